/*
 * Bridges one file-upload request into an RxJava emitter. A response carrying fileUrl appends that
 * URL and its fileName to the given lists, then emits a tag built from the index and completes. A
 * failure closes the fragment's tip dialog if one is showing, shows a toast and passes the error
 * to the emitter.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

internal class StepFileUploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val fragment: FireWallLogMonthlyCheckTableAddFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // A response without fileUrl neither emits nor completes, so the emitter stays open.
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // With index 2, the emitted tag is observable2.
            emitter.onNext("observable$i")
            emitter.onComplete()
        }
    }

    override fun onError(ex: ApiException) {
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
