/*
 * Handles a signature lookup. When the response is JSON with an entity object, it maps that object
 * to CimsUserSignature and fills the fragment's registrant or responsible-person slot chosen by
 * signType. In that slot it shows the image view, hides the add-signature text, stores the
 * signature on the fragment, then draws it with loadSelectSign. On error it runs the base
 * handling, then toasts the message.
 */
package com.elbetra.feature.basedata.fragment.check

import android.view.View
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

class TunnelDailyCheckSignInfoSubscriber(
    private val signType: Int,
    private val fragment: TunnelDailyCheckAddAndDetailFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(t: Any) {
        //此处判断json是否符合规范
        if (JSONUtil.isJson(t.toString())) {
            val jsonObj = JSONUtil.parseObj(t)

            if (jsonObj.containsKey("entity")) {
                val entity = jsonObj.getJSONObject("entity")
                val signature = Gson().fromJson(entity.toString(), CimsUserSignature::class.java)

                // signType 1 fills the 登记人 slot and 2 fills the 负责人 slot; any other value parses
                // but changes nothing.
                when (signType) {
                    1 -> { // 登记人
                        fragment.mImgSingResultDjr.visibility = View.VISIBLE
                        fragment.mTxtAddSignDjr.visibility = View.GONE
                        fragment.currentCimsUserSignatureDjr = signature
                        fragment.loadSelectSign(fragment.mImgSingResultDjr, signature)
                    }
                    2 -> { // 负责人
                        fragment.mImgSingResultFzr.visibility = View.VISIBLE
                        fragment.mTxtAddSignFzr.visibility = View.GONE
                        fragment.currentCimsUserSignatureFzr = signature
                        fragment.loadSelectSign(fragment.mImgSingResultFzr, signature)
                    }
                }
            }
        }
    }

    override fun onError(e: ApiException?) {
        super.onError(e)
        // The toast is skipped when the fragment has no context; a null message gives an empty
        // toast.
        fragment.context?.let { context ->
            MyToastUtil.showShort(context, e?.message ?: "")
        }
    }
}
