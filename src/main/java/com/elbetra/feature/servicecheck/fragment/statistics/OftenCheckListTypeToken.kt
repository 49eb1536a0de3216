/*
 * Captures the generic type List<BaseRoadSecProjectVo?>? so Gson can deserialize that list shape
 * at runtime.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo

class OftenCheckListTypeToken : TypeToken<List<BaseRoadSecProjectVo?>?>()
