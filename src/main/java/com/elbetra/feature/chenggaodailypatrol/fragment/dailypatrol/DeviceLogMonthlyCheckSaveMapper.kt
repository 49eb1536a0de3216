/*
 * Turns one monthly-check item into a JSON object and appends it to a shared array. Each image URL
 * becomes an attachment object whose name fields hold the file name taken from the URL and whose
 * address fields hold the URL itself. The attachments are stored on the item as a JSON string, and
 * then the item is serialized with Gson. Calling it once per item builds the table payload in item
 * order.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceLogDeviceMonthlyCheckVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

internal class DeviceLogMonthlyCheckSaveMapper(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson
) : (DeviceLogDeviceMonthlyCheckVo) -> Unit {
    override fun invoke(vo: DeviceLogDeviceMonthlyCheckVo) {
        val imgJsonArray = JSONArray()
        val imgUrls = vo.imgUrls
        val imgUrlsIt = imgUrls?.iterator()
        while (true) {
            // A null URL list is treated like an empty one and ends the loop at once.
            if (imgUrlsIt == null || !imgUrlsIt.hasNext()) break
            val imgUrl = imgUrlsIt.next()
            val imgJsonObject = JSONObject()
            val fileName = FileUtils.getFileNameFromUrl(imgUrl)
            imgJsonObject.put("name", fileName)
            imgJsonObject.put("fileName", fileName)
            imgJsonObject.put("afName", fileName)
            imgJsonObject.put("afRealName", fileName)
            imgJsonObject.put("afSaveAddress", imgUrl)
            imgJsonObject.put("url", imgUrl)
            imgJsonObject.put("afUrl", imgUrl)
            imgJsonArray.put(imgJsonObject)
        }

        // An item with no images gets null instead of an empty array string.
        if (imgJsonArray.length() > 0) {
            vo.imgList = imgJsonArray.toString()
        } else {
            vo.imgList = null
        }
        // Gson's output is parsed back into a JSONObject so it can go into the org.json array, so
        // imgList must be set before this line to be included.
        tableDataJsonArray.put(JSONObject(gson.toJson(vo)))
    }
}
