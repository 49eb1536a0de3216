/*
 * Shows yearly and monthly traffic totals, their rate changes, and two pie charts for an
 * organisation. Construction inflates the layout, binds the fields, sets up a two-button toggle
 * and configures both charts. loadData posts the org id to the server and fills the header texts
 * from the response's "result" object. From its "list" array it stores passenger/truck (客车/货车) and
 * ETC/非ETC counts in eight float fields. loadChartData then draws the pair chosen by the toggle,
 * and a toggle click redraws from those stored fields without a new request.
 */
package com.elbetra.feature.cgoperate.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.bean.LlxxList;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrafficInfoView extends LinearLayout {

    /**
     * Header row that hideTopTitle removes from the layout.
     */
    @BindView(R.id.traffic_top_title_ll)
    LinearLayout mLlTop;

    /* 年交通量 */
    @BindView(R.id.njtl_label_txt)
    TextView mTxtNjtlLabel;
    @BindView(R.id.njtl_total_txt)
    TextView mTxtNjtlTotal;
    /**
     * loadData sets this arrow, and the text two fields below, from beforeUpYear and
     * beforeRateYear.
     */
    @BindView(R.id.njtl_tb_qiannian_imv)
    ImageView mImvNjtlTbqiannian;
    @BindView(R.id.njtl_tb_qiannian_unit_txt)
    TextView mTxtNjtlTbqiannianUnit;
    @BindView(R.id.njtl_tb_qiannian_txt)
    TextView mTxtNjtlTbqiannian;
    /**
     * loadData sets this arrow, and the text two fields below, from lastUpYear and lastRateYear.
     */
    @BindView(R.id.njtl_tbqn_imv)
    ImageView mImvNjtlTbqn;
    @BindView(R.id.njtl_tbqn_unit_txt)
    TextView mTxtNjtlTbqnUnit;
    @BindView(R.id.njtl_tbqn_txt)
    TextView mTxtNjtlTbqn;

    /* 月交通量 */
    @BindView(R.id.yjtl_label_txt)
    TextView mTxtYjtlLabel;
    @BindView(R.id.yjtl_total_txt)
    TextView mTxtYjtlTotal;
    @BindView(R.id.yjtl_tb_qiannian_imv)
    ImageView mImvYjtlTbqiannian;
    @BindView(R.id.yjtl_tb_qiannian_unit_txt)
    TextView mTxtYjtlTbqiannianUnit;
    @BindView(R.id.yjtl_tb_qiannian_txt)
    TextView mTxtYjtlTbqiannian;
    @BindView(R.id.yjtl_tbqn_imv)
    ImageView mImvYjtlTbqn;
    @BindView(R.id.yjtl_tbqn_unit_txt)
    TextView mTxtYjtlTbqnUnit;
    @BindView(R.id.yjtl_tbqn_txt)
    TextView mTxtYjtlTbqn;

    /**
     * loadData shows the response's totalRank string here.
     */
    @BindView(R.id.rjdgljtl_total_txt)
    TextView mTxtRjdgljtlTotal;

    /* 饼状图 */
    @BindView(R.id.njtl_chart_title)
    TextView mTxtNjtlChartTitle;
    @BindView(R.id.traffic_info_pie_chart_1)
    PieChart mPieChart1;
    /**
     * loadChartData rewrites the labels and counts of both legends whenever it runs, to match the
     * selected toggle.
     */
    @BindView(R.id.traffic_info_legend_1_1_label)
    TextView mTxtLegend11Label;
    @BindView(R.id.traffic_info_legend_1_1_count)
    TextView mTxtLegend11Count;
    @BindView(R.id.traffic_info_legend_1_2_label)
    TextView mTxtLegend12Label;
    @BindView(R.id.traffic_info_legend_1_2_count)
    TextView mTxtLegend12Count;
    @BindView(R.id.yjtl_chart_title)
    TextView mTxtYjtlChartTitle;
    @BindView(R.id.traffic_info_pie_chart_2)
    PieChart mPieChart2;
    @BindView(R.id.traffic_info_legend_2_1_label)
    TextView mTxtLegend21Label;
    @BindView(R.id.traffic_info_legend_2_1_count)
    TextView mTxtLegend21Count;
    @BindView(R.id.traffic_info_legend_2_2_label)
    TextView mTxtLegend22Label;
    @BindView(R.id.traffic_info_legend_2_2_count)
    TextView mTxtLegend22Count;

    /**
     * Toggle button whose selected state decides the data shown: passenger/truck when selected,
     * ETC/非ETC otherwise. It starts selected.
     */
    @BindView(R.id.traffic_info_kh_ck_tv)
    TextView mTxtCkKh;
    @BindView(R.id.traffic_info_etc_ck_tv)
    TextView mTxtCkEtc;

    /**
     * Counts from the last parsed response, kept so a toggle click can redraw without a request.
     * They stay 0 until a response carries a matching list entry.
     */
    float kcjtlYear = 0, kcjtlMouth = 0;
    float hcjtlYear = 0, hcjtlMouth = 0;
    float etcjtlYear = 0, etcjtlMouth = 0;
    float fetcjtlYear = 0, fetcjtlMouth = 0;

    public TrafficInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public TrafficInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public TrafficInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflation must come before binding, because binding looks up the inflated children. initTab
     * runs before any data load so that the first loadChartData already finds the passenger/truck
     * button selected.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_traffic_info, this, true);
        ButterKnife.bind(this);

        initTab();

        initPie1();
        initPie2();
    }

    /**
     * The two buttons act as a pair with exactly one selected. Clicking the one already selected
     * returns early, which avoids a redraw and a replayed animation.
     */
    private void initTab() {
        mTxtCkKh.setSelected(true);
        mTxtCkKh.setOnClickListener(v -> {
            if (mTxtCkKh.isSelected()) {
                return;
            }
            mTxtCkKh.setSelected(true);
            mTxtCkEtc.setSelected(false);

            loadChartData();
        });

        mTxtCkEtc.setOnClickListener(v -> {
            if (mTxtCkEtc.isSelected()) {
                return;
            }

            mTxtCkEtc.setSelected(true);
            mTxtCkKh.setSelected(false);

            loadChartData();
        });
    }

    /**
     * Configures the yearly chart: slices sized by percentage, no description, legend or slice
     * labels, and no touch rotation. Tapping can highlight a slice, but the listener takes no
     * action on it.
     */
    private void initPie1() {
        mPieChart1.setUsePercentValues(true);
        mPieChart1.getDescription().setEnabled(false);
        mPieChart1.setExtraOffsets(0, 0, 0, 0);

        mPieChart1.setDragDecelerationFrictionCoef(0.95f);

        mPieChart1.setDrawHoleEnabled(true);
        // Both radii are percentages of the chart radius. With the transparent circle at the same
        // 70 as the hole, no translucent ring shows around the hole.
        mPieChart1.setHoleRadius(70f);
        mPieChart1.setTransparentCircleRadius(70f);


        mPieChart1.setDrawCenterText(false);

        mPieChart1.setRotationAngle(0);
        // disable rotation of the chart by touch
        mPieChart1.setRotationEnabled(false);

        // add a selection listener
        mPieChart1.setHighlightPerTapEnabled(true);

        mPieChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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


        Legend mChartLegend = mPieChart1.getLegend();
        mChartLegend.setEnabled(false);

        // entry label styling
        mPieChart1.setEntryLabelColor(Color.RED);
        mPieChart1.setEntryLabelTextSize(12f);
        mPieChart1.setDrawEntryLabels(false);
    }

    /**
     * Builds the yearly chart's two slices, passenger first, then truck. The colours are matched
     * to the slices by position. With percent mode on, values of 300 and 100 give slices of 75%
     * and 25%. Values are not drawn, so the formatter has no visible effect.
     */
    private void setPieData1(float kctl, float hctl) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // 设置饼图上的数据
        entries.add(new PieEntry(kctl, "客车交通量"));
        entries.add(new PieEntry(hctl, "货车交通量"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FD6AAD"));
        colors.add(Color.parseColor("#ADF72E"));

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(mPieChart1));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        mPieChart1.setData(data);

        // undo all highlights
        mPieChart1.highlightValues(null);

        mPieChart1.invalidate();

        // Replays a one-second animation each time new data is set, so every toggle switch
        // animates.
        mPieChart1.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Same configuration as initPie1, applied to the monthly chart.
     */
    private void initPie2() {
        mPieChart2.setUsePercentValues(true);
        mPieChart2.getDescription().setEnabled(false);
        mPieChart2.setExtraOffsets(0, 0, 0, 0);

        mPieChart2.setDragDecelerationFrictionCoef(0.95f);

        mPieChart2.setDrawHoleEnabled(true);
        mPieChart2.setHoleRadius(70f);
        mPieChart2.setTransparentCircleRadius(70f);


        mPieChart2.setDrawCenterText(false);

        mPieChart2.setRotationAngle(0);
        // disable rotation of the chart by touch
        mPieChart2.setRotationEnabled(false);

        // add a selection listener
        mPieChart2.setHighlightPerTapEnabled(true);

        mPieChart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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


        Legend mChartLegend = mPieChart2.getLegend();
        mChartLegend.setEnabled(false);

        // entry label styling
        mPieChart2.setEntryLabelColor(Color.RED);
        mPieChart2.setEntryLabelTextSize(12f);
        mPieChart2.setDrawEntryLabels(false);
    }

    /**
     * Same as setPieData1 for the monthly chart, with its own pair of colours.
     */
    private void setPieData2(float kctl, float hctl) {
        ArrayList<PieEntry> entries = new ArrayList<>();

        // 设置饼图上的数据
        entries.add(new PieEntry(kctl, "客车交通量"));
        entries.add(new PieEntry(hctl, "货车交通量"));

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FFDF94"));
        colors.add(Color.parseColor("#198CFF"));

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(mPieChart2));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        mPieChart2.setData(data);

        // undo all highlights
        mPieChart2.highlightValues(null);

        mPieChart2.invalidate();

        mPieChart2.animateY(1000, Easing.EaseInOutQuad);
    }


    /**
     * GONE also frees the row's layout space, unlike INVISIBLE.
     */
    public void hideTopTitle() {
        mLlTop.setVisibility(GONE);
    }

    /**
     * Requests the traffic statistics and fills this view from the response. Charts and legends
     * are refreshed only if the response carries a "list".
     */
    public void loadData(String orgId) {
        JSONObject param2 = new JSONObject();
        try {
            // A null or empty orgId is left out, so the request body is then "{}". Any exception
            // from put is only printed.
            if (StrUtil.isNotEmpty(orgId)) {
                param2.put("orgId", orgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_basedata_cg_getTrafficStatics) //
                .upJson(param2.toString())
                .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        // A response whose string form is not JSON is ignored, and the view keeps
                        // what it showed before.
                        if (JSONUtil.isJson(obj.toString())) {
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(obj);

                            // Missing strings become "", so a missing year leaves the label as
                            // only the 年交通总量 suffix. A missing rate leaves its text blank, and a
                            // missing up/down flag defaults to the up arrow.
                            if (jsonObj.containsKey("result")) {
                                cn.hutool.json.JSONObject resultObj = jsonObj.getJSONObject("result");

                                /* 年交通量 */
                                String year = resultObj.getStr("year", "");
                                String total = resultObj.getStr("total", "");
                                Double lastRateYear = resultObj.getDouble("lastRateYear", null);
                                boolean lastUpYear = resultObj.getBool("lastUpYear", true);
                                Double beforeRateYear = resultObj.getDouble("beforeRateYear", null);
                                boolean beforeUpYear = resultObj.getBool("beforeUpYear", true);
                                mTxtNjtlTotal.setText(total);
                                mTxtNjtlLabel.setText(year + "年交通总量");
                                mTxtNjtlTbqn.setText(lastRateYear != null ? lastRateYear.toString() : "");
                                mImvNjtlTbqn.setImageResource(lastUpYear ? R.mipmap.icon_up : R.mipmap.icon_down);
                                mTxtNjtlTbqiannian.setText(beforeRateYear != null ? beforeRateYear.toString() : "");
                                mImvNjtlTbqiannian.setImageResource(beforeUpYear ? R.mipmap.icon_up : R.mipmap.icon_down);

                                /* 月交通量 */
                                String date = resultObj.getStr("date", "");
                                String totalMonth = resultObj.getStr("totalMonth", "");
                                Double lastRateMonth = resultObj.getDouble("lastRateMonth", null);
                                boolean lastUpMonth = resultObj.getBool("lastUpMonth", true);
                                Double beforeRateMonth = resultObj.getDouble("beforeRateMonth", null);
                                boolean beforeUpMonth = resultObj.getBool("beforeUpMonth", true);
                                mTxtYjtlTotal.setText(totalMonth);
                                mTxtYjtlLabel.setText(date + "月交通总量");
                                mTxtYjtlTbqn.setText(lastRateMonth != null ? lastRateMonth.toString() : "");
                                mImvYjtlTbqn.setImageResource(lastUpMonth ? R.mipmap.icon_up : R.mipmap.icon_down);
                                mTxtYjtlTbqiannian.setText(beforeRateMonth != null ? beforeRateMonth.toString() : "");
                                mImvYjtlTbqiannian.setImageResource(beforeUpMonth ? R.mipmap.icon_up : R.mipmap.icon_down);

                                String totalRank = resultObj.getStr("totalRank", "");
                                String avgRate = resultObj.getStr("avgRate", "");
                                mTxtRjdgljtlTotal.setText(totalRank);

                                /* 饼状图 */
                                mTxtNjtlChartTitle.setText(year + "年交通量");
                                mTxtYjtlChartTitle.setText(date + "月交通量");

                            }

                            // The name of the first yearData entry decides the group of each list
                            // element. 客车 or 货车 fills the passenger/truck fields, and ETC or 非ETC
                            // fills the ETC fields. Monthly values come from the same element's
                            // monthData. An element matching neither leaves the fields as they
                            // were, and a later match overwrites an earlier one.
                            if (jsonObj.containsKey("list")) {
                                JSONArray jsonArray = jsonObj.getJSONArray("list");

                                List<LlxxList> llxxlist = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<LlxxList>>() {
                                }.getType());
                                for (int i = 0; i < llxxlist.size(); i++) {
                                    LlxxList llxxList = llxxlist.get(i);
                                    List<LlxxList.NameValueBean> yearData = llxxList.getYearData();
                                    List<LlxxList.NameValueBean> monthData = llxxList.getMonthData();

                                    // For example, yearData [{客车,"1200"},{货车,"300"}] sets
                                    // kcjtlYear to 1200 and hcjtlYear to 300. A name missing from
                                    // a list sets its field to 0.
                                    if (!yearData.isEmpty() && (TextUtils.equals(yearData.get(0).getName(), "客车") || TextUtils.equals(yearData.get(0).getName(), "货车"))) {
                                        kcjtlYear = getDataByKey(yearData, "客车");
                                        hcjtlYear = getDataByKey(yearData, "货车");
                                        kcjtlMouth = getDataByKey(monthData, "客车");
                                        hcjtlMouth = getDataByKey(monthData, "货车");
                                    }

                                    if (!yearData.isEmpty() && (TextUtils.equals(yearData.get(0).getName(), "ETC") || TextUtils.equals(yearData.get(0).getName(), "非ETC"))) {
                                        etcjtlYear = getDataByKey(yearData, "ETC");
                                        fetcjtlYear = getDataByKey(yearData, "非ETC");
                                        etcjtlMouth = getDataByKey(monthData, "ETC");
                                        fetcjtlMouth = getDataByKey(monthData, "非ETC");
                                    }

                                }

                                // Redraws with the freshly stored counts, using whichever toggle
                                // button is selected at the moment.
                                loadChartData();
                            }
                        }
                    }
                });
    }

    /**
     * Feeds the yearly pair to chart 1 and the monthly pair to chart 2, then writes the legends.
     * Counts are shown as float strings, so 1200 displays as "1200.0".
     */
    private void loadChartData() {
        if (mTxtCkKh.isSelected()) {
            setPieData1(kcjtlYear, hcjtlYear);
            setPieData2(kcjtlMouth, hcjtlMouth);

            mTxtLegend11Label.setText("客车");
            mTxtLegend12Label.setText("货车");
            mTxtLegend11Count.setText(kcjtlYear + "");
            mTxtLegend12Count.setText(hcjtlYear + "");
            mTxtLegend21Label.setText("客车");
            mTxtLegend22Label.setText("货车");
            mTxtLegend21Count.setText(kcjtlMouth + "");
            mTxtLegend22Count.setText(hcjtlMouth + "");
        } else {//ETC
            setPieData1(etcjtlYear, fetcjtlYear);
            setPieData2(etcjtlMouth, fetcjtlMouth);

            mTxtLegend11Label.setText("ETC");
            mTxtLegend12Label.setText("非ETC");
            mTxtLegend11Count.setText(etcjtlYear + "");
            mTxtLegend12Count.setText(fetcjtlYear + "");
            mTxtLegend21Label.setText("ETC");
            mTxtLegend22Label.setText("非ETC");
            mTxtLegend21Count.setText(etcjtlMouth + "");
            mTxtLegend22Count.setText(fetcjtlMouth + "");
        }
    }

    /**
     * Scans the list in order and parses the value of the first entry whose name equals nameRef as
     * a float. It returns 0 when the list is empty or no name matches.
     */
    private float getDataByKey(List<LlxxList.NameValueBean> datas, String nameRef) {
        for (int j = 0; j < datas.size(); j++) {
            LlxxList.NameValueBean nameValueBean = datas.get(j);
            String name = nameValueBean.getName();
            String value = nameValueBean.getValue();
            if (name.equals(nameRef)) {
                return NumberUtil.parseNumber(value).floatValue();
            }
        }

        return 0;
    }


}
