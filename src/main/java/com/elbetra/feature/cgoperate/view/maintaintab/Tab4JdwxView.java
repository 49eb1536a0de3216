/*
 * Hosts the electromechanical repair statistics panel: a yearly and a monthly bar chart, each with
 * a total count, a year-on-year rate and an up/down icon. Every constructor inflates the layout,
 * binds the view fields and applies data-independent chart styling, so the charts stay empty until
 * loadData succeeds. loadData posts the organisation id, reads two count series, one label list
 * and a summary object from the response, fills the text and icon views, then passes the shared
 * labels with each series to initBarData1 and initBarData2.
 */
package com.elbetra.feature.cgoperate.view.maintaintab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 机电维修<br/>
 */
public class Tab4JdwxView extends LinearLayout {

    /**
     * All view fields are assigned by ButterKnife.bind in initViews, so they are null before that
     * call and again after the binding's unbind.
     */
    @BindView(R.id.dnjdgzqk_barChart)
    BarChart mBarChartDnjdgzqk;                // 当年机电故障情况
    @BindView(R.id.jdwx_dnjdl_count_txt)
    TextView mTxtDnjdlCount;                // 当年机电故总数

    @BindView(R.id.jdwx_tbqn_year_txt)
    TextView mTxtTbqnYear;                // 同比去年,数值
    @BindView(R.id.jdwx_tbqn_year_unit_txt)
    TextView mTxtTbqnYearUnit;                // 同比去年,单位
    @BindView(R.id.jdwx_tbqn_year_imv)
    ImageView mImvTbqnYear;                // 同比去年,图标

    @BindView(R.id.dyjdgzl_barChart)
    BarChart mBarChartDyjdgzl;                // 当月机电故障量

    @BindView(R.id.jdwx_dyjdl_count_txt)
    TextView mTxtDyjdlCount;                            // 当月机电故总数

    @BindView(R.id.jdwx_tbqn_mouth_txt)
    TextView mTxtTbqnMouth;                                // 同比去年，本月，数值
    @BindView(R.id.jdwx_tbqn_mouth_unit_txt)
    TextView mTxtTbqnMouthUnit;                            // 同比去年，本月，单位
    @BindView(R.id.jdwx_tbqn_mouth_imv)
    ImageView mImvTbqnMouth;                            // 同比去年，本月，图标


    /**
     * Each of the three constructors passes its arguments to the matching LinearLayout constructor
     * and then runs initViews, so inflation and styling happen however the view is created.
     */
    public Tab4JdwxView(Context context) {
        super(context);
        initViews(context);
    }

    public Tab4JdwxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Tab4JdwxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflating with attachToRoot true makes the layout's root a child of this view, and binding
     * must follow the inflate because the ids are looked up inside it.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_tab4_jdwx, this, true);
        ButterKnife.bind(this);

        // The chart styling calls must run after ButterKnife.bind, because they dereference the
        // bound chart fields.
        initBarChart1();
        initBarChart2();
    }

    /**
     * Applies only styling that does not depend on data; bars, axis labels and the value formatter
     * are set later by initBarData1.
     */
    private void initBarChart1() {
        //设置图表背景颜色
        mBarChartDnjdgzqk.setBackgroundColor(Color.WHITE);
        //隐藏图例
        mBarChartDnjdgzqk.getLegend().setEnabled(false);

        // The description text is set but disabled, so the chart shows no description label.
        Description description = new Description();
        description.setText("柱状图");
        description.setEnabled(false);
        mBarChartDnjdgzqk.setDescription(description);

        // 设置能否缩放 ，默认是true
        mBarChartDnjdgzqk.setScaleEnabled(false);

        // 左边Y轴网格线
        mBarChartDnjdgzqk.getAxisLeft().setDrawGridLines(true);
        // X轴网格线
        mBarChartDnjdgzqk.getXAxis().setDrawGridLines(false);
        // 设置图表是否可以手势操作，默认为true,可以进行操作
        mBarChartDnjdgzqk.setTouchEnabled(false);
    }

    /**
     * Turns parallel lists into bars: the bar at index i sits at x = i with height yls[i], and a
     * null count becomes 0, e.g. yls [3, null, 5] gives entries (0,3), (1,0), (2,5). The copied
     * label list is captured by the axis formatter, which maps a bar's x back to xls at that
     * index.
     */
    private void initBarData1(List<String> xls, List<Integer> yls) {
        List<BarEntry> data = new ArrayList<>();
        final List<String> xStringValues = new ArrayList<>();
        for (int i = 0; i < xls.size(); i++) {
            xStringValues.add(xls.get(i));
        }
        for (int i = 0; i < yls.size(); i++) {
            float x, y;
            x = 0f + i;
            // Checking for null first avoids the NullPointerException that unboxing a null Integer
            // would throw.
            if (yls.get(i) != null) {
                y = (float) yls.get(i);
            } else {
                y = 0f;
            }
            data.add(new BarEntry(x, y));
        }

        //设置X轴的值
        XAxis xAxis = mBarChartDnjdgzqk.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置数量
        xAxis.setLabelCount(xStringValues.size());
        // Granularity 1 stops the axis from asking for labels at fractional positions such as 0.5,
        // which the (int) cast would truncate to a repeated label.
        xAxis.setGranularity(1f);
        // The formatter truncates the axis value to an index, so a label appears only for an index
        // that xls covers.
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return xStringValues.get((int) value);
            }
        });
        YAxis rightAxis = mBarChartDnjdgzqk.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBarChartDnjdgzqk.getAxisLeft();


        //一个BarDataSet 代表一个柱状图
        BarDataSet dataSet = new BarDataSet(data, "当年机电故障情况");
        //设置柱状图颜色
        dataSet.setColors(new int[]{Color.parseColor("#1887F7")});
        // Bar values are floats, so the label goes float to string to parsed number to int,
        // showing 3.0 as "3".
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 显示为整数
                return String.valueOf(NumberUtil.parseNumber(String.valueOf(value)).intValue());
            }
        });

        //BarData 代表这整个柱状图集合
        BarData barData = new BarData();
        // A new BarData is built on every call, so reloading replaces the previous bars instead of
        // adding to them.
        barData.addDataSet(dataSet);
        //设置柱子的宽度
        barData.setBarWidth(0.4f);

        //为图表设置数据
        mBarChartDnjdgzqk.setData(barData);
        //刷新这个图表
        mBarChartDnjdgzqk.invalidate();
        //执行动画
        mBarChartDnjdgzqk.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Same styling as initBarChart1, applied to the monthly chart.
     */
    private void initBarChart2() {
        //设置图表背景颜色
        mBarChartDyjdgzl.setBackgroundColor(Color.WHITE);
        //隐藏图例
        mBarChartDyjdgzl.getLegend().setEnabled(false);

        Description description = new Description();
        description.setText("柱状图");
        description.setEnabled(false);
        mBarChartDyjdgzl.setDescription(description);

        // 设置能否缩放 ，默认是true
        mBarChartDyjdgzl.setScaleEnabled(false);

        // 左边Y轴网格线
        mBarChartDyjdgzl.getAxisLeft().setDrawGridLines(true);
        // X轴网格线
        mBarChartDyjdgzl.getXAxis().setDrawGridLines(false);
        // 设置图表是否可以手势操作，默认为true,可以进行操作
        mBarChartDyjdgzl.setTouchEnabled(false);
    }

    /**
     * Same steps as initBarData1 for the monthly chart, with its own colour and data set label; a
     * change to one method usually needs the same change to the other.
     */
    private void initBarData2(List<String> xls, List<Integer> yls) {
        List<BarEntry> data = new ArrayList<>();
        final List<String> xStringValues = new ArrayList<>();
        for (int i = 0; i < xls.size(); i++) {
            xStringValues.add(xls.get(i));
        }
        for (int i = 0; i < yls.size(); i++) {
            float x, y;
            x = 0f + i;
            if (yls.get(i) != null) {
                y = (float) yls.get(i);
            } else {
                y = 0f;
            }
            data.add(new BarEntry(x, y));
        }

        //设置X轴的值
        XAxis xAxis = mBarChartDyjdgzl.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置数量
        xAxis.setLabelCount(xStringValues.size());
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return xStringValues.get((int) value);
            }
        });
        YAxis rightAxis = mBarChartDyjdgzl.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBarChartDyjdgzl.getAxisLeft();


        //一个BarDataSet 代表一个柱状图
        BarDataSet dataSet = new BarDataSet(data, "当月机电故障量");
        //设置柱状图颜色
        dataSet.setColors(new int[]{Color.parseColor("#46C8AA")});
        dataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // 显示为整数
                return String.valueOf(NumberUtil.parseNumber(String.valueOf(value)).intValue());
            }
        });

        //BarData 代表这整个柱状图集合
        BarData barData = new BarData();
        barData.addDataSet(dataSet);
        //设置柱子的宽度
        barData.setBarWidth(0.4f);

        //为图表设置数据
        mBarChartDyjdgzl.setData(barData);
        //刷新这个图表
        mBarChartDyjdgzl.invalidate();
        //执行动画
        mBarChartDyjdgzl.animateY(1000, Easing.EaseInOutQuad);
    }


    /**
     * 加载机电维修统计数据
     *
     * @param orgId 机构ID
     */
    public void loadData(String orgId) {
        // The request body is an empty JSON object unless orgId is non-empty; the try/catch is
        // there because org.json's put declares JSONException.
        JSONObject map = new JSONObject();
        try {
            if (StrUtil.isNotEmpty(orgId)) {
                map.put("orgId", orgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response is read as a plain Object and checked by its string form, so a body that is
        // not JSON leaves every view unchanged.
        XHttp.post(ServerInfo.SERVER_basedata_cgwisdomscreen_getJdStatics)
                .upJson(map.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (JSONUtil.isJson(data.toString())) {
                            // 是json串
                            cn.hutool.json.JSONObject allInfo = JSONUtil.parseObj(data);

                            // Both count series share the bhNames list as their x labels; Gson
                            // turns each array's JSON text into a typed list.
                            JSONArray yearData = allInfo.getJSONArray("bhYearData");
                            JSONArray monthData = allInfo.getJSONArray("bhMonthData");
                            // X轴名称
                            JSONArray names = allInfo.getJSONArray("bhNames");
                            Gson gson = new Gson();
                            List<Integer> yearDatalist = gson.fromJson(
                                    yearData.toString(),
                                    new TypeToken<List<Integer>>() {
                                    }.getType());
                            List<Integer> monthDatalist = gson.fromJson(
                                    monthData.toString(),
                                    new TypeToken<List<Integer>>() {
                                    }.getType());
                            List<String> nameslist = gson.fromJson(
                                    names.toString(),
                                    new TypeToken<List<String>>() {
                                    }.getType());
                            // Missing numeric keys default to null and then show as empty text,
                            // while a missing up/down flag defaults to true and shows the up icon.
                            cn.hutool.json.JSONObject result = allInfo.getJSONObject("result");
                            // 年机电故障总数
                            Integer yearTotal = result.getInt("yearTotal", null);
                            // 同比去年
                            Double yearRate = result.getDouble("yearRate", null);
                            // 同比去年升降,true:升,false:降
                            boolean yearUp = result.getBool("yearUp", true);
                            mTxtDnjdlCount.setText((yearTotal != null ? "" + yearTotal : ""));
                            // The rate is shown in the Double's own string form, e.g. 12.5 shows
                            // as "12.5", with no rounding or unit added here.
                            String tbqnYearStatus = (yearRate != null ? "" + yearRate : "");
                            mTxtTbqnYear.setText(tbqnYearStatus);
                            mImvTbqnYear.setImageResource(yearUp ? R.mipmap.icon_up : R.mipmap.icon_down);
                            // 月机电故障总数
                            Integer monthTotal = result.getInt("monthTotal", null);
                            // 同比去年，本月
                            Double monthRate = result.getDouble("monthRate", null);
                            // 本月同比升降,true:升,false:降
                            boolean monthUp = result.getBool("monthUp", true);
                            mTxtDyjdlCount.setText(monthTotal != null ? "" + monthTotal : "");
                            String tbqnMonthStatus = (monthRate != null ? "" + monthRate : "");
                            mTxtTbqnMouth.setText(tbqnMonthStatus);
                            mImvTbqnMouth.setImageResource(monthUp ? R.mipmap.icon_up : R.mipmap.icon_down);
                            // 自动根据x,y值绘制直方图
                            initBarData1(nameslist,yearDatalist);
                            initBarData2(nameslist,monthDatalist);
                        }
                    }

                    // Error handling is left entirely to TipRequestSubscriber; no view is cleared
                    // or reset here.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }
}
