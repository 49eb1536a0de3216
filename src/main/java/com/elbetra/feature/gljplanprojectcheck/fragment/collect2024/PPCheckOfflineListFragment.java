/*
 * Shows the locally stored road pavement check tasks for one mode, either review tasks or ordinary
 * collection tasks, and starts, resumes, restarts or deletes collection for a chosen task. Each
 * refresh calls loadData, which reads every task on an io thread and keeps those whose
 * isReviewCollect matches isReviewData. On the main thread it then computes distances, sorts,
 * applies the search keyword and refills the adapter. Tapping a row opens an options dialog.
 * Starting looks up the newest matching record; if one exists, the user either continues with it
 * or confirms twice to delete it and its GPS rows before a fresh collection opens.
 * toCollectFragment picks the collection screen from the task's own isReviewCollect flag.
 */
package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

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
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024Fragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.review2024.RoadCollectReview2024Fragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class PPCheckOfflineListFragment extends BaseQMUIFragment {

    /**
     * Holds the rows on screen; each refresh clears it and refills it from loadData.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;

    @BindView(R.id.pp_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.pp_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.pp_check_offline_task_list_empty_view) ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.pp_check_offline_list_refreshLayout) SmartRefreshLayout refreshLayout;
    private SureCancelDialog sureCancelDialog;
    /**
     * Search text from the title bar. An empty value shows every task; otherwise loadData keeps
     * only tasks whose road name or code contains it.
     */
    private String keyWords = "";
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Shared by continueCheck and reCollectNoticeAgain, and each overwrites it. The reCollect
     * subscriber dismisses whichever dialog was stored last.
     */
    private SureCancelDialog deleteDialog;

    /**
     * Puts isReview into the arguments under the key initContent reads. The Integer is unboxed for
     * putInt, so a null value throws NullPointerException here.
     */
    public static void showRoadCollectOfflineListFragment(BaseQMUIFragment baseQMUIFragment, Integer isReview) {
        Bundle data = new Bundle();
        PPCheckOfflineListFragment fragment = new PPCheckOfflineListFragment();
        data.putInt("isReviewData", isReview);
        fragment.setArguments(data);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_pp_check_offline_list, null);
    }

    /**
     * Any value other than 1 behaves like 0, both when filtering tasks and when choosing the
     * record type in startCheck.
     */
    private int isReviewData; //1 =市级复核数据,0 =区县采集数据

    @Override
    public void onResume() {
        super.onResume();
        // The field is assigned by the view binding and nulled on unbind, so this check skips the
        // refresh when no view is bound. Refreshing on resume reloads the list after returning
        // from a collection screen.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        // Assumes the arguments exist, as they do when the fragment is opened through
        // showRoadCollectOfflineListFragment. Otherwise getArguments() returns null and this line
        // throws.
        isReviewData = getArguments().getInt("isReviewData", 0);
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称");
        // Stores the keyword and triggers a refresh, whose listener runs loadData(true) and
        // applies the keyword. The keyboard is then hidden.
        mTitleBarView.setSearchListener(info -> {
            keyWords = info;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));//指定为经典Header
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));//指定为经典Footer
        // Refresh is the only way data is loaded; load-more is disabled and its listener does
        // nothing.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {});
        refreshLayout.autoRefresh(50);

        // Starts visible; loadData hides it once the adapter holds at least one row. Tapping it
        // hides the keyboard and reloads.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) { hideSoftInput(mTitleBarView.getmEditSearch()); }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // Starts with no data; rows arrive through addData in loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((entity, convertView, index) -> doClick(entity, convertView, index));
        // A long press opens the same options dialog as a tap.
        taskRvAdapter.setmOnItemLongClickListener((entity, convertView, index) -> doClick(entity, convertView, index));
        mRvList.setAdapter(taskRvAdapter);

        // Hides the keyboard on down, move and up events. Returning false leaves the event to the
        // RecyclerView, so scrolling and row clicks still work.
        mRvList.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (null != mTitleBarView){
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });

    }

    /**
     * Builds a new options dialog for each click. The finally block dismisses the loading tip in
     * case deleteOfflineWork threw after showing it, and the catch reports the failure in a toast.
     */
    private void doClick(GljRoadPavementCheckTask data, View convertView, int index) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", view -> {
            startCheck(data);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", view -> {
            mCommonOptDialog.dismiss();
            try {
                deleteOfflineWork(data);
            } catch (Exception e){
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "删除离线任务失败," +e.getMessage());
            } finally {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        }).show();
    }

    private QMUITipDialog tipDialog = null;
    private DBService<GljRoadPavementCheckTask> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository
            .getInstance().getDataBase(GljRoadPavementCheckTask.class);

    /**
     * Runs on the calling thread. It replaces any showing tip with a loading tip, deletes the task
     * row, reports the result and reloads the list.
     */
    private void deleteOfflineWork(GljRoadPavementCheckTask data) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();

        // A positive count counts as success; for example, 1 deleted row shows "删除成功" and 0 shows
        // "删除失败".
        int downN = collectTaskInfoDBService.deleteData(data);
        MyToastUtil.showShort(getContext(), "删除" + (downN > 0 ? "成功" : "失败"));
        if (refreshLayout!=null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * 显示通知弹窗
     */
    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(view -> {
                })
                .show();
    }

    /**
     * 开始采集
     */
    private void startCheck(GljRoadPavementCheckTask data) {
        /**
         * 检查是否有历史采集记录
         */
        DBService<GljRoadPavementCheckRecord> recordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);

        // Starts empty, so a failed query below falls through to a fresh collection instead of
        // crashing.
        List<GljRoadPavementCheckRecord> records = new ArrayList<>();
        try {
            // The record type queried follows the list's mode, not the task's own flag.
            String finishType = isReviewData == 1 ? "市州复核" : "区县采集";
            // Picks at most one record: the one with the latest startTime among this task's
            // records of that type, excluding updateFlag values 9 and 0. The task id is bound as a
            // string.
            String sql = "select * from" + " glj_road_pavement_check_record" +
                    " where fid = ? and type = ?" +
                    " and updateFlag != 9 and updateFlag != 0 " +
                    " order by startTime desc limit 1";
            records = recordDBService.getDao().queryRaw(sql, recordDBService.getDao().getRawRowMapper(),
                    String.valueOf(data.getTaskId()), finishType).getResults();
        } catch (Exception e) {
             e.printStackTrace();
            Log.d("tjl", "查询数据出错" + e.getMessage());
        }
        // A found record leads to the continue-or-restart prompt; otherwise collection starts with
        // a null record.
        if (CollectionUtil.isNotEmpty(records)) {
            //首先判断是否是未完成采集记录
            continueCheck(data, records.get(0));
        } else {
            //开始排查采集
            toCollectFragment(data, null);
        }
    }


    /**
     * 重新采集二次提示
     */
    private void reCollectNoticeAgain(GljRoadPavementCheckTask data, GljRoadPavementCheckRecord record) {
        // Second confirmation before restarting. Only the confirm button goes on to reCollect; the
        // cancel listener does nothing.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        deleteDialog
                .setTitle("再次提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContentFormHtml("再次提示,重新开始后:<b><font color=\"#eb0000\">历史数据将不能恢复</font></b>请确认是否重新采集?")
                .setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    reCollect(data, record);
                })
                .setOnCancleClickListener(view -> {
                })
                .show();

    }

    /**
     * 重新采集
     */
    private void reCollect(GljRoadPavementCheckTask data, GljRoadPavementCheckRecord record) {

        // On an io thread, deletes the record row by recordId and the GPS rows whose fid equals
        // that recordId. Failures of the deletes are swallowed, so onNext still fires. On the main
        // thread the subscriber then dismisses the dialog and opens a fresh collection with a null
        // record.
        Observable.create((ObservableOnSubscribe<String>) e -> {
            try {
                DBService<GljRoadPavementCheckRecord> checkRecordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                DBService<GljRoadPavementCheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);
                try {
                    String rdelsql = "delete from glj_road_pavement_check_record where "
                            + "recordId = ?";
                    int rn = checkRecordDBService.getDao().executeRaw(rdelsql, String.valueOf(record.getRecordId()));
                    Log.e("tjl", "删除GljRoadPavementCheckRecord个数=" + rn);
                    String gdelsql = "delete from glj_road_pavement_check_gps where "
                            + "fid = ?";
                    // GPS points are linked to their record through fid, so the record id selects
                    // them.
                    int gn = checkGpsDBService.getDao().executeRaw(gdelsql, String.valueOf(record.getRecordId()));
                    Log.e("tjl", "删除Gps个数=" + gn);
                } catch (Exception ignored) {}
                e.onNext("删除成功");
            } catch (Exception ex) {
                MyToastUtil.showShort(getContext(), "处理失败，请重试！");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
            deleteDialog.dismiss();
            toCollectFragment(data, null);
        });

    }

    /**
     * 继续采集二次提示
     */
    private void continueCheck(GljRoadPavementCheckTask task, GljRoadPavementCheckRecord record) {
        // The found record's start time is shown in the prompt. Confirming resumes with that
        // record. Cancelling does not delete anything yet; it leads to the second prompt in
        // reCollectNoticeAgain.
        String startTime = record.getStartTime();
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        deleteDialog
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContentFormHtml("本地有开始于:<font color=\"#0060FF\"> " + startTime + " </font>未完成的历史记录,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    toCollectFragment(task, record);
                })
                .setOnCancleClickListener(view -> {
                    reCollectNoticeAgain(task, record);
                })
                .show();
    }


    /**
     * 开始采集
     */
    private void toCollectFragment(GljRoadPavementCheckTask check, GljRoadPavementCheckRecord record) {
        // Routes by the task's isReviewCollect: a value of 1 opens the review screen, while null
        // or any other value opens the 2024 collection screen. A null record means a fresh
        // collection.
        if (check.getIsReviewCollect() != null && check.getIsReviewCollect() ==1){
            RoadCollectReview2024Fragment.showRoadCollectReview2024Fragment(this,check,record);
        }else {
            RoadCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, check, record);
        }
    }

    private void loadData(boolean isRefresh) {
        // Reads the whole task table on an io thread and keeps the tasks for the current mode. For
        // example, with isReviewData 0, a task with isReviewCollect null or 0 is kept and one with
        // 1 is dropped.
        Observable.create((ObservableOnSubscribe<List<GljRoadPavementCheckTask>>) e -> {
            try {
                List<GljRoadPavementCheckTask> tasks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class).queryAll();
                //首先过滤isReviewCollect
                List<GljRoadPavementCheckTask> list = tasks.stream()
                        .filter(task -> {
                            //isReviewData为1时保留isReviewCollect=1的，否则保留isReviewCollect为空或0的
                            if (isReviewData == 1 ){
                               return task.getIsReviewCollect() !=null &&task.getIsReviewCollect() == 1;
                            }else {
                               return task.getIsReviewCollect() == null || task.getIsReviewCollect() == 0;
                            }
                        })
                        .collect(Collectors.toList());
                e.onNext(list);
            } catch (Exception ex) {
                ex.printStackTrace();
                // A failed read emits an empty list, so the refresh still finishes and the empty
                // view appears.
                e.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Distances are computed before sorting and binding, so the sort and each row's
            // distance text see current values. The sort uses the task's own natural ordering.
            list.forEach(task -> task.calculateDistance());
            Collections.sort(list);
            // Clearing before adding replaces the list instead of appending to it. Every shown
            // call passes true.
            if (isRefresh) {
                taskRvAdapter.clearAll();
            }

            // The keyword is applied after sorting, so the order is kept. It matches substrings:
            // "G1" keeps a task with road code "G105".
            if (!TextUtils.isEmpty(keyWords)) {
                list = list.stream().filter(task ->
                        task.getRoadName().contains(keyWords) || task.getRoadCode().contains(keyWords)
                )
                .collect(Collectors.toList());
                taskRvAdapter.addData(list);
            } else {
                taskRvAdapter.addData(list);
            }

            if (isRefresh) {
                // Ends the refresh animation after 200 ms, marked successful, without flagging
                // that there is no more data.
                refreshLayout.finishRefresh(200, true, false);
            }
            // Chosen from the adapter count after adding, so a keyword that matches nothing also
            // shows the empty view.
            collectTaskTaskListEmptyView.setVisibility((taskRvAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE));
        });
    }

    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository
            .getInstance().getDataBase(BaseRoadStake.class);

    private void showResultFromLocal(GljRoadPavementCheckTask data) {
    }

    /**
     * Binds one row per task. The finish field decides the status: empty or "否" shows "未排查" with
     * blank collector and time, while "是" shows "已排查" with the crew names and the start~end time.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljRoadPavementCheckTask> {

        public SafetyCollectTaskRvAdapter(Context context, List<GljRoadPavementCheckTask> data) {
            super(context, R.layout.item_pp_check_offline_item, data);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, final GljRoadPavementCheckTask data) {
            TextView rnameTxt = (TextView) viewHolder.getView(R.id.pp_check_offline_rname_txt);
            TextView statusTxt = (TextView) viewHolder.getView(R.id.pp_check_offline_status_txt);
            TextView areaTxt = (TextView) viewHolder.getView(R.id.pp_check_offline_area_txt);
            TextView stakeTxt = (TextView) viewHolder.getView(R.id.pp_check_offline_stake_txt);
            TextView jlTxt = (TextView) viewHolder.getView(R.id.pp_check_offline_juli_txt);
            TextView userTxt = (TextView) viewHolder.getView(R.id.pp_check_offline_user_txt);
            TextView timeTxt = (TextView) viewHolder.getView(R.id.pp_check_offline_time_txt);
            TextView autoTestTxt = (TextView) viewHolder.getView(R.id.pp_check_offline_autotest_txt);

            rnameTxt.setText(data.getRoadName() + "-" + data.getRoadCode());
            jlTxt.setText("距离您" + data.getAppDistanceDes());
            areaTxt.setText("行政区域:"+data.getCity() +" "+data.getCounty() +" ");
            if (StrUtil.isEmpty(data.getFinish())) {
                statusTxt.setText("未排查");
                userTxt.setText("采集人:");
                timeTxt.setText("时间:");
                autoTestTxt.setVisibility(View.GONE);
            } else if (StrUtil.equals("否", data.getFinish())) {
                statusTxt.setText("未排查");
                userTxt.setText("采集人:");
                timeTxt.setText("时间:");
                autoTestTxt.setVisibility(View.GONE);
            } else if (StrUtil.equals("是",data.getFinish())) {
                // The auto-test label is shown only for finished tasks whose automaticTest is "是".
                if (StrUtil.equals(data.getAutomaticTest(), "是")) {
                    autoTestTxt.setVisibility(View.VISIBLE);
                } else {
                    autoTestTxt.setVisibility(View.GONE);
                }
                statusTxt.setText("已排查");
                userTxt.setText("采集人:"+data.getCrewNames());
                timeTxt.setText("时间:"+ data.getStartTime() +"~"+ data.getEndTime());
            }

            setOnItemClick(data, viewHolder.getConvertView(), viewHolder.getIndex());
        }
    }

}
