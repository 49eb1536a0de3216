/*
 * Maps a file to its absolute path string, for use with collection mapping.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import java.io.File

internal object AbsolutePathMapper : (File) -> String {
    override fun invoke(file: File): String = file.absolutePath
}
