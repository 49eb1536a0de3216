/*
 * Lists the collection tasks stored in the local database so they can be worked offline, filtered
 * by a search keyword, and started, resumed or deleted. Every refresh runs loadData, which reads
 * all CollectTaskInfo rows on an io thread, computes each task's distance, sorts the list and
 * fills the inner adapter on the main thread, keeping only rows that match the keyword. Tapping or
 * long-pressing a row opens an options dialog. Starting a task goes by data version and review
 * flag to one of three start methods. Each looks up the newest unfinished CheckRoadMain row for
 * the task and, if it finds one, asks whether to continue it before opening the matching
 * collection screen.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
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
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.fragment.collect2024.SafetyCollect2024Fragment;
import com.elbetra.feature.gljcollect.fragment.collect2024zgfs.SafetyCollect2024ZgfsFragment;
import com.elbetra.feature.gljcollect.fragment.review2024.SafetyReviewCollect2024Fragment;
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

/**
 * 任务离线采集
 */
public class SafetyCollectOfflineListFragment extends BaseQMUIFragment {

    /**
     * The four view fields below are set by SafetyCollectOfflineListFragment_ViewBinding from the
     * inflated layout and set back to null on unbind, which is why several callbacks check them
     * for null first.
     */
    @BindView(R.id.safety_collect_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.collect_task_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.collect_task_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Current search text, where empty means no filter; written by the title bar search listener
     * and read each time loadData builds the list.
     */
    private String keyWords = "";

    /**
     * Pushes a new instance of this list onto startFragment's fragment stack, with an empty
     * arguments Bundle.
     */
    public static void showSafetyCollectOfflineListFragment(BaseQMUIFragment startFragment, Integer taskType) {
        Bundle bundle = new Bundle();
        SafetyCollectOfflineListFragment checkOfflineListFragment = new SafetyCollectOfflineListFragment();
        checkOfflineListFragment.setArguments(bundle);
        startFragment.startFragment(checkOfflineListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_safetycollect_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != refreshLayout){
            // Reloads whenever the fragment comes back to the foreground, so the list reflects
            // database changes made while another screen was on top; the 50 ms delayed auto
            // refresh goes through the refresh listener to loadData(true).
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称");
        // Submitting a search only stores the keyword and requests a refresh; the filtering
        // happens in loadData, so submitting empty text brings back the full list.
        mTitleBarView.setSearchListener(keyWords-> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (null != mTitleBarView) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every pull-down reloads with replace set to true, so the adapter is cleared before the
        // new rows are added.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            loadData(true);
        });
        refreshLayout.setEnableLoadMore(false);//不启用上拉加载功能
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {

        });
        // Starts the first load 50 ms after setup through the refresh listener above.
        refreshLayout.autoRefresh(50);
        // Visible until loadData sets it from the adapter's item count; tapping it hides the
        // keyboard and retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (null != mTitleBarView) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with a null list, and rows arrive only through loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((info, view, position) -> {
            doClick(info, view, position);
        });

        // A long press opens the same options dialog as a tap.
        taskRvAdapter.setmOnItemLongClickListener((info, view, position) -> {
            doClick(info, view, position);
        });

        mRvList.setAdapter(taskRvAdapter);
        // Any down, move or up touch on the list hides the keyboard, and returning false leaves
        // the event to the RecyclerView so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if(null != mTitleBarView){
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * Builds a new options dialog for the chosen task on every click and stores it in
     * mCommonOptDialog so the option callbacks can dismiss it.
     */
    private void doClick(CollectTaskInfo info, View view, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", view1 -> {
            // Data version 2024zgfs or 2025panzhihua always goes to the zgfs screen, whatever the
            // review flag. Other tasks go to startReviewCheck if they are review tasks and to
            // startCheck otherwise. For example, version 2024zgfs with isReviewCollect true still
            // opens startCheck2024zgfs.
            if(StrUtil.equalsAny(info.getDataVersion(), "2024zgfs", "2025panzhihua")){
                startCheck2024zgfs(info);
            }else{
                if(info.isReviewCollect()){
                    startReviewCheck(info);
                }else{
                    startCheck(info);
                }
            }
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", view1 -> {
            mCommonOptDialog.dismiss();
            // A delete error becomes a toast instead of propagating, and the finally block closes
            // the loading tip even when deleteOfflineWork threw after showing it.
            try{
                deleteOfflineWork(info);
            }catch (Exception ex){
                ex.printStackTrace();
                MyToastUtil.showShort(getContext(),"删除离线任务失败," + ex.getMessage());
            }finally {
                if(null != tipDialog && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
        mCommonOptDialog.show();
    }

    /**
     * Deletes the task row on the calling thread, between showing and closing a loading tip. Any
     * earlier tip is closed first, so only one is on screen.
     */
    private void deleteOfflineWork(CollectTaskInfo info) throws Exception{
        if(null != tipDialog && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();
        int result = collectTaskInfoDBService.deleteData(info);
        // Uses the returned row count: above zero reports success and zero reports failure, so a
        // count of 1 shows 删除成功.
        MyToastUtil.showShort(getContext(), "删除" + ((result > 0)?"成功":"失败"));
        if(null != refreshLayout){
            // Reloads the list so the deleted task disappears.
            refreshLayout.autoRefresh();
        }
        if(null != tipDialog && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
    }

    private void showNoticeDialog(){
        // Information-only dialog: the sure button is hidden and the 知道了 button has an empty
        // listener.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtCancel("知道了").setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(v -> {

                });
        sureCancelDialog.show();
    }

    /**
     * Looks for this task's newest CheckRoadMain row with rcmType 13 and updateFlag other than 9.
     * If one exists, continueCheck asks whether to resume it; otherwise a new 2024 collection
     * opens with no record.
     */
    private void startCheck(CollectTaskInfo taskInfo){
        try {
            DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            // The ctId is turned into text and any single quote is doubled before it is placed
            // inside the quoted SQL literal; ordering by rcmStartTime descending with limit 1
            // keeps only the most recently started record.
            String sql =  "select * from cims_road_check_main where mId = '" + String.valueOf(taskInfo.getCtId()).replace("'", "''") +
                    "' and  rcmType = 13 and updateFlag != 9 order by rcmStartTime desc limit 1";
            List<CheckRoadMain> dataList = checkRoadMainDBService.queryDataBySql(sql, checkRoadMainDBService.getDao().getRawRowMapper());
            if(null != dataList && dataList.size() > 0){
                continueCheck(taskInfo, dataList.get(0));
            }else{
                SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, taskInfo, null,true);
            }
        }catch (Exception ex){
            // Any lookup failure falls through to a new collection instead of stopping the user.
            SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, taskInfo, null,true);
        }
    }

    /**
     * Continue passes the found record to the 2024 collection screen, and restart opens the same
     * screen with a null record.
     */
    private void continueCheck(CollectTaskInfo taskInfo, CheckRoadMain checkRoadMain){
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示").setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, taskInfo, checkRoadMain,true);
                }).setOnCancleClickListener(view -> {
                    SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, taskInfo, null,true);
                });
        sureCancelDialog.show();
    }

    /**
     * Same lookup as startCheck but for rcmType 11; the continue-or-restart dialog is built
     * inline, and the continue branch passes the found row dataList.get(0) to
     * SafetyCollect2024ZgfsFragment.
     */
    private void startCheck2024zgfs(CollectTaskInfo taskInfo){
        try {
            DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            String sql =  "select * from cims_road_check_main where mId = '" + String.valueOf(taskInfo.getCtId()).replace("'", "''") +
                    "' and  rcmType = 11 and updateFlag != 9 order by rcmStartTime desc limit 1";
            List<CheckRoadMain> dataList = checkRoadMainDBService.queryDataBySql(sql, checkRoadMainDBService.getDao().getRawRowMapper());
            if(null != dataList && dataList.size() > 0){
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("采集提示").setTxtSure("继续采集")
                        .setTxtCancel("重新采集")
                        .setContent("本地有未完成任务,请确认是否要继续采集?")
                        .setOnSureClickListener(view -> {
                            sureCancelDialog.dismiss();
                            SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, taskInfo, dataList.get(0));
                        }).setOnCancleClickListener(view -> {
                            SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, taskInfo, null);
                        });
                sureCancelDialog.show();
            }else{
                SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, taskInfo, null);
            }

        }catch (Exception ex){
            SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, taskInfo, null);
        }
    }

    /**
     * Review variant of startCheck: it matches rcmType 12 rows and opens
     * SafetyReviewCollect2024Fragment.
     */
    private void startReviewCheck(CollectTaskInfo taskInfo){
        try {
            DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            String sql =  "select * from cims_road_check_main where mId = '" + String.valueOf(taskInfo.getCtId()).replace("'", "''") +
                    "' and  rcmType = 12 and updateFlag != 9 order by rcmStartTime desc limit 1";
            List<CheckRoadMain> dataList = checkRoadMainDBService.queryDataBySql(sql, checkRoadMainDBService.getDao().getRawRowMapper());
            if(null != dataList && dataList.size() > 0){
                continueReviewCheck(taskInfo, dataList.get(0));
            }else{
                SafetyReviewCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, taskInfo, null,true);
            }
        }catch (Exception ex){
            SafetyReviewCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, taskInfo, null,true);
        }
    }

    /**
     * Continue resumes the review with the found record, and restart opens the review screen with
     * a null record.
     */
    private void continueReviewCheck(CollectTaskInfo taskInfo, CheckRoadMain checkRoadMain){
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示").setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    SafetyReviewCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, taskInfo, checkRoadMain,true);
                }).setOnCancleClickListener(view -> {
                    SafetyReviewCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, taskInfo, null,true);
                });
        sureCancelDialog.show();
    }

    private void showResultFromLocal(CollectTaskInfo taskInfo){

    }

    /**
     * Reads every stored task off the main thread and rebuilds the list on the main thread. A read
     * failure emits an empty list, so the refresh still finishes and the empty view appears.
     */
    private void loadData(boolean replace){
        Observable.create((ObservableOnSubscribe<List<CollectTaskInfo>>)emitter -> {
            try {
                List<CollectTaskInfo> taskInfoList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class).queryAll();
                emitter.onNext(taskInfoList);
            }catch (Exception ex){
                ex.printStackTrace();
                emitter.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((taskList) -> {
                    // Distances are filled in before sorting, and the sort then uses
                    // CollectTaskInfo's own compareTo.
                    taskList.forEach(collectTaskInfo -> {
                        collectTaskInfo.calculateDistance();
                    });
                    Collections.sort(taskList);
                    // With replace set, the old rows are cleared before the new ones are added;
                    // otherwise the rows are appended.
                    if(replace){
                        taskRvAdapter.clearAll();
                    }
                    // The keyword must be a substring of the route name or of the route id, and
                    // the match is case-sensitive. For keyword G5, a task whose rId is G5 is kept
                    // even if its name lacks G5.
                    if(!TextUtils.isEmpty(keyWords)) {
                        List<CollectTaskInfo> extra = taskList.stream().filter(t -> t.getrName().contains(keyWords) ||
                                t.getrId().contains(keyWords)).collect(Collectors.toList());
                        taskRvAdapter.addData(extra);
                    }else{
                        taskRvAdapter.addData(taskList);
                    }
                    if(replace){
                        // Only a replacing load ends the refresh animation: 200 ms delay, success
                        // true, and no-more-data false.
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // Follows the item count after filtering, so a keyword that matches nothing
                    // also shows the empty view.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                });
    }

    /**
     * Binds stored tasks to item_check_offline_item rows and passes row clicks and long clicks to
     * the listeners set in initContent.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<CollectTaskInfo> {
        public SafetyCollectTaskRvAdapter(Context context, List<CollectTaskInfo> list) {
            super(context, R.layout.item_check_offline_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectTaskInfo obj) {
            TextView rNameTxt = (TextView) holder.getView(R.id.check_again_rname_txt);
            TextView statusTxt = (TextView) holder.getView(R.id.check_again_status_txt);
            TextView areaTxt = (TextView) holder.getView(R.id.check_again_area_txt);
            TextView juliTxt = (TextView) holder.getView(R.id.check_again_juli_txt);
            // The title joins the route name and id with a hyphen, and the region line joins
            // province, city, area and town with spaces.
            rNameTxt.setText(obj.getrName() + "-" + obj.getrId());
            juliTxt.setText("距离您" + obj.getAppDistanceDes());
            areaTxt.setText("行政区域:" + obj.getProvinceName() + " " +
                    obj.getCityName() + " " + obj.getAreaName() + " " + obj.getTownName());
            statusTxt.setVisibility(View.GONE);
            // Click and long click are wired again on every bind with the task and the row's
            // index, so a recycled view always reports the task it now shows.
            setOnItemClick(obj, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(obj, holder.getConvertView(), holder.getIndex());
        }
    }

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private SureCancelDialog sureCancelDialog;
    private CommonOptionsDialog mCommonOptDialog;
    private QMUITipDialog tipDialog = null;

    /**
     * Database handles are fetched once, when the fragment instance is created;
     * collectTaskInfoDBService performs the delete in deleteOfflineWork.
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class);
}
