/*
 * Bridges one file-upload request into an RxJava emitter. A response carrying a file URL adds that
 * URL and its file name to the caller's lists, emits a tag built from the index and completes; any
 * other outcome fails the stream. The lists belong to the caller, so several subscribers can fill
 * them, and entries follow the order responses arrive rather than index order.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

import org.json.JSONObject

class FileUploadSubscriber internal constructor(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val i: Int,
    private val fragment: SfzcrjCheckTableAddFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val obj = JsonUtil.toJSONObject(response)
        // A response without fileUrl counts as a failed upload, and nothing is added to either
        // list.
        if (obj.has("fileUrl")) {
            val fileUrl = obj.getString("fileUrl")
            val fileName = obj.getString("fileName")
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            emitter.onNext("observable" + i)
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
