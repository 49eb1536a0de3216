/*
 * Gson type token that keeps the generic List<LaneVo> type for deserializing lane lists.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.LaneVo

class LaneVoListType : TypeToken<List<LaneVo>>()
