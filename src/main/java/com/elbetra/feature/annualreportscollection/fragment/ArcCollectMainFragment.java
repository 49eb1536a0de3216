/*
 * Runs the annual-report collection screen, a map with two expandable bottom panels, one for
 * points (caijidianMain) and one for roads (caijiRoadMain). Each location fix from the map is
 * pushed into whichever panel is expanded. The point and line buttons, and the EventBus events,
 * open a panel only when the map already has a fix. Results from the code-entry fragments are
 * routed to the expanded panel. Lifecycle calls are forwarded to the map view, and onDestroy stops
 * location updates and clears the static road state kept on ArcRoadScrollView.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.annualreportscollection.event.ArcAddPointEvent;
import com.elbetra.feature.annualreportscollection.event.ArcDrawMarkerEvent;
import com.elbetra.feature.annualreportscollection.event.ArcResumeRoadCollectEvent;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.feature.annualreportscollection.view.ArcPointScrollView;
import com.elbetra.feature.annualreportscollection.view.ArcRoadScrollView;
import com.elbetra.feature.annualreportscollection.view.BaseNestedScrollView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.GpsStatusUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArcCollectMainFragment extends BaseQMUIFragment {

    @BindView(R.id.annual_report_title_bar)
    CommonTitleBarView mTitleBarView;

    //地图控件
    @BindView(R.id.annual_report_mapview)
    ARCMapView diseaseStatMapview;
    //采集点区域
    @BindView(R.id.annual_report_main_arc_point)
    ArcPointScrollView caijidianMain;
    //采集路区域
    @BindView(R.id.annual_report_main_arc_road)
    ArcRoadScrollView caijiRoadMain;

    //采集点按钮
    @BindView(R.id.annual_report_point_btn)
    ImageView pointBtn;

    //采集路按钮
    @BindView(R.id.annual_report_line_btn)
    ImageView lineBtn;

    /**
     * 整个主界面的容器
     */
    @BindView(R.id.main_layout)
    View mainLayout;
    /**
     * 可下滑视图的总容器
     */
    @BindView(R.id.entire_main_nestscrollview_container)
    CoordinatorLayout bottomContainer;


    private QMUIPopup mNormalPopup;

    /**
     * Starts the screen from the given host fragment with an empty arguments bundle.
     */
    public static void showArcCollectMainFragment(BaseQMUIFragment baseQMUIFragment) {
        Bundle data = new Bundle();
        ArcCollectMainFragment fragment = new ArcCollectMainFragment();
        fragment.setArguments(data);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_main, null);
    }

    @Override
    protected void initContent() {
        mTitleBarView.setTitle("年报基础采集");
        mTitleBarView.setBackClickListener(v -> back());
        //设置地图位置变化监控
        diseaseStatMapview.onCreate(savedInstanceState);//创建地图
        // The callback delivers latitude first, while Gps is built with longitude first, so the
        // arguments are swapped here. Each fix updates both the shown text and the stored data of
        // every expanded panel.
        diseaseStatMapview.setLocationRefreshListener((lat, lon) -> {
            if (caijidianMain != null && caijiRoadMain.isExpanded()) {
                caijiRoadMain.setLocationInfo2View(new Gps(lon, lat));
                caijiRoadMain.setLocationData(new Gps(lon, lat));
            }
            if (caijidianMain != null && caijidianMain.isExpanded()) {
                caijidianMain.setLocationInfo2View(new Gps(lon, lat));
                caijidianMain.setLocationData(new Gps(lon, lat));
            }
        });

        // Listeners are set up before location starts, so both panels already hold this fragment
        // when the first fix arrives.
        setupClickListeners();
        startAndroidLocService();
    }

    /**
     * Starts the map's location service tied to this fragment and subscribes gpsStatusListenerX,
     * which keeps wxCount up to date.
     */
    private void startAndroidLocService() {
        diseaseStatMapview.startPoiService(this);
        GpsStatusUtil.getInstance(getContext()).requestGpsStatus(gpsStatusListenerX);
    }

    private void stopAndroidLocService() {
        // The map field is null once the bindings are cleared, so the stop call is skipped then,
        // but GPS status location is still stopped.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.stopPoiService(this);
        }
        GpsStatusUtil.getInstance(getContext()).stopLocation();
    }

    private void setupClickListeners() {
        BaseNestedScrollView.ILayoutChangeListener iLayoutChangeListener = templeView -> {
        };

        caijidianMain.setBaseFragment(this);
        caijiRoadMain.setBaseFragment(this);
        // Without a fix the point panel is not opened and only a toast is shown. With a fix it
        // opens with null data, unlike the ArcAddPointEvent path, which passes the event.
        pointBtn.setOnClickListener(v -> {
            Gps currentGps = diseaseStatMapview.getCurrentGps();
            if (currentGps == null) {
                MyToastUtil.showShort(getContext(), "暂未获取到定位");
                return;
            }
            caijidianMain.expand(currentGps);
            caijidianMain.loadData(null);
        });
        // Same fix check as the point button, but the road panel is loaded with an empty string
        // rather than null.
        lineBtn.setOnClickListener(v -> {
            Gps currentGps = diseaseStatMapview.getCurrentGps();
            if (currentGps == null) {
                MyToastUtil.showShort(getContext(), "暂未获取到定位");
                return;
            }
            caijiRoadMain.expand(currentGps);
            caijiRoadMain.loadData("");
        });
    }




    /**
     * Back first closes an expanded panel, with the point panel taking priority, and only leaves
     * the fragment when neither panel is expanded.
     */
    @Override
    protected void onBackPressed() {
        if (caijidianMain.isExpanded()) {
            caijidianMain.finish();
        } else if (caijiRoadMain.isExpanded()) {
            caijiRoadMain.finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("arcLog", "onSaveInstanceStat执行了");
        // Must be forwarded so the map view can save its own state alongside the fragment's.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("arcLog", "onResume");
        // The null checks guard against calls that arrive after unbinding has set the map field to
        // null.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("arcLog", "onPause");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // Location is stopped before the map is destroyed. The static road fields are then reset
        // so that a later instance of this screen does not start with the previous road selection.
        stopAndroidLocService();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        ArcRoadScrollView.roadCrowId = "";
        ArcRoadScrollView.roadSectionCrowId = "";
        ArcRoadScrollView.roadLxdm = "";
        ArcRoadScrollView.roadLdxlh = "";
        super.onDestroy();
        Log.e("arcLog", "onDestroy执行了");
    }

    //接收页面跳转回来的结果
    @Subscribe
    public void onEventMainThread(ActivityResultEvent data) {
        // Every activity result goes to both panels whether or not they are expanded, so each
        // panel must ignore results that are not its own.
        if (caijidianMain != null) {
            caijidianMain.setActivityResultEvent(data);
        }
        if (caijiRoadMain != null) {
            caijiRoadMain.setActivityResultEvent(data);
        }
    }

    /**
     * Last satellite count reported by the GPS status listener. It is static and public, so other
     * classes read the value of the most recent instance.
     */
    public static int wxCount = 0;
    /**
     * Only the satellite count is kept; the status description is ignored.
     */
    GpsStatusUtil.GpsStatusListenerX gpsStatusListenerX = new GpsStatusUtil.GpsStatusListenerX() {
        @Override
        public void onGpsStatusChangedX(int i, int satellites) {
            wxCount = satellites;
        }

        @Override
        public void onGpsStatusDesc(String desc) {
        }
    };

    //接收地图增加桩号后画标注事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArcDrawMarkerEvent entity) {
        if (diseaseStatMapview != null) {
            diseaseStatMapview.addCollectMark(entity);
        }
    }

    /**
     * 接收给指定点添加采集点事件
     *
     * @param event 采集点事件实体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArcAddPointEvent event) {
        // If there is no fix, the method returns before the road panel is collapsed, so that panel
        // stays as it was.
        if (caijidianMain != null) {
            Gps currentGps = diseaseStatMapview.getCurrentGps();
            if (currentGps == null) {
                MyToastUtil.showShort(getContext(), "暂未获取到定位");
                return;
            }
            caijidianMain.expand(currentGps);
            caijidianMain.loadData(event);
        }
        if (caijiRoadMain != null) {
            caijiRoadMain.collapse();
        }

    }

    /**
     * 接收恢复道路采集事件
     *
     * @param event 恢复道路采集事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ArcResumeRoadCollectEvent event) {
        // Re-expands the road panel at the current fix without calling loadData, so whatever the
        // panel already held stays in place.
        if (caijiRoadMain != null) {
            Gps currentGps = diseaseStatMapview.getCurrentGps();
            if (currentGps == null) {
                MyToastUtil.showShort(getContext(), "暂未获取到定位");
                return;
            }
            caijiRoadMain.expand(currentGps);
        }
    }

    @Override
    protected void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // Code 999 with a sectionBean extra refreshes the road panel. The extra's value is not
        // read; only its presence counts.
        if (requestCode == 999) {
            if (data != null && data.hasExtra("sectionBean")) {
                //新增路后刷新采集路区域
                if (caijiRoadMain != null) {
                    caijiRoadMain.onAddRoadResult();
                }

            }
        } else if (requestCode == ArcRoadNoGenerateFragment.Req_Road_No_Gen) {
            // A road code goes to every panel that is expanded, so both receive it if both are
            // open.
            if (data != null && data.hasExtra("lxbm")) {
                if (caijiRoadMain != null && caijiRoadMain.isExpanded()) {
                    caijiRoadMain.onLxbmResult(data.getStringExtra("lxbm"));
                }
                if (caijidianMain != null && caijidianMain.isExpanded()) {
                    caijidianMain.onLxbmResult(data.getStringExtra("lxbm"));
                }
            }
        } else if (requestCode == ArcJzcXzNoGenerateFragment.Req_Jzc_Xz_No_Gen) {
            // Town and village codes only ever go to the point panel, and only while it is
            // expanded.
            if (data != null && data.hasExtra("xzbm")) {
                if (caijidianMain != null && caijidianMain.isExpanded()) {
                    caijidianMain.onXzbmResult(data.getStringExtra("xzbm"));
                }
            }
        } else if (requestCode == ArcJzcNoGenerateFragment.Req_Jzc_No_Gen) {
            if (data != null && data.hasExtra("jzcbm")) {
                if (caijidianMain != null && caijidianMain.isExpanded()) {
                    caijidianMain.onJzcbmResult(data.getStringExtra("jzcbm"));
                }
            }
        }
        // The base handling runs after routing, for every request code.
        super.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }
}
