/*
 * Gives Gson the full List<DeviceVo> type, surviving erasure, for deserializing device lists.
 */
package com.elbetra.feature.devicerepair.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo

internal class DeviceListToken : TypeToken<List<DeviceVo>>()
