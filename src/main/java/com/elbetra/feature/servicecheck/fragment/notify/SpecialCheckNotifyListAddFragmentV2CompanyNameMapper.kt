/*
 * Function value mapping a company entity to its companyName, which may be null.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.ApiStaticsCompanyEntity

internal val SpecialCheckNotifyListAddFragmentV2CompanyNameMapper: (ApiStaticsCompanyEntity) -> String? =
    { entity -> entity.companyName }
