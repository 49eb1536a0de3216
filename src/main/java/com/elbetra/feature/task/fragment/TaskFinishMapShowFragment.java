/*
 * Lists a mission's check-road sessions in a pull-to-refresh list and, for a chosen session, draws
 * its GPS track as polylines and its check items as photo markers on an AMap view. The "task"
 * argument sets up the list, which is filled from the local database and the server. The
 * "checkroadmain" argument loads one session straight away with the list panel hidden. Each
 * session is read from local tables when its local flag is set, and from the server otherwise; the
 * local path falls back to the server when its tables hold nothing. One LatLngBounds.Builder, made
 * in setUpMap, collects every drawn point for camera fitting, and an upload button resets sync
 * flags in the local tables.
 */
package com.elbetra.feature.task.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.map.GpsMsgClient;
import com.elbetra.feature.task.adapter.CheckRoadMainAdapter;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.util.ImgDialog;
import com.elbetra.util.lazydownload.LazyImageLoader;
import com.elbetra.util.lazydownload.OnImageDownload;
import com.elbetra.util.location.PositionUtil;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own info-window adapter and info-window click listener; getInfoWindow builds the
 * whole window from a custom layout, and getInfoContents returns null.
 */
public class TaskFinishMapShowFragment extends BaseQMUIFragment implements AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter {

    @BindView(R.id.task_finish_titlebar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.layout_showhide)
    FrameLayout layoutShowhide;
    @BindView(R.id.biaozhun_btn)
    Button biaozhunBtn;
    @BindView(R.id.weixing_btn)
    Button weixingBtn;
    @BindView(R.id.lk_btn)
    Button lkBtn;
    @BindView(R.id.p_content)
    LinearLayout pContent;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.hideshow_menu)
    TextView hideshowMenu;
    @BindView(R.id.upload_tv)
    TextView upload_tv;
    /**
     * Taken once from the TextureMapView in initContent; every drawing and camera call below goes
     * through it.
     */
    private AMap aMap;
    /**
     * Shared loading and failure tip; each step that reuses it first dismisses one that is showing
     * and then builds a new one, so the field always refers to the latest tip.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Slide animations played when the bottom panel hides (alpaout) or shows (alpain).
     */
    private Animation alpaout, alpain;
    /**
     * Tracks whether pContent is shown; the toggle button and the list item click both read and
     * flip it.
     */
    private boolean isshow = false;
    /**
     * The adapter's backing list, so it must be changed in place and followed by
     * notifyDataSetChanged. Local rows are inserted at index 0 and server rows appended, so local
     * rows come first whichever load finishes first.
     */
    private List<CheckRoadMain> datalist = new ArrayList<>();
    /**
     * Replaced by the database query in getCheckroadMainList on a background thread.
     */
    private List<CheckRoadMain> localmainlist = new ArrayList<>();
    /**
     * All CheckGps rows found for roadcode by getLocalGpsList, whatever their gmFlag; its size,
     * not the size of gpsarray, decides whether the server is asked for the track.
     */
    private List<CheckGps> gpslist = new ArrayList<>();
    private List<Object> markerlist = new ArrayList<>();
    private CheckRoadMainAdapter adapter = null;
    /**
     * Set only from the "task" argument; getCheckroadMainList reads its id and target type, so the
     * list refresh depends on it being set.
     */
    private Mission mission = null;
    private CheckRoadMain checkRoadMain = null;
    /**
     * Access road code of the mission's village or town, filled by getCheckroadMainList and used
     * as the gmRelation key for local CheckGps rows. On the "checkroadmain" path nothing assigns
     * it, so it keeps its initial value there.
     */
    private String roadcode = "";
    private boolean isHaveLocal = false;
    /**
     * Session whose data is on the map; refreshMarker may overwrite its end time and then request
     * its track again.
     */
    private CheckRoadMain clickMain = null;
    /**
     * True when the clicked session has no end time; refreshMarker then takes the end time from
     * the check items and reloads the track with it.
     */
    private boolean isNeedRefreshMain = false;
    /**
     * Local track points with gmFlag 0, held as JSON objects so refreshGPSLine can parse them the
     * same way as server data; replaced on each getLocalGpsList call.
     */
    JSONArray gpsarray = new JSONArray();
    /**
     * Bitmaps keyed by image URL or path, shared by markers and info windows; entries are added
     * and never removed here.
     */
    private HashMap<String, Bitmap> imgCaches = new HashMap<>();
    /**
     * Kept from onActivityCreated so initContent can hand it to the map view's onCreate.
     */
    private Bundle savedInstanceState;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_task_finish_show, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void initContent() {
        // Stored for getInfoWindow, which runs later when a marker's window opens.
        inflater = getLifecycleActivity().getLayoutInflater();
        alpaout = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_down_out);
        alpain = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.push_up_in);
        // The TextureMapView needs onCreate here and onResume, onPause and onDestroy below, each
        // passed on from this fragment's lifecycle.
        this.map.onCreate(savedInstanceState);
        // Only the first call builds the map, so the listeners and the bounds builder are set up
        // once.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }

        if (getArguments().containsKey("task")) {
            mission = (Mission) getArguments().getSerializable("task");
            // performClick runs onViewClicked for the toggle; since isshow starts false, it shows
            // the panel and sets isshow to true.
            hideshowMenu.performClick();
            // The list setup ends with a refresh that loads this mission's sessions.
            initlistView();
        } else if (getArguments().containsKey("checkroadmain")) {
            clickMain = (CheckRoadMain) getArguments().getSerializable("checkroadmain");
            // The session's own local flag picks the data source, the same rule the list item
            // click uses.
            if (!clickMain.isHavelocal()) {
                getGpsList(clickMain);
                getCheckroadList(clickMain);
            } else {
                getLocalGpsList(clickMain);
                getcheckroadLocallist(clickMain);
            }
            // isshow is set to true while the panel is hidden, so a toggle press would first run
            // the hide branch and show the panel only on the next press.
            isshow = true;
            layoutShowhide.setVisibility(View.GONE);
            pContent.setVisibility(View.GONE);
        }
        // Default title, replaced by the mission's target name on the "task" path.
        titleBarView.setTitle("完成结果");
        if (mission != null) {
            titleBarView.setTitle(mission.getmTargetName());
        }
    }

    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);

        // The only place the bounds builder is created. refreshMarker and refreshGPSLine add
        // points and never reset it, and aMap.clear does not touch it, so each camera fit covers
        // every point drawn since setup.
        builder = new LatLngBounds.Builder();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Marker clicks open the photo dialog; info windows come from getInfoWindow.
        aMap.setOnMarkerClickListener(markerClickListener);
        // Fixed starting camera at zoom 7, kept until the first data load animates to the data
        // bounds.
        LatLng sourceLatLng = new LatLng(30.6798, 104.0648);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(sourceLatLng, 7));
    }

    private void initlistView() {
        float density = getResources().getDisplayMetrics().density;
        // 设置下拉刷新的样式
        SimpleHeader header = new SimpleHeader(getLifecycleActivity());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

        // 设置加载更多的样式
        SimpleFooter footer = new SimpleFooter(getLifecycleActivity());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);

        // 设置列表项出现动画
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // 下拉刷新事件回调
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                getCheckroadMainList();

            }
        });

        // 加载更多事件回调
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
            }
        });

        // The adapter is handed datalist itself, so every in-place change shows after
        // notifyDataSetChanged.
        adapter = new CheckRoadMainAdapter(MyApplication.getInstance(), getLifecycleActivity(), datalist);
        zListView.setAdapter(adapter);
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                Log.e("onItemClick", "" + position);
                // Reset on each click, so end-time repair in refreshMarker only runs for a session
                // that has no end time.
                isNeedRefreshMain = false;
                CheckRoadMain clickCheckRoadMain = datalist.get(position);
                clickMain = clickCheckRoadMain;
                if (clickCheckRoadMain.getRcmEndTime() == null) {
                    isNeedRefreshMain = true;
                }
                // Collapses the panel so the map is visible while the session loads.
                if (isshow) {
                    pContent.setVisibility(View.GONE);
                    pContent.startAnimation(alpaout);
                    hideshowMenu.setText("点击展开");
                    isshow = false;
                }
                //qmui提示
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // Closed when a track result arrives, in proccesGpsLine or in getLocalGpsList's
                // consumer, or replaced by an offline tip; the check-item load shows its own
                // dialog instead.
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("获取数据中...")
                        .create();
                tipDialog.show();

                // Removes the previous session's markers and track before the two loads draw the
                // new one; the bounds builder keeps its old points.
                aMap.clear();
                Log.e("onItemClick", clickCheckRoadMain.isHavelocal() + "---");
                // Track and check items load independently, so the polyline and the markers can
                // appear in either order.
                if (!clickCheckRoadMain.isHavelocal()) {
                    getGpsList(clickCheckRoadMain);
                    getCheckroadList(clickCheckRoadMain);
                } else {
                    getLocalGpsList(clickCheckRoadMain);
                    getcheckroadLocallist(clickCheckRoadMain);
                }


            }
        });
        zListView.refresh(); // 主动下拉刷新
    }

    /**
     * Rebuilds datalist from two sources that run at the same time. One is a background scan of
     * the local database for this mission's sessions that still hold unsent data; the other is a
     * server request for all sessions of the mission. Local rows go to the front when the scan
     * ends, and proccesCheckRoadMain appends server rows. No step removes a session found in both,
     * so it can be listed twice, once with the local flag.
     */
    private void getCheckroadMainList() {
        datalist.clear();
        localmainlist.clear();
        // Filled off the main thread and only merged into datalist by the main-thread consumer, so
        // the adapter never sees a half-built list.
        final List<CheckRoadMain> localrows = new ArrayList<>();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    // roadcode is resolved before the scan because the last local check queries
                    // CheckGps by it. A target type containing "village" reads the village table
                    // by bovId, and any other non-null type reads the town table by btId. A null
                    // type, a missing row or a null road code leaves roadcode as it was.
                    if (mission.getmTargetType() != null) {
                        if (mission.getmTargetType().contains("village")) {
                            BaseOrgvillage baseOrgvillage = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseOrgvillage.class).queryForColumnFirst("bovId", mission.getmTargetId());
                            if (baseOrgvillage != null && baseOrgvillage.getBovAccRoadcode() != null) {
                                roadcode = baseOrgvillage.getBovAccRoadcode();
                            }
                        } else {
                            BaseTown baseTown = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseTown.class).queryForColumnFirst("btId", mission.getmTargetId());
                            if (baseTown != null && baseTown.getBtAccRoadcode() != null) {
                                roadcode = baseTown.getBtAccRoadcode();
                            }
                        }
                        Log.e("roadcode", roadcode + "----");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                DBService fdBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);

                // Local rows of this mission are listed and marked as local when any of these
                // holds: the main record's flag is not 9; a detail has updateFlag 0 or 10; a
                // detail's file has updateFlag 5; or a CheckGps row exists for the current
                // roadcode.
                try {
                    // Any exception in the scan is caught below, and the rows collected up to that
                    // point are still emitted.
                    localmainlist = dBService.queryByColumn("mid", mission.getmId());
                    if (localmainlist != null) {
                        localLoop:
                        for (CheckRoadMain checkRoadMain : localmainlist) {
                            // Each branch that adds a session ends that session's pass, so a
                            // session is added at most once even when several reasons hold.
                            if (checkRoadMain.getUpdateFlag() == 9) {
                                //明细
                                DBService cDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                                CimsRoadCheck cotCimsRoadCheck0 = (CimsRoadCheck) cDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 0);
                                CimsRoadCheck cotCimsRoadCheck10 = (CimsRoadCheck) cDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId(), "updateFlag", 10);
                                if (cotCimsRoadCheck0 != null) {
                                    Log.e("明细未上传", cotCimsRoadCheck0.toString());
                                    isHaveLocal = true;
                                    checkRoadMain.setHavelocal(true);
                                    localrows.add(checkRoadMain);
                                    continue;
                                } else if (cotCimsRoadCheck10 != null) {
                                    Log.e("明细未上传", cotCimsRoadCheck10.toString());
                                    isHaveLocal = true;
                                    checkRoadMain.setHavelocal(true);
                                    localrows.add(checkRoadMain);
                                    Log.e(getClass().getSimpleName(), checkRoadMain.getRcmStartTime() + "--" + checkRoadMain.getRcmEndTime() + "--" + checkRoadMain.getUpdateFlag());
                                    continue;
                                } else {
                                    List<CimsRoadCheck> cotCimsRoadChecklist = cDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                                    if (cotCimsRoadChecklist != null) {
                                        for (CimsRoadCheck _cimsroad : cotCimsRoadChecklist) {
                                            FileUploadTable checkImg5 = (FileUploadTable) fdBService.queryForColumnFirst("msgId", _cimsroad.getRcId(), "updateFlag", 5);
                                            if (checkImg5 != null) {
                                                Log.e("文件未上传", checkImg5.toString());
                                                isHaveLocal = true;
                                                checkRoadMain.setHavelocal(true);
                                                localrows.add(checkRoadMain);
                                                // The labeled continue leaves the detail loop for
                                                // the next session, so one unsent file is enough and
                                                // the GPS check is skipped.
                                                continue localLoop;
                                            }
                                        }
                                    }
                                    // This check does not depend on the session: when any CheckGps
                                    // row matches roadcode, every flag-9 session that reaches this
                                    // point is marked local.
                                    CheckGps gpscheckgps = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class).queryForColumnFirst("gmRelation", roadcode);
                                    if (gpscheckgps != null) {
                                        Log.e("GPS未上传", gpscheckgps.toString());
                                        isHaveLocal = true;
                                        checkRoadMain.setHavelocal(true);
                                        localrows.add(checkRoadMain);
                                        continue;
                                    }
                                }

                            } else {
                                Log.e("主记录未上传", checkRoadMain.toString());
                                isHaveLocal = true;
                                checkRoadMain.setHavelocal(true);
                                localrows.add(checkRoadMain);
                                Log.e(getClass().getSimpleName(), checkRoadMain.getRcmStartTime() + "--" + checkRoadMain.getRcmEndTime() + "--" + checkRoadMain.getUpdateFlag());
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Emitted once per call, even when the roadcode lookup or the scan threw.
                emitter.onNext("载入checkmain记录成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) {
                // The upload button is shown after every scan, whether or not any local row was
                // found.
                upload_tv.setVisibility(View.VISIBLE);
                // Inserting at index 0 keeps local rows ahead of server rows whether the server
                // response came before or after this point.
                datalist.addAll(0, localrows);
                adapter.notifyDataSetChanged();

            }
        });


        if (NetworkUtils.isHaveInternet()) {
            try {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("获取数据中...")
                        .create();
                tipDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            JSONObject data = new JSONObject();//entity
            try {
                data.put("id", mission.getmId());

                // Body is {"id": missionId}; the response goes to proccesCheckRoadMain.
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_checkroadmain_list_by_mission).upJson(data.toString());
                postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Only object-shaped responses are parsed. Any other shape ends the
                        // refresh as failed.
                        if (response.toString().startsWith("{")) {
                            try {
                                // The fastjson round trip turns the parsed response object back
                                // into JSON text so org.json can read it.
                                JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                proccesCheckRoadMain(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                                zListView.setRefreshFail("加载失败");
                                zListView.stopLoadMore();
                            }
                        } else {
                            zListView.setRefreshFail("加载失败");
                            zListView.stopLoadMore();
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // A request error ends the refresh as failed, while local rows from the
                        // scan still arrive.
                        zListView.setRefreshFail("加载失败");
                        zListView.stopLoadMore();
                    }
                }) {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord("当前没有网络...")
                    .create();
            tipDialog.show();

            // Closes the offline tip after 1000 ms.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                }
            }, 1000);
            // Offline, the refresh is reported as a success so the list stops its animation; local
            // rows still come from the scan above.
            zListView.setRefreshSuccess("离线获取成功"); // 通知加载成功
            zListView.stopLoadMore();

        }

    }

    /**
     * Asks the server for one session's check items by its rcmId and passes an object-shaped
     * response to proccesMarkers, which draws them. A response of any other shape is dropped
     * without a message.
     */
    private void getCheckroadList(CheckRoadMain checkRoadMain) {
        if (NetworkUtils.isHaveInternet()) {
            JSONObject data = new JSONObject();//entity
            try {
                data.put("id", checkRoadMain.getRcmId());

                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_checkroad_list_by_main).upJson(data.toString());
                postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                proccesMarkers(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Offline, the shared tip is replaced by a failure tip that closes after one second,
            // which also ends the loading tip the item click showed.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord("当前没有网络...")
                    .create();
            tipDialog.show();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                }
            }, 1000);

        }

    }

    /**
     * Local check items with updateFlag 1 or 4 are shown. Only when there are none is the server
     * asked.
     */
    private void getcheckroadLocallist(CheckRoadMain checkRoadMain) {
        DBService cDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            List<CimsRoadCheck> localcimlist = new ArrayList<>();
            // Items with updateFlag 1 come before those with 4. If either query returns null,
            // addAll throws, the catch below ends the method, and nothing is drawn and the server
            // is not asked.
            localcimlist.addAll(cDbService.queryByColumn("rcmId", checkRoadMain.getRcmId(), "updateFlag", 1));
            localcimlist.addAll(cDbService.queryByColumn("rcmId", checkRoadMain.getRcmId(), "updateFlag", 4));
            Log.e("getcheckroadLocallist", localcimlist.size() + "--");
            if (localcimlist.size() <= 0) {
                getCheckroadList(checkRoadMain);
            } else {
                JSONArray jsonArray = new JSONArray();
                for (CimsRoadCheck localcheck : localcimlist) {
                    Gson gson = new Gson();
                    // Each local item goes through Gson into a JSONObject, so refreshMarker parses
                    // local and server items the same way.
                    jsonArray.put(new JSONObject(gson.toJson(localcheck)));
                }
                refreshMarker(jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the locally stored track for roadcode on a background thread and draws it, asking the
     * server only when no rows at all exist. The session is used only for that fallback, since the
     * local query keys on roadcode. Example: with 5 rows of which 2 have gmFlag 0, gpslist holds 5
     * and gpsarray 2, so a 2-point line is drawn. With 5 rows and none with gmFlag 0, an empty
     * line is drawn and the server is still not asked.
     */
    private void getLocalGpsList(CheckRoadMain checkRoadMain) {
        Log.e("getLocalGpsList", "start--");
        // Both are reset before the query so points of an earlier session do not mix in.
        gpslist.clear();
        gpsarray = new JSONArray();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                DBService dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                try {
                    Log.e("getLocalGpsList", "roadcode" + roadcode);
                    List<CheckGps> localCheckGpslist = new ArrayList<>();
                    localCheckGpslist.addAll(dBService.queryByColumn("gmRelation", roadcode));
                    gpslist.addAll(localCheckGpslist);
                    if (gpslist != null) {
                        Log.e("getLocalGpsList", gpslist.size() + "--");
                        if (gpslist.size() > 0) {
                            for (CheckGps _gps : gpslist) {
                                try {
                                    // Only gmFlag 0 rows become track points; rows with other
                                    // flags still count toward gpslist's size.
                                    if (_gps.getGmFlag() == 0) {
                                        JSONObject _gpsjo = JsonUtil.toJSONObject(_gps);
                                        gpsarray.put(_gpsjo);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                emitter.onNext("查询轨迹记录成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) {
                Log.e("", o);
                // Ends the loading tip from the item click once the local track query has
                // finished.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if (gpslist != null) {
                    Log.e("getLocalGpsList", gpslist.size() + "--");
                    if (gpslist.size() <= 0) {
                        getGpsList(checkRoadMain);
                    } else {
                        refreshGPSLine(gpsarray, true);
                    }
                }
            }
        });


    }


    /**
     * Requests the track of the session's registrar from its start time, plus its end time when
     * one is set, and hands an object-shaped response to proccesGpsLine. An open session sends no
     * endTime; refreshMarker may fill it from the check items and call this again. A response of
     * any other shape is dropped.
     */
    private void getGpsList(CheckRoadMain checkRoadMain) {
        if (NetworkUtils.isHaveInternet()) {
            JSONObject data = new JSONObject();//entity
            try {
                data.put("userId", checkRoadMain.getRcmRegistrar());
                data.put("startTime", checkRoadMain.getRcmStartTime());
                if (checkRoadMain.getRcmEndTime() != null)
                    data.put("endTime", checkRoadMain.getRcmEndTime());

                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_getGPS_List).upJson(data.toString());
                postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                                proccesGpsLine(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                    .setTipWord("当前没有网络...")
                    .create();
            tipDialog.show();

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    tipDialog.dismiss();
                }
            }, 1000);

        }


    }

    /**
     * Appends the sessions in data.list to datalist. A missing list fails the refresh, and an
     * empty list also ends it as failed with a different message. A row that fails to parse is
     * skipped and the rest are kept: with 3 rows where the second is unparsable, 2 are appended
     * and the refresh succeeds.
     */
    private void proccesCheckRoadMain(JSONObject resultJo) {
        JSONArray rows = null;

        try {
            // A missing "data" or "list" throws JSONException, leaves rows null and takes the
            // failure branch.
            rows = resultJo.getJSONObject("data").getJSONArray("list");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (rows == null) {
            Log.e(getClass().getSimpleName(), "加载失败");
            zListView.setRefreshFail("加载失败");
            zListView.stopLoadMore();
        } else if (rows.length() == 0) {
            Log.e(getClass().getSimpleName(), "没有更多了");
            zListView.setRefreshFail("没有更多了");
            zListView.stopLoadMore();
        } else {
            for (int i = 0; i < rows.length(); i++) {
                try {
                    JSONObject jo_setting_item = rows.getJSONObject(i);
                    Gson gson = new Gson();
                    CheckRoadMain checkRoadMain = gson.fromJson(jo_setting_item.toString(), CheckRoadMain.class);
                    if (checkRoadMain != null) {
                        datalist.add(checkRoadMain);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            adapter.notifyDataSetChanged();
            zListView.setRefreshSuccess("加载成功"); // 通知加载成功
        }
    }

    /**
     * data.line is an object whose every key holds one array of points; each array is drawn as its
     * own polyline, with its own progress dialog. The length check treats an empty object "{}" (2
     * characters) as a failure.
     */
    private void proccesGpsLine(JSONObject resultJo) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        JSONObject trackline = (JSONObject) getResponseJson(resultJo, "data", "line", false);
        // Cleared although server points are never stored in it.
        gpslist.clear();
        if (trackline == null) {
            Log.e(getClass().getSimpleName(), "加载失败");
            tipDialog.dismiss();
        } else if (trackline.toString().length() < 5) {
            Log.e(getClass().getSimpleName(), "加载失败");
            tipDialog.dismiss();
        } else {
            try {
                Log.e(getClass().getSimpleName(), trackline.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Iterator<String> lineIt = trackline.keys();
            while (lineIt.hasNext()) {
                JSONArray jsonArray;
                try {
                    jsonArray = trackline.getJSONArray(lineIt.next());
                    refreshGPSLine(jsonArray, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Draws the items in data.list as markers; a missing list is only logged.
     */
    private void proccesMarkers(JSONObject resultJo) {
        JSONArray ja = (JSONArray) getResponseJson(resultJo, "data", "list", true);
        markerlist.clear();
        if (ja == null) {
            Log.e(getClass().getSimpleName(), "加载失败");
        } else {
            refreshMarker(ja);
        }
    }

    /**
     * Reads resultJo[parentkey][childkey] as an array or an object, chosen by isarray, and returns
     * null when it cannot. childkey is first searched for in the whole JSON text, so a missing key
     * usually returns null with no exception. When the text appears somewhere else, for example
     * inside a value, the lookup throws, the JSONException is caught and null is returned.
     * Example: {"data":{"list":[{}]}} with "data", "list", true returns the one-element array.
     */
    protected Object getResponseJson(JSONObject resultJo, String parentkey, String childkey, boolean isarray) {
        JSONArray jsonArray = null;
        JSONObject jsonObject = null;
        try {
            if (resultJo.toString().indexOf(childkey) > -1) {
                if (isarray) {
                    jsonArray = resultJo.getJSONObject(parentkey).getJSONArray(childkey);
                } else {
                    jsonObject = resultJo.getJSONObject(parentkey).getJSONObject(childkey);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (isarray)
            return jsonArray;
        else
            return jsonObject;
    }

    /**
     * Image URL or path of the item being processed, rewritten for each item in refreshMarker.
     */
    private String markerimgurl;
    /**
     * Last bitmap used for a marker or badge, written by cache hits and download callbacks.
     */
    Bitmap imgbitmap = null;
    /**
     * One MarkerOptions instance is reused for every marker, so each marker sets its position,
     * title, icon and snippet on it again before addMarker.
     */
    MarkerOptions markerOptions = new MarkerOptions();
    /**
     * Rebuilt from the shared builder after each marker or track load.
     */
    private LatLngBounds bounds;
    private LatLngBounds.Builder builder;

    /**
     * Turns check items into photo markers and fits the camera to all included points. The work
     * runs on the main thread after the dialog is shown, and the dialog closes afterwards.
     */
    public void refreshMarker(JSONArray jsonArray) {
        final QMUITipDialog refreshmarkerDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("照片信息获取中...")
                .create();
        refreshmarkerDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // An item that fails to parse or to draw is skipped by the catch below, and the
                // loop goes on with the next one.
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jo_setting_item = jsonArray.getJSONObject(i);
                        Gson gson = new Gson();
                        CimsRoadCheck cimsRoadCheck = gson.fromJson(jo_setting_item.toString(), CimsRoadCheck.class);
                        //轨迹时间范围
                        if (isNeedRefreshMain) {
                            clickMain.setRcmEndTime(cimsRoadCheck.getRcTime());
                        }
                        Log.e(getClass().getSimpleName(), cimsRoadCheck.toString());
                        if (cimsRoadCheck != null) {
                            // Items without rcLat are skipped. The point joins the bounds before
                            // any image check, so an item whose image path is too short still
                            // widens the camera fit without getting a marker.
                            if (cimsRoadCheck.getRcLat() != null) {
                                Gps gps = PositionUtil.gps84_To_Gcj02(cimsRoadCheck.getRcLat(), cimsRoadCheck.getRcLong());
                                LatLng sourceLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                builder.include(sourceLatLng);
                                markerimgurl = cimsRoadCheck.getRcUrl();

                                // A value not starting with "http:", including one starting with
                                // "https:", is replaced by the first entry of _getUploadFilesBYID
                                // for the item's rcId; with no entries, the stored value stays. An
                                // http: value holding a comma-separated list keeps only its first
                                // URL.
                                if (!markerimgurl.startsWith("http:")) {
                                    String imgPath = Constants.APP_PHOTOS_DIR.getAbsoluteFile() + "/";
                                    Set<String> imgs = _getUploadFilesBYID(cimsRoadCheck.getRcId());
                                    List<String> upImgs = new ArrayList<>(imgs);
                                    if (upImgs.size() > 0) {
                                        markerimgurl = upImgs.get(0);
                                    }
                                } else {
                                    if (markerimgurl.indexOf(",") > -1) {
                                        String[] img10Urls = markerimgurl.split(",");
                                        if (img10Urls.length > 0) {
                                            markerimgurl = img10Urls[0];
                                        }
                                    }
                                }

                                Log.e("markerimgurl", markerimgurl);
                                LayoutInflater mayInflater = inflater;
                                LayoutInflater inflaterup = LayoutInflater.from(getLifecycleActivity());
                                View view = inflaterup.inflate(R.layout.marker_layout, null);
                                QMUIRadiusImageView ivAr1 = view.findViewById(R.id.iv_ar1);

                                // Image paths of 2 characters or fewer get no marker.
                                if (markerimgurl.length() > 2) {
                                    // A cached bitmap lets the marker be added at once, inside
                                    // this loop.
                                    if (imgCaches.containsKey(markerimgurl)) {
                                        ivAr1.setImageBitmap(imgCaches.get(markerimgurl));
                                        imgbitmap = imgCaches.get(markerimgurl);
                                        markerOptions.position(sourceLatLng);

                                        markerOptions.title(cimsRoadCheck.getRcType());
                                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(imgbitmap);
                                        if (bitmapDescriptor != null) {
                                            markerOptions.icon(bitmapDescriptor);
                                        } else {
                                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_current_user));
                                        }
                                        markerOptions.snippet(cimsRoadCheck.getRcTime());
                                        Marker marker = aMap.addMarker(markerOptions);
                                        marker.setTitle(cimsRoadCheck.getRcType());
                                        marker.setPosition(sourceLatLng);
                                        // The attached item lets marker clicks and info windows
                                        // read its type, image and id.
                                        marker.setObject(cimsRoadCheck);
                                    } else {
                                        // Copied to a final local because the markerimgurl field
                                        // is overwritten by the next item before the download
                                        // ends; the callback caches under this copy.
                                        final String imgurl = markerimgurl;
                                        LazyImageLoader _LazyImageLoader = new LazyImageLoader(getLifecycleActivity(), ivAr1, ivAr1.getLayoutParams().width, ivAr1.getLayoutParams().height, true, "", new OnImageDownload() {
                                            @Override
                                            public void onDownloadSucc(Bitmap bitmap, String url, ImageView imageView, String otherargs) {
                                                imgbitmap = bitmap;
                                                imgCaches.put(imgurl, bitmap);
                                                Gps gps = PositionUtil.gps84_To_Gcj02(cimsRoadCheck.getRcLat(), cimsRoadCheck.getRcLong());
                                                LatLng sourceLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                                markerOptions.position(sourceLatLng);
                                                markerOptions.title(cimsRoadCheck.getRcType());
                                                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(imgbitmap);
                                                if (bitmapDescriptor != null) {
                                                    markerOptions.icon(bitmapDescriptor);
                                                } else {
                                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_current_user));
                                                }
                                                markerOptions.snippet(cimsRoadCheck.getRcTime());
                                                Marker marker = aMap.addMarker(markerOptions);
                                                marker.setTitle(cimsRoadCheck.getRcType());
                                                marker.setPosition(sourceLatLng);
                                                marker.setObject(cimsRoadCheck);
                                            }
                                        });
                                        _LazyImageLoader.execute(markerimgurl);
                                    }
                                }

                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The bounds cover every point collected since setUpMap, not just this batch, and
                // the camera animates to them with 9 pixels of padding.
                bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                emitter.onNext("加载marker成功");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) {
                Log.e("", o);
                refreshmarkerDialog.dismiss();
                // When the end time was filled from the items, the track is loaded again with it,
                // in addition to the track load the item click already started.
                if (isNeedRefreshMain) {
                    getGpsList(clickMain);
                }
            }
        });


    }

    public void refreshGPSLine(JSONArray jsonArray, boolean islocal) {
        final QMUITipDialog gpsDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("轨迹描绘中...")
                .create();
        gpsDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                Log.e(getClass().getSimpleName(), "refreshGPSLine");
                PolylineOptions ooPolyline = new PolylineOptions();
                ooPolyline.width(20);
                // Alpha 100 of 255 gives about 39% opacity.
                ooPolyline.color(Color.argb(100, 36, 152, 230));

                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject item = jsonArray.getJSONObject(i);
                        Gson gson = new Gson();
                        if (!islocal) {
                            GpsMsgClient gpsitem = gson.fromJson(item.toString(), GpsMsgClient.class);
                            if (gpsitem != null) {
                                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsitem.getGmLat(), 0), StringUtils.toDouble(gpsitem.getGmLong(), 0));
                                LatLng sourceLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                builder.include(sourceLatLng);
                                ooPolyline.add(sourceLatLng);
                            }
                        } else {
                            CheckGps gpsitem = gson.fromJson(item.toString(), CheckGps.class);
                            if (gpsitem != null) {
                                // String concatenation turns the local values into text so both
                                // branches share the same parsing and the same 0 default.
                                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble("" + gpsitem.getGmLat(), 0), StringUtils.toDouble("" + gpsitem.getGmLong(), 0));
                                LatLng sourceLatLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                builder.include(sourceLatLng);
                                ooPolyline.add(sourceLatLng);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Added even when no point was parsed, and kept until the next item click clears
                // the map.
                aMap.addPolyline(ooPolyline);
                // Same cumulative bounds as refreshMarker, now including the track points.
                bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

                emitter.onNext("加载轨迹记录成功");
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String o) {
                Log.e("", o);
                gpsDialog.dismiss();
            }
        });

    }

    /**
     * Opens ImgDialog at the first image of the clicked check item: all comma-separated parts of
     * an http: URL, or else every file from _getUploadFilesBYID for its rcId. Markers without a
     * CimsRoadCheck object do nothing here. Returning false leaves the map's default click
     * handling to run as well.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Object object = marker.getObject();
            if (object != null) {
                if (object instanceof CimsRoadCheck) {
                    CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) object;
                    List<String> imgfiles = new ArrayList<>();
                    String markerimgurl = cimsRoadCheck.getRcUrl();
                    if (markerimgurl.startsWith("http:")) {
                        String[] img10Urls;
                        if (markerimgurl.indexOf(",") > -1) {
                            img10Urls = markerimgurl.split(",");
                            imgfiles.addAll(Arrays.asList(img10Urls));
                        } else {
                            imgfiles.add(markerimgurl);
                        }
                    } else {
                        String imgPath = Constants.APP_PHOTOS_DIR.getAbsoluteFile() + "/";
                        Set<String> imgs = _getUploadFilesBYID(cimsRoadCheck.getRcId());
                        List<String> upImgs = new ArrayList<>(imgs);
                        imgfiles = upImgs;
                    }
                    ImgDialog dialog = new ImgDialog(getLifecycleActivity(), R.style.MyDialog, imgfiles, 0, false);
                    dialog.show();
                }
            }
            return false;
        }
    };

    /**
     * No action on info-window clicks.
     */
    @Override
    public void onInfoWindowClick(Marker arg0) {
    }

    /**
     * Set in initContent; getInfoWindow depends on it.
     */
    private LayoutInflater inflater;

    /**
     * Builds a fresh view from tl_custom_info_window on each call and fills it through render.
     */
    @Override
    public View getInfoWindow(Marker arg0) {
        //自定义infowind
        View infoContent = inflater.inflate(R.layout.tl_custom_info_window, null);
        render(arg0, infoContent);
        return infoContent;
    }

    /**
     * Fills the info window with the item's type and a badge image, chosen by the same rule
     * refreshMarker uses: the first part of a comma-separated http: URL, else the first local
     * upload file for its rcId, else the stored value. Image paths of 2 characters or fewer leave
     * the badge unset. A cached bitmap is shown at once; otherwise a download starts and its
     * callback only stores the bitmap, so a later window for the same image takes it from the
     * cache.
     */
    public void render(Marker marker, View mview) {
        LinearLayout infoView = mview.findViewById(R.id.infoview);
        Object object = marker.getObject();
        if (object != null && object instanceof CimsRoadCheck) {
            CimsRoadCheck _tempobj = (CimsRoadCheck) object;
            ((TextView) mview.findViewById(butterknife.R.id.title)).setText(_tempobj.getRcType());
            TextView snippet = ((TextView) mview.findViewById(R.id.snippet));
            ImageView ivBadge = ((ImageView) mview.findViewById(R.id.badge));

            String rcUrl = _tempobj.getRcUrl();
            String imgurl = rcUrl;
            String[] img10Urls;
            if (rcUrl.startsWith("http:") && rcUrl.indexOf(",") > -1) {
                img10Urls = rcUrl.split(",");
                if (img10Urls.length > 0) {
                    imgurl = img10Urls[0];
                }
            } else if (!rcUrl.startsWith("http:")) {
                List<String> upImgs = new ArrayList<>(_getUploadFilesBYID(_tempobj.getRcId()));
                if (upImgs.size() > 0) {
                    imgurl = upImgs.get(0);
                }
            }
            final String badgeurl = imgurl;
            if (badgeurl.length() > 2) {
                if (imgCaches.containsKey(badgeurl)) {
                    ivBadge.setImageBitmap(imgCaches.get(badgeurl));
                    imgbitmap = imgCaches.get(badgeurl);
                } else {
                    LazyImageLoader _LazyImageLoader = new LazyImageLoader(getLifecycleActivity(), ivBadge, ivBadge.getLayoutParams().width, ivBadge.getLayoutParams().height, true, "", new OnImageDownload() {
                        @Override
                        public void onDownloadSucc(Bitmap bitmap, String url, ImageView imageView, String otherargs) {
                            imgCaches.put(badgeurl, bitmap);
                            imgbitmap = bitmap;
                        }
                    });
                    _LazyImageLoader.execute(badgeurl);
                }


            }
        }
    }

    /**
     * Map-type buttons switch between the standard and satellite maps, lk_btn does nothing,
     * hideshow_menu toggles the panel, and upload_tv resets sync flags in the local tables.
     */
    @OnClick({R.id.biaozhun_btn, R.id.weixing_btn, R.id.lk_btn, R.id.hideshow_menu, R.id.upload_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.biaozhun_btn:
                this.aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.weixing_btn:
                this.aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.lk_btn:
                break;
            case R.id.hideshow_menu:
                // Visibility changes before the animation starts, so hiding plays alpaout on a
                // view that is already gone and showing plays alpain on a visible one.
                if (isshow) {
                    pContent.setVisibility(View.GONE);
                    pContent.startAnimation(alpaout);
                    hideshowMenu.setText("点击展开");
                    isshow = false;
                } else {
                    pContent.setVisibility(View.VISIBLE);
                    pContent.startAnimation(alpain);
                    hideshowMenu.setText("点击隐藏");
                    isshow = true;
                }
                break;
            case R.id.upload_tv:
                // Only local database flags change here. Sessions in datalist with flag 10 go to
                // 0, their check items with any flag but 9 go to 0, and every FileUploadTable and
                // CheckGps row with UploadState "4" or "5" becomes "1". Example: items flagged 1,
                // 4 and 9 end as 0, 0 and 9. Nothing is sent, and the list is not refreshed, since
                // the result consumer is empty.
                if (NetworkUtils.isHaveInternet()) {
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) {
                            DBService fbDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                            DBService cimsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                            // Runs over all of datalist, server rows included, since check items
                            // are looked up by rcmId for each row.
                            for (CheckRoadMain mainitem : datalist) {
                                if (mainitem.getUpdateFlag() == 10) {
                                    try {
                                        mainitem.setUpdateFlag(0);
                                        DBService mainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                                        mainDBService.updateData(mainitem);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                //明细
                                try {
                                    // If the query returns null, the loop throws and the catch
                                    // moves on to the next session.
                                    List<CimsRoadCheck> cimsRoadChecks = cimsDBService.queryByColumn("rcmId", mainitem.getRcmId());
                                    for (CimsRoadCheck cimsRoadCheck : cimsRoadChecks) {
                                        if (cimsRoadCheck.getUpdateFlag() != 9) {
                                            cimsRoadCheck.setUpdateFlag(0);
                                            int _u = cimsDBService.updateData(cimsRoadCheck);
                                            Log.e("修改明细uploadstate", _u + "--");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            //文件
                            try {
                                // The file and GPS updates run once for all rows, not once per
                                // session.
                                int fu1 = fbDBService.updateDataByColumn("UploadState", "1", "UploadState", "4");
                                int fu2 = fbDBService.updateDataByColumn("UploadState", "1", "UploadState", "5");
                                Log.e("修改File-uploadstate", fu1 + "--" + fu2);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //gps
                            try {
                                DBService gpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                                int gps3 = gpsDBService.updateDataByColumn("UploadState", "1", "UploadState", "4");
                                int gps4 = gpsDBService.updateDataByColumn("UploadState", "1", "UploadState", "5");
                                Log.e("修改gps-uploadstate", gps3 + "--" + gps4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            emitter.onNext("修改上传记录成功");
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String o) {


                        }
                    });


                } else {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    tipDialog = new QMUITipDialog.Builder(getContext())
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL)
                            .setTipWord("请打开网络")
                            .create();
                    tipDialog.show();

                    // Closes the network tip after 2000 ms.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            tipDialog.dismiss();
                        }
                    }, 2000);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        // The map view resumes before the fragment and pauses before it.
        map.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded, so the map view is only destroyed when it was bound.
        if (map != null) {
            map.onDestroy();
        }

    }

    /**
     * Returns null; the window content comes from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker arg0) {
        return null;
    }

}
