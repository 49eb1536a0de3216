/*
 * Shows a pull-to-refresh list of BridgeDisasterCheck records from the local database whose
 * updateFlag is 10, optionally narrowed by a keyword matched against bridge name or code. loadData
 * reads the records on an IO thread and fills the adapter on the main thread. A pull, a resume, a
 * search, a tap on the empty view and an UpdateYhxcLocalEvent all reach it through the refresh
 * layout. Tapping or long-pressing a row opens an options dialog that either opens
 * BridgeCheckCollectFragment for that record or deletes the record and refreshes.
 */
package com.elbetra.feature.bridgecheck.fragment;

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
import com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class BridgeCheckOfflineListFragment extends BaseQMUIFragment {

    /**
     * Starts a new instance from the given fragment, with an empty argument Bundle.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment fragment, Integer
            collectPointType) {

        Bundle bundle = new Bundle();

        BridgeCheckOfflineListFragment targetFragment = new BridgeCheckOfflineListFragment();
        targetFragment.setArguments(bundle);

        fragment.startFragment(targetFragment);
    }

    /**
     * These four views are assigned by BridgeCheckOfflineListFragment_ViewBinding and are null
     * before binding and after unbind.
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
    /**
     * Current search text. When it is empty, loadData shows every record it reads.
     */
    private String keyWords = "";
    private SureCancelDialog sureCancelDialog;
    /**
     * Loading dialog for a delete. It is null until the first delete and is replaced on each one.
     */
    private QMUITipDialog tipDialog = null;
    private CommonOptionsDialog mCommonOptDialog;

    private DBService<BaseRoadStake> baseRoadStakeDBService;
    /**
     * Used for deletes; loadData fetches its own service from the repository instead.
     */
    private DBService<BridgeDisasterCheck> collectTaskInfoDBService;

    /**
     * Both services are fetched when the instance is created, so they exist before any view is
     * bound.
     */
    public BridgeCheckOfflineListFragment() {
        baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    /**
     * Reloads the list each time the fragment resumes, skipping the reload when the refresh layout
     * is not bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener((view) -> {
            this.onBackPressed();
        });
        mTitleBarView.setSearch("请输入关键字搜索");
        // Only stores the keyword and triggers a refresh. The filtering happens in loadData's
        // subscriber, so a new keyword applies to a fresh read from the database.
        mTitleBarView.setSearchListener((keyWork) -> {
            this.keyWords = keyWork;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // autoRefresh(50) waits 50 ms, then shows the header and calls this listener. Every
        // refresh path therefore ends in loadData(true), which clears the list first.
        refreshLayout.setOnRefreshListener((refreshlayout) -> {
            loadData(true);
        });
        // Everything comes from one database read, so paging is off and the load-more listener
        // does nothing.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener((refreshlayout) -> {
        });
        refreshLayout.autoRefresh(50);

        // Stays visible until the first load decides otherwise; tapping it hides the keyboard and
        // retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener((view) -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // The listener's first argument is the row's record, because bindView registers it first.
        // That is what fills doClick's data parameter, whatever the lambda calls it. Click and
        // long-press open the same dialog.
        taskRvAdapter.setOnItemClickListener((pos, view, item) -> doClick(pos, view, item));
        taskRvAdapter.setmOnItemLongClickListener((pos, view, item) -> doClick(pos, view, item));
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on any press, drag or release over the list. Returning false lets
        // scrolling and row clicks carry on as usual.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });


    }

    /**
     * Builds a fresh options dialog on each tap and holds it in mCommonOptDialog so the option
     * callbacks can dismiss it.
     */
    private void doClick(BridgeDisasterCheck data, View v, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", (optionView) -> {
            startCheck(data);
            mCommonOptDialog.dismiss();
        });
        // Dismisses the menu before deleting. Any exception is shown in a toast with its message,
        // and the finally block closes the loading dialog in case deleteOfflineWork threw after
        // showing it.
        mCommonOptDialog.setOption3("删除离线任务", (optionView) -> {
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
     * Runs the delete on the calling thread while a loading dialog is shown. deleteData's result
     * picks the toast: 1 gives the success text and 0 the failure text. The list is then refreshed
     * without delay so the removed record disappears.
     */
    private void deleteOfflineWork(BridgeDisasterCheck check) throws Exception {
        // Closes any earlier loading dialog before the reference is replaced, so none is left on
        // screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();
        int ret = this.collectTaskInfoDBService.deleteData(check);
        MyToastUtil.showShort(getContext(), "删除" + (ret > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Shows a dialog with only a cancel button and keeps a reference to it in sureCancelDialog.
     */
    private void showNoticeDialog() {
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示").setTxtCancel("知道了").setSureBtnGONE().setContent("您不能进行复核采集！").setOnCancleClickListener((v) -> {

        });
        sureCancelDialog = dialog;
        dialog.show();
    }

    /**
     * 开始采集
     */
    private void startCheck(BridgeDisasterCheck collectTaskInfo) {
        // Hands the stored record itself to the collection screen.
        BridgeCheckCollectFragment.showBridgeCheckCollectFragment(BridgeCheckOfflineListFragment.this, collectTaskInfo);
    }


    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {
        // A failed query emits an empty list instead of an error, so the subscriber still clears
        // the adapter, ends the refresh and shows the empty view.
        Observable<List<BridgeDisasterCheck>> task = Observable.create(e -> {
            try {
                List<BridgeDisasterCheck> items = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class).queryAll();
                // 只保留 updateFlag 为 10 的数据
                items = items.stream().filter((it) -> {
                    // The null check comes first because comparing a null Integer with 10 would
                    // unbox it and throw. For example, flags null, 5 and 10 keep only the record
                    // with 10.
                    return it.getUpdateFlag() != null && it.getUpdateFlag() == 10;
                }).collect(Collectors.toList());
                e.onNext(items);
            } catch (Exception ex) {
                ex.printStackTrace();
                e.onNext(new ArrayList<BridgeDisasterCheck>());
            }
        });
        // The query runs on the IO scheduler and results arrive on the main thread, where the
        // adapter and views can be touched.
        task.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((items) -> {
                    if (isRefresh) {
                        taskRvAdapter.clearAll();
                    }
                    // 根据关键字过滤桥梁名称或编号
                    if (!TextUtils.isEmpty(this.keyWords)) {
                        // Example: keyword "12" keeps a record with a null name and code "B123",
                        // and drops one with name "River" and code "A9".
                        items = items.stream().filter((it) -> (it.getbName() != null && it.getbName().contains(this.keyWords)) || (it.getbCode() != null && it.getbCode().contains(keyWords))).collect(Collectors.toList());
                        taskRvAdapter.addData(items);
                    } else {
                        taskRvAdapter.addData(items);
                    }

                    // Ends the header after 200 ms, marked successful and without setting the
                    // no-more-data state.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // Read after adding, so it reflects the keyword-filtered result rather than
                    // the raw query.
                    boolean isDataEmpty = taskRvAdapter.getItemCount() == 0;
                    collectTaskTaskListEmptyView.setVisibility(isDataEmpty ? View.VISIBLE : View.GONE);
                });

    }

    /**
     * EventBus calls this when an UpdateYhxcLocalEvent is delivered to this subscriber, and the
     * list reloads at once.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }


    /**
     * Binds each record to an item_bridge_check_offline_item row.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<BridgeDisasterCheck> {

        public SafetyCollectTaskRvAdapter(Context context, List<BridgeDisasterCheck> datas) {
            super(context, R.layout.item_bridge_check_offline_item, datas);
        }

        @Override
        public void bindView(CommViewHolder commViewHolder, BridgeDisasterCheck collectTaskInfo) {
            TextView txtName = commViewHolder.getView(R.id.bridge_check_rname_txt);
            TextView txtState = commViewHolder.getView(R.id.bridge_check_status_txt);
            TextView txtAddress = commViewHolder.getView(R.id.bridge_check_area_txt);
            // String concatenation shows a missing name or code as "null", as in "null-B123".
            txtName.setText(collectTaskInfo.getbName() + "-" + collectTaskInfo.getbCode());
            txtAddress.setText("行政区域:" + collectTaskInfo.getLocationDesc());
            // The status text is always hidden in this list.
            txtState.setVisibility(View.GONE);

            // Registers the row's click and long-press with this record and its index; these reach
            // the listeners set in initContent.
            setOnItemClick(collectTaskInfo, commViewHolder.getConvertView(), commViewHolder.getIndex());
            setOnItemLongClick(collectTaskInfo, commViewHolder.getConvertView(), commViewHolder.getIndex());
        }
    }

    private void showResultFromLocal(BridgeDisasterCheck item) {
    }

}
