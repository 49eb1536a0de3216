/*
 * Maps a BridgeDetailFileVo to its fiUrl with "_无需上传" appended, which marks files that do not need
 * uploading.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal object FiUrlNoUploadMapper : (BridgeDetailFileVo) -> String {
    override fun invoke(vo: BridgeDetailFileVo): String = vo.fiUrl + "_无需上传"
}
