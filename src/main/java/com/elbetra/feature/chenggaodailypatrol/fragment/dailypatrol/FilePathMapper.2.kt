package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import java.io.File

internal object FilePathMapper : Function1<File, String> {
    /**
     * Relative files are resolved against the working directory, not left relative.
     */
    override fun invoke(file: File): String {
        return file.absolutePath
    }
}
