package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseTunnelTrafficFacilityVo

//交安设施
class JassListTypeToken : TypeToken<List<BaseTunnelTrafficFacilityVo>>() {}
