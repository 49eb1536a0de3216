/*
 * Shows one disaster-damage main record: a map plus a pull-to-refresh list of the check records
 * under it that have no address. The record arrives as the serializable "checkRoadMain" argument.
 * initContent passes it to the map, uses its target name as the title, then builds the list and
 * starts a refresh. Each refresh reads the local database on an IO thread and refills the shared
 * noUplist in place on the main thread. The fragment is registered on EventBus from onCreate to
 * onDestroy. On an add-record event it opens NewQuickCheckFragment with milestone data from the
 * event's check and this record. The map view receives the fragment's lifecycle calls.
 */
package com.elbetra.feature.disastercheck.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.MyApplication;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.cimscheck.entity.CheckAddRecordEvent;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.fragment.NewQuickCheckFragment;
import com.elbetra.feature.disastercheck.adapter.ZzhcPoiAdapter;
import com.elbetra.feature.disastercheck.view.DisasterMapView;
import com.elbetra.feature.disastercheck.view.DisasterPoiInfoHeaderView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.widgt.ZrcListView.SimpleFooter;
import com.elbetra.widgt.ZrcListView.SimpleHeader;
import com.elbetra.widgt.ZrcListView.ZrcListView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ZzhcDetailFragment extends BaseQMUIFragment {
    @BindView(R.id.zzhc_detail_map_view)
    DisasterMapView disasterDetailMapView;
    @BindView(R.id.zzhc_detail_poi_zListView)
    ZrcListView disasterDetailPoiZListView;
    @BindView(R.id.zzhc_detail_poi_list_empty_view)
    ListEmptyView disasterDetailPoiListEmptyView;
    @BindView(R.id.zzhc_detail_title_bar)
    CommonTitleBarView mTitleBar;

    /**
     * Set only when the arguments carry it and otherwise null. When it is null, a refresh produces
     * an empty list.
     */
    private CheckRoadMain checkRoadMain;
    private ZzhcPoiAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is always cleared and refilled in place, never
     * reassigned.
     */
    private List<CimsRoadCheck> noUplist = new ArrayList<>();


    /**
     * A null bundle is replaced by an empty one, so the new fragment's getArguments is not null.
     * Without "checkRoadMain" the page shows only the default title and an empty list.
     */
    public static void showZzhcDetailFragment(BaseQMUIFragment fragment, Bundle bundle) {
        Bundle mBundle = bundle;
        if (bundle == null) {
            mBundle = new Bundle();
        }
        ZzhcDetailFragment newFragment = new ZzhcDetailFragment();
        newFragment.setArguments(mBundle);
        fragment.startFragment(newFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_zzhc_detail, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        disasterDetailMapView.onResume();
    }

    @Override
    protected void initContent() {
        // Forwards the saved state to the map view's onCreate. onResume, onPause,
        // onSaveInstanceState and onDestroy forward the matching calls.
        disasterDetailMapView.onCreate(savedInstanceState);
        mTitleBar.setBackClickListener(view ->onBackPressed());
        // Default title, replaced below when the record has a non-empty target name.
        mTitleBar.setTitle("灾毁详情");
        if(getArguments()!=null && getArguments().containsKey("checkRoadMain")){
            checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            String rcmName = checkRoadMain.getTargetName();
            checkRoadMain.getRcmName();
            if(!TextUtils.isEmpty(rcmName)){
                mTitleBar.setTitle(rcmName);
            }
            disasterDetailMapView.loadData(checkRoadMain);

        }
        // Runs whether or not a record was passed, because the refresh handles a null record.
        initlistView();

    }
    private void initlistView() {
        float fraction = getResources().getDisplayMetrics().density ;
        SimpleHeader disasterDetailHeader = new SimpleHeader(getContext());
        disasterDetailHeader.setTextColor(0xff0066aa);
        disasterDetailHeader.setCircleColor(0xff33bbee);
        disasterDetailPoiZListView.setHeadable(disasterDetailHeader);
        disasterDetailPoiZListView.setBackgroundColor(getResources().getColor(R.color.bg_all));
        disasterDetailPoiZListView.setDividerHeight(0);
        SimpleFooter footer = new SimpleFooter(getContext());
        footer.setCircleColor(0xff33bbee);
        disasterDetailPoiZListView.setFootable(footer);
        disasterDetailPoiZListView.setItemAnimForTopIn(R.anim.topitem_in);
        disasterDetailPoiZListView.setItemAnimForBottomIn(R.anim.bottomitem_in);
        // Pulling down runs getCheckroadList, which ends the refresh as either success or failure.
        disasterDetailPoiZListView.setOnRefreshStartListener(()-> getCheckroadList());
        disasterDetailPoiZListView.setOnLoadMoreStartListener(()->{});
        disasterDetailPoiZListView.setEmptyView(disasterDetailPoiListEmptyView);
        // Tapping the empty view starts a new refresh and hides the empty view.
        disasterDetailPoiListEmptyView.setOnClickListener(view->{
            disasterDetailPoiZListView.refresh();
            disasterDetailPoiListEmptyView.setVisibility(View.GONE);
        });
        DisasterPoiInfoHeaderView headerView = new DisasterPoiInfoHeaderView(getContext());
        disasterDetailPoiZListView.addHeaderView(headerView);
        // The adapter receives this same noUplist instance, which getCheckroadList later refills.
        adapter=new ZzhcPoiAdapter(MyApplication.getInstance(), getContext(),noUplist,disasterDetailPoiZListView);
        disasterDetailPoiZListView.setAdapter(adapter);
        disasterDetailPoiZListView.setOnItemClickListener((adapterView,view,i,l)->{
            MyToastUtil.showShort(getContext(),"点击灾毁点");
        });
        disasterDetailPoiZListView.refresh();
    }
    /**
     * Reloads the checks under this main record whose rcAddress is empty or null. The list is
     * refilled and the adapter notified only after the query, on the main thread.
     */
    private void getCheckroadList() {
        // Written on the IO thread and read only in the main-thread callback that follows onNext,
        // so the two threads never use it at the same time.
        final List<CimsRoadCheck> loadedList = new ArrayList<>();
        // The query runs on an IO thread. A SQLException ends the refresh as failed.
        Observable.create(emitter -> {
            // The database lookup sits inside the emitter, so it also runs on the IO thread.
            DBService<CimsRoadCheck> checkMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
            if (checkRoadMain != null) try {
                // quotes are doubled so the id cannot break out of the SQL literal
                String rcmId = String.valueOf(checkRoadMain.getRcmId()).replace("'", "''");
                // Example: an rcmId of 12 gives "where rcmId = '12' and (rcAddress = '' or
                // rcAddress is null)". Rows that have any address are left out.
                List<CimsRoadCheck> cimsRoadCheckList= checkMainDBService.queryDataBySql("select * from cims_road_check where rcmId = '" + rcmId +"' and (rcAddress = '' or rcAddress is null) ",checkMainDBService.getDao().getRawRowMapper());
                loadedList.addAll(cimsRoadCheckList);
            } catch (SQLException e) {
                e.printStackTrace();
                emitter.onError(e);
                return;
            }
            // The subscriber ignores this string; onNext only signals that loadedList is ready.
            // With a null record it still fires, which empties the list.
            emitter.onNext("载入checkmain记录成功");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Cleared and refilled rather than reassigned because the adapter holds this
                    // same list.
                    noUplist.clear();
                    noUplist.addAll(loadedList);
                    adapter.notifyDataSetChanged();
                    // The binding's unbind nulls this field. That can happen before this callback
                    // if the view is torn down while the query is still running.
                    if(disasterDetailPoiZListView!=null) {
                        disasterDetailPoiZListView.setRefreshSuccess("获取成功");
                        disasterDetailPoiZListView.stopLoadMore();
                    }
                }, throwable -> {
                    if(disasterDetailPoiZListView!=null) {
                        disasterDetailPoiZListView.setRefreshFail("获取失败");
                        disasterDetailPoiZListView.stopLoadMore();
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        disasterDetailMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        disasterDetailMapView.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids registering twice on a repeated onCreate; EventBus throws if a
        // subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disasterDetailMapView != null) {
            disasterDetailMapView.onDestroy();
        }
        // Undoes the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disasterDetailMapView != null) {
            disasterDetailMapView.onDestroy();
        }
    }
    //接收添加记录事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addRecord(CheckAddRecordEvent checkAddRecordEvent){
        // ThreadMode.MAIN delivers the event on the main thread, so the fragment can be started
        // from here. This handler reads checkRoadMain directly.
        CimsRoadCheck cimsRoadCheck = checkAddRecordEvent.getRoadCheck();
        ArrayList<String> titles = new ArrayList<>();
        // The three check types are passed on as "checkTypes" in this order.
        titles.add("起点");
        titles.add("中间点");
        titles.add("终点");
        Bundle bundle = new Bundle();
        //传递里程数据
        MilestoneInfo milestoneInfo = new MilestoneInfo();
        // Position, stake and road identity all come from the event's check record; only the road
        // name may be overridden below.
        milestoneInfo.setLatitude(cimsRoadCheck.getRcLat());
        milestoneInfo.setLongitude(cimsRoadCheck.getRcLong());
        milestoneInfo.setMilestoneNo(cimsRoadCheck.getrStake());
        milestoneInfo.setRoadName(cimsRoadCheck.getrName());
        milestoneInfo.setRoadCode(cimsRoadCheck.getrCode());
        milestoneInfo.setRoadId(cimsRoadCheck.getrId());
        String rcmName = checkRoadMain.getRcmName();
        // rcmName may be plain text or JSON. If it contains "roadName" it is parsed and its
        // roadName value replaces the name; optString gives "" when the key is missing. For
        // example, {"roadName":"X1"} gives X1. Plain text that only contains the word fails to
        // parse, the stack trace is printed, and the check's own road name stays.
        if (rcmName.contains("roadName")) {
            try {
                JSONObject jsonObject = new JSONObject(rcmName);
                rcmName = jsonObject.optString("roadName");
                milestoneInfo.setRoadName(rcmName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        bundle.putSerializable("Milestone", milestoneInfo);
        bundle.putString("areaCode",cimsRoadCheck.getRcAreaCode());
        // Links the new check to this main record by its id.
        bundle.putString("checkRoadMainId", checkRoadMain.getRcmId());//主表id
        // titles always holds three entries at this point, so checkTypes is always put.
        if (titles.size() > 0) {
            bundle.putStringArrayList("checkTypes",titles);
        }
        bundle.putString("bdSubsysid","disaster_check_common");
        bundle.putSerializable("cimsCheckRoad",checkAddRecordEvent.getRoadCheck());//灾毁对象
        NewQuickCheckFragment newQuickCheckFragment = new NewQuickCheckFragment();
        newQuickCheckFragment.setArguments(bundle);
        startFragment(newQuickCheckFragment);
    }
}
