/*
 * Captures List<DiseaseLibInfo?> as a runtime type for Gson deserialization.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo

class DiseaseLibInfoListTypeToken : TypeToken<List<DiseaseLibInfo?>?>()
