/*
 * Turns the result of one file-upload request into signals on an RxJava emitter. On success it
 * appends the returned URL and name to two caller-owned lists, then emits "observable" plus the
 * index and completes. On failure it dismisses the fragment's tip dialog, shows a toast, logs the
 * error and fails the emitter.
 */
package com.elbetra.feature.listsupervision.fragment

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

class StepFileUploadSubscriber internal constructor(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val fragment: SupervisionReceiveConfirmFragment,
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // A response without a fileUrl key becomes an error on the emitter.
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            // The two lists grow together, so each index pairs a file's URL with its name.
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            emitter.onNext("observable${i}")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // The try keeps a UI failure from stopping the error from reaching the emitter.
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
