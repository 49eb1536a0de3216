/*
 * A Fragment that shows a monthly summary list with pull-to-refresh, load-more, a year-month
 * picker and item taps that open an opinions page. initContent wires the title bar, refresh
 * layout, picker, empty view, a non-scrolling layout manager and the adapter, in that order. Every
 * refresh path ends in loadData, which hides the empty view and fills the adapter once with fixed
 * entries. The adapter must exist before loadData does anything, because a null adapter makes the
 * emptiness check false.
 */
package com.elbetra.feature.servicecheck.fragment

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
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.base.view.ListEmptyView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.patrolchat.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import jsc.lib.datetimepicker.widget.DateTimePicker

/**
 * 每月情况汇总
 */
class CheckMonthlySummaryFragment : BaseQMUIFragment() {

    @BindView(R.id.service_check_monthly_summary_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    @BindView(R.id.service_check_monthly_summary_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.tb_notify_list_pick_year_lin)
    lateinit var mLinPickYear: LinearLayout

    @BindView(R.id.tb_notify_list_pick_year_txt)
    lateinit var mTxtPickYear: TextView

    @BindView(R.id.service_check_monthly_summary_empty_view)
    lateinit var mEmptyView: ListEmptyView

    @BindView(R.id.service_check_monthly_summary_recyclerView)
    lateinit var mWttzRvList: RecyclerView

    /**
     * pageIndex starts at 1, is reset to 1 on each refresh and grows by one on each load-more.
     * pageSize is not read by any shown code.
     */
    var wtqdRvAdapter: WtqdRvAdapter? = null
    var pageSize = 10
    var pageIndex = 1

    override fun onCreateViewPlus(): View {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.fragment_check_mothly_summary, null)
        return view
    }

    override fun initContent() {
        mTitleBarView?.let {
            it.setTitle("月度情况汇总")
        }
        mTitleBarView?.setBackClickListener {
            onBackPressed()
        }

        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollDrag(true)
        // loadData is synchronous, so each callback can call finishRefresh or finishLoadMore right
        // after it returns.
        refreshLayout.setOnRefreshListener { refresh ->
            pageIndex = 1
            loadData(true)
            refresh.finishRefresh()
        }
        refreshLayout.setOnLoadMoreListener { refresh ->
            pageIndex = pageIndex + 1
            loadData(false)
            refresh.finishLoadMore()
        }

        // The refresh is only scheduled here, so its listener runs later and finds the adapter
        // created further down.
        refreshLayout.autoRefresh(10)

        // The picker shows only year and month, so the text holds a yyyy-MM value even though the
        // title asks for a year.
        mLinPickYear.setOnClickListener {
            showDateTimePicker(
                mTxtPickYear,
                "yyyy-MM",
                "选择年",
                true,
                true,
                false,
                false,
                false
            ) { v: String ->
                mTxtPickYear.text = v

                // A new selection triggers the refresh listener, which resets pageIndex to 1. The
                // list itself does not change, because the adapter already holds entries.
                refreshLayout?.let {
                    it.autoRefresh(20)
                }
            }
        }

        // The empty view is visible until the first loadData hides it. Tapping it starts another
        // refresh.
        mEmptyView?.let {
            mEmptyView?.visibility = View.VISIBLE
        }

        mEmptyView.setOnClickListener {
            refreshLayout.autoRefresh(10)
        }

        //自定义布局管理器CustomLinearLayoutManager  实现关闭recycleView的滑动
        val layoutManager = CustomLinearLayoutManager(
            context,
            CustomLinearLayoutManager.VERTICAL, false
        )
        // Scrolling is turned off on both axes, so drags go to the refresh layout instead of the
        // list.
        layoutManager.setCanScrollVertically(false)
        layoutManager.setCanScrollHorizontally(false)
        mWttzRvList?.let {
            mWttzRvList?.layoutManager = layoutManager
        }

        // The adapter starts with an empty list, so the first loadData call is the one that adds
        // the entries.
        wtqdRvAdapter = WtqdRvAdapter(requireContext(), ArrayList<String>())
        // A tap opens the opinions fragment with the entry plus "批次" as its argument. For example,
        // "约谈通知" becomes "约谈通知批次".
        wtqdRvAdapter?.setOnItemClickListener(BaseRvAdapter.OnItemClickListener<String> { s, view, position ->
            CheckSamplingInspectionOpinionsFragment.showCheckSamplingInspectionOpinionsFragment(
                this@CheckMonthlySummaryFragment,
                "${s}批次"
            )
        })

        // Long presses are accepted but do nothing.
        wtqdRvAdapter?.setmOnItemLongClickListener(BaseRvAdapter.OnItemLongClickListener<String> { s, view, position ->
        })

        mWttzRvList.adapter = wtqdRvAdapter

        // This direct load fills the list right away. The scheduled auto refresh then finds the
        // adapter non-empty and adds nothing, so entries are not duplicated.
        loadData(true)
    }

    /**
     * The list always comes from the three fixed entries. isRefresh and pageIndex are not read
     * here, and the entries are added only while the adapter is empty.
     */
    private fun loadData(isRefresh: Boolean) {
        val testDta = arrayListOf<String>()
        testDta.add("通报通知")
        testDta.add("约谈通知")
        testDta.add("整改通知")

        mEmptyView.visibility = View.GONE
        if (wtqdRvAdapter?.itemCount == 0) {
            wtqdRvAdapter?.addData(testDta)
        }
    }

    /**
     * Only the notice-type field is filled from the item. The other five views are looked up but
     * keep their layout contents.
     */
    inner class WtqdRvAdapter(context: Context, datas: MutableList<String>) :
        BaseRvAdapter<String>(context, R.layout.item_monthly_summary, datas) {
        var widthX = 0

        /**
         * The item layout must contain monthly_summary_tzdlx_txt, because the non-null assertion
         * on that view throws otherwise.
         */
        override fun bindView(holder: CommViewHolder, item: String) {
            val tvProNum = holder.getView(R.id.monthly_summary_sbpc_txt) as TextView?
            val tvTypeName = holder.getView(R.id.monthly_summary_tzdlx_txt) as TextView?
            val tvContent = holder.getView(R.id.monthly_summary_sbdw_txt) as TextView?
            val tvLoginTime = holder.getView(R.id.monthly_summary_tzcs_txt) as TextView?
            val tvTongzhirq = holder.getView(R.id.monthly_summary_tzrq_txt) as TextView?
            val tvNote = holder.getView(R.id.monthly_summary_note_txt) as TextView?

            tvTypeName!!.text = "通知单类型：$item"

            setOnItemClick(item, holder.convertView, holder.index)
        }
    }

    /**
     * Builds a picker limited to 2010-01-01 00:00 through 2030-01-01 00:00, and opens it at the
     * date parsed from mTxtTime. Seconds and milliseconds are not cleared, so both bounds keep the
     * current time's values for those fields.
     */
    fun showDateTimePicker(
        mTxtTime: TextView?,
        parsePatterns: String, setTitle: String, setShowYear: Boolean,
        setShowMonth: Boolean, setShowDay: Boolean, setShowTime: Boolean, setShowSeconds: Boolean, e: (String) -> Unit
    ) {
        val instance: Calendar = Calendar.getInstance()
        instance.set(Calendar.YEAR, 2010)
        instance.set(Calendar.MONTH, 0)
        instance.set(Calendar.DAY_OF_MONTH, 1)
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        val minDate: Date = instance.getTime()
        instance.set(Calendar.YEAR, 2030)
        instance.set(Calendar.MONTH, 0)
        instance.set(Calendar.DAY_OF_MONTH, 1)
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        val maxDate: Date = instance.getTime()
        val builder: DateTimePicker.Builder = DateTimePicker.Builder(getContext())
            .setTitle(setTitle)
            .setCancelTextColor(Color.parseColor("#0060FF"))
            .setOkTextColor(Color.parseColor("#0060FF"))
            .setTitleTextColor(-0x666667)
            .setSelectedTextColor(Color.parseColor("#0060FF"))
            .setShowTime(setShowTime)
            .setShowYear(setShowYear)
            .setShowMonth(setShowMonth)
            .setShowDay(setShowDay)
            .setShowSeconds(setShowSeconds)
            .setLoopScroll(true)
        var date: Date? = null
        // If mTxtTime is null, its text is empty or it does not match parsePatterns, the exception
        // is caught and the picker opens at the current time.
        date = try {
            DateUtil.parse(mTxtTime!!.text.toString(), parsePatterns)
        } catch (e: Exception) {
            Date()
        }
        val timePicker: DateTimePicker = DateTimePicker(
            getContext(), { dateTimePicker ->
                val s: String = DateUtil.format(dateTimePicker, parsePatterns)
                mTxtTime?.text = "" + s
                // The callback runs after the text view is updated, so it sees the text and the
                // string s agree.
                e(s)
            }, minDate, maxDate, builder
        )
        timePicker.show(date)
    }

    companion object {

        /**
         * Starts a new instance on the given host fragment. A null host means nothing is started.
         */
        @JvmStatic
        fun showCheckMonthlySummaryFragment(baseXpageFragment: BaseQMUIFragment?) {
            val args = Bundle()
            val fragment = CheckMonthlySummaryFragment()
            baseXpageFragment?.startFragment(fragment)
        }
    }
}
