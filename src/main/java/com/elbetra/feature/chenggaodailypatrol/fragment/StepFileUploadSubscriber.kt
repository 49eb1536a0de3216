/*
 * RxJava-backed subscriber for one file upload. On success it reads fileUrl and fileName from the
 * response, adds them to lists that are shared across uploads, and then emits a tag and completes.
 * On failure it dismisses the fragment's tip dialog, shows a toast and passes the error to the
 * emitter.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment

import android.util.Log
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.util.MyToastUtil
import io.reactivex.ObservableEmitter

internal class StepFileUploadSubscriber(
    private val mfUrlArr: MutableList<String>,
    private val mfileNameArr: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: DailyPatrolPlanAddFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(res: Any) {
        val json = JsonUtil.toJSONObject(res)
        // Without fileUrl the emitter fails.
        if (json.has("fileUrl")) {
            val mFileUrl = json.getString("fileUrl")
            val mWavFileName = json.getString("fileName")
            // The URL and the name are added together, so entries at the same index in both lists
            // belong to the same upload.
            mfUrlArr.add(mFileUrl)
            mfileNameArr.add(mWavFileName)
            //此处发射数据
            emitter.onNext("observable$index")
            emitter.onComplete()
        } else {
            emitter.onError(IllegalStateException("上传文件失败"))
        }
    }

    public override fun onError(error: ApiException) {
        // The try keeps a failing dismiss or toast from stopping the error from reaching the
        // emitter below.
        try {
            if (fragment.tipDialog != null) {
                fragment.tipDialog?.dismiss()
            }
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + error.getDetailMessage())
        emitter.onError(error)
        emitter.onComplete()
    }
}
