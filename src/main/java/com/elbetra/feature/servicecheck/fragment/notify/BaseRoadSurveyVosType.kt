/*
 * Describes the generic type List<StaticsOrgIdVo> so that Gson can turn a JSON array into that
 * list.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

class BaseRoadSurveyVosType : TypeToken<List<StaticsOrgIdVo>>() {
}
