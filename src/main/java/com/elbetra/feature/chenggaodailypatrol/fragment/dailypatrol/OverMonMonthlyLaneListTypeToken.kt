package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo

/**
 * 用于反序列化车道列表到 `List<LaneVo>` 的类型令牌。
 */
internal class OverMonMonthlyLaneListTypeToken : TypeToken<List<LaneVo>>()
