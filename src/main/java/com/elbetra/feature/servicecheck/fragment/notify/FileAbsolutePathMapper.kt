/*
 * Function object that maps a File to its absolute path string.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import java.io.File

object FileAbsolutePathMapper : (File) -> String {
    override fun invoke(file: File): String {
        return file.absolutePath
    }
}
