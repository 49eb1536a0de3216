/*
 * Function object that maps an ApiStaticsCompanyEntity to its companyName, usable wherever a
 * mapping lambda is expected.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.elbetra.feature.servicecheck.entiy.ApiStaticsCompanyEntity

object CompanyNameMapper : (ApiStaticsCompanyEntity) -> String {
    override fun invoke(entity: ApiStaticsCompanyEntity): String {
        return entity.companyName
    }
}
