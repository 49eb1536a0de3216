/*
 * Strips the "_无需上传" marker that NoUploadUrlMapper appends; replace removes every occurrence, and
 * other strings pass through unchanged.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

internal object StripNoUploadSuffix : (String) -> String {
    override fun invoke(s: String): String { //_无需上传
        return if (s.endsWith("_无需上传")) s.replace("_无需上传", "") else s
    }
}
