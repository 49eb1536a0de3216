/*
 * Reports the result of one file upload to an RxJava emitter. On success it appends the returned
 * fileUrl and fileName to two lists held by the caller, emits a tag and completes. On failure it
 * closes the fragment's tip dialog, shows a toast and errors the emitter. Entries are added in the
 * order uploads finish, so a list position need not match index.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

public class StepFileUploadSubscriber(
                                      private val mfUrlArr: MutableList<String>,
                                      private val mfileNameArr: MutableList<String>,
                                      private val emitter: ObservableEmitter<String>,
                                      private val index:Int,
                                      private val fragment:ComprehensiveCheckProblemAddAndEditFragment) : TipRequestSubscriber<Any>() {


    override fun onSuccess(obj: Any) {
        // The response is read as JSON. A response that has fileUrl but no fileName makes
        // getString throw.
        val resultObj = JsonUtil.toJSONObject(obj)
        if (resultObj.has("fileUrl")) {
            val mfUrl = resultObj.getString("fileUrl")
            val mfName = resultObj.getString("fileName")
            mfUrlArr.add(mfUrl)
            mfileNameArr.add(mfName)
            // The emitted tag is "observable" followed by the upload's index; for example, index 2
            // emits "observable2".
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            // A response without fileUrl counts as a failed upload, even though the request itself
            // succeeded.
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(throwable: ApiException) {
        // UI cleanup is wrapped in a try block so that a detached fragment cannot stop the emitter
        // from being signalled below.
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + throwable.detailMessage)
        emitter.onError(throwable)
        emitter.onComplete()
    }
}
