/*
 * Builds the information-center home screen: a collapsing header with location, a weather marquee
 * and search and scan entries, a pull-to-refresh area, and a column of statistic panels. Each
 * panel is shown only when its flag in the "auth_config_file" preferences is true. initContent
 * wires everything once and ends with baseInit, which the pull-to-refresh listener runs again only
 * after the first automatic refresh has finished. Weather depends on shared state:
 * requestNowLocation stores an area code that requestNowWeather needs, so weather stays blank
 * until a location with a city arrives. EventBus handlers update single panels when other screens
 * post changes.
 */
package com.elbetra.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.textview.badge.Badge;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.eventbusbean.QuickNavUpdateEventBean;
import com.elbetra.base.eventbusbean.StructureRemindOpenStatusEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.main.entity.WeatherBean;
import com.elbetra.main.eventbean.RefreshCgBigScreenSettingEvent;
import com.elbetra.main.helper.SyncScrollHelper;
import com.elbetra.main.view.HomeCGStatView;
import com.elbetra.main.view.HomeConstructionStatisticsView;
import com.elbetra.main.view.HomeGgjBaseDataStaView;
import com.elbetra.main.view.HomeGoverningRoadConditionsViewV2;
import com.elbetra.main.view.HomeMaitainManageView;
import com.elbetra.main.view.HomeOperationManageView;
import com.elbetra.main.view.HomeQuickNavigationView;
import com.elbetra.main.view.HomeServiceCheckStatView;
import com.elbetra.main.view.LastVideoInspectionDialog;
import com.elbetra.main.view.WeatherComplexViewMF;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.LocationUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 信息中心首页
 *
 */
public class XinxizhongxinHomeFragment extends BaseNormalFragment {


    @BindView(R.id.xxzx_home_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.xxzx_home_appbar_lin)
    LinearLayout mHomeAppBarLin;
    @BindView(R.id.xxzx_home_weather_location_lin)
    public LinearLayout mLinWeatherLocation;

    @BindView(R.id.xxzx_home_app_bar)
    public AppBarLayout appBarLayout;
    @BindView(R.id.xxzx_msg_count_img)
    ImageView mImgMsgCount;
    @BindView(R.id.xxzx_msg_count_re)
    RelativeLayout mReMsgCount;
    @BindView(R.id.xxzx_home_search_edit)
    TextView mEdSearch;
    @BindView(R.id.xxzx_home_search_re)
    RelativeLayout mReSearch;

    @BindView(R.id.xxzx_home_weather_no_data_txt)
    TextView mTxtWeatherNoData;


    @BindView(R.id.xxzx_weather_marqueeView)
    MarqueeView marqueeView;

    @BindView(R.id.xxzx_home_location_txt)
    TextView mTxtLocation;

    @BindView(R.id.xxzx_home_qer_img)
    ImageView mImgQerCode;
    @BindView(R.id.xxzx_home_search_lin)
    LinearLayout mLinSearch;

    @BindView(R.id.home_quick_navigation_view)
    HomeQuickNavigationView quickNavigationView;
    @BindView(R.id.home_construct_stat_view)
    HomeConstructionStatisticsView constructionStatisticsView;

    @BindView(R.id.home_governing_road_conditions_view)
    HomeGoverningRoadConditionsViewV2 governingRoadConditionsView;

    @BindView(R.id.home_cg_sata_view)
    HomeCGStatView cgStatView;

    @BindView(R.id.home_bototm_view)
    View mBottomView;

    @BindView(R.id.home_operation_man_view)
    HomeOperationManageView homeOperationManageView;
    @BindView(R.id.home_maintain_man_view)
    HomeMaitainManageView homeMaitainManageView;
    @BindView(R.id.home_service_check_view)
    HomeServiceCheckStatView homeServiceCheckStatView;
    @BindView(R.id.home_ggj_base_data_view)
    HomeGgjBaseDataStaView homeGgjBaseDataStaView;
    @BindView(R.id.home_back_to_top_btn)
    ImageButton mBtnBackToTop;
    @BindView(R.id.home_nest_scrollview)
    NestedScrollView mScrollView;

    private Badge mBadge;

    /**
     * Created in initContent before the posted weather-row measurement runs, and that measurement
     * reads it.
     */
    private SyncScrollHelper syncScrollHelper;

    /**
     * True until the first refresh animation completes; while it is true, the refresh listener
     * skips baseInit because initContent already calls it.
     */
    boolean isFirst = true;

    /**
     * Keeps the last shown inspection dialog so that a new result can dismiss the old one before
     * its replacement opens.
     */
    private LastVideoInspectionDialog inspectionDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_xinxizhongxin;
    }

    @Override
    protected void initContent() {


        // The last-inspection popup is requested only when this preference flag is true; a missing
        // key reads as false.
        boolean spxj_auth = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_spxj_auth_key", false);
        if (spxj_auth) {
            //巡检
            JSONObject jsonObject = new JSONObject();
            // The request body is an empty JSON object.
            String jsonStr = jsonObject.toString();


            // Posts with a 5000 ms timeout and takes the body as a generic object so it can be
            // inspected as JSON below.
            XHttp.post(ServerInfo.SERVER_iot_pawPatrol_queryLastAIResultByUserId)
                    .upJson(jsonStr)
                    .timeOut(5 * 1000)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            JSONObject jsonObject = JsonUtil.toJSONObject(o);
                            // Without a pawPatrol key nothing is shown; kdCount and lfCount are
                            // optional and are copied onto the parsed object only when present.
                            if (jsonObject.has("pawPatrol")) {
                                try {

                                    String pawPatrolStr = jsonObject.getJSONObject("pawPatrol").toString();
                                    PawPatrol pawPatrol = new Gson().fromJson(pawPatrolStr, PawPatrol.class);

                                    if (jsonObject.has("kdCount")) {
                                        pawPatrol.setKdCount(jsonObject.getInt("kdCount"));
                                    }

                                    if (jsonObject.has("lfCount")) {
                                        pawPatrol.setLfCount(jsonObject.getInt("lfCount"));
                                    }

                                    // Dismissing first keeps at most one inspection dialog on
                                    // screen if results arrive twice.
                                    if (inspectionDialog != null && inspectionDialog.isShowing()) {
                                        inspectionDialog.dismiss();
                                    }

                                    inspectionDialog = new LastVideoInspectionDialog(getContext(), R.style.Custom_share_Dialog);
                                    // Back presses and outside taps do not close this dialog.
                                    inspectionDialog.setCancelable(false);
                                    inspectionDialog.setCanceledOnTouchOutside(false);
                                    inspectionDialog.show();
                                    inspectionDialog.setData(pawPatrol);

                                } catch (JSONException e) {
                                    // A malformed pawPatrol object or count is rethrown as an
                                    // unchecked exception.
                                    throw new RuntimeException(e);
                                }
                            }


                        }

                        @Override
                        public void onError(ApiException e) {

                            super.onError(e);

                        }

                        @Override
                        protected boolean isShowLoginExpiredEvent() {
                            return false;
                        }
                    });
        }


        // Posted so the heights are measured: the collapsed header must leave room for the status
        // bar plus the search bar, e.g. 24 px + 48 px gives 72 px. The bottom spacer is set to the
        // same height.
        mLinSearch.post(() -> {
            int min = StatusBarUtils.getStatusBarHeight(getContext()) + mLinSearch.getHeight();
            mHomeAppBarLin.setMinimumHeight(min);
            mBottomView.getLayoutParams().height = min;


        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Each pull reports success after a fixed 2000 ms, whether or not the reloads started by
        // baseInit have finished.
        refreshLayout.setOnRefreshListener((layout) -> {

            refreshLayout.postDelayed(() -> {
                MyToastUtil.showShort(getContext(), "刷新成功");
                refreshLayout.finishRefresh(true);
                isFirst = false;
            }, 2000);
            // The first call comes from autoRefresh below, before isFirst flips, so at startup the
            // data loads only once, through the baseInit call at the end of initContent.
            if (!isFirst) {
                baseInit();
            }

        });

        // 如果需要不需要上啦刷新
        refreshLayout.setEnableLoadMore(false);
        // Fires the refresh listener right away, so the refresh animation shows when the screen
        // opens.
        refreshLayout.autoRefresh();


        // Posted so the weather/location row has a measured height; by the time this runs,
        // syncScrollHelper has been created a few lines below.
        mLinWeatherLocation.post(() -> {
            int height = mLinWeatherLocation.getHeight();
            syncScrollHelper.syncListScroll(height);
        });

        syncScrollHelper = new SyncScrollHelper(this);
        syncScrollHelper.initLayout();
        mReSearch.setOnClickListener((v) -> {
            MyToastUtil.showShort(getContext(), "此功能开发中");
        });

        mImgQerCode.setOnClickListener((v) -> {
            // Starts the scan from the host activity; the scan result returns to that activity
            // under request code 102, not to this fragment.
            ScanUtil.startScan(baseActivity, 102, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());

        });


        //回到顶部
        int ranHeight = ScreenUtils.getScreenHeight();
        mBtnBackToTop.setOnClickListener((v) -> {
            mScrollView.smoothScrollTo(0, 0);
        });
        // The back-to-top button appears only after scrolling past one full screen height, e.g. on
        // a 1920 px screen it is hidden at scrollY 1919 and shown at 1920.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY < ranHeight) {
                    mBtnBackToTop.setVisibility(View.GONE);

                } else {
                    mBtnBackToTop.setVisibility(View.VISIBLE);

                }
            }
        });

        baseInit();
    }

    /**
     * Reloads the weather (a no-op until an area code is known), the quick-navigation entries and
     * the statistic panels; startup and later pulls both go through here.
     */
    private void baseInit() {
        requestNowWeather();
        //导航
        quickNavigationView.refresh();

        refreshStatViewShow();
    }


    //刷新统计view 显示隐藏
    public void refreshStatViewShow() {

        // refreshLayout is null before binding and after unbind, so this guard lets the method be
        // called at any time without touching cleared views.
        if (refreshLayout != null) {

            //GGJAPP  工程进展显示隐藏
            boolean sysgtj_auth = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_app_sysgtj_auth_key", false);
            // Each block below follows the same pattern: read a flag that defaults to false, set
            // the visibility, refresh the panel only when it is visible, and count it.
            constructionStatisticsView.setVisibility(sysgtj_auth ? View.VISIBLE : View.GONE);
            int showCount = 0;
            if (constructionStatisticsView.getVisibility() == View.VISIBLE) {
                constructionStatisticsView.refresh();
                showCount++;
            }


            //GGJAPP  长管统计显示隐藏
            boolean cg_stata_auth = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_app_stat_view", false);
            cgStatView.setVisibility(cg_stata_auth ? View.VISIBLE : View.GONE);
            if (cgStatView.getVisibility() == View.VISIBLE) {
                cgStatView.refresh();
                showCount++;
            }


            //GGJAPP  维护管理统计显示隐藏
            boolean yhgl_auth = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_ggj_app_yhgl_stat_view", false);
            homeMaitainManageView.setVisibility(yhgl_auth ? View.VISIBLE : View.GONE);
            if (homeMaitainManageView.getVisibility() == View.VISIBLE) {
                homeMaitainManageView.refresh();
                showCount++;
            }


            //GGJAPP   运行管理统计显示隐藏
            boolean yxgl_auth = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_ggj_app_yxgl_stat_view", false);
            homeOperationManageView.setVisibility(yxgl_auth ? View.VISIBLE : View.GONE);
            if (homeOperationManageView.getVisibility() == View.VISIBLE) {
                homeOperationManageView.refresh();
                showCount++;
            }

            //GGJAPP   工巡管控统计显示隐藏
            boolean gxgk_auth = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_ggj_app_gxgk_stat_view", false);
            governingRoadConditionsView.setVisibility(gxgk_auth ? View.VISIBLE : View.GONE);
            if (governingRoadConditionsView.getVisibility() == View.VISIBLE) {
                governingRoadConditionsView.refresh();
                showCount++;
            }

            //GGJAPP   服务检查统计显示隐藏
            boolean fwjg_auth = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_ggj_app_fwjg_stat_view", false);
            homeServiceCheckStatView.setVisibility(fwjg_auth ? View.VISIBLE : View.GONE);
            if (homeServiceCheckStatView.getVisibility() == View.VISIBLE) {
                homeServiceCheckStatView.refresh();
                showCount++;
            }

            //GGJAPP   管理局数据统计显示隐藏
            boolean gllc_auth = (boolean) KPreferencesUtils.get(getContext(), "auth_config_file", "is_ggj_app_gllc_stat_view", false);
            homeGgjBaseDataStaView.setVisibility(gllc_auth ? View.VISIBLE : View.GONE);
            if (homeGgjBaseDataStaView.getVisibility() == View.VISIBLE) {
                homeGgjBaseDataStaView.refresh();
                showCount++;
            }

            // The bottom spacer is hidden only when every panel is hidden; e.g. two enabled flags
            // give showCount 2 and keep it visible.
            mBottomView.setVisibility(showCount == 0 ? View.GONE : View.VISIBLE);
        }
    }

    //获取当前位置
    public void requestNowLocation(AMapLocation aMapLocation) {
        // A fix without a city is ignored and location keeps running. The first fix with a city
        // sets the label, stores the area code, loads the weather and stops location updates.
        if (!TextUtils.isEmpty(aMapLocation.getCity())) {
            mTxtLocation.setText(aMapLocation.getCity());
            currentAreaCode = aMapLocation.getAdCode();
            requestNowWeather();

            //停止定位
            LocationUtil.getInstance(getContext()).stopLocation();

        }
    }

    //当前天气请求
    private String currentAreaCode;

    /**
     * Asks the AMap weather service for currentAreaCode with extensions=all, then shows only the
     * first forecast entry in the marquee.
     */
    private void requestNowWeather() {


        // Returns early until requestNowLocation has stored an area code, so calls from baseInit
        // before a location fix do nothing.
        if (TextUtils.isEmpty(currentAreaCode)) {
            return;
        }

        String url = "https://restapi.amap.com/v3/weather/weatherInfo?key=YOUR_AMAP_WEB_API_KEY&city=" + currentAreaCode + "&extensions=all";

        // keepJson makes the raw response text arrive as the String parsed below.
        XHttp.get(url)
                .keepJson(true)
                .execute(String.class)
                .subscribe(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {

                        Gson gson = new Gson();
                        WeatherBean weatherBean = gson.fromJson(s, WeatherBean.class);
                        List<WeatherBean.ForecastsBean> forecastsBeans = weatherBean.getForecasts();
                        // The no-data label is hidden first and comes back only when the first
                        // forecast has no casts or the request fails. If forecasts is null or
                        // empty, the label stays hidden and the marquee keeps its earlier content.
                        mTxtWeatherNoData.setVisibility(View.GONE);
                        if (forecastsBeans != null && !forecastsBeans.isEmpty()) {
                            List<WeatherBean.ForecastsBean.CastsBean> castsBeans = forecastsBeans.get(0).getCasts();
                            if (castsBeans == null || castsBeans.isEmpty()) {
                                mTxtWeatherNoData.setVisibility(View.VISIBLE);
                                return;
                            }
                            WeatherComplexViewMF weatherViewMF = new WeatherComplexViewMF(getContext());
                            // Only the first cast is passed on, e.g. a list of four becomes
                            // subList(0, 1) with one item.
                            if (castsBeans.size() > 1) {
                                weatherViewMF.setData(castsBeans.subList(0, 1));
                            } else {
                                weatherViewMF.setData(castsBeans);
                            }
                            marqueeView.setMarqueeFactory(weatherViewMF);
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        mTxtWeatherNoData.setVisibility(View.VISIBLE);
                    }
                });
    }


    @Subscribe
    public void onEventMainThread(QuickNavUpdateEventBean mQuickNavUpdateEventBean) {
        // Each handler null-checks its view because an event may arrive after unbind has cleared
        // the fields.
        if (quickNavigationView != null) {
            quickNavigationView.refresh();
        }

    }


    @Subscribe
    public void onEventMainThread(StructureRemindOpenStatusEvent mQuickNavUpdateEventBean) {


        boolean isOpen = mQuickNavUpdateEventBean.isOpen();
        if (homeGgjBaseDataStaView != null) {
            // Only a close event changes the panel; an open event is ignored here.
            if (!isOpen) {
                homeGgjBaseDataStaView.setStructureRemindClose();
            }

        }

    }

    @Subscribe
    public void onEventMainThread(RefreshCgBigScreenSettingEvent mRefreshCgBigScreenSettingEvent) {
        // Only the cg panel reloads for this event; the other panels keep their data.
        if (cgStatView != null) {
            cgStatView.refresh();
        }

    }

}
