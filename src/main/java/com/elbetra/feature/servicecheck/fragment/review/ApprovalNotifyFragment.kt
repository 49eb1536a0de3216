/*
 * Shows one item from an approval list and lets the user approve, return, accept or reject it. The
 * entity passed in the arguments drives the screen: its checkProjectType decides which rows and
 * buttons initContent shows, which endpoint loadData reads the problem list from, and which labels
 * the approval dialog offers. A pull-to-refresh, started once automatically, runs reqApprovalInfo
 * for the header fields and attachments and loadData for the problem list, and all loaders share
 * the single tipDialog field for their spinners. Objection decisions are posted to the audit
 * endpoint and then become one operation log per listed problem, and saveApprovalLog builds the
 * same kind of logs for pass or return; both post them on EventBus and leave the page. Picked,
 * taken or compressed photos are uploaded one after another by addStepFiles and appended to the
 * photo grid.
 */
package com.elbetra.feature.servicecheck.fragment.review

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateTime
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.unisky.photolibrary.MediaChoseActivity
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xhttp2.request.BaseBodyRequest
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.CimsUserSignature
import com.elbetra.base.eventbusbean.ActivityResultEvent
import com.elbetra.base.eventbusbean.HigwayPropetyDamageEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiAuditInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiAuditListResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiInterviewInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiNotifyInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiReqRaiseObjAuditEntity
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.HandleFile
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.event.RefreshNotifyReviewListEvent
import com.elbetra.feature.servicecheck.event.RefreshSignListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.feature.servicecheck.fragment.WaterMarkTakePhotoFragment
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.feature.servicecheck.fragment.adapter.WtqdBaseRvAdapter
import com.elbetra.feature.servicecheck.fragment.problem.ProblemHandleLogFragment
import com.elbetra.feature.servicecheck.view.ApprovalNotifyDialog
import com.elbetra.patrolchat.R
import com.elbetra.patrolchat.logic.sign.SignActivity
import com.elbetra.patrolchat.logic.sign.SignListFragment
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import top.zibin.luban.Luban

/**
 * Views are bound by ButterKnife from fragment_approval_notify. apiAuditListResultEntity is read
 * from the arguments in initContent, and every request id and type branch reads it afterwards,
 * falling back to empty strings when it is absent.
 */
class ApprovalNotifyFragment : BaseQMUIFragment() {
    /**
     * 顶部标题
     */
    @BindView(R.id.notify_list_add_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    /**
     * Its refresh listener is the only place that starts reqApprovalInfo and loadData, so every
     * reload of the page goes through a refresh.
     */
    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.notify_list_review_org_ll)
    lateinit var mLlReviewOrg: LinearLayout

    @BindView(R.id.notify_list_review_org_btn)
    lateinit var mBtnReviewOrg: RadioButton

    @BindView(R.id.notify_list_add_gsmc_ll)
    lateinit var mLlGsmc: LinearLayout

    @BindView(R.id.notify_list_add_gsmc_tip_tv)
    lateinit var mTxtTipGsmc: TextView

    @BindView(R.id.notify_list_add_jcr_txt)
    lateinit var mTxtJcr: TextView

    @BindView(R.id.notify_list_add_gsmc_txt)
    lateinit var mTxtGsmc: TextView

    @BindView(R.id.notify_list_add_zltjsx_txt)
    lateinit var mTxtZltjsx: TextView

    @BindView(R.id.notify_list_add_zltjsx_ll)
    lateinit var mLlZltjsx: LinearLayout

    @BindView(R.id.notify_list_add_bz_tip_tv)
    lateinit var mTxtBztip: TextView

    @BindView(R.id.notify_list_add_bz_ed)
    lateinit var mEditBz: EditText

    @BindView(R.id.notify_list_add_bz_lin)
    lateinit var mLinBz: LinearLayout

    @BindView(R.id.problem_detail_jczp_fjzl_ll)
    lateinit var mLlFj: LinearLayout

    @BindView(R.id.notify_list_add_problem_rv_list)
    lateinit var mPrblemRvList: RecyclerView

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_list_review_zp_rv_list)
    lateinit var mRvReviewObjection: RecyclerView

    /**
     * Text placeholder for the applicant signature; reqApprovalInfo hides it and shows the
     * signature image instead once the objection section is visible.
     */
    @BindView(R.id.notify_list_add_sqr_sign_txt)
    lateinit var mTxtSqrNoSign: TextView

    @BindView(R.id.notify_list_add_sign_sqr_result_img)
    lateinit var mImgSqrSign: ImageView

    @BindView(R.id.notify_list_add_sign_txt)
    lateinit var mTxtReviewNoSign: TextView

    @BindView(R.id.notify_list_add_sign_result_img)
    lateinit var mImgReviewSign: ImageView

    @BindView(R.id.sqr_sign_rl)
    lateinit var mRlSqrSign: RelativeLayout

    /**
     * Shown only for checkProjectType "3" in initContent; reqApprovalInfo later reads this
     * visibility as its test for filling the objection review fields.
     */
    @BindView(R.id.review_objection_ll)
    lateinit var mLlReviewObj: LinearLayout

    /**
     * Filled from ductionGrade; saveReviewObjection compares its text with "撤销" to decide whether
     * an extra closing log is added per problem.
     */
    @BindView(R.id.notify_list_add_deduct_txt)
    lateinit var mTvDeduct: TextView

    @BindView(R.id.notify_list_add_fhyj_txt)
    lateinit var mTvReviewReason: TextView

    /**
     * Opens a new ApprovalNotifyDialog on each click; it is hidden for the objection type, which
     * uses the accept and deny buttons instead.
     */
    @BindView(R.id.notify_list_add_send_btn)
    lateinit var mBtnSend: Button

    /**
     * 图片查看
     */
    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRvPhoto: RecyclerView

    @BindView(R.id.notify_list_add_jcr_tip_txt)
    lateinit var mTxtTipJcr: TextView

    /**
     * Created lazily on the first call to showChoosePicDialog and reused afterwards; its option
     * handlers are set again on every call.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null
    private var handleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null
    private var sqDailyCheckVo: SqDailyCheckVo? = null

    /**
     * Holds the problem list shown on the page; saveReviewObjection and saveApprovalLog read its
     * datas to build one operation log per problem.
     */
    @JvmField
    var wtqdRvAdapter: WtqdBaseRvAdapter? = null
    private var isReview = false
    private var isApproval = false
    private var sqCheckProblemVo: SqCheckProblemVo? = null
    private var reviewHandleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null
    private var sureCancelDialog: SureCancelDialog? = null

    /**
     * One loading dialog shared by every request in this fragment; each loader dismisses whatever
     * it currently holds before replacing it, and success and error callbacks dismiss the one the
     * field points to at that moment.
     */
    @JvmField
    var tipDialog: QMUITipDialog? = null

    @BindView(R.id.problem_detail_jczp_no_data_txt)
    lateinit var mTxtNoImg: TextView

    @BindView(R.id.problem_detail_jczp_review_no_data_txt)
    lateinit var mTvReviewNoData: TextView

    @BindView(R.id.notify_list_add_deny_btn)
    lateinit var mBtnDeny: QMUIRoundButton

    @BindView(R.id.notify_list_add_accept_btn)
    lateinit var mBtnAccept: QMUIRoundButton

    @BindView(R.id.objection_detail_ll)
    lateinit var mLlObjectionDetail: LinearLayout

    var mCommonDictOptionsDialog: CommonDictOptionsDialog? = null
    /**
     * Recreated on each send click; onFragmentResult and the RefreshSignListEvent handler forward
     * sign updates to whichever instance this field holds, and do nothing while it is null.
     */
    private var approvalNotifyDialog: ApprovalNotifyDialog? = null
    /**
     * view 完成宽
     */
    private var widthX = 0

    /**
     * Inflates without a parent, so the layout's root layout parameters are not applied against a
     * container.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_approval_notify, null)
    }

    /**
     * Reads the arguments, wires the title bar, refresh, problem list and two photo grids, then
     * sets row visibility and button handlers from checkProjectType. Data loading does not happen
     * here directly; it starts through the auto refresh.
     */
    override fun initContent() {
        val arguments = arguments
        if (arguments != null && arguments.containsKey("isApproval")) {
            isApproval = arguments.getBoolean("isApproval", false)
        }
        if (arguments != null && arguments.containsKey("apiAuditListResultEntity")) {
            apiAuditListResultEntity = arguments.getSerializable("apiAuditListResultEntity") as ApiAuditListResultEntity
        }
        mTitleBar!!.setBackClickListener { onBackPressed() }
        // Title is "审批" plus the type description, e.g. a description "整改" gives "审批整改"; the
        // "异议复核" description gets a fixed title instead.
        mTitleBar!!.title = "审批" + (apiAuditListResultEntity?.checkProjectTypeDesc ?: "")
        if (TextUtils.equals(apiAuditListResultEntity?.checkProjectTypeDesc, "异议复核")) {
            mTitleBar!!.title = "审批复核"
        }
        refreshLayout!!.setEnableOverScrollDrag(true)
        refreshLayout!!.setRefreshHeader(ClassicsHeader(context))
        // Both loaders run on every refresh; reqApprovalInfo fills the header and attachments,
        // loadData fills the problem list.
        refreshLayout!!.setOnRefreshListener {
            reqApprovalInfo()
            this.loadData(true)
        }
        // Triggers the refresh listener after a 20 ms delay, which performs the first load of the
        // page.
        refreshLayout!!.autoRefresh(20)

        //问题清单
        val layoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Scrolling is turned off on the problem list's layout manager in both directions.
        layoutManager.setCanScrollVertically(false)
        layoutManager.setCanScrollHorizontally(false)
        mPrblemRvList!!.layoutManager = layoutManager
        wtqdRvAdapter = WtqdBaseRvAdapter(
            requireContext(), ArrayList(), false, this@ApprovalNotifyFragment,
            apiAuditListResultEntity?.checkProjectType ?: ""
        )
        // Tapping a problem opens its handling log page for that SqCheckProblemVo.
        wtqdRvAdapter!!.setOnItemClickListener { voT: SqCheckProblemVo, view: View?, position: Int ->
            ProblemHandleLogFragment.showProblemHandleLogFragment(
                this@ApprovalNotifyFragment, voT
            )
        }
        mPrblemRvList!!.setAdapter(wtqdRvAdapter)
        // The empty view is pushed 60 dp down, converted to pixels for the current density.
        mEmptyView!!.setMarginTop(PxUtil.dip2px(context, 60))

        //检查照片
        val gridLayoutManager = GridLayoutManager(context, 4)
        mRvPhoto!!.layoutManager = gridLayoutManager
        handleLogAttachRvAdapter = HandleLogAttachRvAdapter(context, ArrayList())
        handleLogAttachRvAdapter!!.setOnItemClickListener { item: String, view: View?, position: Int ->
            showDetail(
                item
            )
        }
        mRvPhoto!!.setAdapter(handleLogAttachRvAdapter)
        // Before layout the grid's width is 0, so the measure is posted to run after layout and
        // cached in widthX; a width of 0 at that time leaves the adapter without a width.
        if (widthX == 0) {
            mRvPhoto!!.post {
                val width = mRvPhoto!!.width
                if (width > 0) {
                    // The gap term is multiplied by 0, so spaceWidth is 0 and the adapter receives
                    // the full measured width, e.g. 1000 px gives 1000.
                    val spaceWidth = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    handleLogAttachRvAdapter?.setWidth(width - spaceWidth)
                    widthX = width
                }
            }
        } else {
            val spaceWidth = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            handleLogAttachRvAdapter?.setWidth(widthX - spaceWidth)
        }

        //复核检查照片
        val reviewPhotoLayoutManager = GridLayoutManager(context, 4)
        mRvReviewObjection!!.layoutManager = reviewPhotoLayoutManager
        reviewHandleLogAttachRvAdapter = HandleLogAttachRvAdapter(context, ArrayList())
        reviewHandleLogAttachRvAdapter!!.setOnItemClickListener { item: String, view: View?, position: Int ->
            showDetail(
                item
            )
        }
        mRvReviewObjection!!.setAdapter(reviewHandleLogAttachRvAdapter)
        // Same width handling as the check photo grid; on the first initContent widthX is still 0
        // here because the earlier post has not run yet, so this grid posts its own measure.
        if (widthX == 0) {
            mRvReviewObjection!!.post {
                val width = mRvReviewObjection!!.width
                if (width > 0) {
                    val spaceWidth = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                    reviewHandleLogAttachRvAdapter?.setWidth(width - spaceWidth)
                    widthX = width
                }
            }
        } else {
            val spaceWidth = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
            reviewHandleLogAttachRvAdapter?.setWidth(widthX - spaceWidth)
        }
        // Not focusable in touch mode, so the remark field only displays the note loaded by
        // reqApprovalInfo.
        mEditBz!!.isFocusableInTouchMode = false
        val checkProjectType = apiAuditListResultEntity?.checkProjectType ?: ""
        // Types "1", "2", "5", "6" and "7" show the company and deadline rows with a "备注" label;
        // "3" switches to the objection layout; every other value, such as "4" or "8", hides both
        // rows.
        if (TextUtils.equals("1", checkProjectType) || TextUtils.equals("2", checkProjectType)
            || TextUtils.equals("5", checkProjectType) || TextUtils.equals("6", checkProjectType)
            || TextUtils.equals("7", checkProjectType)
        ) {
            mLlGsmc!!.visibility = View.VISIBLE
            // Types "6" and "7" keep the deadline row but hide the company row again.
            if (TextUtils.equals("6", checkProjectType) || TextUtils.equals("7", checkProjectType)) {
                mLlGsmc!!.visibility = View.GONE
            }
            mLlZltjsx!!.visibility = View.VISIBLE
            mTxtBztip!!.text = "备注"
        } else if (TextUtils.equals("3", checkProjectType)) { //异议
            mLlGsmc!!.visibility = View.VISIBLE
            mTxtTipGsmc!!.text = "联系电话"
            mTxtBztip!!.text = "异议内容"
            mTxtTipJcr!!.text = "申请人"
            mRlSqrSign!!.visibility = View.VISIBLE
            mTxtJcr!!.visibility = View.GONE
            mLlReviewObj!!.visibility = View.VISIBLE
            mBtnSend!!.visibility = View.GONE
            mBtnAccept!!.visibility = View.VISIBLE
            mBtnDeny!!.visibility = View.VISIBLE
            mLlObjectionDetail!!.visibility = View.VISIBLE
            // Accepting sends an empty reason; only denying asks for one through
            // showObjectionDenyAlert.
            mBtnAccept!!.setOnClickListener { nav2AcceptOrDeny(true, "") }
            mBtnDeny!!.setOnClickListener { showObjectionDenyAlert() }
            mLlZltjsx!!.visibility = View.GONE
        } else {
            // Fallback for any type not matched above, including an empty type when the entity is
            // absent.
            mLlGsmc!!.visibility = View.GONE
            mTxtBztip!!.text = "情况说明"
            mLlZltjsx!!.visibility = View.GONE
        }
        // Types "2" and "4" also hide the remark and the attachment block, on top of the branch
        // above.
        if (TextUtils.equals("2", checkProjectType) || TextUtils.equals("4", checkProjectType)) {
            mLinBz!!.visibility = View.GONE
            mLlFj!!.visibility = View.GONE
        }
        // Default labels are "退回" and "通过并下发"; type "8" changes the second to "通过并上报", "4" to
        // "通过", and "3" uses "同意" and "不同意".
        mBtnSend!!.setOnClickListener {
            var btn1Str = "退回"
            var btn2Str = "通过并下发"
            if (TextUtils.equals("8", checkProjectType)) {
                btn2Str = "通过并上报"
            } else if (TextUtils.equals("4", checkProjectType)) {
                btn2Str = "通过"
            } else if (TextUtils.equals("3", checkProjectType)) {
                btn2Str = "同意"
                btn1Str = "不同意"
            }
            // A fresh dialog is built on every click, and none is built when the fragment has no
            // context, so the two calls below do nothing.
            approvalNotifyDialog = context?.let { it1 ->
                ApprovalNotifyDialog(
                    it1, R.style.Custom_share_Dialog, btn2Str, btn1Str
                )
            }
            approvalNotifyDialog?.attachFragment(this@ApprovalNotifyFragment)
            approvalNotifyDialog?.show()
        }
    }

    /**
     * Prompts for a reject reason; the confirm action trims characters up to and including space
     * and, when the result is empty, shows a toast and keeps the dialog open.
     */
    private fun showObjectionDenyAlert() {
        val builder = QMUIDialog.EditTextDialogBuilder(requireContext())
        builder.setTitle("请输入原因").setDefaultText("").addAction("取消") { dialog: QMUIDialog, index: Int ->
            dialog.dismiss()
            builder.editText.clearFocus()
        }.addAction(
            "确定"
        ) { dialog: QMUIDialog, index: Int ->
            val content: String = builder.editText.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(content)) {
                MyToastUtil.showShort(context, "请输入原因")
            } else {
                // The reason is sent before the dialog closes, so the request starts even if
                // dismissal is interrupted.
                nav2AcceptOrDeny(false, content)
                dialog.dismiss()
                builder.editText.clearFocus()
            }
        }.create().show()
    }

    /**
     * Offers two sources: the watermark camera page, or the media chooser with up to 3 items,
     * started with request code 108 whose result is handled in the ActivityResultEvent subscriber.
     */
    private fun showChoosePicDialog() {
        if (mCommonOptDialog == null) {
            mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
        }
        mCommonOptDialog!!.setOption1("拍摄照片") {
            WaterMarkTakePhotoFragment.showWaterMarkTakePhotoFragment(this)
            mCommonOptDialog!!.dismiss()
        }.setOption2("从相册选择") {
            val intent = Intent(context, MediaChoseActivity::class.java)
            intent.putExtra("chose_mode", 1)
            intent.putExtra("max_chose_count", 3)
            startActivityForResult(intent, 108)
            mCommonOptDialog!!.dismiss()
        }.show()
    }

    //通过或不通过
    fun nav2AcceptOrDeny(isAccept: Boolean, note: String) {
        // Accept maps to status 11 and deny to 21, which reqUpdateNotifyAndProblem sends as
        // strings.
        val checkStatus = if (isAccept) 11 else 21
        reqUpdateNotifyAndProblem(isAccept, checkStatus, note)
    }

    /**
     * Posts the decision to the audit endpoint with the item id, status and reason; the response
     * body is not used, only success or failure.
     */
    private fun reqUpdateNotifyAndProblem(isAccept: Boolean, checkStatus: Int, reviewContent: String) {
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("处理中...")
            .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val reqRectRaiseObjection = ApiReqRaiseObjAuditEntity()
        // An absent entity sends an empty id.
        reqRectRaiseObjection.id = apiAuditListResultEntity?.id ?: ""
        reqRectRaiseObjection.checkStatus = checkStatus.toString()
        reqRectRaiseObjection.checkAuditReason = reviewContent
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckaudit_audit).upJson(Gson().toJson(reqRectRaiseObjection))
            .execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(o: Any) {
                    MyToastUtil.showShort(context, "保存成功")
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                    // After 100 ms the logs are built and posted first, while the problem list and
                    // deduction text still exist, then a damage event is posted, RESULT_OK is set
                    // and the page goes back.
                    mTitleBar?.postDelayed({
                        saveReviewObjection(isAccept, reviewContent)
                        EventBus.getDefault().post(HigwayPropetyDamageEvent())
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()
                    }, 100)
                }

                // Failure only closes the spinner; the page stays open so the user can retry.
                override fun onError(e: ApiException) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog!!.dismiss()
                    }
                }
            })
    }

    /**
     * Builds one "审批复核" log per problem, with status "同意" or "不同意" and details for time and
     * approver, plus the reason when denied. An accepted item whose deduction text is "撤销" gets a
     * second "已销号" log. The event is posted even when there are no problems.
     */
    fun saveReviewObjection(isAccept: Boolean, note: String) {
        val uploadHandleLogEvent = UploadHandleLogEvent()
        if (wtqdRvAdapter != null) {
            val sqCheckProblemVos = wtqdRvAdapter!!.datas
            if (sqCheckProblemVos != null) {
                for (vo in sqCheckProblemVos) {
                    val sqOperationLog = SqOperationLog()
                    sqOperationLog.fid = vo.id
                    if (isAccept) {
                        sqOperationLog.status = "同意"
                        sqOperationLog.operateName = "审批复核"
                    } else {
                        sqOperationLog.operateName = "审批复核"
                        sqOperationLog.status = "不同意"
                    }
                    sqOperationLog.operateTime = DateUtil.now()
                    // The current user is read from the "UserInfo" cache for every problem and its
                    // nickname is recorded as the approver.
                    val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
                    val handleDatas: MutableList<HandleData> = ArrayList()
                    val handleData1 = HandleData()
                    handleData1.key = "审批时间"
                    handleData1.value = DateUtil.now()
                    val handleData2 = HandleData()
                    handleData2.key = "审批人"
                    handleData2.value = cimsUser.getuNickname()
                    val handleData3 = HandleData()
                    handleData3.key = "原因"
                    handleData3.value = note
                    handleDatas.add(handleData1)
                    handleDatas.add(handleData2)
                    // The reason entry is only added on deny, so an accepted log holds two
                    // details.
                    if (!isAccept) {
                        handleDatas.add(handleData3)
                    }
                    sqOperationLog.operateDetail = Gson().toJson(handleDatas)
                    uploadHandleLogEvent.addSqOperationLog(sqOperationLog)
                    // Only an accepted review with deduction text "撤销" adds the closing log; "维持"
                    // adds nothing extra.
                    if (isAccept && TextUtils.equals(mTvDeduct.text, "撤销")) {
                        val sqOperationLog2 = SqOperationLog()
                        sqOperationLog2.fid = vo.id
                        sqOperationLog2.status = "复核结果：撤销"
                        sqOperationLog2.operateName = "已销号"
                        // Stamped 1000 ms after the current time, e.g. 10:00:00 becomes 10:00:01,
                        // so it carries a later time than the first log built just above.
                        sqOperationLog2.operateTime = DateUtil.formatDateTime(
                            DateTime.of(
                                DateTime().time + 1000
                            )
                        )
                        val cimsUser2 = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
                        val handleDatas2: MutableList<HandleData> = ArrayList()
                        val handleData21 = HandleData()
                        handleData21.key = "审批时间"
                        handleData21.value = DateUtil.now()
                        val handleData22 = HandleData()
                        handleData22.key = "审批人"
                        handleData22.value = cimsUser2.getuNickname()
                        handleDatas2.add(handleData21)
                        handleDatas2.add(handleData22)
                        sqOperationLog2.operateDetail = Gson().toJson(handleDatas2)
                        uploadHandleLogEvent.addSqOperationLog(sqOperationLog2)
                    } else if (isAccept && TextUtils.equals(mTvDeduct.text, "维持")) {
                    }
                }
            }
        }
        EventBus.getDefault().post(uploadHandleLogEvent)
    }

    /**
     * 加载审批单子
     */
    private fun reqApprovalInfo() {
        // Loads the audit record by the entity id and fills checker, company or phone, deadline,
        // note and check attachments; for the objection layout it also fills signatures,
        // deduction, review reason and review files.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        // Body is {"id": <entity id>}, with an empty id when the entity is absent.
        val jsonObject = JSONObject()
        jsonObject.put("id", apiAuditListResultEntity?.id ?: "")
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckaudit_getInfo)
            .upJson(jsonObject.toString())
            .execute(ApiAuditInfoResultEntity::class.java).subscribeWith(
                object : TipRequestSubscriber<ApiAuditInfoResultEntity?>() {
                    override fun onSuccess(apiNotifyinfoEntity: ApiAuditInfoResultEntity?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        if (apiNotifyinfoEntity != null) {
                            mTxtJcr!!.text = apiNotifyinfoEntity.checkUserName ?: ""
                            val checkProjectType = apiAuditListResultEntity?.checkProjectType ?: ""
                            // The objection layout shows the phone number in the company row,
                            // matching the relabelling in initContent.
                            if (TextUtils.equals(checkProjectType, "3")) {
                                mTxtGsmc!!.text = apiNotifyinfoEntity.tel ?: ""
                            } else {
                                mTxtGsmc!!.text = apiNotifyinfoEntity.companyName ?: ""
                            }
                            // submitLimitDate wins when present; otherwise timeLimitNum gets a day
                            // suffix, e.g. "7" becomes "7天"; with neither the field is cleared.
                            if (!TextUtils.isEmpty(apiNotifyinfoEntity.submitLimitDate)) {
                                mTxtZltjsx!!.text = apiNotifyinfoEntity.submitLimitDate
                            } else if (!TextUtils.isEmpty(apiNotifyinfoEntity.timeLimitNum)) {
                                mTxtZltjsx!!.text = apiNotifyinfoEntity.timeLimitNum + "天"
                            } else {
                                mTxtZltjsx!!.text = ""
                            }
                            mEditBz!!.setText(apiNotifyinfoEntity.note ?: "")
                            // ckFile is a JSON array string of objects; when it is not an array
                            // the photo grid and its no-image text keep their current state.
                            if (JSONUtil.isJsonArray(apiNotifyinfoEntity.ckFile)) {
                                val jsonArray =
                                    JSONUtil.parseArray(apiNotifyinfoEntity.ckFile)
                                val data = ArrayList<String>()
                                val fileName = ArrayList<String>()
                                for (i in 0 until jsonArray.size) {
                                    val jsonObject = jsonArray.getJSONObject(i)
                                    // An entry without "url" adds an empty string, so it still
                                    // takes a cell in the grid.
                                    val url = jsonObject.getStr("url", "")
                                    data.add(url)
                                    val fileNameStr =
                                        jsonObject.getStr("fiName", "default.jpg")
                                    fileName.add(fileNameStr)
                                }
                                //加载附件,检查照片
                                handleLogAttachRvAdapter?.clearAll()
                                // The grid is cleared just before, so each load replaces the
                                // photos instead of appending.
                                handleLogAttachRvAdapter?.addData(data)
                                val dataSize: Int = handleLogAttachRvAdapter?.datas?.size ?: 0
                                mTxtNoImg!!.visibility = if (dataSize > 0) View.GONE else View.VISIBLE
                            }
                            // The objection layout is recognised by the review section's
                            // visibility, which initContent sets only for type "3".
                            if (mLlReviewObj!!.visibility == View.VISIBLE) {
                                mImgSqrSign!!.visibility = View.VISIBLE
                                mTxtSqrNoSign!!.visibility = View.GONE
                                // signUser and reviewUserId are loaded through Glide as image
                                // addresses; an empty value falls back to the placeholder or error
                                // drawable.
                                loadSelectSignPic(mImgSqrSign, apiNotifyinfoEntity.signUser ?: "")
                                mImgReviewSign!!.visibility = View.VISIBLE
                                mTxtReviewNoSign!!.visibility = View.GONE
                                loadSelectSignPic(
                                    mImgReviewSign, apiNotifyinfoEntity.reviewUserId
                                        ?: ""
                                )
                                mTvDeduct!!.text = apiNotifyinfoEntity.ductionGrade ?: ""
                                mTvReviewReason!!.text = apiNotifyinfoEntity.reviewReason ?: ""
                                // Review files follow the same array format as ckFile and fill the
                                // second grid, with its own no-data text.
                                if (JSONUtil.isJsonArray(apiNotifyinfoEntity.reviewFiles)) {
                                    val jsonArray =
                                        JSONUtil.parseArray(apiNotifyinfoEntity.reviewFiles)
                                    val data = ArrayList<String>()
                                    val fileName = ArrayList<String>()
                                    for (i in 0 until jsonArray.size) {
                                        val jsonObject = jsonArray.getJSONObject(i)
                                        val url = jsonObject.getStr("url", "")
                                        data.add(url)
                                        val fileNameStr =
                                            jsonObject.getStr("fiName", "default.jpg")
                                        fileName.add(fileNameStr)
                                    }
                                    //加载附件,检查照片
                                    reviewHandleLogAttachRvAdapter?.clearAll()
                                    reviewHandleLogAttachRvAdapter?.addData(data)
                                    val dataSize: Int = reviewHandleLogAttachRvAdapter?.datas?.size ?: 0
                                    mTvReviewNoData!!.visibility =
                                        if (dataSize > 0) View.GONE else View.VISIBLE
                                }
                            }
                        }
                    }

                    // Shows the API message when a context is still present, then closes the
                    // spinner; it does not finish the refresh animation.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        val context = context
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
     * Loads the record for type "7" by fid and replaces the problem list with its entity's
     * problemList, or an empty list when that is null.
     */
    private fun reqNotifyInfo() {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val jsonObject = JSONObject()
        // If fid is null, org.json's put removes the key, so the body becomes {}.
        jsonObject.put("id", apiAuditListResultEntity?.fid)
        XHttp.post(ServerInfo.SERVER_roadeva_sqnotification_info)
            .upJson(jsonObject.toString())
            .execute(ApiNotifyInfoResultEntity::class.java).subscribeWith(
                object : TipRequestSubscriber<ApiNotifyInfoResultEntity?>() {
                    override fun onSuccess(apiNotifyinfoEntity: ApiNotifyInfoResultEntity?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        // Ends the pull-to-refresh after 50 ms as a success, without marking no
                        // more data.
                        refreshLayout!!.finishRefresh(50, true, false)
                        // A null response or entity leaves the current list and empty view
                        // unchanged.
                        if (apiNotifyinfoEntity != null && apiNotifyinfoEntity.entity != null) {
                            if (wtqdRvAdapter != null) {
                                wtqdRvAdapter!!.clearAll()
                                wtqdRvAdapter!!.addData(
                                    apiNotifyinfoEntity.entity.problemList ?: ArrayList()
                                )
                            }
                            // The empty view shows only when the adapter exists and has no items.
                            mEmptyView!!.visibility =
                                if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (context != null) {
                            MyToastUtil.showShort(context, e?.message ?: "")
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        refreshLayout!!.finishRefresh(50, true, false)
                    }
                })
    }

    /**
     * Same flow as reqNotifyInfo for type "6", using the interview endpoint and its result type.
     */
    private fun reqInterNotifyInfo() {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val jsonObject = JSONObject()
        jsonObject.put("id", apiAuditListResultEntity?.fid)
        XHttp.post(ServerInfo.SERVER_roadeva_sqinterview_info)
            .upJson(jsonObject.toString())
            .execute(ApiInterviewInfoResultEntity::class.java).subscribeWith(
                object : TipRequestSubscriber<ApiInterviewInfoResultEntity?>() {
                    override fun onSuccess(apiNotifyinfoEntity: ApiInterviewInfoResultEntity?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        refreshLayout!!.finishRefresh(50, true, false)
                        if (apiNotifyinfoEntity != null && apiNotifyinfoEntity.entity != null) {
                            if (wtqdRvAdapter != null) {
                                wtqdRvAdapter!!.clearAll()
                                wtqdRvAdapter!!.addData(
                                    apiNotifyinfoEntity.entity.problemList ?: ArrayList()
                                )
                            }
                            mEmptyView!!.visibility =
                                if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (context != null) {
                            MyToastUtil.showShort(context, e?.message ?: "")
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        refreshLayout!!.finishRefresh(50, true, false)
                    }
                })
    }

    /**
     * Same flow as reqNotifyInfo for type "5", using the rectification endpoint while parsing into
     * the notify result type.
     */
    private fun reqRectNotifyInfo() {
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        val jsonObject = JSONObject()
        jsonObject.put("id", apiAuditListResultEntity?.fid)
        XHttp.post(ServerInfo.SERVER_roadeva_sqrectification_info)
            .upJson(jsonObject.toString())
            .execute(ApiNotifyInfoResultEntity::class.java).subscribeWith(
                object : TipRequestSubscriber<ApiNotifyInfoResultEntity?>() {
                    override fun onSuccess(apiNotifyinfoEntity: ApiNotifyInfoResultEntity?) {
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        refreshLayout!!.finishRefresh(50, true, false)
                        if (apiNotifyinfoEntity != null && apiNotifyinfoEntity.entity != null) {
                            if (wtqdRvAdapter != null) {
                                wtqdRvAdapter!!.clearAll()
                                wtqdRvAdapter!!.addData(
                                    apiNotifyinfoEntity.entity.problemList ?: ArrayList()
                                )
                            }
                            mEmptyView!!.visibility =
                                if (wtqdRvAdapter != null && wtqdRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (context != null) {
                            MyToastUtil.showShort(context, e?.message ?: "")
                        }
                        if (tipDialog != null && tipDialog!!.isShowing) {
                            tipDialog!!.dismiss()
                        }
                        refreshLayout!!.finishRefresh(50, true, false)
                    }
                })
    }

    /**
     * Chooses where the problem list comes from by checkProjectType; types "5", "6" and "7" hand
     * off to their own loaders and return before the shared request below.
     */
    private fun loadData(isRefresh: Boolean) {
        val param = JSONObject()
        val dataV2 = JSONObject()
        var url = ServerInfo.SERVER_roadeva_sqproblemnotifylist_problemListByNotify
        val checkProjectType = apiAuditListResultEntity?.checkProjectType ?: ""
        // Types "4" and "3" load a single problem by checkProblemId; every other unmatched type
        // loads the notify's list by fid.
        if (TextUtils.equals("4", checkProjectType) || TextUtils.equals("3", checkProjectType)) {
            url = ServerInfo.SERVER_roadeva_sqcheckproblem_getById
            param.put("id", apiAuditListResultEntity?.checkProblemId ?: "")
        } else if (TextUtils.equals("5", checkProjectType)) {
            reqRectNotifyInfo()
            return
        } else if (TextUtils.equals("6", checkProjectType)) {
            reqInterNotifyInfo()
            return
        } else if (TextUtils.equals("7", checkProjectType)) {
            reqNotifyInfo()
            return
        } else {
            param.put("id", apiAuditListResultEntity?.fid ?: "")
        }
        // The raw response goes to LoadDataSubscriber together with this fragment and the refresh
        // flag.
        XHttp.post(url).upJson(param.toString()).execute(Any::class.java)
            .subscribe(LoadDataSubscriber(isRefresh, this))
    }

    /**
     * Sets RESULT_OK, then calls the base class back handler after 200 ms, skipping any override
     * in this class; the spinner is dismissed at once.
     */
    private fun finishPage() {
        setFragmentResult(Activity.RESULT_OK, Intent())
        mBtnSend!!.postDelayed({ super@ApprovalNotifyFragment.onBackPressed() }, 200)
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
    }

    /**
     * Routes results from child pages by request code: 912 carries a list of media paths, the sign
     * picker carries a signature, 913 carries one media path and 120 only closes the page.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 912) {
            if (data != null && data.hasExtra("mediaPathList")) {
                val mediaPathList =
                    data.getStringArrayListExtra("mediaPathList")
                // Only the list is uploaded; an empty list uploads nothing.
                if (mediaPathList!!.size > 0) {
                    val mediaPath = mediaPathList[0]
                    addStepFiles(mediaPathList)
                }
            }
        } else if (requestCode == SignListFragment.Choose_Sign_Req_Code) {
            // The chosen signature is passed to the current approval dialog, if one exists.
            if (data != null && data.hasExtra("sign")) {
                val sign = data.getSerializableExtra("sign") as CimsUserSignature
                approvalNotifyDialog?.updateSign(sign)
            }
        } else if (requestCode == 913) {
            if (data != null && data.hasExtra("mediaPath")) {
                val mediaPath = data.getStringExtra("mediaPath")
                // A single path is wrapped in a list so the same multi-file upload handles it.
                addStepFiles(mutableListOf<String?>(mediaPath))
            }
        } else if (requestCode == 120) {
            // Goes back after 100 ms so the returning page settles first.
            mTitleBar?.postDelayed({ onBackPressed() }, 100)
        }
    }

    /**
     * Declared with the default EventBus thread mode, so it runs on the thread that posts the
     * event.
     */
    @Subscribe
    fun onEventMainThread(event: ActivityResultEvent) {
        if (event.resultCode == Activity.RESULT_OK) {
            if (event.requestCode == 108) { //选择文件
                // Only results for request 108 with RESULT_OK are handled; the picked paths come
                // from the "data" extra.
                val list = event.data.getStringArrayListExtra("data") as List<String>?
                if (list != null && !list.isEmpty()) {
                    Log.d("tjl", "选取的文件数量:" + list.size)
                    // Compression runs on the io scheduler and the upload starts back on the main
                    // thread with the compressed files' absolute paths.
                    Flowable.just(list)
                        .observeOn(Schedulers.io())
                        .map { paths: List<String?>? ->
                            Luban.with(context)
                                .ignoreBy(100)
                                .load(paths)
                                .setRenameListener { filePath: String ->
                                    val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                                    // Keeps the original file name, e.g. "/sdcard/DCIM/a.jpg"
                                    // gives "a.jpg"; a path ending in "/" gives an empty name and
                                    // falls back to "COPY_" plus the current millis plus the
                                    // extension.
                                    if (!TextUtils.isEmpty(fileName)) {
                                        return@setRenameListener fileName
                                    }
                                    "COPY_" + System.currentTimeMillis() + filePath.substring(filePath.lastIndexOf("."))
                                }
                                .get()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ compressedPaths: MutableList<File> ->
                            val pathList = compressedPaths.stream().map { compressFile: File -> compressFile.absolutePath }
                                .collect(Collectors.toList())
                            addStepFiles(pathList)
                        }, { throwable ->
                            Log.d("tjl", "压缩失败：" + throwable)
                            // A compression failure only shows a toast; nothing is uploaded.
                            MyToastUtil.showShort(context, "图片处理失败")
                        })
                }
            }
        } else if (event.resultCode == 105) {
            // Result code 105 only writes a log entry.
            Log.d("tjl", "取消选择:")
        }
    }

    //多文件
    private fun addStepFiles(localFilePathList: List<String?>) {
        // Uploads every path as a separate file part, one after another, showing an "上传中" spinner;
        // the collected URLs are appended to the check photo grid after the last upload signals.
        val urlDatas: MutableList<String> = ArrayList()
        val fileNameDatas: MutableList<String> = ArrayList()
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog!!.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("上传中")
            .create()
        if (tipDialog != null) {
            tipDialog!!.show()
        }
        // One deferred Observable per path; nothing is sent until concatArray subscribes to it.
        val observables: MutableList<Observable<String>> = ArrayList()
        for (i in localFilePathList.indices) {
            val localFilePath = localFilePathList[i]
            // The upload starts on the io scheduler; the shared URL and name lists, the emitter
            // and the path's index are handed to UploadFileSubscriber.
            val o = Observable.create(ObservableOnSubscribe(fun(emitter: ObservableEmitter<String>) {
                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART) //普通文件上传
                    .uploadFile("file", File(localFilePath)
                    ) { bytesWritten, contentLength, done -> //上传进度回调
                    }
                    .execute(Any::class.java)
                    .subscribe(UploadFileSubscriber(urlDatas, fileNameDatas, emitter, i, this))
            })).subscribeOn(Schedulers.io())
            observables.add(o)
        }
        // concatArray subscribes to each upload only after the previous one completes, so the
        // files go up in list order.
        Observable.concatArray(*observables.toTypedArray<Observable<String>>())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o: Any? ->
                if (o is String) {
                    Log.d("tjl", "接收到：$o")
                    // Completion is recognised by the string "observable" plus the last index,
                    // e.g. three files end on "observable2"; only then is urlDatas added to the
                    // grid and the spinner closed.
                    if (TextUtils.equals("observable" + (localFilePathList.size - 1), o)) {
                        handleLogAttachRvAdapter?.addData(urlDatas)
                        tipDialog?.dismiss()
                    }
                }
            }, { throwable: Throwable ->
                Log.d("tjl", "上传失败：$throwable")
                // Any failed upload stops the remaining ones; URLs gathered so far are not added.
                MyToastUtil.showShort(context, "上传失败")
                tipDialog?.dismiss()
            }) { MyToastUtil.showShort(context, "上传完成") }
    }

    /**
     * Opens a date picker limited to 2010-01-01 through 2030-01-01, showing year and day columns,
     * and writes the chosen date back as yyyy-MM-dd.
     */
    private fun showDateTimePicker(mTxtTime: TextView?) {
        val dateTime = Calendar.getInstance()
        // One Calendar is reused for both bounds; reading .time between the two blocks keeps the
        // start date before it is overwritten.
        dateTime[Calendar.YEAR] = 2010
        dateTime[Calendar.MONTH] = 0
        dateTime[Calendar.DAY_OF_MONTH] = 1
        dateTime[Calendar.HOUR_OF_DAY] = 0
        dateTime[Calendar.MINUTE] = 0
        val startDate = dateTime.time
        dateTime[Calendar.YEAR] = 2030
        dateTime[Calendar.MONTH] = 0
        dateTime[Calendar.DAY_OF_MONTH] = 1
        dateTime[Calendar.HOUR_OF_DAY] = 0
        dateTime[Calendar.MINUTE] = 0
        val endDate = dateTime.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowMonth(false)
            .setShowDay(true)
            .setShowYear(true)
            .setLoopScroll(true)
        var date: Date?
        try {
            // Text in any other format, or empty text, makes parsing fail and the picker opens on
            // today.
            date = DateUtil.parse(mTxtTime!!.text.toString(), *arrayOf("yyyy-MM-dd")) as Date
        } catch (e: Exception) {
            date = Date()
        }
        // The callback writes to the same TextView the initial date was read from.
        val picker =
            DateTimePicker(context, { date1: Date? ->
                val format = DateUtil.format(date1, "yyyy-MM-dd")
                mTxtTime?.text = "" + format
            }, startDate, endDate, builder)

        picker.show(date)
    }

    //app审批通过或退回
    fun saveApprovalLog(isPass: Boolean, note: String) {
        // Builds one "审批" log per problem with status "通过" or "退回"; for type "3" a pass becomes
        // "采纳" with status "已销号" and a fail "未采纳". It posts the logs and a list refresh event,
        // then goes back.
        val problems = wtqdRvAdapter?.datas
        val uploadHandleLogEvent = UploadHandleLogEvent()
        if (problems != null && !problems.isEmpty()) {
            for (sqCheckProblemVo in problems) {
                val checkProjectType = apiAuditListResultEntity?.checkProjectType ?: ""
                val sqOperationLog = SqOperationLog()
                sqOperationLog.fid = sqCheckProblemVo.id
                if (TextUtils.equals("3", checkProjectType)) { //异议采纳或不采纳
                    if (isPass) {
                        sqOperationLog.status = "已销号"
                        sqOperationLog.operateName = "采纳"
                    } else {
                        sqOperationLog.operateName = "审批"
                        sqOperationLog.status = "未采纳"
                    }
                } else {
                    sqOperationLog.operateName = "审批"
                    if (isPass) {
                        sqOperationLog.status = "通过"
                    } else {
                        sqOperationLog.status = "退回"
                    }
                }
                sqOperationLog.operateTime = DateUtil.now()
                val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
                // Details are stored in the order time, type, approver, opinion and an attachment
                // entry.
                val handleDatas: MutableList<Any> = ArrayList()
                val handleData1 = HandleData()
                handleData1.key = "审批时间"
                handleData1.value = DateUtil.now()
                val handleData2 = HandleData()
                handleData2.key = "审批人"
                handleData2.value = cimsUser.getuNickname()
                val handleData3 = HandleData()
                handleData3.key = "审批类型"
                handleData3.value = apiAuditListResultEntity?.checkProjectTypeDesc
                val handleData4 = HandleData()
                handleData4.key = "审批意见"
                handleData4.value = note
                // The attachment entry always carries an empty list.
                val handleFile = HandleFile()
                handleFile.key = "附件资料"
                handleFile.value = ArrayList()
                handleDatas.add(handleData1)
                handleDatas.add(handleData3)
                handleDatas.add(handleData2)
                handleDatas.add(handleData4)
                handleDatas.add(handleFile)
                sqOperationLog.operateDetail = Gson().toJson(handleDatas)
                uploadHandleLogEvent.addSqOperationLog(sqOperationLog)
            }
        }

        // Both events are posted even when the problem list is empty, so the list page still
        // refreshes.
        EventBus.getDefault().post(uploadHandleLogEvent)
        val notifyReviewListEvent = RefreshNotifyReviewListEvent()
        EventBus.getDefault().post(notifyReviewListEvent)
        back()
    }

    /**
     * Documents of the checked types are downloaded and opened with a spinner; images and videos
     * open in the image browser; anything else shows a "not supported" toast.
     */
    fun showDetail(item: String) {
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) ||
            FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)
        ) {
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            if (tipDialog != null) {
                tipDialog!!.show()
            }
            // Each callback is moved to the activity's UI thread before touching the dialog or
            // toasts, and is skipped once the fragment has no activity.
            DownloadUtil.get().download(item, object : DownloadUtil.OnDownloadListener {
                override fun onDownloadSuccess(filePath: String) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(Runnable {
                            tipDialog?.dismiss()
                            val file = File(filePath)
                            // When the file lies under external storage, the toast shows the
                            // folder relative to it, e.g. "/storage/emulated/0/Download/app" under
                            // "/storage/emulated/0" shows "/Download/app".
                            val dir = file.parentFile.absolutePath
                            val ext = Environment.getExternalStorageDirectory().absolutePath
                            if (dir.startsWith(ext)) {
                                MyToastUtil.showShort(
                                    context, "文件已保存至" + dir.substring(ext.length) + "文件夹"
                                )
                            }
                            FileUtils.openFile(file, context)
                        })
                    }
                }

                override fun onDownloading(progress: Int, currentByteCount: Long, totalByteCount: Long) {
                    if (getLifecycleActivity() != null) {
                        // Shows the shared spinner again on every progress callback, in case it
                        // was dismissed meanwhile.
                        getLifecycleActivity().runOnUiThread(Runnable { tipDialog?.show() })
                    }
                }

                override fun onDownloadFailed(e: Exception) {
                    if (getLifecycleActivity() != null) {
                        getLifecycleActivity().runOnUiThread(Runnable {
                            tipDialog?.dismiss()
                            Toast.makeText(context, "文件下载失败，请稍后再试！", Toast.LENGTH_SHORT).show()
                        })
                    }
                }

                override fun onStart() {}
            })
        } else if (FileUtils.isImgUrl(item) || FileUtils.isVideoUrl(item)) {
            // The browser gets a single-item list starting at index 0.
            val url = ArrayList<String>()
            url.add(item)
            ImageBrowseFragmentPlus.showImageBrowseFragment(this, null, url, 0)
        } else {
            MyToastUtil.showShort(context, "该类型不支持预览")
        }
    }

    /**
     * Opens SignActivity with addSignType 1 through startActivity, so no result comes back here; a
     * posted RefreshSignListEvent makes the dialog reload its signature list.
     */
    fun nav2AddSign() {
        val context = context
        if (context != null) {
            val intent = Intent()
            intent.setClass(context, SignActivity::class.java)
            intent.putExtra("addSignType", 1)
            startActivity(intent)
        }
    }

    @Subscribe
    fun onEventMainThread(event: RefreshSignListEvent) {
        // Does nothing when no approval dialog has been built.
        approvalNotifyDialog?.loadSignList()
    }


    /**
     * Loads the image into the given view with the same drawable for placeholder and error;
     * nothing is loaded when the fragment has no context.
     */
    private fun loadSelectSignPic(imageView: ImageView?, url: String) {
        if (context != null) {
            Glide.with(context!!).load(url)
                .apply(
                    GlideMediaLoader.getRequestOptions()
                        .placeholder(R.drawable.icon_load_default_rectangle_1)
                        .error(R.drawable.icon_load_default_rectangle_1)
                )
                .into(imageView!!)
        }
    }

    /**
     * Set from the "apiAuditListResultEntity" argument in initContent; supplies the id, fid,
     * checkProblemId, type and type description used across the page.
     */
    var apiAuditListResultEntity: ApiAuditListResultEntity? = null

    /**
     * REQUEST_CODE_NOTIFY_APPROVAL is a mutable var, so the code used by the starter below can be
     * changed at runtime.
     */
    companion object {
        // 以Fragment显示完成后的回调码标识来进行显示
        var REQUEST_CODE_NOTIFY_APPROVAL = 0x2FE

        /**
         * 以Fragment的形式显示DATA:
         *
         * @param baseXpageFragment fragment
         */
        fun showReviewNotifyListFragment(
            baseXpageFragment: BaseQMUIFragment,
            apiAuditListResultEntity: ApiAuditListResultEntity
        ) {
            // isApproval is always true here, and the entity is passed as Serializable for
            // initContent to read back.
            val args = Bundle()
            args.putBoolean("isApproval", true)
            args.putSerializable("apiAuditListResultEntity", apiAuditListResultEntity)
            val reviewNotifyListFragment = ApprovalNotifyFragment()
            reviewNotifyListFragment.arguments = args
            // The caller receives this page's result under REQUEST_CODE_NOTIFY_APPROVAL.
            baseXpageFragment.startFragmentForResult(reviewNotifyListFragment, REQUEST_CODE_NOTIFY_APPROVAL)
        }
    }
}
