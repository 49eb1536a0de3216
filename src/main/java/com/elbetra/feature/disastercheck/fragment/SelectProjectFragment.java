/*
 * Lets the user pick a maintenance project on a map and returns it to the caller as fragment
 * result 1, with the project under "project" and a location string under "address". On start the
 * map centres on the current or passed-in position, and a reverse geocode supplies the district
 * code quCode. Projects whose mpArcode starts with the active code are then loaded. With a
 * network, getproject fetches them from the server and insertmp caches them locally; without one,
 * getroadList reads that local cache. Both fill datalist and call refreshList to plot markers, and
 * a village, town or search pick narrows or replaces the list.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.conservecheck.adapter.ChooseRoadAdapter;
import com.elbetra.feature.conservecheck.fragment.SearchProjectFragment;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.patrolchat.R;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the geocode and district listener interfaces so AMap searches can call back into this
 * fragment directly; of the three callbacks, only onRegeocodeSearched does any work.
 */
public class SelectProjectFragment extends BaseQMUIFragment implements GeocodeSearch.OnGeocodeSearchListener, DistrictSearch.OnDistrictSearchListener {

    @BindView(R.id.select_con_lo_titlebar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.searchEdit)
    TextView searchEdit;
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.biaozhun_btn)
    Button biaozhunBtn;
    @BindView(R.id.weixing_btn)
    Button weixingBtn;
    @BindView(R.id.lk_btn)
    Button lkBtn;
    @BindView(R.id.p_content)
    LinearLayout pContent;
    @BindView(R.id.hideshow_menu)
    TextView hideshowMenu;
    @BindView(R.id.handle_move_lin)
    LinearLayout handleMoveLin;
    @BindView(R.id.select_rname)
    TextView selectRname;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.tv_select_location)
    TextView tvSelectLocation;
    @BindView(R.id.tv_accroadname)
    TextView tvAccroadname;
    @BindView(R.id.move_text1)
    TextView moveText1;
    @BindView(R.id.move_text2)
    TextView moveText2;

    /**
     * Loading dialog shared across calls: getproject creates and shows it, and it is closed by the
     * no-records branch, the parse-failure branch, onError, or insertmp once caching finishes.
     */
    private QMUITipDialog tipDialog = null;

    private AMap aMap;
    /**
     * Camera bounds covering every plotted project, rebuilt by refreshList; stays null when no
     * project in the list has coordinates.
     */
    private LatLngBounds bounds;
    /**
     * Whether the panel pContent is currently expanded; only the hideshow_menu toggle flips it.
     */
    private boolean isshow = false;
    private Animation alpaout;
    private Animation alpain;
    /**
     * Collects plotted points for the bounds; each loader replaces it with a fresh builder before
     * loading so earlier projects cannot widen the new bounds.
     */
    private LatLngBounds.Builder builder;
    /**
     * Adapter over datalist; the list is changed in place and the adapter is notified afterwards.
     */
    private BaseAdapter adapter;

    /**
     * Project last picked, either by tapping its marker or through the confirm dialog; the
     * title-bar button will not return a result while this is null.
     */
    private MaintenanceProject selectMaintainProject;
    /**
     * Raw list shared with the adapter and the marker loop; the item-click handler casts each
     * entry to MaintenanceProject.
     */
    private List datalist = new ArrayList();
    private LayoutInflater inflater;
    /**
     * Village or town returned by TargetChooseFragment; when set, loads run with isAccSearch false
     * and filter by its code instead of quCode.
     */
    private Object mTarget = null;

    /**
     * Marker at the start position; it is hidden, and its title mirrors the reverse-geocoded area.
     */
    Marker marker;

    /**
     * Area prefix returned by the chooser; reverse-geocoded addresses must start with it, and the
     * confirm button tests title against it.
     */
    private String mAddress = "";
    /**
     * Fallback address from the chooser, put in the result when mAddress is null or empty.
     */
    private String mAddressmp = "";
    private String addresscode = "";
    private String typestr = "村道";
    /**
     * Province, city and district text from the last successful reverse geocode; compared on
     * confirm and copied to the labels.
     */
    String title = "";
    String snippt = "";
    /**
     * Start coordinates: the stored current location, overridden by the "lat" and "lng" arguments
     * when present.
     */
    double lng, lat;
    /**
     * District code from reverse geocoding; the filter both loaders fall back to.
     */
    private String quCode = "";

    /**
     * Kept so initContent can pass it to the map view's onCreate.
     */
    private Bundle savedInstanceState;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_select_conserve_location, null);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void initContent() {
        // onResume sets a different title each time the fragment resumes.
        mTitleBar.setTitle("选择项目");
        mTitleBar.setRightTitle("确定");
        mTitleBar.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //用于选择当前位置的处置项目，返回给检查界面
                if ((selectMaintainProject != null && title.startsWith(mAddress)) | (selectMaintainProject != null && title.equals(selectMaintainProject.getMpName()))) {
                    Intent intent = new Intent();
                    String s = selectRname.getText().toString().trim();
                    // The address defaults to whatever selectRname shows, which may be the project
                    // name or the geocoded area title.
                    intent.putExtra("address", selectRname.getText().toString().trim());
                    // Project and location go back only while selectRname still shows the chosen
                    // project's name; if onRegeocodeSearched has since overwritten it with the
                    // area title, only that text is returned as the address.
                    if (selectMaintainProject.getMpName().equals(s)) {
                        intent.putExtra("project", selectMaintainProject);
                        intent.putExtra("address", tvSelectLocation.getText().toString().trim());
                        // TextUtils.isEmpty is true for both null and empty, so a chooser result
                        // without an area address falls back to mAddressmp.
                        if (TextUtils.isEmpty(mAddress)) {
                            intent.putExtra("address", mAddressmp);
                        }
                    }
                    // Request code 1 is what the caller receives in its result handler; back()
                    // then closes this screen.
                    setFragmentResult(1, intent);
                    back();

                } else {
                    showCommonToast("请选择要检查的项目！");

                }


            }
        });

        inflater = getLifecycleActivity().getLayoutInflater();

        alpaout = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_down_out);
        alpain = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.push_up_in);

        searchEdit.setText("项目搜索");

        // DBCommon.nowlocation must be non-null here; the arguments only override it when the keys
        // are present.
        lat = DBCommon.nowlocation.getLatitude();
        lng = DBCommon.nowlocation.getLongitude();
        if (getArguments() != null) {
            if (getArguments().containsKey("lat"))
                lat = getArguments().getDouble("lat");
            if (getArguments().containsKey("lng"))
                lng = getArguments().getDouble("lng");

        }

        //显示地图部分
        map.onCreate(savedInstanceState);
        // The map view has just received onCreate, which it needs before getMap; setUpMap runs
        // only while aMap has not been obtained yet.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
        // Simulates a tap on the toggle so onViewClicked runs once; because isshow starts false,
        // the panel ends up expanded and isshow true.
        hideshowMenu.performClick();

        //地图加载结束
        initlistView();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // 1000 is treated as success. 27 shows a network-error toast, and any other code shows an
        // unknown-error toast. In the last two cases title keeps its previous value.
        if (rCode == 1000) {
            // A formatted address that does not start with mAddress is rejected with a toast and
            // an early return.
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {

                //解决地图上标注不在预设区域内的问题
                if (result.getRegeocodeAddress().getFormatAddress().startsWith(mAddress)) {
                    //在预设区域内
                } else {
                    //不在预设区域内
                    showCommonToast("当前选择地点未在行政区域内！");
                    // Returning here skips the title update, the marker title and the project
                    // load, so an out-of-area point leaves the previous list in place.
                    return;
                }

                // For example, province P, city C and district D give "PCD", the string the
                // confirm button later compares with mAddress and the project name.
                title = result.getRegeocodeAddress().getProvince()
                        + result.getRegeocodeAddress().getCity() +
                        result.getRegeocodeAddress().getDistrict();
                Log.e("onRegeocodeSearched",
                        "区（县）" + "的编码" + result.getRegeocodeAddress().getAdCode() + "区（县）" + "名称" +
                                result.getRegeocodeAddress().getDistrict() + "--" +
                                "城市名称" + result.getRegeocodeAddress().getCity() +
                                "--" + result.getRegeocodeAddress().getCityCode() + "---" +
                                "省名称" + result.getRegeocodeAddress().getProvince() + "--" + "乡镇名称"
                                + result.getRegeocodeAddress().getTownship() + "乡镇编码" +
                                result.getRegeocodeAddress().getTowncode());

                // Projects load only when an ad code came back; quCode then drives a district-wide
                // load with isAccSearch true, online or from the local cache.
                if (!result.getRegeocodeAddress().getAdCode().isEmpty()) {//根据地图逆地址解析方法获取当前区县代码
                    quCode = result.getRegeocodeAddress().getAdCode();
                    if (NetworkUtils.isHaveInternet()) {
                        getproject(true);
                    } else {
                        getroadList(true);
                    }
                }

            } else {
                // With no address in the result, title is cleared, so the marker title becomes
                // empty and the labels below are left unchanged.
                title = "";
                showCommonToast("没有结果");
            }
        } else if (rCode == 27) {
            showCommonToast("网络错误");

        } else {
            showCommonToast("未知错误");

        }

        // Runs for every path except the out-of-area return; setUpMap creates the marker before
        // calling getAddress, so it exists by the time this callback arrives.
        marker.setTitle(title);


        // An empty title leaves both labels showing their previous text.
        if (!title.isEmpty()) {
            selectRname.setText(title);
            tvSelectLocation.setText(title);
        }

    }

    /*******************************************************************************
     * 逆地理编码过程。通过GeocodeSearch的getFromLocationAsyn()方法实现。
     * 调用逆地理编码的回调结果在onRegeocodeSearched方法中，需要在这个方法中解析result来得到地址信息
     *******************************************************************************/
    public void getAddress(final LatLonPoint latLonPoint) {
        // 1000f is the search radius in metres around the point, and GeocodeSearch.AMAP says the
        // point is in AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000f,
                GeocodeSearch.AMAP);
        try {
            // A new GeocodeSearch is made for each call, and the answer arrives later in
            // onRegeocodeSearched rather than as a return value. If construction throws
            // AMapException, it is only printed, and title and the list stay unloaded.
            GeocodeSearch geocoderSearch = new GeocodeSearch(getLifecycleActivity());
            geocoderSearch.setOnGeocodeSearchListener(this);
            //异步获取逆地理编码结果
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }


    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Configures the map and then starts the chain that fills the list: it centres on lat/lng,
        // places the location marker and requests the reverse geocode.
        aMap.getUiSettings().setZoomControlsEnabled(false);
        builder = new LatLngBounds.Builder();
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setOnMarkerClickListener(markerClickListener);
        LatLng location = new LatLng(lat, lng);
        // Zoom 7 gives a wide starting view; refreshList later animates the camera to fit the
        // loaded projects.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 7));
        // 设置当前地图显示为当前位置
        LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
        // Reuses the marker if one already exists, so repeated setup moves it rather than adding a
        // second one.
        if (marker == null){
            marker = aMap.addMarker(
                    new MarkerOptions().position(location).title("").snippet(""));
        }else {
            marker.setPosition(location);
        }
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dingweichaxunicon)));
        // The geocode is requested only after the marker exists, because onRegeocodeSearched
        // writes its title.
        getAddress(latLonPoint);
        marker.setVisible(false);

    }

    /**
     * Handles taps on any marker, including the location marker and the project markers added by
     * refreshList and the item-click handler.
     */
    private AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            marker.showInfoWindow();
            // Only project-tagged markers change the selection; the location marker carries no
            // object and only shows its info window.
            if (marker.getObject() == null) {

            } else if (marker.getObject() instanceof MaintenanceProject) {
                MaintenanceProject mp = (MaintenanceProject) marker.getObject();
                selectMaintainProject = mp;
                selectRname.setText(selectMaintainProject.getMpName());
            }
            // Returning false lets the map still apply its default marker-click handling.
            return false;
        }
    };


    /**
     * Sets up the project list: styling, the refresh listener, the adapter, and the row-click flow
     * that ends in the confirm dialog.
     */
    private void initlistView() {
        float density = getResources().getDisplayMetrics().density;
        //设置头部样式
        SimpleHeader header = new SimpleHeader(getLifecycleActivity());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);

        //设置加载更多的样式
        SimpleFooter footer = new SimpleFooter(getLifecycleActivity());
        footer.setCircleColor(0xff33bbee);
        zListView.setFootable(footer);

        //设置列表项出现动画
        zListView.setItemAnimForTopIn(R.anim.topitem_in);
        zListView.setItemAnimForBottomIn(R.anim.bottomitem_in);

        //下拉刷新事件回调
        zListView.setOnRefreshStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
                if (NetworkUtils.isHaveInternet()) {
                    getproject(false);
                } else {
                    getroadList(false);
                }

            }
        });

        //加载更多事件回调
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {
            }
        });

        // The adapter wraps the same datalist instance that the loaders clear and fill.
        adapter = new ChooseRoadAdapter(datalist, getLifecycleActivity());

        zListView.setAdapter((ChooseRoadAdapter) adapter);
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView zrcListView, View view, final int position, long id) {
                // Clearing the map removes every marker, the location marker included, so only the
                // tapped project is drawn.
                aMap.clear();
                // The entry is cast before the instanceof test, so every row in datalist is
                // expected to be a MaintenanceProject.
                final MaintenanceProject baseRoadSection = (MaintenanceProject) datalist.get(position);

                if (baseRoadSection instanceof MaintenanceProject) {
                    MaintenanceProject r = baseRoadSection;
                    Log.e("MaintenanceProject", baseRoadSection.toString());

                    // Coordinates are stored as strings; both must be non-null. They are parsed
                    // and passed through PositionUtil.gcj_To_Gps84 exactly as in refreshList, so
                    // the marker lands where the list view placed it.
                    if (r.getMpLatitude() != null && r.getMpLongitude() != null) {
                        LatLng latLng = new LatLng(
                                Double.parseDouble(r.getMpLatitude()), Double.parseDouble(r.getMpLongitude()));
                        Gps gps = PositionUtil.gcj_To_Gps84(latLng.latitude, latLng.longitude);
                        LatLng latLng1 = new LatLng(gps.getWgLat(), gps.getWgLon());
                        Marker m = aMap.
                                addMarker(new MarkerOptions().position(latLng1).
                                        title(r.getMpName()).
                                        snippet(""));
                        m.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhifa_shigong_icon)));
                        // Tagging the marker with its project lets markerClickListener select it
                        // later.
                        m.setObject(r);

                        // Moves the camera to the project without changing the zoom level.
                        aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng1));


                    }
                }

                // The dialog asks for confirmation of the tapped project. "否" only dismisses it.
                // "是" selects the project and returns the same result the title-bar button would,
                // but without that button's area check.
                new QMUIDialog.MessageDialogBuilder(getLifecycleActivity()).
                        setTitle("确定项目").
                        setCanceledOnTouchOutside(false).
                        setMessage("是否确定当前项目\n" + baseRoadSection.getMpName()).
                        addAction("否", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        }).
                        addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                selectMaintainProject = baseRoadSection;
                                selectRname.setText(selectMaintainProject.getMpName());
                                Intent intent = new Intent();
                                String s = selectRname.getText().toString().trim();
                                intent.putExtra("address", selectRname.getText().toString().trim());
                                // selectRname was just set to this name, so the check fails only
                                // when the name has surrounding whitespace that trim removes; for
                                // example, " A " trims to "A" and no project is attached.
                                if (selectMaintainProject.getMpName().equals(s)) {
                                    intent.putExtra("project", selectMaintainProject);
                                    intent.putExtra("address", tvSelectLocation.getText().toString().trim());

                                    if (TextUtils.isEmpty(mAddress)) {
                                        intent.putExtra("address", mAddressmp);
                                    }
                                }
                                setFragmentResult(1, intent);
                                back();
                            }
                        }).
                        create().show();
            }

        });


        // Requests an initial refresh of the list once all listeners are in place.
        zListView.refresh();
    }


    /**
     * 从本地数据库查询符合条件的项目
     *
     * @param isAccSearch 是否是通过区县编码查找，否则按所选村镇查找
     */
    private void getroadList(boolean isAccSearch) {
        // Clears the list, adapter and map and resets builder before querying, so the screen shows
        // an empty list while the query runs.
        datalist.clear();
        adapter.notifyDataSetChanged();
        aMap.clear();
        builder = new LatLngBounds.Builder();

        // The database query runs on an io thread, and the result is handled on the main thread,
        // where views may be touched.
        Observable.create(new ObservableOnSubscribe<List>() {
                              @Override
                              public void subscribe(ObservableEmitter<List> e) throws Exception {
                                  List dataList = new ArrayList<>();
                                  String sql = "";
                                  try {
                                      // With isAccSearch false and a chosen target, the target's
                                      // village or town code is used; in every other case quCode
                                      // is used, and only when it is non-empty.
                                      if (!isAccSearch) {
                                          if (mTarget != null) {
                                              if (mTarget instanceof BaseOrgvillage) {
                                                  BaseOrgvillage baseOrgvillage = (BaseOrgvillage) mTarget;
                                                  DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
                                                  // Codes are matched as prefixes with LIKE 'code%'
                                                  // after doubling any single quote; for example, code
                                                  // 1234 matches mpArcode 123401 and 1234 itself. Rows
                                                  // come newest first by mpCreatetime.
                                                  sql = "select * from maintenance_project where mpArcode like '" + String.valueOf(baseOrgvillage.getBovCode()).replace("'", "''") + "%' order by mpCreatetime desc";//BOV_CODE
                                                  dataList.addAll(dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper()));
                                              } else if (mTarget instanceof BaseTown) {
                                                  BaseTown baseTown = (BaseTown) mTarget;
                                                  DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
                                                  sql = "select * from maintenance_project where mpArcode like '" + String.valueOf(baseTown.getBtCode()).replace("'", "''") + "%' order by mpCreatetime desc";//BT_CODE
                                                  dataList.addAll(dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper()));

                                              }
                                          } else {
                                              //使用区县编码查询当前区县下的所有项目
                                              if (!quCode.isEmpty()) {
                                                  DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
                                                  sql = "select * from maintenance_project where mpArcode like '" + quCode.replace("'", "''") + "%' order by mpCreatetime desc";
                                                  dataList.addAll(dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper()));
                                              }
                                          }

                                      } else {
                                          //使用区县编码查询当前区县下的所有项目
                                          if (!quCode.isEmpty()) {
                                              DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
                                              sql = "select * from maintenance_project where mpArcode like '" + quCode.replace("'", "''") + "%' order by mpCreatetime desc";
                                              dataList.addAll(dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper()));
                                          }
                                      }
                                      // If mTarget is neither type, or quCode is empty, sql stays
                                      // empty, no query runs, and an empty list is emitted.
                                      Log.i("SelectProjectFragment", sql);
                                  } catch (Exception ex) {
                                      // Any query error is logged and reported as a failed load.
                                      ex.printStackTrace();
                                      // The error path never reaches onNext, so datalist stays
                                      // cleared and only the failure text is shown.
                                      e.onError(ex);
                                      return;
                                  }
                                  // On success the rows are emitted. The subscriber appends them on
                                  // the main thread and redraws.
                                  e.onNext(dataList);
                              }
                          }
        ).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).

                subscribe(new Consumer<List>() {
                              @Override
                              public void accept(List s) throws Exception {
                                  // Appends rather than replaces; the list was already cleared
                                  // before the query started.
                                  datalist.addAll(s);
                                  refreshList();
                              }
                          }, new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable t) throws Exception {
                                  // Ends the refresh indicator with a failure message; the map and
                                  // list stay empty.
                                  zListView.setRefreshFail("加载失败！");
                              }
                          }
                );
    }

    /**
     * Plots a marker for each project in datalist that has both coordinates, tags it with its
     * project, and fits the camera. Callers must clear the map and reset builder first, since
     * neither happens here. A coordinate string that fails Double.parseDouble throws out of this
     * method.
     */
    public void refreshList() {
        bounds = null;
        for (Object o : datalist) {
            if (o instanceof MaintenanceProject) {
                MaintenanceProject r = (MaintenanceProject) o;
                Log.e("MaintenanceProject", ((MaintenanceProject) o).toString());

                if (r.getMpLatitude() != null && r.getMpLongitude() != null) {
                    LatLng latLng = new LatLng(
                            Double.parseDouble(r.getMpLatitude()), Double.parseDouble(r.getMpLongitude()));
                    Gps gps = PositionUtil.gcj_To_Gps84(latLng.latitude, latLng.longitude);
                    LatLng latLng1 = new LatLng(gps.getWgLat(), gps.getWgLon());
                    // Each plotted point widens the bounds; projects without coordinates are
                    // listed but neither plotted nor counted.
                    builder.include(latLng1);
                    Marker m = aMap.
                            addMarker(new MarkerOptions().position(latLng1).
                                    title(r.getMpName()).
                                    snippet(""));
                    // Project markers use a different icon from the location marker set in
                    // setUpMap.
                    m.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.zhifa_shigong_icon)));
                    m.setObject(r);
                    // The bounds are rebuilt after each plotted point, so after the loop they
                    // cover every marker. If nothing is plotted, bounds stays null.
                    bounds = builder.build();
                }
            }
        }
        if (bounds != null) {
            // 120 is the padding in pixels kept between the bounds and the map edge.
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120));
        }

        // Ends the refresh indicator as a success even when nothing was plotted.
        zListView.setRefreshSuccess("获取成功");
        zListView.stopLoadMore();
        adapter.notifyDataSetChanged();
    }

    /**
     * Switches the map between normal and satellite views, and expands or collapses the bottom
     * panel.
     */
    @OnClick({R.id.biaozhun_btn, R.id.weixing_btn, R.id.hideshow_menu, R.id.lk_btn})
    public void onViewClicked(View view) {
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
                // Visibility changes before the animation starts; the label then names the next
                // action the toggle will take.
                if (isshow == true) {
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
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        // The map view receives each lifecycle call alongside the fragment, which a TextureMapView
        // needs to render and release its resources.
        map.onResume();
        super.onResume();
        // Replaces the 选择项目 title set in initContent each time the fragment resumes.
        mTitleBar.setTitle("选择位置");
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that arrives before the view was bound.
        if (map != null) {
            map.onDestroy();
        }
    }

    /**
     * Required by DistrictSearch.OnDistrictSearchListener; it takes no action on the result.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {

    }

    @OnClick(R.id.select_rname)
    public void onClick() {

        Bundle bundle = new Bundle();
        // The chooser's answer comes back as request code 1 in onFragmentResult.
        bundle.putInt("type", 3);//选择村镇
        TargetChooseFragment selectRoadSectionFragment = new TargetChooseFragment();
        selectRoadSectionFragment.setArguments(bundle);
        startFragmentForResult(selectRoadSectionFragment, 1);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Code 1 is the village/town chooser and code 2 is SearchProjectFragment; other codes are
        // ignored.
        switch (requestCode) {
            case 1:
                if (data != null) {
                    try {
                        // Each extra is read in its own try block, so a failed target read still
                        // lets the two address strings load.
                        mTarget = data.getSerializableExtra("target");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        mAddress = data.getStringExtra("address");
                        mAddressmp = data.getStringExtra("mAddressmp");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only village and town targets update the location label and addresscode; any
                    // other type leaves them unchanged.
                    if (mTarget instanceof BaseOrgvillage) {
                        BaseOrgvillage baseOrgvillage = (BaseOrgvillage) mTarget;
                        tvSelectLocation.setText(mAddress + baseOrgvillage.getBovName());
                        addresscode = baseOrgvillage.getBovCode();
                    } else if (mTarget instanceof BaseTown) {
                        BaseTown baseTown = (BaseTown) mTarget;
                        tvSelectLocation.setText(mAddress + baseTown.getBtName());
                        addresscode = baseTown.getBtCode();
                    }
                    // Reloads with isAccSearch false so the new target's code filters the list,
                    // from the server or the local cache.
                    if (NetworkUtils.isHaveInternet()) {
                        getproject(false);
                    } else {
                        getroadList(false);
                    }

                    try {
                        // Starts an asynchronous district lookup by the mAddress keyword with
                        // boundaries requested; the result goes to onDistrictSearched.
                        // AMapException is only printed.
                        DistrictSearch districtSearch = new DistrictSearch(getLifecycleActivity());
                        DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
                        districtSearchQuery.setKeywords(mAddress);
                        districtSearchQuery.setShowBoundary(true);//是否返回边界值
                        districtSearch.setQuery(districtSearchQuery);//传入查询对象
                        districtSearch.setOnDistrictSearchListener(this);
                        districtSearch.searchDistrictAnsy();// 异步查询行政区
                    } catch (AMapException e) {
                        e.printStackTrace();
                    }


                }
                break;

            case 2:
                if (data != null) {
                    try {
                        // A search hit replaces the whole list with that single project, then
                        // selects row 0 and simulates a click on it.
                        MaintenanceProject mp = (MaintenanceProject) data.getSerializableExtra("project");
                        if (mp != null) {
                            datalist.clear();
                            datalist.add(mp);
                            adapter.notifyDataSetChanged();
                            zListView.setSelection(0);
                            zListView.performItemClick(null, 0, 0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
        }


    }

    @OnClick(R.id.searchEdit)
    public void onViewClicked() {

        // The search screen answers with request code 2, which onFragmentResult handles.
        startFragmentForResult(new SearchProjectFragment(), 2);
    }


    /**
     * Server counterpart of getroadList: it picks the same code (the target's code when
     * isaccsearch is false and a target is set, otherwise quCode) and posts it as the mpArcode
     * condition.
     */
    public void getproject(boolean isaccsearch) {
        String addresscode = "";
        if (!isaccsearch) {
            if (mTarget != null) {
                if (mTarget instanceof BaseOrgvillage) {
                    BaseOrgvillage baseOrgvillage = (BaseOrgvillage) mTarget;
                    addresscode = baseOrgvillage.getBovCode();
                } else if (mTarget instanceof BaseTown) {
                    BaseTown baseTown = (BaseTown) mTarget;
                    addresscode = baseTown.getBtCode();
                }
            } else {
                addresscode = quCode;
            }
        } else {
            addresscode = quCode;
        }

        // With no code, it fails before anything is cleared, so the current list and map stay as
        // they are.
        if (TextUtils.isEmpty(addresscode)) {
            zListView.setRefreshFail("未获取到当前位置，加载失败！");
            return;
        }


        // Clears the list, map and bounds builder only after a code is known, then shows the
        // loading dialog for the request.
        datalist.clear();
        adapter.notifyDataSetChanged();
        aMap.clear();
        builder = new LatLngBounds.Builder();

        tipDialog = new QMUITipDialog.Builder(getContext())

                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)

                .setTipWord("项目加载中...")

                .create();
        tipDialog.show();

        JSONObject jsonObject = new JSONObject();


        try {
            // Only page 1 with at most 100 records is requested.
            jsonObject.put("pageNumber", 1);
            jsonObject.put("pageSize", 100);

            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("mpArcode", addresscode);  //MP_ARCODE

            jsonObject.put("condition", jsonObject2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // upJson sends the request as a JSON body; the response arrives in the wrapped
        // TipRequestCallBack.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_mgetaintenanceproject).
                upJson(jsonObject.toString());
        postRequest.execute(
                new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        List<MaintenanceProject> relatedPlayerList = new ArrayList<>();
                        // Only a response whose text begins with "{" is parsed; for any other
                        // shape, onSuccess does nothing further.
                        if (response.toString().startsWith("{")) {
                            try {

                                // The response object is serialized with fastjson and reparsed
                                // with org.json to reach page.records; each record is then mapped
                                // to MaintenanceProject with Gson.
                                JSONObject result = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response)).getJSONObject("page");
                                if (result.has("records")) {
                                    JSONArray jsonArray = result.getJSONArray("records");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        relatedPlayerList.add(new Gson().fromJson(jsonObject.toString(), MaintenanceProject.class));
                                    }
                                    // Rows are shown first and cached afterwards; it is insertmp,
                                    // not this branch, that closes the loading dialog.
                                    datalist.addAll(relatedPlayerList);
                                    refreshList();

                                    insertmp(relatedPlayerList);
                                } else {
                                    // No records key means an empty result: the refresh still ends
                                    // as a success, and a toast reports no data.
                                    zListView.setRefreshSuccess("获取成功");
                                    zListView.stopLoadMore();

                                    Toast.makeText(getContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                }
                            } catch (Exception e) {
                                // Also catches failures inside refreshList, such as a coordinate
                                // that does not parse, so the list reports a failed load.
                                e.printStackTrace();
                                zListView.setRefreshFail("加载失败！");
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // The parent callback handles the error first; this override only adds
                        // closing the loading dialog.
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }
                }) {
                }
        );

    }


    /**
     * Caches fetched projects in the local database on an io thread, so getroadList can show them
     * offline, then closes the loading dialog on the main thread.
     */
    public void insertmp(final List<MaintenanceProject> mplist) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MaintenanceProject.class);
                try {
                    for (MaintenanceProject record : mplist) {
                        // An existing row with the same mpId is updated with updateData; otherwise
                        // the record is inserted.
                        List obj = dbService.queryByColumn("mpId", record.getMpId());
                        if (obj.size() > 0) {
                            Log.i("ConserveProjectMainFragment", "修改mp " + dbService.updateData(record));
                        } else {
                            Log.i("ConserveProjectMainFragment", "插入mp " + dbService.insert(record));
                        }
                    }
                } catch (Exception ce) {
                    // A failure stops the loop at that record and is only printed; the success
                    // message below is emitted anyway, so the dialog still closes.
                    ce.printStackTrace();
                }
                e.onNext("载入mp记录成功");
            }
        }).subscribeOn(Schedulers.io()).//执行在哪个线程
                observeOn(AndroidSchedulers.mainThread()).//返回在哪个线程
                subscribe(new

                                  Consumer<String>() {
                                      @Override
                                      public void accept(String s) throws Exception {
                                          Log.i("ConserveProjectMainFragment", s);
                                          if (tipDialog != null && tipDialog.isShowing()) {
                                              tipDialog.dismiss();
                                          }
                                      }
                                  }

        );
    }

    /**
     * Returns a fixed tag string that the class itself never reads.
     */
    protected String getRequestTag() {
        return "TaskFinishMapShowFragment";
    }

    /**
     * Required by GeocodeSearch.OnGeocodeSearchListener; only reverse lookups are issued here, so
     * this forward-geocode callback has nothing to do.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

}
