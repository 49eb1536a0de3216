/*
 * Gson type token for deserializing a response into a List of DeviceFaultTypeVo.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceFaultTypeVo

class DailyPatrolProblemAddFragmentShowChooseGzlxAlert1OnSuccessApiDeviceList1 :
    TypeToken<List<DeviceFaultTypeVo>>() {
}
