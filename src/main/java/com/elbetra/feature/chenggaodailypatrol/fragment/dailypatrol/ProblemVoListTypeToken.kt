/*
 * Keeps the generic list type so Gson can parse JSON into check records.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.FireWallLogDeviceMonthlyCheckVo

internal class ProblemVoListTypeToken : TypeToken<List<FireWallLogDeviceMonthlyCheckVo?>?>()
