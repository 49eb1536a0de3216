package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import java.util.function.Function

/**
 * Supplies the stored value code of a time interval, which may be null.
 */
internal object TimeIntervalValueMapper : Function<ApiTimeIntervalEntity, String?> {
    override fun apply(t: ApiTimeIntervalEntity): String? {
        return t.sdValue
    }
}
