/*
 * Function object that writes the string it receives into the fragment's mTxtStartTime view.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

internal class SpecialCheckMainFragmentInitContent13Lambda(private val fragment: SpecialCheckMainFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mTxtStartTime.setText(it)
    }
}
