/*
 * A predicate that returns true only for StaticsOrgIdVo entries whose companyName is neither null
 * nor empty, as checked by TextUtils.isEmpty.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.text.TextUtils
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

internal object LoadedCompanyNameFilter : Function1<StaticsOrgIdVo, Boolean> {
    override fun invoke(vo: StaticsOrgIdVo): Boolean {
        return !TextUtils.isEmpty(vo.companyName)
    }
}
