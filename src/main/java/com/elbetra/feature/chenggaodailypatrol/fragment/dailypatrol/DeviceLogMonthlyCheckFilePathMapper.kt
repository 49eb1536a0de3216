/*
 * Turns a File into its absolute path string wherever a File-to-String function is expected.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import java.io.File

internal object DeviceLogMonthlyCheckFilePathMapper : (File) -> String {
    override fun invoke(file: File): String {
        return file.absolutePath
    }
}
