/*
 * Predicate that matches a QueryOrgEntity whose getoId() equals the captured selectOrgId;
 * TextUtils.equals treats two nulls as equal, so a null selectOrgId matches entities with a null
 * id.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.text.TextUtils
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity

internal class OrgCountPredicate(private val selectOrgId: String?) :
    (QueryOrgEntity) -> Boolean {
    override fun invoke(entity: QueryOrgEntity): Boolean {
        return TextUtils.equals(entity.getoId(), selectOrgId)
    }
}
