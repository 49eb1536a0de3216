package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity

/**
 * 将 ApiTimeIntervalEntity 映射为描述字符串
 */
internal object TimeIntervalDescMapper : (ApiTimeIntervalEntity) -> String {
    /**
     * Returns the entry's sdValueName unchanged, with no extra formatting.
     */
    override fun invoke(entity: ApiTimeIntervalEntity): String {
        return entity.sdValueName
    }
}
