/*
 * Shows smart-device statistics as a map of devices under a draggable bottom sheet of counts,
 * three donut charts and a bar chart. initContent forwards creation to the map view, styles the
 * sheet and charts, wires the four device-type tiles and the drill-down rows, and then calls
 * initData. initData sends three POSTs with an empty body for the fixed summaries, plus one map
 * request and one online/offline pie request for the construction cone type. sbType holds the
 * selected type: each tile click rewrites it and repeats the two per-type requests, and their
 * callbacks drop any reply whose type no longer equals sbType. Every response is checked with
 * Hutool's JSONUtil, its "data" member is mapped by Gson onto the two inner value classes, and the
 * results are written straight into the bound views.
 */
package com.elbetra.feature.yhsgtjmanagement.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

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
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhsgtjmanagement.activity.YhsgtjMainActivity;
import com.elbetra.feature.yhsgtjmanagement.entity.ZnsbxxVo;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@RedirectActivity(YhsgtjMainActivity.class)
public class YhsgtjMainFragment extends BaseQMUIFragment {


    @BindView(R.id.yhsgtj_main_title_bar)
    CommonTitleBarView titleBarView;
    /**
     * Map view that must receive onCreate, onResume, onPause, onDestroy and onSaveInstanceState
     * from this fragment. Device lists reach it through addDisease in initMapData, and the sheet
     * listener calls its two recentring methods.
     */
    @BindView(R.id.yhsgtj_main_mapview)
    ZnsbxxMapView diseaseStatMapview;
    /**
     * Bottom sheet over the map. initView sets its offsets, and its background alpha follows
     * scroll progress.
     */
    @BindView(R.id.yhsgtj_main_scroll_down_layout)
    ScrollLayout mScrollLayout;
    /**
     * 设备总数
     */
    @BindView(R.id.yhsgtj_main_sbzs_total)
    TextView sbzsTotal;
    /**
     * 在线
     */
    @BindView(R.id.yhsgtj_main_sbzs_zx)
    TextView sbzsZx;
    /**
     * 离线
     */
    @BindView(R.id.yhsgtj_main_sbzs_lx)
    TextView sbzsLx;
    /**
     * 低电量
     */
    @BindView(R.id.yhsgtj_main_sbzs_dlbz)
    TextView sbzsDlbz;

    /**
     * 在线类型饼图
     */
    @BindView(R.id.yhsgtj_main_piechart)
    PieChart sbfltjChart;
    /**
     * 使用情况饼图
     */
    @BindView(R.id.yhsgtj_main_sbqyqk_piechart)
    PieChart sbsyqkChart;

    /**
     * 闲置情况饼图
     */
    @BindView(R.id.yhsgtj_main_sbxzqk_piechart)
    PieChart sbxzqkChart;

    /**
     * 在线类型饼图中的设备总数
     */
    @BindView(R.id.yhsgtj_main_num_tv)
    TextView sbzsFlTotal;
    /**
     * Online count for the selected type. initChartData sets its text and recolours it with the
     * type's accent colour.
     */
    @BindView(R.id.yhsgtj_main_zxs_num_tv)
    TextView sbzsFlZx;
    @BindView(R.id.yhsgtj_main_lxs_num_tv)
    TextView sbzsFlLx;
    /**
     * Legend swatches beside the per-type pie. initChartData paints them with the same two colours
     * as the slices, so the legend always matches the chart.
     */
    @BindView(R.id.yhsgtj_main_legend_zx_v)
    View sbzsFlZxView;
    @BindView(R.id.yhsgtj_main_legend_lx_v)
    View sbzsFlLxView;
    /**
     * Tapping these rows opens the type detail screen for the current sbType with code 2 for the
     * total row, 1 for online and 0 for offline.
     */
    @BindView(R.id.yhsgtj_main_sbtjfl_sbzs_lin)
    LinearLayout sbzsFlSbzsLin;
    @BindView(R.id.yhsgtj_main_sbtjfl_zx_lin)
    LinearLayout sbzsFlZxLin;
    @BindView(R.id.yhsgtj_main_sbtjfl_lx_lin)
    LinearLayout sbzsFlLxLin;

    /**
     * 设备总数
     */
    @BindView(R.id.znsbxx_sbsyqktj_count_num_tv)
    TextView sbsyqktjTotal;
    /**
     * 正在使用
     */
    @BindView(R.id.yhsgtj_main_sbsyqk_zzsy_num_tv)
    TextView sbsyqktjZzsy;
    /**
     * 空闲
     */
    @BindView(R.id.yhsgtj_main_sbsyqk_kx_num_tv)
    TextView sbsyqktjKx;

    /**
     * Usage rows. Each opens the usage detail screen with code 2 for the total, 1 for in use and 0
     * for idle. sbType is not passed, so these rows are not tied to the selected tile.
     */
    @BindView(R.id.yhsgtj_main_sbsyqktj_total_lin)
    LinearLayout sbsyqktjSbzsLin;
    @BindView(R.id.yhsgtj_main_sbsyqktj_zzsy_lin)
    LinearLayout sbsyqktjZzsyLin;
    @BindView(R.id.yhsgtj_main_sbsyqktj_kx_lin)
    LinearLayout sbsyqktjKxLin;

    /**
     * 说明图
     */
    @BindView(R.id.znsbxx_sbsyqktj_legend1_v)
    View sbsyqktjView1;
    /**
     * Swatch for the second (idle) slice. It is painted in the usage pie's second colour after
     * each update.
     */
    @BindView(R.id.znsbxx_sbsyqktj_legend2_tv)
    View sbsyqktjView2;


    /**
     * 设备总数
     */
    @BindView(R.id.yhsgtj_main_sbxzqktj_total_lin)
    LinearLayout sbxzqktjTotalLin;
    /**
     * Holds the sum of the two idle-status counts worked out in initData, not a total sent by the
     * server.
     */
    @BindView(R.id.yhsgtj_main_sbxzqk_count_num_tv)
    TextView sbxzqktjTotal;
    /**
     * 经常使用
     */
    @BindView(R.id.yhsgtj_main_sbxzqk_jcsy_num_tv)
    TextView sbxzqktjZzsy;
    /**
     * 闲置
     */
    @BindView(R.id.yhsgtj_main_sbxzqk_xz_num_tv)
    TextView sbxzqktjKx;

    @BindView(R.id.yhsgtj_main_sbxzqktj_jcsy_lin)
    LinearLayout sbxzqktjJcsyLin;
    @BindView(R.id.yhsgtj_main_sbxzqktj_xz_lin)
    LinearLayout sbxzqktjXzLin;

    /**
     * 说明图
     */
    @BindView(R.id.yhsgtj_main_sbxzqk_legend1_tv)
    View sbxzqktjView1;
    @BindView(R.id.yhsgtj_main_sbxzqk_legend2_tv)
    View sbxzqktjView2;


    /**
     * The four device-type tiles. Their numbers come from the map-count request in initData, and a
     * click on a tile selects its type.
     */
    @BindView(R.id.yhsgtj_main_znztsg_num)
    TextView znztsgNum;
    @BindView(R.id.yhsgtj_main_znztsg_name)
    TextView znztsgName;
    @BindView(R.id.yhsgtj_main_znztsg_hz)
    TextView znztsgHz;
    @BindView(R.id.yhsgtj_main_znztsgu_num)
    TextView znztsguNum;
    @BindView(R.id.yhsgtj_main_znztsgu_name)
    TextView znztsguName;
    @BindView(R.id.yhsgtj_main_znztsgu_hz)
    TextView znztsguHz;
    @BindView(R.id.yhsgtj_main_bpsb_num)
    TextView bpsbNum;
    @BindView(R.id.yhsgtj_main_bpsb_name)
    TextView bpsbName;
    @BindView(R.id.yhsgtj_main_hwj_num)
    TextView hwjNum;
    @BindView(R.id.yhsgtj_main_hwj_name)
    TextView hwjName;
    @BindView(R.id.yhsgtj_main_znztsg_lin)
    LinearLayout znztsgLin;
    @BindView(R.id.yhsgtj_main_znztsgu_lin)
    LinearLayout znztsguLin;
    @BindView(R.id.yhsgtj_main_bpsb_lin)
    LinearLayout bpsbLin;
    @BindView(R.id.yhsgtj_main_hwj_lin)
    LinearLayout hwjLin;

    /**
     * Bar chart of per-type device counts. Bars run in a fixed order built in initData, and each
     * bar's colour comes from its index.
     */
    @BindView(R.id.yhsgtj_zbzxtj_barChart)
    BarChart mBarChartSgzt;


    /**
     * Status of the sheet when its last scroll finished. It starts as OPENED to match setToOpen in
     * initView, so the map is only recentred on a real change into or out of EXIT.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;
    /**
     * Type currently selected, set by the four tile handlers. It must start equal to the literal
     * that initData passes to initMapData and initChartData; otherwise their callbacks would see a
     * mismatch and drop the first replies.
     */
    private String sbType="智能锥桶（施工）";


    @Override
    protected View onCreateViewPlus() {
        // Inflates the screen layout with no parent view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_yhsftj_main, null);
    }

    @Override
    protected void initContent() {
        // savedInstanceState is a field from the base class. It goes to the map before any other
        // map call so the map can restore its saved state first.
        diseaseStatMapview.onCreate(savedInstanceState);

        titleBarView.setTitle("智能设备信息");
        titleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        initView();
        // Each pie is styled once here. setPieChartData later swaps in data only and relies on
        // this styling.
        initPie(sbfltjChart);
        initPie(sbsyqkChart);
        initPie(sbxzqkChart);
        initBarChart1();

        // Each tile handler gives its own tile a highlight drawable and white text, and resets the
        // other three tiles to their normal drawable and accent colour. The construction tile uses
        // bg_rep_main_item2 when selected and bg_rep_main_item7 when another tile is selected.
        znztsgLin.setOnClickListener(view -> {
            znztsgLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item2, getContext().getTheme()));
            znztsguLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item3, getContext().getTheme()));
            bpsbLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item4, getContext().getTheme()));
            hwjLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item5, getContext().getTheme()));
            znztsgNum.setTextColor(Color.parseColor("#ffffff"));
            znztsgName.setTextColor(Color.parseColor("#ffffff"));
            znztsgHz.setTextColor(Color.parseColor("#ffffff"));
            znztsguNum.setTextColor(Color.parseColor("#fda110"));
            znztsguName.setTextColor(Color.parseColor("#001436"));
            znztsguHz.setTextColor(Color.parseColor("#001436"));
            bpsbNum.setTextColor(Color.parseColor("#fb6775"));
            bpsbName.setTextColor(Color.parseColor("#001436"));
            hwjNum.setTextColor(Color.parseColor("#2bcba5"));
            hwjName.setTextColor(Color.parseColor("#001436"));
            // sbType is assigned before the two requests. Their callbacks compare against it, so
            // reversing the order would drop this tile's own replies.
            sbType="智能锥桶（施工）";
            initChartData(sbType);
            initMapData(sbType);
        });
        znztsguLin.setOnClickListener(view -> {
            znztsgLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
            znztsguLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item8, getContext().getTheme()));
            bpsbLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item4, getContext().getTheme()));
            hwjLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item5, getContext().getTheme()));
            znztsgNum.setTextColor(Color.parseColor("#3184fc"));
            znztsgName.setTextColor(Color.parseColor("#001436"));
            znztsgHz.setTextColor(Color.parseColor("#001436"));
            znztsguNum.setTextColor(Color.parseColor("#ffffff"));
            znztsguName.setTextColor(Color.parseColor("#ffffff"));
            znztsguHz.setTextColor(Color.parseColor("#ffffff"));
            bpsbNum.setTextColor(Color.parseColor("#fb6775"));
            bpsbName.setTextColor(Color.parseColor("#001436"));
            hwjNum.setTextColor(Color.parseColor("#2bcba5"));
            hwjName.setTextColor(Color.parseColor("#001436"));
            sbType="智能锥桶（事故）";
            initChartData(sbType);
            initMapData(sbType);
        });
        bpsbLin.setOnClickListener(view -> {
            znztsgLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
            znztsguLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item3, getContext().getTheme()));
            bpsbLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item9, getContext().getTheme()));
            hwjLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item5, getContext().getTheme()));
            znztsgNum.setTextColor(Color.parseColor("#3184fc"));
            znztsgName.setTextColor(Color.parseColor("#001436"));
            znztsgHz.setTextColor(Color.parseColor("#001436"));
            znztsguNum.setTextColor(Color.parseColor("#fda110"));
            znztsguName.setTextColor(Color.parseColor("#001436"));
            znztsguHz.setTextColor(Color.parseColor("#001436"));
            bpsbNum.setTextColor(Color.parseColor("#ffffff"));
            bpsbName.setTextColor(Color.parseColor("#ffffff"));
            hwjNum.setTextColor(Color.parseColor("#2bcba5"));
            hwjName.setTextColor(Color.parseColor("#001436"));
            sbType="摆拍设备";
            initChartData(sbType);
            initMapData(sbType);

        });
        hwjLin.setOnClickListener(view -> {
            znztsgLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
            znztsguLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item3, getContext().getTheme()));
            bpsbLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item4, getContext().getTheme()));
            hwjLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item10, getContext().getTheme()));
            znztsgNum.setTextColor(Color.parseColor("#3184fc"));
            znztsgName.setTextColor(Color.parseColor("#001436"));
            znztsgHz.setTextColor(Color.parseColor("#001436"));
            znztsguNum.setTextColor(Color.parseColor("#fda110"));
            znztsguName.setTextColor(Color.parseColor("#001436"));
            znztsguHz.setTextColor(Color.parseColor("#001436"));
            bpsbNum.setTextColor(Color.parseColor("#fb6775"));
            bpsbName.setTextColor(Color.parseColor("#001436"));
            hwjNum.setTextColor(Color.parseColor("#ffffff"));
            hwjName.setTextColor(Color.parseColor("#ffffff"));
            sbType="护卫舰";
            initChartData(sbType);
            initMapData(sbType);
        });
        // Online, offline and total rows of the per-type pie. The current sbType is read at click
        // time, so they follow whichever tile was picked last.
        sbzsFlZxLin.setOnClickListener(view -> {
            ZnsbtjTypeDetialFragment.showZnsbtjTypeDetialFragment(this,null,sbType,1);
        });
        sbzsFlLxLin.setOnClickListener(view -> {
            ZnsbtjTypeDetialFragment.showZnsbtjTypeDetialFragment(this,null,sbType,0);
        });
        sbzsFlSbzsLin.setOnClickListener(view -> {
            ZnsbtjTypeDetialFragment.showZnsbtjTypeDetialFragment(this,null,sbType,2);
        });

        // Summary numbers at the top: 4 for the total, 1 for online, 0 for offline and 3 for low
        // battery, matching the field comments above.
        sbzsTotal.setOnClickListener(view -> {
            ZnsbtjDetialFragment.showZnsbtjDetialFragment(this, null, 4);
        });
        sbzsZx.setOnClickListener(view -> {
            ZnsbtjDetialFragment.showZnsbtjDetialFragment(this, null, 1);
        });
        sbzsLx.setOnClickListener(view -> {
            ZnsbtjDetialFragment.showZnsbtjDetialFragment(this, null, 0);
        });
        sbzsDlbz.setOnClickListener(view -> {
            ZnsbtjDetialFragment.showZnsbtjDetialFragment(this, null, 3);
        });

        sbsyqktjSbzsLin.setOnClickListener(view -> {
            ZnsbtjSyqkDetialFragment.showZnsbtjSyqkDetialFragment(this, null, 2);
        });

        sbsyqktjZzsyLin.setOnClickListener(view -> {
            ZnsbtjSyqkDetialFragment.showZnsbtjSyqkDetialFragment(this, null, 1);
        });
        sbsyqktjKxLin.setOnClickListener(view -> {
            ZnsbtjSyqkDetialFragment.showZnsbtjSyqkDetialFragment(this, null, 0);
        });

        // Idle-status rows. They pass 2 for the total, 1 for frequently used and 0 for idle.
        sbxzqktjTotalLin.setOnClickListener(view -> {
            ZnsbtjXzqkDetialFragment.showZnsbtjSyqkDetialFragment(this, null, 2);
        });
        sbxzqktjJcsyLin.setOnClickListener(view -> {
            ZnsbtjXzqkDetialFragment.showZnsbtjSyqkDetialFragment(this, null, 1);
        });
        sbxzqktjXzLin.setOnClickListener(view -> {
            ZnsbtjXzqkDetialFragment.showZnsbtjSyqkDetialFragment(this, null, 0);
        });

        //获取数据
        initData();
    }

    private void initView() {
        // dp values are turned into pixels. The sheet's minimum offset is 0, it exits at 150dp,
        // and its maximum offset leaves 300dp of screen height.
        int minOffset = PxUtil.dip2px(getContext(), 0);
        int exitOffset = PxUtil.dip2px(getContext(), 150);
        int openOffset = PxUtil.dip2px(getContext(), 200);
        int reservedHeight= PxUtil.dip2px(getContext(), 300);
        // Maximum offset is the screen height minus the reserved height. For example, if dip2px
        // gives 900 for 300dp on a 2000-pixel screen, maxOffset is 1100.
        int maxOffset = ScreenUtils.getScreenHeight()-reservedHeight;
        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        // Exit is enabled so the sheet can drop to exitOffset. That EXIT state is what triggers
        // the map recentring below.
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Negative progress is ignored. Otherwise alpha = 255 - 255 * progress, clamped to
                // 0..255. Progress 0.4 gives 102, so the alpha is 153; progress 1 or more makes
                // the background fully transparent.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    // Guards the alpha call in case the scroll layout reference is null when a
                    // callback arrives.
                    if (mScrollLayout != null) {
                        mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                    }

                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Recentres only on entering EXIT, so repeated EXIT callbacks do nothing.
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    if (lastStatus != ScrollLayout.Status.EXIT) {
                        Log.e("tjl", "退出状态");
                        diseaseStatMapview.moveLastLatLngCenter();
                    }
                }
                // Moving to OPENED recentres only when the sheet comes from EXIT. Other changes,
                // such as CLOSED to OPENED, leave the map as it is.
                if (currentStatus == ScrollLayout.Status.OPENED) {
                    if (lastStatus == ScrollLayout.Status.EXIT) {
                        Log.e("tjl", "打开状态");
                        diseaseStatMapview.moveLastLatLngTopCenter();
                    }
                }
                // Updated after both checks so that they compare against the previous status, not
                // the current one.
                lastStatus = currentStatus;

            }

            @Override
            public void onChildScroll(int top) {
            }
        });
        // Opens the sheet and starts its background fully transparent. The next progress callback
        // replaces this alpha.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Lifecycle calls are forwarded to the map only while the bound view is non-null. The same
        // pattern holds for pause, save and destroy below.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)，保存地图当前的状态
        if (diseaseStatMapview != null) {
            // Map state is written into the same bundle after the fragment's own state.
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null) {
            // Destroys the map after the fragment's own teardown.
            diseaseStatMapview.onDestroy();
        }
    }


    private void initPie(PieChart pieChart) {
        // An empty no-data text keeps each pie blank until its request returns.
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0f, 0f, 0f, 0f);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        // Donut layout: the white hole and the transparent circle share a radius of 58, so no
        // translucent ring shows around the hole.
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setTransparentCircleColor(Color.TRANSPARENT);
        pieChart.setTransparentCircleAlpha(110);
        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(58f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        // Rotation is fixed at 0, so the first slice always starts at the same angle.
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(true);
        pieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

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
        // Legend, entry labels and (in setPieChartData) values are all hidden. The counts appear
        // in the separate TextViews and legend swatches instead.
        pieChart.getLegend().setEnabled(false);
        pieChart.setEntryLabelColor(Color.RED);
        pieChart.setEntryLabelTextSize(12f);
        pieChart.setDrawEntryLabels(false);
    }


    /**
     * 设置饼图数据
     */
    public void setPieChartData(float saf1, float saf2, PieChart pieChart, String color1,String color2) {

        // Builds a two-slice pie: saf1 in color1, then saf2 in color2. The colour list is filled
        // in the same order as the entries. For example, 7 and 3 give slices of 70% and 30%.
        final ArrayList<PieEntry> yValues = new ArrayList<>();
        final ArrayList<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor(color1));
        colors.add(Color.parseColor(color2));
        yValues.add(new PieEntry(saf1, ""));
        yValues.add(new PieEntry(saf2, ""));
        PieDataSet dataSet = new PieDataSet(yValues, "");
        dataSet.setSliceSpace(0f);
        // A selection shift of 0 stops a tapped slice from growing out of the ring.
        dataSet.setSelectionShift(0f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(pieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        data.setDrawValues(false);
        pieChart.setData(data);
        // Clears any earlier highlight before the new data is drawn.
        pieChart.highlightValues(null);
        pieChart.invalidate();
        // The one-second Y animation plays again on every call, including each tile switch.
        pieChart.animateY(1000, Easing.EaseInOutQuad);
    }


    private void initBarChart1() {

        // One-time styling: white background, no legend, a disabled description, no scaling and no
        // touch. initBarData1 later adds the axes' data settings.
        mBarChartSgzt.setBackgroundColor(Color.WHITE);
        mBarChartSgzt.getLegend().setEnabled(false);
        Description description = new Description();
        description.setText("柱状图");
        description.setEnabled(false);
        //自定义描述
        mBarChartSgzt.setDescription(description);
        mBarChartSgzt.setScaleEnabled(false);
        // 是否绘制左边轴的网格线
        mBarChartSgzt.getAxisLeft().setDrawGridLines(true);
        mBarChartSgzt.getXAxis().setDrawGridLines(false);
        mBarChartSgzt.setTouchEnabled(false);
    }


    /**
     * Bar i is placed at x = i with height Values[i], and a null count becomes 0. The label list
     * must have an entry for every bar index, because the X formatter indexes it directly. Counts
     * [2, 5, 0, 1] give four bars at x = 0..3 labelled in list order.
     */
    private void initBarData1(final List<String> dateList, List<Integer> Values) {
        List<BarEntry> values = new ArrayList<>();
        List<String> xAxis = new ArrayList<>();
        for (int i = 0; i < dateList.size(); i++) {
            xAxis.add(dateList.get(i));
        }
        for (int i = 0; i < Values.size(); i++) {
            float val = (float) 0 + i;
            values.add(new BarEntry(val, Values.get(i) == null ? 0 : Values.get(i)));
        }
        //设置X轴
        XAxis xAxis1 = mBarChartSgzt.getXAxis();

        // x轴显示位置
        xAxis1.setPosition(XAxis.XAxisPosition.BOTTOM);
        // One label per category, with a granularity of 1, keeps axis values on whole numbers, so
        // the cast to int in the formatter lands on a label index.
        xAxis1.setLabelCount(xAxis.size());
        xAxis1.setGranularity(1f);
        // 对X轴进行格式化
        xAxis1.setValueFormatter(new IndexAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String val = xAxis.get((int) value);
                return val;
            }
        });

        // Only the left Y axis is shown.
        YAxis axisRight = mBarChartSgzt.getAxisRight();

        // 隐藏右边的Y轴
        axisRight.setEnabled(false);
        YAxis axisLeft = mBarChartSgzt.getAxisLeft();

        // 一组数据
        BarDataSet barDataSet = new BarDataSet(values, "");
        // The library picks colours by entry index modulo the list size. With the order built in
        // initData, the accident cone bar is #3184fe, the frigate #00cf99, the construction cone
        // #fda110 and the posing device #fd6772.
        barDataSet.setColors(Color.parseColor("#3184fe"), Color.parseColor("#00cf99"), Color.parseColor("#fda110"), Color.parseColor("#fd6772"));
        // Bar values are shown as whole numbers: 5.0 becomes "5". Any fractional part is cut off
        // by intValue.
        barDataSet.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float val) {
                int value = NumberUtil.parseNumber(String.valueOf(val)).intValue();
                String st = String.valueOf(value);
                return st;
            }
        });
        BarData barData = new BarData();
        barData.addDataSet(barDataSet);
        // Each bar spans 0.4 of an X unit, leaving a gap between neighbours.
        barData.setBarWidth(0.4f);
        mBarChartSgzt.setData(barData);

        mBarChartSgzt.invalidate();
        mBarChartSgzt.animateY(1000, Easing.EaseInOutQuad);
    }


    public void initData() {

        //获取基础饼图数据
        JSONObject jo = new JSONObject();
        // All three summary requests send an empty JSON object and run independently, so their
        // views can fill in any order. Each callback does nothing unless the body is JSON with a
        // "data" member.
        PostRequest postRequest02 = XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getDevicePowerStatics).keepJson(true).upJson(jo.toString());
        PostRequest postRequest03 = XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainDeviceMapCountByType).keepJson(true).upJson(jo.toString());
        PostRequest postRequest04 = XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getDeviceUsedStatusStatics).keepJson(true).upJson(jo.toString());

        postRequest02.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                if (JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject objData = JSONUtil.parseObj(data);
                    if (objData.containsKey("data")) {
                        cn.hutool.json.JSONObject dataObj = objData.getJSONObject("data");
                        // "data" is an object here and maps straight onto ZnsbtjVo. Fields absent
                        // from the reply read as 0.
                        ZnsbtjVo znsbtjVo = new Gson().fromJson(dataObj.toString(), ZnsbtjVo.class);
                        //设备总数，在线，离线，低电量
                        sbzsTotal.setText(znsbtjVo.getTotalCount() + "");
                        sbzsZx.setText(znsbtjVo.getOnlineCount() + "");
                        sbzsLx.setText(znsbtjVo.getOutlineCount() + "");
                        sbzsDlbz.setText(znsbtjVo.getWarningCount() + "");

                    }

                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Each failure shows a toast with the error's display message after the
                // subscriber's own error handling.
                MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
            }
        });
        postRequest03.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                if (JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject objData = JSONUtil.parseObj(data);
                    if (objData.containsKey("data")) {
                        cn.hutool.json.JSONObject dataObj = objData.getJSONObject("data");
                        Gson gson = new Gson();
                        ZnsbtjVo znsbtjVo ;
                        // Each of the four type keys is optional. A missing key leaves that tile's
                        // number as it was. Keys are matched exactly as written, including
                        // "accidetDevice".
                        if(dataObj.containsKey("constructionDevice")){
                            //智能锥桶（施工）
                            znsbtjVo = gson.fromJson(dataObj.getJSONObject("constructionDevice").toString(), ZnsbtjVo.class);
                            znztsgNum.setText(znsbtjVo.getTotalCount() + "");
                        }
                        if(dataObj.containsKey("accidetDevice")){
                            //智能锥桶（事故）
                            znsbtjVo =gson.fromJson(dataObj.getJSONObject("accidetDevice").toString(), ZnsbtjVo.class);
                            znztsguNum.setText(znsbtjVo.getTotalCount() + "");
                        }

                        if(dataObj.containsKey("posingDevice")){
                            //摆拍设备
                            znsbtjVo =gson.fromJson(dataObj.getJSONObject("posingDevice").toString(), ZnsbtjVo.class);
                            bpsbNum.setText(znsbtjVo.getTotalCount() + "");
                        }

                        if(dataObj.containsKey("frigate")){
                            //护卫舰
                            znsbtjVo =gson.fromJson(dataObj.getJSONObject("frigate").toString(), ZnsbtjVo.class);
                            hwjNum.setText(znsbtjVo.getTotalCount() + "");
                        }
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
            }
        });
        postRequest04.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                if (JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject objData = JSONUtil.parseObj(data);
                    if (objData.containsKey("data")) {
                        cn.hutool.json.JSONObject dataObj = objData.getJSONObject("data");
                        Gson gson = new Gson();
                        if (dataObj.containsKey("usedStatusMapStatics")) {
                            // The list holds name/value pairs. TypeToken supplies the generic List
                            // type so Gson builds ZnsbOnlineVo items.
                            List<ZnsbOnlineVo> usedStatusList = gson.fromJson(dataObj.getJSONArray("usedStatusMapStatics").toString(), new TypeToken<List<ZnsbOnlineVo>>() {
                            }.getType());
                            int sbzsCount = 0;
                            int zzsyCount = 0;
                            int kxCount = 0;
                            // With no entries, the whole usage section, pie included,
                            // is left untouched. A name missing from the list counts as 0, and a
                            // repeated name keeps its last value. The total shown is the sum of
                            // the two counts, not a server total: 7 in use and 3 idle show 10.
                            if (usedStatusList.size() > 0) {
                                for (ZnsbOnlineVo znsbOnlineVo : usedStatusList) {
                                    if (znsbOnlineVo.getName().equals("正在使用")) {
                                        zzsyCount = znsbOnlineVo.getValue();
                                    }
                                    if (znsbOnlineVo.getName().equals("空闲")) {
                                        kxCount = znsbOnlineVo.getValue();
                                    }
                                }
                                sbzsCount = zzsyCount + kxCount;

                                sbsyqktjTotal.setText(sbzsCount + "");
                                sbsyqktjZzsy.setText(zzsyCount + "");
                                sbsyqktjKx.setText(kxCount + "");
                                setPieChartData(zzsyCount, kxCount, sbsyqkChart, "#3866fc", "#d7e0fd");
                                // Both number colours and both swatches are reset on every update,
                                // keeping them in line with the usage pie's colours.
                                sbsyqktjZzsy.setTextColor(Color.parseColor("#3184fc"));
                                sbsyqktjKx.setTextColor(Color.parseColor("#3184fc"));
                                sbsyqktjView1.setBackgroundColor(Color.parseColor("#3866fc"));
                                sbsyqktjView2.setBackgroundColor(Color.parseColor("#d7e0fd"));
                            }

                        }
                        if (dataObj.containsKey("deviceIdleStatusMapStatics")) {
                            List<ZnsbOnlineVo> deviceIdleStatusList = gson.fromJson(dataObj.getJSONArray("deviceIdleStatusMapStatics").toString(), new TypeToken<List<ZnsbOnlineVo>>() {
                            }.getType());
                            int sbzsCount = 0;
                            int zzsyCount = 0;
                            int kxCount = 0;
                            // Same rules as the usage section: at least one entry, exact name
                            // match, and total = frequently used + idle.
                            if (deviceIdleStatusList.size() > 0) {
                                for (ZnsbOnlineVo znsbOnlineVo : deviceIdleStatusList) {
                                    if (znsbOnlineVo.getName().equals("经常使用")) {
                                        zzsyCount = znsbOnlineVo.getValue();
                                    }
                                    if (znsbOnlineVo.getName().equals("闲置")) {
                                        kxCount = znsbOnlineVo.getValue();
                                    }
                                }
                                sbzsCount = zzsyCount + kxCount;
                                sbxzqktjTotal.setText(sbzsCount + "");
                                sbxzqktjZzsy.setText(zzsyCount + "");
                                sbxzqktjKx.setText(kxCount + "");
                                setPieChartData(zzsyCount, kxCount, sbxzqkChart, "#ff9a00", "#fef2d4");
                                sbxzqktjZzsy.setTextColor(Color.parseColor("#ff9a00"));
                                sbxzqktjKx.setTextColor(Color.parseColor("#ff9a00"));
                                sbxzqktjView1.setBackgroundColor(Color.parseColor("#ff9a00"));
                                sbxzqktjView2.setBackgroundColor(Color.parseColor("#fef2d4"));
                            }
                        }
                        //智能锥桶（事故）、护卫舰、智能锥桶（施工）、摆牌设备
                        if (dataObj.containsKey("projectMaintainMapDeviceStaticsVos")) {
                            // Same name/value list, keyed by the type names used in the map-count
                            // request.
                            List<ZnsbOnlineVo> projectMaintainMapDeviceStaticsVos = gson.fromJson(dataObj.getJSONArray("projectMaintainMapDeviceStaticsVos").toString(), new TypeToken<List<ZnsbOnlineVo>>() {
                            }.getType());
                            int sgzhCount = 0;
                            int accidentCount = 0;
                            int hwjCount = 0;
                            int bpsbCount = 0;
                            // The bar chart changes only when the list has more than one entry.
                            // Names not listed count as 0.
                            if (projectMaintainMapDeviceStaticsVos.size() > 1) {
                                for (ZnsbOnlineVo znsbOnlineVo : projectMaintainMapDeviceStaticsVos) {
                                    if (znsbOnlineVo.getName().equals("accidetDevice")) {
                                        accidentCount = znsbOnlineVo.getValue();
                                    }
                                    if (znsbOnlineVo.getName().equals("constructionDevice")) {
                                        sgzhCount = znsbOnlineVo.getValue();
                                    }
                                    if (znsbOnlineVo.getName().equals("frigate")) {
                                        hwjCount = znsbOnlineVo.getValue();
                                    }
                                    if (znsbOnlineVo.getName().equals("posingDevice")) {
                                        bpsbCount = znsbOnlineVo.getValue();
                                    }
                                }

                                // list2 (counts) and list1 (labels) must keep the same order,
                                // because initBarData1 pairs them by index. If accidetDevice is 4
                                // and frigate 9, the first bar is labelled as the accident cone
                                // with height 4, and the second as the frigate with height 9.
                                List<Integer> list2 = new ArrayList<>();
                                list2.add(accidentCount);
                                list2.add(hwjCount);
                                list2.add(sgzhCount);
                                list2.add(bpsbCount);
                                List<String> list1 = new ArrayList<>();
                                list1.add("智能锥桶（事故）");
                                list1.add("护卫舰");
                                list1.add("智能锥桶（施工）");
                                list1.add("摆牌设备");
                                initBarData1(list1, list2);
                            }
                        }

                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
            }
        });

        // The first per-type requests use the literal construction cone type. It equals the
        // initial sbType, which is why their callbacks accept the replies.
        initMapData("智能锥桶（施工）");

        initChartData("智能锥桶（施工）");


    }

    public void initMapData(String type) {
        // The body is {"type": type}. put declares a checked JSONException, hence the try block.
        // If it fails, the request is still sent with whatever the object holds.
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取不同设备的数据
        PostRequest postRequest01 = XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainDeviceList).keepJson(true).upJson(jo.toString());
        postRequest01.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                // type is captured when the request is sent and compared with sbType when the
                // reply arrives. If the user taps the accident tile and then the frigate tile, a
                // late accident reply is dropped.
                if (type.equals(sbType) && JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject objData = JSONUtil.parseObj(data);
                    if (objData.containsKey("data")) {
                        // Here "data" must be a JSON array of device entries, unlike the object
                        // form read in initData.
                        JSONArray dataObj = objData.getJSONArray("data");
                        Gson gson = new Gson();

                        List<ZnsbxxVo> diseaseStatVos = gson.fromJson(dataObj.toString(), new TypeToken<List<ZnsbxxVo>>() {
                        }.getType());
                        // The parsed device list is handed to the map view for display.
                        diseaseStatMapview.addDisease(diseaseStatVos);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Unlike onSuccess, this handler does not check sbType, so a failure for a type
                // that is no longer selected still shows a toast.
                MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
            }
        });
    }


    public void initChartData(String type) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        //获取饼图数据
        PostRequest postRequest01 = XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainPowerStatics).keepJson(true).upJson(jo.toString());

        postRequest01.execute(String.class).subscribeWith(new TipRequestSubscriber<String>() {
            @Override
            protected void onSuccess(String data) {
                if (type.equals(sbType) && JSONUtil.isJson(data.toString())) {
                    cn.hutool.json.JSONObject objData = JSONUtil.parseObj(data);
                    if (objData.containsKey("data")) {
                        JSONArray dataObj = objData.getJSONArray("data");
                        Gson gson1 = new Gson();

                        List<ZnsbOnlineVo> gould = gson1.fromJson(dataObj.toString(), new TypeToken<List<ZnsbOnlineVo>>() {
                        }.getType());
                        int sbzsCount = 0;
                        int zxCount = 0;
                        int lxCount = 0;
                        // Needs more than one entry. The total is online plus offline, so 12
                        // online and 4 offline show 16 with a 75/25 pie.
                        if (gould.size() > 1) {
                            for (ZnsbOnlineVo znsbOnlineVo : gould) {
                                if (znsbOnlineVo.getName().equals("在线数")) {
                                    zxCount = znsbOnlineVo.getValue();
                                }
                                if (znsbOnlineVo.getName().equals("离线数")) {
                                    lxCount = znsbOnlineVo.getValue();
                                }
                            }
                            sbzsCount = zxCount + lxCount;

                            sbzsFlTotal.setText(sbzsCount + "");
                            sbzsFlZx.setText(zxCount + "");
                            sbzsFlLx.setText(lxCount + "");
                            // Picks the pie, text and swatch colours for the type. A type outside
                            // these four cases updates the three numbers but leaves the pie and
                            // colours unchanged.
                            switch (type) {
                                case "摆拍设备":
                                    setPieChartData(zxCount, lxCount, sbfltjChart, "#fb6775", "#fff1eb");
                                    sbzsFlZx.setTextColor(Color.parseColor("#fb6775"));
                                    sbzsFlLx.setTextColor(Color.parseColor("#fb6775"));
                                    sbzsFlZxView.setBackgroundColor(Color.parseColor("#fb6775"));
                                    sbzsFlLxView.setBackgroundColor(Color.parseColor("#fff1eb"));
                                    break;
                                case "护卫舰":
                                    setPieChartData(zxCount, lxCount, sbfltjChart, "#2bcba5", "#ddfcf4");
                                    sbzsFlZx.setTextColor(Color.parseColor("#2bcba5"));
                                    sbzsFlLx.setTextColor(Color.parseColor("#2bcba5"));
                                    sbzsFlZxView.setBackgroundColor(Color.parseColor("#2bcba5"));
                                    sbzsFlLxView.setBackgroundColor(Color.parseColor("#ddfcf4"));

                                    break;
                                case "智能锥桶（事故）":
                                    setPieChartData(zxCount, lxCount, sbfltjChart, "#fda110", "#fef2d4");
                                    sbzsFlZx.setTextColor(Color.parseColor("#fda110"));
                                    sbzsFlLx.setTextColor(Color.parseColor("#fda110"));
                                    sbzsFlZxView.setBackgroundColor(Color.parseColor("#fda110"));
                                    sbzsFlLxView.setBackgroundColor(Color.parseColor("#fef2d4"));
                                    break;
                                case "智能锥桶（施工）":
                                    setPieChartData(zxCount, lxCount, sbfltjChart, "#3184fc", "#c2dbff");
                                    sbzsFlZx.setTextColor(Color.parseColor("#3184fc"));
                                    sbzsFlLx.setTextColor(Color.parseColor("#3184fc"));
                                    sbzsFlZxView.setBackgroundColor(Color.parseColor("#3184fc"));
                                    sbzsFlLxView.setBackgroundColor(Color.parseColor("#c2dbff"));
                                    break;
                            }

                        }

                    }

                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
            }
        });

    }

    /**
     * Name/value pair that Gson builds for every list response here. Callers match on the name
     * text and read value as an int count.
     */
    class ZnsbOnlineVo implements Serializable {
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


    /**
     * Count record for the summary request and for each per-type entry in the map-count request.
     * outlineCount is the offline figure shown next to the online count, and warningCount feeds
     * the low-battery number.
     */
    class ZnsbtjVo implements Serializable {
        private String name;
        private int onlineCount;
        private int outlineCount;
        private int warningCount;
        private int totalCount;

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

}
