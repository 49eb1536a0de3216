/*
 * Gson type token that carries the generic type for deserializing a list of BridgeDetailFileVo.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

class BridgeDetailFileListType : TypeToken<List<BridgeDetailFileVo>>()
