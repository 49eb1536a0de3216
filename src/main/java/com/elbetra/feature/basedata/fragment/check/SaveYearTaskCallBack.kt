/*
 * Handles the server's reply to saving a tunnel check for TunnelOftenCheckAddAndDetailFragment.
 * When the reply is JSON carrying tomJcjcId, the id goes to the fragment to attach the chosen
 * images, or, if there are no images, a success toast is shown and the page closes. On an error,
 * the message is shown and the fragment's tip dialog is dismissed.
 */
package com.elbetra.feature.basedata.fragment.check

import android.util.Log

import cn.hutool.json.JSONUtil

import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack
import com.elbetra.util.MyToastUtil

import org.json.JSONException

class SaveYearTaskCallBack(private val fragment: TunnelOftenCheckAddAndDetailFragment) : TipRequestCallBack<Any>() {

    @Throws(JSONException::class)
    override fun onSuccess(response: Any?) {
        // A reply that is not JSON, or JSON without tomJcjcId, does nothing here, so the page
        // stays open.
        if (JSONUtil.isJson(response.toString())) {
            //如果是json数据返回
            val config = JSONUtil.parseObj(response)
            if (config.containsKey("tomJcjcId")) {
                val statusest = config.getStr("tomJcjcId")

                // A null adapter counts as having no images, which leads to the success-and-close
                // branch.
                val datas: List<*> = fragment.mMarkImgAdapterForRvAdapter?.getDatas() ?: emptyList<Any>()
                if (datas.size > 0) {
                    fragment.saveFileUrlWithjcId(statusest)
                } else {
                    MyToastUtil.showShort(fragment.context, "保存成功")
                    fragment.doFinishPage()

                }
            }
        }

    }

    override fun onError(e: ApiException) {
        super.onError(e)
        Log.e("tjl", "增加隧道检查失败" + e.message)
        MyToastUtil.showShort(fragment.context,"保存失败,"+e.message)
        val tipDialog = fragment.tipDialog
        if (tipDialog.isShowing) {
            tipDialog.dismiss()
        }
    }
}
