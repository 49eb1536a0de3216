/*
 * Shows the current year's supervised-project statistics as a compound LinearLayout: count text
 * views and a donut chart of the project split. Every constructor inflates the layout, binds the
 * fields, sets the year title and configures the chart, so loadData can be called any time after
 * construction. loadData posts an optional oId to the statistics endpoint. On success it fills the
 * counts from fixed response keys, and if a pieChart array is present it turns that array into
 * NameValueResult items. Those items feed both the two per-status text views (through getStrByKey)
 * and setPieData1. A failed request shows a short toast.
 */
package com.elbetra.feature.cgoperate.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.date.DateUtil;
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
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.bean.NameValueResult;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CgSuperviseView extends LinearLayout {
    @BindView(R.id.supervise_top_ll)
    LinearLayout mLlTop;

    @BindView(R.id.cg_supervise_year_title)
    TextView mTxtSuperviseYearTitle;        // 年度
    @BindView(R.id.cg_supervise_proj_count_tv)
    TextView mTxtSupervisePojCount;         // 督办件数

    @BindView(R.id.cg_supervise_key_proj_count_tv)
    TextView mTxtSuperviseKeyPojCount;          // 重要件数
    @BindView(R.id.cg_supervise_key_special_proj_count_tv)
    TextView mTxtSuperviseKeySpecialPojCount;   // 专项件数
    @BindView(R.id.cg_supervice_ywcxm_count_txt)
    TextView mTxtSupervisePojYwcxmCount;        // 已完成项目_年度
    @BindView(R.id.cg_supervice_wwcxm_count_txt)
    TextView mTxtSuperviseWwcxmPojCount;        // 未完成项目_年度
    @BindView(R.id.cg_supervise_new_proj_count_txt)
    TextView mTxtSuperviseNewPojCount;          // 新成立_年度
    @BindView(R.id.cg_supervise_lagging_proj_count_txt)
    TextView mTxtSuperviseLaggingPojCount;      // 滞后_年度

    @BindView(R.id.cg_supervise_stat_pie_chart_1)
    PieChart mPieChart1;

    /**
     * Slice colour keyed by entry name, shared by all instances; setPieData1 falls back to a fixed
     * blue for any name not in this map.
     */
    private static Map<String, Integer> colorMap = new HashMap<>();

    static {
        colorMap.put("已完成项目", Color.parseColor("#24BC80"));
        colorMap.put("未完成项目", Color.parseColor("#F56C6C"));
    }

    public CgSuperviseView(Context context) {
        super(context);
        initViews(context);
    }

    public CgSuperviseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CgSuperviseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot true adds the layout's children directly under this view; binding must come
        // after inflation, since required lookups fail on views that do not exist yet.
        LayoutInflater.from(context).inflate(R.layout.view_cg_supervise, this, true);
        ButterKnife.bind(this);
        // Computed once at construction, so the title keeps the year the view was created in.
        mTxtSuperviseYearTitle.setText(DateUtil.thisYear() + "年督办项目数据");
        initPie1();
    }

    private void initPie1() {
        // Percent mode draws each slice as its share of the sum, e.g. values 3 and 1 become 75%
        // and 25%; PercentFormatter in setPieData1 relies on this.
        mPieChart1.setUsePercentValues(true);

        // disable description text
        mPieChart1.getDescription().setEnabled(false);

        // set margins for the chart手动设置边距而不是根据屏幕尺寸自动调整边距
        mPieChart1.setExtraOffsets(0f, 0f, 0f, 0f);
        //设置拖拽的阻力摩擦系数[0,1]
        mPieChart1.setDragDecelerationFrictionCoef(0.95f);

        //设置中央区域是否可以划分为空白(没有内容),如果这样做，那么饼图看起来像一个“甜甜圈”
        mPieChart1.setDrawHoleEnabled(true);
        // 设置中央区域的颜色,默认是白色
        mPieChart1.setHoleColor(Color.TRANSPARENT);
        // 设置中央区域之外的透明圆的颜色，它在饼图内绘制系列的颜色
        mPieChart1.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart1.setTransparentCircleAlpha(110);
        //设置中间区域空白半径
        mPieChart1.setHoleRadius(70f);
        //设置透明圆的半径，设置为 0 来禁用它
        mPieChart1.setTransparentCircleRadius(70f);

        mPieChart1.setDrawCenterText(false);  // 不展示中间文字

        //设置饼状图是否可以旋转，设为false则不可旋转(照样可拖动)，默认为true
        mPieChart1.setRotationAngle(0f);
        // With rotation off and the angle fixed at 0, the first list entry always starts at the
        // same position on the ring.
        mPieChart1.setRotationEnabled(false);
        // Taps still highlight a slice; setPieData1 sets the selection shift to 0, so a
        // highlighted slice stays in place.
        mPieChart1.setHighlightPerTapEnabled(true);

        mPieChart1.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof PieEntry) {
                    PieEntry piee = (PieEntry) e;
                }
            }

            @Override
            public void onNothingSelected() {
            }

        });

        // customize legends
        Legend l = mPieChart1.getLegend();
        // Legend and entry labels are both hidden, so slice names reach the user only through the
        // status text views.
        l.setEnabled(false);

        //设置标签文字(每行数据前标注的文字即第一个数据使用的文字标注)
        // entry label styling
        mPieChart1.setEntryLabelColor(Color.RED);
        mPieChart1.setEntryLabelTextSize(12f);
        mPieChart1.setDrawEntryLabels(false); // 隐藏饼图中文字
        mPieChart1.setDrawEntryLabels(false); // 隐藏饼图中文字
    }

    /**
     * Rebuilds the chart from the list, adding one entry and one colour per item in list order, so
     * entries and colors stay index-aligned. List order sets slice order. For example, items (A,3)
     * and (B,1) give a 75% slice in A's colour and a 25% slice in B's colour. A null list throws
     * on size().
     */
    private void setPieData1(List<NameValueResult> jzcsfxResultList) {
        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        //为图标填充数据
        List<Integer> colors = new ArrayList<>();
        List<PieEntry> entries = new ArrayList<>();
        for (int i = 0; i < jzcsfxResultList.size(); i++) {
            NameValueResult tmpdata = jzcsfxResultList.get(i);
            String jzcsname = tmpdata.getName();
            int jzcsvalue = tmpdata.getValue();
            entries.add(new PieEntry(jzcsvalue, jzcsname));        //value - value, label - "项目" - label
            // Names not in colorMap all share the same blue, so two unknown names become
            // indistinguishable slices.
            colors.add(colorMap.containsKey(jzcsname) ? colorMap.get(jzcsname) : Color.parseColor("#1678FF"));
        }

        //用set传入Entry中的特定模式和属性来改变组的颜色和图标
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);//扇区之间的间隔
        dataSet.setSelectionShift(0f);//选中时扇区的偏移距离
        dataSet.setColors(colors);//设置每个区域的颜色
        PieData data = new PieData(dataSet);//饼图总的数据集
        // The formatter is set although setDrawValues(false) below keeps values from being drawn;
        // it only matters if values are turned on.
        data.setValueFormatter(new PercentFormatter(mPieChart1));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);//设置字体颜色
        // 是否显示饼状图扇形区域上的数字，将enabled设置为false即可不显示数字
        data.setDrawValues(false);

        mPieChart1.setData(data);

        // undo all highlights
        mPieChart1.highlightValues(null);
        //更新MPAndroidChart图标视图，在更改数据后调用此方法。
        mPieChart1.invalidate();

        // The animation also triggers the redraw: slices grow vertically over 1000 ms.
        mPieChart1.animateY(1000, Easing.EaseInOutQuad);
    }

    /**
     * Linear search returning the first item whose name equals key, with its value as text. For
     * example, key B in [(A,3),(B,1)] gives "1"; no match gives "", which blanks the text view.
     */
    private String getStrByKey(List<NameValueResult> jzcsfxResultList, String key) {
        for (int i = 0; i < jzcsfxResultList.size(); i++) {
            if (StrUtil.equals(key, jzcsfxResultList.get(i).getName())) {
                return jzcsfxResultList.get(i).getValue() + "";
            }
        }
        return "";
    }


    /**
     * 隐藏头部文字
     */
    public void hideTopTitle() {
        // GONE removes the header from layout, so it takes no space; nothing shown here restores
        // it.
        mLlTop.setVisibility(GONE);
    }

    /**
     * 加载给定单位Id下的图表数据
     * @param oId 单位Id，为空时不限定单位
     */
    public void loadData(String oId) {
        // 根据单位id ， 通过接口拿到数据,刷新界面
        JSONObject jsonObject = new JSONObject();
        try {
            // oId is sent only when non-empty; null or "" posts "{}", which the endpoint treats as
            // unrestricted per the doc comment. put declares a checked JSONException, hence the
            // try.
            if (StrUtil.isNotEmpty(oId)) {
                jsonObject.put("oId", oId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Asynchronous; the response arrives as an untyped Object and is checked as JSON before
        // use.
        XHttp.post(ServerInfo.SERVER_maintain_superviseproj_screenStatistics)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object statdata) {
                        // If the response's string form is not JSON, every view keeps its previous
                        // text and the chart its previous data.
                        if (JSONUtil.isJson(statdata.toString())) {
                            cn.hutool.json.JSONObject tmpStatdataObj = JSONUtil.parseObj(statdata);
                            // getInt with default 0 shows "0" for any missing key instead of
                            // failing.
                            mTxtSupervisePojCount.setText(tmpStatdataObj.getInt("count_all", 0) + "");
                            mTxtSuperviseKeyPojCount.setText(tmpStatdataObj.getInt("col1", 0) + "");
                            mTxtSuperviseKeySpecialPojCount.setText(tmpStatdataObj.getInt("col2", 0) + "");
                            mTxtSuperviseNewPojCount.setText(tmpStatdataObj.getInt("col5", 0) + "");
                            mTxtSuperviseLaggingPojCount.setText(tmpStatdataObj.getInt("col6", 0) + "");
                            // Without pieChart, the two status counts and the chart keep whatever
                            // the previous load set.
                            if (tmpStatdataObj.containsKey("pieChart")) {
                                JSONArray innerJSON2 = tmpStatdataObj.getJSONArray("pieChart");
                                Gson gson = new Gson();
                                // A TypeToken is needed because erasure would otherwise lose the
                                // NameValueResult element type of the list.
                                List<NameValueResult> mapList = gson.fromJson(innerJSON2.toString(), new TypeToken<List<NameValueResult>>() {
                                }.getType());

                                // These keys match the colorMap keys, so each text count agrees
                                // with the slice coloured for that name.
                                mTxtSupervisePojYwcxmCount.setText(getStrByKey(mapList, "已完成项目"));
                                mTxtSuperviseWwcxmPojCount.setText(getStrByKey(mapList, "未完成项目"));

                                setPieData1(mapList);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super runs the base subscriber's error handling before the extra toast.
                        super.onError(e);
                        MyToastUtil.showShort(CgSuperviseView.this.getContext(), "加载失败", e);
                    }
                });
    }
}
