/*
 * Lists nearby road pavement check tasks on a map. Setup takes a single location fix, then posts a
 * query with the position, the radius chosen in the spinner, the checked or unchecked tab and the
 * app version code, and draws the returned tasks. After that, changing the spinner or the tab
 * sends the same query again, reading the shared fields nowlocation and tabIndex. One loading
 * dialog is shared by all requests: it is reused while it is showing and dismissed when a request
 * succeeds or fails.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapViewNearby;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoadCollectNearbyTaskFragment extends BaseQMUIFragment {

    @BindView(R.id.road_collect_nearby_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.road_collect_nearby_mapview)
    RoadCollectMapViewNearby diseaseStatMapview;
    @BindView(R.id.road_collect_nearby_sp_road_distance)
    Spinner spRoadDistance;
    @BindView(R.id.road_collect_nearby_disaster_poi_audit_tabs)
    QMUITabSegment disasterPoiAuditTabs;
    private QMUITipDialog tipDialog;
    /**
     * Set to false by the spinner's first selection event so that event does not send a request;
     * later selections do.
     */
    private boolean isFirst = true;
    /**
     * Index of the selected tab: 0 queries unchecked tasks and 1 queries checked ones.
     */
    private int tabIndex = 0;
    /**
     * Last location fix; it stays null until the first fix arrives, and queries sent before then
     * carry no coordinates.
     */
    Location nowlocation;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_road_collect_nearby_task, null);
    }

    @Override
    protected void initContent() {
        diseaseStatMapview.onCreate(savedInstanceState);

        mTitleBarView.setTitle("附近的排查任务");
        mTitleBarView.setBackClickListener(v -> onBackPressed());

        // Closes any dialog still open from an earlier setup so that only one loading dialog is on
        // screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        spRoadDistance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection is fired by the spinner's own initialization
                if (isFirst) {
                    isFirst = false;
                    return;
                }
                initData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Tabs are built before location starts, so tabIndex is still 0 and the first query, sent
        // from the location callback, asks for unchecked tasks.
        initTab();
        startLocation();
    }

    private void initTab() {
        int normalColor = QMUIResHelper.getAttrColor(getLifecycleActivity(), com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6);
        int selectColor = getResources().getColor(R.color.colorAccent);
        int itemSpace = QMUIDisplayHelper.dp2px(getContext(), 16);
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true));
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(itemSpace);
        //初始化，添加tabs
        QMUITabBuilder tabBuilder = disasterPoiAuditTabs.tabBuilder();
        tabBuilder.setColor(normalColor, selectColor);
        disasterPoiAuditTabs.addTab(tabBuilder.setText("未排查").build(getContext()));
        disasterPoiAuditTabs.addTab(tabBuilder.setText("已排查").build(getContext()));
        // Tab 0 is selected before the listener is added, so the listener does not see this
        // selection and sends no request for it.
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                tabIndex = index;
                initData();
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        disasterPoiAuditTabs.notifyDataChanged();
    }

    private void startLocation() {
        //定位服务
        AndroidLocationUtil androidLocationUtil = AndroidLocationUtil.getInstance(getContext());
        androidLocationUtil.requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {
                // Location stops after the first fix, so the map and the query use that one fixed
                // position from then on.
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                nowlocation = location;
                diseaseStatMapview.setNowlocation(nowlocation);
                initData();
            }

            @Override
            public void doRefreshStake(MilestoneInfo milestoneInfo) {
            }
        }, 1000, false);
    }

    private void initData() {
        // A dialog that is already showing is reused; a new one is made only when none exists or
        // the last one was closed.
        if (tipDialog == null || !tipDialog.isShowing()) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("加载中...")
                    .create();
            tipDialog.setCanceledOnTouchOutside(true);
            tipDialog.show();
        }
        JSONObject dataParam = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            // Only the first page is fetched, with up to 100 tasks; tasks beyond that are not
            // drawn.
            dataParam.put("pageNumber", 1);
            dataParam.put("pageSize", 100);
            // A null fix, or one with latitude or longitude exactly 0, leaves out both coordinate
            // fields.
            if (nowlocation != null && nowlocation.getLatitude() != 0 && nowlocation.getLongitude() != 0) {
                Gps nowGps84 = new Gps(nowlocation.getLatitude(), nowlocation.getLongitude());
                // Coordinates are rounded to 6 decimal places, so a latitude of 30.1234567 is sent
                // as 30.123457.
                condition.put("appLat", NumberUtil.round(nowGps84.getWgLat(), 6));// 纬度lat
                condition.put("appLng", NumberUtil.round(nowGps84.getWgLon(), 6));// 经度lng
            }
            // The spinner text is parsed as a number, so an item such as "5" gives 5.0. A radius
            // of 0 or less leaves appDistance out of the condition.
            Object objectRoadDistance = spRoadDistance.getSelectedItem();
            String strRoadDistance = objectRoadDistance.toString();
            Number number = NumberUtil.parseNumber(strRoadDistance);// 类型转换
            double radius = number.doubleValue();
            if (radius > 0) {
                condition.put("appDistance", radius);
            }

            // The status filter holds one value taken from tabIndex; any other index would send an
            // empty array.
            JSONArray isCheckAgainStatusArr = new JSONArray();
            if (tabIndex == 1) {
                isCheckAgainStatusArr.put("是");
            } else if (tabIndex == 0) {
                isCheckAgainStatusArr.put("否");
            }
            condition.put("isCheckAgainStatusArr", isCheckAgainStatusArr);
            // The fixed order type asks the server to sort the results by distance.
            condition.put("orderType", "距离");
            // 版本号
            try {
                PackageManager packageManager = getContext().getPackageManager();
                PackageInfo packInfo = packageManager.getPackageInfo(getContext().getPackageName(), 1);
                if (packInfo != null) {
                    condition.put("appVersion", packInfo.versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If any put throws JSONException, the steps after it are skipped, but the request
            // below is still sent with whatever had been built.
            dataParam.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_roadpavementchecktask_list);//创建请求对象

        postRequest.upJson(dataParam.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object t) {
                // Only a JSON reply is read. The tasks come from page.records; if either key is
                // missing, nothing is drawn.
                if (JSONUtil.isJson(t.toString())) {
                    try {
                        JSONObject result = JsonUtil.toJSONObject(t);
                        if (result.has("page")) {
                            JSONObject page = result.getJSONObject("page");
                            if (page.has("records")) {
                                String records = page.getJSONArray("records").toString();
                                //1、分页数据转换成对象
                                List<GljRoadPavementCheckTask> collectTaskInfoList = new Gson().fromJson(records, new TypeToken<List<GljRoadPavementCheckTask>>() {
                                }.getType());
                                diseaseStatMapview.drawNearbyTaskV2(collectTaskInfoList);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("tjl", "查询列表失败=" + e.getMessage());
                    }
                }

                // The dialog is closed whether or not parsing worked, so a bad reply does not
                // leave the loading indicator on screen.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                // The base subscriber handles the error first; a toast with the message follows,
                // then the dialog is closed.
                super.onError(e);
                MyToastUtil.showShort(RoadCollectNearbyTaskFragment.this.getContext(), "请求失败:" + e.getMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Location is stopped here as well, covering the case where the fragment is destroyed
        // before any fix has arrived.
        AndroidLocationUtil.getInstance(getContext()).stopLocation();
        super.onDestroy();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }

}
