/*
 * Captures List<BridgeRegularCheckMasterVo> as a runtime type, so Gson can deserialize JSON arrays
 * into that list.
 */
package com.elbetra.feature.basedata.fragment.detail

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.BridgeRegularCheckMasterVo

class BridgeRegularCheckListType : TypeToken<List<BridgeRegularCheckMasterVo>>()
