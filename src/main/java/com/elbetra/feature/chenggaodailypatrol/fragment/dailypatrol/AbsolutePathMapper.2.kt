package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import java.io.File

/**
 * Turns each File into its absolute path string.
 */
internal object AbsolutePathMapper: Function1<File, String> {
    override fun invoke(p1: File): String {
        return p1.absolutePath
    }
}
