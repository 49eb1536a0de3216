/*
 * Shows a paged, pull-to-refresh list of equipment fault records, filtered by four status tabs
 * that carry count badges. initContent wires the refresh layout, the adapter and the tabs, and
 * every refresh or load-more then runs loadData. loadData first requests the badge counts, then
 * posts a list request whose efStatus condition comes from the selected tab. Records from the
 * "page.records" array are parsed with Gson and appended to ProblemListRvAdapter, and a refresh
 * clears the list first. pageIndex is shared state: a refresh resets it to 1, a load-more
 * increments it beforehand, and a failed load-more decrements it again.
 */
package com.elbetra.feature.devicerepair.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.json.JSONObject
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.qmuiteam.qmui.widget.tab.QMUITabView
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
import com.elbetra.feature.devicerepair.entity.DeviceFaultVo
import com.elbetra.feature.devicerepair.eventbusbean.RefreshDeviceFaultListEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

import org.greenrobot.eventbus.Subscribe

class DeviceFaultMainFragment : BaseQMUIFragment() {
    @BindView(R.id.device_repair_main_reg_recyclerView)
    lateinit var mDeviceRegRvList: RecyclerView

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView//界面标题栏

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mTvAddRepairList: TextView         //新增按钮

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_fault_reg_btn)
    lateinit var mBtnReg: QMUIRoundButton

    /**
     * One-based page number sent as "pageNumber"; the decrement in onError keeps a failed
     * load-more from skipping a page, so the next pull asks for the same page again.
     */
    private var pageIndex = 1
    /**
     * Sent with every list request and compared with the returned count: a load-more returning
     * fewer than 15 records marks the list as having no more data.
     */
    public val pageSize: Int = 15

    private var mDeviceRegRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.problem_list_main_tablayout)
    lateinit var disasterPoiAuditTabs: QMUITabSegment
    /**
     * Tab order matters: loadData maps index 0, 1 and 2 to efStatus 0, 10 and 30, and index 3 (全部)
     * to an empty string; updateStaticsInfo sets badges only on the first three.
     */
    private val mTitles = arrayOf("未列入", "已列入", "不列入", "全部")


    companion object{

        // Pushes a fresh instance onto the given fragment's stack without arguments.
        fun showDeviceFaultMainFragment(baseQMUIFragment: BaseQMUIFragment){
            baseQMUIFragment.startFragment(DeviceFaultMainFragment())
        }
    }

    override fun onCreateViewPlus(): View {
        val mRootView: View = LayoutInflater.from(context).inflate(R.layout.fragment_device_fault_main, null)

        return mRootView
    }

    override fun initContent() {
        //初始化titleBar
        mTitleBarView.setTitle("机电设备故障");
        mTitleBarView.setBackClickListener { v: View? -> onBackPressed() }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // A refresh always restarts from page 1, and the true flag tells loadData to replace the
        // list rather than append to it.
        refreshLayout.setOnRefreshListener({
            pageIndex = 1
            loadData(true)
        })
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        // The argument is a delay in milliseconds; the triggered refresh listener loads page 1.
        refreshLayout.autoRefresh(10)
        // The empty view stays visible until a result arrives, and tapping it starts another
        // refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {refreshLayout.autoRefresh(10) }
        //设置 RecycleView
        val linearLayoutManager = CustomLinearLayoutManager(context,  LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mDeviceRegRvList.setLayoutManager(linearLayoutManager)
        // Starts empty; rows arrive only through addData in loadData.
        mDeviceRegRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList<DeviceFaultVo>())

        // The clicked record is handed to the registration screen so it opens with that fault's
        // data.
        mDeviceRegRvAdapter?.setOnItemClickListener {vo, view, i ->
            //进入登记管理
            DeviceFaultRegFragment.showDeviceFaultRegFragment(this, vo)
        }
        mDeviceRegRvList.setAdapter(mDeviceRegRvAdapter)

        refreshLayout.autoRefresh(30)

        mTvAddRepairList.setOnClickListener{
            //进入新增修单
            DeviceRepairListAddFragment.showDeviceRepairListAddFragment(this)
        }
        mBtnReg.setOnClickListener {
            //不带数据无参进入 登记
            DeviceFaultRegFragment.showDeviceFaultRegFragment(this)
        }
        // The refreshes above are delayed, so the tabs built here already exist when loadData
        // reads the selected index.
        initTab()
    }

    /**
     * 更新 标签中数量
     */
    private fun updateStaticsInfo(jsonObject: JSONObject) {
        // Badge counts come from the keys notLine, yetLine and refuseLine, each defaulting to 0
        // when missing; notifyDataChanged redraws the badges.
        val tab0 = disasterPoiAuditTabs.getTab(0)
        tab0.signCount = jsonObject.getInt("notLine", 0)
        val tab1 = disasterPoiAuditTabs.getTab(1)
        tab1.signCount = jsonObject.getInt("yetLine", 0)
        val tab2 = disasterPoiAuditTabs.getTab(2)
        tab2.signCount = jsonObject.getInt("refuseLine", 0)
        disasterPoiAuditTabs.notifyDataChanged()
    }

    /**
     * 请求标签中数量
     */
    private fun reqStatics(){
        // The counts request sends an empty JSON object as its body.
        val body = org.json.JSONObject()

        //增加网络请求订阅
        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_statics)
            .upJson(body.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {

                    // The response is untyped, so its string form is checked for JSON first; a
                    // non-JSON response leaves the badges unchanged.
                    if(JSONUtil.isJson(response.toString())){
                        val jsonObject = JSONUtil.parseObj(response)
                        updateStaticsInfo(jsonObject)
                    }

                }
                override fun onError(e: ApiException?) {
                    super.onError(e)
                }
            })
    }

    private fun loadData(isRefresh: Boolean){

        // Counts are re-requested on every page load, load-more included, as a separate request
        // whose reply may arrive before or after the list.
        reqStatics()

        val params = org.json.JSONObject()
        params.put("pageSize", pageSize)
        params.put("pageNumber", pageIndex)
        val condition = org.json.JSONObject()
        // Example: with tab 1 (已列入) selected, the condition becomes {"efStatus":10, …}.
        when(disasterPoiAuditTabs.selectedIndex){
            0 ->{
                condition.put("efStatus", 0)
            }
            1 ->{
                condition.put("efStatus", 10)
            }
            2 ->{
                condition.put("efStatus", 30)
            }
            else ->{
                condition.put("efStatus", "")
            }
        }
        // The remaining filters are always sent empty.
        condition.put("efEqName", "")
        condition.put("mdDeviceCateId", "")
        condition.put("mdBelongId", "")
        condition.put("efFaultId", "")
        condition.put("efResource", "")
        condition.put("startDate", "")
        condition.put("endDate", "")
        // Body shape: {"pageSize":15,"pageNumber":n,"condition":{…}}.
        params.put("condition", condition)

        XHttp.post(ServerInfo.SERVER_maintain_meequipfault_list)
            .upJson(params.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if(JSONUtil.isJson(response.toString())){
                        val jsonObject = JSONUtil.parseObj(response)
                        // The reply must contain page.records; if either key is missing, the
                        // indicator finishes as failed and the list is left as it was.
                        if(jsonObject.containsKey("page")) {
                            val pageObj = jsonObject.getJSONObject("page")
                            if(pageObj.containsKey("records")) {
                                val dataListJsonStr = pageObj.getJSONArray("records").toString()
                                // The TypeToken carries the generic List element type, which a
                                // plain class literal cannot express.
                                val dataList = Gson().fromJson<List<DeviceFaultVo>>(
                                    dataListJsonStr,
                                    object :
                                        TypeToken<List<DeviceFaultVo>>() {}.type
                                )

                                // Clearing on refresh makes page 1 replace the old rows instead of
                                // being appended to them.
                                if (isRefresh) {
                                    mDeviceRegRvAdapter?.clearAll()
                                }

                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, true, false)
                                } else {
                                    // Load-more passes noMoreData when the page is short, for
                                    // example 7 records against a pageSize of 15; refresh passes
                                    // false, so loading can resume.
                                    refreshLayout.finishLoadMore(0, true, dataList.size < pageSize)
                                }

                                mDeviceRegRvAdapter?.addData(dataList)
                                // Checked after appending, so the empty view shows only when the
                                // whole list is empty.
                                mEmptyView.visibility =
                                    if (mDeviceRegRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                            } else {
                                finishLoading(isRefresh, false)
                            }
                        } else {
                            finishLoading(isRefresh, false)
                        }
                    }

                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    // Only a load-more rolls back the counter, because a refresh has already reset
                    // it to 1.
                    if (!isRefresh) {
                        pageIndex--
                    }
                    finishLoading(isRefresh, false)
                }
            })
    }

    /**
     * Ends whichever indicator the request started; every shown caller reports failure.
     */
    private fun finishLoading(isRefresh: Boolean, success: Boolean) {
        if (isRefresh) refreshLayout.finishRefresh(success) else refreshLayout.finishLoadMore(success)
    }

    private fun initTab() {
        val normalColor = Color.parseColor("#101010")
        val selectColor = this.resources.getColor(R.color.colorAccent)
        val space = QMUIDisplayHelper.dp2px(context, 10)
        disasterPoiAuditTabs.setIndicator(QMUITabIndicator(QMUIDisplayHelper.dp2px(context, 1), false, true))
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED)
        disasterPoiAuditTabs.setItemSpaceInScrollMode(space)
        val builder = disasterPoiAuditTabs.tabBuilder()
        builder.setColor(normalColor,selectColor)
        for(title in mTitles){
            disasterPoiAuditTabs.addTab(builder.setText(title).build(context))
        }
        // Tab 0 is selected first, so the initial load requests efStatus 0.
        disasterPoiAuditTabs.selectTab(0)
        disasterPoiAuditTabs.notifyDataChanged()
        disasterPoiAuditTabs.setOnTabClickListener(object :QMUITabSegment.OnTabClickListener{
            // Returning false leaves the selection to the segment, and the 30 ms delay lets the
            // new selection take effect before loadData reads selectedIndex.
            override fun onTabClick(tabView: QMUITabView, index: Int): Boolean {
                refreshLayout.autoRefresh(30)
                return false
            }
        })
    }

    @Subscribe()
    fun onEventMainThread(vo: RefreshDeviceFaultListEvent){
        // postDelayed on the title bar runs the refresh on the main thread 50 ms later, whichever
        // thread delivered the event.
        mTitleBarView.postDelayed({ refreshLayout.autoRefresh() }, 50)
    }

    class ProblemListRvAdapter(context: Context, datas: List<DeviceFaultVo>):
        BaseRvAdapter<DeviceFaultVo>(context, R.layout.item_device_fault_list, datas){

        /**
         * Each row labels the code, ownership, type, number and name fields with a prefix and
         * shows the other fields bare; null fields fall back to an empty string.
         */
        override fun bindView(holder: CommViewHolder, dataTmp: DeviceFaultVo) {
            val mInsDjrTv = holder.getView(R.id.device_fault_list_djr_txt) as TextView
            val mInsDjsjTv = holder.getView(R.id.device_fault_list_djsj_txt) as TextView
            val mInsGzbhTv = holder.getView(R.id.device_fault_list_gzbh_txt) as TextView
            val mInsGzlxTv = holder.getView(R.id.device_fault_list_gzlx_txt) as TextView
            val mInsGzlyTv = holder.getView(R.id.device_fault_list_gzly_txt) as TextView
            val mInsSbgsTv = holder.getView(R.id.device_fault_list_sbgs_txt) as TextView
            val mInsGzztTv = holder.getView(R.id.device_fault_list_gzzt_txt) as TextView
            val mInsGzzt = holder.getView(R.id.sampling_type_tv) as QMUIRoundButton
            val mInsSbhTv = holder.getView(R.id.device_fault_list_sbh_txt) as TextView
            val mInsSbmcTv = holder.getView(R.id.device_fault_list_sbmc_txt) as TextView
            val mInsSbflTv = holder.getView(R.id.device_fault_list_sbfl_txt) as TextView
            val mInsDjdwTv = holder.getView(R.id.device_fault_list_djdw_txt) as TextView


            mInsGzbhTv.setText("故障编号："+(dataTmp.efCode?:""))
            mInsSbgsTv.setText("设备归属："+(dataTmp.efEqBelong?:""))
            mInsSbflTv.setText("设备分类："+(dataTmp.efEqType?:""))
            mInsSbhTv.setText("设备号："+(dataTmp.efEqCode?:""))
            mInsSbmcTv.setText("设备名称："+(dataTmp.efEqName?:""))


            mInsGzlxTv.setText(dataTmp.efFaultName?:"")
            mInsGzztTv.setText(dataTmp.efEqStatusDesc)
            mInsGzlyTv.setText(dataTmp.efResource?:"")
            mInsDjrTv.setText(dataTmp.efCreateUserName?:"")
            mInsDjsjTv.setText(dataTmp.efCreateTime?:"")
            mInsDjdwTv.setText(dataTmp.efCreateOrgName?:"")
            // A null efStatus counts as "0". Colours: 10 gives blue_perpul, 30 gives black_30, and
            // any other value, 0 included, gives red. For example, efStatus 30 paints the badge's
            // stroke and fill black_30.
            val mSampleTypeTmp: String = dataTmp.efStatus?.toString()?:"0"
            mInsGzzt.setText(dataTmp.efStatusDesc)
            val mRoundBtnDrawable = mInsGzzt.getBackground() as QMUIRoundButtonDrawable?
            val mStatusColor = when(mSampleTypeTmp){
                "10"-> ColorStateList.valueOf(context.getColor(R.color.blue_perpul))
                "30"-> ColorStateList.valueOf(context.getColor(R.color.black_30))
                else-> ColorStateList.valueOf(context.getColor(R.color.red))
            }
            mStatusColor?.let {
                mRoundBtnDrawable?.setStrokeColors(it)
                mRoundBtnDrawable?.setBgData(it)
            }

            // Registers the click for this record and row position so the fragment's listener
            // receives the clicked record.
            setOnItemClick(dataTmp, holder.getConvertView(), holder.index)
        }

    }
}
