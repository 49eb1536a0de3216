/*
 * Shows monthly maintenance statistics, one row per entry, for a single maintenance type taken
 * from the "checkType" argument, filtered by road section and year. The companion launcher places
 * that type in the arguments; initContent reads it, sets the current year, wires pull-to-refresh,
 * the road and year pickers and row clicks, then triggers the first load. The fields rsId,
 * currteYear and checkType are shared state: every load posts them as the request body, and each
 * picker updates one of them before reloading. Tapping a row opens the monthly check table for
 * that row's item, type and displayed year.
 */
package com.elbetra.feature.chenggaodailypatrol.fragment.dailypatrol

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.entity.BaseRoadSection
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.chenggaodailypatrol.entity.dailypatrol.DeviceMonthlyStaticsVo
import com.elbetra.feature.devicerepair.view.CommonDictOptionsWithSearchDialog
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.json.JSONObject

// 设备/道路月度养护统计展示类
@Suppress("DEPRECATION")
class SafeGuardMonthlyMaintainFragment : BaseQMUIFragment() {

    /**
     * A pull on this layout resets pageIndex and reloads with the current rsId and currteYear; it
     * also shows the spinner that loadData closes.
     */
    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    //标题栏
    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    //问题推送列表视图以及分页刷新参数
    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView
    /**
     * Null until initContent creates it with an empty list, so every later use goes through a safe
     * call.
     */
    var mProblemListRvAdapter: ProblemListRvAdapter? = null
    private var pageIndex = 1
    /**
     * Only used on the load-more path, where a page shorter than 15 rows marks that no more data
     * exists.
     */
    val pageSize = 15

    // 空视图
    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView
    /**
     * Loading dialog for the road-section request; both its success and its error callback dismiss
     * it if it is still showing.
     */
    private var tipDialog: QMUITipDialog? = null

    //列表展示过滤条件
    @BindView(R.id.jd_monthly_roadCheck_txt)
    lateinit var mTxtRoad: TextView

    /**
     * Its text holds the selected year and is read back when a row is tapped, so the check table
     * opens for the year on screen.
     */
    @BindView(R.id.jd_monthly_yearCheck_txt)
    lateinit var mTxtYear: TextView

    //年度
    @BindView(R.id.zg_notify_list_pick_year_lin)
    lateinit var mLlLd: LinearLayout

    //当前选中的养护类型
    private var checkType: String? = null

    /**
     * Inflates the screen layout with no parent view.
     */
    override fun onCreateViewPlus(): View {
        val layout = LayoutInflater.from(context).inflate(R.layout.fragment_device_monthly_maintain, null)
        return layout
    }

    /**
     * The year must be set before the first autoRefresh, because the refresh listener reads
     * currteYear and rsId when it fires.
     */
    override fun initContent() {
        val fragment = this
        // 获取页面参数设置标题栏标题
        if (arguments != null && arguments!!.containsKey("checkType")) {
            checkType = arguments?.getString("checkType")
        }
        mTitleBar.setTitle(checkType ?: "")
        mTitleBar.setBackClickListener { onBackPressed() }

        // Starts on the current year as a four-digit string, and the year label shows the same
        // value.
        currteYear = DateUtil.thisYear().toString()
        mTxtYear.text = currteYear

        // 问题列表刷新方式
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true, rsId, currteYear)
        }
        // Load-more is switched off, so the list is filled only by the refresh path, which
        // replaces all rows.
        refreshLayout.setEnableLoadMore(false)
        // The year row container is hidden, but the year label stays clickable through its own
        // listener.
        mLlLd.visibility = View.GONE
        // rsId is still empty at this point, so the first request carries an empty road id.
        refreshLayout.autoRefresh(10)

        // 列表为空视图
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }
        // 问题列表视图
        val linearLayoutManager: CustomLinearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mWttzRvList.setLayoutManager(linearLayoutManager)
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // A tap is ignored while checkType is null, because the check table needs a non-null type.
        mProblemListRvAdapter?.setOnItemClickListener { vo, view, i ->
            if (checkType != null) {
                SafeGuardDeviceMonthlyCheckTableFragment.showSafeGuardDeviceMonthlyCheckTableFragment(fragment, vo, checkType!!, mTxtYear.text.toString())
            }
        }
        mWttzRvList.setAdapter(mProblemListRvAdapter)
        refreshLayout.autoRefresh(30)

        //选择道路
        mTxtRoad.setOnClickListener {
            showRoadPickDialog()
        }
        //选择年份
        mTxtYear.setOnClickListener {
            showDateTimePicker(mTxtYear, true)
        }
    }


    /**
     * Posts an empty JSON body, parses the "list" array into BaseRoadSection objects and offers
     * their names in a searchable dialog. Picking one sets the road label and rsId, then reloads
     * the statistics with the current year.
     */
    private fun showRoadPickDialog() {
        val jsonData = JSONObject()
        tipDialog = QMUITipDialog.Builder(context)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中...")
            .create()
        tipDialog?.show()
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_rsList)
            .upJson(jsonData.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // 数据解析
                    if (JSONUtil.isJson(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("list")) {
                            val data = jsonObject.getJSONArray("list").toString()
                            val list =
                                Gson().fromJson<List<BaseRoadSection>>(
                                    data,
                                    object : TypeToken<List<BaseRoadSection>>() {}.type
                                )
                            val commonDictDialog = CommonDictOptionsWithSearchDialog(
                                requireContext(),
                                R.style.Custom_share_Dialog
                            )
                            // Names are mapped in the same order as the sections and passed with
                            // them, so each shown name lines up with its section.
                            val list_names: List<String> =
                                list.stream().map { x -> x.rsName.toString() }
                                    .collect(Collectors.toList())
                            commonDictDialog.loadCommonOptionsWithT(list_names, list)
                            commonDictDialog.setOptionClickListenerWithT<BaseRoadSection> { vo ->
                                mTxtRoad.setText((vo.getObject() as BaseRoadSection).rsName)
                                // Keeping the chosen id in the field means later pull refreshes
                                // and year changes keep the same road filter.
                                rsId = (vo.getObject() as BaseRoadSection).rsId
                                loadData(true, rsId, currteYear)
                                commonDictDialog.dismiss()
                            }
                            commonDictDialog.show()
                        }
                    }
                }

                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (tipDialog != null && tipDialog!!.isShowing) {
                        tipDialog?.dismiss()
                    }
                    // The error message is built from the exception's detail message; a null
                    // exception adds the text "null".
                    MyToastUtil.showShort(context, "加载失败，" + e?.getDetailMessage())
                }
            })
    }

    /**
     * Empty until a road is picked from the dialog; read by the refresh listener, the year picker
     * and the road picker.
     */
    private var rsId: String = ""
    private var currteYear: String = ""

    /**
     * 时间选择控件
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        // Bounds the picker from 2010-01-01 00:00 to 2030-01-01 00:00. Only the year column is
        // shown, so in practice the choice is a year in that range.
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = 2010
        cal[Calendar.MONTH] = 0
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        val minDate: Date = cal.time
        cal[Calendar.YEAR] = 2030
        cal[Calendar.MONTH] = 0
        cal[Calendar.DAY_OF_MONTH] = 1
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        val maxDate: Date = cal.time
        val builder = DateTimePicker.Builder(context)
        builder.setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false) // HH:mm
            .setShowYear(true) // yyyy
            .setShowMonth(false) // MM
            .setShowDay(false) // dd
            .setShowSeconds(false) // ss
            .setLoopScroll(true)
        // The picked date is formatted as "yyyy", written to both the label and currteYear, then
        // reloaded with the current rsId.
        val pick = DateTimePicker(context, object : DateTimePicker.ResultHandlerWithDate {
            override fun handle(date: Date?) {
                val str = DateUtil.format(date, "yyyy")
                textView.text = str
                currteYear = str
                loadData(true, rsId, str)
            }
        }, minDate, maxDate, builder)
        // The picker opens on the present moment.
        val defValue = Date()
        pick.show(defValue)
    }

    /**
     * 后台数据加载
     */
    private fun loadData(isRefresh: Boolean, rsId: String, year: String) {
        val jsonData = JSONObject()
        jsonData.put("rsId", rsId)
        jsonData.put("type", checkType ?: "")
        jsonData.put("year", year)
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_staticsWithType)
            .upJson(jsonData.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                override fun onSuccess(response: Any?) {
                    // The server may answer either with an object holding a "list" array or with a
                    // bare array. Both branches fill the list the same way. An object without
                    // "list" leaves the rows untouched and finishes the refresh as failed.
                    if (JSONUtil.isJsonObj(response.toString())) {
                        val jsonObject = JSONUtil.parseObj(response)
                        if (jsonObject.containsKey("list")) {
                            val data = jsonObject.getJSONArray("list").toString()
                            val list =
                                Gson().fromJson<List<DeviceMonthlyStaticsVo>>(
                                    data,
                                    object : TypeToken<List<DeviceMonthlyStaticsVo>?>() {}.type
                                )
                            // Clearing before adding makes a refresh replace the rows instead of
                            // appending to them.
                            if (isRefresh) {
                                mProblemListRvAdapter?.clearAll()
                            }
                            // Finishes the refresh as a success after a 50 ms delay, without
                            // marking that no more data exists.
                            if (isRefresh) refreshLayout.finishRefresh(50, true, false)
                            else refreshLayout.finishLoadMore(0, true, list.size < pageSize)
                            mProblemListRvAdapter?.addData(list)
                            // Checked after the add, so an empty "list" array shows the empty view
                            // and any rows hide it.
                            mEmptyView.visibility = if (mProblemListRvAdapter != null && mProblemListRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE



                            // Returning here keeps control from reaching the failure finish at the
                            // end of this method.
                            return
                        }
                    } else if (JSONUtil.isJsonArray(response.toString())) {
                        // Bare-array responses are parsed and shown exactly like the "list" array
                        // in the object form.
                        val array = JSONUtil.parseArray(response);
                        val data = array.toString()
                        val list =
                            Gson().fromJson<List<DeviceMonthlyStaticsVo>>(
                                data,
                                object : TypeToken<List<DeviceMonthlyStaticsVo>?>() {}.type
                            )
                        if (isRefresh) {
                            mProblemListRvAdapter?.clearAll()
                        }
                        if (isRefresh) refreshLayout.finishRefresh(50, true, false)
                        else refreshLayout.finishLoadMore(0, true, list.size < pageSize)
                        mProblemListRvAdapter?.addData(list)

                        mEmptyView.visibility = if (mProblemListRvAdapter != null && mProblemListRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE



                        return
                    }
                    if (isRefresh) refreshLayout.finishRefresh(false)
                    else refreshLayout.finishLoadMore(false)
                }

                // Errors leave the current rows in place; any message is left to
                // TipRequestSubscriber, and the refresh indicator is finished as failed.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) refreshLayout.finishRefresh(false)
                    else refreshLayout.finishLoadMore(false)
                }
            })
    }

    /**
     * 数据适配器
     */
    inner class ProblemListRvAdapter(
        context: Context, datas: List<DeviceMonthlyStaticsVo>
    ) : BaseRvAdapter<DeviceMonthlyStaticsVo>(context, R.layout.item_safe_guard_monthly_maintain_list, datas) {

        /**
         * Fills five text fields from the item, showing an empty string wherever a value is null.
         */
        override fun bindView(holder: CommViewHolder, item: DeviceMonthlyStaticsVo) {
            val ldmc_txt: TextView = holder.getView<TextView>(R.id.problem_main_list_ldmc_txt)
            val sfz_txt: TextView = holder.getView<TextView>(R.id.problem_main_list_sfz_txt)
            val jccs_txt: TextView = holder.getView<TextView>(R.id.problem_main_list_jccs_txt)
            val zjjcrq_txt: TextView = holder.getView<TextView>(R.id.problem_main_list_zjjcrq_txt)
            val zjjcr_txt: TextView = holder.getView<TextView>(R.id.problem_main_list_zjjcr_txt)


            ldmc_txt.text = item.getRsName() ?: ""
            sfz_txt.text = item.getBelongName() ?: ""
            jccs_txt.text = item.getCheckCount() ?: ""
            // Elvis binds tighter than the comparison here, so a null length counts as 0 and fails
            // the check. A 19-character time keeps only its first 10 characters; a time of 10
            // characters or fewer is shown unchanged.
            if (item.getCheckTime() != null && item.getCheckTime()?.length ?: 0 > 10) {
                zjjcrq_txt.text = item.getCheckTime()?.substring(0, 10)
            } else {
                zjjcrq_txt.text = if (item.getCheckTime() != null) item.getCheckTime() else ""
            }
            zjjcr_txt.text = item.getCheckUser() ?: ""

            // Passes this row's item, view and position to the base adapter's click handling,
            // which leads to the listener set in initContent.
            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    companion object {
        /**
         * Stores the type under the "checkType" key that initContent reads back, then starts the
         * new fragment from the given host fragment.
         */
        fun showSafeGuardMonthlyMaintainFragment(
            baseQMUIFragment: BaseQMUIFragment, checkType: String
        ) {
            val monthlyDeviceCheckFragment = SafeGuardMonthlyMaintainFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            monthlyDeviceCheckFragment.setArguments(bundle)
            baseQMUIFragment.startFragment(monthlyDeviceCheckFragment)
        }
    }
}
