/*
 * Gives Gson the full List<DeviceFaultTypeVo> type, which erasure would otherwise lose at runtime.
 */
package com.elbetra.feature.devicerepair.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceFaultTypeVo

internal class DeviceFaultTypeListToken : TypeToken<List<DeviceFaultTypeVo>>()
