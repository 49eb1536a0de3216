/*
 * A (File) -> String function that returns each file's absolute path, usable directly in map
 * calls.
 */
package com.elbetra.feature.devicerepair.fragment

import java.io.File

internal object FileAbsolutePathMapper : Function1<File, String> {
    override fun invoke(file: File): String {
        return file.absolutePath
    }

}
