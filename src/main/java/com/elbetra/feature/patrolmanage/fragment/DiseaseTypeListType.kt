/*
 * Gson type token for a nullable list of nullable DiseaseTypeVo values.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.DiseaseTypeVo

internal class DiseaseTypeListType : TypeToken<List<DiseaseTypeVo?>?>()
