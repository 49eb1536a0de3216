/*
 * Maps a UnityFileVo to its saveAddress string, for use with collection map calls.
 */
package com.elbetra.feature.basedata.fragment.detail

import com.elbetra.feature.btcmanage.entity.UnityFileVo

internal val SaveAddressMapper: (UnityFileVo) -> String = { fileVo: UnityFileVo ->
    fileVo.saveAddress
}
