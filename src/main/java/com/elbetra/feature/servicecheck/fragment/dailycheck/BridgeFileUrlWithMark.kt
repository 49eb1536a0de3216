/*
 * Maps a BridgeDetailFileVo to its fiUrl with "_无需上传" appended, the suffix that
 * NoUploadSuffixStripper removes again.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import java.util.function.Function

internal object BridgeFileUrlWithMark : Function<BridgeDetailFileVo, String> {
    override fun apply(t: BridgeDetailFileVo): String {
        return t.fiUrl + "_无需上传"
    }
}
