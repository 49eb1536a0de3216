/*
 * Shows the outcome of a finished road check: it loads the check records stored locally for one
 * CheckRoadMain, lists them, and draws them on an AMap map as photo or video markers, together
 * with the GPS track for the resolved road code, a polyline and a marker that slides along it. The
 * arguments bundle supplies the mission, project, main record, subsystem id and status, and
 * initContent reads it before building the map and the list. The list's refresh callback starts
 * the whole load chain. The bottom buttons switch the map type, start a supplementary check, or
 * finish: finishing sets upload flags in the local database, starts the media upload when online,
 * can post an end request to the server, and pops several fragments. A broadcast receiver is
 * registered in onActivityCreated and unregistered in onDestroyView; it opens dialogs that edit a
 * record's JSON notes and write them back to the database.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.CommonUploadVideoTask;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.adapter.CheckRoadAdapter;
import com.elbetra.feature.cimscheck.entity.CheckAddRecordEvent;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.disastercheck.entity.map.GpsMsgClient;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.util.ImgDialog;
import com.elbetra.util.MyToastUtil;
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
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own info window adapter. getInfoWindow builds the whole window view and
 * getInfoContents returns null. The fragment also receives info window clicks.
 */
public class CheckFinishMapFragment extends BaseQMUIFragment implements com.amap.api.maps.AMap.OnInfoWindowClickListener, com.amap.api.maps.AMap.InfoWindowAdapter {
    //标题栏
    @BindView(R.id.ck_finish_titlebar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.p_content)
    LinearLayout pContent;
    @BindView(R.id.hideshow_menu)
    TextView hideshowMenu;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.lk_btn)
    Button lkBtn;
    @BindView(R.id.weixing_btn)
    Button weixingBtn;
    @BindView(R.id.biaozhun_btn)
    Button biaozhunBtn;
    @BindView(R.id.bucai_tv)
    TextView bucaiTv;
    @BindView(R.id.wancheng_tv)
    TextView wanchengTv;
    Unbinder unbinder;
    /**
     * Created lazily by showendcheckMessageDialog and reused on later calls, so its content view
     * is set again each time it is shown.
     */
    Dialog endcheckMessageDialog;
    /**
     * Created on the first showRoadFaceDialog call and reused afterwards; if it is already
     * showing, it is dismissed and shown again with fresh content.
     */
    Dialog roadalertDialog;
    private AMap aMap;
    /**
     * Kept from onActivityCreated so initContent can pass it to map.onCreate.
     */
    private Bundle savedInstanceState;
    private QMUITipDialog tipDialog = null;
    /**
     * True while the pContent panel is expanded. It starts false, and the performClick in
     * initContent turns it true on the first show.
     */
    private boolean isshow = false;
    private List<CimsRoadCheck> datalist = new ArrayList<>();
    /**
     * The same list instance is handed to CheckRoadAdapter, so it must be cleared and refilled in
     * place and never reassigned, or the adapter would keep showing the old list.
     */
    private List<CimsRoadCheck> locallist = new ArrayList<>();
    /**
     * Filled on an io thread by getLocalGpsList and read again on the main thread in its
     * subscriber.
     */
    private List<CheckGps> gpslist = new ArrayList<>();
    private List<Object> markerlist = new ArrayList<>();
    /**
     * Broadcast action handled by MessageReceiver; the intent carries the CimsRoadCheck to edit in
     * the "tlkx" extra.
     */
    public static final String UPDATE_CHECK_ROAD_NOTE = "UPDATE_CHECK_ROAD_NOTE";
    /**
     * Track points in map coordinates, appended by refreshGPSLine and used afterwards as the path
     * of the sliding marker.
     */
    private List<LatLng> points = new ArrayList<>();
    /**
     * Road code used to filter the GPS track query. It is resolved in getCheckroadList from the
     * mission's village or town, or from the first loaded record when still empty, and it keeps
     * its value across refreshes.
     */
    private String roadcode = "";
    private boolean isHaveLocal = false;//是否有浏览本地已经采集记录
    private CheckRoadMain checkRoadMain;
    /**
     * Record last tapped in the list.
     */
    private CimsRoadCheck clickMain = null;//点击的记录
    private boolean isNeedRefreshMain = false;//刷新数据
    /**
     * Passed to the adapter, checked in addRecord to choose the check types, and forwarded to a
     * supplementary check unless it is empty or "zizhuhecha".
     */
    private String bdSubsysid = "";
    private String mpStatus = "";
    private LayoutInflater inflater;
    private Animation alpain;
    private Animation alpaout;
    private MessageReceiver mMessageReceiver;
    /**
     * Bitmaps keyed by image URL. Marker building and info window rendering share it, so an image
     * is downloaded once and reused by both.
     */
    private HashMap<String, Bitmap> imgCaches = new HashMap<>();
    /**
     * Bitmap most recently taken from the cache or from a download.
     */
    Bitmap imgbitmap = null;
    private CheckRoadAdapter adapter;
    private MaintenanceProject maintenanceProject;
    private Mission mission;
    /**
     * A single bounds builder created in setUpMap. It collects every marker and track point added
     * since then; the camera fits to its result, and access goes through the synchronized helpers.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;
    // 点击marker查看该记录的图片
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Object obj = marker.getObject();
            // Markers without a CimsRoadCheck attached, such as the sliding track marker, are
            // ignored here.
            if (obj != null && obj instanceof CimsRoadCheck) {
                CimsRoadCheck checkMain = (CimsRoadCheck) obj;
                List<String> files = new ArrayList<>();
                String urlstr = checkMain.getRcUrl();
                if (urlstr.startsWith("http:")) {
                    if (urlstr.indexOf(",") > -1) {
                        files.addAll(Arrays.asList(urlstr.split(",")));
                    } else {
                        files.add(urlstr);
                    }
                } else {
                    String uploadPath = Constants.APP_PHOTOS_DIR.getAbsoluteFile() + "/";
                    Set<String> filelist = _getUploadFilesBYID(checkMain.getRcId());
                    files = new ArrayList<>(filelist);
                }
                // The dialog opens on the first file (index 0).
                new ImgDialog(getLifecycleActivity(), R.style.MyDialog, files, 0, false).show();
            }
            return false;
        }
    };

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.check_finish_fragment, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        registerMessageReceiver();
    }

    @Override
    protected void initContent() {
        inflater = getLifecycleActivity().getLayoutInflater();
        alpaout = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_down_out);
        alpain = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.push_up_in);
        if (getArguments() != null) {
            Log.e("CheckFinishMap", getArguments().toString());
            if (getArguments().containsKey("mproject")) {
                maintenanceProject = (MaintenanceProject) getArguments().getSerializable("mproject");
            }
            if (getArguments().containsKey("task")) {
                mission = (Mission) getArguments().getSerializable("task");
            }
            if (getArguments().containsKey("checkRoadMain")) {
                checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            }
            if (getArguments().containsKey("bdSubsysid")) {
                bdSubsysid = getArguments().getString("bdSubsysid");
                Log.e("bdSubsysid", bdSubsysid);
            }
            if (getArguments().containsKey("mpStatus")) {
                mpStatus = getArguments().getString("mpStatus");
                Log.e("mpStatus", mpStatus);
            }
        }
        // map.onCreate has to run before getMap, or the map has no state to return.
        map.onCreate(savedInstanceState);
        // The null check keeps setUpMap from running twice, which would replace the bounds builder
        // and register the listeners again.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
        // The simulated click runs the hide/show toggle; since isshow starts false, the panel
        // opens on entry.
        hideshowMenu.performClick();
        initlistView();
    }

    /**
     * Registers the info window and marker click handlers, creates the bounds builder, turns on
     * the traffic layer, and puts the camera on a fixed position at zoom 7 until loaded data moves
     * it.
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
        builder = new LatLngBounds.Builder();
        aMap.setTrafficEnabled(true);// 显示实时路况图层
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setOnMarkerClickListener(markerClickListener);
        LatLng galaxy86Position = new LatLng(30.6798, 104.0648);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(galaxy86Position, 7));

    }

    /**
     * Sets up the pull-to-refresh list. The refresh callback reloads the records, the track and
     * the markers, and the last call starts the first load.
     */
    private void initlistView() {
        float density = getResources().getDisplayMetrics().density;
        // 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
        SimpleHeader header = new SimpleHeader(getLifecycleActivity());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);
        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(getLifecycleActivity());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);
        // 设置列表项出现动画（可选）
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // 下拉刷新事件回调（可选）
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Every pull-to-refresh reruns the full load, which clears the map and redraws it.
                getCheckroadList();
            }
        });

// 加载更多事件回调（可选）
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
            }

        });
        // The adapter receives locallist itself, so later changes to that list appear after
        // notifyDataSetChanged.
        adapter=   new CheckRoadAdapter(getLifecycleActivity(),locallist,bdSubsysid,mpStatus);
        zListView.setAdapter(adapter);

// 设置列表项点击事件（可选）
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {

            // Remembers the tapped record and collapses the panel if it is open, with the same
            // steps as the hide branch of onViewClicked.
            @Override
            public void onItemClick(ZrcListView parent, View view, int position,
                                    long id) {
                Log.e("onItemClick", "" + position);
                isNeedRefreshMain = false;
                CimsRoadCheck rcMain = locallist.get(position);
                clickMain = rcMain;
                if (isshow) {
                    pContent.setVisibility(View.GONE);
                    pContent.startAnimation(alpaout);
                    hideshowMenu.setText("点击展开");
                    isshow = false;
                }
            }

        });
        // 第一次进入触发自动刷新
        zListView.refresh();
    }

    /**
     * Reloads records and track. datalist is cleared on the calling thread, locallist is refilled
     * on the main thread, and the queries run on the io scheduler. The road code must be resolved
     * before getLocalGpsList runs, because the
     * track query filters on it. That is why both loaders are started from the subscriber.
     */
    private void getCheckroadList() {
        datalist.clear();
        // Filled on the io thread and copied into locallist only in the main-thread subscriber, so
        // the adapter's list never changes off the main thread.
        List<CimsRoadCheck> loadedList = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {

                try {
                    // Road code lookup: a target type containing "village" reads BaseOrgvillage by
                    // bovId, and any other type reads BaseTown by btId. A missing row or a null
                    // code leaves roadcode as it was.
                    if (mission != null) {
                        if (mission.getmTargetType() != null) {
                            if (mission.getmTargetType().contains("village")) {
                                BaseOrgvillage bv = ZonwiteamDbDataBaseRepository.getInstance()
                                        .getDataBase(BaseOrgvillage.class).queryForColumnFirst("bovId", mission.getmTargetId());
                                if (bv != null && bv.getBovAccRoadcode() != null) {
                                    roadcode = bv.getBovAccRoadcode();
                                }
                            } else {
                                BaseTown bt = ZonwiteamDbDataBaseRepository.getInstance()
                                        .getDataBase(BaseTown.class).queryForColumnFirst("btId", mission.getmTargetId());

                                if (bt != null) {
                                    if (bt.getBtAccRoadcode() != null) {
                                        roadcode = bt.getBtAccRoadcode();
                                    }
                                }
                            }
                            Log.e("roadcode", roadcode + "----");

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DBService<CimsRoadCheck> checkroadLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                DBService<FileUploadTable> fileuploadDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                try {
                    List<CimsRoadCheck> checksLocallist = new ArrayList<>();
                    // A null checkRoadMain throws here; the catch leaves loadedList empty, and the
                    // list and map then show nothing.
                    checksLocallist = checkroadLocalDB.queryByColumn("rcmId", checkRoadMain.getRcmId());
                    loadedList.addAll(checksLocallist);
                    if (loadedList.size() > 0) {
                        // The first record's road code is used only when the mission gave none.
                        // For example, with no mission and records whose rCode is "R1", roadcode
                        // becomes "R1"; a later refresh keeps "R1" because the field is already
                        // set.
                        roadcode = TextUtils.isEmpty(roadcode) ? loadedList.get(0).getrCode() : roadcode;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // One onNext and no onComplete, so the subscriber runs exactly once per refresh.
                emitter.onNext("载入checkroad记录成功");

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) {
                        zListView.setRefreshSuccess("获取成功");
                        // 加载更多完毕（影藏加载更多）
                        zListView.stopLoadMore();
                        // locallist is swapped and the map is cleared before the loaders start, so
                        // old markers and track points do not mix with the new ones.
                        locallist.clear();
                        locallist.addAll(loadedList);
                        adapter.notifyDataSetChanged();
                        aMap.clear();
                        points.clear();
                        gpslist.clear();
                        // Both loaders start their own asynchronous work here. Each fits the
                        // camera to the shared bounds when it finishes, so the final view covers
                        // whatever both have added by then.
                        getLocalGpsList(checkRoadMain);
                        getcheckroadLocallist(checkRoadMain);
                    }
                });

    }

    /**
     * Serializes each record in locallist to a JSONObject through Gson and hands the array to
     * refreshMarker, which parses it back. With an empty list no marker pass runs and the camera
     * stays where it is.
     */
    private void getcheckroadLocallist(CheckRoadMain rcMain) {
        DBService<CimsRoadCheck> checkroadLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            if (locallist != null) {
                Log.e("getcheckroadLocallist",locallist.size()+"--");
                if (locallist.size() > 0) {
                    JSONArray jsonArray = new JSONArray();
                    for (CimsRoadCheck ds : locallist) {
                        Gson gson = new Gson();
                        JSONObject dataobj = new JSONObject(gson.toJson(ds));
                        jsonArray.put(dataobj);
                    }
                    refreshMarker(jsonArray);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Loads the track rows whose gmRelation matches roadcode and whose gmFlag is 0, then draws
     * them. jsonArray is filled on the io thread and read in the main-thread subscriber; gpslist
     * and points are cleared first so the rows of a previous load are not appended to.
     */
    private void getLocalGpsList(CheckRoadMain rcMain) {
        Log.e("getLocalGpsList", "start--");
        gpslist.clear();
        points.clear();
        JSONArray jsonArray = new JSONArray();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                DBService<CheckGps> checkroadGpsLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                try {
                    Log.e("getLocalGpsList", "roadcode" + roadcode);
                    List<CheckGps> checksLocallist = new ArrayList<>();
                    // Reads the roadcode field at the moment this runs on the io thread, so the
                    // value resolved in getCheckroadList must already be set.
                    checksLocallist.addAll(checkroadGpsLocalDB.queryByColumn("gmRelation", roadcode, "gmFlag", 0));
                    gpslist.addAll(checksLocallist);

                    if (gpslist != null) {
                        Log.e("getLocalGpsList", gpslist.size() + "--");
                        if (gpslist.size() > 0) {
                            for (CheckGps cgps : gpslist) {
                                try {
                                    // A row that fails to convert is skipped, and the rest of the
                                    // track is still drawn.
                                    JSONObject dataobj = JsonUtil.toJSONObject(cgps);
                                    jsonArray.put(dataobj);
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
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) {
                        Log.e("", msg);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (gpslist != null) {
                            Log.e("getLocalGpsList", gpslist.size() + "--");
                            if (gpslist.size() > 0) {
                                // islocal is true, so refreshGPSLine parses each entry as
                                // CheckGps. An empty result draws no line and starts no sliding
                                // marker.
                                refreshGPSLine(jsonArray, true);
                            }
                        }
                    }
                });

    }

    public void endTaskChilds(JSONObject postData) {
        // Posts the JSON body to the end-task endpoint. The response is unwrapped through
        // CustomApiResult; success closes the shared tip dialog if one is showing, and errors go
        // to TipRequestCallBack.
        PostRequest request = XHttp.post(ServerInfo.Server_endTask_childs);
        request.upJson(postData.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>
                (new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object result) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e.getMessage().contains("超时")) {
                        }

                    }

                }) {
                });
    }

    /**
     * 公用json解析方法
     */
    protected Object getResponseJson(String origin, String top, String second, boolean ifarray) {
        JSONArray resjson = null;
        JSONObject jsonresobj = null;
        try {
            JSONObject temp = new JSONObject(origin);
            // A plain substring test over the whole text. If the name appears elsewhere but not
            // under top, the lookups below throw JSONException, which is caught, and null is
            // returned.
            if (temp.toString().indexOf(second) > -1) {
                if (ifarray) {
                    resjson = temp.getJSONObject(top).getJSONArray(second);
                } else {
                    jsonresobj = temp.getJSONObject(top).getJSONObject(second);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only one of the two holders is ever filled, and ifarray selects which one is returned.
        Object result = ifarray ? resjson : jsonresobj;
        return result;
    }

    /**
     * Adds one marker for each record that has a latitude, shows a loading tip until the loop
     * ends, and then fits the camera. The loop runs on an io thread; markers whose image is not
     * cached are added later from the download callback, so they may appear after the tip closes.
     */
    public void refreshMarker(JSONArray jsonArray) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("照片信息获取中...")
                .create();
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject dataobj = jsonArray.getJSONObject(i);
                        Gson gson = new Gson();
                        // Each entry is parsed back into a CimsRoadCheck; an entry that fails to
                        // parse only skips that one record.
                        CimsRoadCheck cimsRoadCheck = gson.fromJson(dataobj.toString(), CimsRoadCheck.class);
                        if (cimsRoadCheck != null && cimsRoadCheck.getRcLat() != null) {

                            // Record positions go through the same PositionUtil conversion as the
                            // track points, so markers and the line share one coordinate frame.
                            Gps gps = PositionUtil.gps84_To_Gcj02(cimsRoadCheck.getRcLat(), cimsRoadCheck.getRcLong());
                            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                            includeBounds(latLng);
                            // Chooses the marker image. For "http:" values it is the first
                            // comma-separated part, so "http:a.jpg,http:b.jpg" gives "http:a.jpg".
                            // For local records it is the first file found by record id; if none
                            // is found, rcUrl is kept unchanged.
                            markerimgurl = cimsRoadCheck.getRcUrl();
                            if (markerimgurl.startsWith("http:")) {
                                if (markerimgurl.indexOf(",") > -1) {
                                    String[] fileids = markerimgurl.split(",");
                                    if (fileids.length > 0) {
                                        markerimgurl = fileids[0];
                                    }
                                }
                            } else {
                                //本地获取
                                String uploadPath = Constants.APP_PHOTOS_DIR.getAbsoluteFile() + "/";
                                Set<String> filelist = _getUploadFilesBYID(cimsRoadCheck.getRcId());
                                List<String> files = new ArrayList<>(filelist);
                                if (files.size() > 0) {
                                    markerimgurl = files.get(0);
                                }
                            }
                            Log.e("markerimgurl", markerimgurl);
                            LayoutInflater inflater = CheckFinishMapFragment.this.inflater;
                            View view = LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.marker_layout, null);
                            IconImageView lazyImageView1 = view.findViewById(R.id.iv_ar1);

                            // Values of two characters or fewer get no marker at all, although the
                            // position is already in the bounds.
                            if (markerimgurl.length() > 2) {
                                // Video records show a fixed play icon and load no image.
                                if (markerimgurl.endsWith(".mp4")) {
                                    markerOptions.position(latLng);
                                    markerOptions.title(cimsRoadCheck.getRcType());
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shipinbofang));
                                    markerOptions.snippet(cimsRoadCheck.getRcTime());
                                    Marker marker = aMap.addMarker(markerOptions);
                                    marker.setTitle(cimsRoadCheck.getRcType());
                                    marker.setPosition(latLng);
                                    marker.setObject(cimsRoadCheck);
                                } else {
                                    // A cached bitmap becomes the marker icon directly; if no
                                    // descriptor can be built from it, a default icon is used.
                                    if (imgCaches.containsKey(markerimgurl)) {
                                        lazyImageView1.setImageBitmap(imgCaches.get(markerimgurl));
                                        imgbitmap = imgCaches.get(markerimgurl);
                                        markerOptions.position(latLng);
                                        markerOptions.title(cimsRoadCheck.getRcType());
                                        BitmapDescriptor bitdes = BitmapDescriptorFactory.fromBitmap(imgbitmap);
                                        if (bitdes != null) {
                                            markerOptions.icon(bitdes);
                                        } else {
                                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_current_user));
                                        }
                                        markerOptions.snippet(cimsRoadCheck.getRcTime());
                                        Marker marker = aMap.addMarker(markerOptions);
                                        marker.setTitle(cimsRoadCheck.getRcType());
                                        marker.setPosition(latLng);
                                        marker.setObject(cimsRoadCheck);
                                    } else {
                                        // Uncached images are fetched by LazyImageLoader at the
                                        // size of the marker layout's image view. The callback
                                        // caches the bitmap and adds the marker with its own
                                        // MarkerOptions and a position it computes again,
                                        // independent of the shared fields the loop keeps
                                        // changing.
                                        final String imgUrl = markerimgurl;
                                        new LazyImageLoader(getLifecycleActivity(), lazyImageView1, lazyImageView1.getLayoutParams().width, lazyImageView1.getLayoutParams().height, true, "", new OnImageDownload() {
                                            @Override
                                            public void onDownloadSucc(Bitmap bitmap, String url, ImageView iv, String num) {
                                                imgbitmap = bitmap;
                                                imgCaches.put(imgUrl, bitmap);
                                                Gps gps = PositionUtil.gps84_To_Gcj02(cimsRoadCheck.getRcLat(), cimsRoadCheck.getRcLong());
                                                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(latLng);
                                                markerOptions.title(cimsRoadCheck.getRcType());
                                                BitmapDescriptor bitdes = BitmapDescriptorFactory.fromBitmap(bitmap);
                                                if (bitdes != null) {
                                                    markerOptions.icon(bitdes);
                                                } else {
                                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_current_user));
                                                }
                                                markerOptions.snippet(cimsRoadCheck.getRcTime());
                                                Marker marker = aMap.addMarker(markerOptions);
                                                marker.setTitle(cimsRoadCheck.getRcType());
                                                marker.setPosition(latLng);
                                                marker.setObject(cimsRoadCheck);

                                            }
                                        }).execute(imgUrl);
                                    }

                                }
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                // Fits the camera to all points collected so far, including track points from
                // getLocalGpsList, with 9 pixels of padding.
                LatLngBounds builtBounds = buildBounds();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builtBounds, 9));
                emitter.onNext("加载marker成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) {
                        Log.e("", msg);
                        // Closes this call's loading tip on the main thread once the loop has
                        // finished.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * A single MarkerOptions instance is reused for markers added in the loop. That is why each
     * addMarker is followed by setTitle, setPosition and setObject on the returned Marker.
     */
    MarkerOptions markerOptions = new MarkerOptions();
    /**
     * Holds the image URL of the record processed last. The download callbacks keep their own
     * copy of the URL they requested.
     */
    private String markerimgurl;

    /**
     * refreshMarker and refreshGPSLine run on io threads that can overlap, so all use of the
     * shared builder goes through these synchronized methods.
     */
    private synchronized void includeBounds(LatLng latLng) {
        builder.include(latLng);
    }

    /**
     * Stores the built bounds in the field as well as returning them.
     */
    private synchronized LatLngBounds buildBounds() {
        bounds = builder.build();
        return bounds;
    }

    /**
     * Draws one polyline through every point in the array and then slides a marker along the
     * track. islocal selects the row type: CheckGps for local rows, GpsMsgClient otherwise. Each
     * point is converted, added to the bounds, to the line and to points.
     */
    public void refreshGPSLine(JSONArray jsonArray, boolean islocal) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("轨迹描绘中...")
                .create();
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                PolylineOptions polylineOptions = new PolylineOptions();
                // Width 20 with alpha 100 of 255, so the line is partly see-through over the map.
                polylineOptions.width(20);
                polylineOptions.color(Color.argb(100, 36, 152, 230));
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject dataobj = jsonArray.getJSONObject(i);
                        Gson gson = new Gson();
                        if (!islocal) {
                            GpsMsgClient gpcClient = gson.fromJson(dataobj.toString(), GpsMsgClient.class);
                            if (gpcClient != null) {
                                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpcClient.getGmLat(), 0.0), StringUtils.toDouble(gpcClient.getGmLong(), 0.0));
                                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                includeBounds(latLng);
                                polylineOptions.add(latLng);
                                points.add(latLng);
                            }
                        } else {//本地
                            CheckGps gpcClient = gson.fromJson(dataobj.toString(), CheckGps.class);
                            if (gpcClient != null) {
                                // The CheckGps values are concatenated with "" so they can go
                                // through the same string-to-double parsing as the remote rows.
                                Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpcClient.getGmLat() + "", 0.0), StringUtils.toDouble(gpcClient.getGmLong() + "", 0.0));
                                LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                                includeBounds(latLng);
                                polylineOptions.add(latLng);
                                points.add(latLng);
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }

                // One polyline covers the whole array; rows that failed to parse are simply left
                // out of the line.
                aMap.addPolyline(polylineOptions);
                LatLngBounds builtBounds = buildBounds();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builtBounds, 9));
                emitter.onNext("加载轨迹记录成功");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String msg) {
                        Log.e("", msg);
                        dialog.dismiss();
                        //轨迹移动
                        if (points.size() > 0) {
                            Log.e("points.size", points.size() + "--");
                            SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
                            // 设置滑动的图标
                            smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.icon_move_map));

                            LatLng drivePoint = points.get(0);

                            // Finds the index on the path nearest to drivePoint, writes drivePoint
                            // into that slot, and slides from there to the end. Because drivePoint
                            // is the first point, the slide starts from wherever the search lands
                            // for the track's own start.
                            Pair<Integer, LatLng> pair = SpatialRelationUtil.calShortestDistancePoint(points, drivePoint);
                            points.set(pair.first, drivePoint);
                            List<LatLng> subList = points.subList(pair.first, points.size());

                            // 设置滑动的轨迹坐标点
                            smoothMarker.setPoints(subList);
                            // 设置滑动的总时间
                            smoothMarker.setTotalDuration(20);
                            // 开始滑动
                            smoothMarker.startSmoothMove();
                        }
                    }
                });

    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = inflater.inflate(R.layout.tl_custom_info_window, null);
        render(marker, view);
        return view;
    }

    /**
     * Fills the title and the image of the info window from the record attached to the marker. The
     * image is the first comma-separated part of rcUrl, with no local-file lookup as in
     * refreshMarker. A cached bitmap is shown at once; otherwise LazyImageLoader loads it into the
     * view and the callback stores it in imgCaches.
     */
    public void render(Marker marker, View view) {
        LinearLayout l = (LinearLayout) view.findViewById(R.id.infoview);
        //如果想修改自定义Infow中内容，请通过view找到它并修改
        //图片加载用
        Object obj = marker.getObject();
        if (obj != null && obj instanceof CimsRoadCheck) {
            CimsRoadCheck checkMain = (CimsRoadCheck) obj;
            TextView title = ((TextView) view.findViewById(R.id.title));
            title.setText(checkMain.getRcType());
            TextView snippet = ((TextView) view.findViewById(R.id.snippet));
            ImageView imageView = (ImageView) view.findViewById(R.id.badge);
            String urlstr = checkMain.getRcUrl();
            if (urlstr.indexOf(",") > -1) {
                String[] fileids = urlstr.split(",");
                if (fileids.length > 0) {
                    urlstr = fileids[0];
                }
            }
            final String imgUrl = urlstr;
            // As in refreshMarker, URLs of two characters or fewer are skipped.
            if (imgUrl.length() > 2) {
                if (imgCaches.containsKey(imgUrl)) {
                    imageView.setImageBitmap(imgCaches.get(imgUrl));
                    imgbitmap = imgCaches.get(imgUrl);
                } else {
                    new LazyImageLoader(getLifecycleActivity(), imageView, imageView.getLayoutParams().width, imageView.getLayoutParams().height, true, "", new OnImageDownload() {
                        @Override
                        public void onDownloadSucc(Bitmap bitmap, String url, ImageView iv, String num) {
                            String prurl = imgUrl;
                            imgbitmap = imgCaches.put(prurl, bitmap);

                        }
                    }).execute(imgUrl);
                }

            }

        }


    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    @OnClick({R.id.hideshow_menu, R.id.lk_btn, R.id.weixing_btn, R.id.biaozhun_btn, R.id.bucai_tv, R.id.wancheng_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.hideshow_menu:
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
            case R.id.lk_btn:
                break;
            case R.id.weixing_btn:
                // The satellite and standard buttons only switch the tile type; the markers and
                // the line stay.
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.biaozhun_btn:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.bucai_tv:
                // Without the "daichuan" argument this button only goes back. With it, it opens
                // CheckRoadFragment in supplementary mode for the same road.
                if (getArguments().containsKey("daichuan")) {
                    Bundle bundle = new Bundle();
                    String roadCode = "";

                    String rcmNameStr = checkRoadMain.getRcmName();
                    try {
                        // rcmName may hold JSON. For example, {"roadCode":"X1"} gives "X1"; a
                        // plain name or invalid JSON leaves roadCode as "".
                        if (rcmNameStr.contains("{") && rcmNameStr.length() > 2) {
                            JSONObject rcmNameObj = null;
                            rcmNameObj = new JSONObject(rcmNameStr);
                            roadCode = rcmNameObj.optString("roadCode");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    bundle.putString("btAccRoadcode", roadCode);

                    bundle.putBoolean("isLocalMission", true);
                    // Requires mission to be non-null; it gets a new random id before it is passed
                    // on, and the change is made on the same Mission object this fragment holds.
                    mission.setmId(UUID.randomUUID().toString());
                    bundle.putSerializable("task", mission);
                    bundle.putSerializable("oldcheckRoadMain", checkRoadMain);
                    // bdSubsysid is forwarded only when it is non-empty and not "zizhuhecha".
                    if (!bdSubsysid.isEmpty() && !bdSubsysid.equals("zizhuhecha")) {
                        bundle.putString("bdSubsysid", bdSubsysid);
                    }
                    bundle.putBoolean("isBucai", true);
                    CheckRoadFragment checkRoadFragment = new CheckRoadFragment();
                    checkRoadFragment.setArguments(bundle);
                    startFragment(checkRoadFragment);
                } else {
                    onBackPressed();
                }
                break;
            case R.id.wancheng_tv:
                // Finish flow. No mission: upload and go back. Local mission: finishMission.
                // Non-local mission with "isDudao": upload and go back. Otherwise a mission type
                // starting with "8", such as 81, checks the project status first; every other case
                // shows the confirm dialog.
                if (mission != null) {
                    if (!getArguments().containsKey("isLocalMission")) {
                        if (!getArguments().containsKey("isDudao")) {
                            String mtypeStr = "" + mission.getmType();
                            if (mtypeStr.startsWith("8")) {
                                DBService<SysDict> siltutongjiLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(SysDict.class);
                                if (maintenanceProject != null) {
                                    // Looks for a dictionary row matching the project's status
                                    // under the project-status key. If none is found, the records
                                    // are uploaded and the dialog is skipped; a query error falls
                                    // through to the dialog.
                                    String getlistSql="select * from sys_dict where sdValue="+maintenanceProject.getMpStatus()+" and sdKeyCodeName='工程项目状态' and sdValueName like '工程完工' ";
                                   try {
                                       List<SysDict>  sysDictList=siltutongjiLocalDB.queryDataBySql(getlistSql,siltutongjiLocalDB.getDao().getRawRowMapper());
                                       if (sysDictList==null || sysDictList.size()<=0){
                                           uploadChecks(true);
                                           return;
                                       }
                                   }catch (Exception e){
                                       e.printStackTrace();
                                   }
                                }
                                showEndCheckdDialog();
                            } else {
                                showEndCheckdDialog();
                            }
                        } else {
                            uploadChecks(true);
                        }

                    } else {
                        finishMission();
                    }
                } else {
                    uploadChecks(true);
                }

                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        // Forwards the lifecycle to the map view. The title defaults to a fixed text and is
        // replaced by the mission's target name when that name is not empty.
        map.onResume();
        super.onResume();
        titleBarView.setTitle("完成结果");
        if (mission != null) {
            if (!TextUtils.isEmpty(mission.getmTargetName())) {
                titleBarView.setTitle(mission.getmTargetName());
            }
        }
    }

    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the map, the view bindings, and the receiver registered in onActivityCreated.
        super.onDestroyView();
        if (map != null) {
            map.onDestroy();
        }
        unbinder.unbind();
        getLifecycleActivity().unregisterReceiver(mMessageReceiver);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }

    }

    /**
     * Confirmation dialog for finishing. It is shown before its content view is set, since the
     * window content is installed when the dialog is shown. Clearing FLAG_ALT_FOCUSABLE_IM lets
     * fields inside the window bring up the keyboard.
     */
    public void showEndCheckdDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(getLifecycleActivity()).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.dialog_road_check_upload);
        Button fou_btn = (Button) window.findViewById(R.id.fou_btn);
        Button shi_btn = (Button) window.findViewById(R.id.shi_btn);
        fou_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button uploads the records and, for non-local missions, records the
                // mission's completion time; the other button runs finishMission.
                uploadChecks(true);
                if (mission != null) {
                    if (!getArguments().containsKey("isLocalMission")) {

                        updateMission();
                    }
                }
                alertDialog.dismiss();
            }
        });
        shi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finishMission();
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Marks this main record's children and every track row for upload, starts the media upload
     * when online, posts the end request for non-local missions, then leaves the screen. One back
     * press always happens, plus two when a mission is present or when "isBackHome" is set; with a
     * mission that makes three.
     */
    public void finishMission() {
        if (mission != null) {
            if (!getArguments().containsKey("isLocalMission")) {
                updateMission();
            }
        }
        try {
            DBService<CimsRoadCheck> childLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
            List<CimsRoadCheck> list = childLocalDB.queryByColumn("rcmId", checkRoadMain.getRcmId());
            for (CimsRoadCheck checkChild : list) {
                // Children with flag 9 are left alone. The others are set to 0 only when online,
                // but each one is saved either way.
                if (checkChild.getUpdateFlag() != 9) {
                    if (NetworkUtils.isHaveInternet()) {
                        checkChild.setUpdateFlag(0);
                    }
                    childLocalDB.updateData(checkChild);
                }
            }

            DBService<CheckGps> gpsLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
            // No where clause, so every CheckGps row in the table is set to 0, not only this
            // road's rows.
            gpsLocalDB.getUpdateBuilder().updateColumnValue("updateFlag", 0).update();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (NetworkUtils.isHaveInternet()) {
            CommonUploadVideoTask.getInstance(getLifecycleActivity()).uploadAll();
            if (!getArguments().containsKey("isLocalMission")) {

                JSONObject postData = new JSONObject();
                try {
                    // A null mission throws here, is caught, and skips the end request; the back
                    // presses still run.
                    postData.put("id", mission.getmId());
                    endTaskChilds(postData);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            super.onBackPressed();
            if (mission != null) {
                super.onBackPressed();
                super.onBackPressed();

            } else {
                if (getArguments().containsKey("isBackHome")) {
                    super.onBackPressed();
                    super.onBackPressed();
                }
            }

        } else {
            // Offline, nothing is sent, but the same back presses run after the notice.
            MyToastUtil.showShort(getContext(), "当前设备没有网络，请设置网络");
            super.onBackPressed();
            if (mission != null) {
                super.onBackPressed();
                super.onBackPressed();
            } else {
                if (getArguments().containsKey("isBackHome")) {
                    super.onBackPressed();
                    super.onBackPressed();
                }
            }
        }
    }

    /**
     * Writes the current time, formatted with Constants.zDateFormat, into mCompleteTime of the
     * mission row with this mission's id.
     */
    private void updateMission() {
        //更新任务结束时间
        try {
            DBService<Mission> mislocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(Mission.class);
            String endTime = DateUtils.date2String(new Date(), Constants.zDateFormat);
            mislocalDB.updateDataByColumn("mCompleteTime", endTime, "mId", mission.getmId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param updateFlag 更新状态
     */
    private void UpdateCheckInfosUploadState(int updateFlag) {
        if (checkRoadMain != null) {
            checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
            checkRoadMain.setUpdateFlag(updateFlag);
            DBService<CheckRoadMain> srcmLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            try {
                srcmLocalDB.updateData(checkRoadMain);
                DBService<CimsRoadCheck> scheckLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                List<CimsRoadCheck> cimsRoadCheckList = scheckLocalDB.queryByColumn("rcmId", checkRoadMain.getRcmId());
                String rcmNameStr = checkRoadMain.getRcmName();
                // A null rcmName throws here; the main record is already saved, but the children
                // and track rows are left unchanged.
                int checkrcmType = rcmNameStr.contains("{") ? new JSONObject(rcmNameStr).optInt("mType") : 0;
                for (CimsRoadCheck scheck : cimsRoadCheckList) {
                    if (scheck.getUpdateFlag() != 9) {
                        if (checkrcmType != 7) {
                            scheck.setUpdateFlag(updateFlag);
                            scheckLocalDB.updateData(scheck);
                        } else {
                            // 关联记录中有图片的类型达到3种才更新
                            Set<String> pccriTypeList = new HashSet<>(10);

                            // For type 7, only rows with an empty rcAddress act as parents; linked
                            // rows are flagged through their parent's bulk update and never on
                            // their own.
                            if (TextUtils.isEmpty(scheck.getRcAddress())) {
                                //获取checkroad
                                List<CimsRoadCheck> cimsRoadCheckRCList = scheckLocalDB.queryByColumn("rcAddress", scheck.getRcId());
                                for (CimsRoadCheck cimsRoadCheck : cimsRoadCheckRCList) {
                                    if (_getUploadFilesBYID(cimsRoadCheck.getRcId()).size() > 0) {
                                        pccriTypeList.add(cimsRoadCheck.getRcType());
                                    }
                                }
                                // Counts distinct rcType values among linked rows that have files.
                                // For example, linked types A, B, B, C, all with files, give {A,
                                // B, C}, so the parent and every row linked to it get the flag;
                                // only A and B would leave them unchanged.
                                if (pccriTypeList.size() >= 3) {
                                    scheck.setUpdateFlag(updateFlag);
                                    scheckLocalDB.updateData(scheck);
                                    //更新所有关联记录,一步更新
                                    UpdateBuilder<CimsRoadCheck, ?> cimsUp = scheckLocalDB.getUpdateBuilder();
                                    cimsUp.updateColumnValue("updateFlag", updateFlag).where().eq("rcAddress", scheck.getRcId());
                                    cimsUp.update();
                                }
                            }
                        }
                    }

                }
                DBService<CheckGps> gpsLocalDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                gpsLocalDB.getUpdateBuilder().updateColumnValue("updateFlag", 0).update();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 上传巡查记录
     *
     * @param isback 是否返回父级
     */
    private void uploadChecks(boolean isback) {
        // Offline, no flags change and only a notice is shown, so records stay pending until a
        // later upload.
        if (NetworkUtils.isHaveInternet()) {
            UpdateCheckInfosUploadState(0);
            CommonUploadVideoTask.getInstance(getLifecycleActivity()).uploadAll();
        } else {
            MyToastUtil.showShort(getContext(), "当前设备没有网络，请设置网络");
        }
        // Needs checkRoadMain to be non-null. It pops two fragments, a third unless rcmTypeInt is
        // 7, and two more with "isBackHome"; type 7 with "isBackHome" makes four.
        if (isback) {
            super.onBackPressed();
            super.onBackPressed();
            if (checkRoadMain.getRcmTypeInt() != 7) {

                super.onBackPressed();
            }
            if (getArguments().containsKey("isBackHome")) {
                super.onBackPressed();
                super.onBackPressed();
            }
        }
    }

    /**
     * Edit dialog for a road record's surface type and width. It reads the current values from the
     * record's JSON notes, validates the width, and saves new notes through saveroadnotes. It is
     * not cancelable, so only its buttons close it.
     */
    public void showRoadFaceDialog(CimsRoadCheck rc) {
        if (roadalertDialog == null) {
            roadalertDialog = new Dialog(getLifecycleActivity());
        } else {
            if (roadalertDialog.isShowing()) {
                roadalertDialog.dismiss();
            }
        }

        roadalertDialog.show();
        roadalertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = roadalertDialog.getWindow();
        roadalertDialog.setCancelable(false);

        window.setContentView(R.layout.dialog_road_face_message);
        TextView titleTv = 	window.findViewById(R.id.msg_title);
        titleTv.setText("编辑信息");
        Spinner sp_type = (Spinner) window.findViewById(R.id.sp_type);
        EditText et_road_basic_width = (EditText) window.findViewById(R.id.et_road_basic_width);
        EditText et_road_width = (EditText) window.findViewById(R.id.et_road_width);
        List<String> roadfacelist = new ArrayList<>();
        // The empty first entry is what getSpselectIndexbyString falls back to when the stored
        // type is missing or unknown.
        roadfacelist.add("");
        roadfacelist.add("沥青混凝土");
        roadfacelist.add("水泥混凝土");
        roadfacelist.add("砂石路面");
        roadfacelist.add("块石路面");
        roadfacelist.add("无路面");
        sp_type.setAdapter(new InfoSpinnerAdapter(getLifecycleActivity(), roadfacelist, R.layout.simple_spinner_item) {
            @Override
            protected void setText(TextView tv, int position) {
                tv.setText(roadfacelist.get(position).toString());
            }
        });

        //读取rc的notes info
        JSONObject oldnojson = JsonUtil.toJSONObject(rc.getRcNotes());
        String rdfacestr = "";
        String facerdwidthstr = "";
        // Only the surface type and width keys fill the form; other keys in the old notes are
        // ignored here.
        for (Iterator it = oldnojson.keys(); it.hasNext(); ) {
            String fieldstr = (String) it.next();
            String dataStr = oldnojson.optString(fieldstr);
            switch (fieldstr) {
                case "路面类型":
                    rdfacestr = dataStr;
                    sp_type.setSelection(getSpselectIndexbyString(sp_type, rdfacestr));
                    break;
                case "路面宽度":
                    facerdwidthstr = dataStr;
                    et_road_width.setText(facerdwidthstr);
                    break;
            }

        }

        Button fou_btn = (Button) window.findViewById(R.id.fou_btn);
        Button shi_btn = (Button) window.findViewById(R.id.shi_btn);
        fou_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roadalertDialog.dismiss();
            }
        });
        shi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty width is refused before any save.
                if (et_road_width.getText().toString().trim().length() <= 0) {
                    Toast.makeText(getLifecycleActivity(), "请输入路面宽度", Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    // The parsed value is not kept; parsing only proves the text is numeric, so
                    // "3.5" passes and "abc" is refused with the same message.
                    Double roadworidth = Double.valueOf(Double.parseDouble(et_road_width.getText().toString().trim()));
                } catch (NumberFormatException e) {
                    Toast.makeText(getLifecycleActivity(), "请输入路面宽度", Toast.LENGTH_LONG).show();
                    return;
                }
                // The new notes replace the old ones entirely: width, type, and the start/end key
                // only when it was non-empty. Any other old key is dropped.
                JSONObject rcnotejson = new JSONObject();
                try {
                    rcnotejson.put("路面宽度", et_road_width.getText().toString().trim());
                    rcnotejson.put("路面类型", sp_type.getSelectedItem().toString());
                    String qosp = oldnojson.optString("起止点");

                    if (!qosp.isEmpty()) {
                        rcnotejson.put("起止点", oldnojson.optString("起止点"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                saveroadnotes(rc, rcnotejson, roadalertDialog);

            }
        });
    }

    /**
     * End-of-check form. The radio buttons start from the static flags in CheckRoadFragment, and
     * any matching keys in the record's notes then override them. On save, all nine fields are
     * written as a new notes object.
     */
    public void showendcheckMessageDialog(CimsRoadCheck rc) {

        if (endcheckMessageDialog == null) {
            endcheckMessageDialog = new AlertDialog.Builder(getLifecycleActivity()).create();
        }
        endcheckMessageDialog.show();
        endcheckMessageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = endcheckMessageDialog.getWindow();
        endcheckMessageDialog.setCancelable(false);
        window.setContentView(R.layout.dialog_end_check_message);
        Spinner sp_checkresult = (Spinner) window.findViewById(R.id.sp_checkresult);
        Spinner sp_village = (Spinner) window.findViewById(R.id.sp_village);
        EditText et_suixing_person = 	window.findViewById(R.id.et_suixing_person);
        EditText et_jibenqingkuang = 	window.findViewById(R.id.et_jibenqingkuang);
        EditText et_cunzaiwenti = 	window.findViewById(R.id.et_cunzaiwenti);
        EditText et_jianyicuoshi = 	window.findViewById(R.id.et_jianyicuoshi);

        List<String> checkresultlist = new ArrayList<>();
        checkresultlist.add("通畅");
        checkresultlist.add("轻微破损");
        checkresultlist.add("破损严重");
        checkresultlist.add("未通畅");

        List<String> villageList = new ArrayList<>();
        villageList.add("有固定办公地点");
        villageList.add("在建");
        villageList.add("未建，已选址");
        sp_checkresult.setAdapter(new InfoSpinnerAdapter(getLifecycleActivity(), checkresultlist, R.layout.simple_spinner_item) {
            @Override
            protected void setText(TextView tv, int position) {
                tv.setText(checkresultlist.get(position).toString());
            }
        });
        sp_village.setAdapter(new InfoSpinnerAdapter(getLifecycleActivity(), villageList, R.layout.simple_spinner_item) {
            @Override
            protected void setText(TextView tv, int position) {
                tv.setText(villageList.get(position).toString());
            }
        });
        RadioGroup rg_roadwidth =(RadioGroup) window.findViewById(R.id.rg_roadwidth);
        RadioGroup rg_roadhave = (RadioGroup) window.findViewById(R.id.rg_roadhave);
        RadioButton rd_yes_roadwidth = (RadioButton) window.findViewById(R.id.rd_yes_roadwidth);
        RadioButton rd_no_roadwidth = (RadioButton) window.findViewById(R.id.rd_no_roadwidth);
        RadioButton rd_yes_roadhave = (RadioButton) window.findViewById(R.id.rd_yes_roadhave);
        RadioButton rd_no_roadhave = (RadioButton) window.findViewById(R.id.rd_no_roadhave);
        RadioGroup rg_normal = (RadioGroup) window.findViewById(R.id.rg_normal);
        RadioButton rd_yes_normal = (RadioButton) window.findViewById(R.id.rd_yes_normal);
        RadioButton rd_no_normal = (RadioButton) window.findViewById(R.id.rd_no_normal);
        Button fou_btn = (Button) window.findViewById(R.id.fou_btn);
        fou_btn.setVisibility(View.VISIBLE);
        Button shi_btn = (Button) window.findViewById(R.id.shi_btn);
        rd_yes_roadwidth.setChecked(CheckRoadFragment.hasMinWidthRoad);
        rd_no_roadwidth.setChecked(!CheckRoadFragment.hasMinWidthRoad);
        rd_yes_roadhave.setChecked(CheckRoadFragment.noRoadFace);
        rd_no_roadhave.setChecked(!CheckRoadFragment.noRoadFace);
        // Each recognised key sets its control; unknown keys are skipped, and a spinner value not
        // in its list selects the first entry.
        JSONObject oldnojson = JsonUtil.toJSONObject(rc.getRcNotes());
        String sp_checkresultStr = "";
        String sp_villageStr = "";
        for (Iterator it = oldnojson.keys(); it.hasNext(); ) {
            String fieldstr = (String) it.next();
            String dataStr = oldnojson.optString(fieldstr);
            switch (fieldstr) {
                case "巡查结果":
                    sp_checkresultStr = dataStr;
                    sp_checkresult.setSelection(getSpselectIndexbyString(sp_checkresult, sp_checkresultStr));
                    break;
                case "有无低于3.5米宽路段":
                    if (dataStr.equals("有")) {
                        rd_yes_roadwidth.setChecked(true);
                    } else {
                        rd_no_roadwidth.setChecked(true);
                    }
                    break;
                case "未铺装路面":
                    if (dataStr.equals("有")) {
                        rd_yes_roadhave.setChecked(true);
                    } else {
                        rd_no_roadhave.setChecked(true);
                    }
                    break;
                case "村委会":
                    sp_villageStr = dataStr;
                    sp_village.setSelection(getSpselectIndexbyString(sp_village, sp_villageStr));
                    break;
                case "随行人员":
                    et_suixing_person.setText(dataStr);
                    break;
                case "基本情况":
                    et_jibenqingkuang.setText(dataStr);
                    break;
                case "存在问题":
                    et_cunzaiwenti .setText(dataStr);
                    break;
                case "正常采集":
                    if (dataStr.equals("是")) {
                        rd_yes_normal.setChecked(true);
                    } else {
                        rd_no_normal.setChecked(true);
                    }
                    break;
                case "建议措施":
                    et_jianyicuoshi.setText(dataStr);
                    break;
            }


        }


        fou_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endcheckMessageDialog.dismiss();
            }
        });
        shi_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The companion field is the only required input; an empty value keeps the dialog
                // open.
                if (et_suixing_person .getText().toString().trim().isEmpty()) {
                    showCommonToast("请输入随行人员");
                    return;
                }
                JSONObject rcnotejson = new JSONObject();
                try {
                    rcnotejson.put("巡查结果", sp_checkresult.getSelectedItem().toString());
                    rcnotejson.put("正常采集", rd_yes_normal.isChecked() ? "是" : "否");
                    rcnotejson.put("有无低于3.5米宽路段", rd_yes_roadwidth.isChecked() ? "有" : "没有");
                    // Written with the same yes/no texts as the key above, with the test reversed.
                    rcnotejson.put("未铺装路面",  !rd_yes_roadhave.isChecked() ? "没有" : "有");
                    rcnotejson.put("村委会", sp_village.getSelectedItem().toString());
                    rcnotejson.put("随行人员", et_suixing_person .getText().toString().trim());
                    rcnotejson.put("基本情况", et_jibenqingkuang.getText().toString().trim());
                    rcnotejson.put("存在问题", et_cunzaiwenti.getText().toString().trim());
                    rcnotejson.put("建议措施", et_jianyicuoshi.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                saveroadnotes(rc, rcnotejson, endcheckMessageDialog);
            }
        });


    }

    /**
     * Stores the notes on the in-memory record and updates the rcNotes column of the row with its
     * rcId. An update count above zero means success; zero matched rows gives the failure notice.
     * The dialog is closed in finally, whatever the result.
     */
    public void saveroadnotes(CimsRoadCheck rc, JSONObject rcnotejson, Dialog dialog) {

        DBService<CimsRoadCheck> scheckWDB = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            rc.setRcNotes(rcnotejson.toString());
            int suc = scheckWDB.updateDataByColumn("rcNotes", rc.getRcNotes(), "rcId", rc.getRcId());
            Log.e("saveroadnotes", rc.toString() + "--suc" + suc);
            if (suc > 0) {
                showCommonToast("编辑成功");
            } else {
                showCommonToast("编辑失败");
            }


        } catch (Exception e) {
            showCommonToast("保存失败");
            e.printStackTrace();
        } finally {
            dialog.dismiss();
        }

    }

    /**
     * Linear search comparing each item's toString with the value; the first match wins, and no
     * match returns 0. For example, items "", "A", "B" with value "B" give 2, and "Z" gives 0.
     */
    public int getSpselectIndexbyString(Spinner spinner, String tempvalue) {
        int intposin = 0;
        SpinnerAdapter spinneradapter = spinner.getAdapter();
        for (int i = 0; i < spinneradapter.getCount(); i++) {
            if (spinneradapter.getItem(i).toString().equals(tempvalue)) {
                intposin = i;
                break;
            }
        }
        return intposin;
    }

    /**
     * Routes a note-edit request by the record's type: a type containing the road character opens
     * the surface dialog, and the exact end-result type opens the end-check form. The surface test
     * runs first, so a type that matches both opens the surface dialog. A null type throws and is
     * caught, so nothing opens.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(MessageReceiver.this.getClass().getSimpleName(), intent.getAction());
            switch (intent.getAction()) {
                case UPDATE_CHECK_ROAD_NOTE:
                    try {
                        CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) intent.getSerializableExtra("tlkx");
                        if (cimsRoadCheck != null) {
                            if (cimsRoadCheck.getRcType().contains("路")) {
                                showRoadFaceDialog(cimsRoadCheck);
                            } else if (cimsRoadCheck.getRcType().equals("初核结果")) {
                                showendcheckMessageDialog(cimsRoadCheck);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

            }

        }
    }

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // The priority only affects the delivery order of ordered broadcasts.
        filter.setPriority(1000);

        filter.addAction(UPDATE_CHECK_ROAD_NOTE);

        // The flag form of registerReceiver exists from API 33; older devices use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getLifecycleActivity().registerReceiver(mMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getLifecycleActivity().registerReceiver(mMessageReceiver, filter);
        }
    }

    /**
     * EventBus handler run on the main thread. It opens NewQuickCheckFragment for the event's
     * record with request code 1, and adds start, middle and end check types only when bdSubsysid
     * starts with "disaster_check".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    private void addRecord(CheckAddRecordEvent event) {

        ArrayList<String> checkTypes = new ArrayList<>();
        if (bdSubsysid.startsWith("disaster_check")) {
            checkTypes.add("起点");
            checkTypes.add("中间点");
            checkTypes.add("终点");
        }

        Bundle bundle = new Bundle();
        if (checkTypes.size() > 0) {
            bundle.putStringArrayList("checkTypes", checkTypes);
        }
        bundle.putString("bdSubsysid", bdSubsysid);
        bundle.putSerializable("cimsCheckRoad", event.getRoadCheck());
        NewQuickCheckFragment quickCheckFragment = new NewQuickCheckFragment();
        quickCheckFragment.setArguments(bundle);
        startFragmentForResult(quickCheckFragment, 1);
    }

    @Override
    public View getInfoContents(Marker marker) {

        return null;
    }
}
