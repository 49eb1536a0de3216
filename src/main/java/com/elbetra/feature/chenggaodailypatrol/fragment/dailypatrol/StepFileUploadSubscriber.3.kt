/*
 * Turns one file-upload response into events on an Rx emitter. A response with fileUrl appends its
 * URL and file name to the shared lists, emits a tag carrying this upload's index, then completes.
 * A failure closes the fragment's tip dialog, shows a toast and forwards the error.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class StepFileUploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: TerMonthlyCheckTableAddFragment
) :
    TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // Without fileUrl nothing is emitted and the emitter is left open.
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            emitter.onNext("observable" + index)
            emitter.onComplete()
        }
    }

    override fun onError(ex: ApiException) {
        // Guarded so that a failing UI step still lets the error reach the emitter.
        try {
            if (fragment.tipDialog != null) fragment.tipDialog!!.dismiss()
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + ex.detailMessage)
        emitter.onError(ex)
        emitter.onComplete()
    }
}
