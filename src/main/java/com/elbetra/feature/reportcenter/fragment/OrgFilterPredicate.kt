/*
 * Keeps a row when orgSelectFilter is empty, or when the row's dataMain.orgSimpleName equals it
 * exactly; with a filter set, a row lacking dataMain fails.
 */
package com.elbetra.feature.reportcenter.fragment

import android.text.TextUtils
import com.elbetra.feature.reportcenter.entity.FromRowValueVo

internal class OrgFilterPredicate(private val detailFragment: ReportCenterFillDetailFragment) :
    Function1<FromRowValueVo, Boolean> {
    override fun invoke(row: FromRowValueVo): Boolean {
        return if (detailFragment.orgSelectFilter.length > 0) {
            TextUtils.equals(
                row.dataMain?.orgSimpleName,
                detailFragment.orgSelectFilter
            )
        } else true
    }
}
