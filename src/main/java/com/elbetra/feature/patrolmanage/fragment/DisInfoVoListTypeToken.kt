/*
 * Holds the List<DiseaseInfoVo?>? generic type so Gson can parse lists.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo

class DisInfoVoListTypeToken: TypeToken<List<DiseaseInfoVo?>?>()
