/*
 * Function value mapping a company entity to its companyName for display or lookup.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.ApiStaticsCompanyEntity

internal val RaiseObjectionFragmentCompanyNameMapper: (ApiStaticsCompanyEntity) -> String =
    { entity -> entity.companyName }
