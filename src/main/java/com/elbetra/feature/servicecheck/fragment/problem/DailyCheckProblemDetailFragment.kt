/*
 * Shows one inspection problem record read-only and offers the workflow actions the current user
 * is allowed to take on it. A companion launcher packs the problem and optional parent check
 * records into fragment arguments. initContent unpacks them, reads role flags from preferences,
 * decides which action buttons are visible, and calls setData to fill the labels, status tag and
 * image list. Each action either posts to the server directly or opens a child page, and
 * child-page results come back through onFragmentResult, which reloads, hides buttons or leaves
 * the page. sqCheckProblemVo is the state the methods share; loadData replaces it, and successful
 * actions notify list pages by posting EventBus events.
 */
package com.elbetra.feature.servicecheck.fragment.problem

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.entity.CimsUser
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.base.fragment.ImageBrowseFragmentPlus
import com.elbetra.feature.basedata.adapter.BridgeImageRvAdapter
import com.elbetra.feature.servicecheck.entiy.ApiProblemInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.HandleData
import com.elbetra.feature.servicecheck.entiy.SqCheckProblemVo
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.entiy.SqOperationLog
import com.elbetra.feature.servicecheck.entiy.SqSpecialCheckVo
import com.elbetra.feature.servicecheck.event.RefreshGroupListEvent
import com.elbetra.feature.servicecheck.event.UpdateDailyCheckListEvent
import com.elbetra.feature.servicecheck.event.UpdateProblemListEvent
import com.elbetra.feature.servicecheck.event.UploadHandleLogEvent
import com.elbetra.feature.servicecheck.fragment.dailycheck.DailyCheckProblemAddAndEditFragment
import com.elbetra.feature.servicecheck.fragment.notify.RaiseObjectionFragment
import com.elbetra.feature.servicecheck.fragment.review.ReviewObjectionFragment
import com.elbetra.feature.servicecheck.fragment.specialcheck.SpecialCheckProblemAddAndEditFragment
import com.elbetra.feature.servicecheck.view.ZgzlViewKt
import com.elbetra.patrolchat.R
import com.elbetra.util.DownloadUtil
import com.elbetra.util.FileUtils
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Navigation goes through BaseQMUIFragment's startFragment, setFragmentResult, onBackPressed and
 * back. The lateinit views depend on ButterKnife binding the inflated layout before initContent
 * runs; reading one earlier throws UninitializedPropertyAccessException.
 */
class DailyCheckProblemDetailFragment : BaseQMUIFragment() {

    /**
     * Used only for overscroll bounce, because initContent switches pull-to-refresh off.
     */
    @BindView(R.id.problem_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    /**
     * Holds every action button, so hiding it removes all actions at once; this happens for
     * isFromWttz and after several child-page results.
     */
    @BindView(R.id.problem_detail_func_btn_ll)
    lateinit var mLlFuncBtn: LinearLayout

    @BindView(R.id.problem_detail_zg_btn)
    lateinit var mBtnZg: Button

    @BindView(R.id.problem_detail_bczl_btn)
    lateinit var mBtnBczl: Button

    @BindView(R.id.problem_detail_tuihui_btn)
    lateinit var mBtnTuihui: Button

    @BindView(R.id.problem_detail_tuihuizd_btn)
    lateinit var mBtnTuihuiZd: Button

    @BindView(R.id.problem_detail_yyfh_btn)
    lateinit var mBtnYyfh: Button

    @BindView(R.id.problem_detail_tcyy_btn)
    lateinit var mBtnTcyy: Button

    @BindView(R.id.problem_detail_zgdt_btn)
    lateinit var mBtnZgdt: Button

    @BindView(R.id.problem_detail_yq_btn)
    lateinit var mBtnYqApply: Button

    @BindView(R.id.problem_detail_tj_btn)
    lateinit var mBtnTj: Button

    @BindView(R.id.problem_detail_ya_approve_btn)
    lateinit var mBtnYqApprove: Button

    @BindView(R.id.problem_detail_fc_btn)
    lateinit var mBtnFc: Button

    @BindView(R.id.problem_detail_change_review_org_btn)
    lateinit var mBtnChangeReviewOrg: Button

    @BindView(R.id.problem_detail_edit_btn)
    lateinit var mBtnEdit: Button

    @BindView(R.id.problem_detail_wyy_btn)
    lateinit var mBtnWyy: Button

    @BindView(R.id.problem_detail_del_btn)
    lateinit var mBtnDel: Button

    @BindView(R.id.problem_detail_cctzsj_txt)
    lateinit var mTxtCctzsj: TextView

    @BindView(R.id.problem_detail_jcbh_txt)
    lateinit var mTxtJcbh: TextView

    @BindView(R.id.problem_detail_jcsj_txt)
    lateinit var mTxtJcsj: TextView

    @BindView(R.id.problem_detail_sdlx_txt)
    lateinit var mTxtSdlx: TextView

    @BindView(R.id.problem_detail_jcr_txt)
    lateinit var mTxtJcr: TextView

    @BindView(R.id.problem_detail_jcjh_txt)
    lateinit var mTxtJcjh: TextView

    @BindView(R.id.problem_detail_ccyjfftz_txt)
    lateinit var mTxtCcyyfftz: TextView

    @BindView(R.id.problem_detail_jcld_txt)
    lateinit var mTxtJcld: TextView

    @BindView(R.id.problem_detail_ssdd_txt)
    lateinit var mTxtSsdd: TextView

    @BindView(R.id.problem_detail_lxfx_txt)
    lateinit var mTxtLxfx: TextView

    @BindView(R.id.problem_detail_jclb_txt)
    lateinit var mTxtJclb: TextView

    @BindView(R.id.problem_detail_gzwmc_txt)
    lateinit var mTxtGzwmc: TextView

    @BindView(R.id.problem_detail_gzwlx_txt)
    lateinit var mTxtGzwlx: TextView

    @BindView(R.id.problem_detail_jcmb_txt)
    lateinit var mTxtJcmb: TextView

    @BindView(R.id.problem_detail_jczb_txt)
    lateinit var mTxtJczb: TextView

    @BindView(R.id.problem_detail_zh_txt)
    lateinit var mTxtZh: TextView

    @BindView(R.id.problem_detail_jcqk_txt)
    lateinit var mTxtJcqk: TextView

    @BindView(R.id.problem_detail_jcnrms_txt)
    lateinit var mTxtNrms: TextView

    @BindView(R.id.problem_detail_zltjsx_txt)
    lateinit var mTxtZltjsx: TextView

    @BindView(R.id.problem_detail_fccs_txt)
    lateinit var mTxtFccs: TextView

    /**
     * setData hands the current problem to this view and resets its visibility from isShowZgzlView
     * on every call.
     */
    @BindView(R.id.problem_detail_zgzl_view)
    lateinit var mZgzlView: ZgzlViewKt

    @BindView(R.id.problem_detail_jczp_no_data_txt)
    lateinit var mTxtNoImg: TextView

    @BindView(R.id.problem_detail_jczp_rv_list)
    lateinit var mRvListZp: RecyclerView

    /**
     * Status tag; setData sets its text and recolors the stroke and fill of its
     * QMUIRoundButtonDrawable background.
     */
    @BindView(R.id.sampling_type_tv)
    lateinit var mTxtType: QMUIRoundButton

    /**
     * Created in initContent and refilled by setData(true); its datas list is what the image
     * browser receives on a tap.
     */
    private var mImgAdapter: BridgeImageRvAdapter? = null

    /**
     * The problem on display. It comes from the arguments, reqUpdateStatus changes it in place,
     * and loadData replaces it with the server copy. While it is null, setData does nothing and
     * every status-gated button stays hidden, because each visibility test compares a status field
     * against a number.
     */
    private var sqCheckProblemVo: SqCheckProblemVo? = null

    /**
     * Parent check records, supplied only by the five-argument launcher. nav2EditProblem needs the
     * daily one when cpCheckType is 0 and the special one for any other type, and does nothing
     * when the one it needs is absent.
     */
    private var sqDailyCheckVo: SqDailyCheckVo? = null
    private var sqSpecialCheckVo: SqSpecialCheckVo? = null
    private var isAddData = false
    /**
     * Set only by the three-argument launcher; when true, initContent hides the whole action bar
     * as its last step.
     */
    private var isFromWttz = false
    /**
     * Set only by the five-argument launcher and controls mBtnEdit and mBtnDel; pages opened any
     * other way leave it false, so edit and delete stay hidden.
     */
    private var isCanEdit = false

    /**
     * A single loading-dialog slot shared by loadData and showDetail. Each of them replaces the
     * reference, and the callbacks in loadData, reqUpdateStatus and showDetail dismiss whichever
     * dialog it holds at that moment.
     */
    var tipDialog:QMUITipDialog? = null

    companion object {
        /**
         * 显示日常问题详情
         */
        @JvmStatic
        fun showDailyCheckProblemDetailFragment(baseXpageFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo?) {
            // Delegates with isFromWttz false, so the action bar is not hidden by that flag;
            // isCanEdit is never written, so edit and delete stay hidden.
            showDailyCheckProblemDetailFragment(baseXpageFragment, sqCheckProblemVo,false)
        }

        /**
         * 显示日常问题详情
         */
        @JvmStatic
        fun showDailyCheckProblemDetailFragment(baseXpageFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo?, isFromWttz:Boolean) {
            val bundle = Bundle()
            val fragment = DailyCheckProblemDetailFragment()
            // Every launcher writes isAddData as true, whatever the caller passes.
            bundle.putBoolean("isAddData",true)
            // A null problem is left out of the bundle, so initContent keeps sqCheckProblemVo
            // null.
            if (sqCheckProblemVo != null) {
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            bundle.putBoolean("isFromWttz",isFromWttz)
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }

        /**
         * 显示日常或专项问题详情
         */
        @JvmStatic
        fun showDailyCheckProblemDetailFragment(baseXpageFragment: BaseQMUIFragment, sqCheckProblemVo: SqCheckProblemVo?, isCanEdit:Boolean, sqDailyCheckVo: SqDailyCheckVo?, sqSpecialCheckVo: SqSpecialCheckVo?) {
            // This overload never writes isFromWttz, so the action bar can only be hidden by later
            // results, not by that flag.
            val bundle = Bundle()
            val fragment = DailyCheckProblemDetailFragment()
            bundle.putBoolean("isAddData",true)
            if (sqCheckProblemVo != null) {
                bundle.putSerializable("sqCheckProblemVo", sqCheckProblemVo)
            }
            if (sqDailyCheckVo != null) {
                bundle.putSerializable("sqDailyCheckVo", sqDailyCheckVo)
            }
            if (sqSpecialCheckVo != null) {
                bundle.putSerializable("sqSpecialCheckVo", sqSpecialCheckVo)
            }
            bundle.putBoolean("isCanEdit",isCanEdit)
            fragment.arguments = bundle
            baseXpageFragment.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_problem_detail, null)
    }

    override fun initContent() {

        if (arguments != null) {
            if (arguments!!.containsKey("isAddData")) {
                isAddData = arguments!!.getBoolean("isAddData", false)
            }
        }

        if (arguments != null) {
            if (arguments!!.containsKey("sqCheckProblemVo")) {
                // containsKey has already passed and the launchers put only non-null values, so
                // the non-null cast receives the serialized problem.
                sqCheckProblemVo = arguments!!.getSerializable("sqCheckProblemVo") as SqCheckProblemVo
            }
        }

        if (arguments != null) {
            if (arguments!!.containsKey("sqDailyCheckVo")) {
                sqDailyCheckVo = arguments!!.getSerializable("sqDailyCheckVo") as SqDailyCheckVo
            }
        }

        if (arguments != null) {
            if (arguments!!.containsKey("sqSpecialCheckVo")) {
                sqSpecialCheckVo = arguments!!.getSerializable("sqSpecialCheckVo") as SqSpecialCheckVo
            }
        }

        if (arguments != null) {
            if (arguments!!.containsKey("isFromWttz")) {
                isFromWttz = arguments!!.getBoolean("isFromWttz")
            }
        }

        if (arguments != null) {
            if (arguments!!.containsKey("isCanEdit")) {
                isCanEdit = arguments!!.getBoolean("isCanEdit")
            }
        }

        //返回按钮
        mTitleBar.setBackClickListener {
            onBackPressed()
        }
        //标题
        mTitleBar.setTitle("问题详情")
        // Opens the handle-log page with the current problem, which is passed through even when it
        // is null.
        mTitleBar.setRightTxt("操作明细") {
            ProblemHandleLogFragment.showProblemHandleLogFragment(this,sqCheckProblemVo)
        }

        // Pull-to-refresh is off; the data is reloaded only by loadData after certain child-page
        // results.
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setEnableRefresh(false)

        // Role flags come from the auth_config_file preference store and default to false when
        // absent. They are read once here and drive every visibility rule below; a later reload
        // does not evaluate them again.
        val isSqLgsAuth:Boolean = KPreferencesUtils.get(context, "auth_config_file", "is_sq_lgs_auth_key", false) as Boolean
        val isSqZdAuth:Boolean = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zd_auth_key", false) as Boolean
        val isSqZdZAuth:Boolean = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zdz_auth_key", false) as Boolean
        val isSqZdDAuth:Boolean = KPreferencesUtils.get(context, "auth_config_file", "is_sq_dd_auth_key", false) as Boolean
        val isSqZdDZAuth:Boolean = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ddz_auth_key", false) as Boolean
        val isSqGgjAuth:Boolean = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ggj_auth_key", false) as Boolean

        // Edit and delete depend only on isCanEdit, not on the problem's status or on the role
        // flags.
        if (isCanEdit) {
            mBtnEdit.visibility = View.VISIBLE
            mBtnDel.visibility = View.VISIBLE
        } else {
            mBtnEdit.visibility = View.GONE
            mBtnDel.visibility = View.GONE
        }

        //删除问题
        mBtnDel.setOnClickListener {
            // Delete asks for confirmation first; the cancel handler itself does nothing.
            val dialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
            dialog.setTitle("删除该问题")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除")
                .setOnSureClickListener {
                    dialog.dismiss()
                    // With no problem held, confirming only closes the dialog and sends nothing.
                    sqCheckProblemVo?.let { it2 -> reqDelProblem(it2) }
                }
                .setOnCancleClickListener {
                }

            dialog.show()
        }

        //编辑问题
        mBtnEdit.setOnClickListener {
            nav2EditProblem()
        }

        //确认按钮
        mBtnZg.visibility = if(isSqLgsAuth && sqCheckProblemVo?.cpStatus == -1){View.VISIBLE}else{View.GONE}
        // Shown to isSqLgsAuth users while cpStatus is -1; the tap goes to reqUpdateStatus.
        mBtnZg.setOnClickListener {
            reqUpdateStatus()
        }

        //提出异议按钮
        mBtnTcyy.visibility = if(isSqLgsAuth && sqCheckProblemVo?.cpStatus == 6 && (sqCheckProblemVo?.objectionStatus == "0" || sqCheckProblemVo?.objectionStatus == "1")){View.VISIBLE}else{View.GONE}
        // mBtnTcyy accepts objectionStatus "0" or "1", while mBtnWyy below accepts only "0". With
        // "1", a user can raise an objection but cannot declare no objection.
        mBtnTcyy.setOnClickListener {
            RaiseObjectionFragment.showRaiseObjectionFragment(this,sqCheckProblemVo)
        }

        //无异议按钮
        mBtnWyy.visibility = if (isSqLgsAuth && sqCheckProblemVo?.cpStatus == 6 && sqCheckProblemVo?.objectionStatus == "0"){View.VISIBLE}else{View.GONE}
        mBtnWyy.setOnClickListener {
            showWyyAlert()
        }

        //异议复核按钮
        mBtnYyfh.visibility = if ((isSqZdAuth || isSqZdZAuth || isSqGgjAuth) && sqCheckProblemVo?.cpStatus == 6 && (sqCheckProblemVo?.objectionStatus == "1" || sqCheckProblemVo?.objectionStatus == "3")){View.VISIBLE}else{View.GONE}
        // Shown for the ZD, ZDZ or GGJ flags with objectionStatus "1" or "3"; the check-type pass
        // below may hide it again.
        mBtnYyfh.setOnClickListener {
            sqCheckProblemVo?.let { it1 -> ReviewObjectionFragment.showReviewObjectionFragment(this, it1) }
        }

        // mBtnBczl is hidden unconditionally and gets no listener.
        mBtnBczl.visibility = View.GONE

        //整改动态按钮
        mBtnZgdt.visibility = if(isSqLgsAuth && sqCheckProblemVo?.cpStatus == 0 && sqCheckProblemVo?.cpSendStatus == 2){View.VISIBLE}else{View.GONE}
        // mBtnZgdt, mBtnYqApply and mBtnTj share one condition: isSqLgsAuth, cpStatus 0 and
        // cpSendStatus 2.
        mBtnZgdt.setOnClickListener {
            CorrectiveDynamicAddFragment.showCorrectiveDynamicAddFragmentForResult(this,sqCheckProblemVo)
        }

        //延期申请按钮
        mBtnYqApply.visibility = if(isSqLgsAuth && sqCheckProblemVo?.cpStatus == 0 && sqCheckProblemVo?.cpSendStatus == 2){View.VISIBLE}else{View.GONE}
        // Runs after the shared condition, so a daily problem (cpCheckType 0) never offers a delay
        // application.
        if (sqCheckProblemVo?.cpCheckType == 0) {
            mBtnYqApply.visibility = View.GONE
        }
        mBtnYqApply.setOnClickListener {
            DelayApplyAddFragment.showDelayApplyFragmentForResult(this,sqCheckProblemVo)
        }

        //提交按钮
        mBtnTj.visibility = if(isSqLgsAuth && sqCheckProblemVo?.cpStatus == 0 && sqCheckProblemVo?.cpSendStatus == 2){View.VISIBLE}else{View.GONE}
        mBtnTj.setOnClickListener {
            ProblemSubmitFragment.showProblemSubmitFragmentForResult(this,sqCheckProblemVo)
        }

        //延期审核按钮
        mBtnYqApprove.visibility = if((isSqZdAuth || isSqZdZAuth || isSqZdDZAuth || isSqGgjAuth) && sqCheckProblemVo?.cpStatus == 4 && sqCheckProblemVo?.cpSendStatus == 2){View.VISIBLE}else{View.GONE}
        // Delay approval needs cpStatus 4; isSqZdDAuth alone does not qualify here, although it
        // does qualify for mBtnFc below.
        mBtnYqApprove.setOnClickListener {
            DelayApplyAuditFragment.showDelayApplyAuditFragmentForResult(this,sqCheckProblemVo)
        }

        //复查按钮
        mBtnFc.visibility = if((isSqZdAuth || isSqZdZAuth || isSqZdDAuth || isSqZdDZAuth || isSqGgjAuth) && (sqCheckProblemVo?.cpStatus == 1 || sqCheckProblemVo?.cpStatus == 3) && sqCheckProblemVo?.cpSendStatus == 2){View.VISIBLE}else{View.GONE}
        // The review button covers cpStatus 1 and 3, for any of the five reviewer flags.
        mBtnFc.setOnClickListener {
            ProblemReviewFragment.showProblemReviewFragmentForResult(this,sqCheckProblemVo)
        }

        //整改视图
        mZgzlView.visibility = if(sqCheckProblemVo?.isShowZgzlView == true){View.VISIBLE}else{View.GONE}
        // Gives the view this fragment so that it can open pages from here.
        mZgzlView.setBaseQMUIFragmentWeak(this)

        // Expects the UserInfo cache to hold detailUser; a missing entry makes this non-null cast
        // throw, and the page is never built. orgCode is the user's organization, which is
        // compared with the review organization below.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        val orgCode = detailUser.dept.orgCode

        //转变复查按钮
        mBtnChangeReviewOrg.visibility = if (TextUtils.equals(orgCode, sqCheckProblemVo?.cpReviewOrgCode) && !TextUtils.equals(sqCheckProblemVo?.cpReviewOrgCode,"ZD") && (sqCheckProblemVo?.cpHasNotice ?: -1) == 0
            && (sqCheckProblemVo?.cpStatus == 1 || sqCheckProblemVo?.cpStatus == 3) && sqCheckProblemVo?.cpSendStatus == 2
        ) { View.VISIBLE } else { View.GONE }
        // Shown when the user's org equals cpReviewOrgCode, that code is not "ZD", cpHasNotice is
        // 0 (a null counts as -1 and fails), cpStatus is 1 or 3, and cpSendStatus is 2. Result
        // code 2233589 hides it again.
        mBtnChangeReviewOrg.setOnClickListener {
            sqCheckProblemVo?.let { it1 -> ChangeReviewOrgFragment.showSingleChangeReviewOrgFragment(this, it1) }
        }

        //退回按钮
        mBtnTuihuiZd.visibility = if (TextUtils.equals(sqCheckProblemVo?.cpReviewOrgCode,"ZD") && (isSqZdZAuth || isSqZdAuth) && (TextUtils.equals(sqCheckProblemVo?.scChOrgName,"厅高管局") || TextUtils.equals(sqCheckProblemVo?.csChOrgName,"厅高管局"))
        && TextUtils.equals(orgCode, sqCheckProblemVo?.cpReviewOrgCode) && sqCheckProblemVo?.cpStatus == 1 && sqCheckProblemVo?.cpReviewDeptmentStatus == 0 && sqCheckProblemVo?.cpHasNotice == 0) { View.VISIBLE } else { View.GONE }
        // Needs review org "ZD" equal to the user's org, the ZD or ZDZ flag, either
        // organization-name field equal to 厅高管局, cpStatus 1, cpReviewDeptmentStatus 0 and
        // cpHasNotice 0. Result code 2233588 hides it again.
        mBtnTuihuiZd.setOnClickListener {
            sqCheckProblemVo?.let { it1 -> BackToZdFragment.showSingleChangeReviewOrgFragment(this, it1) }
        }

        //图片列表
        mRvListZp.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Starts empty; setData(true) supplies the image URLs.
        mImgAdapter = BridgeImageRvAdapter(context,null)

        // Display-only list: the capacity is set to 9, and the add and delete controls are
        // switched off.
        mImgAdapter?.setMAX_IMG_COUNT(9)
        mImgAdapter?.setShowAddBtnAndShowDeleteBtn(false,false)
        mImgAdapter?.setOnItemClickListenerForImgPick(object : BridgeImageRvAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String?, view: View, position: Int) {
                // Copies the adapter's current list into a fresh ArrayList for the browser; a null
                // list gives an empty preview.
                val originImgList:List<String>? = mImgAdapter?.datas
                val previewImgList:ArrayList<String> = ArrayList()
                previewImgList.addAll(originImgList ?: ArrayList())

                // The tapped index is passed as the start position, so the browser opens on the
                // image that was tapped.
                ImageBrowseFragmentPlus.showImageBrowseFragment(this@DailyCheckProblemDetailFragment,null,previewImgList,position)
            }

            override fun onDeleteClick(item: String?, position: Int) {
                MyToastUtil.showShort(context,"删除成功")
            }
        })
        mRvListZp.adapter = mImgAdapter
        // Reads the width after layout, because it is 0 before the list is measured; the guard
        // skips non-positive widths. The margin expression multiplies by 0, so a list 1000 px wide
        // hands 1000 to the adapter.
        mRvListZp.post {
            val width = mRvListZp.width
            if (width>0) {
                val margin:Int = (0 * ScreenUtils.getScreenDensity() * 2).toInt()
                mImgAdapter?.setWidth(width - margin)
            }
        }

        //按检查类型和权限调整按钮显示
        if (sqCheckProblemVo?.cpCheckType == 0) {
            // For daily problems, the GGJ, ZD and ZDZ flags lose delay approval and review even
            // though the first pass may have shown them.
            if (isSqGgjAuth || isSqZdAuth || isSqZdZAuth) {
                mBtnYqApprove.visibility = View.GONE
                mBtnFc.visibility = View.GONE
            }
        } else if (sqCheckProblemVo?.cpCheckType == 1 || sqCheckProblemVo?.cpCheckType == 2) {
            // Not yet dispatched ("0") with cpHasNotice anything but 0, including null, which
            // counts as -1: review is hidden.
            if (TextUtils.equals(sqCheckProblemVo?.cpAssignStatus,"0") && (sqCheckProblemVo?.cpHasNotice ?: -1) != 0) {
                mBtnFc.visibility = View.GONE
            }
            // Users without the DD or DDZ flags who are outside the review org lose both review
            // and delay approval.
            if (!isSqZdDAuth && !isSqZdDZAuth && !TextUtils.equals(detailUser.dept.orgCode,sqCheckProblemVo?.cpReviewOrgCode)) {
                mBtnFc.visibility = View.GONE
                mBtnYqApprove.visibility = View.GONE
            }
            // The role branches form an if/else-if chain, so a user holding several flags is
            // judged only by the first match, in the order GGJ, then ZD/ZDZ, then DD/DDZ.
            if (isSqGgjAuth) {
                if (TextUtils.equals(detailUser.dept.orgCode, sqCheckProblemVo?.cpReviewOrgCode)) {
                    //复查机构可以进行异议复核
                } else {
                    mBtnYyfh.visibility = View.GONE
                }
            } else if (isSqZdAuth || isSqZdZAuth) {
                if (TextUtils.equals(sqCheckProblemVo?.cpAssignStatus,"1")) {
                    //已下发复查，无延期审核与复查按钮
                    mBtnYqApprove.visibility = View.GONE
                    mBtnFc.visibility = View.GONE
                }
                // An empty cpReviewOrgCode leaves mBtnYyfh as the first pass set it for ZD and ZDZ
                // users.
                if (!TextUtils.isEmpty(sqCheckProblemVo?.cpReviewOrgCode) && !TextUtils.equals(detailUser.dept.orgCode, sqCheckProblemVo?.cpReviewOrgCode)) {
                    //指定复查机构时，只有复查机构可以进行异议复核
                    mBtnYyfh.visibility = View.GONE
                }
            } else if (isSqZdDAuth || isSqZdDZAuth) {
                // DD and DDZ users get review and delay approval only after cpAssignStatus becomes
                // "1".
                if (!TextUtils.equals(sqCheckProblemVo?.cpAssignStatus,"1")) {
                    //未下发复查，无延期审核与复查按钮
                    mBtnYqApprove.visibility = View.GONE
                    mBtnFc.visibility = View.GONE
                }
            }
        }

        //隐藏功能按钮区
        if (isFromWttz) {
            // Applied last, so it overrides every rule above; the buttons keep their computed
            // visibility inside a hidden container.
            mLlFuncBtn.visibility = View.GONE
        }

        // true also fills the image list; reloads through loadData pass false.
        setData(true)
    }

    /**
     * 显示无异议确认框
     */
    private fun showWyyAlert() {
        val dialog = SureCancelDialog(baseFragmentActivityPlus, R.style.Custom_share_Dialog)
        dialog.setTitle("提示")
            .setTxtSure("确定")
            .setTxtCancel("取消")
            .setContent("是否确定无异议")
            .setOnSureClickListener {
                dialog.dismiss()

                if (sqCheckProblemVo != null) {
                    // The guard means confirming with no problem held only closes the dialog.
                    reqNonObjection()
                }
            }
            .setOnCancleClickListener {
            }

        dialog.show()
    }

    /**
     * 无异议
     */
    private fun reqNonObjection() {
        // The body is {"id": …}; org.json drops a key whose value is null, so a missing id sends
        // an empty object.
        val params = JSONObject()
        params.put("id",sqCheckProblemVo?.id)
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckobjection_nonObjection)
            .upJson(params.toString())
            .execute( Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // Success counts only when the response's string form is JSON; otherwise
                    // nothing further happens and the page stays open.
                    if (JSONUtil.isJson(response?.toString())) {
                        // Order matters: log event, then list refresh, then leave the page, which
                        // is done last.
                        saveNonObjectionLog()
                        EventBus.getDefault().post(UpdateProblemListEvent())
                        onBackPressed()
                    }
                }

                override fun onError(e: ApiException?) {
                    // The base subscriber's error handling runs first, then a toast shows the
                    // server's detail message.
                    super.onError(e)
                    MyToastUtil.showShort(context,"操作失败，"+e?.detailMessage)
                }
            })
    }

    /**
     * 导航到问题编辑页面
     */
    private fun nav2EditProblem() {
        if (sqCheckProblemVo != null) {
            // Routes by check type: 0 goes to the daily editor, every other value goes to the
            // special editor.
            if (sqCheckProblemVo?.cpCheckType == 0) {
                if (sqDailyCheckVo != null) {
                    // The !! operators hold because both records were null-checked just above.
                    DailyCheckProblemAddAndEditFragment.showDailyCheckProblemAddAndEditFragmentForResult(this,null,sqDailyCheckVo!!,sqCheckProblemVo!!)
                }
            } else {
                if (sqSpecialCheckVo != null) {
                    // The special editor's result returns as requestCode_ADD_Problem in
                    // onFragmentResult, which refreshes the group list and leaves the page.
                    SpecialCheckProblemAddAndEditFragment.showSpecialCheckProblemAddAndEditFragmentForResult(this,null,sqSpecialCheckVo!!,sqCheckProblemVo)
                }
            }
        }
    }

    /**
     * 删除问题
     */
    private fun reqDelProblem(data: SqCheckProblemVo) {
        val params = JSONObject()
        try {
            // org.json's put declares JSONException, hence the try; a null id is simply omitted.
            params.put("id",data.id)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_delete)
            .upJson(params.toString())
            .execute( Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // Only onSuccess is overridden, so failures go to TipRequestSubscriber's own
                // handling. Two events refresh the daily-check list and the group list before the
                // page closes.
                override fun onSuccess(response: Any?) {
                    if (JSONUtil.isJson(response?.toString())) {
                        EventBus.getDefault().post(UpdateDailyCheckListEvent())
                        EventBus.getDefault().post(RefreshGroupListEvent())

                        onBackPressed()
                    }
                }
            })
    }

    /**
     * 确认问题，将问题状态置为0后提交更新
     */
    private fun reqUpdateStatus() {

        // Returns silently when no problem is held.
        val problemVo = sqCheckProblemVo ?: return
        // The held object is changed in place and then sent whole through Gson, so the server
        // receives every field with cpStatus 0. The local copy keeps 0 whatever the request's
        // outcome.
        problemVo.cpStatus = 0

        val jsonData = Gson()
        XHttp.post("" + ServerInfo.SERVER_roadeva_sqcheckproblem_update)
            .upJson(jsonData.toJson(sqCheckProblemVo))
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any) {
                    MyToastUtil.showShort(context, "操作成功")

                    // The follow-up runs 100 ms later on the title bar's handler, in this order:
                    // log event, list refresh, RESULT_OK for the opener, leave the page. The toast
                    // appears at once.
                    mTitleBar.postDelayed({
                        saveCompanyConfirmLog()
                        EventBus.getDefault().post(UpdateProblemListEvent())
                        setFragmentResult(Activity.RESULT_OK, Intent())
                        onBackPressed()
                    },100)

                    // This method opens no dialog; it dismisses any dialog still left from
                    // loadData or showDetail.
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }


                override fun onError(e: ApiException?) {
                    super.onError(e)
                    Log.e("dev","增加失败"+e?.message)
                    MyToastUtil.showShort(context, "保存检查记录失败,code:${e?.code},msg:${e?.detailMessage}")
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * 保存无异议日志
     */
    private fun saveNonObjectionLog() {
        // Expects both detailUser and cimsUser in the UserInfo cache. It builds a record for this
        // problem's id named 异议复核 with status 无异议.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val sqOperationLog = SqOperationLog()
        sqOperationLog.fid = sqCheckProblemVo?.id
        sqOperationLog.operateName = "异议复核"
        // Hutool's DateUtil.now() returns the current time as yyyy-MM-dd HH:mm:ss; it is read
        // twice, once for the header and once for the detail entry.
        sqOperationLog.operateTime = DateUtil.now()
        sqOperationLog.status = "无异议"

        val opObjectData =  HandleData()
        opObjectData.key = "操作时间"
        opObjectData.value = DateUtil.now()

        val opObjectData2 = HandleData()
        opObjectData2.key = "操作机构"
        // A missing organization or nickname becomes an empty string, so the detail never holds a
        // null value.
        opObjectData2.value = detailUser.org?.getoName() ?: ""

        val opObjectData3 = HandleData()
        opObjectData3.key = "操作人"
        opObjectData3.value = cimsUser.getuNickname() ?: ""

        val detailList:MutableList<HandleData>? = mutableListOf()
        detailList?.add(opObjectData)
        detailList?.add(opObjectData2)
        detailList?.add(opObjectData3)
        val gson = Gson()
        // The detail is stored as a JSON array string of three entries, in the order time,
        // organization, operator.
        sqOperationLog.operateDetail = gson.toJson(detailList)

        val uploadHandleLogEvent = UploadHandleLogEvent()
        uploadHandleLogEvent.addSqOperationLog(sqOperationLog)

        // The record is only posted here; sending it is left to whatever subscribes to
        // UploadHandleLogEvent.
        EventBus.getDefault().post(uploadHandleLogEvent)
    }

    /**
     * 保存公司确认日志
     */
    private fun saveCompanyConfirmLog() {
        // Same structure as saveNonObjectionLog, but named 公司确认 with an empty status;
        // reqUpdateStatus calls it in its delayed success step.
        val detailUser = ACache.get("UserInfo").getSerializable("detailUser", null) as DetailUser
        val cimsUser = ACache.get("UserInfo").getSerializable("cimsUser") as CimsUser
        val sqOperationLog = SqOperationLog()
        sqOperationLog.fid = sqCheckProblemVo?.id
        sqOperationLog.operateName = "公司确认"
        sqOperationLog.operateTime = DateUtil.now()
        sqOperationLog.status = ""

        val opObjectData =  HandleData()
        opObjectData.key = "操作时间"
        opObjectData.value = DateUtil.now()

        val opObjectData2 = HandleData()
        opObjectData2.key = "操作机构"
        opObjectData2.value = detailUser.org?.getoName() ?: ""

        val opObjectData3 = HandleData()
        opObjectData3.key = "操作人"
        opObjectData3.value = cimsUser.getuNickname() ?: ""

        val detailList:MutableList<HandleData>? = mutableListOf()
        detailList?.add(opObjectData)
        detailList?.add(opObjectData2)
        detailList?.add(opObjectData3)
        val gson = Gson()
        sqOperationLog.operateDetail = gson.toJson(detailList)

        val uploadHandleLogEvent = UploadHandleLogEvent()
        uploadHandleLogEvent.addSqOperationLog(sqOperationLog)

        EventBus.getDefault().post(uploadHandleLogEvent)
    }

    /**
     * 处理子页面结果返回
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The branch is chosen by requestCode alone; resultCode and data are never read, so each
        // listed branch runs however the child page closed.
        super.onFragmentResult(requestCode, resultCode, data)
        when(requestCode){
            //重新加载数据
            345,
            120 -> {
                // Codes 345 and 120 reload the problem and then hide the whole action bar, because
                // the visibility rules are not run again after a reload.
                loadData()

                mLlFuncBtn.visibility = View.GONE
            }
            // Both objection results hide the actions and then call back() after 100 ms.
            RaiseObjectionFragment.REQUEST_CODE_RAISE_OBJECTION -> {
                mLlFuncBtn.visibility = View.GONE
                mTitleBar.postDelayed({
                    back()
                },100)
            }
            ReviewObjectionFragment.REQUEST_CODE_REVIEW_OBJECTION -> {
                mLlFuncBtn.visibility = View.GONE
                mTitleBar.postDelayed({
                    back()
                },100)
            }
            SpecialCheckProblemAddAndEditFragment.requestCode_ADD_Problem -> {
                mTitleBar.postDelayed({
                    // After the special editor, the group list is told to refresh and the page
                    // closes 100 ms later.
                    EventBus.getDefault().post(RefreshGroupListEvent())
                    onBackPressed()
                },100)
            }
            2233589 -> {
                //转变复查返回后要隐藏按钮
                mBtnChangeReviewOrg.visibility = View.GONE
                // The page leaves 100 ms later, so the hidden button matters only during that
                // short delay.
                mTitleBar.postDelayed({
                    onBackPressed()
                },100)
            }
            2233588 -> {
                //退回后要隐藏按钮
                mBtnTuihuiZd.visibility = View.GONE
                mTitleBar.postDelayed({
                    onBackPressed()
                },100)
            }
            else -> {}
        }
    }

    private fun loadData() {
        // Shows a loading dialog, fetches the problem by id, swaps in the server copy, and redraws
        // without touching the images.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中")
            .create()

        tipDialog?.show()

        val params = JSONObject()
        // The id falls back to "", so the key is always present in the body.
        params.put("id",sqCheckProblemVo?.id ?: "")
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckproblem_info)
            .upJson(params.toString())
            .execute(ApiProblemInfoResultEntity::class.java)
            .subscribe(object : TipRequestSubscriber<ApiProblemInfoResultEntity>() {
                override fun onSuccess(response: ApiProblemInfoResultEntity?) {

                    // A null response or entity sets the problem to null; setData then returns
                    // early and the earlier labels stay on screen.
                    sqCheckProblemVo = response?.entity

                    // false keeps the image list from the first display.
                    setData(false)

                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }


                override fun onError(e: ApiException?) {
                    super.onError(e)
                    MyToastUtil.showShort(context,"加载失败:"+e?.detailMessage)
                    if (tipDialog != null && tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * 给界面设置数据
     */
    private fun setData(refreshPic: Boolean) {
        if (sqCheckProblemVo == null) {
            return
        }

        mTxtJcbh.text = "检查编号:"+(sqCheckProblemVo?.cpNo ?: "")

        val realCpUpdateTime = sqCheckProblemVo?.cpUpdateTime
        // When cpUpdateTime is non-empty and differs from cpCreateTime, the label shows it as
        // 补录时间. Example: created A and updated A shows 检查时间 A; created A and updated B shows 补录时间
        // B; an empty update shows 检查时间.
        if (!TextUtils.isEmpty(realCpUpdateTime) && !TextUtils.equals(realCpUpdateTime,sqCheckProblemVo?.cpCreateTime)) {
            mTxtJcsj.text = "补录时间:"+ (realCpUpdateTime ?: "")
        } else {
            mTxtJcsj.text = "检查时间:"+ (sqCheckProblemVo?.cpCreateTime ?: "")
        }

        mTxtCctzsj.text = "抽查通知时间:"+ (sqCheckProblemVo?.notityTime ?: "")

        // Made visible only for daily problems; for other types the view keeps whatever visibility
        // the layout gives it.
        if (sqCheckProblemVo?.cpCheckType == 0) {
            mTxtSdlx.visibility = View.VISIBLE
            try {
                mTxtSdlx.text = "时段类型：" + (sqCheckProblemVo?.cpTimeIntervalDesc)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mTxtJcr.text = "检查人:"+ (sqCheckProblemVo?.cpCreateUserName ?: "")
        mTxtJcjh.text = "检查计划:"+ (sqCheckProblemVo?.cpTableName ?: "")
        mTxtJclb.text = "检查类别:"+(sqCheckProblemVo?.cpType ?: "")
        mTxtJcmb.text = "检查项目:"+(sqCheckProblemVo?.cpProject ?: "")
        mTxtJczb.text = "检查指标:"+(sqCheckProblemVo?.cpTarget ?: "")
        mTxtGzwlx.text = "构造物类型:"+(sqCheckProblemVo?.cpStructure ?: "")
        mTxtGzwmc.text = "构造物名称:"+(sqCheckProblemVo?.cpStructureName ?: "")
        mTxtJcld.text = "检查路段:"+ (sqCheckProblemVo?.cpRsName ?: "")
        mTxtZh.text = "桩号:"+ (sqCheckProblemVo?.cpStakeDesc ?: "")
        mTxtSsdd.text = "所属大队:"+(sqCheckProblemVo?.cpBrigadeName ?: "")
        mTxtLxfx.text = "路线方向:"+(sqCheckProblemVo?.cpDirectDesc ?: "")
        mTxtJcqk.text = "检查情况:"+(sqCheckProblemVo?.cpCheckStatusDesc ?: "")
        mTxtNrms.text = (sqCheckProblemVo?.cpContentDescription ?: "").toString()

        // Uses cpSubmitTimeLimit whenever it is non-null, even when empty. Otherwise it uses
        // timeLimitNum as text, or "". Example: a null limit with timeLimitNum 3 shows 资料提交时限:3.
        var timeLimitStr = sqCheckProblemVo?.cpSubmitTimeLimit
        if (timeLimitStr == null) {
            timeLimitStr = (sqCheckProblemVo?.timeLimitNum ?: "").toString()
        }

        mTxtZltjsx.text = "资料提交时限:"+timeLimitStr
        // A null count is shown as 0.
        mTxtFccs.text = "复查次数:"+(sqCheckProblemVo?.cpDiscoveryTimes ?: 0)

        //状态标签
        if (sqCheckProblemVo?.cpStatus == 10) {
            mTxtType.text = "审批中"
        } else if (sqCheckProblemVo?.cpCheckStatus != 2) {
            mTxtType.text = "无需下发"
        } else {
            when (sqCheckProblemVo?.cpSendStatus) {
                0 -> {
                    mTxtType.text = "无需下发"
                }
                1 -> {
                    mTxtType.text = "未下发"
                }
                2 -> {
                    mTxtType.text = (sqCheckProblemVo?.cpStatusDesc)
                }
            }
        }
        // The tag's stroke and fill both take cpStatusBgColor.
        val colorStates: ColorStateList? = sqCheckProblemVo?.let { ColorStateList.valueOf(it.cpStatusBgColor) }
        val buttonDrawable: QMUIRoundButtonDrawable? = mTxtType.background as QMUIRoundButtonDrawable?
        if (colorStates != null) {
            buttonDrawable?.setStrokeColors(colorStates)
            buttonDrawable?.setBgData(colorStates)
        }

        if (refreshPic) {
            val imgList:List<String> = sqCheckProblemVo?.imgFileInfoList2StringList ?: ArrayList()

            // Clearing first means a redraw with refreshPic replaces the images instead of
            // appending them.
            mImgAdapter?.clearAll()
            mImgAdapter?.addData(imgList)
            // The no-data text is shown exactly when the adapter holds zero items.
            mTxtNoImg.visibility = if ((mImgAdapter?.itemCount ?: 0) > 0) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

        // Runs on every setData call, so the view follows whichever problem loadData last stored.
        mZgzlView.loadData(sqCheckProblemVo)
        mZgzlView.visibility = if(sqCheckProblemVo?.isShowZgzlView == true){View.VISIBLE}else{View.GONE}
    }

    fun showDetail(item: String) {
        // Routes an attachment URL by type: document types (doc, Excel, PDF, PPT, txt) are
        // downloaded and then opened, images and videos go to the browser, and any other type only
        // gets a toast. The document test comes first.
        if (FileUtils.isDocUrl(item) || FileUtils.isExcelUrl(item) || FileUtils.isPdfUrl(item) || FileUtils.isPptUrl(item) || FileUtils.isTxtUrl(item)) {
            //下载文件后打开
            tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("下载中")
                .create()
            tipDialog?.show()
            DownloadUtil.get().download(
                item, object : DownloadUtil.OnDownloadListener {
                    override fun onDownloadSuccess(filePath: String) {
                        // Download callbacks are moved onto the UI thread; if the fragment is no
                        // longer attached, lifecycleActivity is null and the callback is skipped.
                        lifecycleActivity?.runOnUiThread() {
                            tipDialog?.dismiss()
                            // Example: with root /storage/emulated/0 and file
                            // /storage/emulated/0/Download/a.pdf, the toast names /Download. Files
                            // outside the root get no toast but are still opened.
                            val savePath = File(filePath).parentFile.absolutePath
                            val rootPath =
                                Environment.getExternalStorageDirectory().absolutePath
                            if (savePath.startsWith(rootPath)) {
                                MyToastUtil.showShort(
                                    context,
                                    "文件已保存至${savePath.substring(rootPath.length)}文件夹"
                                )
                            }
                            FileUtils.openFile(File(filePath), context)
                        }
                    }

                    override fun onDownloading(
                        progress: Int,
                        currentByteCount: Long,
                        totalByteCount: Long
                    ) {
                        lifecycleActivity?.runOnUiThread() {
                            // show() is called on every progress callback, so the dialog stays up
                            // while the download runs.
                            tipDialog?.show()
                        }
                    }

                    override fun onDownloadFailed(e: Exception) {
                        lifecycleActivity?.runOnUiThread() {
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

            // A single-item list opened at index 0 previews just this attachment.
            val dataArr = ArrayList<String>()
            dataArr.add(item)

            ImageBrowseFragmentPlus.showImageBrowseFragment(this,null,dataArr,0)
        } else {
            MyToastUtil.showShort(context,"该类型不支持预览")
        }
    }

}
