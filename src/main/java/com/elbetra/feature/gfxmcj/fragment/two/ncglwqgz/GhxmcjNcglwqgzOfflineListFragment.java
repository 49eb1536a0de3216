/*
 * Lists the locally stored bridge collection records whose update flag equals 10, reading them
 * from the ORM database on an IO thread and filtering them on the main thread by a search keyword
 * matched against the project name. Every reload, whether from resume, search, an empty-view tap,
 * a delete or an update event, goes through the refresh layout, whose listener calls
 * loadData(true), so the list is cleared and rebuilt rather than appended. Tapping or
 * long-pressing a row opens an options dialog to start collecting or delete the record. Starting
 * looks for a stored record with the same gbId and, if one exists, asks whether to continue it or
 * start over before opening the collection fragment.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishNcwqgz;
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

public class GhxmcjNcglwqgzOfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Empty means no filtering; the search listener sets it, and each load reads it when its
     * results arrive.
     */
    private String keyWords = "";


    private SureCancelDialog sureCancelDialog;
    private String type;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Shared loading dialog: deleteOfflineWork creates it, and both that method and doClick's
     * finally block dismiss it, so a failed delete does not leave it on screen.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * get obj data base service
     */
    private DBService<GhxmhcBridge26FinishNcwqgz> collectTaskInfoDBService =
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class);


    /**
     * The arguments carry typeName under the key "type", which initContent reads back into the
     * type field.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment baseQMUIFragment, Integer type, String typeName) {
        Bundle bundle = new Bundle();
        bundle.putString("type", typeName);
        GhxmcjNcglwqgzOfflineListFragment fragment = new GhxmcjNcglwqgzOfflineListFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshLayout is null once the view binding is cleared; otherwise autoRefresh(50) fires
        // the refresh listener after 50 ms, reloading the list each time the fragment resumes.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }

        /**
         * 设置搜索框
         */
        mTitleBarView.setSearch("请输入关键字搜索");
        /**
         * 搜索点击监听
         */
        mTitleBarView.setSearchListener(value -> {
            // The keyword is stored before the refresh starts, so the loadData(true) it triggers
            // filters by the new value; an empty search clears the filter.
            keyWords = value;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // This is the only caller of loadData, so every autoRefresh call in this class ends here
        // with isRefresh true.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
        });
        refreshLayout.autoRefresh(50);
        // Shown until the first load finishes, after which loadData sets it from the adapter's
        // item count; tapping it hides the keyboard and retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        /**
         * 初始化列表
         */
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Tap and long press both go to doClick, so both open the same options dialog for the row.
        taskRvAdapter.setOnItemClickListener((ncwqgz, v, position) -> doClick(ncwqgz, v, position));
        /**
         * 列表item长按点击事件
         */
        taskRvAdapter.setmOnItemLongClickListener((ncwqgz, v, position) -> doClick(ncwqgz, v, position));
        mRvList.setAdapter(taskRvAdapter);
        // Touches on the list only hide the search keyboard; returning false leaves the event to
        // the RecyclerView, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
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
     * Builds a fresh options dialog on each click, bound to the clicked row. Starting a collection
     * calls startCheck before dismissing. Deleting dismisses first, reports any exception from
     * deleteOfflineWork as a toast, and the finally block hides the loading dialog however the
     * delete ends.
     */
    private void doClick(GhxmhcBridge26FinishNcwqgz ncwqgz, View v, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", v1 -> {
            startCheck(ncwqgz);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", v1 -> {
            mCommonOptDialog.dismiss();
            try {
                this.deleteOfflineWork(ncwqgz);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "删除离线任务失败," + e.getMessage());
            }finally {
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
            }
        }).show();
    }

    /**
     * Runs on the main thread from the dialog's click handler. It shows a loading dialog, deletes
     * through the shared DB service, and reports success only when deleteData returns a count
     * above zero, so 1 gives 删除成功 and 0 gives 删除失败. An exception from deleteData skips the toast
     * and the refresh and propagates to doClick.
     */
    private void deleteOfflineWork(GhxmhcBridge26FinishNcwqgz ncwqgz) throws Exception {

        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();
        int i = collectTaskInfoDBService.deleteData(ncwqgz);
        MyToastUtil.showShort(getContext(), "删除" + (i > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();

    }

    /**
     * 弹窗提示
     */
    private void showNoticeDialog() {
        // An information-only dialog: the confirm button is hidden and the 知道了 button has an empty
        // listener.
        this.sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(view -> {
                });
        this.sureCancelDialog.show();
    }

    /**
     * 采集
     */
    private void startCheck(GhxmhcBridge26FinishNcwqgz ncwqgz) {
        // Scans every stored record for one whose gbId equals the clicked row's, and
        // StrUtil.equals treats two null gbIds as equal. With a match, the first one found is
        // offered for continuation; otherwise the collection fragment opens directly with the
        // clicked row.
        try {
            DBService<GhxmhcBridge26FinishNcwqgz> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class);
            List<GhxmhcBridge26FinishNcwqgz> collectRecordList = collectTaskInfoDBService.queryAllData().stream().filter((item) -> {
                return StrUtil.equals(ncwqgz.getGbId(), item.getGbId());
            }).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(collectRecordList)) {
                continueCheck(collectRecordList.get(0), ncwqgz);
            } else {
                GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjNcglwqgzOfflineListFragment.this, ncwqgz);
            }


        } catch (Exception e) {
            // Any failure in the lookup falls back to opening the collection fragment with the
            // clicked row, the same as when nothing matches.
            GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjNcglwqgzOfflineListFragment.this, ncwqgz);
        }
    }


    /**
     * 从本地查看结果（无操作）
     */
    private void showResultFromLocal(GhxmhcBridge26FinishNcwqgz ncwqgz) {
    }

    /**
     * 开始继续采集
     */
    private void continueCheck(GhxmhcBridge26FinishNcwqgz localNCGLWQGZ, GhxmhcBridge26FinishNcwqgz item) {

        // Confirming dismisses the dialog and opens the collection fragment with the stored record
        // to resume it; cancelling opens it with the clicked list row to collect again.
        this.sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjNcglwqgzOfflineListFragment.this, localNCGLWQGZ);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjNcglwqgzOfflineListFragment.this, item);
                });
        this.sureCancelDialog.show();
    }


    /**
     * 加载数据
     */
    private void loadData(final boolean isRefresh) {
        // Queries on an IO thread and delivers on the main thread, emitting one list per call; a
        // query failure emits an empty list, so the refresh still finishes and the empty view
        // shows.
        Observable.create((ObservableOnSubscribe<List<GhxmhcBridge26FinishNcwqgz>>) emitter -> {
            List<GhxmhcBridge26FinishNcwqgz> taskInfoList;

            try {
                // Keeps only rows whose update flag is exactly 10; rows with any other flag never
                // appear in this list.
                taskInfoList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class).queryAll().stream().filter(item -> item.getUpdateFlag() == 10).collect(Collectors.toList());
                emitter.onNext(taskInfoList);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(new ArrayList<>());
            }


        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(taskInfoList -> {
            // If the bindings were cleared while the query ran, these fields are null and the
            // result is dropped rather than applied to a destroyed view.
            if (refreshLayout == null || collectTaskTaskListEmptyView == null) {
                return;
            }
            if (isRefresh) {
                // A refresh replaces the list; without clearAll, rows from the previous load would
                // stay and appear twice.
                taskRvAdapter.clearAll();
            }
            // A case-sensitive substring match on the project name, which excludes rows with a
            // null name whenever a keyword is set. For example, with keyword 桥 and three rows of
            // which one name contains it, only that row is added and the empty view is hidden.
            if (!TextUtils.isEmpty(keyWords)) {
                List<GhxmhcBridge26FinishNcwqgz> collect = taskInfoList.stream().filter(listTaskInfo -> listTaskInfo.getXmmc() != null && listTaskInfo.getXmmc().contains(keyWords)).collect(Collectors.toList());
                taskRvAdapter.addData(collect);
            } else {
                taskRvAdapter.addData(taskInfoList);
            }
            if (isRefresh) {
                // Ends the refresh animation after a 200 ms delay, marks it successful and does
                // not flag that no more data exists.
                refreshLayout.finishRefresh(200, true, false);
            }
            // Decided from the adapter after filtering, so a keyword that matches nothing also
            // shows the empty view.
            collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        });
    }


    /**
     * inner class
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishNcwqgz> {
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26FinishNcwqgz> data) {
            super(context, R.layout.item_ghxmcj_check_offline_item, data);

        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishNcwqgz localNCGLWQGZ) {
            TextView titleText = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView tvDate = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView tvUnit = (TextView) holder.getView(R.id.risk_check_area_txt);

            // Each null value becomes an empty string, so a row with city A and no county shows
            // 行政区域：A.
            titleText.setText(localNCGLWQGZ.getBridgeName() != null ? localNCGLWQGZ.getBridgeName() : "");
            tvDate.setText("行政区划：" + (localNCGLWQGZ.getXzqhdm() != null ? localNCGLWQGZ.getXzqhdm() : ""));
            tvUnit.setText("行政区域：" + (localNCGLWQGZ.getCity() != null ? localNCGLWQGZ.getCity() : "") + (localNCGLWQGZ.getCounty() != null ? localNCGLWQGZ.getCounty() : ""));

            // Listeners are re-registered on every bind with the holder's index, which doClick
            // receives as position.
            setOnItemClick(localNCGLWQGZ, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(localNCGLWQGZ, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * 收到更新事件后刷新列表
     *
     * @param data 更新事件
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent data) {
        // Event-bus handler: any UpdateYhxcLocalEvent reloads the list through the refresh
        // listener.
        this.refreshLayout.autoRefresh();
    }
}
