/*
 * Gson type token for deserializing a problem-list response into List<DeviceFaultVo>.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo

class DailyPatrolProblemAddFragmentReqProblemList1OnSuccessBaseRoadSurveyVos1 :
    TypeToken<List<DeviceFaultVo>>() {
}
