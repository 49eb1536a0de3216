/*
 * Bridges one file upload into an RxJava emitter. When the reply carries fileUrl, the URL and
 * fileName are appended to the shared lists, and the emitter emits "observable" plus index i and
 * then completes. A reply without fileUrl, or a request error, ends the stream with an error. A
 * request error also dismisses the tip dialog and shows a toast.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

import org.json.JSONObject

class StepFileUploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val fragment: DailyPatrolCheckBaseFragment,
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        // 上传文件成功
        val jsonObject: JSONObject = JsonUtil.toJSONObject(response)
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            // getString throws if fileName is absent, since only fileUrl was checked.
            val fileName = jsonObject.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // With i = 2 the emitted value is observable2.
            emitter.onNext("observable$i")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // The try block keeps a failure in the dialog or toast from stopping the emitter error
        // below.
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + ex.detailMessage)
        emitter.onError(ex)
        emitter.onComplete()
    }

}
