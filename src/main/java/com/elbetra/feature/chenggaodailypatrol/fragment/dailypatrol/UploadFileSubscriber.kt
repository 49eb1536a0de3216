/*
 * Turns the result of one file-upload request into signals on an RxJava emitter. If the response
 * has fileUrl, the URL and fileName are appended to the shared lists, a tag built from i is
 * emitted, and the stream completes. If the request fails, the fragment's tip dialog is closed, a
 * toast is shown, and the exception is passed on to the emitter.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

internal class UploadFileSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val fragment: NetBugMonthlyCheckTableAddFragment,
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // A response without fileUrl is treated as a failed upload, even though the request itself
        // succeeded.
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // For example, i = 2 emits "observable2", and onComplete then ends the stream after
            // that single item.
            emitter.onNext("observable$i")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // Wrapped so that an exception in the dialog or toast step still lets the error reach the
        // emitter below.
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(
                fragment.context,
                "上传文件失败"
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        Log.d("TAG", "上传文件失败" + ex.detailMessage)
        // The original ApiException is forwarded, so downstream error handling sees the request
        // failure itself.
        emitter.onError(ex)
        emitter.onComplete()
    }
}
