/*
 * Inflates a fixed layout holding an MPAndroidChart donut chart, a title, a unit label and three
 * legend rows, and fills them from a YhcPieChartVo. Each constructor inflates the layout and
 * styles the chart once, after which setPieChartData can be called any number of times to replace
 * the data. Slices and legend rows share list order: item i supplies slice i, its color and legend
 * row i+1, so at most three items can be shown. The chart's own legend, entry labels and value
 * text are all turned off, leaving the three layout rows as the only key.
 */
package com.elbetra.feature.yhcprojectwqgz.view;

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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcPieChartVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class YhcStatisticsPieChart extends LinearLayout {
    /**
     * Found in the inflated layout by initViews and styled once by initPie; setPieChartData only
     * swaps its data.
     */
    PieChart mPieChart;

    TextView tvTitle;
    TextView tvUnit;

    /**
     * Legend row 1 of 3; the matching llLegend and vLegend fields belong to the same row, and
     * setPieChartData fills row n from list item n-1.
     */
    TextView tvLegend1;
    TextView tvLegend2;
    TextView tvLegend3;

    LinearLayout llLegend1;
    LinearLayout llLegend2;
    LinearLayout llLegend3;

    View vLegend1;
    View vLegend2;
    View vLegend3;

    /**
     * All three constructors end in initViews, so the view is fully built whichever one the layout
     * inflater or code uses.
     */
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

    private void initViews(Context context) {
        // attachToRoot is true, so the layout's children are added to this LinearLayout and
        // rootView is this view itself.
        final View rootView = LayoutInflater.from(context).inflate(R.layout.layout_yhc_pie_chart, this, true);

        mPieChart = rootView.findViewById(R.id.commencement_chart);

        tvTitle = rootView.findViewById(R.id.yhc_pie_chart_title_tv);
        tvUnit = rootView.findViewById(R.id.yhc_pie_chart_unit_tv);

        tvLegend1 = rootView.findViewById(R.id.legend1_tv);
        tvLegend2 = rootView.findViewById(R.id.legend2_tv);
        tvLegend3 = rootView.findViewById(R.id.legend3_tv);

        llLegend1 = rootView.findViewById(R.id.legend1_ll);
        llLegend2 = rootView.findViewById(R.id.legend2_ll);
        llLegend3 = rootView.findViewById(R.id.legend3_ll);

        vLegend1 = rootView.findViewById(R.id.legend1_v);
        vLegend2 = rootView.findViewById(R.id.legend2_v);
        vLegend3 = rootView.findViewById(R.id.legend3_v);


        // Must run after mPieChart is assigned above, since initPie dereferences it straight away.
        initPie();
    }

    private void initPie() {
        // Slices are sized and formatted as shares of the total, e.g. values 30 and 10 become 75%
        // and 25%.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0f, 0f, 0f, 0f);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        mPieChart.setCenterTextColor(Color.parseColor("#001436"));
        mPieChart.setCenterTextSize(24f);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);

        // The transparent circle has the hole's radius and no color, so no ring shows around the
        // white hole.
        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(58f);

        mPieChart.setDrawCenterText(true);

        mPieChart.setRotationAngle(0);
        // 触摸旋转
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);


        // 触摸某一块扇形图时回调
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof PieEntry) {
                    PieEntry pe = (PieEntry) e;
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });

        Legend l = mPieChart.getLegend();

        // Turned off because the layout's three legend rows stand in for it.
        l.setEnabled(false);

        // entry label styling
        mPieChart.setEntryLabelColor(Color.RED);
        mPieChart.setEntryLabelTextSize(12f);

        // With entry labels off, the label color and size above have no visible effect; the
        // entries also carry empty labels.
        mPieChart.setDrawEntryLabels(false);
    }

    /**
     * Sets the title and unit first, then the slices and legend rows. A null or empty list leaves
     * the chart as it was. Each color must be a string Color.parseColor accepts, such as
     * "#RRGGBB"; any other string throws IllegalArgumentException partway through. Legend rows
     * beyond the number of items are hidden.
     */
    public void setPieChartData(YhcPieChartVo yhcPieChartVo) {
        // Title and unit are set before the list is checked, so they update even when the list is
        // null, empty or too long.
        tvTitle.setText(yhcPieChartVo.getTitle());
        tvUnit.setText(yhcPieChartVo.getUnit());

        List<YhcPieChartVo.PieChartData> pieChartDataList = yhcPieChartVo.getPieChartDataList();
        if (pieChartDataList != null && pieChartDataList.size() > 0) {
            int count = pieChartDataList.size();
            // Only three legend rows exist, so a list of four or more leaves the slices and legend
            // rows exactly as they were.
            if (count > 3) {
                return;
            }
            // Rows 2 and 3 are hidden first and then re-shown by index below; row 1 is always
            // shown here because count is at least 1. For count 2, row 3 stays GONE.
            llLegend2.setVisibility(View.GONE);
            llLegend3.setVisibility(View.GONE);

            ArrayList<PieEntry> entries = new ArrayList<>();
            ArrayList<Integer> colorList = new ArrayList<>();

            for (int i = 0; i < count; i++) {
                YhcPieChartVo.PieChartData pieChartData = pieChartDataList.get(i);
                // The label is empty because labels are not drawn; getValue alone sizes the slice.
                entries.add(new PieEntry((pieChartData.getValue()),""));
                //设置颜色
                colorList.add(Color.parseColor(pieChartData.getColor()));

                if (i == 0) {
                    llLegend1.setVisibility(View.VISIBLE);
                    tvLegend1.setText(pieChartData.getLegend());
                    vLegend1.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
                } else if (i == 1) {
                    llLegend2.setVisibility(View.VISIBLE);
                    tvLegend2.setText(pieChartData.getLegend());
                    vLegend2.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
                } else if (i == 2) {
                    llLegend3.setVisibility(View.VISIBLE);
                    tvLegend3.setText(pieChartData.getLegend());
                    vLegend3.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
                }
            }

            PieDataSet dataSet = new PieDataSet(entries, "");

            // No gap between slices and no outward shift when a slice is tapped.
            dataSet.setSliceSpace(0f);
            dataSet.setSelectionShift(0f);
            //设置颜色集合到dataset
            dataSet.setColors(colorList);

            PieData data = new PieData(dataSet);
            // The formatter and text style apply only if values are drawn, which
            // setDrawValues(false) turns off.
            data.setValueFormatter(new PercentFormatter(mPieChart));
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            data.setDrawValues(false);

            mPieChart.setData(data);

            // undo all highlights
            mPieChart.highlightValues(null);
            mPieChart.invalidate();

            // Replays a one-second reveal each time data is set.
            mPieChart.animateY(1000, Easing.EaseInOutQuad);

        }
    }
}
