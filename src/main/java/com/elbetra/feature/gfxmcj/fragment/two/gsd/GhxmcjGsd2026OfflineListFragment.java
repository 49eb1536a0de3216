/*
 * Shows the GhxmhcGsd26 records stored on the device whose update flag is 10, and lets the user
 * open one for collection or delete it. Every reload goes through a pull-to-refresh that calls
 * loadData. Refreshes are triggered on setup, on resume, on search, on an empty-view tap, after a
 * delete and on an UpdateYhxcLocalEvent. loadData reads the table on an IO thread, then replaces
 * the adapter contents on the main thread, filtered by keyWords against getXmmc. Tapping or
 * long-pressing a row opens an options dialog. keyWords, tipDialog and the dialog fields are
 * shared by these callbacks.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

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
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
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

public class GhxmcjGsd2026OfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private String type;

    /**
     * Only type is written into the arguments bundle, under the key "type" that initContent reads
     * back before pushing the new fragment.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment attachFragment, Integer checkItemId, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjGsd2026OfflineListFragment bridgeCheckOfflineListFragment = new GhxmcjGsd2026OfflineListFragment();
        bridgeCheckOfflineListFragment.setArguments(bundle);
        attachFragment.startFragment(bridgeCheckOfflineListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        // Reloads the list each time the fragment comes back to the foreground, for example after
        // returning from the collection screen. The null check covers the case where view binding
        // has already been cleared.
        super.onResume();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initContent() {

        mTitleBarView.setBackClickListener(v -> onBackPressed());

        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }

        //搜索
        mTitleBarView.setSearch("请输入关键字搜索");
        // The keyword is only stored here. It is applied inside loadData on the refresh started
        // next, and an empty keyword shows every loaded row.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);

            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        //初始化刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every refresh passes true, so the adapter is cleared and refilled rather than appended
        // to.
        refreshLayout.setOnRefreshListener((layout) -> {
            loadData(true);
        });
        // Load-more is disabled because loadData returns the whole filtered table in one pass.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener((layout) -> {
        });
        refreshLayout.autoRefresh(50);

        //任务列表的空白视图
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view retries the load, so an empty result is never a dead end.
        collectTaskTaskListEmptyView.setOnClickListener((v) -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        //任务列表
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with no data; rows arrive only through loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Click and long-press both lead to the same options dialog.
        taskRvAdapter.setOnItemClickListener((checkCollectTAsk, view, position) -> {
            doClick(checkCollectTAsk, view, position);
        });
        taskRvAdapter.setmOnItemLongClickListener((monthCollectTAsk, view, position) -> {
            doClick(monthCollectTAsk, view, position);
        });
        mRvList.setAdapter(taskRvAdapter);

        // Hides the keyboard on any touch in the list. Returning false leaves the event to the
        // RecyclerView, so scrolling and row clicks still work.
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

    /**
     * Kept as a field so the option lambdas created in doClick can dismiss the dialog they belong
     * to.
     */
    private CommonOptionsDialog mCommonOptDialog;

    //任务点击操作
    private void doClick(GhxmhcGsd26 monthCollectTAsk, View view, int position) {
        // A new dialog is built for each click, bound to the tapped record.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", view1 -> {
            startCheck(monthCollectTAsk);
            mCommonOptDialog.dismiss();
        });
        // The dialog is closed before deleting. A thrown error becomes a toast with its message,
        // and the finally block closes the loading tip in case deleteOfflineWork threw before
        // closing it itself.
        mCommonOptDialog.setOption3("删除离线任务", view1 -> {
            mCommonOptDialog.dismiss();
            try {
                deleteOfflineWork(monthCollectTAsk);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "删除离线任务失败," + e.getMessage());
            } finally {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * Runs synchronously on the calling thread. The deleteData return value decides the toast: 1
     * gives "删除成功" and 0 gives "删除失败".
     */
    private void deleteOfflineWork(GhxmhcGsd26 checkCollectTAsk) throws Exception {

        // Closes any earlier tip so that only one loading dialog is showing at a time.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();

        int taskInfoColumName = collectTaskInfoDBService.deleteData(checkCollectTAsk);
        MyToastUtil.showShort(getContext(), "删除" + (taskInfoColumName > 0 ? "成功" : "失败"));

        if (refreshLayout != null) {
            // Reloads the list so the removed row disappears.
            refreshLayout.autoRefresh();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private SureCancelDialog sureCancelDialog;

    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        // setSureBtnGONE hides the confirm button, leaving "知道了" as the only action.
        sureCancelDialog.setTitle("提示").setTxtCancel("知道了").setSureBtnGONE().setContent("您不能进行复核采集！").setOnCancleClickListener(view -> {
        }).show();
        return;
    }

    //采集本地结果
    private void showResultFromLocal(GhxmhcGsd26 monthCollectTAsk) {
    }

    //开始采集
    private void startCheck(GhxmhcGsd26 monthCollectTAsk) {
        // queryAllData loads the whole table, then matches on gsdId with StrUtil.equals, which
        // also treats two null ids as equal. The first match is taken as the saved progress. Any
        // exception falls back to opening the collection screen with the tapped record.
        try {
            List<GhxmhcGsd26> collectTAskInfoList = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcGsd26.class)
                    .queryAllData()
                    .stream()
                    .filter(item -> StrUtil.equals(monthCollectTAsk.getGsdId(), item.getGsdId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(collectTAskInfoList)) {
                GhxmhcGsd26 collectTaskInfo = collectTAskInfoList.get(0);

                continueCheck(collectTaskInfo, monthCollectTAsk);
            } else {
                GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(this, monthCollectTAsk);
            }
        } catch (Exception e) {
            GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(this, monthCollectTAsk);
        }
    }

    /**
     * "继续采集" opens the collection screen with the stored record; "重新采集" opens it with the tapped
     * record instead.
     */
    private void continueCheck(GhxmhcGsd26 collectTaskInfo, GhxmhcGsd26 monthCollectTAsk) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("采集提示").setTxtSure("继续采集").setTxtCancel("重新采集").setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(this, collectTaskInfo);
                })
                .setOnCancleClickListener(view -> {
                    GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(this, monthCollectTAsk);
                })
                .show();
    }

    private QMUITipDialog tipDialog = null;
    /**
     * An empty string means no filtering in loadData.
     */
    private String keyWords = "";
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * Resolved when the fragment is constructed; deleteOfflineWork uses it to remove records.
     */
    private DBService<GhxmhcGsd26> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class);

    private void loadData(boolean isRefreshing) {
        // Emits exactly one list. On a database error it emits an empty list instead, so the
        // subscriber still ends the refresh and shows the empty view.
        Observable.create((ObservableOnSubscribe<List<GhxmhcGsd26>>) emitter -> {
                    try {
                        // Only rows whose update flag equals 10 are listed.
                        List<GhxmhcGsd26> list = ZonwiteamDbDataBaseRepository.getInstance()
                                .getDataBase(GhxmhcGsd26.class)
                                .queryAll()
                                .stream()
                                .filter(x -> x.getUpdateFlag() == 10)
                                .collect(Collectors.toList());
                        emitter.onNext(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(new ArrayList<>());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The views are null once binding is cleared. This happens if the fragment's
                    // view goes away before the IO work finishes, and returning here avoids
                    // touching them.
                    if (refreshLayout == null || collectTaskTaskListEmptyView == null) {
                        return;
                    }
                    if (isRefreshing) {
                        taskRvAdapter.clearAll();
                    }
                    if (!TextUtils.isEmpty(keyWords)) {
                        // A case-sensitive substring match. With keyword "A", "AB" is kept, while
                        // "BC" and a null getXmmc are dropped.
                        List<GhxmhcGsd26> filterData = list.stream().filter(x -> x.getXmmc() != null && x.getXmmc().contains(keyWords)).collect(Collectors.toList());
                        taskRvAdapter.addData(filterData);
                    } else {
                        taskRvAdapter.addData(list);
                    }

                    if (isRefreshing) {
                        // Closes the refresh header after 200 ms, reporting success without
                        // marking the list as having no more data.
                        refreshLayout.finishRefresh(200, true, false);
                    }

                    // The empty view is shown exactly when the adapter ends up with zero rows,
                    // including when the keyword filters everything out.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
                });
    }

    /**
     * 刷新检查数据列表
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent message) {
        refreshLayout.autoRefresh();
    }

    /**
     * Binds each record into item_ghxmcj_check_offline_item.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcGsd26> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcGsd26> dataList) {
            super(context, R.layout.item_ghxmcj_check_offline_item, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcGsd26 checkCollectTAsk) {

            TextView nameTxt = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView statusTxt = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView areaTxt = (TextView) holder.getView(R.id.risk_check_area_txt);

            String name = "";
            if (checkCollectTAsk.getXmmc() != null) {
                name = checkCollectTAsk.getXmmc();
            }
            nameTxt.setText(name);

            // The label prefix is kept even when the value is null, so a null getXzqhdm shows only
            // "行政区划：".
            String status = "行政区划：";
            if (checkCollectTAsk.getXzqhdm() != null) {
                status = status + checkCollectTAsk.getXzqhdm();
            }
            statusTxt.setText(status);

            // City and county are joined with no separator: city "A" and county "B" give
            // "行政区域：AB".
            String area = "行政区域：";
            if (checkCollectTAsk.getCity() != null) {
                area = area + checkCollectTAsk.getCity();
            }
            if (checkCollectTAsk.getCounty() != null) {
                area = area + checkCollectTAsk.getCounty();
            }
            areaTxt.setText(area);

            // Handlers are set on every bind, with the current record and index, so a recycled row
            // view always acts on the record it now shows.
            setOnItemClick(checkCollectTAsk, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(checkCollectTAsk, holder.getConvertView(), holder.getIndex());

        }
    }

}
