/*
 * Carries the full generic type List<EtcRunDeviceMonthlyCheckVo?> so Gson can deserialize a JSON
 * array despite type erasure.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.EtcRunDeviceMonthlyCheckVo

internal class EtcRunMonthlyCheckVoListType : TypeToken<List<EtcRunDeviceMonthlyCheckVo?>?>()
