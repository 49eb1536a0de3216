/*
 * Lists the locally stored GhxmhcGsd records whose update flag is 10, lets the user filter them by
 * a keyword matched against getXmmc, and from each row either opens a collect screen or deletes
 * the record. Every reload goes through SmartRefreshLayout: autoRefresh triggers the refresh
 * listener, which calls loadData(true). loadData reads the database on an IO thread and fills the
 * adapter on the main thread. A tap or long press on a row calls doClick, whose options lead to
 * startCheck or deleteOfflineWork. startCheck looks for a stored non-offline record with the same
 * GsdId and, if one exists, lets the user resume it or start again through continueCheck.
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
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjGsdOfflineListFragment extends BaseQMUIFragment {

    /**
     * Stores type under the "type" key that initContent reads back, then pushes the new instance
     * onto the caller's fragment stack.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment context, Integer requestCode, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjGsdOfflineListFragment fragment = new GhxmcjGsdOfflineListFragment();
        fragment.setArguments(bundle);
        context.startFragment(fragment);
    }

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Both services are fetched when the fragment object is constructed, before any view exists.
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private DBService<GhxmhcGsd> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class);

    private String type;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private String keyWords = "";
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog = null;

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so no container supplies layout parameters for the root
        // view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.refreshLayout != null) {
            // Reloads the list each time the fragment returns to the foreground, so changes made
            // on screens opened from here appear; the reload starts after a 50 ms delay.
            this.refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> this.onBackPressed());
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitleBarView.setSearch("请输入关键字搜索");
        // A submitted search only stores the keyword and triggers a refresh; the filter itself is
        // applied in loadData, so an empty keyword shows every offline record.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            this.refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                this.hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // The only route to loadData: every autoRefresh call, whether from onResume, a search, the
        // empty view, a deletion or the update event, ends here with isRefresh true.
        refreshLayout.setOnRefreshListener(refreshlayout -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {

        });
        refreshLayout.autoRefresh(50);

        // Shown until the first load finishes; loadData then hides it whenever the adapter has
        // items, and tapping it retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (this.mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with null data; rows arrive through addData in loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Plain and long presses both open the same options dialog.
        taskRvAdapter.setOnItemClickListener((data, view, position) -> {
            doClick(data, view, position);
        });
        taskRvAdapter.setmOnItemLongClickListener((data, view, position) -> {
            doClick(data, view, position);
        });
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on any touch of the list; returning false leaves the event
        // unconsumed, so scrolling and row clicks still work.
        mRvList.setOnTouchListener((v, et) -> {
            switch (et.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (this.mTitleBarView != null) {
                        hideSoftInput(this.mTitleBarView.getmEditSearch());
                    }
            }
            return false;
        });
    }

    /**
     * Builds a fresh options dialog on each press and keeps it in mCommonOptDialog so the option
     * listeners can dismiss it.
     */
    private void doClick(GhxmhcGsd data, View view, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", v -> {
            startCheck(data);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", v -> {
            mCommonOptDialog.dismiss();
            // Deletion runs on the main thread; any exception is reported in a toast with its
            // message, and the finally block closes the loading tip whether or not the delete
            // succeeded.
            try {
                deleteOfflineWork(data);
            } catch (Exception ex) {
                ex.printStackTrace();
                MyToastUtil.showShort(getContext(), "删除离线任务失败," + ex.getMessage());
            } finally {
                if (this.tipDialog != null && tipDialog.isShowing()) {
                    this.tipDialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * 删除离线任务
     *
     * @param data
     */
    private void deleteOfflineWork(GhxmhcGsd data) throws Exception {
        // Closes any tip still open from an earlier call before the reference is replaced.
        if (this.tipDialog != null && tipDialog.isShowing()) {
            this.tipDialog.dismiss();
        }
        //删除离线任务记录
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();
        // deleteData returns a count; a result above zero is reported as success, and zero or less
        // as failure.
        int flag = collectTaskInfoDBService.deleteData(data);
        MyToastUtil.showShort(getContext(), "删除" + (flag > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            // Reloads the list so the deleted row disappears.
            refreshLayout.autoRefresh();
        }
        if (this.tipDialog != null && tipDialog.isShowing()) {
            this.tipDialog.dismiss();
        }
    }

    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(vv -> {
                });
        sureCancelDialog.show();
    }

    /**
     * 开始采集
     *
     * @param item
     */
    private void startCheck(GhxmhcGsd item) {
        try {
            // Finds every stored record with the same GsdId, other than the listed offline ones
            // (update flag 10). StrUtil.equals treats two nulls as equal.
            List<GhxmhcGsd> o1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class).queryAllData().stream().filter(p -> p.getUpdateFlag() != 10 && StrUtil.equals(item.getGsdId(), p.getGsdId())).collect(Collectors.toList());
            // Only the first match is offered for resuming; further matches with the same GsdId
            // are ignored.
            if (CollUtil.isNotEmpty(o1)) {//判断本地是否已有该令数据
                continueCheck(o1.get(0), item);
            } else {
                GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(this, item);
            }
        } catch (Exception ex) {
            GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(this, item);
        }
    }

    /**
     * o1 is the stored record found by startCheck and newItem is the tapped offline record;
     * confirming resumes o1, and cancelling opens the collect screen with newItem.
     */
    private void continueCheck(GhxmhcGsd o1, GhxmhcGsd newItem) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(this, o1);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(this, newItem);
                });
        sureCancelDialog.show();
    }

    private void loadData(boolean isRefresh) {
        Observable.create(emitter -> {
            try {
                // Runs on an IO thread and reads all records, emitting only those with update flag
                // 10; a query failure emits an empty list, so the refresh still finishes and the
                // empty view appears.
                List<GhxmhcGsd> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class).queryAll();
                emitter.onNext(list.stream().filter(p -> p.getUpdateFlag() == 10).collect(Collectors.toList()));
            } catch (Exception ex) {
                ex.printStackTrace();
                emitter.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    List<GhxmhcGsd> list = (List<GhxmhcGsd>) result;
                    // On refresh the old rows are cleared first, so a reload never duplicates
                    // entries.
                    if (isRefresh) {
                        this.taskRvAdapter.clearAll();
                    }
                    if (!TextUtils.isEmpty(keyWords)) {//筛选
                        // Case-sensitive substring match on getXmmc that skips null titles: with
                        // keyword "Bridge", the titles "Old Bridge", null and "bridge" leave only
                        // "Old Bridge".
                        List<GhxmhcGsd> collect = list.stream().filter(p -> p.getXmmc() != null && p.getXmmc().contains(keyWords)).collect(Collectors.toList());
                        this.taskRvAdapter.addData(collect);
                    } else {
                        this.taskRvAdapter.addData(list);
                    }
                    if (isRefresh) {
                        // Ends the header animation after 200 ms, marked successful, without
                        // flagging that there is no more data.
                        this.refreshLayout.finishRefresh(200, true, false);
                    }
                    // Visibility follows the adapter count after filtering, so a keyword with no
                    // matches also shows the empty view.
                    this.collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                });
    }

    /**
     * EventBus handler, called while the fragment is registered: an UpdateYhxcLocalEvent reloads
     * the list through the same refresh path.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent upe) {
        refreshLayout.autoRefresh();
    }

    private void showResultFromLocal(GhxmhcGsd item) {
    }

    /**
     * Binds one row per record; null fields are shown as empty text rather than "null", and the
     * two region fields getSz and getXqs are joined without a separator.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcGsd> {
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcGsd> datas) {
            super(context, R.layout.item_ghxmcj_check_offline_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcGsd item) {
            TextView riskCheckRnameTxt = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView riskCheckStatusTxt = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView reriskCheckAreaTxt = (TextView) holder.getView(R.id.risk_check_area_txt);
            riskCheckRnameTxt.setText(item.getXmmc() != null ? item.getXmmc() : "");
            riskCheckStatusTxt.setText("行政区划：" + (item.getXzqhdm() != null ? item.getXzqhdm() : ""));
            reriskCheckAreaTxt.setText("行政区域：" + (item.getSz() != null ? item.getSz() : "") + (item.getXqs() != null ? item.getXqs() : ""));

            // Wires the base adapter's click and long-click callbacks with the row's view and
            // index; initContent routes both to doClick.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }
}
