package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

/**
 * Gives the option labels passed to the time-interval picker dialog.
 */
internal object TimeIntervalNameMapper : (ApiTimeIntervalEntity) -> String {
    override fun invoke(entity: ApiTimeIntervalEntity): String {
        return entity.sdValueName
    }
}
