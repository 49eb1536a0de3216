package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseTunnelTrafficVo

//交通量
class JtlListTypeToken : TypeToken<List<BaseTunnelTrafficVo>>() {}
