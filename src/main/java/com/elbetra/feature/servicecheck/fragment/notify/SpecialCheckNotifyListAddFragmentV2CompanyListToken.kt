/*
 * Gson type token for a nullable list of nullable ApiStaticsCompanyEntity items, used in generic
 * deserialization.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.ApiStaticsCompanyEntity

internal class SpecialCheckNotifyListAddFragmentV2CompanyListToken :
    TypeToken<List<ApiStaticsCompanyEntity?>?>()
