/*
 * Maps a BridgeDetailFileVo to its fiName, for use in stream map calls; the result may be null.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import java.util.function.Function

internal object BridgeFileName : Function<BridgeDetailFileVo, String?> {
    override fun apply(t: BridgeDetailFileVo): String? {
        return t.fiName
    }
}
