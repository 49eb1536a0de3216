package com.elbetra.feature.patrolmanage.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.service.IRequestResultListener
import com.elbetra.base.service.MilestoneInfo
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import org.greenrobot.eventbus.Subscribe
import top.zibin.luban.Luban

// This file holds one section of the PatrolManageAddFragment class. It covers
// picking and compressing photos, uploading them, updating the image list and
// starting or stopping the location service. It relies on this member declared
// in other sections:
//   private val mRequestResultListener: IRequestResultListener
class PatrolManageAddFragment : BaseQMUIFragment() {

    /**
     * 选择相片后的回调
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1378) { // 来自相册选择
                val filepath = event.data.getStringArrayListExtra("data")
                // A null or empty selection does nothing.
                if (filepath != null && filepath.isNotEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + filepath.size)
                    // Compression runs on the io scheduler, and the upload starts back on the main
                    // thread. Luban leaves files smaller than 100 KB uncompressed.
                    Flowable.just(filepath).observeOn(Schedulers.io()).map { list ->
                        Luban.with(context).ignoreBy(100).load(list).setRenameListener { filePath ->
                            val indexOf = filePath.lastIndexOf("/")
                            // This is the text after the last "/". When the path ends in "/", the
                            // name is empty and falls back to "COPY_" plus the current millis plus
                            // the extension.
                            var filename = filePath.substring(indexOf + 1)
                            if (TextUtils.isEmpty(filename)) {
                                val indexOf1 = filePath.lastIndexOf(".")
                                val fileType = filePath.substring(indexOf1)
                                filename = "COPY_" + System.currentTimeMillis() + fileType
                            }
                            filename
                        }.get()
                    }.observeOn(AndroidSchedulers.mainThread()).subscribe { addStepFiles(it.map { f -> f.path }) }
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when(requestCode) {
            912 -> {
                if (data != null && data.hasExtra("mediaPathList")) {
                    val stringArrayListExtra = data.getStringArrayListExtra("mediaPathList")!!
                    if (stringArrayListExtra.size > 0) {
                        val path = stringArrayListExtra[0]
                        addStepFiles(stringArrayListExtra)
                    }
                }
            }
            913 -> {
                if (data != null && data.hasExtra("mediaPath")) {
                    // A single path is wrapped in a list so it goes through the same upload flow.
                    addStepFiles(mutableListOf(data.getStringExtra("mediaPath")))
                }
            }
        }
    }

    private fun addStepFiles(localFilePaths: List<String>) {
        val fileUrls = ArrayList<String>()
        val fileNames = ArrayList<String>()

        // The dialog is kept in a field so that the success and error callbacks can dismiss it.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create()
        tipDialog?.show()

        val subs = ArrayList<Observable<String>>()
        localFilePaths.forEachIndexed { index, localFilePath ->
            val subscribe = Observable.create<String>(ObservableOnSubscribe { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(localFilePath)) { _, _, _ -> }
                        .execute(Any::class.java)
                        .subscribe(object : Observer<Any> {
                            override fun onSubscribe(d: Disposable) {}

                            override fun onNext(t: Any) {
                                // 记录上传后的地址和文件名，并通知本次上传的序号
                                val url = t.toString()
                                fileUrls.add(url)
                                fileNames.add(url.substringAfterLast("/"))
                                // The index tag lets the subscriber below recognise the upload of
                                // the last path.
                                emitter.onNext("observable$index")
                            }

                            override fun onError(e: Throwable) {
                                emitter.onError(e)
                            }

                            override fun onComplete() {
                                emitter.onComplete()
                            }
                        })
            }).subscribeOn(Schedulers.io())

            subs.add(subscribe)
        }

        // concatArray subscribes to each upload only after the previous one completes, so the
        // uploads run one at a time in list order. That keeps fileUrls in the same order as
        // localFilePaths and makes the last tag arrive last.
        Observable.concatArray(*subs.toTypedArray()).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    if(it is String){
                        Log.d("tjl", "接收到：$it")
                        // The adapter is updated only when the tag of the final path arrives. For
                        // three paths that is "observable2"; the earlier tags only log.
                        if(TextUtils.equals("observable${localFilePaths.size - 1}", it)){//最后一个
                            mImgAdapter?.addData(fileUrls)
                            mImgAdapter?.addFileNames(fileNames)
                            // The placeholder text is shown only when the adapter is null or holds
                            // no items.
                            problemAddEditZpNoDataTxt?.visibility = if((mImgAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                            tipDialog?.dismiss()
                        }
                    }
                }, {
                    // Any failed upload ends the whole chain, so URLs already collected are never
                    // added to the adapter.
                    Log.d("tjl", "上传失败：$it")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                }, {
                    // This runs only after every upload has completed without error.
                    MyToastUtil.showShort(context, "上传完成")
                })
    }

    private var mImgAdapter: BridgeImageRvAdapter? = null
    var lat = ""// 纬度
    var lng = ""// 经度
    var roadCode = ""
    var roadName = ""
    var milestoneDesc = ""
    var roadDirectionDesc = ""
    var rsId = ""
    var rsName = ""

    var speed: Float? = 0f
    var isStartPoiService = false
    var mMilestoneInfo: MilestoneInfo? = null
    var milestoneNo = 0f

    fun getMRequestResultListener(): IRequestResultListener = mRequestResultListener

     fun startPoiService() {
        // This guard keeps the service from starting twice. milestoneNo is reset to 0 on each
        // start.
        if (!isStartPoiService) {
            isStartPoiService = true
            milestoneNo = 0f
            startPoiServiceXXX(mRequestResultListener)
        } else {
            MyToastUtil.showShort(context, "定位服务已启动")
        }
    }

     fun stopPoiService() {
        if (isStartPoiService) {
            release()
        } else {
            MyToastUtil.showShort(context, "定位服务未启动")
        }
        // The flag is cleared in both branches.
        isStartPoiService = false
    }

     /**
      * This stops the service without checking or clearing isStartPoiService.
      */
     fun release() {
        stopPoiServiceXXX(mRequestResultListener)
    }

    var tipDialog: QMUITipDialog? = null
    @BindView(R.id.problem_add_edit_zp_no_data_txt)
    lateinit var problemAddEditZpNoDataTxt: TextView

}
