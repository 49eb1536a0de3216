/*
 * Maps a file record to its fiUrl, for use as a plain function value.
 */
package com.elbetra.feature.basedata.fragment.check

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal object FileUrlGetter : Function1<BridgeDetailFileVo, String> {
    override fun invoke(vo: BridgeDetailFileVo): String = vo.fiUrl
}
