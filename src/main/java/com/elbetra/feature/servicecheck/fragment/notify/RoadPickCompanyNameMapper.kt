/*
 * A function object that maps a StaticsOrgIdVo to its companyName and passes a null name through
 * unchanged.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

internal object RoadPickCompanyNameMapper : Function1<StaticsOrgIdVo, String?> {

    override fun invoke(vo: StaticsOrgIdVo): String? {
        return vo.companyName
    }
}
