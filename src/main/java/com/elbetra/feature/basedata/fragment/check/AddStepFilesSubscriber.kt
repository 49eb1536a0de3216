/*
 * Reports the result of one file upload to an RxJava emitter, so that each upload counts as a
 * separate step. On success, the returned URL and name are added to lists shared with the caller.
 * The emitter then gets a value tagged with the step index and completes. On failure, the
 * fragment's tip dialog is closed, a toast is shown, and the error is logged and passed to the
 * emitter.
 */
package com.elbetra.feature.basedata.fragment.check

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

/**
 * Both lists are appended in the same call, so their entries pair up by position. index only tags
 * the emitted value; for example, index 2 emits "observable2".
 */
class AddStepFilesSubscriber(
    private val fileUrls: MutableList<String>,
    private val fileNames: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment:BridgeOftenCheckAddAndDetailFragment
) : TipRequestSubscriber<Any>()  {

    // Records the uploaded file's URL and name, then marks this upload step as done.
    override fun onSuccess(response: Any) {
        val json = JsonUtil.toJSONObject(response)
        // A response without fileUrl records nothing and fails this step through the emitter.
        if (json.has("fileUrl")) {
            val url = json.getString("fileUrl")
            val name = json.getString("fileName")
            fileUrls.add(url)
            fileNames.add(name)
            emitter.onNext("observable" + index)
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }



    override fun onError(e: ApiException) {
        // The dialog and toast calls sit inside a try, so an exception there still lets the error
        // reach the emitter below.
        try {
            if (fragment.tipDialog != null) {
                if (fragment.tipDialog != null) {
                    fragment.tipDialog!!.dismiss()
                }
            }

            MyToastUtil.showShort(fragment.context, "上传文件失败")

        } catch (e: Exception) {
            e.printStackTrace()
        }

        Log.d("TAG", "上传文件失败" + e.detailMessage)
        emitter.onError(e)
        emitter.onComplete()
    }
}
