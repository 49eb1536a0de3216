/*
 * Gson type token for deserializing a list of SqCheckProblemVo.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

class ProblemListTypeToken : TypeToken<List<SqCheckProblemVo>>() {
}
