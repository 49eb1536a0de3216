/*
 * Shows yearly and monthly counts as two static bar charts, plus totals and rates with up or down
 * icons, all filled from one request. Construction inflates the layout, binds the fields through
 * Tab3BhglView_ViewBinding and styles both charts. loadData posts an optional orgId and, when the
 * reply is JSON, fills the text views from the nested result object. It then passes the shared
 * name list with the year counts to initBarData1 and with the month counts to initBarData2. Each
 * of those calls replaces its chart's data.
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
import com.github.mikephil.charting.components.Legend;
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

public class Tab3BhglView extends LinearLayout {

    /**
     * Year chart, filled by initBarData1 from bhYearData.
     */
    @BindView(R.id.dnbhqk_barChart)
    BarChart mBarChartDnbhqk;

    /**
     * Month chart, filled by initBarData2 from bhMonthData.
     */
    @BindView(R.id.dybhqk_barChart)
    BarChart mBarChartDybhqk;

    /**
     * Shows result.yearTotal; mTxtTbqnYear and mImvTbqnYear below take yearRate and the icon
     * chosen by yearUp.
     */
    @BindView(R.id.bhgl_dnbhl_count_txt)
    TextView mTxtDnbhlCount;
    @BindView(R.id.bhgl_tbqn_year_txt)
    TextView mTxtTbqnYear;
    @BindView(R.id.bhgl_tbqn_year_unit_txt)
    TextView mTxtTbqnYearUnit;
    @BindView(R.id.bhgl_tbqn_year_imv)
    ImageView mImvTbqnYear;

    /**
     * Shows result.monthTotal; mTxtTbqnMouth and mImvTbqnMouth below take monthRate and the icon
     * chosen by monthUp.
     */
    @BindView(R.id.bhgl_dybhl_count_txt)
    TextView mTxtDybhlCount;
    @BindView(R.id.bhgl_tbqn_mouth_txt)
    TextView mTxtTbqnMouth;
    @BindView(R.id.bhgl_tbqn_mouth_unit_txt)
    TextView mTxtTbqnMouthUnit;
    @BindView(R.id.bhgl_tbqn_mouth_imv)
    ImageView mImvTbqnMouth;

    public Tab3BhglView(Context context) {
        super(context);
        initViews(context);
    }

    public Tab3BhglView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Tab3BhglView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * The layout is inflated into this LinearLayout so that ButterKnife.bind can find every id.
     * Binding must finish before the chart setup, which dereferences the bound fields.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_tab3_bhgl, this, true);
        ButterKnife.bind(this);

        initBarChart1();
        initBarChart2();
    }

    /**
     * Static styling for the month chart, the same as initBarChart1. The description is set but
     * disabled, and zoom and touch are off.
     */
    private void initBarChart2(){
        // background color
        mBarChartDybhqk.setBackgroundColor(Color.WHITE);

        Legend l = mBarChartDybhqk.getLegend();
        l.setEnabled(false);

        Description description = new Description();
        description.setText("施工类型柱状图");
        description.setEnabled(false);

        mBarChartDybhqk.setDescription(description);
        mBarChartDybhqk.setScaleEnabled(false);
        mBarChartDybhqk.getAxisLeft().setDrawGridLines(true);
        mBarChartDybhqk.getXAxis().setDrawGridLines(false);
        mBarChartDybhqk.setTouchEnabled(false);
    }

    /**
     * Styles the year chart: white background, no legend, no visible description, grid lines on
     * the left axis only, and no zoom or touch.
     */
    private void initBarChart1(){
        // background color
        mBarChartDnbhqk.setBackgroundColor(Color.WHITE);

        Legend l = mBarChartDnbhqk.getLegend();
        l.setEnabled(false);

        Description description = new Description();
        description.setText("柱状图");
        description.setEnabled(false);

        mBarChartDnbhqk.setDescription(description);
        mBarChartDnbhqk.setScaleEnabled(false);
        mBarChartDnbhqk.getAxisLeft().setDrawGridLines(true);
        mBarChartDnbhqk.getXAxis().setDrawGridLines(false);
        mBarChartDnbhqk.setTouchEnabled(false);
    }

    /**
     * Puts orgId in the JSON body only when it is neither null nor empty. Every view update
     * happens in onSuccess, after the reply arrives.
     */
    public void loadData(String orgId){
        JSONObject params = new JSONObject();
        try {
            if(StrUtil.isNotEmpty(orgId)){
                params.put("orgId", orgId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_basedata_cgwisdomscreen_getBhStatics)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The reply is handled only if its string form is JSON; otherwise no text
                        // view or chart changes.
                        if(JSONUtil.isJson(o.toString())){
                            cn.hutool.json.JSONObject jsonObjectAll = JSONUtil.parseObj(o);
                            JSONArray bhYearData = jsonObjectAll.getJSONArray("bhYearData");
                            JSONArray bhMonthData = jsonObjectAll.getJSONArray("bhMonthData");
                            JSONArray bhNames = jsonObjectAll.getJSONArray("bhNames");

                            Gson gson = new Gson();
                            // Gson builds typed lists from each array's JSON text, and null
                            // elements become null Integers.
                            List<Integer> bhYearDataList = gson.fromJson(bhYearData.toString(), new TypeToken<List<Integer>>() {}.getType());
                            List<Integer> bhMonthDataList = gson.fromJson(bhMonthData.toString(), new TypeToken<List<Integer>>() {}.getType());
                            List<String> bhNamesList = gson.fromJson(bhNames.toString(), new TypeToken<List<String>>() {}.getType());


                            //result
                            cn.hutool.json.JSONObject result = jsonObjectAll.getJSONObject("result");
                            //yearTotal
                            Integer yearTotal = result.getInt("yearTotal", null);
                            // A missing total or rate key yields null and is shown as empty text.
                            // A missing yearUp defaults to true, so the up icon is the fallback.
                            // Example: yearTotal 120, yearRate 5.5 and yearUp false show "120",
                            // "5.5" and icon_down.
                            Double yearRate = result.getDouble("yearRate", null);
                            boolean yearUp = result.getBool("yearUp", true);
                            mTxtDnbhlCount.setText(yearTotal != null ? yearTotal + "" : "");
                            String yearRate_str = yearRate != null ? yearRate + "" : "";
                            // Both branches set the same rate text; only the icon depends on the
                            // flag.
                            if(yearUp){
                                mTxtTbqnYear.setText(yearRate_str);
                                mImvTbqnYear.setImageResource(R.mipmap.icon_up);
                            }else{
                                mTxtTbqnYear.setText(yearRate_str);
                                mImvTbqnYear.setImageResource(R.mipmap.icon_down);
                            }

                            //monthTotal
                            Integer monthTotal = result.getInt("monthTotal", null);
                            // The month figures use the same defaults: a null total or rate shows
                            // empty text, and a missing monthUp picks icon_up.
                            Double monthRate = result.getDouble("monthRate", null);
                            boolean monthUp = result.getBool("monthUp", true);
                            mTxtDybhlCount.setText(monthTotal != null ? monthTotal + "" : "");
                            String monthRate_str =  monthRate != null ? monthRate + "" : "";
                            if(monthUp){
                                mTxtTbqnMouth.setText(monthRate_str);
                                mImvTbqnMouth.setImageResource(R.mipmap.icon_up);
                            }else{
                                mTxtTbqnMouth.setText(monthRate_str);
                                mImvTbqnMouth.setImageResource(R.mipmap.icon_down);
                            }

                            //bar chart data
                            initBarData1(bhNamesList, bhYearDataList);
                            // Both charts take their labels from the same bhNamesList, so year and
                            // month counts are matched to names by position, and each list needs a
                            // name for every index it has.
                            initBarData2(bhNamesList, bhMonthDataList);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Rebuilds mBarChartDnbhqk's data from scratch on each call. Bar i sits at x = i and its label
     * comes from typeNames_tmp at index i.
     */
    private void initBarData1(List<String> typeNames, List<Integer> typeData){
        List<BarEntry> values = new ArrayList<BarEntry>();
        final List<String> typeNames_tmp = new ArrayList<String>();
        for(int i = 0; i < typeNames.size(); i++){
            typeNames_tmp.add(typeNames.get(i));
        }
        // Example: counts [4, null, 9] give entries (0, 4f), (1, 0f) and (2, 9f), so a null count
        // draws as a zero-height bar.
        for (int i = 0; i < typeData.size(); i++) {
            float val = 0;
            if(typeData.get(i) != null){
                val = (float) (int) typeData.get(i);
            }
            values.add(new BarEntry(0 + i, val));
        }

        XAxis xAxis = mBarChartDnbhqk.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(typeNames_tmp.size());
        // Granularity 1 makes labels fall only on whole x positions, which the formatter's (int)
        // cast turns into list indexes.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return typeNames_tmp.get((int) value);
            }
        });

        YAxis rightAxis = mBarChartDnbhqk.getAxisRight();
        rightAxis.setEnabled(false);
        mBarChartDnbhqk.getAxisLeft();

        // create a dataset and give it a label
        BarDataSet set1 = new BarDataSet(values, "当年病害情况");
        set1.setColors(new int[]{Color.parseColor("#1887F7")});
        // Prints bar values without a decimal part: 9f becomes "9.0", which NumberUtil.parseNumber
        // reads and intValue turns into 9.
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(NumberUtil.parseNumber(String.valueOf(value)).intValue());
            }
        });

        BarData data = new BarData();
        data.addDataSet(set1);
        data.setBarWidth(0.4f); // set custom bar width

        // Replaces the old data, asks for a redraw, and grows the bars from zero over 1000 ms.
        mBarChartDnbhqk.setData(data);
        mBarChartDnbhqk.invalidate();
        mBarChartDnbhqk.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Same steps as initBarData1, for the month chart with its own dataset label and colour; keep
     * the two methods in step when changing either one.
     */
    private void initBarData2(List<String> typeNames, List<Integer> typeData){
        List<BarEntry> values = new ArrayList<BarEntry>();
        final List<String> typeNames_tmp = new ArrayList<String>();
        for(int i = 0; i < typeNames.size(); i++){
            typeNames_tmp.add(typeNames.get(i));
        }
        for (int i = 0; i < typeData.size(); i++) {
            float val = 0;
            if(typeData.get(i) != null){
                val = (float) (int) typeData.get(i);
            }
            values.add(new BarEntry(0 + i, val));
        }

        XAxis xAxis = mBarChartDybhqk.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(typeNames_tmp.size());
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return typeNames_tmp.get((int) value);
            }
        });

        YAxis rightAxis = mBarChartDybhqk.getAxisRight();
        rightAxis.setEnabled(false);
        mBarChartDybhqk.getAxisLeft();

        // create a dataset and give it a label
        BarDataSet set1 = new BarDataSet(values, "当月病害情况");
        set1.setColors(new int[]{Color.parseColor("#46C8AA")});
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(NumberUtil.parseNumber(String.valueOf(value)).intValue());
            }
        });

        BarData data = new BarData();
        data.addDataSet(set1);
        data.setBarWidth(0.4f); // set custom bar width

        mBarChartDybhqk.setData(data);
        mBarChartDybhqk.invalidate();
        mBarChartDybhqk.animateY(1000, Easing.EaseInOutQuad);
    }
}
