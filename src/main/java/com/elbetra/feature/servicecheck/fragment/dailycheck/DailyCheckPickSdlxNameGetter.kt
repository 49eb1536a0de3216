/*
 * A function object that maps an ApiTimeIntervalEntity to its sdValueName, usable wherever a
 * (ApiTimeIntervalEntity) -> String is expected.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

internal object DailyCheckPickSdlxNameGetter : (ApiTimeIntervalEntity) -> String {
    override fun invoke(apiIntervalEntity: ApiTimeIntervalEntity) = apiIntervalEntity.sdValueName
}
