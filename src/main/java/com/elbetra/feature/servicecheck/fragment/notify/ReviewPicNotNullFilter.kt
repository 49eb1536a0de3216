/*
 * Predicate that keeps only the non-null entries of a list of nullable upload infos.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo

object ReviewPicNotNullFilter : (SqCheckFileUploadInfo?) -> Boolean {
    override fun invoke(info: SqCheckFileUploadInfo?): Boolean {
        return info != null
    }
}
