/*
 * Function1 callback that writes the chosen year string into the statistics fragment's year text
 * view.
 */
package com.elbetra.feature.servicecheck.fragment.statistics

class ServiceCheckStatisticsYearTextSetter(private val fragment: ServiceCheckStatisticsFragment) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.mTxtYear.text = p1
    }
}
