/*
 * Shows the result of one finished patrol: a map with its track and marks, a list of marks, the
 * people involved, the time span, the distance and the most common road. A caller passes an
 * IotPatrolRecord in the arguments bundle, and initContent reads it, fills the views and starts
 * two background database loads whose results are applied on the main thread. The record and the
 * iotMarks list are the shared state that those loads and the EventBus handler read and refresh.
 * The map view gets its lifecycle from this fragment, so each lifecycle callback here forwards to
 * it.
 */
package com.elbetra.feature.patrol.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.mivinor.zlbum.R;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.common.StringUtils;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.MarkHandleEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.patrol.adapter.PatrolMarkRvAdapter;
import com.elbetra.feature.patrol.entity.IotMark;
import com.elbetra.feature.patrol.entity.IotMarkType;
import com.elbetra.feature.patrol.entity.IotPatrolRecord;
import com.elbetra.feature.patrol.entity.IotPoint;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.util.location.PositionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PatrolResultFragment extends BaseQMUIFragment {

    @BindView(com.elbetra.patrolchat.R.id.patrol_result_map_view)
    CheckMapView patrolResultMapView;
    @BindView(com.elbetra.patrolchat.R.id.patrol_result_rv_list)
    RecyclerView patrolResultRvList;
    Unbinder unbinder;
    @BindView(com.elbetra.patrolchat.R.id.patrol_result_txt_fuzheren)
    TextView patrolResultTxtFuzheren;
    @BindView(com.elbetra.patrolchat.R.id.patrol_result_txt_peitongren)
    TextView patrolResultTxtPeitongren;
    @BindView(com.elbetra.patrolchat.R.id.patrol_result_txt_road_name)
    TextView patrolResultTxtRoadName;
    @BindView(com.elbetra.patrolchat.R.id.patrol_result_txt_group_members)
    TextView patrolResultTxtGroupMembers;
    //巡检记录
    private IotPatrolRecord iotPatrolRecord;
    @BindView(com.elbetra.patrolchat.R.id.patrol_result_txt_time)
    TextView patrolResultTxtTime;
    @BindView(com.elbetra.patrolchat.R.id.patrol_result_txt_licheng)
    TextView patrolResultTxtLicheng;
    @BindView(com.elbetra.patrolchat.R.id.patrol_result_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.end)
    Button end;
    //Mark列表的适配器对象对象
    private PatrolMarkRvAdapter mRvAdapter;
    /**
     * Cleared and refilled in place, never reassigned, so it stays the same list object handed to
     * PatrolMarkRvAdapter in initContent.
     */
    private List<IotMark> iotMarks = new ArrayList<>();
    private Dialog aProgressDialog;
    /**
     * Replaced by a new dialog on each delete request, so it only ever refers to the dialog for
     * the latest request.
     */
    private SureCancelDialog deleteDialog;//删除标记的二次确认框

    /**
     * The record goes in under the key "iotPatrolRecord", which initContent checks for; if the
     * keys differ, the record stays null and the screen shows no patrol data.
     */
    public static void showPatrolResultFragment(IotPatrolRecord iotPatrolRecord, BaseQMUIFragment baseQMUIFragment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("iotPatrolRecord", iotPatrolRecord);
        PatrolResultFragment patrolResultFragment = new PatrolResultFragment();
        patrolResultFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(patrolResultFragment);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title set here is overwritten by the one set in onResume, which runs later in the
        // lifecycle.
        mTitleBar.setTitle("巡查结果界面");
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(com.elbetra.patrolchat.R.layout.fragment_patrol_result, null);
    }

    @Override
    protected void initContent() {
        // Forwards the creation state to the map view before anything is drawn on it, matching the
        // other lifecycle forwards further down.
        patrolResultMapView.onCreate(savedInstanceState);
        // Without this argument the record stays null and the whole block below is skipped, so
        // only an empty list and map are shown.
        if (null != getArguments() && getArguments().containsKey("iotPatrolRecord")) {
            iotPatrolRecord = (IotPatrolRecord) getArguments().getSerializable("iotPatrolRecord");
        }
        mRvAdapter = new PatrolMarkRvAdapter(getContext(), iotMarks);
        patrolResultRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        patrolResultRvList.setAdapter(mRvAdapter);

        if (iotPatrolRecord != null) {
            try {
                //加载历史轨迹线
                patrolResultMapView.drawHistoryLine(iotPatrolRecord, System.currentTimeMillis());
            } catch (Exception e) {
                // A failure while drawing the track is only logged, so the markers and texts below
                // are still filled in.
                e.printStackTrace();
                Log.e("tjl", "画历史线报错" + e.getMessage());
            }
            //加载历史Mark记录
            patrolResultMapView.addMarker(iotPatrolRecord);
            //显示负责人
            Observable.create(new ObservableOnSubscribe<List<CimsUser>>() {
                @Override
                public void subscribe(ObservableEmitter<List<CimsUser>> emitter) throws Exception {
                    // Users are queried on a new thread and applied on the main thread; if
                    // queryAll throws SQLException nothing is emitted and the three people fields
                    // keep their layout text.
                    DBService<CimsUser> manager = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsUser.class);
                    try {
                        emitter.onNext(manager.queryAll());
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new Consumer<List<CimsUser>>() {
                        @Override
                        public void accept(List<CimsUser> cimsUsers) {
                            // All three texts are built by the record from the same user list.
                            patrolResultTxtFuzheren.setText(iotPatrolRecord.getIprMainUserStr(cimsUsers));
                            String suiteStr = iotPatrolRecord.getSuiteStr(cimsUsers);
                            patrolResultTxtPeitongren.setText(suiteStr);
                            patrolResultTxtGroupMembers.setText(iotPatrolRecord.getIprRetinueStr(cimsUsers));
                        }
                    });
            //巡查用时
            String startTime = iotPatrolRecord.getIprStartTimeStr();//开始时间
            String endTime = iotPatrolRecord.getIprEndTimeStr();//结束时间
            patrolResultTxtTime.setText(startTime + "~" + endTime);
            //里程
            patrolResultTxtLicheng.setText(Constants.df5.format(iotPatrolRecord.getIprMeter().intValue() * 1.0f / 1000.0f) + " km");
            //计算所处道路
            loadIotPointRoad();
            loadData();
            try {
                // Unlike the two loads above, this query runs synchronously on the calling thread.
                DBService<IotPoint> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);

                // Points come back in ascending tsp order, so the last camera move in the loop is
                // made for the point with the largest tsp.
                String sql = "select * from iot_point where   iprId='" + iotPatrolRecord.getId() + "' order by tsp asc ";
                List<IotPoint> dbTpepLists = dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper());
                // Every point triggers a camera move at zoom 12, and only the final call decides
                // where the camera ends up.
                for (int i = 0; i < dbTpepLists.size(); i++) {
                    // The try inside the loop skips a bad point and lets the loop go on to the
                    // next one.
                    try {
                        IotPoint iotPoint = dbTpepLists.get(i);
                        Gps gps = PositionUtil.gps84_To_Gcj02(StringUtils.toDouble(iotPoint.getIpLat() + "", 0), StringUtils.toDouble(iotPoint.getIpLng() + "", 0));
                        LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                        patrolResultMapView.changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 12f, 0, 0)), null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reloads this patrol's marks whose imFlag is 0. The query runs on an io thread into a local
     * list, and only the main-thread consumer copies that list into iotMarks, so the adapter's
     * list is changed only on the main thread. Each call gets its own local list, so a reload
     * after a delete does not mix with an earlier one.
     */
    private void loadData() {
        final List<IotMark> loaded = new ArrayList<>();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    DBService<IotMark> iotMarkManager = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMark.class);
                    //加载本次巡查中 imFlag 为 0 的标记
                    loaded.addAll(iotMarkManager.queryByColumn("iprId",
                            iotPatrolRecord.getId(), "imFlag", Integer.valueOf(0)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is emitted even when the query failed, so a failure leaves an empty list on
                // screen rather than the old one.
                emitter.onNext("载入mark记录成功");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        iotMarks.clear();
                        iotMarks.addAll(loaded);
                        // The adapter is told of the change only after the list has been fully
                        // replaced.
                        mRvAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Finds the road that has the most of this patrol's points and shows its name. The query
     * groups the points by ipRoadCode, sorts the groups by size and keeps one row: with 5 points
     * on code A and 3 on code B, it returns a row from group A. The row is stored on the record as
     * its most-time point, and the main-thread consumer reads it back from there.
     */
    private void loadIotPointRoad() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                DBService<IotPoint> mAdapter = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
                //取本次巡查中出现次数最多的道路上的点
                List<IotPoint> listRet1 = mAdapter.queryDataBySql("  select *  from iot_point  WHERE iprId = '" + iotPatrolRecord.getId() + "'  group by ipRoadCode  order by count(1) DESC LIMIT 1",
                        mAdapter.getDao().getRawRowMapper());
                if (listRet1.size() != 0) {
                    IotPoint iotPoint = listRet1.get(0);
                    iotPatrolRecord.setMostTimePoint(iotPoint);
                } else {
                    // If this patrol has no points, the stored point is reset to null, which makes
                    // the consumer clear the road text.
                    iotPatrolRecord.setMostTimePoint(null);
                }
                emitter.onNext("成功");
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        IotPoint iotPoint = iotPatrolRecord.getMostTimePoint();
                        if (iotPoint != null) {
                            String roadname = iotPoint.getRoadname();
                            String ipRoadCode = iotPoint.getIpRoadCode();
                            // A road name that is empty or is the literal text "null" is shown as
                            // blank.
                            if (!TextUtils.isEmpty(roadname) && !roadname.equals("null")) {
                                patrolResultTxtRoadName.setText(roadname);
                            } else {
                                patrolResultTxtRoadName.setText("");
                            }
                        } else {
                            patrolResultTxtRoadName.setText("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Unlike the user query, errors here reach an error consumer and are only
                    // logged.
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e("tjl", "加载道路报错" + throwable.getMessage());
                    }
                });
    }

    @OnClick(R.id.end)
    public void onViewClicked(View view) {
        // The switch compares against R.id.end from com.mivinor.zlbum.R, the same id the binding
        // uses for this button.
        switch (view.getId()) {
            case R.id.end:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle as the fragment.
        patrolResultMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        patrolResultMapView.onResume();
        // This replaces the title from onActivityCreated each time the fragment resumes.
        mTitleBar.setTitle("确认结束巡检");
    }

    @Override
    public void onPause() {
        super.onPause();
        patrolResultMapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded because the field is null once the view binding has been cleared.
        if (null != patrolResultMapView) {
            patrolResultMapView.onDestroy();
        }
        // Unregisters only when registered, so a fragment that never subscribed is left alone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /////////////////////////////////////////////////////////////////////////////////////////////
    ///Mark显示页处理
    @Subscribe
    public void onEventMainThread(MarkHandleEvent event) {
        // @Subscribe sets no thread mode here, so EventBus calls this on the thread that posted
        // the event. The update flag picks the action: -1 asks before deleting the mark, 1 sends
        // the mark with its type behind a loading dialog, 9 moves the map to the mark's point, and
        // any other value does nothing.
        Log.e("MarkHandleEvent", "" + event.getUpdateFlag());
        switch (event.getUpdateFlag()) {
            case -1:
                //弹出框，确认后删除该标记
                IotMark iotMark1 = event.getIotMark();
                IotMarkType iotMarkType = iotMark1.getIotMarkType();
                String dialogContent = "请确认是否删除 " + iotMark1.getImTimeDes() + "创建的标记信息“" +
                        iotMarkType.getImtName() + "”";
                // The dialog is built on the host activity held by the base fragment.
                deleteDialog = new SureCancelDialog(baseFragmentActivityPlus, com.elbetra.patrolchat.R.style.Custom_share_Dialog);
                deleteDialog.setContent(dialogContent).setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //删除Mark
                        if (DeleteMark(event.getIotMark())) {
                            speakText("删除成功");
                            patrolResultMapView.removeMark(event.getIotMark());//在地图上删除记录
                            loadData();
                        } else {
                            speakText("删除失败");
                        }
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
                break;
            case 1:
                try {
                    // The loading dialog is passed on to MarkToServer together with the record and
                    // the mark's type.
                    aProgressDialog = new QMUITipDialog.Builder(baseFragmentActivityPlus)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .setTipWord("加载中..")
                            .create();
                    aProgressDialog.show();
                    IotMark iotMark = event.getIotMark();
                    Long mtId = iotMark.getImtId();
                    // The type is found by the mark's imtId; queryForColumnFirst returns the first
                    // row that matches.
                    IotMarkType iotMarkTypeSelect = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotMarkType.class).queryForColumnFirst("imtId", mtId);
                    MarkToServer(iotPatrolRecord, iotMarkTypeSelect, true, iotMark, aProgressDialog);
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                //将地图视角移到标记所在的点
                try {
                    Long ipId = event.getIotMark().getIpId();
                    DBService<IotPoint> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(IotPoint.class);
                    // With no point id, or no point row for that id, the camera stays where it is.
                    if (ipId != null) {
                        IotPoint iotPoint = dbService.queryForColumnFirst("id", ipId);
                        if (null != iotPoint) {
                            Double ipLng = iotPoint.getIpLng();
                            Gps gps = PositionUtil.gps84_To_Gcj02(iotPoint.getIpLat(), ipLng);
                            LatLng latLng = new LatLng(gps.getWgLat(), gps.getWgLon());
                            // Zoom 18 is closer than the 12 used when the screen opens, so the
                            // view focuses on this one mark.
                            patrolResultMapView.changeCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 18f, 0, 0)), null);
                        }
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

}
