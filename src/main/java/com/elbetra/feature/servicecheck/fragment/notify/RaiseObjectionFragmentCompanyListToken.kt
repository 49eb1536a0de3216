/*
 * Gson type token describing a list of ApiStaticsCompanyEntity for generic deserialization.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.ApiStaticsCompanyEntity

class RaiseObjectionFragmentCompanyListToken :
    TypeToken<List<ApiStaticsCompanyEntity>>()
