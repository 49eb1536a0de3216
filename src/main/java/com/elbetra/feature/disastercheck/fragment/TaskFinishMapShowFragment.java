/*
 * Shows on an AMap map the GPS track and photo markers of road-check records, drawn from a local
 * database or from the server. The fragment opens in one of two modes, chosen by its arguments.
 * With a task it lists that task's records: rows that still have local data come from a scan of
 * the local database, and the other rows come from the server. With a single record it draws that
 * record straight away. Selecting a record clears the map, starts a new bounds builder, and loads
 * the track and the detail markers into it, so the camera ends up covering both. The shared fields
 * aMap, builder, markerOptions, imgCaches, clickMain and isNeedRefreshMain link these steps, and
 * all map drawing runs on the main thread.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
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
import com.elbetra.feature.cimscheck.adapter.CheckRoadMainAdapter;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.disastercheck.entity.map.GpsMsgClient;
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
 * Acts as its own info window adapter and info window click listener; setUpMap registers both on
 * the map. The marker click listener is a separate field, set up when the instance is built, so it
 * already exists when setUpMap hands it to the map.
 */
public class TaskFinishMapShowFragment extends BaseQMUIFragment implements AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter {
    /**
     * onResume sets its title, to the mission's target name when a mission is present and to a
     * fixed text otherwise.
     */
    @BindView(R.id.task_finish_titlebar)
    CommonTitleBarView mTitleBAR;


    @BindView(R.id.layout_showhide)
    FrameLayout layoutShowhide;
    /**
     * Panel that holds the record list. The hideshow_menu click shows or hides it with the two
     * loaded animations, and isshow tracks which of the two states it is in.
     */
    @BindView(R.id.p_content)
    LinearLayout pContent;
    @BindView(R.id.hideshow_menu)
    TextView hideshowMenu;

    /**
     * Record list with pull-to-refresh; each refresh reloads the whole list through
     * getCheckroadMainList.
     */
    @BindView(R.id.zListView)
    ZrcListView zListView;

    /**
     * The standard and satellite buttons only switch aMap's map type; see onViewClicked.
     */
    @BindView(R.id.biaozhun_btn)
    Button biaozhunBtn;
    @BindView(R.id.weixing_btn)
    Button weixingBtn;
    @BindView(R.id.lk_btn)
    Button lkBtn;
    /**
     * Made visible after every local scan in getCheckroadMainList. Its click resets the upload
     * flags of the listed records in the local database.
     */
    @BindView(R.id.upload_tv)
    TextView upload_tv;

    /**
     * onCreate is called for it in initContent, and onResume, onPause and onDestroy are passed on
     * to it from the fragment's own lifecycle methods.
     */
    @BindView(R.id.map)
    TextureMapView map;
    /**
     * Set in onActivityCreated and handed to map.onCreate in initContent.
     */
    private Bundle savedInstanceState;
    /**
     * Shared loading or failure tip. Before a new one is created, any tip that is still showing is
     * dismissed, so at most one of these is on screen at a time.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Starts false, so the performClick in task mode shows the panel. An item click sets it back
     * to false, and single-record mode sets it to true while the panel is hidden.
     */
    private boolean isshow = false;

    private CheckRoadMainAdapter adapter;
    private AMap aMap;
    /**
     * Set only in task mode, from the "task" argument. Its id keys both the local record query and
     * the server request, and onResume uses its target name as the title.
     */
    private Mission mission;

    /**
     * Backs the adapter. The local scan inserts its rows at index 0 and the server rows are
     * appended, so rows with local data come first whichever load finishes first.
     */
    private List<CheckRoadMain> datalist = new ArrayList<>();
    /**
     * Reassigned on the IO thread from the local query by mission id; getCheckroadMainList clears
     * it first.
     */
    private List<CheckRoadMain> localmainlist = new ArrayList<>();
    /**
     * Holds every local track point found by getLocalGpsList. proccesGpsLine clears it before it
     * draws a server track.
     */
    private List<CheckGps> gpslist = new ArrayList<>();
    private List<Object> markerlist = new ArrayList<>();
    private Animation alpaout;
    private Animation alpain;

    /**
     * Filled in getCheckroadMainList from the task's village or town row. Both the local scan and
     * getLocalGpsList use it as the gmRelation value in their GPS queries. Nothing else in the
     * code sets it, so it keeps its initial value unless that method has run.
     */
    private String roadcode = "";
    private boolean isHaveLocal = false;//是否存有未上传数据
    /**
     * Created in setUpMap and renewed on each list selection, together with aMap.clear(), so the
     * bounds hold only the points of the current selection.
     */
    private LatLngBounds.Builder builder;
    /**
     * Built from builder after each batch of markers or track points and used for the camera
     * animation.
     */
    private LatLngBounds bounds;
    /**
     * The selected record. In task mode an item click sets it, and in single-record mode the
     * argument sets it. refreshMarker may write a new end time into it.
     */
    private CheckRoadMain clickMain = null;
    /**
     * Set when the selected record has no end time. In that case refreshMarker derives an end time
     * from the details and then asks for the track again.
     */
    private boolean isNeedRefreshMain = false;

    /**
     * Filled by getLocalGpsList with local points whose gmFlag is 0. Each local load starts it
     * afresh.
     */
    JSONArray gpsarray = new JSONArray();
    /**
     * Holds the image URL or path of the marker processed most recently. Download callbacks and
     * render use their own copies of the image value.
     */
    private String markerimgurl;
    /**
     * Taken from the activity in initContent; getInfoWindow uses it to inflate each info window.
     */
    private LayoutInflater inflater;
    /**
     * Maps an image value (URL or local path) to the bitmap loaded for it. Marker drawing and
     * render both read and fill it, so an image loaded for one of them is reused by the other.
     */
    private HashMap<String, Bitmap> imgCaches = new HashMap<>();
    private CheckRoadMain checkRoadMain;
    /**
     * Bitmap of the image handled most recently, written by both the marker and the info window
     * code.
     */
    Bitmap imgbitmap = null;
    /**
     * One options object is reused for every marker. Each use sets its position, title, icon and
     * snippet again before addMarker, so nothing from the previous marker carries over.
     */
    MarkerOptions markerOptions = new MarkerOptions();

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the base class decides where the view is attached.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_task_finish_show, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Prepares the animations and the map, then picks the mode from the arguments. map.onCreate
     * has to come before map.getMap and setUpMap, because both need the map view to be created.
     */
    @Override
    protected void initContent() {
        inflater = getLifecycleActivity().getLayoutInflater();
        alpaout = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_out);
        alpain = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
        map.onCreate(savedInstanceState);
        // The null check keeps setUpMap to one run per fragment instance, even if initContent is
        // called again.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }

        // getArguments() must not be null here. If neither key is present, the map is set up but
        // nothing is loaded.
        if (getArguments().containsKey("task")) {
            mission = (Mission) getArguments().getSerializable("task");
            // Goes through the normal toggle. With isshow still false it shows the panel and sets
            // isshow to true.
            hideshowMenu.performClick();
            // The list setup ends with zListView.refresh(), which starts the first load of
            // records.
            initlistView();
        } else if (getArguments().containsKey("checkroadmain")) {
            clickMain = (CheckRoadMain) getArguments().getSerializable("checkroadmain");
            // isHavelocal picks the source of both the track and the details: the server when it
            // is false, the local tables when it is true.
            if (!clickMain.isHavelocal()) {
                getGpsList(clickMain);
                getCheckroadList(clickMain);
            } else {
                getLocalGpsList(clickMain);
                getcheckroadLocallist(clickMain);
            }
            // Hides the panel and its toggle, since this mode has no list.
            isshow = true;
            layoutShowhide.setVisibility(View.GONE);
            pContent.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the listeners and info window adapter, turns the traffic layer on, hides the zoom
     * controls, and creates the bounds builder; each list selection then starts a new one.
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(this);
        builder = new LatLngBounds.Builder();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setOnMarkerClickListener(markerClickListener);
        // Fixed starting view at zoom level 7. It stays until the first batch of points animates
        // the camera to their bounds.
        LatLng target = new LatLng(30.6798, 104.0648);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 7));
    }

    /**
     * Configures the list's header, footer and item animations, links the adapter to datalist, and
     * sets up item selection. Then it triggers the first refresh.
     */
    private void initlistView() {
        //设置下拉刷新样式
        float density = getResources().getDisplayMetrics().density;
        // 设置下拉刷新的样式（可选，但如果没有Header则无法下拉刷新）
        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

        // 设置加载更多的样式（可选）
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);

        // 设置列表项出现动画（可选）
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // 下拉刷新事件回调（可选）
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                // Each pull reloads the whole list; the method clears datalist before anything is
                // added.
                getCheckroadMainList();
            }
        });


        // 加载更多事件回调（可选）
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
            }
        });

        // The adapter shares the datalist instance. Every change to that list is followed by
        // notifyDataSetChanged on the main thread.
        adapter = new CheckRoadMainAdapter(MyApplication.getInstance(), this, datalist);
        zListView.setAdapter(adapter);

        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                Log.e("onItemClick", position + "");
                // Reset on every click so that a flag left from an earlier selection does not
                // carry over.
                isNeedRefreshMain = false;
                CheckRoadMain main = datalist.get(position);
                clickMain = main;
                // A record with no end time makes refreshMarker take the derived end time and
                // fetch the track a second time.
                if (main.getRcmEndTime() == null) {
                    isNeedRefreshMain = true;
                }
                // Collapses the panel, if it is open, so the map is visible while the record
                // loads.
                if (isshow) {
                    pContent.setVisibility(View.GONE);
                    pContent.startAnimation(alpaout);
                    hideshowMenu.setText("点击展开");
                    isshow = false;
                }

                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // The proccesGpsLine and getLocalGpsList paths close this loading tip. getGpsList
                // and getCheckroadList replace it with a failure tip when there is no network.
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("获取数据中...")
                        .create();
                tipDialog.show();
                // Clearing the map and starting a new builder together means the next camera
                // animation covers only this record. The track and the markers then go into the
                // same builder.
                aMap.clear();
                builder = new LatLngBounds.Builder();
                Log.e("onItemClick", main.isHavelocal() + "---");
                // Both loads start together and their results may arrive in either order. Each one
                // animates the camera to the points included so far.
                if (!main.isHavelocal()) {
                    getGpsList(main);
                    getCheckroadList(main);
                } else {
                    getLocalGpsList(main);
                    getcheckroadLocallist(main);
                }
            }
        });
        zListView.refresh();
    }

    /**
     * 获取巡查记录主表
     * 先载入本地存有未上传数据的主记录
     * 有网时再根据任务ID从服务端获取
     */
    private void getCheckroadMainList() {
        // Both lists are cleared first. The local scan collects its rows on the IO thread and puts
        // them at the head of datalist on the main thread; the server request appends its rows.
        datalist.clear();
        // Notifying at once empties the visible list before either asynchronous load adds rows.
        adapter.notifyDataSetChanged();
        localmainlist.clear();
        // Filled only on the IO thread and handed over in onNext, so datalist itself is changed
        // only on the main thread.
        final List<CheckRoadMain> loadedList = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {
                              @Override
                              public void subscribe(ObservableEmitter<String> e) {
                                  try {
                                      // A target type that contains "village" looks up
                                      // BaseOrgvillage by bovId; any other type looks up BaseTown
                                      // by btId. If the row or its road code is missing, roadcode
                                      // keeps its previous value.
                                      if (mission.getmTargetType() != null) {
                                          if (mission.getmTargetType().contains("village")) {
                                              ZonwiteamDbDataBaseRepository zonwiteamDbDataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
                                              DBService dataBase = zonwiteamDbDataBaseRepository.getDataBase(BaseOrgvillage.class);
                                              BaseOrgvillage orgvillage = (BaseOrgvillage) dataBase.queryForColumnFirst("bovId", mission.getmTargetId());
                                              if (orgvillage != null && orgvillage.getBovAccRoadcode() != null) {
                                                  roadcode = orgvillage.getBovAccRoadcode();
                                              }
                                          } else {
                                              ZonwiteamDbDataBaseRepository zonwiteamDbDataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
                                              DBService dataBase1 = zonwiteamDbDataBaseRepository.getDataBase(BaseTown.class);
                                              BaseTown town = (BaseTown) dataBase1.queryForColumnFirst("btId", mission.getmTargetId());
                                              if (town != null && town.getBtAccRoadcode() != null) {
                                                  roadcode = town.getBtAccRoadcode();
                                              }
                                          }
                                          Log.e("roadcode", roadcode + "----");
                                      }
                                  } catch (Exception e1) {
                                      e1.printStackTrace();
                                  }
                                  ZonwiteamDbDataBaseRepository zonwiteamDbDataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
                                  DBService dataBase = zonwiteamDbDataBaseRepository.getDataBase(CheckRoadMain.class);
                                  DBService dataBase1 = zonwiteamDbDataBaseRepository.getDataBase(FileUploadTable.class);
                                  try {
                                      // Every local record with this mission id is checked. Each
                                      // record that qualifies is marked with setHavelocal(true)
                                      // and added once.
                                      localmainlist = dataBase.queryByColumn("mid", mission.getmId());
                                      if (localmainlist != null) {
                                          mainloop:
                                          for (CheckRoadMain rmain : localmainlist) {
                                              // Only records with flag 9 go through the checks of
                                              // details, files and GPS. A record with any other
                                              // value, such as 10, goes to the else branch and is
                                              // added straight away.
                                              if (rmain.getUpdateFlag() == 9) { //查询明细记录 是否存在未上传记录
                                                  DBService dataBase2 = zonwiteamDbDataBaseRepository.getDataBase(CimsRoadCheck.class);
                                                  // Looks for a detail of this record with flag 0, and
                                                  // below for one with flag 1. The first match adds
                                                  // the record and moves on to the next one.
                                                  CimsRoadCheck cimsRoadCheck1 = (CimsRoadCheck) dataBase2.queryForColumnFirst("rcmId", rmain.getRcmId(),
                                                          "updateFlag", 0);
                                                  CimsRoadCheck cimsRoadCheck2 = (CimsRoadCheck) dataBase2.queryForColumnFirst("rcmId", rmain.getRcmId(),
                                                          "updateFlag", 1);
                                                  if (cimsRoadCheck1 != null) { //明细未上传
                                                      Log.e("明细未上传", cimsRoadCheck1.toString());
                                                      isHaveLocal = true;
                                                      rmain.setHavelocal(true);
                                                      loadedList.add(rmain);
                                                      Log.e("TaskFinishMapShowFragment", rmain.getRcmStartTime() + "--" + rmain.getRcmEndTime() + "--" + rmain.getUpdateFlag());
                                                      Log.e("TaskFinishMapShowFragment", cimsRoadCheck1.getRcType() + "--" + cimsRoadCheck1.getUpdateFlag());
                                                      // The scan goes on with the next local record. The
                                                      // same holds for the other continues at this level.
                                                      continue;
                                                  } else if (cimsRoadCheck2 != null) { //明细未上传
                                                      Log.e("明细未上传", cimsRoadCheck2.toString());
                                                      isHaveLocal = true;
                                                      rmain.setHavelocal(true);
                                                      loadedList.add(rmain);
                                                      Log.e("TaskFinishMapShowFragment", rmain.getRcmStartTime() + "--" + rmain.getRcmEndTime() + "--" + rmain.getUpdateFlag());
                                                      Log.e("TaskFinishMapShowFragment", cimsRoadCheck2.getRcType() + "--" + cimsRoadCheck2.getUpdateFlag());
                                                      continue;
                                                  } else {
                                                      // Reached only when no detail has flag 0 or 1. A
                                                      // record is then added if any of its details still
                                                      // has a file upload row with flag 0.
                                                      List<CimsRoadCheck> checklist = dataBase2.queryByColumn("rcmId", rmain.getRcmId());
                                                      if (checklist != null) {
                                                          // The continue below moves on to the next local
                                                          // record, so the GPS checks after it do not add the
                                                          // same record again.
                                                          for (CimsRoadCheck road : checklist) {//查询文件上传记录 是否存在未上传记录
                                                              FileUploadTable fileUploadTable = (FileUploadTable) dataBase1.queryForColumnFirst("msgId", road.getRcId(), "updateFlag", 0);
                                                              if (fileUploadTable != null) { //文件未上传
                                                                  Log.e("文件未上传", fileUploadTable.toString());
                                                                  isHaveLocal = true;
                                                                  rmain.setHavelocal(true);
                                                                  loadedList.add(rmain);
                                                                  continue mainloop;
                                                              }
                                                          }
                                                      }

                                                  }
                                                  //查询GPS记录
                                                  DBService dataBase3 = zonwiteamDbDataBaseRepository.getDataBase(CheckGps.class);
                                                  // These queries use roadcode and the flag only, not
                                                  // rmain. For a given roadcode they give the same
                                                  // result for each flag-9 record that reaches them.
                                                  CheckGps checkGps1 = (CheckGps) dataBase3.queryForColumnFirst("updateFlag", 0, "gmRelation", roadcode);
                                                  CheckGps checkGps2 = (CheckGps) dataBase3.queryForColumnFirst("updateFlag", 1, "gmRelation", roadcode);
                                                  if (checkGps1 != null) { //GPS未上传
                                                      Log.e("GPS未上传", checkGps1.toString());
                                                      isHaveLocal = true;
                                                      rmain.setHavelocal(true);
                                                      loadedList.add(rmain);
                                                      continue;
                                                  } else if (checkGps2 != null) { //GPS未上传
                                                      Log.e("GPS未上传", "gps2gps3");
                                                      isHaveLocal = true;
                                                      rmain.setHavelocal(true);
                                                      loadedList.add(rmain);
                                                      continue;
                                                  }
                                              } else {
                                                  Log.e("主记录未上传", rmain.toString());
                                                  isHaveLocal = true;
                                                  rmain.setHavelocal(true);
                                                  loadedList.add(rmain);
                                                  Log.e("TaskFinishMapShowFragment", rmain.getRcmStartTime() + "--" + rmain.getRcmEndTime() + "--" + rmain.getUpdateFlag());
                                              }
                                          }
                                      }
                                  } catch (Exception e1) {
                                      e1.printStackTrace();
                                  }
                                  e.onNext("载入checkmain记录成功");
                              }
                          }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // Shown after every scan, even when no local rows were found.
                        upload_tv.setVisibility(View.VISIBLE);
                        datalist.addAll(0, loadedList);
                        adapter.notifyDataSetChanged();
                    }
                });
        // Runs right after the subscription instead of waiting for the scan, so the server rows
        // and the local rows can arrive in either order.
        if (NetworkUtils.isHaveInternet())
        {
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
            // The request body is {"id": <mission id>}; proccesCheckRoadMain handles the reply.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", mission.getmId());
                getCheckRoadMain(jsonObject);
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
            // The runnable reads the tipDialog field when it runs, 1000 ms later, so it dismisses
            // whichever tip is current at that moment.
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    }, 1000);
            // Reports offline success so the pull-to-refresh header stops; the local rows are
            // added by the scan's subscriber.
            zListView.setRefreshSuccess("离线获取成功"); // 通知加载成功
            zListView.stopLoadMore();
        }
    }

    /**
     * 从服务端获取巡查明细 markers
     */
    private void getCheckroadList(CheckRoadMain main) {
        // With a network, it asks for the details of the record by rcmId, and getMarks then draws
        // them as markers. Without one it only shows the failure tip for one second.
        if (NetworkUtils.isHaveInternet()){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", main.getRcmId());
                getMarks(jsonObject);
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
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    }, 1000);
        }
    }

    /**
     * 获取本地巡查明细
     * 本地没有记录时从服务端获取
     */
    private void getcheckroadLocallist(CheckRoadMain main) {
        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            List<CimsRoadCheck> list = new ArrayList<>();
            // Details with flag 1 and details with flag 4 are combined into one list. If there are
            // none, the details come from the server, which also needs a network.
            List<CimsRoadCheck> cimsRoadChecks = dataBase.queryByColumn("rcmId", main.getRcmId(),"updateFlag", 1);
            list.addAll(cimsRoadChecks);
            List<CimsRoadCheck> cimsRoadChecks2 = dataBase.queryByColumn("rcmId", main.getRcmId(),"updateFlag", 4);
            list.addAll(cimsRoadChecks2);
            Log.e("getcheckroadLocallist", list.size() + "--");
            if (list.size() <= 0) {
                getCheckroadList(main);
            } else {
                JSONArray jsonArray = new JSONArray();
                for (CimsRoadCheck m : list) {
                    // Each detail goes through Gson into an org.json object, so refreshMarker can
                    // parse these items the same way as the items of the server list.
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(gson.toJson(m));
                    jsonArray.put(jsonObject);
                }
                refreshMarker(jsonArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本地轨迹记录
     * 根据 roadcode 查询并描绘地图轨迹
     * 本地没有记录时从服务端获取
     */
    private void getLocalGpsList(CheckRoadMain checkRoadMain) {
        Log.e("getLocalGpsList", "start--");
        gpslist.clear();
        // A new array for each load keeps points from an earlier selection out of this track.
        gpsarray = new JSONArray();
        Observable.create(new ObservableOnSubscribe<String>() {
                              @Override
                              public void subscribe(ObservableEmitter<String> e) {
                                  ZonwiteamDbDataBaseRepository zonwiteamDbDataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
                                  DBService dataBase = zonwiteamDbDataBaseRepository.getDataBase(CheckGps.class);
                                  try {
                                      Log.e("getLocalGpsList", "roadcode" + roadcode);
                                      List<CheckGps> gps1 = new ArrayList<>();
                                      // Points with flag 1 and points with flag 4 are combined, as
                                      // in getcheckroadLocallist.
                                      List<CheckGps> cimsRoadChecks = dataBase.queryByColumn("gmRelation", roadcode,"updateFlag", 1);
                                      gps1.addAll(cimsRoadChecks);
                                      List<CheckGps> cimsRoadChecks2 = dataBase.queryByColumn("gmRelation", roadcode,"updateFlag", 4);
                                      gps1.addAll(cimsRoadChecks2);
                                      gpslist.addAll(gps1);
                                      if (gpslist != null) {
                                          Log.e("getLocalGpsList",gpslist.size() + "--");
                                          if (gpslist.size() > 0) {
                                              for (CheckGps gps : gpslist) {
                                                  try {
                                                      // Only points with gmFlag 0 are drawn, but gpslist
                                                      // keeps all of them. For example, with 10 points of
                                                      // which 3 have gmFlag 1, the line has 7 points, and
                                                      // the server fallback is skipped because gpslist
                                                      // holds 10.
                                                      if (gps.getGmFlag() == 0) {
                                                          gpsarray.put(JsonUtil.toJSONObject(gps));
                                                      }
                                                  } catch (Exception e1) {
                                                      e1.printStackTrace();
                                                  }
                                              }
                                          }
                                      }
                                  } catch (Exception e1) {
                                      e1.printStackTrace();
                                  }
                                  e.onNext("查询轨迹记录成功");
                              }
                          }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        Log.e("", s);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (gpslist != null) {
                            Log.e("getLocalGpsList",gpslist.size() + "--");
                            // The decision between the local points and the server fallback uses
                            // the number of points found, not the number of points drawn.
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
     * Asks for the track of the user who registered the record, from its start time on. endTime is
     * sent only when the record has one, which refreshMarker may have filled in from the details.
     */
    private void getGpsList(CheckRoadMain main) {
        if (NetworkUtils.isHaveInternet())
        {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("userId", main.getRcmRegistrar());
                jsonObject.put("startTime", main.getRcmStartTime());
                if (main.getRcmEndTime() != null) {
                    jsonObject.put("endTime", main.getRcmEndTime());
                }
                getGpsLine(jsonObject);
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
            new android.os.Handler().postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            tipDialog.dismiss();
                        }
                    }, 1000);
        }
    }


    /**
     * 获取巡查记录主表
     *
     * @param jsonObject
     */
    public void getCheckRoadMain(JSONObject jsonObject) {
        // The reply is turned into text with fastjson and parsed again with org.json, so
        // proccesCheckRoadMain works with an org.json object.
        XHttp.post(ServerInfo.SERVER_checkroadmain_list_by_mission)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(final Object response) {
                        try {
                            JSONObject jsonObject1 = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response));
                            proccesCheckRoadMain(jsonObject1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // On failure the loading tip is closed and the list header shows a failed
                        // refresh; the local rows are unaffected.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        zListView.setRefreshFail("加载失败");
                        zListView.stopLoadMore();
                        String s = e.getMessage();
                        if (s.contains("超时")) {
                        }
                    }
                }) {
        });
    }

    /**
     * 获取巡查明细（marker）
     */
    public void getMarks(JSONObject jsonObject) {
        // The reply goes to proccesMarkers as JSON text, and proccesMarkers expects a "list" array
        // in it.
        XHttp.post(ServerInfo.SERVER_pageListByRcmId)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(final Object response) {
                        proccesMarkers(com.alibaba.fastjson.JSONObject.toJSONString(response));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        String s = e.getMessage();
                        if (s.contains("超时")) {
                        }
                    }
                }) {
        });
    }

    /**
     * 获取巡查轨迹
     *
     * @param jsonObject
     */
    public void getGpsLine(JSONObject jsonObject) {
        // The response is passed to proccesGpsLine as JSON text, in which it expects a "line" object.
        XHttp.post(ServerInfo.SERVER_getGPS_List)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(final Object response) {
                        proccesGpsLine(com.alibaba.fastjson.JSONObject.toJSONString(response));
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        String s = e.getMessage();
                        if (s.contains("超时")) {
                        }
                    }
                }) {
        });
    }

    /**
     * Closes the loading tip and appends the server records to datalist after any local rows.
     */
    private void proccesCheckRoadMain(JSONObject jsonObject) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        JSONArray jsonArray = null;
        // The text check only filters. If "list" appears somewhere other than as a top-level
        // array, getJSONArray throws, jsonArray stays null, and the failure branch below runs.
        if (jsonObject.toString().indexOf("list") > -1) {
            try {
                jsonArray = jsonObject.getJSONArray("list");//有坑 数据异常会抛出异常
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (jsonArray == null) {
            zListView.setRefreshFail("加载失败");
            zListView.stopLoadMore();
            return;
        }
        // An empty array counts as a failed refresh, with a different header message.
        if (jsonArray.length() == 0) {
            zListView.setRefreshFail("没有更多了");
            zListView.stopLoadMore();
            return;
        }

        // Each item is parsed on its own; an item that fails to parse is skipped and the others
        // are still added.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                Gson gson = new Gson();
                CheckRoadMain checkRoadMain = gson.fromJson(jsonObject1.toString(), CheckRoadMain.class);
                if (checkRoadMain != null) {
                    datalist.add(checkRoadMain);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        adapter.notifyDataSetChanged();
        // Tells the list header that the refresh succeeded.
        zListView.setRefreshSuccess("加载成功"); // 通知加载成功
    }

    /**
     * 处理服务端返回的轨迹数据
     */
    public void proccesGpsLine(String response) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // Expects a "line" object in the reply. A missing or malformed object gives null, and
        // nothing is drawn.
        JSONObject line = (JSONObject) getResponseJson(response, "line", false);
        gpslist.clear();
        if (line == null) {
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
            return;
        }
        // A very short text counts as empty. For example, "{}" has a length of 2, so the method
        // returns without drawing.
        if (line.toString().length() < 5) {
            if (tipDialog != null) {
                tipDialog.dismiss();
            }
            return;
        }
        // Each key of the "line" object holds its own array, which is drawn as a separate
        // polyline. With two keys there are two polylines, and the camera animates after each one,
        // the second time to bounds that cover both.
        Iterator keys = line.keys();
        while (keys.hasNext()) {
            String next = (String) keys.next();
            JSONArray jsonArray = null;
            try {
                jsonArray = line.getJSONArray(next);
                refreshGPSLine(jsonArray, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Returns the value under the label as a JSONArray when islist is set and as a JSONObject
     * otherwise. It returns null when the label is absent, when the value has the other type, or
     * when the text does not parse, so callers must check for null before using it.
     */
    protected Object getResponseJson(String response, String lable, boolean islist) {
        JSONArray jsonArray = null;
        JSONObject jsonObject = null;
        try {
            JSONObject jsonObject1 = new JSONObject(response);
            // This is a plain text search, so a label that appears only inside some value still
            // passes; the typed getter below then decides the result.
            if (jsonObject1.toString().indexOf(lable) > -1) {
                if (islist) {
                    jsonArray = jsonObject1.getJSONArray(lable);//有坑 数据异常会抛出异常
                } else {
                    jsonObject = jsonObject1.getJSONObject(lable);//有坑 数据异常会抛出异常
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (islist) {
            return jsonArray;
        } else {
            return jsonObject;
        }
    }

    private void proccesMarkers(String response) {
        // The cast fits because islist is true, and the result is null or a JSONArray.
        JSONArray list = (JSONArray) getResponseJson(response, "list", true);
        markerlist.clear();
        if (list == null) {
            Log.e("TaskFinishMapShowFragment", "加载失败");
            return;
        }
        refreshMarker(list);
    }

    /**
     * Parses the details into markers and adds any point that has a latitude to builder. The whole
     * job runs on the main thread, because it inflates views and calls aMap.
     */
    public void refreshMarker(final JSONArray jsonArray) {
        final QMUITipDialog refreshmarkerDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("照片信息获取中...")
                .create();
        refreshmarkerDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
                              @Override
                              public void subscribe(ObservableEmitter<String> e) {
                                  // Each item is handled in its own try block, so one bad detail
                                  // does not stop the markers after it.
                                  for (int i = 0; i < jsonArray.length(); i++) {
                                      try {
                                          JSONObject jsonObject = jsonArray.getJSONObject(i);
                                          Gson gson = new Gson();
                                          final CimsRoadCheck cimsRoadCheck = gson.fromJson(jsonObject.toString(), CimsRoadCheck.class);
                                          // When isNeedRefreshMain is set, the selected record's
                                          // end time is overwritten with each detail's rcTime in
                                          // turn, so after the loop it holds the time of the last
                                          // parsed detail. getGpsList then sends that value as
                                          // endTime.
                                          if (isNeedRefreshMain) {
                                              clickMain.setRcmEndTime(cimsRoadCheck.getRcTime());
                                          }
                                          Log.e("TaskFinishMapShowFragment", cimsRoadCheck.toString());
                                          // Details without a latitude get no marker and add
                                          // nothing to the bounds.
                                          if (cimsRoadCheck != null && cimsRoadCheck.getRcLat() != null) {
                                              Gps gps = PositionUtil.gps84_To_Gcj02(cimsRoadCheck.getRcLat(), cimsRoadCheck.getRcLong());
                                              LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());//将本地GPS点转换为高德地图GPS点
                                              // The point is added to the bounds even when its
                                              // marker must wait for an image download, so the
                                              // camera covers every located detail.
                                              builder.include(latLng);
                                              markerimgurl = cimsRoadCheck.getRcUrl();
                                              // A value that starts with "http:" and contains
                                              // commas keeps only its first URL. Any other value
                                              // is replaced by the first of the record's local
                                              // upload files, if there is one, in the set's
                                              // iteration order.
                                              if (markerimgurl.startsWith("http:")) {
                                                  if (markerimgurl.indexOf(",") > -1) {
                                                      String[] split = markerimgurl.split(",");
                                                      if (split.length > 0) {
                                                          markerimgurl = split[0];
                                                      }
                                                  }
                                              } else {

                                                  String Path = Constants.APP_PHOTOS_DIR.getAbsoluteFile() + "/";
                                                  Set<String> uploadFilesBYID = _getUploadFilesBYID(cimsRoadCheck.getRcId());
                                                  List<String> uploadfiles = new ArrayList<>(uploadFilesBYID);
                                                  if (uploadfiles.size() > 0) {
                                                      markerimgurl = uploadfiles.get(0);
                                                  }
                                              }
                                              Log.e("markerimgurl", markerimgurl);
                                              View markerView = LayoutInflater.from(getContext()).inflate(R.layout.marker_layout, null);
                                              QMUIRadiusImageView iv_ar = (QMUIRadiusImageView) markerView.findViewById(R.id.iv_ar1);

                                              // Values of two characters or fewer get no marker at
                                              // all. For example, a detail with an empty image
                                              // value and no upload files is only part of the
                                              // bounds.
                                              if (markerimgurl.length() > 2) {
                                                  // A cached bitmap lets the marker be added at once,
                                                  // with the bitmap as its icon.
                                                  if (imgCaches.containsKey(markerimgurl)) {
                                                      iv_ar.setImageBitmap(imgCaches.get(markerimgurl));
                                                      imgbitmap = imgCaches.get(markerimgurl);
                                                      markerOptions.position(latLng);
                                                      markerOptions.title(cimsRoadCheck.getRcType());
                                                      BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(imgbitmap);
                                                      if (descriptor != null) {
                                                          markerOptions.icon(descriptor);
                                                      } else {
                                                          // Falls back to a bundled icon when no descriptor
                                                          // comes from the bitmap.
                                                          markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_current_user));
                                                      }
                                                      markerOptions.snippet(cimsRoadCheck.getRcTime());
                                                      Marker marker = aMap.addMarker(markerOptions);
                                                      marker.setTitle(cimsRoadCheck.getRcType());
                                                      marker.setPosition(latLng);
                                                      // Attaching the detail to the marker lets the click
                                                      // listener and render find its type, time and image
                                                      // value later.
                                                      marker.setObject(cimsRoadCheck);
                                                  } else {
                                                      // On a cache miss, the marker is added only in the
                                                      // download callback. The position is rebuilt there
                                                      // from the captured detail, and the result is cached
                                                      // under the image value this detail used.
                                                      final String detailimgurl = markerimgurl;
                                                      new LazyImageLoader(getContext(), iv_ar, iv_ar.getLayoutParams().width, iv_ar.getLayoutParams().height, true, "",
                                                              new OnImageDownload() {
                                                                  @Override
                                                                  public void onDownloadSucc(Bitmap bitmap, String url, ImageView iv, String temp) {
                                                                      imgbitmap = bitmap;
                                                                      imgCaches.put(detailimgurl, bitmap);
                                                                      Gps gps = PositionUtil.gps84_To_Gcj02(cimsRoadCheck.getRcLat(), cimsRoadCheck.getRcLong());
                                                                      LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());//将本地GPS点转换为高德地图GPS点
                                                                      markerOptions.position(latLng);
                                                                      markerOptions.title(cimsRoadCheck.getRcType());
                                                                      BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(imgbitmap);
                                                                      if (descriptor != null) {
                                                                          markerOptions.icon(descriptor);
                                                                      } else {
                                                                          markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_current_user));
                                                                      }
                                                                      markerOptions.snippet(cimsRoadCheck.getRcTime());
                                                                      Marker marker = aMap.addMarker(markerOptions);
                                                                      marker.setTitle(cimsRoadCheck.getRcType());
                                                                      marker.setPosition(latLng);
                                                                      marker.setObject(cimsRoadCheck);
                                                                  }
                                                              }).execute(markerimgurl);
                                                  }
                                              }

                                          }

                                      } catch (Exception e1) {
                                          e1.printStackTrace();
                                      }
                                  }
                                  // Builds bounds from every point included since the last reset,
                                  // including track points if the track was drawn first. The
                                  // camera then animates to them with 9 px of padding.
                                  bounds = builder.build();
                                  aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                                  e.onNext("加载marker成功");
                              }
                          }
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        Log.e("", s);
                        refreshmarkerDialog.dismiss();
                        // When the record had no end time, the track is requested again with the
                        // end time taken from the details; the request made at selection time had
                        // no endTime.
                        if (isNeedRefreshMain) {
                            getGpsList(clickMain);
                        }
                    }
                });
    }

    /**
     * Draws one semi-transparent polyline, 20 px wide with alpha 100 of 255, through the points of
     * the array, and adds each point to builder. islocal picks the model used to parse the items:
     * CheckGps for local rows, GpsMsgClient for server rows.
     */
    public void refreshGPSLine(final JSONArray jsonArray, final boolean islocal) {
        final QMUITipDialog gpsDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("轨迹描绘中...")
                .create();
        gpsDialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
                              @Override
                              public void subscribe(ObservableEmitter<String> e) {
                                  Log.e("TaskFinishMapShowFragment", "refreshGPSLine");
                                  PolylineOptions p_options = new PolylineOptions();
                                  p_options.width(20f);
                                  p_options.color(Color.argb(100, 36, 152, 230));
                                  for (int i = 0; i < jsonArray.length(); i++) {
                                      try {
                                          JSONObject jsonObject = jsonArray.getJSONObject(i);
                                          Gson gson = new Gson();
                                          if (!islocal) {
                                              final GpsMsgClient gpsMsgClient = gson.fromJson(jsonObject.toString(), GpsMsgClient.class);
                                              if (gpsMsgClient != null) {
                                                  Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsMsgClient.getGmLat(), 0.00), StringUtils.toDouble(gpsMsgClient.getGmLong(), 0.00));
                                                  LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());//将本地GPS点转换为高德地图GPS点
                                                  builder.include(latLng);
                                                  p_options.add(latLng);
                                              }
                                          } else {
                                              final CheckGps gpsMsgClient = gson.fromJson(jsonObject.toString(), CheckGps.class);
                                              if (gpsMsgClient != null) {
                                                  // The local model's coordinates are joined with ""
                                                  // to make text, so they go through the same parse
                                                  // with the same default as the server values.
                                                  Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsMsgClient.getGmLat() + "", 0.00), StringUtils.toDouble(gpsMsgClient.getGmLong() + "", 0.00));
                                                  LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());//将本地GPS点转换为高德地图GPS点
                                                  builder.include(latLng);
                                                  p_options.add(latLng);
                                              }
                                          }
                                      } catch (Exception e1) {
                                          e1.printStackTrace();
                                      }
                                  }
                                  // The polyline is added after the loop, so it holds every point
                                  // that parsed.
                                  aMap.addPolyline(p_options);
                                  bounds = builder.build();
                                  aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
                                  e.onNext("加载轨迹记录成功");
                              }
                          }
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        Log.e("", s);
                        gpsDialog.dismiss();
                    }
                });
    }


    /**
     * infowindow点击回调
     *
     * @param marker
     */
    @Override
    public void onInfoWindowClick(Marker marker) {

    }

    /**
     * marker点击监听，显示该巡查明细的照片
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        // 对marker标注点点击响应事件
        @Override
        public boolean onMarkerClick(Marker marker) {
            // Only markers created from details carry a CimsRoadCheck; for any other marker the
            // click does nothing here.
            Object object = marker.getObject();
            if (object != null && object instanceof CimsRoadCheck) {
                CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) object;
                List<String> list = new ArrayList<>();
                String rcUrl = cimsRoadCheck.getRcUrl();
                // An "http:" value with commas gives every URL to the viewer. Any other value is
                // replaced by all of the record's local upload files.
                if (rcUrl.startsWith("http:")) {
                    if (rcUrl.indexOf(",") > -1) {
                        String[] split = rcUrl.split(",");
                        list.addAll(Arrays.asList(split));
                    } else {
                        list.add(rcUrl);
                    }
                } else {
                    String Path = Constants.APP_PHOTOS_DIR.getAbsoluteFile() + "/";
                    Set<String> uploadFilesBYID = _getUploadFilesBYID(cimsRoadCheck.getRcId());
                    List<String> uploadfiles = new ArrayList<>(uploadFilesBYID);
                    list.addAll(uploadfiles);
                }
                // The image viewer opens at the first image.
                ImgDialog dialog = new ImgDialog(getContext(), R.style.MyDialog, list, 0, false);
                dialog.show();
            }

            // Returning false leaves the map's default marker handling in place after the viewer
            // opens.
            return false;
        }
    };

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view is inflated for every request and filled by render, so nothing carries over
        // between markers.
        View infoWindow = inflater.inflate(R.layout.tl_custom_info_window, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    /**
     * Fills the info window with the detail's type. The image is chosen from the marker's own
     * detail. On a cache miss it loads asynchronously into the view.
     */
    public void render(Marker marker, View view) {
        // Fills the info window only for markers that carry a CimsRoadCheck; other markers get the
        // layout as inflated.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.infoview);
        Object object = marker.getObject();
        if (object != null && object instanceof CimsRoadCheck) {
            CimsRoadCheck cimsRoadCheck = (CimsRoadCheck) object;
            ((TextView) view.findViewById(butterknife.R.id.title)).setText(cimsRoadCheck.getRcType());
            TextView snippet = ((TextView) view.findViewById(R.id.snippet));
            ImageView img = (ImageView) view.findViewById(R.id.badge);
            String rcUrl = cimsRoadCheck.getRcUrl();
            String url = rcUrl;
            // The comma split happens before the "http:" test. For example, a local value
            // "a.jpg,b.jpg" with no upload files uses "a.jpg", while marker drawing in
            // refreshMarker keeps the whole value.
            if (rcUrl.indexOf(",") > -1) {
                String[] split = rcUrl.split(",");
                if (split.length > 0) {
                    url = split[0];
                }
            }
            if (!rcUrl.startsWith("http:")) {
                List<String> uploadfiles = new ArrayList<>(_getUploadFilesBYID(cimsRoadCheck.getRcId()));
                if (uploadfiles.size() > 0) {
                    url = uploadfiles.get(0);
                }
            }
            final String imgurl = url;
            // As in refreshMarker, values of two characters or fewer show no image.
            if (imgurl.length() > 2) {
                if (imgCaches.containsKey(imgurl)) {
                    img.setImageBitmap(imgCaches.get(imgurl));
                    imgbitmap = imgCaches.get(imgurl);
                } else {
                    // On a cache miss the loader fills img itself, and the callback stores the
                    // bitmap under imgurl for later windows and markers.
                    new LazyImageLoader(getContext(), img, img.getLayoutParams().width, img.getLayoutParams().height, true, "",
                            new OnImageDownload() {
                                @Override
                                public void onDownloadSucc(Bitmap bitmap, String url, ImageView iv, String temp) {
                                    imgCaches.put(imgurl, bitmap);
                                    imgbitmap = bitmap;
                                }
                            }).execute(imgurl);
                }
            }
        }
    }

    /**
     * 按钮监听器
     *
     * @param view
     */
    @OnClick({R.id.biaozhun_btn, R.id.weixing_btn, R.id.lk_btn, R.id.upload_tv, R.id.hideshow_menu})
    public void onViewClicked(View view) {
        // Buttons switch the map type, toggle the list panel with its animations, or reset upload
        // flags in the local database.
        switch (view.getId()) {
            case R.id.biaozhun_btn:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.weixing_btn:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.lk_btn:
                break;
            case R.id.hideshow_menu:
                // Hides or shows pContent with the matching animation, changes the toggle text,
                // and flips isshow so the next click does the opposite.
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
                // The flag reset needs a network and runs on the IO thread over the records now in
                // datalist, including the rows that came from the server.
                if (NetworkUtils.isHaveInternet()) {
                    Observable.create(new ObservableOnSubscribe<String>() {
                                          @Override
                                          public void subscribe(ObservableEmitter<String> e) {
                                              ZonwiteamDbDataBaseRepository zonwiteamDbDataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
                                              zonwiteamDbDataBaseRepository.getDataBase(FileUploadTable.class);
                                              DBService dataBase = zonwiteamDbDataBaseRepository.getDataBase(CimsRoadCheck.class);
                                              for (CheckRoadMain rmain : datalist) {
                                                  // A record with flag 10 is set back to 0 and saved;
                                                  // records with other flags are left as they are.
                                                  if (rmain.getUpdateFlag() == 10) {
                                                      try { //主表未上传
                                                          rmain.setUpdateFlag(0);
                                                          zonwiteamDbDataBaseRepository.getDataBase(CheckRoadMain.class).updateData(rmain);
                                                      } catch (Exception e1) {
                                                          e1.printStackTrace();
                                                      }
                                                  }

                                                  try {
                                                      // Every detail of the record whose flag is not 9 is
                                                      // set to 0. For example, details with flags 1, 4 and
                                                      // 9 end up with 0, 0 and 9.
                                                      List<CimsRoadCheck> cimscheckroads = dataBase.queryByColumn("rcmId", rmain.getRcmId());
                                                      for (CimsRoadCheck m : cimscheckroads) {
                                                          if (m.getUpdateFlag() != 9) {
                                                              m.setUpdateFlag(0);
                                                              Log.e("修改明细updateFlag", dataBase.updateData(m) + "--");
                                                          }
                                                      }
                                                  } catch (Exception e1) {
                                                      e1.printStackTrace();
                                                  }

                                              }
                                              e.onNext("修改上传记录成功");
                                          }
                                      }
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) {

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
                    // This tip stays for 2000 ms, twice as long as the offline tips elsewhere.
                    new android.os.Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    tipDialog.dismiss();
                                }
                            }, 2000);
                }
                break;

        }
    }

    @Override
    public void onResume() {
        // The map view resumes before the base class. The title is reset on each resume, and the
        // mission's target name replaces it in task mode.
        map.onResume();
        super.onResume();
        mTitleBAR.setTitle("完成结果");
        if (mission != null) {
            mTitleBAR.setTitle(mission.getmTargetName());
        }
    }

    @Override
    public void onPause() {
        // The null checks here and in onDestroy cover the case where the view was never bound.
        if (map != null) {
            map.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
    }

    /**
     * Returning null here is fine because getInfoWindow supplies the whole window, including its
     * frame.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

}
