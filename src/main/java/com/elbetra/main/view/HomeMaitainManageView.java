/*
 * Home-screen card that shows planned and completed investment, a completion percentage, a
 * construction count and a PQI value fetched from the server, and opens a web report when tapped.
 * Each constructor calls initViews, which inflates the layout and binds the text fields, so they
 * are ready before any call to refresh. Nothing is fetched until a caller invokes refresh. That
 * call posts the cached user's organisation id and, on success, fills the fields from the
 * response's count object. A tap anywhere on the card builds the report address from the same
 * cached user and starts BaseWebH5Activity.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.h5link.common.BaseWebH5WebViewFragment;
import com.elbetra.feature.h5link.roadnetwork.activity.BaseWebH5Activity;
import com.elbetra.patrolchat.R;

import org.json.JSONObject;

public class HomeMaitainManageView extends LinearLayout {
    @BindView(R.id.plan_cost_tv)
    TextView tvPlanCost;
    @BindView(R.id.plan_cost_unit_tv)
    TextView tvPlanCostUnit;
    @BindView(R.id.complete_cost_tv)
    TextView tvCompleteCost;
    @BindView(R.id.complete_cost_unit_tv)
    TextView tvCompleteCostUnit;
    @BindView(R.id.complete_percent_tv)
    TextView tvCompletePercent;
    @BindView(R.id.maintain_construction_count_tv)
    TextView tvMaintainConstructionCount;
    @BindView(R.id.road_assessment_tv)
    TextView tvRoadAssessment;

    public HomeMaitainManageView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeMaitainManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeMaitainManageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this card, which
        // ButterKnife.bind needs in order to find the bound ids; binding first would throw on the
        // first required view.
        LayoutInflater.from(context).inflate(R.layout.view_maintain_manage, this, true);
        ButterKnife.bind(this);

        // The listener sits on the whole card, so a tap on any child that does not consume clicks
        // itself opens the report.
        setOnClickListener(v -> jump2BaseDataPage(BaseWebH5WebViewFragment.class.getName()));
    }


    /**
     * Public entry point for the owner to reload the figures; each call issues a fresh request and
     * overwrites the texts when it answers.
     */
    public void refresh(){
        yhglCount();
    }

    /**
     * 养护管理统计
     */
    private void yhglCount() {
        JSONObject jsonData = new JSONObject();
        try {
            // If no user is cached or it has no organisation, this line throws, the exception is
            // only printed, and the request goes out with an empty JSON object.
            DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
            jsonData.put("orgId", detailUser.getOrg().getoId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_intelligentscreen_yhglCount)
                .upJson(jsonData.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resp) {
                        // Only a response whose text is JSON and which carries a count object
                        // updates the card; otherwise the previous texts stay.
                        if (JSONUtil.isJson(resp.toString())) {
                            cn.hutool.json.JSONObject resultObject = JSONUtil.parseObj(resp);

                            if (resultObject.containsKey("count")) {
                                cn.hutool.json.JSONObject targetPojo = resultObject.getJSONObject("count");
                                // 养护管理 --- 规划投资
                                Double gstz = targetPojo.getDouble("fyGstz", 0.0D);
                                // 养护管理 --- 完成投资
                                Double wcqk = targetPojo.getDouble("fyWcqk", 0.0D);
                                // 养护管理 --- 完成百分比
                                Double wcbfb = 0.0D;
                                // The ratio is taken before either amount is rescaled, so both are
                                // in the same unit; a planned amount of zero or less leaves it at
                                // 0. Example: 6000 completed of 25000 planned gives 0.24.
                                if (gstz > 0) {
                                    wcbfb = wcqk / gstz;
                                }

                                // Amounts above 10000 are divided by 10000 and shown with the
                                // larger unit: 25000 becomes 2.50 亿元, while exactly 10000 stays
                                // 10000.00 万元.
                                if (gstz > 10000) {
                                    gstz /= 10000D;
                                    tvPlanCostUnit.setText("亿元");
                                } else {
                                    tvPlanCostUnit.setText("万元");
                                }
                                tvPlanCost.setText(String.format("%.2f", gstz));

                                if (wcqk > 10000) {
                                    wcqk /= 10000D;
                                    tvCompleteCostUnit.setText("亿元");
                                } else {
                                    tvCompleteCostUnit.setText("万元");
                                }

                                tvCompleteCost.setText(String.format("%.2f", wcqk));

                                // The ratio times 100 with two decimals, so 0.24 shows as 24.00;
                                // the text itself carries no percent sign.
                                tvCompletePercent.setText(String.format("%.2f", wcbfb * 100));

                                // Formatting to a String keeps setText from treating the int as a
                                // resource id; a missing sgTotal shows 0.
                                tvMaintainConstructionCount.setText(String.format("%d", targetPojo.getInt("sgTotal", 0)));

                                tvRoadAssessment.setText(String.format("%.2f", targetPojo.getDouble("PQI", 0.0D)));
                            }
                        }
                    }
                });
    }



    /**
     * @param clzName 目标Fragment类名，跳转到H5报表页面
     */
    private void jump2BaseDataPage(String clzName){
        // The explicit intent carries the fragment class name and an argument bundle that holds
        // the report address under the url key.
        Intent intent = new Intent();
        intent.setClass(getContext(), BaseWebH5Activity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", clzName);
        Bundle bundle = new Bundle();

        // An empty DetailUser is passed as the fallback value; with it, or with no organisation or
        // id, the else branch builds the same address with an empty orgId.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String orgId = null;
        if (detailUser != null && detailUser.getOrg() != null && detailUser.getOrg().getoId() != null) {
            orgId = detailUser.getOrg().getoId();
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report" +
                    "?viewlet=fr-reports/dgDisplay/mobile_yhgl_dis.cpt" +
                    "&__bypagesize__=false&orgId=" + orgId);
        } else {
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report" +
                    "?viewlet=fr-reports/dgDisplay/mobile_yhgl_dis.cpt" +
                    "&__bypagesize__=false&orgId=");
        }

        intent.putExtra("qmui_intent_fragment_arg", bundle);
        getContext().startActivity(intent);
    }
}
