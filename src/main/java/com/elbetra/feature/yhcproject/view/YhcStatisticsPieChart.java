/*
 * Builds a compound view that inflates a layout holding a pie chart, a title, a unit label and
 * three legend rows, then fills them from a YhcPieChartVo. Every constructor runs initViews.
 * initViews binds the child views and then calls initPie, which sets the chart's fixed look once:
 * a white donut hole, no built-in legend, no touch rotation, and no drawn slice labels or values.
 * setPieChartData later supplies the slices and rewrites the custom legend rows. Slice i and
 * legend row i+1 share one parsed color string.
 */
package com.elbetra.feature.yhcproject.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.elbetra.feature.yhcproject.entity.YhcPieChartVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

public class YhcStatisticsPieChart extends LinearLayout{

    /**
     * Assigned in initViews and used by every later method without a null check, so the inflated
     * layout must contain each of these ids.
     */
    PieChart mPieChart;

    TextView tvTitle;
    TextView tvUnit;
    TextView tvLegend1;
    TextView tvLegend2;
    TextView tvLegend3;

    /**
     * Legend rows follow slice position: row 1 for the first entry, row 2 for the second, row 3
     * for the third. The v fields are the color swatches inside those rows.
     */
    LinearLayout llLegend1;
    LinearLayout llLegend2;
    LinearLayout llLegend3;

    View vLegend1;
    View vLegend2;
    View vLegend3;

    public YhcStatisticsPieChart (Context context) {
        super(context);
        initViews(context);
    }

    public YhcStatisticsPieChart (Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public YhcStatisticsPieChart (Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {

        // Inflating with attachToRoot true adds the layout's views straight into this
        // LinearLayout, so the findViewById calls below search them. initPie must run after this
        // binding because it uses mPieChart.
        LayoutInflater.from(context).inflate(R.layout.layout_yhc_pie_chart, this, true);

        mPieChart = (PieChart)findViewById(R.id.commencement_chart);
        tvTitle = (TextView)findViewById(R.id.yhc_pie_chart_title_tv);
        tvUnit = (TextView)findViewById(R.id.yhc_pie_chart_unit_tv);
        tvLegend1 = (TextView)findViewById(R.id.legend1_tv);
        tvLegend2 = (TextView)findViewById(R.id.legend2_tv);
        tvLegend3 = (TextView)findViewById(R.id.legend3_tv);
        llLegend1 = (LinearLayout)findViewById(R.id.legend1_ll);
        llLegend2 = (LinearLayout)findViewById(R.id.legend2_ll);
        llLegend3 = (LinearLayout)findViewById(R.id.legend3_ll);
        vLegend1 = findViewById(R.id.legend1_v);
        vLegend2 = findViewById(R.id.legend2_v);
        vLegend3 = findViewById(R.id.legend3_v);

        initPie();

    }

    private void initPie(){
        // Percent mode makes the chart convert each slice's value into its share of the total; for
        // example, values 30 and 10 become 75 and 25.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0f, 0f, 0f, 0f);

        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        mPieChart.setCenterTextColor(Color.parseColor("#001436"));
        mPieChart.setCenterTextSize(24);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);//设置中间圆盘颜色
        //设置饼图中心圆环,得是饼图有洞洞的情况下才有效果,主要就是添加外环的效果
        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);//主要是设置主环的颜色
        mPieChart.setTransparentCircleAlpha(110);
        // Both radii are percentages of the pie radius. Set equal at 58, with a transparent circle
        // color, the outer ring adds nothing visible, so only a plain white hole shows.
        mPieChart.setHoleRadius(58f);//设置中心洞洞的大小
        mPieChart.setTransparentCircleRadius(58f);//设置主环的大小

        mPieChart.setDrawCenterText(true);

        // Angle 0 starts the first slice at the library's zero direction, the right-hand side,
        // instead of its default start at the top.
        mPieChart.setRotationAngle(0);
        // disable rotation of the chart by touch
        mPieChart.setRotationEnabled(false);
        // Tapping can highlight a slice, but setPieChartData sets the selection shift to 0, so a
        // tapped slice does not move outward.
        mPieChart.setHighlightPerTapEnabled(true);

        //完成选择后回调的方法
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof PieEntry){
                    PieEntry pieEntry = (PieEntry) e;
                }
            }
            @Override
            public void onNothingSelected() {

            }
        });

        // The built-in legend is off because the layout's three legend rows take its place.
        mPieChart.getLegend().setEnabled(false);

        // entry label styling
        mPieChart.setEntryLabelColor(Color.RED);
        mPieChart.setEntryLabelTextSize(12f);
        // Label color and size are set here, but entry labels are not drawn; they only appear if
        // this flag is turned back on.
        mPieChart.setDrawEntryLabels(false);

    }


    /**
     * Null or empty data leaves the chart untouched. More than three entries returns early, after
     * the title and unit are already set, so the chart keeps its old data. Legend rows beyond the
     * number of entries are hidden.
     */
    public void setPieChartData(YhcPieChartVo pieChartVo){
        // pieChartVo itself is dereferenced here with no check, so a null object throws rather
        // than being ignored.
        tvTitle.setText(pieChartVo.getTitle());
        tvUnit.setText(pieChartVo.getUnit());
        List<YhcPieChartVo.PieChartData> pieChartDataList = pieChartVo.getPieChartDataList();
        if (pieChartDataList != null && pieChartDataList.size() > 0){
            int datasize = pieChartDataList.size();
            // only up to three legend slots are available
            if (datasize > 3) return;
            // Rows 2 and 3 are hidden first and shown again only for indices the loop reaches. For
            // example, two entries show rows 1 and 2 and leave row 3 hidden.
            llLegend2.setVisibility(GONE);
            llLegend3.setVisibility(GONE);
            List<PieEntry> list = new ArrayList<>();
            List<Integer> colors = new ArrayList<>();
            for (int i = 0 ; i < datasize ; i++){
                YhcPieChartVo.PieChartData pieChartData = pieChartDataList.get(i);
                // Each slice gets an empty label; its text shows only in the matching legend row.
                PieEntry pieEntry = new PieEntry(pieChartData.getValue(), "");
                list.add(pieEntry);
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                // That would stop the method partway, with some legend rows rewritten and the
                // chart data not replaced.
                colors.add(Color.parseColor(pieChartData.getColor()));
                if (i == 0) {
                    llLegend1.setVisibility(VISIBLE);
                    tvLegend1.setText(pieChartData.getLegend());
                    vLegend1.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
                } else if (i == 1) {
                    llLegend2.setVisibility(VISIBLE);
                    tvLegend2.setText(pieChartData.getLegend());
                    vLegend2.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
                } else if (i == 2) {
                    llLegend3.setVisibility(VISIBLE);
                    tvLegend3.setText(pieChartData.getLegend());
                    vLegend3.setBackgroundColor(Color.parseColor(pieChartData.getColor()));
                }
            }
            PieDataSet set1 = new PieDataSet(list, "");
            set1.setSliceSpace(0f);
            set1.setSelectionShift(0f);
            // setColors pairs colors with entries by index, so colors must stay in the same order
            // as list.
            set1.setColors(colors);


            PieData data = new PieData(set1);

            // The percent formatter and text style are prepared, but setDrawValues(false) keeps
            // the values off the chart.
            data.setValueFormatter(new PercentFormatter(mPieChart));
            data.setValueTextSize(11f);
            data.setValueTextColor(Color.WHITE);
            data.setDrawValues(false);



            mPieChart.setData(data);
            // undo all highlights
            mPieChart.highlightValues(null);

            mPieChart.invalidate();

            // The one-second eased sweep replays every time data is set.
            mPieChart.animateY(1000, Easing.EaseInOutQuad);

        }
    }

}
