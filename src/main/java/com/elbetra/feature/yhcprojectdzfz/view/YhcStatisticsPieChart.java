/*
 * A compound view that inflates a layout holding a PieChart, a title, a unit label and three
 * legend rows, and sets the chart up as a donut with a white centre. The chart's built-in legend,
 * slice labels and touch rotation are switched off. Every constructor calls initViews, so the
 * fields are bound before setPieChartData can use them. setPieChartData writes the title and unit,
 * turns one to three data items into coloured slices, fills one legend row per item and hides the
 * rows left over. A null or empty list, or one with more than three items, leaves the chart and
 * legend rows as they were.
 */
package com.elbetra.feature.yhcprojectdzfz.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elbetra.feature.yhcprojectdzfz.entity.YhcPieChartVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class YhcStatisticsPieChart extends LinearLayout {

    /**
     * Bound in initViews from the inflated layout; they stay null until a constructor has run it.
     */
    PieChart mPieChart;
    TextView tvTitle, tvUnit, tvLegend1, tvLegend2, tvLegend3;

    LinearLayout llLegend1, llLegend2, llLegend3;

    View vLegend1, vLegend2, vLegend3;

    public YhcStatisticsPieChart(Context context) {
        super(context);
        initViews(context);
    }

    public YhcStatisticsPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public YhcStatisticsPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout, so
     * findViewById below finds them; initPie has to run after mPieChart is bound.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_pie_chart, this, true);
        mPieChart = findViewById(R.id.commencement_chart);
        tvTitle = findViewById(R.id.yhc_pie_chart_title_tv);

        tvUnit = findViewById(R.id.yhc_pie_chart_unit_tv);

        tvLegend1 = findViewById(R.id.legend1_tv);
        tvLegend2 = findViewById(R.id.legend2_tv);
        tvLegend3 = findViewById(R.id.legend3_tv);

        llLegend1 = findViewById(R.id.legend1_ll);
        llLegend2 = findViewById(R.id.legend2_ll);
        llLegend3 = findViewById(R.id.legend3_ll);

        vLegend1 = findViewById(R.id.legend1_v);
        vLegend2 = findViewById(R.id.legend2_v);
        vLegend3 = findViewById(R.id.legend3_v);

        initPie();

    }

    private void initPie() {
        // Percent mode shows slice values as shares of the total, in the form the PercentFormatter
        // set in setPieChartData expects.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0, 0, 0, 0);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        mPieChart.setCenterTextColor(Color.parseColor("#001436"));
        mPieChart.setCenterTextSize(24);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);

        // With a transparent colour and a radius equal to the 58 percent hole radius, the
        // translucent ring around the hole is not visible.
        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(58f);

        mPieChart.setDrawCenterText(true);

        mPieChart.setRotationAngle(0);
        // disable rotation of the chart by touch
        mPieChart.setRotationEnabled(false);
        // Taps highlight a slice, but setPieChartData sets the selection shift to 0, so a tapped
        // slice does not move outward.
        mPieChart.setHighlightPerTapEnabled(true);


        // add a selection listener
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                if (e instanceof PieEntry) {
                    PieEntry entry = (PieEntry) e;
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        // 隐藏图表自带的Legend，图例由布局中的视图显示
        Legend l = mPieChart.getLegend();
        l.setEnabled(false);

        // 设置实体字符串的颜色
        mPieChart.setEntryLabelColor(Color.RED);

        mPieChart.setEntryLabelTextSize(12f);

        // 不绘制扇区标签
        mPieChart.setDrawEntryLabels(false);

    }

    public void setPieChartData(YhcPieChartVo yhcPieChartVo) {
        tvTitle.setText(yhcPieChartVo.getTitle());
        tvUnit.setText(yhcPieChartVo.getUnit());

        List<YhcPieChartVo.PieChartData> pieChartData = yhcPieChartVo.getPieChartDataList();
        if (pieChartData != null && pieChartData.size() > 0) {
            int len = pieChartData.size();
            // Only three legend rows exist, so a longer list returns here with the chart and rows
            // unchanged, although the title and unit are already set.
            if (len > 3) return;

            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();

            for (int i = 0; i < len; i++) {
                YhcPieChartVo.PieChartData temp = pieChartData.get(i);
                entries.add(new PieEntry(temp.getValue(), ""));
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // which stops the update partway through.
                colors.add(Color.parseColor(temp.getColor()));

                if (i == 0) {
                    llLegend1.setVisibility(VISIBLE);
                    tvLegend1.setText(temp.getLegend());
                    vLegend1.setBackgroundColor(Color.parseColor(temp.getColor()));
                } else if (i == 1) {
                    llLegend2.setVisibility(VISIBLE);
                    tvLegend2.setText(temp.getLegend());
                    vLegend2.setBackgroundColor(Color.parseColor(temp.getColor()));
                } else if (i == 2) {
                    llLegend3.setVisibility(VISIBLE);
                    tvLegend3.setText(temp.getLegend());
                    vLegend3.setBackgroundColor(Color.parseColor(temp.getColor()));
                }

            }

            // The loop only makes rows visible, so rows left visible by an earlier call with more
            // items are hidden here; with one item, rows 2 and 3 both go.
            if (len < 2) llLegend2.setVisibility(GONE);
            if (len < 3) llLegend3.setVisibility(GONE);

            PieDataSet dataSet = new PieDataSet(entries, "");

            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(0f);

            dataSet.setColors(colors);
            PieData data = new PieData(dataSet);
            data.setValueFormatter(new PercentFormatter(mPieChart));
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            // Values are not drawn, so the formatter, text size and colour set above only take
            // effect if this is turned on.
            data.setDrawValues(false);
            mPieChart.setData(data);

            // undo all highlights
            mPieChart.highlightValues(null);

            // invalidate redraws with the new data, and animateY then sweeps it in over 1000 ms
            // with ease-in-out.
            mPieChart.invalidate();

            mPieChart.animateY(1000, Easing.EaseInOutQuad);

        }


    }

}
