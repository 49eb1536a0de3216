/*
 * A filter function that passes a share file exactly when its isChecked flag is true.
 */
package com.elbetra.feature.doccenter.fragment

import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity

object ShareFileOrgCheckedFilter : (ApiShareFileListResultEntity.ShareFile) -> Boolean {
    override fun invoke(file: ApiShareFileListResultEntity.ShareFile): Boolean {
        return file.isChecked
    }
}
