/*
 * Function value that turns a File into its absolute path string.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import java.io.File

internal val absolutePathMapper: (File) -> String = { it.absolutePath }
