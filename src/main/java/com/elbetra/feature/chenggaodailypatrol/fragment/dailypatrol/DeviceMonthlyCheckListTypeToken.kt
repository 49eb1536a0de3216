/*
 * Gives Gson a concrete type for reading a JSON array into a mutable list of DeviceMonthlyCheckVo.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckVo

class DeviceMonthlyCheckListTypeToken: TypeToken<MutableList<DeviceMonthlyCheckVo?>?>() {
}
