/*
 * Lets the user pick a road section on an AMap map and returns it, with its administrative area
 * and coordinates, as the fragment result. Roads are loaded from the local database into a
 * pull-to-refresh list. The list is filled in one of three ways: by a small box around the current
 * point, by the town or village chosen in TargetChooseFragment, or by the district code that
 * reverse geocoding of the start point yields. Clicking a row resolves the row's town, village or
 * district into shared state (mTarget, region names, lat/lng) and draws start and end markers plus
 * the stake polyline. The title bar's confirm button packs that shared state into an Intent.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.BaseAdministrativeRegion;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.conservecheck.adapter.ChooseRoadAdapter;
import com.elbetra.feature.disastercheck.fragment.TargetChooseFragment;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 选择路线片段
 */
public class SelectLocationFragment extends BaseQMUIFragment implements GeocodeSearch.OnGeocodeSearchListener, DistrictSearch.OnDistrictSearchListener {
    /**
     * Map view whose lifecycle is forwarded by hand in initContent, onResume, onPause and
     * onDestroy.
     */
    @BindView(R.id.map)
    TextureMapView map;
    @BindView(R.id.select_con_lo_titlebar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.tv_select_location)
    TextView tvSelectLocation;
    @BindView(R.id.move_text1)
    TextView moveText1;
    @BindView(R.id.move_text2)
    TextView moveText2;
    @BindView(R.id.weixing_btn)
    Button weixingBtn;
    @BindView(R.id.biaozhun_btn)
    Button biaozhunBtn;
    @BindView(R.id.searchEdit)
    TextView searchEdit;
    @BindView(R.id.zListView)
    ZrcListView zListView;
    @BindView(R.id.select_rname)
    TextView selectRname;
    @BindView(R.id.hideshow_menu)
    TextView hideshowMenu;
    @BindView(R.id.lk_btn)
    Button lkBtn;
    @BindView(R.id.p_content)
    LinearLayout pContent;
    @BindView(R.id.handle_move_lin)
    LinearLayout handleMoveLin;
    @BindView(R.id.tv_accroadname)
    TextView tvAccroadname;

    /**
     * Kept from onActivityCreated and handed to map.onCreate in initContent.
     */
    private Bundle savedInstanceState;
    private AMap aMap;
    /**
     * Working coordinate sent back on confirm as a string. It starts from DBCommon.nowlocation or
     * the arguments. Later it is replaced by target or road start coordinates, and it centres the
     * nearby-road query.
     */
    double lat;
    double lng;
    /**
     * Main marker, created hidden in setUpMap and titled from reverse geocoding; refreshMoveText
     * shows it in manual mode.
     */
    Marker marker;
    private Animation alpaout;
    private Animation alpain;
    private QMUITipDialog tipDialog = null;

    /**
     * Collects points for camera bounds. It is recreated in setUpMap and on each row click, but
     * the chooser result adds to it without a reset, so points accumulate there.
     */
    private LatLngBounds.Builder builder;
    private LatLngBounds bounds;
    /**
     * Panel state; it starts false and the performClick in initContent flips it to true.
     */
    private boolean isshow = false;
    Marker road_start_marker;
    Marker road_end_marker;
    /**
     * Shared by reference with ChooseRoadAdapter, so every mutation here must be followed by
     * notifyDataSetChanged.
     */
    private List datalist = new ArrayList<>();
    /**
     * Either a BaseOrgvillage, BaseTown or BaseAdministrativeRegion from a row click, or the
     * chooser's serialized target. Its runtime type picks the query in getroadList and the id
     * extra put in the result.
     */
    private Object mTarget = null;
    /**
     * Province, city and district names joined without separators. Reverse geocoding requires the
     * formatted address to start with it, and it is the keyword for the district search.
     */
    private String mAddress = "";
    private String shengStr = "";
    private String shiStr = "";
    private String quStr = "";
    /**
     * Code of the resolved village, town or district, returned as the "addresscode" extra.
     */
    private String addresscode = "";
    private BaseAdapter adapter;
    private String typestr = "村道";//选择的道路类型
    private BaseRoadSection selectBaseroad;//选择的路线
    /**
     * When true, refreshMoveText shows the main marker and the manual-mode hints.
     */
    private boolean handleMoce = false;//手动选点模式
    /**
     * District adcode from reverse geocoding; getroadList(true) filters road sections by this
     * prefix.
     */
    private String quCode = "";//行政区划代码
    String title = "";
    String snippt = "";
    /**
     * Preferred roads, found by the target's acc-road code. getroadList reassigns it to the query
     * result, so it can be null. The tv_accroadname click reads its first entry.
     */
    private List<BaseRoadSection> list = new ArrayList<>();//优选道路

    @Override
    protected View onCreateViewPlus() {

        // Inflated without a parent, so layout params from the root of the XML are not applied
        // against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_select_conserve_location, null);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stored for initContent, which passes it to the map view's onCreate.
        this.savedInstanceState = savedInstanceState;
        // 初始化一些组件属性
        mTitleBar.setRightTitle("确定");
        mTitleBar.setTitle("选择路线");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Confirm handler. It refuses only when a road is selected but no area was resolved for
        // it. With neither set, it still returns the current label and coordinates.
        mTitleBar.setrightOnclickListener(v -> {
            if (mTarget == null && selectBaseroad != null) {
                showCommonToast("该路线未获取到区域信息");
                return;
            }
            Intent intent = new Intent();
            // The label text decides the address extra. It may be a road name, a region title from
            // geocoding, or a town or village name from the chooser.
            String addressname = selectRname.getText().toString().trim();
            intent.putExtra("address", addressname);//地址
            intent.putExtra("sheng", shengStr);//省
            intent.putExtra("shi", shiStr);//市
            intent.putExtra("qu", quStr);//区
            intent.putExtra("addresscode", addresscode);//地址代码
            intent.putExtra("lat", lat + "");//纬度
            intent.putExtra("lng", lng + "");//经度
            // The road is attached only while the label still shows that road's name. For example,
            // choosing a village after clicking a road replaces the label with the village name,
            // so no road extra is sent. When attached, the address becomes the full region label
            // instead.
            if (selectBaseroad != null && selectBaseroad.getRsName().equals(addressname)) {
                intent.putExtra("road", selectBaseroad);
                intent.putExtra("address", tvSelectLocation.getText().toString().trim());
            }
            // Only village and town targets add an id. A district target or a null target sends
            // none.
            if (mTarget instanceof BaseOrgvillage) {
                intent.putExtra("BovId", ((BaseOrgvillage) mTarget).getBovId());
            } else if (mTarget instanceof BaseTown) {
                intent.putExtra("BtId", ((BaseTown) mTarget).getBtId());
            }

            // Result code 1 goes back to the fragment that started this one; back() then closes
            // this screen.
            setFragmentResult(1, intent);
            back();
        });
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("选择位置");
        alpaout = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.slide_down_out);
        alpain = AnimationUtils.loadAnimation(getLifecycleActivity(), R.anim.push_up_in);
        // Default centre is the last known location. Each argument overrides its own coordinate
        // only when present, so passing only "lat" keeps the stored longitude.
        lat = DBCommon.nowlocation.getLatitude();
        lng = DBCommon.nowlocation.getLongitude();
        if (getArguments() != null) {
            if (getArguments().containsKey("lat")) {
                lat = getArguments().getDouble("lat");
            }
            if (getArguments().containsKey("lng")) {
                lng = getArguments().getDouble("lng");
            }
        }

        // 此方法必须重写
        map.onCreate(savedInstanceState);
        // aMap is null only on first creation, so camera setup, marker creation and the geocode
        // request run once per view.
        if (aMap == null) {
            aMap = map.getMap();
            setUpMap();
        }
        // refreshMoveText touches the marker, which setUpMap has just created, so this call must
        // come after it.
        refreshMoveText();
        // Simulated click: isshow goes from false to true and the panel slides in, so the road
        // panel starts open.
        hideshowMenu.performClick();

        // The list setup ends with a refresh, which starts getroadList(false) and loads nearby
        // roads.
        initlistView();
    }

    /**
     * 根据经纬度返回地址
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // rCode 1000 is handled as success and 27 as a network error. Any other code gives a
        // generic error toast.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // A point outside the region held in mAddress is rejected here. This returns
                // early, so the marker title and the labels keep their old values.
                if (!result.getRegeocodeAddress().getFormatAddress().startsWith(mAddress)) {
                    showCommonToast("当前选择地点未在行政区域内！");
                    return;
                }
                // Title is province, city and district concatenated, for example a province name
                // followed by its city and district names with no spaces.
                title = result.getRegeocodeAddress().getProvince()
                        + result.getRegeocodeAddress().getCity()
                        + result.getRegeocodeAddress().getDistrict();
                Log.e("onRegeocodeSearched", "区（县）的编码" + result.getRegeocodeAddress().getAdCode()
                        + "区（县）名称" + result.getRegeocodeAddress().getDistrict()
                        + "--城市名称" + result.getRegeocodeAddress().getCity()
                        + "--" + result.getRegeocodeAddress().getCityCode()
                        + "---省名称" + result.getRegeocodeAddress().getProvince()
                        + "--乡镇名称" + result.getRegeocodeAddress().getTownship()
                        + "乡镇编码" + result.getRegeocodeAddress().getTowncode());

                // A non-empty adcode triggers the district road search. That clears and replaces
                // any list already loaded from the nearby-road refresh.
                if (!result.getRegeocodeAddress().getAdCode().isEmpty()) {
                    quCode = result.getRegeocodeAddress().getAdCode();
                    getroadList(true);

                }

            } else {
                title = "";
                showCommonToast("没有结果");

            }
        } else if (rCode == 27) {
            showCommonToast("网络错误");
        } else {
            showCommonToast("未知错误");
        }
        // On the error branches title still holds its previous value, so the marker keeps the last
        // good title.
        marker.setTitle(title);
        // Labels are updated only for a non-empty title, so the "no result" case leaves them
        // unchanged.
        if (!title.isEmpty()) {
            selectRname.setText(title);
            tvSelectLocation.setText(title);
        }

    }

    /**
     * 根据经纬度获得地址
     *
     * @param latLonPoint 经纬度
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        LatLonPoint latLonPoint1 = latLonPoint;
        // Search radius is 1000 metres, and the point is taken as AMap coordinates, not raw GPS.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint1, 1000f, GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        try {
            // A new search object is built per call; because this fragment is the listener, the
            // answer arrives in onRegeocodeSearched.
            GeocodeSearch geocoderSearch = new GeocodeSearch(getLifecycleActivity());
            geocoderSearch.setOnGeocodeSearchListener(this);
            geocoderSearch.getFromLocationAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }

    }


    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);//隐藏缩放组件
        builder = new LatLngBounds.Builder();
        // Traffic overlay is on, and the map starts in the normal type that the standard button
        // also selects.
        aMap.setTrafficEnabled(true);//显示城市路况
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);


        LatLng latLng = new LatLng(lat, lng);
        // Camera jumps without animation to zoom level 12 on the starting point.
        aMap.moveCamera(CameraUpdateFactory
                .newLatLngZoom(latLng, 12));
        LatLonPoint aimLocation = new LatLonPoint(lat, lng);

        // The marker is created only once; later calls would just move it.
        if (marker == null) {
            marker = aMap.addMarker(new MarkerOptions().position(latLng).title("").snippet(""));
        } else {
            marker.setPosition(latLng);
        }

        // 初始化设置拖动地图标识的覆盖图
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.dingweichaxunicon)));
        // 通过反编码获取当前点的地址
        getAddress(aimLocation);
        // Hidden until manual mode is turned on in refreshMoveText.
        marker.setVisible(false);

    }

    private void initlistView() {
        float density = getResources().getDisplayMetrics().density;
        SimpleHeader header = new SimpleHeader(getLifecycleActivity());
        header.setTextColor(0xff0066aa);
        header.setCircleColor(0xff33bbee);
        zListView.setHeadable(header);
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
                getroadList(false);
            }
        });
        // Load-more is registered with an empty callback; getroadList calls stopLoadMore to end
        // any load-more state.
        zListView.setOnLoadMoreStartListener(new ZrcListView.OnStartListener() {
            @Override
            public void onStart() {

            }
        });

        //设置适配器
        adapter = new ChooseRoadAdapter(datalist, getLifecycleActivity());
        zListView.setAdapter(adapter);
        //点击事件
        zListView.setOnItemClickListener(new ZrcListView.OnItemClickListener() {
            @Override
            public void onItemClick(ZrcListView parent, View view, int position, long id) {
                // Per-click reset. Bounds start empty, the old target is dropped, and all map
                // overlays (markers and polyline) are cleared. The marker fields are nulled so new
                // markers get added instead of moving removed ones.
                builder = new LatLngBounds.Builder();
                road_start_marker = null;
                road_end_marker = null;
                mTarget = null;
                aMap.clear();
                BaseRoadSection model = (BaseRoadSection) datalist.get(position);
                // The log needs a code of at least four characters. The region lookups below need
                // at least six left after the last two are dropped, but they run inside a try.
                String adcode = model.getRsAdcode().trim();
                Log.e("adcode", adcode + "--" + adcode.substring(0, 2) + "----" + adcode.substring(2, 4));
                // Codes ending in "00" are looked up as towns, others as villages. Both drop the
                // last two characters and use the rest as a LIKE prefix. For example "12345600"
                // becomes "123456" and matches btCode like '123456%'.
                if (adcode.endsWith("00")) {//乡镇行政区域代码
                    DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseTown.class);
                    adcode = adcode.substring(0, adcode.length() - 2);
                    String sql = "select * from base_town where btCode like '" + adcode + "%'";
                    try {
                        List<BaseTown> baseTowns = (List<BaseTown>) dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper());
                        if (baseTowns.size() > 0) {
                            // The first matching row wins. mTarget is reset at the start of
                            // this handler, so when nothing matches or the query throws, it stays
                            // null.
                            mTarget = baseTowns.get(0);
                            Log.e("mtarget", baseTowns.get(0).toString());//获取当前乡镇名称还有相关信息
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//村道
                    // Village branch, with the same two-character trim applied to bovCode.
                    DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseOrgvillage.class);
                    adcode = adcode.substring(0, adcode.length() - 2);
                    String sql = "select * from base_orgvillage where bovCode like '" + adcode + "%'";
                    try {
                        List<BaseOrgvillage> baseTowns = (List<BaseOrgvillage>) dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper());
                        if (baseTowns.size() > 0) {
                            mTarget = baseTowns.get(0);
                            Log.e("mtarget", baseTowns.get(0).toString());//获取当前村组名称还有相关信息
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseAdministrativeRegion.class);
                try //省、市、区
                {
                    // Prefixes of the trimmed code give province (2), city (4) and district (6)
                    // codes. For "123456" these are "12", "1234" and "123456".
                    BaseAdministrativeRegion provinceModel = (BaseAdministrativeRegion) dataBase.queryForColumnFirst("arCode", adcode.substring(0, 2));
                    BaseAdministrativeRegion cityModel = (BaseAdministrativeRegion) dataBase.queryForColumnFirst("arCode", adcode.substring(0, 4));
                    BaseAdministrativeRegion regionModel = (BaseAdministrativeRegion) dataBase.queryForColumnFirst("arCode", adcode.substring(0, 6));
                    // A level with no matching row contributes an empty string, so the joined
                    // address can skip levels.
                    mAddress = (provinceModel == null ? "" : provinceModel.getArName())
                            + (cityModel == null ? "" : cityModel.getArName())
                            + (regionModel == null ? "" : regionModel.getArName());
                    shengStr = provinceModel == null ? "" : provinceModel.getArName();
                    shiStr = cityModel == null ? "" : cityModel.getArName();
                    quStr = regionModel == null ? "" : regionModel.getArName();
                    // The district row is used as the target only when no town or village was
                    // found.
                    if (mTarget == null) {
                        mTarget = regionModel;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Coordinates come from the target first. Unparseable values become 0. A district
                // target has no coordinates, so it uses the road's start.
                if (mTarget != null) {
                    if (mTarget instanceof BaseOrgvillage) {
                        BaseOrgvillage newval = (BaseOrgvillage) mTarget;
                        tvSelectLocation.setText(mAddress + newval.getBovName());
                        addresscode = newval.getBovCode();
                        lat = StringUtils.toDouble(newval.getBovLat(), 0);
                        lng = StringUtils.toDouble(newval.getBovLongitude(), 0);

                    } else if (mTarget instanceof BaseTown) {
                        BaseTown newval = (BaseTown) mTarget;
                        tvSelectLocation.setText(mAddress + newval.getBtName());
                        addresscode = newval.getBtCode();
                        lat = StringUtils.toDouble(newval.getBtLatitude(), 0);
                        lng = StringUtils.toDouble(newval.getBtLongitude(), 0);
                    } else if (mTarget instanceof BaseAdministrativeRegion) {
                        BaseAdministrativeRegion newval = (BaseAdministrativeRegion) mTarget;
                        tvSelectLocation.setText(mAddress);
                        addresscode = newval.getArCode();
                        lat = StringUtils.toDouble(model.getRsStartLat(), 0);
                        lng = StringUtils.toDouble(model.getRsStartLong(), 0);
                    }
                }
                // When the road has a start point, lat/lng are overwritten with its raw stored
                // values. The marker uses the position converted through PositionUtil.
                if (model.getRsStartLat() != null && model.getRsStartLong() != null) {
                    LatLng latLng = new LatLng(Double.parseDouble(model.getRsStartLat()), Double
                            .parseDouble(model.getRsStartLong()));
                    Gps tempgps = PositionUtil.gps84_To_Gcj02(latLng.latitude, latLng.longitude);
                    LatLng olatLng = new LatLng(tempgps.getWgLat(), tempgps.getWgLon());
                    lat = StringUtils.toDouble(model.getRsStartLat(), 0);
                    lng = StringUtils.toDouble(model.getRsStartLong(), 0);
                    builder.include(olatLng);
                    // The field was nulled at the top of this handler, so this branch always adds
                    // a new marker here.
                    if (road_start_marker == null) {

                        road_start_marker = aMap.addMarker(new MarkerOptions().position(olatLng).title(model.getRsStartName()).snippet(""));
                    } else {
                        road_start_marker.setPosition(olatLng);
                    }

                    // 初始化设置拖动地图标识的覆盖图
                    road_start_marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_start_icon)));
                    road_start_marker.showInfoWindow();
                    // Instant centring on the start; it is superseded by the bounds animation
                    // below.
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(olatLng));
                }
                // End marker; its coordinates go into the bounds but do not change lat/lng.
                if (model.getRsEndLat() != null && model.getRsEndLong() != null) {
                    LatLng latLng = new LatLng(Double.parseDouble(model.getRsEndLat()), Double
                            .parseDouble(model.getRsEndLong()));
                    Gps tempgps = PositionUtil.gps84_To_Gcj02(latLng.latitude, latLng.longitude);
                    LatLng olatLng = new LatLng(tempgps.getWgLat(), tempgps.getWgLon());
                    builder.include(olatLng);
                    if (road_end_marker == null) {
                        road_end_marker = aMap.addMarker(new MarkerOptions().position(olatLng).title(model.getRsEndName()).snippet(""));
                    } else {
                        road_end_marker.setPosition(olatLng);
                    }
                    // 初始化设置拖动地图标识的覆盖图
                    road_end_marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_end_icon)));
                    road_end_marker.showInfoWindow();
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(olatLng));
                }


                // The first fit uses only the start and end points with 120 px padding. The stake
                // polyline below refits with the full route.
                bounds = builder.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120));
                // Stored for the confirm handler, which returns it only while the label still
                // shows this name.
                selectBaseroad = model;
                selectRname.setText(selectBaseroad.getRsName());

                // Both subscribeOn and observeOn are the main thread, so the stake query and
                // drawing run on the UI thread. The consumer ignores the emitted list.
                Observable.create(new ObservableOnSubscribe<List<BaseRoadStake>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<BaseRoadStake>> e) {
                        List<BaseRoadStake> mlist = new ArrayList();
                        try {
                            // Stakes of this road are read ordered ascending by rsStake, so the
                            // polyline follows stake order.
                            mlist = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class)
                                    .queryAndOrderBy("rId", model.getrId(), "rsStake", true);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // If the query throws, mlist stays the empty list created above and
                        // nothing is drawn.
                        if (mlist != null) {
                            if (mlist.size() > 0) {
                                // 绘制路线轨迹
                                PolylineOptions polylineOptions = new PolylineOptions();
                                polylineOptions.width(20);
                                polylineOptions.color(Color.argb(100, 36, 152, 230));

                                for (BaseRoadStake bean : mlist) {
                                    // Stakes missing either coordinate are skipped rather than
                                    // breaking the line.
                                    if (bean.getRsLat() != null && bean.getRsLong() != null) {
                                        Gps tempgps = PositionUtil.gps84_To_Gcj02(Double.parseDouble(bean.getRsLat()),
                                                Double.parseDouble(bean.getRsLong()));
                                        LatLng olatLng = new LatLng(tempgps.getWgLat(), tempgps.getWgLon());
                                        builder.include(olatLng);
                                        polylineOptions.add(olatLng);
                                    }
                                }
                                aMap.addPolyline(polylineOptions);
                                // Bounds now include start, end and every stake, refitted with 180
                                // px padding.
                                bounds = builder.build();
                                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 180));
                            }
                            Log.e("轨迹点", mlist.size() + "--");
                        }
                        e.onNext(mlist);
                    }
                })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<BaseRoadStake>>() {
                            @Override
                            public void accept(List<BaseRoadStake> baseRoadSections) {
                            }
                        });


            }


        });
        zListView.refresh();
    }

    /**
     * Refills datalist on the UI thread, since both schedulers are the main thread. With
     * isAccSearch false, mTarget chooses the source. With true, the geocoded district code is
     * used. Both lists are cleared first, so a query that fails leaves the list empty.
     */
    private void getroadList(final boolean isAccSearch) {
        datalist.clear();
        list.clear();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                try {
                    String sql = "";
                    if (!isAccSearch) {

                        // Nearby mode: roads with any stake inside a box of plus or minus 0.01
                        // degrees around lat/lng. For lat 30.50 that is 30.49 to 30.51.
                        if (mTarget == null) {  //当前位置附近的道路
                            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
                            sql = " select * from base_road_section where rId in (select rId from base_road_stake where rsLat between " + (lat - 0.01)
                                    + " and " + (lat + 0.01) + " and rsLong between " + (lng - 0.01) + " and " + (lng + 0.01) + ")";

                            datalist.addAll(dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper()));
                        } else if (mTarget instanceof BaseOrgvillage) {//村组所有道路
                            BaseOrgvillage target = (BaseOrgvillage) mTarget;
                            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
                            sql = "select * from base_road_section where rsAdcode like '" + target.getBovCode() + "%' " + " order by rsAdcode," +
                                    "rsStartStake asc";
                            String sqlAcc = "select * from base_road_section where rsId like '" + target.getBovAccRoadcode() + "%' " +
                                    " order by rsAdcode, rsStartStake asc";
                            // Reassigns the shared preferred list; a null result leaves it null
                            // for the tv_accroadname click to check.
                            list = (List<BaseRoadSection>) dataBase.queryDataBySql(sqlAcc, dataBase.getDao().getRawRowMapper());
                            if (list != null) {
                                for (BaseRoadSection roadSection : list) {
                                    roadSection.setRsName(roadSection.getRsName() + "（优选）");
                                    datalist.add(roadSection);
                                }
                            }
                            datalist.addAll(dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper()));

                        } else if (mTarget instanceof BaseTown) {//乡镇所有道路
                            BaseTown target = (BaseTown) mTarget;
                            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
                            sql = "select *  from base_road_section where rsAdcode like '" + target.getBtCode() + "%' " +
                                    " order by rsAdcode, rsStartStake asc";
                            String sqlAcc = "select * from base_road_section where rsId like '" + target.getBtAccRoadcode() + "%' " +
                                    " order by rsAdcode, rsStartStake asc";

                            list = (List<BaseRoadSection>) dataBase.queryDataBySql(sqlAcc, dataBase.getDao().getRawRowMapper());
                            if (list != null) {
                                for (BaseRoadSection roadSection : list) {
                                    roadSection.setRsName(roadSection.getRsName() + "（优选）");
                                    datalist.add(roadSection);
                                }
                            }
                            datalist.addAll(dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper()));

                        }


                    } else {//根据行政区划代码加载区域内道路
                        // With no district code yet, nothing is loaded in this mode and the list
                        // stays empty.
                        if (!quCode.isEmpty()) {
                            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
                            String searchsql = "SELECT *,(round(6367000 * 2 * asin(sqrt(pow(sin(((rStartLat * pi()) / 180 - (" + lat + " * pi()) / 180) / 2), 2) + cos((" + lat + " * pi()) / 180) * cos((rStartLat * pi()) / 180) * pow(sin(((rStartLong * pi()) / 180 - (" + lng + " * pi()) / 180) / 2), 2)))))" +
                                    " AS distance FROM base_road";

                            // Roads whose adcode starts with the district code, ordered by code,
                            // then by start stake.
                            sql = "select *  from base_road_section where rsAdcode like '" + quCode + "%' " +
                                    " order by  rsAdcode,rsStartStake asc";
                            datalist.addAll(dataBase.queryDataBySql(sql, dataBase.getDao().getRawRowMapper()));
                        }

                    }

                    // The logged SQL stays empty when mTarget matched no branch, for example a
                    // district target.
                    Log.i("SelectLocationFragment", sql);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Emitted even after an exception, so the refresh indicator is stopped and the
                // adapter notified in every case.
                e.onNext("载入checkroad记录成功");
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())// 设置事件的接收在UI线程中，接收到数据后对就可以在UI线程中对视图进行渲染
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String success) {
                        //后台代码调用成功即可刷新界面
                        zListView.setRefreshFail("获取成功");
                        zListView.stopLoadMore();
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Map type buttons, panel toggle and preferred-road shortcut. The manual-move and road-name
     * click ids listed fall to default here.
     */
    @OnClick({R.id.weixing_btn, R.id.biaozhun_btn, R.id.hideshow_menu, R.id.lk_btn, R.id.handle_move_lin, R.id.tv_accroadname})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.weixing_btn:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.biaozhun_btn:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.hideshow_menu:
                // Visibility is set before the animation starts, so hiding applies at once while
                // the slide-out animation plays on the view.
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
            // 优选道路
            case R.id.tv_accroadname:
                // Picks the first preferred road and moves the main marker to its start. The
                // stored coordinates are converted to map coordinates, and parseDouble throws on
                // non-numeric values.
                if (list != null && list.size() > 0) {
                    // selectRname is not changed here, so confirm includes this road only if that
                    // label already holds the same name.
                    tvAccroadname.setText(list.get(0).getRsName());
                    selectBaseroad = list.get(0);

                    Gps tempgps = PositionUtil.gps84_To_Gcj02(Double.parseDouble(selectBaseroad.getRsStartLat()), Double
                            .parseDouble(selectBaseroad.getRsStartLong()));
                    LatLng latLng = new LatLng(tempgps.getWgLat(), tempgps.getWgLon());
                    marker.setPosition(latLng);
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                }

                break;
            default:
                break;

        }
    }

    /**
     * 刷新手动选点提示文字
     */
    private void refreshMoveText() {
        // Outside manual mode the marker's visibility is left as it was.
        if (handleMoce) {
            marker.setVisible(true);
            moveText1.setText("当前处于手动选点模式！");
            moveText2.setText("点击切换行政区获取路线模式");
        } else {
            moveText1.setText("沒有找到路线？");
            moveText2.setText("点击切换手动地图选点模式");
        }

    }


    @Override
    public void onResume() {
        // Map lifecycle is forwarded before super on resume and pause, and after super on destroy.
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
        // Guards a view that was never bound.
        if (map != null) {
            map.onDestroy();
        }
    }

    /**
     * 选择各级行政区域
     */
    @OnClick(R.id.tv_select_location)
    public void onClick() {
        Bundle bundle = new Bundle();
        // Type 3 configures TargetChooseFragment. Its answer comes back under request code 1.
        bundle.putInt("type", 3);
        TargetChooseFragment targetChooseFragment = new TargetChooseFragment();
        targetChooseFragment.setArguments(bundle);
        startFragmentForResult(targetChooseFragment, 1);

    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Chooser result. It replaces the target and region names, moves the start marker to the
        // target, reloads roads and asks AMap for the district boundary.
        if (requestCode == 1) {
            if (data != null) {
                try {
                    mTarget = data.getSerializableExtra("target");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // getStringExtra returns null for a missing key, so these fields can become
                    // null here.
                    mAddress = data.getStringExtra("address");
                    shengStr = data.getStringExtra("sheng");
                    shiStr = data.getStringExtra("shi");
                    quStr = data.getStringExtra("qu");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only village and town targets update labels and coordinates. Missing or
                // unparseable coordinates become 0.
                if (mTarget instanceof BaseOrgvillage) {
                    BaseOrgvillage newval = (BaseOrgvillage) mTarget;
                    tvSelectLocation.setText(mAddress + newval.getBovName());
                    selectRname.setText(newval.getBovName());
                    addresscode = newval.getBovCode();
                    lat = StringUtils.toDouble(newval.getBovLat(), 0);
                    lng = StringUtils.toDouble(newval.getBovLongitude(), 0);
                } else if (mTarget instanceof BaseTown) {
                    BaseTown newval = (BaseTown) mTarget;
                    tvSelectLocation.setText(mAddress + newval.getBtName());
                    selectRname.setText(newval.getBtName());
                    addresscode = newval.getBtCode();
                    lat = StringUtils.toDouble(newval.getBtLatitude(), 0);
                    lng = StringUtils.toDouble(newval.getBtLongitude(), 0);
                }

                // A zero latitude or longitude is treated as "no coordinates" and skips the
                // marker.
                if (lat != 0 && lng != 0) {
                    LatLng latLng = new LatLng(lat, lng);
                    Gps tempgps = PositionUtil.gps84_To_Gcj02(latLng.latitude, latLng.longitude);
                    LatLng olatLng = new LatLng(tempgps.getWgLat(), tempgps.getWgLon());
                    // The builder is not reset here, so this point is added to whatever bounds the
                    // last row click collected.
                    builder.include(olatLng);
                    if (road_start_marker == null) {
                        road_start_marker = aMap.addMarker(new MarkerOptions().position(olatLng).title("").snippet(""));
                    } else {
                        road_start_marker.setPosition(olatLng);
                    }
                    // 初始化设置拖动地图标识的覆盖图
                    road_start_marker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_start_icon)));
                    road_start_marker.showInfoWindow();

                    aMap.moveCamera(CameraUpdateFactory.newLatLng(olatLng));
                }
                // Reloads with the new mTarget, replacing the list shown before.
                getroadList(false);

                try {
                    DistrictSearch search = new DistrictSearch(getLifecycleActivity());
                    DistrictSearchQuery query = new DistrictSearchQuery();
                    // The joined region name is the keyword, with boundary data requested. The
                    // answer goes to onDistrictSearched.
                    query.setKeywords(mAddress);//传入关键字
                    query.setShowBoundary(true);//是否返回边界值
                    search.setQuery(query);
                    search.setOnDistrictSearchListener(this);
                    search.searchDistrictAnsy();
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == 2) {
            // Road search result. The single road replaces the list, and position 0 is clicked in
            // code, so the row-click handler resolves its area and draws it as for a real tap.
            if (data != null) {
                try {
                    BaseRoadSection model = (BaseRoadSection) data.getSerializableExtra("road");
                    if (model != null) {
                        datalist.clear();
                        datalist.add(model);
                        adapter.notifyDataSetChanged();
                        zListView.setSelection(0);
                        zListView.performItemClick(null, 0, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 搜索道路
     */
    @OnClick(R.id.searchEdit)
    public void onViewClicked() {
        SearchRoadFragment roadFragment = new SearchRoadFragment();
        // Request code 2 routes the chosen road to the second branch of onFragmentResult.
        startFragmentForResult(roadFragment, 2);

    }

    /**
     * Required by the geocode listener; forward geocoding results are not handled.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
    }

    /**
     * Required by the district listener; nothing is done with the boundary result here.
     */
    @Override
    public void onDistrictSearched(DistrictResult districtResult) {
    }
}
