/*
 * Maps a File to its absolute path string.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import java.io.File

private object FileAbsolutePath : (File) -> String {
    operator override fun invoke(file: File): String = file.absolutePath
}
