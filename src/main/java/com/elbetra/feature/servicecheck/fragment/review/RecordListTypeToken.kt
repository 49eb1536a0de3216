/*
 * Gives Gson the full generic type List of ApiAuditListResultEntity for parsing record arrays.
 */
package com.elbetra.feature.servicecheck.fragment.review

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.ApiAuditListResultEntity

internal class RecordListTypeToken : TypeToken<List<ApiAuditListResultEntity>>() {
}
