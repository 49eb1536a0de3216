/*
 * Shows the home card for construction in progress: a donut chart and counts for four construction
 * types, with a radio group that filters by whether traffic is affected. refresh() clears the
 * filter and loads everything, while checking a radio button reloads with filter 1 or 2. loadData
 * posts a condition JSON and flattens the returned "list" into one list of count records.
 * setStatData then sums those records per type description, writes the counts and passes each
 * type's share to setPieChartData. Tapping the header or the card opens the per-road statistics
 * page after a minimum-version check against the local menu table.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.eventbusbean.CheckVersionEventBean;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.activity.ConstructionStatByRoadActivity;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatCountVo;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatListVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 施工统计
 *
 */
public class HomeConstructionStatisticsView extends LinearLayout implements RadioGroup.OnCheckedChangeListener {

    /**
     * Found by id in initViews and null until the layout is inflated there.
     */
    PieChart mPieChart;
    LinearLayout llTop;
    RadioGroup rgAffectTraffic;
    TextView tvConstructionTypeANum;
    TextView tvConstructionTypeBNum;
    TextView tvConstructionTypeCNum;
    TextView tvConstructionTypeSlNum;
    TextView tvConstructionCount;

    /**
     * Per-type sums from the latest setStatData call; each call resets them to zero before
     * summing.
     */
    private long totalA;
    private long totalB;
    private long totalC;
    private long totalSl;

    /**
     * 是否是typeCode设置为空更换数据源,此时不需要处理点击
     */
    private boolean isCodeClear=false;

    public HomeConstructionStatisticsView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeConstructionStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeConstructionStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // The views are looked up right after inflation, and initPie must run after mPieChart has
        // been found.
        LayoutInflater.from(context).inflate(R.layout.layout_xinxizhongxin_home_sg, this, true);
        mPieChart = findViewById(R.id.construction_chart);
        llTop=findViewById(R.id.construction_title_ll);
        rgAffectTraffic= findViewById(R.id.affect_traffic_rg);
        tvConstructionTypeANum = findViewById(R.id.construction_type_a_num_tv);
        tvConstructionTypeBNum = findViewById(R.id.construction_type_b_num_tv);
        tvConstructionTypeCNum = findViewById(R.id.construction_type_c_num_tv);
        tvConstructionTypeSlNum = findViewById(R.id.construction_type_sl_num_tv);
        tvConstructionCount = findViewById(R.id.construction_count_num_tv);
        initPie();
        rgAffectTraffic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // When refresh clears the check in code, group.isPressed() is false, so this
                // callback returns once and resets the flag; refresh then sends its own unfiltered
                // request. A user press never takes this branch.
                if(isCodeClear&&!group.isPressed()){
                    isCodeClear=false;
                    return;
                }
                // The checked id maps to the whetherOccupyRoad value: 1 for the affecting button,
                // 2 for the other. Any other id, such as -1 after a clear, sends no request.
                if (checkedId== R.id.affect_traffic_rb){
                    loadData(true,1);
                }else if(checkedId== R.id.not_affect_traffic_rb){
                    loadData(true,2);
                }
            }
        });
        llTop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toStatActivity();
            }
        });
        // The header and the whole card both lead to the same version-checked navigation.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toStatActivity();
            }
        });
    }

    private void toStatActivity(){
        DBService mDBService =
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsMenu.class);
        // minVer defaults to 0, so a missing row, a null minimum version or a database error all
        // let the page open.
        int minVer = 0;
        try {
            // Looks up menu rows by type 1 and this code; only the first match's minimum Android
            // version counts.
            List<CimsMenu> menus =
                    mDBService.queryByColumn("mType", 1, "mCode", "shiyongzuoyetongji");
            if (menus != null && menus.size() > 0) {
                Integer code = menus.get(0).getmMinVersionAndroid();
                minVer = code == null ? 0 : code;
            }
        } catch (SQLException e) {
            minVer = 0;
        }
        // Example: with app version code 40 and a stored minimum of 42, a toast appears and a
        // CheckVersionEventBean is posted on the default EventBus; with 42 or more,
        // ConstructionStatByRoadActivity opens.
        if (AppUtils.getAppVersionCode() < minVer) {
            MyToastUtil.showShort(getContext(), "您当前版本过低，需更新后使用!");
            // 版本过低更新
            CheckVersionEventBean newVerEvent = new CheckVersionEventBean();
            EventBus.getDefault().post(newVerEvent);
        } else {
            Intent intent = new Intent();
            intent.setClass(getContext(), ConstructionStatByRoadActivity.class);
            getContext().startActivity(intent);
        }
    }

    private void jump2BaseDataPage(String typeCode) {
        Intent intent = new Intent();
        intent.setClass(getContext(), ConstructionStatByRoadActivity.class);
        getContext().startActivity(intent);
    }

    public void refresh() {
        // Does nothing if the radio group was not found in the layout.
        if (rgAffectTraffic!=null) {
            // The flag is set before clearCheck, because the listener callback that the clear may
            // raise is the one to skip. loadData with 0 then omits the traffic filter.
            isCodeClear=true;
            rgAffectTraffic.clearCheck();
            loadData(true,0);
        }
    }

    private void initPie() {

        mPieChart.setNoDataText("");
        // Percent mode makes the chart treat entries as shares of their sum; the values passed in
        // are already fractions that add up to 1.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0f, 0f, 0f, 0f);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);

        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);

        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart.setTransparentCircleAlpha(110);
        // The hole and the transparent circle share radius 58 and the circle colour is
        // transparent, so the ring is a plain donut with a white centre.
        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(58f);
        mPieChart.setDrawCenterText(true);
        mPieChart.setRotationAngle(0f);
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);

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
        // The legend and entry labels are off; the per-type TextViews carry the numbers instead.
        l.setEnabled(false);

        mPieChart.setEntryLabelColor(Color.RED);
        mPieChart.setEntryLabelTextSize(12f);
        mPieChart.setDrawEntryLabels(false);
    }

    /**
     * Takes the four shares in A, B, C, road-related order. Entries and colours are added in that
     * same order, so the nth colour paints the nth slice. Empty labels and drawValues false leave
     * the slices without text.
     */
    public void setPieChartData(float valueA, float valueB, float valueC, float valueSl) {
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#FB6773"));
        colors.add(Color.parseColor("#F3C456"));
        colors.add(Color.parseColor("#3184FC"));
        colors.add(Color.parseColor("#29CDA7"));
        entries.add(new PieEntry(valueA, ""));
        entries.add(new PieEntry(valueB, ""));
        entries.add(new PieEntry(valueC, ""));
        entries.add(new PieEntry(valueSl, ""));
        PieDataSet pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setColors(colors);
        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter(mPieChart));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setDrawValues(false);
        mPieChart.setData(pieData);
        // Clears any slice selected under earlier data. invalidate then redraws, and animateY
        // grows the slices over 1000 ms.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
        mPieChart.animateY(1000, Easing.EaseInOutQuad);

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    private void loadData(boolean isRefresh, int isAffectTraffic){
        // The request body has the shape {"condition": {"orderStateParam": ...,
        // "whetherOccupyRoad": n}}, where the last key appears only for filter 1 or 2. A JSON
        // error is only printed, and the request still goes out with whatever was built.
        JSONObject jsonObject = new JSONObject();
        JSONObject conditionJson = new JSONObject();
        try {
            // 施工中
            conditionJson.put("orderStateParam", "施工中");
            if(isAffectTraffic>0) {
                conditionJson.put("whetherOccupyRoad", isAffectTraffic);
            }
            jsonObject.put("condition", conditionJson);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_appRoadStatCount)
            .upJson(jsonObject.toString())
            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    // Only a result whose string form starts with "{" is parsed; any other result,
                    // or one without a "list" key, leaves the displayed figures unchanged.
                    String data = result.toString();
                    if (data.startsWith("{")) {
                        try {
                            JSONObject jsonObject = JsonUtil.toJSONObject(result);
                            if (jsonObject.has("list")) {
                                // The result is serialised with fastjson and reparsed with
                                // org.json to pull out the "list" array as text, which Gson then
                                // decodes into typed records.
                                String jsonReg =
                                    new org.json.JSONObject(
                                        com.alibaba.fastjson.JSONObject.toJSONString(result))
                                        .getJSONArray("list")
                                        .toString();
                                Gson gson = new Gson();
                                List<AppRoadStatListVo> list = null;
                                list =  gson.fromJson(jsonReg, new TypeToken<List<AppRoadStatListVo>>() {}.getType());
                                List<AppRoadStatCountVo> mapList = new ArrayList<>();
                                // Each list entry carries its own count records. A null set counts
                                // as empty, so every entry's records end up in one flat list.
                                for(AppRoadStatListVo listVo:list){
                                    List<AppRoadStatCountVo> vos=listVo.getAppRoadCountVos();
                                    if(vos==null)
                                        vos=new ArrayList<AppRoadStatCountVo>();
                                    mapList.addAll(vos);
                                }
                                setStatData(mapList);
                            }

                        } catch (Exception e) {
                            // Any parse or mapping failure is printed and swallowed, so the card
                            // keeps its earlier numbers.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                        public void onError(ApiException e) {
                            // Errors are left to the default handling in TipRequestCallBack.
                            super.onError(e);
                        }
            }) {
            });
    }
    /**
     * Groups the records by getSgTypeDesc and sums getDataCount in each group. Only four
     * descriptions are recognised; records with any other description are dropped and do not count
     * toward the total. Example: A 3, A 2, B 5 and another type 4 give A 5, B 5, C 0, road-related
     * 0, a total of 10 and shares of 0.5, 0.5, 0 and 0. A null description makes groupingBy throw
     * a NullPointerException.
     */
    public void setStatData(List<AppRoadStatCountVo> list) {
        totalA=0L;
        totalB=0L;
        totalC=0L;
        totalSl=0L;
        // The lambda writes to fields rather than locals, because a lambda cannot assign captured
        // local variables.
        list.stream().collect(Collectors.groupingBy(c -> c.getSgTypeDesc())).forEach((k, v)-> {
            long total= v.stream().collect(Collectors.summarizingInt(vo -> vo.getDataCount())).getSum();
            if (TextUtils.equals("A级养护施工", k)) {
                totalA=total;
            } else if (TextUtils.equals("B级养护施工", k)) {
                totalB=total;
            } else if (TextUtils.equals("C级养护施工", k)) {
                totalC=total;
            } else if (TextUtils.equals("涉路施工", k)) {
                totalSl=total;
            }
        });
        tvConstructionTypeANum.setText(totalA + "");
        tvConstructionTypeBNum.setText(totalB + "");
        tvConstructionTypeCNum.setText(totalC + "");
        tvConstructionTypeSlNum.setText(totalSl + "");
        long total=(totalA+totalB+totalC+totalSl);
        tvConstructionCount.setText(total+"");
        // With a total of 0, every share would be 0/0, which is NaN in float arithmetic, so the
        // chart is cleared instead and all the counts show 0.
        if (total == 0) {
            mPieChart.clear();
            return;
        }
        float percentA = totalA*1.0f / total;
        float percentB= totalB*1.0f / total;
        float percentC= totalC*1.0f /total;
        float percentSl = totalSl*1.0f/ total;
        setPieChartData(percentA, percentB, percentC, percentSl);
    }
}
