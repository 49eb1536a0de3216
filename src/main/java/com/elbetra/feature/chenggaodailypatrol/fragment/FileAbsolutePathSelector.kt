/*
 * Function object that maps a File to its absolute path string, for use as a (File) -> String
 * mapper.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import java.io.File

object FileAbsolutePathSelector : (File) -> String {
    override fun invoke(p1: File): String {
        return p1.absolutePath
    }
}
