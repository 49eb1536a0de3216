/*
 * Converts one check record into a JSON row and appends it to the given array. Each image URL
 * becomes an object whose name fields hold the file name taken from the URL and whose address
 * fields hold the URL itself. The list is stored on the record as a JSON string before Gson
 * serializes the record.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.FireWallLogDeviceMonthlyCheckVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

internal class TableRowSaver(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson
) : Function1<FireWallLogDeviceMonthlyCheckVo, Unit> {
    override fun invoke(checkVo: FireWallLogDeviceMonthlyCheckVo) {
        val imgListArray = JSONArray()
        checkVo.getImgUrls()?.forEach { picUrl ->
            val imgJson = JSONObject()
            val fileName = FileUtils.getFileNameFromUrl(picUrl)
            imgJson.put("name", fileName)
            imgJson.put("fileName", fileName)
            imgJson.put("afName", fileName)
            imgJson.put("afRealName", fileName)
            imgJson.put("afSaveAddress", picUrl)
            imgJson.put("url", picUrl)
            imgJson.put("afUrl", picUrl)
            imgListArray.put(imgJson)
        }
        // When there are no images, the list is set to null rather than to an empty array string.
        if (imgListArray.length() > 0) {
            checkVo.setImgList(imgListArray.toString())
        } else {
            checkVo.setImgList(null)
        }

        val rowData = JSONObject(gson.toJson(checkVo))
        tableDataJsonArray.put(rowData)
    }
}
