/*
 * Shows a return form for one monthly evaluation record, prefilled with the cached user's name and
 * phone, where the user attaches files and enters a reason before sending the return. Attachments
 * come from a camera page, a gallery activity or the system file chooser, and every path ends in
 * addStepFiles, which uploads the local files one after another and only then appends the server
 * URLs to the horizontal adapter. Tapping an attachment goes through showDetail to
 * download-and-open, the in-app image browser, or a toast. Submitting asks for confirmation, posts
 * JSON built from the form and adapter data, and on success returns RESULT_OK to the opener and
 * closes. One tipDialog field is shared by submit, download and upload, so each new operation
 * replaces the previous reference.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.servicequalityevalution.adapter.SqEvaAttachFileRvAdapter
import com.elbetra.feature.servicequalityevalution.entity.SqEvaMonthVo
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

class SqEvaWithDrawFragment : BaseQMUIFragment() {

    companion object {

        /**
         * Request code passed to startFragmentForResult; the success handler in reqReject answers
         * it with RESULT_OK and an empty Intent.
         */
        const val ReqCodeSqEvaWithDraw = 103982

        /**
         * Entry point for callers: stores the record in the arguments under the key
         * "sqEvaMonthVo", which initContent reads back, and opens this page for a result from the
         * given fragment.
         */
        @JvmStatic
        fun showSqEvaWithDrawFragment(
            baseQMUIFragment: BaseQMUIFragment,
            sqEvaMonthVo: SqEvaMonthVo
        ) {
            val temp = SqEvaWithDrawFragment()
            val args = Bundle()
            args.putSerializable("sqEvaMonthVo", sqEvaMonthVo)
            temp.arguments = args
            baseQMUIFragment.startFragmentForResult(
                temp, ReqCodeSqEvaWithDraw
            )
        }
    }

    /**
     * Measured width of the attachment list in pixels; 0 means not yet measured, so initContent
     * waits for layout with post before sizing the items.
     */
    private var widthX = 0

    @BindView(R.id.sq_eva_withdraw_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_withdraw_file_rv)
    lateinit var mRvFile: RecyclerView
    /**
     * Holds the server URLs of uploaded attachments; reqReject reads its datas and addStepFiles
     * appends to it.
     */
    private var mImgAdapter: SqEvaAttachFileRvAdapter? = null

    @BindView(R.id.sq_eva_withdraw_user_tv)
    lateinit var tvUser: TextView

    @BindView(R.id.sq_eva_withdraw_tel_edit)
    lateinit var editTel: EditText

    @BindView(R.id.sq_eva_withdraw_reason_edit)
    lateinit var editReason: EditText

    @BindView(R.id.sq_eva_withdraw_reject_btn)
    lateinit var btnReject: QMUIRoundButton

    /**
     * Record being returned; only its id is sent. It stays null if the arguments lack the key.
     */
    private var sqEvaMonthVo: SqEvaMonthVo? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_sq_eva_withdraw, null)
    }

    /**
     * Runs after views are bound: reads the arguments, fills the user fields, wires the attachment
     * list and sets up the submit button's validation and confirmation.
     */
    override fun initContent() {
        titleBarView.setTitle("退回")
        titleBarView.setBackClickListener { onBackPressed() }

        if (arguments != null && arguments!!.containsKey("sqEvaMonthVo")) {
            sqEvaMonthVo = arguments?.getSerializable("sqEvaMonthVo") as SqEvaMonthVo?
        }
        // The cast is non-nullable, so a DetailUser must already be cached under "detailUser" in
        // the "UserInfo" cache, otherwise this line throws. The name shown here is later sent as
        // returnUserName.
        val user = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        tvUser.text = user.user.getuNickname()
        editTel.setText(user.user.getuPhone())
        // Restricts the phone field to digits; the prefilled number can still be edited before
        // sending.
        editTel.inputType = InputType.TYPE_CLASS_NUMBER


        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mRvFile.layoutManager = manager
        mImgAdapter = SqEvaAttachFileRvAdapter(context, null)
        // Shows both the trailing add cell and the per-item delete buttons; the click handler
        // below relies on the add cell being the last position.
        mImgAdapter!!.setShowAddBtnAndShowDeleteBtn(true, true)
        mImgAdapter!!.setOnItemClickListenerForImgPick(object :
            SqEvaAttachFileRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                mImgAdapter?.run {
                    // The add cell is the last position while the list is below the adapter's
                    // maximum. For example, with 2 files and a larger maximum, itemCount is 3, so
                    // a tap on position 2 opens the chooser, while taps on 0 or 1 preview that
                    // URL.
                    if ((position < getMAX_IMG_COUNT() && position == itemCount - 1) && isShowAddBtn) {
                        showChoosePicDialog()
                        return
                    }

                    if (item != null) {
                        showDetail(item)
                    }
                }
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
            }

        }
        )
        mRvFile.adapter = mImgAdapter
        //宽高适配
        if (widthX == 0) {
            // The RecyclerView has no width until it is laid out, so measuring waits for the next
            // frame. A width of 0 there leaves widthX at 0 and the items unsized.
            mRvFile.post {
                val width = mRvFile.width
                if (width > 0) {
                    //通用设置2倍间距
                    val gridSpaceDp2 = (2 * 0 * ScreenUtils.getScreenDensity()).toInt()
                    mImgAdapter?.setWidth(width - gridSpaceDp2, 3)
                    widthX = width
                }
            }
        } else {
            // On later calls the cached width is reused without waiting for layout.
            val gridSpaceDp2 = (2 * 0 * ScreenUtils.getScreenDensity()).toInt()
            mImgAdapter?.setWidth(widthX - gridSpaceDp2, 3)
        }
        btnReject.setOnClickListener {
            // Phone and reason must both be non-empty before the confirmation dialog appears.
            // Whitespace-only text passes, because isEmpty only checks the length.
            if (TextUtils.isEmpty(editTel.text.toString())) {
                MyToastUtil.showShort(context, "请输入联系电话")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(editReason.text.toString())) {
                MyToastUtil.showShort(context, "请输入退回原因")
                return@setOnClickListener
            }

            // If the fragment has no context, the dialog is never built and the tap does nothing.
            val sureCancelDialog = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
            sureCancelDialog?.setTitle("提示")?.setTxtSure("确定")?.setTxtCancel("取消")
                ?.setContent("请确认是否退回?")?.setOnSureClickListener() {
                    // Confirming closes the dialog first and then sends the request.
                    sureCancelDialog?.dismiss()
                    this.reqReject()//提交退回
                }?.setOnCancleClickListener() {
                }
            sureCancelDialog?.show()

        }//end of btnreject click

    }//end of initcontent

    /**
     * Builds the return payload from the form and the adapter's URL list, posts it as JSON, and
     * shows a loading tip until the server answers.
     */
    private fun reqReject() {
        val jsonObject = JSONObject()
        jsonObject.put("id", sqEvaMonthVo?.id)
        jsonObject.put("returnUserName", tvUser.text.toString())
        jsonObject.put("returnTel", editTel.text.toString())
        jsonObject.put("returnReason", editReason.text.toString())

        // A missing adapter counts as no attachments, which gives an empty array.
        val mData = mImgAdapter?.datas ?: arrayListOf()
        //附件列表
        val jsonArray = JSONArray()
        if (mData.isNotEmpty()) {
            val size: Int = mData.size
            for (i in 0 until size) {
                // Each entry repeats the same URL under three keys and the same type under two, so
                // an attachment with URL u yields fiName, fiType, fileType, and fileUrl, fiUrl and
                // url all equal to u.
                val filePath = mData[i]
                val fileName = FileUtils.getFileNameFromUrl(filePath)
                val json = JSONObject()
                json.put("fiName", fileName)
                val fileType = FileUtils.getFileType(filePath)
                json.put("fiType", fileType)
                json.put("fileType", fileType)
                json.put("fileUrl", filePath)
                json.put("fiUrl", filePath)
                json.put("url", filePath)
                jsonArray.put(json)
            }
        }
        // returnFile is the array serialized into a string, not a nested JSON array.
        jsonObject.put("returnFile", jsonArray.toString())

        // Assigned to the shared tipDialog field so the response handlers below can dismiss it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()

        XHttp.post(ServerInfo.SERVER_roadeva_asinform_withdraw)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {

                // The response body is ignored; any successful response counts as a completed
                // return.
                override fun onSuccess(response: Any) {
                    if (tipDialog != null) {
                        if (tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                    // The caller receives it under ReqCodeSqEvaWithDraw
                    // and then this page closes.
                    setFragmentResult(Activity.RESULT_OK, Intent())
                    onBackPressed()
                }

                // Dismisses the tip and shows the exception's message; the page stays open so the
                // user can submit again.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null) {
                        if (tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }

                    context?.let { MyToastUtil.showShort(it, e?.message ?: "") }
                }

            })

    }

    /**
     * Single loading dialog shared by submit, download and upload; each operation builds a new one
     * and overwrites this reference.
     */
    var tipDialog: QMUITipDialog? = null

    /**
     * 跳转预览附件
     */
    fun showDetail(item: String) {

        // Chooses by URL type: documents, spreadsheets, PDFs, slides and text files are downloaded
        // and handed to a local app; images and videos open in the in-app browser; anything else
        // gets a toast.
        val detailUrl = item
        //文档、表格、PDF、PPT、文本文件先下载再打开
        if (FileUtils.isDocUrl(detailUrl) || FileUtils.isExcelUrl(detailUrl)
            || FileUtils.isPdfUrl(detailUrl) || FileUtils.isPptUrl(
                detailUrl
            ) || FileUtils.isTxtUrl(
                detailUrl
            )
        ) {

            //显示文件下载进度
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()

            // onDownloading calls show again on each progress callback, so the tip stays up until
            // success or failure dismisses it.
            tipDialog?.show()

            //下载文件
            DownloadUtil.get().download(detailUrl, object : DownloadUtil.OnDownloadListener {

                override fun onDownloadSuccess(filePath: String) {
                    // Download callbacks switch to the UI thread through the host activity; if the
                    // fragment has no activity by then, the result is dropped.
                    getLifecycleActivity()?.runOnUiThread {
                        tipDialog?.dismiss()
                        val file = File(filePath)
                        //显示文件保存的路径
                        val downPath = file.parentFile.absolutePath
                        val root =
                            Environment.getExternalStorageDirectory().absolutePath
                        // The toast names the folder relative to external storage; for example, a
                        // file in /storage/emulated/0/Download gives /Download. Folders outside
                        // that root get no toast, but the file is still opened.
                        if (downPath.startsWith(root)) {
                            val nextPath = downPath.substring(root.length)
                            MyToastUtil.showShort(
                                context,
                                "文件已保存至$nextPath" + "文件夹"
                            )
                        }
                        //在本地设备中找到对应App打开
                        FileUtils.openFile(file, context)

                    }
                }

                override fun onDownloading(progress: Int, total: Long, max: Long) {
                    getLifecycleActivity()?.runOnUiThread {
                        tipDialog?.show()
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    getLifecycleActivity()?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT)
                            .show()
                    }
                }

                override fun onStart() {}

            })

        } else if (FileUtils.isImgUrl(detailUrl) || FileUtils.isVideoUrl(detailUrl)) {//图片、视频跳转预览界面
            // The browser takes a list, so the single URL is wrapped and shown at index 0.
            val imgUrls = ArrayList<String>()
            imgUrls.add(detailUrl)
            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this,
                null,
                imgUrls,
                0
            )

        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }

    }


    /**
     * Created on first use and then reused; its three options are set again on every call to
     * showChoosePicDialog.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog =
                CommonOptionsDialog(
                    requireContext(),
                    R.style.Custom_share_Dialog
                )
        }

        // Each option closes the dialog after launching its picker. Gallery results come back
        // through onEventMainThread with code 1012, and file-chooser results come back through
        // onActivityResult with code 12588.
        mCommonOptDialog?.setOption1("拍摄照片") {
            //启动拍照界面
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(
                this,
                null,
                false
            )
            mCommonOptDialog?.dismiss()
        }
            ?.setOption2("相册") {
                val intent = Intent(context, MediaChoseActivity::class.java)
                intent.putExtra("chose_mode", 0)
                // Gallery picks are capped at one file per launch.
                intent.putExtra("max_chose_count", 1)// 最多选择数量
                startActivityForResult(intent, 1012)
                mCommonOptDialog?.dismiss()
            }
            ?.setOption3(
                "选取本地文件"
            ) {
                MyToastUtil.showShort(this.context, "选取本地文件")
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                // Any MIME type is accepted; CATEGORY_OPENABLE limits the results to URIs that can
                // be opened as streams.
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(intent, 12588)
                mCommonOptDialog?.dismiss()
            }
            ?.show()
    }

    /**
     * Receives activity results posted on the event bus. Only code 1012 with RESULT_OK is handled,
     * reading the chosen paths from the "data" string-list extra; result code 105 is only logged.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 1012) {
                val data = event.data
                val paths = data.getStringArrayListExtra("data")
                if (paths != null && paths.isNotEmpty()) {
                    Log.d("dev", "选取的文件数量:${paths.size}")
                    addStepFiles(paths)
                }
            }
        } else if (event.resultCode == 105) {
            Log.d("dev", "取消选择:")
        }

    }

    //file://转换成真实地址
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The handling is posted to the UI thread through the host activity, so nothing happens
        // without one. Only request code 12588 is handled here; 1012 arrives through the event
        // above.
        getLifecycleActivity()?.runOnUiThread {
            when (requestCode) {
                //本地文件选取回调
                12588 -> {
                    if (data != null && data.data != null) {

                        val uri = data.data
                        val url: String?
                        // file:// 直接取路径
                        if ("file".equals(uri!!.scheme, true)) {
                            url = uri.path
                        } else {
                            // 其他（如content://）由FileUtils解析出路径
                            url = FileUtils.getPath(context, uri)
                            Log.d("dev", "4.4以后,选取文件回调.url=$url")
                        }
                        if (TextUtils.isEmpty(url)) {
                            MyToastUtil.showShort(context, "选取文件失败")
                        } else {
                            //上传文件
                            addStepFiles(listOf(url!!))
                        }

                    }

                }
            }
        }

    }


    /**
     * 上传文件，成功后添加到列表
     * 拍照、相册、选取本地文件三大处的拍摄、选取图片、文件添加到列表
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        //上传成功后的文件地址和文件名
        val realPath = mutableListOf<String>()
        // realPath and newName are filled from the upload callbacks. Because concatArray
        // subscribes to each upload only after the previous one completes, the URLs land in the
        // same order as localFilePaths.
        val newName = mutableListOf<String>()
        //上传进度弹窗
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()
        //上传文件
        val uploadObser = mutableListOf<Observable<String>>()
        // Creates one cold Observable per file; nothing is sent until concatArray subscribes to
        // it, and each one emits "observable" plus its index once the server returns a fileUrl.
        for (i in localFilePaths.indices) {
            //封装创建
            val filePath = localFilePaths[i]
            val index = i
            uploadObser.add(Observable.create(ObservableOnSubscribe<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile(
                        "file",
                        File(filePath)
                    ) { _, _, _ -> }
                    .execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {

                        override fun onSuccess(response: Any) {
                            val data = JsonUtil.toJSONObject(response)
                            // A response without fileUrl counts as a failure and errors the
                            // stream, which stops the remaining uploads.
                            if (data.has("fileUrl")) {
                                val fileUrl = data.getString("fileUrl")
                                val fileName = data.getString("fileName")
                                realPath.add(fileUrl)
                                newName.add(fileName)
                                emitter.onNext("observable$index")
                                emitter.onComplete()
                            } else {
                                emitter.onError(IllegalStateException("上传文件失败"))
                            }
                        }

                        // A request error dismisses the tip, shows a toast and errors this source,
                        // so concat never starts the files after it.
                        override fun onError(ex: ApiException) {
                            try {
                                tipDialog?.dismiss()
                                MyToastUtil.showShort(context, "上传文件失败")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.d("TAG", "上传文件失败" + ex.detailMessage)

                            emitter.onError(ex)
                            emitter.onComplete()
                        }

                    })

            }).subscribeOn(Schedulers.io()))

        }
        // Files are uploaded strictly one after another, and the adapter is updated only when the
        // marker for the last index arrives. With three paths, observable0 and observable1 are
        // only logged, while observable2 adds all three URLs at once and scrolls to the end.
        Observable.concatArray<Any>(*uploadObser.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                if (it is String) {
                    Log.d("dev", "接收到：${it.toString()}")
                    if (TextUtils.equals("observable${localFilePaths.size - 1}", it)) {
                        tipDialog?.dismiss()
                        mImgAdapter?.addData(realPath)
                        // Falls back to index 0 when the adapter is gone.
                        val lastItem = (mImgAdapter?.itemCount ?: 1) - 1
                        mRvFile.smoothScrollToPosition(lastItem)
                    }
                }
            },
                {
                    // Any failed upload ends the chain here, and nothing is added to the adapter,
                    // including URLs uploaded before the failure.
                    Log.d("dev", "上传失败：$it")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                },
                {
                    // Runs once every upload has completed, after the adapter update above.
                    MyToastUtil.showShort(context, "上传完成")
                })

    }

    /**
     * Fragment results with code 888 and a "mediaPathList" extra send their paths through the same
     * upload path as the pickers; every result is then passed on to the base class.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 888 && data != null && data.hasExtra("mediaPathList")) {
            // 回传的媒体文件路径
            val mediaPaths = data.getStringArrayListExtra("mediaPathList")
            if (mediaPaths != null && mediaPaths.isNotEmpty()) {
                addStepFiles(mediaPaths)
            }
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }


}
