/*
 * Lists locally stored road-section collection records that are still waiting for upload, reading
 * them from the database on an RxJava IO thread and showing them in a pull-to-refresh
 * RecyclerView. The list is reloaded on resume, on pull-to-refresh and after a delete, each time
 * through getCheckroadMainList, which replaces the adapter's contents on the main thread. Tapping
 * a row opens an options dialog: the detail option pushes a detail fragment with the record as an
 * argument, and the delete option asks for confirmation, removes the record and its GPS cache
 * rows, then reloads. Each row also counts its cached GPS points with its own background query.
 */
package com.elbetra.feature.cqjl.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.cqjl.entity.CqjlBaseRoadSectionCollect;
import com.elbetra.feature.cqjl.entity.CqjlGpsCache;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

/**
 * The view fields below are filled by the companion _ViewBinding class and set back to null by its
 * unbind, so the asynchronous callbacks check refreshLayout before touching views.
 */
public class CqjlCollectUnUploadFragment extends BaseQMUIFragment {

    @BindView(R.id.cqjl_collect_un_upload_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.cqjl_collect_un_upload_zListView)
    RecyclerView disasterHisZListView;
    /**
     * Created once in initListView with no data and reused; every reload clears and refills it.
     */
    private CqjlUnUploadAdapter adapter;

    @BindView(R.id.cqjl_collect_list_empty_view)
    ListEmptyView disasterListEmptyView;

    @BindView(R.id.cqjl_collect_up_upload_title_bar)
    CommonTitleBarView mTitleBar;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_cqjl_collect_un_upload_plus, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("待上传");
        mTitleBar.setBackClickListener(v -> onBackPressed());

        // The refresh starts after a 20 ms delay, so the OnRefreshListener registered a few lines
        // later is already in place and runs getCheckroadMainList.
        refreshLayout.autoRefresh(20);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more is off because the query returns the whole list in one pass.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getCheckroadMainList();
        });
        initlistView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume in addition to the initial autoRefresh, so the first display can
        // query the database twice.
        getCheckroadMainList();
    }

    /**
     * The options dialog is created lazily on the first tap and reused; the delete dialog is
     * rebuilt for each delete.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog mDeleteDialog;

    private void initlistView() {

        // Tapping the empty view hides it and starts a refresh; the subscriber shows it again if
        // the reloaded list is still empty.
        disasterListEmptyView.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            disasterListEmptyView.setVisibility(View.GONE);
        });
        adapter = new CqjlUnUploadAdapter(getContext(), null);
        disasterHisZListView.setLayoutManager(new LinearLayoutManager(getContext()));
        disasterHisZListView.setAdapter(adapter);
        // Each tap sets the options again with handlers that read adapter.getItem(i) for the
        // tapped position i when they are pressed.
        adapter.setOnItemClickListener((CqjlBaseRoadSectionCollect variable, View view, int i) -> {
            if (mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            mCommonOptDialog
                    .setOption1("详情", v -> {
                        mCommonOptDialog.dismiss();
                        CqjlCollectDetailFragment vegetableFragment = new CqjlCollectDetailFragment();
                        Bundle bundle2 = new Bundle();
                        // Passed under the key "baseRoadSection", so the detail fragment must read
                        // that key; putSerializable needs the entity to be Serializable.
                        bundle2.putSerializable("baseRoadSection",adapter.getItem(i));
                        vegetableFragment.setArguments(bundle2);
                        startFragment(vegetableFragment);
                    });

            mCommonOptDialog
                    .setOption3("删除", v -> {

                        CqjlBaseRoadSectionCollect checkRoadMain = adapter.getItem(i);
                        // The record's start time is shown in the confirmation text so the user
                        // can tell which record is being deleted.
                        String checkRoadMainTime = checkRoadMain.getrStartTime();
                        mDeleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                .setTitle("删除").setTxtSure("删除").setTxtCancel("取消")
                                .setContent("请确认是否删除 " + checkRoadMainTime + "采集的记录").setOnSureClickListener(v1 -> {
                                    //删除
                                    String rsId = checkRoadMain.getRsId();
                                    // Two services are needed because the record and its GPS
                                    // points live in separate tables: the collect table and
                                    // cqjl_gps_cache.
                                    DBService dbCrM = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
                                    DBService dbsCache = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
                                    try {

                                        // The returned row count is only logged; the cache delete,
                                        // toast and reload run whatever it is.
                                        int i1 = dbCrM.deleteData(checkRoadMain);

                                        Log.e("tjl","删除checkRoadMain个数"+i1);

                                        // 转义单引号，避免拼接进 SQL 的编号破坏语句
                                        dbsCache.executeSql("delete from cqjl_gps_cache where rstId='" + String.valueOf(rsId).replace("'", "''") + "'");
                                        MyToastUtil.showShort(getContext(), "删除成功");
                                        // Reloads only after both deletes succeed; a SQLException
                                        // skips to the failure toast instead.
                                        getCheckroadMainList();

                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                        MyToastUtil.showShort(getContext(), "删除失败:"+e.getMessage());
                                    }finally {
                                        // Runs on success and failure alike, so the confirmation
                                        // never stays open after the sure button.
                                        mDeleteDialog.dismiss();
                                    }
                                }).setOnCancleClickListener(v1 -> {
                                });
                        mDeleteDialog.show();

                        // The options dialog is dismissed after the confirmation is shown.
                        mCommonOptDialog.dismiss();
                    });
            mCommonOptDialog.show();
        });
    }


    /**
     * Queries in the background and emits a single list; a SQLException goes to onError, which
     * marks the refresh as failed and shows the message.
     */
    private void getCheckroadMainList() {
        Observable<List<CqjlBaseRoadSectionCollect>> observable = Observable.create(emitter -> {
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlBaseRoadSectionCollect.class);
            List<CqjlBaseRoadSectionCollect> list = null;
            try {
                // Keeps rows whose updateFlag is at least 0 and not 9, newest start time first;
                // flags 0, 1, 9 and -1 would leave only the 0 and 1 rows.
                String sql = "select * from cqjl_base_road_section_collect where updateFlag != 9 and updateFlag>=0   ORDER BY rStartTime DESC  ";
                // The DAO's raw row mapper turns each result row into a
                // CqjlBaseRoadSectionCollect.
                list = dbService.queryDataBySql(sql,dbService.getDao().getRawRowMapper());
                emitter.onNext(list);
            } catch (SQLException excp) {
                excp.printStackTrace();
                emitter.onError(excp);
            }
        });

        observable.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Clearing before adding replaces the rows, so repeated reloads never duplicate
            // entries.
            adapter.clearAll();
            adapter.addData(list);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                // The empty view shows only when the query returned zero rows.
                disasterListEmptyView.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);

            }
        }, excp -> {
            if (refreshLayout != null) {
                // finishRefresh(false) ends the header animation as a failed refresh.
                refreshLayout.finishRefresh(false);
                MyToastUtil.showShort(getContext(), "加载失败"+excp.getMessage());
            }
        });
    }

    /**
     * Inner adapter that binds each record to item_cqjl_collect_un_upload and starts a GPS point
     * count for every bound row.
     */
    public class CqjlUnUploadAdapter extends BaseRvAdapter<CqjlBaseRoadSectionCollect> {
        public Context context;

        public CqjlUnUploadAdapter(Context context, List<CqjlBaseRoadSectionCollect> data) {
            super(context, R.layout.item_cqjl_collect_un_upload, data);
            this.context = context;
        }

        @Override
        public void bindView(CommViewHolder holder, CqjlBaseRoadSectionCollect cqjlBaseRoadSectionCollect) {
            TextView roadNameTxt = holder.getView(R.id.cqjl_collect_un_upload_road_name_txt);
            TextView roadCodeTxt = holder.getView(R.id.cqjl_collect_un_upload_roadcode_txt);
            TextView dateTxt = holder.getView(R.id.cqjl_collect_un_upload_date_txt);
            TextView mileTxt = holder.getView(R.id.cqjl_collect_un_upload_mile_txt);
            TextView poiCountTxt = holder.getView(R.id.cqjl_collect_un_upload_poi_count);
            // Shows "0.000" when mileage is null; otherwise the value is formatted with
            // Constants.df3, and the division by 1.0 leaves it unchanged.
            String mile = "0.000";
            if(cqjlBaseRoadSectionCollect.getrMileage() != null){
                mile = Constants.df3.format(cqjlBaseRoadSectionCollect.getrMileage().floatValue() / (float) 1.0);
            }
            // The time range is shown as start~end from the record's stored strings.
            dateTxt.setText(cqjlBaseRoadSectionCollect.getrStartTime()+"~"+cqjlBaseRoadSectionCollect.getrEndTime());

            String serverName = cqjlBaseRoadSectionCollect.getRsName();

            roadCodeTxt.setText("编号:"+cqjlBaseRoadSectionCollect.getrCode());
            roadNameTxt.setText("路线:"+cqjlBaseRoadSectionCollect.getRsName());
            mileTxt.setText(mile + " KM");
            getDisPoiCount(cqjlBaseRoadSectionCollect.getRsId(),poiCountTxt);



            setOnItemClick(cqjlBaseRoadSectionCollect, holder.getConvertView(), holder.getIndex());
        }

        /**
         * Counts the cqjl_gps_cache rows whose rstId equals the record's rsId and writes the count
         * into the given TextView when the query finishes.
         */
        private void getDisPoiCount(String hdId,TextView count){
            // RecyclerView reuses row views, so a TextView can be rebound before an earlier query
            // returns; the fresh token set as its tag lets only the latest query write.
            final Object token = new Object();
            count.setTag(token);
            Observable.create((ObservableOnSubscribe<List<CqjlGpsCache>>) emitter -> {

                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CqjlGpsCache.class);
                List<CqjlGpsCache> list = null;
                try {
                    // 转义单引号，避免拼接进 SQL 的编号破坏语句
                    list = dbService.queryDataBySql("select * from cqjl_gps_cache where rstId = '"+String.valueOf(hdId).replace("'", "''")+"'",dbService.getDao().getRawRowMapper());
                    // If the query throws, the error is only printed and nothing is emitted, so
                    // the TextView keeps whatever text it had.
                    emitter.onNext(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(poiAllList -> {
                // Example: row A binds and sets token A, the view is recycled for row B with token
                // B, then A's result arrives; the tag is B, so A's count is dropped.
                if (count.getTag() == token) {
                    count.setText(poiAllList.size() + "");
                }

            });
        }
    }
}
