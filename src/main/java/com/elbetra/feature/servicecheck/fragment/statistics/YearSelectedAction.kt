/*
 * Shows the chosen year string in mTxtYear, then starts refreshLayout's automatic refresh.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

/**
 * 行为：年选择
 */
internal class YearSelectedAction(private val fragment: DailyCheckCoverageFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.mTxtYear.text = it
        fragment.refreshLayout.autoRefresh(50)
    }
}
