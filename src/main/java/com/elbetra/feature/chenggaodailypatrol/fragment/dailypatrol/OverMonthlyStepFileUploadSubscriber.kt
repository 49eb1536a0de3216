/*
 * Bridges one image upload request into an RxJava emitter, so uploads can run one file at a time.
 * When the response has fileUrl, it appends the URL and file name to the shared lists, emits a tag
 * built from i and completes. Any other response errors. A request failure dismisses the
 * fragment's tip dialog, shows a toast and forwards the error.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

/**
 * 逐个上传月度问题图片时的订阅器，收集上传成功后的文件地址和文件名。
 */
internal class OverMonthlyStepFileUploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val fragment: OverMonthlyCheckTableAddFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            // The URL and name lists are appended together, so they stay aligned by index.
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // For example, i = 2 emits "observable2".
            emitter.onNext("observable" + i)
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // The UI cleanup is wrapped so that an exception there still lets the error reach the
        // emitter.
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
