/*
 * Shows one disease record on a map and a distance view inside a draggable sheet, together with
 * the details, flow and replies of its repair task, and lets the user submit the record's workflow
 * step or send it back. The companion starter puts the record, and the task converted from it,
 * into the arguments. initContent reads them and feeds the child views. Only when the record is
 * present does it hide the reply and flow sections, add a title-bar button that opens the edit
 * page, and set up the sheet. The fragment forwards its lifecycle calls to the map view. Flow
 * events arriving through EventBus open an option dialog, then a confirm dialog, then a POST whose
 * callback shows a toast, broadcasts a refresh and closes the page.
 */
package com.elbetra.feature.patrolmanage.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import butterknife.BindView

import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xutil.display.ScreenUtils
import com.yinglan.scrolllayout.ScrollLayout
import com.elbetra.base.eventbusbean.FlowDetailEventBean
import com.elbetra.base.eventbusbean.FlowRefreshEvent
import com.elbetra.base.view.CommonOptionsDialog
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.SureCancelDialog
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.diseasecheck.view.DisDistanceView
import com.elbetra.feature.diseasecheck.view.DiseaseMapView
import com.elbetra.feature.patrolmanage.entity.DiseaseLibInfo
import com.elbetra.feature.patrolmanage.event.RefreshDiseaseLibListEvent
import com.elbetra.feature.rapairmanage.entity.WxRwdVo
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
 * @desc： 病害详情
 */
class PatrolManageRepairDetailFragment : BaseQMUIFragment() {

    /**
     * Filled from the layout by its BindView id. initContent calls onCreate on it with
     * savedInstanceState, and the resume, pause, save and destroy callbacks below forward to it,
     * so it must stay bound for the fragment's whole life.
     */
    @BindView(R.id.min_rep_detail_mapview)
    lateinit var diseaseStatMapview: DiseaseMapView
    @BindView(R.id.min_rep_detail_distance_view)
    lateinit var diseaseDetailDistanceView: DisDistanceView
    @BindView(R.id.min_rep_detail_scroll_down_layout)
    lateinit var mScrollLayout: ScrollLayout
    @BindView(R.id.min_rep_title_bar)
    lateinit var titleBarView: CommonTitleBarView
    @BindView(R.id.min_rep_detail_info_view)
    lateinit var minRepDetailInfoView: MinRepDetailInfoView
    @BindView(R.id.min_rep_detail_reply_view)
    lateinit var minRepReplyView: MinRepReplyView
    @BindView(R.id.min_rep_detail_flow_view)
    lateinit var minRepFlowView: MinRepFlowView

    @BindView(R.id.flow_disease_ll)
    lateinit var mLlDiseaseFLow : LinearLayout

    /**
     * Last settled state of the sheet. It starts as OPENED to match the setToOpen call in
     * initView, so the first settle is compared against the open state.
     */
    private var lastStatus: ScrollLayout.Status = ScrollLayout.Status.OPENED

    private var wxRwdVo: WxRwdVo? = null
    private var diseaseLibInfo : DiseaseLibInfo? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_min_rep_detail, null)
    }

    override fun onResume() {
        super.onResume()
        if (diseaseStatMapview != null) {
            diseaseStatMapview!!.onResume()
        }
    }

    override fun initContent() {
        diseaseStatMapview!!.onCreate(savedInstanceState)
        titleBarView!!.title = "病害详情"
        titleBarView!!.setBackClickListener { onBackPressed() }
        val args = getArguments()
        // The single record is wrapped in a one-item list because both views take lists, the same
        // list type that BhListCallBack passes them.
        if (args != null && args.containsKey("diseaseLibInfo")) {
            diseaseLibInfo = args.getSerializable("diseaseLibInfo") as DiseaseLibInfo?
            val list = listOf(diseaseLibInfo)
            diseaseDetailDistanceView.setDiseaseInfoDatas(list)
            diseaseStatMapview.addDiseaseList(list)
        }

        if (args != null && args.containsKey("wxRwdVo")) {
            wxRwdVo = args.getSerializable("wxRwdVo") as WxRwdVo?
            minRepDetailInfoView.setWxRwdVo(wxRwdVo)
            minRepFlowView.loadWxRwdVo(wxRwdVo)
            minRepReplyView.loadWxRwdVo(wxRwdVo)
        }
        // Without a record, the page keeps the reply and flow sections visible, adds no title-bar
        // button and leaves the sheet offsets unset.
        if (diseaseLibInfo == null) {
            return
        }
        minRepReplyView.setVisibility(View.GONE)
        mLlDiseaseFLow.visibility = View.GONE
        titleBarView.setRightTxt("详细信息", View.OnClickListener {
            // The !! holds because this listener is only attached after the null check above, and
            // the field is only assigned in initContent.
            PatrolManageAddFragment.showEditPatrolManageAddFragment(this@PatrolManageRepairDetailFragment,diseaseLibInfo!!)
        })
        initView()
    }

    private fun initView() {
        // The offsets come from dp values converted by PxUtil. The open offset is the screen
        // height minus the reserved height: for example, a 1920-px screen with a 900-px reserved
        // height gives 1020.
        val minOffset = PxUtil.dip2px(getContext(), 0)
        val maxOffset = PxUtil.dip2px(getContext(), 150)
        val websiteHeight = PxUtil.dip2px(getContext(), 200)
        val reservedHeight = PxUtil.dip2px(getContext(), 300)
        val openOffset = ScreenUtils.getScreenHeight() - reservedHeight
        mScrollLayout!!.setMinOffset(minOffset)
        mScrollLayout!!.setMaxOffset(openOffset)
        mScrollLayout!!.setExitOffset(maxOffset)
        mScrollLayout!!.setIsSupportExit(true)
        mScrollLayout!!.setAllowHorizontalScroll(true)
        mScrollLayout!!.setOnScrollChangedListener(object : ScrollLayout.OnScrollChangedListener {
            override fun onScrollProgressChanged(currentProgress: Float) {
                // Progress is scaled to 0–255 and inverted into the background alpha. For example,
                // 0.4 gives 102 and an alpha of 153, while 1 or more clamps to 255 and gives an
                // alpha of 0. Negative progress leaves the alpha unchanged.
                if (currentProgress >= 0) {
                    var precent = 255 * currentProgress
                    if (precent > 255) {
                        precent = 255f
                    } else if (precent < 0) {
                        precent = 0f
                    }
                    if (mScrollLayout != null) {
                        mScrollLayout!!.background.setAlpha(255 - precent.toInt())
                    }
                }
            }

            override fun onScrollFinished(currentStatus: ScrollLayout.Status) {
                // The map is recentered only on a change of state. Entering EXIT from any other
                // state moves it to the last position, and reaching OPENED straight from EXIT
                // moves it to the top center. Repeated settles in the same state do nothing.
                if (currentStatus === ScrollLayout.Status.EXIT) {
                    if (lastStatus !== ScrollLayout.Status.EXIT) {
                        Log.e("tjl", "退出状态")
                        diseaseStatMapview!!.moveLastLatLngCenter()
                    }
                }
                if (currentStatus === ScrollLayout.Status.OPENED) {
                    if (lastStatus === ScrollLayout.Status.EXIT) {
                        Log.e("tjl", "打开状态")
                        diseaseStatMapview!!.moveLastLatLngTopCenter()
                    }
                }
                lastStatus = currentStatus
            }

            override fun onChildScroll(top: Int) {

            }
        })
        // After opening, the background starts fully transparent. Later scrolls set its alpha
        // through the progress listener above.
        mScrollLayout!!.setToOpen()
        mScrollLayout!!.getBackground().setAlpha(0)
    }

    /**
     * 获取病害列表
     */
    private fun loadBhList() {
        // Asks for the first page of up to 100 disease records of the current task, sending both
        // numbers as strings. wxRwdVo must be set, since the !! throws otherwise. The reply
        // reaches BhListCallBack, which fills the distance view and the map.
        val params = JSONObject()
        val condition = JSONObject()
        try {
            params.put("pageNumber", "1")
            params.put("pageSize", "100")
            condition.put("rwdId", wxRwdVo!!.rwdId)
            params.put("condition", condition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        XHttp.post(ServerInfo.SERVER_disease_list)
                .upJson(params.toString())
                .execute(BhListRequestProxy(BhListCallBack(this)))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the map save its own state into the fragment's outgoing bundle.
        diseaseStatMapview!!.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        if (diseaseStatMapview != null) {
            diseaseStatMapview!!.onPause()
        }
    }

    /**
     * The map is destroyed before super.onDestroy runs, while the fragment is still intact.
     */
    override fun onDestroy() {
        if (diseaseStatMapview != null) {
            diseaseStatMapview!!.onDestroy()
        }
        super.onDestroy()
    }

    /**
     * Created on the first toHandle event and reused after that. Its two options are set again on
     * each event, so their listeners use that event's dataId.
     */
    private var mCommonOptDialog: CommonOptionsDialog? = null

    /**
     * No threadMode is given, so EventBus runs this on the posting thread whatever the method name
     * says. Only the toHandle and showDetail actions are acted on; any other action is only
     * logged.
     */
    @Subscribe
    fun onEventMainThread(event: FlowDetailEventBean) {

        Log.d("detail",event.title+event.flowAction)
        if (TextUtils.equals(event.flowAction,"toHandle"))
        {
            if (mCommonOptDialog == null) {
                mCommonOptDialog = CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog)
            }
            // Submit passes isSubmit true and send-back passes false. In doSubmit this chooses
            // between the submit-by-data-id endpoint and the clear-flow endpoint.
            mCommonOptDialog!!.setOption1("提交") { v ->
                showActionAlert("提交", event.dataId, true)
                if (mCommonOptDialog != null) {
                    mCommonOptDialog!!.dismiss()
                }
            }
                .setOption3("退回") { v ->
                    showActionAlert("退回", event.dataId, false)
                    mCommonOptDialog!!.dismiss()
                }
            if (mCommonOptDialog != null) {
                mCommonOptDialog!!.show()
            }
        }
        else if (TextUtils.equals(event.flowAction,"showDetail")) {
            MyToastUtil.showShort(this.context,"暂无详情数据")
        }


    }

    /**
     * A new confirm dialog is built on each call, and only while the fragment still has a context;
     * otherwise nothing is shown. Confirming dismisses the dialog and sends the request, while the
     * cancel listener adds no action of its own.
     */
    private fun showActionAlert(title: String, dataId: String, isSubmit: Boolean) {
        var mDialog: SureCancelDialog? = null
        if (context != null) {
            mDialog = SureCancelDialog(this.context!!, R.style.Custom_share_Dialog)
        }
        if (mDialog != null) {
            // The content reads "please confirm whether to" followed by the action title, for
            // example submit or send back.
            mDialog.setTitle("提示")?.setTxtSure("确定")?.setTxtCancel("取消")?.setContent("请确认是否$title")?.setOnSureClickListener { v ->
                if (mDialog != null) {
                    mDialog.dismiss()
                }
                doSubmit(dataId, isSubmit)
            }?.setOnCancleClickListener { v ->
            }
        }
        if (mDialog != null) {
            mDialog.show()
        }
    }

    /**
     * Sends the same body as doSubmit to the cancel endpoint and reports the result through
     * CancelCallBack.
     */
    private fun doCancel(dataId: String) {
        val data = JSONObject()
        try {
            data.put("dataId", dataId)
            // When there is no record, org.json removes the planId key instead of storing null;
            // doSubmit behaves the same way.
            data.put("planId", diseaseLibInfo?.flowId)
            data.put("dataServiceName", "DiseaseInfoLibServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        XHttp.post(ServerInfo.SERVER_maintain_flowaction_doCancel)
            .upJson(data.toString())
            .execute(CancelRequestProxy(CancelCallBack(this)))
    }

    private fun doSubmit(dataId: String, toSubmit: Boolean) {
        val data = JSONObject()
        try {
            data.put("dataId", dataId)
            data.put("planId", diseaseLibInfo?.flowId)
            data.put("dataServiceName", "DiseaseInfoLibServiceImpl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Both endpoints reply through SubmitCallBack, which shows a toast, posts a refresh event
        // and then closes the page.
        val url = if (toSubmit) ServerInfo.SERVER_maintain_flowaction_doSubmitByDataId else ServerInfo.SERVER_maintain_flowaction_doClearFlow
        XHttp.post(url)
            .upJson(data.toString())
            .execute(SubmitRequestProxy(SubmitCallBack(this)))
    }

    @Subscribe
    fun onEventMainThread(event: FlowRefreshEvent?) {
        // Reloads the flow view from the stored task without reading the event. A null wxRwdVo is
        // passed on unchanged.
        minRepFlowView.loadWxRwdVo(wxRwdVo)
    }

    @Subscribe
    fun onEventMainThread(event: RefreshDiseaseLibListEvent) {
        // SubmitCallBack and CancelCallBack also post this event just before they close the page.
        minRepFlowView.loadWxRwdVo(wxRwdVo)
    }

    companion object {

        /**
         * A bundle passed in by the caller is reused and changed in place. Both keys are always
         * set, with the task derived from the record by toRwdVo, so initContent always takes its
         * full path.
         */
        fun showPatrolManageRepairDetailFragment(
            baseXpageFragment: BaseQMUIFragment,
            bundle: Bundle?,
            diseaseLibInfo: DiseaseLibInfo
        ) {
            var bundle = bundle
            if (bundle == null) {
                bundle = Bundle()
            }
            bundle!!.putSerializable("diseaseLibInfo", diseaseLibInfo)
            bundle!!.putSerializable("wxRwdVo", diseaseLibInfo.toRwdVo())
            val minRepDetailFragment = PatrolManageRepairDetailFragment()
            minRepDetailFragment.setArguments(bundle)
            baseXpageFragment.startFragment(minRepDetailFragment)
        }
    }
}
