/*
 * Gson type token for a List of PatrolOrgVo, used when parsing organisation lists.
 */
package com.elbetra.feature.chenggaodailypatrol.view

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo

class PatrolOrgVoListType : TypeToken<List<PatrolOrgVo>>() {

}
