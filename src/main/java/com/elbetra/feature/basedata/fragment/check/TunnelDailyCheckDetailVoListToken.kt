package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.TunnelDailyCheckDetailVo

/**
 * 详情集合所使用的泛型类
 */
class TunnelDailyCheckDetailVoListToken : TypeToken<List<TunnelDailyCheckDetailVo>>()
