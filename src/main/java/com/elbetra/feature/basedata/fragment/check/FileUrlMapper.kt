package com.elbetra.feature.basedata.fragment.check

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

// Maps a file entry to its URL
object FileUrlMapper : (BridgeDetailFileVo?) -> String? {

    /**
     * A null entry or a null fiUrl both give null.
     */
    override fun invoke(vo: BridgeDetailFileVo?): String? {
        return vo?.fiUrl
    }

}
