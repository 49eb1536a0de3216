package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.TunnelOftenCheckMasterVo

//隧道经常检查列表
class OftenCheckListTypeToken : TypeToken<List<TunnelOftenCheckMasterVo>>() {}
