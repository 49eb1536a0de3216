/*
 * A predicate that keeps only StaticsOrgIdVo entries with a non-null, non-empty companyName; it
 * runs the same test as LoadedCompanyNameFilter.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.text.TextUtils
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

internal object RoadPickCompanyNameFilter : Function1<StaticsOrgIdVo, Boolean> {
    override fun invoke(vo: StaticsOrgIdVo): Boolean {
        return !TextUtils.isEmpty(vo.companyName)
    }
}
