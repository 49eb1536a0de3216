/*
 * Shows a grouped bar chart of finished versus planned amounts per year for the cached user's
 * organisation. Construction inflates the layout, configures the axes, a marker and a tap
 * listener, then posts a request. The response is parsed with Gson into PlayYearVo items and
 * passed to setBarData, or an empty list is passed on failure. Each item becomes a pair of bars
 * around x position i (1-based). xAxisData holds the matching year labels, which XFormatter and
 * the marker use to turn x values back into text. Tapping a bar reports that item's year to an
 * optional YearStatClick listener.
 */
package com.elbetra.feature.plan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.hutool.core.util.NumberUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.plan.entity.PlayYearVo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlanYearStatView extends RelativeLayout {

    private BarChart chart;
    /**
     * Year labels indexed by x position minus one; setBarData appends to this list and XFormatter
     * reads from it.
     */
    private List<String> xAxisData = new ArrayList<>();
    private YearStatClick yearStatClick;

    public PlanYearStatView(Context context) {
        super(context);
        initView(context);
    }

    public PlanYearStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlanYearStatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_plan_stat_bar_chart, this, true);
        chart = findViewById(R.id.plan_stat_bar_chart);
        initBar();
    }

    private void initBar() {
        chart.getDescription().setEnabled(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        // Value labels are drawn only while fewer than 60 entries are visible.
        chart.setMaxVisibleValueCount(60);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);

        XFormatter xAxisFormatter = new XFormatter();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x values, which are the only values XFormatter can
        // map to years.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(xAxisFormatter);

        // With an empty suffix, axis and marker values appear as plain numbers with one decimal,
        // so 1500 shows "1,500.0".
        MoneyValueFormatter1 custom = new MoneyValueFormatter1("");

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(8, false);
        leftAxis.setValueFormatter(custom);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(10f);
        // Both value axes start at zero and leave 10% headroom above the tallest bar.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(false);
        rightAxis.setLabelCount(8, false);
        rightAxis.setValueFormatter(custom);
        rightAxis.setSpaceTop(10f);
        rightAxis.setAxisMinimum(0f);

        // The marker shares the axis formatters, so its text matches the axis labels.
        XYMarkerView mv = new XYMarkerView(this.getContext(), xAxisFormatter, custom, "年度", "费用");
        mv.setChartView(chart);
        chart.setMarker(mv);
        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        // The legend is configured but hidden.
        l.setEnabled(false);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Both bars of a year carry the same PlayYearVo, so either bar reports the same
                // year; a year of 0 or less is not reported.
                if (e.getData() != null) {
                    if (e.getData() instanceof PlayYearVo) {
                        PlayYearVo jobMonthVo = (PlayYearVo) e.getData();
                        int num = jobMonthVo.getPlanYearInt();
                        if (yearStatClick != null && num > 0) {
                            yearStatClick.doYearStatClick(num);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The request starts only after the chart, formatters and listener are ready.
        getData();
    }

    /**
     * 获取年度统计数据
     */
    private void getData() {
        // Only oPid is sent; if the cached user or organisation is missing, or reading the cache
        // throws, the body is an empty JSON object.
        JSONObject js = new JSONObject();
        try {
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            if (user!=null && user.getOrg() != null) {
                js.put("oPid", user.getOrg().getoPid());
            }
        } catch (Exception ignored) {
        }
        XHttp.post(ServerInfo.SERVER_maintain_countHistory)
                .upJson(js.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        String body = response.toString();
                        // A body that is not a JSON object leaves the chart unchanged.
                        if (body.startsWith("{")) {
                            try {
                                JSONObject json = JsonUtil.toJSONObject(response);
                                if (json.has("counts")) {
                                    JSONArray js = json.getJSONArray("counts");
                                    // Gson maps each element of counts to a PlayYearVo; a parse
                                    // error falls through to the catch and an empty list.
                                    List<PlayYearVo> list = new Gson().fromJson(js.toString(), new TypeToken<List<PlayYearVo>>() {
                                    }.getType());
                                    setBarData(list);
                                } else {
                                    setBarData(new ArrayList<PlayYearVo>());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                setBarData(new ArrayList<PlayYearVo>());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // After the base handler runs, errors still reach setBarData with an empty
                        // list.
                        setBarData(new ArrayList<PlayYearVo>());
                    }
                }) {
                });
    }

    /**
     * 设置柱状图数据
     */
    private void setBarData(List<PlayYearVo> list) {
        // Item i (1-based) produces a finished entry in values1 and a planned entry in values2.
        // Both start at x = i and carry the item, so x 1 maps to xAxisData[0].
        List<BarEntry> values1 = new ArrayList<>();
        List<BarEntry> values2 = new ArrayList<>();
        for (int i = 1; i <= list.size(); i++) {
            PlayYearVo item = list.get(i - 1);
            String month = item.getPlan_year();
            xAxisData.add(month);
            float val1 = item.getFinishFloat();
            float val2 = item.getPlanFloat();
            BarEntry b1 = new BarEntry(i, val1);
            b1.setData(item);
            values1.add(b1);
            BarEntry b2 = new BarEntry(i, val2);
            b2.setData(item);
            values2.add(b2);
        }
        // Existing data sets are reused by index: set 0 holds finished values and set 1 holds
        // planned values, the same order in which they are created below.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) (chart.getData()).getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) (chart.getData()).getDataSetByIndex(1);
            set1.setValues(values1);
            set2.setValues(values2);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            BarDataSet set1 = new BarDataSet(values1, "累计完成");
            BarDataSet set2 = new BarDataSet(values2, "年度计划");
            set1.setDrawIcons(false);
            set2.setDrawIcons(false);
            set1.setColor(Color.parseColor("#13C000"));
            set2.setColor(Color.parseColor("#F8C300"));
            set1.setHighLightAlpha(0);
            set2.setHighLightAlpha(0);
            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            data.setBarWidth(0.2f);
            // A bar width of 0.2, a group space of 0.6 and a bar space of 0 make each group
            // exactly 1.0 wide (2 × 0.2 + 0.6). Starting at 0.5, the first group's bars land at
            // 0.9 and 1.1, centred on x = 1, and later groups follow at 2, 3 and so on.
            data.groupBars(0.5f, 0.6f, 0);
            YAxis rightAxis = chart.getAxisRight();
            // The right axis is switched off when data is first set, so only the left axis shows
            // values.
            rightAxis.setEnabled(false);
            chart.setData(data);
            chart.animateY(1000, Easing.EaseInOutQuad);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * x轴坐标格式转换
     */
    public class XFormatter extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            // Rounds x to the nearest whole number and looks up that label, so 0.9 and 1.1 both
            // round to 1 and give xAxisData[0]. A value with no label, such as 0 or one past the
            // list, throws inside the try and returns an empty string.
            String no = "";
            try {
                String yNo = NumberUtil.roundStr(value, 0);
                if (NumberUtil.isInteger(yNo)) {
                    int tem = NumberUtil.parseInt(yNo);
                    no = xAxisData.get(tem - 1);
                }
            } catch (Exception ignored) {

            }
            return no;
        }
    }

    /**
     * 点击事件
     */
    public interface YearStatClick {
        /**
         * Receives the planYearInt of the tapped item, which is always greater than 0.
         */
        void doYearStatClick(int year);
    }

    /**
     * Replaces any previous listener; null stops tap reporting.
     */
    public void setYearStatClick(YearStatClick yearStatClick) {
        this.yearStatClick = yearStatClick;
    }

}
