/*
 * Captures the List<SqCheckProblemVo> type for Gson, which generic erasure would hide.
 */
package com.elbetra.feature.servicecheck.fragment.review

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

internal class ProblemVoListToken : TypeToken<List<SqCheckProblemVo>>()
