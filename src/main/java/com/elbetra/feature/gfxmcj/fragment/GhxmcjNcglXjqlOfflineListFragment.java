/*
 * Lists locally stored roadwork records whose update flag is 10 (the offline tasks) and lets the
 * user start collecting on one or delete it. Every reload goes through the refresh layout: its
 * listener calls loadData, which reads the database on an IO thread, keeps flag-10 records and
 * hands them to the main thread. There the adapter is cleared, the keyword filter on project name
 * is applied and the empty view is toggled. A tap or long press opens an options dialog. Starting
 * collection first looks for a stored non-offline record with the same yjdbId to offer resuming,
 * and deleting removes the record and triggers another refresh.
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjNcglXjqlOfflineListFragment extends BaseQMUIFragment {
    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initContent with no data; loadData fills it after each refresh.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Empty means no filter. It is read when loadData's result arrives, so a new search only takes
     * effect through the refresh it triggers.
     */
    private String keyWords = "";

    private String type;
    private DBService<BaseRoadStake> baseRoadStakeDBService;
    /**
     * Used for deletion only; loadData and startCheck fetch their own handle from the repository.
     */
    private DBService<GhxmhcNcglYjdb> collectTaskInfoDBService;

    private CommonOptionsDialog mCommonOptDialog;

    private SureCancelDialog sureCancelDialog;

    /**
     * Null until the first deletion; kept in a field so the options dialog's finally block and a
     * later deletion can close a dialog that is still showing.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * The station type goes into the arguments under the "type" key, which initContent reads back.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment fragment, Integer requestCode, String stationType) {
        Bundle bundle = new Bundle();
        bundle.putString("type", stationType);

        GhxmcjNcglXjqlOfflineListFragment fragment1 = new GhxmcjNcglXjqlOfflineListFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    /**
     * The database services are resolved when the fragment is constructed, before any view exists.
     */
    public GhxmcjNcglXjqlOfflineListFragment() {
        baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made in the collection screen show when the user
        // comes back; the null check covers a resume before the views are bound.
        if (refreshLayout != null)
            refreshLayout.autoRefresh(50);
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> onBackPressed());

        // Without the key, type stays null.
        if (getArguments() != null && getArguments().containsKey("type"))
            type = getArguments().getString("type");

        mTitleBarView.setSearch("请输入关键字搜索");
        // The listener only stores the keyword and refreshes; the actual filtering happens in
        // loadData, so clearing the search restores the full list.
        mTitleBarView.setSearchListener(search -> {
            keyWords = search;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // This listener is the only caller of loadData, always with isRefresh true, so every
        // reload replaces the adapter's contents.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
        });
        // Load-more is off because loadData returns the whole offline list in one pass.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {

        });
        refreshLayout.autoRefresh(50);

        // Shown until the first load result sets the visibility from the item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Click and long press both open the same options dialog.
        taskRvAdapter.setOnItemClickListener((t, view, position) -> {
            doClick(t, view, position);
        });
        taskRvAdapter.setmOnItemLongClickListener((t, view, position) -> {
            doClick(t, view, position);
        });

        mRvList.setAdapter(taskRvAdapter);
        // Any down, up or move on the list hides the keyboard. It returns false so the
        // RecyclerView still receives the event for scrolling and item clicks.
        mRvList.setOnTouchListener((arg0, arg1) -> {
            switch (arg1.getAction()) {
                case MotionEvent.ACTION_DOWN:// 按下
                case MotionEvent.ACTION_UP:// 离开
                case MotionEvent.ACTION_MOVE:// 滑动
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
            }
            return false;
        });

    }

    /**
     * 弹出操作选项：开始采集或删除离线任务
     */
    private void doClick(GhxmhcNcglYjdb t, View view, int position) {
        // A new dialog is built on each tap; the field holds it so the option lambdas can dismiss
        // it.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", v -> {
                    startCheck(t);
                    mCommonOptDialog.dismiss();
                });
        // The dialog is dismissed before deleting. A thrown exception becomes a toast with its
        // message, and the finally block closes the loading dialog in case the exception skipped
        // deleteOfflineWork's own dismissal.
        mCommonOptDialog.setOption3("删除离线任务", v -> {
                    mCommonOptDialog.dismiss();
                    try {
                        deleteOfflineWork(t);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "删除离线任务失败," + e.getMessage());
                    } finally {
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }).show();
    }

    /**
     * 删除离线任务
     */
    private void deleteOfflineWork(GhxmhcNcglYjdb collectTaskInfo) throws Exception {
        // Any earlier loading dialog is closed before the field is overwritten, so it cannot be
        // left on screen without a reference.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();

        // The returned row count decides the toast: 1 shows success, 0 shows failure.
        int i = collectTaskInfoDBService.deleteData(collectTaskInfo);

        MyToastUtil.showShort(getContext(), "删除" + (i > 0 ? "成功" : "失败"));

        // The refresh reruns loadData so the deleted row disappears from the list.
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(v -> {

                });
        sureCancelDialog.show();
    }


    /**
     * 本地已有缓存时，询问继续采集或重新采集
     */
    private void continueCheck(GhxmhcNcglYjdb cacheData, GhxmhcNcglYjdb cj) {
        // Confirm opens the cached record, so the earlier progress is kept. Cancel opens the
        // tapped offline record instead.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, cacheData);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, cj);
                });
        sureCancelDialog.show();
    }




    /**
     * If any stored non-offline record shares the tapped record's yjdbId, the first match is
     * offered for resuming. Otherwise, or if the query throws, collection opens directly with the
     * tapped record.
     */
    private void startCheck(GhxmhcNcglYjdb collectTaskInfo) {
        try {
            // Requiring a flag other than 10 leaves out the offline records, so the tapped record,
            // which came from the flag-10 list, never matches itself. StrUtil.equals treats two
            // null ids as equal, so records without a yjdbId match each other.
            List<GhxmhcNcglYjdb> cacheDataList = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcNcglYjdb.class)
                    .queryAllData()
                    .stream()
                    .filter(it -> it.getUpdateFlag() != 10 && StrUtil.equals(collectTaskInfo.getYjdbId(), it.getYjdbId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(cacheDataList)) {
                continueCheck(cacheDataList.get(0), collectTaskInfo);
            } else {
                //没有缓存数据
                GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo);

            }
        } catch (Exception e) {
            GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo);
        }



    }

    private void showResultFromLocal(GhxmhcNcglYjdb cacheDataItem) {

    }

    private void loadData(boolean isRefresh) {
        // A database failure is turned into an empty list instead of an error, so the subscriber
        // still receives one list and the refresh still finishes.
        Observable.create(emitter -> {
            List<GhxmhcNcglYjdb> dataList = new ArrayList<>();
            try {
                List<GhxmhcNcglYjdb> collectTaskInfoList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class).queryAll();
                //只保留离线任务
                dataList = collectTaskInfoList
                        .stream()
                        .filter(it->it.getUpdateFlag()==10)
                        .collect(Collectors.toList());

            } catch (Exception e) {
                e.printStackTrace();
                dataList = new ArrayList<>();
            }
            emitter.onNext(dataList);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(taskInfoObj -> {
                    if (isRefresh)
                        taskRvAdapter.clearAll();
                    // Observable.create without a type argument yields Object items, hence the
                    // cast.
                    List<GhxmhcNcglYjdb> taskInfoList = (List<GhxmhcNcglYjdb>) taskInfoObj;
                    // The keyword match is a case-sensitive substring test on project name, and
                    // records with no name are dropped. For example, "G1" keeps "G105 upgrade" but
                    // not "g105".
                    if (!TextUtils.isEmpty(keyWords)) {
                        List<GhxmhcNcglYjdb> filterList = taskInfoList.stream()
                                .filter(rtr -> (rtr.getProjectName() != null && rtr.getProjectName().contains(keyWords))).collect(Collectors.toList());
                        taskRvAdapter.addData(filterList);
                    } else
                        taskRvAdapter.addData(taskInfoList);
                    if (isRefresh) {
                        //刷新
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // Uses the count after keyword filtering, so a search with no hits also shows
                    // the empty view.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

                });
    }

    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcNcglYjdb> {

        public SafetyCollectTaskRvAdapter(Context mContext, List<GhxmhcNcglYjdb> mData) {
            super(mContext, R.layout.item_ghxmcj_check_offline_item, mData);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglYjdb t) {
            TextView risk_check_rname_txt = holder.getView(R.id.risk_check_rname_txt);
            TextView risk_check_status_txt = holder.getView(R.id.risk_check_status_txt);
            TextView risk_check_area_txt = holder.getView(R.id.risk_check_area_txt);

            // Null fields are shown as empty text. The area line joins city and county with no
            // separator.
            risk_check_rname_txt.setText(t.getProjectName() != null ? t.getProjectName() : "");
            risk_check_status_txt.setText("行政区划："+(t.getXzqhdm() != null ? t.getXzqhdm() : ""));
            risk_check_area_txt.setText("行政区域："+(t.getCity() != null ? t.getCity() : "")+(t.getCounty() != null ? t.getCounty() : ""));

            // Passes this record and row index on each bind, so the listeners set in initContent
            // receive the record for the row that was tapped.
            setOnItemClick(t, holder.getConvertView(), holder.getIndex());

            setOnItemLongClick(t, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Each UpdateYhxcLocalEvent delivered here reloads the list through the refresh listener.
     * EventBus's default mode runs this on the posting thread.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

}
