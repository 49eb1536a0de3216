/*
 * Converts one ETC run monthly-check item into a JSON object and appends it to a shared array.
 * Image URLs become attachment objects with file-name and URL fields, as in the device-log mapper.
 * The Mj, Ps and Gk groups each fold their value and equipment-list fields into a
 * {"value","eqList"} JSON string stored on the item. The item is then serialized with Gson, so
 * every field must be prepared before the final put.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.EtcRunDeviceMonthlyCheckVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

internal class EtcRunMonthlyCheckSaveMapper(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson
) : (EtcRunDeviceMonthlyCheckVo) -> Unit {
    override fun invoke(vo: EtcRunDeviceMonthlyCheckVo) {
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

        val mjObj = JSONObject()
        // A null value is written as an empty string, so the "value" key is always present.
        mjObj.put("value", vo.rsMjValue ?: "")
        // The list is parsed only when the stored text is a JSON array; otherwise eqList is JSON
        // null. For example, value "A" with no list gives {"value":"A","eqList":null}.
        if (JSONUtil.isJsonArray(vo.rsMjEqList)) {
            mjObj.put("eqList", JSONArray(vo.rsMjEqList))
        } else {
            mjObj.put("eqList", JSONObject.NULL)
        }
        // Each call rebuilds rsMj from its value and list fields, overwriting whatever rsMj held
        // before; rsPs and rsGk below work the same way.
        vo.rsMj = mjObj.toString()

        val psObj = JSONObject()
        psObj.put("value", vo.rsPsValue ?: "")
        if (JSONUtil.isJsonArray(vo.rsPsEqList)) {
            psObj.put("eqList", JSONArray(vo.rsPsEqList))
        } else {
            psObj.put("eqList", JSONObject.NULL)
        }
        vo.rsPs = psObj.toString()

        val gkObj = JSONObject()
        gkObj.put("value", vo.rsGkValue ?: "")
        if (JSONUtil.isJsonArray(vo.rsGkEqList)) {
            gkObj.put("eqList", JSONArray(vo.rsGkEqList))
        } else {
            gkObj.put("eqList", JSONObject.NULL)
        }
        vo.rsGk = gkObj.toString()

        // An item with no images gets null instead of an empty array string.
        if (imgJsonArray.length() > 0) {
            vo.imgList = imgJsonArray.toString()
        } else {
            vo.imgList = null
        }
        // Gson output is parsed into a JSONObject so it can be appended to the org.json array in
        // call order.
        tableDataJsonArray.put(JSONObject(gson.toJson(vo)))
    }
}
