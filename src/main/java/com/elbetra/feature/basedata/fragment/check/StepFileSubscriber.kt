/*
 * Turns the result of uploading one file into one step of an RxJava stream. A reply with fileUrl
 * is added as a BridgeDetailFileVo to the shared fileVos list and its name to fileNames. The
 * emitter then emits one value and completes. An error dismisses the fragment's tip dialog and
 * passes the error to the emitter.
 */
package com.elbetra.feature.basedata.fragment.check

import android.util.Log

import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.feature.btcmanage.entity.BridgeDetailFileVo
import com.elbetra.util.MyToastUtil

import io.reactivex.ObservableEmitter

import org.json.JSONObject

class StepFileSubscriber(
    private val fileVos: MutableList<BridgeDetailFileVo>,
    private val fileNames: MutableList<String>,
    private val emitter: ObservableEmitter<String>,
    private val index: Int,
    private val fragment: TunnelOftenCheckAddAndDetailFragment
) : TipRequestSubscriber<Any>() {
    override fun onSuccess(response: Any) {
        //如果是json数据返回
        val jsonObject: JSONObject? = JsonUtil.toJSONObject(response)
        // A reply without fileUrl neither emits nor completes, so the emitter gets no signal at
        // all.
        if (jsonObject!!.has("fileUrl")) {
            val fileName = jsonObject.getString("fileName")
            val bridgeDetailFileVo = BridgeDetailFileVo()
            bridgeDetailFileVo.fiUrl = jsonObject.getString("fileUrl")
            bridgeDetailFileVo.fiName = fileName
            fileVos.add(bridgeDetailFileVo)
            fileNames.add(fileName)
            // With index 2 this emits "observable2", which tags which upload finished.
            emitter.onNext("observable$index")
            emitter.onComplete()
        }
    }

    override fun onError(e: ApiException) {
        try {
            val tipDialog = fragment.tipDialog
            tipDialog.dismiss()
            MyToastUtil.showShort(fragment.context, "上传文件失败")
        } catch (ee: Exception) {
            ee.printStackTrace()
        }
        Log.d("TAG", "上传文件失败" + e.detailMessage)
        emitter.onError(e)
        emitter.onComplete()
    }
}
