/*
 * Turns a File into its absolute path as a plain function value.
 */
package com.elbetra.feature.devicerepair.fragment

import java.io.File

internal object AbsolutePathMapper : Function1<File, String> {
    override fun invoke(file: File): String = file.absolutePath
}
