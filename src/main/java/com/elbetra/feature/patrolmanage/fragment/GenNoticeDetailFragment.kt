/*
 * Shows one repair notice in a draggable ScrollLayout, together with its map, distance, flow, info
 * and reply views. showGenNoticeDetailFragment stores the NoticeVo and its toRwdVo() form in the
 * arguments. initContent reads them, requests the notice by rwdId and loads the flow, and the flow
 * callback passes the list to handlePermission to choose which of the handle, return and cancel
 * buttons appear. Each successful request goes to showNoticeInfo, which replaces noticeVo and
 * wxRwdVo, sets the edit and reset options, and fills the views with the disease list. Button
 * clicks are confirmed through showCommonAlert and then post a flow action whose callback ends
 * with back().
 */
package com.elbetra.feature.patrolmanage.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.xuexiang.xutil.data.ACache
import com.xuexiang.xutil.display.ScreenUtils
import com.yinglan.scrolllayout.ScrollLayout
import com.elbetra.base.entity.DetailUser
import com.elbetra.base.eventbusbean.FlowDetailEventBean
import com.elbetra.base.eventbusbean.FlowRefreshEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo
import com.elbetra.feature.diseasecheck.view.DisDistanceView
import com.elbetra.feature.diseasecheck.view.DiseaseMapView
import com.elbetra.feature.patrolmanage.entity.NoticeVo
import com.elbetra.feature.patrolmanage.event.RefreshNoticeEvent
import com.elbetra.feature.rapairmanage.entity.FlowVo
import com.elbetra.feature.rapairmanage.entity.WxRwdVo
import com.elbetra.feature.rapairmanage.view.MinRepCommentDialog
import com.elbetra.feature.rapairmanage.view.MinRepDetailInfoView
import com.elbetra.feature.rapairmanage.view.MinRepFlowView
import com.elbetra.feature.rapairmanage.view.MinRepReplyView
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import com.elbetra.util.PxUtil
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

/**
 * 工单详情
 */
class GenNoticeDetailFragment : BaseQMUIFragment() {

    /**
     * ButterKnife fills these lateinit views when the layout is bound. Reading any of them before
     * that throws UninitializedPropertyAccessException.
     */
    @BindView(R.id.min_rep_title_bar)
    lateinit var titleBarView: CommonTitleBarView

    @BindView(R.id.min_rep_detail_mapview)
    lateinit var diseaseStatMapview: DiseaseMapView

    @BindView(R.id.min_rep_detail_scroll_down_layout)
    lateinit var mScrollLayout: ScrollLayout

    /**
     * The handle, return and cancel buttons are hidden in initContent. After that, only
     * handlePermission and showNoticeInfo make them visible.
     */
    @BindView(R.id.handle_btn)
    lateinit var btnHandle: Button

    @BindView(R.id.return_btn)
    lateinit var btnReject: Button

    @BindView(R.id.cancel_btn)
    lateinit var btnCancel: Button

    // 重置流程
    @BindView(R.id.reset_btn)
    lateinit var btnReset: Button

    /**
     * The flow view loads the approval flow and returns its FlowVo list to handlePermission. The
     * info, reply and distance views below are filled from wxRwdVo or from the notice's libs.
     */
    @BindView(R.id.min_rep_detail_flow_view)
    lateinit var minRepFlowView: MinRepFlowView


    @BindView(R.id.min_rep_detail_info_view)
    lateinit var minRepDetailInfoView: MinRepDetailInfoView

    @BindView(R.id.min_rep_detail_reply_view)
    lateinit var minRepReplyView: MinRepReplyView

    @BindView(R.id.reply_btn)
    lateinit var btnReply: Button


    @BindView(R.id.min_rep_detail_distance_view)
    lateinit var diseaseDetailDistanceView: DisDistanceView

    @BindView(R.id.flow_disease_ll)
    lateinit var mLlDiseaseFLow: LinearLayout

    private var mCommentDialog: MinRepCommentDialog? = null
    private var mCommonOptDialog: CommonOptionsDialog? = null


    /**
     * Taken from the arguments and replaced after each successful reqNoticeInfo. Its dlmId, and
     * flowId for submit, are the ids that the flow buttons send.
     */
    private var noticeVo: NoticeVo? = null
    /**
     * Its rwdId is the id that reqNoticeInfo uses on start and on RefreshNoticeEvent.
     * showNoticeInfo rebuilds it from each fetched notice.
     */
    private var wxRwdVo: WxRwdVo? = null

    /**
     * The layout is inflated with a null parent, so the layout_* attributes on its root are not
     * resolved against a container.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_min_rep_detail, null)
    }

    /**
     * Each lifecycle step is passed on to the map view. onCreate is sent from initContent;
     * onPause, onSaveInstanceState and onDestroy are sent below.
     */
    override fun onResume() {
        super.onResume()
        diseaseStatMapview?.onResume()
    }


    /**
     * The map gets onCreate before any other use. The three flow buttons are hidden before the
     * flow callback can reveal them. initView runs last and sets the scroll offsets and click
     * listeners.
     */
    override fun initContent() {
        diseaseStatMapview.onCreate(savedInstanceState)
        titleBarView.setTitle("维修通知单")
        titleBarView.setBackClickListener(View.OnClickListener { _ -> onBackPressed() })
        btnHandle.visibility = View.GONE
        btnReject.visibility = View.GONE
        btnCancel.visibility = View.GONE

        // When this key is missing, noticeVo stays null until reqNoticeInfo succeeds. Until then,
        // the submit, return, cancel and reset clicks send nothing.
        if (arguments?.containsKey("noticeVo") == true) {
            noticeVo = arguments?.getSerializable("noticeVo") as NoticeVo?
        }

        // Without wxRwdVo, no request is sent and no view is loaded here. The screen then shows
        // only its bound layout and initView's wiring.
        if (arguments != null && arguments?.containsKey("wxRwdVo") == true) {
            wxRwdVo = arguments?.getSerializable("wxRwdVo") as WxRwdVo?
            reqNoticeInfo(wxRwdVo?.rwdId ?: "")
            minRepDetailInfoView.setWxRwdVo(wxRwdVo)
            // The flow view is attached before loadNoticeVo. The load's callback hands the flow
            // list to handlePermission.
            minRepFlowView.attachFragment(this@GenNoticeDetailFragment)
            minRepFlowView?.loadNoticeVo(wxRwdVo) { list ->
                handlePermission(list)
            }
            minRepReplyView.loadWxRwdVo(wxRwdVo)
        }
        initView()
    }

    companion object {
        /**
         * 工单详情
         */
        fun showGenNoticeDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            noticeVo: NoticeVo
        ) {
            // A null bundle is replaced by a new one. A given bundle is reused, so its other keys
            // go along and same-named keys are overwritten.
            var args: Bundle? = bundle
            if (args == null) {
                args = Bundle()
            }
            args!!.putSerializable("noticeVo", noticeVo)
            // The rwd form is stored too, so initContent takes its wxRwdVo branch and fetches the
            // notice again by rwdId.
            args!!.putSerializable("wxRwdVo", noticeVo.toRwdVo())
            val mineRepairNoticeFragment = GenNoticeDetailFragment()
            mineRepairNoticeFragment.setArguments(args)
            baseXpageFragment.startFragment(mineRepairNoticeFragment)
        }
    }

    /**
     * Decides button visibility from the flow. The handle and return buttons show when the first
     * current node belongs to the logged-in user. The cancel button shows when the node just
     * before it does.
     */
    private fun handlePermission(flowVos: List<FlowVo>?) {
        // A null or empty list returns before the reset below, so the buttons keep their current
        // visibility.
        if (flowVos.isNullOrEmpty()) {
            return
        }
        btnHandle.visibility = View.GONE
        btnReject.visibility = View.GONE
        btnCancel.visibility = View.GONE
        // 获取操作权限
        var userInfo = ACache.get("UserInfo")
        var detailUser = userInfo.getSerializable("detailUser", DetailUser()) as DetailUser
        val userId = detailUser.user?.getuId().orEmpty()
        // With no cached user id, all three buttons stay hidden, because they were reset above.
        if (userId.isEmpty()) {
            return
        }
        var prevUserIds = mutableListOf<String>()
        // Walks flows, then steps, then nodes in list order, and records the user id of each
        // non-current node until the first current one. Example: with nodes A and B done and C
        // current, prevUserIds is [A, B]. User C then sees handle and return, user B sees cancel,
        // and user A sees nothing.
        flowVos?.forEach { flowVo ->
            flowVo.stepInstanceVoList?.forEach { step ->
                step.stepNodeInstanceVoList?.forEach { nodeVo ->
                    val nodeUserId = nodeVo.stepNodeUserId
                    if (nodeVo.isCurrent) {
                        // 当前用户可审核
                        if (!TextUtils.isEmpty(nodeUserId) && TextUtils.equals(nodeUserId, userId)) {
                            btnHandle.visibility = View.VISIBLE
                            btnReject.visibility = View.VISIBLE
                        }
                        //当前节点的上一个节点
                        if (prevUserIds.isNotEmpty()) {
                            // The last recorded id is the node just before the current one. It may
                            // belong to an earlier step or flow.
                            val prevNodeUserId = prevUserIds.last()
                            // 在可撤回范围
                            if (TextUtils.equals(prevNodeUserId, userId)) {
                                btnCancel.visibility = View.VISIBLE
                            }
                        }
                        // forEach is inline, so this return leaves handlePermission itself. Only
                        // the first current node is ever checked.
                        return
                    } else {
                        // Every non-current node is recorded in order, so last() always refers to
                        // the node directly before the current one.
                        prevUserIds.add(nodeUserId)
                    }
                }
            }
        }
    }

    /**
     * Called only from showNoticeInfo. When true, the title's 修改 action opens the repair notice
     * editor with the current noticeVo. When false, the action has empty text and a listener that
     * does nothing.
     */
    private fun setEditNotice(isEdit: Boolean) {
        if (isEdit) {
            titleBarView.setRightTxt("修改", View.OnClickListener {
                noticeVo?.let {
                    GenRepairNoticeFragment.showGenRepairNoticeFragment(this, it)
                }
            })
        } else {
            titleBarView.setRightTxt("", View.OnClickListener {

            })
        }

    }

    /**
     * The offsets are dip2px results, so the max offset is the screen height minus the value for
     * 300. Example: with a screen of 2000 and a dip2px result of 900, the max offset is 1100.
     */
    private fun initView() {
        val mMinOffset = PxUtil.dip2px(context, 0)
        val mExitOffset = PxUtil.dip2px(context, 150)
        val mMiddleOffset = PxUtil.dip2px(context, 200)
        val mMaxOffset = ScreenUtils.getScreenHeight() - PxUtil.dip2px(context, 300)
        mScrollLayout.setMinOffset(mMinOffset)
        mScrollLayout.setMaxOffset(mMaxOffset)
        mScrollLayout.setExitOffset(mExitOffset)
        // Turning on exit support makes the EXIT status that onScrollFinished reacts to reachable.
        mScrollLayout.setIsSupportExit(true)
        mScrollLayout.setAllowHorizontalScroll(true)

        mScrollLayout?.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
            override fun onScrollProgressChanged(currentProgress: Float) {
                // The alpha is 255 times the progress, clamped to 0..255, and the background gets
                // 255 minus that. Example: a progress of 0.4 gives an alpha of 102 and a
                // background alpha of 153. Negative progress is skipped.
                if (currentProgress >= 0) {
                    var alpha = 255 * currentProgress
                    if (alpha > 255) {
                        alpha = 255f
                    } else if (alpha < 0) {
                        alpha = 0f
                    }

                    if (mScrollLayout != null) {
                        mScrollLayout.background.alpha = 255 - alpha.toInt()
                    }
                }
            }

            override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
                // lastStatus makes each recentring fire only on a change. Entering EXIT from
                // another status calls moveLastLatLngCenter. Reaching OPENED directly from EXIT
                // calls moveLastLatLngTopCenter. Other transitions do not move the map.
                if (currentStatus === ScrollLayout.Status.EXIT && lastStatus !== ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "退出状态")
                    diseaseStatMapview?.moveLastLatLngCenter()
                }
                if (currentStatus === ScrollLayout.Status.OPENED && lastStatus === ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "打开状态")
                    diseaseStatMapview?.moveLastLatLngTopCenter()
                }
                lastStatus = currentStatus
            }

            override fun onChildScroll(top: Int) {

            }
        })
        mScrollLayout?.setToOpen()

        // The panel starts opened with a transparent background. After that, only
        // onScrollProgressChanged changes the alpha.
        mScrollLayout.background.alpha = 0

        // Submit sends the notice's dlmId as dataId and its flowId as planId. Nothing is sent
        // while noticeVo is null.
        btnHandle.setOnClickListener {
            showCommonAlert("请确认是否提交") {
                noticeVo?.let {
                    val dataId: String = it.dlmId
                    val planId: String = it.flowId

                    doFlowSubmit(dataId, planId)
                }
            }
        }
        // Requires wxRwdVo. After a comment is confirmed, the reply list reloads from the same
        // wxRwdVo. The task is handed to the dialog after show().
        btnReply.setOnClickListener {
            if (wxRwdVo == null) {
                return@setOnClickListener
            }
            val commentDialog = MinRepCommentDialog(requireContext(), R.style.Custom_share_Dialog)
            commentDialog.setCommentOkListener {
                minRepReplyView.loadWxRwdVo(wxRwdVo)
            }
            commentDialog.show()
            commentDialog.setWxRwdVoX(wxRwdVo)
        }
        // Return sends only the dlmId.
        btnReject.setOnClickListener {
            showCommonAlert("请确认是否退回") {
                noticeVo?.let {
                    val dataId: String = it.dlmId
                    doFlowReject(dataId)
                }
            }
        }

        // Cancel sends only the dlmId. The button itself appears only when handlePermission finds
        // the user on the node before the current one.
        btnCancel.setOnClickListener {
            showCommonAlert("请确认是否撤回") {
                noticeVo?.let {
                    val dataId: String = it.dlmId
                    doFlowCancel(dataId)
                }
            }
        }

        // Whether this button is visible depends on showNoticeInfo's creator and state check. Once
        // confirmed, the dlmId goes to the clear-flow endpoint.
        btnReset.setOnClickListener{
            if(noticeVo == null){
                return@setOnClickListener
            }
            showCommonAlert("请确认是否重置流程") {
                noticeVo?.let {
                    val dataId: String = it.dlmId
                    doFlowClear(dataId)
                }
            }
        }
    }

    /**
     * Starts at OPENED to match setToOpen in initView. Only onScrollFinished changes it.
     */
    private var lastStatus: ScrollLayout.Status = ScrollLayout.Status.OPENED

    /**
     * The given text becomes the dialog content. Sure dismisses the dialog first and then runs the
     * action; Cancel has an empty listener. With no context, no dialog is built and the action
     * never runs.
     */
    private fun showCommonAlert(title: String, onSureClickListener: View.OnClickListener) {
        val sureCancelDialog = context?.let { SureCancelDialog(it, R.style.Custom_share_Dialog) }
        sureCancelDialog?.setTitle("提示")?.setTxtSure("确定")?.setTxtCancel("取消")?.setContent(title)
            ?.setOnSureClickListener(View.OnClickListener {
                sureCancelDialog?.dismiss()
                onSureClickListener.onClick(it)
            })
            ?.setOnCancleClickListener(View.OnClickListener {
            })
        sureCancelDialog?.show()
    }

    /**
     * Posts {dataId, dataServiceName} to the clear-flow endpoint. A JSONException from put is only
     * printed. ClearFlowCallBack handles the reply through ClearFlowProxy.
     */
    private fun doFlowClear(dataId: String) {
        var paramObj = JSONObject()
        try {
            paramObj.put("dataId", dataId)
            paramObj.put("dataServiceName", "DiseaseInfoLibMasterServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doClearFlow)
            .upJson(paramObj.toString())
            .execute(
                ClearFlowProxy(ClearFlowCallBack(this))
            )

    }

    /**
     * The same body as the other flow actions, plus planId, is posted to the submit endpoint.
     * SubmitFlowCallBack handles the result.
     */
    private fun doFlowSubmit(dataId: String, planId: String) {

        var paramObj = JSONObject()
        try {
            paramObj.put("dataId", dataId)
            paramObj.put("planId", planId)
            paramObj.put("dataServiceName", "DiseaseInfoLibMasterServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId)
            .upJson(paramObj.toString())
            .execute(
                SubmitFlowProxy(SubmitFlowCallBack(this))
            )

    }

    /**
     * Posts {dataId, dataServiceName} to the reject endpoint. RejectFlowCallBack handles the
     * result.
     */
    private fun doFlowReject(dataId: String) {
        var paramObj = JSONObject()
        try {
            paramObj.put("dataId", dataId)
            paramObj.put("dataServiceName", "DiseaseInfoLibMasterServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doReject)
            .upJson(paramObj.toString())
            .execute(
                RejectFlowProxy(RejectFlowCallBack(this))
            )
    }

    /**
     * Posts {dataId, dataServiceName} to the cancel endpoint. CancelFlowCallBack handles the
     * result.
     */
    private fun doFlowCancel(dataId: String) {
        var paramObj = JSONObject()
        try {
            paramObj.put("dataId", dataId)
            paramObj.put("dataServiceName", "DiseaseInfoLibMasterServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doCancel)
            .upJson(paramObj.toString())
            .execute(
                CancelFlowProxy(CancelFlowCallBack(this))
            )
    }


    /**
     * Replaces both noticeVo and wxRwdVo, so later clicks and refresh events use the freshly
     * fetched notice.
     */
    private fun showNoticeInfo(noticeVo: NoticeVo) {
        this.noticeVo = noticeVo
        wxRwdVo = noticeVo.toRwdVo()
        var userInfo = ACache.get("UserInfo")
        var detailUser = userInfo.getSerializable("detailUser", DetailUser()) as DetailUser

        if (noticeVo != null) {
            // flowStateBit "0" turns on editing and shows the submit button. Any other state only
            // clears the edit action and leaves btnHandle as handlePermission set it.
            if (TextUtils.equals(noticeVo?.flowStateBit, "0")) {
                setEditNotice(true)
                btnHandle.visibility = View.VISIBLE
            } else {
                setEditNotice(false)
            }
        }

        // The reset button shows only when the cached user's id equals dlmCreateUser and
        // flowStateBit is "1". Otherwise it is hidden.
        if(TextUtils.equals(detailUser.user?.getUId(),noticeVo.dlmCreateUser) && TextUtils.equals(noticeVo?.flowStateBit, "1")){
            btnReset.visibility = View.VISIBLE
        }else{
            btnReset.visibility = View.GONE
        }

        minRepDetailInfoView.setWxRwdVo(wxRwdVo)

        // The distance view, map and flow view all receive the libs list. A null list leaves all
        // three unchanged.
        var dataList: List<DiseaseInfoVo>? = noticeVo?.libs
       dataList?.let {
              diseaseDetailDistanceView.setDiseaseInfoDatas(it);
            diseaseStatMapview.addDiseaseList(it);
           minRepFlowView.loadNoticeDiseaseList(it);
       }
    }

    /**
     * Posts {id: noticeId}. A result is used only when its text is a JSON object: hutool turns it
     * into a JSON string and Gson reads that as a NoticeVo. Results of other shapes are dropped
     * without a message, and a failure shows a toast with the code and detailMessage.
     */
    private fun reqNoticeInfo(noticeId: String) {
        val jsonObj = JSONObject()
        jsonObj.put("id", noticeId)
        val postRequest = XHttp.post(ServerInfo.SERVER_maintain_diseaselibmaster_info)
            .upJson(jsonObj.toString())
        postRequest.execute(Any::class.java).subscribeWith(object : TipRequestSubscriber<Any?>() {
            override fun onSuccess(t: Any?) {
                if (JSONUtil.isJsonObj(t?.toString())) {
                    val jsonObj: cn.hutool.json.JSONObject = JSONUtil.parseObj(t)
                    val noticeBean =
                        Gson().fromJson(jsonObj.toString(), NoticeVo::class.java)
                    showNoticeInfo(noticeBean!!)
                }
            }

            override fun onError(e: ApiException) {
                super.onError(e)
                MyToastUtil.showShort(
                    context,
                    "请求失败,code:" + e.code + ",msg:" + e.detailMessage
                )
            }
        })
    }

    private fun loadBhList() {
        var reqJSONObj = JSONObject()
        var conditinonObj = JSONObject()
        try {
            reqJSONObj.put("pageNumber", "1")
            reqJSONObj.put("pageSize", "100")
            conditinonObj.put("rwdId", wxRwdVo!!.rwdId)
            reqJSONObj.put("condition", conditinonObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_disease_list).upJson(reqJSONObj.toString())
            .execute(
                LoadBhListProxy(LoadBhListCallBack(this@GenNoticeDetailFragment))
            )
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        diseaseStatMapview?.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        diseaseStatMapview?.onPause()
    }

    /**
     * The map is destroyed before super.onDestroy(), whereas on resume and pause super runs first.
     */
    override fun onDestroy() {
        diseaseStatMapview?.onDestroy()
        super.onDestroy()
    }

    @Subscribe
    fun onEventMainThread(flowDetailEventBean: FlowDetailEventBean) {

        if (TextUtils.equals(flowDetailEventBean.flowAction, "showDetail")) {
            MyToastUtil.showShort(context, "暂无详情数据")
        }

    }

    /**
     * Reloads the flow with the current wxRwdVo and runs handlePermission again, so the buttons
     * follow the new flow state.
     */
    @Subscribe
    fun onEventMainThread(flowRefreshEvent: FlowRefreshEvent?) {
        if (minRepFlowView != null) {
            minRepFlowView?.loadNoticeVo(wxRwdVo) { flowVos ->
                handlePermission(flowVos)
            }
        }
    }


    /**
     * Fetches the notice again by rwdId so that showNoticeInfo can redraw it. Nothing happens
     * while wxRwdVo is null.
     */
    @Subscribe
    fun onEventMainThread(refreshNoticeEvent: RefreshNoticeEvent) {
        wxRwdVo?.let {
            reqNoticeInfo(it.rwdId)
        }
    }
}
