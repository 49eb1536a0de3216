/*
 * Shows two paged notice lists, system and normal, on one screen, switched by a two-segment tab
 * control, and each list has its own RecyclerView and adapter. A pull-to-refresh layout drives
 * loading: refresh sets pageIndex to 1 and replaces the current tab's list, while load-more raises
 * pageIndex and appends. loadData posts a JSON page query and puts the records into the adapter of
 * the tab that was selected when the request was sent. One pageIndex serves both tabs, so a tab
 * switch goes through autoRefresh to restart at page 1. Tapping a row in either list opens
 * NoticeDetailFragment with that entity.
 */
package com.elbetra.feature.notice.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.flyco.tablayout.SegmentTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.baseplus.annotation.RedirectActivity
import com.elbetra.config.ServerInfo
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.notice.activity.NoticeActivity
import com.elbetra.main.entity.ApiNoticeListResultEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import org.json.JSONArray
import org.json.JSONObject

/**
 * 类说明：通知公告
 */
@RedirectActivity(NoticeActivity::class)
class NoticeFragment : BaseQMUIFragment() {

    @BindView(R.id.daily_check_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.notice_detail_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.daily_check_main_tablayout)
    lateinit var tabLayout: SegmentTabLayout

    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.daily_check_main_jcrz_recyclerView)
    lateinit var mJcrzRvList: RecyclerView

    @BindView(R.id.daily_check_main_plan_recyclerView)
    lateinit var mPlanRvList: RecyclerView

    /**
     * 1-based page number sent as pageNumber and shared by both tabs. Refresh resets it to 1,
     * load-more raises it before the request, and a failed load-more lowers it again.
     */
    var pageIndex = 1

    /**
     * Compared with the number of records a load-more returns to decide whether more pages remain.
     */
    val pageSize: Int = 10

    private var sysNoticeAdapter: NoticeFragment.NoticeRvAdapter? = null
    private var normalNoticeAdapter: NoticeFragment.NoticeRvAdapter? = null

    /**
     * Index 0 maps to sysNoticeAdapter in mJcrzRvList, and index 1 maps to normalNoticeAdapter in
     * mPlanRvList.
     */
    var mTitles: Array<String> = arrayOf("系统公告", "普通公告")

    override fun onCreateViewPlus(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_notice, null)
        return view
    }

    override fun initContent() {
        mTitleBarView.setTitle("通知公告")
        mTitleBarView.setBackClickListener { onBackPressed() }

        tabLayout.setTabData(mTitles)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

                // Reads currentTab rather than the position argument. Only the selected tab's list
                // stays visible, and autoRefresh then reloads page 1 for that tab.
                mJcrzRvList.visibility = if (tabLayout.currentTab == 0) View.VISIBLE else View.GONE
                mPlanRvList.visibility = if (tabLayout.currentTab == 1) View.VISIBLE else View.GONE
                refreshLayout.autoRefresh()
            }

            override fun onTabReselect(position: Int) {
                refreshLayout.autoRefresh()
            }
        })

        refreshLayout.setRefreshHeader(ClassicsHeader(this.context))
        refreshLayout.setRefreshFooter(ClassicsFooter(this.context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // Raising pageIndex first means the request asks for the next page. For example, with
        // pages 1 and 2 loaded, this sends pageNumber 3.
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }

        // The empty view is visible until a load reports items. Tapping it starts a refresh after
        // a 10 ms delay.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        // 设置列表
        var cll = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        // Vertical scrolling of this list's own layout manager is turned off. The same is done for
        // the second list below.
        cll.setCanScrollVertically(false)
        mJcrzRvList.layoutManager = cll
        // The adapter starts with no data, and rows arrive only through addData in loadData.
        sysNoticeAdapter = NoticeRvAdapter(context, null)
        sysNoticeAdapter!!.setOnItemClickListener { entity, view, i ->
            NoticeDetailFragment.showNoticeDetailFragment(this, entity)
        }
        mJcrzRvList.adapter = sysNoticeAdapter

        var cll2 = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        cll2.setCanScrollVertically(false)
        mPlanRvList.layoutManager = cll2
        normalNoticeAdapter = NoticeRvAdapter(context, null)
        mPlanRvList.adapter = normalNoticeAdapter
        normalNoticeAdapter?.setOnItemClickListener { entity, view, i ->
            NoticeDetailFragment.showNoticeDetailFragment(this, entity)
        }

    }

    private fun loadData(isRefresh: Boolean) {
        var param = JSONObject()
        // The tab is captured at send time so onSuccess can route the result even if the user
        // switches tabs mid-request.
        val requestTab = tabLayout.currentTab
        param.put("pageNumber", pageIndex);
        param.put("pageSize", 10);
        var condition = JSONObject()
        // The condition is the same for both tabs: empty nType and searchKey and an empty
        // searchLabel array. The tab only chooses which adapter receives the records.
        condition.put("nType", "")
        condition.put("searchKey", "")
        condition.put("searchLabel", JSONArray())
        param.put("condition", condition)

        var request = XHttp.post(ServerInfo.SERVER_sysManage_notice_list)
            .upJson(param.toString())
        request
            .execute(ApiNoticeListResultEntity::class.java)
            .subscribeWith(object :
                TipRequestSubscriber<ApiNoticeListResultEntity>() {
                override fun onSuccess(result: ApiNoticeListResultEntity?) {

                    if (isRefresh) {
                        // The arguments are a 50 ms delay, success, and noMoreData false. A
                        // refresh never marks the list as exhausted.
                        refreshLayout.finishRefresh(50, true, false)
                    } else {
                        // A null result, page or records list counts as 0 records. For example, 7
                        // records gives 7 < 10, so the footer is marked as having no more data,
                        // while 10 records leaves load-more enabled.
                        var recordsSize = result?.page?.records?.size ?: 0
                        refreshLayout.finishLoadMore(0, true, recordsSize < pageSize)
                    }

                    // The result goes into the tab that was selected when the request was sent,
                    // even if the tab changed while the request was in flight.
                    when(requestTab) {
                        0 -> {
                            if (isRefresh) {
                                // Clearing before addData makes page 1 replace the old rows
                                // instead of appending to them.
                                sysNoticeAdapter?.clearAll()
                            }
                            sysNoticeAdapter?.addData(result?.page?.records)
                            // The empty view follows the item count after adding. It shows when a
                            // refresh returned nothing.
                            mEmptyView.visibility = if (sysNoticeAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        }
                        else -> {
                            if (isRefresh) {
                                normalNoticeAdapter?.clearAll()
                            }
                            normalNoticeAdapter?.addData(result?.page?.records)
                            mEmptyView.visibility = if (normalNoticeAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        }
                    }

                }

                // The user sees a toast with the exception's detailMessage, and the refresh or
                // load-more is finished as failed.
                override fun onError(e: ApiException?) {
                    super.onError(e)

                    MyToastUtil.showShort(this@NoticeFragment.context, "加载失败:${e?.detailMessage}")
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false)
                    } else {
                        // This undoes the increment from the load-more listener. If page 3 fails,
                        // pageIndex goes back to 2, so the next load-more requests page 3 again.
                        pageIndex--
                        refreshLayout.finishLoadMore(50, false, false)
                    }
                    // The empty view here follows the tab selected when the error arrives, not
                    // requestTab.
                    when(tabLayout.currentTab) {
                        0 -> mEmptyView.visibility = if (sysNoticeAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                        else -> mEmptyView.visibility = if (normalNoticeAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    }

                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Every resume refreshes page 1 of the current tab after 50 ms. initContent starts no
        // request itself, so loading starts from here or from tab and empty-view actions.
        refreshLayout.autoRefresh(50)
    }

    /**
     * Binds one notice row. Both lists use this adapter with the layout_notice_item layout.
     */
    inner class NoticeRvAdapter(context: Context?, datas: MutableList<ApiNoticeListResultEntity.NoticeEntity>?) :
        BaseRvAdapter<ApiNoticeListResultEntity.NoticeEntity>(context, R.layout.layout_notice_item, datas) {

        override fun bindView(
            holder: CommViewHolder,
            t: ApiNoticeListResultEntity.NoticeEntity?
        ) {
            var titleTv = holder.getView(R.id.notice_title_tv) as TextView
            var contentTv = holder.getView(R.id.notice_content_tv) as TextView
            var time = holder.getView(R.id.notice_time_tv) as TextView
            var tag = holder.getView(R.id.notice_tag_tv) as TextView
            var top = holder.getView(R.id.notice_top_btn) as QMUIRoundButton
            var flagNumView = holder.getView(R.id.msg_center_list_item_flagNumView) as ImageView

            // The pin badge shows only when getnTop is true, and the unread marker only when
            // readState is exactly false. A null entity or null flag hides both.
            top.visibility = if (t?.getnTop() == true) View.VISIBLE else View.GONE
            flagNumView.visibility = if (t?.readState == false) View.VISIBLE else View.GONE

            // Null text fields are shown as empty strings, so a row never keeps text left over
            // from an earlier bind.
            titleTv.text = t?.getnTitle() ?: ""
            contentTv.text = t?.getnContent() ?: ""
            time.text = t?.getnPubTime() ?: ""
            tag.text = t?.tagString() ?: ""

            // Click handling is set up again on every bind with the row's current entity, view and
            // index, so a reused holder reports the notice it now shows.
            setOnItemClick(t, holder.convertView, holder.index)
        }

    }
}
