/*
 * Shows the pending local route records in a pull-to-refresh list and lets the user open or delete
 * each one. getCheckroadMainList loads rows with the same updateFlag filter as the main screen on
 * an IO thread, then replaces the adapter data and toggles the empty view. Each row's adapter
 * binding also loads the count of gps_cache rows for that record's rId in the background. Tapping
 * a row opens an options dialog. Details passes the record to GpsCollectDetailFragment. Delete
 * asks for confirmation, removes the record and its gps_cache rows, then reloads the list.
 */
package com.elbetra.feature.gpscollect.fragment;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.gpscollect.entity.BaseRoadCollect;
import com.elbetra.feature.gpscollect.entity.GpsCache;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.List;

public class GpsCollectUnUploadFragment extends BaseQMUIFragment {
    @BindView(R.id.gps_collect_up_upload_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.gps_collect_un_upload_zListView)
    RecyclerView disasterHisZListView;
    @BindView(R.id.gps_collect_list_empty_view)
    ListEmptyView disasterListEmptyView;
    @BindView(R.id.gps_collect_un_upload_refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Confirmation dialog for deleting a record, rebuilt on every delete choice.
     */
    private SureCancelDialog mDeleteDialog;
    private DisasterUnUploadAdapter adapter;
    /**
     * Options dialog, created lazily once and then reused for every row tap.
     */
    private CommonOptionsDialog mCommonOptDialog;

    @Override
    protected View onCreateViewPlus() { return LayoutInflater.from(getContext()).inflate(R.layout.fragment_gps_collect_un_upload_plus, null); }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("待上传");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // Starts the header's refresh animation after a 20 ms delay. finishRefresh in
        // getCheckroadMainList ends it once data arrives.
        refreshLayout.autoRefresh(20);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Load-more is off because one query returns every matching row.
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
        // Reloads on every resume, so records added or changed on other screens show up.
        getCheckroadMainList();
    }

    /**
     * Doubles single quotes so the value can be embedded in a quoted SQL literal.
     */
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private void initlistView() {
        // Tapping the empty view starts a refresh and hides it. The reload shows it again if the
        // list is still empty.
        disasterListEmptyView.setOnClickListener(v -> { refreshLayout.autoRefresh(); disasterListEmptyView.setVisibility(View.GONE); });
        // The adapter starts empty; getCheckroadMainList supplies its data.
        adapter = new DisasterUnUploadAdapter(getContext(), null);
        disasterHisZListView.setLayoutManager(new LinearLayoutManager(getContext()));
        disasterHisZListView.setAdapter(adapter);
        adapter.setOnItemClickListener((item, v, position) -> {

            if(mCommonOptDialog == null) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            }
            // Both options are set again on every tap so their lambdas capture the position of the
            // row just tapped.
            mCommonOptDialog.setOption1("详情", v0 -> {
                mCommonOptDialog.dismiss();
                GpsCollectDetailFragment gpsCollectDetailFragment = new GpsCollectDetailFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("BaseRoadCollect", adapter.getItem(position));
                gpsCollectDetailFragment.setArguments(bundle1);
                startFragment(gpsCollectDetailFragment);

            }).setOption3("删除", v1 -> {
                // The record is captured when delete is chosen, so the confirmation deletes that
                // object even if the list reloads in between.
                BaseRoadCollect checkroadMain = adapter.getItem(position);
                // Despite its name, this holds the creation time, which the confirmation text uses
                // to identify the record.
                String rName = checkroadMain.getrCreateTime();
                mDeleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("删除")
                        .setTxtSure("删除")
                        .setTxtCancel("取消")
                        .setContent("请确认是否删除 " + rName + "采集的记录")
                        .setOnSureClickListener(v0 -> {
                            String rId = checkroadMain.getrId();
                            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadCollect.class);
                            DBService gpsCacheService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsCache.class);

                            try {
                                // Deletes the record row synchronously on the main thread and logs
                                // how many rows were removed.
                                int i = dbService.deleteData(checkroadMain);
                                Log.e("GpsCollect", "删除checkRoadMain个数"+i);

                                // Removes every cached GPS point that carries the same rId.
                                // escapeSql turns a'b into a''b so the quote stays inside the
                                // literal.
                                gpsCacheService.executeSql("delete from gps_cache where rId='" + escapeSql(rId) + "'");

                                // The toast and reload happen only when both statements succeed.
                                // An SQLException from either one goes to the catch block instead.
                                MyToastUtil.showShort(getContext(), "删除成功");

                                getCheckroadMainList();

                            } catch (SQLException throwables) {
                                throwables.printStackTrace();
                                MyToastUtil.showShort(getContext(), "删除失败:" + throwables.getMessage());
                            } finally {
                                // The confirmation closes on both success and failure.
                                mDeleteDialog.dismiss();
                            }


                        })
                        .setOnCancleClickListener(v0 -> {

                        });
                mDeleteDialog.show();

                // The options dialog closes as soon as the confirmation opens.
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.show();
        });

    }

    private void getCheckroadMainList() {
        Observable.create((ObservableOnSubscribe<List<BaseRoadCollect>>) e -> {
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadCollect.class);

            try {
                String sql = "select * from base_road_collect where updateFlag != 9 and updateFlag>=0  " +
                        " ORDER BY rCreateTime DESC  ";
                List<BaseRoadCollect> checkRecordLists = dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper());
                e.onNext(checkRecordLists);
            } catch (SQLException throwables) {
                throwables.printStackTrace();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Clearing before adding makes each load replace the rows instead of appending
                    // to them.
                    adapter.clearAll();
                    adapter.addData(value);
                    // The field is null after unbind, so UI updates are skipped once the view is
                    // destroyed. The empty view is shown only when zero rows come back.
                    if(refreshLayout != null) {
                        refreshLayout.finishRefresh();
                        disasterListEmptyView.setVisibility(value.size() > 0 ? View.GONE : View.VISIBLE);
                    }

                });
    }


    /**
     * Binds one pending record per row, reading values straight from the BaseRoadCollect entity.
     */
    public class DisasterUnUploadAdapter extends BaseRvAdapter<BaseRoadCollect> {
        public Context context;

        public DisasterUnUploadAdapter(Context context, List<BaseRoadCollect> datas) {
            super(context, R.layout.item_gps_collect_un_upload, datas);
            this.context = context;
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void bindView(CommViewHolder holder, BaseRoadCollect item) {
            TextView cRoadName = holder.getView(R.id.gps_collect_un_upload_road_name_txt);
            TextView cRoadCode = holder.getView(R.id.gps_collect_un_upload_roadcode_txt);
            TextView gpsCollectDate = holder.getView(R.id.gps_collect_un_upload_date_txt);
            TextView gpsCollectMile = holder.getView(R.id.gps_collect_un_upload_mile_txt);
            TextView gpsCollectCount = holder.getView(R.id.gps_collect_un_upload_poi_count);

            Float rMileage = item.getrMileage();

            Float f = rMileage;
            // A null mileage shows "0.000"; any other value is formatted with Constants.df3.
            String gpsCollectSumMileage = rMileage ==null? "0.000" : Constants.df3.format(f/1);
            // Shows the creation time and end time joined by "~".
            gpsCollectDate.setText(item.getrCreateTime()+"~"+item.getrEndTime());

            String subNo1 = item.getrName();

            cRoadCode.setText("编号:" + item.getrId());
            cRoadName.setText("路线:" + item.getrName());
            gpsCollectMile.setText(gpsCollectSumMileage+" KM");

            // The point count arrives later on another thread, so the view shows its previous text
            // until then.
            getDisPoiCount(item.getrId(), gpsCollectCount);

            // Gives the item, row view and holder index to the base adapter's click handling. That
            // index is the position the options dialog later reads.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }

        private void getDisPoiCount(String rId, TextView gpsCollectCount) {
            // Tags the view with the rId it is bound to. When a recycled view is rebound to
            // another row, a late result for the old rId can then be recognized and dropped.
            gpsCollectCount.setTag(R.id.gps_collect_un_upload_poi_count, rId);
            Observable.create((ObservableOnSubscribe<List<GpsCache>>) e -> {
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsCache.class);

                try {
                    // The count is the size of the full list of matching rows. rId is
                    // quote-escaped before it is placed in the literal.
                    String sql = "select * from gps_cache where rId = '"+escapeSql(rId)+"'";
                    List<GpsCache> gpsLists = dbService.queryDataBySql(sql, dbService.getDao().getRawRowMapper());
                    e.onNext(gpsLists);
                } catch (Exception ee) {
                    ee.printStackTrace();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> {
                        Object boundId = gpsCollectCount.getTag(R.id.gps_collect_un_upload_poi_count);
                        // Null-safe match of rId against the current tag. Example: a view bound
                        // for "A" is rebound to "B"; when A's result arrives, the tag is "B" and
                        // the result is ignored.
                        if (rId == null ? boundId == null : rId.equals(boundId)) {
                            gpsCollectCount.setText(value.size() + "");
                        }
                    });
        }
    }


}
