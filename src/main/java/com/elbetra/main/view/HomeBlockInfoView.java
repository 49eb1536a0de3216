/*
 * Home-page summary block that fetches road-network statistics for the current year and writes
 * them into seven text views bound by ButterKnife. Nothing loads on construction; refresh must be
 * called to send the request, and the reply fills the texts from the subscriber. Tapping anywhere
 * on the block opens an H5 activity hosting a web fragment pointed at a road-section detail report
 * for the cached user's organisation.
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

/**
 * 区域信息
 *
 */
public class HomeBlockInfoView extends LinearLayout {

    public HomeBlockInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeBlockInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeBlockInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Attaches the inflated layout to this view, so the bind that follows can find the text
        // view ids among its children.
        LayoutInflater.from(context).inflate(R.layout.view_block_info, this, true);
        ButterKnife.bind(this);

        // The fragment's class name is passed, not an instance; the hosting activity receives it
        // through the intent.
        this.setOnClickListener((v) -> {
            //跳转数据统计页面
            String url = BaseWebH5WebViewFragment.class.getName();
            jump2BaseDataPage(url);
        });
    }


    public void refresh() {
        integrationCount();
    }

    @BindView(R.id.tv_guanxia_total_mile)
    TextView tvTotalMile; //管辖公路总里程
    @BindView(R.id.tv_guanxia_operating_company_count)
    TextView tvOperatingCompany; //管辖运营公司
    @BindView(R.id.tv_guanxia_road_section_proj_count)
    TextView tvRoadSectionProjCount; //管辖路段工程
    @BindView(R.id.tv_guanxia_man_section_count)
    TextView tvManSectionCount; //管辖养护段落

    @BindView(R.id.tv_national_way)
    TextView tvNationalWay; //国高公路
    @BindView(R.id.tv_province_way)
    TextView tvProvinceWay; //省高公路
    @BindView(R.id.tv_county_way)
    TextView tvCountyWay; //县道公路

    /**
     * 跳转h5页面
     * @param fragmentName fragment实例名称
     */
    private void jump2BaseDataPage(String fragmentName) {
        // Two extras are set: the name of the fragment to host, and its argument bundle, in which
        // the report address goes under "url".
        Intent intent = new Intent();
        intent.setClass(getContext(), BaseWebH5Activity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", fragmentName);
        Bundle bundle = new Bundle();
        // Reads the cached user, falling back to an empty DetailUser when none is stored.
        DetailUser mUserInfo = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if (mUserInfo != null && mUserInfo.getOrg() != null &&  mUserInfo.getOrg().getoId() != null) {
            // 直接跳转到公路里程详情页面
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report?viewlet=fr-reports/maintain-repair/road-net-traffic/roadProjectSectionDetail.frm&orgId=" + mUserInfo.getOrg().getoId());
        } else {
            // Without an organisation id the same report address is used with an empty orgId
            // parameter.
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report?viewlet=fr-reports/maintain-repair/road-net-traffic/roadProjectSectionDetail.frm&orgId=");
        }
        intent.putExtra("qmui_intent_fragment_arg", bundle);
        getContext().startActivity(intent);
    }

    /**
     * 查询并展示定位数据信息统计
     */
    private void integrationCount() {
        // The request body holds only the current calendar year under "dataVersion";
        // JSONObject.put declares a checked exception, hence the try.
        JSONObject jsonObject = new JSONObject();
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            jsonObject.put("dataVersion", calendar.get(Calendar.YEAR));
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_sysroadcollection_integrationCount)
                .upJson(jsonObject.toString());
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // The response is typed as Object, so its string form is checked as JSON before
                // parsing; anything else, or a reply without "count", leaves the texts unchanged.
                if (JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject responseJson = JSONUtil.parseObj(response);
                    if (responseJson.containsKey("count")) {
                        cn.hutool.json.JSONObject count = responseJson.getJSONObject("count");
                        // Missing keys default to zero; mileages get three decimals, e.g.
                        // 1234.5678 shows as 1234.568.
                        tvTotalMile.setText(String.format("%.3f", count.getDouble("yhxtMileage", 0D)));
                        tvOperatingCompany.setText(count.getInt("operatorCount", 0) + "");
                        tvRoadSectionProjCount.setText(count.getInt("rspNameCount", 0) + "");
                        tvManSectionCount.setText(count.getInt("rsIdCount", 0) + "");
                        // Each road-class line combines a mileage and a section count, e.g. 12.5
                        // and 3 give "国高：12.500Km，管养段落：3条".
                        tvNationalWay.setText(String.format("国高：%.3fKm，管养段落：%d条", count.getDouble("ggMileage", 0D), count.getInt("ggCount", 0)));
                        tvProvinceWay.setText(String.format("省高：%.3fKm，管养段落：%d条", count.getDouble("sgMileage", 0D), count.getInt("sgCount", 0)));
                        tvCountyWay.setText(String.format("县道：%.3fKm，管养段落：%d条", count.getDouble("xdMileage", 0D), count.getInt("xdCount", 0)));
                    }
                }
            }
        });
    }

}
