/*
 * Keeps a row when roadSelectFilter is empty, or when at least one of its formTmpFieldVoList
 * entries is a "路线" column holding the selected road. It builds a new RoadFieldPredicate for each
 * field it tests.
 */
package com.elbetra.feature.reportcenter.fragment

import com.elbetra.feature.reportcenter.entity.FormTmpFieldVo
import com.elbetra.feature.reportcenter.entity.FromRowValueVo

internal class RoadFilterPredicate(private val detailFragment: ReportCenterFillDetailFragment) :
    Function1<FromRowValueVo, Boolean> {
    override fun invoke(row: FromRowValueVo): Boolean {
        return if (detailFragment.roadSelectFilter.length > 0) {
            row
                .formTmpFieldVoList
                .stream()
                .filter { it1: FormTmpFieldVo -> RoadFieldPredicate(detailFragment).invoke(it1) }
                .count() > 0
        } else true
    }
}
