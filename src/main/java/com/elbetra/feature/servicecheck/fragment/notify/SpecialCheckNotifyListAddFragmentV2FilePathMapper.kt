/*
 * Function value turning a File into its absolute path string.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import java.io.File

internal val SpecialCheckNotifyListAddFragmentV2FilePathMapper: (File) -> String = { file -> file.absolutePath }
