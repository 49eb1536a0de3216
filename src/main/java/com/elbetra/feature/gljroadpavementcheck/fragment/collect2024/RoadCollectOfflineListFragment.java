/*
 * Shows the offline road pavement check tasks stored in the local database and lets the user start
 * collecting on one or delete it. The isReviewData argument picks which tasks appear. Each refresh
 * runs loadData, which reads and filters tasks on an io thread, then sorts them, applies the
 * search keyword and fills the adapter on the main thread. Starting a task looks for its latest
 * saved record of the matching type. If one exists, the user chooses to continue it or to restart,
 * and restarting deletes the record and its GPS rows after a second confirmation. Either way the
 * flow ends in toCollectFragment.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.fragment.review2024.RoadCollectReview2024Fragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 离线道路采集任务列表
 */
public class RoadCollectOfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.road_collect_offline_title_bar)
    CommonTitleBarView mTitleBarView;


    @BindView(R.id.road_collect_offline_list_recyclerView)
    RecyclerView mRvList;


    @BindView(R.id.road_collect_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;


    @BindView(R.id.road_collect_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Rebuilt on every item click, so the option callbacks always dismiss the dialog for the
     * tapped task.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private SureCancelDialog sureCancelDialog;
    /**
     * Current search text, set by the title bar search listener and read by each loadData pass;
     * empty means no keyword filtering.
     */
    private String keyWords = "";


    /**
     * Shared by continueCheck and reCollectNoticeAgain, so it holds whichever confirmation was
     * created last; reCollect's subscriber dismisses it again.
     */
    private SureCancelDialog deleteDialog;

    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * Loading tip shown while deleteOfflineWork runs; both that method and doClick's finally block
     * dismiss it if it is still showing.
     */
    private QMUITipDialog tipDialog = null;



    /**
     * Passes isReviewData through the arguments bundle; initContent reads it back with a default
     * of 0.
     */
    public static void showRoadCollectOfflineListFragment(BaseQMUIFragment fragment, Integer isReviewData) {
        Bundle bundle = new Bundle();
        RoadCollectOfflineListFragment fragment2 = new RoadCollectOfflineListFragment();
        bundle.putInt("isReviewData",isReviewData);
        fragment2.setArguments(bundle);
        fragment.startFragment(fragment2);
    }

    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(v -> {
                });
        sureCancelDialog.show();
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so the base fragment decides where the view is attached.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fra_roadcollect_offline_list, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects changes made by the collection screens
        // after returning to it.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    /**
     * Used only by deleteOfflineWork; loadData opens its own service for reads.
     */
    private DBService<GljRoadPavementCheckTask> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class);

    /**
     * 1 selects review mode, and any other value selects ordinary collection; it controls both the
     * list filter and the record type in startCheck.
     */
    private int isReviewData;

    @Override
    protected void initContent() {
        Bundle bundle = getArguments();
        isReviewData = bundle.getInt("isReviewData", 0);

        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入路线名称");
        // Stores the new keyword before refreshing, because the refresh callback reads the field
        // rather than a parameter.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every pull or auto refresh replaces the list, since loadData(true) clears the adapter
        // first.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
        });
        // Only pull-to-refresh is used, because loadData reads every task in one pass.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        refreshLayout.autoRefresh(50);
        // Stays visible until the first load completes; loadData then sets it according to the
        // item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // A tap and a long press both open the same options dialog.
        taskRvAdapter.setOnItemClickListener((data, view, index) -> {
            doClick(data, view, index);
        });
        taskRvAdapter.setmOnItemLongClickListener((data, view, index) -> {
            doClick(data, view, index);
        });
        mRvList.setAdapter(taskRvAdapter);
        // Hides the search keyboard on any touch, and returns false so the RecyclerView still
        // receives the event for scrolling and clicks.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });
    }

    private void doClick(GljRoadPavementCheckTask data, View view, int index) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", item -> {
            startCheck(data);
            mCommonOptDialog.dismiss();
        });

        // The options dialog is dismissed before deletion starts, so only the loading tip is on
        // screen while it runs.
        mCommonOptDialog.setOption3("删除离线任务", item -> {
            mCommonOptDialog.dismiss();
            try {
                deleteOfflineWork(data);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "删除离线任务失败," + e.getMessage());
            } finally {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }

        });
        mCommonOptDialog.show();
    }

    /**
     * Runs on the calling (main) thread: it shows a loading tip, deletes the task row and triggers
     * a refresh so the list drops it.
     */
    private void deleteOfflineWork(GljRoadPavementCheckTask taskInfo) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();

        // The returned count decides the toast: any value above 0 reports success, and 0 reports
        // failure.
        int deletespne = collectTaskInfoDBService.deleteData(taskInfo);
        MyToastUtil.showShort(getContext(), "删除" + (deletespne > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * Picks the record type from the fragment mode, not from the task itself.
     */
    private void startCheck(GljRoadPavementCheckTask data) {
        DBService<GljRoadPavementCheckRecord> djRecordDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
        List<GljRoadPavementCheckRecord> djRecords = new ArrayList<>();
        try {
            String typeString = isReviewData == 1 ? "市州复核":"区县采集";
            // Returns at most one row: the newest record (by startTime) for this task id and type
            // whose updateFlag is neither 0 nor 9.
            djRecords = djRecordDb.getDao().queryRaw("select * from glj_road_pavement_check_record where fid = ? and type = ? and updateFlag != 9 and updateFlag != 0  order by startTime desc limit 1", djRecordDb.getDao().getRawRowMapper(), String.valueOf(data.getTaskId()), typeString).getResults();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("tjl", "查询数据出错" + e.getMessage());
        }
        // If the query throws, djRecords stays the empty list, so the flow falls through to a
        // fresh collection.
        if (CollectionUtil.isNotEmpty(djRecords)) {

            continueCheck(data, djRecords.get(0));
        } else {
            toCollectFragment(data, null);
        }
    }


    /**
     * Second confirmation before restarting; only the confirm button leads to reCollect, and
     * cancel leaves the saved record untouched.
     */
    private void reCollectNoticeAgain(GljRoadPavementCheckTask taskInfo, GljRoadPavementCheckRecord djRecordInfo) {
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("再次提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContentFormHtml("再次提示,重新开始后:<b><font color=\"#eb0000\">历史数据将不能恢复</font></b>请确认是否重新采集?")
                .setOnSureClickListener(v -> {
                    // Dismissed before the background deletion starts.
                    deleteDialog.dismiss();
                    reCollect(taskInfo, djRecordInfo);
                })
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }

    /**
     * Deletes the saved record and its GPS points on an io thread, then opens a fresh collection
     * on the main thread.
     */
    private void reCollect(GljRoadPavementCheckTask taskInfo, GljRoadPavementCheckRecord djRecordInfo) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                DBService<GljRoadPavementCheckRecord> djRecordDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                DBService<GljRoadPavementCheckGps> gpsDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);

                try {
                    // Deletes by recordId, so only the one record passed in is removed, not other
                    // records of the same task.
                    int opisNum = djRecordDb.getDao().executeRaw("delete from glj_road_pavement_check_record where recordId=?", String.valueOf(djRecordInfo.getRecordId()));
                    Log.e("tjl", "删除GljRoadPavementCheckRecord个数=" + opisNum);
                    // GPS rows point to their record through fid, which is matched against the
                    // record's recordId.
                    int picNum = gpsDb.getDao().executeRaw("delete from glj_road_pavement_check_gps where fid=?", String.valueOf(djRecordInfo.getRecordId()));
                    Log.e("tjl", "删除Gps个数=" + picNum);
                } catch (Exception e) {

                }


                // Also runs when a delete throws, because the inner catch absorbs the error; the
                // fresh collection screen then opens either way.
                emitter.onNext("删除成功");
            } catch (Exception e) {
                MyToastUtil.showShort(getContext(), "处理失败，请重试！");
            }
        }).compose(new ObservableTransformer<String, String>() {
            @Override
            public ObservableSource<String> apply(Observable<String> upstream) {
                // Database work runs on the io scheduler, and the result is handled on the main
                // thread where the UI may be touched.
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }).subscribe(orderOperateResp -> {
            deleteDialog.dismiss();
            // Passing null starts a new record instead of resuming the deleted one.
            toCollectFragment(taskInfo, null);
        });
    }

    /**
     * The sure button resumes the existing record, and the cancel button leads to the restart path
     * through a second confirmation.
     */
    private void continueCheck(GljRoadPavementCheckTask data, GljRoadPavementCheckRecord djRecordInfo) {
        String startTime = djRecordInfo.getStartTime();
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContentFormHtml("本地有开始于:<font color=\"#0060FF\"> " + startTime + " </font>未完成的历史记录,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    toCollectFragment(data, djRecordInfo);
                })
                .setOnCancleClickListener(v -> reCollectNoticeAgain(data, djRecordInfo));
        deleteDialog.show();
    }


    /**
     * Branches on the task's own isReviewCollect flag (1 opens the review screen, and null or
     * anything else opens the collect screen), not on the fragment's isReviewData.
     */
    private void toCollectFragment(GljRoadPavementCheckTask data, GljRoadPavementCheckRecord djRecordInfo) {
        if (data.getIsReviewCollect() != null && data.getIsReviewCollect() == 1) {
            RoadCollectReview2024Fragment.showRoadCollectReview2024Fragment(RoadCollectOfflineListFragment.this, data, djRecordInfo);
        } else {
            RoadCollect2024Fragment.showSafetyCollectFragmentForCollect2024(RoadCollectOfflineListFragment.this, data, djRecordInfo);

        }

    }

    /**
     * 加载本地离线任务
     */
    private void loadData(boolean isRefresh) {

        // isRefresh decides whether the adapter is cleared first and whether the refresh animation
        // is finished; every caller here passes true.
        Observable.create((ObservableOnSubscribe<List<GljRoadPavementCheckTask>>) emitter -> {

            try {
                DBService<GljRoadPavementCheckTask> checktaskDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class);
                List<GljRoadPavementCheckTask> list = checktaskDb.queryAll();
                // Review mode keeps tasks with isReviewCollect == 1, and normal mode keeps null or
                // 0. For example, a task with isReviewCollect 2 appears in neither mode.
                List<GljRoadPavementCheckTask> res = list.stream().filter(e -> {
                    if (isReviewData == 1) {
                        if (e.getIsReviewCollect() != null && e.getIsReviewCollect() == 1) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {

                        if (e.getIsReviewCollect() == null || e.getIsReviewCollect() == 0) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                }).collect(Collectors.toList());
                emitter.onNext(res);
            } catch (Exception e) {
                e.printStackTrace();
                // On any read error an empty list is still emitted, so the refresh finishes and
                // the empty view is shown.
                emitter.onNext(new ArrayList<>());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    data.forEach(e -> {
                        // Runs on the main thread for every loaded task, before sorting and
                        // binding.
                        e.calculateDistance();
                    });
                    // Relies on GljRoadPavementCheckTask's natural ordering; the list from the
                    // stream collector is modified in place.
                    Collections.sort(data);
                    if (isRefresh) {
                        taskRvAdapter.clearAll();
                    }
                    // Case-sensitive substring match on road name or road code. For example,
                    // keyword "G1" keeps a task with code "G105".
                    if (!TextUtils.isEmpty(keyWords)) {
                        List<GljRoadPavementCheckTask> filterData = data.stream()
                                .filter(e -> {
                                    return e.getRoadName().contains(keyWords) || e.getRoadCode().contains(keyWords);
                                })
                                .collect(Collectors.toList());
                        taskRvAdapter.addData(filterData);
                    } else {
                        taskRvAdapter.addData(data);
                    }
                    if (isRefresh) {
                        // Ends the header animation after 200 ms, marked as successful and with no
                        // "no more data" state.
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // Checks the adapter count after filtering, so a keyword with no matches also
                    // shows the empty view.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                });


    }

    private void showResultFromLocal(GljRoadPavementCheckTask data) {


    }

    /**
     * Binds one task per row, showing route, distance, area and the completion details.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljRoadPavementCheckTask> {


        public SafetyCollectTaskRvAdapter(Context context, List<GljRoadPavementCheckTask> mData) {
            super(context, R.layout.item_road_check_offline_item, mData);
        }

        @Override
        public void bindView(CommViewHolder holder, GljRoadPavementCheckTask data) {
            TextView road_collect_offline_rname_txt = holder.getView(R.id.road_collect_offline_rname_txt);
            TextView road_collect_offline_status_txt = holder.getView(R.id.road_collect_offline_status_txt);
            TextView road_collect_offline_area_txt = holder.getView(R.id.road_collect_offline_area_txt);
            TextView road_collect_offline_stake_txt = holder.getView(R.id.road_collect_offline_stake_txt);
            TextView road_collect_offline_juli_txt = holder.getView(R.id.road_collect_offline_juli_txt);
            TextView road_collect_offline_user_txt = holder.getView(R.id.road_collect_offline_user_txt);
            TextView road_collect_offline_time_txt = holder.getView(R.id.road_collect_offline_time_txt);
            TextView road_collect_offline_autotest_txt = holder.getView(R.id.road_collect_offline_autotest_txt);

            road_collect_offline_rname_txt.setText(data.getRoadName() + "-" + data.getRoadCode());
            // Distance text comes from the task's getAppDistanceDes.
            road_collect_offline_juli_txt.setText("距离您" + data.getAppDistanceDes());

            road_collect_offline_area_txt.setText("行政区域:" + data.getCity() + " " + data.getCounty() + " ");

            // An empty finish value or "否" shows the not-yet-checked state, and "是" shows crew and
            // time. Any other value updates none of the status, user or time texts on this row.
            if (StrUtil.isEmpty(data.getFinish()) || StrUtil.equals("否", data.getFinish())) {
                road_collect_offline_status_txt.setText("未排查");
                road_collect_offline_user_txt.setText("采集人:");
                road_collect_offline_time_txt.setText("时间:");
                road_collect_offline_autotest_txt.setVisibility(View.GONE);
            } else if (StrUtil.equals("是", data.getFinish())) {

                // The automatic test label is shown only for finished tasks whose automaticTest is
                // "是".
                if (StrUtil.equals(data.getAutomaticTest(),"是")) {
                    road_collect_offline_autotest_txt.setVisibility(View.VISIBLE);
                } else {
                    road_collect_offline_autotest_txt.setVisibility(View.GONE);

                }
                road_collect_offline_status_txt.setText("已排查");
                road_collect_offline_user_txt.setText("采集人:" + data.getCrewNames());
                road_collect_offline_time_txt.setText("时间:" + data.getStartTime() + "~" + data.getEndTime());
            }

            // Attaches the adapter's click and long-click listeners for this row with its current
            // index.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());

        }


    }

}
