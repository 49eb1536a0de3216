/*
 * Gson type token that captures List<PlanBelongVo>, the same generic type as PlanBelongListToken.
 */
package com.elbetra.feature.listsupervision.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo

class PlanBelongVoListToken internal constructor() : TypeToken<List<PlanBelongVo>>()
