/*
 * Handles the server reply to one file upload that runs inside an RxJava Observable for the often
 * check fragment. A reply with fileUrl appends the URL and fileName to the caller's shared lists,
 * emits a tagged value and completes. A reply without fileUrl only errors the emitter, while an
 * ApiException also dismisses the tip dialog and shows a failure toast.
 */
package com.elbetra.feature.basedata.fragment.check

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class BridgeOftenCheckFileUploadSubscriber constructor(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: BridgeOftenCheckAddAndDetailFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        val jsonObject = JsonUtil.toJSONObject(response)
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            // URL and name are appended together, so matching positions in the two lists describe
            // the same file.
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // Index 2 emits "observable2", naming the upload that finished.
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // 隐藏 Dialog，同时加入提示框
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + ex.getDetailMessage())
        emitter.onError(ex)
        emitter.onComplete()
    }
}
