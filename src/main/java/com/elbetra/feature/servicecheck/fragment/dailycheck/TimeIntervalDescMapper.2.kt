package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import java.util.function.Function

/**
 * Nullable twin of TimeIntervalNameMapper, for the display name.
 */
internal object TimeIntervalDescMapper : Function<ApiTimeIntervalEntity, String?> {
    override fun apply(t: ApiTimeIntervalEntity): String? {
        return t.sdValueName
    }
}
