/*
 * Home-screen card that shows four traffic-flow figures fetched from the server and opens a web
 * report when tapped. The constructors share initViews, which inflates the layout and binds the
 * fields, so refresh may be called any time afterwards. refresh sends the cached user's
 * organisation id and, on success, writes each value from the response's count object with two
 * decimals. A tap reads the same cached user to build the report address and starts
 * BaseWebH5Activity.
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

public class HomeOperationManageView extends LinearLayout {
    @BindView(R.id.yesterday_traffic_flow_tv)
    TextView tvYesterdayCarTrafficFlow;
    @BindView(R.id.last_year_traffic_flow_tv)
    TextView tvLastYearCarTrafficFlow;
    @BindView(R.id.year_before_last_traffic_flow_tv)
    TextView tvYearBeforeLastCarTrafficFlow;
    @BindView(R.id.day_before_yesterday_traffic_flow_tv)
    TextView tvDayBeforeYesterdayCarTrafficFlow;

    public HomeOperationManageView(Context context) {
        super(context);
        initViews(context);
    }

    public HomeOperationManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public HomeOperationManageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_operation_manage, this, true);
        // Binding must follow inflation, because ButterKnife throws when a required id is not yet
        // in the hierarchy.
        ButterKnife.bind(this);

        setOnClickListener(v -> jump2BaseDataPage(BaseWebH5WebViewFragment.class.getName()));
    }

    /**
     * @param clzName 目标Fragment类名，跳转到H5报表页面
     */
    private void jump2BaseDataPage(String clzName){
        // The activity receives the fragment class name and a bundle with the report address under
        // the url key.
        Intent intent = new Intent();
        intent.setClass(getContext(), BaseWebH5Activity.class);
        intent.putExtra("qmui_intent_dst_fragment_name", clzName);
        Bundle bundle = new Bundle();

        // Without a cached user, organisation or id, the else branch produces the same address
        // with an empty orgId value.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        String orgId = null;
        if (detailUser != null && detailUser.getOrg() != null && detailUser.getOrg().getoId() != null) {
            orgId = detailUser.getOrg().getoId();
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report" +
                    "?viewlet=fr-reports/dgDisplay/mobile_lwyx_dis.cpt" +
                    "&__bypagesize__=false&orgId=" + orgId);
        } else {
            bundle.putString("url", "http://203.0.113.10:7003/webroot/decision/view/report" +
                    "?viewlet=fr-reports/dgDisplay/mobile_lwyx_dis.cpt" +
                    "&__bypagesize__=false&orgId=");
        }

        intent.putExtra("qmui_intent_fragment_arg", bundle);
        getContext().startActivity(intent);
    }

    /**
     * Each call starts a new request; nothing is fetched until an owner calls this, since the
     * constructors do not.
     */
    public void refresh(){
        yxglCount();
    }

    /**
     * 运行管理统计数据
     */
    private void yxglCount() {
        JSONObject jsonData = new JSONObject();
        try {
            // A missing user or organisation throws here; the exception is printed and the body
            // sent is an empty JSON object.
            DetailUser detailUser = (DetailUser) ACache.get("UserInfo").getSerializable("detailUser");
            jsonData.put("orgId", detailUser.getOrg().getoId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_intelligentscreen_yxglCount)
                .upJson(jsonData.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object resp) {
                        // The texts change only when the response is JSON with a count object;
                        // otherwise the last shown values remain.
                        if (JSONUtil.isJson(resp.toString())) {
                            cn.hutool.json.JSONObject resultObject = JSONUtil.parseObj(resp);

                            if (resultObject.containsKey("count")) {
                                cn.hutool.json.JSONObject targetPojo = resultObject.getJSONObject("count");
                                // Every key falls back to 0 when absent, so a partial count object
                                // shows 0.00 for the missing figures; for example, a qunianCll of
                                // 1234.5 shows as 1234.50.
                                tvYesterdayCarTrafficFlow.setText(String.format("%.2f", targetPojo.getDouble("zuotianCll", 0D)));
                                tvLastYearCarTrafficFlow.setText(String.format("%.2f", targetPojo.getDouble("qunianCll", 0D)));
                                tvYearBeforeLastCarTrafficFlow.setText(String.format("%.2f", targetPojo.getDouble("qiannianCll", 0D)));
                                tvDayBeforeYesterdayCarTrafficFlow.setText(String.format("%.2f", targetPojo.getDouble("qiantianCll", 0D)));
                            }
                        }
                    }
                });
    }
}
