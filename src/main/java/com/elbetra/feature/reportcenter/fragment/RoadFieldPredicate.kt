/*
 * True for a field named "路线" whose fieldValueX equals the fragment's roadSelectFilter;
 * RoadFilterPredicate applies it to each column of a row.
 */
package com.elbetra.feature.reportcenter.fragment

import android.text.TextUtils
import com.elbetra.feature.reportcenter.entity.FormTmpFieldVo

internal class RoadFieldPredicate(private val detailFragment: ReportCenterFillDetailFragment) :
    Function1<FormTmpFieldVo, Boolean> {
    override fun invoke(it: FormTmpFieldVo): Boolean {
        return TextUtils.equals(
            it.fieldName,
            "路线"
        ) && TextUtils.equals(it.fieldValueX, detailFragment.roadSelectFilter)
    }
}
