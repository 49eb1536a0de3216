/*
 * Reads a paged list of saved user signatures and, when the request came from a chooser, shows the
 * first one in the fragment. The response is checked as JSON, then page.records is pulled out and
 * deserialized through CimsUserSignatureListType. chooseSignType on the fragment picks the target.
 * A value of 0 fills the main signature image and currentCimsUserSignature, and any other value
 * fills the Sfz image and currentSfzCimsUserSignature. In both cases the image is shown and the
 * add-sign text is hidden. Errors show a toast only while the fragment still has a context.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.view.View

import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

class SignListSubscriber(
    private val isFromChoose: Boolean,
    private val fragment: DailyPatrolCheckBaseFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        // response.toString() is tested, but parseObj receives the raw object. A missing page or
        // records key, or an empty list, leaves the views untouched.
        if (JSONUtil.isJson(response.toString())) {
            val jsonObject: JSONObject = JSONUtil.parseObj(response)
            if (jsonObject.containsKey("page")) {
                val jsonArray = jsonObject.getJSONObject("page")
                if (jsonArray.containsKey("records")) {
                    val rows = jsonArray.getJSONArray("records")
                        .toString()
                    val list: List<CimsUserSignature> =
                        Gson().fromJson(rows, CimsUserSignatureListType().type)
                    if (!list.isEmpty()) {
                        val cimsUserSignature = list[0] //取第一张签名
                        // When isFromChoose is false, no view or field is changed, even if records
                        // are present.
                        if (isFromChoose) {
                            if (fragment.chooseSignType == 0) {
                                val url: String = cimsUserSignature.getUrl()
                                fragment.loadSelectSign(
                                    url,
                                    fragment.mImgSingResult
                                )
                                fragment.currentCimsUserSignature = cimsUserSignature
                                fragment.mImgSingResult.visibility =
                                    View.VISIBLE
                                fragment.mTxtAddSign.visibility = View.GONE
                            } else {
                                val url: String = cimsUserSignature.getUrl()
                                fragment.loadSelectSign(
                                    url, fragment.mSfzImgSingResult
                                )
                                fragment.currentSfzCimsUserSignature =
                                    cimsUserSignature
                                fragment.mSfzImgSingResult.visibility =
                                    View.VISIBLE
                                fragment.mSfzTxtAddSign.visibility =
                                    View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
        if (fragment.context != null) {
            MyToastUtil.showShort(
                fragment.context, e?.message ?: ""
            )
        }
    }
}
