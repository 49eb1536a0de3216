/*
 * Carries the full generic type List<DeviceLogDeviceMonthlyCheckVo?> so Gson can deserialize a
 * JSON array despite type erasure.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceLogDeviceMonthlyCheckVo

internal class DeviceLogMonthlyCheckVoListType : TypeToken<List<DeviceLogDeviceMonthlyCheckVo?>?>()
