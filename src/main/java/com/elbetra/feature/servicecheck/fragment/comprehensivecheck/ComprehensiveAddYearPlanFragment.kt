/*
 * Lets the user pick a year, loads that year's road projects from the server into a checkbox list,
 * and posts the checked projects as a year plan. initContent wires the views and starts a refresh,
 * and the refresh listener calls reqRoadProj with the year read from mTxtYear. That text view is
 * shared state: it is the query parameter, the saved plan's year and the picker's output, and each
 * pick triggers a new refresh. Checkboxes write selection into each entity's isCheck, which
 * reqSaveYearPlan filters before posting. On a successful save the fragment returns RESULT_OK to
 * the fragment that started it for result.
 */
package com.elbetra.feature.servicecheck.fragment.comprehensivecheck

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil
import cn.hutool.json.JSONUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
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
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.ApiQueryRoadProjResultEntity
import com.elbetra.feature.servicecheck.entiy.ApiReqSaveYearPlanEntity
import com.elbetra.patrolchat.R
import com.elbetra.util.MyToastUtil

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.json.JSONObject

/**
 * 新增年度计划Fragment
 */
class ComprehensiveAddYearPlanFragment : BaseQMUIFragment() {

    /**
     * ButterKnife binds these views, so they are lateinit and are first used in initContent.
     */
    @BindView(R.id.daily_check_problem_main_empty_view)
    lateinit var mEmptyView: ListEmptyView
    @BindView(R.id.daily_check_main_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView
    @BindView(R.id.daily_check_main_refreshLayout)
    lateinit var refreshLayout: RefreshLayout
    @BindView(R.id.add_year_plan_year_recyclerView)
    lateinit var mRecyclerView: RecyclerView
    @BindView(R.id.add_year_plan_year_tv)
    lateinit var mTxtYear: TextView
    @BindView(R.id.add_year_plan_save_btn)
    lateinit var mBtnSave: QMUIRoundButton
    /**
     * Created for each save request and dismissed only from that request's callbacks.
     */
    private var tipDialog: QMUITipDialog? = null
    /**
     * Owns the loaded entities; checkbox changes write into them, and reqSaveYearPlan reads them
     * back.
     */
    var yearPlanRoadProjRvAdapter: YearPlanRoadProjRvAdapter? = null

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_comprehensive_add_year_plan,null)
    }

    /**
     * The refresh listener reads mTxtYear, so the year text is set before autoRefresh is called;
     * the load's response reaches the adapter only asynchronously, after the adapter is assigned
     * below.
     */
    override fun initContent() {
        mTitleBarView.setTitle("拟定年度检查计划")
        mTitleBarView.setBackClickListener { onBackPressed() }

        // Starts with the current four-digit year, which becomes the first query's "year" value.
        mTxtYear.setText("${DateUtil.thisYear()}")

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setEnableOverScrollDrag(true)
        refreshLayout.setOnRefreshListener {
            reqRoadProj(true)
        }
        // Triggers the refresh listener after a 10 ms delay, which performs the initial load.
        refreshLayout.autoRefresh(10)

        // The empty view stays visible until a response reports items, and tapping it starts
        // another refresh.
        mEmptyView.visibility = View.VISIBLE
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }
        val mLayoutManager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The RecyclerView is not allowed to scroll vertically itself.
        mLayoutManager.setCanScrollVertically(false)
        mRecyclerView.layoutManager = mLayoutManager
        yearPlanRoadProjRvAdapter = YearPlanRoadProjRvAdapter(requireContext(), arrayListOf())
        mRecyclerView.adapter = yearPlanRoadProjRvAdapter

        mTxtYear.setOnClickListener {
            showDateTimePicker(mTxtYear)
        }

        mBtnSave.setOnClickListener {
            reqSaveYearPlan()
        }

    }

    /**
     * Two guards share one toast: the list has no rows at all, or no row is checked.
     */
    private fun reqSaveYearPlan() {
        if ((yearPlanRoadProjRvAdapter?.datas?.size ?: 0) < 1) {
            MyToastUtil.showShort(this.context, "未选择项目")
            return
        }

        // A project counts as selected only when isCheck is exactly "1", the value the row
        // checkbox writes.
        val checkData = yearPlanRoadProjRvAdapter?.datas?.filter {
            TextUtils.equals(it.isCheck, "1")
        }

        if ((checkData?.size ?: 0) < 1) {
            MyToastUtil.showShort(this.context, "未选择项目")
            return
        }

        // The loading dialog is created only after validation, so neither early return leaves it
        // open.
        tipDialog = QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("保存中").create()
        tipDialog?.show()

        val reqData = ApiReqSaveYearPlanEntity()
        reqData.year = mTxtYear.text.toString()
        reqData.sqRoadProjects = checkData
        // Gson serializes the year plus the full checked entities, including each one's isCheck
        // value of "1".
        val jsonStr = Gson().toJson(reqData)

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckyearplan_savePlan)
                .keepJson(true)
                .upJson(jsonStr)
                .execute(String::class.java)
                .subscribeWith(object : TipRequestSubscriber<String>() {
                    override fun onSuccess(response: String?) {
                        // The dialog is dismissed, the result is set and the page is closed only
                        // when the response text parses as JSON.
                        if (JSONUtil.isJson(response)) {
                            if (tipDialog != null && tipDialog?.isShowing == true) tipDialog?.dismiss()

                            // The fragment that started this one with Req_Code_Add_Year_Plan gets
                            // RESULT_OK with an empty Intent.
                            setFragmentResult(RESULT_OK, Intent())
                            onBackPressed()
                        }
                    }

                    // The base handler runs first, then a toast shows the message and the dialog
                    // is dismissed; the page stays open so the user can retry.
                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(this@ComprehensiveAddYearPlanFragment.context, "加载失败:" + e?.message)

                        if (tipDialog != null && tipDialog?.isShowing == true) tipDialog?.dismiss()
                    }
                })
    }

    /**
     * Shows a picker with only the year column. It is bounded from the start of the current year
     * to the start of the next year and is preset from the text view.
     */
    fun showDateTimePicker(mTxtTime: TextView) {

        // min date
        var curYear = DateUtil.thisYear()
        val minDate = Calendar.getInstance()
        // The Kotlin index setter calls Calendar.set(year, month, date, hour, minute), giving
        // January 1 of curYear at 00:00. Seconds and milliseconds keep the values from
        // getInstance.
        minDate[curYear, 0, 1, 0] = 0 //min 00:00
        val minDateTime = minDate.getTime()

        // max date
        val maxDate = Calendar.getInstance()
        // The upper bound is January 1 of the following year at 00:00.
        maxDate[curYear + 1, 0, 1, 0] = 0 //max 00:00 of next year
        val maxDateTime: Date = maxDate.getTime()

        val builder = DateTimePicker.Builder(context)
                .setTitle("选择时间")
                .setCancelTextColor(Color.parseColor("#0060FF"))
                .setOkTextColor(Color.parseColor("#0060FF"))
                .setTitleTextColor(0xFF999999.toInt())
                .setSelectedTextColor(Color.parseColor("#0060FF"))
                .setShowTime(false)
                .setShowMonth(false)
                .setShowDay(false)
                .setShowYear(true)
                .setShowSeconds(false)
                .setLoopScroll(true)

        // Parses the shown text with the "yyyy" pattern; if the text cannot be parsed, the picker
        // opens at the current date.
        var curDate = try {
            DateUtil.parse(mTxtTime.text.toString(), *arrayOf("yyyy"))
        } catch (e: Exception) {
            Date()
        }

        // On confirm, the chosen date is formatted as "yyyy" into the text view. autoRefresh(50)
        // then reloads the list for that year through reqRoadProj(true).
        val dialog = DateTimePicker(context,
                {
                    var time = DateUtil.format(it, "yyyy")
                    mTxtTime?.text = "${time}"
                    refreshLayout?.autoRefresh(50)
                },
                minDateTime,
                maxDateTime, builder)
        dialog.show(curDate)
    }

    /**
     * Posts {"year": <text>} and fills the adapter. With isRefresh true, the list is replaced;
     * otherwise the load-more state is finished. The refresh listener, its only caller here,
     * passes true.
     */
    private fun reqRoadProj(isRefresh: Boolean) {
        val json = JSONObject()
        json.put("year", mTxtYear.text.toString())

        XHttp.post(ServerInfo.SERVER_roadeva_sqcheckroad_queryRoadProject)
                .keepJson(true)
                .upJson(json.toString())
                .execute(String::class.java)
                .subscribeWith(object : TipRequestSubscriber<String>() {
                    override fun onSuccess(response: String?) {
                        if (JSONUtil.isJson(response)) {
                            var cjsonObj = JSONUtil.parseObj(response)
                            if (cjsonObj.containsKey("data")) {
                                // A null "data" becomes "[]" so Gson yields an empty list;
                                // otherwise the array is re-serialized as text for Gson.
                                var cjsonStr = if (JSONUtil.isNull(cjsonObj.get("data"))) "[]" else cjsonObj.getJSONArray("data").toString()

                                // The anonymous TypeToken keeps the List element type that erasure
                                // would drop, so Gson builds ApiQueryRoadProjResultEntity items.
                                val myType = object : TypeToken<List<ApiQueryRoadProjResultEntity>>() {}.type//获取泛型类型
                                var dataList = Gson().fromJson<List<ApiQueryRoadProjResultEntity>>(cjsonStr, myType)


                                // Clearing before adding makes a refresh replace the rows instead
                                // of appending to them. finishRefresh(50, true, false) reports
                                // success without a "no more data" state.
                                if (isRefresh) {
                                    yearPlanRoadProjRvAdapter?.clearAll()
                                    refreshLayout?.finishRefresh(50, true, false)
                                }

                                yearPlanRoadProjRvAdapter?.addData(dataList)

                                // The empty view is shown when the adapter holds zero items after
                                // the add, for example when "data" was null.
                                var isLinearListShow = yearPlanRoadProjRvAdapter?.itemCount == 0
                                mEmptyView.visibility = if (isLinearListShow) View.VISIBLE else View.GONE
                                return
                            }

                        }
                        // Reached when the response is not JSON or lacks "data". This path is
                        // handled as a failed load: the list is cleared on refresh, and the
                        // refresh finishes with success=false.
                        if (isRefresh) yearPlanRoadProjRvAdapter?.clearAll()
                        if (isRefresh) refreshLayout?.finishRefresh(50, false, false) else refreshLayout?.finishLoadMore(50, false, false)
                        mEmptyView.visibility = if (yearPlanRoadProjRvAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        MyToastUtil.showShort(this@ComprehensiveAddYearPlanFragment.context, "加载失败:" + e?.message)
                        // Same cleanup as the non-JSON path, plus a toast carrying the error
                        // message.
                        if (isRefresh) yearPlanRoadProjRvAdapter?.clearAll()
                        if (isRefresh) refreshLayout?.finishRefresh(50, false, false) else refreshLayout?.finishLoadMore(50, false, false)
                        var isLinearListShow = yearPlanRoadProjRvAdapter?.itemCount == 0
                        mEmptyView.visibility = if (isLinearListShow) View.VISIBLE else View.GONE
                    }
                })
    }

    /**
     * Binds each entity to a row showing name, department, type label and checkbox. Selection is
     * stored in the entity's isCheck, not in the view.
     */
    inner class YearPlanRoadProjRvAdapter(context: Context, datas: List<ApiQueryRoadProjResultEntity>) : BaseRvAdapter<ApiQueryRoadProjResultEntity>(context, R.layout.item_add_year_plan, datas) {
        override fun bindView(holder: CommViewHolder, t: ApiQueryRoadProjResultEntity) {
            var nameTv: TextView = holder.getView(R.id.road_proj_name_tv) as TextView
            var orgTv: TextView = holder.getView(R.id.road_proj_org_tv) as TextView
            var typeTv: TextView = holder.getView(R.id.road_proj_type_tv) as TextView
            var checkBox: CheckBox = holder.getView(R.id.road_proj_ck) as CheckBox

            nameTv.text = t.crRspName ?: ""
            orgTv.text = t.crDeptmentName ?: ""
            // A type of "1" shows 市管项目; any other value, including null, shows 其他.
            typeTv.text = if (TextUtils.equals(t.type, "1")) "市管项目" else "其他"

            // The checkbox is initialised from isCheck, and the listener writes "1" or "0" back
            // into the same entity.
            checkBox.isChecked = TextUtils.equals(t.isCheck, "1")
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                t.isCheck = if (isChecked) "1" else "0"
            }
        }

    }


    companion object {
        /**
         * Request code passed to startFragmentForResult, which the caller uses to recognise this
         * page's result.
         */
        const val Req_Code_Add_Year_Plan = 1110
        /**
         * Opens this fragment for result from the given fragment, with an empty argument bundle.
         */
        fun showComprehensiveAddYearPlanFragment(baseQMUIFragment: BaseQMUIFragment) {

            val bundle = Bundle()
            val newFragment = ComprehensiveAddYearPlanFragment()
            newFragment.arguments = bundle
            baseQMUIFragment.startFragmentForResult(newFragment, Req_Code_Add_Year_Plan)
        }

    }
}
