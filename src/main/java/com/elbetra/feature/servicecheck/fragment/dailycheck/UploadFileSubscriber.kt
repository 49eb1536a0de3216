/*
 * Turns the result of one file upload request into signals on an RxJava ObservableEmitter. On
 * success it appends the returned fileUrl and fileName to the caller's lists and emits
 * "observable" plus the index i. On failure it dismisses the fragment's tipDialog, shows a toast
 * and fails the emitter.
 */
package com.elbetra.feature.servicecheck.fragment.dailycheck

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

/**
 * 上传文件到服务器
 */
internal class UploadFileSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val fragment: DailyCheckProblemAddFragment,
) :
    TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        val obj = JsonUtil.toJSONObject(
            response
        )
        // Only a response carrying fileUrl adds to the lists and completes the emitter; any other
        // response fails it.
        if (obj.has("fileUrl")) { // 文件上传到服务器
            val fileUrl: String = obj.getString("fileUrl")
            val fileName: String = obj.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // For example, i = 2 emits "observable2" just before completing.
            emitter.onNext("observable$i") //这里表示我回调的onNext
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        try {
            // The try keeps a UI failure here from stopping the emitter from being failed below.
            if (fragment.tipDialog != null) fragment.tipDialog?.dismiss()
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + ex.detailMessage)
        emitter.onError(ex)
        // RxJava ignores this onComplete because onError has already ended the emitter.
        emitter.onComplete()
    }
}
