/*
 * Captures the generic list-of-ShareFile type so Gson can deserialize JSON arrays into it.
 */
package com.elbetra.feature.doccenter.fragment

import com.google.gson.reflect.TypeToken
import com.elbetra.feature.doccenter.entity.ApiShareFileListResultEntity

class OftenCheckListTypeToken :
    TypeToken<List<ApiShareFileListResultEntity.ShareFile>>() {
}
