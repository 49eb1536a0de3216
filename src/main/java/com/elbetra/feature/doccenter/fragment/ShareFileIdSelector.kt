/*
 * Maps a share file to its fileId, for use wherever a selector function is expected.
 */
package com.elbetra.feature.doccenter.fragment

import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity

object ShareFileIdSelector : (ApiShareFileListResultEntity.ShareFile) -> String {
    override fun invoke(file: ApiShareFileListResultEntity.ShareFile): String {
        return file.fileId
    }
}
