/*
 * Base fragment for document pages that take picked files, upload them to the server and hand the
 * resulting URLs to a listener. Paths arrive either from an EventBus ActivityResultEvent with
 * request code 17086 or from a fragment result with request code 888. Both routes call
 * addStepFiles, which uploads the files one by one behind a loading dialog. Subclasses set
 * onPicUploadListener, and it also gets an empty list when a pick is cancelled or the camera page
 * is left, so a hidden comment dialog can be shown again.
 */
package com.elbetra.feature.doccenter.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.util.MyToastUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.Subscribe

/**
 * 文档中心选择图片，上传功能的基类fragment
 */
abstract class DocCommentBaseFragment : BaseQMUIFragment() {
    /**
     * Replaced with a new dialog on each addStepFiles call, so only the latest upload's dialog can
     * be dismissed through it.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * 获取选取的文件List并上传
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            // Only the pick made with request code 17086 is uploaded; the same code controls the
            // cancel callback below.
            if (event.requestCode == 17086) {
                //获取选取的上传文件list
                var fileList=event.data.getStringArrayListExtra("data");
                // A null or empty pick uploads nothing and does not call the listener.
                if (fileList!=null && fileList.isNotEmpty()){
                    Log.d("tjl","选取的文件数量:${fileList!!.size}")
                    addStepFiles(fileList as List<String>)
                }
            }
        } else if (event.resultCode == 105) {//取消选择文件
            // Result code 105 is only logged here; the empty-list listener call after this block
            // covers it and any other non-OK result for 17086.
            Log.d("tjl","取消选择:")
        }
        // A cancelled pick brings the hidden comment dialog back with no pictures added.
        if (event.requestCode == 17086 && event.resultCode != Activity.RESULT_OK) onPicUploadListener?.onPicUpload(emptyList())
    }


    /**
     * fragment结果回调
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (data != null) {
            if (data.hasExtra("mediaPathList")) {
                val filePathList = data.getStringArrayListExtra("mediaPathList")
                if (filePathList!!.size > 0) {
                    // Only request code 888 uploads; media results for other request codes are
                    // ignored.
                    when (requestCode) {
                        888 ->
                            addStepFiles(filePathList)
                    }
                }
            }
        }
    }


    private fun addStepFiles(localFilePaths: List<String>) {
        // Filled in completion order; because the uploads run one after another, this matches the
        // order of localFilePaths.
        val uploadUrlList = ArrayList<String>()
        val originUrlList = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create()
        tipDialog?.show()
        val list = ArrayList<Observable<String>>()
        // Each path gets its own cold Observable, so no upload starts until concatArray subscribes
        // below.
        for (i in localFilePaths.indices) {
            val localFilePath = localFilePaths[i]
            val observable = Observable.create(ObservableOnSubscribe<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(localFilePath)) { progress, current, total -> }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {
                            override fun onSuccess(data: Any) {
                                val jsonData = JsonUtil.toJSONObject(data)
                                if (jsonData.has("fileUrl")) {
                                    val url = jsonData.getString("fileUrl")
                                    val fileName = jsonData.getString("fileName")
                                    uploadUrlList.add(url)
                                    originUrlList.add(fileName)
                                    // The tag carries the file's index so the subscriber can tell
                                    // when the last file has finished.
                                    emitter.onNext("observable$i")
                                    emitter.onComplete()
                                } else {
                                    // A response without fileUrl counts as a failure, which ends
                                    // the chain so later files are not uploaded.
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }
                            }

                            override fun onError(e: ApiException) {
                                try {
                                    tipDialog?.dismiss()
                                    MyToastUtil.showShort(context,"上传文件失败")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }


                                Log.d("TAG", "上传文件失败" + e.detailMessage)
                                emitter.onError(e)
                                // RxJava ignores this onComplete because onError has already ended
                                // the emitter.
                                emitter.onComplete()
                            }
                        })
            }).subscribeOn(Schedulers.io())//每一个任务都在IO线程执行
            list.add(observable)
        }

        // concatArray subscribes to each upload only after the previous one completes, so files go
        // up one at a time. For example, three paths emit "observable0", "observable1" and
        // "observable2" in turn. Success also shows the "上传完成" toast after the listener has been
        // called.
        Observable.concatArray(*list.toTypedArray())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { o ->
                    if (o is String) {
                        Log.d("tjl", "接收到：$o")
                        // With three paths the target tag is "observable2". This relies on
                        // localFilePaths being non-empty, which both callers check before calling.
                        if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {//收到最后一个, 走完所有任务
                            // The listener gets the shared URL list, and it is called only if
                            // every upload succeeded.
                            onPicUploadListener?.onPicUpload(uploadUrlList)
                            tipDialog?.dismiss()
                        }
                    }
                }, Consumer { throwable ->
                    Log.d("tjl", "上传失败：$throwable")
                    MyToastUtil.showShort(context,"上传失败")
                    tipDialog?.dismiss()
                }, Action { MyToastUtil.showShort(context,"上传完成") })
    }

    /**
     * Set when a comment dialog opens the camera. The hidden comment dialog is brought back when
     * this page shows again, also when the camera is closed with nothing taken (it hands back no
     * result, or one without a picture).
     */
    var cameraOpened = false

    /**
     * The flag is cleared before the callback, so each camera opening restores the dialog only
     * once.
     */
    override fun onResume() {
        super.onResume()
        if (cameraOpened) {
            cameraOpened = false
            onPicUploadListener?.onPicUpload(emptyList())
        }
    }

    /**
     * While null, upload results and cancel notices are dropped.
     */
    var onPicUploadListener: OnPicUploadListener? = null

    interface OnPicUploadListener {
        fun onPicUpload(picList: List<String>)
    }
}
