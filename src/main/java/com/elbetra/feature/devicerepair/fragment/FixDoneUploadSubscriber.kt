/*
 * Turns one file-upload HTTP request into RxJava emissions, so the caller can chain several
 * uploads through emitters. On success it appends the returned fileUrl and fileName to the
 * caller's shared lists, emits a tag built from the index i, and completes. A response without
 * fileUrl is turned into an error. On a request failure it dismisses the fragment's tip dialog,
 * shows a toast, logs the message, and forwards the exception to the emitter.
 */
package com.elbetra.feature.devicerepair.fragment

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

class FixDoneUploadSubscriber(

        private val mfUrlArr: MutableList<String>,
        private val mfileNameArr: MutableList<String>,
        private val emitter: ObservableEmitter<String>,
        private val i: Int,
        private val fragment: FixDoneFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            // Both lists grow in the same step, so matching positions pair each URL with its name
            // in the order the responses arrive.
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // The emitted value only identifies which upload finished, for example "observable2"
            // when i is 2.
            emitter.onNext("observable$i")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }

    }

    override fun onError(ex: ApiException) {
        // The UI steps are wrapped in a try block, so an exception in them does not stop the error
        // from reaching the emitter below.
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
