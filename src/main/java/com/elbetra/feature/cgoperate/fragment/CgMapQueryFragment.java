/*
 * Shows a map with five selectable count tiles and draws markers for whichever tile is active. At
 * start it fills all counts from three loaders: loadData1 and loadBlockInfo post to one coordinate
 * endpoint, optionally filtered by the chosen organisation id, and loadDataCar queries a separate
 * vehicle server that first needs a login session. Each loader writes its tile's count and may
 * clear the map and add its own markers, so the last drawing response wins. Loading dialogs all
 * share the tipDialog field, and every request is cut off when destroySubject emits in onDestroy.
 */
package com.elbetra.feature.cgoperate.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.GetRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cgoperate.activity.CgMapQueryActivity;
import com.elbetra.feature.cgoperate.bean.CgOrgSelectBean;
import com.elbetra.feature.cgoperate.bean.MonitorVo;
import com.elbetra.feature.cgoperate.bean.carapi.AlarmCarResponse;
import com.elbetra.feature.cgoperate.bean.carapi.CarTotalResponse;
import com.elbetra.feature.cgoperate.bean.carapi.OnlineCarResponse;
import com.elbetra.feature.cgoperate.entity.CgBlockInformation;
import com.elbetra.feature.cgoperate.view.CgMonitorMapView;
import com.elbetra.feature.gljproject.view.CommonDictOptionsDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 地图查询
 */

@RedirectActivity(CgMapQueryActivity.class)
public class CgMapQueryFragment extends BaseQMUIFragment {

    @BindView(R.id.monitor_map_query_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * The map's lifecycle is driven by this fragment's onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy; every loader clears all markers before adding its own.
     */
    @BindView(R.id.monitor_map_query_map_view)
    CgMonitorMapView stakeManageMapView;

    @BindView(R.id.monitor_map_query_select_lin)
    LinearLayout mLinOrgSelect;

    @BindView(R.id.monitor_map_query_select_txt)
    TextView mTxtOrgSelect;



    /**
     * Starts from the saved traffic-layer preference; see initContent.
     */
    @BindView(R.id.monitor_map_query_traffic_enable_ck)
    CheckBox mCkTrafficEnable;



    @BindView(R.id.monitor_map_query_spjk_lin)
    QMUILinearLayout mLinSpjk;


    @BindView(R.id.monitor_map_query_clzs_lin)
    QMUILinearLayout mLinClzs;


    @BindView(R.id.monitor_map_query_bjcl_lin)
    QMUILinearLayout mLinBjcl;


    @BindView(R.id.monitor_map_query_zxcl_lin)
    QMUILinearLayout mLinZxcl;



    @BindView(R.id.monitor_map_query_zdxx_lin)
    QMUILinearLayout mLinZdxx;

    @BindView(R.id.monitor_map_query_spjk_txt)
    TextView mTxtSpjk;

    @BindView(R.id.monitor_map_query_clzs_txt)
    TextView mTxtClzs;

    @BindView(R.id.monitor_map_query_bjcl_txt)
    TextView mTxtBjcl;


    @BindView(R.id.monitor_map_query_zxcl_txt)
    TextView mTxtZxcl;


    @BindView(R.id.monitor_map_query_zdxx_txt)
    TextView mTxtZdxx;


    /**
     * Tapping this clears the chosen organisation and reloads both organisation-filtered lists.
     */
    @BindView(R.id.monitor_map_query_clear_txt)
    TextView mTxtOrgClear;


    /**
     * One loading dialog shared by all loaders; each new load dismisses whatever dialog is showing
     * and stores its own, so only the most recent one is tracked.
     */
    private QMUITipDialog tipDialog;
    /**
     * Organisation picker, rebuilt from the server list each time showOrgSelect succeeds.
     */
    private CommonDictOptionsDialog mCommonOptDialog;


    /**
     * Organisation id from the picker; null or empty means no orgId is sent, so the coordinate
     * lists are unfiltered. The vehicle queries never use it.
     */
    private String selectOrg;

    /**
     * Selected tile, 1 to 5 as the click listeners set it; it stays 0 until a tile is tapped, so
     * the start-up loads only fill in counts and draw nothing.
     */
    private int currentIndex = 0;

    /**
     * Emits in onDestroy; each request uses takeUntil on it, so pending requests are disposed when
     * the fragment is destroyed.
     */
    private final PublishSubject<Object> destroySubject = PublishSubject.create();



    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the root layout params in the XML are not applied.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cg_map_query, null);
    }

    @Override
    protected void initContent() {
        // The map view needs onCreate with the saved state before any markers or settings are
        // applied; savedInstanceState is inherited from the base class.
        stakeManageMapView.onCreate(savedInstanceState);
        // Moves the map's location button up by 80dp, converted to pixels for this screen's
        // density.
        stakeManageMapView.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), 80));

        mTitleBar.setTitle("地图查询");
        mTitleBar.setBgColor(R.color.transparent_background);
        mTitleBar.setBackClickListener(v -> super.onBackPressed());

        mLinOrgSelect.setOnClickListener(v -> {
           showOrgSelect();
        });
        mTxtOrgClear.setOnClickListener(v -> {
            // Clearing re-runs both organisation-filtered loads; each redraws only if its own tile
            // (1 or 5) is selected, otherwise it just refreshes the count.
            selectOrg = null;
            loadData1(currentIndex==1);
            loadBlockInfo(currentIndex==5);
            mTxtOrgSelect.setText("请选择机构");
        });

        // The traffic-layer setting persists under this preference file and key, defaulting to
        // off; the listener below writes the same key back.
        boolean ifTrafficEnabled = (boolean) KPreferencesUtils.get(getContext(), "fp_setting_file", "traffic_enable_key", false);
        stakeManageMapView.setTrafficEnabled(ifTrafficEnabled);
        mCkTrafficEnable.setChecked(ifTrafficEnabled);
        mCkTrafficEnable.setOnCheckedChangeListener((cb, check) -> {
            // isPressed filters out programmatic changes, so only a user tap toggles the layer and
            // writes the preference.
            if (cb.isPressed()) {
                stakeManageMapView.setTrafficEnabled(check);
                KPreferencesUtils.put(getContext(), "fp_setting_file", "traffic_enable_key", check);
            }
        });

        mLinSpjk.setOnClickListener(v -> {
            // loadData1 decides drawing from its argument, not from currentIndex, so it is passed
            // true directly.
            loadData1(true);
            setSelect(1);
        });
        // All three vehicle tiles re-run the same combined request; setSelect comes first because
        // each vehicle response draws only if currentIndex matches when it arrives.
        mLinClzs.setOnClickListener(v -> {
            setSelect(2);
            loadDataCar();
        });
        mLinBjcl.setOnClickListener(v -> {
            setSelect(3);
            loadDataCar();
        });
        mLinZxcl.setOnClickListener(v -> {
            setSelect(4);
            loadDataCar();
        });
        mLinZdxx.setOnClickListener(v -> {
            setSelect(5);
            // Block info also draws from its argument, so it is passed true.
            loadBlockInfo(true);
        });
        
        // Start-up loads pass false and currentIndex is 0, so they set counts but leave the map
        // empty until a tile is tapped.
        loadData1(false);

        loadDataCar();

        loadBlockInfo(false);

    }



    /**
     * Records index in currentIndex, which the loaders read, and restyles the five tiles: the
     * matching one gets #409EFF text and border on #FFE9F4FF, the rest #101010 text on #F2F2F2.
     * For example setSelect(3) highlights only mTxtBjcl and mLinBjcl. Any index outside 1 to 5
     * greys all tiles.
     */
    private void setSelect(int index) {
        currentIndex = index;
        mTxtSpjk.setTextColor(Color.parseColor(index==1?"#409EFF":"#101010"));
        mLinSpjk.setBorderColor(Color.parseColor(index==1?"#409EFF":"#F2F2F2"));
        mLinSpjk.setBackgroundColor(Color.parseColor(index==1?"#FFE9F4FF":"#F2F2F2"));

        mTxtClzs.setTextColor(Color.parseColor(index==2?"#409EFF":"#101010"));
        mLinClzs.setBorderColor(Color.parseColor(index==2?"#409EFF":"#F2F2F2"));
        mLinClzs.setBackgroundColor(Color.parseColor(index==2?"#FFE9F4FF":"#F2F2F2"));

        mTxtBjcl.setTextColor(Color.parseColor(index==3?"#409EFF":"#101010"));
        mLinBjcl.setBorderColor(Color.parseColor(index==3?"#409EFF":"#F2F2F2"));
        mLinBjcl.setBackgroundColor(Color.parseColor(index==3?"#FFE9F4FF":"#F2F2F2"));

        mTxtZxcl.setTextColor(Color.parseColor(index==4?"#409EFF":"#101010"));
        mLinZxcl.setBorderColor(Color.parseColor(index==4?"#409EFF":"#F2F2F2"));
        mLinZxcl.setBackgroundColor(Color.parseColor(index==4?"#FFE9F4FF":"#F2F2F2"));

        mTxtZdxx.setTextColor(Color.parseColor(index==5?"#409EFF":"#101010"));
        mLinZdxx.setBorderColor(Color.parseColor(index==5?"#409EFF":"#F2F2F2"));
        mLinZdxx.setBackgroundColor(Color.parseColor(index==5?"#FFE9F4FF":"#F2F2F2"));

    }



    /**
     * 根据组织机构查询
     */
    private void showOrgSelect(){
        // Closes a picker left open from an earlier call before fetching a fresh organisation
        // list.
        if(mCommonOptDialog!=null && mCommonOptDialog.isShowing()){
            mCommonOptDialog.dismiss();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        JSONObject params = new JSONObject();
        // Posts an empty JSON body; the result arrives as a generic object and is checked as JSON
        // text below.
        Observable<Object> observable = XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_cgCompanyList).upJson(params.toString()).execute(Object.class);
        observable.takeUntil(destroySubject).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // Non-JSON text only closes the dialog; a JSON object without a list key shows the
                // failure toast instead.
                if (JSONUtil.isJson(result.toString())) {
                    cn.hutool.json.JSONObject resultJSON = JSONUtil.parseObj(result);
                    if (resultJSON.containsKey("list")) {
                        JSONArray orgsArray = resultJSON.getJSONArray("list");
                        // The TypeToken keeps the generic element type so Gson builds
                        // CgOrgSelectBean items rather than maps.
                        List<CgOrgSelectBean> orgs = new Gson().fromJson(orgsArray.toString(), new TypeToken<List<CgOrgSelectBean>>() {
                        }.getType());
                         mCommonOptDialog = new CommonDictOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                        // Names and beans are passed as parallel lists in the same order, so a
                        // clicked row maps back to its bean through option.getObject().
                        List<String> dtNames = orgs.stream().map((Function<CgOrgSelectBean, String>) CgOrgSelectBean::getOrgName).collect(Collectors.toList());
                        mCommonOptDialog.loadCommonOptionsWithT(dtNames, orgs);
                        mCommonOptDialog.show();
                        mCommonOptDialog.setOptionClickListenerWithT(option -> {
                             CgOrgSelectBean selectItem = (CgOrgSelectBean) option.getObject();
                             // The id is stored before the reloads because both read selectOrg
                             // when building their request body.
                             selectOrg = selectItem.getOrgId();

                           // Each reload draws only if its own tile is the current one; the other
                           // just updates its count.
                           loadData1(currentIndex==1);
                           loadBlockInfo(currentIndex==5);
                           mTxtOrgSelect.setText(selectItem.getOrgName());
                            mCommonOptDialog.dismiss();
                        });
                    } else {
                        MyToastUtil.showShort(getContext(), "加载失败:无list返回");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载失败", e);
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }




    /**
     * 查询视频监控
     */
    private void loadData1(boolean ifDraw){
        JSONObject params = new JSONObject();
        // JSONException from put is caught and only printed, so the request is still sent with
        // whatever keys were added.
        try{
            params.put("type","视频监控");
            // A null or empty selectOrg omits orgId entirely.
            if(StrUtil.isNotEmpty(selectOrg)){
                params.put("orgId",selectOrg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // loadBlockInfo posts to the same endpoint; only the type value differs.
        Observable<Object> observable = XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_coordinateList).upJson(params.toString()).execute(Object.class);
        observable.takeUntil(destroySubject).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                if (JSONUtil.isJson(result.toString())) {
                    cn.hutool.json.JSONObject resultJSON = JSONUtil.parseObj(result);
                    if (resultJSON.containsKey("list")) {
                        JSONArray orgsArray = resultJSON.getJSONArray("list");
                        List<MonitorVo> jkList = new Gson().fromJson(orgsArray.toString(), new TypeToken<List<MonitorVo>>() {
                        }.getType());

                        // The count is set whenever the map view is present, e.g. a 12-item list
                        // shows 12; markers are replaced only when the caller asked to draw.
                        if(stakeManageMapView!=null){
                            mTxtSpjk.setText("" + jkList.size());
                            if(ifDraw){
                                stakeManageMapView.clearMarks();
                                stakeManageMapView.addCgSpjk(jkList);
                            }
                        }
                    }
                }

                // Runs whether or not the result parsed, closing whatever dialog the shared field
                // holds at that moment.
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);

                MyToastUtil.showShort(getContext(), "加载失败", e);
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }



    /**
     * Session token for the vehicle server, held in a static field so it outlives this fragment
     * instance; an empty value forces a login before querying.
     */
    public static String jsession = "";
    /**
     * Logs in only when no token is cached, then runs the three vehicle queries; with a cached
     * token it goes straight to them.
     */
    private void loadDataCar(){
        if (StrUtil.isEmpty(jsession)) {
            // Server base, account and password come from system properties, each with a built-in
            // default; the login shows no loading dialog.
            GetRequest require = XHttp.get(System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_login.action?account=" + System.getProperty("vehicle.account", "example_user") + "&password=" + System.getProperty("vehicle.password", "YOUR_PASSWORD"))
                    .keepJson(true);
            Observable<String> observable = require.execute(String.class);
            observable.takeUntil(destroySubject).subscribe(new TipRequestSubscriber<String>() {
                @Override
                protected void onSuccess(String result) {
                    if (JSONUtil.isJson(result)) {
                        cn.hutool.json.JSONObject resultJSON = JSONUtil.parseObj(result);
                        // A response without a jsession key counts as a failed login and only
                        // shows a toast.
                        if (resultJSON.containsKey("jsession")) {
                            jsession = resultJSON.getStr("jsession");
                            // The vehicle queries start only after the token is stored, since
                            // their URLs embed it.
                            doLoadCarDataMore();
                            return;
                        }
                    }
                    MyToastUtil.showShort(getContext(), "第三方接口登录失败");
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);

                    MyToastUtil.showShort(getContext(), "第三方接口登录失败", e);
                }
            });
        }else{
            doLoadCarDataMore();
        }
    }



    /**
     * Fetches vehicle totals, alarms and online status with the session token; each response sets
     * one counter and draws its markers if its tile is selected.
     */
    private void doLoadCarDataMore(){
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // concatArrayDelayError subscribes the three requests one after another and holds any
        // error until all have finished, so one failing query does not stop the rest. The URLs are
        // built here, so all three use the jsession value current at this call.
        Observable.concatArrayDelayError(
                XHttp.get(System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_queryUserVehicle.action?jsession="+jsession+"&language=zh").keepJson(true).execute(String.class).doOnNext(carTotalRecord -> {
                    if (JSONUtil.isJson(carTotalRecord)) {
                        CarTotalResponse response = new Gson().fromJson(carTotalRecord, CarTotalResponse.class);


                        // A null vehicle list clears the token, so the next loadDataCar logs in
                        // again, and the count shows 0.
                        if(response.getVehicles()!=null){
                            mTxtClzs.setText(""+response.getVehicles().size());
                        }else{
                            jsession = "";
                            mTxtClzs.setText("0");
                        }

                        // A missing list becomes empty, so with currentIndex 2 and no vehicles the
                        // old markers are still cleared and none are added.
                        List carTotals = response.getVehicles()==null?new ArrayList<>():response.getVehicles();
                        if(currentIndex==2){
                            stakeManageMapView.clearMarks();
                            stakeManageMapView.addCgCarTotals(carTotals);
                        }
                        Log.d("CgMapQuery","车辆总数:"+carTotals.size());

                    }
                }),

                XHttp.get(System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_vehicleAlarm.action?jsession="+jsession+"&language=zh").keepJson(true).execute(String.class).doOnNext(carAlarmRecord -> {
                    if (JSONUtil.isJson(carAlarmRecord)) {
                        AlarmCarResponse response = new Gson().fromJson(carAlarmRecord, AlarmCarResponse.class);

                        // Here a null list only zeroes the count; the token is kept.
                        if(response.getAlarmlist()!=null){
                            mTxtBjcl.setText(""+response.getAlarmlist().size());
                        }else{
                            mTxtBjcl.setText("0");
                        }

                        List alarmCARS =  response.getAlarmlist()==null?new ArrayList<>():response.getAlarmlist();
                        if(currentIndex==3){
                            stakeManageMapView.clearMarks();
                            stakeManageMapView.addCgCarAlarms(alarmCARS);
                        }

                        Log.d("CgMapQuery","报警车辆:"+alarmCARS.size());

                    }
                }),

                XHttp.get(System.getProperty("server.vehicle", "http://203.0.113.10:8088") + "/StandardApiAction_getDeviceOlStatus.action?jsession="+jsession+"&language=zh").keepJson(true).execute(String.class).doOnNext(carOnlineRecord -> {
                    if (JSONUtil.isJson(carOnlineRecord)) {
                        OnlineCarResponse response = new Gson().fromJson(carOnlineRecord, OnlineCarResponse.class);
                        Log.d("CgMapQuery","在线车辆解析得到"+response);

                        // Only entries whose online value is exactly 1 are counted and drawn; null
                        // or any other value is left out. For example online values 1, 0 and null
                        // give a count of 1.
                        List cars = new ArrayList<>();
                        if(response.getOnlines()!=null){
                            cars =response.getOnlines().stream().filter(item->{
                                if(item.getOnline()!=null && item.getOnline().intValue()==1){
                                    return true;
                                }
                                return false;
                            }).collect(Collectors.toList());
                            mTxtZxcl.setText(""+cars.size());
                        }else{
                            mTxtZxcl.setText("0");
                        }
                        // cars stays empty when onlines is null, so with this tile selected the
                        // map is just cleared.
                        if(currentIndex==4){
                            stakeManageMapView.clearMarks();
                            stakeManageMapView.addCgCarOnline(cars);
                        }

                    }
                })


        ).takeUntil(destroySubject).subscribe(new TipRequestSubscriber<Object>() {
            // With the delayed-error concat this runs once after all three requests have ended, if
            // any of them failed.
            @Override
            public void onError(ApiException e) {
                super.onError(e);

                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "加载失败", e);
            }

            // Normal end of all three requests closes the loading dialog.
            @Override
            public void onComplete() {
                super.onComplete();

                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }



            // Each response is handled in its doOnNext block above, so nothing is needed per item
            // here.
            @Override
            protected void onSuccess(Object o) {

            }
        });
    }





    /**
     * 查询阻断信息
     */
    private void loadBlockInfo(boolean ifDraw){
        // Same flow as loadData1 but with type 阻断信息, its own count tile and its own marker type.
        JSONObject params = new JSONObject();
        try{
            params.put("type","阻断信息");
            if(StrUtil.isNotEmpty(selectOrg)){
                params.put("orgId",selectOrg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        Observable<Object> observable = XHttp.post(ServerInfo.SERVER_basedata_cgScreenController_coordinateList).upJson(params.toString()).execute(Object.class);
        observable.takeUntil(destroySubject).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                if (JSONUtil.isJson(result.toString())) {
                    cn.hutool.json.JSONObject resultJSON = JSONUtil.parseObj(result);
                    if (resultJSON.containsKey("list")) {
                        JSONArray orgsArray = resultJSON.getJSONArray("list");
                        List<CgBlockInformation> blockList = new Gson().fromJson(orgsArray.toString(), new TypeToken<List<CgBlockInformation>>() {
                        }.getType());

                        if(stakeManageMapView!=null){
                            mTxtZdxx.setText("" + blockList.size());
                            if(ifDraw){
                                stakeManageMapView.clearMarks();
                                stakeManageMapView.addCgBlockInfo(blockList);
                            }
                        }
                    }
                }

                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);

                MyToastUtil.showShort(getContext(), "加载失败", e);
                if (null != tipDialog && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }




    /**
     * Each lifecycle call is forwarded to the map view after the base class handles it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (stakeManageMapView != null) {
            stakeManageMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (stakeManageMapView != null) {
            stakeManageMapView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (stakeManageMapView != null) {
            stakeManageMapView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // destroySubject emits before the base teardown, so every pending request is disposed
        // first.
        destroySubject.onNext(new Object());
        super.onDestroy();
        if (stakeManageMapView != null) {
            // The map view is destroyed last, after requests are stopped.
            stakeManageMapView.onDestroy();
        }
    }

}
