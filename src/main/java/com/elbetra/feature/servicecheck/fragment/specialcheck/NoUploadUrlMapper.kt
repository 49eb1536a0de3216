/*
 * Turns a file record into its fiUrl with the marker "_无需上传" appended; StripNoUploadSuffix removes
 * that marker again.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo

internal object NoUploadUrlMapper : (BridgeDetailFileVo) -> String {
    override fun invoke(vo: BridgeDetailFileVo): String {
        return vo.fiUrl + "_无需上传"
    }
}
