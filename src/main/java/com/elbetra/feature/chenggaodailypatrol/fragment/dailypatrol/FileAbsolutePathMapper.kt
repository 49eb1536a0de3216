/*
 * A function object that turns each File into its absolute path string.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import java.io.File

private object FileAbsolutePathMapper : (File) -> String {
    override fun invoke(file: File): String {
        return file.absolutePath
    }
}
