/*
 * Receives the result of one file upload for SpecialCheckNotifyListAddFragmentV2 and reports it to
 * the RxJava emitter that wraps that upload. A JSON reply containing "fileUrl" adds the URL and
 * the file name to the two lists the caller shares with this subscriber, then emits a tagged value
 * and completes. An ApiException instead closes the fragment's tip dialog, shows a toast and logs
 * the failure. The exception is then forwarded to the emitter so the surrounding stream ends with
 * an error.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class SpecialCheckNotifyListAddFragmentV2UploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: SpecialCheckNotifyListAddFragmentV2
) : com.elbetra.base.http.subscriber.TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val jsonBody = JsonUtil.toJSONObject(response)
        // A response without "fileUrl" adds nothing and fails the emitter.
        if (jsonBody.has("fileUrl")) {
            val fileUrl = jsonBody.getString("fileUrl")
            val fileName = jsonBody.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // The value carries only the upload's index, e.g. index 0 emits "observable0"; list
            // order follows the order of the add calls, not this index.
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // Errors from the dialog or the toast are caught here so that the emitter still gets
        // onError below even if the fragment's UI is gone.
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(fragment.getContext(), "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + ex.detailMessage)
        emitter.onError(ex)
        emitter.onComplete()
    }
}
