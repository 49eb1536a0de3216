/*
 * Predicate that finds an org by display name: it matches a QueryOrgEntity whose getoName() equals
 * the captured DictInfoVo's sdValueName, and two null names also match through TextUtils.equals.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.text.TextUtils
import com.elbetra.feature.gljproject.entity.DictInfoVo
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity

internal class OrgNameMatcher(private val dictInfo: DictInfoVo<Any?>) :
    (QueryOrgEntity) -> Boolean {
    override fun invoke(entity: QueryOrgEntity): Boolean {
        return TextUtils.equals(entity.getoName(), dictInfo.sdValueName)
    }
}
