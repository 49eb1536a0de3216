/*
 * Adds or edits one log record tied to a supervision item. It can load an existing record by id,
 * lets the user pick a record date, enter an estimated progress percentage and attach photos,
 * videos or files, then posts everything to the save endpoint. Attachments arrive from three
 * sources: the watermark camera, the gallery picker (through an ActivityResultEvent) and the
 * system file chooser (through onActivityResult). Each source ends in addStepFiles, which uploads
 * the files and appends the returned URLs to mImgAdapter. When saving, reqSavePlan reads the
 * adapter's data list for attachments, and prn decides whether the body carries an existing record
 * id.
 */
package com.elbetra.feature.listsupervision.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xutil.display.ScreenUtils
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.chenggaodailypatrol.adapter.PatrolAttachFileRvAdapter
import com.elbetra.feature.chenggaodailypatrol.entity.DeviceTypeVo
import com.elbetra.feature.chenggaodailypatrol.entity.PatrolOrgVo
import com.elbetra.feature.chenggaodailypatrol.entity.PlanBelongVo
import com.elbetra.feature.chenggaodailypatrol.fragment.PatrolLocSetChooseFragment
import com.elbetra.feature.constructionmanage.view.ConstructionSelectRoadDialog
import com.elbetra.feature.listsupervision.entity.SpPotentialRiskNotes
import com.elbetra.feature.listsupervision.entity.SupervisionVo
import com.elbetra.feature.listsupervision.view.RefachDataEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * Opened through showSupervisionRZAddFragment, which supplies the supervision item and the record
 * id as fragment arguments.
 */
class SupervisionRZAddFragment : BaseQMUIFragment() {
    override fun onCreateViewPlus() =
        LayoutInflater.from(context).inflate(
            R.layout.fragment_supervision_rz_add, null
        )

    @BindView(R.id.supervision_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.supervision_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.supervision_addrz_xmmc_txt)
    lateinit var mTvXjmc: TextView//巡检名称

    @BindView(R.id.supervision_addrz_cjsj_txt)
    lateinit var mTCjTime: TextView//巡检时间

    @BindView(R.id.supervision_addrz_jlsj_txt)
    lateinit var mTvEndTime: TextView//记录日期

    @BindView(R.id.supervision_addrz_progress_txt)
    lateinit var mEditProgress: EditText//预估完成进度

    @BindView(R.id.supervision_add_save_txt)
    lateinit var mTvSave: TextView

    @BindView(R.id.supervision_addrz_no_data_txt)
    lateinit var mTvNoData: TextView

    @BindView(R.id.addrz_supervision_file_rv)
    lateinit var mRvFile: RecyclerView

    @BindView(R.id.add_supervision_photo_tv)
    lateinit var mTvPhoto: TextView


    /**
     * Created on first use in showChoosePicDialog and reused after that, so its option handlers
     * are set again each time the dialog opens.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * Holds the attachment URLs shown in the grid. updatePlanInfo and addStepFiles fill it, and
     * reqSavePlan serialises its data list into annexFiles.
     */
    private var mImgAdapter: PatrolAttachFileRvAdapter? = null
    /**
     * Parent supervision item whose psId is sent as prnFkId on save. It stays null when the
     * argument is absent.
     */
    private var supervisionVo: SupervisionVo? = null


    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * Record loaded by reqPlanInfo. When it is non-null, reqSavePlan includes its prnId in the
     * body.
     */
    private var prn: SpPotentialRiskNotes? = null
    override fun initContent() {
        mTitleBar.setTitle("添加日志")
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setEnableOverScrollDrag(true) //是否启用越界拖动（仿苹果效果）
        refreshLayout.setEnableRefresh(false)
        // Both keys are optional. Without prnId no record is loaded and the form starts empty.
        if (arguments != null && requireArguments().containsKey("supervisionVo")) {
            supervisionVo = requireArguments().getSerializable("supervisionVo") as SupervisionVo?
        }
        if (arguments != null && requireArguments().containsKey("prnId")) {
            // The id is kept in prnId as well, but the save request takes its id from the loaded
            // record instead.
            prnId = requireArguments().getString("prnId").toString()
            reqPlanInfo(prnId)
        }
        // Only the record date has a picker. Passing true makes the picker show hours, minutes and
        // seconds and write the value as yyyy-MM-dd HH:mm:ss.
        mTvEndTime.setOnClickListener { v: View? ->
            showDateTimePicker(
                mTvEndTime,
                true
            )
        }
        mTvSave.setOnClickListener { v: View? -> doSavePlan() }
        mTvPhoto.setOnClickListener { v: View? ->
            //点击图片
            showChoosePicDialog()
        }

        //图片附件列表
        val planImgList: MutableList<String> = ArrayList()
        // The adapter starts empty and is later filled by updatePlanInfo or addStepFiles.
        mImgAdapter = PatrolAttachFileRvAdapter(context, planImgList)
        mImgAdapter!!.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter!!.setOnItemClickListenerForImgPick(
            object : BridgeImageRvAdapter.OnItemClickListener<String?> {
                override fun onItemClick(item: String?, view: View, position: Int) {
                    val adapter = mImgAdapter
                    if (adapter != null) {
                        // The add cell sits after the images. A tap on the last position opens the
                        // chooser when the add button is shown and the position is under the
                        // adapter's maximum. Example: with two images the item count is 3, so
                        // position 2 opens the chooser and positions 0 and 1 open a preview.
                        if (position < adapter.getMAX_IMG_COUNT() && position == adapter.getItemCount() - 1 && adapter.isShowAddBtn()) {
                            showChoosePicDialog()
                        } else {
                            val datas = adapter.getDatas()
                            var imgCount = if (datas == null) 0 else datas.size
                            if (imgCount > 0) {
                                // The bounds check stops a tap past the stored URLs from indexing
                                // beyond the list.
                                if (position < imgCount) {
                                    val url = adapter.getDatas()[position]
                                    showDetail(url)
                                }
                            }
                        }
                    }
                }

                override fun onDeleteClick(item: String?, position: Int) {}
            })
        // Four attachment cells per row.
        mRvFile.layoutManager = GridLayoutManager(context, 4)
        mRvFile.adapter = mImgAdapter

        // widthX caches the measured grid width. While it is 0, the measurement is deferred with
        // post until the RecyclerView has been laid out. Later runs reuse the cached value.
        if (widthX == 0) {
            mRvFile.post {
                var width = mRvFile.width
                if (width > 0) {
                    //计算边距px
                    val sc_width_px = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(width - sc_width_px)
                    widthX = width
                }
            }
        } else {
            val sc_width_px = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(widthX - sc_width_px)
        }
    }

    private fun doSavePlan() {

        // Empty or non-numeric input (e.g. "." alone) is rejected first. Exactly 100 passes the
        // range check; 100.5 does not.
        val progress = mEditProgress.text.toString().toDoubleOrNull()
        if (progress == null) {
            MyToastUtil.showShort(context, "请输入预估完成进度");
            return;
        }
        if (progress > 100.0) {
            MyToastUtil.showShort(context, "预估完成进度不能超过100%");
            return;
        }

        // A new confirm dialog is built on every save tap. Without a context it stays null, so
        // nothing is shown and nothing is saved.
        sureCancelDialog = context?.let {
            SureCancelDialog(
                it,
                com.elbetra.patrolchat.R.style.Custom_share_Dialog
            )
        }
        sureCancelDialog?.setTitle("提示")?.setTxtSure("确定")?.setTxtCancel("取消")
            ?.setContent("请确认是否保存日志")
            ?.setOnSureClickListener {
                sureCancelDialog?.dismiss()
                // The confirm dialog is dismissed before reqSavePlan shows its loading tip.
                reqSavePlan()
            }
            ?.setOnCancleClickListener {
            }
        sureCancelDialog?.show()

    }

    private fun reqPlanInfo(id: String?) {
        // The loading tip stays up until the success or error callback dismisses it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog!!.show()

        val obj = JSONObject()
        obj.put("id", id)

        // The response is read as an untyped value and used only when its string form is JSON. A
        // non-JSON body just dismisses the tip and leaves the form as it was.
        XHttp.post(ServerInfo.SERVER_maintain_potentialrisknote_getRiskNoteById)
            .upJson(obj.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    if (JSONUtil.isJson(t.toString())) {
                        val jsonObj = JSONUtil.parseObj(t)
                        // The Hutool object is serialised again and parsed by Gson into
                        // SpPotentialRiskNotes, so the entity's field names must match the
                        // server's keys.
                        prn = Gson().fromJson(
                            jsonObj.toString(),
                            SpPotentialRiskNotes::class.java
                        )
                        if (prn != null) {
                            updatePlanInfo(prn!!)
                        }


                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }

                }

            })
    }

    //更新日志信息
    private fun updatePlanInfo(detailPlanVo: SpPotentialRiskNotes?) {

        // Text fields are filled from the prn field, while attachments come from the parameter. On
        // the only call path, reqPlanInfo passes prn itself, so both refer to the same object.
        mTvXjmc.text=prn?.prnText
        mTvEndTime.text=prn?.prnCreateTime
        mTitleBar.setTitle("编辑日志")
        // The stored progress text is put back as-is, so doSavePlan later validates the server's
        // value unless the user edits it.
        mEditProgress.setText(prn?.prnProgress)


        //附件列表
        if (detailPlanVo!!.annexFiles.size > 0) {
            val imgs = detailPlanVo?.annexFiles?.stream()?.map { it.getUrl() }
                ?.collect(Collectors.toList())
            if (imgs?.isNotEmpty() == true) {
                //图片
                mImgAdapter?.clearAll()
                mImgAdapter?.addData(imgs)
                val size = mImgAdapter?.itemCount ?: 0
                mTvNoData.visibility = if (size > 0) View.GONE else View.VISIBLE
            }
        }

    }

    //保存日志
    private fun reqSavePlan() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog!!.show()

        var obj = JSONObject()
        // With a loaded record the body carries its prnId. Without one, the same form fields are
        // sent but no prnId. In both cases the date, text and parent id are read from the current
        // form.
        prn?.let {
            obj.put("prnId", prn?.prnId)
            obj.put("prnCreateTime", mTvEndTime.text.toString())
            obj.put("prnFkId", supervisionVo?.psId)  //外键ID
            obj.put("prnText", mTvXjmc.text.toString())
        } ?: let {
            obj.put("prnText", mTvXjmc.text.toString())
            obj.put("prnCreateTime",mTvEndTime.text.toString())
            obj.put("prnFkId", supervisionVo?.psId)  //外键ID
        }

        // The record name is the same fixed text for add and edit.
        obj.put("prnName", "添加日志")
        // Progress is sent as the raw text, e.g. "75.5", not as the number parsed in doSavePlan.
        obj.put("prnProgress", mEditProgress.text.toString())

        val jsonArrayImg = JSONArray()
         // Every URL in the adapter is sent, including ones loaded from an existing record, so the
         // saved attachment list equals the current grid.
         var mImgs = mImgAdapter?.datas

        mImgs?.forEach {
            var url = it

            val fileName = FileUtils.getFileNameFromUrl(url)

            val obj3 = JSONObject()
            // The same file name is written under two keys and the same URL under three.
            obj3.put("fileName", fileName)
            obj3.put("fileType", FileUtils.getFileType(url))
            obj3.put("afName", fileName)
            obj3.put("url", url)
            obj3.put("afUrl", url)
            obj3.put("fileAddr", url)

            jsonArrayImg.put(obj3)
        }

          obj.put("annexFiles", jsonArrayImg)


        XHttp.post(ServerInfo.SERVER_maintain_potentialrisknote_save)
            .upJson(obj.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "保存成功")
                        // The fragment leaves via back(), and then RefachDataEvent is posted on
                        // the default EventBus.
                        back()
                    EventBus.getDefault().post(RefachDataEvent())

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(
                requireContext()
                , R.style.Custom_share_Dialog
            )
        }
        // Option 1 opens the watermark camera, whose result comes back to onFragmentResult. Option
        // 2 opens the gallery picker in mode 1 with at most 3 picks, and its REQUEST_CHOOSEFILE
        // result is handled in onEventMainThread. Option 3 asks the system for any openable file,
        // handled in onActivityResult.
        mCommonOptDialog?.setOption1(
            "拍摄照片"
        ) {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragmentFromPatrolManage(this)
            mCommonOptDialog?.dismiss()
        }?.setOption2(
            "从相册选择"
        ) {
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1) //选择模式
            intent.putExtra("max_chose_count", 3) //最大选择数量
            startActivityForResult(intent, REQUEST_CHOOSEFILE)
            mCommonOptDialog?.dismiss()
        }?.setOption3("选取本地文件") {
            MyToastUtil.showShort(context, "选取本地文件")
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "*/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE)
            mCommonOptDialog!!.dismiss()
        }?.show()
    }

    /**
     * Cached pixel width of the attachment grid. It stays 0 until initContent measures it.
     */
    private var widthX = 0

    /**
     * Without a threadMode, EventBus delivers this on the posting thread. Only RESULT_OK with
     * REQUEST_CHOOSEFILE starts an upload; a missing or empty path list returns early.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) { //选取回来的文件
            if (event.requestCode == REQUEST_CHOOSEFILE) {
                val list =
                    event.data.getStringArrayListExtra("data")
                if (list == null || list.isEmpty()) {
                    return
                }
                // The picked paths are compressed with Luban on an IO thread, leaving files under
                // 100 KB uncompressed, then passed to addStepFiles on the main thread. A
                // compression error only shows a toast, and nothing is uploaded.
                Log.d("tjl", "选取的文件数量:" + list.size)


                //图片压缩
                Flowable.just(list)
                    .observeOn(Schedulers.io())
                    .map { paths ->
                        Luban.with(context)
                            .ignoreBy(100)
                            .load(paths)
                            .setRenameListener { filePath ->
                                val indexOf = filePath.lastIndexOf("/")
                                // The compressed copy keeps the original file name, so
                                // "/x/DCIM/a.jpg" gives "a.jpg". Only a path ending in a slash
                                // gives an empty name. In that case the name is built from COPY_,
                                // the current millis and the text from the last dot onward.
                                var filename = filePath.substring(indexOf + 1)
                                if (!TextUtils.isEmpty(filename)) {
                                    return@setRenameListener filename
                                }
                                val indexOf1 = filePath.lastIndexOf(".")
                                filename = filePath.substring(indexOf1)
                                "COPY_" + System.currentTimeMillis() + filename
                            }.get()
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ imageList ->
                        //添加图片
                        val imgFilePaths =
                            imageList.stream().map { it.absolutePath }
                                .collect(Collectors.toList())
                        // Absolute paths of the compressed files, in the order Luban returned
                        // them.
                        addStepFiles(imgFilePaths)
                    }, { throwable ->
                        Log.d("tjl", "压缩失败：" + throwable)
                        MyToastUtil.showShort(context, "图片处理失败")
                    })
            }


        } else if (event.resultCode == 105) { //取消选择照片
            Log.d("tjl", "取消选择:")
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Every path the camera returns is uploaded, not only the first.
        if (requestCode == 912) { //水印拍照回调
            if (data != null) {
                if (data.hasExtra("mediaPathList")) {
                    val imgFileList = data.getStringArrayListExtra("mediaPathList")
                    if (imgFileList!!.size > 0) {
                        val imgUrl = imgFileList[0]
                        //添加图片
                        addStepFiles(imgFileList)
                    }
                }
            }
        } else if (requestCode == 913) { //录像回调
            if (data != null) {
                // The single video path is wrapped in a one-element list so it goes through the
                // same upload path as photos.
                if (data.hasExtra("mediaPath")) {
                    //添加视频
                    addStepFiles(mutableListOf(data.getStringExtra("mediaPath")) as List<String>)
                }
            }
        } else if (requestCode == PatrolLocSetChooseFragment.reqChooseFaultCode) {
            // The selection is parsed only when the extra holds a JSON array string.
            if (data != null && data.hasExtra("selectBelong")) {
                val selectDataStr = data.getStringExtra("selectBelong")
                if (JSONUtil.isJsonArray(selectDataStr)) {
                    val strResultList: List<PlanBelongVo> =
                        Gson().fromJson(selectDataStr,
                            object :
                                TypeToken<List<PlanBelongVo>>() {}.getType()
                        )
                }
            }
        }
    }

    //添加步骤的附件
    private fun addStepFiles(localFilePaths: List<String>) {
        // The server's URLs and names are collected in upload order. Upload callbacks fill them,
        // and they are read once the last file reports.
        val newUrlList: MutableList<String> = ArrayList()
        val newFileNames: MutableList<String> = ArrayList()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog!!.show()


        // Builds one deferred Observable per file. Nothing uploads until concatArray subscribes,
        // and concat starts each upload only after the previous one completes.
        val observableList = ArrayList<Observable<String>>()
        for (index in localFilePaths.indices) {
            val tempPath = localFilePaths[index]
            val observable = Observable.create { emitter: ObservableEmitter<String> ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", File(tempPath)) { bytesWritten, contentLength, done -> }
                    .execute(Any::class.java)
                    .subscribe(object : TipRequestSubscriber<Any>() {
                        override fun onSuccess(t: Any) {
                            // Success requires a fileUrl key in the response, and fileName is then
                            // read as well. Without fileUrl the observable errors, which ends the
                            // whole chain.
                            val resultObj = JsonUtil.toJSONObject(t)
                            //解析文件地址和名称
                            if (resultObj.has("fileUrl")) {
                                val fileUrl = resultObj.getString("fileUrl")
                                val fileName = resultObj.getString("fileName")
                                newUrlList.add(fileUrl)
                                newFileNames.add(fileName)
                                // The tag carries the file index so the final subscriber can spot
                                // the last file, e.g. "observable2" for the third of three.
                                emitter.onNext("observable$index")
                                emitter.onComplete()
                            } else {
                                emitter.onError(IllegalStateException("上传文件失败"))
                            }
                        }

                        // A failed upload dismisses the tip and shows its own toast, then errors
                        // the chain. That error also fires the outer error toast.
                        override fun onError(ex: ApiException) {
                            try {
                                if (tipDialog != null) {
                                    tipDialog!!.dismiss()
                                }
                                MyToastUtil.showShort(context, "上传文件失败")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Log.d("TAG", "上传文件失败" + ex.detailMessage)
                            emitter.onError(ex)
                            emitter.onComplete()
                        }
                    })
            }.subscribeOn(Schedulers.io())
            observableList.add(observable as Observable<String>)
        }
        //执行上传任务
        Observable.concatArray<String>(*observableList.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<Any?> { o ->
                if (o is String) {
                    Log.d("tjl", "接收到：" + o)
                    // Results are applied only when the last file's tag arrives, so the grid
                    // receives all new URLs at once. With concat, that tag can only come after
                    // every earlier upload has succeeded.
                    if (TextUtils.equals("observable" + (localFilePaths.size - 1), o)) {
                        //图片
                        mImgAdapter?.addData(newUrlList)
                         // File names go to the adapter in the same order as the URLs.
                         mImgAdapter?.addFileNames(newFileNames)

                        val size = mImgAdapter?.itemCount ?: 0
                        mTvNoData.visibility = if (size > 0) View.GONE else View.VISIBLE

                        tipDialog?.dismiss()
                    }
                }
            }, Consumer { throwable ->
                Log.d("tjl", "上传失败：" + throwable)
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }
            ) { MyToastUtil.showShort(context, "上传完成") }
    }


    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        // 定义时间范围（2010-2030）
        val cal = Calendar.getInstance()
        // The bounds are 2010-01-01 00:00 and 2030-01-01 00:00 local time. The Calendar is reused
        // for both, so seconds and milliseconds come from the moment of the call.
        cal.set(Calendar.YEAR, 2010)
        cal.set(Calendar.MONTH, 0)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        val minDate = cal.time
        cal.set(Calendar.YEAR, 2030)
        cal.set(Calendar.MONTH, 0)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        val maxDate = cal.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(onlyDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(onlyDate)
            .setLoopScroll(true)

        // onlyDate true shows time and seconds and formats as yyyy-MM-dd HH:mm:ss. False formats
        // the date only, as yyyy-MM-dd.
        val picker = DateTimePicker(context, { selectedDate ->
            // 格式化输出
            textView.text = DateUtil.format(selectedDate, if (!onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
        }, minDate, maxDate, builder)
        // The picker opens at the current date and time, whatever the text view already shows.
        val showDate = Date()
        picker.show(showDate)
    }

    private var roadPickDetailDialog: ConstructionSelectRoadDialog? = null
    private var psRoadId = ""
    /**
     * Record id read from the arguments and passed to reqPlanInfo.
     */
    private var prnId: String = ""

    /**
     * Shared loading indicator. Each request replaces it with a new dialog, and the callbacks
     * dismiss whatever the field holds at that moment.
     */
    private var tipDialog: QMUITipDialog? = null

    fun showDetail(item: String) {

        // Office, PDF and text attachments are downloaded and then opened with an external app.
        // Images and videos open in the in-app browser. Any other type only shows a toast. The
        // type is decided by FileUtils from the URL.
        if (FileUtils.isDocUrl(item) ||
            FileUtils.isExcelUrl(item) ||
            FileUtils.isPdfUrl(item) ||
            FileUtils.isPptUrl(item) ||
            FileUtils.isTxtUrl(item)
        ) {


            //下载中弹窗

            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog!!.show()

            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {

                override fun onDownloadSuccess(filePath: String) {
                    // Download callbacks are posted to the activity's UI thread. If the fragment
                    // is detached, activity is null and the step is skipped.
                    activity?.runOnUiThread(Runnable {
                        tipDialog?.dismiss()
                        val file = File(filePath)
                        // 保存在外部存储时告知用户文件所在文件夹
                        val dirPath = file.parentFile!!.absolutePath
                        val phoneCardPath = Environment.getExternalStorageDirectory()
                            .absolutePath
                        // The folder is shown relative to external storage. Example: with root
                        // /storage/emulated/0 and a file in /storage/emulated/0/Download, the
                        // toast names /Download.
                        if (dirPath.startsWith(phoneCardPath)) {
                            MyToastUtil.showShort(
                                context,
                                "文件已保存至" + dirPath.substring(phoneCardPath.length) + "文件夹"
                            )
                        }

                        FileUtils.openFile(file, context)
                    })

                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long,) {
                    activity?.runOnUiThread(Runnable {

                        // Progress callbacks only show the tip again; the numbers are not
                        // displayed.
                        tipDialog?.show()
                    })
                }

                override fun onDownloadFailed(e: java.lang.Exception) {
                    activity?.runOnUiThread(Runnable {
                        tipDialog?.dismiss()
                        Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT)
                            .show()
                    })
                }

                override fun onStart() {


                }
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(
                item

            )
        ) {
            // The browser gets a one-item list and starts at index 0.
            val list = ArrayList<String>()
            list.add(item)

            ImageBrowseFragmentPlus.showImageBrowseFragment(
                this, null, list, 0
            )
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    private fun reqLocSetList() {
        val obj = JSONObject()

        val gson = Gson()
        val deviceCatArray = JSONArray()
        // Selected device types and organisations are each built into a JSON array, then sent as a
        // string value rather than a nested array.
        selectDeviceTypeVoList.forEach {
            val obj1 = JSONObject()
            obj1.put("mdtId", it.mdtId)
            obj1.put("mdtCatName", it.mdtCatName)
            deviceCatArray.put(obj1)
        }

        obj.put("mppDeviceTypes", deviceCatArray.toString())
        val deviceOrgArray = JSONArray()
        selectPatrolOrgList.forEach {
            val obj1 = JSONObject()
            obj1.put("orgId", it.orgId)
            obj1.put("orgName", it.orgName)
            deviceOrgArray.put(obj1)
        }
        obj.put("mppOrgs", deviceOrgArray.toString())

        XHttp.post(ServerInfo.SERVER_maintain_mepatrolplan_belongList)
            .upJson(obj.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any?>() {
                override fun onSuccess(t: Any?) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    if (JSONUtil.isJson(t.toString())) {
                        val jsonObj = JSONUtil.parseObj(t)
                        if (jsonObj.containsKey("list")) {
                            val arrayX = jsonObj.getJSONArray("list").toString()
                            val planBelongVos: List<PlanBelongVo> =
                                Gson().fromJson(arrayX,
                                    object :
                                        TypeToken<List<PlanBelongVo>>() {}.getType()
                                )
                        }

                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // The error toast appends the server's detail message.
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    //文件上传-选取本地文件回调结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Work is done inside runOnUiThread, and only for the file-chooser request code with a
        // non-null URI.
        requireActivity().runOnUiThread {
            if (requestCode == CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE && data != null && data.data != null) {
                val uri = data.data
                val path: String?
                if ("file".equals(uri!!.scheme, ignoreCase = true)) {
                    path = uri.path
                } else {//4.4以后
                    path =
                        FileUtils.getPath(context, uri)
                    Log.d("tjl", "4.4以后,选取文件回调.url=$path")
                }
                if (TextUtils.isEmpty(path)) {
                    MyToastUtil.showShort(context, "选取文件失败")
                    return@runOnUiThread
                }
                //添加文件
                addStepFiles(listOf(path!!))
            }
        }
    }

    companion object {
        /**
         * Request codes that tell results apart: REQUEST_CHOOSEFILE for the gallery picker, the
         * other for the system file chooser.
         */
        const val REQUEST_CHOOSEFILE = 1380
        const val CONSTRUCTION_ATTACH_REQUEST_CHOOSEFILE = 12589

        @JvmStatic
        fun showSupervisionRZAddFragment(
            baseQMUIFragment: BaseQMUIFragment,
            supervisionVo: SupervisionVo,
            prnId: String,
        ) {
            val fragment = SupervisionRZAddFragment()
            val bun = Bundle()
            bun.putSerializable("supervisionVo", supervisionVo)
            // prnId is always stored, so initContent calls reqPlanInfo for every fragment opened
            // this way, even with an empty id.
            bun.putString("prnId", prnId)
            fragment.arguments = bun
            baseQMUIFragment.startFragment(fragment)
        }
    }


    /**
     * Selections that reqLocSetList serialises. Both lists start empty.
     */
    private var selectPatrolOrgList = ArrayList<PatrolOrgVo>()
    private var selectDeviceTypeVoList =
        ArrayList<DeviceTypeVo>()


    /**
     * Each row shows an organisation, a device category and the chosen locations, and opens the
     * location chooser for that row.
     */
    inner class LocSetRvAdapter(context1: Context?, dataList: List<PlanBelongVo?>?) : BaseRvAdapter<PlanBelongVo?>(
        context1,
        R.layout.item_patrol_loc_set_list,
        dataList
    ) {
        // Index of the row whose chooser was last opened. It is -1 until a row is tapped, and
        // updateBelongInfo ignores calls while it is out of range.
        private var currentHandleIndex = -1

        fun updateBelongInfo(belongList: List<PlanBelongVo>) {
            if (currentHandleIndex > -1 && currentHandleIndex < itemCount) {
                // Several picks are stored comma-joined, so picks with ids a and b give belongId
                // "a,b". An empty pick clears both fields.
                if (!belongList.isEmpty()) {
                    this.getDatas()[currentHandleIndex]!!
                        .belongId =
                        belongList.stream().map { v -> v.belongId }
                            .collect(Collectors.joining(","))
                    this.getDatas()[currentHandleIndex]!!
                        .belongName =
                        belongList.stream().map { v -> v.belongName }
                            .collect(Collectors.joining(","))
                } else {
                    this.getDatas()[currentHandleIndex]!!.belongId = ""
                    this.getDatas()[currentHandleIndex]!!.belongName = ""
                }
                // The whole list is refreshed, not just the changed row.
                notifyDataSetChanged()
            }
        }

        override fun bindView(holder: CommViewHolder, t: PlanBelongVo?) {
            val tvPatrolOrg =
                holder.getView<TextView>(R.id.rcjc_patrol_org_txt)
            val tvGlsbfl = holder.getView<TextView>(R.id.rcjc_glsbfl_txt)
            val tvXxjwz = holder.getView<TextView>(R.id.rcjc_xxjwz_txt)
            val tvSetLoc = holder.getView<TextView>(R.id.set_loc_tv)
            val tvXh = holder.getView<TextView>(R.id.rcjc_xh_txt)
            // Row numbers shown to the user start at 1.
            tvXh.text = "序号：" + (holder.index + 1)
            tvPatrolOrg.text = t?.orgName ?: ""
            tvGlsbfl.text = t?.deviceCateName ?: ""
            tvXxjwz.text = t?.belongName ?: ""
            tvSetLoc.setOnClickListener { v: View? ->
                currentHandleIndex = holder.index
                val selectBelongIds = ArrayList<String>()
                val selectBelongIdStr = t?.belongId ?: ""
                if (!TextUtils.isEmpty(selectBelongIdStr)) {
                    // The stored comma list is split back into ids so the chooser can receive
                    // them, e.g. "a,b" becomes [a, b].
                    val selectBelongIdArray =
                        selectBelongIdStr.split(",").toTypedArray()
                    if (!selectBelongIdArray.isNullOrEmpty()) {
                        selectBelongIds.addAll(
                            selectBelongIdArray
                        )
                    }
                }
                val deviceCateId = t?.deviceCateId ?: ""
                val deviceCateName = t?.deviceCateName ?: ""
                val orgId = t?.orgId ?: ""
                val orgName = t?.orgName ?: ""
                PatrolLocSetChooseFragment.showPatrolLocSetChooseFragment(
                    this@SupervisionRZAddFragment,
                    selectBelongIds,
                    deviceCateId, deviceCateName, orgId, orgName
                )
            }
        }
    }

}
