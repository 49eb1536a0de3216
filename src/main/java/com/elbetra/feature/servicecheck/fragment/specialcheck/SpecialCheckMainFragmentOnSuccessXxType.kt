/*
 * Gson TypeToken that keeps the generic type List<SqCheckProblemVo?>? for parsing JSON arrays into
 * it.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

internal class SpecialCheckMainFragmentOnSuccessXxType : TypeToken<List<SqCheckProblemVo?>?>()
