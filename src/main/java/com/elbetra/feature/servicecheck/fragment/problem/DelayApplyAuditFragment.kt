/*
 * Lets a reviewer approve or reject a delay request on one SqCheckProblemVo received through the
 * fragment arguments. The screen shows the requested delay time and the read-only reason, and
 * loadLastLog fills an attachment grid from the problem's operation logs. Approving runs doSubmit,
 * then saveOftenCheckData, which posts an update and, once it succeeds, calls saveLog and closes
 * the screen. Rejecting opens DelayRefuseFragment, and onFragmentResult closes this screen when
 * that fragment returns. The fields tipDialog, mTxtYqsj and mEditReason are shared between setup,
 * the network callbacks and the log builder.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.app.Activity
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
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.PostRequest
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import java.util.ArrayList
import java.util.stream.Collectors
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The date picker and attachment viewer used here are inherited. loadFilePick is overridden with
 * an empty body, so picked files are ignored on this screen.
 */
class DelayApplyAuditFragment : BasePickAttachFragment() {
    @BindView(R.id.delay_apply_audit_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.delay_apply_audit_title_bar)
    lateinit var mTitleBar: CommonTitleBarView
    @BindView(R.id.delay_apply_audit_yqsj_txt)
    lateinit var mTxtYqsj: TextView
    @BindView(R.id.delay_apply_audit_reason_ed)
    lateinit var mEditReason: EditText
    @BindView(R.id.delay_apply_audit_save_txt)
    lateinit var mTxtPass: TextView
    @BindView(R.id.delay_apply_audit_photo_txt)
    lateinit var mTxtToRefuse: TextView
    @BindView(R.id.delay_apply_audit_zp_rv_list)
    lateinit var mRvListZp: RecyclerView
    @BindView(R.id.delay_apply_audit_zp_no_data_txt)
    lateinit var mTxtNoData: TextView
    /**
     * loadLastLog and saveOftenCheckData each replace this with a new loading dialog, and their
     * callbacks dismiss whichever dialog is current.
     */
    private var tipDialog: QMUITipDialog? = null
    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * Stays null when the fragment is started without a problem. saveOftenCheckData declares a
     * local with the same name, so it must use this. to reach the field.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    /**
     * Measured width of the attachment grid, cached after the first layout; 0 means it has not
     * been measured yet.
     */
    private var widthX = 0
    private var handleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_delay_apply_audit, null)
    }

    /**
     * Reads the problem from the arguments, sets up the title bar and refresh layout, wires the
     * buttons and the attachment grid, then starts loading the logs.
     */
    override fun initContent() {
        if (arguments != null) {
            if (arguments!!.containsKey("sqCheckProblemVo")) {
                sqCheckProblemVo = arguments!!.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
            }
        }
        mTitleBar!!.setBackClickListener { onBackPressed() }
        mTitleBar!!.setTitle("审批延期")
        refreshLayout!!.setEnableOverScrollDrag(true)
        refreshLayout!!.setEnableRefresh(false) //禁止下拉刷新
        // Without a problem, no click listeners are attached and nothing is loaded, so both action
        // buttons stay inert.
        if (sqCheckProblemVo == null) {
            return
        }
        // Only approval goes through doSubmit here. Rejection is handed to DelayRefuseFragment,
        // and its return is handled in onFragmentResult.
        mTxtPass!!.setOnClickListener { v: View? -> doSubmit(true) }
        mTxtToRefuse!!.setOnClickListener { v: View? ->
            DelayRefuseFragment.showDelayRefuseFragmentForResult(this,
                    sqCheckProblemVo)
        }
        // Starts with the requested time. Whatever is shown when approving is sent as
        // cpSubmitTimeLimit and logged as the delay-to value.
        mTxtYqsj!!.text = sqCheckProblemVo!!.cpDelayToTime
        mTxtYqsj!!.setOnClickListener { v: View? ->
            showDateTimePicker(mTxtYqsj, "yyyy-MM-dd HH:mm:ss", "选择时间",
                    true, true, true, true, true) { cc -> mTxtYqsj!!.text = cc }
        }
        // The reason is display-only, yet doSubmit still refuses to continue when it is empty, so
        // a problem without a delay reason cannot be approved from here.
        mEditReason!!.setText(if (sqCheckProblemVo!!.cpDelayReason == null) null else sqCheckProblemVo!!.cpDelayReason)
        mEditReason!!.isFocusable = false
        mEditReason!!.isFocusableInTouchMode = false
        mEditReason!!.isEnabled = false
        // Four-column grid that starts empty and is filled only by loadLastLog.
        val gridLayoutManager = GridLayoutManager(context, 4)
        mRvListZp!!.layoutManager = gridLayoutManager
        val fileList: MutableList<String?> = ArrayList()
        handleLogAttachRvAdapter = HandleLogAttachRvAdapter(context, fileList)
        handleLogAttachRvAdapter!!.setOnItemClickListener { filePath: String, obj: Any?, viewType: Int -> showDetail(filePath) }
        mRvListZp!!.adapter = handleLogAttachRvAdapter
        // The width is unknown before layout, so post reads it afterwards; a width of 0 leaves
        // widthX at 0. px evaluates to 0, so a measured 1080 reaches setWidth unchanged.
        if (widthX == 0) {
            mRvListZp!!.post {
                val width = mRvListZp!!.width
                if (width > 0) {
                    val px = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    handleLogAttachRvAdapter?.setWidth(width - px)
                    widthX = width
                }
            }
        } else {
            val px = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            handleLogAttachRvAdapter!!.setWidth(widthX - px)
        }
        // The list is still empty here, so the no-data label shows until loadLastLog adds files.
        mTxtNoData!!.visibility = if (handleLogAttachRvAdapter!!.itemCount > 0) View.GONE else View.VISIBLE
        loadLastLog()
    }

    /**
     * Sends a body such as {"pageNumber":1,"pageSize":1000,"condition":{"fid":id}}, so only the
     * first page of at most 1000 logs is searched.
     */
    private fun loadLastLog() {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog!!.show()
        val param = JSONObject()
        param.put("pageNumber", 1)
        param.put("pageSize", 1000)
        val condition = JSONObject()
        condition.put("fid", sqCheckProblemVo!!.id)
        param.put("condition", condition)
        (XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_list).upJson(param.toString()) as PostRequest)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        if (JSONUtil.isJson(response.toString())) {
                            val jsonObject = JSONUtil.parseObj(response)
                            if (jsonObject.containsKey("page")) {
                                val pageObj = jsonObject.getJSONObject("page")
                                if (pageObj.containsKey("records")) {
                                    val records = pageObj.getJSONArray("records").toString()
                                    // Parses the records array with Gson into operation logs,
                                    // using a TypeToken to keep the element type.
                                    val logList = Gson().fromJson<List<SqOperationLog>>(records, object : TypeToken<List<SqOperationLog?>?>() {}.type)
                                    val filterList = logList.stream()
                                            .filter { obj: SqOperationLog -> TextUtils.equals("延期申请", obj.operateName) }
                                            .collect(Collectors.toList())
                                    // The first log whose operateName matches is taken in server
                                    // order, and its firstHandleFileList valueString is passed to
                                    // the adapter.
                                    if (!filterList.isEmpty()) {
                                        val sqCheckFileUploadInfo = filterList[0].firstHandleFileList
                                        handleLogAttachRvAdapter?.addData(sqCheckFileUploadInfo.valueString)
                                        mTxtNoData!!.visibility = if ((handleLogAttachRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE
                                    }
                                }
                            }
                            if (tipDialog != null && tipDialog!!.isShowing) {
                                tipDialog!!.dismiss()
                            }
                        }
                    }

                    // Shows the error message, or an empty toast when the exception or its message
                    // is null.
                    public override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (context != null) {
                            MyToastUtil.showShort(context, e?.message ?: "")
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * Blocks on an empty reason, then asks for confirmation with wording chosen by isPass.
     * Confirming dismisses the dialog and starts the save, and the cancel listener adds no
     * behaviour.
     */
    private fun doSubmit(isPass: Boolean) {
        if (TextUtils.isEmpty(mEditReason!!.text.toString())) {
            MyToastUtil.showShort(context, "请输入内容")
            return
        }
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
                .setTitle("保存检查信息")
                .setTxtSure(if (isPass) "通过" else "拒绝")
                .setTxtCancel("取消")
                .setContent("请确认是否" + (if (!isPass) "拒绝" else "通过") + "！")
                .setOnSureClickListener(View.OnClickListener {
                    sureCancelDialog?.dismiss()

                    //保存检查项
                    saveOftenCheckData(isPass)
                })
                .setOnCancleClickListener(View.OnClickListener {

                })
        sureCancelDialog!!.show()
    }

    /**
     * Sends a new SqCheckProblemVo carrying only the id, cpDelay and cpStatus, plus
     * cpSubmitTimeLimit when passing. Gson omits null fields by default, so unset fields are left
     * out of the body.
     */
    private fun saveOftenCheckData(isPass: Boolean) {
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create()
        tipDialog!!.show()
        val gson = Gson()
        val sqCheckProblemVo = SqCheckProblemVo()
        sqCheckProblemVo.id = this.sqCheckProblemVo?.id
        // A pass sets cpDelay to 2 with the chosen time as the new limit. A refusal sets 3, and
        // both cases reset cpStatus to 0.
        if (isPass) {
            sqCheckProblemVo.cpSubmitTimeLimit = mTxtYqsj!!.text.toString()
            sqCheckProblemVo.cpDelay = 2
        } else {
            sqCheckProblemVo.cpDelay = 3 //拒绝
        }
        sqCheckProblemVo.cpStatus = 0
        (XHttp.post("" + ServerInfo.SERVER_roadeva_sqcheckproblem_update).upJson(gson.toJson(sqCheckProblemVo)) as PostRequest)
                .execute(Any::class.java)
                .subscribe(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(response: Any) {
                        MyToastUtil.showShort(context, "保存成功")
                        // The follow-up work runs 100 ms later in this order: log event,
                        // list-refresh event, OK result, then back. saveLog reads this screen's
                        // views, so it runs before leaving.
                        mTitleBar!!.postDelayed({
                            //保存检查日志
                            saveLog(isPass)
                            EventBus.getDefault().post(UpdateProblemListEvent())
                            setFragmentResult(Activity.RESULT_OK, Intent())
                            onBackPressed()
                        }, 100)
                        // The dialog is dismissed at once, while the closing steps wait for the
                        // delayed block.
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }

                    public override fun onError(e: ApiException?) {
                        super.onError(e)
                        Log.e("tjl", "增加失败" + e?.message)
                        // Shows the server code and detail so a failed update can be told apart
                        // from other errors.
                        MyToastUtil.showShort(context, "保存检查记录失败,code:" + e?.code + ",msg:" + e?.detailMessage)
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                    }
                })
    }

    /**
     * Builds an operation log for the problem with status pass or refuse and posts it through
     * UploadHandleLogEvent. Nothing in this method sends it over the network.
     */
    private fun saveLog(isPass: Boolean) {
        //生成操作日志
        val sqOperationLog = SqOperationLog()
        sqOperationLog.fid = sqCheckProblemVo!!.id
        sqOperationLog.operateName = "延期审批"
        sqOperationLog.operateTime = DateUtil.now()
        sqOperationLog.status = if(isPass) "通过" else "拒绝"
        // A CimsUser must be cached under "cimsUser" in the "UserInfo" cache; a non-null cast of a
        // missing value throws.
        val rul = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val operateDetails: MutableList<Any> = ArrayList()
        val handleData = HandleData()
        handleData.key = "审批时间"
        handleData.value = DateUtil.now()
        val handleData2 = HandleData()
        handleData2.key = "审批人员"
        handleData2.value = rul.getuNickname()
        val handleFile = HandleFile()
        handleFile.key = "附件资料"
        // An empty list, so every log carries an attachment entry with no files.
        handleFile.value = ArrayList()
        operateDetails.add(handleData)
        operateDetails.add(handleData2)
        // A refusal records the reason text, and a pass records the delay-to time; each case adds
        // exactly one extra entry.
        if (!isPass) {
            val handleData3 = HandleData()
            handleData3.key = "拒绝原因"
            handleData3.value = mEditReason!!.text.toString()
            operateDetails.add(handleData3)
        }else{

            val handleData4 = HandleData()
            handleData4.key = "延期至"
            handleData4.value = mTxtYqsj!!.text.toString()
            operateDetails.add(handleData4)
        }
        operateDetails.add(handleFile)
        // A pass serializes to
        // [{"key":"审批时间",…},{"key":"审批人员",…},{"key":"延期至",…},{"key":"附件资料","value":[]}].
        sqOperationLog.operateDetail = Gson().toJson(operateDetails)
        val uploadHandleLogEvent = UploadHandleLogEvent()
        uploadHandleLogEvent.addSqOperationLog(sqOperationLog)
        EventBus.getDefault().post(uploadHandleLogEvent)
    }

    /**
     * When request code 333 returns, whatever its resultCode, the screen waits 1 s, posts a list
     * refresh, reports OK to its caller and closes.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 333) {
            mTitleBar!!.postDelayed({
                EventBus.getDefault().post(UpdateProblemListEvent())
                setFragmentResult(Activity.RESULT_OK, Intent())
                onBackPressed()
            }, 1000)
        }
    }

    override fun loadFilePick(mfUrlArr: MutableList<String>, mfileNameArr: MutableList<String>, mFileArr: MutableList<SqCheckFileUploadInfo>) {}
    companion object {
        /**
         * Request code this fragment is started with, so the caller can match its result.
         */
        const val REQUEST_d_a = 345
        @JvmStatic
        fun showDelayApplyAuditFragmentForResult(baseXpageFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo?) {
            val bundle = Bundle()
            val fragment = DelayApplyAuditFragment()
            if (sqCheckProblemVo != null) {
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(fragment, REQUEST_d_a)
        }
    }
}
