/*
 * Maps a BridgeDetailFileVo to its nullable fiName, usable wherever a plain function type is
 * expected.
 */
package com.elbetra.feature.basedata.fragment.check

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal object BridgeDailyCheckHistoryNameGetter : (BridgeDetailFileVo) -> String? {
    override fun invoke(vo: BridgeDetailFileVo): String? {
        return vo.fiName
    }
}
