/*
 * Turns the disease-list reply into DiseaseInfoVo objects and shows them on the detail page's
 * distance view and map. The payload is first serialized with fastjson and then parsed with
 * org.json to reach page.records. Gson reads the text of that array through DisInfoVoListType.
 */
package com.elbetra.feature.patrolmanage.fragment

import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo

import org.json.JSONObject

class BhListCallBack internal constructor(private val fragment: PatrolManageRepairDetailFragment) : TipRequestCallBack<Any>() {

    override fun onSuccess(response: Any?) {
        // Only replies whose text starts with an object brace and that contain a page key are
        // used. Any other reply leaves both views unchanged, and so does any parse error, which is
        // printed and swallowed.
        if (response.toString().startsWith("{")) {
            try {
                if (JsonUtil.toJSONObject(response).has("page")) {
                    val pageStr = JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response)).getJSONObject("page").get("records").toString()
                    val data = Gson().fromJson<List<DiseaseInfoVo>>(pageStr, DisInfoVoListType().type)
                    // The same list goes to both views, so the distance view and the map always
                    // show the same records.
                    fragment.diseaseDetailDistanceView.setDiseaseInfoDatas(data)
                    fragment.diseaseStatMapview.addDiseaseList(data)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
    }
}
