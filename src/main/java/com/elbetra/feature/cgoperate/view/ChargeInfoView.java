/*
 * Custom LinearLayout that shows toll clearing-income statistics: a yearly and a monthly total
 * with rate and trend icon, a daily figure, and two donut pie charts with text legends.
 * Construction inflates the layout, binds the views, sets up the two selector tabs and configures
 * both charts. loadData posts an optional orgId to the server, fills the text views from "result",
 * and caches eight float values from "list" in fields. loadChartData then picks the 客车/货车 or
 * 现金/非现金 pairs from those fields, depending on the selected tab, and redraws both charts. Tab
 * switches re-render from the cached fields without another request, so charts show zeros until a
 * load with a "list" succeeds.
 */
package com.elbetra.feature.cgoperate.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.bean.LlxxList;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 通行费信息图表view
 */
public class ChargeInfoView extends LinearLayout {
    /**
     * Container for the top title area; hideTopTitle collapses it.
     */
    @BindView(R.id.charge_top_title_ll)
    LinearLayout mLlTop;
    /**
     * Two mutually exclusive tab views; their selected state is the only switch loadChartData
     * reads to choose which value pairs to draw.
     */
    @BindView(R.id.charge_info_kh_ck_tv)
    TextView mTxtCkKh;
    @BindView(R.id.charge_info_xj_ck_tv)
    TextView mTxtCkXj;

    @BindView(R.id.nqfsr_total_txt)
    TextView mTxtNjtlTotal;//年路网通行费
    @BindView(R.id.nqfsr_label_txt)
    TextView mTxtNjtlLabel;
    @BindView(R.id.nqfsr_tbqn_imv)
    ImageView mImvNjtlTbqn;
    @BindView(R.id.nqfsr_tbqn_txt)
    TextView mTxtNjtlTbqn;
    @BindView(R.id.nqfsr_tbqn_unit_txt)
    TextView mTxtNjtlTbqnUnit;
    @BindView(R.id.nqfsr_chart_title)
    TextView mTxtNjtlChartTitle;
    @BindView(R.id.charge_info_pie_chart_1)
    PieChart mPieChart1;
    @BindView(R.id.charge_info_legend_1_1_label)
    TextView mTxtLegend11Label;
    @BindView(R.id.charge_info_legend_1_1_count)
    TextView mTxtLegend11Count;
    @BindView(R.id.charge_info_legend_1_2_label)
    TextView mTxtLegend12Label;
    @BindView(R.id.charge_info_legend_1_2_count)
    TextView mTxtLegend12Count;

    @BindView(R.id.yqfsr_total_txt)
    TextView mTxtYjtlTotal;//月路网通行费
    @BindView(R.id.yqfsr_label_txt)
    TextView mTxtYjtlLabel;
    @BindView(R.id.yqfsr_tbqn_imv)
    ImageView mImvYjtlTbqn;
    @BindView(R.id.yqfsr_tbqn_txt)
    TextView mTxtYjtlTbqn;
    @BindView(R.id.yqfsr_tbqn_unit_txt)
    TextView mTxtYjtlTbqnUnit;
    @BindView(R.id.yqfsr_chart_title)
    TextView mTxtYjtlChartTitle;
    @BindView(R.id.charge_info_pie_chart_2)
    PieChart mPieChart2;
    @BindView(R.id.charge_info_legend_2_1_label)
    TextView mTxtLegend21Label;
    @BindView(R.id.charge_info_legend_2_1_count)
    TextView mTxtLegend21Count;
    @BindView(R.id.charge_info_legend_2_2_label)
    TextView mTxtLegend22Label;
    @BindView(R.id.charge_info_legend_2_2_count)
    TextView mTxtLegend22Count;

    @BindView(R.id.rjdglqfsr_total_txt)
    TextView mTxtRjdgljtlTotal;

    /**
     * Filled by loadData from the response and reused by loadChartData in the chart titles;
     * numeric values are reduced to their integer part.
     */
    String year;
    String month;

    /**
     * Cached slice values filled by loadData and read by loadChartData; they default to 0, so
     * charts drawn before any data arrives have two zero slices.
     */
    float kcjtlYear = 0f;
    float kcjtlMouth = 0f;
    float hcjtlYear = 0f;
    float hcjtlMouth = 0f;
    float etcjtlYear = 0f;
    float etcjtlMouth = 0f;
    float fetcjtlYear = 0f;
    float fetcjtlMouth = 0f;

    /**
     * All three constructors route into initViews, so the layout is built the same way whether the
     * view is created from XML or in code.
     */
    public ChargeInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public ChargeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChargeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with attachToRoot true must happen before ButterKnife.bind, because the bound
        // ids are looked up among the children this call adds.
        LayoutInflater.from(context).inflate(R.layout.view_charge_info, this, true);

        ButterKnife.bind(this);

        initTab();

        initPie1();

        initPie2();
    }

    /**
     * The passenger/freight tab starts selected, so the first render shows the 客车/货车 breakdown.
     */
    private void initTab() {
        mTxtCkKh.setSelected(true);
        mTxtCkKh.setSelected(true);
        mTxtCkKh.setOnClickListener(view -> {
            // Tapping the tab that is already selected returns early, so no redundant redraw or
            // animation runs.
            if (mTxtCkKh.isSelected()) {
                return;
            }
            mTxtCkKh.setSelected(true);
            mTxtCkXj.setSelected(false);
            // Re-renders only from the cached fields; no network request is made on a tab switch.
            loadChartData();
        });
        mTxtCkXj.setOnClickListener(view -> {
            if (mTxtCkXj.isSelected()) {
                return;
            }
            mTxtCkXj.setSelected(true);
            mTxtCkKh.setSelected(false);

            loadChartData();
        });
    }

    private void initPie1() {
        // Percent mode makes the library scale slices to shares of the total, though values and
        // entry labels are not drawn; the legend TextViews show the raw numbers instead.
        mPieChart1.setUsePercentValues(true);
        mPieChart1.getDescription().setEnabled(false);
        mPieChart1.setExtraOffsets(0f, 0f, 0f, 0f);

        mPieChart1.setDragDecelerationFrictionCoef(0.95f);
        mPieChart1.setDrawHoleEnabled(true);
        mPieChart1.setHoleColor(Color.TRANSPARENT);
        mPieChart1.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart1.setTransparentCircleAlpha(110);
        // A 70 percent hole, with a matching transparent circle, turns the pie into a thin donut
        // ring.
        mPieChart1.setHoleRadius(70f);
        mPieChart1.setTransparentCircleRadius(70f);
        mPieChart1.setDrawCenterText(false);
        mPieChart1.setRotationAngle(0f);
        mPieChart1.setRotationEnabled(false);
        mPieChart1.setHighlightPerTapEnabled(true);
        mPieChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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
        // The built-in legend is turned off because the layout's own label/count TextViews serve
        // as the legend.
        mPieChart1.getLegend().setEnabled(false);
        mPieChart1.setEntryLabelColor(Color.RED);
        mPieChart1.setEntryLabelTextSize(12f);
        mPieChart1.setDrawEntryLabels(false);
    }

    /**
     * The first argument becomes the first slice and the second argument the second slice,
     * coloured by the two colours below in that order; loadChartData passes either the
     * passenger/freight pair or the cash/non-cash pair.
     */
    private void setPieData1(float train, float freight) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(train, "客车清分收入"));
        entries.add(new PieEntry(freight, "货车清分收入"));
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(0f);
        // Zero selection shift keeps a tapped slice from moving outward, so highlighting does not
        // change the ring's outline.
        dataSet.setSelectionShift(0f);

        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#4CB1FF"));
        colors.add(Color.parseColor("#4CFFFF"));

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(mPieChart1));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        mPieChart1.setData(data);
        // Clears any slice highlighted before the data swap, so a stale highlight index is not
        // applied to the new entries.
        mPieChart1.highlightValues(null);
        mPieChart1.invalidate();
        // The one-second vertical animation replays on every call, so each tab switch or reload
        // animates the ring again.
        mPieChart1.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Same configuration as initPie1 applied to the monthly chart, so both rings look alike apart
     * from colours.
     */
    private void initPie2() {
        mPieChart2.setUsePercentValues(true);
        mPieChart2.getDescription().setEnabled(false);
        mPieChart2.setExtraOffsets(0f, 0f, 0f, 0f);

        mPieChart2.setDragDecelerationFrictionCoef(0.95f);
        mPieChart2.setDrawHoleEnabled(true);
        mPieChart2.setHoleColor(Color.TRANSPARENT);
        mPieChart2.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart2.setTransparentCircleAlpha(110);
        mPieChart2.setHoleRadius(70f);
        mPieChart2.setTransparentCircleRadius(70f);
        mPieChart2.setDrawCenterText(false);
        mPieChart2.setRotationAngle(0f);
        mPieChart2.setRotationEnabled(false);
        mPieChart2.setHighlightPerTapEnabled(true);
        mPieChart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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
        mPieChart2.getLegend().setEnabled(false);
        mPieChart2.setEntryLabelColor(Color.RED);
        mPieChart2.setEntryLabelTextSize(12f);
        mPieChart2.setDrawEntryLabels(false);
    }

    /**
     * Monthly counterpart of setPieData1 with its own colour pair; the argument order maps to the
     * slice order the same way.
     */
    private void setPieData2(float train, float freight) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(train, "客车清分收入"));
        entries.add(new PieEntry(freight, "货车清分收入"));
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
        mPieChart2.highlightValues(null);
        mPieChart2.invalidate();
        mPieChart2.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * GONE rather than INVISIBLE, so the title area gives up its layout space.
     */
    public void hideTopTitle() {
        mLlTop.setVisibility(View.GONE);
    }

    /**
     * Each call sends one POST request; views are updated asynchronously in onSuccess, and nothing
     * changes if the response is not JSON.
     */
    public void loadData(String orgId) {
        JSONObject paramObject = new JSONObject();
        try {
            // An empty or null orgId leaves the body as "{}", so the request goes out without an
            // organisation filter.
            if (StrUtil.isNotEmpty(orgId)) {
                paramObject.put("orgId", orgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String urlk = ServerInfo.SERVER_maintain_trafficchargeinfo_statics;
        XHttp.post(urlk)
                .upJson(paramObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object jsonStr) {
                        // The response arrives as a plain Object; its string form must be valid
                        // JSON before any field is read.
                        if (JSONUtil.isJson(jsonStr.toString())) {
                            cn.hutool.json.JSONObject obj = JSONUtil.parseObj(jsonStr);
                            // "result" and "list" are handled independently: a response with only
                            // "result" updates the texts but leaves the charts as they were.
                            if (obj.containsKey("result")) {
                                cn.hutool.json.JSONObject result = obj.getJSONObject("result");
                                year = result.getStr("year", "");
                                // Normalises numeric strings to their integer part, for example
                                // "7.0" and "7.9" both become "7"; non-numeric values stay as
                                // received.
                                if (NumberUtil.isNumber(year)) {
                                    year = "" + NumberUtil.parseNumber(year).intValue();
                                }
                                String njtl = result.getStr("tiLwyxtYearClearIncome", "");
                                // A null default lets a missing rate show as empty text instead of
                                // "0.0".
                                Double njtlBfn = result.getDouble("yearRate", null);
                                // A missing trend flag defaults to true, so the up icon is shown.
                                boolean njtlUb = result.getBool("yearRateUp", true);
                                mTxtNjtlTotal.setText(njtl);
                                mTxtNjtlLabel.setText(year + "年路网通行费清分收入");
                                mTxtNjtlTbqn.setText(njtlBfn == null ? "" : njtlBfn.toString());
                                mImvNjtlTbqn.setImageResource(njtlUb ? R.mipmap.icon_up : R.mipmap.icon_down);

                                month = result.getStr("month", "");
                                if (NumberUtil.isNumber(month)) {
                                    month = "" + NumberUtil.parseNumber(month).intValue();
                                }
                                String yjtl = result.getStr("tiLwyxtMonthClearIncome", "");
                                Double yjtlBfn = result.getDouble("monthRate", null);
                                boolean yjtlUb = result.getBool("monthRateUp", true);
                                mTxtYjtlTotal.setText(yjtl);
                                mTxtYjtlLabel.setText(month + "月路网通行费清分收入");
                                mTxtYjtlTbqn.setText(yjtlBfn == null ? "" : yjtlBfn.toString());

                                mImvYjtlTbqn.setImageResource(yjtlUb ? R.mipmap.icon_up : R.mipmap.icon_down);
                                // Daily figure is shown as the raw string from the response, or
                                // empty if the key is absent.
                                String rjdgljtl = result.getStr("tiAvgDailyCharge", "");
                                result.getStr("tiAvgKm", "");
                                mTxtRjdgljtlTotal.setText(rjdgljtl);

                            }
                            if (obj.containsKey("list")) {
                                JSONArray list = obj.getJSONArray("list");

                                // Gson maps each array element to an LlxxList, whose year and
                                // month name/value lists are read below.
                                List<LlxxList> llxxLists = new Gson().fromJson(list.toString(), new TypeToken<List<LlxxList>>() {}.getType());

                                // Each item is classified by the name of its first year entry; a
                                // later item of the same kind overwrites the fields set by an
                                // earlier one.
                                for (int i = 0; i < llxxLists.size(); i++) {
                                    LlxxList llxxListItem = llxxLists.get(i);
                                    List<LlxxList.NameValueBean> yearBeanList = llxxListItem.getYearData();
                                    List<LlxxList.NameValueBean> monthBeanList = llxxListItem.getMonthData();

                                    // An item whose first year entry is "客车" or "货车" supplies the
                                    // passenger/freight pair; its month pair is taken from the
                                    // same item, and an empty month list yields 0 for both.
                                    if (!yearBeanList.isEmpty() && (TextUtils.equals(yearBeanList.get(0).getName(), "客车") || TextUtils.equals(yearBeanList.get(0).getName(), "货车"))) {
                                        kcjtlYear = getDataByKey(yearBeanList, "客车");
                                        hcjtlYear = getDataByKey(yearBeanList, "货车");

                                        kcjtlMouth = getDataByKey(monthBeanList, "客车");
                                        hcjtlMouth = getDataByKey(monthBeanList, "货车");
                                    }
                                    // Cash/non-cash items are detected the same way, by "现金" or
                                    // "非现金" as the first year entry name.
                                    if (!yearBeanList.isEmpty() && (TextUtils.equals(yearBeanList.get(0).getName(), "现金") || TextUtils.equals(yearBeanList.get(0).getName(), "非现金"))) {
                                        etcjtlYear = getDataByKey(yearBeanList, "现金");
                                        fetcjtlYear = getDataByKey(yearBeanList, "非现金");
                                        etcjtlMouth = getDataByKey(monthBeanList, "现金");
                                        fetcjtlMouth = getDataByKey(monthBeanList, "非现金");
                                    }
                                }

                                // Renders only after all items are processed, using whichever tab
                                // is currently selected.
                                loadChartData();
                            }
                        }
                    }
                });
    }

    /**
     * Draws both charts and fills all four legend rows and both titles from the cached fields; it
     * never requests data.
     */
    private void loadChartData() {
        if (mTxtCkKh.isSelected()) {
            setPieData1(kcjtlYear, hcjtlYear);
            setPieData2(kcjtlMouth, hcjtlMouth);

            mTxtLegend11Label.setText("客车");
            mTxtLegend12Label.setText("货车");
            // Counts are string-concatenated floats, so a value of 1500 is shown as "1500.0".
            mTxtLegend11Count.setText("" + kcjtlYear);
            mTxtLegend12Count.setText("" + hcjtlYear);

            mTxtLegend21Label.setText("客车");
            mTxtLegend22Label.setText("货车");
            mTxtLegend21Count.setText("" + kcjtlMouth);
            mTxtLegend22Count.setText("" + hcjtlMouth);

            mTxtNjtlChartTitle.setText(year + "年客/货车清分收入");
            mTxtYjtlChartTitle.setText(month + "月客/货车清分收入");
        } else {
            setPieData1(etcjtlYear, fetcjtlYear);
            setPieData2(etcjtlMouth, fetcjtlMouth);

            mTxtLegend11Label.setText("现金");
            mTxtLegend12Label.setText("非现金");
            mTxtLegend11Count.setText("" + etcjtlYear);
            mTxtLegend12Count.setText("" + fetcjtlYear);

            mTxtLegend21Label.setText("现金");
            mTxtLegend22Label.setText("非现金");
            mTxtLegend21Count.setText("" + etcjtlMouth);
            mTxtLegend22Count.setText("" + fetcjtlMouth);

            mTxtNjtlChartTitle.setText(year + "年现金/非现金清分收入");
            mTxtYjtlChartTitle.setText(month + "月现金/非现金清分收入");
        }
    }

    /**
     * Linear search that returns the value of the first entry whose name equals targetKye, parsed
     * as a number and narrowed to float; duplicate names after the first are ignored.
     */
    private float getDataByKey(List<LlxxList.NameValueBean> list, String targetKye) {
        for (int i = 0; i < list.size(); i++) {
            LlxxList.NameValueBean item = list.get(i);
            String name = item.getName();
            String value = item.getValue();
            if (name.equals(targetKye)) {
                return NumberUtil.parseNumber(value).floatValue();
            }
        }
        // No matching name, including an empty list, gives 0, which draws as an empty slice.
        return 0f;
    }
}
