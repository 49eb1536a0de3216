/*
 * Function object that writes the string it receives into the fragment's mTxtNotifyStartTime view.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

internal class SpecialCheckMainFragmentInitContent15Lambda(private val fragment: SpecialCheckMainFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mTxtNotifyStartTime.setText(it)
    }
}
