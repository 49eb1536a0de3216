package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.TunnelDailyCheckMasterVo

/**
 * 主表集合所使用的泛型类
 */
class TunnelDailyCheckMasterVoListToken : TypeToken<List<TunnelDailyCheckMasterVo>>()
