/*
 * Gson type token that keeps the generic List<TerDeviceMonthlyCheckVo> type, so record lists
 * deserialize with their element type.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.TerDeviceMonthlyCheckVo

class TerDeviceMonthlyCheckVoListType : TypeToken<List<TerDeviceMonthlyCheckVo>>()
