/*
 * Shows the locally stored road-maintenance tasks whose update flag is 10 as a searchable list,
 * and lets the user start collecting one of them or delete it. Each pull-to-refresh runs loadData,
 * which reads the table on an IO thread. It then filters the rows on the main thread by the
 * keyword in keyWords and refills the adapter. A tap or a long press on a row opens an options
 * dialog. From there, startCheck may ask whether to resume a matching saved record before opening
 * the collect fragment. Deletions and UpdateYhxcLocalEvent events trigger another auto-refresh, so
 * the list is rebuilt from the database each time.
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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjYhxmOfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The current search text, matched against each row's Xmmc; the empty default means no
     * filtering.
     */
    private String keyWords = "";
    private CommonOptionsDialog mCommonOptDialog;

    private SureCancelDialog sureCancelDialog;
    /**
     * Taken from the "type" argument in initContent.
     */
    private String type;
    /**
     * Loading tip shared by deleteOfflineWork and the delete option's finally block, which both
     * dismiss it if it is still showing.
     */
    private QMUITipDialog tipDialog = null;
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * Used only for deletes; loadData and startCheck get a service for the same table from the
     * repository on each call.
     */
    private DBService<GhxmhcRoadMaintenance> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class);

    private SafetyCollectTaskRvAdapter taskRvAdapter;

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    /**
     * Passes only the type in the bundle, then pushes the new fragment on top of the given host
     * fragment.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment baseQMUIFragmen, Integer bridgeId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjYhxmOfflineListFragment fragment = new GhxmcjYhxmOfflineListFragment();
        fragment.setArguments(bundle);
        baseQMUIFragmen.startFragment(fragment);
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(view -> onBackPressed());

        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitleBarView.setSearch("请输入关键字搜索");
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                //隐藏软键盘
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        // loadData only runs through this refresh listener, so every autoRefresh call in this
        // class ends in a full reload.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshlayout -> loadData(true));
        // The whole table is read in one pass, so paging is off and the load-more listener does
        // nothing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        refreshLayout.autoRefresh(50);
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                //隐藏软键盘
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Click and long press both open the same options dialog.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((maintenance, v, position) -> {
            doClick(maintenance, v, position);
        });
        taskRvAdapter.setmOnItemLongClickListener((item, v, position) -> {
            doClick(item, v, position);
        });
        mRvList.setAdapter(taskRvAdapter);
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        //隐藏软键盘
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            // Returning false lets the RecyclerView still scroll and dispatch clicks; the listener
            // only hides the keyboard.
            return false;
        });
    }

    /**
     * Builds a new options dialog on each tap: option 1 starts collecting the record, and option 3
     * deletes it.
     */
    private void doClick(GhxmhcRoadMaintenance item, View v, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        //开始检测
        mCommonOptDialog.setOption1("开始采集", view -> {
            startCheck(item);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", view -> {
            mCommonOptDialog.dismiss();
            // Any exception from the delete ends in a toast with its message, and the finally
            // block closes a loading tip left open by the throw.
            try {
                deleteOfflineWork(item);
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
     * Deletes on the calling UI thread, so the loading tip covers only that synchronous call. A
     * count above 0 counts as success. The refresh that follows reloads the list from the
     * database.
     */
    private void deleteOfflineWork(GhxmhcRoadMaintenance item) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();
        int i = this.collectTaskInfoDBService.deleteData(item);
        MyToastUtil.showShort(getContext(), "删除" + ((i > 0) ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * Information-only dialog: the confirm button is hidden, and "知道了" is the only action.
     */
    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(view -> {

                });
        sureCancelDialog.show();
    }


    /**
     * Confirming resumes the saved local record. Cancelling starts again from the tapped offline
     * record passed in as server.
     */
    private void continueCheck(GhxmhcRoadMaintenance local, GhxmhcRoadMaintenance server) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, local);
                })
                .setOnCancleClickListener(view -> {
                    GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, server);
                });
        sureCancelDialog.show();
    }

    /**
     * Looks for a saved record, not an offline task, with the same GbId (StrUtil.equals also matches two nulls) and
     * offers to continue with the first match. If the lookup throws, the tapped record is opened
     * directly.
     */
    private void startCheck(GhxmhcRoadMaintenance bridgeCheckInfo) {
        //已采集的，检测结果获取本地最新
        try {
            // The update flag of 10 is the one loadData uses to select offline tasks, so this
            // filter leaves only records that are not offline tasks.
            List<GhxmhcRoadMaintenance> localResult = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class)
                    .queryAllData().stream()
                    .filter(t -> t.getUpdateFlag() != 10 && StrUtil.equals(bridgeCheckInfo.getGbId(), t.getGbId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(localResult)) {
                continueCheck(localResult.get(0), bridgeCheckInfo);
            } else {
                GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, bridgeCheckInfo);
            }
        } catch (Exception e) {
            GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, bridgeCheckInfo);
        }
    }


    /**
     * isRefresh clears the adapter first and finishes the refresh animation afterwards; false
     * would append to the current rows.
     */
    private void loadData(boolean isRefresh) {
        Observable.create((ObservableEmitter<List<GhxmhcRoadMaintenance>> emitter) -> {
            try {
                // 10 marks tasks that are stored offline
                List<GhxmhcRoadMaintenance> collectTaskInfoList = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(GhxmhcRoadMaintenance.class)
                        .queryAll().stream()
                        .filter(item -> item.getUpdateFlag() == 10)
                        .collect(Collectors.toList());
                emitter.onNext(collectTaskInfoList);
            } catch (Exception e) {
                e.printStackTrace();
                // A failed query still emits an empty list, so the refresh finishes and the empty
                // view shows instead of the spinner hanging.
                emitter.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectTaskInfoList -> {
                    if (isRefresh) {
                        taskRvAdapter.clearAll();
                    }
                    // The keyword is read when results arrive, not when the query starts. The
                    // match is a plain case-sensitive contains. Example: keyword "路" keeps a row
                    // whose Xmmc is "县道路面" and drops rows with a null Xmmc.
                    if (!TextUtils.isEmpty(keyWords)) {
                        List<GhxmhcRoadMaintenance> searchList = collectTaskInfoList.stream()
                                .filter(item -> item.getXmmc() != null && item.getXmmc()
                                        .contains(keyWords))
                                .collect(Collectors.toList());
                        taskRvAdapter.addData(searchList);
                    } else {
                        taskRvAdapter.addData(collectTaskInfoList);
                    }
                    if (isRefresh) {
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // The empty view is toggled on the adapter's final count, so a keyword that
                    // filters out every row also shows it.
                    collectTaskTaskListEmptyView.setVisibility((taskRvAdapter.getItemCount() == 0) ? View.VISIBLE : View.GONE);
                });
    }


    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcRoadMaintenance> {

        public SafetyCollectTaskRvAdapter(Context mContext, List<GhxmhcRoadMaintenance> mDatas) {
            super(mContext, R.layout.item_ghxmcj_check_offline_item, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcRoadMaintenance item) {
            TextView riskCheckRnameTxt = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView riskCheckStatusTxt = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView riskCheckAreaTxt = (TextView) holder.getView(R.id.risk_check_area_txt);
            // Null fields are shown as empty text. City and county are joined with no separator,
            // so city "A" with a null county shows "行政区域：A".
            riskCheckRnameTxt.setText((item.getXmmc() != null) ? item.getXmmc() : "");
            riskCheckStatusTxt.setText("行政区划：" + ((item.getXzqhdm() != null) ? item.getXzqhdm() : ""));
            riskCheckAreaTxt.setText("行政区域：" + ((item.getCity() != null) ? item.getCity() : "") + ((item.getCounty() != null) ? item.getCounty() : ""));
            // Click handlers are attached again on every bind and receive the holder's current
            // index.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    private void showResultFromLocal(GhxmhcRoadMaintenance collectTaskInfo) {
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

}
