/*
 * Gson type token letting a JSON array parse into List<BridgeOftenCheckDetailVo> despite type
 * erasure.
 */
package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.basedata.entity.check.BridgeOftenCheckDetailVo

class BridgeOftenCheckDetailListType : TypeToken<List<BridgeOftenCheckDetailVo>>() {
}
