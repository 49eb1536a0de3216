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
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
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
import com.elbetra.feature.servicecheck.fragment.notify.NotifyListAddFragmentV2
import com.elbetra.feature.servicecheck.fragment.notify.SpecialCheckNotifyListAddFragmentV2
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 复查
 */
class ProblemReviewFragment : BasePickAttachFragment() {
    /**
     * Bound by ButterKnife from the fragment_problem_review layout, so each lateinit view is
     * usable only after the base class has bound the inflated view; initContent relies on that
     * order.
     */
    @BindView(R.id.problem_review_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_review_zgqk_ed)
    lateinit var mTxtZgqk: EditText

    @BindView(R.id.problem_review_org_txt)
    lateinit var mTxtOrg: TextView

    @BindView(R.id.problem_review_fzr_txt)
    lateinit var mTxtFzr: TextView

    @BindView(R.id.problem_review_phone_txt)
    lateinit var mTxtPhone: TextView

    @BindView(R.id.problem_review_reportzd_txt)
    lateinit var mTxtReportZd: TextView

    @BindView(R.id.problem_review_zltjsx_txt)
    lateinit var mTxtZltjsx: TextView

    @BindView(R.id.problem_review_time_txt)
    lateinit var mTxtTime: TextView

    @BindView(R.id.problem_review_zp_rv_list)
    lateinit var mRvListZp: RecyclerView

    @BindView(R.id.problem_review_zp_no_data_txt)
    lateinit var mTxtNoData: TextView

    @BindView(R.id.problem_review_pass_txt)
    lateinit var mTxtPass: TextView

    @BindView(R.id.problem_review_send_txt)
    lateinit var mTxtSend: TextView
    @BindView(R.id.problem_problem_transfer_txt)
    lateinit var mTxtProblemTransfer: TextView

    @BindView(R.id.problem_review_refreshLayout)
    lateinit var refreshLayout:RefreshLayout;
    /**
     * Shared by loadLastLog and saveOftenCheckData, each of which replaces it with a new loading
     * dialog, so only the most recently created dialog is dismissed by the callbacks.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Read from the arguments in initContent; when it stays null the screen shows only the title
     * bar and no buttons are wired.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null

    private var handleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null
    /**
     * Caches the measured width of the attachment list so the adapter can be sized without waiting
     * for layout; it is 0 until the first posted measurement finds a positive width.
     */
    private var widthX = 0
    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * Inflates without a parent, so the layout's root layout params are not applied against a
     * container here.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)!!.inflate(R.layout.fragment_problem_review, null)
    }

    override fun initContent() {
        // The key matches the one written by showProblemReviewFragmentForResult, which leaves it
        // out when the problem is null.
        if (arguments != null && arguments!!.containsKey("sqCheckProblemVo")) {
            sqCheckProblemVo = arguments!!.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
        }
        mTitleBar.setBackClickListener { v ->
            onBackPressed()
        }

        mTitleBar.setTitle(
            "复查"
        )
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)
        // Everything below depends on the problem, so with no problem the buttons stay unwired and
        // loadLastLog never runs.
        if (sqCheckProblemVo == null) {
            return
        }

        mTxtPass.setOnClickListener {
            //合格
            ReviewOkFragment.showReviewOkFragmentForResult(this,sqCheckProblemVo)
        }
        mTxtSend.setOnClickListener {
            //整改通知
            when (sqCheckProblemVo?.cpCheckType){
                0->{//日常
                    NotifyListAddFragmentV2.showNotifyListAddFragment( this,  sqCheckProblemVo?.dailyCheck,
                        true, sqCheckProblemVo )
                }
                1->{//专项
                    val data = sqCheckProblemVo?.sqSpecialCheck
                    // A missing special-check record stops the tap with a toast instead of opening
                    // the notice screen without data.
                    if (data==null){
                        MyToastUtil.showShort(this@ProblemReviewFragment.context, "缺少专项检查数据")
                        return@setOnClickListener
                    }
                    SpecialCheckNotifyListAddFragmentV2.showNotifyListAddFragment( this,  data,
                        true, sqCheckProblemVo ,1 )
                }
                2->{//综合
                    val data = sqCheckProblemVo?.sqComprehensiveCheck
                    // Same guard for the comprehensive record; the toast text is the same one used
                    // for the special case.
                    if (data==null){
                        MyToastUtil.showShort(this@ProblemReviewFragment.context, "缺少专项检查数据")
                        return@setOnClickListener
                    }
                    SpecialCheckNotifyListAddFragmentV2.showNotifyListAddFragment( this,  sqCheckProblemVo?.sqComprehensiveCheck,
                        true, sqCheckProblemVo,2)
                }
            }

        }
        mTxtReportZd.setOnClickListener {
            //上报总店
            ReportZDFragment.showReportZDFragmentForResult(this,sqCheckProblemVo)
        }
        // An explicit submit time limit wins; otherwise the day count gets the day suffix, e.g.
        // timeLimitNum "3" shows "3天"; with neither the field is cleared.
        if (!TextUtils.isEmpty(sqCheckProblemVo?.cpSubmitTimeLimit)){
            mTxtZltjsx.text = sqCheckProblemVo?.cpSubmitTimeLimit

        }else{
            if (!TextUtils.isEmpty(sqCheckProblemVo?.timeLimitNum)){
                mTxtZltjsx.text = sqCheckProblemVo?.timeLimitNum+"天"
            }else{
                mTxtZltjsx.text = ""
            }
        }
        // Null discovery count is shown as "0" rather than "null".
        mTxtTime.text =(sqCheckProblemVo?.cpDiscoveryTimes?:0).toString()
        // The rectification text is display-only; it is filled from the submitted log in
        // loadLastLog, not typed by the user.
        mTxtZgqk.isFocusable  = false
        mTxtZgqk.isFocusableInTouchMode  = false
        mTxtZgqk.isEnabled = false

        // Attachments are laid out four per row; the adapter starts with an empty list and
        // receives items once the log arrives.
        val mLayoutManager = GridLayoutManager(context, 4)
        mRvListZp!!.setLayoutManager(mLayoutManager)
        val info = ArrayList<String>()
        handleLogAttachRvAdapter = HandleLogAttachRvAdapter(context,info)
        handleLogAttachRvAdapter!!.setOnItemClickListener { data, view, position -> showDetail(data) }
        mRvListZp!!.adapter = handleLogAttachRvAdapter
        if (widthX == 0) {
            // post defers until after layout, when getWidth returns the real width; a width of 0
            // leaves widthX at 0 and the adapter unsized.
            mRvListZp?.post(Runnable {
                val w = mRvListZp?.getWidth()
                if (w!! > 0) {
                    val p = ScreenUtils.getScreenDensity()
                    var d = 0.0f
                    // With d at 0 the margin works out to 0, so the adapter is given the full list
                    // width, e.g. 1080 px stays 1080 px.
                    val margin = (d * p * 2).toInt()
                    handleLogAttachRvAdapter?.setWidth(w - margin)
                    widthX = w
                }
            })
        } else {
            val p = ScreenUtils.getScreenDensity()
            var d = 0.0f
            val margin = (d * p * 2).toInt()
            handleLogAttachRvAdapter?.setWidth(widthX - margin)
        }
        // Checked again after the log loads; at this point the list is still empty.
        mTxtNoData.visibility =
            if (handleLogAttachRvAdapter?.getItemCount()!! > 0) View.GONE else View.VISIBLE


        // Five role flags are read from the auth_config_file preferences, each defaulting to false
        // when absent.
        val data = KPreferencesUtils.get(context,"auth_config_file", "is_sq_dd_auth_key", false) as Boolean
        val data1 = KPreferencesUtils.get(context,"auth_config_file", "is_sq_ddz_auth_key", false) as Boolean
        val data2 = KPreferencesUtils.get(context,"auth_config_file", "is_sq_zd_auth_key", false) as Boolean
        val data3 = KPreferencesUtils.get(context,"auth_config_file", "is_sq_zdz_auth_key", false) as Boolean
        val data4 = KPreferencesUtils.get(context,"auth_config_file", "is_sq_ggj_auth_key", false) as Boolean
        // Holding any of the zd, zdz or ggj flags hides the report-to-head-office button before
        // the check-type rules below run.
        if (data2||data3||data4){
            mTxtReportZd.visibility = View.GONE
        }
        val cpDiscoveryTimes = sqCheckProblemVo?.cpDiscoveryTimes?:0
        mTxtProblemTransfer.visibility = View.GONE
        // Daily checks (type 0) never offer transfer; a count of 1 or more hides the notice
        // button, and a count of 0 hides the report button while keeping the notice button.
        if (sqCheckProblemVo?.cpCheckType==0){
            //日常检查
            if (cpDiscoveryTimes>=1){
                mTxtSend.visibility = View.GONE
            }else{
                if (cpDiscoveryTimes==0){
                    mTxtReportZd.visibility = View.GONE
                }
            }
        }else{
            // For other check types the notice button is always hidden; the dd or ddz flag shows
            // the report button even if the line above hid it.
            mTxtSend.visibility = View.GONE
           if (data||data1){
               //显示上报总店的
               mTxtReportZd.visibility  = View.VISIBLE
           }else if (data2||data3){
               //显示问题移交
               mTxtReportZd.visibility = View.GONE
               // A problem already found one or more times is not offered for transfer.
               if ((sqCheckProblemVo?.cpDiscoveryTimes?:0)<1){
                   mTxtProblemTransfer.visibility = View.VISIBLE
                   mTxtProblemTransfer.setOnClickListener {
                       sqCheckProblemVo?.let { it1 ->
                           ProblemTransferFragment.showSingleProblemTransferFragment(this,
                               it1
                           )
                       }
                   }
               }
           }
        }
        loadLastLog()
    }

    /**
     * Loads up to 1000 operation logs for this problem in one request, filtered by fid, then fills
     * the company, person, phone, rectification text and attachment list from the first log whose
     * operateName is "资料提交"; if none matches, the fields stay as initContent left them.
     */
    private fun loadLastLog() {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        val jsonRequest = JSONObject()
        jsonRequest.put("pageNumber", 1)
        jsonRequest.put("pageSize", 1000)
        val condition = JSONObject()
        condition.put("fid", sqCheckProblemVo?.id)
        jsonRequest.put("condition", condition)
        XHttp.post(ServerInfo.SERVER_roadeva_sqoperationlog_list)
            .upJson(jsonRequest.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    // Each level is checked before reading, so a non-JSON body or missing page or
                    // records keys just skips filling and still closes the dialog.
                    val isJson = JSONUtil.isJson(response.toString())
                    if (isJson) {
                        val json = JSONUtil.parseObj(response)
                        if (json.containsKey("page")) {
                            val jsonObject = json.getJSONObject("page")
                            if (jsonObject.containsKey("records")) {
                                val records = jsonObject.getJSONArray("records").toString()
                                // The TypeToken keeps the element type so Gson builds
                                // SqOperationLog objects instead of generic maps.
                                val logs= Gson().fromJson<MutableList<SqOperationLog>>(
                                    records,
                                    object  : TypeToken<MutableList<SqOperationLog?>?>(){}.type);
                                // The first match in server order is used; later submissions with
                                // the same operateName are ignored.
                                var filter = logs.filter { x -> TextUtils.equals("资料提交",x.operateName) }
                                if (!filter.isNullOrEmpty()){
                                   val log  = filter.get(0)
                                    val firstHandleFileList = log.firstHandleFileList
                                    val orgName =
                                        log.getHandleDataValueByKey("公司名称")
                                    // Joins the values stored under both person keys into one
                                    // string for the person field.
                                    val fzrName =
                                        log.getHandleDataValueByKey("负责人员")+log.getHandleDataValueByKey("负责人")
                                    val fzrPhone =
                                        log.getHandleDataValueByKey("联系电话")
                                    val zgqk =
                                        log.getHandleDataValueByKey("整改情况")
                                    mTxtOrg.setText(orgName.toString())
                                    mTxtFzr.setText(fzrName.toString())
                                    mTxtPhone.setText(fzrPhone.toString())
                                    mTxtZgqk.setText(zgqk)
                                    // Appends the first-file list to the adapter, then recomputes
                                    // whether the no-data text should show.
                                    handleLogAttachRvAdapter?.addData(firstHandleFileList.valueString)
                                    mTxtNoData.setVisibility(if ((handleLogAttachRvAdapter?.getItemCount() ?: 0) > 0) View.GONE else View.VISIBLE)

                                }

                            }
                        }
                    }
                    // Dismissed on every success path, whether or not a log was found.
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // The fragment may already be detached when the call fails, so the toast is
                    // shown only with a live context.
                    val context = this@ProblemReviewFragment.context
                    if (context != null) {
                        MyToastUtil.showShort(context, e?.message ?: "")
                    }
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })

    }

    /**
     * Asks for confirmation first; only the sure button triggers saveOftenCheckData, and cancel
     * just closes the dialog.
     */
    private fun doSubmit( isPass: Boolean) {
        sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
            .setTitle("保存检查信息")
            .setTxtSure(if (isPass) "合格" else "拒绝").setTxtCancel("取消")
            .setContent("请确认是否" + (if (!isPass) "拒绝" else "合格") + "！")
            .setOnSureClickListener {
                sureCancelDialog?.dismiss()
                saveOftenCheckData(isPass)
            }.setOnCancleClickListener { }
        sureCancelDialog?.show()

    }

    /**
     * Sends a partial update holding the problem id; a pass also sets cpStatus to 5 and
     * cpReviewStatus to "1", while a rejection adds no status fields.
     */
    private fun saveOftenCheckData( isPass: Boolean) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("保存中...")
            .create()
        tipDialog?.show()
        // Serialized with Gson, the request body carries only the fields set here.
        val toJson = Gson()
        val problemVo = SqCheckProblemVo()
        problemVo.id = sqCheckProblemVo?.id
        if (isPass){
            problemVo.cpStatus = 5;
            problemVo.cpReviewStatus = "1"
        }

        XHttp.post("" + ServerInfo.SERVER_roadeva_sqcheckproblem_update)
            .upJson(toJson.toJson(problemVo))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    MyToastUtil.showShort(this@ProblemReviewFragment.context, "保存成功")
                    // After 100 ms it writes the log entry, tells problem lists to refresh, sets
                    // RESULT_OK for the caller and then leaves; the result has to be set before
                    // onBackPressed so the caller receives it.
                    mTitleBar.postDelayed(object  : Runnable {
                        override fun run() {
                            saveLog(isPass)
                            EventBus.getDefault().post(UpdateProblemListEvent())
                            this@ProblemReviewFragment.setFragmentResult(RESULT_OK, Intent())
                            onBackPressed()

                        }
                    },100);
                    // The dialog is closed right away, before the delayed runnable fires.
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Failure keeps the user on the screen; code and detail message are shown so
                    // the server's reason is visible.
                    Log.e("tjl", "增加失败" + e?.message)
                    val code = e?.code
                    val msg = e?.detailMessage
                    MyToastUtil.showShort(
                        this@ProblemReviewFragment.context,
                        "保存检查记录失败,code:$code,msg:$msg"
                    )
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }
    /**
     * Builds a "已销号" log entry for this problem and hands it to whatever subscribes to
     * UploadHandleLogEvent; nothing is uploaded from this method.
     */
    private fun saveLog(isPass: Boolean) {

        val sqOperationLog = SqOperationLog()
        sqOperationLog.fid = sqCheckProblemVo?.id
        sqOperationLog.operateName = "已销号"
        sqOperationLog.operateTime = DateUtil.now()
        // A pass records "复查合格"; otherwise the status is an empty string.
        val status = if(isPass)"复查合格" else ""
        sqOperationLog.status = status
        // The operator name comes from the user object cached under "cimsUser" in the "UserInfo"
        // cache.
        val cacheUser: ACache = ACache.get("UserInfo")
        val cimsUser: CimsUser = cacheUser.getSerializable("cimsUser") as CimsUser
        // The detail holds three entries in this order: operation time, operator, and an empty
        // attachment list, serialized together as one JSON array.
        val handleDetailList = mutableListOf<Any>()
        val handleData = HandleData()
        handleData.key = "操作时间"
        handleData.value = DateUtil.now()
        val handleData1 = HandleData()
        handleData1.key = "操作人"
        handleData1.value = cimsUser.getuNickname()
        val handleFile = HandleFile()
        handleFile.key = "附件资料"
        handleFile.value = mutableListOf()
        handleDetailList.add(handleData)
        handleDetailList.add(handleData1)
        handleDetailList.add(handleFile)

        sqOperationLog.operateDetail = Gson().toJson(handleDetailList)

        val event: UploadHandleLogEvent = UploadHandleLogEvent()
        event.addSqOperationLog(sqOperationLog)
        EventBus.getDefault().post(event)

    }
    /**
     * Any of the three request codes (notice add, 120, transfer) closes this screen after 1000 ms,
     * refreshes problem lists and reports RESULT_OK, regardless of the resultCode returned.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode== NotifyListAddFragmentV2.REQUEST_CODE_NOTIFY_ADD || requestCode == 120 || requestCode == ProblemTransferFragment.REQUEST_CODE_NOTIFY_ADD){
            mTitleBar.postDelayed(object  : Runnable {
                override fun run() {
                    EventBus.getDefault().post(UpdateProblemListEvent())
                    this@ProblemReviewFragment.setFragmentResult(RESULT_OK, Intent())
                    onBackPressed()
                }
            },1000);
        }
    }
    /**
     * Left empty: attachments on this screen come only from the loaded log, not from picking
     * files.
     */
    override fun loadFilePick(mfUrlArr: MutableList<String>, mfileNameArr: MutableList<String>, mFileArr: MutableList<SqCheckFileUploadInfo>) {

    }

    companion object {
        /**
         * Request code passed to startFragmentForResult, so the caller can recognise results from
         * this screen.
         */
        const val Request_review = 345
        @JvmStatic
        fun showProblemReviewFragmentForResult(
            baseXpageFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo?
        ) {
            val bundle = Bundle()
            val fragment = ProblemReviewFragment()
            // A null problem is not put in the bundle, which makes initContent stop early.
            if (sqCheckProblemVo != null) {
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            fragment.arguments = bundle
            baseXpageFragment.startFragmentForResult(
                fragment, Request_review
            )
        }
    }

}
