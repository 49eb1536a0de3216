/*
 * Shows the locally stored road maintenance records whose update flag is 10 as a searchable,
 * pull-to-refresh list, and lets the user resume collecting or delete each one. Every reload goes
 * through the refresh layout, whose refresh listener calls loadData. loadData reads the database
 * on an IO thread and fills the adapter on the main thread. Searching, resuming, tapping the empty
 * view, deleting and an UpdateYhxcLocalEvent all just trigger that refresh. Tapping or
 * long-pressing a row opens an options dialog that leads to startCheck or deleteOfflineWork.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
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

public class GhxmcjRoadMainten2026OfflineListFragment extends BaseQMUIFragment {

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Created empty in initContent; loadData is what fills it, through clearAll and addData.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * Stores classify under the "type" argument, which initContent reads back into the type field.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment fragment, Integer checkId, String classify) {
        Bundle bundle = new Bundle();
        bundle.putString("type", classify);
        GhxmcjRoadMainten2026OfflineListFragment p = new GhxmcjRoadMainten2026OfflineListFragment();
        p.setArguments(bundle);
        fragment.startFragment(p);
    }

    /**
     * Search text applied in loadData's result callback, where an empty value means no filtering.
     * It persists across refreshes until the search field submits new text.
     */
    private String keyWords = "";

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SureCancelDialog sureCancelDialog;

    /**
     * Used for deletes; the queries in startCheck and loadData fetch the same repository database
     * again through getInstance.
     */
    private DBService<GhxmhcRoadMaintenance26> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository
        .getInstance().getDataBase(GhxmhcRoadMaintenance26.class);


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment is shown again, so the list follows the database; the
        // null check covers calls made while the view fields are not bound.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    private QMUITipDialog tipDialog = null;


    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitleBarView.setSearch("请输入关键字搜索");
        // Submitting a search stores the text and reloads. Filtering happens in loadData rather
        // than in the adapter, so submitting empty text brings back the full list.
        mTitleBarView.setSearchListener(inputText -> {
            keyWords = inputText;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) hideSoftInput(mTitleBarView.getmEditSearch());
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every refresh clears and rebuilds the list; load-more is disabled and its listener does
        // nothing.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        refreshLayout.autoRefresh(50);
        // The empty view starts visible and loadData later sets it from the adapter's item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Tap and long-press both go to doClick, so they open the same options dialog.
        taskRvAdapter.setOnItemClickListener((WORK, view, pos) -> doClick(WORK, view, pos));
        taskRvAdapter.setmOnItemLongClickListener((WORK, view, pos) -> doClick(WORK, view, pos));
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard whenever the list is touched. Returning false leaves the event to the
        // RecyclerView, so scrolling and row clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
            }
            return false;
        });
    }

    /**
     * Builds a new options dialog for each click, bound to the clicked record.
     */
    private void doClick(GhxmhcRoadMaintenance26 WORK, View view, int pos) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", view1 -> {
            startCheck(WORK);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", view1 -> {
            mCommonOptDialog.dismiss();
            // Deletion runs on the main thread. If it throws, a toast shows the message, and
            // finally still closes the loading tip that deleteOfflineWork may have left open.
            try {
                deleteOfflineWork(WORK);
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
     * Shows a loading tip, deletes the record synchronously, reports the result and reloads. Only
     * a positive return counts as success: a result of 1 shows 成功 and 0 shows 失败. Exceptions
     * propagate to doClick.
     */
    private void deleteOfflineWork(GhxmhcRoadMaintenance26 WORK) throws Exception {

        // Closes any tip still showing, so that only one is open at a time.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("删除离线任务...")
            .create();
        tipDialog.show();

        int flag = collectTaskInfoDBService.deleteData(WORK);
        MyToastUtil.showShort(getContext(), "删除" + (flag > 0 ? "成功" : "失败"));
        // Reloads whether or not the delete succeeded, so the list matches the database either
        // way.
        if (refreshLayout != null) refreshLayout.autoRefresh();
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
            .setTxtCancel("知道了").setSureBtnGONE().setContent("您不能进行复核采集！")
            .setOnCancleClickListener(view -> {

            });
        sureCancelDialog.show();
    }

    private void showResultFromLocal(GhxmhcRoadMaintenance26 result) {

    }

    /**
     * This looks for a stored record with the same rmId and uses the first match. A null rmId
     * matches nothing. A query failure falls back to opening the clicked task directly.
     */
    private void startCheck(GhxmhcRoadMaintenance26 task) {
        try {
            List<GhxmhcRoadMaintenance26> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class)
                .queryAllData().stream().filter(it -> task.getRmId() != null && StrUtil.equals(task.getRmId(), it.getRmId()))
                .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(list)) {
                continueCheck(list.get(0), task);
            } else {
                GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(this, task);
            }
        } catch (Exception e) {
            GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(this, task);
        }
    }

    /**
     * Used when a stored record shares the task's rmId. The sure button opens the stored record
     * and the cancel button opens the clicked task, both in GhxmcjRoadMainten2026CollectFragment.
     */
    private void continueCheck(GhxmhcRoadMaintenance26 bCheckWorkInfo, GhxmhcRoadMaintenance26 b) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("采集提示")
            .setTxtSure("继续采集").setTxtCancel("重新采集").setContent("本地有未完成任务,请确认是否要继续采集?")
            .setOnSureClickListener(view -> {
                sureCancelDialog.dismiss();
                GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(this, bCheckWorkInfo);
            }).setOnCancleClickListener(view -> GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(this, b));
        sureCancelDialog.show();
    }

    /**
     * Set from the "type" argument in initContent when it is present; otherwise it stays null.
     */
    private String type;

    /**
     * Queries every record on an IO thread and keeps those with update flag 10. On the main thread
     * it then applies the keyword filter and fills the adapter. With isClear true, the adapter is
     * emptied first and the refresh animation is finished; with false, the results are appended.
     */
    private void loadData(boolean isClear) {
        Observable.create((ObservableOnSubscribe<List<GhxmhcRoadMaintenance26>>) emitter -> {

            try {

                List<GhxmhcRoadMaintenance26> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class)
                    .queryAll().stream().filter(it -> it.getUpdateFlag() == 10)
                    .collect(Collectors.toList());
                emitter.onNext(list);
            } catch (Exception e) {
                e.printStackTrace();
                // A failing query is caught and an empty list is emitted instead, so the refresh
                // still finishes and the empty view appears.
                emitter.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> {
                // The view binding's unbind sets these fields to null, so a result arriving after
                // the view is gone is dropped.
                if (refreshLayout == null || collectTaskTaskListEmptyView == null) {
                    return;
                }
                if (isClear) {
                    taskRvAdapter.clearAll();
                }
                List<GhxmhcRoadMaintenance26> temps;
                // Matching is a case-sensitive substring test on Xmmc, and a null Xmmc never
                // matches. For example, the keyword "A1" keeps "Road A1 repair" but drops "Road
                // B2" and a record with no name.
                if (!TextUtils.isEmpty(keyWords)) {
                    temps = list
                        .stream()
                        .filter(it -> it.getXmmc() != null && it.getXmmc().contains(keyWords))
                        .collect(Collectors.toList());
                    taskRvAdapter.addData(temps);
                } else taskRvAdapter.addData(list);
                // Ends the refresh animation after 200 ms, marked as successful and without a
                // no-more-data state.
                if (isClear) refreshLayout.finishRefresh(200, true, false);
                // Visibility follows the adapter count after adding, so a keyword that filters out
                // every record shows the empty view.
                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }, Throwable::printStackTrace);
    }


    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }


    /**
     * Row adapter for the offline list; its items come only from loadData through addData, and
     * clearAll removes them.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcRoadMaintenance26> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcRoadMaintenance26> mDatas) {
            super(context, R.layout.item_ghxmcj_check_offline_item, mDatas);
        }


        @Override
        public void bindView(CommViewHolder holder, GhxmhcRoadMaintenance26 json) {
            TextView nameTxt = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView statusTxt = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView areaTxt = (TextView) holder.getView(R.id.risk_check_area_txt);
            //设置内容
            nameTxt.setText(json.getXmmc() != null ? json.getXmmc() : "");
            statusTxt.setText(StrUtil.format("行政区划：{}", json.getXzqhdm() != null ? json.getXzqhdm() : ""));
            areaTxt.setText(StrUtil.format("行政区域：{}{}", json.getCity() != null ? json.getCity() : ""
                , json.getCounty() != null ? json.getCounty() : ""));

            //设置点击和点击长按
            setOnItemClick(json, holder.getConvertView(), holder.getIndex());
            // Registers both click and long-click on the row view with its index; the fragment
            // routes both to doClick.
            setOnItemLongClick(json, holder.getConvertView(), holder.getIndex());
        }
    }

}
