/*
 * Gson TypeToken subclass that captures List<PlanBelongVo>, so the element type is kept when a
 * JSON array is deserialized.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo

class FragmentResultBelongListType : TypeToken<List<PlanBelongVo>>()
