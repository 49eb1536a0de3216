/*
 * Shows a donut chart comparing the cumulative finished amount with the plan amount, plus text
 * counts and a completion percentage, for the cached user's organisation in the current year and
 * month. Construction inflates the layout, configures the chart and immediately posts a request.
 * The response callback passes parsed numbers, or zeros on failure, to setPieData, which rebuilds
 * and animates the chart. Tapping a slice sends that slice's label to an optional
 * OrgFinishStatClick listener, which is read at tap time and so may be set before or after the
 * response arrives.
 */
package com.elbetra.feature.plan.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlanOrgFinishStatView extends RelativeLayout {

    private PieChart mPieChart;
    /**
     * These text views show the finished count, the plan count and the completion percentage, and
     * only setPieData fills them.
     */
    private TextView mTxtLjwcCount;
    private TextView mTxtNdjhCount;
    private TextView mTxtTzwcper;
    /**
     * Read at tap time; while null, taps are not reported.
     */
    private OrgFinishStatClick orgFinishStatClick;

    public PlanOrgFinishStatView(Context context) {
        super(context);
        initView(context);
    }

    public PlanOrgFinishStatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlanOrgFinishStatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor runs this once, so each view instance sends one request from initPie; the
     * view IDs must exist in layout_plan_stat_pie_chart.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_plan_stat_pie_chart, this, true);
        mPieChart = findViewById(R.id.plan_stat_pie_chart);
        mTxtLjwcCount = findViewById(R.id.plan_legend_ljwc_count);
        mTxtNdjhCount = findViewById(R.id.plan_legend_ndjh_count);
        mTxtTzwcper = findViewById(R.id.plan_tzwcper_count);
        initPie();
    }

    private void initPie() {
        // Percent mode sizes slices relative to the sum of both entries, so finish 30 and plan 100
        // draw as about 23% and 77%, not as 30% of the plan.
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setExtraOffsets(0, 0, 0, 0);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        // Placeholder until a response arrives; setPieData replaces it with the server percentage.
        mPieChart.setCenterText("0%");
        mPieChart.setCenterTextColor(Color.parseColor("#001436"));
        mPieChart.setCenterTextSize(24);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.TRANSPARENT);
        mPieChart.setTransparentCircleAlpha(110);
        // The hole and the transparent circle share one radius, so no translucent ring appears
        // between the hole and the slices.
        mPieChart.setHoleRadius(58f);
        mPieChart.setTransparentCircleRadius(58f);
        mPieChart.setDrawCenterText(true);
        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(false);
        mPieChart.setHighlightPerTapEnabled(true);
        mPieChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // The label is either "累计完成" or "年度计划", as set in setPieData, so the listener can
                // tell which slice was tapped.
                if (e instanceof PieEntry) {
                    PieEntry pieEntry = (PieEntry) e;
                    if (orgFinishStatClick != null) {
                        orgFinishStatClick.doOrgFinishStatClick(pieEntry.getLabel());
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
        mPieChart.getLegend().setEnabled(false);
        // Entry labels are turned off below, so this color and size only take effect if label
        // drawing is enabled again.
        mPieChart.setEntryLabelColor(Color.RED);
        mPieChart.setEntryLabelTextSize(12);
        mPieChart.setDrawEntryLabels(false);
        // The request runs last, so the chart is fully configured before any response reaches
        // setPieData.
        getLjwcNdjh();
    }

    /**
     * Builds a request body with the current year, the 1-based month and, when the cached user has
     * an organisation, its oPid. Any exception while filling the body is swallowed, and the
     * request is still sent with whichever fields were added.
     */
    private void getLjwcNdjh() {
        JSONObject js = new JSONObject();
        try {
            js.put("planYear", DateUtil.date().year());
            js.put("planMonth", DateUtil.date().monthStartFromOne());
            DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            if (user!=null && user.getOrg() != null) {
                js.put("oPid", user.getOrg().getoPid());
            }
        } catch (Exception ignored) {
        }
        XHttp.post(ServerInfo.SERVER_maintain_all_stat)
                .upJson(js.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        String body = response.toString();
                        // A body that does not start with "{", or an object without "counts",
                        // leaves the chart with its previous values.
                        if (body.startsWith("{")) {
                            try {
                                JSONObject json = JsonUtil.toJSONObject(response);
                                if (json.has("counts")) {
                                    JSONArray js = json.getJSONArray("counts");
                                    if (js.length() > 0) {
                                        // Only the first element of counts is used; finish, per
                                        // and plan arrive as strings, and any missing key stays 0.
                                        JSONObject obj = js.getJSONObject(0);
                                        float f1 = 0, f2 = 0, f3 = 0;
                                        if (obj.has("finish")) {
                                            f1 = NumberUtil.parseNumber(obj.getString("finish")).floatValue();
                                        }
                                        if (obj.has("per")) {
                                            f2 = NumberUtil.parseNumber(obj.getString("per")).floatValue();
                                        }
                                        if (obj.has("plan")) {
                                            f3 = NumberUtil.parseNumber(obj.getString("plan")).floatValue();
                                        }
                                        // Arguments go in plan, finish, percentage order, matching
                                        // setPieData's parameters.
                                        setPieData(f3, f1, f2);
                                    } else {
                                        setPieData(0, 0, 0);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // A parse failure resets everything to zero instead of leaving the
                                // old numbers on screen.
                                setPieData(0, 0, 0);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The base handler runs first, then the chart falls back to zeros.
                        setPieData(0, 0, 0);
                    }
                }) {
                });
    }

    /**
     * 设置饼状图数值
     */
    private void setPieData(float f1, float f2, float f3) {
        // Parameters are f1 = plan, f2 = finished and f3 = percentage. Counts are rounded to one
        // decimal, so 12.345 shows "12.3".
        mTxtLjwcCount.setText(NumberUtil.roundStr(f2, 1) + "");
        mTxtNdjhCount.setText(NumberUtil.roundStr(f1, 1) + "");
        // This text shows the raw float, so 45 appears as "45.0%", while the center text below is
        // rounded to one decimal.
        mTxtTzwcper.setText(f3 + "%");
        mPieChart.setCenterText(NumberUtil.roundStr(f3, 1) + "%");
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Entry order fixes slice order: finished first, plan second, matching the first and
        // second colors added below.
        entries.add(new PieEntry(f2, "累计完成"));
        entries.add(new PieEntry(f1, "年度计划"));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        // A zero shift stops a tapped slice from growing, because selection is only used to report
        // the label.
        dataSet.setSelectionShift(0f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        colors.add(Color.parseColor("#F8C300"));
        colors.add(Color.parseColor("#0060FF"));
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter(mPieChart));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        // Percent-formatted values are configured but not drawn on the slices.
        data.setDrawValues(false);
        mPieChart.setData(data);
        // Clears any earlier highlight so no stale selection refers to the replaced entries.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
        // The animation replays on every update, including the zero fallback.
        mPieChart.animateY(1000, Easing.EaseInOutQuad);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 点击事件
     */
    public interface OrgFinishStatClick {
        /**
         * Receives the tapped slice's label.
         */
        void doOrgFinishStatClick(String label);
    }

    /**
     * Replaces any previous listener; passing null turns off tap reporting.
     */
    public void setOrgFinishStatClick(OrgFinishStatClick orgFinishStatClick) {
        this.orgFinishStatClick = orgFinishStatClick;
    }

}
