/*
 * Parses a paged disease list response and puts the records into the detail fragment's distance
 * view and map.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo
import org.json.JSONObject

class LoadBhListCallBack(fragment: GenNoticeDetailFragment) :
    TipRequestCallBack<Any?>() {

    private var myFragment = fragment

    /**
     * Only a result whose text starts with "{" and that has a "page" key is used. fastjson
     * re-serializes it, page.records is taken as a string, and Gson reads that string with
     * DisInfoVoListTypeToken. Any exception is printed and leaves the views unchanged.
     */
    override fun onSuccess(t: Any?) {

        try {
            if (t.toString().startsWith("{")) {
                if (JsonUtil.toJSONObject(t).has("page")) {
                    val jsonObj_Page =
                        JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(t)).getJSONObject("page")
                    val dataHeaderArrStr = jsonObj_Page.get("records").toString()
                    val gson = Gson()
                    val disInfoList: List<DiseaseInfoVo> =
                        gson.fromJson(dataHeaderArrStr, DisInfoVoListTypeToken().type)
                    myFragment.diseaseDetailDistanceView.setDiseaseInfoDatas(disInfoList)
                    myFragment.diseaseStatMapview.addDiseaseList(disInfoList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
    }
}
