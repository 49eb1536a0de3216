package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.TunnelEleRegularCheckVo

//隧道机电设施定期检查列表
class TunnelEleRegularCheckListTypeToken : TypeToken<List<TunnelEleRegularCheckVo>>() {}
