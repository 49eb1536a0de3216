/*
 * Appends one monthly-check record to a shared JSONArray. Each image URL becomes an object that
 * holds the file name taken from the URL and the URL itself under several keys. That list is
 * stored as a JSON string in imgList, and the whole record is then serialized through Gson. Each
 * call overwrites the record's own imgList.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.AviraDeviceMonthlyCheckVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

internal class AviraSaveTableVoMapper(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson
) : (AviraDeviceMonthlyCheckVo) -> Unit {
    override fun invoke(vo: AviraDeviceMonthlyCheckVo) {
        val localJson = JSONArray()
        for (imgUrl in vo.imgUrls.orEmpty()) {
            val obj = JSONObject()
            val imgName = FileUtils.getFileNameFromUrl(imgUrl)
            obj.put("name", imgName)
            obj.put("fileName", imgName)
            obj.put("afName", imgName)
            obj.put("afRealName", imgName)
            obj.put("afSaveAddress", imgUrl)
            obj.put("url", imgUrl)
            obj.put("afUrl", imgUrl)
            localJson.put(obj)
        }
        // A null or empty URL list sets imgList to null rather than to an empty array string.
        if (localJson.length() > 0) {
            vo.imgList = localJson.toString()
        } else {
            vo.imgList = null
        }
        tableDataJsonArray.put(JSONObject(gson.toJson(vo)))
    }
}
