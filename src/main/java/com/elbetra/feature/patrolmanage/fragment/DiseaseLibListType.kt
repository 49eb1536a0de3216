/*
 * Gson type token for a nullable list of nullable DiseaseLibInfo entries.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo

internal class DiseaseLibListType : TypeToken<List<DiseaseLibInfo?>?>()
