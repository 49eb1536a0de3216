/*
 * Shows a fixed, non-scrolling list of three inspection categories, each row drawing a pie chart
 * of seven department slices. initContent sets up the list and adapter, wires clicks to open
 * ServiceCheckStatisticsFragment through a weakly held host fragment, then calls loadData.
 * loadData adds the three titles and sends a POST whose response the rows never use. The slice
 * values are random, generated again each time a row is bound, and PieChartValueFormatter labels
 * each slice with the department name stored in its entry.
 */
package com.elbetra.feature.servicecheck.fragment

import android.content.Context
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xhttp2.XHttp
import com.xuexiang.xhttp2.exception.ApiException
import com.elbetra.base.adapter.BaseRvAdapter
import com.elbetra.base.adapter.CommViewHolder
import com.elbetra.base.adapter.OnItemClickListener
import com.elbetra.base.http.subscriber.TipRequestSubscriber
import com.elbetra.baseplus.BaseNormalFragment
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager
import com.elbetra.feature.servicecheck.entiy.SqDailyCheckVo
import com.elbetra.feature.servicecheck.fragment.statistics.ServiceCheckStatisticsFragment
import com.elbetra.patrolchat.R
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * 描述：巡检数据统计管理
 */
class CheckInfoStatFragment : BaseNormalFragment() {
    /**
     * 分页大小
     */
    var pageSize = 10

    /**
     * 页数
     */
    var pageIndex = 1

    /**
     * ButterKnife fills these lateinit views from the layout; reading them before binding throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.service_check_main_info_refreshLayout)
    lateinit var refreshLayout: RefreshLayout

    @BindView(R.id.service_check_main_info_recyclerView)
    lateinit var minfoRvList: RecyclerView

    /**
     * Nullable until initContent creates it, so every use goes through a safe call.
     */
    var wtqdRvAdapter: WtqdRvAdapter? = null

    /**
     * 基类
     */
    var baseQMUIFragmentWeak: WeakReference<BaseQMUIFragment>? = null

    /**
     * Must be called before the user taps a row, or taps do nothing. The weak reference keeps this
     * fragment from holding its host alive.
     */
    fun setBaseQMUIFragmentWeak(baseQMUIFragment: BaseQMUIFragment, ) {
        baseQMUIFragmentWeak = WeakReference(baseQMUIFragment)
    }

    /**
     * Order matters here: the adapter must be attached before loadData, because loadData pushes
     * the titles through wtqdRvAdapter and does nothing while it is null.
     */
    override fun initContent() {
        val manager = CustomLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        manager.canScrollVertically = false //禁止滑动
        manager.setCanScrollHorizontally(false)
        minfoRvList.layoutManager = manager
        wtqdRvAdapter = WtqdRvAdapter(
            requireContext(),
            ArrayList()
        )
        // data and cView are ignored. The row position, as a string such as "1" for the second
        // row, is what tells the statistics page which category to show. If the host was never set
        // or has been collected, the tap does nothing.
        wtqdRvAdapter?.setOnItemClickListener { data, cView, index ->
            baseQMUIFragmentWeak?.get()?.let {
                ServiceCheckStatisticsFragment.showServiceCheckStatisticsFragment(it, index.toString())
            }
        }

        minfoRvList.adapter = wtqdRvAdapter
        loadData(true)
    }

    private var sqDailyCheckVo: SqDailyCheckVo? = null

    /**
     * 加载数据
     */
    private fun loadData(isRefresh: Boolean) {
        // The order of these titles must match the icon choice in bindView: position 0 gets the
        // daily icon, 1 the special icon and 2 the comprehensive icon.
        var datas: MutableList<String> = ArrayList()
        datas.add("日常检查")
        datas.add("专项检查")
        datas.add("综合督查")
        wtqdRvAdapter?.addData(datas)
        // The request body is an empty JSON object, and the reply is read as a plain Object.
        // onSuccess ignores it, so the rows show the same titles and random charts whatever the
        // server returns. Errors go to TipRequestSubscriber's own handling.
        var jsonarray = JSONObject()
        var postRequest = XHttp.post("")
            .upJson(jsonarray.toString())
        postRequest.execute(Object::class.java)
            .subscribeWith(object : TipRequestSubscriber<Object?>() {
                override fun onError(e: ApiException) {
                    super.onError(e)
                }

                override fun onSuccess(response: Object?) {

                }
            })
    }

    /**
     * Adapts title strings into rows with an icon, text views and a pie chart. Only the title text
     * and icon come from the item; the chart contents are random.
     */
    inner class WtqdRvAdapter(context: Context, datas: List<String>) :
        BaseRvAdapter<String>(context, R.layout.item_service_check_info, datas) {
        var widthX: Int
        override fun bindView(holder: CommViewHolder, item: String) {
            val titleTv: TextView = holder.getView(R.id.check_info_title) as TextView
            val numTv: TextView = holder.getView(R.id.check_num_tv) as TextView
            val problemNumTv: TextView = holder.getView(R.id.check_problem_num_tv) as TextView
            val problemNotEndTv: TextView = holder.getView(R.id.check_problem_not_end_tv) as TextView
            val timesTv: TextView = holder.getView(R.id.check_times_tv) as TextView
            val iconImv: ImageView = holder.getView(R.id.statistics_icon_imv) as ImageView
            // Only positions 0 to 2 set an icon. A row at any other position keeps whatever image
            // its view already held.
            when (holder.getIndex()) {
                0 -> iconImv.setImageResource(R.mipmap.icon_daily_check)
                1 -> iconImv.setImageResource(R.mipmap.icon_special_check)
                2 -> iconImv.setImageResource(R.mipmap.icon_comprehensive_check)
            }
            val chart = holder.getView(R.id.chart_pie) as PieChart
            titleTv.setText(item)
            // initChart runs on every bind, so a recycled row's chart is fully restyled, given
            // fresh random data and animated again.
            initChart(chart)
            setData(chart, 5, 60f)
            // The listener is read once per bind and captured by both callbacks below.
            val listener: OnItemClickListener<String>? = getmOnItemClickListener()
            // Selecting a slice and clearing a selection both report a row click, so tapping
            // anywhere on the chart opens the same page as tapping the row.
            chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    if (listener != null) {
                        listener.onItemClick(
                            item, holder.getConvertView(), holder.getIndex()
                        )
                    }
                }

                override fun onNothingSelected() {
                    if (listener != null) {
                        listener.onItemClick(
                            item, holder.getConvertView(), holder.getIndex()
                        )
                    }
                }
            })
            setOnItemClick(item, holder.getConvertView(), holder.getIndex())
        }

        init {
            widthX = 0
        }


        private fun initChart(chart: PieChart) {
            chart.setUsePercentValues(true)
            chart.description.isEnabled = false
            // The second setExtraOffsets call below replaces these values, leaving 20 px left and
            // right and none at the top or bottom.
            chart.setExtraOffsets(5f, 10f, 5f, 5f)
            chart.dragDecelerationFrictionCoef = 0.95f
            chart.setDrawEntryLabels(true)
            chart.setExtraOffsets(20f, 0f, 20f, 0f)
            // With the hole disabled, the hole and transparent-circle settings that follow have no
            // visible effect.
            chart.setDrawHoleEnabled(false);//设置了中心圆是否可用。
            chart.setTransparentCircleColor(Color.WHITE);//中心圆和环绕它的透明一级圆的背景颜色。
            chart.setTransparentCircleAlpha(110);//中心圆和环绕它的透明一级圆与水平背景之间的透明度 0-255,
            chart.setHoleRadius(58f);//设置中间的孔的半径，0 - > 0,0%绘制没有孔、值大于0,0%绘制一个小孔，默认100%的半径。
            chart.setTransparentCircleRadius(61f);//像圈一样环绕在中间的半透明圈的半径.。
            chart.setDrawCenterText(false);//设置在饼图中心是否绘制文本。默认 True。
            chart.setRotationAngle(0f);//设置饼图偏移的角度。
            chart.setRotationEnabled(true);//设置饼图是否可以用手旋转
            chart.setHighlightPerTapEnabled(true);//设置饼图是否可以选中。
            chart.animateY(1400, Easing.EaseInOutQuad) //设置Y轴上的动画。

            val l: Legend = chart.getLegend()
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            l.orientation = Legend.LegendOrientation.VERTICAL
            l.setDrawInside(false);
            // The legend is hidden, so department names appear only through the value labels drawn
            // outside the slices.
            l.setEnabled(false);
        }


        /**
         * count is not read. One entry is built per department name.
         */
        private fun setData(
            chart: PieChart,
            count: Int,
            range: Float
        ) {
            val entries = ArrayList<PieEntry>()
            val deptNames = arrayListOf<String>("投诉处理", "环境保护", "服务区", "收费站", "运行", "路况", "安全应急体系")
            for (i in 0 until deptNames.size) {
                // Each value is random times range plus range divided by 7. With range 60 that is
                // in [8.57, 68.57), so every slice stays visible. For example, 23.9 becomes the
                // label "23条", with the department name as the entry's data.
                val value = (Math.random() * range)
                    .toFloat() + range / (deptNames.size)
                entries.add(
                    PieEntry(
                        value.toFloat(),
                        value.toFloat().toInt().toString() + "条",
                        deptNames.get(i % deptNames.size)
                    )
                )
            }
            val dataSet = PieDataSet(entries, "Election Results")
            dataSet.sliceSpace = 3f
            dataSet.selectionShift = 5f
            // Seven colors, one per department, in the same order as deptNames.
            val colors = ArrayList<Int>()
            colors.add(Color.parseColor("#102E64"))
            colors.add(Color.parseColor("#409EFF"))
            colors.add(Color.parseColor("#68BBC4"))
            colors.add(Color.parseColor("#58A55C"))
            colors.add(Color.parseColor("#F2BD42"))
            colors.add(Color.parseColor("#EE752F"))
            colors.add(Color.parseColor("#D95040"))
            dataSet.setColors(colors)
            dataSet.valueLinePart1OffsetPercentage = 80f //扇形图线1百分比
            dataSet.valueLinePart1Length = 0.2f //线1长度  占半径的百分比
            dataSet.valueLinePart2Length = 0.4f //线2 长度 占半径的百分比
            dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE //外部

            val data = PieData(dataSet)

            // Replaces the percentage text that setUsePercentValues would show with each entry's
            // department name.
            data.setValueFormatter(PieChartValueFormatter()); //自定义显示图形上的label的样式
            data.setValueTextSize(12f)
            data.setValueTextColor(Color.parseColor("#333333")) //图形上的数据标注

            chart.setData(data)
            // undo all highlights
            chart.highlightValues(null)
            chart.invalidate()
        }
    }

    /**
     * Uses the PieEntry's data object as the outside label. If the entry or its data is null, it
     * returns an empty string, so nothing is drawn.
     */
    inner class PieChartValueFormatter : ValueFormatter() {
        override fun getPieLabel(value: Float, pieEntry: PieEntry?): String? {
            if (pieEntry != null) {
                if (pieEntry.data != null) {
                    var t = pieEntry.data.toString()
                    return t
                }
            }
            return ""
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_check_info_stat
    }

}
