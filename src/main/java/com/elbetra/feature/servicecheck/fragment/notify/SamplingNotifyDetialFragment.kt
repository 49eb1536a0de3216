/*
 * Shows one inspection notice that is passed in through the fragment arguments: its problem list,
 * its attachment grid, the sign-off details, and send and delete buttons. initContent reads the
 * argument and wires the refresh layout. A pull then fires three independent POST requests: the
 * problem list through LoadDataSubscriber, the notice info through reqNotifyInfo into
 * updateNotifyInfo, and the notice list through loadNoticeList into updateSignData. An automatic
 * refresh starts them once. The send button opens the add screen, and the delete button confirms
 * and then runs reqDelNotify; results come back through onFragmentResult. A successful delete and
 * a completed send both post RefreshNoticeEventBean on EventBus so listeners can reload.
 */
package com.elbetra.feature.servicecheck.fragment.notify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.display.ScreenUtils
import com.elbetra.base.eventbusbean.RefreshNoticeEventBean
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.CustomGridLayoutManager
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiResultNoticeListEntity
import com.elbetra.feature.servicecheck.entiy.ApiSqProblemNotifyInfoResultEntity
import com.elbetra.feature.servicecheck.entiy.SqCheckFileUploadInfo
import com.elbetra.feature.servicecheck.entiy.SqProblemNotifyList
import com.elbetra.feature.servicecheck.fragment.adapter.HandleLogAttachRvAdapter
import com.elbetra.feature.servicecheck.fragment.adapter.WtqdBaseRvAdapter
import com.elbetra.feature.servicecheck.fragment.problem.BasePickAttachFragment
import com.elbetra.feature.servicecheck.fragment.problem.ProblemHandleLogFragment
import com.elbetra.patrolchat.R
import com.elbetra.util.KPreferencesUtils
import com.elbetra.util.MyToastUtil

import org.greenrobot.eventbus.EventBus

/**
 * Extends BasePickAttachFragment, but this screen ignores file picks (see loadFilePick), so
 * attachments here are display-only.
 */
class SamplingNotifyDetialFragment : BasePickAttachFragment() {

    @BindView(R.id.notify_zg_detail_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.zg_notify_detail_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.zg_notify_detail_problem_rv_list)
    lateinit var mRvListProblem: RecyclerView

    @BindView(R.id.zg_notify_detail_problem_no_data_txt)
    lateinit var mTxtProblemNoData: TextView

    @BindView(R.id.zg_notify_detail_attach_no_data_txt)
    lateinit var mTxtAttachNoData: TextView

    //附件列表
    @BindView(R.id.zg_notify_detail_attach_rv_list)
    lateinit var mRvListAttach: RecyclerView

    @BindView(R.id.attach_ll)
    lateinit var mLlAttach: LinearLayout

    @BindView(R.id.attach_tip_ll)
    lateinit var mLlAttachTip: LinearLayout
    @BindView(R.id.notify_detail_send_btn)
    lateinit var mBtnSend: Button
    @BindView(R.id.notify_detail_del_btn)
    lateinit var mBtnDel: Button
    @BindView(R.id.sign_status_tv)
    lateinit var mTxtSignStatus: TextView
    @BindView(R.id.sign_company_name_tv)
    lateinit var mTxtSignCompanyName: TextView
    @BindView(R.id.sign_user_tel_tv)
    lateinit var mTxtUserTel: TextView
    @BindView(R.id.sign_sign_time)
    lateinit var mTxtSignTime: TextView
    @BindView(R.id.sign_notice_time)
    lateinit var mTxtNoticeTime: TextView
    @BindView(R.id.sign_reply_content)
    lateinit var mTxtReply: TextView

    /**
     * Public because LoadDataSubscriber fills it and reads its count; it stays null when no notice
     * was passed in.
     */
    var wtqdRvAdapter: WtqdBaseRvAdapter? = null
    var handleLogAttachRvAdapter: HandleLogAttachRvAdapter? = null
    /**
     * Caches the measured width of the attachment grid; it is 0 until the first post callback
     * measures a positive width.
     */
    private var widthX: Int = 0

    //抽查意见通知单
    private var sqProblemNotifyList: SqProblemNotifyList? = null

    override fun initContent() {
        if (arguments != null) {
            // Without this key, sqProblemNotifyList stays null and initContent stops after setting
            // the title.
            if (arguments?.containsKey("sqProblemNotifyList") == true) {
                sqProblemNotifyList = arguments?.getSerializable("sqProblemNotifyList") as SqProblemNotifyList?
            }
        }
        mTitleBar.setBackClickListener { onBackPressed() }
        mTitleBar.setTitle("抽查意见通知详情")
        // ckType 2 switches the title and hides both attachment sections; any other value,
        // including null, keeps the default title.
        val isFuchak = sqProblemNotifyList?.ckType == 2
        if (isFuchak) {
            mTitleBar.setTitle("复查意见通知详情")
            mLlAttach.visibility = View.GONE
            mLlAttachTip.visibility = View.GONE
        }


        // This early return leaves the refresh layout unwired, both adapters null and the buttons
        // in their layout state, so nothing is ever requested.
        if (sqProblemNotifyList == null) {
            return
        }

        refreshLayout.setEnableOverScrollDrag(true)
        // The three loads run in parallel with no ordering between them; only the problem-list
        // reply closes the refresh header.
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        // One pull reloads the problem list (true clears it first), the notice detail that fills
        // the attachments and the sign-off info.
        refreshLayout.setOnRefreshListener {
            loadData(true)
            reqNotifyInfo()
            loadNoticeList()
        }
        //自动下拉刷新
        refreshLayout.autoRefresh(20)

        val linearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        linearLayoutManager.setCanScrollHorizontally(false)
        mRvListProblem.layoutManager = linearLayoutManager
        // A null ckType becomes "" and a value of 2 becomes "2"; the adapter receives it as a
        // string.
        wtqdRvAdapter = WtqdBaseRvAdapter(requireContext(), arrayListOf(), false, this, (sqProblemNotifyList?.ckType ?: "").toString())
        val wtqdRvAdapter =  wtqdRvAdapter
        // The same local name shadows the property, so the listener and the assignment below use
        // the instance that was just created.
        wtqdRvAdapter?.setOnItemClickListener { data, _, _ ->
            ProblemHandleLogFragment.showProblemHandleLogFragment(this, data)
        }
        mRvListProblem.adapter = wtqdRvAdapter

        val listAttach = arrayListOf<String>()

        // Attachments are laid out four per row.
        val linearLayoutManager1 = CustomGridLayoutManager(context, 4)
        mRvListAttach.layoutManager = linearLayoutManager1
        // The adapter starts empty and is filled later by updateNotifyInfo.
        handleLogAttachRvAdapter = HandleLogAttachRvAdapter(context, listAttach)
        handleLogAttachRvAdapter?.let {
            it.setOnItemClickListener { data, _, _ ->
                showDetail(data)
            }
        }
        mRvListAttach.adapter = handleLogAttachRvAdapter

        // Before layout the RecyclerView width is 0, so the width is read in a posted callback
        // after the first measure; a non-positive width leaves the adapter width unset.
        if (widthX == 0) {
            mRvListAttach.post {
                val width = mRvListAttach.width
                if (width > 0) {
                    val processScrollHorizontally3 =
                        (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
                    handleLogAttachRvAdapter?.setWidth(width - processScrollHorizontally3)
                    widthX = width
                }
            }
        } else {
            val processScrollHorizontally3 =
                (ScreenUtils.getScreenDensity() * 0 * 2).toInt()
            handleLogAttachRvAdapter?.setWidth(widthX - processScrollHorizontally3)
        }
        // At this point the attachment adapter holds the empty list, so the no-data text is shown
        // until a notice info reply fills the grid.
        mTxtAttachNoData.visibility = if ((handleLogAttachRvAdapter?.itemCount ?: 0) > 0) View.GONE else View.VISIBLE

        mBtnSend.setOnClickListener {
            // Completion comes back as NotifyListAddFragmentV2.REQUEST_CODE_NOTIFY_ADD in
            // onFragmentResult.
            NotifyListAddFragmentV2.showNotifyListAddFragment(this, sqProblemNotifyList)
        }
        mBtnDel.setOnClickListener {
            // The dialog is kept in a field so the sure handler can dismiss it before the delete
            // request starts.
            sureCancelDialog = SureCancelDialog(baseFragmentActivityPlus as Context, R.style.Custom_share_Dialog)
                .setTitle("删除该条记录")
                .setTxtSure("删除")
                .setTxtCancel("取消")
                .setContent("请确认是否删除该通知单")
                .setOnSureClickListener {
                    sureCancelDialog?.dismiss()
                    reqDelNotify()
                }.setOnCancleClickListener {

                }
            sureCancelDialog?.show()
        }
        //isZgAuth
        val isZgAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_zngs_auth_key", false) as Boolean
        // The flags are read from the "auth_config_file" preferences and default to false when
        // absent.
        val isDdAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_dd_auth_key", false) as Boolean
        val isDdzAuth = KPreferencesUtils.get(context, "auth_config_file", "is_sq_ddz_auth_key", false) as Boolean
        // Both buttons appear only when either of the two flags is true and the status string
        // equals "3"; a null status compares as "" and hides them.
        if((isDdAuth || isDdzAuth) && TextUtils.equals(sqProblemNotifyList?.status?:"", "3")){
            mBtnSend.visibility = View.VISIBLE
            mBtnDel.visibility = View.VISIBLE
        }else{
            mBtnSend.visibility = View.GONE
            mBtnDel.visibility = View.GONE
        }




    }

    companion object {
        /**
         * Opens the detail screen on top of the given fragment; the notice must be Serializable to
         * travel in the Bundle.
         */
        fun showSamplingNotifyDetialFragment(
            baseXpageFragment: BaseQMUIFragment,
            sqProblemNotifyList: SqProblemNotifyList?
        ) {
            val bundle = Bundle()
            // A null notice leaves the bundle empty, so the new screen hits the early return in
            // initContent.
            sqProblemNotifyList?.let {
                bundle.putSerializable("sqProblemNotifyList", sqProblemNotifyList)
            }
            val samplingNotifyDetialFragment = SamplingNotifyDetialFragment()
            samplingNotifyDetialFragment.arguments = bundle
            baseXpageFragment.startFragment(samplingNotifyDetialFragment)
        }
    }

    /**
     * 2201 clears the right title text and reloads the sign-off info. A non-cancelled result from
     * the add screen hides both buttons, tells listeners to refresh and leaves this screen.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 2201) {
            mTitleBar.setRightTxt(
                "", { v ->
                }
            )
            loadNoticeList()
        }else if(requestCode == NotifyListAddFragmentV2.REQUEST_CODE_NOTIFY_ADD && resultCode != Activity.RESULT_CANCELED){
            // The buttons are hidden at once, so they cannot be tapped again during the 500 ms
            // before the screen closes.
            mBtnSend.postDelayed({ onBackPressed() }, 500)
            mBtnDel.visibility = View.GONE
            mBtnSend.visibility = View.GONE
            EventBus.getDefault().post(RefreshNoticeEventBean())
        }
    }

    override fun onCreateViewPlus(): View? {
        // The view is inflated with no parent, so the root's layout params come from the base
        // fragment that adds it.
        return LayoutInflater.from(context)
                .inflate(R.layout.fragment_zg_notify_detail, null)
    }

    /**
     * Left empty, so picking files has no effect on this screen.
     */
    override fun loadFilePick(mfUrlArr: MutableList<String>, mfileNameArr: MutableList<String>, mFileArr: MutableList<SqCheckFileUploadInfo>) {

    }

    /**
     * Shared by reqNotifyInfo and reqDelNotify; each call replaces the field with a new dialog.
     */
    private var tipDialog: QMUITipDialog? = null
    private var sureCancelDialog: SureCancelDialog? = null
    /**
     * A ckFile that is not a JSON array leaves the attachment grid and its no-data text untouched.
     */
    private fun updateNotifyInfo(sqProblemNotifyList1:SqProblemNotifyList) {
        if (JSONUtil.isJsonArray(sqProblemNotifyList1.ckFile)) {
            val array = JSONUtil.parseArray(sqProblemNotifyList1.ckFile)
            val mfUrlArrD2 = ArrayList<String>()
            val mfileNameArrD2 = ArrayList<String>()
            // Each element must be an object; a missing "url" adds an empty string, so the grid
            // still gets a cell for that entry.
            for (index in 0 until array.size) {
                val jsonObj = array.getJSONObject(index)
                val mfUrl = jsonObj.getStr("url", "")
                mfUrlArrD2.add(mfUrl)
                val fiName = jsonObj.getStr("fiName", "default.jpg")
                mfileNameArrD2.add(fiName)
            }
            // Clearing before adding makes every refresh replace the grid instead of appending
            // duplicates.
            handleLogAttachRvAdapter?.clearAll()
            handleLogAttachRvAdapter?.addData(mfUrlArrD2)
            val dataSize = handleLogAttachRvAdapter?.datas?.size ?: 0
            mTxtAttachNoData.visibility =
                if (dataSize > 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * 请求通知详情
     */
    private fun reqNotifyInfo() {
        // Captured so the anonymous subscriber can reach the dialog field explicitly.
        val that = this
        // Dismissing an open dialog first keeps repeated pulls from leaving an earlier spinner
        // stuck on screen.
        if (tipDialog != null && tipDialog!!.isShowing) {
            tipDialog?.dismiss()
        }
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog!!.show()
        val jsonObject = org.json.JSONObject()
        // The id is sent as "" when there is no notice, so the body always has the key.
        jsonObject.put("id", sqProblemNotifyList?.id ?: "")
        XHttp.post(ServerInfo.SERVER_roadeva_sqproblemnotifylis_info)
            .upJson(jsonObject.toString())
            .execute(ApiSqProblemNotifyInfoResultEntity::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<ApiSqProblemNotifyInfoResultEntity>() {
                override fun onSuccess(t: ApiSqProblemNotifyInfoResultEntity?) {
                    if (that.tipDialog != null && that.tipDialog!!.isShowing) {
                        that.tipDialog?.dismiss()
                    }
                    // A reply without an entity only closes the dialog and leaves the attachments
                    // unchanged.
                    if (t?.entity != null) {
                        updateNotifyInfo(t.entity)
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // A detached fragment has no context, so the toast is skipped but the dialog
                    // is still dismissed.
                    context?.let { ctx ->
                        MyToastUtil.showShort(
                            ctx, e?.message
                                ?: ""
                        )
                    }
                    if (that.tipDialog != null && that.tipDialog!!.isShowing) {
                        that.tipDialog?.dismiss()
                    }
                }
            })
    }

    /**
     * Failures fall through to the default TipRequestSubscriber handling; the sign-off fields keep
     * whatever they showed before.
     */
    private fun loadNoticeList() {
        val jsonObject = org.json.JSONObject()
        jsonObject.put("id", sqProblemNotifyList?.id)
        XHttp.post(ServerInfo.SERVER_roadeva_sqchecknoticelist_list)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    // A reply that arrives after the screen is gone is ignored instead of writing
                    // to stale views.
                    if (!isAttachedToActivity) {
                        return
                    }
                    // Only a JSON array reply is parsed; anything else leaves the sign-off section
                    // as it was.
                    if (JSONUtil.isJsonArray(t.toString())) {
                        val array = JSONUtil.parseArray(t)
                        val apiResults = Gson().fromJson<List<ApiResultNoticeListEntity>>(
                            array.toString(),
                            NoticeListTypeToken().type
                        )
                        // Only the first notice in the list feeds the sign-off section; an empty
                        // list changes nothing.
                        if (apiResults != null && apiResults.isNotEmpty()) {
                            updateSignData(apiResults.first())
                        }
                    }
                }
            })
    }

    /**
     * Fills the sign-off labels from one notice-list entry; null times print as an empty value
     * after their label.
     */
    private fun updateSignData(apiResultNoticeListEntity: ApiResultNoticeListEntity) {
        mTxtSignStatus.text = ""
        mTxtSignCompanyName.text = "公司名称：" + apiResultNoticeListEntity.companyName
        mTxtUserTel.text = "通知机构：" + apiResultNoticeListEntity.noticeOrgName
        //confirmTime
        mTxtSignTime.text = "签收时间：" + (apiResultNoticeListEntity.confirmTime ?: "")

        mTxtNoticeTime.text = "通知时间：" + (apiResultNoticeListEntity.createTime ?: "")
        // Only the first reply's content is shown; with no replies, the reply label keeps its
        // earlier text.
        if(apiResultNoticeListEntity.replyList?.isNotEmpty() == true){
            val replyEntity = apiResultNoticeListEntity.replyList!!.first()
            mTxtReply.text = "备注：" + replyEntity.replyContent
        }


    }

    /**
     * isRefresh only affects how LoadDataSubscriber merges rows and closes the animation; the
     * request body is the same for both modes.
     */
    private fun loadData(isRefresh: Boolean) {
        val root = org.json.JSONObject()
        val requestObj = org.json.JSONObject()
        root.put("id", sqProblemNotifyList?.id)

        val t = ServerInfo.SERVER_roadeva_sqproblemnotifylist_problemListByNotify

        // Each call gets its own LoadDataSubscriber, so overlapping refresh and load-more replies
        // each close their own animation.
        XHttp.post(t)
                .upJson(root.toString())
                .execute<Any>(Any::class.java)
                .subscribe(LoadDataSubscriber(isRefresh, this))
    }

    /**
     * Called from the confirm dialog after it is dismissed; it sends the notice id and waits
     * behind a loading dialog.
     */
    private fun reqDelNotify(){
        val that = this
        // An already open tipDialog is not dismissed here; the field is simply overwritten by the
        // new dialog.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除中...")
            .create()
        tipDialog!!.show()
        val jsonObject = org.json.JSONObject()
        jsonObject.put("id", sqProblemNotifyList?.id ?: "")
        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckaudit_deleteByNoticeId)
            .upJson(jsonObject.toString())
            .execute(Any::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<Any>() {
                override fun onSuccess(t: Any?) {
                    if (that.tipDialog != null && that.tipDialog!!.isShowing) {
                        that.tipDialog?.dismiss()
                    }

                    // The screen closes first and then the event is posted, so list screens reload
                    // without the deleted notice.
                    onBackPressed()
                    EventBus.getDefault().post(RefreshNoticeEventBean())
                }

                // On failure the screen stays open with the buttons still visible, so the delete
                // can be retried.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    context?.let { ctx ->
                        MyToastUtil.showShort(
                            ctx, e?.message
                                ?: ""
                        )
                    }
                    if (that.tipDialog != null && that.tipDialog!!.isShowing) {
                        that.tipDialog?.dismiss()
                    }
                }
            })
    }

}
