/*
 * Writes confirmed input text into the owning fragment's mTvSbgs view, replacing its previous
 * text.
 */
package com.elbetra.feature.devicerepair.fragment

internal class DeviceBelongingInputListener(private val owner: DeviceFaultRegFragment) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(input: String) {
        owner.mTvSbgs.text = input
    }
}
