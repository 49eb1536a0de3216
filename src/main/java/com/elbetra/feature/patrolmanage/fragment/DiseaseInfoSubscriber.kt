/*
 * Handles a response that reloads one disease entry. Files from the response's entity object are
 * copied onto the held DiseaseLibInfo, which is then unchecked. The fragment's adapter is then
 * told to redraw the row at position. Errors show a toast with the code and message.
 */
package com.elbetra.feature.patrolmanage.fragment

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.util.MyToastUtil

class DiseaseInfoSubscriber(
    val diseaseLibInfo: DiseaseLibInfo,
    private val fragment: GenRepairNoticeFragment,
    private val position: Int
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any?) {
        // A response that isn't a JSON object, or has no entity key, is ignored and nothing is
        // updated.
        if (JSONUtil.isJsonObj(response?.toString())) {
            val jsonObj = JSONUtil.parseObj(response)
            if (jsonObj.containsKey("entity")) {
                val entity = jsonObj.getJSONObject("entity")
                val diseaseLibInfo = Gson().fromJson<DiseaseLibInfo>(
                    entity.toString(),
                    DiseaseLibInfo::class.java
                )

                this.diseaseLibInfo.isChecked = false
                this.diseaseLibInfo.files = diseaseLibInfo.files

                // The held entry is already updated by now, so a detached fragment only skips the
                // redraw.
                if (!fragment.isAttachedToActivity) {
                    return
                }
                fragment.mTitleBarView?.post {
                    fragment.allDiseaseRvAdapter?.notifyItemChanged(position)
                }
            }
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
        MyToastUtil.showShort(
            fragment.context,
            "请求失败,code:" + e.code + ",msg:" + e.detailMessage
        )
    }
}
