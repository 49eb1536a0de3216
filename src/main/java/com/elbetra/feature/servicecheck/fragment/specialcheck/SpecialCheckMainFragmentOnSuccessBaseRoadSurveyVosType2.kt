/*
 * Gson TypeToken that keeps the generic type List<SpecialPlanVo?>? for parsing JSON arrays into
 * it.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.SpecialPlanVo

internal class SpecialCheckMainFragmentOnSuccessBaseRoadSurveyVosType2 : TypeToken<List<SpecialPlanVo?>?>()
