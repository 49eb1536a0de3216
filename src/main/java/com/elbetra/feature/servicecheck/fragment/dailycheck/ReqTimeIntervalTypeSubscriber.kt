/*
 * Loads the time-interval dictionary and, when showAlert is set, lets the user pick one entry in a
 * dialog. onSuccess reads map.cp_time_interval, parses it with Gson and puts an extra entry
 * labelled "全部" at the front. It then hands the labels and the entities to
 * CommonDictOptionsDialog. A pick is stored in fragment.selectTimeIntervalEntity, and its name is
 * shown in mTxtSdlxmc. Missing data returns quietly, and exceptions are printed and swallowed.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.ApiTimeIntervalEntity
import com.elbetra.patrolchat.R
import org.json.JSONObject

class ReqTimeIntervalTypeSubscriber : TipRequestSubscriber<Any> {
    var showAlert = true

    lateinit var fragment: DailyCheckMainFragment
    constructor(showAlert: Boolean,fragment: DailyCheckMainFragment) {
        this.showAlert = showAlert

        this.fragment = fragment
    }

    override fun onSuccess(response: Any) {
        try {
            var responseJsonObj = JsonUtil.toJSONObject(response)
            // Without a map key nothing is shown and no error reaches the user.
            if (!responseJsonObj.has("map")) {
                return
            }
            var map = JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response)).getJSONObject("map")
            // A missing cp_time_interval array throws, and the catch below absorbs it.
            val list = map.getJSONArray("cp_time_interval").toString()
            val mList: List<ApiTimeIntervalEntity>? =
                Gson().fromJson(list, object : TypeToken<List<ApiTimeIntervalEntity>>() {}.type)
            if (mList == null || mList.size < 1) {
                return
            }
            val tmpList = mList.toMutableList()
            // The front entry comes from the no-arg constructor with only its name set, so it
            // becomes the first option and the labels stay index-aligned with tmpList.
            var entity = ApiTimeIntervalEntity()
            entity.sdValueName = "全部"
            tmpList.add(0, entity)

            if (showAlert) {
                // requireContext throws when the fragment has no context, and that exception is
                // caught below too.
                val dialog =CommonDictOptionsDialog(fragment.requireContext(),R.style.Custom_share_Dialog)
                var mOptions = tmpList.map { it.sdValueName }
                dialog?.loadCommonOptionsWithT(mOptions,tmpList)
                dialog?.setOptionClickListenerWithT { vo->
                    dialog?.dismiss()
                    fragment?.selectTimeIntervalEntity = vo.getObject()
                    // A null name shows as empty text.
                    fragment?.mTxtSdlxmc?.text = fragment?.selectTimeIntervalEntity?.sdValueName ?: ""
                }
                dialog?.show()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onError(e: ApiException) {
        super.onError(e)
    }
}
