/*
 * Turns the result of one file upload request into events on an RxJava emitter. When the reply has
 * a fileUrl, the URL and file name are appended to the shared lists together, so each URL and its
 * name sit at the same index. It then emits a tag built from i and completes. A reply without
 * fileUrl, or a request error, makes the emitter fail. On a request error it also closes the
 * fragment's tip dialog and shows a toast.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

class AviraStepFileUploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val fragment: AviraMonthlyCheckTableAddFragment
) : TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        if (jsonObject.has("fileUrl")) {
            val mfUrl = jsonObject.getString("fileUrl")
            val mfName = jsonObject.getString("fileName")
            mfUrlArr.add(mfUrl)
            mfileNameArr.add(mfName)
            // For example, with i = 2 the emitted value is "observable2".
            emitter.onNext("observable$i")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // Errors from closing the dialog or showing the toast are caught, so the emitter still
        // receives the error afterwards.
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
