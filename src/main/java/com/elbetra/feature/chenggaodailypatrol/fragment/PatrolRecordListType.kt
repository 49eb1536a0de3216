/*
 * Gson type token for a List of PatrolRecordVo, used to deserialize record arrays.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolRecordVo

class PatrolRecordListType : TypeToken<List<PatrolRecordVo?>?>()
