/*
 * Captures the generic type List<AviraDeviceMonthlyCheckVo>? at runtime, so Gson can turn a JSON
 * array into that list.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.AviraDeviceMonthlyCheckVo

class AviraDeviceMonthlyCheckVoListType : TypeToken<List<AviraDeviceMonthlyCheckVo>?>()
