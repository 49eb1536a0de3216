/*
 * Function object that writes the string it receives into the fragment's mTxtPlanYear view.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

internal class SpecialCheckMainFragmentInitContent17Lambda(private val fragment: SpecialCheckMainFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.mTxtPlanYear.setText(it)
    }
}
