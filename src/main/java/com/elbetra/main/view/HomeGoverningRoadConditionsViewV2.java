/*
 * Shows a home-screen road-statistics card. refresh() posts the current year to the same count
 * endpoint and fills total mileage, company, project and section counts, plus one mileage and
 * segment-count line for each of three highway classes. ButterKnife binds the views once initViews
 * has inflated the layout. A tap opens BaseWebH5Activity with a web fragment whose url is built
 * from the cached user's organisation id and the current year. Without that id, the tap shows a
 * toast instead.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUtil;
import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.h5link.common.BaseWebH5WebViewFragment;
import com.elbetra.feature.h5link.roadnetwork.activity.BaseWebH5Activity;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class HomeGoverningRoadConditionsViewV2 extends LinearLayout {

    /**
     * Total mileage, three decimals.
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
     * National line, filled from ggMileage and ggCount.
     */
    @BindView(R.id.tv_national_way)
    TextView tvNationalWay;
    /**
     * Provincial line, filled from sgMileage and sgCount.
     */
    @BindView(R.id.tv_province_way)
    TextView tvProvinceWay;
    /**
     * Filled from xdMileage and xdCount, the connector-line figures.
     */
    @BindView(R.id.tv_county_way)
    TextView tvCountyWay;

    public HomeGoverningRoadConditionsViewV2(Context context) {
        super(context);
        initViews(context);
    }

    public HomeGoverningRoadConditionsViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeGoverningRoadConditionsViewV2(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    /**
     * Inflation must come before ButterKnife.bind, since the bound TextViews come from this
     * layout.
     */
    private void initViews(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_governing_road_conditions_v2, this, true);
        ButterKnife.bind(this);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jump2BaseDataPage(BaseWebH5WebViewFragment.class.getName());
            }
        });
    }
    /**
     * Only re-queries the counts; the click target's url is rebuilt on each tap, not here.
     */
    public void refresh() {
        integrationCount();
    }


    /**
     * Builds an intent for BaseWebH5Activity that names the web fragment class and passes a Bundle
     * holding the report url as the fragment argument.
     */
    private void jump2BaseDataPage(String page) {

        Intent intent = new Intent();
        intent.setClass(getContext(), BaseWebH5Activity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", page);

        Bundle args = new Bundle();

        // Reads the user from the UserInfo cache with a fresh DetailUser as the fallback; the
        // checks below stop on a null user, organisation or organisation id.
        DetailUser mDetialUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if(mDetialUser != null && mDetialUser.getOrg() != null && mDetialUser.getOrg().getoId() != null){
            // The year comes from Hutool's current date, so after the calendar year changes, the
            // link asks for the new version.
            DateTime now = DateUtil.date();
            int year = now.year();
            // The organisation id and year are appended as query parameters; e.g. oId 15 in year Y
            // gives a link ending orgId=15&version=Y.
            String myH5Link = "http://203.0.113.10:7003/webroot/decision/view/report?viewlet=fr-reports/maintain-repair/road-net-traffic/roadProjectSectionDetail.frm&orgId="+mDetialUser.getOrg().getoId()+"&version="+year;
            args.putString("url", myH5Link);
            intent.putExtra("qmui_intent_fragment_arg", args);
            getContext().startActivity(intent);
        }
        else{
            // No activity starts in this branch; a short toast asks the user to retry.
            MyToastUtil.showShort(getContext(), "用户机构获取失败，请重试");
        }
    }

    /**
     * 互通数据量统计
     */
    private void integrationCount() {
        // The body holds dataVersion set to the current year; if put throws its checked
        // JSONException, the body is sent as {}.
        JSONObject jsonObject = new JSONObject();
        try {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            jsonObject.put("dataVersion", year);
        } catch(Exception ex) {
            ex.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_sysroadcollection_integrationCount)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject map = JSONUtil.parseObj(o);

                            // Only a JSON reply holding a count object updates the card; otherwise
                            // the views keep their last text.
                            if (map.containsKey("count")) {
                                cn.hutool.json.JSONObject countMileageStatByBaseInfo = map.getJSONObject("count");

                                int operatorCount = countMileageStatByBaseInfo.getInt("operatorCount", 0);//运营公司总个数
                                double yhxtMileage = countMileageStatByBaseInfo.getDouble("yhxtMileage", 0d);//交调路总里程
                                int rspNameCount = countMileageStatByBaseInfo.getInt("rspNameCount", 0);//工程项目总个数
                                int rsIdCount = countMileageStatByBaseInfo.getInt("rsIdCount", 0);//路段总个数

                                // Mileage uses %.3f in the default locale, while counts go through
                                // string concatenation, e.g. 1520.25 becomes 1520.250 and 43 stays
                                // 43.
                                tvTotalMile.setText(String.format("%.3f", yhxtMileage));
                                tvOperatingCompany.setText(operatorCount + "");
                                tvRoadSectionProjCount.setText(rspNameCount + "");
                                tvManSectionCount.setText(rsIdCount + "");

                                // 互通公路
                                double ggMileage = countMileageStatByBaseInfo.getDouble("ggMileage", 0d);
                                // Absent keys read as 0, so missing class figures display as 0.000
                                // and 0.
                                int ggCount = countMileageStatByBaseInfo.getInt("ggCount", 0);
                                double sgMileage = countMileageStatByBaseInfo.getDouble("sgMileage", 0d);
                                int sgCount = countMileageStatByBaseInfo.getInt("sgCount", 0);
                                double xdMileage = countMileageStatByBaseInfo.getDouble("xdMileage", 0d);
                                int xdCount = countMileageStatByBaseInfo.getInt("xdCount", 0);


                                // Example: ggMileage 812.4567 and ggCount 12 put 812.457 and 12
                                // into the national line.
                                tvNationalWay.setText(String.format("国家高速：%.3fKm，管养段落：%d条", ggMileage, ggCount));
                                tvProvinceWay.setText(String.format("省级高速：%.3fKm，管养段落：%d条", sgMileage, sgCount));
                                tvCountyWay.setText(String.format("高速连接线：%.3fKm，管养段落：%d条", xdMileage, xdCount));
                            }
                        }
                    }

                });
    }

}
