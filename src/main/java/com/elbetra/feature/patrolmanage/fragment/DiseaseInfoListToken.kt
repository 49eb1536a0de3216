/*
 * Gson type token for deserializing a List<DiseaseInfoVo> despite generic type erasure.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.patrolmanage.entity.DiseaseInfoVo

class DiseaseInfoListToken : TypeToken<List<DiseaseInfoVo>>()
