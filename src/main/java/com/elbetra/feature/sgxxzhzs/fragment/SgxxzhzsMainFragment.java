/*
 * Drives a dashboard of construction and device statistics shown over a map. initContent wires up
 * the map view, a sliding bottom panel of charts and a right-hand drawer of layer tiles. It then
 * starts independent POST requests whose callbacks fill the counters, the three-way status pie and
 * two bar charts, and initMapData loads the device markers. Markers live in the shared list
 * znsbxxVos. Each tap on a layer tile either fetches that device type and appends it, or filters
 * it back out, and the map is redrawn from the whole list each time.
 */
package com.elbetra.feature.sgxxzhzs.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.LayerSelectBean;
import com.elbetra.feature.sgxxzhzs.activity.SgxxzhzsMainActivity;
import com.elbetra.feature.sgxxzhzs.entity.SgxxzhzsTjVo;
import com.elbetra.feature.sgxxzhzs.entity.SgxxzhzsVo;
import com.elbetra.feature.sgxxzhzs.view.SgxxzhzsMapView;
import com.elbetra.feature.yhsgtjmanagement.entity.ZnsbxxVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

@RedirectActivity(SgxxzhzsMainActivity.class)
public class SgxxzhzsMainFragment extends BaseQMUIFragment {
    /**
     * Pie with two slices; initContent gives it the fixed pair 4 and 2 through setPieChartData,
     * and no request in this class updates it.
     */
    @BindView(R.id.sgxxzhzs_main_sgzybjxxtj_piechart)
    PieChart sgbjxxtjChart;
    /**
     * Pie with three slices, filled by setPieChartData2 from the timeoutDate array of the
     * getMaintainStatics response.
     */
    @BindView(R.id.sgxxzhzs_main_sgcstj_piechart)
    PieChart sgcstjChart;
    /**
     * Four device counters (total, in use, not in use, warnings) written as plain numbers from the
     * getStaticsAll response.
     */
    @BindView(R.id.sgxxzhzs_main_sbzs_total)
    TextView sbzsTotal;
    @BindView(R.id.sgxxzhzs_main_sbzs_zx)
    TextView sbzsZx;
    @BindView(R.id.sgxxzhzs_main_sbzs_lx)
    TextView sbzsLx;
    @BindView(R.id.sgxxzhzs_main_sbzs_dlbz)
    TextView sbzsDlbz;
    /**
     * Each of these three shows a count followed by its share of the three-way total, e.g. "6
     * 60.00%", or just "0" when the total is zero.
     */
    @BindView(R.id.sgxxzhzs_main_sgcstj_zc_num_tv)
    TextView sgcstjZc;
    @BindView(R.id.sgxxzhzs_main_sgcstj_cswjc_num_tv)
    TextView sgcstjCswjc;
    @BindView(R.id.sgxxzhzs_main_sgcstj_cswcc_num_tv)
    TextView sgcstjCswcc;
    @BindView(R.id.sgxxzhzs_main_sgbjxxtj_count_num_tv)
    TextView sgbjxxtjTotal;
    @BindView(R.id.sgxxzhzs_main_sgbjxxtj_zzsg_num_tv)
    TextView sgbjxxtjZzsy;
    @BindView(R.id.sgxxzhzs_main_sgbjxxtj_zzbj_num_tv)
    TextView sgbjxxtjKx;

    @BindView(R.id.sgxxzhzs_main_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.sgxxzhzs_main_mapview)
    SgxxzhzsMapView diseaseStatMapview;
    @BindView(R.id.sgxxzhzs_drawer_layout)
    DrawerLayout mDrawerLayout;

    /**
     * Wraps the drawer's layer grid; refresh and load-more are switched off in initContent, so it
     * is used only for its over-scroll drag.
     */
    @BindView(R.id.construction_road_draw_layout_refreshLayout)
    SmartRefreshLayout drawLayoutRefreshLayout;
    @BindView(R.id.construction_road_layer_rv_list)
    RecyclerView mLayerRvList;
    /**
     * Created in initContent with no data and filled once by loadLayerData; each bean's select
     * flag is toggled in place by the tile click handler.
     */
    private LayerAdapter mLayerRvAdapter;

    /**
     * Fed by initBarData1 from typeSeriesData, once the response arrives.
     */
    @BindView(R.id.sgxxzhzs_sglxtj_barChart)
    BarChart mBarChartSglxtj;
    /**
     * Fed by initBarData2 from statusSeriesData, once the response arrives.
     */
    @BindView(R.id.sgxxzhzs_sgzttj_barChart)
    BarChart mBarChartSgzttj;
    /**
     * Fed by initBarData3 with the fixed four-value list built in initContent.
     */
    @BindView(R.id.yhsgtj_sbbjlxtj_barChart)
    BarChart mBarChartSbbjlxtj;
    /**
     * Sliding panel over the map; its finished states drive the map re-centring in initView.
     */
    @BindView(R.id.sgxxzhzs_main_scroll_down_layout)
    ScrollLayout mScrollLayout;

    /**
     * Both buttons open detail fragments, passing this fragment and a null argument.
     */
    @BindView(R.id.sgxxzhzs_sglxtj_see_detial)
    TextView btnSeeSglx;
    @BindView(R.id.sgxxzhzs_sgzttj_see_detial)
    TextView btnSeeSgzt;
    /**
     * Last finished panel state, starting as OPENED to match setToOpen in initView, so the first
     * scroll into EXIT counts as a change.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;

    private String sbType="智能锥桶（施工）";
    /**
     * Every marker on the map. initMapData() replaces it with the server list, and layer taps
     * append to it or filter it; each change is followed by a full addDisease redraw.
     */
    private List<ZnsbxxVo> znsbxxVos = new ArrayList<>();

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent; the base class decides where the returned view is attached.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_sgxxzhzs_main, null);
    }

    @Override
    protected void initContent() {
        // Created before anything else uses the map, so initView and the marker loads in initData
        // act on a map that has been through onCreate with the saved state.
        diseaseStatMapview.onCreate(savedInstanceState);
        titleBarView.setTitle("施工信息综合展示");
        titleBarView.setBackClickListener(v -> onBackPressed());

        initView();

        // The title bar's right icon slides the layer drawer in from the end edge, which holds the
        // layer grid set up below.
        titleBarView.setRightImg(R.drawable.icon_sgxxzhzs_tc, v -> mDrawerLayout.openDrawer(Gravity.END));

        // Styling comes first, because setPieChartData only supplies data and relies on the hole,
        // percent mode and hidden labels set here.
        initPie(sgcstjChart);
        initPie(sgbjxxtjChart);
        setPieChartData(4, 2, sgbjxxtjChart,"#3183FC","#FB6673");

        // All three bar charts are styled before any data reaches them; only the device-type chart
        // is filled right away, from this fixed list.
        initBarChart1(mBarChartSglxtj);
        initBarChart1(mBarChartSbbjlxtj);
        initBarChart1(mBarChartSgzttj);
        List<Integer> datay = new ArrayList<>();
        datay.add(32);
        datay.add(35);
        datay.add(26);
        datay.add(42);
        List<String> datax = new ArrayList<>();
        datax.add("涉路施工");
        datax.add("A级养护施工");
        datax.add("B级养护施工");
        datax.add("C级养护施工");
        initBarData3(datax, datay);

        // Returns as soon as the requests are queued; the counters, charts and markers fill in
        // later, in whatever order the responses arrive.
        initData();

        //本页不支持下拉刷新，上拉加载
        drawLayoutRefreshLayout.setEnableRefresh(false);
        drawLayoutRefreshLayout.setEnableLoadMore(false);
        //drawer
        drawLayoutRefreshLayout.setEnableOverScrollDrag(true);

        // Three columns, so the eight layer tiles form three rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        mLayerRvList.setLayoutManager(layoutManager);
        // The adapter must exist before loadLayerData, which adds its rows straight into it.
        mLayerRvAdapter = new LayerAdapter(getContext(),null);
        mLayerRvList.setAdapter(mLayerRvAdapter);
        loadLayerData();

        // Both buttons use the same static entry name on two different detail fragments, each
        // called with this fragment as host.
        btnSeeSglx.setOnClickListener(v -> SgxxzhzsSglxtjFragment.showZnsbtjSyqkDetialFragment(this,null));
        btnSeeSgzt.setOnClickListener(v -> SgxxzhzsSgzttjFragment.showZnsbtjSyqkDetialFragment(this,null));
    }

    /**
     * Builds the eight drawer tiles from three parallel arrays read at the same index. The loop
     * runs over layerTiles.length, so the other two arrays must be at least as long. The display
     * title uses ASCII brackets, while sgType uses full-width brackets, because initMapData
     * compares the type text against full-width strings and strips the two-character 离线 prefix
     * from it.
     */
    private void loadLayerData() {
        List<LayerSelectBean> dataList = new ArrayList<>();
        String[] layerTiles = {"智能锥桶(施工)","智能锥桶(事故)","摆拍设备","护卫舰","离线智能锥桶(施工)","离线智能锥桶(事故)","离线摆拍设备","离线护卫舰"};
        String[] sgLayerTiles = {"智能锥桶（施工）","智能锥桶（事故）","摆拍设备","护卫舰","离线智能锥桶（施工）","离线智能锥桶（事故）","离线摆拍设备","离线护卫舰"};
        Integer[] layerImgIds = {R.drawable.icon_layer_znztsg, R.drawable.icon_layer_znztsgu,R.drawable.icon_layer_bpsb, R.drawable.icon_layer_hwj,R.drawable.icon_layer_znztsg_lx, R.drawable.icon_layer_znztsgu_lx,R.drawable.icon_layer_bpsb_lx, R.drawable.icon_layer_hwj_lx};

        for (int i = 0; i < layerTiles.length; i++) {
            LayerSelectBean layerBean = new LayerSelectBean();
            layerBean.setLayerTitle(layerTiles[i]);
            layerBean.setLayerImgResId(layerImgIds[i]);
            layerBean.setSgType(sgLayerTiles[i]);
            dataList.add(layerBean);
        }
        // Each bean starts unselected, so no markers for these layers appear until a tile is
        // tapped.
        mLayerRvAdapter.addData(dataList);
    }

    /**
     * Sets up the sliding panel's three offsets in pixels and re-centres the map when the panel
     * enters or leaves its exit state.
     */
    private void initView() {
        //collapsed status初始化为dp，expand status初始化为屏幕高度-dp
        int collapsedStatus = PxUtil.dip2px(this.getContext(), 0);

        // The exit offset is 150dp, inside the 0..max offset range set below.
        int exitStatus = PxUtil.dip2px(this.getContext(), 200 - 50);

        int expandedStatus = PxUtil.dip2px(this.getContext(), 200);

        // Maximum offset is the screen height less 300dp; e.g. a 2000px screen at density 3 gives
        // 2000 - 900 = 1100px.
        int screenHeight = ScreenUtils.getScreenHeight() - PxUtil.dip2px(this.getContext(), 300);
        mScrollLayout.setMinOffset(collapsedStatus);
        mScrollLayout.setMaxOffset(screenHeight);
        mScrollLayout.setExitOffset(exitStatus);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float offset) {
                //背景alpha渐变 offset:1->0 ,255->0

                if (offset >= 0.0F) {
                    // Progress is scaled to an alpha and clamped to 0..255; the background gets
                    // the inverse, so offset 0.4 gives alpha 102 and a background alpha of 153.
                    int alpha = (int) (255.0f * offset);
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }

                    // The field is checked because the listener can fire while the view is going
                    // away.
                    if (mScrollLayout != null) {
                        mScrollLayout.getBackground().setAlpha(255 - alpha);

                    }
                }

            }

            /**
             * 监听结束
             */
            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

                // Comparing with lastStatus re-centres the map once, on entering EXIT, not on
                // every finished scroll that ends in EXIT.
                if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
                    //A->EXIT
                    Log.e("tjl", "退出状态");
                    diseaseStatMapview.moveLastLatLngCenter();
                }
                // Fires only when the panel comes back from EXIT to OPENED; other moves into
                // OPENED leave the map alone.
                if (currentStatus == ScrollLayout.Status.OPENED && lastStatus == ScrollLayout.Status.EXIT) {
                    //EXIT->OPENED
                    Log.e("tjl", "打开状态");
                    diseaseStatMapview.moveLastLatLngTopCenter();
                }
                // Saved after both checks, so each check compares against the state from before
                // this scroll.
                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        // Opens the panel and starts its background fully transparent, matching the alpha that the
        // progress listener produces.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because binding may not have filled the field if the view was never created;
        // onSaveInstanceState below does not check.
        if(diseaseStatMapview!=null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(diseaseStatMapview!=null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(diseaseStatMapview!=null) {
            diseaseStatMapview.onDestroy();
        }
    }

    /**
     * Applies the shared look of both pies: percent mode, a white hole at 58 percent radius, no
     * legend, description, entry labels or touch rotation. Tapping can still highlight a slice and
     * calls the listener, whose handlers do nothing with the entry.
     */
    private void initPie(PieChart pieChart) {
        pieChart.setNoDataText("");
        // In percent mode each slice is drawn by its share, so the pair 4 and 2 becomes two thirds
        // and one third of the circle.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0f, 0f, 0f, 0f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.TRANSPARENT);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(58f);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // disable rotation of the pieChart by touch
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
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

        pieChart.getLegend().setEnabled(false);
        pieChart.setEntryLabelColor(Color.RED);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.setDrawEntryLabels(false);
    }

    /**
     * Replaces the pie's data with two slices, colored in the order of the two hex strings.
     * Color.parseColor throws IllegalArgumentException on a malformed string. Values are not drawn
     * (setDrawValues false), so the percent formatter only matters if that is switched on.
     */
    public void setPieChartData(float normalCount, float breakCount, PieChart mPieChart,String colorS1,String colorS2) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor(colorS1));
        colors.add(Color.parseColor(colorS2));
        entries.add(new PieEntry(normalCount, ""));
        entries.add(new PieEntry(breakCount, ""));

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        //设置饼块之间的间隔
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(0f);

        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter(mPieChart));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setDrawValues(false);
        mPieChart.setData(pieData);

        // Clears any highlighted slice left from earlier data, then redraws and animates the
        // slices in over 1000 ms.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();

        mPieChart.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Same as setPieChartData, but with three slices and three colors matched by position: first
     * value with the first color, and so on.
     */
    public void setPieChartData2(float normalCount, float breakCount,float breakCount2, PieChart mPieChart,String colorS1,String colorS2,String colorS3) {
        List<PieEntry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor(colorS1));
        colors.add(Color.parseColor(colorS2));
        colors.add(Color.parseColor(colorS3));
        entries.add(new PieEntry(normalCount, ""));
        entries.add(new PieEntry(breakCount, ""));
        entries.add(new PieEntry(breakCount2, ""));

        PieDataSet pieDataSet = new PieDataSet(entries, "");
        //设置饼块之间的间隔
        pieDataSet.setSliceSpace(0f);
        pieDataSet.setSelectionShift(0f);

        pieDataSet.setColors(colors);

        PieData pieData = new PieData(pieDataSet);
        pieData.setValueFormatter(new PercentFormatter(mPieChart));
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.WHITE);
        pieData.setDrawValues(false);
        mPieChart.setData(pieData);

        mPieChart.highlightValues(null);
        mPieChart.invalidate();

        mPieChart.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Common bar-chart look: no legend or description, left-axis grid only, and no scaling or
     * touch, so the charts are static displays.
     */
    private void initBarChart1(BarChart barChart) {
        barChart.setBackgroundColor(Color.WHITE);
        barChart.getLegend().setEnabled(false);
        Description description = new Description();
        description.setText("柱状图");
        description.setEnabled(false);
        barChart.setDescription(description);

        //不可以缩放
        barChart.setScaleEnabled(false);
        barChart.getAxisLeft().setDrawGridLines(true);
        barChart.getXAxis().setDrawGridLines(false);
        //取消触摸
        barChart.setTouchEnabled(false);
    }

    /**
     * Draws typeSeriesData onto mBarChartSglxtj. Bar i sits at x = i with height datay[i], where a
     * null value becomes 0. The x labels come from a copy of datax looked up by the truncated x
     * value, so every x position that gets a label needs a matching entry in datax.
     */
    private void initBarData1(List<String> datax, List<Integer> datay) {
        List<BarEntry> barEntries = new ArrayList<>();
        List<String> finalDatax = new ArrayList<>();
        // Copies the labels into a list owned by the formatter below, so later changes to the
        // caller's list do not alter the axis.
        for (int i = 0; i < datax.size(); i++) {
            finalDatax.add(datax.get(i));
        }

        for (int i = 0; i < datay.size(); i++) {
            float val = i + 0f;
            float val1 = 0;
            if (datay.get(i) != null) {
                val1 = datay.get(i);
            }

            barEntries.add(new BarEntry(val, val1));
        }

        //x轴的相关设置
        XAxis xAxis = mBarChartSglxtj.getXAxis();
        //自定义x轴值描述
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(finalDatax.size());
        // Granularity 1 keeps axis steps on whole numbers, so each label index lines up with one
        // bar.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return finalDatax.get((int) value);
            }
        });
        //y轴的相关设置
        YAxis rightAxis = mBarChartSglxtj.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBarChartSglxtj.getAxisLeft();

        //添加数据
        BarDataSet barDataSet = new BarDataSet(barEntries, "");

        // Colors are applied to the bars in order, wrapping round when there are more bars than
        // colors.
        barDataSet.setColors(Color.parseColor("#2BCEA9"), Color.parseColor("#FB6673"), Color.parseColor("#F3C555"), Color.parseColor("#3184FC"));
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Shows a bar's value without its fraction: 32.0 becomes the text "32.0", is
                // parsed back to a number and printed as "32".
                Number num = NumberUtil.parseNumber(String.valueOf(value));
                return String.valueOf(num.intValue());
            }
        });

        BarData barData = new BarData();
        barData.addDataSet(barDataSet);

        // Bars take 0.4 of the 1.0 spacing between x positions, leaving a gap of 0.6.
        barData.setBarWidth(0.4f);

        //设置数据
        mBarChartSglxtj.setData(barData);
        mBarChartSglxtj.invalidate();
        mBarChartSglxtj.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Same steps as initBarData1, but for mBarChartSbbjlxtj, with its own four colors.
     */
    private void initBarData3(List<String> datax, List<Integer> datay) {
        List<BarEntry> barEntries = new ArrayList<>();
        List<String> finalDatax = new ArrayList<>();
        for (int i = 0; i < datax.size(); i++) {
            finalDatax.add(datax.get(i));
        }

        for (int i = 0; i < datay.size(); i++) {
            float val = i + 0f;
            float val1 = 0;
            if (datay.get(i) != null) {
                val1 = datay.get(i);
            }

            barEntries.add(new BarEntry(val, val1));
        }

        //x轴的相关设置
        XAxis xAxis = mBarChartSbbjlxtj.getXAxis();
        //自定义x轴值描述
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(finalDatax.size());
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return finalDatax.get((int) value);
            }
        });
        //y轴的相关设置
        YAxis rightAxis = mBarChartSbbjlxtj.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBarChartSbbjlxtj.getAxisLeft();

        //添加数据
        BarDataSet barDataSet = new BarDataSet(barEntries, "");

        barDataSet.setColors(Color.parseColor("#53FBFD"), Color.parseColor("#29B6FF"), Color.parseColor("#0CCF8D"), Color.parseColor("#FFC047"));
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Number num = NumberUtil.parseNumber(String.valueOf(value));
                return String.valueOf(num.intValue());
            }
        });

        BarData barData = new BarData();
        barData.addDataSet(barDataSet);

        barData.setBarWidth(0.4f);

        //设置数据
        mBarChartSbbjlxtj.setData(barData);
        mBarChartSbbjlxtj.invalidate();
        mBarChartSbbjlxtj.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Same steps as initBarData1, but for mBarChartSgzttj, with five colors for the five status
     * bars.
     */
    private void initBarData2(List<String> datax, List<Integer> datay) {
        List<BarEntry> barEntries = new ArrayList<>();
        List<String> finalDatax = new ArrayList<>();
        for (int i = 0; i < datax.size(); i++) {
            finalDatax.add(datax.get(i));
        }

        for (int i = 0; i < datay.size(); i++) {
            float val = i + 0f;
            float val1 = 0;
            if (datay.get(i) != null) {
                val1 = datay.get(i);
            }

            barEntries.add(new BarEntry(val, val1));
        }

        //x轴的相关设置
        XAxis xAxis = mBarChartSgzttj.getXAxis();
        //自定义x轴值描述
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(finalDatax.size());
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return finalDatax.get((int) value);
            }
        });
        //y轴的相关设置
        YAxis rightAxis = mBarChartSgzttj.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = mBarChartSgzttj.getAxisLeft();

        //添加数据
        BarDataSet barDataSet = new BarDataSet(barEntries, "");

        barDataSet.setColors(Color.parseColor("#53CFFD"), Color.parseColor("#3184FC"), Color.parseColor("#2BCEA9"), Color.parseColor("#F3C555"), Color.parseColor("#FB6673"));
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                Number num = NumberUtil.parseNumber(String.valueOf(value));
                return String.valueOf(num.intValue());
            }
        });

        BarData barData = new BarData();
        barData.addDataSet(barDataSet);

        barData.setBarWidth(0.4f);

        //设置数据
        mBarChartSgzttj.setData(barData);
        mBarChartSgzttj.invalidate();
        mBarChartSgzttj.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Starts two POSTs with an empty JSON body and then loads the markers. Each callback writes
     * only its own views, so they do not depend on each other's order. Failures show a toast with
     * the error's display message after the base subscriber's own handling.
     */
    public void initData(){
        JSONObject paramsJson = new JSONObject();
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getStaticsAll)
                .keepJson(true)
                .upJson(paramsJson.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        // Views change only when the body is JSON and has a data key; anything
                        // else leaves the previous text in place.
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);
                            if (jsonObject.containsKey("data")) {
                                cn.hutool.json.JSONObject data = jsonObject.getJSONObject("data");
                                Gson gson=new Gson();
                                // Gson maps the data object onto SgxxzhzsTjVo; the four getters
                                // are turned into text by string concatenation.
                                SgxxzhzsTjVo vo=gson.fromJson(data.toString(),SgxxzhzsTjVo.class);
                                sbzsTotal.setText(vo.getTotalCount()+"");
                                sbzsZx.setText(vo.getUsedDeviceCount()+"");
                                sbzsLx.setText(vo.getNoUsedDeviceCount()+"");
                                sbzsDlbz.setText(vo.getDeviceWarningCount()+"");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(SgxxzhzsMainFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainStatics)
                .keepJson(true)
                .upJson(paramsJson.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);
                            if (jsonObject.containsKey("data")) {
                                cn.hutool.json.JSONObject data = jsonObject.getJSONObject("data");
                                Gson gson=new Gson();
                                if(data.containsKey("timeoutDate")){
                                    JSONArray timeoutDate = data.getJSONArray("timeoutDate");
                                    // Parsed as name/value pairs; at least two entries are needed
                                    // before the counts and the pie are touched.
                                    List<ZnsbOnlineVo> onlineList=gson.fromJson(timeoutDate.toString(),new TypeToken<List<ZnsbOnlineVo>>(){}.getType());
                                    if(onlineList.size()>1){
                                        int normal=0;
                                        int offline=0;
                                        int timeoutOff = 0;
                                        for (ZnsbOnlineVo znsbOnlineVo:onlineList) {
                                            // Entries are matched by exact name, so a name that is
                                            // missing leaves its count at 0, and if a name repeats
                                            // the last one wins.
                                            if(znsbOnlineVo.getName().equals("正常")){
                                                normal=znsbOnlineVo.getValue();
                                            }
                                            if(znsbOnlineVo.getName().equals("超时未进场")){
                                                offline=znsbOnlineVo.getValue();
                                            }
                                            if(znsbOnlineVo.getName().equals("超时未撤场")){
                                                timeoutOff=znsbOnlineVo.getValue();
                                            }
                                        }
                                        // The total is a float, so normal/total is a float
                                        // division; e.g. 6, 3 and 1 give 60, 30 and 10, and
                                        // round(…, 2) prints them as 60.00, 30.00 and 10.00.
                                        float total = normal+offline+timeoutOff;
                                        if (total>0){
                                            sgcstjZc.setText(normal+"  "+ NumberUtil.round(normal/total*100,2)+"%");
                                            sgcstjCswjc.setText(offline+"  "+ NumberUtil.round(offline/total*100,2)+"%");
                                            sgcstjCswcc.setText(timeoutOff+"  "+ NumberUtil.round(timeoutOff/total*100,2)+"%");
                                        }else{
                                            sgcstjZc.setText("0");
                                            sgcstjCswjc.setText( "0");
                                            sgcstjCswcc.setText( "0");
                                        }
                                        // The pie takes the raw counts; percent mode turns them
                                        // into slice shares, and the colors pair with normal,
                                        // not-entered and not-withdrawn in that order.
                                        setPieChartData2(normal,offline,timeoutOff,sgcstjChart,"#3183FC","#F3C555","#FB6673");
                                    }
                                }
                                if(data.containsKey("typeSeriesData")){
                                    JSONArray timeoutDate = data.getJSONArray("typeSeriesData");
                                    List<SgxxzhzsVo> onlineList=gson.fromJson(timeoutDate.toString(),new TypeToken<List<SgxxzhzsVo>>(){}.getType());
                                    // Needs at least four entries. The four values end up in the
                                    // list in the server's own order, indexes 0 through 3, and are
                                    // paired with the four labels in turn.
                                    if(onlineList.size()>3){
                                        int sl=onlineList.get(1).getValue();
                                        int a=onlineList.get(2).getValue();
                                        int b=onlineList.get(3).getValue();
                                        int c=onlineList.get(0).getValue();
                                        List<Integer> datay = new ArrayList<>();
                                        datay.add(c);
                                        datay.add(sl);
                                        datay.add(a);
                                        datay.add(b);
                                        List<String> datax = new ArrayList<>();
                                        datax.add("涉路施工");
                                        datax.add("A级养护施工");
                                        datax.add("B级养护施工");
                                        datax.add("C级养护施工");
                                        initBarData1(datax, datay);
                                    }
                                }
                                if(data.containsKey("statusSeriesData")){
                                    JSONArray timeoutDate = data.getJSONArray("statusSeriesData");
                                    List<SgxxzhzsVo> onlineList=gson.fromJson(timeoutDate.toString(),new TypeToken<List<SgxxzhzsVo>>(){}.getType());
                                    // Needs at least five entries. Indexes 0 to 4 are paired by
                                    // position with the five status labels, and any further
                                    // entries are ignored.
                                    if(onlineList.size()>4){
                                        int i0=onlineList.get(0).getValue();
                                        int i1=onlineList.get(1).getValue();
                                        int i2=onlineList.get(2).getValue();
                                        int i3=onlineList.get(3).getValue();
                                        int i4=onlineList.get(4).getValue();
                                        List<Integer> datay = new ArrayList<>();
                                        datay.add(i0);
                                        datay.add(i1);
                                        datay.add(i2);
                                        datay.add(i3);
                                        datay.add(i4);
                                        List<String> datax = new ArrayList<>();
                                        datax.add("计划中");
                                        datax.add("施工中");
                                        datax.add("已延期");
                                        datax.add("已暂停");
                                        datax.add("已退回");
                                        initBarData2(datax, datay);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(SgxxzhzsMainFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
        // The marker load runs in parallel with the two statistics requests.
        initMapData();

    }

    /**
     * Replaces the whole marker list with the server's warning list and redraws. Any layers added
     * earlier are dropped from the list, although their tiles keep their selected state.
     */
    public void initMapData(){
        JSONObject paramsJson = new JSONObject();
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainWaringList)
                .keepJson(true)
                .upJson(paramsJson.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);
                            if (jsonObject.containsKey("data")) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                Gson gson=new Gson();
                                znsbxxVos =gson.fromJson(data.toString(),new TypeToken<List<ZnsbxxVo>>(){}.getType());
                                diseaseStatMapview.addDisease(znsbxxVos);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(SgxxzhzsMainFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * Adds or removes one layer's markers. type is the bean's sgType, e.g. "离线护卫舰". Removal maps
     * type to a code from 0 to 7 and drops every marker with that code, with no request. Adding
     * asks the server for the base type and keeps only devices in the matching online or offline
     * state.
     */
    public void initMapData(String type,Boolean isAdd){
        JSONObject paramsJson = new JSONObject();
        // 请求类型去掉“离线”前缀
        String sgType = type;
        // The offline titles start with the two characters 离线, so substring(2) leaves the base
        // type; e.g. "离线护卫舰" becomes "护卫舰", which is what the request sends.
        if(type.contains("离线")){
            sgType=type.substring(2);
        }
        // The codes here match the ones given to fetched devices below: online codes 0 to 3 and
        // offline codes 4 to 7, e.g. 护卫舰 is 3 and 离线护卫舰 is 7. A type outside the list falls back
        // to 0.
        if(!isAdd) {
            int sbType = 0;
            if (type.equals("智能锥桶（施工）")) {
                sbType = 0;
            } else if (type.equals("智能锥桶（事故）")) {
                sbType = 1;
            } else if (type.equals("护卫舰")) {
                sbType = 3;
            } else if (type.equals("摆拍设备")) {
                sbType = 2;
            } else if (type.equals("离线智能锥桶（施工）")) {
                sbType = 4;
            } else if (type.equals("离线智能锥桶（事故）")) {
                sbType = 5;
            } else if (type.equals("离线护卫舰")) {
                sbType = 7;
            } else if (type.equals("离线摆拍设备")) {
                sbType = 6;
            }
            int finalSbType = sbType;
            // Builds a new filtered list instead of editing in place, then redraws the map from
            // it.
            znsbxxVos = znsbxxVos.stream().filter(t -> t.getSbType() != finalSbType).collect(Collectors.toList());
            diseaseStatMapview.addDisease(znsbxxVos);
        }else{
            try {
                // JSONObject.put throws a checked JSONException, hence the try; on failure the
                // request goes out without a type.
                paramsJson.put("type",sgType);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            String finalType = type;
            String finalSgType = sgType;
            XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainDeviceList)
                    .keepJson(true)
                    .upJson(paramsJson.toString())
                    .execute(String.class)
                    .subscribeWith(new TipRequestSubscriber<String>() {
                        @Override
                        protected void onSuccess(String result) {
                            if (JSONUtil.isJson(result.toString())) {
                                cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);
                                if (jsonObject.containsKey("data")) {
                                    JSONArray data = jsonObject.getJSONArray("data");
                                    Gson gson=new Gson();
                                    List<ZnsbxxVo> addList=gson.fromJson(data.toString(),new TypeToken<List<ZnsbxxVo>>(){}.getType());
                                    // Tags each fetched device with a code from its base type and
                                    // status: status 0 gets the offline code (4 to 7) and status 1
                                    // the online code (0 to 3). A device with any other status
                                    // keeps the sbType from the server.
                                    addList.forEach(z->{
                                        if(finalSgType.equals("智能锥桶（施工）")&&z.getStatus()==0){
                                            z.setSbType(4);
                                        } else if(finalSgType.equals("智能锥桶（施工）")&&z.getStatus()==0){
                                            z.setSbType(4);
                                        }else if(finalSgType.equals("智能锥桶（施工）")&&z.getStatus()==1){
                                            z.setSbType(0);
                                        } else if(finalSgType.equals("智能锥桶（事故）")&&z.getStatus()==0){
                                            z.setSbType(5);
                                        }else if(finalSgType.equals("智能锥桶（事故）")&&z.getStatus()==1){
                                            z.setSbType(1);
                                        } else if(finalSgType.equals("护卫舰")&&z.getStatus()==0){
                                            z.setSbType(7);
                                        }else if(finalSgType.equals("护卫舰")&&z.getStatus()==1){
                                            z.setSbType(3);
                                        } else if(finalSgType.equals("摆拍设备")&&z.getStatus()==0){
                                            z.setSbType(6);
                                        }else if(finalSgType.equals("摆拍设备")&&z.getStatus()==1){
                                            z.setSbType(2);
                                        }
                                    });
                                    // Keeps status 0 for an offline tile and status 1 otherwise;
                                    // e.g. for 离线护卫舰 a status-0 device tagged 7 stays, and a
                                    // status-1 device tagged 3 is dropped.
                                    addList=addList.stream().filter(f-> {
                                                if (finalType.contains("离线")) {
                                                    return f.getStatus() == 0;
                                                } else {
                                                    return f.getStatus() == 1;
                                                }
                                            }
                                    ).collect(Collectors.toList());
                                    // Appends to the shared list rather than replacing it, so
                                    // other selected layers stay visible, then redraws everything.
                                    addList.forEach(znsbxxVo -> {
                                        znsbxxVos.add(znsbxxVo);
                                    });
                                    diseaseStatMapview.addDisease(znsbxxVos);
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            MyToastUtil.showShort(SgxxzhzsMainFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                        }
                    });
        }
    }
    /**
     * Posts the type and reads a name/value list; with two or more entries, the values named 在线数
     * and 离线数 are picked into online and offline, and other names are skipped.
     */
    public void initChartData(String type) {
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("type",type);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainPowerStatics)
                .keepJson(true)
                .upJson(paramsJson.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String result) {
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);
                            if (jsonObject.containsKey("data")) {
                                JSONArray data = jsonObject.getJSONArray("data");
                                Gson gson=new Gson();
                                List<ZnsbOnlineVo> onlineList=new Gson().fromJson(data.toString(),new TypeToken<List<ZnsbOnlineVo>>(){}.getType());
                                if(onlineList.size()>1){
                                    int online=0;
                                    int offline=0;
                                    for (ZnsbOnlineVo znsbOnlineVo:onlineList) {
                                        if(znsbOnlineVo.getName().equals("在线数")){
                                            online=znsbOnlineVo.getValue();
                                        }
                                        if(znsbOnlineVo.getName().equals("离线数")){
                                            offline=znsbOnlineVo.getValue();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(SgxxzhzsMainFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * Collects the drawer beans whose select flag is set, using the adapter's current data list.
     */
    private void refreshLayer() {
        List<LayerSelectBean> selectBeanList = mLayerRvAdapter.getDatas().stream()
                .filter(LayerSelectBean::isSelect)
                .collect(Collectors.toList());
    }

    /**
     * Grid cell for one layer: title, icon and a check mark. A tap flips the bean's flag and tells
     * initMapData to add or remove that layer's markers.
     */
    private class LayerAdapter extends BaseRvAdapter<LayerSelectBean> {

        public LayerAdapter(Context context, List<LayerSelectBean> beans) {
            super(context, R.layout.item_layer_rv_list, beans);
        }

        @Override
        public void bindView(CommViewHolder holder, LayerSelectBean bean) {
            RelativeLayout layerRe = holder.getView(R.id.layer_select_re);
            ImageView layerBg = holder.getView(R.id.layer_bg_img);
            ImageView layerSelectImg = holder.getView(R.id.layer_select_img);
            TextView layerNameTxt = holder.getView(R.id.layer_name_txt);
            layerNameTxt.setText(bean.getLayerTitle());
            // Glide loads the drawable resource into the tile, with a default picture as
            // placeholder and on error.
            Glide.with(mContext).load(bean.getLayerImgResId()).apply(GlideMediaLoader.getRequestOptions().placeholder(R.drawable.common_mall_default_pic).error(R.drawable.common_mall_default_pic)).into(layerBg);
            layerSelectImg.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
            layerRe.setOnClickListener(v -> {
                // The check mark is updated right here instead of rebinding the row, so the tile
                // reflects the tap before the network reply arrives.
                bean.setSelect(!bean.isSelect());
                layerSelectImg.setVisibility(bean.isSelect() ? View.VISIBLE : View.INVISIBLE);
                // Passes the full-width sgType, not the display title, because initMapData
                // compares against full-width strings.
                initMapData(bean.getSgType(),bean.isSelect());
            });
        }
    }
    /**
     * Serializable holder for one named group of device counts: total, online, offline and
     * warning.
     */
    class ZnsbtjVo implements Serializable {
        private String name;
        private int totalCount;
        private int onlineCount;
        private int outlineCount;
        private int warningCount;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public void setOnlineCount(int onlineCount) {
            this.onlineCount = onlineCount;
        }

        public int getOutlineCount() {
            return outlineCount;
        }

        public void setOutlineCount(int outlineCount) {
            this.outlineCount = outlineCount;
        }

        public int getWarningCount() {
            return warningCount;
        }

        public void setWarningCount(int warningCount) {
            this.warningCount = warningCount;
        }
    }
    /**
     * Name/value pair that Gson fills from the timeoutDate and power statistics arrays; callers
     * find entries by exact name and read value as an int.
     */
    class ZnsbOnlineVo implements Serializable{
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }
    }

}
