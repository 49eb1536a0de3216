package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.TunnelSpecialCheckMasterVo

//隧道特殊检查列表
class BridgeTsjcBeansTypeToken : TypeToken<List<TunnelSpecialCheckMasterVo>>() {}
