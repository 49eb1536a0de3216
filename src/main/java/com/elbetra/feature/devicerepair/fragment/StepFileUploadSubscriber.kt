/*
 * Bridges one file upload request into an RxJava emitter. A response with fileUrl appends the URL
 * and name to caller-owned lists and completes the emitter. A response without it, or an API
 * error, fails the emitter instead. Because the URL and name are appended together, they share an
 * index in the two lists.
 */
package com.elbetra.feature.devicerepair.fragment

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

/**
 * Collects the URL and name of an uploaded step file and signals the emitter.
 */
internal class StepFileUploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val owner: DeviceFaultRegFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(result: Any) {
        val jsonObject = JsonUtil.toJSONObject(result)
        // A response lacking fileUrl counts as a failed upload even though the request itself
        // succeeded.
        if (jsonObject.has("fileUrl")) {
            val fileUrl: String = jsonObject.getString("fileUrl")
            val fileName: String = jsonObject.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // Emits "observable" plus the index, e.g. observable2 for i = 2, then completes, so
            // each emitter yields one item.
            emitter.onNext("observable$i")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(e: ApiException) {
        // Any exception during dialog or toast cleanup is only printed, so the API error still
        // reaches the emitter below.
        try {
            if (owner.tipDialog != null) {
                owner.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(owner.context, "上传文件失败")
        } catch (tex: Exception) {
            tex.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + e.detailMessage)
        emitter.onError(e)
        emitter.onComplete()
    }
}
