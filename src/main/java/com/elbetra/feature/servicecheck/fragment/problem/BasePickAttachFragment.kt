/*
 * Lets a fragment pick images, compress gallery picks, upload each file in turn and pass the
 * upload results to a subclass through loadFilePick; it also shows a date-time picker and previews
 * or downloads attachments by file type. Gallery picks start in showChoosePicDialog and return
 * through onEventMainThread. There, Luban compresses them on an io thread before addStepFiles
 * uploads them. Results with codes 912 and 913 reach onFragmentResult and go straight to
 * addStepFiles without compression. addStepFiles and showDetail share the tipDialog field, and
 * each call replaces it with a new dialog.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import cn.hutool.core.date.DateUtil
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import top.zibin.luban.Luban
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

/**
 * Subclasses supply loadFilePick. This base class handles picking, compressing, uploading and
 * previewing.
 */
abstract class BasePickAttachFragment: BaseQMUIFragment() {

    companion object {
        /**
         * Request code used when starting the gallery picker, and matched again in
         * onEventMainThread when the result comes back through EventBus.
         */
        const val REQUEST_CHOOSEFILE = 346
        /**
         * Request code that the local-file branch of onEventMainThread matches.
         */
        const val REQUEST_LOACL_CHOOSEFILE = 555
    }

    /**
     * Loading dialog set by addStepFiles and showDetail. Every callback dismisses whichever dialog
     * this field holds at that moment.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * Called once per addStepFiles batch, on the main thread, after the last upload emits. The
     * three lists are filled in step, in the order of the input paths. If any upload fails, this
     * is not called.
     */
    @Throws(JSONException::class)
    abstract fun loadFilePick(
        mfUrlArr: MutableList<String>,
        mfileNameArr: MutableList<String>,
        mFileArr: MutableList<SqCheckFileUploadInfo>
    )

    /**
     * Built lazily on first use and then reused. Both option handlers are registered again on
     * every call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext(),
                R.style.Custom_share_Dialog
            )
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            // Opens the watermark camera screen. Its result does not come back through this
            // method.
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this)
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            // Gallery option: chose_mode 1 and max_chose_count 3 go to MediaChoseActivity, which
            // caps the pick at three items. The result comes back with REQUEST_CHOOSEFILE.
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, REQUEST_CHOOSEFILE)
            mCommonOptDialog?.dismiss()
        }?.show()
    }

    /**
     * 处理startActivityForResult传递的数据
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // These two codes upload the returned paths directly, with no compression step.
        when (requestCode) {
            912 -> {//多选照片结果
                data?.let {
                    if (it.hasExtra("mediaPathList")) {
                        val selectFileList = it.getStringArrayListExtra("mediaPathList")

                        // Precondition: if mediaPathList is present it must be a string list, or
                        // the !! assertion throws. An empty list uploads nothing.
                        if (selectFileList!!.size > 0) {
                            val selectfile = selectFileList[0]
                            addStepFiles(selectFileList)

                        }
                    }
                }
            }
            913 -> {//单个文件结果
                data?.let {
                    if (it.hasExtra("mediaPath")) {
                        addStepFiles(mutableListOf(it.getStringExtra("mediaPath")))
                    }
                }

            }
        }
    }


    /**
     * 接收EventBus转发的Activity结果（相册选取照片、本地选取文件）
     *
     * @param event
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        // Only RESULT_OK goes on to compression or path resolution. Code 105 is only logged.
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val selectFileList = event.data.getStringArrayListExtra(
                    "data"
                )
                if (selectFileList != null && selectFileList.isNotEmpty()) {
                    Log.d("attach",  "选取的文件数量:" + selectFileList.size)

                    // Luban's get() runs synchronously, so the map is moved to an io thread first.
                    // Files under 100 KB are not compressed, and the compressed files are then
                    // handed to addStepFiles on the main thread.
                    Flowable.just(selectFileList)
                        .observeOn(Schedulers.io())
                        .map { list ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(list)
                                .setRenameListener { filePath ->
                                    var fileName =
                                        filePath.substring(filePath.lastIndexOf("/") + 1)
                                    if (!TextUtils.isEmpty(fileName)) {
                                        fileName
                                    } else {
                                        fileName = filePath.substring(filePath.lastIndexOf("."))
                                        "COPY_" + System.currentTimeMillis() + fileName
                                    }
                                }.get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ files ->
                            val absPaths = files.stream().map { file ->
                                file.absolutePath
                            }.collect(Collectors.toList())
                            //List<File>  to  List<String>
                            addStepFiles(absPaths)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            // If compression fails, a toast is shown and nothing is uploaded.
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            } else if (event.requestCode == REQUEST_LOACL_CHOOSEFILE) {//本地选取文件
                // Both the Intent and its Uri may be missing. Either one ends the handler
                // silently.
                if (event.data == null) {
                    return
                }
                val selectedUri = event.data?.data?: return
                var url: String? = ""
                // A file-scheme Uri already holds a usable path. Other schemes are resolved
                // through FileUtils.getPath, which may return an empty result.
                if ("file".equals(selectedUri.scheme, ignoreCase = true)) {
                    url = selectedUri.path
                } else {
                    url = FileUtils.getPath(context, selectedUri)
                    Log.d("attach", "4.4以后,选取文件回调.url=$url")
                }
                if (TextUtils.isEmpty(url)) {
                    MyToastUtil.showShort(context, "选取文件失败")
                    return
                }
                // The resolved path is only shown in a toast.
                MyToastUtil.showShort(context, "选择文件地址$url")
            }
        } else if (event.resultCode == 105) {//取消选择
            Log.d("attach", "取消选择:")

        }

    }

    /** The uploaded photos as the JSON array text that the notice forms send as uploadFile. */
    fun uploadedFilesJson(photos: List<String>?): String {
        // A null or empty list gives "[]". Each photo's type and URL are written under two keys
        // each: fiType and fileType, fiUrl and url.
        val uploadFiles = org.json.JSONArray()
        for (photo in photos ?: listOf()) {
            val file = org.json.JSONObject()
            file.put("fiBzId", "")
            file.put("fiName", FileUtils.getFileNameFromUrl(photo))
            file.put("fiType", FileUtils.getFileType(photo))
            file.put("fileType", FileUtils.getFileType(photo))
            file.put("fiUrl", photo)
            file.put("url", photo)
            uploadFiles.put(file)
        }
        return uploadFiles.toString()
    }

    fun addStepFiles(localFilePaths: List<String>) {
        // Each batch gets fresh lists, which the upload callbacks below capture and fill.
        var mfUrlArr: MutableList<String> = mutableListOf()
        var mFileArr: MutableList<SqCheckFileUploadInfo> = mutableListOf()
        var mfileNameArr: MutableList<String> = mutableListOf()

        // A new loading dialog is created for each batch. It is dismissed when the last upload
        // finishes or when any upload fails.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        //定义多个上传文件的可观察者
        val observable1 = mutableListOf<Observable<String>>()
        // Builds one cold observable per path. Nothing uploads until concatArray subscribes to it.
        for (i in localFilePaths.indices) {
            val filePath = localFilePaths[i]
            // Each upload emits "observable" plus its index exactly once, after success. The
            // subscriber uses this to recognise the last file.
            val observable = Observable.create<String> { emitter ->//第i个上传
                //上传文件到sap

                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(filePath)) { bytesWrite, contentLength, done ->
                    }
                    .execute(SqCheckFileUploadInfo::class.java)
                    .subscribe(object : TipRequestSubscriber<SqCheckFileUploadInfo>() {
                        // The response must carry fileUrl and fileName, or the !! assertions
                        // throw. fileUrl is copied into fiUrl and fileType into fiType before the
                        // record is stored.
                        override fun onSuccess(data: SqCheckFileUploadInfo) {
                            val fileUrl: String = data.fileUrl!!
                            val fileName: String = data.fileName!!

                            mfUrlArr.add(fileUrl)
                            mfileNameArr.add(fileName)
                            data.fiUrl = data.fileUrl
                            data.fiType = data.fileType
                            mFileArr.add(data)

                            emitter.onNext("observable$i")
                            emitter.onComplete()
                        }

                        // Dismisses the dialog and toasts here, then errors the emitter. That ends
                        // the concat chain, so later files are not uploaded.
                        override fun onError(ex: ApiException) {
                            try {
                                if (tipDialog != null && tipDialog!!.isShowing) tipDialog?.dismiss()
                                MyToastUtil.showShort(context, "上传文件失败")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.d("TAG", "上传文件失败${ex.detailMessage}")
                            emitter.onError(ex)
                            emitter.onComplete()
                        }
                    })
            }
                .subscribeOn(Schedulers.io())                    //每一个上传都在子线程中进行
            observable1.add(observable)
        }
        // concatArray subscribes to the next upload only after the previous one completes. So
        // uploads run one at a time, in input order, and that keeps the three lists aligned with
        // localFilePaths.
        Observable
            .concatArray(*observable1.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())//所有的 Observable 都在子线程中，结果回调在 UI 线程
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o ->
                if (o is String) {
                    Log.d("attach", "接收到：" + o)
                    // Only the last index triggers loadFilePick; for example, with three paths it
                    // waits for "observable2". With an empty path list nothing is emitted, and
                    // only the completion toast runs.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {
                        loadFilePick(mfUrlArr, mfileNameArr, mFileArr)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog?.dismiss()
                        }
                    }
                }
            }, { throwable ->
                Log.d("attach", "上传失败：" + throwable)
                // A failed upload reaches here after its own onError has already toasted, so the
                // user sees two messages.
                MyToastUtil.showShort(context, "上传失败")
                if (tipDialog != null && tipDialog!!.isShowing) tipDialog?.dismiss()
            }, {
                // Runs only after every upload has succeeded, following the loadFilePick call.
                MyToastUtil.showShort(context, "上传完成")
            })

    }

    fun showDateTimePicker(mTxtTime: TextView?) {
        // Defaults: full date and time with seconds, and a callback that does nothing.
        showDateTimePicker(mTxtTime, "yyyy-MM-dd HH:mm:ss", "选择时间", true, true, true, true, true) {

        }

    }

    fun showDateTimePicker(
        mTxtTime: TextView?,
        parsePatterns: String,
        setTitle: String,
        setShowYear: Boolean,
        setShowMonth: Boolean,
        setShowDay: Boolean,
        setShowTime: Boolean,
        setShowSeconds: Boolean,
        e: (String) -> Unit
    ) {

        // Builds the fixed picker range from one Calendar. Seconds and milliseconds are not reset,
        // so both bounds keep the current time's values for those fields.
        var startDate: Date? = null
        var endDate: Date? = null
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, 2010)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        startDate = calendar.time

        calendar.set(Calendar.YEAR, 2030)
        calendar.set(Calendar.MONTH, 0)
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        endDate = calendar.time
        val builder = DateTimePicker.Builder(context)
            .setTitle(setTitle)
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(setShowTime)
            .setShowYear(setShowYear)
            .setShowMonth(setShowMonth)
            .setShowDay(setShowDay)
            .setShowSeconds(setShowSeconds)
            .setLoopScroll(true)
        var select:Date
        // Starts the picker on the view's current text, parsed with the same pattern. Any failure
        // falls back to now: a null view hits the !! assertion, and empty or mismatched text fails
        // to parse.
        select = try {
            DateUtil.parse(mTxtTime!!.text.toString(), parsePatterns)
        }catch (e:Exception){
            Date()
        }

        // On confirm, formats the date with the same pattern, writes it to the view if one exists,
        // then passes the same text to e.
        DateTimePicker(context, { date ->
            val format = DateUtil.format(date, parsePatterns)
            mTxtTime?.setText(format + "")
            e.invoke(format)
        }, startDate, endDate, builder).show(select)

    }

    fun showDetail(item: String) {
        // Documents are downloaded and then opened. Images and videos open in the browser
        // fragment, and other types are refused.
        if (FileUtils.isDocUrl(item)
            || FileUtils.isExcelUrl(item)
            || FileUtils.isPdfUrl(item)
            || FileUtils.isPptUrl(item)
            || FileUtils.isTxtUrl(item)
        ) {
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            // The download callbacks may arrive off the main thread, so each one posts its UI work
            // through runOnUiThread. If the fragment has no activity, they do nothing.
            DownloadUtil.get()
                .download(item, object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(filePath: String) {
                        //下载完成进行相关逻辑操作
                        lifecycleActivity?.runOnUiThread {
                            tipDialog?.dismiss()
                            val file = File(filePath)
                            // The toast shows the folder relative to external storage. For
                            // example, root "/storage/emulated/0" and folder
                            // "/storage/emulated/0/Download" give "/Download". Folders outside
                            // that root get no toast.
                            val path = file.parentFile.absolutePath
                            val xmPath = Environment.getExternalStorageDirectory().absolutePath
                            if (path.startsWith(xmPath)) {
                                MyToastUtil.showShort(
                                    context, "文件已保存至" +
                                            path.substring(xmPath.length) + "文件夹"
                                )
                            }
                            FileUtils.openFile(file, context)
                        }
                    }

                    override fun onDownloading(
                        progress: Int,
                        currentByteCount: Long,
                        totalByteCount: Long
                    ) {
                        // Shows the dialog again on every progress callback. The progress values
                        // themselves are ignored.
                        lifecycleActivity?.runOnUiThread {
                            tipDialog?.show()
                        }
                    }

                    override fun onDownloadFailed(e: Exception) {
                        lifecycleActivity?.runOnUiThread {
                            tipDialog?.dismiss()
                            Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        }

                    }

                    override fun onStart() {
                    }
                })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            // Wraps the single item in a list and opens the browser at index 0.
            val arrayList = arrayListOf<String>()
            arrayList.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this,
                null, arrayList, 0
            )
        } else {
            // Any other type gets only a toast; nothing is downloaded.
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }
}
