/*
 * Gives Gson the generic type needed to deserialize a list of upload records.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.reflect.TypeToken
import com.elbetra.base.entity.FileUploadInfo

class ImgFileListType : TypeToken<List<FileUploadInfo?>?>() {
}
