/*
 * Copies confirmed input text into the owning fragment's mTvSbfl view, overwriting whatever it
 * showed.
 */
package com.elbetra.feature.devicerepair.fragment

internal class DeviceCategoryInputListener(private val owner: DeviceFaultRegFragment) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(input: String) {
        owner.mTvSbfl.text = input
    }
}
