/*
 * Gives Gson the generic type List<BridgeDetailFileVo?> for decoding a JSON array of file records.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

class BridgeDetailFileTypeToken : TypeToken<List<BridgeDetailFileVo?>>()
