/*
 * Maps a BridgeDetailFileVo to its fiName as a function object, usable wherever a
 * (BridgeDetailFileVo) -> String? is expected.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal object BridgeFileNameMapper : (BridgeDetailFileVo) -> String? {
    override fun invoke(vo: BridgeDetailFileVo): String? {
        return vo.fiName
    }
}
