package com.elbetra.feature.servicecheck.fragment.statistics

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import cn.hutool.core.date.DateUtil

import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.config.ServerInfo
import com.elbetra.feature.servicecheck.entiy.ApiSqCoverageStatusResultEntity
import com.elbetra.patrolchat.R

import java.util.Calendar
import java.util.Date

import jsc.lib.datetimepicker.widget.DateTimePicker

import org.json.JSONObject

/**
 * 日常检查覆盖率：每个路段项目一行，列出所选年份各月的检查覆盖情况
 * (/roadeva/sqdailycheck/checkCoverStatus)。
 */
class DailyCheckCoverageFragment : BaseQMUIFragment() {

    @BindView(R.id.problem_submit_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.notify_list_add_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.common_person_pick_edit_search)
    lateinit var mEditText: EditText

    @BindView(R.id.common_person_pick_btn_search)
    lateinit var mTxtSearch: TextView

    @BindView(R.id.notify_list_zp_rv_list)
    lateinit var mRecyclerView: RecyclerView

    @BindView(R.id.notify_list_add_problem_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.coverage_year_tv)
    lateinit var mTxtYear: TextView

    var adapter: CoverageStatusRvAdapter? = null

    var pageSize = 10

    var pageIndex = 1

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_daily_check_coverage, null)
    }

    override fun initContent() {
        mTitleBarView.setTitle("日常检查覆盖率")
        mTitleBarView.setBackClickListener { onBackPressed() }
        mTxtYear.text = DateUtil.thisYear().toString()
        mTxtYear.setOnClickListener { showYearPicker(context, mTxtYear, YearSelectedAction(this)) }
        mTxtSearch.setOnClickListener { refreshLayout.autoRefresh(50) }
        refreshLayout.setRefreshFooter(ClassicsFooter(context))

        mRecyclerView.layoutManager = LinearLayoutManager(context)
        adapter = CoverageStatusRvAdapter(requireContext(), R.layout.item_sq_coverage, false)
        mRecyclerView.adapter = adapter

        refreshLayout.setOnRefreshListener {
            pageIndex = 1
            loadData(true)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            loadData(false)
        }
        mEmptyView.setOnClickListener { refreshLayout.autoRefresh(10) }
        refreshLayout.autoRefresh()
    }

    private fun loadData(isRefresh: Boolean) {
        val params = JSONObject()
        params.put("pageNumber", pageIndex)
        params.put("pageSize", pageSize)
        params.put("year", mTxtYear.text.toString())
        params.put("rspName", mEditText.text.toString())
        XHttp.post(ServerInfo.SERVER_roadeva_sqdailycheck_checkCoverStatus)
            .upJson(params.toString())
            .execute(ApiSqCoverageStatusResultEntity::class.java)
            .subscribe(LoadDataSubscriber(isRefresh, this))
    }

    /**
     * One road project per row: title is rspName, status lists the months (or the quarters when
     * quarterly) with the coverage values the server sent.
     */
    class CoverageStatusRvAdapter(context: Context, layoutId: Int, private val quarterly: Boolean) :
        BaseRvAdapter<ApiSqCoverageStatusResultEntity.CoverageStatus>(context, layoutId, ArrayList()) {
        override fun bindView(holder: CommViewHolder, item: ApiSqCoverageStatusResultEntity.CoverageStatus) {
            holder.getView<TextView>(R.id.item_coverage_title_tv).text = item.rspName ?: ""
            val values = if (quarterly) {
                listOf(item.qua01, item.qua02, item.qua03, item.qua04)
                    .mapIndexed { i, v -> "${i + 1}季度：${v ?: ""}" }
            } else {
                listOf(
                    item.mon01, item.mon02, item.mon03, item.mon04, item.mon05, item.mon06,
                    item.mon07, item.mon08, item.mon09, item.mon10, item.mon11, item.mon12
                ).mapIndexed { i, v -> "${i + 1}月：${v ?: ""}" }
            }
            holder.getView<TextView>(R.id.item_coverage_status_tv).text = values.joinToString("｜")
        }
    }

    companion object {
        fun showCheckCoverageFragment(baseQMUIFragment: BaseQMUIFragment) {
            val fragment = DailyCheckCoverageFragment()
            fragment.arguments = Bundle()
            baseQMUIFragment.startFragment(fragment)
        }

        /**
         * 年份选择：选中的年份交给 onYear（写入年份并刷新列表）
         */
        fun showYearPicker(context: Context?, mTxtYear: TextView, onYear: (String) -> Unit) {
            val calendar = Calendar.getInstance()
            calendar.set(2010, 0, 1, 0, 0)
            val startDate = calendar.time
            calendar.set(2030, 0, 1, 0, 0)
            val endDate = calendar.time
            val builder = DateTimePicker.Builder(context)
                .setTitle("选择年")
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
            val nowTime = try {
                DateUtil.parse(mTxtYear.text.toString(), "yyyy") as Date
            } catch (ex: Exception) {
                Date()
            }
            DateTimePicker(context, { onYear(DateUtil.format(it, "yyyy")) }, startDate, endDate, builder).show(nowTime)
        }
    }
}
