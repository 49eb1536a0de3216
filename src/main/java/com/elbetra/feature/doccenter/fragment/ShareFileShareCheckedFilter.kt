/*
 * Returns each share file's isChecked flag, so filtering with it keeps only the checked entries.
 */
package com.elbetra.feature.doccenter.fragment

import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity

object ShareFileShareCheckedFilter :  (ApiShareFileListResultEntity.ShareFile) -> Boolean {
    override fun invoke(shareFile: ApiShareFileListResultEntity.ShareFile): Boolean {
        return shareFile.isChecked
    }
}
