/*
 * Shows a statistics dashboard panel: on construction it inflates its layout, binds the text and
 * chart views, and applies fixed styling to two pie charts and one bar chart. loadData(orgId) then
 * posts the same JSON body to two endpoints, one after the other. The first response fills the
 * grade texts, the problem and notice counters and both pies. The second fills the average text
 * and the bar chart. The static colorMap is shared by both pie data builders, so a status name
 * gets the same slice color in either chart.
 */
package com.elbetra.feature.cgoperate.view.maintaintab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.bean.NameValueResult;
import com.elbetra.feature.cgoperate.entity.CgAsCheckStaVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * Every constructor runs initViews, so the bound fields and chart styling are in place as soon as
 * any constructor returns and loadData can be called right away.
 */
public class Tab1FwjgView extends LinearLayout {
    /**
     * Set from the second response's avgGrade, shown as the raw string.
     */
    @BindView(R.id.fwjg_pj_count_txt)
    TextView mTxtFwzlkpPj;
    /**
     * Shows rateGrade from the first response's grade object, or 0.0 when that key is absent.
     */
    @BindView(R.id.fwjg_tbqn_count_txt)
    TextView mTxtTbqn;
    /**
     * Shows firstGrade from the same grade object, with the same 0.0 default.
     */
    @BindView(R.id.fwjg_zgf_count_txt)
    TextView mTxtZgf;
    @BindView(R.id.fwjg_zgf_label_txt)
    TextView mTxtZgfLabel;

    /**
     * Donut chart fed from problemsResult; it is styled once in initPie1.
     */
    @BindView(R.id.plan_stat_pie_chart_1)
    PieChart mPieChart1;
    /**
     * Full pie with no hole, fed from noticeList.
     */
    @BindView(R.id.plan_stat_pie_chart_2)
    PieChart mPieChart2;


    /**
     * These four counters show problemsResult values looked up by status name; a name missing from
     * the response leaves its text empty.
     */
    @BindView(R.id.wtcl_dqr_count_txt)
    TextView mTxtDqrCount;
    @BindView(R.id.wtcl_zgz_count_txt)
    TextView mTxtZgzCount;
    @BindView(R.id.wtcl_fcz_count_txt)
    TextView mTxtFczCount;
    @BindView(R.id.wtcl_yxh_count_txt)
    TextView mTxtYxhCount;
    /**
     * These three counters show noticeList values looked up by name, in the same way.
     */
    @BindView(R.id.wtcl_zgtz_count_txt)
    TextView mTxtZgtzCount;
    @BindView(R.id.wtcl_yt_count_txt)
    TextView mTxtYtCount;
    @BindView(R.id.wtcl_tb_count_txt)
    TextView mTxtTbCount;
    /**
     * Bar chart of per-item grades taken from the second response's list.
     */
    @BindView(R.id.fwjg_barChart)
    BarChart mBarChartFwjg;

    /**
     * Maps a status name to its slice color; names not in the map fall back to one default blue in
     * both pie builders. It is filled once in the static block and only read afterwards.
     */
    private static Map<String,Integer> colorMap = new HashMap<>();

    static {
        colorMap.put("待确认",Color.parseColor("#A55864"));
        colorMap.put("整改中",Color.parseColor("#D95040"));
        colorMap.put("待复查",Color.parseColor("#EE752F"));
        colorMap.put("已销号",Color.parseColor("#5087EC"));
        colorMap.put("整改通知",Color.parseColor("#4CFFFF"));
        colorMap.put("约谈",Color.parseColor("#4CB1FF"));
        colorMap.put("通报",Color.parseColor("#FF9191"));
    }

    public Tab1FwjgView(Context context) {
        super(context);
        initViews(context);
    }

    public Tab1FwjgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Tab1FwjgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflating with attachToRoot true adds the layout under this view, so ButterKnife.bind(this)
     * can find the views; the chart setup calls must come after the bind or the chart fields would
     * still be null.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_tab1_fwjg, this, true);

        ButterKnife.bind(this);
        initPie1();
        initPie2();
        // 初始化柱状图

        initBarChart1();
    }
    private void initPie1(){

        // Percent mode turns slice values into shares of the total, e.g. counts 3 and 1 become 75%
        // and 25%.
        mPieChart1.setUsePercentValues(true);
        mPieChart1.getDescription().setEnabled(false);
        mPieChart1.setExtraOffsets(0, 0, 0, 0);

        // 设置饼图的旋转和拖动效果
        mPieChart1.setDragDecelerationFrictionCoef(0.95f);
        // A hole of 70 percent of the radius gives a thin ring, and the transparent circle is set
        // to the same radius so no second ring shows.
        mPieChart1.setDrawHoleEnabled(true);
        mPieChart1.setHoleColor(Color.TRANSPARENT);
        mPieChart1.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart1.setTransparentCircleAlpha(110);
        mPieChart1.setHoleRadius(70f);
        mPieChart1.setTransparentCircleRadius(70f);
        mPieChart1.setDrawCenterText(false);// 是否在饼图中间显示文本
        // With rotation off and highlight per tap on, a touch only selects a slice; selectionShift
        // 0 in setPieData1 keeps a selected slice from moving outward.
        mPieChart1.setRotationAngle(0);
        mPieChart1.setRotationEnabled(false); // 禁用旋转
        mPieChart1.setHighlightPerTapEnabled(true); // 只允许点击切换

        // 设置点击监听器
        mPieChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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

        // The legend is hidden and entry labels are turned off below, so slice names are not drawn
        // on the chart itself.
        Legend l1 = mPieChart1.getLegend();
        l1.setEnabled(false);


        // 在setData方法调用前添加
        mPieChart1.setEntryLabelColor(Color.RED);
        mPieChart1.setEntryLabelTextSize(12);


        // 不显示字
        mPieChart1.setDrawEntryLabels(false);

        mPieChart1.setDrawEntryLabels(false);// 不显示文字
    }
    private void initPie2(){
        mPieChart2.setUsePercentValues(true);
        mPieChart2.getDescription().setEnabled(false);
        mPieChart2.setExtraOffsets(0, 0, 0, 0);

        // 设置饼图的旋转和拖动效果
        mPieChart2.setDragDecelerationFrictionCoef(0.95f);
        // Unlike the first pie, no hole is drawn, so the hole and transparent circle settings
        // below have no visible effect while this stays false.
        mPieChart2.setDrawHoleEnabled(false);
        mPieChart2.setHoleColor(Color.TRANSPARENT);
        mPieChart2.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart2.setTransparentCircleAlpha(110);
        mPieChart2.setHoleRadius(64f);
        mPieChart2.setTransparentCircleRadius(64f);
        mPieChart2.setDrawCenterText(false);// 是否在饼图中间显示文本
        mPieChart2.setRotationAngle(0);
        mPieChart2.setRotationEnabled(false); // 禁用旋转
        mPieChart2.setHighlightPerTapEnabled(true); // 只允许点击切换

        // 设置点击监听器
        mPieChart2.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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

        Legend l1 = mPieChart2.getLegend();
        l1.setEnabled(false);


        // 在setData方法调用前添加
        mPieChart2.setEntryLabelColor(Color.RED);
        mPieChart2.setEntryLabelTextSize(12);


        // 不显示字
        mPieChart2.setDrawEntryLabels(false);
    }
    /**
     * Builds one slice per item in list order, plus a color list in the same order, because
     * PieDataSet pairs colors with entries by index. Example: two items, the first named in
     * colorMap and the second not, give that mapped color followed by the default blue. An empty
     * list yields a data set with no entries, and a null list throws at size().
     */
    private void setPieData1(List<NameValueResult> problemsResult) {
        ArrayList<Integer> sliceColors = new ArrayList<>();

        ArrayList<PieEntry> entries = new ArrayList<>();

         for(int j = 0; j < problemsResult.size(); ++j) {
             NameValueResult data = problemsResult.get(j);
             String name = data.getName();
             // The slice size is the raw count; percent mode turns it into a share when the chart
             // is drawn.
             int value = data.getValue();
             entries.add(new PieEntry(value, name));

             if(colorMap.containsKey(name)){
                 sliceColors.add(colorMap.get(name));
             }else {
                 sliceColors.add(Color.parseColor("#1678FF"));
             }
        }


        PieDataSet dataSet = new PieDataSet(entries, "");
        // Zero slice space and zero selection shift keep the slices touching and a tapped slice in
        // place.
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);


        dataSet.setColors(sliceColors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(mPieChart1));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);


        // Values get a formatter but are not drawn; turning drawValues on would show white
        // percentages at 11sp.
        data.setDrawValues(false);
        mPieChart1.setData(data);

        // undo all highlights
        mPieChart1.highlightValues(null);

        // invalidate redraws with the new data and the cleared highlight, then animateY replays a
        // one-second grow-in on every load.
        mPieChart1.invalidate();


        mPieChart1.animateY(1000, Easing.EaseInOutQuad);

    }

    /**
     * Returns the value of the first item whose name equals key, as text, or an empty string when
     * nothing matches. Example: items (A,5),(B,2) with key B give "2"; an absent key gives "", so
     * the bound text shows nothing rather than 0.
     */
    private String getStrByKey(List<NameValueResult> problemsResult,String key){
        for(int i = 0; i < problemsResult.size(); ++i) {
            if(StrUtil.equals(key,problemsResult.get(i).getName())){
                return problemsResult.get(i).getValue() + "";
            }
        }
        return "";
    }

    /**
     * Built the same way as setPieData1 but for the second pie: list order sets slice and color
     * order, and unmapped names get the default blue.
     */
    private void setPieData2(List<NameValueResult> problemsResult) {
        ArrayList<Integer> sliceColors = new ArrayList<>();
        ArrayList<PieEntry> entries = new ArrayList<>();

        for(int j = 0; j < problemsResult.size(); ++j) {
            NameValueResult data = problemsResult.get(j);
            String name = data.getName();
            int value = data.getValue();
            entries.add(new PieEntry(value, name));

            if(colorMap.containsKey(name)){
                sliceColors.add(colorMap.get(name));
            }else {
                sliceColors.add(Color.parseColor("#1678FF"));
            }
        }


        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);


        dataSet.setColors(sliceColors);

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
     * Styles the bar chart once: legend and description hidden, zoom and all touch off so bars
     * cannot be highlighted or dragged, and grid lines drawn only from the left axis.
     */
    private void initBarChart1(){
        mBarChartFwjg.setBackgroundColor(Color.WHITE);

        mBarChartFwjg.getLegend().setEnabled(false);


        Description description = new Description();
        description.setText("柱状图");
        description.setEnabled(false);
        mBarChartFwjg.setDescription(description);
        /*缩放开关关闭*/
        mBarChartFwjg.setScaleEnabled(false);
        //网格
        mBarChartFwjg.getAxisLeft().setDrawGridLines(true);
        //横轴的网格
        mBarChartFwjg.getXAxis().setDrawGridLines(false);
        //设置关闭所有点击
        mBarChartFwjg.setTouchEnabled(false);
    }
    /**
     * Turns two parallel lists into bars at x = 0, 1, 2, … and labels each x position with the
     * name at that index. In loadData both lists are mapped from the same source list, so index i
     * of each describes the same item; a null value becomes a zero-height bar.
     */
    private void initBarData1(List<String> names,List<Integer> valuesArea2) {
        List<BarEntry> areaRates1 = new ArrayList<>();
        // 创建存储X轴名称的列表

        List<String> xAxisNames = new ArrayList<>();
        for(int i=0;i<names.size();i++){
            String name = names.get(i);
            xAxisNames.add(name);
        }
        for (int i = 0; i < valuesArea2.size(); i++) {
            float val = 0;
            if(valuesArea2.get(i)!=null){
                val = valuesArea2.get(i);
            }

            // x is the list index, which the axis formatter below maps back to a name.
            areaRates1.add(new BarEntry(i + 0f, val));
        }

        XAxis xAxis = mBarChartFwjg.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(-30);
        // A label count equal to the name count, together with granularity 1, asks for one label
        // per bar, so no label falls between two integer positions.
        xAxis.setLabelCount(xAxisNames.size());
        xAxis.setGranularity(1f);

        // 自定义X轴标签
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // The cast truncates the axis value to an index, e.g. 2.0 gives names[2], while -1
                // or a value past the end gives an empty label.
                int index = (int) value;
                if (index >= 0 && index < xAxisNames.size()) {
                    return xAxisNames.get(index);
                } else {
                    return ""; // 防止越界
                }
            }
        });
        mBarChartFwjg.getAxisRight().setEnabled(false);
        mBarChartFwjg.getAxisLeft();

        BarDataSet dataSet1 = new BarDataSet(areaRates1, "服务质量考评");
        dataSet1.setColors(new int[]{Color.parseColor("#1887F7")});
        // 自定义值的格式化方式
        dataSet1.setValueFormatter(new ValueFormatter() {
            // The float is turned into text, parsed back and truncated: 87.0f becomes "87.0" and
            // then 87, so the bar tops show whole numbers.
            @Override
            public String getFormattedValue(float value) {
                // 格式化为整数
                return String.valueOf(NumberUtil.parseNumber(String.valueOf(value)).intValue());
            }
        });

        // On the first load the chart has no data, so a new BarData with bars 0.4 wide is created.
        // On later loads the existing BarData keeps its bar width and only its first data set is
        // replaced, then notifyDataSetChanged recomputes the axis ranges for the new values.
        BarData barData = mBarChartFwjg.getBarData();
        if (barData == null) {
            // 如果barData为空，创建一个新的BarData并设置
            barData = new BarData();
            barData.setBarWidth(0.4f);
            barData.addDataSet(dataSet1);
            mBarChartFwjg.setData(barData);
        } else if (barData.getDataSetCount() > 0) {
            // 如果已经有数据集，先移除旧的数据集
            barData.removeDataSet(0); // 仅移除第一个数据集

            // 添加新的数据集
            barData.addDataSet(dataSet1);
            mBarChartFwjg.notifyDataSetChanged(); // 通知数据变化
        }
        // 刷新图表
        mBarChartFwjg.invalidate();

        // The grow animation replays each time data is loaded.
        mBarChartFwjg.animateY(1000, Easing.EaseInOutQuad);

    }
    /**
     * Requests both statistics sets for orgId; a null or empty orgId sends {} with no orgId key.
     * Each call refreshes every view it touches, so it may be called again to reload.
     */
    public void loadData(String orgId){
        JSONObject json = new JSONObject();
        // JSONObject.put declares the checked JSONException, hence the try; if it fails, the body
        // is sent without orgId.
        try {
            if(StrUtil.isNotEmpty(orgId)){
                json.put("orgId",orgId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // The response arrives as a plain Object, and doOnNext handles it before it reaches the
        // subscriber below.
        Observable<Object> obOne = XHttp.post(ServerInfo.SERVER_basedata_cgwisdomscreen_getCheckStatics)
                .upJson(json.toString())
                .execute(Object.class)
                .doOnNext(test -> {
                    // A response that is not JSON text passes through without updating any view.
                    if (JSONUtil.isJson(test.toString())) {
                        cn.hutool.json.JSONObject obj2 = JSONUtil.parseObj(test);
                        if(obj2.containsKey("grade")){
                            cn.hutool.json.JSONObject gradeObj = obj2.getJSONObject("grade");
                            Double avgGrade = gradeObj.getDouble("avgGrade",0.0D);
                            Double rateGrade = gradeObj.getDouble("rateGrade",0.0D);
                            Double firstGrade = gradeObj.getDouble("firstGrade",0.0D);
                            // Doubles print in their Java string form, so 92 shows as "92.0" and a
                            // missing key shows "0.0".
                            mTxtTbqn.setText(rateGrade+"");
                            mTxtZgf.setText(firstGrade+"");
                        }
                        if(obj2.containsKey("problemsResult")){
                            JSONArray array = obj2.getJSONArray("problemsResult");
                            // Gson with a TypeToken turns the array text into a typed List; the
                            // four counters and pie 1 are all filled from this one list.
                            Gson gson2 = new Gson();
                            Type type = new TypeToken<List<NameValueResult>>() {
                            }.getType();
                            List<NameValueResult> problemsResult = gson2.fromJson(array.toString(),type);
                            mTxtDqrCount.setText(getStrByKey(problemsResult,"待确认"));
                            mTxtZgzCount.setText(getStrByKey(problemsResult,"整改中"));
                            mTxtFczCount.setText(getStrByKey(problemsResult,"待复查"));
                            mTxtYxhCount.setText(getStrByKey(problemsResult,"已销号"));
                            setPieData1(problemsResult);
                        }
                        // The notice list fills three counters and pie 2 in the same way.
                        if(obj2.containsKey("noticeList")){
                            JSONArray array = obj2.getJSONArray("noticeList");
                            Gson gson2 = new Gson();
                            Type type = new TypeToken<List<NameValueResult>>() {
                            }.getType();
                            List<NameValueResult> noticeList = gson2.fromJson(array.toString(),type);
                            mTxtZgtzCount.setText(getStrByKey(noticeList,"整改通知"));
                            mTxtYtCount.setText(getStrByKey(noticeList,"约谈"));
                            mTxtTbCount.setText(getStrByKey(noticeList,"通报"));
                            setPieData2(noticeList);
                        }

                    }
                });

        // The second request posts the same body. Its avgGrade is shown as a string, so no decimal
        // is added, unlike the grade texts above.
        Observable<Object> obTwo = XHttp.post(ServerInfo.SERVER_basedata_cgwisdomscreen_getAsCheckStatics)
                .upJson(json.toString())
                .execute(Object.class)
                .doOnNext(test2 -> {
                    if (JSONUtil.isJson(test2.toString())) {
                        cn.hutool.json.JSONObject obj2 = JSONUtil.parseObj(test2);
                        if(obj2.containsKey("avgGrade")){
                            mTxtFwzlkpPj.setText(obj2.getStr("avgGrade",""));
                        }
                        if(obj2.containsKey("list")){
                            JSONArray array = obj2.getJSONArray("list");
                            Gson gson2 = new Gson();
                            Type type = new TypeToken<List<CgAsCheckStaVo>>() {
                            }.getType();
                            List<CgAsCheckStaVo> list = gson2.fromJson(array.toString(),type);
                            List<String> names = list.stream()
                                    .map(x -> x.getRsName())
                                    .collect(Collectors.toList());
                            // Grades are truncated to int, e.g. 87.9 gives a bar of 87, and a null
                            // grade becomes 0.
                            List<Integer> values = list.stream()
                                    .map(x -> {
                                        if(x.getGrade()!=null){
                                            return x.getGrade().intValue();
                                        }else {
                                            return 0;
                                        }
                                    })
                                    .collect(Collectors.toList());
                            initBarData1(names,values);
                        }

                    }
                });

        // 使用 concatArrayDelayError 操作符依次执行 Observables
        Observable.concatArrayDelayError(obOne, obTwo)
                .subscribe(new TipRequestSubscriber<Object>() {
                    // Because the concat delays errors, a failure in either request arrives here
                    // only after both have run, and the toast is shown from this single call.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载失败", e);
                    }

                    // The views are already updated in doOnNext, so each response needs nothing
                    // more here.
                    @Override
                    protected void onSuccess(Object response) {

                    }
                });

    }
}
