/*
 * Shows a home-screen card of road statistics that refreshes on demand. Each refresh() posts the
 * current year to a count endpoint. It then writes the returned operating-company count, total
 * mileage, section count, and per-class road counts and mileages into TextViews that ButterKnife
 * binds right after inflation. Tapping anywhere on the card opens BaseDataMainActivity with a
 * road-list fragment name. A second request, totalMileageCount, reads a different response shape
 * into some of the same views, so the text on screen is whatever the latest successful response
 * wrote.
 */
package com.elbetra.main.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.fragment.BaseDataRoadListFragmentKt;
import com.elbetra.patrolchat.R;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

@Deprecated
public class HomeGoverningRoadConditionsView extends LinearLayout  {
    /**
     * Company-count line; only integrationCount writes it.
     */
    @BindView(R.id.tv_guanxia_gongsicount)
    TextView tvGuanxiaGongsicount;
    /**
     * Total mileage with three decimals; both requests write here.
     */
    @BindView(R.id.tv_guanxia_lichengcount)
    TextView tvGuanxiaLichengcount;
    /**
     * Holds the section count from integrationCount, or the total route count from
     * totalMileageCount.
     */
    @BindView(R.id.tv_guanxia_luxiancount)
    TextView tvGuanxiaLuxiancount;
    /**
     * Container bound from the layout; binding fails at construction if the layout lacks this id.
     */
    @BindView(R.id.guanxia_road_lin)
    LinearLayout guanxiaRoadLin;
    /**
     * Line of road counts per class of road.
     */
    @BindView(R.id.tv_guanxia_tiao)
    TextView tvGuanxiaTiao;
    /**
     * Line of mileages per class of road.
     */
    @BindView(R.id.tv_guanxia_km)
    TextView tvGuanxiaKm;

    /**
     * Every constructor ends in initViews, so the card is inflated, bound and clickable however it
     * is created, in code or from XML.
     */
    public HomeGoverningRoadConditionsView(Context context) {
        super(context);
        initViews(context);
    }


    public HomeGoverningRoadConditionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeGoverningRoadConditionsView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /*
     * 布局初始化
     */
    private void initViews(final Context context) {
        // Inflates into this LinearLayout itself (attach true), so the bound TextViews exist only
        // after this call and ButterKnife.bind must come after it.
        LayoutInflater.from(context).inflate(R.layout.view_governing_road_conditions, this, true);
        ButterKnife.bind(this);

        //        加载路线列表
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the road-list fragment's class name as a string, not a fragment
                // instance.
                jump2BaseDataPage(BaseDataRoadListFragmentKt.class.getName());
            }
        });
    }

    /*
     * 数据刷新
     */
    public void refresh() {
        // Only the year-scoped count request runs here; totalMileageCount is not part of a
        // refresh.
        integrationCount();
    }


    /**
     * Starts BaseDataMainActivity from the view's own Context, with the fragment class name
     * carried as a string extra; the card's click listener is the caller.
     */
    private void jump2BaseDataPage(String page) {
        Intent intent = new Intent();
        intent.setClass(getContext(),
                BaseDataMainActivity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", page);
        getContext().startActivity(intent);
    }

    @Deprecated//弃用接口
    private void totalMileageCount() {
        JSONObject jsonObject = new JSONObject();
        // Posts an empty JSON object as the body. On success it reads the
        // countMileageStatByBaseInfo object and writes the route count, total mileage, and the
        // counts and mileages of each road class; absent keys read as 0.
        XHttp.post(ServerInfo.SERVER_baseRoadSurvey_statByroadSectionPermissionForApp)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // A reply that is not JSON text, or lacks the expected key, leaves every
                        // view as it was.
                        if (JSONUtil.isJson(o.toString())) {
                            cn.hutool.json.JSONObject map = JSONUtil.parseObj(o);

                            if (map.containsKey("countMileageStatByBaseInfo")) {

                                cn.hutool.json.JSONObject countMileageStatByBaseInfo = map.getJSONObject("countMileageStatByBaseInfo");
                                int gjgsCount = countMileageStatByBaseInfo.getInt("gjgsCount", 0);
                                int sjgsCount = countMileageStatByBaseInfo.getInt("sjgsCount", 0);
                                int ljxCount = countMileageStatByBaseInfo.getInt("ljxCount", 0);
                                int totalCount = countMileageStatByBaseInfo.getInt("totalCount", 0);
                                double totalMileage = countMileageStatByBaseInfo.getDouble("totalMileage", 0d);

                                tvGuanxiaLuxiancount.setText(totalCount + "");
                                // Three decimals in the default locale, e.g. 12.3456 shows as
                                // 12.346.
                                tvGuanxiaLichengcount.setText(String.format("%.3f", totalMileage));
                                double gjgsMileage = countMileageStatByBaseInfo.getDouble("gjgsMileage", 0d);
                                double sjgsMileage = countMileageStatByBaseInfo.getDouble("sjgsMileage", 0d);
                                double ljxMileage = countMileageStatByBaseInfo.getDouble("ljxMileage", 0d);
                                tvGuanxiaTiao.setText(String.format("国高" + gjgsCount + "条,省级高速" + sjgsCount + "条,连接" + ljxCount + "条"));
                                // The first two mileages pass through %.3f but ljxMileage is
                                // concatenated, so 8.5 shows as 8.5 and not 8.500.
                                tvGuanxiaKm.setText(String.format("国高%.3fKm,省级高速%.3fKm,连接线", gjgsMileage, sjgsMileage) + ljxMileage + "Km");
                            }
                        }
                    }
                });
    }

    /**
     * 互通数据量统计
     */
    private void integrationCount() {
        // The body carries only dataVersion, the current year from the device clock in the default
        // time zone.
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

                            // Only a JSON reply holding a count object updates the card; anything
                            // else keeps the previous text.
                            if (map.containsKey("count")) {

                                cn.hutool.json.JSONObject countMileageStatByBaseInfo = map.getJSONObject("count");

                                // Each getInt/getDouble falls back to 0 for an absent key, so a
                                // partial count object shows zeros instead of failing.
                                int operatorCount = countMileageStatByBaseInfo.getInt("operatorCount", 0);//运营公司总个数
                                double yhxtMileage = countMileageStatByBaseInfo.getDouble("yhxtMileage", 0d);//交调路总里程
                                int rsIdCount = countMileageStatByBaseInfo.getInt("rsIdCount", 0);//互通路段总个数
                                int highCount = countMileageStatByBaseInfo.getInt("highCount", 0);//高速总条数
                                double highYhxtMileage = countMileageStatByBaseInfo.getDouble("highYhxtMileage", 0d);//高速总里程
                                int highLinkCount = countMileageStatByBaseInfo.getInt("highLinkCount", 0);//高速连接线总条数
                                double highLinkYhxtMileage = countMileageStatByBaseInfo.getDouble("highLinkYhxtMileage", 0d);//高速连接线总里程

                                // Example: operatorCount 7, yhxtMileage 1520.25 and rsIdCount 43
                                // give a company line ending in 7, mileage 1520.250 and section
                                // count 43.
                                tvGuanxiaGongsicount.setText(String.format("营运公司数量  %d", operatorCount));
                                tvGuanxiaLichengcount.setText(String.format("%.3f", yhxtMileage));
                                tvGuanxiaLuxiancount.setText(String.format("%d", rsIdCount));
                                tvGuanxiaTiao.setText(String.format("高速 %d条,高速连接线 %d条", highCount,highLinkCount));
                                tvGuanxiaKm.setText(String.format("高速里程 %.3fkm,高速连接线里程 %.3fkm", highYhxtMileage,highLinkYhxtMileage));
                            }
                        }
                    }
                });
    }


}
