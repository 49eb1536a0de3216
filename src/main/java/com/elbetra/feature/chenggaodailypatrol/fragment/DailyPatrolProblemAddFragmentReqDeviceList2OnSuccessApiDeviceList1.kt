/*
 * Gson type token for deserializing a response into a List of DeviceVo.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceVo

class DailyPatrolProblemAddFragmentReqDeviceList2OnSuccessApiDeviceList1 :
    TypeToken<List<DeviceVo>>() {
}
