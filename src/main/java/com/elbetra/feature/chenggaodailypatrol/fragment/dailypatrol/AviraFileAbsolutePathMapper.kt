/*
 * Turns a File into its absolute path, as a (File) -> String function.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import java.io.File

internal object AviraFileAbsolutePathMapper : (File) -> String {
    override fun invoke(file: File): String {
        return file.absolutePath
    }
}
