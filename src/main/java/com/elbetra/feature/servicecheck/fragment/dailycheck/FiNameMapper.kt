/*
 * Maps each BridgeDetailFileVo to its fiName value, for use as a plain function in collection
 * mapping.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal object FiNameMapper : (BridgeDetailFileVo) -> String {
    override fun invoke(vo: BridgeDetailFileVo): String = vo.fiName
}
