/*
 * Lists the locally stored GhxmhcBridge26XczxFinishWqgz records whose update flag is 10. The user
 * can narrow the list with a keyword matched against getXmmc, then open a chosen record for
 * collection or delete it. Every reload goes through refreshLayout.autoRefresh, whose refresh
 * listener calls loadData(true). loadData reads the database on an IO thread and fills the adapter
 * on the main thread. Tapping or long-pressing a row opens an options dialog that leads to
 * startCheck or deleteOfflineWork. The @BindView fields are filled and cleared by the companion
 * _ViewBinding class.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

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
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26XczxFinishWqgz;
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

public class GhxmcjBridge26XczxFinishWqgzOfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private DBService<GhxmhcBridge26XczxFinishWqgz> collectTaskInfoDBService;
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * Current search text. An empty string means loadData shows every flagged record without
     * filtering.
     */
    private String keyWords = "";
    /**
     * Loading indicator for deletion. It stays null until the first delete and is recreated for
     * each one.
     */
    private QMUITipDialog tipDialog = null;
    private String type;

    /**
     * Stores type in the arguments bundle under "type", which initContent reads back after the
     * fragment is started.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment fragment, Integer tag, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjBridge26XczxFinishWqgzOfflineListFragment bridgeCheckMainFragment = new GhxmcjBridge26XczxFinishWqgzOfflineListFragment();
        bridgeCheckMainFragment.setArguments(bundle);
        fragment.startFragment(bridgeCheckMainFragment);
    }

    /**
     * This DB service is used only by deleteOfflineWork. startCheck and loadData each fetch their
     * own service from the same repository.
     */
    public GhxmcjBridge26XczxFinishWqgzOfflineListFragment() {
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26XczxFinishWqgz.class);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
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
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }

        mTitleBarView.setSearch("请输入关键字搜索");
        // The keyword is stored before the refresh so that loadData's filter sees the new value.
        // The soft keyboard is hidden after the search is submitted.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        ClassicsHeader refreshHeader = new ClassicsHeader(getContext());
        refreshLayout.setRefreshHeader(refreshHeader);

        ClassicsFooter refreshFooter = new ClassicsFooter(getContext());
        refreshLayout.setRefreshFooter(refreshFooter);

        // Pull-down and every autoRefresh call end up here, and always replace the list contents
        // rather than append to them.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadData(true);
        });
        // Load-more is turned off, so the whole filtered set is loaded in one pass.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {

        });
        // The 50 ms delay and the asynchronous load mean the result reaches the main thread only
        // after taskRvAdapter is created further below.
        refreshLayout.autoRefresh(50);

        // The empty view shows until the first load decides otherwise. Tapping it retries the
        // load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // A tap and a long press both lead to the same options dialog.
        taskRvAdapter.setOnItemClickListener((job, view, position) -> {
            doClick(job, view, position);
        });
        taskRvAdapter.setmOnItemLongClickListener((job, view, position) -> {
            doClick(job, view, position);
        });
        mRvList.setAdapter(taskRvAdapter);

        // Any down, move or up on the list hides the soft keyboard. Returning false leaves the
        // event unconsumed, so scrolling and row clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:

                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;

                default:
                    break;
            }
            return false;
        });
    }


    /**
     * Builds a fresh options dialog on every call, capturing that row's job for both actions.
     */
    private void doClick(GhxmhcBridge26XczxFinishWqgz job, View view, int position) {
        // 采集
        // 删除离线任务
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", (View view1) -> {
            startCheck(job);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务",
                (View view1) -> {
                    // The dialog closes before deleting. If deletion throws, the error text is
                    // toasted and the finally block still closes the loading tip, which
                    // deleteOfflineWork would otherwise leave open.
                    mCommonOptDialog.dismiss();
                    try {
                        deleteOfflineWork(job);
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
     * Runs synchronously on the main thread: it shows a loading tip, deletes the record, toasts
     * the result and triggers a refresh so the row disappears.
     */
    private void deleteOfflineWork(GhxmhcBridge26XczxFinishWqgz job) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();

        // The count returned by deleteData decides the message: 0 gives the failure toast, and any
        // positive count gives the success toast.
        int saveNum = collectTaskInfoDBService.deleteData(job);

        MyToastUtil.showShort(getContext(), "删除" + (saveNum > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(v -> {
                })
                .show();
    }

    /**
     * 开始检测
     */
    private void startCheck(GhxmhcBridge26XczxFinishWqgz info) {
        try {
            ZonwiteamDbDataBaseRepository adbRepository = ZonwiteamDbDataBaseRepository.getInstance();
            DBService<GhxmhcBridge26XczxFinishWqgz> dbinfoService = adbRepository.getDataBase(GhxmhcBridge26XczxFinishWqgz.class);
            // Looks for a local record with the same GbId as the tapped one; StrUtil.equals treats
            // two nulls as equal. The first match, if any, is offered for continuing.
            List<GhxmhcBridge26XczxFinishWqgz> dbinfoList = dbinfoService.queryAllData().stream().filter(sdbInfo -> {
                return StrUtil.equals(info.getGbId(), sdbInfo.getGbId());
            }).collect(Collectors.toList());
            if (CollUtil.isNotEmpty((dbinfoList))) {
                continueCheck(dbinfoList.get(0), info);
            } else {
                { // 全新的采集
                    // No local record shares that GbId, so collection opens on the selected
                    // record.
                    GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(this, info);
                }
            }
        } catch (Exception e) {
            // If the lookup fails for any reason, collection still opens with the selected record
            // as a fresh start.
            GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(this, info);
        }
    }

    /**
     * 继续采集
     *
     * @param localBridge 本地已有的同一任务记录
     * @param info        选中的任务
     */
    private void continueCheck(GhxmhcBridge26XczxFinishWqgz localBridge, GhxmhcBridge26XczxFinishWqgz info) {
        // Offers two paths. The sure button reopens collection on the local record, and the cancel
        // button opens it on the selected record with false as the third argument.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);

        sureCancelDialog.setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    // 继续采集
                    GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(this, localBridge);
                })
                .setOnCancleClickListener(v -> {
                    // 重新采集
                    GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(this, info, false);
                })
                .show();
    }

    private void showResultFromLocal(GhxmhcBridge26XczxFinishWqgz bridgeCheckInfo) {
    }

    private void loadData(boolean isRefresh) {
        // Database work runs on the IO scheduler and the adapter update on the main thread. Any
        // exception during the query becomes an empty list, so the screen still finishes
        // refreshing and shows the empty view.
        Observable.create((ObservableOnSubscribe<List<GhxmhcBridge26XczxFinishWqgz>>) observableEmitter -> {
            // 获取本地检测的数据,然后反馈给列表
            try {
                ZonwiteamDbDataBaseRepository adbRepository = ZonwiteamDbDataBaseRepository.getInstance();
                DBService<GhxmhcBridge26XczxFinishWqgz> dbinfoService = adbRepository.getDataBase(GhxmhcBridge26XczxFinishWqgz.class);
                List<GhxmhcBridge26XczxFinishWqgz> dbinfoList = dbinfoService.queryAll().stream()

                        .filter(info -> {
                            // Only records whose update flag equals 10 are listed.
                            return info.getUpdateFlag() == 10;
                        }).collect(Collectors.toList());
                observableEmitter.onNext(dbinfoList);
            } catch (Exception e) {
                e.printStackTrace();
                observableEmitter.onNext(new ArrayList<>());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dbinfoList -> { // 返回本地已经查询到的数据list
                    // A refresh clears the adapter first, so results replace rather than append.
                    if (isRefresh)
                        taskRvAdapter.clearAll();
                    if (!TextUtils.isEmpty(keyWords)) {
                        // The keyword match is a case-sensitive substring test on getXmmc, and
                        // records with a null value are dropped. For example, five records, two of
                        // whose getXmmc contains the keyword, leave two rows.
                        List<GhxmhcBridge26XczxFinishWqgz> jobs = dbinfoList.stream().filter(it -> {
                            return it.getXmmc() != null && it.getXmmc().contains(keyWords);
                        }).collect(Collectors.toList());
                        taskRvAdapter.addData(jobs);
                    } else {
                        taskRvAdapter.addData(dbinfoList);
                    }

                    if (isRefresh) {
                        // Ends the refresh animation after 200 ms, marked successful and not
                        // flagged as out of data.
                        refreshLayout.finishRefresh(200, true, false);
                    }

                    // Zero rows after filtering shows the empty view; otherwise it is hidden.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                });
    }

    /**
     * Binds each record to the item_ghxmcj_check_offline_item row layout and forwards clicks to
     * the listeners set in initContent.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26XczxFinishWqgz> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26XczxFinishWqgz> dataList) {
            super(context, R.layout.item_ghxmcj_check_offline_item, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26XczxFinishWqgz info) {
            TextView riskNameText = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView riskStatusText = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView riskAreaText = (TextView) holder.getView(R.id.risk_check_area_txt);

            riskNameText.setText(info.getBridgeName());
            // Null fields print as empty text. For example, city "X" with a null county shows just
            // "X" after the region label.
            riskStatusText.setText("行政区划：" + (info.getXzqhdm() != null ? info.getXzqhdm() : ""));
            riskAreaText.setText("行政区域：" + (info.getCity() != null ? info.getCity() : "") + (info.getCounty() != null ? info.getCounty() : ""));

            // Click handlers are attached on every bind with the holder's current index, so
            // recycled rows report the record they now display.
            setOnItemClick(info, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(info, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * When an UpdateYhxcLocalEvent is delivered through EventBus, the list reloads through the
     * same refresh path.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

}
