/*
 * Writes confirmed input text into the owning fragment's mTvGzlx view, replacing its previous
 * text.
 */
package com.elbetra.feature.devicerepair.fragment

internal class FaultTypeInputListener(private val owner: DeviceFaultRegFragment) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(input: String) {
        owner.mTvGzlx.text = input
    }
}
