/*
 * Gson type token for List<DiseaseInfoVo>, which keeps the element type that erasure would drop.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo

internal class DisInfoVoListType : TypeToken<List<DiseaseInfoVo>>()
