/*
 * Maps a File to its absolute path string, for use in stream map calls.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import java.io.File
import java.util.function.Function

internal object FileAbsolutePath : Function<File, String> {
    override fun apply(t: File): String {
        return t.absolutePath
    }
}
