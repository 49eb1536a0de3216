/*
 * Bridges one file-upload request into an RxJava ObservableEmitter. A response that carries
 * fileUrl appends its URL and file name to the two shared lists, emits a marker tagged with index,
 * and completes. A response without fileUrl, or a request error, fails the emitter instead. The
 * error path also dismisses the fragment's tip dialog and shows a failure toast.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class UploadStepFileSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: PatrolManageAddFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // A response without fileUrl fails the emitter.
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // The emitted value is observable followed by the index, so index 2 emits observable2.
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(e: ApiException) {
        // The UI work is wrapped so that an exception from the dialog or the toast cannot keep the
        // emitter from receiving the error.
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + e.detailMessage)
        emitter.onError(e)
        emitter.onComplete()
    }
}
