/*
 * Shows locally stored road check main records that match a fixed query, and lets the user open or
 * delete each one. A refresh runs the query on an IO thread and fills the shared noUplist. Back on
 * the main thread it reloads the adapter and shows or hides the empty view. Tapping a row opens an
 * options dialog: details passes the record and bdSubsysid to the map fragment, while delete
 * removes the main row and its linked road checks, file-upload rows and GPS points, then drops the
 * row from the list. Each row binding starts a background count query whose result is applied only
 * if the row's TextView tag still matches.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DisasterUnUploadFragmentPlus extends BaseQMUIFragment {

    /**
     * These four fields are assigned by DisasterUnUploadFragmentPlus_ViewBinding and set back to
     * null by its unbind, so code that runs after unbind sees them as null.
     */
    @BindView(R.id.disaster_un_upload_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.disaster_un_upload_zListView)
    RecyclerView disasterHisZListView;
    @BindView(R.id.disaster_list_empty_view)
    ListEmptyView disasterListEmptyView;
    @BindView(R.id.disaster_up_upload_title_bar)
    CommonTitleBarView mTitleBar;
    /**
     * Filled on the IO thread by getCheckroadMainList and read on the main thread. The position i
     * from an item click indexes this list, which relies on the adapter having been filled from it
     * in the same order.
     */
    private List<CheckRoadMain> noUplist = new ArrayList<>();
    private DisasterUnUploadAdapter adapter;
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog mDeleteDialog;

    /**
     * Default kept when the arguments carry no bdSubsysid; it is forwarded to the detail map
     * fragment.
     */
    private String bdSubsysid = "disaster_check_common";

    /**
     * Writes bdSubsysid into the given bundle, so the caller's bundle is changed in place; a new
     * bundle is created when it is null. The fragment is then pushed through the caller's
     * startFragment.
     */
    public static void showDisasterUnUploadFragment(BaseQMUIFragment fragment, Bundle bundle, String bdSubsysid) {
        if (bundle == null) bundle = new Bundle();
        bundle.putString("bdSubsysid", bdSubsysid);
        DisasterUnUploadFragmentPlus checkUnUploadFragment = new DisasterUnUploadFragmentPlus();
        checkUnUploadFragment.setArguments(bundle);
        fragment.startFragment(checkUnUploadFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_disaster_un_upload_plus, null);
    }

    @Override
    protected void initContent() {
        // Expects arguments to be set, as showDisasterUnUploadFragment does. The default is
        // overridden only when the key is present.
        if (getArguments().containsKey("bdSubsysid")) {
            bdSubsysid = getArguments().getString("bdSubsysid");
            Log.e("tjl", bdSubsysid);
        }
        mTitleBar.setTitle("灾毁调查待上传");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The first load is delayed by 100 ms, so it fires after the refresh listener below is
        // registered and reaches getCheckroadMainList.
        refreshLayout.autoRefresh(100);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more is off because one query returns the whole list.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(v -> getCheckroadMainList());
        initlistView();
    }

    private void initlistView() {
        // Hides the empty view and refreshes; getCheckroadMainList shows it again if the list is
        // still empty.
        disasterListEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            disasterListEmptyView.setVisibility(View.GONE);
        });
        // Starts with no data; getCheckroadMainList fills it on each refresh.
        adapter = new DisasterUnUploadAdapter(getContext(), null);
        disasterHisZListView.setLayoutManager(new LinearLayoutManager(getContext()));
        disasterHisZListView.setAdapter(adapter);
        adapter.setOnItemClickListener((itemData, view, i) -> {
            // Created once and reused, but both options are reassigned on every click, so their
            // handlers capture the current position i.
            if (mCommonOptDialog == null)
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.setOption1("详情", v1 -> {
                mCommonOptDialog.dismiss();

                DisasterFinishMapFragmentPlus.showDisasterFinishMapFragment(DisasterUnUploadFragmentPlus.this, null, noUplist.get(i), bdSubsysid,false);

            }).setOption3("删除", v12 -> {
                // The record is taken when delete is chosen, so the confirm handler deletes this
                // record even if the list changes later.
                CheckRoadMain checkRoadMain = noUplist.get(i);
                String durationTimeStr = "" + checkRoadMain.getRcmStartTime();
                mDeleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("删除灾毁调查")
                        .setTxtSure("删除")
                        .setTxtCancel("取消")
                        .setContent("请确认是否删除 " + durationTimeStr + "采集的灾毁记录")
                        .setOnSureClickListener(v123 -> {
                            String id = checkRoadMain.getRcmId();
                            // The main row is deleted first; the child rows are then found through
                            // its rcmId.
                            DBService checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                            DBService checkRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                            DBService checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                            DBService fileUploadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                            try {
                                Log.e("tjl","删除checkRoadMain个数"+checkRoadMainDBService.deleteData(checkRoadMain));
                                List<CimsRoadCheck> checkRoads = checkRoadDBService.queryByColumn("rcmId", id);
                                if (checkRoads != null && checkRoads.size() > 0) {
                                    Log.e("tjl","删除CimsRoadCheck个数"+checkRoadDBService.deleteDatas(checkRoads));
                                    for (CimsRoadCheck checkRoad : checkRoads) { //删除文件记录
                                        // File rows are linked to a road check by tbName
                                        // 'cims_road_check' and tbid equal to its rcId.
                                        List<FileUploadTable> fileUploadTables = fileUploadDBService.queryDataBySql("select * from T_Local_File_Upload where tbName = 'cims_road_check'  and tbid = '" + checkRoad.getRcId() + "' ", fileUploadDBService.getDao().getRawRowMapper());
                                        if (fileUploadTables != null && fileUploadTables.size() > 0) {
                                            int deleteFileFag=fileUploadDBService.deleteDatas(fileUploadTables);
                                            Log.e("tjl","road_check的id="+checkRoad.getRcId()+"删除fileUploadTables个数"+deleteFileFag);
                                        }
                                    }
                                }

                                List<CheckGps> checkGps = checkGpsDBService.queryByColumn("rcmId", id);
                                if (checkGps != null && checkGps.size() > 0) {
                                    Log.e("tjl","删除checkGps个数"+checkGpsDBService.deleteDatas(checkGps));
                                }

                                // Reached only if no SQLException was thrown. The row then leaves
                                // both the list and the adapter; on failure the list is unchanged.
                                // The finally block closes the dialog in both cases.
                                MyToastUtil.showShort(getContext(), "删除成功");
                                noUplist.remove(i);
                                adapter.notifyDataSetChanged();
                            } catch (SQLException e) {
                                e.printStackTrace();
                                MyToastUtil.showShort(getContext(), "删除失败");
                            } finally {
                                mDeleteDialog.dismiss();
                            }

                        })
                        .setOnCancleClickListener(v13 -> {
                        });
                // The confirmation dialog is shown before the options dialog is dismissed.
                mDeleteDialog.show();
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.show();
        });
    }

    /**
     * A non-static inner class, so it can reach the item click listener set in initlistView
     * through setOnItemClick.
     */
    public class DisasterUnUploadAdapter extends BaseRvAdapter<CheckRoadMain> {
        public Context context;

        public DisasterUnUploadAdapter(Context context, List<CheckRoadMain> checkRoadMainList) {
            super(context, R.layout.item_disaster_un_upload, checkRoadMainList);
            this.context = context;
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, CheckRoadMain checkRoadMain) {
            TextView top_txt = (TextView) commViewHolder.getView(R.id.disaster_road_name_txt);
            TextView disaster_roadcode_txt = (TextView) commViewHolder.getView(R.id.disaster_roadcode_txt);
            TextView disaster_date_txt = (TextView) commViewHolder.getView(R.id.disaster_date_txt);
            TextView top_txt_mile_count = (TextView) commViewHolder.getView(R.id.disaster_mile_txt);
            TextView disaster_poi_count = (TextView) commViewHolder.getView(R.id.disaster_poi_count);

            // A null mileage shows as "0.0". Otherwise the value is divided by 1000 before
            // formatting, e.g. 12345 becomes 12.345.
            String mileage = "0.0";
            if (checkRoadMain.getMileage() != null)
                mileage = "" + Constants.df3.format(checkRoadMain.getMileage() / 1000.0);
            top_txt.setText("路线" + commViewHolder.getIndex() + "\b\b" + mileage);
            // Shown as the start time and the end time joined by "--".
            String dateStr = checkRoadMain.getRcmStartTime() + "--" + checkRoadMain.getRcmEndTime();

            disaster_date_txt.setText(dateStr);
            checkRoadMain.getRcmName();
            disaster_roadcode_txt.setText(checkRoadMain.getRoadcode());
            top_txt.setText(checkRoadMain.getRoadType());
            top_txt_mile_count.setText(mileage + " KM");
            // Fills the count asynchronously; the text view keeps its previous text until the
            // query returns.
            getDisPoiCount(checkRoadMain.getRcmId(), disaster_poi_count);

            // Passes the holder index, which the fragment's item click listener uses as i to index
            // noUplist.
            setOnItemClick(checkRoadMain, commViewHolder.getConvertView(), commViewHolder.getIndex());
        }


        /**
         * Counts the road checks under rcmId whose rcAddress is empty or null, then shows that
         * count in textView. The tag is set first because views are reused: if a view bound for
         * record A is rebound for B before A's query ends, the tag now holds B and A's result is
         * dropped. If the query throws, nothing is emitted and the text stays as it was.
         */
        private void getDisPoiCount(String rcmId, TextView textView) {
            textView.setTag(R.id.tag_first, rcmId);
            Observable.create((ObservableOnSubscribe<List<CimsRoadCheck>>) emitter -> {
                DBService cimsRoadCheckDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                try {
                    List<CimsRoadCheck> cimsRoadChecks = cimsRoadCheckDbService.queryDataBySql("select * from cims_road_check where rcmId = '" + rcmId + "' and (rcAddress = '' or rcAddress is null) ", cimsRoadCheckDbService.getDao().getRawRowMapper());
                    emitter.onNext(cimsRoadChecks);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(cimsRoadCheckList -> {
                        if (TextUtils.equals(rcmId, (String) textView.getTag(R.id.tag_first))) {
                            textView.setText("" + cimsRoadCheckList.size());
                        }
                    });
        }
    }

    private void getCheckroadMainList() {
        // Cleared on the calling thread before the background query appends the new rows.
        noUplist.clear();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {

            DBService checkRoadMainDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            List<CheckRoadMain> checkRoadMainList;
            try {
                // Keeps rows whose updateFlag is non-negative and not 9 and whose rcmType is 7,
                // newest rcmStartTime first.
                checkRoadMainList = checkRoadMainDb.queryDataBySql("select * from cims_road_check_main where updateFlag != 9 and updateFlag>=0 and rcmType = 7  ORDER BY rcmStartTime DESC  ", checkRoadMainDb.getDao().getRawRowMapper());
                noUplist.addAll(checkRoadMainList);
            } catch (java.sql.SQLException e) {
                e.printStackTrace();
            }
            // Emitted even when the query failed, so the refresh still finishes and the empty view
            // still updates.
            emitter.onNext("");
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    adapter.clearAll();
                    adapter.addData(noUplist);
                    // The view fields are null after unbind, and this guard skips the UI update in
                    // that case.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        disasterListEmptyView.setVisibility(noUplist.size() > 0 ? View.GONE : View.VISIBLE);
                    }
                });
    }

}
