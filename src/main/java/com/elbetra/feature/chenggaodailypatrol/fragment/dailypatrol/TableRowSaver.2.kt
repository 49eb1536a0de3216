/*
 * Adds one row to a shared JSON array. Each image URL becomes an object whose name fields all
 * carry the file name derived from the URL and whose address fields all carry the URL itself. That
 * list is stored on the row as a JSON string, and then the row's Gson JSON is appended. Calling
 * this once per row builds the table array in call order.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.NetBugDeviceMonthlyCheckVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

internal class TableRowSaver(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson,
) : (NetBugDeviceMonthlyCheckVo) -> Unit {
    override fun invoke(vo: NetBugDeviceMonthlyCheckVo) {
        val imgListJsonArray = JSONArray()
        vo.getImgUrls()?.forEach { imgUrl ->
            val obj = JSONObject()
            val fileName = FileUtils.getFileNameFromUrl(imgUrl)
            obj.put("name", fileName)
            obj.put("fileName", fileName)
            obj.put("afName", fileName)
            obj.put("afRealName", fileName)
            obj.put("afSaveAddress", imgUrl)
            obj.put("url", imgUrl)
            obj.put("afUrl", imgUrl)
            imgListJsonArray.put(obj)
        }
        // A null or empty URL list sets imgList to null rather than an empty array string.
        if (imgListJsonArray.length() > 0) {
            vo.setImgList(imgListJsonArray.toString())
        } else {
            vo.setImgList(null)
        }

        // This runs after setImgList, so the serialised row includes the image list just built.
        tableDataJsonArray.put(JSONObject(gson.toJson(vo)))
    }
}
