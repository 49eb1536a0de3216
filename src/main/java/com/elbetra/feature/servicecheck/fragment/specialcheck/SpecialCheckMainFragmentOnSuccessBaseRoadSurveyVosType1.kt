/*
 * Gson TypeToken that keeps the generic type List<SqSpecialCheckVo?>? for parsing JSON arrays into
 * it.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo

internal class SpecialCheckMainFragmentOnSuccessBaseRoadSurveyVosType1 : TypeToken<List<SqSpecialCheckVo?>?>()
