/*
 * Extracts getoName() from a QueryOrgEntity as a function object, for example to map an org list
 * to display names.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity

internal object QueryOrgNameExtractor : (QueryOrgEntity) -> String? {
    override fun invoke(x: QueryOrgEntity): String? {
        return x.getoName()
    }
}
