/*
 * Connects one file-upload request to an RxJava emitter. On a success response carrying fileUrl,
 * it appends the URL and file name to the two shared lists and emits a tag built from index i. On
 * failure, it dismisses the fragment's tip dialog, shows a toast and forwards the error to the
 * emitter.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

internal class DeviceLogMonthlyCheckStepFileSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<Any>,
    private val i: Int,
    private val fragment: DeviceLogMonthlyCheckTableAddFragment
) : TipRequestSubscriber<Any>() {
    /**
     * Only a response with fileUrl emits and completes; any other response fails the emitter.
     * URL and name are appended together, so both lists keep matching indexes.
     */
    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // The emitted value is only a tag, such as "observable2" for i = 2; the uploaded data
            // travels through the shared lists.
            emitter.onNext("observable$i")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // The dialog and toast work is wrapped, so an exception there still lets the error reach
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
        emitter.onError(ex)
        // Under RxJava's emitter contract, events after onError are ignored, so the stream ends
        // with the error.
        emitter.onComplete()
    }
}
