/*
 * Shows the stored GhxmhcBridge rows whose updateFlag equals 10 in a pull-to-refresh list,
 * optionally narrowed by a keyword matched against the bridge name. initContent wires the search
 * box, refresh layout and adapter, and each refresh runs loadData, which queries the database on
 * an io thread and refills the adapter on the main thread. The keyWords field is shared: the
 * search listener writes it and loadData reads it. Tapping or long-pressing a row opens an options
 * dialog to start collection or delete the row. Resuming, deleting and an UpdateYhxcLocalEvent all
 * trigger a new refresh.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjQlOfflineListFragment extends BaseQMUIFragment {
    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initContent with no data; loadData fills it.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * An empty string means no name filter in loadData.
     */
    private String keyWords = "";
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;


    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

    /**
     * Used by deleteOfflineWork to remove a row; the list queries fetch the database from the
     * repository again instead.
     */
    private DBService<GhxmhcBridge> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class);

    private String type;
    /**
     * Loading dialog held so deleteOfflineWork and the delete option's finally block can dismiss
     * whatever one is showing.
     */
    private QMUITipDialog tipDialog = null;


    /**
     * The type is stored under the "type" key, which initContent reads back into the type field.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment context, Integer requestCode, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjQlOfflineListFragment fragment = new GhxmcjQlOfflineListFragment();
        fragment.setArguments(bundle);
        context.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list reloads after returning from the collect screen;
        // the null check covers the view not being bound.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        // Without a "type" argument the field stays null.
        if (getArguments() != null && getArguments().containsKey("type")) {
            this.type = getArguments().getString("type");
        }
        mTitleBarView.setSearch("请输入关键字搜索");
        // The keyword is only stored here; the refresh it triggers applies it in loadData.
        mTitleBarView.setSearchListener(keyword -> {
            keyWords = keyword;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }

        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refreshes always pass true, so the adapter is cleared and refilled rather than appended
        // to.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        refreshLayout.autoRefresh(50);

        // Visible until the first load sets visibility from the item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (mTitleBarView != null)
                hideSoftInput(mTitleBarView.getmEditSearch());

            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Click and long click open the same options dialog.
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            doClick(item, view, position);
        });
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> {
            doClick(item, view, position);
        });
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on down, move and up; returning false leaves scrolling and item
        // clicks to the RecyclerView.
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
                }
                break;
                case MotionEvent.ACTION_UP: {
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
                }
                break;
            }
            return false;
        });
    }

    /**
     * A new dialog is built on each tap, replacing the previous mCommonOptDialog reference.
     */
    private void doClick(GhxmhcBridge item, View view, int position) {
        {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.setOption1("开始采集", view1 -> {
                GhxmhcBridge mCurrentTask = item;
                startCheck(mCurrentTask);
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.setOption3("删除离线任务", view3 -> {
                mCommonOptDialog.dismiss();

                // Any exception from the delete becomes a toast with its message, and the finally
                // block still closes the loading dialog.
                try {
                    deleteOfflineWork(item);

                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "删除离线任务失败," + e.getMessage());
                } finally {
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();
                }

            });
            mCommonOptDialog.show();
        }
    }

    /**
     * 删除离线作业
     */
    private void deleteOfflineWork(GhxmhcBridge item) throws Exception {
        // Closes a leftover loading dialog before showing a new one.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();

        // Runs synchronously on the calling thread; a count above 0 is reported as success.
        int iResult = collectTaskInfoDBService.deleteData(item);
        MyToastUtil.showShort(getContext(), "删除" + (iResult > 0 ? "成功" : "失败"));
        // Reloads the list so the deleted row disappears.
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
    }

    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(v -> {
                });
        sureCancelDialog.show();
    }

    /**
     * bridge is the stored row found by startCheck and bridgeMinor is the tapped item; "继续采集"
     * opens the collect screen with the stored row and "重新采集" opens it with the tapped item.
     */
    private void continueCheck(GhxmhcBridge bridge, GhxmhcBridge bridgeMinor) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示").setTxtSure("继续采集").setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjQlCollectFragment.showGhxmcjCollectFragment(this, bridge);
                }).setOnCancleClickListener(view -> {
                    GhxmcjQlCollectFragment.showGhxmcjCollectFragment(this, bridgeMinor);
                });

        sureCancelDialog.show();
    }

    private void startCheck(GhxmhcBridge item) {
        // If the query or filter throws, collection starts directly with the tapped item.
        try {
            // This matches on gbId against every stored row but offline tasks. If a match exists, the first one is
            // offered for continuation.
            List<GhxmhcBridge> localst = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class).queryAllData().stream()
                    .filter(obj -> obj.getUpdateFlag() != 10 && StrUtil.equals(item.getGbId(), obj.getGbId()))
                    .collect(Collectors.toList());

            // For example, if two stored rows share the tapped item's gbId, the first one in query
            // order is offered for continuation; StrUtil.equals also treats two null gbIds as
            // equal.
            if (CollUtil.isNotEmpty(localst)) {
                GhxmhcBridge localst0 = localst.get(0);
                continueCheck(localst0, item);
            } else {
                GhxmcjQlCollectFragment.showGhxmcjCollectFragment(this, item);
            }
        } catch (Exception e) {
            GhxmcjQlCollectFragment.showGhxmcjCollectFragment(this, item);
        }
    }

    /**
     * The Observable emits one list and never calls onComplete; a query failure emits an empty
     * list so the subscriber still finishes the refresh and shows the empty view.
     */
    private void loadData(boolean isReplace) {
        Observable<List<GhxmhcBridge>> listObservable = Observable.create(e -> {
            try {
                List<GhxmhcBridge> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class).queryAll().stream()
                        .filter(bridge -> bridge.getUpdateFlag() == 10)
                        .collect(Collectors.toList());
                e.onNext(list);
            } catch (Exception exception) {
                exception.printStackTrace();
                e.onNext(new ArrayList<GhxmhcBridge>());
            }
        });

        // The query runs on the io scheduler and the adapter is updated on the main thread, as
        // RecyclerView requires.
        listObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(value -> {
            if (isReplace) {
                taskRvAdapter.clearAll();
            }
            List<GhxmhcBridge> list = value;
            // Case-sensitive substring match: the keyword "大桥" keeps "长江大桥", and rows with a null
            // name are dropped whenever a keyword is set.
            if (!TextUtils.isEmpty(keyWords)) {
                List<GhxmhcBridge> dealSeacherdata = list.stream()
                        .filter(bridge -> {
                            return bridge.getBridgeName() != null && bridge.getBridgeName().contains(keyWords);
                        })
                        .collect(Collectors.toList());

                taskRvAdapter.addData(dealSeacherdata);
            } else
                taskRvAdapter.addData(list);

            if (isReplace) {
                // Ends the refresh animation after 200 ms as successful, without marking that
                // there is no more data.
                refreshLayout.finishRefresh(200, true, false);
            }
            // The empty view follows the adapter count after filtering, so a keyword with no
            // matches shows it.
            int count = taskRvAdapter.getItemCount();
            collectTaskTaskListEmptyView.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        });

    }

    /**
     * EventBus handler that reloads the list when an UpdateYhxcLocalEvent is posted.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent yhxcLocalEvent) {
        refreshLayout.autoRefresh();
    }

    private void showResultFromLocal(GhxmhcBridge item) {
    }


    /**
     * Inner class, so each adapter holds a reference to its fragment.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge> dataList) {
            super(context, R.layout.item_ghxmcj_check_offline_item, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge item) {
            TextView tvriskname = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView tvtype = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView tvarea = (TextView) holder.getView(R.id.risk_check_area_txt);

            // A null name or region code is shown as an empty string instead of the text "null".
            tvriskname.setText(item.getBridgeName() != null ? item.getBridgeName() : "");
            tvtype.setText("行政区划：" + (item.getXzqhdm() != null ? item.getXzqhdm() : ""));

            // Registers the row's click and long-click handlers using the holder's index, which
            // lead to the listeners set in initContent.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }


    }

}
