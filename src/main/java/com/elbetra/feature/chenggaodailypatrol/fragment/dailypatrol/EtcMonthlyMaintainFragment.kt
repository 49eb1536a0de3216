/*
 * Shows monthly maintenance statistics for one road section and one year, as a list whose rows
 * open a detailed check table. The factory passes a check type in the arguments, and initContent
 * reads it to set the title, the request type and, through getMdbType, the mdbType. The road
 * picker and the year picker store their choice in rsId and currteYear and reload the list at
 * once. Pull-to-refresh also reloads, using whatever those two fields hold at that moment.
 * loadData posts both fields to the statistics endpoint and replaces the adapter rows on a
 * refresh.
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

class EtcMonthlyMaintainFragment: BaseQMUIFragment() {

    companion object {
        /**
         * Puts the check type under "checkType" and starts the fragment. If the key is missing,
         * checkType stays null: the title is blank, the request sends an empty type and row taps
         * do nothing.
         */
        fun showEtcMonthlyMaintainFragment(baseQMUIFragment: BaseQMUIFragment, checkType:String){
            val fragment = EtcMonthlyMaintainFragment()
            val bundle = Bundle()
            bundle.putString("checkType", checkType)
            fragment.setArguments(bundle)
            baseQMUIFragment.startFragment(fragment)
        }
    }

    @BindView(R.id.service_check_main_title_bar)
    lateinit var mTitleBar: CommonTitleBarView

    @BindView(R.id.jd_monthly_roadCheck_txt)
    lateinit var mTxtRoad: TextView

    @BindView(R.id.jd_monthly_yearCheck_txt)
    lateinit var mTxtYear: TextView

    @BindView(R.id.problem_list_main_wttz_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    @BindView(R.id.problem_list_main_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.problem_list_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    /**
     * Read once in initContent and then used as the title, as the request "type" and as the
     * argument to the check table screen.
     */
    private var checkType: String? = null

    var mProblemListRvAdapter: ProblemListRvAdapter? = null

    private var tipDialog: QMUITipDialog? = null

    private var pageIndex = 1
    val pageSize = 15

    /**
     * A four-digit year string, set to the current year in initContent and replaced by the year
     * picker's "yyyy" output, so it always matches mTxtYear.
     */
    private var currteYear = ""

    /**
     * Empty until a road section is picked, so the automatic loads in initContent send an empty
     * rsId.
     */
    private var rsId: String = ""

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_device_monthly_maintain, null)
    }

    override fun initContent(){
        arguments?.let {
            if (it.containsKey("checkType")){
                checkType = it.getString("checkType")
            }
        }

        currteYear = DateUtil.thisYear().toString()
        mTxtYear.setText(currteYear)
        mTitleBar.setTitle(checkType ?: "")
        mTitleBar.setBackClickListener {
            onBackPressed()
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // Each refresh, whether from a pull or autoRefresh, reloads with the current rsId and
        // year, not the values from when the listener was set.
        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true, rsId, currteYear)
        }

        // Paging is off, so only the refresh path of loadData runs.
        refreshLayout.setEnableLoadMore(false)
        // autoRefresh with a delay in milliseconds fires the refresh listener above, so the first
        // load asks for the current year with no road section.
        refreshLayout.autoRefresh(10)

        // Stays visible until a successful load adds rows, and tapping it starts another refresh.
        mEmptyView.setVisibility(View.VISIBLE)
        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        var linearLayoutManager = CustomLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        linearLayoutManager.setCanScrollVertically(false)
        mWttzRvList.layoutManager = linearLayoutManager
        mProblemListRvAdapter = ProblemListRvAdapter(requireContext(), ArrayList())
        // The row's year comes from mTxtYear's text, which the year picker keeps equal to
        // currteYear. A null checkType leaves the tap without effect.
        mProblemListRvAdapter!!.setOnItemClickListener { vo, view, i ->
            val checkType1 = checkType
            if (checkType1 != null) {
                DeviceMonthlyCheckTableFragment.showDeviceMonthlyCheckTableFragment(this@EtcMonthlyMaintainFragment, vo, checkType1, mTxtYear.text.toString())
            }
        }
        mWttzRvList.adapter = mProblemListRvAdapter

        refreshLayout.autoRefresh(30)

        mTxtRoad.setOnClickListener {
            showRoadPickDialog()
        }

        mTxtYear.setOnClickListener {
            showDateTimePicker(mTxtYear ,true)
        }

    }

    // Gantry maintenance checks query the gantry type, all others the toll station type
    private fun getMdbType(): String {
        return if (TextUtils.equals(checkType, "ETC门架系统月保养")) {
            "门架"
        } else {
            "收费站"
        }
    }

    private fun showRoadPickDialog(){
        var jsonObject = JSONObject()

        // A loading dialog held in a field so both success and error callbacks can dismiss it.
        // Each call builds a new one.
        tipDialog = QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create()
        tipDialog?.show()
        // Posts an empty JSON object and expects a response with a "list" array of road sections.
        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_rsList)
                .upJson(jsonObject.toString())
                .execute(Any::class.java)
                .subscribeWith(object :
                    TipRequestSubscriber<Any>() {
                    override fun onSuccess(it: Any) {
                        if(tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }

                        // If the response is not JSON or has no "list", no picker is shown and
                        // nothing tells the user.
                        if (JSONUtil.isJson(it.toString())) {
                            var jsonObject = JSONUtil.parseObj(it)
                            if (jsonObject.containsKey("list")){
                                val list: List<BaseRoadSection> = Gson().fromJson(jsonObject.getJSONArray("list").toString(),
                                        object : TypeToken<List<BaseRoadSection>>() {}.type)
                                var commonDictOptionsWithSearchDialog: CommonDictOptionsWithSearchDialog? =
                                        CommonDictOptionsWithSearchDialog(requireContext(), R.style.Custom_share_Dialog)
                                // The names are built in the same order as list and passed
                                // together with it, so a chosen name maps back to its
                                // BaseRoadSection.
                                val rsNames = list.stream().map { it1 -> it1.rsName.toString() }.collect(Collectors.toList())
                                commonDictOptionsWithSearchDialog?.loadCommonOptionsWithT(rsNames, list)
                                commonDictOptionsWithSearchDialog?.setOptionClickListenerWithT<BaseRoadSection> { vo ->
                                    mTxtRoad.setText((vo.`object` as BaseRoadSection).rsName)

                                    val rsId = (vo.`object` as BaseRoadSection).rsId
                                    // Loads with the picked id straight away, then stores it in
                                    // the field so later refreshes and year changes keep this road
                                    // section.
                                    loadData(true, rsId, currteYear)
                                    this@EtcMonthlyMaintainFragment.rsId = (vo.`object` as BaseRoadSection).rsId
                                    commonDictOptionsWithSearchDialog?.dismiss()
                                }
                                commonDictOptionsWithSearchDialog?.show()
                            }
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if(tipDialog != null && tipDialog?.isShowing == true) {
                            tipDialog?.dismiss()
                        }
                        // Unlike the statistics request, a failed road list request shows a toast
                        // with the exception's detail message.
                        MyToastUtil.showShort(context, "加载失败，"+e?.detailMessage)
                    }

                });

    }

    // Year-only picker between 2010 and 2030
    private fun showDateTimePicker(textView: TextView, onlyDate: Boolean){
        // Only year, month, day, hour and minute are reset. Seconds and milliseconds keep the
        // current time's values, so the bounds are a few seconds past midnight, which doesn't
        // matter for a year-only picker.
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = 2010
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DATE] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val minDate = calendar.time
        calendar[Calendar.YEAR] = 2030
        calendar[Calendar.MONTH] = 0
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        val maxDate = calendar.time
        val builder = DateTimePicker.Builder(context)
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(Color.parseColor("#999999"))
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowYear(true)
                .setShowMonth(false)
                .setShowDay(false)
                .setShowSeconds(false)
                .setLoopScroll(true)

        // The picker opens on today's date.
        val configDate = Date()
        DateTimePicker(context, { date ->

            val format = DateUtil.format(date, "yyyy")
            // The picked date is cut to its year, shown in the text view and stored in currteYear.
            // It then triggers a full reload with the current rsId.
            textView.setText(format)

            currteYear = format
            loadData(true, rsId, currteYear)

        }, minDate, maxDate, builder).show(configDate)

    }

    /**
     * Sends mdbType, rsId, type and year as a JSON body. Every caller passes isRefresh as true, so
     * each load replaces the list.
     */
    private fun loadData(isRefresh: Boolean, rsId: String, year: String) {

        var jsonObject = JSONObject()
        jsonObject.put("mdbType", getMdbType())
        jsonObject.put("rsId", rsId)
        jsonObject.put("type", checkType ?: "")
        jsonObject.put("year", year)

        XHttp.post(ServerInfo.SERVER_maintain_dailypatrolmaster_statistics)
                .upJson(jsonObject.toString())
                .execute(Any::class.java)
                .subscribeWith(object : TipRequestSubscriber<Any>() {
                    override fun onSuccess(t: Any) {

                        if (JSONUtil.isJson(t.toString())) {
                            var jsonObject = JSONUtil.parseObj(t)
                            // If the response is not JSON or has no "list", the rows and empty
                            // view are left as they are and the refresh is finished as failed.
                            if (jsonObject.containsKey("list")){
                                // The "list" array is deserialised into statistic rows.
                                val list: MutableList<DeviceMonthlyStaticsVo> = Gson().fromJson(jsonObject.getJSONArray("list").toString(), object : TypeToken<List<DeviceMonthlyStaticsVo?>?>() {}.type)
                                if (isRefresh)
                                    // On a refresh the old rows are cleared only after a valid
                                    // list arrives, so a failed or malformed response leaves the
                                    // previous rows on screen.
                                    mProblemListRvAdapter?.clearAll()

                                if (isRefresh)
                                    // Ends the refresh after 50 ms as a success and doesn't mark
                                    // the list as having no more data.
                                    refreshLayout.finishRefresh(50, true, false)
                                else
                                    refreshLayout.finishLoadMore(0,true,list.size<pageSize)

                                mProblemListRvAdapter?.addData(list)

                                // Computed after the new rows are added. For example, an empty
                                // "list" leaves zero items and shows the empty view, while three
                                // rows hide it.
                                mEmptyView.setVisibility(if (mProblemListRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE)
                            } else if (isRefresh) {
                                refreshLayout.finishRefresh(false)
                            }
                        } else if (isRefresh) {
                            refreshLayout.finishRefresh(false)
                        }


                    }

                    // On a network or API error only the refresh animation is stopped, as failed.
                    // Rows and the empty view are unchanged.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        if (isRefresh)
                            refreshLayout.finishRefresh(false)
                    }
                })

    }

    /**
     * Binds DeviceMonthlyStaticsVo rows to the item_etc_monthly_maintain_list layout, starting
     * from the empty list given in initContent.
     */
    inner class ProblemListRvAdapter(context: Context, datas: List<DeviceMonthlyStaticsVo>) : BaseRvAdapter<DeviceMonthlyStaticsVo>(context, R.layout.item_etc_monthly_maintain_list, datas){

        /**
         * Fills five text views from the row, showing an empty string for any null field so a
         * recycled view never keeps text from an earlier row.
         */
        override fun bindView(holder: CommViewHolder, item: DeviceMonthlyStaticsVo) {
            var ldmcTxt = holder.getView(R.id.problem_main_list_ldmc_txt) as TextView
            var sfzTxt = holder.getView(R.id.problem_main_list_sfz_txt) as TextView
            var jccsTxt = holder.getView(R.id.problem_main_list_jccs_txt) as TextView
            var zjjcrqTxt = holder.getView(R.id.problem_main_list_zjjcrq_txt) as TextView
            var zjjcrTxt = holder.getView(R.id.problem_main_list_zjjcr_txt) as TextView

            ldmcTxt.setText(item.rsName ?:"")
            sfzTxt.setText(item.belongName ?:"")
            jccsTxt.setText(item.checkCount ?:"")
            zjjcrqTxt.text = item.checkTime ?: ""
            zjjcrTxt.text = item.checkUser ?: ""

            // Passes the item, the row view and its position to BaseRvAdapter's click handling.
            // The listener set in initContent receives the item and opens the check table.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

    }
}
