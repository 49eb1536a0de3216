/*
 * Function object that writes the string it receives into the fragment's mTxtNotifyEndTime view.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

internal class SpecialCheckMainFragmentInitContent16Lambda(private val fragment: SpecialCheckMainFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mTxtNotifyEndTime.setText(it)
    }
}
