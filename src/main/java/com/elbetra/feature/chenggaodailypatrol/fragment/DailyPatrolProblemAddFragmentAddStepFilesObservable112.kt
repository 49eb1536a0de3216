/*
 * Relays the result of one file-upload request to an RxJava emitter, so that each upload can act
 * as one Observable in a larger chain. On success, the returned fileUrl and fileName are appended
 * together to the two shared lists, which keeps the lists index-aligned. The emitter then receives
 * a tag naming this upload's index and completes. On failure, the fragment's tip dialog is closed,
 * a toast is shown and the error goes to the emitter.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

class DailyPatrolProblemAddFragmentAddStepFilesObservable112(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: DailyPatrolProblemAddFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(res: Any) {
        val result = JsonUtil.toJSONObject(res)
        // A response without fileUrl fails the emitter.
        if (result.has("fileUrl")) {
            val fileUrl: String = result.getString("fileUrl")
            val fileName: String = result.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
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
