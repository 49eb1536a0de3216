/*
 * Reports the result of one file upload to an RxJava emitter. On success it appends the returned
 * URL, file name and upload info to three lists owned by the caller, then emits "observable"
 * followed by its index and completes. On failure it closes the fragment's tip dialog, shows a
 * toast and passes the error to the emitter.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

class StepFileUploadSubscriber constructor(val mfUrlArr: MutableList<String>, val mfileNameArr: MutableList<String>, val mFileArr: MutableList<SqCheckFileUploadInfo>, val emitter: ObservableEmitter<String>, val index: Int, val fragment: NotifyListAddBaseFragment) : TipRequestSubscriber<SqCheckFileUploadInfo>() {
    override fun onSuccess(response: SqCheckFileUploadInfo) {
        val jsonObject = JsonUtil.toJSONObject(response)
        // A response without fileUrl adds nothing and fails the emitter.
        if (jsonObject.has("fileUrl")) {
            val fileUrl = jsonObject.getString("fileUrl")
            val fileName = jsonObject.getString("fileName")
            // Each success appends one entry to every list, so the same position in each list
            // refers to the same upload, in the order the uploads finish.
            mfUrlArr.add(fileUrl)
            mfileNameArr.add(fileName)
            // Copies fileUrl and fileType into fiUrl and fiType before the info is stored.
            response.fiUrl = response.fileUrl
            response.fiType = response.fileType
            mFileArr.add(response)
            // For example, index 2 emits "observable2".
            emitter.onNext("observable" + index)
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    override fun onError(ex: ApiException) {
        // The dialog and toast work is wrapped, so an exception there still lets the emitter
        // receive the error below.
        try {
            if (fragment.tipDialog != null && fragment.tipDialog!!.isShowing) {
                if (fragment.tipDialog != null) fragment.tipDialog!!.dismiss();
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
