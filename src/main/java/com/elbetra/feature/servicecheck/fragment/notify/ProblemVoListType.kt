/*
 * Gson type token for List<SqCheckProblemVo>, used when parsing the problem list.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo

class ProblemVoListType : TypeToken<List<SqCheckProblemVo>>()
