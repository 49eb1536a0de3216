/*
 * Carries the generic type List<LaneVo?> so Gson can deserialize a JSON array into lanes.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo

internal class EtcRunMonthlyCheckLaneListType : TypeToken<List<LaneVo?>?>()
