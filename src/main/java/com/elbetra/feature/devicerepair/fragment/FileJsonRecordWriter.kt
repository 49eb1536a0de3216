/*
 * Turns one uploaded file URL into a JSON attachment object and appends it to a shared JSONArray,
 * so calling it per URL builds the list in call order.
 */
package com.elbetra.feature.devicerepair.fragment

import com.elbetra.util.FileUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * Appends one attachment entry for the given file URL to the array.
 */
internal class FileJsonRecordWriter(
    private val fileJsonArray: JSONArray
) : Function1<String, Unit> {
    override fun invoke(fileUrl: String) {
        val fileObj = JSONObject()
        val fileName = FileUtils.getFileNameFromUrl(fileUrl)
        // The name derived from the URL goes under four keys and the URL under three, so readers
        // expecting any of these keys find a value.
        fileObj.put("name", fileName)
        fileObj.put("fileName", fileName)
        fileObj.put("afName", fileName)
        fileObj.put("afRealName", fileName)
        fileObj.put("afSaveAddress", fileUrl)
        fileObj.put("url", fileUrl)
        fileObj.put("afUrl", fileUrl)
        fileJsonArray.put(fileObj)
    }
}
