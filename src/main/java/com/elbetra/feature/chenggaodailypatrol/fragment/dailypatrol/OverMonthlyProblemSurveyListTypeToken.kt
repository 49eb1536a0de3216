package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.OverDeviceMonthlyCheckVo

/**
 * 用于反序列化问题列表到 `List<OverDeviceMonthlyCheckVo>` 的类型令牌。
 */
internal class OverMonthlyProblemSurveyListTypeToken : TypeToken<List<OverDeviceMonthlyCheckVo>>()
