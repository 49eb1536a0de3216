/*
 * Converts a File to its absolute path string as a function object.
 */
package com.elbetra.feature.patrolmanage.fragment

import java.io.File

internal object AbsolutePathMapper : (File) -> String {
    override fun invoke(file: File): String {
        return file.absolutePath
    }
}
