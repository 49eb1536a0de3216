package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import java.util.function.Function

/**
 * Supplies the option label for each time interval.
 */
internal object TimeIntervalNameMapper : Function<ApiTimeIntervalEntity, String> {
    override fun apply(t: ApiTimeIntervalEntity): String {
        return t.sdValueName
    }
}
