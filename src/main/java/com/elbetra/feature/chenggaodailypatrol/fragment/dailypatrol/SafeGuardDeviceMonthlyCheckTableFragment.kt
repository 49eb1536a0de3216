/*
 * Shows the check-table records for one check type and year, loaded from the server and then
 * filtered on the device by an optional start and end date. The companion launcher packs the type
 * label, the year and a DeviceMonthlyStaticsVo into the arguments, and initContent reads them back
 * before it sets up the refresh layout, list, add button and date controls. Each refresh runs
 * loadData, which posts the record's ids, the server-side type name and the year, filters the
 * reply by the date text views and replaces the adapter contents. Tapping a row or the add button
 * opens the add fragment that matches the type label, and a RefreshTaskRecordEvent triggers
 * another reload.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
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

class SafeGuardDeviceMonthlyCheckTableFragment : BaseQMUIFragment() {
    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    /**
     * 综合查询查询列表空界面
     */
    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_main_problem_trans_btn)
    lateinit var mBtnAdd: QMUIRoundButton

    //开始时间
    @BindView(R.id.start_date_tv)
    lateinit var mTvStartDate: TextView

    //结束时间
    @BindView(R.id.end_date_tv)
    lateinit var mTvEndDate: TextView

    // 查询按钮
    @BindView(R.id.search_date_tv)
    lateinit var mTvSearch: TextView

    // 重置查询条件,按钮
    @BindView(R.id.reset_date_tv)
    lateinit var mTvReset: TextView


    /**
     * UI label of the check type. It selects the add fragment and, through getRealCheckType, the
     * type sent to the server. When null, the add button does nothing and an empty type is sent.
     */
    private var checkType:String?=null

    /**
     * Year sent with the list request. Null is sent as an empty string.
     */
    private var checkYear:String?=null

    /**
     * Source of belongId and rsId for the request, and the object handed to the add fragments from
     * the add button.
     */
    private var deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo? = null


    /**
     * Reset to 1 on every pull-to-refresh but not placed in the request body.
     */
    private var pageIndex = 1
    /**
     * Only used to decide "no more data" in the load-more branch of loadData.
     */
    private val pageSize = 15

    companion object {
        /**
         * The Bundle keys must match the ones initContent reads. putSerializable only accepts
         * DeviceMonthlyStaticsVo because it is Serializable, so it has to stay that way.
         */
        fun showSafeGuardDeviceMonthlyCheckTableFragment(baseQMUIFragment: BaseQMUIFragment, deviceMonthlyStaticsVo: DeviceMonthlyStaticsVo, checkType:String, checkYear:String) {
            val yourFragment = SafeGuardDeviceMonthlyCheckTableFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            bundle.putString("checkYear", checkYear)
            bundle.putSerializable("deviceMonthlyStaticsVo", deviceMonthlyStaticsVo)
            yourFragment.arguments = bundle
            baseQMUIFragment.startFragment(yourFragment)
        }
    }

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_device_monthly_check_table, null)
    }

    override fun initContent() {
        mTitleBar.setTitle("检查表")
        mTitleBar.setBackClickListener { onBackPressed() }


        val bundle = this.arguments

        // Each key is read only if it is present, so a missing key leaves its field null rather
        // than failing.
        val hasCheckType = bundle != null && bundle.containsKey("checkType")
        if (hasCheckType) {
            checkType = arguments?.getString("checkType")
        }

        if(bundle!=null &&bundle.containsKey("checkYear")){
            checkYear = bundle.getString("checkYear")
        }

        if(bundle!=null &&bundle.containsKey("deviceMonthlyStaticsVo")){
            // The cast is to a nullable type, so a stored null does not throw here.
            deviceMonthlyStaticsVo = bundle.getSerializable("deviceMonthlyStaticsVo") as DeviceMonthlyStaticsVo?
        }

        /* 刷新*/
        refreshLayout!!.setRefreshHeader(ClassicsHeader(context))
        refreshLayout!!.setRefreshFooter(ClassicsFooter(context))
        refreshLayout!!.setEnableOverScrollDrag(true)
        // A pull-to-refresh, or any autoRefresh call, comes here with isRefresh=true, so loadData
        // clears the adapter before it adds the new records.
        refreshLayout!!.setOnRefreshListener { refreshLayout ->
            pageIndex = 1
            loadData(true)
        }
        // With load-more off, this listener is the only caller of loadData, and it always passes
        // true. The finishLoadMore branches are therefore not reached from this class.
        refreshLayout!!.setEnableLoadMore(false) //禁止分页
        refreshLayout!!.autoRefresh(10)
        // The empty view stays up until a successful load leaves the adapter non-empty. Tapping it
        // retries the load.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener({ refreshLayout!!.autoRefresh(10) })



        val _linearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // 设置是否可以垂直竖向上下滑动
        _linearLayoutManager.setCanScrollVertically(false)
        mWttzRvList.setLayoutManager(_linearLayoutManager)

        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), arrayListOf())
        // Rows are routed by the record's own typeLocal label, and the record itself is passed to
        // the add fragment. A label with no match does nothing because this when has no else
        // branch. The add-button dispatch below maps the same sixteen labels to the same
        // fragments, so a new type has to be added in both places.
        mProblemListRvAdapter!!.setOnItemClickListener { t, view, position ->
            when (t.typeLocal) {
                "网络安全工作漏洞处理" -> NetBugMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "网络安全工作病毒查杀" -> AviraMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "发电机房及配电房周巡检" -> EleMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "ETC门架系统月保养" -> EtcMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "发电机组周巡检" -> TerMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "机电维护日志" -> SafeGuardMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "图像及情报板巡查" -> ImgMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "ETC门架系统每日运行状态" -> EtcRunMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "防火墙日常运维" -> FireWallLogMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "治超系统每月自检表" -> OverMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "治超系统每日运行状态监测" -> OverMonMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "网络安全设备日常运维" -> NetIpsMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "网络安全外设使用登记表" -> DeviceLogMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "机房月巡查及保养" ->  CrMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "收费、治超软件版本及参数" ->  SfzcrjCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
                "机电设备月保养" ->  MonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this, t)
            }
        }
        mWttzRvList.setAdapter(mProblemListRvAdapter)




        refreshLayout!!.autoRefresh(30)

        mBtnAdd.setOnClickListener {
            // Both values come from the arguments. Without them there is nothing to pass to the
            // add fragment, so the tap is ignored.
            if(checkType==null|| deviceMonthlyStaticsVo==null){
                return@setOnClickListener
            }
            var realCheckType = checkType as String
            when  (realCheckType){
                "网络安全工作漏洞处理" -> NetBugMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "网络安全工作病毒查杀" -> AviraMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "网络安全设备日常运维" -> NetIpsMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "网络安全外设使用登记表" -> DeviceLogMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "防火墙日常运维" -> FireWallLogMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "机电设备月保养" -> MonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "治超系统每日运行状态监测" -> OverMonMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "ETC门架系统每日运行状态" -> EtcRunMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "ETC门架系统月保养" ->  EtcMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "图像及情报板巡查" -> ImgMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "发电机组周巡检" -> TerMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "机房月巡查及保养" ->  CrMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "收费、治超软件版本及参数" -> SfzcrjCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "机电维护日志" ->SafeGuardMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "发电机房及配电房周巡检" ->EleMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
                "治超系统每月自检表" ->OverMonthlyCheckTableAddFragment.showMonthlyCheckTableAddFragment(this,deviceMonthlyStaticsVo as DeviceMonthlyStaticsVo,realCheckType)
            }
        }
        //开始时间
        mTvStartDate.setOnClickListener {
            // Both date fields pass true, so the picker shows the date only and writes it as
            // yyyy-MM-dd. That is the form the date filter in loadData compares against.
            showDateTimePicker(mTvStartDate, true)
        }
        //结束时间
        mTvEndDate.setOnClickListener {
            showDateTimePicker(mTvEndDate, true)
        }
        //查询按钮
        mTvSearch.setOnClickListener {
            // The search does not filter the current list. It reloads, and the filter reads the
            // two text views when the reply arrives.
            refreshLayout!!.autoRefresh()
        }
        //重置按钮
        mTvReset.setOnClickListener {
            // Clearing the fields does not reload anything, so the list keeps its old filtering
            // until the next refresh or search.
            mTvStartDate.setText("")
            mTvEndDate.setText("")
        }
    }

    /**
     * One Calendar is reused to build the fixed lower and upper bounds of the picker. The picker
     * opens on the current time, and on confirm it formats the chosen Date into the given
     * TextView.
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = Calendar.JANUARY
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time
        val builder = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667) // #FF999999
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(!onlyDate)
            .setShowMonth(true)
            .setShowDay(true)
            .setShowSeconds(!onlyDate)
            .setLoopScroll(true)
        val date = Date()
        val dateTimePicker = DateTimePicker(
            context,
            {
                // The date-only pattern matches the first ten characters of checkTime, which the
                // filter and the list row both rely on.
                val time = DateUtil.format(it, if (onlyDate) "yyyy-MM-dd" else "yyyy-MM-dd HH:mm:ss")
                textView.text = time
            }, minDate, maxDate, builder
        )
        dateTimePicker.show(date)
    }

    /**
     * Maps the UI label to the type string the list endpoint expects. For example, "收费、治超软件版本及参数"
     * is sent as "收费治超软件版本". Labels not listed are sent unchanged, and a null label becomes an
     * empty string.
     */
    private fun getRealCheckType():String{
        if(TextUtils.equals(checkType,"收费、治超软件版本及参数")){
            return "收费治超软件版本"
        }else if(TextUtils.equals(checkType, "网络安全外设使用登记表")){
            return "网络安全外设使用登记"
        } else if(TextUtils.equals(checkType,"ETC门架系统每日运行状态")){
            return "ETC门架系统每日运行状态监测表";
        } else if(TextUtils.equals(checkType,"网络安全工作病毒查杀")){
            return "网络安全工作病毒查杀"
        }else if(TextUtils.equals(checkType,"网络安全工作漏洞处理")){
            return "网络安全工作漏洞处理"
        }

        return checkType?:""
    }

    /**
     * Created in initContent. The calls in loadData use ?., so they do nothing if the adapter has
     * not been created.
     */
    private var mProblemListRvAdapter: ProblemListRvAdapter? = null
    /**
     * 查询问题列表数据
     */
    private fun loadData(isRefresh: Boolean) {
        // With Android's org.json, putting a null value removes the key. If deviceMonthlyStaticsVo
        // is null, belongId and rsId are therefore left out of the body instead of being sent as
        // null.
        val body = JSONObject()
        body.put("belongId", deviceMonthlyStaticsVo?.belongId)
        body.put("rsId", deviceMonthlyStaticsVo?.rsId)
        body.put("type", getRealCheckType())
        body.put("year", if(checkYear!=null) checkYear else "")


        // The reply is typed as Any and parsed by hand below, because only its "list" array is
        // used.
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_listWithType)
            .upJson(body.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(it: Any) {
                    // A reply that is not JSON, or that has no "list" key, leaves the adapter
                    // untouched and finishes the refresh as failed.
                    if (JSONUtil.isJson(it.toString())) {
                        val rst = JSONUtil.parseObj(it)
                        if(rst.containsKey("list")){

                            val json = Gson()

                            // The array is turned back into text and parsed with Gson. The
                            // anonymous TypeToken keeps the element type
                            // DeviceMonthlyCheckMasterVo, which a plain List class would lose.
                            var content = rst.getJSONArray("list").toString();
                            var list:List<DeviceMonthlyCheckMasterVo>?=json.fromJson<List<DeviceMonthlyCheckMasterVo>>(content,
                                object : TypeToken<List<DeviceMonthlyCheckMasterVo>>(){}.getType())

                            // Filtering only applies when at least one date is set. Once it
                            // applies, records without a checkTime are always dropped.
                            if(!TextUtils.isEmpty(mTvStartDate.text)||!TextUtils.isEmpty(mTvEndDate.text)){
                                list = list?.filter {
                                    if(TextUtils.isEmpty(it.checkTime)){
                                        false
                                    } else {
                                        // true 筛选  false 过滤
                                        var checkTimeFlag1 = true
                                        var checkTimeFlag2 = true
                                        if(!TextUtils.isEmpty(mTvStartDate.text)){
                                           // This is a plain string comparison against a
                                           // yyyy-MM-dd start date. When checkTime begins with
                                           // that date and has a time after it, it is longer with
                                           // the same prefix, so it compares greater and records
                                           // from the start day itself are kept.
                                           checkTimeFlag1 = it.checkTime!!.compareTo(mTvStartDate.text.toString())>=0
                                        }
                                        if(!TextUtils.isEmpty(mTvEndDate.text)){
                                           // Only the first ten characters are compared, so a
                                           // record from the end day is kept whatever its time.
                                           // Comparing the full string would rank it after the
                                           // bare end date and drop it.
                                           checkTimeFlag2 = it.checkTime!!.take(10).compareTo(mTvEndDate.text.toString())<=0
                                        }
                                        checkTimeFlag1&&checkTimeFlag2
                                    }
                                }
                            }



                            // On a refresh, the old rows are cleared before the new ones are
                            // added. The refresh then finishes after 50 ms as successful, without
                            // marking no-more-data.
                            if (isRefresh) {
                                mProblemListRvAdapter?.clearAll()
                                refreshLayout!!.finishRefresh(50, true, false)
                            } else {
                                // The third argument marks the end of data when the page is short.
                                // For example, 9 records against a pageSize of 15 means there are
                                // no more.
                                refreshLayout!!.finishLoadMore(0, true, list!!.size < pageSize)
                            }
                            mProblemListRvAdapter?.addData(list)
                            // This is evaluated after addData, so a reply whose filter removes
                            // every record brings the empty view back.
                            mEmptyView.visibility = if (mProblemListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                            return
                        }
                    }
                    // This is reached when the reply is not JSON or has no "list" key. The adapter
                    // keeps its rows and the spinner stops with a failure state.
                    if (isRefresh) refreshLayout!!.finishRefresh(false) else refreshLayout!!.finishLoadMore(false)
                }

                override fun onError(e: ApiException) {
                    // The base subscriber's error handling runs first, and then the refresh is
                    // ended as failed so the header does not keep spinning.
                    super.onError(e)
                    if (isRefresh) refreshLayout!!.finishRefresh(false) else refreshLayout!!.finishLoadMore(false)
                }
            })
    }


    @Subscribe
    fun onEventMainThread(event: RefreshTaskRecordEvent) {
        // Posting through the title bar delays the reload by 50 ms. The reload then goes through
        // the same refresh listener as a manual pull.
        mTitleBar.postDelayed({ refreshLayout!!.autoRefresh() }, 50)
    }

    /**
     * 问题列表适配器
     *
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceMonthlyCheckMasterVo>) : BaseRvAdapter<DeviceMonthlyCheckMasterVo>(context, R.layout.item_safe_guard_device_monthly_check_table_list, datas) {
        /**
         * Fills one row. Null fields are shown as empty text instead of the string "null".
         */
        override fun bindView(holder: CommViewHolder, item: DeviceMonthlyCheckMasterVo) {
            val dbsjTxt: TextView = holder.getView<View>(R.id.problem_main_list_dbsj_txt) as TextView
            val dbrTxt: TextView = holder.getView<View>(R.id.problem_main_list_dbr_txt) as TextView
            val jbsjTxt: TextView = holder.getView<View>(R.id.problem_main_list_jbsj_txt) as TextView
            val jbrTxt: TextView = holder.getView<View>(R.id.problem_main_list_jbr_txt) as TextView
            jbsjTxt.text = if (item.succeedDate == null) "" else item.succeedDate
            jbrTxt.text = if (item.succeedName == null) "" else item.succeedName
            // Only the date part of checkTime is shown. A 19-character "yyyy-MM-dd HH:mm:ss" value
            // is cut to its first 10 characters, shorter values are shown as they are, and null
            // shows as empty.
            dbsjTxt.text = if (item.checkTime?.length?:0> 10) item.checkTime?.substring(0, 10) else item.checkTime?:""
            dbrTxt.text =if (item.checkUser == null) "" else item.checkUser
            // Hands the item, row view and position to the base adapter, which is how the listener
            // set in initContent receives the tapped record.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }
}
