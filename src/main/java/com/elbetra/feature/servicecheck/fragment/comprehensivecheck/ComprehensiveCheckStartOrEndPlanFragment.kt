/*
 * A fragment that shows one check record passed in its arguments and saves it back to the server
 * in one of two modes. The companion helper starts it with an action code: 1 opens the "end" mode,
 * which shows the end-time row, and any other value opens the "start" mode. initContent fills the
 * read-only fields and wires the listeners. Submit leads through a confirmation dialog to
 * saveOftenCheckData, which posts the record as JSON and returns RESULT_OK to the caller. Photos
 * picked through the media picker are compressed off the main thread and then uploaded one file at
 * a time. isEdit is a shared dirty flag, set by the note watcher, the date picker and picked
 * images, and onBackPressed checks it.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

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
import com.xuexiang.xutil.net.JsonUtil
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.GLJProjectCollectFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.fastpatrol.view.RoadSectionPickGgjDialog
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.servicecheck.entiy.SqCheckItemDetailVo
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckTargetPickFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONArray
import org.json.JSONObject

import top.zibin.luban.Luban

/**
 * 综合检查开始规划
 */

@Deprecated("not use")
class ComprehensiveCheckStartOrEndPlanFragment : BaseQMUIFragment() {
    /**
     * Read from the arguments. Only when it is true does initContent fill the fields and attach
     * the listeners. The companion helper always puts true.
     */
    private var isAddData: Boolean = false
    /**
     * Created once on first use in showChoosePicDialog and reused afterward. Its two options are
     * set again on each call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Inflated with no parent view, so the layout is attached later by the caller of this method.
     */
    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_special_check_start_plan, null)
        return view
    }

    companion object {
        /**
         * Request code for the media picker activity. Its result arrives through the
         * ActivityResultEvent handler, not through onFragmentResult.
         */
        const val REQUEST_CHOOSEFILE: Int = 108

        /**
         * 根据方向选项获取对应的方向值
         */
        fun getDirValueByOption(optionStr: String): String {
            // Scans every index of dirOptions and takes dirValues at the same index. With no match
            // the result stays empty, and with duplicate options the last match wins. For example,
            // "下行方向" sits at index 1, so the result is "1". The two lists are parallel, so they
            // must keep the same length and order.
            var value = ""
            for (index in dirOptions.indices) {
                if (TextUtils.equals(dirOptions[index], optionStr)) {
                    value = dirValues[index]
                }
            }
            return value
        }

        /**
         * A mutable list held on the companion, so any reassignment or change is seen by every
         * reader in the process.
         */
        var structureTypeOptions = arrayListOf(
                "服务区",
                "收费站",
                "停车区",
                "桥梁",
                "隧道",
                "涵洞",
                "立交桥",
                "匝道",
                "养护施工",
                "路面",
                "路基",
                "其他")

        /**
         * 方向值列表,对应选项
         */
        var dirOptions = arrayListOf(
                "上行方向",
                "下行方向",
                "上下双向")
        /**
         * Parallel to dirOptions, one value per option at the same index.
         */
        var dirValues = arrayListOf(
                "0",
                "1",
                "2")
        /**
         * The helper uses 520 when the action is 1 and 519 for any other action, so the caller can
         * tell the two modes apart in its result callback.
         */
        var RequestCode_ADD_Plan = 519
        var RequestCode_End_Plan = 520
        var ResultCode_ADD_Plan = 320

        /**
         * Writes into the caller's bundle when one is given, so that bundle is changed as well. It
         * always sets isAddData to true, adds the record only when it is non-null, and stores the
         * action. Without a record, initContent returns early and the screen stays blank.
         */
        @JvmStatic
        fun showComprehensiveCheckStartOrEndPlanFragmentForResult(
                baseXpageFragment: BaseQMUIFragment,
                bundle: Bundle?,
                sqSpecialCheckVo: SqSpecialCheckVo?,
                action: Int
        ) {
            val fragment = ComprehensiveCheckStartOrEndPlanFragment()
            val bundle1 = bundle ?: Bundle()
            bundle1.putBoolean("isAddData", true)
            if (sqSpecialCheckVo != null) {
                bundle1.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            bundle1.putInt("action", action)
            fragment.arguments = bundle1
            if (action == 1) {
                baseXpageFragment
                        .startFragmentForResult(fragment, ComprehensiveCheckStartOrEndPlanFragment.RequestCode_End_Plan)
            } else {
                baseXpageFragment
                        .startFragmentForResult(fragment, ComprehensiveCheckStartOrEndPlanFragment.RequestCode_ADD_Plan)
            }
        }
    }

    /**
     * Filled from the arguments. saveOftenCheckData changes it in place by setting the note, and
     * in end mode the end time and status, before it is serialized.
     */
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    private var roadPickDetailDialog: RoadSectionPickGgjDialog? = null
    /**
     * Dirty flag. It is set when the note changes, when a time is picked or when images are added.
     * onBackPressed reads it to decide whether to ask for confirmation.
     */
    private var isEdit: Boolean = false
    private var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null
    /**
     * Set when a name is picked in the road-section dialog built by showJcldDialog.
     */
    private var selectRoadSection: BaseRoadSection? = null

    //    结束时间
    @BindView(R.id.problem_add_edit_jssj_txt)
    lateinit var mTxtJssj: TextView

    //结束时间独立布局
    @BindView(R.id.jssj_ll)
    lateinit var mLlJssj: LinearLayout
    //    备注
    @BindView(R.id.problem_add_edit_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.problem_add_edit_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_add_edit_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    @BindView(R.id.problem_add_edit_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @BindView(R.id.problem_add_jcr_text)
    lateinit var mTxtJcr: TextView

    @BindView(R.id.problem_add_ldmc_text)
    lateinit var mTxtLdmc: TextView

    private var widthX: Int = 0
    private var mImgAdapter: BridgeImageRvAdapter? = null

    @BindView(R.id.problem_add_edit_save_txt)
    lateinit var mTxtSubmit: TextView

    @BindView(R.id.problem_add_edit_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * 检查表类型
     */
    var sqCheckItemDetailVoTable: SqCheckItemDetailVo? = null

    /**
     * 检查类别
     */
    var sqCheckItemDetailVoJclb: SqCheckItemDetailVo? = null

    /**
     * 检查目标
     */
    var sqCheckItemDetailVoJcmb: SqCheckItemDetailVo? = null

    /**
     * 检查桩号
     */
    private var stake: Double? = null

    /**
     * isShowDetail starts false and nothing in this class sets it, so drag-back stays off.
     */
    override fun canDragBack(): Boolean {
        return isShowDetail
    }

    /**
     * With unsaved changes this asks for confirmation first, and only the sure button leaves the
     * screen. The cancel handler does nothing, so the user stays on the screen.
     */
    override fun onBackPressed() {
        if (isEdit) {
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确定")
                    .setTxtCancel("取消")
                    .setContent("你还未保存，确定要离开吗？")
                    .setOnSureClickListener {
                        sureCancelDialog?.dismiss()
                        // Calls the base implementation directly so that this override, and its
                        // dialog, does not run again.
                        super.onBackPressed()
                    }
                    .setOnCancleClickListener { }
            sureCancelDialog?.show()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The title bar and refresh settings are applied before the early return, so they take effect
     * even when no record was passed.
     */
    override fun initContent() {
        arguments?.let {
            if (it.containsKey("isAddData")) {
                isAddData = it.getBoolean("isAddData", false)
            }
            if (it.containsKey("sqSpecialCheckVo")) {
                sqSpecialCheckVo = it.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo
            }
        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("开展检查")
        //刷新效果
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Without a record, no fields are filled and no listeners are attached, so the save button
        // does nothing.
        if (sqSpecialCheckVo == null) return
        // arguments may be null, so action is nullable. A null action compares unequal to 1 and
        // falls into start mode.
        val action = arguments?.getInt("action", 0)
        if (isAddData) {
            mTxtJcbh.text = sqSpecialCheckVo?.chNo ?: ""
            mTxtJcsj.text = sqSpecialCheckVo?.chTime ?: ""
            mTxtJcr.text = sqSpecialCheckVo?.chUesr ?: ""
            mTxtLdmc.text = sqSpecialCheckVo?.chRsProjName.toString()
            // Start mode hides the end-time row. doSubmit and saveOftenCheckData later read that
            // row's visibility to tell the modes apart.
            if (action != 1) {
                mLlJssj.visibility = View.GONE
            } else {
                mTitleBar.setTitle("结束检查")
                mLlJssj.visibility = View.VISIBLE
            }
            // The picker writes its result into this same view and sets isEdit.
            mTxtJssj.setOnClickListener { v -> showDateTimePicker(mTxtJssj) }
            mEditBz.addTextChangedListener(TextWatcherX())
            mTxtSubmit.setOnClickListener { v ->
                doSubmit()

            }
        }
    }

    /**
     * Needs the record's road project id and returns with a toast when it is missing. It posts
     * that id, loads the road sections and lists their names in a dialog. The chosen name is
     * matched back to its section and stored in selectRoadSection.
     */
    private fun showJcldDialog() {
        if (null == sqSpecialCheckVo?.chRsId) {
            MyToastUtil.showShort(context, "无路段项目id，无法选择路段")
            return
        }
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.show()
        val jsonObject = JSONObject()
        val rspIdArr = JSONArray()
        // The request body has the form {"rspIdArr":[id]}, an array that holds the single id.
        rspIdArr.put(sqSpecialCheckVo?.chRsId)
        jsonObject.put("rspIdArr", rspIdArr)
        val listBaseRoadSectionByRspId = ServerInfo.SERVER_basedata_roadsecproject_listBaseRoadSectionByRspId
        XHttp.post(listBaseRoadSectionByRspId)
                .upJson(jsonObject.toString())
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        // The dialog is built only when the response text is JSON with a "list"
                        // key.
                        if (JSONUtil.isJson(response.toString())) {
                            val parseObj = JSONUtil.parseObj(response)
                            if (parseObj.containsKey("list")) {
                                val jsonArray = parseObj.getJSONArray("list")
                                val gson = Gson()
                                val list: List<BaseRoadSection> =
                                        gson.fromJson(
                                                jsonArray.toString(),
                                                object : TypeToken<List<BaseRoadSection?>?>() {}.type
                                        )
                                // The names keep the order of the section list, so each option
                                // lines up with its section.
                                val listOpts = list.map { it.rsName }
                                mCommonDictOptionsDialog = CommonDictOptionsDialog(
                                        requireContext(),
                                        R.style.Custom_share_Dialog
                                )
                                mCommonDictOptionsDialog?.loadCommonOptions(listOpts)
                                mCommonDictOptionsDialog?.setOptionClickListener {
                                    // Matches by name. If several sections share a name, the first
                                    // one is stored.
                                    val matched = list.filter { f -> TextUtils.equals(f.rsName, it.sdValueName) }
                                    selectRoadSection = matched[0]
                                    mCommonDictOptionsDialog?.dismiss()
                                }
                                mCommonDictOptionsDialog?.show()
                            }
                            tipDialog?.apply {
                                if (this.isShowing)
                                    dismiss()
                            }
                        }
                    }

                    override fun onError(e: ApiException) {
                        super.onError(e)
                        // Shows the server's error code and detail message in the toast.
                        MyToastUtil.showShort(context, "请求失败,code:${e.code},msg:${e.detailMessage}")
                        tipDialog?.apply {
                            if (isShowing)
                                dismiss()
                        }
                    }
                })
    }

    /**
     * The first option opens the photo-collect fragment. The second launches the media picker in
     * mode 1 with at most 3 items. Its result comes back under REQUEST_CHOOSEFILE through the
     * event handler.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog?.setOption1("拍摄照片") {
            GLJProjectCollectFragmentPlus.showGLJProjectCollectFragmentForDailyCheck(
                    this,
                    null,
                    true,
                    false
            )
            mCommonOptDialog?.dismiss()
        }?.setOption2("从相册选择") {
            // 打开我的图片选择界面
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3) //选择3张图片
            // Started on the fragment, so the result goes through the activity's result path and
            // then the event bus.
            startActivityForResult(intent, REQUEST_CHOOSEFILE)
            mCommonOptDialog?.dismiss()
        }
                ?.show()
    }

    /**
     * The end time is checked only in end mode, that is, when the row is visible and its text is
     * empty. In start mode the end time is never checked. Saving starts only from the sure button
     * of the confirmation dialog.
     */
    private fun doSubmit() {
        if (mLlJssj.visibility == View.VISIBLE && TextUtils.isEmpty(mTxtJssj.text.toString())) {
            MyToastUtil.showShort(context, "结束时间")
            return
        }

        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存")
                .setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！")
                .setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    saveOftenCheckData()
                }
                .setOnCancleClickListener { }
        sureCancelDialog?.show()

    }

    private fun saveOftenCheckData() {
        // Replaces the shared tipDialog reference, so later dismiss calls act on this saving
        // dialog.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中")
                .create()
        tipDialog?.show()
        // The note is copied into the record before serialization, so the record in memory changes
        // even if the request fails.
        sqSpecialCheckVo?.chNote = mEditBz.text.toString()
        val gson = Gson()
        var requestUrl = ServerInfo.SERVER_roadeva_sqcomprehensivecheck_startPaln
        // The visibility of the end-time row is the mode flag. When the row is visible, this call
        // ends the check: it goes to the update endpoint, carries the picked end time and sets
        // chStatus to 99. Otherwise the start-plan endpoint is used.
        if (mLlJssj.visibility == View.VISIBLE) {
            requestUrl = ServerInfo.SERVER_roadeva_sqcomprehensiveinspection_update
            sqSpecialCheckVo?.chTimeEnd = mTxtJssj.text.toString()
            sqSpecialCheckVo?.chStatus = 99;
        }
        // Serializes the whole record, including the fields set just above.
        val toJson = gson.toJson(sqSpecialCheckVo)
        XHttp.post(requestUrl)
                .upJson(toJson)
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    // On success finishPage closes the loading dialog and leaves the screen.
                    override fun onSuccess(response: Any?) {
                        finishPage()
                    }

                    // On failure the screen stays open with the edits kept, so the user can submit
                    // again.
                    override fun onError(e: ApiException) {
                        super.onError(e)
                        tipDialog?.apply {
                            if (isShowing)
                                dismiss()
                        }
                    }
                })
    }

    /**
     * Dismisses the loading dialog and reports RESULT_OK with an empty Intent. After 1000 ms it
     * leaves through the base back handling. That skips the unsaved-change dialog even when isEdit
     * is set.
     */
    fun finishPage() {
        if (mEditBz == null) return
        tipDialog?.apply {
            if (isShowing)
                dismiss()
        }
        MyToastUtil.showShort(context, "保存成功")
        // The Intent carries no extras. The caller learns of success only from the result code and
        // the request code it used.
        setFragmentResult(Activity.RESULT_OK, Intent())
        mEditBz.postDelayed({ super.onBackPressed() }, 1000)
    }


    private var isShowDetail: Boolean = false
    /**
     * One loading dialog reference shared by the road-section load, the save and the upload. Each
     * new operation replaces it.
     */
    private var tipDialog: QMUITipDialog? = null
    var sqCheckItemDetailVoJczb: SqCheckItemDetailVo? = null

    /**
     * Request 912 with a "mediaPathList" extra marks the form as edited and uploads every returned
     * path. The target-pick result stores four detail records read from the extras "tableVo",
     * "jclbVo", "lcmbVo" and "jczbVo".
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val images = data.getStringArrayListExtra("mediaPathList")
                // Uploads only when the list is not empty, so addStepFiles always gets at least
                // one path from here.
                if (images!!.size > 0) {
                    val imagePath = images[0]
                    isEdit = true
                    addStepFiles(images)
                }
            }
        } else if (requestCode == DailyCheckTargetPickFragment.requestCode_pick_target) {
            sqCheckItemDetailVoTable = data?.getSerializableExtra("tableVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJclb = data?.getSerializableExtra("jclbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJcmb = data?.getSerializableExtra("lcmbVo") as SqCheckItemDetailVo
            sqCheckItemDetailVoJczb = data?.getSerializableExtra("jczbVo") as SqCheckItemDetailVo
        }
    }

    /**
     * Handles only RESULT_OK for REQUEST_CHOOSEFILE. Result code 105 is just logged and any other
     * result is ignored. The picked paths are compressed on the IO scheduler, and control goes
     * back to the main thread for the upload.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        val requestCode = event.requestCode
        val resultCode = event.resultCode
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHOOSEFILE) {
                //选择返回
                val data = event.data.getStringArrayListExtra("data")
                // A null or empty list stops here, so no compression or upload starts.
                if (data != null && !data.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + data.size)
                    //图片压缩
                    Flowable.just(data)
                            .observeOn(Schedulers.io())
                            .map { paths ->
                                val images = Luban.with(context)
                                        .ignoreBy(100)
                                        .load(paths)
                                        .setRenameListener { filePath ->
                                            val indexOf = filePath.lastIndexOf("/")
                                            // The compressed file keeps the source file's name.
                                            // For example, "/sdcard/a/b.jpg" gives "b.jpg".
                                            val filename =
                                                    filePath.substring(indexOf + 1)
                                            // The name is empty only when the path ends with "/".
                                            // Only then is the generated name below used.
                                            if (!TextUtils.isEmpty(filename)) {
                                                return@setRenameListener filename
                                            }
                                            // The generated name is "COPY_" plus the current
                                            // milliseconds plus the extension from the last dot,
                                            // for example "COPY_<millis>.jpg".
                                            val substring = filePath.substring(filePath.lastIndexOf("."))
                                            "COPY_" + System.currentTimeMillis() + substring
                                        }.get()
                                // These are the compressed files. They are mapped to absolute
                                // paths before upload.
                                images
                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                //图片本地地址
                                addStepFiles(it.map { f -> f.absolutePath })
                            }, { throwable ->
                                Log.d("tjl", "压缩失败：" + throwable)
                                // A compression failure shows a toast and uploads nothing.
                                MyToastUtil.showShort(context, "图片处理失败")
                            })
                }
            }
        } else if (resultCode == 105) {
            Log.d("tjl", "取消选择:")
        }
    }

    /**
     * Builds one deferred upload per local path and chains them with concatArray, so each upload
     * starts only after the previous one completes. Because of this, netPaths and netFileNames
     * keep the input order. Each success emits "observable" plus the file's index. When the tag of
     * the last index arrives, all collected URLs and names are added to the adapter at once. For
     * example, with 3 paths the adapter is updated on "observable2". Any error ends the chain, and
     * the adapter gets nothing.
     */
    private fun addStepFiles(localFilePaths: List<String>) {
        val netPaths = ArrayList<String>()
        val netFileNames = ArrayList<String>()
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中")
                .create()
                .also { it.show() }
        // Created with Observable.create, so nothing is sent until concatArray subscribes to each
        // one in turn.
        val observables = ArrayList<Observable<String>>()
        for (i in localFilePaths.indices) {
            val filePath = localFilePaths[i]
            // Each file is posted as a multipart part named "file". subscribeOn(io) starts the
            // request off the main thread.
            val oneObservable = Observable.create<String> { emitter ->
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                        .uploadType(BaseBodyRequest.UploadType.PART)
                        .uploadFile("file", File(filePath)
                        ) { _, _, _ ->
                        }
                        .execute(Any::class.java)
                        .subscribe(object : TipRequestSubscriber<Any>() {
                            override fun onSuccess(response: Any) {
                                val jsonObject = JsonUtil.toJSONObject(response)
                                // The response must contain "fileUrl". The URL and the "fileName"
                                // are collected in the shared lists only then.
                                if (jsonObject.has("fileUrl")) {
                                    val fileUrl = jsonObject.getString("fileUrl")
                                    val fileName = jsonObject.getString("fileName")
                                    netPaths.add(fileUrl)
                                    netFileNames.add(fileName)
                                    // The tag includes the index i captured for this file, which
                                    // lets the final check find the last upload.
                                    emitter.onNext("observable$i")
                                    emitter.onComplete()
                                } else {
                                    // A response without "fileUrl" counts as a failure and ends
                                    // the whole chain.
                                    emitter.onError(IllegalStateException("上传文件失败"))
                                }
                            }

                            // Closes the loading dialog, shows a toast and then passes the error
                            // on, which ends the chain. The try block keeps a failure in the toast
                            // or dismiss from stopping the error from being passed on.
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
            }
                    .subscribeOn(Schedulers.io())
            observables.add(oneObservable)
        }
        val arrays = observables.toTypedArray<Observable<String>>()
        // concatArray keeps the array order, which is the order of the input paths.
        val oneObservable = Observable.concatArray(*arrays)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
        oneObservable
                .subscribe({ result ->
                    if (result is String) {
                        Log.d("tjl", "接收到：" + result.toString())
                        // The adapter is updated only when the tag of the final index arrives, so
                        // it gets the complete lists.
                        if (("observable" + (localFilePaths.size - 1)) == result) {
                            mImgAdapter?.addData(netPaths)
                            mImgAdapter?.addFileNames(netFileNames)
                            mImgAdapter?.itemCount
                            tipDialog?.dismiss()
                        }
                    }
                }, { throwable ->
                    Log.d("tjl", "上传失败：$throwable")
                    // An error in any upload dismisses the loading dialog, and the files uploaded
                    // before it are not added to the adapter.
                    MyToastUtil.showShort(context, "上传失败")
                    tipDialog?.dismiss()
                }) {
                    // Runs once, after every upload has completed.
                    MyToastUtil.showShort(context, "上传完成")
                }
    }

    /**
     * Shared by the back-press dialog and the save dialog. Each one replaces the reference before
     * it is shown.
     */
    private var sureCancelDialog: SureCancelDialog? = null
    private fun showJczbInputDialog() {
    }

    /**
     * 选择时间
     *
     * @param mTxtTime
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {

        // Calendar.getInstance starts from the current moment. Only the year, month, day, hour and
        // minute are set here, so the seconds and milliseconds of the bounds come from the current
        // time.
        val startCal = Calendar.getInstance()
        startCal.set(Calendar.YEAR, 2010)
        startCal.set(Calendar.MONTH, Calendar.JANUARY)
        startCal.set(Calendar.DATE, 1)
        startCal.set(Calendar.HOUR_OF_DAY, 0)
        startCal.set(Calendar.MINUTE, 0)
        // Lower bound of the picker: 00:00 on January 1 of the year set above.
        val minDate = startCal.time
        val endCal = Calendar.getInstance()
        endCal.set(Calendar.YEAR, 2030)
        endCal.set(Calendar.MONTH, Calendar.JANUARY)
        endCal.set(Calendar.DATE, 1)
        endCal.set(Calendar.HOUR_OF_DAY, 0)
        endCal.set(Calendar.MINUTE, 0)
        // Upper bound of the picker: 00:00 on January 1 of the year set above.
        val maxDate = endCal.time
        val builder = DateTimePicker.Builder(context)
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xff999999.toInt())
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(true)
                .setShowMonth(true)
                .setShowDay(true)
                .setShowSeconds(true)
                .setLoopScroll(true)
        // The picker opens at the time already in the view when that text parses in the pattern
        // "yyyy-MM-dd HH:mm:ss". Any failure, such as empty text on the first open, falls back to
        // the current time.
        val defaultDate: Date = try {
            DateUtil.parse(mTxtTime!!.text.toString(), "yyyy-MM-dd HH:mm:ss")
        } catch (e: Exception) {
            Date()
        }
        val picker = DateTimePicker(
                context,
                { pickedDate ->
                    val dateString = DateUtil.format(
                            pickedDate,
                            "yyyy-MM-dd HH:mm:ss"
                    )
                    // Written back in the same pattern that is parsed above, so opening the picker
                    // again starts at the last choice.
                    mTxtTime?.text = "" + dateString
                    isEdit = true
                },
                minDate,
                maxDate,
                builder
        )
        picker.show(defaultDate)
    }

    /**
     * Only afterTextChanged does any work. Any change to the note sets isEdit, which makes leaving
     * the screen ask for confirmation.
     */
    inner class TextWatcherX : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            isEdit = true
        }

        override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
        ) {
        }

        override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
        ) {
        }
    }

}
