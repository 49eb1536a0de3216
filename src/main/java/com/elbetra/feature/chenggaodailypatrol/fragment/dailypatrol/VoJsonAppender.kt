/*
 * Applied once per item, it adds one JSON object to the caller's array on each call, in call
 * order. Each object is Gson's output parsed back into org.json, so it includes the imgList string
 * set just before.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import com.google.gson.Gson
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.SfzcrjbbVo
import com.elbetra.util.FileUtils

import org.json.JSONArray
import org.json.JSONObject

// Turns the item's image urls into attachment JSON and appends the item to the table data
class VoJsonAppender(
    private val tableDataJsonArray: JSONArray,
    private val gson: Gson
) : Function1<SfzcrjbbVo, Unit> {
    override fun invoke(vo: SfzcrjbbVo) {
        val imgListStr = JSONArray()
        val imgUrls = vo.imgUrls
        if (imgUrls != null) {
            for (url in imgUrls) {
                val imgUrlFileObj = JSONObject()
                // The one file name fills four keys and the URL fills three.
                val fileName = FileUtils.getFileNameFromUrl(url)
                imgUrlFileObj.put("name", fileName)
                imgUrlFileObj.put("fileName", fileName)
                imgUrlFileObj.put("afName", fileName)
                imgUrlFileObj.put("afRealName", fileName)
                imgUrlFileObj.put("afSaveAddress", url)
                imgUrlFileObj.put("url", url)
                imgUrlFileObj.put("afUrl", url)
                imgListStr.put(imgUrlFileObj)
            }
        }
        // An item with a null or empty URL list gets imgList set to null rather than an empty
        // array string.
        if (imgListStr.length() > 0) {
            vo.imgList = imgListStr.toString()
        } else {
            vo.imgList = null
        }
        tableDataJsonArray.put(JSONObject(gson.toJson(vo)))
    }
}
