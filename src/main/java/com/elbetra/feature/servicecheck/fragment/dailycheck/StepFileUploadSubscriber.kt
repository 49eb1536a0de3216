/*
 * Bridges one step of a multi-file upload into an RxJava Observable. On success it appends the
 * returned URL and file name to the shared lists, then emits "observable<index>" and completes. A
 * failure is passed to the emitter, which lets the surrounding stream stop. Because the lists are
 * shared between steps, entries are added in the order the uploads finish.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

/**
 * 分步骤上传文件订阅者
 */
class StepFileUploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: DailyCheckProblemAddAndEditFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // A response without "fileUrl" counts as a failed upload, even though the HTTP call itself
        // succeeded.
        if (jsonObject.has("fileUrl")) {
            val fu = jsonObject.getString("fileUrl")
            val fn = jsonObject.getString("fileName")
            mfUrlArr.add(fu)
            mfileNameArr.add(fn)
            // For example, index 2 emits "observable2" before completing.
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // The dialog and toast calls are wrapped so that a UI failure cannot stop the error from
        // reaching the emitter.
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
        // Once onError has been called, RxJava ignores any later onComplete.
        emitter.onComplete()
    }
}
