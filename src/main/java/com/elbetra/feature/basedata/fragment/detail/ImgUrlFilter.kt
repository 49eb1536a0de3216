/*
 * Works as a filter predicate that keeps a UnityFileVo only when FileUtils.isImgUrl accepts its
 * saveAddress.
 */
package com.elbetra.feature.basedata.fragment.detail

import com.elbetra.feature.btcmanage.entity.UnityFileVo
import com.elbetra.util.FileUtils

internal val ImgUrlFilter: (UnityFileVo) -> Boolean = { fileVo: UnityFileVo ->
    FileUtils.isImgUrl(fileVo.saveAddress)
}
