/*
 * Turns the result of one file upload into signals on an RxJava emitter. A response that carries
 * fileUrl appends that URL and its fileName to the two lists the caller passes in, then emits a
 * tag built from index and completes. Any other response, and any request error, fails the emitter
 * instead.
 */
package com.elbetra.feature.servicecheck.fragment.review

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class UploadFileSubscriber(
    private val urlList: MutableList<String>,
    private val nameList: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: ApprovalNotifyFragment
) : TipRequestSubscriber<Any>() {

    /**
     * @param response 请求所得结果
     */
    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // Only a response with fileUrl fills the lists and signals the emitter; otherwise the
        // emitter fails.
        if (jsonObject.has("fileUrl")) {
            val url = jsonObject.getString("fileUrl")
            val name = jsonObject.getString("fileName")
            urlList.add(url)
            nameList.add(name)
            // For example, index 2 emits "observable2".
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // Wrapping the dialog and toast work means an exception there still lets the error reach
        // the emitter below.
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + ex.detailMessage)
        // In RxJava, onError ends the emitter, so the onComplete call that follows has no effect.
        emitter.onError(ex)
        emitter.onComplete()
    }
}
