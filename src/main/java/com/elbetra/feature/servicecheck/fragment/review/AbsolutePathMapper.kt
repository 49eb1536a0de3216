/*
 * Maps a File to its absolute path, usable as a plain function value.
 */
package com.elbetra.feature.servicecheck.fragment.review

import java.io.File

internal object AbsolutePathMapper : (File) -> String {
    override fun invoke(file: File): String {
        return file.absolutePath
    }
}
