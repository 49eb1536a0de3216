/*
 * Shows a year's list of per-road-section statistics for one inspection type, passed in as the
 * "checkType" argument. initContent reads that argument, sets the year label to the current year
 * and wires pull-to-refresh to loadData. The refresh listener, the road picker and the year picker
 * all share rsId and currteYear, so each reload uses the latest values of both. loadData builds
 * its request from mdbType and realCheckType, picks one of two statistics endpoints by checkType,
 * and replaces the adapter rows with the parsed DeviceMonthlyStaticsVo list. Tapping a row opens
 * DeviceMonthlyCheckTableFragment for that row and year, and several checkType lists decide which
 * filters and row columns are visible.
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
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.stream.Collectors
import jsc.lib.datetimepicker.widget.DateTimePicker
import org.json.JSONObject

/**
 * Every filter, column and endpoint choice below is keyed on checkType, which stays fixed for the
 * life of the fragment.
 */
class DeviceMonthlyMaintainFragment : BaseQMUIFragment() {
    /**
     * Stays null when the "checkType" argument is absent; TextUtils.equals then never matches, so
     * such a fragment takes every "otherwise" branch: road filter shown, mdbType "收费站",
     * realCheckType "".
     */
    private var checkType: String? = null
    private var tipDialog: QMUITipDialog? = null

    /**
     * Reset to 1 on each refresh.
     */
    private var pageIndex = 1
    /**
     * Compared with the result size in the load-more branch: with 12 rows returned, 12 < 15 marks
     * that there is no more data.
     */
    private val pageSize = 15


    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.zg_notify_list_pick_year_lin)
    lateinit var mLlLd: LinearLayout

    @BindView(R.id.jd_monthly_roadCheck_txt)
    lateinit var mTxtRoad: TextView

    @BindView(R.id.jd_monthly_yearCheck_txt)
    lateinit var mTxtYear: TextView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout


    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView


    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    var mProblemListRvAdapter: ProblemListRvAdapter? = null
    /**
     * Year string sent as "year" in loadData; set in initContent and replaced by the year picker.
     */
    private var currteYear = ""

    companion object {
        /**
         * The key "checkType" written here must match the key initContent reads back from
         * arguments.
         */
        fun showDeviceMonthlyMaintainFragment(
            baseQMUIFragment: BaseQMUIFragment,
            checkType: String
        ) {
            val fragment = DeviceMonthlyMaintainFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            fragment.arguments = bundle
            baseQMUIFragment.startFragment(fragment)
        }
    }

    override fun onCreateViewPlus(): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.fragment_device_monthly_maintain, null)
        return view
    }

    override fun initContent() {
        mTxtYear.setText(currteYear)
        // Both the null check and containsKey are needed before the !! reads, since arguments may
        // be absent or lack the key.
        if (arguments != null && arguments!!.containsKey("checkType")) {
            checkType = arguments!!.getString("checkType")
        }
        // DateUtil.thisYear returns the year as an Int, so the label and request always hold a
        // plain four-digit year string.
        currteYear = DateUtil.thisYear().toString()
        mTxtYear.setText(currteYear)
        // A null checkType gives an empty title instead of failing on the !!.
        mTitleBar.setTitle((if (checkType == null) "" else checkType)!!)
        mTitleBar.setBackClickListener { onBackPressed() }
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)

        // Each pull reloads with whatever rsId and currteYear were last picked; rsId starts empty
        // until the road picker sets it.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true, rsId, currteYear)
        }

        // With load more disabled, the listener above is the only way this layout starts a load.
        refreshLayout.setEnableLoadMore(false)

        // The argument is a delay in milliseconds before the refresh, and its listener, start.
        refreshLayout.autoRefresh(10)


        // Hides the road filter row for the nine types that isLdFilterShow excludes.
        mLlLd.setVisibility(if (isLdFilterShow) View.VISIBLE else View.GONE)
        mEmptyView.setVisibility(View.VISIBLE)
        // Tapping the empty view starts a fresh refresh, which reruns loadData.
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        // 不能滚动的 LinearLayoutManager
        val linearLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // 禁止垂直滚动
        linearLayoutManager.setCanScrollVertically(false)

        mWttzRvList.setLayoutManager(linearLayoutManager)

        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // The click only navigates when checkType is non-null; the year passed is the label text,
        // which is updated together with currteYear.
        mProblemListRvAdapter!!.setOnItemClickListener { vo, view, position ->
            checkType?.let {
                DeviceMonthlyCheckTableFragment.showDeviceMonthlyCheckTableFragment(
                    this,
                    vo,
                    it,
                    mTxtYear.text.toString()
                )
            }
        }
        mWttzRvList.setAdapter(mProblemListRvAdapter)

        refreshLayout.autoRefresh(30)

        // Picking a road reloads immediately, without waiting for a pull.
        mTxtRoad.setOnClickListener {
            showRoadPickDialog()
        }
        // The onlyDate argument is passed, but the picker configuration below is fixed either way.
        mTxtYear.setOnClickListener {
            showDateTimePicker(mTxtYear, true)
        }
    }

    /**
     * False for the nine listed types and true for any other value, including null.
     */
    private val isLdFilterShow: Boolean
        //判断是否显示路段筛选
        get() {
            if (TextUtils.equals(checkType, "图像及情报板巡查"))
                return false
            if (TextUtils.equals(checkType, "ETC门架系统每日运行状态"))
                return false
            if (TextUtils.equals(checkType, "机电维护日志"))
                return false
            if (TextUtils.equals(checkType, "网络安全工作病毒查杀"))
                return false
            if (TextUtils.equals(checkType, "网络安全工作漏洞处理"))
                return false
            if (TextUtils.equals(checkType, "网络安全外设使用登记表"))
                return false
            if (TextUtils.equals(checkType, "防火墙日常运维"))
                return false
            if (TextUtils.equals(checkType, "网络安全设备日常运维"))
                return false
            return if (TextUtils.equals(checkType, "收费、治超软件版本及参数"))
                false else true
        }

    /**
     * Shared state: written only by the road picker selection and read by every loadData call.
     */
    private var rsId = ""
    /**
     * Shows a loading tip, posts an empty JSON object to the road list endpoint and, on success,
     * opens a searchable dialog of road sections; selecting one updates the label and rsId and
     * reloads.
     */
    private fun showRoadPickDialog() {
        val json = JSONObject()
        tipDialog =
            QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create()
        tipDialog?.show()

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_rsList)
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {

                override fun onSuccess(response: Any) {
                    // The tip is dismissed before parsing, so it closes even when the body has no
                    // "list"; in that case no dialog appears and nothing is reported.
                    if (null != tipDialog && tipDialog!!.isShowing) tipDialog!!.dismiss()
                    // Concatenating with "" turns the response into a string for the JSON check.
                    if (JSONUtil.isJson("" + response)) {
                        val vo = JSONUtil.parseObj(response)
                        if (vo.containsKey("list")) {
                            val listData = vo.getJSONArray("list").toString()
                            val listType =
                                object : TypeToken<List<BaseRoadSection?>?>() {}.type
                            val list = Gson().fromJson<List<BaseRoadSection>>(listData, listType)
                            val dialog = CommonDictOptionsWithSearchDialog(
                                requireContext(),
                                R.style.Custom_share_Dialog
                            )
                            // Labels come from rsName through a template, so a null name shows as
                            // the text "null".
                            val sList =
                                list.stream().map { t: BaseRoadSection? -> "${t!!.rsName}" }
                                    .collect(
                                        Collectors.toList()
                                    )
                            // Labels and objects are parallel lists in the same order, so label i
                            // in the dialog carries list[i] as its object.
                            dialog.loadCommonOptionsWithT(sList, list)
                            // The cast relies on the dialog handing back the BaseRoadSection that
                            // was loaded as the object for the chosen label.
                            dialog.setOptionClickListenerWithT<BaseRoadSection> { selectItemStr ->
                                mTxtRoad.setText((selectItemStr.`object` as BaseRoadSection).rsName)
                                rsId = (selectItemStr.`object` as BaseRoadSection).rsId
                                loadData(true, rsId, currteYear)
                                dialog.dismiss()
                            }
                            dialog.show()
                        }
                    }
                }

                // Dismisses the tip and shows a toast that includes the exception's detail
                // message.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (null != tipDialog && tipDialog!!.isShowing) tipDialog!!.dismiss()
                    MyToastUtil.showShort(context, "加载失败，" + e?.detailMessage)
                }
            })
    }

    /**
     * Opens a year-only picker; the chosen year replaces the label and currteYear and reloads with
     * the current rsId.
     */
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean) {
        // One Calendar is reused for both bounds; seconds and milliseconds are not set, so both
        // bounds keep the current time's values for those fields.
        val startCal = Calendar.getInstance()
        startCal[Calendar.YEAR] = 2010
        startCal[Calendar.MONTH] = 0
        startCal[Calendar.DAY_OF_MONTH] = 1
        startCal[Calendar.HOUR_OF_DAY] = 0
        startCal[Calendar.MINUTE] = 0
        val minDate = startCal.time
        startCal[Calendar.YEAR] = 2030
        startCal[Calendar.MONTH] = 0
        startCal[Calendar.DAY_OF_MONTH] = 1
        startCal[Calendar.HOUR_OF_DAY] = 0
        startCal[Calendar.MINUTE] = 0
        val maxDate = startCal.time

        // Only the year column is enabled, so just the year of the picked date matters.
        val dialog = DateTimePicker.Builder(context)
            .setTitle("选择时间")
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(false)
            .setShowYear(true)
            .setShowMonth(false)
            .setShowDay(false)
            .setShowSeconds(false)
            .setLoopScroll(true)
        // The picker opens on the current date.
        val defaultDate = Date()
        DateTimePicker(
            context,
            { selectedDate ->
                val stringYear = DateUtil.format(selectedDate, "yyyy")
                textView.setText(stringYear)
                currteYear = stringYear
                loadData(true, rsId, stringYear)
            },
            minDate,
            maxDate,
            dialog
        ).show(defaultDate)
    }


    /**
     * Maps some checkType labels to the "type" value sent in the request; two map to themselves,
     * any other value passes through, and null becomes "".
     */
    private val realCheckType: String
        get() {
            if (TextUtils.equals(checkType, "收费、治超软件版本及参数")) {
                return "收费治超软件版本"
            }

            if (TextUtils.equals(checkType, "网络安全外设使用登记表")) {
                return "网络安全外设使用登记"
            }
            if (TextUtils.equals(checkType, "ETC门架系统每日运行状态")) {
                return "ETC门架系统每日运行状态监测表"
            }
            if (TextUtils.equals(checkType, "网络安全工作病毒查杀")) {
                return "网络安全工作病毒查杀"
            }
            if (TextUtils.equals(checkType, "网络安全工作漏洞处理")) {
                return "网络安全工作漏洞处理"
            }
            return checkType ?: ""
        }

    /**
     * Returns "门架" for "ETC门架系统月保养", an empty string for "图像及情报板巡查", and "收费站" for every other
     * value, including null.
     */
    private val mdbType: String
        get() {
            if (TextUtils.equals(checkType, "ETC门架系统月保养"))
                return "门架"
            return if (TextUtils.equals(checkType, "图像及情报板巡查")) "" else "收费站"
        }

    /**
     * Posts mdbType, rsId, realCheckType and year; the nine types whose road filter is hidden in
     * isLdFilterShow are sent to the staticsWithType endpoint, all others to the statistics
     * endpoint.
     */
    private fun loadData(isRefresh: Boolean, rsId: String, year: String) {

        val json = JSONObject()
        json.put("mdbType", mdbType)
        json.put("rsId", rsId)
        json.put("type", realCheckType)
        json.put("year", year)

        // 按检查类型选择统计接口
        XHttp.post(
            if (TextUtils.equals(checkType, "图像及情报板巡查") ||
                TextUtils.equals(checkType, "ETC门架系统每日运行状态") ||
                TextUtils.equals(checkType, "机电维护日志") ||
                TextUtils.equals(checkType, "网络安全工作病毒查杀") ||
                TextUtils.equals(checkType, "网络安全工作漏洞处理") ||
                TextUtils.equals(checkType, "网络安全外设使用登记表") ||
                TextUtils.equals(checkType, "防火墙日常运维") ||
                TextUtils.equals(checkType, "网络安全设备日常运维") ||
                TextUtils.equals(checkType, "收费、治超软件版本及参数")
            )
                ServerInfo.SERVER_maintain_dailypatrolmaster_staticsWithType
            else
                ServerInfo.SERVER_maintain_dailypatrolmaster_statistics
        )
            .upJson(json.toString())
            .execute(Any::class.java)
            .subscribeWith(object : TipRequestSubscriber<Any>() {
                // Accepts either a bare JSON array or an object holding a "list" array; both
                // branches parse into DeviceMonthlyStaticsVo the same way.
                override fun onSuccess(response: Any) {
                    if (JSONUtil.isJsonArray("" + response)) {
                        val jsonArray = JSONUtil.parseArray(response)
                        val listData = jsonArray.toString()
                        val listType =
                            object : TypeToken<List<DeviceMonthlyStaticsVo?>?>() {}.type
                        val list =
                            Gson().fromJson<List<DeviceMonthlyStaticsVo>>(listData, listType)
                        // Clearing before addData makes a refresh replace the rows instead of
                        // appending to them.
                        if (isRefresh) {
                            if (mProblemListRvAdapter != null)
                                mProblemListRvAdapter!!.clearAll()
                        }
                        if (isRefresh) {
                            // Arguments are a 50 ms delay, success, and noMoreData false.
                            refreshLayout.finishRefresh(50, true, false)
                        } else {
                            // The third argument marks no more data when fewer than pageSize rows
                            // arrive.
                            refreshLayout.finishLoadMore(0, true, list.size < pageSize)
                        }
                        if (mProblemListRvAdapter != null) {
                            mProblemListRvAdapter!!.addData(list)
                        }
                        // The empty view is shown whenever the adapter ends up with no rows,
                        // including after a successful empty result.
                        mEmptyView.setVisibility(if (mProblemListRvAdapter == null || mProblemListRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                        // Returning here skips the failure finish at the end of onSuccess.
                        return
                    } else if (JSONUtil.isJsonObj("" + response)) {
                        // Same handling as the array branch, but reading the rows from the
                        // object's "list" field.
                        val vo = JSONUtil.parseObj(response)
                        if (vo.containsKey("list")) {
                            val listData = vo.getJSONArray("list").toString()
                            val listType =
                                object : TypeToken<List<DeviceMonthlyStaticsVo?>?>() {}.type
                            val list =
                                Gson().fromJson<List<DeviceMonthlyStaticsVo>>(listData, listType)

                            if (isRefresh) {
                                if (mProblemListRvAdapter != null)
                                    mProblemListRvAdapter!!.clearAll()
                            }
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, true, false)
                            } else {
                                refreshLayout.finishLoadMore(0, true, list.size < pageSize)
                            }
                            if (mProblemListRvAdapter != null) {
                                mProblemListRvAdapter!!.addData(list)
                            }

                            mEmptyView.setVisibility(if (mProblemListRvAdapter == null || mProblemListRvAdapter!!.itemCount == 0) View.VISIBLE else View.GONE)
                            // Returning here keeps the failure finish below for objects without
                            // "list".
                            return
                        }
                    }
                    // An object without "list", or any other body, finishes the refresh as failed.
                    if (isRefresh) refreshLayout.finishRefresh(false) else refreshLayout.finishLoadMore(false)
                }

                // The refresh or load-more indicator is finished as failed, and the rows already
                // shown are left in place.
                override fun onError(e: ApiException?) {
                    super.onError(e)
                    if (isRefresh) refreshLayout.finishRefresh(false) else refreshLayout.finishLoadMore(false)
                }
            })
    }


    /**
     * Binds each statistics row; which columns are visible depends only on checkType, so every row
     * in one fragment uses the same layout.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceMonthlyStaticsVo>) :
        BaseRvAdapter<DeviceMonthlyStaticsVo>(context, R.layout.item_device_monthly_maintain_list, datas) {
        override fun bindView(
            holder: CommViewHolder,
            item: DeviceMonthlyStaticsVo
        ) {
            val ldmcTxt = holder.getView(R.id.problem_main_list_ldmc_txt) as TextView
            val sfzTxt = holder.getView(R.id.problem_main_list_sfz_txt) as TextView
            val jccsTxt = holder.getView(R.id.problem_main_list_jccs_txt) as TextView
            val zjjcrqTxt = holder.getView(R.id.problem_main_list_zjjcrq_txt) as TextView
            val zjjcrTxt = holder.getView(R.id.problem_main_list_zjjcr_txt) as TextView
            val zjjcrqTipTxt = holder.getView(R.id.problem_main_list_zjjcrq_tip_txt) as TextView
            val zjjcrTipTxt = holder.getView(R.id.problem_main_list_zjjcr_tip_txt) as TextView

            val mjgsdLl = holder.getView(R.id.mjgsd_maintain_ll) as LinearLayout
            val sfzLl = holder.getView(R.id.sfz_maintain_ll) as LinearLayout

            // The station column and the gantry column are driven by separate checks; "ETC门架系统月保养"
            // is the only type that shows the gantry column, and it hides the station column.
            sfzLl.setVisibility(if (isSfzShow()) View.VISIBLE else View.GONE)
            mjgsdLl.setVisibility(if (!isMjgsdShow()) View.GONE else View.VISIBLE)

            // Only this type replaces the two tip labels; for every other type they keep the text
            // from the item layout.
            if (TextUtils.equals(checkType, "ETC门架系统每日运行状态")) {
                zjjcrqTipTxt.text = "最近一次监测日期："
                zjjcrTipTxt.text = "最近一次监测人："
            }
            // Null fields are shown as empty text.
            ldmcTxt.text = item.rsName ?: ""
            sfzTxt.text = item.belongName ?: ""
            jccsTxt.text = item.checkCount ?: ""
            zjjcrqTxt.text = item.checkTime ?: ""
            zjjcrTxt.text = item.checkUser ?: ""

            // Passes the row, its view and its index on to the click listener registered in
            // initContent.
            setOnItemClick(item,holder.convertView,holder.index)
        }
    }
    //判断 门架归属地 是否显示
    private fun isMjgsdShow(): Boolean {
        // True only for "ETC门架系统月保养".
        if (TextUtils.equals(checkType, "ETC门架系统月保养"))
            return true
        return false
    }
    //判断是否显示收费站
    private fun isSfzShow(): Boolean {
        // False for ten types, the nine excluded in isLdFilterShow plus "ETC门架系统月保养", and true for
        // any other value, including null.
        if (TextUtils.equals(checkType, "ETC门架系统月保养"))
            return false
        if (TextUtils.equals(checkType, "图像及情报板巡查"))
            return false
        if (TextUtils.equals(checkType, "ETC门架系统每日运行状态"))
            return false
        if (TextUtils.equals(checkType, "机电维护日志"))
            return false
        if (TextUtils.equals(checkType, "网络安全工作病毒查杀"))
            return false
        if (TextUtils.equals(checkType, "网络安全工作漏洞处理"))
            return false
        if (TextUtils.equals(checkType, "网络安全外设使用登记表"))
            return false
        if (TextUtils.equals(checkType, "防火墙日常运维"))
            return false
        if (TextUtils.equals(checkType, "网络安全设备日常运维"))
            return false
        return if (TextUtils.equals(checkType, "收费、治超软件版本及参数"))
            false else true
    }
}
