/*
 * Captures the type of a nullable list of nullable BridgeDetailFileVo so that Gson can deserialize
 * it.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal class BridgeDetailFileListToken : TypeToken<List<BridgeDetailFileVo?>?>()
