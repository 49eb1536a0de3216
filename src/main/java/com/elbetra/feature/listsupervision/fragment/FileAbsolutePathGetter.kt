/*
 * Function object that maps a File to its absolute path string.
 */
package com.elbetra.feature.listsupervision.fragment

import java.io.File

internal object FileAbsolutePathGetter : (File) -> String {
    override fun invoke(file: File): String = file.absolutePath
}
