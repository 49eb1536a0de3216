/*
 * Gson type token letting a JSON array parse into List<BridgeDetailFileVo> despite type erasure.
 */
package com.elbetra.feature.basedata.fragment.check

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

class BridgeOftenCheckImgListType : TypeToken<List<BridgeDetailFileVo>>() {
}
