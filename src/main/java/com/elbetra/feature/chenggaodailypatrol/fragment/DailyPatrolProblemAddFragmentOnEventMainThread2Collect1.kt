package com.elbetra.feature.chenggaodailypatrol.fragment

import java.io.File

/**
 * Maps a picked file to its absolute path string.
 */
internal object DailyPatrolProblemAddFragmentOnEventMainThread2Collect1 : Function1<File, String> {
    /**
     * Invokes the function with the specified argument.
     */
    override fun invoke(file: File): String {
        return file.getAbsolutePath()
    }
}
