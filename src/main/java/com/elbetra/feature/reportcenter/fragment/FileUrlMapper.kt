/*
 * Function object that returns the fiUrl of a given BridgeDetailFileVo, usable as a mapping
 * lambda.
 */
package com.elbetra.feature.reportcenter.fragment

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal object FileUrlMapper : (BridgeDetailFileVo) -> String {
    override fun invoke(it: BridgeDetailFileVo) = it.fiUrl
}
