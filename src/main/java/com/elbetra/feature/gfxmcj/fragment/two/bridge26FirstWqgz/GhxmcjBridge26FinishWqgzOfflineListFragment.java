/*
 * Lists the records of this entity stored in the local database whose update flag equals 10, and
 * lets the user narrow them with a keyword matched against the project name. Tapping a row opens a
 * menu to start collection or to delete the record. Every refresh path goes through the refresh
 * layout's auto refresh: resume, search, tapping the empty view, a deletion and an incoming event.
 * Its listener calls loadData, which reads the database on an IO thread and rebuilds the adapter
 * on the main thread. The keyWords field is the state shared between the search listener and that
 * load.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz;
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

//可选择task采集
public class GhxmcjBridge26FinishWqgzOfflineListFragment extends BaseQMUIFragment {

    /**
     * The four views below are assigned by the companion binding class from the inflated layout,
     * so they are null before binding and after unbind; several callbacks check them for null
     * before use.
     */
    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    /**
     * Current search text; an empty string turns off the name filter in loadData, so the initial
     * value shows every offline record.
     */
    private String keyWords = "";

    private CommonOptionsDialog mCommonOptDialog;

    private SafetyCollectTaskRvAdapter taskRvAdapter;

    private SureCancelDialog sureCancelDialog;
    /**
     * Read from the "type" argument in initContent; stays null when the fragment is created
     * without that argument.
     */
    private String type;

    /**
     * Loading dialog for deletion, kept in a field so both deleteOfflineWork and the menu's
     * finally block can dismiss whichever instance is showing.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Database handle for this entity, obtained when the fragment is constructed; here it is used
     * only for deletion, while loadData and startCheck fetch their own handle from the repository.
     */
    private DBService<GhxmhcBridge26FinishWqgz> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class);

    /**
     * Opens the list from another fragment, passing type through the arguments bundle; requestCode
     * is accepted but not placed in the bundle.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment baseFragment, Integer requestCode, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjBridge26FinishWqgzOfflineListFragment fragment = new GhxmcjBridge26FinishWqgzOfflineListFragment();
        fragment.setArguments(bundle);
        baseFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshLayout != null) {
            // Re-queries each time the fragment resumes, including after returning from a
            // collection screen opened here, so the list matches the current database contents.
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {

        mTitleBarView.setBackClickListener(v -> onBackPressed());

        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }

        mTitleBarView.setSearch("请输入关键字搜索");//设置开启搜索框
        //设置搜索监听,输入完成后回车
        mTitleBarView.setSearchListener(keyWords -> {
            // On submit, the text is stored for loadData to filter with before the reload is
            // triggered.
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every pull-to-refresh and autoRefresh call ends here, always as a full refresh that
        // clears the adapter first.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setEnableLoadMore(false);//禁用加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        refreshLayout.autoRefresh(50);

        // Shown until the first load completes; loadData then shows it only when the adapter is
        // empty, and tapping it retries the query.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with no data; loadData fills it.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // A tap and a long press both open the same options menu for the record.
        taskRvAdapter.setOnItemClickListener(
                (index, view, position) -> {
                    doClick(index, view, position);
                }
        );
        taskRvAdapter.setmOnItemLongClickListener(
                (index, view, position) -> {
                    doClick(index, view, position);
                }
        );
        mRvList.setAdapter(taskRvAdapter);

        //触摸列表时隐藏软键盘
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    break;
            }
            // Returning false leaves the event unconsumed, so the list still scrolls and its rows
            // still receive clicks.
            return false;
        });
    }

    /**
     * Builds a new options dialog for each click. The start option goes through startCheck; the
     * delete option runs deleteOfflineWork and reports any exception as a toast with its message.
     * The finally block dismisses the loading dialog even if deletion threw before reaching its
     * own dismiss.
     */
    private void doClick(GhxmhcBridge26FinishWqgz wqgz, View view, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", (dialog1) -> {
                    startCheck(wqgz);
                    mCommonOptDialog.dismiss();
                });
        mCommonOptDialog.setOption3("删除离线任务", (dialog1) -> {
                    mCommonOptDialog.dismiss();

                    try {
                        deleteOfflineWork(wqgz);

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
     * Deletes the record on the calling thread while a loading dialog is shown, then reports the
     * outcome and refreshes the list; any earlier loading dialog is dismissed first so only one
     * instance is tracked.
     */
    private void deleteOfflineWork(GhxmhcBridge26FinishWqgz wqgz) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        //提示框
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();

        // deleteData returns a count; any value above zero is reported as success, and 0 gives the
        // failure toast.
        int i = collectTaskInfoDBService.deleteData(wqgz);
        MyToastUtil.showShort(getContext(), "删除" + (i > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private void showResultFromLocal(GhxmhcBridge26FinishWqgz wqgz) {


    }

    /**
     * 提示不能进行复核采集
     */
    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtCancel("知道了").setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(view -> {
                });
        sureCancelDialog.show();
    }

    /**
     * Looks up every stored record with the same gbId as the clicked one. With a match, the first
     * match becomes the record to continue and the clicked one the record to restart, and the user
     * is asked to choose. With no match, or if the query throws, collection opens directly on the
     * clicked record.
     */
    private void startCheck(GhxmhcBridge26FinishWqgz wqgz) {

        try {//是否继续采集
            // StrUtil.equals treats two null ids as equal, so records without a gbId match one
            // another.
            List<GhxmhcBridge26FinishWqgz> bridgeFinishProjectList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class).queryAllData().stream()
                    .filter(bridge -> StrUtil.equals(wqgz.getGbId(), bridge.getGbId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(bridgeFinishProjectList)) {
                continueCheck(bridgeFinishProjectList.get(0), wqgz);
            } else {
                GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(
                        GhxmcjBridge26FinishWqgzOfflineListFragment.this, wqgz);
            }
        } catch (Exception e) {
            GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(
                    GhxmcjBridge26FinishWqgzOfflineListFragment.this, wqgz);
        }
    }

    /**
     * wqgz is the stored record to resume and wqgz2 the clicked record; confirm opens collection
     * on wqgz, while cancel opens it on wqgz2 with the extra false argument.
     */
    private void continueCheck(GhxmhcBridge26FinishWqgz wqgz, GhxmhcBridge26FinishWqgz wqgz2) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示").setTxtSure("继续采集").setTxtCancel("重新采集").setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(
                            GhxmcjBridge26FinishWqgzOfflineListFragment.this, wqgz);
                })
                .setOnCancleClickListener(view ->
                        GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(
                                GhxmcjBridge26FinishWqgzOfflineListFragment.this, wqgz2, false));
        sureCancelDialog.show();
    }


    /**
     * Emits exactly one list: the records whose update flag is 10, or an empty list if the query
     * throws. Either way the subscriber runs, so the refresh animation is always finished.
     */
    private void loadData(boolean isRefresh) {

        Observable.create((ObservableOnSubscribe<List<GhxmhcBridge26FinishWqgz>>) emitter -> {
                    try {
                        //查询离线任务
                        List<GhxmhcBridge26FinishWqgz> bridgeFinishProjects = ZonwiteamDbDataBaseRepository.getInstance()
                                .getDataBase(GhxmhcBridge26FinishWqgz.class).queryAll().stream()
                                .filter(item -> item.getUpdateFlag() == 10)
                                .collect(Collectors.toList());
                        emitter.onNext(bridgeFinishProjects);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(new ArrayList<>());
                    }
                })
                //请求在新的线程中执行
                .subscribeOn(Schedulers.io())
                //请求完成后在主线程更显UI
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wqgzList -> {
                    // On refresh the old rows are removed before adding, so repeated refreshes do
                    // not duplicate items.
                    if (isRefresh) {
                        taskRvAdapter.clearAll();
                    }

                    // Keyword matching is a case-sensitive substring test on getXmmc, and records
                    // with a null value are dropped whenever a keyword is set; for example,
                    // keyword "A" keeps "XA1" but not "xa1".
                    if (!TextUtils.isEmpty(keyWords)) {
                        List<GhxmhcBridge26FinishWqgz> filterWqgzList = wqgzList.stream()
                                .filter(p -> p.getXmmc() != null && p.getXmmc().contains(keyWords))
                                .collect(Collectors.toList());
                        taskRvAdapter.addData(filterWqgzList);
                    } else {
                        taskRvAdapter.addData(wqgzList);
                    }

                    if (isRefresh) {
                        // Closes the refresh header after 200 ms, marked as successful.
                        refreshLayout.finishRefresh(200, true, false);//false表示还有更多数据
                    }
                    // Based on what the adapter holds after filtering, so a search that matches
                    // nothing also shows the empty view.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                });
    }

    /**
     * Binds each record to one row: bridge name, administrative code, and city followed by county,
     * with null parts shown as empty text.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishWqgz> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26FinishWqgz> datas) {
            super(context, R.layout.item_ghxmcj_check_offline_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishWqgz item) {
            TextView riskTxt = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView xzqhTxt = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView areaTxt = (TextView) holder.getView(R.id.risk_check_area_txt);
            riskTxt.setText(item.getBridgeName());
            xzqhTxt.setText("行政区划：" + (item.getXzqhdm() != null ? item.getXzqhdm() : ""));
            areaTxt.setText("行政区域：" + (item.getCity() != null ? item.getCity() : "") + (item.getCounty() != null ? item.getCounty() : ""));

            // Passes the record, row view and holder index to the base adapter's click and
            // long-click handling, which is how the listeners set in initContent receive them.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * EventBus handler: any UpdateYhxcLocalEvent triggers a reload from the database.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }
}
