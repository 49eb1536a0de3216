/*
 * Shows one year's check records of a single check type for one device-statistics entry, fetched
 * in one request and optionally narrowed on the client by a start and end date. initContent reads
 * the fragment arguments and wires the pull-to-refresh layout, whose refresh listener calls
 * loadData. loadData posts belongId, rsId, the server-side type name and the year, then parses the
 * "list" array with Gson, filters it by the picked dates and replaces the adapter rows. Tapping a
 * row or the add button opens the add fragment that matches the type string. A
 * RefreshTaskRecordEvent triggers another refresh.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyCheckMasterVo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.chenggaodailypatrol.eventbusbean.RefreshTaskRecordEvent
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class DeviceMonthlyCheckTableFragment : BaseQMUIFragment() {

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    /**
     * Created in initContent before the first load completes; loadData reaches it through safe
     * calls, so rows are only added once it exists.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null

    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mBtnAdd: QMUIRoundButton

    @BindView(R.id.start_date_tv)
    lateinit var mTvStartDate:TextView

    @BindView(R.id.end_date_tv)
    lateinit var mTvEndDate:TextView

    @BindView(R.id.search_date_tv)
    lateinit var mTvSearch: TextView

    @BindView(R.id.reset_date_tv)
    lateinit var mTvReset: TextView

    /**
     * Supplies belongId and rsId to the request and is handed to the add fragments; while null,
     * the add button opens nothing.
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo?=null

    /**
     * Display name of the check type. It selects the add-button target, the row labels, the
     * visibility of the checker column, and (through getRealCheckType) the type sent to the
     * server.
     */
    private var checkType:String? = null

    /**
     * Sent as "year"; an empty string is sent when no year argument was given.
     */
    private var checkYear: String? = null

    companion object {
        /**
         * The three bundle keys written here must match the keys read back in initContent, or the
         * fields there stay null.
         */
        fun showDeviceMonthlyCheckTableFragment(baseQMUIFragment: BaseQMUIFragment,deviceMonthlyStaticsVo:DeviceMonthlyStaticsVo, checkType: String,checkYear:String) {
            val quickEntryFragment = DeviceMonthlyCheckTableFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putString("checkYear", checkYear)
            bundle.putSerializable("deviceMonthlyStaticsVo",deviceMonthlyStaticsVo)
            quickEntryFragment.arguments = bundle
            baseQMUIFragment.startFragment(quickEntryFragment)
        }
    }

    /**
     * Inflated without a parent, so the root's own layout params are not applied from a container.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.fragment_device_monthly_check_table, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("检查表")
        mTitleBar.setBackClickListener {
            onBackPressed()
        }

        // Each argument is read only when its key is present; a missing key leaves the field null.
        // This runs before the refresh listener is set, so the first load already sees these
        // values.
        if (arguments?.containsKey("checkType") == true) {
            checkType = arguments?.getString("checkType")
        }
        if (arguments?.containsKey("checkYear") == true) {
            checkYear = arguments?.getString("checkYear")
        }
        if (arguments?.containsKey("deviceMonthlyStaticsVo") == true) {
            // Cast to a nullable type, so a missing or null value does not throw here.
            deviceMonthlyStaticsVo = arguments?.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Every pull-to-refresh resets pageIndex and loads with isRefresh true, so the list is
        // always rebuilt from scratch.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        // With load-more off, the isRefresh false branches in loadData are not reached from this
        // screen.
        refreshLayout.setEnableLoadMore(false)
        // Starts a refresh after a 10 ms delay, which fires the listener above and so calls
        // loadData.
        refreshLayout.autoRefresh(10)

        // Shown until a successful load finds rows; tapping it retries the load.
        mEmptyView.setVisibility(View.VISIBLE)
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        val gridLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        gridLayoutManager.canScrollVertically = false;

        mWttzRvList.setLayoutManager(gridLayoutManager)
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList<DeviceMonthlyCheckMasterVo>())
        // Routing uses the record's own typeLocal rather than checkType, and passes the record
        // itself so the target fragment opens that entry. A type not listed here does nothing.
        mProblemListRvAdapter?.setOnItemClickListener { item, _, _ ->
            when(item.typeLocal){
                "网络安全工作漏洞处理"->{
                    NetBugMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "网络安全工作病毒查杀"->{
                    AviraMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "发电机房及配电房周巡检"->{
                    EleMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "ETC门架系统月保养"->{
                    EtcMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "发电机组周巡检"->{
                    TerMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "机电维护日志"->{
                    SafeGuardMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "图像及情报板巡查"->{
                    ImgMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "ETC门架系统每日运行状态"->{
                    EtcRunMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "防火墙日常运维"->{
                    FireWallLogMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "治超系统每月自检表"->{
                    OverMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "治超系统每日运行状态监测"->{
                    OverMonMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "网络安全设备日常运维"->{
                    NetIpsMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "网络安全外设使用登记表"->{
                    DeviceLogMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "机房月巡查及保养"->{
                    CrMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "收费、治超软件版本及参数"->{
                    SfzcrjCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                "机电设备月保养"->{
                    MonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,item)
                }
                else -> {

                }
            }
        }
        mWttzRvList.setAdapter(mProblemListRvAdapter)
        refreshLayout.autoRefresh(30)

        // Routes by the screen's checkType and passes the statistics object plus checkType, so the
        // target creates a new record. Nothing opens when the statistics object is null or the
        // type is not listed.
        mBtnAdd.setOnClickListener {
            when(checkType){
                "网络安全工作漏洞处理"->{
                    if(deviceMonthlyStaticsVo!=null){
                        NetBugMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "网络安全工作病毒查杀"->{
                    if(deviceMonthlyStaticsVo!=null){
                        AviraMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "发电机房及配电房周巡检"->{
                    if(deviceMonthlyStaticsVo!=null){
                        EleMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "ETC门架系统月保养"->{
                    if(deviceMonthlyStaticsVo!=null){
                        EtcMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "发电机组周巡检"->{
                    if(deviceMonthlyStaticsVo!=null){
                        TerMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "机电维护日志"->{
                    if(deviceMonthlyStaticsVo!=null){
                        SafeGuardMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "图像及情报板巡查"->{
                    if(deviceMonthlyStaticsVo!=null){
                        ImgMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "ETC门架系统每日运行状态"->{
                    if(deviceMonthlyStaticsVo!=null){
                        EtcRunMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "防火墙日常运维"->{
                    if(deviceMonthlyStaticsVo!=null){
                        FireWallLogMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "治超系统每月自检表"->{
                    if(deviceMonthlyStaticsVo!=null){
                        OverMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "治超系统每日运行状态监测"->{
                    if(deviceMonthlyStaticsVo!=null){
                        OverMonMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "网络安全设备日常运维"->{
                    if(deviceMonthlyStaticsVo!=null){
                        NetIpsMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "网络安全外设使用登记表"->{
                    if(deviceMonthlyStaticsVo!=null){
                        DeviceLogMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "机房月巡查及保养"->{
                    if(deviceMonthlyStaticsVo!=null){
                        CrMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "收费、治超软件版本及参数"->{
                    if(deviceMonthlyStaticsVo!=null){
                        SfzcrjCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                "机电设备月保养"->{
                    if(deviceMonthlyStaticsVo!=null){
                        MonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo!!, checkType!!)
                    }
                }
                else -> {

                }
            }
        }

        // Both fields open the picker with isDay true, so they receive date-only "yyyy-MM-dd"
        // text, which the date filter in loadData compares against.
        mTvStartDate.setOnClickListener {
            showDateTimePicker(mTvStartDate,true);
        }
        mTvEndDate.setOnClickListener {
            showDateTimePicker(mTvEndDate,true);
        }
        // Search does not send the dates to the server. It reloads the full list, and the filter
        // in onSuccess then applies the current field texts.
        mTvSearch.setOnClickListener {
            refreshLayout.autoRefresh()
        }
        // Clears the date range without reloading; the shown rows stay filtered until the next
        // refresh.
        mTvReset.setOnClickListener {
            mTvStartDate.setText("")
            mTvEndDate.setText("")
        }
    }

    private var pageIndex = 1
    /**
     * Only used in the load-more path, where a page shorter than this marks the end of the data.
     */
    private val pageSize = 15

    /**
     * Bounds the picker between midnight on 1 January 2010 and midnight on 1 January 2030, reusing
     * one Calendar for both bounds. When isDay is false, time and seconds columns are shown and
     * the text gets a time part too.
     */
    private fun showDateTimePicker(textView: TextView,isDay:Boolean) {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = 2010
        cal[Calendar.MONTH] = 0
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        val minDate = cal.time
        cal[Calendar.YEAR] = 2030
        cal[Calendar.MONTH] = 0
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        val maxDate = cal.time
        val builder = DateTimePicker.Builder(getContext())
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!isDay)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!isDay)
            .setLoopScroll(true)
        // The callback writes the formatted selection straight into the tapped TextView. That text
        // is the only place the chosen date is stored.
        val picker = DateTimePicker(getContext(),
            { date ->
                textView.text = DateUtil.format(date, if (isDay) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
            },
            minDate,
            maxDate,
            builder
        )
        // The picker opens on the current moment.
        picker.show(Date())
    }

    /**
     * An inner class, so bindView can read the fragment's checkType for labels and column
     * visibility.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceMonthlyCheckMasterVo>) :
        BaseRvAdapter<DeviceMonthlyCheckMasterVo>(context, R.layout.item_device_monthly_check_table_list,datas) {
        override fun  bindView(holder: CommViewHolder, item: DeviceMonthlyCheckMasterVo) {
            val tvCheck = holder.getView<View>(R.id.problem_main_list_zjjcrq_txt) as TextView
            val tvUser = holder.getView<View>(R.id.problem_main_list_jcr_txt) as TextView
            var tvCheckTip = holder.getView<View>(R.id.problem_main_list_zjjcrq_tip_txt) as TextView
            var tvUserTip = holder.getView<View>(R.id.problem_main_list_jcr_tip_txt) as TextView
            val jcrLinearLayout = holder.getView<View>(R.id.jcr_ll) as LinearLayout
            // INVISIBLE rather than GONE keeps the column's space, so rows keep the same layout
            // for every type.
            jcrLinearLayout.visibility = if(isJcrShow()) View.VISIBLE else View.INVISIBLE

            // Null values from the server are shown as empty text.
            tvCheck.text = item.checkTime?:""
            tvUser.text = item.checkUser?:""

            // Only this type replaces the layout's default labels. checkType is fixed for the
            // fragment's lifetime, so recycled holders never need the labels reset.
            if(TextUtils.equals(checkType,"ETC门架系统每日运行状态")){
                tvCheckTip.text="监测日期："
                tvUserTip.text="监测人："

            }

            // Hands the item and its row view to the base adapter's click handling, which leads to
            // the listener registered in initContent.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Maps display names to the type names the list request expects. For example, "收费、治超软件版本及参数"
     * becomes "收费治超软件版本", and "ETC门架系统每日运行状态" gets "监测表" appended. The two network-security names
     * map to themselves, any other value passes through unchanged, and a null checkType becomes
     * "".
     */
    private fun getRealCheckType():String{
        if(TextUtils.equals(checkType,"收费、治超软件版本及参数")){
            return "收费治超软件版本"
        }else if(TextUtils.equals(checkType,"网络安全外设使用登记表")){
            return "网络安全外设使用登记"
        }else if(TextUtils.equals(checkType,"ETC门架系统每日运行状态")){
            return "ETC门架系统每日运行状态监测表"
        } else if(TextUtils.equals(checkType,"网络安全工作病毒查杀")){
            return "网络安全工作病毒查杀"
        }else if(TextUtils.equals(checkType,"网络安全工作漏洞处理")){
            return "网络安全工作漏洞处理"
        }else{
            return checkType?:""
        }
    }

    private fun loadData(isRefresh: Boolean) {
        val body = JSONObject()
        // If the statistics object is null, a null value is put for belongId and rsId, which
        // org.json treats as removing the key.
        body.put("belongId",deviceMonthlyStaticsVo?.belongId)
        body.put("rsId",deviceMonthlyStaticsVo?.rsId)
        body.put("type",getRealCheckType())
        body.put("year", if(checkYear!=null) checkYear else "")

        // The response is taken as Any and parsed with hutool below, so no typed response model is
        // needed.
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_listWithType)
            .upJson(body.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {

                // On a failed request the current rows and empty view are left as they are; only
                // the refresh or load-more indicator is finished as failed.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        refreshLayout.finishLoadMore(false)
                    }
                }

                override fun onSuccess(t: Any?) {
                    // A response that is not JSON, or has no "list" key, leaves the current rows
                    // and empty view as they are and finishes the refresh as failed.
                    if (JSONUtil.isJson(t.toString())) {
                        val json = JSONUtil.parseObj(t)
                        if (json.containsKey("list")) {
                            val listStr = json.getJSONArray("list").toString()
                            // Gson builds the typed list from the "list" array's text; the
                            // TypeToken keeps the element type so items are not left as generic
                            // maps.
                            var list: List<DeviceMonthlyCheckMasterVo>? = Gson().fromJson<List<DeviceMonthlyCheckMasterVo>>(
                                listStr, object : TypeToken<List<DeviceMonthlyCheckMasterVo>>() {}.type)

                            //过滤检查日期
                            if( !TextUtils.isEmpty(mTvStartDate.text) || !TextUtils.isEmpty(mTvEndDate.text)){
                                // Applies only when at least one bound is set. Records with an
                                // empty checkTime are dropped. Bounds are compared as strings,
                                // which matches date order only when checkTime begins in the same
                                // zero-padded "yyyy-MM-dd" layout the picker writes. A missing
                                // bound is not checked, so setting only the start keeps everything
                                // on or after it.
                                list = list?.filter {
                                    if(TextUtils.isEmpty(it.checkTime)){
                                        false
                                    }else{
                                        val startDate = mTvStartDate.text
                                        val endDate = mTvEndDate.text
                                        if((!TextUtils.isEmpty(startDate) && it.checkTime!!.compareTo(startDate.toString())<0)
                                            || (!TextUtils.isEmpty(endDate) && it.checkTime!!.compareTo(endDate.toString())>0) ){
                                            false
                                        }else{
                                            true
                                        }
                                    }
                                }
                            }

                            // On refresh the old rows are cleared before the new ones are added,
                            // so the list never holds both.
                            if (isRefresh) {
                                mProblemListRvAdapter?.clearAll()
                            }
                            if (isRefresh) {
                                // Finishes after 50 ms as successful without marking no-more-data,
                                // since load-more is off.
                                refreshLayout.finishRefresh(50, true, false);
                            } else {
                                // A page shorter than pageSize (for example 12 rows against 15)
                                // marks the end of the data.
                                refreshLayout.finishLoadMore(0, true, list!!.size < pageSize)
                            }

                            mProblemListRvAdapter?.addData(list)
                            // Visibility follows the adapter's count after adding, so a filter
                            // that removes every row also brings the empty view back.
                            mEmptyView.setVisibility(
                                if (mProblemListRvAdapter?.getItemCount() == 0) View.VISIBLE else View.GONE
                            )
                            // Returns here so that the failure handling below runs only for
                            // responses that are not JSON or have no "list" key.
                            return
                        }
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false)
                    } else {
                        refreshLayout.finishLoadMore(false)
                    }
                }
            })
    }

    /*
    * 巡检人是否展示*/
    private fun isJcrShow():Boolean{
        //网络安全工作病毒查杀/网络安全工作漏洞处理/网络安全外设使用登记，防火墙日常运维，网络安全设备日常运维,都不需要展示巡检人
        if(TextUtils.equals(checkType,"网络安全工作病毒查杀")){
            return false
        }else if(TextUtils.equals(checkType,"网络安全工作漏洞处理")){
            return false
        }else if(TextUtils.equals(checkType,"网络安全外设使用登记表")){
            return false
        }else if(TextUtils.equals(checkType,"防火墙日常运维")){
            return false
        }else if(TextUtils.equals(checkType,"网络安全设备日常运维")){
            return false
        }else{
            // Every other type, including an unknown or null checkType, shows the checker column.
            return true
        }
    }

    /**
     * Runs only while this fragment is registered with EventBus. Posting through the title bar's
     * postDelayed runs the refresh on the UI thread 50 ms later, whatever thread delivered the
     * event.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshTaskRecordEvent) {
        mTitleBar.postDelayed({ refreshLayout.autoRefresh() }, 50)
    }
}
