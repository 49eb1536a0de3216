/*
 * Shows the locally stored planning-project records whose update flag is 10, lets the user filter
 * them by project name, and from each row opens either a collection screen or a delete action.
 * Data comes from the database through loadData, which queries on an IO thread and fills the
 * adapter on the main thread. Every refresh of the SmartRefreshLayout ends in loadData(true),
 * whether it is started by resume, a search, a tap on the empty view, a deletion or an EventBus
 * event. The keyWords field is the state shared between the search box and that load step. A tap
 * or long press on a row opens an options dialog, and its start action looks in the database for
 * another record with the same ppId before opening the collection fragment.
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
import com.elbetra.feature.roadproject.entity.GhxmhcPlanProject;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjJxhtsOfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /*--------------------------------------------------------逻辑变量-->>*/
    private SureCancelDialog sureCancelDialog;
    /**
     * Created once in initContent with no data; each refresh clears it and fills it again from
     * loadData.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * An empty value means no filter; it holds the last text submitted from the title-bar search
     * box.
     */
    private String keyWords = "";
    /**
     * Stays null unless the launch arguments carry a "type" entry.
     */
    private String type;
    /**
     * Tip弹窗
     **/
    private QMUITipDialog tipDialog = null;
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * The handle deleteOfflineWork uses to remove a single record.
     */
    private DBService<GhxmhcPlanProject> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class);
    /*<<--------------------------------------------------------逻辑变量-*/

    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment context, Integer checkType, String code) {
        // Only the code string is stored, under the "type" key that initContent reads back; the
        // new fragment is pushed onto the caller's fragment stack.
        Bundle bundle = new Bundle();
        bundle.putString("type", code);
        GhxmcjJxhtsOfflineListFragment bridgeCheckOfflineListFragment = new GhxmcjJxhtsOfflineListFragment();
        bridgeCheckOfflineListFragment.setArguments(bundle);
        context.startFragment(bridgeCheckOfflineListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent; the four @BindView fields are filled from this view by the
        // generated binding class.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        //返回本页面时刷新列表
        if (refreshLayout != null) {
            // autoRefresh plays the header animation after a 50 ms delay and then calls the
            // refresh listener, so the list is rebuilt by loadData(true); the null check covers a
            // resume before the views are bound.
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener((View.OnClickListener) view -> {
            onBackPressed();
        });
        // Without the argument, type keeps its previous value, which is null on a fresh instance.
        if (getArguments()!=null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        /**----------------------------标题搜索-------------------------->>*/
        mTitleBarView.setSearch("请输入关键字搜索");
        // The keyword is only stored here; the filter itself runs when the refresh triggered on
        // the next line reaches loadData.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        /*<<----------------------------标题搜索--------------------------*/

        /**----------------------------下拉刷新-------------------------->>*/
        //设置 Header 为经典风格
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //设置 Footer 为经典风格
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //关闭上拉加载功能
        refreshLayout.setEnableLoadMore(false);
        //下拉监听
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is disabled above, so this is the only path that loads data and it always
            // replaces the list.
            loadData(true);
        });
        //上拉监听
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {});
        // Initial load when the view is first set up; onResume can start another one shortly
        // after.
        refreshLayout.autoRefresh(50);
        /*<<----------------------------下拉刷新--------------------------*/

        /**----------------------------无数据时刷新-------------------------->>*/
        //默认显示无数据视图
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // Lets the user retry loading by tapping the "no data" view; the keyboard is hidden first
        // so it does not cover the list.
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        /*<<----------------------------无数据时刷新--------------------------*/

        /**----------------------------任务记录列表-------------------------->>*/
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Tap and long press both go to doClick, so both open the same options dialog.
        taskRvAdapter.setOnItemClickListener((view1, holder, position) -> {
            doClick(view1, holder, position);
        });
        //长按
        taskRvAdapter.setmOnItemLongClickListener((view1, holder, position) -> {
            doClick(view1, holder, position);
        });
        mRvList.setAdapter(taskRvAdapter);
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE://开始移动
                case MotionEvent.ACTION_UP: //结束移动
                    //关闭输入法
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;//一定要返回false，不能把滑动传递进去，RecyclerView无法处理滑动。
        });
        /*<<----------------------------任务记录列表--------------------------*/
    }

    /**
     * Builds a new options dialog for each call, with option 1 starting collection and option 3
     * deleting the local record; mCommonOptDialog always refers to the most recent one, and the
     * listeners dismiss it.
     */
    private void doClick(GhxmhcPlanProject collectTaskInfo, View view1, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", view -> {
            startCheck(collectTaskInfo);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", view -> {
            mCommonOptDialog.dismiss();
            // An exception from the database delete is shown as a toast with its message, and the
            // finally block closes the loading tip that deleteOfflineWork may have left open.
            try {
                deleteOfflineWork(collectTaskInfo);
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
     * Closes any earlier tip, shows a loading tip, deletes the record on the calling (UI) thread,
     * reports the result and triggers a refresh so the deleted row disappears.
     */
    private void deleteOfflineWork(GhxmhcPlanProject collectTaskInfo) throws Exception{
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除离线任务...")
            .create();
        tipDialog.show();
        int deleteData = collectTaskInfoDBService.deleteData(collectTaskInfo);
        // deleteData returns an affected-row count; 1 reports success and 0 reports failure.
        MyToastUtil.showShort(getContext(), "删除" + (deleteData>0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("知道了").setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(view -> {}).show();
    }

    /**
     * The first argument is the unfinished local record and the second is the listed one: "继续采集"
     * opens the collection screen with the local record, and "重新采集" opens it with the listed
     * record.
     */
    private void continueCheck(GhxmhcPlanProject collectTaskInfo, GhxmhcPlanProject collectTaskInfoCurr) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示").setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(GhxmcjJxhtsOfflineListFragment.this, collectTaskInfo);
                })
                .setOnCancleClickListener(view -> {
                    GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(GhxmcjJxhtsOfflineListFragment.this, collectTaskInfoCurr);
                });
        sureCancelDialog.show();
    }

    private void showResultFromLocal(GhxmhcPlanProject collectTaskInfo) {
    }

    /**
     * Opens a fresh database handle and scans all records for one with the same ppId that is not
     * in the offline list; the first match, if any, leads to the continue-or-restart dialog.
     */
    private void startCheck(GhxmhcPlanProject collectTaskInfo) {
        try {
            DBService<GhxmhcPlanProject> build = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class);
            // The listed offline records (update flag 10) are skipped. StrUtil.equals treats two
            // null ppIds as equal, so items without a ppId also match each other.
            List<GhxmhcPlanProject> collectTaskInfoFromLocal = build.queryAllData().stream().filter(item -> item.getUpdateFlag() != 10 && StrUtil.equals(collectTaskInfo.getPpId(), item.getPpId())).collect(Collectors.toList());
            // Only the first match is offered, even if several records share the ppId.
            if (CollUtil.isNotEmpty(collectTaskInfoFromLocal)) {
                continueCheck(collectTaskInfoFromLocal.get(0), collectTaskInfo);
            } else {
                GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(GhxmcjJxhtsOfflineListFragment.this, collectTaskInfo);
            }
        } catch (Exception e) {
            // If the query fails, collection still opens with the listed record, so a database
            // error does not block the user.
            GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(GhxmcjJxhtsOfflineListFragment.this, collectTaskInfo);
        }
    }

    /*-----------------------------------------------获取数据-------------------------------------------------*/
    private void loadData(boolean isRefresh) {
        // Reads every record, keeps those with update flag 10, and delivers the list on the main
        // thread; an exception delivers an empty list instead, so the UI still finishes the
        // refresh and shows the empty view.
        Observable.create((ObservableOnSubscribe<List<GhxmhcPlanProject>>) emitter -> {
            try {
                List<GhxmhcPlanProject> collectTaskInfos = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class).queryAll()
                        .stream()
                        .filter(item -> item.getUpdateFlag() == 10)
                        .collect(Collectors.toList());
                emitter.onNext(collectTaskInfos);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<List<GhxmhcPlanProject>>() {
            @Override
            public void accept(List<GhxmhcPlanProject> data) {
                // With isRefresh false the new rows would be appended after the current ones
                // instead of replacing them.
                if (isRefresh) {
                    taskRvAdapter.clearAll();
                }
                if (TextUtils.isEmpty(keyWords)) {
                    taskRvAdapter.addData(data);
                } else {
                    // The match is a case-sensitive substring test, and records with no project
                    // name are dropped: keyword "Road" keeps "Old Road A" but drops "road b" and
                    // null names.
                    List<GhxmhcPlanProject> result = data.stream()
                            .filter(item -> item.getProjectName() != null && item.getProjectName().contains(keyWords))
                            .collect(Collectors.toList());
                    taskRvAdapter.addData(result);
                }
                // finishRefresh(200, true, false) stops the header after 200 ms, marks it as
                // successful and does not set the no-more-data state.
                if (isRefresh)
                    refreshLayout.finishRefresh(200, true, false);
                // The empty view follows the adapter's count after filtering, so a search with no
                // match also shows it.
                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }
    /*---------------------------------------------获取数据---END---------------------------------------------*/

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        // An UpdateYhxcLocalEvent delivered through EventBus reloads the list in the same way as a
        // pull-down refresh.
        refreshLayout.autoRefresh();
    }

    /**
     * 离线任务列表适配器
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcPlanProject> {

        /**
         * Each row uses item_ghxmcj_check_offline_item; the data list may be null until addData is
         * called.
         */
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcPlanProject> datas) {
            super(context, R.layout.item_ghxmcj_check_offline_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcPlanProject collectTaskInfo) {
            // The view ids do not match their content: the "rname" view shows the project name,
            // the "status" view the xzqhdm code and the "area" view the city.
            TextView oddNumber = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView riskName = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView collectItem = (TextView) holder.getView(R.id.risk_check_area_txt);
            /**---------------------------数据填充------------------------------*/
            oddNumber.setText(collectTaskInfo.getProjectName()!=null ? collectTaskInfo.getProjectName() : "");
            // Null fields are shown as empty text after their labels rather than as "null".
            riskName.setText("行政区划：" + (collectTaskInfo.getXzqhdm()!=null ? collectTaskInfo.getXzqhdm() : ""));
            collectItem.setText("行政区域：" + (collectTaskInfo.getCity()!=null ? collectTaskInfo.getCity() : ""));

            /**---------------------------注册事件------------------------------*/
            setOnItemClick(collectTaskInfo, holder.getConvertView(), holder.getIndex());
            // Listeners are registered again on every bind, so a recycled row reports its current
            // record and index.
            setOnItemLongClick(collectTaskInfo, holder.getConvertView(), holder.getIndex());
        }

    }

}
