/*
 * Shows a form for filing a delay request on one check problem: a delay-to date, a reason and up
 * to nine attached images. showDelayApplyFragmentForResult puts the problem into the arguments,
 * and initContent wires up the screen only when that problem is present. loadFilePick feeds picked
 * files into the image adapter, whose upload-info cache is the attachment source for both the
 * server update and the log. Submitting runs doSubmit (checks and a confirm dialog), then
 * saveOftenCheckData (POST). On success it posts a list-refresh event, runs saveLog, sets
 * RESULT_OK and closes.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.FileUploadInfo
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * Picked attachments arrive through the loadFilePick override; the picker and date dialogs are
 * reached through showChoosePicDialog and showDateTimePicker, which are not defined in this class.
 */
class DelayApplyAddFragment : BasePickAttachFragment() {

    @BindView(R.id.delay_apply_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.delay_apply_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.delay_apply_yqsj_txt)
    lateinit var mTxtYqsj: TextView
    @BindView(R.id.delay_apply_reason_ed)
    lateinit var mEditReason: EditText
    @BindView(R.id.delay_apply_photo_txt)
    lateinit var mTxtPhoto: TextView
    @BindView(R.id.delay_apply_zp_rv_list)
    lateinit var mRvListZp: RecyclerView
    @BindView(R.id.delay_apply_save_txt)
    lateinit var mTxtSubmit: TextView
    @BindView(R.id.delay_apply_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    /**
     * Holds the image URLs, file names and upload records; it stays null when no problem was
     * passed, so later calls on it do nothing.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    private var sureCancelDialog: SureCancelDialog? = null
    private var tipDialog: QMUITipDialog? = null
    /**
     * Last measured width of the image list in pixels; 0 means it has not been measured yet.
     */
    private var widthX: Int = 0

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_delay_apply_add, null)
    }

    override fun initContent() {
        if (arguments != null) {
            if (arguments!!.containsKey("sqCheckProblemVo")) {
                // The key matches the one written by showDelayApplyFragmentForResult.
                sqCheckProblemVo = arguments?.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
            }
        }
        
        mTitleBar.setBackClickListener { v -> onBackPressed() }
        mTitleBar?.setTitle("新增延期申请")

        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // Without a problem only the title bar works: the submit, photo and date listeners and the
        // image adapter are never set up.
        if (sqCheckProblemVo == null) {
            return
        }

        mTxtSubmit.setOnClickListener { v-> doSubmit() }
        mTxtPhoto.setOnClickListener { v -> showChoosePicDialog() }
        mTxtYqsj.takeIf { it != null }?.setOnClickListener { v -> showDateTimePicker(mTxtYqsj) }

        // Four thumbnails per row; the adapter caps the list at nine images.
        mRvListZp.layoutManager = GridLayoutManager(context, 4)
        mImgAdapter = BridgeImageRvAdapter(context, mutableListOf())
            .apply { setMAX_IMG_COUNT(9) }
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(true, false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object :
            BridgeImageRvAdapter.OnItemClickListener<String> {
            // Opens the image browser on a fresh copy of the adapter's URLs, so the position
            // refers to that list.
            override fun onItemClick(item: String?, view: View, position: Int) {
                var strDatas: MutableList<String>? =
                    mImgAdapter?.getDatas()
                val urls =
                    ArrayList<String>()
                if (strDatas?.isNotEmpty() == true) urls.addAll(strDatas.toList())
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@DelayApplyAddFragment, null, urls, position)
            }

            // Recomputes the empty-state label after a delete; with a null adapter the count falls
            // back to 0 and the label shows.
            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context, "删除成功")
                if (mTxtNoData != null) {
                    mTxtNoData.visibility = if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
                }
            }
        })

        mRvListZp.adapter = mImgAdapter

        // On the first run the width is read inside post, after layout, so it is no longer 0. The
        // spacing factor is multiplied by 0, so spacePix is always 0: a 1080 px list gives
        // setWidth(1080).
        if (widthX == 0) {
            mRvListZp.post {
                //视图绘制完成后获取列表宽度
                val width = mRvListZp.width
                // If layout still reports 0, widthX stays 0 and the adapter width is left unset.
                if (width > 0) {//宽度可能为0
                    val spacePix = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    mImgAdapter?.setWidth(width - spacePix)
                    widthX = width
                }
            }
        } else {
            // Reuses the cached width when the view is built again, so no post is needed.
            val spacePix = (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            mImgAdapter?.setWidth(widthX - spacePix)
        }

        // The adapter starts empty, so the no-data label is shown at first.
        if (mTxtNoData != null) {
            mTxtNoData.visibility = if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Checks the delay date first, then the reason. Only emptiness is checked, so whitespace
     * passes. The save runs only from the confirm button.
     */
    private fun doSubmit() {
        if (TextUtils.isEmpty(mTxtYqsj?.text.toString())) {
            MyToastUtil.showShort(context, "请选择延期时间")
            return
        }
        if (TextUtils.isEmpty(mEditReason?.text.toString())) {
            MyToastUtil.showShort(context, "请输入内容")
            return
        }

        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus,
                R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure("保存").setTxtCancel("取消")
                .setContent("请确认是否保存该检查信息！")
                .setOnSureClickListener { v ->
                    sureCancelDialog?.dismiss()
                    saveOftenCheckData()
                }.setOnCancleClickListener { v ->
                }
        sureCancelDialog?.show()
    }

    private fun saveOftenCheckData() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
        tipDialog?.show()

        val gson = Gson()
        // Starts from a new object, so only the id and the delay fields set below are sent; all
        // other fields keep their defaults.
        val problem = SqCheckProblemVo()
        problem.id = sqCheckProblemVo?.id
        problem.cpDelayToTime = mTxtYqsj?.text?.toString()
        // cpDelay and cpStatus are sent as fixed values on every delay request.
        problem.cpDelay = 1
        problem.cpStatus = 4
        problem.cpDelayReason = mEditReason?.text.toString()
        val fileArg: MutableList<FileUploadInfo> = ArrayList()
        // A null adapter gives an empty list. Each record gets fileUrl copied into url and fiUrl,
        // and both type fields set from FileUtils.getFileType.
        val mFileArr: List<FileUploadInfo>? = mImgAdapter?.fileUploadInfoCache ?: mutableListOf()
        mFileArr?.forEachIndexed { index, file ->
            file.url = file.fileUrl
            file.fiUrl = file.fileUrl
            var fileType = FileUtils.getFileType(file.fileUrl)
            file.fileType = fileType
            file.fiType = fileType
            fileArg.add(file)
        }
        // The attachment list becomes a JSON string stored in one field, so it is nested as text
        // inside the request JSON.
        problem.cpDelayFile = Gson().toJson(fileArg)

        XHttp.post("${ServerInfo.SERVER_roadeva_sqcheckproblem_update}")
                .upJson(gson.toJson(problem))
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    // The loading dialog closes at once, while the follow-up steps run 100 ms
                    // later on the title bar. saveLog runs before onBackPressed, so it still reads
                    // the reason and date from the views.
                    override fun onSuccess(response: Any) {
                        MyToastUtil.showShort(context, "保存成功")
                        if (mTitleBar != null) {
                            mTitleBar?.postDelayed({
                                EventBus.getDefault().post(UpdateProblemListEvent())
                                saveLog()
                                setFragmentResult(RESULT_OK, Intent())
                                onBackPressed()
                            }, 100)
                        }

                        if (tipDialog != null && tipDialog?.isShowing!!) {
                            tipDialog?.dismiss()
                        }
                    }

                    // Nothing is posted and no result is set, so the form stays open and the user
                    // can submit again.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        Log.e("tjl", "增加失败" + e?.message)
                        MyToastUtil.showShort(context, "保存检查记录失败,code:${e?.code},msg:${e?.detailMessage}")
                        if (tipDialog != null && tipDialog?.isShowing!!) {
                            tipDialog?.dismiss()
                        }
                    }
                })
    }

    /**
     * Builds one operation log entry tied to the problem id. Its detail is a JSON array of five
     * labelled entries, and the log is handed off in an UploadHandleLogEvent on EventBus.
     */
    private fun saveLog() {
        val log = SqOperationLog()
        log.fid = sqCheckProblemVo?.id
        log.operateName = "延期申请"
        // DateUtil.now() returns the current time as a formatted string. The application time
        // below calls it again, so the two values can differ if a second passes between calls.
        log.operateTime = DateUtil.now()
        log.status = ""

        // Needs a CimsUser stored under "cimsUser" in the "UserInfo" cache; the cast throws if it
        // is missing. It supplies the applicant nickname.
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val c1 = HandleData()
        c1.key = "申请时间"
        c1.value = DateUtil.now()
        val c2 = HandleData()
        c2.key = "申请人"
        c2.value = cimsUser.getuNickname()

        val c3 = HandleData()
        c3.key = "延期原因"
        c3.value = mEditReason?.text?.toString()

        val c4 = HandleData()
        c4.key = "延期至"
        c4.value = mTxtYqsj?.text?.toString()

        val c5 = HandleFile()
        c5.key = "附件资料"
        //上报文件
        val fileArg: MutableList<FileUploadInfo> = ArrayList()
        // Same conversion as in saveOftenCheckData, so the log lists the same attachments that
        // were submitted.
        val mFileArr: List<FileUploadInfo>? = mImgAdapter?.fileUploadInfoCache ?: mutableListOf()
        mFileArr?.forEachIndexed { index, file ->
            file.setUrl(file.fileUrl)
            file.setFiUrl(file.fileUrl)
            var fileType = FileUtils.getFileType(file.fileUrl)
            file.fileType = fileType
            file.fiType = fileType
            fileArg.add(file)
        }
        c5.value = fileArg

        // Entry order here is the order of the serialized array: time, applicant, reason, delay-to
        // date, files.
        val ch1 = mutableListOf<Any>()
        ch1.add(c1)
        ch1.add(c2)
        ch1.add(c3)
        ch1.add(c4)
        ch1.add(c5)

        log.setOperateDetail(Gson().toJson(ch1))

        val uploadHandleLogEvent = UploadHandleLogEvent()
        uploadHandleLogEvent.addSqOperationLog(log)
        EventBus.getDefault().post(uploadHandleLogEvent)
    }

    /**
     * Adds the picked URLs, names and upload records in the same call so the three adapter lists
     * grow together, then refreshes the empty-state label.
     */
    override fun loadFilePick(mfUrlArr: MutableList<String>, mfileNameArr: MutableList<String>, mFileArr: MutableList<SqCheckFileUploadInfo>) {
        mImgAdapter?.addData(mfUrlArr)
        mImgAdapter?.addFileNames(mfileNameArr)
        mImgAdapter?.addFileUoloadInfoVo(mFileArr)
        if (mTxtNoData != null) {
            mTxtNoData.visibility = if (mImgAdapter?.itemCount ?: 0 > 0) View.GONE else View.VISIBLE
        }
    }

    companion object {
        /**
         * Request code passed to startFragmentForResult; the caller matches its result on this
         * value.
         */
        const val REQUEST_d_a = 345

        @JvmStatic
        fun showDelayApplyFragmentForResult(baseXpageFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo?) {
            val bundle = Bundle()
            val mDelayApplyAddFragment = DelayApplyAddFragment()
            // A null problem leaves the bundle empty, and initContent then returns early.
            if (sqCheckProblemVo != null) {
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            mDelayApplyAddFragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(mDelayApplyAddFragment, REQUEST_d_a)
        }
    }

}
