/*
 * Captures the generic type List<BaseRoadSecProjectVo> so Gson can build that list from JSON.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo

class BaseRoadSecProjectListTypeToken : TypeToken<List<BaseRoadSecProjectVo>>()
