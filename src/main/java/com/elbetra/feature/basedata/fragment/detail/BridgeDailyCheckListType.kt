/*
 * Captures List<BridgeDailyCheckMasterVo> as a runtime type, so Gson can deserialize JSON arrays
 * into it.
 */
package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.BridgeDailyCheckMasterVo

class BridgeDailyCheckListType : TypeToken<List<BridgeDailyCheckMasterVo>>()
