/*
 * Gson type token for a list of BaseRoadSecProjectVo that keeps the generic element type.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo

class OftenCheckListType : TypeToken<List<BaseRoadSecProjectVo>>()
