/*
 * Gson type token for a nullable list of nullable CimsUserSignature items, used in generic
 * deserialization.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.CimsUserSignature

internal class SpecialCheckNotifyListAddFragmentV2SignListToken :
    TypeToken<List<CimsUserSignature?>?>()
