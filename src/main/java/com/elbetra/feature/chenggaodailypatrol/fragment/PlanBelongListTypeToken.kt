/*
 * Gives Gson the full List<PlanBelongVo> type for deserializing fetched lists.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo

class PlanBelongListTypeToken : TypeToken<List<PlanBelongVo>>()
