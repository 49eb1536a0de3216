/*
 * Gson type token for deserializing a list of ApiResultNoticeListEntity.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.servicecheck.entiy.ApiResultNoticeListEntity

class NoticeListTypeToken : TypeToken<List<ApiResultNoticeListEntity>>() {
}
