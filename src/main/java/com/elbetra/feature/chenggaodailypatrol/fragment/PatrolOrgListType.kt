/*
 * Gson TypeToken subclass that captures List<PatrolOrgVo>, so the generic element type is kept
 * during JSON deserialization.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo

class PatrolOrgListType : TypeToken<List<PatrolOrgVo>>()
