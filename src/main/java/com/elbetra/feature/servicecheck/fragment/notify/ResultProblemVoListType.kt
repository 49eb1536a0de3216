/*
 * Gson type token for List<SqCheckProblemVo>, the same type as ProblemVoListType.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

class ResultProblemVoListType : TypeToken<List<SqCheckProblemVo>>()
