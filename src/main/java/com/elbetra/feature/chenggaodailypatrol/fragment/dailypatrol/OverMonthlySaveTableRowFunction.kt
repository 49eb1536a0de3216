/*
 * Builds the save-request row for one monthly device check and appends it to the caller's shared
 * JSONArray. It first rewrites the item's image URLs and its three checked parts into JSON
 * strings, then serializes the item with Gson. Rows collect in the order the caller invokes this
 * function.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.OverDeviceMonthlyCheckVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * 将月度巡检项逐条转换为保存接口需要的 JSON 结构。
 */
internal class OverMonthlySaveTableRowFunction(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson
) : (OverDeviceMonthlyCheckVo) -> Unit {
    override fun invoke(vo: OverDeviceMonthlyCheckVo) {
        val imgArray = JSONArray()
        // Each URL becomes an attachment object: the name fields hold the file name taken from the
        // URL, and the address fields hold the URL itself.
        vo.imgUrls?.forEach {
            val obj = JSONObject()
            val fileNameFromUrl = FileUtils.getFileNameFromUrl(it)
            obj.put("name", fileNameFromUrl)
            obj.put("fileName", fileNameFromUrl)
            obj.put("afName", fileNameFromUrl)
            obj.put("afRealName", fileNameFromUrl)
            obj.put("afSaveAddress", it)
            obj.put("url", it)
            obj.put("afUrl", it)
            imgArray.put(obj)
        }
        // With no URLs, imgList is set to null rather than to an empty array string.
        vo.imgList = if (imgArray.length() > 0) imgArray.toString() else null

        // The broadcasting part is fed from the bb-prefixed fields. A null value becomes "". An
        // eqList string that is not a JSON array is stored as JSON null.
        vo.broadcasting = JSONObject().apply {
            put("value", vo.bbValue ?: "")
            if (JSONUtil.isJsonArray(vo.bbEqList)) {
                put("eqList", JSONArray(vo.bbEqList))
            } else {
                put("eqList", JSONObject.NULL)
            }
        }.toString()
        vo.fs = JSONObject().apply {
            put("value", vo.fsValue ?: "")
            if (JSONUtil.isJsonArray(vo.fsEqList)) {
                put("eqList", JSONArray(vo.fsEqList))
            } else {
                put("eqList", JSONObject.NULL)
            }
        }.toString()
        vo.ps = JSONObject().apply {
            put("value", vo.psValue ?: "")
            if (JSONUtil.isJsonArray(vo.psEqList)) {
                put("eqList", JSONArray(vo.psEqList))
            } else {
                put("eqList", JSONObject.NULL)
            }
        }.toString()

        // The item's state is captured here, so the three parts must be rebuilt first. Reparsing
        // with org.json stores the row as an object rather than as a string.
        tableDataJsonArray.put(JSONObject(gson.toJson(vo)))
    }
}
