/*
 * A compound view that inflates a layout holding a donut-style pie chart, a title, a unit label
 * and three fixed legend rows, and fills them from a YhcPieChartVo. Each constructor calls
 * initViews, which looks up the child views and then configures the chart once through initPie.
 * Later calls to setPieChartData turn each list item into one slice and one legend row, and the
 * row's swatch uses the same parsed color as its slice. Slice labels, drawn values and the library
 * legend are all switched off, so the custom legend rows are the only visible key.
 */
package com.elbetra.feature.yhcprojectqljc.view;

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
import com.elbetra.feature.yhcprojectqljc.entity.YhcPieChartVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class YhcStatisticsPieChart extends LinearLayout {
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
     * Set once by initViews from the inflated layout; the three legend groups map by position to
     * list indices 0, 1 and 2.
     */
    PieChart mPieChart;
    TextView tvTitle,tvUnit;
    TextView tvLegend1,tvLegend2,tvLegend3;
    LinearLayout llLegend1,llLegend2,llLegend3;

    View vLegend1,vLegend2,vLegend3;

    private void initViews(Context context) {
        // Passing this with attachToRoot true makes the layout's root a child of this
        // LinearLayout, which is why the findViewById calls below can find its views.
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
        // initPie has to run after the lookups because it dereferences mPieChart.
        initPie();
    }

    private void initPie() {
        // Percent mode makes drawn values show each slice's share of the total, for example values
        // 30 and 10 become 75 % and 25 %, though values are turned off later by
        // setDrawValues(false).
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0.f,0,0,0);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        mPieChart.setCenterTextColor(Color.parseColor("#001436"));
        mPieChart.setCenterTextSize(24f);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);

        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart.setTransparentCircleAlpha(110);

        // The hole and the transparent circle use the same radius, a percentage of the chart
        // radius, so the transparent ring has no visible width and only a plain ring of slices
        // shows.
        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(58f);

        mPieChart.setDrawCenterText(true);

        mPieChart.setRotationAngle(0f);
        // disable rotation of the chart by touch
        mPieChart.setRotationEnabled(false);
        // Tapping a slice highlights it, but the selection shift of zero set in setPieChartData
        // keeps a highlighted slice from moving outward.
        mPieChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof PieEntry) {
                    PieEntry pieEntry = (PieEntry) e;
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });

        Legend l = mPieChart.getLegend();
        l.setEnabled(false);

        // entry label styling
        mPieChart.setEntryLabelColor(Color.RED);
        mPieChart.setEntryLabelTextSize(12f);
        mPieChart.setDrawEntryLabels(false);
    }

    /**
     * Title and unit are always set, but the chart and legend rows only change when the list holds
     * one to three items. All legend rows are hidden first, then one row is shown per item.
     */
    public void setPieChartData(YhcPieChartVo yhcPieChartVo){
        tvTitle.setText(yhcPieChartVo.getTitle());
        tvUnit.setText(yhcPieChartVo.getUnit());
        List<YhcPieChartVo.PieChartData> pieChartDataList = yhcPieChartVo.getPieChartDataList();
        if(pieChartDataList == null || pieChartDataList.size() <= 0){
            return;
        }
        int count = pieChartDataList.size();
        if(count > 3){
            return;
        }

        llLegend1.setVisibility(View.GONE);
        llLegend2.setVisibility(View.GONE);
        llLegend3.setVisibility(View.GONE);

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // The loop index picks the legend row, so row order matches list order and slice order; a
        // two-item list after a three-item one leaves row 3 hidden.
        for(int i=0;i<count;i++){
            YhcPieChartVo.PieChartData pieChartData = pieChartDataList.get(i);
            entries.add(new PieEntry(pieChartData.getValue(),""));
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // which aborts the update after earlier legend rows were already changed.
            colors.add(Color.parseColor(pieChartData.getColor()));
            if(i == 0){
                llLegend1.setVisibility(View.VISIBLE);
                tvLegend1.setText(pieChartData.getLegend());
                vLegend1.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
            }else if(i == 1){
                llLegend2.setVisibility(View.VISIBLE);
                tvLegend2.setText(pieChartData.getLegend());
                vLegend2.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
            }else if(i == 2){
                llLegend3.setVisibility(View.VISIBLE);
                tvLegend3.setText(pieChartData.getLegend());
                vLegend3.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(0f);
        // Zero slice space keeps the slices touching, and zero selection shift keeps a highlighted
        // slice in place.
        dataSet.setSelectionShift(0f);

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(mPieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        mPieChart.setData(data);

        // undo all highlights
        mPieChart.highlightValues(null);

        mPieChart.invalidate();
        // The Y animation redraws the slices growing in over one second with ease-in-out timing.
        mPieChart.animateY(1000, Easing.EaseInOutQuad);
    }



}
