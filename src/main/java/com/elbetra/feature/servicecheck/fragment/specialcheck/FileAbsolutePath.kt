/*
 * Converts a File to its absolute path string as a reusable function object.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import java.io.File

internal object FileAbsolutePath : (File) -> String? {
    override fun invoke(file: File): String? {
        return file.absolutePath
    }
}
