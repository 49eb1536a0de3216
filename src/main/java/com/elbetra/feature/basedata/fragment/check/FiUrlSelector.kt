/*
 * A function object that returns a BridgeDetailFileVo's fiUrl, which may be null.
 */
package com.elbetra.feature.basedata.fragment.check

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

object FiUrlSelector : Function1<BridgeDetailFileVo, String?> {
    override fun invoke(vo: BridgeDetailFileVo): String? {
        return vo.fiUrl
    }
}
