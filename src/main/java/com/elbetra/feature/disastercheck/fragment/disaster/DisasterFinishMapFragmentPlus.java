/*
 * Shows a finished check run on a map and lets the user commit it. initContent reads the launch
 * arguments, sets up the map and the list, and starts a list refresh. getCheckroadList loads the
 * run's check records, then calls getLocalGpsList to draw the recorded track and
 * getcheckroadLocallist to place record markers. Both drawings add points to the shared builder,
 * so the camera fits markers and track together. imgCaches lets markers and info windows reuse
 * loaded pictures. The finish button runs uploadChecks, which flags the main row, its check rows
 * and its track rows in the local database, then pops back to DisasterMainFragmentPlus.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.amap.api.maps.utils.SpatialRelationUtil;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.entity.GpsZhdc;
import com.elbetra.feature.disastercheck.adapter.DisasterFinishAdapter;
import com.elbetra.feature.disastercheck.entity.map.GpsMsgClient;
import com.elbetra.patrolchat.R;
import com.elbetra.util.ImgDialog;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.lazydownload.LazyImageLoader;
import com.elbetra.util.location.PositionUtil;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class DisasterFinishMapFragmentPlus extends BaseQMUIFragment implements AMap.OnInfoWindowClickListener {

    /**
     * Launches this screen for a result with request code 1. A null bundle is replaced by a new
     * one. The three keys written here are the ones initContent reads back, so renaming one needs
     * both places changed.
     */
    public static void showDisasterFinishMapFragment(BaseQMUIFragment mCurFragment, Bundle bundle, CheckRoadMain checkRoadMain, String bdSubsysid, boolean isShowBucai) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("checkRoadMain", checkRoadMain);
        bundle.putSerializable("bdSubsysid", bdSubsysid);
        bundle.putSerializable("isShowBucai", isShowBucai);
        BaseQMUIFragment fragment = new DisasterFinishMapFragmentPlus();
        fragment.setArguments(bundle);
        mCurFragment.startFragmentForResult(fragment, 1);
    }

    /**
     * Loading dialog used by uploadChecks. getLocalGpsList also dismisses it when the track query
     * finishes, if it is still showing.
     */
    private QMUITipDialog tipDialog = null;// 提示对话框

    @BindView(R.id.disaster_finish_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.disaster_finish_map)
    TextureMapView map;
    @BindView(R.id.disaster_finish_zListView)
    ZrcListView zListView;

    @BindView(R.id.disaster_finish_hideshow_menu)
    TextView hideshowMenu;
    @BindView(R.id.disaster_finish_p_content)
    LinearLayout pContent;
    @BindView(R.id.disaster_finish_bucai_tv)
    TextView mTxtBuCai;

    /**
     * True while the pContent panel is expanded. It starts false, and the performClick in
     * initContent flips it to true, so the panel opens expanded.
     */
    private boolean isshow = false;
    private List<CimsRoadCheck> datalist = new ArrayList<CimsRoadCheck>();
    /**
     * Backing list handed to DisasterFinishAdapter. It is cleared and refilled in place on the
     * main thread and never reassigned, so the adapter keeps seeing the same instance.
     */
    private List<CimsRoadCheck> locallist = new ArrayList<>();
    /**
     * Track rows for roadcode, filled on an io thread by getLocalGpsList.
     */
    private List<CheckGps> gpslist = new ArrayList<>();// 轨迹点数据集合
    /**
     * Converted map positions of the drawn track. refreshGPSLine appends to it, and its completion
     * handler animates the vehicle marker along it.
     */
    private List<LatLng> points = new ArrayList<>();// 轨迹点数据集合
    /**
     * Taken from the first loaded record only while still empty, so it stays fixed after the first
     * refresh that returns rows. getLocalGpsList matches track rows to it through gmRelation.
     */
    private String roadcode = "";//路径code
    private CheckRoadMain checkRoadMain;
    private String bdSubsysid = "";
    private boolean isShowBucai = false;

    public DisasterFinishMapFragmentPlus() {
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.disaster_finish_map_fragment_plus, null);
    }

    /**
     * TextureMapView is driven by its host's lifecycle, so onResume, onPause and onDestroy are
     * forwarded to it once the view is bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (map != null) {
            map.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (map != null) {
            map.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The smooth-moving marker draws on aMap, so it is destroyed before the map view itself.
        if (smoothMarker != null) {
            smoothMarker.destroy();
            smoothMarker = null;
        }
        if (map != null) {
            map.onDestroy();
        }
    }

    // 保存地图在Activity的生命周期所保存的状态
    private Bundle savedInstanceState;

    /**
     * The state is kept in a field because the map view is only created later, in initContent,
     * which passes it to map.onCreate.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.savedInstanceState = savedInstanceState;

    }

    /**
     * Order matters here. map.onCreate must run before getMap, and inflater must be set before any
     * info window is requested. The arguments are read before initlistView, because the adapter
     * takes bdSubsysid and the first refresh needs checkRoadMain.
     */
    @Override
    protected void initContent() {
        mTitleBar.setTitle("完成结果");
        map.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
        // Result 102 is set only while the supplement label is visible; otherwise the screen
        // closes without setting a result.
        mTitleBar.setBackClickListener((v) -> {
            if (mTxtBuCai.getVisibility() == View.VISIBLE) {
                setFragmentResult(102, new Intent());
            }
            onBackPressed();
        });
        // Used by the info window adapter to inflate a fresh window view for each marker.
        inflater = getLifecycleActivity().getLayoutInflater();
        //Animation
        alpaout = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_out);
        alpain = AnimationUtils.loadAnimation(getContext(), R.anim.push_up_in);
        if (getArguments() != null) {
            if (getArguments().containsKey("checkRoadMain")) {
                checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            }
            if (getArguments().containsKey("bdSubsysid")) {
                bdSubsysid = getArguments().getString("bdSubsysid");
            }
            if (getArguments().containsKey("isShowBucai")) {
                isShowBucai = getArguments().getBoolean("isShowBucai");
                mTxtBuCai.setVisibility(isShowBucai ? View.VISIBLE : View.GONE);
            }
        }
        // Runs the hide/show branch of onViewClicked while isshow is false, so the panel opens
        // with its slide-in animation and the label reads as a hide action.
        hideshowMenu.performClick();
        initlistView();

        // Tapping the supplement label returns result 102, the same as the back button does while
        // this label is shown.
        mTxtBuCai.setOnClickListener((v) -> {
            setFragmentResult(102, new Intent());
            onBackPressed();
        });
    }

    private AMap aMap;

    /**
     * Installs the custom info window, the marker click handler, a normal map with traffic shown,
     * and a fixed starting camera at zoom 7. builder is created only here, once per map, so every
     * later refresh keeps adding its points to the same bounds.
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

            // 自定义Marker的InfoWindow
            @Override
            public View getInfoWindow(Marker marker) {
                // A new window view is inflated on each request, and render fills it from the
                // marker's CimsRoadCheck. Returning null from getInfoContents leaves this full
                // custom layout in use.
                View infoWindow = inflater.inflate(
                        R.layout.tl_custom_info_window, null);
                render(marker, infoWindow);
                return infoWindow;
            }

            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });
        builder = new LatLngBounds.Builder();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        //设置Marker的点击事件
        aMap.setOnMarkerClickListener(markerClickListener);
        // 初始视角
        LatLng latLng = new LatLng(30.67980, 104.06480);
        // This view holds only until markers or the track animate the camera to their bounds.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 7f));
    }


    private DisasterFinishAdapter adapter;


    /**
     * 初始化zListView
     */
    private void initlistView() {
        float density = getResources().getDisplayMetrics().density;

        // 设置下拉刷新的样式
        SimpleHeader header = new SimpleHeader(getContext());
        header.setTextColor(0xFF0066AA);
        header.setCircleColor(0xFF33BBEE);
        zListView.setHeadable(header);

        // 设置加载更多的样式
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xFF33bbee);
        zListView.setFootable(footer);

        // 设置列表项出现动画
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        // 下拉刷新事件回调
        zListView.setOnRefreshStartListener(() -> {
            getCheckroadList();
        });
        // 加载更多事件回调
        zListView.setOnLoadMoreStartListener(() -> {

        });

        // The adapter is given the locallist instance itself, which is why later loads refill that
        // list rather than replacing it.
        adapter = new DisasterFinishAdapter(getContext(), locallist, bdSubsysid);
        zListView.setAdapter(adapter);
        // Tapping any row collapses the panel if it is open, the same way the hide/show menu does.
        zListView.setOnItemClickListener((parent, view, position, id) -> {
            if (isshow) {
                pContent.setVisibility(View.GONE);
                pContent.startAnimation(alpaout);
                hideshowMenu.setText("点击展开");
                isshow = false;
            }
        });
        zListView.refresh();

    }


    /**
     * 获取记录数据
     */
    private void getCheckroadList() {
        //从本地数据库中拉取记录点
        datalist.clear();
        // Rows are collected here on the io thread and copied into locallist only on the main
        // thread. This way the adapter's list never changes off the main thread.
        final List<CimsRoadCheck> tmplist = new ArrayList<>();
        Observable.create(e -> {
            DBService cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
            try {
                // Selects this run's records whose rcAddress is null. Any single quote in the id
                // is doubled inside the SQL literal, e.g. O'1 becomes 'O''1'.
                String sql = "select * from cims_road_check where rcmId = '" + String.valueOf(checkRoadMain.getRcmId()).replace("'", "''") + "' and rcAddress is null";
                tmplist.addAll(cimsRoadCheckDBService.queryDataBySql(sql, cimsRoadCheckDBService.getDao().getRawRowMapper()));
                if (tmplist.size() > 0) {
                    // roadcode is written before onNext, so the main-thread subscriber and
                    // getLocalGpsList see it.
                    roadcode = TextUtils.isEmpty(roadcode) ? tmplist.get(0).getrCode() : roadcode;
                }
            } catch (Exception ex) {
                // Query errors are only printed. onNext still fires, so the list and map are
                // refreshed with whatever rows were read, possibly none.
                ex.printStackTrace();
            }
            e.onNext("载入checkroad记录成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {

            locallist.clear();
            locallist.addAll(tmplist);
            // Stops the refresh header.
            zListView.setRefreshFail("获取成功");
            zListView.stopLoadMore();
            adapter.notifyDataSetChanged();
            // Removes every marker and polyline from the previous load, and resets the track
            // buffers, before both are drawn again.
            aMap.clear();
            points.clear();
            gpslist.clear();

            // Each of these calls starts its own background work, so the track and the markers can
            // finish and move the camera in either order.
            getLocalGpsList();
            //根据记录点生成marker
            getcheckroadLocallist();
        });


    }


    /**
     * 重新获取当前的记录点生成图标
     */
    private void getcheckroadLocallist() {
        try {
            // With no records, no loading dialog is shown and no camera move happens from markers.
            if (locallist != null && locallist.size() > 0) {
                refreshMarker(locallist);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 本地读取
     */
    private void getLocalGpsList() {
        // Reads the run's track rows, filtered by the column/value pairs gmRelation = roadcode and
        // gmFlag = 0. Each row is turned into a JSON object, and refreshGPSLine parses them back
        // as CheckGps because it is called with ischeck true. A row that fails conversion is
        // skipped, and a failed query leaves the array empty.
        gpslist.clear();
        points.clear();
        JSONArray array = new JSONArray();
        Observable.create(s -> {
            DBService mGpszhdcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
            try {
                List<CheckGps> taskarea_id = new ArrayList<>();
                taskarea_id.addAll(mGpszhdcDBService.queryByColumn("gmRelation", roadcode, "gmFlag", 0));
                this.gpslist.addAll(taskarea_id);
                if (this.gpslist != null && this.gpslist.size() > 0) {
                    for (CheckGps gps : this.gpslist) {
                        try {
                            array.put(JsonUtil.toJSONObject(gps));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            s.onNext("查询轨迹记录成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            Log.e("", "" + s);
            // Dismisses the loading dialog if it is still showing.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Nothing is drawn, and no vehicle marker starts, when the query returned no rows.
            if (gpslist != null && gpslist.size() > 0) {
                refreshGPSLine(array, true);
            }
        });

    }


    /**
     * 重新获取当前的记录点生成图标
     *
     * @param gpsList 记录点列表
     */
    public void refreshMarker(List<CimsRoadCheck> gpsList) {
        final QMUITipDialog dialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("照片信息获取中...").create();
        dialog.show();
        Observable.create(emitter -> {
            for (int i = 0; i < gpsList.size(); i++) {
                try {
                    CimsRoadCheck checklocal = gpsList.get(i);
                    if (checklocal == null) {
                        continue;
                    }
                    // A record without a latitude gets no marker and does not widen the bounds.
                    if (checklocal.getRcLat() == null) {
                        continue;
                    }
                    Gps coord = PositionUtil.gps84_To_Gcj02(checklocal.getRcLat(), checklocal.getRcLong());
                    LatLng point = new LatLng(coord.getWgLat(), coord.getWgLon());
                    // builder is also filled by refreshGPSLine on another io thread, so every
                    // access to it is locked on the builder.
                    synchronized (builder) { builder.include(point); }
                    //每条附件记录生成一个marker
                    DBService uploadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                    // A record with no matching upload rows adds nothing here, but its point is
                    // already in the bounds.
                    uploadDBService.queryByColumn("tbid", checklocal.getRcId()).forEach(ftb -> {
                        markerimgurl = checklocal.getRcUrl();
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.marker_layout, null);
                        IconImageView icView = view.findViewById(R.id.iv_ar1);
                        // The check is case-sensitive. a.mp4 gets the video icon, while a.MP4
                        // falls through to the picture branches.
                        if (markerimgurl.endsWith(".mp4")) {
                            markerOptions.position(point);
                            markerOptions.title(checklocal.getRcType());
                            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.shipinbofang));
                            markerOptions.snippet(checklocal.getRcTime());
                            Marker marker = aMap.addMarker(markerOptions);
                            marker.setTitle(checklocal.getRcType());
                            marker.setPosition(point);
                            marker.setObject(checklocal);
                        } else if (imgCaches.containsKey(markerimgurl)) {
                            icView.setImageBitmap(imgCaches.get(markerimgurl));
                            imgbitmap = imgCaches.get(markerimgurl);
                            markerOptions.position(point);
                            markerOptions.title(checklocal.getRcType());
                            BitmapDescriptor bd = BitmapDescriptorFactory.fromBitmap(imgbitmap);
                            // The user icon is used if no descriptor could be made from the cached
                            // bitmap.
                            if (bd != null) {
                                markerOptions.icon(bd);
                            } else {
                                markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_current_user));
                            }
                            markerOptions.snippet(checklocal.getRcTime());
                            Marker marker = aMap.addMarker(markerOptions);
                            marker.setTitle(checklocal.getRcType());
                            marker.setPosition(point);
                            marker.setObject(checklocal);
                        } else {
                            // The marker is added in the loader callback, once the bitmap arrives.
                            // The point is recomputed from the record there, and the bitmap is
                            // cached under rcUrl, so the next refresh takes the cached branch for
                            // this URL.
                            LazyImageLoader mImageLoader = new LazyImageLoader(getContext(), icView, icView.getLayoutParams().width, icView.getLayoutParams().height, true, "", (bitmap, path, ivTmp, progress) -> {
                                imgbitmap = bitmap;
                                imgCaches.put(checklocal.getRcUrl(), bitmap);
                                Gps coord2 = PositionUtil.gps84_To_Gcj02(checklocal.getRcLat(), checklocal.getRcLong());
                                LatLng point2 = new LatLng(coord2.getWgLat(), coord2.getWgLon());
                                markerOptions.position(point2);
                                markerOptions.title(checklocal.getRcType());
                                BitmapDescriptor bd2 = BitmapDescriptorFactory.fromBitmap(imgbitmap);
                                if (bd2 != null) {
                                    markerOptions.icon(bd2);
                                } else {
                                    markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ico_current_user));
                                }
                                markerOptions.snippet(checklocal.getRcTime());
                                Marker marker2 = aMap.addMarker(markerOptions);
                                marker2.setTitle(checklocal.getRcType());
                                marker2.setPosition(point2);
                                marker2.setObject(checklocal);
                            });
                            mImageLoader.execute(markerimgurl);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The bounds include every point gathered so far, track points included, because
            // builder is shared.
            synchronized (builder) { bounds = builder.build(); }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            emitter.onNext("加载marker成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((s) -> {
            dialog.dismiss();
        });
    }

    private LatLngBounds bounds;
    private LatLngBounds.Builder builder;

    /**
     * One MarkerOptions is reused for every marker. addMarker reads its current values, so
     * position, title, icon and snippet must all be set before each call.
     */
    MarkerOptions markerOptions = new MarkerOptions();
    private LayoutInflater inflater;
    /**
     * Opens a picture viewer for the tapped record. A URL starting with http: is split on commas
     * into separate files; any other value, https ones included, uses _getUploadFilesBYID for that
     * record. The viewer opens at index 0. Returning false keeps the map's default marker-click
     * handling.
     */
    AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            Object obj = marker.getObject();
            if (obj != null && obj instanceof CimsRoadCheck) {
                CimsRoadCheck mTimeLine = (CimsRoadCheck) obj;
                List<String> filelist = new ArrayList<>();
                String strusfile = mTimeLine.getRcUrl();
                if (strusfile.startsWith("http:")) {
                    //网络文件路径
                    if (strusfile.indexOf(",") > -1) {
                        filelist.addAll(Arrays.asList(strusfile.split(",")));
                    } else {
                        filelist.add(strusfile);
                    }
                } else {
                    String filepath = Constants.APP_PHOTOS_DIR.getAbsoluteFile() + "/";
                    Set<String> set = _getUploadFilesBYID(mTimeLine.getRcId());
                    filelist = new ArrayList<>(set);
                }
                new ImgDialog(getContext(), R.style.MyDialog, filelist, 0, false).show();
            }
            return false;
        }
    };

    /**
     * 当前marker的图片地址
     */
    private String markerimgurl;
    private SmoothMoveMarker smoothMarker;

    /**
     * Loaded bitmaps keyed by their URL, shared by markers and info windows. Entries are never
     * removed while this fragment lives.
     */
    private HashMap<String, Bitmap> imgCaches = new HashMap<>();
    Bitmap imgbitmap = null;

    /**
     * 把所有的轨迹点通过Polylines相连
     *
     * @param array   传入的轨迹点记录
     * @param ischeck true 本地数据,false 远程数据
     */
    public void refreshGPSLine(JSONArray array, boolean ischeck) {
        final QMUITipDialog dialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("轨迹描绘中...").create();
        dialog.show();
        Observable.create(e ->
        {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.width(20f);
            polylineOptions.color(Color.argb(100, 36, 152, 230));
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject obj = array.getJSONObject(i);
                    // A new Gson is made for each item.
                    Gson gson = new Gson();
                    if (!ischeck) {
                        GpsMsgClient gpsitem = gson.fromJson(obj.toString(), GpsMsgClient.class);
                        if (gpsitem != null) {
                            Gps coord = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gpsitem.getGmLat(), 0), StringUtils.toDouble(gpsitem.getGmLong(), 0));
                            LatLng point = new LatLng(coord.getWgLat(), coord.getWgLon());
                            synchronized (builder) { builder.include(point); }
                            polylineOptions.add(point);
                            points.add(point);
                        }
                    } else {
                        CheckGps gzItem = gson.fromJson(obj.toString(), CheckGps.class);
                        if (gzItem != null) {
                            // The getters' values are turned into strings with + "" so the same
                            // string parser and its 0 default apply.
                            Gps coord = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(gzItem.getGmLat() + "", 0), StringUtils.toDouble(gzItem.getGmLong() + "", 0));
                            LatLng point = new LatLng(coord.getWgLat(), coord.getWgLon());
                            synchronized (builder) { builder.include(point); }
                            polylineOptions.add(point);
                            points.add(point);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            aMap.addPolyline(polylineOptions);
            synchronized (builder) { bounds = builder.build(); }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));
            e.onNext("加载轨迹记录成功");
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            Log.e("", "" + s);
            dialog.dismiss();
            if (points.size() > 0) {
                Log.e("points.size", "" + points.size() + "--");
                // An older vehicle marker is destroyed so only one animates at a time.
                if (smoothMarker != null) {
                    smoothMarker.destroy();
                }
                smoothMarker = new SmoothMoveMarker(aMap);
                // 设置滑动的图标
                smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.drawable.icon_car_smooth));
                // drivePoint is the first track point. The helper returns the index, pair.first,
                // of the track position nearest to it. That entry is set to drivePoint, and the
                // animation runs from there to the last point.
                LatLng drivePoint = points.get(0);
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
        });
    }


    private Animation alpaout;
    private Animation alpain;

    /**
     * Bound by ButterKnife to four views: the finish button, the hide/show menu, and the two map
     * type buttons.
     */
    @OnClick({R.id.disaster_finish_wancheng_tv, R.id.disaster_finish_hideshow_menu, R.id.disaster_finish_biaozhun_btn, R.id.disaster_finish_weixing_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.disaster_finish_wancheng_tv:
                uploadChecks();
                break;
            case R.id.disaster_finish_weixing_btn:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.disaster_finish_biaozhun_btn:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.disaster_finish_hideshow_menu:
                // The visibility changes before the animation starts, so the panel is already gone
                // or shown while it slides.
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
            default:
                break;
        }
    }


    /**
     * Fills the info window with the record's type and a picture badge. Only the first URL of a
     * comma-separated rcUrl is used, e.g. a.jpg,b.jpg gives a.jpg. Keys of two characters or fewer
     * show no picture. A cached bitmap is shown at once; otherwise the loader fetches it into the
     * badge and stores it in imgCaches, so the next opening hits the cache.
     */
    public void render(Marker marker, View view) {
        LinearLayout llayout = (LinearLayout) view.findViewById(R.id.infoview);
        Object obj = marker.getObject();
        if (obj != null && obj instanceof CimsRoadCheck) {
            CimsRoadCheck mTimeLine = (CimsRoadCheck) obj;
            TextView textview = ((TextView) view
                    .findViewById(R.id.title));
            textview.setText(mTimeLine.getRcType());

            TextView snippetTextView = ((TextView) view
                    .findViewById(R.id.snippet));

            ImageView badge = (ImageView) view.findViewById(R.id.badge);
            String imgdat = mTimeLine.getRcUrl();
            if (imgdat.indexOf(",") > -1) {
                String[] idlists = imgdat.split(",");
                if (idlists.length > 0) {
                    imgdat = idlists[0];
                }
            }
            final String imgkey = imgdat;
            if (imgkey.length() > 2) {
                if (imgCaches.containsKey(imgkey)) {
                    badge.setImageBitmap(imgCaches.get(imgkey));
                    imgbitmap = imgCaches.get(imgkey);
                } else {
                    LazyImageLoader mImageLoader = new LazyImageLoader(getContext(), badge, badge.getLayoutParams().width, badge.getLayoutParams().height, true, "", (bitmap, path, ivTmp, progress) -> {
                        imgbitmap = imgCaches.put(imgkey, bitmap);
                    });
                    mImageLoader.execute(imgkey);
                }
            }
        }
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

    }


    /**
     * Replaces any showing dialog with a fresh loading dialog. It then runs the state update on
     * the calling thread, and that update closes the dialog when it finishes.
     */
    private void uploadChecks() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...").create();
        tipDialog.show();
        updateCheckInfosUploadState(0);
    }

    /**
     * 更新主表、子表数据上传状态
     */
    private void updateCheckInfosUploadState(int state) {
        if (checkRoadMain != null) {
            checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
            checkRoadMain.setUpdateFlag(state);
            DBService checktreemainDBservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            try {
                int i = checktreemainDBservice.updateData(checkRoadMain);
                Log.d("tjl", "最后更新ckm,i=" + i);
                //更新子信息
                DBService<CimsRoadCheck> checktreeitemDBservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                checktreeitemDBservice.queryByColumn("rcmId", checkRoadMain.getRcmId()).forEach((item -> {
                    // Each item's SQLException is caught on its own, so one failed row does not
                    // stop the remaining items.
                    try {
                        item.setUpdateFlag(state);
                        checktreeitemDBservice.updateData(item);
                        Log.d("tjl", "最后更新ckItem,i=" + i);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }));

                DBService gpszhdcDBservice = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsZhdc.class);
                // The rcmId is quoted with its single quotes doubled, the same as in the list
                // query.
                String sql = "UPDATE " + "gps_zhdc" + " SET " + "updateFlag" + " = " + 0 + " WHERE " + "rcmId" + " = " + " '" + String.valueOf(checkRoadMain.getRcmId()).replace("'", "''") + "'";
                int gpsupdate = gpszhdcDBservice.updateDataBySQL(sql);
                Log.d("tjl", "更新GpsZhdc,i=" + gpsupdate);
                if (NetworkUtils.isHaveInternet()) {
                    MyToastUtil.showShort(getContext(), "即将开始上传数据，请不要退出app");
                } else {
                    MyToastUtil.showShort(getContext(), "当前设备没有网络，已存到本地，网络恢复后自动上传");
                }
                // Reached only when every write above succeeded. Any other exception skips this
                // and shows the save-failed toast instead.
                super.popBackStack(DisasterMainFragmentPlus.class);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "保存数据失败");
            } finally {
                // The dialog is closed and dropped whether the writes succeeded or failed, so the
                // next uploadChecks creates a new one.
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                    tipDialog = null;
                }
            }
        }
    }


}
