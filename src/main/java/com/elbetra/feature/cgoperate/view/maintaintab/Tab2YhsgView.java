/*
 * Shows two static bar charts that are styled when the view is built and filled only after
 * loadData gets a reply. Construction inflates the layout, binds both chart fields through
 * Tab2YhsgView_ViewBinding and applies fixed styling. loadData then posts an optional orgId and
 * parses four parallel arrays from the reply. It passes the typeName/typeData pair to initBarData1
 * and the flowName/flowData pair to initBarData2, and each of those builds the entries, axis
 * labels, colours and animation for one chart. Until a reply arrives the charts hold no data.
 */
package com.elbetra.feature.cgoperate.view.maintaintab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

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

public class Tab2YhsgView extends LinearLayout {

    /**
     * Filled by initBarData1 from the typeName and typeData arrays of the reply.
     */
    @BindView(R.id.sgzt_barChart)
    BarChart mBarChartSgzt;

    /**
     * Filled by initBarData2 from the flowName and flowData arrays of the reply.
     */
    @BindView(R.id.sglx_barChart)
    BarChart mBarChartSglx;

    public Tab2YhsgView(Context context) {
        super(context);
        initViews(context);
    }

    public Tab2YhsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Tab2YhsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * All three constructors call this, so the view works whether it is created in code or from
     * XML. Inflating with attachToRoot true makes the layout's children children of this
     * LinearLayout, which ButterKnife.bind needs in order to find the chart ids. Both steps must
     * run before initBarChart1 and initBarChart2, because those methods dereference the bound
     * fields.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_tab2_yhsg, this, true);
        ButterKnife.bind(this);

        initBarChart1();
        initBarChart2();
    }

    /**
     * Applies styling only, with no data. It sets a white background and hides the legend. The
     * description text is set but disabled, so it is not drawn. Grid lines are on for the left
     * axis and off for the x axis, and zoom and touch are switched off so the chart stays static.
     */
    private void initBarChart2(){
        // background color
        mBarChartSglx.setBackgroundColor(Color.WHITE);

        Legend l = mBarChartSglx.getLegend();
        l.setEnabled(false);

        Description description = new Description();
        description.setText("施工类型柱状图");
        description.setEnabled(false);

        mBarChartSglx.setDescription(description);
        mBarChartSglx.setScaleEnabled(false);
        mBarChartSglx.getAxisLeft().setDrawGridLines(true);
        mBarChartSglx.getXAxis().setDrawGridLines(false);
        mBarChartSglx.setTouchEnabled(false);
    }

    /**
     * Rebuilds the whole BarData for mBarChartSglx on each call and replaces whatever was shown.
     * Bar i gets x = i and the i-th count, so names and counts are matched by position. Example:
     * names [A, B] with counts [3, null] give entries (0, 3f) labelled A and (1, 0f) labelled B.
     */
    private void initBarData2(List<String> typeNames, List<Integer> typeData){
        List<BarEntry> values = new ArrayList<BarEntry>();
        // The axis formatter below captures this copy and indexes it by x position, so it needs a
        // name for every bar index.
        final List<String> typeNames_tmp = new ArrayList<String>();
        for(int i = 0; i < typeNames.size(); i++){
            typeNames_tmp.add(typeNames.get(i));
        }
        for (int i = 0; i < typeData.size(); i++) {
            float val = 0;
            if(typeData.get(i) != null){
                // Unboxes the Integer and widens it to float, the type BarEntry stores; a null
                // count stays 0 and draws as a zero-height bar.
                val = (float) (int) typeData.get(i);
            }
            values.add(new BarEntry(0 + i, val));
        }

        XAxis xAxis = mBarChartSglx.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(typeNames_tmp.size());
        // Granularity 1 keeps labels on whole x positions, so the formatter's (int) cast lands on
        // a name index rather than on a fraction.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return typeNames_tmp.get((int) value);
            }
        });

        YAxis rightAxis = mBarChartSglx.getAxisRight();
        rightAxis.setEnabled(false);
        mBarChartSglx.getAxisLeft();

        // create a dataset and give it a label
        BarDataSet set1 = new BarDataSet(values, "施工类型");
        set1.setColors(new int[]{Color.parseColor("#46C8AA")});
        // Bar values are floats, and this formatter prints them as whole numbers. Example: 7f
        // becomes "7.0", NumberUtil.parseNumber reads that string and intValue gives 7, so the
        // label shows "7".
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(NumberUtil.parseNumber(String.valueOf(value)).intValue());
            }
        });

        BarData data = new BarData();
        data.addDataSet(set1);
        data.setBarWidth(0.4f); // set custom bar width

        // setData replaces any earlier data and invalidate requests a redraw. animateY then grows
        // the bars from zero over 1000 ms with an ease-in-out curve.
        mBarChartSglx.setData(data);
        mBarChartSglx.invalidate();
        mBarChartSglx.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Same static styling as initBarChart2, applied to mBarChartSgzt.
     */
    private void initBarChart1(){
        // background color
        mBarChartSgzt.setBackgroundColor(Color.WHITE);

        Legend l = mBarChartSgzt.getLegend();
        l.setEnabled(false);

        Description description = new Description();
        description.setText("柱状图");
        description.setEnabled(false);

        mBarChartSgzt.setDescription(description);
        mBarChartSgzt.setScaleEnabled(false);
        mBarChartSgzt.getAxisLeft().setDrawGridLines(true);
        mBarChartSgzt.getXAxis().setDrawGridLines(false);
        mBarChartSgzt.setTouchEnabled(false);
    }

    /**
     * Same logic as initBarData2, but it fills mBarChartSgzt with its own dataset label and
     * colour. A change to one of these methods usually needs the same change in the other.
     */
    private void initBarData1(List<String> typeNames, List<Integer> typeData){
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

        XAxis xAxis = mBarChartSgzt.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(typeNames_tmp.size());
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return typeNames_tmp.get((int) value);
            }
        });

        YAxis rightAxis = mBarChartSgzt.getAxisRight();
        rightAxis.setEnabled(false);
        mBarChartSgzt.getAxisLeft();

        // create a dataset and give it a label
        BarDataSet set1 = new BarDataSet(values, "施工状态");
        set1.setColors(new int[]{Color.parseColor("#1887F7")});
        set1.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.valueOf(NumberUtil.parseNumber(String.valueOf(value)).intValue());
            }
        });

        BarData data = new BarData();
        data.addDataSet(set1);
        data.setBarWidth(0.4f); // set custom bar width

        mBarChartSgzt.setData(data);
        mBarChartSgzt.invalidate();
        mBarChartSgzt.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Adds orgId to the JSON body only when it is neither null nor empty; otherwise the body is an
     * empty object. The request runs through XHttp's Observable, and the charts change only inside
     * the subscriber callbacks, after the reply arrives.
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
        XHttp.post(ServerInfo.SERVER_basedata_cgwisdomscreen_getYhStatics)
                .upJson(params.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The reply is typed as Object, so it is turned into a string and checked
                        // to be JSON before parsing. A reply that is not JSON leaves both charts
                        // unchanged.
                        if(JSONUtil.isJson(o.toString())){
                            cn.hutool.json.JSONObject jsonObjectAll = JSONUtil.parseObj(o);
                            JSONArray flowData = jsonObjectAll.getJSONArray("flowData");
                            JSONArray flowName = jsonObjectAll.getJSONArray("flowName");
                            JSONArray typeData = jsonObjectAll.getJSONArray("typeData");
                            JSONArray typeName = jsonObjectAll.getJSONArray("typeName");

                            Gson gson = new Gson();
                            // Gson turns each hutool array's JSON text into a typed list. A JSON
                            // null element becomes a null Integer, which initBarData1 and
                            // initBarData2 draw as 0.
                            List<Integer> flowDataList = gson.fromJson(flowData.toString(), new TypeToken<List<Integer>>() {}.getType());
                            List<String> flowNameList = gson.fromJson(flowName.toString(), new TypeToken<List<String>>() {}.getType());
                            List<Integer> typeDataList = gson.fromJson(typeData.toString(), new TypeToken<List<Integer>>() {}.getType());
                            List<String> typeNameList = gson.fromJson(typeName.toString(), new TypeToken<List<String>>() {}.getType());


                            //condition bar chart
                            initBarData1(typeNameList, typeDataList);
                            //type bar chart
                            initBarData2(flowNameList, flowDataList);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });
    }

}
