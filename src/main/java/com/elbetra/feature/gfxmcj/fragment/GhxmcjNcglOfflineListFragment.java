/*
 * Lists the locally stored GhxmhcNcglYjdb records whose update flag is 10. They are loaded from
 * the local database on an IO thread and filtered on the main thread by a project-name keyword
 * typed into the title bar's search box. Every reload goes through the refresh layout: autoRefresh
 * fires the refresh listener, which calls loadData(true), and that clears the adapter, adds the
 * matching records and toggles the empty view. Tapping or long-pressing a row opens an options
 * dialog to start collecting or to delete the record. Starting looks for another local record with
 * the same yjdbId and, if one exists, asks whether to continue that one before opening
 * GhxmcjNcglCollectFragment.
 */
package com.elbetra.feature.gfxmcj.fragment;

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

import cn.hutool.core.collection.CollUtil;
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
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjNcglOfflineListFragment extends BaseQMUIFragment {

    /**
     * Search keyword read by loadData when results arrive; an empty value disables filtering, and
     * it is only changed by the title bar's search listener.
     */
    private String keyWords = "";

    /**
     * Loading dialog shown while a delete runs; it is dismissed both inside deleteOfflineWork and
     * in doClick's finally block, so a delete that throws still clears it.
     */
    private QMUITipDialog tipDialog = null;


    /**
     * 需要设置的控件
     */
    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private SureCancelDialog sureCancelDialog;
    private CommonOptionsDialog mCommonOptDialog;

    private DBService<BaseRoadStake> baseRoadStakeDBService;

    /**
     * 离线任务数据库对象 用于本地数据
     */
    private DBService<GhxmhcNcglYjdb> collectTaskInfoDBService;

    /**
     * Read from the arguments in initContent and stays null when the "type" argument is absent.
     */
    private String type;

    /**
     * The database services are looked up from the repository singleton at construction, before
     * any view exists.
     */
    public GhxmcjNcglOfflineListFragment() {
        keyWords = "";
        baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class);

    }

    /**
     * 跳转离线任务列表
     *
     * @param parentFragment
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment parentFragment, Integer currentIndex, String type) {
        // The "type" key must match the one initContent reads back from the arguments.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjNcglOfflineListFragment bridgeCheckTaskListFragment = new GhxmcjNcglOfflineListFragment();
        bridgeCheckTaskListFragment.setArguments(bundle);
        parentFragment.startFragment(bridgeCheckTaskListFragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(this.getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {

        mTitleBarView.setBackClickListener(v -> onBackPressed());
        if ((getArguments() != null) && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitleBarView.setSearch("请输入关键字搜索");
        // Stores the keyword and triggers a refresh, so the filter is applied by loadData rather
        // than to the rows already shown.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (null != mTitleBarView) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The only path into loadData: every autoRefresh call in this class ends up here, and it
        // always passes true.
        refreshLayout.setOnRefreshListener((RefreshLayout refreshlayout) -> {
            loadData(true);
        });
        // Load-more is switched off, so the list holds only what a single refresh loads.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshlayout) -> {
        });

        // The argument is a delay in milliseconds before the refresh starts.
        refreshLayout.autoRefresh(50);
        // The empty view is shown until the first load decides its visibility; tapping it hides
        // the keyboard and retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener((view) -> {
            if (null != mTitleBarView) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        //recyclerview覆盖事件
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((yjdb, v, position) -> doClick(yjdb, v, position));

        // Long press opens the same options dialog as a normal tap.
        taskRvAdapter.setmOnItemLongClickListener((yjdb, v, position) -> doClick(yjdb, v, position));
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on any down, move or up touch; returning false leaves the event to
        // the RecyclerView, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (null != mTitleBarView) {
                        hideSoftInput(mTitleBarView.getmEditSearch());// 关闭软键盘;
                    }
                    break;
            }
            return false;
        });
    }

    private void doClick(GhxmhcNcglYjdb yjdb, View v, int position) {
        // A new dialog is built on each click; option 1 starts collecting and then dismisses,
        // while option 3 dismisses before deleting.
        mCommonOptDialog = new CommonOptionsDialog(this.getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", v1 -> {
            startCheck(yjdb);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", v1 -> {
            mCommonOptDialog.dismiss();
            try {
                deleteOfflineWork(yjdb);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(),"删除离线任务失败," + e.getMessage());
            } finally {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Replaces any open loading dialog, deletes the record on the calling thread, and toasts
     * success when deleteData reports more than zero affected rows (for example 1 gives the
     * success text and 0 the failure text).
     */
    private void deleteOfflineWork(GhxmhcNcglYjdb yjdb) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除离线任务...").create();//转圈
        tipDialog.show();
        int options = collectTaskInfoDBService.deleteData(yjdb);
        MyToastUtil.showShort(getContext(),"删除" + (options > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            // Reloads the list with no delay so the deleted row disappears.
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }



    /**
     * Information-only dialog: the confirm button is hidden, and the cancel button's label and
     * handler are the only action.
     */
    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示");
        sureCancelDialog.setTxtCancel("知道了").setSureBtnGONE().setContent("您不能进行复核采集！");
        sureCancelDialog.setOnCancleClickListener((v) -> {
        });
        sureCancelDialog.show();
    }

    private void showResultFromLocal(GhxmhcNcglYjdb yjdb) {

    }
    private void continueCheck(GhxmhcNcglYjdb localCheck, GhxmhcNcglYjdb onlineCheck) {
        // Confirm opens the collect screen with the existing local record, while cancel opens it
        // with the tapped record to start over.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("采集提示").setTxtSure("继续采集").setTxtCancel("重新采集");
        sureCancelDialog.setContent("本地有未完成任务,请确认是否要继续采集?");
        sureCancelDialog.setOnSureClickListener(v -> {
            sureCancelDialog.dismiss();
            GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, localCheck);
        }).setOnCancleClickListener(v -> {
            GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, onlineCheck);
        });
        sureCancelDialog.show();
    }

    private void startCheck(GhxmhcNcglYjdb yjdb) {
        try {
            // Flag 10 marks the offline tasks listed here, so this keeps only other local records
            // with the tapped yjdbId; for example, a flag-0 record with the same id triggers the
            // choice dialog, while the tapped flag-10 record alone opens directly.
            List<GhxmhcNcglYjdb> localData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class)
                    .queryAllData().stream().filter(data -> data.getUpdateFlag() != 10 && StrUtil.equals(yjdb.getYjdbId(),  data.getYjdbId()))
                    .collect(Collectors.toList());

            // If a local record, not an offline task, has the same yjdbId, the user chooses between continuing it and
            // starting over. StrUtil.equals treats two null ids as equal. Any failure while
            // querying falls back to opening the given record.
            if (CollUtil.isNotEmpty(localData)) {
                // When several records match, only the first in query order is offered.
                continueCheck(localData.get(0), yjdb);
            } else {
                GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, yjdb);

            }
        } catch (Exception e) {
            GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, yjdb);
        }
    }


    /**
     * Emits one list from an IO thread and consumes it on the main thread; the refresh listener is
     * the only caller and passes true, so each load replaces the rows.
     */
    private void loadData(final boolean isRefresh) {

        Observable.create((ObservableOnSubscribe<List<GhxmhcNcglYjdb>>) e -> {
            try {
                List<GhxmhcNcglYjdb> collectTasks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class).queryAll()
                        .stream().filter(yjdb -> yjdb.getUpdateFlag() == 10).collect(Collectors.toList());//状态=10

                e.onNext(collectTasks);
            } catch (Exception ex) {
                ex.printStackTrace();
                // On a query failure an empty list is emitted, so the refresh still finishes and
                // the empty view appears.
                e.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io()) //指定数据加载线程

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<GhxmhcNcglYjdb> taskList) -> {

                    if (isRefresh) {
                        taskRvAdapter.clearAll();
                    }


                    // Case-sensitive substring match on the project name; records with a null name
                    // are dropped only while a keyword is set, e.g. keyword "ab" keeps "xaby" and
                    // drops a null name.
                    if (!TextUtils.isEmpty(keyWords)) {
                        List<GhxmhcNcglYjdb> checkRecords = taskList.stream().filter(taskEntity -> taskEntity
                                .getProjectName() != null && taskEntity.getProjectName().contains(keyWords)).collect(Collectors.toList());
                        taskRvAdapter.addData(checkRecords);
                    } else {
                        taskRvAdapter.addData(taskList);
                    }

                    if (isRefresh) {
                        // Ends the refresh animation after 200 ms, marked successful, without
                        // flagging that there is no more data.
                        refreshLayout.finishRefresh(200, true, false);
                    }

                    // Based on the adapter count after filtering, so a keyword that matches
                    // nothing shows the empty view.
                    collectTaskTaskListEmptyView.setVisibility((taskRvAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                });


    }

    /**
     * EventBus handler with the default thread mode, so it runs on the posting thread and reloads
     * the list through the refresh layout.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }


    /**
     * 离线任务列表
     *
     * @see GhxmhcNcglYjdb
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcNcglYjdb> {

        /**
         * Starts with a null list; rows arrive only through addData in loadData.
         */
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcNcglYjdb> dataList) {
            super(context, R.layout.item_ghxmcj_check_offline_item, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglYjdb yjdb) {
            TextView rname_txt = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView status_txt = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView area_txt = (TextView) holder.getView(R.id.risk_check_area_txt);
            rname_txt.setText(yjdb.getProjectName() != null ? yjdb.getProjectName() : "");
            status_txt.setText("行政区划：" + (yjdb.getXzqhdm() != null ? yjdb.getXzqhdm() : ""));
            area_txt.setText("行政区域：" + (yjdb.getCity() != null ? yjdb.getCity() : "") + (yjdb.getCounty() != null ? yjdb.getCounty() : ""));

            // Click handlers are registered on every bind with the holder's current index, so the
            // reported position follows view recycling.
            setOnItemClick(yjdb, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(yjdb, holder.getConvertView(), holder.getIndex());
        }

    }


}
