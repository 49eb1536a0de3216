/*
 * Removes "_无需上传" from strings that end with it, so "a_无需上传" becomes "a"; other strings are
 * returned unchanged.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import java.util.function.Function

internal object NoUploadSuffixStripper : Function<String, String> {
    override fun apply(s: String): String {
        return if (s.endsWith("_无需上传")) s.replace("_无需上传", "") else s
    }
}
