/*
 * Predicate that accepts a StaticsOrgIdVo only when its companyName is neither null nor an empty
 * string.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.text.TextUtils
import com.elbetra.feature.servicecheck.entiy.StaticsOrgIdVo

internal object HasCompanyNameFilter : (StaticsOrgIdVo) -> Boolean {
    override fun invoke(vo: StaticsOrgIdVo): Boolean = !TextUtils.isEmpty(vo.companyName)
}
