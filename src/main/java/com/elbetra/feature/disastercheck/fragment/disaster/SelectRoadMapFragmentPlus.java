/*
 * Shows road lines on an AMap map by loading road stake points from the local database, either for
 * the road ids passed in the arguments or for a square area around the current location. The
 * stakes are grouped by road, and one polyline is drawn per road. Loading runs on an RxJava io
 * thread, and every map or dialog change is posted back to the UI thread through the title bar
 * view. A map tap goes into one throttled stream on a three-thread pool, which finds the nearest
 * loaded stake, looks up its road and redraws it highlighted before a details dialog opens.
 * Confirming a road that was passed in posts a SelectRoadMapEvent with its road id and leaves the
 * page.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.disastercheck.entity.eventbus.SelectRoadMapEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the AMap info window and click callbacks, but setUpMap registers a lambda after this,
 * and that lambda is what handles map taps.
 */
public class SelectRoadMapFragmentPlus extends BaseQMUIFragment implements AMap.OnInfoWindowClickListener,
        AMap.InfoWindowAdapter, AMap.OnMapClickListener {
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.sp_road_distance)
    Spinner spRoadDistance;
    @BindView(R.id.layout_select_road_distance)
    LinearLayout layoutSelectRoad;
    @BindView(R.id.weixing_btn)
    Button weixingBtn;
    @BindView(R.id.biaozhun_btn)
    Button biaozhunBtn;
    @BindView(R.id.lk_btn)
    Button lkBtn;
    /**
     * Built from the shared builder after each load; builder is created once in setUpMap and never
     * reset, so these bounds span every area box included so far.
     */
    private LatLngBounds bounds;
    // 初始化全局 bounds 对象
    private LatLngBounds.Builder builder;
    /**
     * Kept from onActivityCreated so initContent can hand it to MapView.onCreate.
     */
    private Bundle savedInstanceState;
    private AMap aMap;
    /**
     * Created lazily on the UI thread by showLoadingDialog and reused for every later load.
     */
    private Dialog loadingDialog;
    private int mType;
    /**
     * The scheduler and its pool are made on the first map tap in getRoadLine and dropped in
     * onDestroy; a null scheduler is what makes getRoadLine build them.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * Emitter of the tap stream, set once the stream is first subscribed; later taps are pushed
     * through it so they all share one throttle.
     */
    private ObservableEmitter<Object> mEmitter;
    @BindView(R.id.select_road_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * 传递所要查询的路线号码
     */
    private List<String> mRoadList = new ArrayList<>();
    /**
     * 查询出的全部桩号
     */
    private List<BaseRoadStake> BaseRoadStaketemp = new ArrayList<>();
    /**
     * 查询完后，将相同的rid放入同一个BaseRoadStake中
     */
    private List<List<BaseRoadStake>> BaseRoadStakeAll = new ArrayList<>();
    /**
     * 已绘制路线的路线信息
     */
    private List<BaseRoad> mBaseRoads = new ArrayList<>();

    /**
     * Empty public constructor, which the framework needs to recreate the fragment.
     */
    public SelectRoadMapFragmentPlus() {
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_select_road, null);
    }

    @Override
    public void onResume() {
        // MapView needs each lifecycle call forwarded to it; the null check covers a view that is
        // not bound.
        super.onResume();
        if (map != null) {
            map.onResume();
        }
        // Reloads and redraws on every resume on an io thread, because initMapLatlng does database
        // queries and only posts its UI work back; nothing is emitted, so the bare subscribe only
        // starts the work.
        Observable.create(emitter -> {

            // With no passed-in roads, every stake inside the area box is loaded and the distance
            // selector is shown so the box size can be changed.
            if (mRoadList.size() == 0) {
                //全放
                initMapLatlng("");
                if (mTitleBar != null)
                    mTitleBar.post(() -> layoutSelectRoad.setVisibility(View.VISIBLE));
            } else {
                //只放置选择的路线
                StringBuilder sqlSub = new StringBuilder();
                // Builds an OR chain with each single quote doubled inside the value; for roads a
                // and b the text is " rId='a' or rId='b' or" before trimming.
                for (String rCode : mRoadList) {
                    sqlSub.append(" rId='" + String.valueOf(rCode).replace("'", "''") + "' or");
                }
                // mRoadList is non-empty here, so dropping the last two characters removes the
                // trailing "or" and leaves " rId='a' or rId='b' " as the where condition.
                String sql = "select * from base_road_stake where " + sqlSub.substring(0, sqlSub.length() - 2).toString();
                initMapLatlng(sql);

                // The distance selector is hidden when only the listed roads are shown.
                if (mTitleBar != null)
                    mTitleBar.post(() -> layoutSelectRoad.setVisibility(View.GONE));
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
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
        // Shuts down the tap pool and nulls both fields, so any later tap would build a new pool.
        super.onDestroy();
        if (map != null) {
            map.onDestroy();
        }
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * 页面逻辑 加载完就走
     */
    @Override
    protected void initContent() {
        // Forwarded before getMap is used, with the state saved in onActivityCreated.
        map.onCreate(savedInstanceState);

        // Map setup runs once per fragment instance; the camera starts at the configured centre at
        // zoom 13 until the first load animates to its bounds.
        if (aMap == null) {
            aMap = map.getMap();
            //移到经纬度位置
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Constants.centerlatitude, Constants.centerlngtitude), 13));
            setUpMap();
        }

        Bundle arguments = getArguments();
        // Both arguments are optional; without baseRoad, mRoadList stays empty and the page works
        // as the area view.
        if (arguments != null && arguments.containsKey("mType")) {
            int mType = arguments.getInt("mType");
            this.mType = mType;
        }
        if (arguments != null && arguments.containsKey("baseRoad")) {
            List<String> list = arguments.getStringArrayList("baseRoad");
            this.mRoadList = list;
        }

        // The title shows which of the two modes is active, chosen by whether any road ids were
        // passed.
        mTitleBar.setTitle(mRoadList.size() > 0 ? "选择路线" : "管辖路线");
        mTitleBar.setBackClickListener(v -> onBackPressed());
    }

    /**
     * Finds the already loaded stake group whose first stake carries this road's rId on an io
     * thread, then draws it on the UI thread, in red when b is true. Only groups from the last
     * initMapLatlng run are searched, so a road that was not in that load emits nothing and
     * nothing is drawn or shown.
     */
    public void initGpsLine(BaseRoad rId, boolean b) {
        Observable.create(emitter -> {

            for (List<BaseRoadStake> baseRoadStakes : BaseRoadStakeAll) {
                if (rId.getrId().equals(baseRoadStakes.get(0).getrId())) {
                    //发回到观察者
                    emitter.onNext(baseRoadStakes);
                    // Stops at the first matching group so only one list is emitted.
                    break;
                }
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (o != null) {
                        // A highlighted draw (b true) is followed by the details dialog; b false
                        // is used to redraw a road in its type colour after a dialog closes.
                        refreshGPS((List<BaseRoadStake>) o, b, rId);
                    }
                    if (b) {
                        if (o != null) {
                            //切换路线之前，弹框询问用户是否确认该路线
                            showEnsureRoadDialog(rId);
                        } else {
                            new QMUIDialog.MessageDialogBuilder(getContext())
                                    .setMessage("您选择的路线距离您当前位置超过了200米，请重新选择！")
                                    .setTitle("路线提示")
                                    .addAction("确定", (dialog, index) -> dialog.dismiss())
                                    .create().show();
                        }
                    }
                });
    }

    /**
     * Configures controls, layers and callbacks once. The click lambda at the end is registered
     * after this and becomes the map click listener, so every tap goes to getRoadLine.
     */
    private void setUpMap() {
        //获得UI对象  导航控件是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(true);
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setMyLocationEnabled(true);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMapClickListener(this);
        aMap.setInfoWindowAdapter(this);
        builder = new LatLngBounds.Builder();
        //实时路况
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        setupLocationStyle();//自定义显示定位小蓝点

        //Map点击
        aMap.setOnMapClickListener(lng -> {
            //设置就近路线回显
            getRoadLine(lng);
        });

    }

    /**
     * 自定义设置定位小蓝点显示
     */
    private void setupLocationStyle() {
        MyLocationStyle myLocationType = new MyLocationStyle();
        myLocationType = new MyLocationStyle();
        // The interval is in milliseconds, so the location dot updates every two seconds.
        myLocationType.interval(2000);
        myLocationType.myLocationType(5);
        aMap.setMyLocationStyle(myLocationType);
        aMap.setMyLocationEnabled(true);
    }

    /**
     * 选择完路线后，点击确定
     */
    public void showEnsureRoadDialog(BaseRoad rId) {
//        G 是国道、S 是省道、X 是县道、Y 是乡道、C 是村道
        String lxName;
        // The first letter of the road code, ignoring case, picks the type label; for a code
        // "x012" the label is 县道, and any letter other than G, S, X, Y, C or W gives 其他.
        if (StrUtil.startWithIgnoreCase(rId.getRCode(), "G")) {
            lxName = "国道";
        } else if (StrUtil.startWithIgnoreCase(rId.getRCode(), "S")) {
            lxName = "省道";
        } else if (StrUtil.startWithIgnoreCase(rId.getRCode(), "X")) {
            lxName = "县道";
        } else if (StrUtil.startWithIgnoreCase(rId.getRCode(), "Y")) {
            lxName = "乡道";
        } else if (StrUtil.startWithIgnoreCase(rId.getRCode(), "C")) {
            lxName = "村道";
        } else if (StrUtil.startWithIgnoreCase(rId.getRCode(), "W")) {
            lxName = "通组路";
        } else {
            lxName = "其他";
        }

        //弹框
        if (mRoadList.contains(rId.getrId())) {
            String msg = "路线编码：   " + rId.getRCode() + "\n"
                    + "路线名称：   " + rId.getrName() + "\n"
                    + "路线类型：   " + lxName + "\n"
                    + "起点名称：   " + (TextUtils.isEmpty(rId.getrStartName()) ? "" : rId.getrStartName()) + "\n"
                    + "止点名称：   " + (TextUtils.isEmpty(rId.getrEndName()) ? "" : rId.getrEndName());
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(msg)
                    .setTitle("是否确认路线？")
                    .addAction("取消", (dialog, index) -> {
                        dialog.dismiss();
                        // Cancel draws the road's stakes again with light false, in its type
                        // colour.
                        initGpsLine(rId, false);
                    })
                    .addAction("确定", (dialog, index) -> {
                        // Sends the chosen road id to whoever subscribes to SelectRoadMapEvent,
                        // then leaves through onBackPressed, which also sets the fragment result.
                        EventBus.getDefault().post(new SelectRoadMapEvent(rId.getrId()));
                        dialog.dismiss();
                        onBackPressed();
                    }).create().show();
        } else {
            //路线编号、名称、类型、起止点
            String msg = "路线编码：   " + rId.getRCode() + "\n"
                    + "路线名称：   " + rId.getrName() + "\n"
                    + "路线类型：   " + lxName + "\n"
                    + "起点名称：   " + (TextUtils.isEmpty(rId.getrStartName()) ? "" : rId.getrStartName()) + "\n"
                    + "止点名称：   " + (TextUtils.isEmpty(rId.getrEndName()) ? "" : rId.getrEndName());
            new QMUIDialog.MessageDialogBuilder(getContext())
                    .setMessage(msg)
                    .setTitle("路线信息")
                    .addAction("确定", (dialog, index) -> {
                        dialog.dismiss();
                        initGpsLine(rId, false);
                    })
                    .create().show();
        }

    }

    @Override
    public void onBackPressed() {
        // Result code 1 with an empty Intent is set before the base class closes the page, on
        // every exit that goes through here.
        setFragmentResult(1, new Intent());
        super.onBackPressed();
    }

    /**
     * @param sql 路线号查询条件，为空时按当前位置周边范围查询
     */
    private void initMapLatlng(String sql) {
        // Runs off the UI thread. All map and dialog work below is posted through mTitleBar, and
        // posts run in the order they are made, so the clear comes before the new lines and the
        // camera move comes last.
        DBService baseRoadStakeLongDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        DBService baseRoadLongDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);

        Log.i(getClass().getSimpleName(), "路线查询开始");
        showLoadingDialog();

        //确保用户在该区域内可查询到所有路线
        double centerlatitude = DBCommon.nowlocation != null ? DBCommon.nowlocation.getLatitude() : 0,  //纬度数据
                centerlngtitude = DBCommon.nowlocation != null ? DBCommon.nowlocation.getLongitude() : 0; //经度数据

        //距离中心的范围，由下拉框所选距离换算
        double distance = Math.pow(2, 4) * 20d / Math.pow(10, 4) / 5d
                * Integer.parseInt(spRoadDistance.getSelectedItem().toString().substring(0, spRoadDistance.getSelectedItem().toString().length() - 2));

        /**
         * 查询 桩号与gps关联表 放入List中
         * 根据当前位置，查询出该区域的数据
         */
        double southlatitude = centerlatitude - distance;
        // The box reaches distance degrees from the current location in both latitude and
        // longitude, or from 0,0 when no location is known. The spinner text without its last two
        // characters is the multiplier: 2^4 * 20 / 10^4 / 5 = 0.0064 degrees per unit, so an item
        // "10" followed by two characters gives 0.064. The box is computed even with a road query,
        // where it only sets the camera bounds.
        double northlatitude = centerlatitude + distance;
        double westlongitude = centerlngtitude - distance;
        double edgylongitude = centerlngtitude + distance;

        /**
         * 查询条件 ,用于多条路线管辖
         */
        if (TextUtils.isEmpty(sql)) {
            // Without a road query, stakes are filtered by the box; with a centre latitude of 30
            // and a distance of 0.064, rsLat must lie between 29.936 and 30.064.
            sql = "select * from base_road_stake where(rsLong between " + westlongitude + " and " + edgylongitude + ") " +
                    "and (rsLat between " + southlatitude + " and " + northlatitude + ")";
        }

        // A failure in the query, the grouping or the road lookups ends in the catch, which closes
        // the loading dialog and shows a retry message.
        try {
            /**
             * BaseRoadStaketemp 存放所有桩号信息
             */
            BaseRoadStaketemp = baseRoadStakeLongDBService.queryDataBySql(sql, baseRoadStakeLongDBService.getDao().getRawRowMapper());
            // Groups stakes by road id in the order each road first appears. Each stake is
            // compared with the first stake of every existing group, so the cost grows with stakes
            // times roads.
            List<List<BaseRoadStake>> groups = new ArrayList<>();

            for (BaseRoadStake baseRoadStake : BaseRoadStaketemp) {
                //将相同的rid对象放入同一个baseRoadStakeList中
                boolean istrue = false;

                for (List<BaseRoadStake> baseRoadStakeList : groups) {
                    if (baseRoadStake.getRId().equals(baseRoadStakeList.get(0).getRId())) {
                        //添加对象
                        baseRoadStakeList.add(baseRoadStake);
                        istrue = true;
                        break;
                    }
                }
                //若为false,则new一个list放入groups中
                if (istrue == false) {
                    List<BaseRoadStake> newbaseRoadStakel = new ArrayList<BaseRoadStake>();
                    newbaseRoadStakel.add(baseRoadStake);
                    groups.add(newbaseRoadStakel);
                }
            }

            //循环groups，将其中桩号进行排序
            for (List<BaseRoadStake> baseRoadStakeList : groups) {
                // Sorts each group by BaseRoadStake's natural ordering, and refreshGPS joins the
                // points in that order.
                Collections.sort(baseRoadStakeList);
            }
            Log.i(getClass().getSimpleName(), "路线排序完毕");
            // initGpsLine reads these groups later, and getLatestStakeByLocation reads the flat
            // list from the same query.
            BaseRoadStakeAll = groups;
            mBaseRoads = new ArrayList<>();
            if (mTitleBar != null) {
                // Previously drawn polylines are removed before the current roads are drawn.
                mTitleBar.post(() -> aMap.clear());
            }

            //循环所有包含路线编号的对象，逐一显示与上色
            for (List<BaseRoadStake> baseRoadStakeList : groups) {
                //画线路
                BaseRoad rId = (BaseRoad) baseRoadLongDBService.queryForColumnFirst("rId", baseRoadStakeList.get(0).getrId());
                // One BaseRoad lookup per group by its first stake's rId; each draw is posted with
                // light false, so every road starts in its type colour.
                mBaseRoads.add(rId);
                if (mTitleBar != null) {
                    mTitleBar.post(() -> {
                        refreshGPS(baseRoadStakeList, false, rId);
                    });
                }
            }

            if (mTitleBar != null) {
                mTitleBar.post(() -> {

                    dismissLoadingDialog();

                    // Both box corners go into the shared builder, so the camera fits this box
                    // together with every earlier one; 9 is the padding in pixels passed to
                    // newLatLngBounds.
                    builder.include(new LatLng(northlatitude, edgylongitude));
                    builder.include(new LatLng(southlatitude, westlongitude));
                    //创建 LatLngBounds 对象
                    bounds = builder.build();
                    // 缩放地图，飞到合适的区域
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 9));

                    // The listener is attached only once, on the first successful load; each later
                    // selection reloads by area box with an empty query on an io thread, even in
                    // road-list mode.
                    if (spRoadDistance.getOnItemSelectedListener() == null) {
                        spRoadDistance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                //弹出弹框
                                showLoadingDialog();

                                Observable.create(emitter -> {
                                            //重新获取数据
                                            initMapLatlng("");
                                        }
                                ).subscribeOn(Schedulers.io())
                                        .subscribe();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Posted because this catch runs on the background thread; the dialog is skipped once
            // the fragment has no context.
            if (mTitleBar != null) {
                mTitleBar.post(() -> {
                    dismissLoadingDialog();
                    if (getContext() != null) {
                        new QMUIDialog.MessageDialogBuilder(getContext())
                                .setMessage("路线加载失败，请稍后重试！")
                                .setTitle("路线提示")
                                .addAction("确定", (dialog, index) -> dialog.dismiss())
                                .create().show();
                    }
                });
            }
        }
    }

    public void showLoadingDialog() {
        // Does nothing once the title bar is gone. Otherwise it builds the dialog on first use and
        // shows it on the UI thread, which makes it callable from any thread.
        if (mTitleBar != null) {
            mTitleBar.post(() -> {
                if (loadingDialog == null) {
                    loadingDialog = new QMUITipDialog.Builder(getContext())
                            .setTipWord("路线加载中")
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .create();
                }
                loadingDialog.show();
            });
        }
    }

    public void dismissLoadingDialog() {
        // Meant for the UI thread; every caller here reaches it through a mTitleBar.post.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 画折线
     */
    public void refreshGPS(List<BaseRoadStake> stakeList, boolean light, BaseRoad baseRoad) {
        Log.i(getClass().getSimpleName(), "画线");
        // Adds a polyline, so it must run on the UI thread; callers in the background post it.
        PolylineOptions lineOptions = new PolylineOptions();

//        G 是国道、S 是省道、X 是县道、Y 是乡道、C 是村道

        if (StrUtil.startWithIgnoreCase(baseRoad.getRCode(), "G")) {
            lineOptions.color(getResources().getColor(light ? R.color.red_for_text : R.color.disaster_road_country));
            lineOptions.width(20);
        } else if (StrUtil.startWithIgnoreCase(baseRoad.getRCode(), "S")) {
            lineOptions.color(getResources().getColor(light ? R.color.red_for_text : R.color.disaster_road_province));
            lineOptions.width(20);
        } else if (StrUtil.startWithIgnoreCase(baseRoad.getRCode(), "X")) {
            lineOptions.color(getResources().getColor(light ? R.color.red_for_text : R.color.disaster_road_county));
            lineOptions.width(16);
        } else if (StrUtil.startWithIgnoreCase(baseRoad.getRCode(), "Y")) {
            lineOptions.color(getResources().getColor(light ? R.color.red_for_text : R.color.disaster_road_town));
            lineOptions.width(12);
        } else if (StrUtil.startWithIgnoreCase(baseRoad.getRCode(), "C")) {
            lineOptions.color(getResources().getColor(light ? R.color.red_for_text : R.color.disaster_road_village));
            lineOptions.width(12);
        } else {
            lineOptions.color(getResources().getColor(light ? R.color.red_for_text : R.color.disaster_road_village));
            lineOptions.width(12);
        }

        // Thins the points. Only stakes with rsIsup equal to 1 are used, and the first such stake
        // and a qualifying last item are always kept. Any other stake is kept only when its
        // rsStake differs from the last kept one by more than 0.05. For rsStake 0.00, 0.02, 0.06,
        // 0.08 and 0.10 (last), the line uses 0.00, 0.06 and 0.10.
        BaseRoadStake lastBaseRoadStake = null;
        if (stakeList != null && stakeList.size() > 0) {
            Log.e("stakeList长度", stakeList.size() + "----");
            for (int j = 0; j < stakeList.size(); j++) {
                BaseRoadStake mBaseRoadStake = stakeList.get(j);
                //坐标系转换
                Gps rsInfo = PositionUtil.gps84_To_Gcj02(Double.parseDouble(mBaseRoadStake.getRsLat()), Double.parseDouble(mBaseRoadStake.getRsLong()));
                LatLng latLng = new LatLng(rsInfo.getWgLat(), rsInfo.getWgLon());
                if (mBaseRoadStake.getRsIsup() != null && mBaseRoadStake.getRsIsup() == 1) {
                    if (lastBaseRoadStake == null) {
                        lineOptions.add(latLng);
                        lastBaseRoadStake = mBaseRoadStake;
                    } else if (j == stakeList.size() - 1) {
                        lineOptions.add(latLng);
                        lastBaseRoadStake = mBaseRoadStake;
                    } else {
                        if (Math.abs(lastBaseRoadStake.getRsStake() - mBaseRoadStake.getRsStake()) > 0.05) {
                            lineOptions.add(latLng);
                            lastBaseRoadStake = mBaseRoadStake;

                        }
                    }
                }
            }
            // A null or empty list draws nothing and leaves the loading dialog as it is.
            aMap.addPolyline(lineOptions);
            if (loadingDialog != null && loadingDialog.isShowing())
                loadingDialog.dismiss();
        }

    }

    /**
     * 获取路线逻辑
     */
    public void getRoadLine(LatLng lng) {
        // Builds a pool of three threads on the first tap; onDestroy shuts it down.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        // The first tap creates the stream and stores its emitter. throttleFirst passes one point
        // and drops any others for one second after it, so quick taps do not start several
        // lookups.
        if (mEmitter == null) {
            //初次创建
            Observable<Object> observable = Observable.create(emitter -> {
                mEmitter = emitter;
                emitter.onNext(lng);
            });
            observable.subscribeOn(scheduler)
                    .observeOn(scheduler)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe((middleStakeLatlng) -> {

                        // Searches only the stakes loaded by the last initMapLatlng run.
                        BaseRoadStake realStake = getLatestStakeByLocation(middleStakeLatlng, BaseRoadStaketemp);
                        if (realStake != null) {
                            List<BaseRoad> baseroadInfoBean = ZonwiteamDbDataBaseRepository.getInstance()
                                    .getDataBase(BaseRoad.class).queryByColumn("rId", realStake.getrId());
                            if (baseroadInfoBean.size() > 0) {
                                //画线
                                if (mTitleBar != null) {
                                    // Drawing and the dialog are UI work, so initGpsLine is
                                    // started through a post with highlighting on.
                                    mTitleBar.post(() -> initGpsLine(baseroadInfoBean.get(0), true));
                                }
                            }
                        }
                    });
        } else {
            mEmitter.onNext(lng);
        }
    }

    /**
     * Returns the loaded stake nearest to the tapped point inside a square search box, or null
     * when no stake is inside it. The tap arrives in map coordinates and is turned back with
     * gcj_To_Gps84, so it can be compared with the stake strings as stored.
     */
    public BaseRoadStake getLatestStakeByLocation(Object lng, List<BaseRoadStake> stakeAll) {
        LatLng latLng = (LatLng) lng;
        Gps gps = PositionUtil.gcj_To_Gps84(latLng.latitude, latLng.longitude);

        // 搜索范围随地图缩放级别变化
        double value = Math.pow(2, 19 - aMap.getCameraPosition().zoom) / Math.pow(10, 4);
        double blouLatMin = gps.getWgLat() - value;
        double blouLatMax = gps.getWgLat() + value;
        double blouLonMin = gps.getWgLon() - value;
        double blouLonMax = gps.getWgLon() + value;
        // Starts far above any squared difference inside the box, so the first stake found in the
        // box always replaces it.
        double latest = 100000;
        BaseRoadStake realStake = null;
        for (BaseRoadStake stake : stakeAll) {
            double rsLat = Double.parseDouble(stake.getRsLat());
            double rsLong = Double.parseDouble(stake.getRsLong());
            // The bounds are strict, so a stake exactly on an edge is left out.
            boolean boo = rsLat > blouLatMin & rsLat < blouLatMax & rsLong < blouLonMax & rsLong > blouLonMin;
            if (boo) {
                // Squared degree differences are enough for comparing, so no square root is taken;
                // on a tie the earlier stake is kept.
                double newDis = (rsLat - gps.getWgLat()) * (rsLat - gps.getWgLat())
                        + (rsLong - gps.getWgLon()) * (rsLong - gps.getWgLon());
                if (newDis < latest) {
                    latest = newDis;
                    realStake = stake;
                }
            }
        }
        return realStake;
    }

    /**
     * 根据地图感应切换图层效果
     */
    @OnClick({R.id.weixing_btn, R.id.biaozhun_btn, R.id.lk_btn})
    public void onClick(View view) {
        // Switches the base map between the satellite and standard layers.
        switch (view.getId()) {
            case R.id.weixing_btn:
                aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.biaozhun_btn:
                aMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.lk_btn:
                break;
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onMapClick(LatLng latLng) {
    }
}
