/*
 * Function object that returns the fiName of a given BridgeDetailFileVo, usable as a mapping
 * lambda.
 */
package com.elbetra.feature.reportcenter.fragment

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal object FileNameMapper : (BridgeDetailFileVo) -> String {
    override fun invoke(it: BridgeDetailFileVo) = it.fiName
}
