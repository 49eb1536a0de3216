/*
 * Flattens one monthly check item into the JSON row that the save request takes, and appends that
 * row to a shared JSONArray. The caller owns tableDataJsonArray and invokes this function once per
 * item, so the array collects the rows in call order. Each call mutates the item first. Its image
 * URLs become an imgList string, and each checked part's value and equipment list become a {value,
 * eqList} string. Gson then serializes the whole item.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.OverMonDeviceMonthlyCheckVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * 将月度巡检项逐条转换为保存接口需要的 JSON 结构。
 */
internal class OverMonMonthlySaveTableRowFunction(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson
) : (OverMonDeviceMonthlyCheckVo) -> Unit {
    override fun invoke(vo: OverMonDeviceMonthlyCheckVo) {
        val imgArray = JSONArray()
        // Every URL yields one image object: the name fields all get the file name derived from
        // the URL, and the address and url fields keep the URL itself.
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
        // An item with no URLs, or with a null imgUrls, gets imgList null rather than the string
        // "[]".
        vo.imgList = if (imgArray.length() > 0) imgArray.toString() else null

        // A missing value becomes "". The stored eqList string is parsed into a real array only
        // when hutool sees it as a JSON array; anything else becomes JSON null. For example, value
        // "1" with eqList "[]" gives {"value":"1","eqList":[]}.
        vo.antennaEquip = JSONObject().apply {
            put("value", vo.antennaEquipValue ?: "")
            if (JSONUtil.isJsonArray(vo.antennaEquipEqList)) {
                put("eqList", JSONArray(vo.antennaEquipEqList))
            } else {
                put("eqList", JSONObject.NULL)
            }
        }.toString()
        vo.overloadServer = JSONObject().apply {
            put("value", vo.overloadServerValue ?: "")
            if (JSONUtil.isJsonArray(vo.overloadServerEqList)) {
                put("eqList", JSONArray(vo.overloadServerEqList))
            } else {
                put("eqList", JSONObject.NULL)
            }
        }.toString()
        vo.carVideo = JSONObject().apply {
            put("value", vo.carVideoValue ?: "")
            if (JSONUtil.isJsonArray(vo.carVideoEqList)) {
                put("eqList", JSONArray(vo.carVideoEqList))
            } else {
                put("eqList", JSONObject.NULL)
            }
        }.toString()
        vo.carRear = JSONObject().apply {
            put("value", vo.carRearValue ?: "")
            if (JSONUtil.isJsonArray(vo.carRearEqList)) {
                put("eqList", JSONArray(vo.carRearEqList))
            } else {
                put("eqList", JSONObject.NULL)
            }
        }.toString()
        vo.carBody = JSONObject().apply {
            put("value", vo.carBodyValue ?: "")
            if (JSONUtil.isJsonArray(vo.carBodyEqList)) {
                put("eqList", JSONArray(vo.carBodyEqList))
            } else {
                put("eqList", JSONObject.NULL)
            }
        }.toString()
        vo.carHead = JSONObject().apply {
            put("value", vo.carHeadValue ?: "")
            if (JSONUtil.isJsonArray(vo.carHeadEqList)) {
                put("eqList", JSONArray(vo.carHeadEqList))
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

        // All wrapped fields must be set before this line, because the row captures the item's
        // state at this moment. Reparsing Gson's output with org.json stores the row as an object
        // rather than as a quoted string.
        tableDataJsonArray.put(JSONObject(gson.toJson(vo)))
    }
}
