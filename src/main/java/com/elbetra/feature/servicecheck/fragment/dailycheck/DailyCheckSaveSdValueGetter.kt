/*
 * A function object that maps an ApiTimeIntervalEntity to its sdValue, the stored value rather
 * than the display name, for passing as a (ApiTimeIntervalEntity) -> String.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

internal object DailyCheckSaveSdValueGetter : (ApiTimeIntervalEntity) -> String {
    override fun invoke(apiTimeIntervalEntity: ApiTimeIntervalEntity) =
        apiTimeIntervalEntity.sdValue
}
