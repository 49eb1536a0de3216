package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.TunnelRegularCheckMasterVo

//隧道定期检查列表
class BridgeJcjcBeansTypeToken : TypeToken<List<TunnelRegularCheckMasterVo>>() {}
