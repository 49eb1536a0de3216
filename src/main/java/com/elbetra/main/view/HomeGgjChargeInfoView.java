/*
 * Shows summary mileage and count figures in a compound LinearLayout and opens a web report page
 * when tapped. Construction inflates the layout into this view and binds the text fields. Nothing
 * is fetched until refresh() is called, which posts a request keyed on the current year and writes
 * the returned numbers into the bound text views. A tap on the view starts BaseWebH5Activity with
 * a report URL that carries the cached user's organisation id when one is available.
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

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class HomeGgjChargeInfoView extends LinearLayout {

    /**
     * Filled with the total mileage to three decimals by the success callback; it keeps its
     * laid-out text until a response with a count object arrives.
     */
    @BindView(R.id.tv_guanxia_total_mile)
    TextView tvTotalMile;
    @BindView(R.id.tv_guanxia_operating_company_count)
    TextView tvOperatingCompany;
    @BindView(R.id.tv_guanxia_road_section_proj_count)
    TextView tvRoadSectionProjCount;
    @BindView(R.id.tv_guanxia_man_section_count)
    TextView tvManSectionCount;

    /**
     * Each of these three lines combines one mileage and one section count into a single formatted
     * string.
     */
    @BindView(R.id.tv_national_way)
    TextView tvNationalWay;
    @BindView(R.id.tv_province_way)
    TextView tvProvinceWay;
    @BindView(R.id.tv_county_way)
    TextView tvCountyWay;

    public HomeGgjChargeInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeGgjChargeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * All three constructors go through initViews, so inflation works whether the view is created
     * in code or from XML.
     */
    public HomeGgjChargeInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up required ids among the
     * children added here. With attachToRoot set to true, this LinearLayout becomes the parent of
     * the inflated content.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_ggj_charge_info, this, true);
        ButterKnife.bind(this);
        // The listener is set on the whole view, so a tap on any child that does not consume
        // clicks opens the report page.
        setOnClickListener(v -> {
            jump2BaseDataPage(BaseWebH5WebViewFragment.class.getName());
        });
    }

    /**
     * Public entry point for loading data; the caller decides when to load, and each call issues a
     * fresh request.
     */
    public void refresh() {
        integrationCount();
    }

    private void jump2BaseDataPage(String className) {
        Intent i = new Intent();
        i.setClass(getContext(), BaseWebH5Activity.class);
        i.putExtra("qmui_intent_dst_fragment_name", className);

        Bundle bundle = new Bundle();
        // Reads the cached user; the second argument is what comes back when nothing is stored
        // under that key.
        ACache ACache_ = ACache.get("UserInfo");
        DetailUser detailUser = ACache_.getSerializable("detailUser", new DetailUser());
        // Each link in the chain is checked, so a missing user, org or org id falls back to the
        // same URL with an empty orgId parameter instead of throwing.
        if (detailUser != null && detailUser.getOrg() != null && detailUser.getOrg().getoId() != null) {
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report?viewlet=fr-reports/maintain-repair/road-net-traffic/roadProjectSectionDetail.frm&orgId=" + detailUser.getOrg().getoId());
        } else {
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report?viewlet=fr-reports/maintain-repair/road-net-traffic/roadProjectSectionDetail.frm&orgId=");
        }
        // The fragment class name and the URL bundle travel as separate extras: the receiver finds
        // the class under one key and the URL inside the bundle under "url".
        i.putExtra("qmui_intent_fragment_arg", bundle);
        getContext().startActivity(i);
    }

    /**
     * 综合统计查询
     */
    private void integrationCount() {
        // The request body holds a single dataVersion field set to the current calendar year.
        JSONObject obj = new JSONObject();
        // JSONObject.put declares a checked JSONException, hence the try; if it fails, the body is
        // sent without dataVersion.
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date(System.currentTimeMillis());
            calendar.setTime(date);
            obj.put("dataVersion", calendar.get(Calendar.YEAR));
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_sysroadcollection_integrationCount)
                .upJson(obj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resultObj) {
                        // The response's string form must be JSON text; anything else is ignored
                        // and the views keep their previous values.
                        if (JSONUtil.isJson(resultObj.toString())) {
                            cn.hutool.json.JSONObject resultJson = JSONUtil.parseObj(resultObj);
                            // Without a count object, none of the views is updated.
                            if (resultJson.containsKey("count")) {
                                cn.hutool.json.JSONObject data = resultJson.getJSONObject("count");
                                // Missing keys fall back to 0. For example, yhxtMileage 1234.56789
                                // shows as 1234.568, and an absent value shows as 0.000.
                                tvTotalMile.setText(String.format("%.3f", data.getDouble("yhxtMileage", 0.0)));
                                tvOperatingCompany.setText(data.getInt("operatorCount", 0) + "");
                                tvRoadSectionProjCount.setText(data.getInt("rspNameCount", 0) + "");
                                tvManSectionCount.setText(data.getInt("rsIdCount", 0) + "");
                                // Each line fills in one mileage to three decimals and one integer
                                // count. For example, ggMileage 12.3456 and ggCount 7 place 12.346
                                // and 7 into the template.
                                tvNationalWay.setText(String.format("国高：%.3fKm，管养段落：%d条", data.getDouble("ggMileage", 0.0), data.getInt("ggCount", 0)));
                                tvProvinceWay.setText(String.format("省高：%.3fKm，管养段落：%d条", data.getDouble("sgMileage", 0.0), data.getInt("sgCount", 0)));
                                tvCountyWay.setText(String.format("县道：%.3fKm，管养段落：%d条", data.getDouble("xdMileage", 0.0), data.getInt("xdCount", 0)));
                            }
                        }
                    }
                });
    }

}
