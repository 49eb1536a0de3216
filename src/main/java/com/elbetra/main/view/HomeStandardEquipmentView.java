/*
 * Shows a block of road network totals. Construction inflates a layout into this LinearLayout,
 * binds its TextViews and makes the whole block open a web report page on tap. refresh() posts the
 * current year as dataVersion to an integration count endpoint and, on success, fills total
 * mileage, company, project and section counts, plus one mileage and section line per road class.
 * The constructors do not call refresh, so the texts keep their layout values until the owner
 * calls it.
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
import com.xuexiang.xhttp2.request.PostRequest;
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

public class HomeStandardEquipmentView extends LinearLayout {

    //总里程
    @BindView(R.id.tv_guanxia_total_mile)
    TextView tvTotalMile;

    //运营公司数
    @BindView(R.id.tv_guanxia_operating_company_count)
    TextView tvOperatingCompany;

    //公路工程项目（条）
    @BindView(R.id.tv_guanxia_road_section_proj_count)
    TextView tvRoadSectionProjCount;

    //管理养护路段（条）
    @BindView(R.id.tv_guanxia_man_section_count)
    TextView tvManSectionCount;

    //国高
    @BindView(R.id.tv_national_way)
    TextView tvNationalWay;

    //省高
    @BindView(R.id.tv_province_way)
    TextView tvProvinceWay;

    //县道
    @BindView(R.id.tv_county_way)
    TextView tvCountyWay;

    /**
     * All three constructors end in initViews, so the view behaves the same whether it is built in
     * code or inflated from XML.
     */
    public HomeStandardEquipmentView(Context context) {
        super(context);
        initViews(context);
    }


    public HomeStandardEquipmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    public HomeStandardEquipmentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
    }


    private void initViews(Context context) {
        // attachToRoot true adds the layout's children directly under this view, which
        // ButterKnife.bind then searches for the @BindView ids.
        LayoutInflater.from(context).inflate(R.layout.view_block_info, this, true);
        ButterKnife.bind(this);

        // The listener sits on the whole block, and it always asks for the same fragment class.
        setOnClickListener(view -> {
            jump2BaseDataPage(BaseWebH5WebViewFragment.class.getName());
        });
    }

    //刷新
    public void refresh() {
        //综合数据
        integrationCount();
    }

    /**
     * Builds an explicit intent for BaseWebH5Activity, passing the fragment class name and a
     * Bundle holding the report url under the qmui intent extra keys.
     */
    private void jump2BaseDataPage(String fragmentName) {
        Intent intent = new Intent();
        intent.setClass(getContext(), BaseWebH5Activity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", fragmentName);
        Bundle args = new Bundle();

        // Reads the cached user from the UserInfo cache, with a new DetailUser passed as the
        // default value.
        DetailUser cacheDetailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        // If the user, its org or the org id is null, the url ends with an empty orgId value
        // rather than failing.
        if (cacheDetailUser == null || cacheDetailUser.getOrg() == null || cacheDetailUser.getOrg().getoId() == null) {
            args.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report?viewlet=fr-reports/maintain-repair/road-net-traffic/roadProjectSectionDetail.frm&orgId=");
        } else {
            args.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report?viewlet=fr-reports/maintain-repair/road-net-traffic/roadProjectSectionDetail.frm&orgId=" + cacheDetailUser.getOrg().getoId());
        }
        intent.putExtra("qmui_intent_fragment_arg", args);

        getContext().startActivity(intent);
    }

    private void integrationCount() {

        // Only the year goes in the body, so a call made at any time in year Y sends
        // {"dataVersion":Y}.
        JSONObject paramsObj = new JSONObject();
        // JSONObject.put declares a checked JSONException; if it fails, the stack trace is printed
        // and the body is sent without dataVersion.
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            paramsObj.put("dataVersion", calendar.get(Calendar.YEAR));
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest str = XHttp.post(ServerInfo.SERVER_sysroadcollection_integrationCount);
        // The response is read as a plain Object and parsed again with hutool, so its shape is
        // checked at run time rather than by a typed entity.
        str.upJson(paramsObj.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object entity) {
                        // A response whose text is not JSON, or that has no count key, leaves
                        // every text unchanged.
                        if (JSONUtil.isJson(entity.toString())) {
                            cn.hutool.json.JSONObject obj = JSONUtil.parseObj(entity);
                            if (obj.containsKey("count")) {
                                cn.hutool.json.JSONObject jsonObject = obj.getJSONObject("count");
                                // Mileage is shown with three decimals, e.g. 12.3456 becomes
                                // 12.346; a missing key shows 0.000, and missing counts show 0.
                                tvTotalMile.setText(String.format("%.3f", jsonObject.getDouble("yhxtMileage", 0.0)));
                                tvOperatingCompany.setText(jsonObject.getInt("operatorCount", 0) + "");
                                tvRoadSectionProjCount.setText(jsonObject.getInt("rspNameCount", 0) + "");
                                tvManSectionCount.setText(jsonObject.getInt("rsIdCount", 0) + "");

                                // Each road class line joins its mileage and section count, e.g.
                                // ggMileage 5.5 and ggCount 2 give 国高：5.500Km，管养段落：2条.
                                tvNationalWay.setText(String.format("国高：%.3fKm，管养段落：%d条", jsonObject.getDouble("ggMileage", 0.0), jsonObject.getInt("ggCount", 0)));
                                tvProvinceWay.setText(String.format("省高：%.3fKm，管养段落：%d条", jsonObject.getDouble("sgMileage", 0.0), jsonObject.getInt("sgCount", 0)));
                                tvCountyWay.setText(String.format("县道：%.3fKm，管养段落：%d条", jsonObject.getDouble("xdMileage", 0.0), jsonObject.getInt("xdCount", 0)));

                            }
                        }

                    }
                });
    }

}
