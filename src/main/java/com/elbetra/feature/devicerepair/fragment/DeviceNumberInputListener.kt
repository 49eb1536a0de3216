/*
 * Writes confirmed input text into the owning fragment's mTvSbh view, replacing its previous text.
 */
package com.elbetra.feature.devicerepair.fragment

internal class DeviceNumberInputListener(private val owner: DeviceFaultRegFragment) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(input: String) {
        owner.mTvSbh.text = input
    }
}
