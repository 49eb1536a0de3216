/*
 * Shows a paged, pull-to-refresh list of repair orders filtered by a status tab, and fetches
 * per-tab counts alongside each page. initContent wires up the refresh layout, the adapter and the
 * tabs. Every refresh or load-more goes through loadData, which first requests the counts and then
 * posts the page number, page size and a condition built from the selected tab; on success it
 * appends the parsed records to the inner adapter. pageIndex is shared state: refresh resets it to
 * 1, load-more raises it before the request, and a failed or unusable load-more lowers it back.
 * The isTodo argument, set only by the second companion factory, hides the tabs and completion
 * rows and asks for orders needing handling instead of a status.
 */
package com.elbetra.feature.devicerepair.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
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
import com.elbetra.config.ServerInfo
import com.elbetra.feature.devicerepair.entity.DeviceRepairListVo
import com.elbetra.feature.devicerepair.eventbusbean.RefreshRepairListEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class DeviceRepairManMainFragment : BaseQMUIFragment() {

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.device_repair_main_reg_recyclerView)
    lateinit var mDeviceRegRvList: RecyclerView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mTvAddRepairList: TextView
    /**
     * Order matters: indices 0 to 4 line up with status codes 0, 10, 20, 30, 40 in loadData and
     * with the count keys in updateStaticsInfo, while index 5 sends an empty status and gets no
     * count badge.
     */
    private val mTitles = arrayOf("未下单", "待确认", "已下单", "待验收", "已完成", "全部")

    internal var mDeviceRegRvAdapter: ProblemListRvAdapter? = null

    /**
     * One-based page number sent as pageNumber; it is only changed by the refresh and load-more
     * listeners and the failure paths of loadData.
     */
    private var pageIndex: Int = 1
    /**
     * A load-more page with fewer than this many records (for example 9 of 15) tells the footer
     * there is no more data.
     */
    private val pageSize: Int = 15
    /**
     * Read from the arguments in initContent before initTab runs, because initTab and the row
     * binding both depend on it.
     */
    private var isTodo = false
    override fun onCreateViewPlus(): View {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.fragment_device_repair_man_main, null)
        return rootView
    }

    override fun initContent() {
        mTitleBarView.setTitle("维修单管理")
        mTitleBarView.setBackClickListener { v -> onBackPressed() }
        val arguments = arguments
        // A missing bundle or a missing key leaves isTodo false and keeps the default title.
        if (arguments != null && arguments.containsKey("isTodo")){
            isTodo = arguments.getBoolean("isTodo");
            if (isTodo){
                mTitleBarView.setTitle("待办维修单")
            }
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Refresh resets to page 1 before loading. Load-more raises the page first, so from page 2
        // it requests page 3; loadData lowers it again if that request fails.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1;
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex ++
            loadData(false)
        }
        // Starts a delayed refresh through the listener above, so the first load also begins at
        // page 1.
        refreshLayout.autoRefresh(10)

        // The empty view is shown until a successful page decides otherwise, and tapping it
        // retries with another refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        val linearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mDeviceRegRvList.layoutManager = linearLayoutManager
        mDeviceRegRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // Tapping a row opens the add fragment with the tapped record, whereas the button below
        // opens it with no record.
        mDeviceRegRvAdapter?.setOnItemClickListener { t, vh, position ->
            DeviceRepairListAddFragment.showDeviceRepairListAddFragment(this, t)
        }
        mDeviceRegRvList.adapter = mDeviceRegRvAdapter
        refreshLayout.autoRefresh(30)

        mTvAddRepairList.setOnClickListener {
            DeviceRepairListAddFragment.showDeviceRepairListAddFragment(this)
        }
        initTab()

    }

    /**
     * Posts an empty JSON body. A null response or one whose string form is not JSON leaves the
     * badges unchanged, and errors get only the base subscriber's handling.
     */
    private fun reqStatics(){
        val jsonObjectReq = JSONObject()
        val request = XHttp.post(ServerInfo.SERVER_maintain_mefixlist_staticsCount)
            .upJson(jsonObjectReq.toString())
        request.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    response?.let {
                        if (JSONUtil.isJson(it.toString())){
                            val jsonObjectResp = JSONUtil.parseObj(it)

                            updateStaticsInfo(jsonObjectResp)
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)

                }
            })
    }

    /**
     * Maps each count key to one of the first five tabs by index; a missing key shows 0, and the
     * sixth tab never gets a count. notifyDataChanged redraws the badges.
     */
    private fun updateStaticsInfo(jsonObject : cn.hutool.json.JSONObject){
        disasterPoiAuditTabs.getTab(0).signCount = jsonObject.getInt("noCommit", 0)
        disasterPoiAuditTabs.getTab(1).signCount = jsonObject.getInt("waitHandler", 0)
        disasterPoiAuditTabs.getTab(2).signCount = jsonObject.getInt("commit", 0)
        disasterPoiAuditTabs.getTab(3).signCount = jsonObject.getInt("revice", 0)
        disasterPoiAuditTabs.getTab(4).signCount = jsonObject.getInt("finish", 0)
        disasterPoiAuditTabs.notifyDataChanged()
    }
    /**
     * isRefresh picks between replacing the list from page 1 and appending the page held in
     * pageIndex, and it also decides how the refresh layout is finished.
     */
    private fun loadData(isRefresh: Boolean){
        reqStatics()
        val jsonObjectReq = JSONObject()
        jsonObjectReq.put("pageSize", pageSize)
        jsonObjectReq.put("pageNumber", pageIndex)

        val jsonObject = JSONObject()

        // The selected tab becomes a status code, e.g. tab 2 sends flStatus 20; tab 5 or any other
        // index sends an empty string.
        when(this.disasterPoiAuditTabs.selectedIndex) {
            0 -> jsonObject.put("flStatus", 0)
            1 -> jsonObject.put("flStatus", 10)
            2 -> jsonObject.put("flStatus", 20)
            3 -> jsonObject.put("flStatus", 30)
            4 -> jsonObject.put("flStatus", 40)
            else -> jsonObject.put("flStatus", "")
        }

        if (isTodo){
            jsonObject.put("needHandler", 1)
            jsonObject.put("flStatus", null)
        }
        jsonObject.put("startDate", "")
        jsonObject.put("endDate", "")
        // The resulting body looks like
        // {"pageSize":15,"pageNumber":2,"condition":{"flStatus":10,"startDate":"","endDate":""}}.
        jsonObjectReq.put("condition", jsonObject)
        val request = XHttp.post(ServerInfo.SERVER_maintain_mefixlist_list)
            .upJson(jsonObjectReq.toString())
        request.execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // Set only when the response holds page.records; any other shape falls through
                    // to the failure handling at the end.
                    var finished = false
                    response?.let {
                        if (JSONUtil.isJson(it.toString())){
                            val jsonObjectResp = JSONUtil.parseObj(it)
                            if (jsonObjectResp.containsKey("page")){
                                val jsonObject = jsonObjectResp.getJSONObject("page")
                                if (jsonObject.containsKey("records")) {
                                    finished = true
                                    val json = jsonObject.getJSONArray("records").toString()
                                    // The TypeToken keeps the element type so Gson builds a list
                                    // of DeviceRepairListVo rather than generic maps.
                                    val records = Gson().fromJson<List<DeviceRepairListVo>>(
                                        json, object :
                                            TypeToken<List<DeviceRepairListVo?>?>() {}.type
                                    )
                                    // Clearing before addData makes a refresh replace the rows
                                    // instead of appending page 1 a second time.
                                    if (isRefresh){
                                        mDeviceRegRvAdapter?.clearAll()
                                    }
                                    if (isRefresh){
                                        // Finishes after 50 ms as a success with noMoreData false,
                                        // which re-enables load-more after an earlier page
                                        // reported the end.
                                        refreshLayout.finishRefresh(50, true, false)
                                    }else {
                                        // Only load-more checks the page size, e.g. 15 records
                                        // keeps loading enabled and 9 marks the end.
                                        val noMoreData = records.size < pageSize
                                        refreshLayout.finishLoadMore(0, true, noMoreData)
                                    }
                                    mDeviceRegRvAdapter?.addData(records)
                                    // Checked after addData, so it counts every row loaded so far;
                                    // a null adapter counts as not empty.
                                    val empty =
                                        mDeviceRegRvAdapter != null && mDeviceRegRvAdapter!!.itemCount == 0
                                    mEmptyView.visibility = if (empty) View.VISIBLE else View.GONE
                                }
                            }
                        }
                    }
                    // An unusable success response is handled like an error: for load-more the
                    // page goes back, e.g. from 3 to 2, so the next pull asks for page 3 again.
                    if (!finished) {
                        if (isRefresh) refreshLayout.finishRefresh(false)
                        else { pageIndex--; refreshLayout.finishLoadMore(false) }
                    }
                }

                // Mirrors the failure branch above so pageIndex always matches the last page that
                // loaded.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        pageIndex--
                        refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    private fun initTab() {
        val normalColor: Int = Color.parseColor("#101010")
        val selectColor: Int = resources.getColor(R.color.colorAccent)
        val space: Int = QMUIDisplayHelper.dp2px(context, 10)
        disasterPoiAuditTabs.setIndicator(
            QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 1), false, true))
        // In fixed mode the six tabs share the width, so the item space set next applies only if
        // the mode becomes scrollable.
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space)
        val tabBuilder: QMUITabBuilder = disasterPoiAuditTabs.tabBuilder()
        tabBuilder.setColor(normalColor, selectColor)
        for (title in mTitles) {
            disasterPoiAuditTabs.addTab(tabBuilder.setText(title).build(context))
        }

        if (isTodo){
            disasterPoiAuditTabs.selectTab(1)
            disasterPoiAuditTabs.visibility = View.GONE
        } else {
            disasterPoiAuditTabs.selectTab(0)
        }


        disasterPoiAuditTabs.notifyDataChanged()
        // A tab click triggers a delayed refresh, which rereads selectedIndex and starts again at
        // page 1. Returning false leaves the click unconsumed, so the segment still switches tabs.
        disasterPoiAuditTabs.setOnTabClickListener { index, prevIndex ->
            refreshLayout.autoRefresh(30)
            false
        }
    }

    /**
     * EventBus handler; View.postDelayed runs the refresh on the UI thread after 50 ms.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshRepairListEvent) {
        mTitleBarView.postDelayed({
            refreshLayout.autoRefresh()
        }, 50L)
    }

    /**
     * An inner class so that row binding can read isTodo and the fragment's context.
     */
    inner class ProblemListRvAdapter constructor(context: Context, datas: List<DeviceRepairListVo>) :
        BaseRvAdapter<DeviceRepairListVo>(context, R.layout.item_device_repair_man_list, datas) {

        override fun bindView(holder: CommViewHolder, item: DeviceRepairListVo) {
            val itmePopDjRTxt : TextView = holder.getView(R.id.device_fault_list_djr_txt) as TextView
            val itmePopDjSjTxt : TextView = holder.getView(R.id.device_fault_list_djsj_txt) as TextView
            val itmePopGzbhTxt : TextView= holder.getView(R.id.device_fault_list_gzbh_txt) as TextView
            val itmePopGzLxTxt : TextView= holder.getView(R.id.device_fault_list_gzlx_txt) as TextView
            val itmePopGzLyTxt : TextView= holder.getView(R.id.device_fault_list_gzly_txt) as TextView
            val itmePopGzMcTxt : TextView= holder.getView(R.id.device_fault_list_gzmc_txt) as TextView
            val itmePopGzWzTxt : TextView= holder.getView(R.id.device_fault_list_gzwz_txt) as TextView
            val itmePopGzZtTxt : TextView= holder.getView(R.id.device_fault_list_gzzt_txt) as TextView
            val itmePopFlStatus : QMUIRoundButton= holder.getView(R.id.sampling_type_tv) as QMUIRoundButton
            val itmePopYjwxJeR : LinearLayout = holder.getView(R.id.yjwxje_ll) as LinearLayout
            val itmePopYjwxJeTxt : TextView = holder.getView(R.id.rcjc_yjwxjr_txt) as TextView
            val itmeFinish : TextView = holder.getView(R.id.device_fault_list_wxwcsj_txt) as TextView
            val itmeRevice : TextView= holder.getView(R.id.device_fault_list_yswcsj_txt) as TextView
            val itmeFinishR : LinearLayout = holder.getView(R.id.device_fault_list_wxwcsj_ll) as LinearLayout
            val itmeReviceR : LinearLayout = holder.getView(R.id.device_fault_list_yswcsj_ll) as LinearLayout

            itmeFinishR.visibility = if (isTodo) View.GONE else View.VISIBLE
            itmeReviceR.visibility = if(isTodo) View.GONE else View.VISIBLE

            itmeFinish.text = item.flFinishTime ?: ""
            itmeRevice.text = item.flReviceTime ?: ""
            // The expected-cost row is shown only when flCost equals exactly the literal shown.
            itmePopYjwxJeR.visibility = if (TextUtils.equals(item.flCost, "牵涉")) View.VISIBLE else View.GONE
            itmePopYjwxJeTxt.text = item.flExpectedCost?.toString() ?: ""
            itmePopGzbhTxt.text = "维修单：${item.flCode ?: ""}"
            // Null counts become empty strings, e.g. faultNum 3 and fixNum null leave the second
            // count blank.
            var faultNumStr = item.faultNum?.toString() ?: ""
            var finishNumStr = item.fixNum?.toString() ?: ""
            var reviceNumStr = item.reviceNum?.toString() ?: ""
            itmePopGzWzTxt.text = "故障数量：${faultNumStr} | 维修完成数量：${finishNumStr} | 验收完成数量：${reviceNumStr}"
            itmePopGzMcTxt.text = "处理单位：${item.flCreateOrgName ?: ""}"
            itmePopGzLxTxt.text = item.flCost ?: ""
            itmePopGzZtTxt.text = item.flCreateTime ?: ""
            itmePopGzLyTxt.text = item.flCreateUserName ?: ""
            itmePopDjRTxt.text = item.flContent ?: ""
            itmePopDjSjTxt.text = item.flDeep ?: ""
            itmePopFlStatus.text = item.flStatusDesc

            val background =
                itmePopFlStatus.background as QMUIRoundButtonDrawable?
            val colors: ColorStateList = ColorStateList.valueOf(context.getColor(item.flStatusColor))
            background?.setStrokeColors(colors)
            background?.setBgData(colors)

            // Connects this row to the listener set in initContent, passing the item and
            // holder.index.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        fun showDeviceRepairManMainFragment(baseQMUIFragment: BaseQMUIFragment) {
            baseQMUIFragment.startFragment(DeviceRepairManMainFragment())
        }

        /**
         * The only path that sets isTodo, through the same argument key that initContent reads.
         */
        fun showDeviceRepairManTodoFragment(baseQMUIFragment: BaseQMUIFragment) {
            val fragment = DeviceRepairManMainFragment()
            val bundle = Bundle()
            bundle.putBoolean("isTodo", true)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

}
