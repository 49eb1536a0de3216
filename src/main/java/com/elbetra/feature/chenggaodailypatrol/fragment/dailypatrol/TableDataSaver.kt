/*
 * Used as a per-record callback. Each call first overwrites the record's imgList, then pushes a
 * Gson serialization of the whole record into the shared array, so entries appear in call order.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.TerDeviceMonthlyCheckVo
import com.elbetra.util.FileUtils
import org.json.JSONArray
import org.json.JSONObject

// Converts each record's image URLs into the attachment JSON and appends the record to the table data
internal class TableDataSaver(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson
) :
    (TerDeviceMonthlyCheckVo) -> Unit {
    override fun invoke(vo: TerDeviceMonthlyCheckVo) {
        val listArray = JSONArray()
        // A null imgUrls is handled like an empty list.
        vo.imgUrls?.forEach {
            val jsonObject = JSONObject()
            // The same derived file name fills all four name keys, and the URL fills all three
            // address keys.
            val fileName: String = FileUtils.getFileNameFromUrl(it)
            jsonObject.put("name", fileName)
            jsonObject.put("fileName", fileName)
            jsonObject.put("afName", fileName)
            jsonObject.put("afRealName", fileName)
            jsonObject.put("afSaveAddress", it)
            jsonObject.put("url", it)
            jsonObject.put("afUrl", it)
            listArray.put(jsonObject)
        }
        if (listArray.length() > 0) {
            vo.imgList = listArray.toString()
        } else {
            // Set to null rather than an empty "[]" string when there are no images.
            vo.imgList = null
        }
        tableDataJsonArray.put(JSONObject(gson.toJson(vo)))
    }
}
