/*
 * Lets the user compose a new service-quality evaluation: pick one or more road sections, a month
 * and a set of content rows, then fill in each row's frequency, feedback text, scoring standard
 * and attachments before moving on to a notice step. Road sections live in selectRoadSection and
 * rows live in the inner adapter; the submit handler validates both before handing them to
 * SqEvaNoticeCompanyFragment. Attachments come from a camera, gallery or local-file picker, are
 * uploaded one at a time through addStepFiles, and the resulting URLs are appended to the row
 * recorded when its add tile was tapped. Results from child screens come back through
 * onFragmentResult, onActivityResult or an EventBus subscriber, depending on how each picker was
 * started.
 */
package com.elbetra.feature.servicequalityevalution.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.core.util.NumberUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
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
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.entity.BaseRoadSecProjectVo
import com.elbetra.feature.devicerepair.fragment.DeviceFaultRegFragment
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.view.LdxmMutiPickDialog
import com.elbetra.feature.servicequalityevalution.adapter.SqEvaAttachFileRvAdapter
import com.elbetra.feature.servicequalityevalution.entity.SqEvaContentVo
import com.elbetra.feature.servicequalityevalution.eventbean.RefreshSqEvaListEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ServiceQualityEvaluationAddFragment: BaseQMUIFragment() {

    @BindView(R.id.sq_eva_add_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.sq_eva_add_road_section_tv)
    lateinit var mTvRoadSection: TextView

    @BindView(R.id.sq_eva_add_month_tv)
    lateinit var mTvMonth: TextView

    @BindView(R.id.sq_eva_add_content_rv)
    lateinit var mRvContent: RecyclerView

    @BindView(R.id.sq_eva_add_eva_content_txt)
    lateinit var mTvAddContent: TextView

    @BindView(R.id.sq_eva_add_notice_company_txt)
    lateinit var mTvNoticeCompany: TextView

    @BindView(R.id.sq_eva_add_empty_view)
    lateinit var mEmptyView: ListEmptyView

    /**
     * Single holder of the evaluation rows; its datas is what the submit handler validates and
     * passes on, and it starts with null data until the chooser returns rows.
     */
    private var addContentListRvAdapter: AddContentListRvAdapter? = null
    /**
     * Created on first use and kept; the three option handlers are set again on every call to
     * showChoosePicDialog.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    companion object {
        /**
         * Pushes a fresh instance, so no rows or selections carry over from an earlier visit.
         */
        fun showServiceQualityEvaluationAddFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(ServiceQualityEvaluationAddFragment())
        }
    }

    /**
     * Inflating with a null parent means the root view's layout_ attributes are not applied
     * against any container here.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_service_quality_evaluation_add, null)
    }

    override fun initContent() {
        titleBarView.setTitle("新增考评")
        titleBarView.setBackClickListener(View.OnClickListener {
            onBackPressed()
        })

        mRvContent.layoutManager = LinearLayoutManager(context)
        addContentListRvAdapter = AddContentListRvAdapter(context, null)
        mRvContent.adapter = addContentListRvAdapter
        mTvRoadSection.setOnClickListener {
            showLdxmMutiSelectDialog()
        }
        // Defaults to the current month in the same yyyy-MM pattern that showDateTimePicker parses
        // back, so the month check on submit passes without user action.
        mTvMonth.text = DateUtil.format(Date(), "yyyy-MM")
        mTvMonth.setOnClickListener {
            showDateTimePicker(mTvMonth)
        }

        mTvAddContent.setOnClickListener {
            // Passes the ids of rows already added, or null while the adapter's datas is still
            // null; the chosen rows come back under the selectContent extra in onFragmentResult.
            SqEvaChooseContentFragment.showSqEvaChooseContentFragment(
                this,
                addContentListRvAdapter?.run {
                    datas?.map { data ->
                        data.id
                    }
                }
            )
        }

        // Checks run in a fixed order (road sections, month, at least one row, then each row's
        // feedback and standard), and only the first failure is reported.
        mTvNoticeCompany.setOnClickListener {
            if (selectRoadSection.isEmpty()) {
                MyToastUtil.showShort(context, "请选择受评路段")
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(mTvMonth.text.toString())) {
                MyToastUtil.showShort(context, "请选择考评月份")
                return@setOnClickListener
            }

            if (addContentListRvAdapter?.datas.isNullOrEmpty()) {
                MyToastUtil.showShort(context, "请添加考评内容")
                return@setOnClickListener
            }

            // The labeled return exits the whole click listener, not just this forEach iteration,
            // so one incomplete row stops the navigation below.
            addContentListRvAdapter?.datas?.forEach {
                if (TextUtils.isEmpty(it.situation)) {
                    MyToastUtil.showShort(context, "请输入扣分情况反馈描述")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(it.standard)) {
                    MyToastUtil.showShort(context, "请选择评分标准")
                    return@setOnClickListener
                }
            }

            // The non-null assertion is reached only after the isNullOrEmpty check above has
            // passed, so datas is non-null here.
            SqEvaNoticeCompanyFragment.showSqEvaNoticeCompanyFragment(
                this,
                selectRoadSection,
                addContentListRvAdapter!!.datas,
                mTvMonth.text.toString()
            )
        }
    }

    /**
     * Shared between the multi-pick dialog, which receives it as the current selection, and the
     * submit handler; each pick replaces its contents wholesale.
     */
    private var selectRoadSection: MutableList<BaseRoadSecProjectVo> = mutableListOf()

    /**
     * Shows a year-and-month wheel bounded by the two Calendar values below, where the month
     * argument 0 means January because Calendar months are zero-based.
     */
    private fun showDateTimePicker(mTxtTime: TextView) {
        val start = Calendar.getInstance().apply {
            set(2010, 0, 1, 0, 0)
        }.time
        val end = Calendar.getInstance().apply {
            set(2030, 0, 1, 0, 0)
        }.time
        val builder: DateTimePicker.Builder = DateTimePicker.Builder(context)
            .setTitle("选择月份")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(true)
            .setShowDay(false)
            .setShowYear(true)
            .setShowSeconds(false)
            .setLoopScroll(true)
        // Starts the wheel at the month already shown; if the text cannot be parsed with yyyy-MM
        // and the parse throws, the current time is used instead.
        var currentDate: Date?
        try {
            currentDate = DateUtil.parse(mTxtTime.text.toString(), "yyyy-MM")
        } catch (e: Exception) {
            currentDate = Date()
        }
        // The chosen date is written back as yyyy-MM, so the day part of the picked date is
        // dropped and the text stays parseable on the next open.
        DateTimePicker(
            context, { date ->
                val s = DateUtil.format(date, "yyyy-MM")
                mTxtTime.text = "" + s
            }, start, end, builder
        )
            .show(currentDate)
    }

    private var ldxmMutiPickDialog: LdxmMutiPickDialog? = null//路段选择弹窗

    /**
     * The dialog is built once and reused; each call re-sets the title, shows it, hands it the
     * current selection and replaces the pick listener.
     */
    private fun showLdxmMutiSelectDialog() {
        if (ldxmMutiPickDialog == null) {
            ldxmMutiPickDialog = LdxmMutiPickDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        ldxmMutiPickDialog?.run {
            setTitleString("选择受评路段")
            show()
        }

        ldxmMutiPickDialog?.setCheckCimsUsrs(selectRoadSection)
        // On a pick, the selection is cleared and refilled, then the rspName values are joined
        // with commas, e.g. sections named A and B display as "A,B".
        ldxmMutiPickDialog?.setOnPickPersonListener { ids ->
            selectRoadSection.clear()
            selectRoadSection.addAll(ids)
            val joiningNamesString =
                selectRoadSection.stream().map { projcet -> projcet.rspName }
                    .collect(Collectors.joining(","))
            mTvRoadSection.text = joiningNamesString
        }
    }

    /**
     * Dispatches on request code only; resultCode is not examined in any branch, and super is
     * called after the branch has run.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Expects a mediaPathList string array extra and uploads it only when non-empty, so an
            // empty or missing list changes nothing.
            888 -> {
                data?.run {
                    if (this.hasExtra("mediaPathList")) {
                        val mediaPathList = this.getStringArrayListExtra("mediaPathList")
                        if (mediaPathList != null && mediaPathList.isNotEmpty()) {
                            addStepFiles(mediaPathList)
                        }
                    }

                }
            }
            // The chooser returns a JSON array; the TypeToken gives Gson the full generic List
            // type, and the rows are appended to any existing ones rather than replacing them.
            397640 -> {
                data?.run {
                    if (this.hasExtra("selectContent")) {
                        this.getStringExtra("selectContent").also { result ->
                            val list: List<SqEvaContentVo> =
                                Gson().fromJson(result, object :
                                    TypeToken<List<SqEvaContentVo>>() {}.type)

                            addContentListRvAdapter?.addData(
                                list
                            )
                            // Elvis binds tighter than the comparison, so this reads (itemCount or
                            // 0) > 0 and a null adapter shows the empty view.
                            mEmptyView.visibility =
                                if (addContentListRvAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
                        }
                    }
                }
            }
            // Posts a list-refresh event and then leaves this screen after a 100 ms delay posted
            // on the title bar view.
            557890 -> {
                EventBus.getDefault().post(RefreshSqEvaListEvent())
                titleBarView.postDelayed(
                    {
                        back()
                    },
                    100
                )
            }
        }
        super.onFragmentResult(requestCode, resultCode, data)
    }

    /**
     * Only the local-file picker (request 12588 from showChoosePicDialog) is handled here; gallery
     * request 1012 is handled in onEventMainThread.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Work hops to the UI thread of the hosting activity and is skipped entirely when no
        // activity is attached.
        getLifecycleActivity()?.runOnUiThread {
            when (requestCode) {
                12588 -> {
                    if (data != null) {
                        if (data.data == null) {
                            return@runOnUiThread
                        }

                        val uri = data.data!!
                        var path: String? = null
                        // A file scheme already carries a filesystem path; any other scheme, such
                        // as content, is resolved through FileUtils.getPath, which may yield an
                        // empty result.
                        if ("file".equals(uri.scheme, ignoreCase = true)) {
                            path = uri.path    //得到文件的绝对路径
                        } else {
                            path = FileUtils.getPath(context, uri)
                            Log.d("tjl", "4.4以后,选取文件回调.url=$path")
                        }
                        if (TextUtils.isEmpty(path)) {
                            MyToastUtil.showShort(context, "选取文件失败")
                        } else {
                            addStepFiles(listOf(path!!))
                        }
                    }
                }
            }
        }
    }


    /**
     * Shared by the upload and the download flows; each flow replaces the reference with a newly
     * built dialog before showing it.
     */
    private var tipDialog: QMUITipDialog? = null//上传文件的tipdialog
    /**
     * Uploads the given local files in order and, once the last one succeeds, appends every
     * returned fileUrl to the recorded row via updateFile.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val sapFileUrls = ArrayList<String>()//上传到sap的url集合
        val sapFileNames = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        tipDialog?.show()

        val observables = ArrayList<Observable<String>>()

        for (i in localFilePaths.indices) {
            val sFilePath = localFilePaths[i]
            // Each Observable is cold: its upload starts only when concatArray subscribes to it,
            // and it emits its own index tag and then completes on success.
            val observable = Observable
                .create<String> { emitter ->
                    XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(sFilePath)) { bytesWritten, contentLength, done ->

                        }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {
                            override fun onSuccess(data: Any) {
                                val jSONObject = JsonUtil.toJSONObject(data)

                                // A success body without a fileUrl key is treated as a failure,
                                // which ends the whole chain below.
                                if (jSONObject.has("fileUrl")) {
                                    val fileUrl = jSONObject.getString("fileUrl")
                                    val fileName = jSONObject.getString("fileName")
                                    sapFileUrls.add(fileUrl)
                                    sapFileNames.add(fileName)
                                    emitter.onNext("observable$i")
                                    emitter.onComplete()
                                } else {
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }
                            }

                            // On a request failure the loading dialog is dismissed here, and the
                            // error is also passed on to the outer chain's error consumer.
                            override fun onError(e: ApiException) {
                                try {
                                    if (tipDialog != null) {
                                        tipDialog?.dismiss()
                                    }
                                    MyToastUtil.showShort(context, "上传文件失败")
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                                Log.d("TAG", "上传文件失败" + e.detailMessage)
                                emitter.onError(e)
                                emitter.onComplete()
                            }
                        })
                }
                .subscribeOn(Schedulers.io())

            observables.add(observable)
        }


        // concatArray subscribes to the next upload only after the previous one completes, so
        // files go up strictly one after another; an error stops the chain, later files are not
        // sent, and URLs collected so far are not handed to the adapter.
        Observable.concatArray(*observables.toTypedArray())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    if (it is String) {
                        Log.d("tjl", "接收到：$it")
                        // Emissions arrive in index order, so the tag of the last index means
                        // every upload succeeded, e.g. with three paths the third tag
                        // "observable2" triggers the dismiss and hands all three URLs to
                        // updateFile at once.
                        if (TextUtils.equals("observable" + (localFilePaths.size - 1), it)) {
                            tipDialog?.run {
                                this.dismiss()
                            }
                            addContentListRvAdapter?.updateFile(sapFileUrls)
                        }
                    }
                },
                Consumer {
                    Log.d("tjl", "上传失败：$it")
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.run {
                        this.dismiss()
                    }
                },
                Action {
                    MyToastUtil.showShort(context, "上传完成")
                }
            )
    }


    /**
     * Offers camera capture, a single-item gallery pick under request 1012, or any openable
     * document under request 12588; each option dismisses the dialog after launching its picker.
     */
    fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog =
                CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        if (mCommonOptDialog != null) {
            mCommonOptDialog?.setOption1("拍摄照片") { view: View? ->
                GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentAttachPlus(
                    this,
                    null,
                    false
                )
                mCommonOptDialog?.dismiss()
            }
                ?.setOption2("相册") { view: View? ->
                    val intent = Intent(context, MediaChoseActivity::class.java)
                    intent.putExtra("chose_mode", 0)
                    intent.putExtra("max_chose_count", 1)
                    startActivityForResult(intent, 1012)
                    mCommonOptDialog?.dismiss()
                }
                ?.setOption3("选取本地文件") { view: View? ->
                    MyToastUtil.showShort(context, "选取本地文件")
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "*/*"
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    startActivityForResult(intent, 12588)
                    mCommonOptDialog?.dismiss()
                }
                ?.show()
        }
    }

    /**
     * Gallery picks come back here as an event carrying the request code; with no threadMode
     * given, EventBus delivers on the posting thread, whatever the method name suggests.
     */
    @Subscribe
    fun onEventMainThread(busEvent: ActivityResultEvent) {
        if (busEvent.getResultCode() == Activity.RESULT_OK) {
            //拍照或录像回调
            if (busEvent.requestCode == 1012) {
                //选取的媒体文件集合
                val files = busEvent.data.getStringArrayListExtra("data")
                // A missing or empty data list returns early, so no upload dialog is shown for an
                // empty pick.
                if (files == null || files.isEmpty()) return
                Log.d("tjl", "选取的文件数量:" + files.size)
                addStepFiles(files)

            }
        } else if (busEvent.getResultCode() == 105) {
            Log.d("tjl", "取消选择:")
        }
    }


    /**
     * Shared text-entry dialog used for a row's frequency and feedback; input is trimmed of
     * leading and trailing characters at or below a space before use.
     */
    private fun showCommonInputAlert(
        title: String?,
        defaultTxt: String?,
        inputType: Int,
        onInputSureListener: DeviceFaultRegFragment.OnInputSureListener
    ) {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle(title)
            .setInputType(inputType)
            .setDefaultText(defaultTxt)
            .addAction(
                "取消"
            ) { dialog: QMUIDialog, index: Int ->
                dialog.dismiss()
                builder.editText.clearFocus()
            }.addAction(
                "确定"
            ) { dialog: QMUIDialog, index: Int ->
                val text = builder.editText.text.toString().trim { it <= ' ' }
                // Empty input shows a toast and returns without dismissing, so the dialog stays
                // open for another attempt and the listener is not called.
                if (TextUtils.isEmpty(text)) {
                    MyToastUtil.showShort(context, "请输入")
                    return@addAction
                }
                onInputSureListener.onInputSure(text)
                dialog.dismiss()
                //清除掉焦点，准备下次再次输入的情况
                builder.editText.clearFocus()
            }.create().show()
    }

    /**
     * Office, PDF and text URLs are downloaded and opened with an external app, image or video
     * URLs open in the in-app browser as a one-item list at index 0, and anything else only shows
     * a toast.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(
                item
            ) || FileUtils.isTxtUrl(
                item
            )) {
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()

            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                // The download callbacks are not assumed to run on the main thread, so each one
                // posts its UI work to the activity first.
                override fun onDownloadSuccess(filePath: String) {
                    getLifecycleActivity()?.runOnUiThread {
                        tipDialog?.dismiss()
                        val file = File(filePath);
                        val parent = file.parentFile.absolutePath;
                        val externalRoot =
                            Environment.getExternalStorageDirectory().absolutePath;
                        // The toast appears only for files under external storage and shows the
                        // folder relative to its root, e.g. parent /storage/emulated/0/Download
                        // with root /storage/emulated/0 shows /Download.
                        if (parent.startsWith(externalRoot))
                            MyToastUtil.showShort(
                                context,
                                "文件已保存至${parent.substring(externalRoot.length)}文件夹"
                            );
                        FileUtils.openFile(file, context)
                    }
                }

                override fun onDownloading(
                    progress: Int,
                    currentByteCount: Long,
                    totalByteCount: Long
                ) {
                    // Shows the loading dialog again on every progress callback, so it stays
                    // visible for the whole download.
                    getLifecycleActivity()?.runOnUiThread {
                        tipDialog?.show()
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    getLifecycleActivity()?.runOnUiThread {
                        tipDialog?.dismiss()
                        Toast.makeText(
                            context,
                            "文件下载失败，请稍后再试！",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onStart() {
                }
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            val dataList = ArrayList<String>()
            dataList.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, dataList, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }


    /**
     * Inner so that rows can call the fragment's picker, preview and delete dialogs and share the
     * cached widthX; uploadFileItem remembers which row the next upload targets.
     */
    inner class AddContentListRvAdapter(
        context: Context?,
        datas: MutableList<SqEvaContentVo>?
    ) :
        BaseRvAdapter<SqEvaContentVo>(context, R.layout.item_sq_eva_add_list, datas) {
        var uploadFileIndex = -1
        private var uploadFileItem: SqEvaContentVo? = null
        /**
         * Rebuilds every view binding and listener on each bind, and every listener closes over
         * this row's item t, so edits write straight into the model held in datas.
         */
        override fun bindView(holder: CommViewHolder, t: SqEvaContentVo?) {
            val mTxtNo: TextView = holder.getView(R.id.sq_eva_add_list_no_tv)
            val mTxtCategoryTxt: TextView = holder.getView(R.id.sq_eva_add_list_category_tv)
            val mTxtContentText: TextView = holder.getView(R.id.sq_eva_add_list_content_tv)
            val mTxtTypeText: TextView = holder.getView(R.id.sq_eva_add_list_type_tv)
            val mTxtScoreText: TextView = holder.getView(R.id.sq_eva_add_list_score_tv)
            val mTxtNoText: TextView = holder.getView(R.id.sq_eva_add_list_note_tv)
            val mBtnDel: QMUIRoundButton = holder.getView(R.id.sq_eva_add_list_del_btn)
            val mRvFiles: RecyclerView = holder.getView(R.id.sq_eva_add_list_file_rv)
            val mBtnRateMinus: QMUIRoundButton =
                holder.getView(R.id.sq_eva_add_list_rate_minus_tv)
            val mBtnRateAdd: QMUIRoundButton = holder.getView(R.id.sq_eva_add_list_rate_add_tv)
            val mTxtRate: TextView = holder.getView(R.id.sq_eva_add_list_rate_tv)
            val mBtnFeedBack: QMUIRoundButton =
                holder.getView(R.id.sq_eva_add_list_feed_back_tv)
            val mTxtStandard: TextView = holder.getView(R.id.sq_eva_add_list_standard_tv)
            val mTxtScoreNumText: TextView =
                holder.getView(R.id.sq_eva_add_list_score_num_tv)
            mTxtNo.text = "序号：" + (holder.index + 1)
            mTxtCategoryTxt.text = t?.typeDesc
            mTxtContentText.text = t?.content
            mTxtTypeText.text = t?.isAdd
            mTxtScoreText.text = "${t?.grade ?: ""}分${t?.operationTypeDesc}"
            mTxtNoText.text = t?.note
            // A null frequency displays as 1; after edits the Double form shows, e.g. 2.0.
            mTxtRate.text = "${t?.frequency ?: 1}"
            mBtnFeedBack.text = t?.situation
            mTxtScoreNumText.text = "${t?.scoreNum ?: ""}"


            // A new attachment adapter is created on each bind; when fileUrlList is null, the
            // empty fallback list is not written back to t, and updateFile stores its own list
            // instead.
            val attachFileRvAdapter = SqEvaAttachFileRvAdapter(
                context,
                t?.fileUrlList ?: mutableListOf()
            ).apply {
                setShowAddBtnAndShowDeleteBtn(true, true)
                setOnItemClickListenerForImgPick(
                    object :
                        SqEvaAttachFileRvAdapter.OnItemClickListener<String> {
                        override fun onItemClick(t: String?, view: View, position: Int) {
                            // The add tile is the last position when the add button is shown and
                            // the count is below getMAX_IMG_COUNT; any other in-range tap previews
                            // that attachment URL.
                            if (position < getMAX_IMG_COUNT() && position == itemCount - 1 && isShowAddBtn) { //拍照
                                // The row position is recorded before any picker opens. Uploads
                                // finish later and only know their target row through the recorded item.
                                uploadFileIndex = holder.index
                                // The qualified receiver is needed because inside apply the
                                // unqualified datas resolves to the attachment adapter's URL list,
                                // which is what the preview branch below reads.
                                uploadFileItem = this@AddContentListRvAdapter.datas?.getOrNull(holder.index)
                                showChoosePicDialog()
                            } else {
                                val size = datas?.size ?: 0
                                if (size > 0 && position < size) { //查看大图
                                    val item =
                                        datas?.get(position)
                                    showDetail(item!!)
                                }
                            }
                        }

                        override fun onDeleteClick(t: String?, position: Int) {

                        }
                    })
            }
            // Attachments scroll in a horizontal strip that never reports vertical scrolling.
            mRvFiles.layoutManager =
                object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            mRvFiles.adapter = attachFileRvAdapter
            // widthX is 0 until some row has been measured; until then, rows wait for layout via
            // post to read their real width and cache it, and later binds reuse the cached width
            // directly.
            if (widthX == 0) {
                mRvFiles.post {
                    val width = mRvFiles.width
                    if (width > 0) {
                        // With a margin of 0 nothing is subtracted, e.g. a measured width of 900
                        // px is passed to setWidth unchanged.
                        val margin = 0
                        attachFileRvAdapter.setWidth(
                            width - ((ScreenUtils.getScreenDensity() * margin * 2).toInt())
                        )
                        widthX = width
                    }
                }
            } else {
                attachFileRvAdapter.setWidth(
                    widthX - ((ScreenUtils.getScreenDensity() * 0 * 2).toInt())
                )
            }


            mBtnDel.setOnClickListener {
                if (t != null) {
                    showDelAlert(t)
                }
            }

            // Writes the default back into the model, so an unchanged frequency is stored as 1.0
            // rather than null.
            if (t != null) {
                t.frequency = t.frequency ?: 1.0
            }

            // Minus is enabled only above 1.0 and subtracts exactly 1, e.g. 3.0 goes to 2.0 and
            // then 1.0, which disables it; a value of 1.5 goes to 0.5.
            mBtnRateMinus.isEnabled = (t?.frequency ?: 1.0) > 1.0
            mBtnRateMinus.setOnClickListener {
                if (t != null && t.frequency != null && t.frequency!! > 1) {
                    t.frequency = t.frequency?.minus(1);
                    mTxtRate.text = t.frequency.toString()
                    mBtnRateMinus.isEnabled = (t.frequency ?: 1.0) > 1.0
                    mTxtScoreNumText.text = "${t.scoreNum ?: ""}"
                }
            }

            mBtnRateAdd.setOnClickListener {
                if (t != null) {
                    t.frequency = (t.frequency ?: 1.0) + 1.0
                }
                mTxtRate.text = t?.frequency.toString()
                mBtnRateMinus.isEnabled = (t?.frequency ?: 1.0) > 1.0
                mTxtScoreNumText.text = "${t?.scoreNum ?: ""}"
            }

            // Accepts decimal input; text that NumberUtil.isNumber rejects is ignored silently,
            // while "2.5", for example, stores 2.5 and enables the minus button.
            mTxtRate.setOnClickListener {
                showCommonInputAlert(
                    "请输入项/次/项次",
                    "${mTxtRate.text}",
                    InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            if (NumberUtil.isNumber(result)) {
                                mTxtRate.text = result
                                t?.frequency = NumberUtil.parseNumber(result)?.toDouble()
                                mBtnRateMinus.isEnabled = (t?.frequency ?: 1.0) > 1.0
                                mTxtScoreNumText.text = "${t?.scoreNum}"
                            }
                        }
                    }
                )
            }

            // The confirm path rejects empty text, so situation can only be set to a non-empty
            // value here, which is what the submit check requires.
            mBtnFeedBack.setOnClickListener {
                showCommonInputAlert(
                    "请扣分情况反馈描述",
                    "${mBtnFeedBack.text}",
                    InputType.TYPE_CLASS_TEXT,
                    object : DeviceFaultRegFragment.OnInputSureListener {
                        override fun onInputSure(result: String) {
                            mBtnFeedBack.text = result
                            t?.situation = result
                        }
                    }
                )
            }

            mTxtStandard.text = t?.standard ?: ""
            // The position captured here is holder.index at bind time, and showChooseStandard uses
            // it to redraw this row after a choice.
            mTxtStandard.setOnClickListener {
                if (t != null) {
                    showChooseStandard(t, holder.index)
                }
            }

            setOnItemClick(t, holder.convertView, holder.index)
        }

        /**
         * Called only after the whole batch in addStepFiles succeeds, and the row is matched by
         * identity (===), not by equality.
         */
        fun updateFile(fileUrlList: List<String>) {
            // The index is looked up again from the recorded item, because rows can be deleted
            // between starting an upload and its completion. New URLs are appended to the row's
            // existing attachments.
            uploadFileIndex = datas?.indexOfFirst { it === uploadFileItem } ?: -1
            // If the recorded row was deleted during the upload, indexOfFirst yields -1 and the
            // uploaded URLs are not attached anywhere.
            if (uploadFileIndex != -1 && uploadFileIndex < itemCount) {
                val fileUrlList1 = datas[uploadFileIndex].fileUrlList ?: mutableListOf()
                fileUrlList1.addAll(fileUrlList)
                datas[uploadFileIndex].fileUrlList = fileUrlList1
                notifyItemChanged(uploadFileIndex)
            }
        }

        /**
         * Lists the standard text of each asProjectDetails entry; a pick copies standard,
         * operationType, grade and isAdd into the row, which feeds the score text on rebind, and a
         * row without details only shows a toast.
         */
        private fun showChooseStandard(t: SqEvaContentVo, position: Int) {
            if (t.asProjectDetails != null && t.asProjectDetails.isNotEmpty()) {
                // When context is null the dialog is null and the safe calls below do nothing, so
                // no choice can be made.
                val commonOptionsDialog = context?.let {
                    CommonDictOptionsDialog(
                        it,
                        R.style.Custom_share_Dialog
                    )
                }
                val options = t.asProjectDetails.stream().map { it.standard }
                    .collect(Collectors.toList())
                commonOptionsDialog?.loadCommonOptionsWithT(options, t.asProjectDetails)
                commonOptionsDialog?.setOptionClickListenerWithT<SqEvaContentVo.AsProjectDetailsBean> { optModel ->
                    t.standard =
                        (optModel.getObject() as SqEvaContentVo.AsProjectDetailsBean).standard
                    t.operationType =
                        (optModel.getObject() as SqEvaContentVo.AsProjectDetailsBean).operationType
                    t.grade = (optModel.getObject() as SqEvaContentVo.AsProjectDetailsBean).grade
                    t.isAdd =
                        (optModel.getObject() as SqEvaContentVo.AsProjectDetailsBean).isAdd
                    notifyItemChanged(position)
                    commonOptionsDialog.dismiss()
                }
                commonOptionsDialog?.show()
            } else {
                MyToastUtil.showShort(context, "暂无评分标准")
            }

        }
    }

    /**
     * Width of the attachment strip shared by all rows; 0 means it has not been measured yet.
     */
    private var widthX = 0

    /**
     * Asks for confirmation before removing the item; removal shifts the positions of later rows,
     * which is why updateFile looks its row up again by identity.
     */
    private fun showDelAlert(t: SqEvaContentVo) {
        val dialog = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
        dialog?.setTitle("您确定要删除该条记录吗？")
        dialog?.setOnSureClickListener { v: View? ->
            addContentListRvAdapter?.removeData(listOf(t))
            // Same empty-view rule as after adding rows, so deleting the last row shows the empty
            // view again.
            mEmptyView.visibility =
                if (addContentListRvAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
            dialog.dismiss()
        }
        dialog?.show()
    }
}
