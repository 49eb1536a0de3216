/*
 * Keeps the generic list type so Gson can parse arrays of master records.
 */
package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckMasterVo

class LastCheckMasterTypeToken : TypeToken<List<BridgeOftenCheckMasterVo>>() {}
