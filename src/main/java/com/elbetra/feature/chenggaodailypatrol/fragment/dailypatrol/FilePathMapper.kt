/*
 * Turns a File into its absolute path, for use as a mapping function.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import java.io.File

internal object FilePathMapper : Function1<File, String> {
    override fun invoke(file: File): String = file.absolutePath
}
