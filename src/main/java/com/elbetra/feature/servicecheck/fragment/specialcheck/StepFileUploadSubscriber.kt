/*
 * Receives the result of one file-upload step and passes it on to an RxJava emitter. On success it
 * appends the returned fileUrl and fileName to lists shared with the caller, then emits a single
 * item labelled with index and completes. A missing fileUrl or a request error sends an error to
 * the emitter instead. On a request error it also closes the fragment's tipDialog and shows a
 * toast.
 */
package com.elbetra.feature.servicecheck.fragment.specialcheck

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class StepFileUploadSubscriber(
    private val urls: MutableList<String>,
    private val fileNames: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: SpecialCheckProblemAddAndEditFragment
) :
    TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // A success response without fileUrl counts as a failed upload and fails the emitter.
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            urls.add(fileUrl)
            fileNames.add(fileName)
            // Emits one item and then completes, so each upload step's observable ends after a
            // single result.
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    /**
     * Dialog and toast failures are caught so the emitter still receives the error; the onComplete
     * that follows has no effect, because an RxJava emitter ignores events after a terminal one.
     */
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
