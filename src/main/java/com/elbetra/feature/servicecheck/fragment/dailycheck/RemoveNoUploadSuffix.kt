/*
 * Removes the "_无需上传" marker from strings that end with it, replacing every occurrence; other
 * strings pass through unchanged.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

/**
 * 去除无需上传后缀的映射器
 */
internal object RemoveNoUploadSuffix : (String) -> String {
    override fun invoke(str: String): String {
        return if (str.endsWith("_无需上传")) {
            str.replace("_无需上传", "")
        } else {
            str
        }
    }
}
