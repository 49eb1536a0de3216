package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseTunnelElecFacilityVo

//机电设施
class JdssListTypeToken : TypeToken<List<BaseTunnelElecFacilityVo>>() {}
