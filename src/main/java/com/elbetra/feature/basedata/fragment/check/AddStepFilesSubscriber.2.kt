/*
 * Handles the response of one file upload. It reads fileUrl and fileName, appends them to shared
 * lists, and emits a tag carrying this upload's index before completing the emitter. On failure it
 * dismisses the fragment's tip dialog, shows a toast and passes the error to the emitter.
 */
package com.elbetra.feature.basedata.fragment.check

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class AddStepFilesSubscriber (
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: TunnelDailyCheckAddAndDetailFragment,
): TipRequestSubscriber<Any>() {

    override fun onSuccess(response: Any) {
        val jsonObj = JsonUtil.toJSONObject(response)
        // A response without fileUrl adds nothing, and the emitter is neither fed nor completed.
        if (jsonObj.has("fileUrl")) {
            val fileUrl = jsonObj.getString("fileUrl")
            val fileName = jsonObj.getString("fileName")
            // URL and name are appended together so their positions in the two lists stay paired.
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // For index 2 this emits "observable2".
            emitter.onNext("observable$index")
            emitter.onComplete()
        }
    }

    override fun onError(ex: ApiException) {
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace();
        }
        Log.d("TAG", "上传文件失败" + ex.detailMessage)

        emitter.onError(ex)
        emitter.onComplete()
    }
}
