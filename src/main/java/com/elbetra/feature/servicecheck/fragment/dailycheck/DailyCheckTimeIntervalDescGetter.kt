/*
 * A function object that maps an ApiTimeIntervalEntity to its sdValueName, so it can be passed
 * wherever a (ApiTimeIntervalEntity) -> String is needed.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

internal object DailyCheckTimeIntervalDescGetter : (ApiTimeIntervalEntity) -> String {
    override fun invoke(apiTimeIntervalEntity: ApiTimeIntervalEntity) =
        apiTimeIntervalEntity.sdValueName
}
