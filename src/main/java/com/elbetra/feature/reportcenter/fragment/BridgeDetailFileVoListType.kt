package com.elbetra.feature.reportcenter.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

/**
 * Gson type token for a list of [BridgeDetailFileVo].
 */
class BridgeDetailFileVoListType : TypeToken<List<BridgeDetailFileVo>>()
