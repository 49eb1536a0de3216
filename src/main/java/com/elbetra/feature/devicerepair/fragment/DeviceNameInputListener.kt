/*
 * Writes confirmed input text into the owning fragment's mTvSbmc view, replacing its previous
 * text.
 */
package com.elbetra.feature.devicerepair.fragment

internal class DeviceNameInputListener(private val owner: DeviceFaultRegFragment) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(input: String) {
        owner.mTvSbmc.text = input
    }
}
