/*
 * Shows a paged list of audit records for approval, loaded by POST from
 * ServerInfo.SERVER_roadeva_sqcheckaudit_list. Pull-to-refresh resets pageIndex to 1 and replaces
 * the list, while load-more advances pageIndex and appends. A failed load-more steps pageIndex
 * back. Each load shows a loading tip dialog that both request callbacks dismiss. The page.records
 * array of the JSON response is parsed into ApiAuditListResultEntity items through
 * RecordListTypeToken, the inner adapter binds them to rows, and two EventBus events start a fresh
 * reload.
 */
package com.elbetra.feature.servicecheck.fragment.review

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import cn.hutool.json.JSONUtil
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.eventbusbean.HigwayPropetyDamageEvent
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiAuditListResultEntity
import com.elbetra.feature.servicecheck.event.RefreshNotifyReviewListEvent
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

/**
 * 通知检查审批列表
 */
class NotifyReviewListFragment : BaseQMUIFragment() {

    @BindView(R.id.notify_review_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.notify_review_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notify_review_rv)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.notify_review_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    var wtqdRvAdapter: WtqdRvAdapter? = null

    /**
     * Number of records asked for per request; it is also the threshold for deciding that
     * load-more has reached the last page.
     */
    var pageSize = 10

    /**
     * One-based page number of the next request: set to 1 by refresh, raised before each load-more
     * and lowered again when that load-more fails.
     */
    var pageIndex = 1

    private var tipDialog: QMUITipDialog? = null

    private val mTitles = arrayOf("待审批", "全部")

    // 为 0 时按该状态筛选
    var checkStatus: Int = 0

    companion object {
        /**
         * Opens a new instance with an empty argument bundle on top of the given fragment; a null
         * caller opens nothing.
         */
        fun showNotifyReviewListFragment(baseQMUIFragment: BaseQMUIFragment?) {
            val bundle = Bundle()
            val f = NotifyReviewListFragment()
            f.arguments = bundle
            baseQMUIFragment?.startFragment(f)
        }
    }


    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_notify_review_list, null)
        return view
    }

    override fun initContent() {
        mTitleBarView.setTitle("审批")
        mTitleBarView.setBackClickListener(View.OnClickListener {
            onBackPressed()
        })
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true, checkStatus)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false, checkStatus)
        }
        // Starts the refresh listener above, so the first page is requested with pageIndex 1 and
        // the list is replaced once the asynchronous response arrives.
        refreshLayout.autoRefresh(10)
        // The empty view starts visible and doubles as a retry button that starts another refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }
        val manager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        manager.setCanScrollVertically(false);
        manager.setCanScrollHorizontally(false);
        mRecyclerView.setLayoutManager(manager)
        val mwtqdList = mutableListOf<ApiAuditListResultEntity>()
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), mwtqdList)
        // Opens the approval screen for the clicked record.
        wtqdRvAdapter?.setOnItemClickListener { item, view, position ->
            ApprovalNotifyFragment.showReviewNotifyListFragment(
                this,
                item
            )
        }
        wtqdRvAdapter?.setmOnItemLongClickListener { _, _, _ -> }
        mRecyclerView.adapter = wtqdRvAdapter
    }

    @Subscribe
    fun onEventMainThread(event: HigwayPropetyDamageEvent?) {
        refreshLayout.autoRefresh(100);
    }

    private fun loadData(isRefresh: Boolean, checkStatus: Int) {
        // Body sent as JSON: pageNumber, pageSize and a condition object that is either empty or
        // holds checkStatus.
        val reqParameters = JSONObject()
        var condition = JSONObject();
        if (checkStatus == 0) {
            condition.put("checkStatus", checkStatus)
        }
        reqParameters.put("pageNumber", pageIndex)
        reqParameters.put("pageSize", pageSize)
        reqParameters.put("condition", condition)

        val url = ServerInfo.SERVER_roadeva_sqcheckaudit_list
        // A new dialog is built for every load and kept in the field so the callbacks below can
        // dismiss it.
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        // 发起请求
        XHttp.post(url)
            .upJson(reqParameters.toString())
            .execute(Any::class.java)
            .subscribe(object : TipRequestSubscriber<Any>() {
                // On failure the dialog is closed, the error detail is toasted and the refresh or
                // load-more ends as failed without changing the list.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    MyToastUtil.showShort(context, "加载失败:${e?.detailMessage}")
                    if (isRefresh) refreshLayout.finishRefresh(50, false, false)
                    else {
                        // Undo the increment from the load-more listener so the next load-more
                        // asks for the same page again; e.g. after page 1, a failed request for
                        // page 2 leaves pageIndex at 1.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }

                override fun onSuccess(response: Any) {
                    if (tipDialog?.isShowing == true) {
                        tipDialog?.dismiss()
                    }
                    // Only a JSON body with page.records changes the list. Anything else leaves
                    // the list and empty view as they were and ends the refresh or load-more as
                    // failed.
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("page")) {
                            val pageJson = jsonObject.getJSONObject("page")
                            if (pageJson.containsKey("records")) {
                                // The records array is serialized back to text and read with Gson,
                                // so each element becomes an ApiAuditListResultEntity through the
                                // generic list type from RecordListTypeToken.
                                val records =
                                    pageJson.getJSONArray("records").toString()
                                val list: List<ApiAuditListResultEntity> =
                                    Gson().fromJson(records, RecordListTypeToken().type)
                                // Old rows are cleared only after a successful refresh, so a
                                // failed refresh keeps the list on screen.
                                if (isRefresh) wtqdRvAdapter?.clearAll()
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // No more data is signalled when the page came back short;
                                    // with pageSize 10, a page of 7 records ends load-more, while
                                    // a page of exactly 10 allows one more request.
                                    refreshLayout.finishLoadMore(
                                        0, true, list.size < pageSize
                                    )
                                }
                                wtqdRvAdapter?.addData(list)
                                // Shown only when the adapter holds no rows after adding, e.g.
                                // when a refresh returns an empty records array.
                                mEmptyView.visibility =
                                    if (wtqdRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                                return
                            }
                        }
                    }
                    if (isRefresh) refreshLayout.finishRefresh(50, false, false)
                    else {
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                }
            })
    }

    inner class WtqdRvAdapter(
        mContext: Context,
        dataList: List<ApiAuditListResultEntity>
    ) : BaseRvAdapter<ApiAuditListResultEntity>(mContext, R.layout.item_notify_review, dataList) {

        var widthX = 0

        /**
         * Fills one row with labelled texts, where a null field becomes an empty string except for
         * checkTypeDesc and checkStatusDesc. It then colours the status badge and wires the item
         * click only for rows whose status text is 待审批.
         */
        override fun bindView(holder: CommViewHolder, item: ApiAuditListResultEntity) {
            val jclxTxt = holder.getView(R.id.notify_review_jclx_txt) as TextView
            val ldxmTxt = holder.getView(R.id.notify_review_ldxm_txt) as TextView
            val sqdwTxt = holder.getView(R.id.notify_review_sqdw_txt) as TextView
            val sqsjTxt = holder.getView(R.id.notify_review_sqsj_txt) as TextView
            val splxTxt = holder.getView(R.id.notify_review_splx_txt) as TextView
            val typeTv = holder.getView(R.id.notify_review_type_tv) as QMUIRoundButton
            jclxTxt.text = "检查类型：" + item.checkTypeDesc
            ldxmTxt.text = "路段项目：" + (item.checkRoadName ?: "")
            sqdwTxt.text = "申请单位：" + (item.checkOrgName ?: "")
            sqsjTxt.text =
                "申请时间：" + (item.checkTime ?: "") + "|申请人：" + (item.checkUserName
                    ?: "")
            splxTxt.text = "审批类型：" + (item.checkProjectTypeDesc ?: "")
            typeTv.text = item.checkStatusDesc
            // Assumes the badge background is a QMUIRoundButtonDrawable; any other background type
            // makes this cast throw.
            val btnDrawable: QMUIRoundButtonDrawable =
                typeTv.background as QMUIRoundButtonDrawable
            // checkStatusColor is used as a colour resource id and resolved against the badge's
            // context.
            val stateList: ColorStateList =
                ColorStateList.valueOf(typeTv.context.getColor(item.checkStatusColor))
            if (stateList != null) {
                // The same single colour is applied to the badge outline and to its fill.
                btnDrawable.setStrokeColors(stateList)
                btnDrawable.setBgData(stateList)
            }
            if (item.checkStatusDesc == "待审批") {
                setOnItemClick(item, holder.convertView, holder.index)
            }
        }

    }

    @Subscribe
    fun onEventMainThread(event: RefreshNotifyReviewListEvent?) {
        refreshLayout.autoRefresh(100);
    }
}
