/*
 * Shows nearby inspection tasks on a map, filtered by the distance chosen in the spinner and by
 * the selected tab. initContent shows a loading dialog, wires the spinner and the two tabs, and
 * asks for one location fix. That fix is stored in nowlocation and passed to the map view, and
 * then initData posts the first query. initData sends page 1 (up to 100 records) with coordinates,
 * distance, status filter and app version, parses page.records into CollectTaskInfo with Gson, and
 * draws them. Tab changes and later spinner picks re-run the query, and the lifecycle callbacks
 * are passed on to the map view.
 */
package com.elbetra.feature.gljcollect.fragment;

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
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapViewNearby;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyCollectNearbyTaskFragment extends BaseQMUIFragment {


    @BindView(R.id.safety_detail_title_bar)
    CommonTitleBarView mTitleBarView;


    /**
     * Lets the spinner's first onItemSelected, which fires for its initial selection, pass without
     * a query, so the first request comes from the location callback.
     */
    private boolean isFirst = true;
    @BindView(R.id.nearby_mapview)
    SafetyCollectMapViewNearby diseaseStatMapview;
    /**
     * Null until the first fix arrives; while it is null, initData sends no coordinates.
     */
    Location nowlocation;
    @BindView(R.id.sp_road_distance)
    Spinner spRoadDistance;

    @BindView(R.id.disaster_poi_audit_tabs)
    QMUITabSegment disasterPoiAuditTabs;
    /**
     * 0 or 1 for the two tabs; initData reads it to build the report-status filter.
     */
    private int tabIndex = 0;

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_review_nearby_task, null);

        return view;
    }

    @Override
    protected void initContent() {
        // The map view needs onCreate before the onResume, onPause and onDestroy calls passed on
        // further down.
        diseaseStatMapview.onCreate(savedInstanceState);


        mTitleBarView.setTitle("附近的排查任务");

        mTitleBarView.setBackClickListener(view -> onBackPressed());

        // Any earlier dialog is closed before the new one is shown; the new one stays up until the
        // first query answers, unless the user taps outside it.
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();
        spRoadDistance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first callback comes from the initial selection, not from the user
                if (isFirst) isFirst = false;
                else initData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Tabs are set up before location starts, so tabIndex is already 0 when the first fix
        // triggers initData.
        initTab();

        startLocation();
    }


    private void initTab() {


        int normalColor = QMUIResHelper.getAttrColor(getLifecycleActivity(), com.qmuiteam.qmui.R.attr.qmui_config_color_gray_6);
        int selectColor = getResources().getColor(R.color.colorAccent);
        int itemSpan = QMUIDisplayHelper.dp2px(getContext(), 16);
        disasterPoiAuditTabs.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(getContext(), 1), false, true));
        disasterPoiAuditTabs.setMode(QMUITabSegment.MODE_FIXED);
        disasterPoiAuditTabs.setItemSpaceInScrollMode(itemSpan);

        QMUITabBuilder tabBuilder = disasterPoiAuditTabs.tabBuilder();
        tabBuilder.setColor(normalColor, selectColor);
        disasterPoiAuditTabs.addTab(tabBuilder.setText("未排查").build(getContext()));
        disasterPoiAuditTabs.addTab(tabBuilder.setText("已排查").build(getContext()));

        // Selected before the listener is added, so this initial selection does not start a query.
        disasterPoiAuditTabs.selectTab(0);
        disasterPoiAuditTabs.addOnTabSelectedListener(new QMUITabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {

                // Stored before initData so the new query uses the tab just chosen.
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
        // Applies the tabs added above so they appear in the segment.
        disasterPoiAuditTabs.notifyDataChanged();
    }

    private void startLocation() {
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {
                // Updates stop at the first fix, so each startLocation call leads to at most one
                // query.
                AndroidLocationUtil.getInstance(getContext()).stopLocation();//停止定位
                // The bound views can already be cleared when a late fix arrives; returning here
                // skips both the map update and the query.
                if (diseaseStatMapview == null) return;
                nowlocation = location;
                diseaseStatMapview.setNowlocation(nowlocation);


                initData();
            }

            @Override
            public void doRefreshStake(MilestoneInfo info) {
            }
        }, 1000, false);

    }


    private QMUITipDialog tipDialog;

    private void initData() {

        // Reuses a dialog that is still showing, so quick repeated queries do not stack loading
        // dialogs.
        if (tipDialog == null || tipDialog.isShowing() == false) {
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
            tipDialog.setCanceledOnTouchOutside(true);
            tipDialog.show();
        }


        JSONObject paramJSONObject = new JSONObject();
        JSONObject conditionJSONObject = new JSONObject();


        try {
            // Only the first page is requested, so at most 100 tasks are drawn.
            paramJSONObject.put("pageNumber", 1);
            paramJSONObject.put("pageSize", 100);


            // A latitude or longitude of exactly 0 counts as no fix, and both coordinates are left
            // out; values are rounded to 6 decimals, e.g. 30.1234567 becomes 30.123457.
            if (nowlocation != null && nowlocation.getLatitude() != 0d && nowlocation.getLongitude() != 0d) {
                final Gps wgs84_gps = new Gps(nowlocation.getLatitude(), nowlocation.getLongitude());
                conditionJSONObject.put("appLat", NumberUtil.round(wgs84_gps.getWgLat(), 6));
                conditionJSONObject.put("appLng", NumberUtil.round(wgs84_gps.getWgLon(), 6));
            }

            // A parsed distance of 0 or less leaves appDistance out, so the query carries no
            // distance limit.
            double selectDistanceNum = NumberUtil.parseNumber(spRoadDistance.getSelectedItem().toString()).doubleValue();  //选择的距离
            if (selectDistanceNum > 0) {
                conditionJSONObject.put("appDistance", selectDistanceNum);
            }


            JSONArray reportStauts = new JSONArray();
            // Tab 1 filters on one status and tab 0 on two; any other index would send an empty
            // filter array.
            if (tabIndex == 1) {
                reportStauts.put("已上报");
            } else if (tabIndex == 0) {
                reportStauts.put("未上报");
                reportStauts.put("未开始");
            }

            conditionJSONObject.put("orderType", "距离");

            JSONArray dataVersionList = new JSONArray();
            dataVersionList.put("2025shengju");
            conditionJSONObject.put("dataVersionList",dataVersionList);
            conditionJSONObject.put("reportStatusFilterArr", reportStauts);

            // A separate try, so a failed package lookup drops only appVersion and does not skip
            // the rest of the condition.
            try {
                PackageInfo info = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info != null) {
                    int versionCode = info.versionCode;
                    conditionJSONObject.put("appVersion", versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // If a JSONException is thrown earlier, this line is skipped and the request is still
            // posted with only the paging fields.
            paramJSONObject.put("condition", conditionJSONObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }



        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_list)
                .upJson(paramJSONObject.toString())
                .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object response) {
                // A non-JSON response returns here before the dialog dismissal at the end of this
                // method.
                if (JSONUtil.isJson(response.toString()) == false) return;

                try {
                    JSONObject respObj = JsonUtil.toJSONObject(response);
                    // If page or records is missing, nothing is drawn and the method goes straight
                    // to dismissing the dialog.
                    if (respObj.has("page")) {
                        JSONObject page = respObj.getJSONObject("page");
                        if (page.has("records")) {
                            JSONArray records = page.getJSONArray("records");

                            String dataStr = records.toString();
                            Gson gson = new Gson();
                            List<CollectTaskInfo> collectTaskInfoList = gson.fromJson(dataStr, new TypeToken<List<CollectTaskInfo>>() {
                            }.getType());

                            diseaseStatMapview.drawNearbyTaskV2(collectTaskInfoList);

                        }
                    }
                } catch (Exception e) {
                    // Parse or drawing errors are only logged; the dialog is still dismissed after
                    // this block.
                    e.printStackTrace();
                    Log.e("tjl", "查询列表失败=" + e.getMessage());
                }


                if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Shows the error message to the user and closes the loading dialog so the screen
                // is not left blocked.
                MyToastUtil.showShort(getContext(), "请求失败:" + e.getMessage());
                if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
            }


        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Null checks guard against calls made after the view bindings have been cleared.
        if (diseaseStatMapview != null) diseaseStatMapview.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) diseaseStatMapview.onPause();
    }


    @Override
    public void onDestroy() {
        // Stops a location request that is still pending because no fix arrived before the
        // fragment was destroyed.
        AndroidLocationUtil.getInstance(getContext()).stopLocation();
        super.onDestroy();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }
}
