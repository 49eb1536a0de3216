package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.OverMonDeviceMonthlyCheckVo

/**
 * 用于反序列化问题列表到 `List<OverMonDeviceMonthlyCheckVo>` 的类型令牌。
 */
internal class OverMonMonthlyProblemSurveyListTypeToken : TypeToken<List<OverMonDeviceMonthlyCheckVo>>()
