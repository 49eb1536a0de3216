/*
 * Converts a File to its absolute path string, for use as a mapping function.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import java.io.File

/**
 * 将 `File` 统一映射为绝对路径字符串。
 */
internal object OverMonthlyFileAbsolutePathMapper : (File) -> String {
    override fun invoke(file: File): String = file.absolutePath
}
