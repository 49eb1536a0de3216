/*
 * Function object that maps an upload info to the value returned by its getUrl().
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo

object ReviewPicUrlMapper : (SqCheckFileUploadInfo) -> String {
    override fun invoke(info: SqCheckFileUploadInfo): String {
        return info.getUrl()
    }
}
