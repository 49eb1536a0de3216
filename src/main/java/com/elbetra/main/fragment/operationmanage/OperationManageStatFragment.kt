/*
 * Builds a statistics screen with two charts: a bar chart of counts for four construction
 * categories and a six-series line chart of index values over years. initContent runs the setup in
 * a fixed order, styling each chart before giving it data. For the line chart, the data step also
 * changes some x-axis options that the styling step set, so its values are the ones that stay. The
 * bar chart's category formatter and whole-number formatter are also passed to a
 * MaintainManMarkerView, so the tap marker shows the same text as the axes. Each line series is
 * built by createLineData, which takes its x values from list positions.
 */
package com.elbetra.main.fragment.operationmanage

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import butterknife.BindView
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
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
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.elbetra.base.view.CommonTitleBarView
import com.elbetra.baseplus.BaseQMUIFragment
import com.elbetra.main.view.maitainmanage.MaintainManMarkerView
import com.elbetra.patrolchat.R

class OperationManageStatFragment: BaseQMUIFragment() {

    @BindView(R.id.operation_man_title_bar)
    lateinit var mTitleBarView: CommonTitleBarView

    /**
     * The views are lateinit, so reading one before binding has run throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.top_ten_high_road_barchart)
    lateinit var mBarChartTopTenHighRoad: BarChart

    @BindView(R.id.pqi_lineChart)
    lateinit var mLineChart: LineChart

    override fun onCreateViewPlus(): View {
        return LayoutInflater.from(context).inflate(R.layout.fragment_operation_manage_stat, null)
    }

    /**
     * Order matters: initLineChartData sets the x-axis position and grid lines after initCharts
     * has set them, and its values replace the earlier ones.
     */
    override fun initContent() {
        mTitleBarView.title = "运行管理"
        initBarChart2()
        initBarData2()
        initCharts()
        initLineChartData()

    }

    private fun initBarChart2() {
        // Configures only the bar chart's look, axes, marker and listener; initBarData2 supplies
        // its data afterwards.
        mBarChartTopTenHighRoad.setBackgroundColor(Color.WHITE)
        //顶部展示类别样式
        val legend = mBarChartTopTenHighRoad.legend
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.textColor = resources.getColor(R.color.wenzi3)
        legend.isEnabled = true
        //设置图表四周的额外偏移
        mBarChartTopTenHighRoad.setExtraOffsets(20f, 6f, 20f, 6f)
        //描述
        val description = Description()
        description.textColor = resources.getColor(R.color.wenzi3)
        description.text = "单位：处"
        description.isEnabled = true
        mBarChartTopTenHighRoad.description = description
        //禁止两指缩放
        mBarChartTopTenHighRoad.setScaleEnabled(false)
        //设置绘制网格
        mBarChartTopTenHighRoad.axisLeft.setDrawGridLines(true)
        //网格颜色
        mBarChartTopTenHighRoad.axisLeft.gridColor = resources.getColor(R.color.line_color)
        //设置不绘制网格
        mBarChartTopTenHighRoad.xAxis.setDrawGridLines(false)
        val xAxis = mBarChartTopTenHighRoad.xAxis
        //设置轴颜色
        xAxis.axisLineColor = Color.parseColor("#80828A")
        mBarChartTopTenHighRoad.isTouchEnabled = true //设置可以触摸
        // Labels are looked up by x position, so the bar at x=0 gets the first label and the bar
        // at x=3 the last, in the same order as the data sets in initBarData2.
        val dataList: List<String> = listOf("涉路施工", "C级养护施工", "B级养护施工", "A级养护施工")
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置轴显示区域
        xAxis.textColor = resources.getColor(R.color.wenzi3) //设置X轴文字颜色
        xAxis.labelRotationAngle = -30f //设置倾斜度
        xAxis.labelCount = dataList.size //设置X轴显示条数
        // A granularity of 1 keeps the axis steps whole, so the formatter receives 0, 1, 2 and 3
        // rather than fractions like 0.5 that toInt would fold onto an existing label.
        xAxis.granularity = 1f
        //设置X轴值显示形式
        val xValueFormatter: ValueFormatter = object : IndexAxisValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                return dataList[value.toInt()]
            }
        }
        xAxis.valueFormatter = xValueFormatter
        //Y轴左右两侧的显示状态
        val rightAxis = mBarChartTopTenHighRoad.axisRight
        rightAxis.isEnabled = false //关闭右边Y轴显示
        val leftAxis = mBarChartTopTenHighRoad.axisLeft
        //左侧Y轴显示为整数
        val leftAxisValueFormatter: ValueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The value is truncated, not rounded, so 12.7 is shown as "12" and axis steps
                // print without decimals.
                return String.format("%d", value.toInt())
            }
        }

        leftAxis.valueFormatter = leftAxisValueFormatter

        // If the fragment has no context yet, mv is null and the chart gets a null marker, so
        // tapping a bar shows nothing.
        val mv = context?.let { MaintainManMarkerView(it, xValueFormatter, leftAxisValueFormatter) }
        // 设置BarChart的标记视图
        mv?.chartView = mBarChartTopTenHighRoad
        mBarChartTopTenHighRoad.marker = mv
        mBarChartTopTenHighRoad.setDrawMarkers(true)

        // 设置点击监听（这里没什么用）
        mBarChartTopTenHighRoad.setOnChartValueSelectedListener(object: OnChartValueSelectedListener {
            override fun onNothingSelected() {
            }
            override fun onValueSelected(e: Entry?, h: Highlight?) {
            }
        })
    }

    private fun initBarData2() {
        //组装第1组数据
        val barEntry = listOf(BarEntry(0f, 30f))
        val barDataSet = BarDataSet(barEntry, "涉路施工")
        barDataSet.setColors(Color.parseColor("#4CB1FF"))
        barDataSet.setDrawValues(false)
        //第2组数据
        val barEntry2 = listOf(BarEntry(1f, 40f))
        val barDataSet2 = BarDataSet(barEntry2, "C级养护施工")
        barDataSet2.setColors(Color.parseColor("#4CFFFF"))
        barDataSet2.setDrawValues(false)
        //第3组数据
        val barEntry3 = listOf(BarEntry(2f, 50f))
        val barDataSet3 = BarDataSet(barEntry3, "B级养护施工")
        barDataSet3.setColors(Color.parseColor("#FECF71"))
        barDataSet3.setDrawValues(false)
        //第4组数据
        val barEntry4 = listOf(BarEntry(3f, 60f))
        val barDataSet4 = BarDataSet(barEntry4, "A级养护施工")
        barDataSet4.setColors(Color.parseColor("#B3D5FC"))
        barDataSet4.setDrawValues(false)
        //加载数据
        val data = BarData()
        data.addDataSet(barDataSet)
        data.addDataSet(barDataSet2)
        data.addDataSet(barDataSet3)
        data.addDataSet(barDataSet4)
        //设置条形图的宽度
        data.barWidth = 0.4f
        mBarChartTopTenHighRoad.data = data

        // 添加完条形图数据重新绘制控件
        mBarChartTopTenHighRoad.invalidate()
        // The bars grow from the axis over 1000 ms; this runs after the data has been set.
        mBarChartTopTenHighRoad.animateY(1000, Easing.EaseInOutQuad)
    }

    private fun initCharts() {
        // Fixed viewport offsets take the place of the offsets the chart would otherwise work out
        // from its labels and legend.
        mLineChart.setViewPortOffsets(40f, 80f, 40f, 20f)
        mLineChart.setBackgroundColor(Color.WHITE)
        mLineChart.description.isEnabled = false


        // 是否触摸
        mLineChart.setTouchEnabled(true)
        // 是否可以拖拽
        mLineChart.isDragEnabled = true

        //是否可以缩放
        mLineChart.setScaleEnabled(true)
        // 是否允许两指缩放
        mLineChart.setPinchZoom(false)

        //网格背景
        mLineChart.setDrawGridBackground(false)

        //X坐标轴
        val xAxis = mLineChart.xAxis
        xAxis.isEnabled = true //启用X轴
        xAxis.setDrawLabels(true)  //True显示绘制标签
        xAxis.setDrawGridLines(true) //网格根据X轴
        xAxis.textColor = Color.parseColor("#FF959494")  //X轴文字颜色
        xAxis.textSize = 10f  //设置大小
        xAxis.position = XAxis.XAxisPosition.BOTTOM //X轴标签放置位置

        val leftAxis = mLineChart.axisLeft //左侧Y轴
        // Fixing the range at 0 to 100 stops the axis from rescaling to each data set's own
        // minimum and maximum.
        leftAxis.axisMaximum = 100f // 设置Y坐标的最大值
        leftAxis.axisMinimum = 0f // 设置Y坐标的最小值
        leftAxis.position = YAxis.YAxisLabelPosition.INSIDE_CHART
        leftAxis.setDrawGridLines(true)

        //关闭右侧Y轴显示
        val rightAxis = mLineChart.axisRight
        rightAxis.isEnabled = false //关闭右侧Y轴显示

        // horizontal grid lines   水平网格线
        leftAxis.enableGridDashedLine(10f, 10f, 0f)

        val legend = mLineChart.legend
        legend.form = Legend.LegendForm.LINE
        legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        legend.textColor = resources.getColor(R.color.wenzi3) //设置颜色
        legend.isEnabled = true
        // 动画
        mLineChart.animateXY(2000, 2000)
        //显示标记
        mLineChart.setDrawMarkers(true)
        mLineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener{
            override fun onNothingSelected() {
            }

            override fun onValueSelected(e: Entry, h: Highlight) {
            }
        })
    }


    private fun initLineChartData() {
        // The six series all come from createLineData; each list has seven items, so each series
        // has seven points.
        val lineData = LineData()
        //设置6组折线数据集合
        lineData.addDataSet(createLineData(listOf("1", "2", "3", "4", "5", "6", "7"), "#4CB1FF", "MQI"))
        lineData.addDataSet(createLineData(listOf("1", "2", "3", "4", "5", "6", "7"), "#4CFFFF", "PQI"))
        lineData.addDataSet(createLineData(listOf("1", "2", "3", "4", "5", "6", "7"), "#E9937D", "PCI"))
        lineData.addDataSet(createLineData(listOf("1", "2", "3", "4", "5", "6", "7"), "#B3D5FC", "PBI"))
        lineData.addDataSet(createLineData(listOf("1", "2", "3", "4", "5", "6", "7"), "#FECF71", "RQI"))
        lineData.addDataSet(createLineData(listOf("1", "2", "3", "4", "5", "6", "7"), "#66DA6E", "SRI"))
        //X轴信息
        val xAxis = mLineChart.xAxis
        // This replaces the BOTTOM position and the vertical grid lines set in initCharts.
        xAxis.position = XAxis.XAxisPosition.BOTTOM_INSIDE //X轴标签放置位置
        xAxis.setDrawGridLines(false) //关闭网格垂直线
        // 设定X轴的值的步长
        xAxis.granularity = 1f
        // Only about three labels are drawn across the seven points, x=0 to x=6, and granularity 1
        // keeps them on whole years.
        xAxis.setLabelCount(3)
        xAxis.setAvoidFirstLastClipping(true)
        // X轴显示为年份
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The x index is added to the base year, so x=0 shows "2010" and x=6 shows "2016".
                return (2010 + value.toInt()).toString()
            }
        }
        // 是否显示
        xAxis.setDrawLabels(true)
        // The chart is cleared before the new LineData is assigned, so no earlier data stays on
        // screen.
        mLineChart.clear()
        //设置图表数据
        mLineChart.data = lineData
        mLineChart.invalidate()
    }

    /**
     * Returns null when the list is null; otherwise the series has one entry per list item.
     */
    private fun createLineData(beanList: List<String>?, colorString: String, label: String): LineDataSet? {
        //转化数据
        val entryList: MutableList<Entry> = ArrayList()
        if (beanList == null) {
            return null
        }

        // 遍历一组Y值的方法
        var x = 0
        for (s in beanList) {
            // Math.random() is in [0, 1), so y falls in [0, 100), inside the left axis range of 0
            // to 100.
            entryList.add(Entry(x.toFloat(), (Math.random() * 100).toFloat(), ""))
            x++
        }
        val lineDataSet = LineDataSet(entryList, label)
        //设置折线模式
        lineDataSet.mode = LineDataSet.Mode.LINEAR
        //不填充折线下方区域
        lineDataSet.setDrawFilled(false)
        lineDataSet.setDrawCircles(true) //是否绘制点

        //线宽和圆点大小
        lineDataSet.lineWidth = 1.5f
        lineDataSet.circleRadius = 3f
        //圈的颜色
        lineDataSet.setCircleColor(Color.parseColor(colorString))
        //点击后十字交叉线的显示
        lineDataSet.enableDashedHighlightLine(10f, 10f, 0f)
        //十字交叉线的颜色
        lineDataSet.highLightColor = Color.parseColor("#FF3065FF")
        //折线的颜色
        lineDataSet.color = Color.parseColor(colorString)

        //设置曲线背景颜色
        lineDataSet.fillColor = Color.parseColor(colorString)
        lineDataSet.fillAlpha = 100 //设置透明度
        //绘制水平高亮指示器
        lineDataSet.setDrawHorizontalHighlightIndicator(true)
        //将显示折线交点的值,为false不显示
        lineDataSet.setDrawValues(false)
        return lineDataSet
    }
}
