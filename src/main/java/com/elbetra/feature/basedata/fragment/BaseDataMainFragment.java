/*
 * Builds the road-asset summary screen. It inflates the layout, wires the title bar's back and
 * QR-scan buttons, and sets click listeners that open the position-query, route, bridge, tunnel,
 * culvert, monitoring-zone and tollgate screens. Setup then fires two independent POST requests:
 * integrationCount fills the route count and mileage, and loadTotal stores the structure totals in
 * homeStructStatEntity and hands the same JSON to loadData for the count views. Scan results come
 * back as ActivityResultEvent and are re-posted under another request code.
 */
package com.elbetra.feature.basedata.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.main.entity.HomeStructStatEntity;
import com.elbetra.patrolchat.R;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

@RedirectActivity(BaseDataMainActivity.class)
public class BaseDataMainFragment extends BaseQMUIFragment {

    @BindView(R.id.base_data_title_bar)
    CommonTitleBarView mTitleBarView;
    //下拉刷新控件
    @BindView(R.id.bridge_check_add_refreshLayout)
    RefreshLayout refreshLayout;
    //路产查询
    @BindView(R.id.base_data_road_property_main)
    RelativeLayout mRoadProperty;
    //路线控件
    @BindView(R.id.base_data_road_line)
    LinearLayout mRoadLine;
    //桥梁控件
    @BindView(R.id.base_birdge_ll)
    LinearLayout mBaseBirdgeView;
    //隧道控件
    @BindView(R.id.base_tunnel_ll)
    LinearLayout mBaseTunnelView;
    //涵洞
    @BindView(R.id.base_culvert_ll)
    LinearLayout mBaseCulvertView;
    //监测区
    @BindView(R.id.base_serzone_ll)
    LinearLayout mBaseSerzoneView;
    //收费站
    @BindView(R.id.base_tollgate_ll)
    LinearLayout mBaseTollgateView;
    //公路里程
    @BindView(R.id.total_mileage_count_tv)
    TextView mTotalMileageCountView;
    //线路数量
    @BindView(R.id.type_count_tv)
    TextView mTypeCountView;
    //总数
    @BindView(R.id.total_count_tv)
    TextView mTotalCountView;
    //隧道总数
    @BindView(R.id.tunnel_total_count_tv)
    TextView mTunnelTotalCountView;
    //涵洞总数
    @BindView(R.id.tculvert_total_count_tv)
    TextView mTculvertTotalCountView;
    //收费站总数
    @BindView(R.id.tollgate_total_count_tv)
    TextView mTollgateTotalCountView;
    //监测区总数
    @BindView(R.id.serzone_total_count_tv)
    TextView mSerZoneTotalCountView;

    /**
     * Filled by loadData from the "bridgeThreeDown" key of the structure-count reply.
     */
    @BindView(R.id.bdbridge_statistics_tv)
    TextView mbridgeStatisticsView;

    //三类以上隧道
    @BindView(R.id.tunnel_three_up_count_tv)
    TextView mTxtTunnelThreeUpCount;

    //三类以上涵洞
    @BindView(R.id.bdculvert_poor_count)
    TextView mTxtCulvertPoorCount;

    /**
     * Null until loadTotal's request succeeds. Gson builds it from the reply's "count" object, and
     * it is passed to the bridge, tunnel and culvert screens under the "homeStructStatEntity" key.
     * A tap before the reply arrives sends an empty bundle.
     */
    private HomeStructStatEntity homeStructStatEntity;
    /**
     * Passed to ScanUtil.startScan. onEventMainThread compares incoming ActivityResultEvent codes
     * against it to pick out this screen's scan result.
     */
    private static final int REQUEST_CODE_SCAN_LCCX = 1008;
    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null parent means the root's layout params in
        // fragment_base_data_main_plus are not resolved against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_base_data_main_plus,null);
    }

    /**
     * Listeners are attached before the two count requests start. Their replies only change text
     * views, so a tap never waits on a reply.
     */
    @Override
    protected void initContent() {
        mTitleBarView.setTitle("路产查询");
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        // The scan is started on the host activity, so the result reaches the activity rather than
        // this fragment. It is then picked up in onEventMainThread.
        mTitleBarView.setRightImg(R.drawable.icon_qr_code_scan_svg, v -> {
            //自定义参数
            ScanUtil.startScan(getLifecycleActivity(), REQUEST_CODE_SCAN_LCCX, new HmsScanAnalyzerOptions.Creator()
                    .setHmsScanTypes(0).create());
        });

        // Pull-to-refresh is switched off while over-scroll drag stays on. The content can bounce
        // but never triggers a reload, so the counts are fetched only once, from initContent.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableRefresh(false);
        mRoadProperty.setOnClickListener(v -> PositionQueryMainFragment.showPositionQueryMainFragment(this));
        mRoadLine.setOnClickListener(v -> BaseDataRoadListFragmentKt.showRoadListFragment(this,null,""));

        //桥梁
        mBaseBirdgeView.setOnClickListener(v -> {
            // A new Bundle is built on every tap, so it always carries the latest stored entity
            // rather than one captured at setup.
            Bundle bundle = new Bundle();
            if(homeStructStatEntity!=null){
                bundle.putSerializable("homeStructStatEntity",homeStructStatEntity);
            }
            BaseDataBridgeStatFragmentKt.showBridgeStatFragment(this,bundle,"",null);
        });
        //隧道
        mBaseTunnelView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if(homeStructStatEntity!=null){
                bundle.putSerializable("homeStructStatEntity",homeStructStatEntity);
            }
            BaseDataTunnelStatFragmentKt.showTunnelListFragment(this,bundle,"",null);
        });
        //涵洞
        mBaseCulvertView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            if(homeStructStatEntity!=null){
                bundle.putSerializable("homeStructStatEntity",homeStructStatEntity);
            }
            BaseDataCulvertStatFragmentKt.showCulvertListFragment(this,bundle,"",null);
        });
        //监测区
        mBaseSerzoneView.setOnClickListener(v -> BaseDataSerzoneMasterListFragmentKt.showSerzoneMasterListFragment(this,null,""));
        //收费站
        mBaseTollgateView.setOnClickListener(v -> BaseDataTollgateMasterListFragmentKt.showBaseDataTollgateMasterListFragment(this,null,""));
        // The two requests are independent and may finish in either order. Each one writes only
        // its own views, so their order does not matter.
        integrationCount();
        loadTotal();

    }

    /**
     * 集成根据条件查询总数
     */
    private void integrationCount() {
        // The body carries the current calendar year as an int under "dataVersion".
        JSONObject jsonObject = new JSONObject();
        try{
            Calendar calendar=Calendar.getInstance();
            Date date=new Date();
            calendar.setTime(date);
            jsonObject.put("dataVersion",calendar.get(Calendar.YEAR));
        }catch (Exception e){
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_sysroadcollection_integrationCount)
                .upJson(jsonObject.toString());
        postRequest.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                        // The reply is typed as Object, so its string form is checked first. A
                        // non-JSON reply, or one without "count", leaves the views unchanged.
                        if(JSONUtil.isJson(object.toString())){
                            cn.hutool.json.JSONObject result = JSONUtil.parseObj(object);
                            if(result.containsKey("count")){
                                cn.hutool.json.JSONObject countObject = result.getJSONObject("count");
                                //线路数量
                                mTypeCountView.setText(""+countObject.getInt("rsIdCount",0));
                                //公路里程
                                mTotalMileageCountView.setText(String.format("%.3f",countObject.getDouble("yhxtMileage",0.000)));
                            }
                        }
                    }
                });
    }

    private void loadTotal() {
        JSONObject jsonObject = new JSONObject();
        // Reads the cached "detailUser" from the "UserInfo" cache, falling back to a fresh
        // DetailUser when nothing is stored.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
        // Any exception here, including one raised while reading the organisation from the cached
        // user, is caught. The request is then sent without "orgId".
        try {
            jsonObject.put("orgId",detailUser.getOrg().getoId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_intelligentscreen_structNumberCount)
                .upJson(jsonObject.toString());
        postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                if (JSONUtil.isJson(response.toString())) {
                    cn.hutool.json.JSONObject result = JSONUtil.parseObj(response);
                    if (result.containsKey("count")) {
                        cn.hutool.json.JSONObject dataObj = result.getJSONObject("count");
                        // The entity is stored before loadData runs. The bridge, tunnel and
                        // culvert listeners read it on their next tap.
                        homeStructStatEntity = new Gson().fromJson(dataObj.toString(),HomeStructStatEntity.class);
                        loadData(dataObj);
                    }
                }
            }
        });
    }

    /**
     * Each view is updated only when its key is present. Absent keys leave the previous text, and
     * 0 is the fallback value. For example, {"bridgeTotal":12,"tunnelTotal":3} sets two views and
     * leaves the other six as they were.
     */
    public void loadData(cn.hutool.json.JSONObject result) {
        if (result.containsKey("bridgeTotal")) {
            int number = result.getInt("bridgeTotal", 0);
            mTotalCountView.setText(number+"");
        }
        if (result.containsKey("bridgeThreeDown")) {
            int number = result.getInt("bridgeThreeDown", 0);
            mbridgeStatisticsView.setText(number + "");
        }
        if (result.containsKey("tunnelTotal")) {
            int number = result.getInt("tunnelTotal", 0);
            mTunnelTotalCountView.setText(number+"");
        }
        if (result.containsKey("tunnelThreeDown")) {
            int number = result.getInt("tunnelThreeDown", 0);
            mTxtTunnelThreeUpCount.setText(number + "");
        }
        if (result.containsKey("culvetTotal")) {
            int number = result.getInt("culvetTotal", 0);
            mTculvertTotalCountView.setText(number+"");
        }
        if (result.containsKey("culvetBad")) {
            int number = result.getInt("culvetBad", 0);
            mTxtCulvertPoorCount.setText(number + "");
        }
        if (result.containsKey("serzoneTotal")) {
            int number = result.getInt("serzoneTotal", 0);
            mSerZoneTotalCountView.setText(number+"");
        }
        if (result.containsKey("tollgateTotal")) {
            int number = result.getInt("tollgateTotal", 0);
            mTollgateTotalCountView.setText(number+"");
        }

    }

    /**
     * No threadMode is given, so EventBus calls this on whatever thread posted the event.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
        // Only this screen's scan code is handled, and every other event passes through untouched.
        if (event.getRequestCode()==REQUEST_CODE_SCAN_LCCX){
            //修改requestcode后重新抛送，交由PortalBaseActivity统一处理,此处不做逻辑处理
            event.setRequestCode(102);
            Log.d("tjl","已发送到PortalBaseActivity去统一处理二维码扫描结果");
            EventBus.getDefault().post(event);
        }
    }

}
