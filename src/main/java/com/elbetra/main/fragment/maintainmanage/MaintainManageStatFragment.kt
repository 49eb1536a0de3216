/*
 * Builds a statistics screen with three charts: a donut pie of five cost shares, a bar chart of
 * four construction categories and a line chart of six index series, filled with fixed or randomly
 * generated values. initContent drives everything. Each chart is first configured (style, axes,
 * legend, marker) and then given its data, so every setup method must run before its data method.
 * For the line chart, initLineChartData also replaces several x-axis settings made in initCharts,
 * so its values are the ones in effect. The three chart views are held in bound fields and are
 * touched only from these private methods.
 */
package com.elbetra.main.fragment.maintainmanage

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import butterknife.BindView

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.main.view.maitainmanage.MaintainManMarkerView
import com.elbetra.patrolchat.R

//养护管理统计
class MaintainManageStatFragment : BaseQMUIFragment() {
    @BindView(R.id.maintain_man_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView;

    @BindView(R.id.maintain_cost_piechart)
    lateinit var mPieChart1: PieChart;

    @BindView(R.id.pqi_lineChart)
    lateinit var mLineChart: LineChart;

    @BindView(R.id.maintain_construction_barchart)
    lateinit var mBarChartYhsg: BarChart

    /**
     * Inflates with a null parent, so the root element's layout_ attributes are not resolved
     * against a container here.
     */
    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_maintain_manage_stat, null)
    }

    /**
     * Order matters because each init call styles a chart before its data call fills it; the test
     * pie values 0.3, 0.2, 0.35, 0.1 and 0.05 add up to 1.0.
     */
    override fun initContent() {
        mTitleBarView.setTitle("养护管理")

        initPie1()

        //测试数据
        setPieData1(0.3f, 0.2f, 0.35f, 0.1f, 0.05f)

        initBarChart2()
        initBarData2();

        initCharts()
        initLineChartData();
    }

    private fun initPie1() {
        // In percent mode each slice is measured as its share of the total, so 0.35 out of 1.0
        // becomes 35%.
        mPieChart1.setUsePercentValues(true)
        mPieChart1.description.isEnabled = false
        mPieChart1.setExtraOffsets(0f, 0f, 0f, 0f)

        mPieChart1.dragDecelerationFrictionCoef = 0.95f

        mPieChart1.isDrawHoleEnabled = true

        mPieChart1.setHoleColor(Color.TRANSPARENT)
        // The hole and the transparent circle share radius 70, so the ring between them has no
        // width and the chart draws as a plain donut.
        mPieChart1.holeRadius = 70f
        mPieChart1.setTransparentCircleRadius(70f)
        mPieChart1.setDrawCenterText(false)
        mPieChart1.rotationAngle = 0f

        // Rotation is off but tap highlighting stays on; a tapped slice does not move outward,
        // because setPieData1 sets selectionShift to 0.
        mPieChart1.isRotationEnabled = false
        mPieChart1.isHighlightPerTapEnabled = true

        mPieChart1.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
                var pe = e as? PieEntry
            }

            override fun onNothingSelected() {
            }

        })
        // Both the legend and the entry labels are hidden, so slice names passed in setPieData1
        // are not drawn on the chart.
        val l = mPieChart1.legend
        l.isEnabled = false

        // The label color and size apply only if entry labels are turned back on, since
        // setDrawEntryLabels(false) follows.
        mPieChart1.setEntryLabelColor(Color.RED)
        mPieChart1.setEntryLabelTextSize(12f)

        mPieChart1.setDrawEntryLabels(false)
    }

    /**
     * Adds one PieEntry per parameter in a fixed order. Values need not sum to 1, because percent
     * mode normalises them against their total.
     */
    private fun setPieData1(dzxCount: Float, xxCount: Float, qtxmCount: Float, dldqjcCount: Float, zhyfqxCount: Float) {
        var entries = ArrayList<PieEntry>()
        entries.add(PieEntry(dzxCount, "大中修工程"))
        entries.add(PieEntry(xxCount, "小修保养"))
        entries.add(PieEntry(qtxmCount, "其他项目"))
        entries.add(PieEntry(dldqjcCount, "道路定期检测"))
        entries.add(PieEntry(zhyfqxCount, "灾害预防、抢修恢复"))

        val dataSet = PieDataSet(entries, "")
        dataSet.sliceSpace = 0f

        dataSet.selectionShift = 0f

        // Colors are matched to entries by position, so these five must stay in the same order as
        // the five entries above.
        var colors = ArrayList<Int>()

        colors.add(Color.parseColor("#4CB1FF"))
        colors.add(Color.parseColor("#4CFFFF"))
        colors.add(Color.parseColor("#E9937D"))
        colors.add(Color.parseColor("#B3D5FC"))
        colors.add(Color.parseColor("#FECF71"))

        dataSet.colors = colors

        val data = PieData(dataSet)

        // The formatter, text size and color take effect only if value drawing is enabled again,
        // since setDrawValues(false) is applied last.
        data.setValueFormatter(PercentFormatter(mPieChart1))
        data.setValueTextSize(11f)
        data.setValueTextColor(Color.WHITE)
        data.setDrawValues(false)
        mPieChart1.data = data

        // Clears any earlier highlight so reloading data leaves no slice selected, then redraws
        // and animates vertically over 1000 ms.
        mPieChart1.highlightValues(null)

        mPieChart1.invalidate()

        mPieChart1.animateY(1000, Easing.EaseInOutQuad)
    }

    /**
     * Styles the bar chart and sets its axis formatters and marker; the x formatter expects the
     * bar positions 0 to 3 that initBarData2 uses.
     */
    private fun initBarChart2() {
        mBarChartYhsg.setBackgroundColor(Color.WHITE)

        val l = mBarChartYhsg.legend
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.textColor = resources.getColor(R.color.wenzi3)
        l.isEnabled = true

        mBarChartYhsg.setExtraOffsets(20f, 6f, 20f, 6f)
        val description = Description()
        description.setTextColor(resources.getColor(R.color.wenzi3))
        description.text = "单位：处"
        description.isEnabled = true
        mBarChartYhsg.description = description

        mBarChartYhsg.setScaleEnabled(false)
        mBarChartYhsg.axisLeft.setDrawGridLines(true)
        mBarChartYhsg.axisLeft.gridColor = resources.getColor(R.color.line_color)
        mBarChartYhsg.xAxis.setDrawGridLines(false)
        mBarChartYhsg.xAxis.axisLineColor = Color.parseColor("#80828A")
        mBarChartYhsg.setTouchEnabled(true)

        val xAxis = mBarChartYhsg.xAxis

        val list = listOf("涉路施工", "C级养护施工", "B级养护施工", "A级养护施工")
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(resources.getColor(R.color.wenzi3))
        xAxis.labelRotationAngle = -30f
        // One label per category, four in total.
        xAxis.labelCount = list.size
        // Turns an x position into a category name by truncating it to an index, e.g. 2.0 gives
        // the third name; positions must stay within 0 to 3, because list.get throws for any other
        // index.
        var xValueFormatter: IndexAxisValueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return list.get(value.toInt())
            }
        }
        xAxis.valueFormatter = xValueFormatter


        // Going by the code, the axis hidden here is the right one, and the one formatted below is
        // the left one.
        val leftAxis = mBarChartYhsg.axisRight
        leftAxis.isEnabled = false

        val rightAxis = mBarChartYhsg.axisLeft

        // Truncates to a whole number, e.g. 37.8 is shown as "37".
        var rightAxisValueFormatter: ValueFormatter = object : ValueFormatter() {

            override fun getFormattedValue(value: Float): String {
                return String.format("%d", value.toInt())
            }
        }
        rightAxis.valueFormatter = rightAxisValueFormatter

        // The marker gets the same two formatters used by the axes; if the fragment has no
        // context, mv is null and the chart gets no marker.
        val mv = context?.let { MaintainManMarkerView(it, xValueFormatter, rightAxisValueFormatter) }
        mv?.chartView = mBarChartYhsg
        mBarChartYhsg.marker = mv
        mBarChartYhsg.setDrawMarkers(true)

        mBarChartYhsg.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
            }

            override fun onNothingSelected() {
            }
        })
    }

    /**
     * Each category sits in its own data set with a single entry at x 0 to 3, so every bar gets
     * its own color and legend entry, lined up with the x-axis names from initBarChart2.
     */
    private fun initBarData2() {
        val entries: List<BarEntry> = listOf(BarEntry(0f, 30f))
        val set1 = BarDataSet(entries, "涉路施工")
        set1.setColors(*intArrayOf(Color.parseColor("#4CB1FF")))
        set1.setDrawValues(false)

        val entries2: List<BarEntry> = listOf(BarEntry(1f, 40f))
        val set2 = BarDataSet(entries2, "C级养护施工")
        set2.setColors(*intArrayOf(Color.parseColor("#4CFFFF")))
        set2.setDrawValues(false)

        val entries3: List<BarEntry> = listOf(BarEntry(2f, 50f))
        val set3 = BarDataSet(entries3, "B级养护施工")
        set3.setColors(*intArrayOf(Color.parseColor("#FECF71")))
        set3.setDrawValues(false)

        val entries4: List<BarEntry> = listOf(BarEntry(3f, 60f))
        val set4 = BarDataSet(entries4, "A级养护施工")
        set4.setColors(*intArrayOf(Color.parseColor("#B3D5FC")))
        set4.setDrawValues(false)

        val data = BarData()
        data.addDataSet(set1)
        data.addDataSet(set2)
        data.addDataSet(set3)
        data.addDataSet(set4)
        // With x positions one unit apart, a width of 0.4 leaves a gap of 0.6 between neighbouring
        // bars.
        data.setBarWidth(0.4f)
        mBarChartYhsg.data = data
        mBarChartYhsg.invalidate()

        mBarChartYhsg.animateY(1000, Easing.EaseInOutQuad)
    }

    /**
     * Sets up the line chart's viewport, touch handling, axes and legend; the left axis is fixed
     * to 0 to 100, the same range createLineData draws its random values from.
     */
    private fun initCharts() {
        //设置视口（绘制）的偏移量
        mLineChart.setViewPortOffsets(40.0F, 80.0F, 40.0F, 20.0F)
        //设置图表的背景颜色
        mLineChart.setBackgroundColor(Color.WHITE)
        //设置图表的描述文本
        mLineChart.getDescription().setEnabled(false)

        //启用/禁用在图表上触摸
        mLineChart.setTouchEnabled(true)

        //是否可以拖动
        mLineChart.setDragEnabled(true)

        //是否可以缩放
        mLineChart.setScaleEnabled(true)

        //设置X和Y轴能否同时缩放，默认是否
        mLineChart.setPinchZoom(false)

        //设置表格背景颜色
        mLineChart.setDrawGridBackground(false)

        // initLineChartData later moves these labels to BOTTOM_INSIDE and turns the x grid lines
        // off, so those later values are the ones shown.
        val xAxis = mLineChart.getXAxis()
        //启用/禁用X轴上的所有标签
        xAxis.setEnabled(true)
        //启用/禁用绘制X轴的标签
        xAxis.setDrawLabels(true)
        //启用/禁用此轴的网格线
        xAxis.setDrawGridLines(true)
        //设置轴标签的文字颜色
        xAxis.setTextColor(Color.parseColor("#FF959494"))
        //设置轴标签的文字大小
        xAxis.setTextSize(10f)

        //设置X轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)

        val leftAxis = mLineChart.getAxisLeft()
        //将此轴的最大值设置为自定义值。 如果设置了该值，
        //那么这个值将不是根据提供的数据计算的。 使用resetAxisMaxValue()恢复计算。
        leftAxis.setAxisMaximum(100F)
        //将此轴的最小值设置为自定义值。 如果设置了该值，
        //那么这个值将不是根据提供的数据计算的。 使用resetAxisMinValue()恢复计算。
        leftAxis.setAxisMinimum(0F)
        //设置所有轴标签的位置
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        //启用/禁用此轴的网格线
        leftAxis.setDrawGridLines(true)

        // With the right axis disabled, only the left axis shows the fixed 0 to 100 scale.
        val rightAxis = mLineChart.getAxisRight()
        rightAxis.setEnabled(false)

        //设置虚线样式的网格线
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        //--------------------------------------------------------------------------------

        //是否显示样式
        val l = mLineChart.getLegend()
        // The legend shows one line-shaped entry per data set, six in total once initLineChartData
        // runs.
        l.setForm(Legend.LegendForm.LINE)
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        l.setTextColor(resources.getColor(R.color.wenzi3))
        l.setEnabled(true)

        // Animates both axes over 2000 ms.
        mLineChart.animateXY(2000, 2000)

        // 按住时在图表上绘制标记
        mLineChart.setDrawMarkers(true)

        mLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {

            }

            override fun onNothingSelected() {
            }

        })
    }

    /**
     * Builds six series from lists of seven items each. Only the list sizes matter, because
     * createLineData ignores item contents and uses random y values, so each series covers x
     * positions 0 to 6.
     */
    private fun initLineChartData() {
        val list1 = listOf("1", "2", "3", "4", "5", "6", "7")
        val list2 = listOf("1", "2", "3", "4", "5", "6", "7")
        val list3 = listOf("1", "2", "3", "4", "5", "6", "7")
        val list4 = listOf("1", "2", "3", "4", "5", "6", "7")
        val list5 = listOf("1", "2", "3", "4", "5", "6", "7")
        val list6 = listOf("1", "2", "3", "4", "5", "6", "7")

        val lineDataSets = ArrayList<ILineDataSet>()
        val lineDataSet = createLineData(list1, "#4CB1FF", "MQI")
        // createLineData returns null only for a null list, and these literal lists are never
        // null, so every series is added.
        if (lineDataSet != null) {
            lineDataSets.add(lineDataSet)
        }
        val lineDataSet2 = createLineData(list2, "#4CFFFF", "PQI")
        if (lineDataSet2 != null) {
            lineDataSets.add(lineDataSet2)
        }
        val lineDataSet3 = createLineData(list3, "#E9937D", "PCI")
        if (lineDataSet3 != null) {
            lineDataSets.add(lineDataSet3)
        }
        val lineDataSet4 = createLineData(list4, "#B3D5FC", "PBI")
        if (lineDataSet4 != null) {
            lineDataSets.add(lineDataSet4)
        }
        val lineDataSet5 = createLineData(list5, "#FECF71", "RQI")
        if (lineDataSet5 != null) {
            lineDataSets.add(lineDataSet5)
        }
        val lineDataSet6 = createLineData(list6, "#66DA6E", "SRI")
        if (lineDataSet6 != null) {
            lineDataSets.add(lineDataSet6)
        }
        var lineData = LineData(lineDataSets)

        var xAxis = mLineChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE

        xAxis.setDrawGridLines(false);

        // Granularity 1 keeps labels on whole x positions; without it, zooming could produce a
        // position such as 0.5 that truncates to the same label as 0.
        xAxis.granularity = 1f;
        xAxis.labelCount = 3;
        xAxis.setAvoidFirstLastClipping(true)
        // The label is the x position plus 2010, e.g. position 0 gives "2010" and position 6 gives
        // "2016".
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return (value.toInt() + 2010).toString()
            }
        }
        xAxis.setDrawLabels(true)

        // clear() drops any data set earlier before the new LineData is assigned and redrawn.
        mLineChart.clear();
        mLineChart.data = lineData
        mLineChart.invalidate() //刷新
    }

    /**
     * Returns null only when beanList is null. Otherwise each item becomes one Entry whose x is
     * its index and whose y is Math.random() * 100, in [0, 100), so three items give x values 0, 1
     * and 2.
     */
    private fun createLineData(beanList: List<String>?, colorString: String, label: String): LineDataSet? {
        var entries = ArrayList<Entry>()
        if (beanList == null) {
            return null
        }

        var xx = 0;
        for (item in beanList) {
            entries.add(Entry(xx.toFloat(), (Math.random() * 100).toFloat(), ""))
            xx++;
        }

        //--------------------------------------------------------------------------------
        //线条上点的设置
        var lineDataSet: LineDataSet? = LineDataSet(entries, label) //线条数据集合
        // 设置将过滤或应用于原始Entries的算法的模式。
        // 默认的为LINEAR
        lineDataSet?.setMode(LineDataSet.Mode.LINEAR)
        //--------------------------------------------------------------------------------
        lineDataSet?.setDrawFilled(false) //是否填充颜色
        // The set is created non-null just above, so every ?. call here runs.
        lineDataSet?.setDrawCircles(true) //是否绘制点
        lineDataSet?.setLineWidth(1.5f) //线条宽度为1.5dp
        lineDataSet?.setCircleRadius(3f) //点的半径3dp
        //--------------------------------------------------------------------------------
        lineDataSet?.setCircleColor(Color.parseColor(colorString)) //点的颜色
        //设置虚线
        lineDataSet?.enableDashedHighlightLine(10f, 10f, 0f)
        //高亮线颜色
        lineDataSet?.setHighLightColor(Color.parseColor("#FF3065FF"))
        lineDataSet?.setColor(Color.parseColor(colorString)) //线条颜色
        // The fill color and the alpha of 100 out of 255 matter only if filling is turned on,
        // since setDrawFilled(false) is set above.
        lineDataSet?.setFillColor(Color.parseColor(colorString))
        lineDataSet?.setFillAlpha(100) //填充透明度
        // On tap, a horizontal highlight line is drawn alongside the dashed vertical one, which
        // uses 10-unit dashes with 10-unit gaps.
        lineDataSet?.setDrawHorizontalHighlightIndicator(true) //点击时绘制水平高亮线
        //--------------------------------------------------------------------------------
        lineDataSet?.setDrawValues(false)
        return lineDataSet
    }
}
