/*
 * Maps an ApiTimeIntervalEntity to its sdValue, the value of the option rather than its display
 * name.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

internal object TimeIntervalValueMapper : (ApiTimeIntervalEntity) -> String {
    override fun invoke(entity: ApiTimeIntervalEntity): String {
        return entity.sdValue
    }
}
