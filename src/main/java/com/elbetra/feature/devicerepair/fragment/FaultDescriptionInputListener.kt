/*
 * Writes confirmed input text into the owning fragment's mtvGzms view, replacing its previous
 * text.
 */
package com.elbetra.feature.devicerepair.fragment

internal class FaultDescriptionInputListener(private val owner: DeviceFaultRegFragment) : DeviceFaultRegFragment.OnInputSureListener {
    override fun onInputSure(input: String) {
        owner.mtvGzms.text = input
    }
}
