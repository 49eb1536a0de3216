/*
 * Maps an ApiTimeIntervalEntity to its sdValueName, returning the display name of the
 * time-interval option unchanged.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

internal object PickSdlxNameMapper : (ApiTimeIntervalEntity) -> String {
    override fun invoke(entity: ApiTimeIntervalEntity): String {
        return entity.sdValueName
    }
}
