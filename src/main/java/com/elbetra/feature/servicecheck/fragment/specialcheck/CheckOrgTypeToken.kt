/*
 * Gives Gson the generic type List<QueryOrgEntity?> for decoding org lists.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.QueryOrgEntity

class CheckOrgTypeToken : TypeToken<List<QueryOrgEntity?>>()
