/*
 * Shows locally stored records whose update flag is 10, optionally narrowed by a keyword matched
 * against the project name, and lets the user start or resume collection on one or delete it.
 * initContent wires the search box, refresh layout and adapter. Every refresh (on resume, on
 * search, on an empty-view tap, after a delete, or on an UpdateYhxcLocalEvent) runs loadData,
 * which queries the database on an io thread and refills the adapter on the main thread. A tap or
 * long press opens an options dialog. Starting collection looks for a stored record with the same
 * XclId and, if one exists, asks whether to continue with it or start again with the tapped one.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFirst26;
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

public class GhxmcjXclScapOfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Empty means no filter; the search listener sets it and loadData reads it on the next
     * refresh.
     */
    private String keyWords = "";
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Copied from the "type" argument in initContent; stays null when the argument is absent.
     */
    private String type;

    /**
     * 离线数据库对象
     */
    private DBService<GhxmhcXclFirst26> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class);
    private SureCancelDialog sureCancelDialog;
    /**
     * Null until the first delete; each delete replaces it with a new loading tip.
     */
    private QMUITipDialog tipDialog = null;
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Stores type under the key "type", which initContent reads back from the arguments.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment from, Integer requestCode,
                                                          String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjXclScapOfflineListFragment insatnce = new GhxmcjXclScapOfflineListFragment();
        insatnce.setArguments(bundle);
        from.startFragment(insatnce);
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
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }

        mTitleBarView.setSearch("请输入关键字搜索");
        // Submitting stores the keyword and reloads; submitting an empty string clears the filter.
        mTitleBarView.setSearchListener(v -> {
            keyWords = v;
            refreshLayout.autoRefresh(50);
            // 隐藏软键盘
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every pull or autoRefresh calls loadData(true), so the adapter is cleared and refilled
        // rather than appended; load-more is switched off.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });

        refreshLayout.autoRefresh(50);

        // 设置空视图
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // 重新加载点击事件
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            // 隐藏软键盘
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView
                .VERTICAL, false));
        // Starts with no data; loadData fills it.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Tap and long press do the same thing: both open the options dialog.
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            doClick(item, view, position);
        });
        // 长按事件
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> {
            doClick(item, view, position);
        });
        mRvList.setAdapter(taskRvAdapter);

        // Any touch on the list hides the keyboard; returning false lets the RecyclerView still
        // scroll and handle clicks.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if(mTitleBarView!=null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * Builds a new options dialog on each click. Option 1 starts collection; option 3 deletes the
     * record from the local database.
     */
    private void doClick(GhxmhcXclFirst26 checkItem, View view, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", v -> {
            startCheck(checkItem);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", v2 -> {
            mCommonOptDialog.dismiss();
            // A delete failure is reported in a toast with its message. The finally block closes
            // the loading tip even when deleteData throws before deleteOfflineWork reaches its own
            // dismiss.
            try {
                deleteOfflineWork(checkItem);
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
     * Runs the delete on the calling thread while the loading tip is shown. A return value from
     * deleteData greater than 0 is reported as success, for example 1 gives "删除成功" and 0 gives
     * "删除失败". The refresh then reloads the list from the database.
     */
    private void deleteOfflineWork(GhxmhcXclFirst26 checkItem) throws Exception {
        // Closes any tip still open from an earlier call before the field is replaced, so it
        // cannot be left on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...").create();
        tipDialog.show();

        int i = collectTaskInfoDBService.deleteData(checkItem);

        MyToastUtil.showShort(getContext(), "删除".concat(i > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }


    /**
     * Information-only dialog: the confirm button is hidden and the cancel button, labelled 知道了,
     * has an empty listener.
     */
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
     * 开始检测采集
     */
    private void startCheck(GhxmhcXclFirst26 checkItem) {
        // 本地是否有未完成的任务
        try {
            DBService<GhxmhcXclFirst26> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class);
            // A null XclId matches nothing, so such a record is opened directly.
            List<GhxmhcXclFirst26> checkItems = dataBase.queryAllData().stream().filter(v -> checkItem.getXclId() != null && StrUtil.equals(checkItem.getXclId(), v.getXclId())).collect(Collectors.toList());
            // Only the first match is used. If there is a match, the user chooses between that
            // stored record and the tapped one; with no match, the tapped record opens directly.
            if (CollUtil.isNotEmpty(checkItems)) {
                continueCheck(checkItems.get(0), checkItem);
            } else {
                GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(GhxmcjXclScapOfflineListFragment.this, checkItem);
            }
        } catch (Exception e) {
            // Any database error falls back to opening the tapped record directly.
            GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(GhxmcjXclScapOfflineListFragment.this, checkItem);
        }
    }

    /**
     * 续采提示
     */
    private void continueCheck(GhxmhcXclFirst26 riskCheckItem, GhxmhcXclFirst26 newRiskCheckItem) {

        // Confirm ("继续采集") opens the stored record riskCheckItem; cancel ("重新采集") opens the tapped
        // record newRiskCheckItem.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("采集提示").setTxtSure("继续采集").setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(GhxmcjXclScapOfflineListFragment.this,riskCheckItem);
                }).setOnCancleClickListener(v -> {
                    GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(GhxmcjXclScapOfflineListFragment.this, newRiskCheckItem);
                });
        sureCancelDialog.show();
    }


    /**
     * 加载本地离线数据
     */
    private void loadData(boolean refresh) {
        // The query runs on Schedulers.io and only records with getUpdateFlag() == 10 are kept. A
        // database exception emits an empty list instead, so the subscriber still ends the refresh
        // and shows the empty view.
        Observable.create((ObservableOnSubscribe<List<GhxmhcXclFirst26>>) emitter -> {
            try {
                List<GhxmhcXclFirst26> riskCheckItemList = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(GhxmhcXclFirst26.class).queryAll().stream()
                        .filter(v -> v.getUpdateFlag() == 10).collect(Collectors.toList());
                emitter.onNext(riskCheckItemList);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(riskCheckItems -> {
                    // After the view bindings are cleared these fields are null, so a result that
                    // arrives late is dropped.
                    if (refreshLayout == null || collectTaskTaskListEmptyView == null) {
                        return;
                    }
                    // 清空之前数据
                    if (refresh) {
                        taskRvAdapter.clearAll();
                    }

                    // The filter is a case-sensitive substring match on Xmmc, and records with a
                    // null Xmmc are dropped. For example, the keyword "桥" keeps "某桥改建" and drops
                    // "道路改造".
                    if (!TextUtils.isEmpty(keyWords)) {
                        // 按项目名称过滤
                        riskCheckItems = riskCheckItems.stream().filter(v -> v.getXmmc() != null && v.getXmmc().contains(keyWords)).collect(Collectors.toList());
                        taskRvAdapter.addData(riskCheckItems);
                    } else {
                        taskRvAdapter.addData(riskCheckItems);
                    }

                    if (refresh) {
                        // Ends the refresh animation after 200 ms, marked as successful, without
                        // flagging that there is no more data.
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // The empty view depends on the adapter count after filtering, so a keyword
                    // that matches nothing also shows it.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
                }, Throwable::printStackTrace);
    }

    /**
     * EventBus handler: another screen can post UpdateYhxcLocalEvent to make this list reload.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

    private void showResultFromLocal(GhxmhcXclFirst26 checkItem) {

    }


    /**
     * Row adapter: a null project name, region code, city or county is shown as an empty string.
     * The area line joins city and county with no separator.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcXclFirst26> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcXclFirst26> datas) {
            super(context,  R.layout.item_ghxmcj_check_offline_item,   datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXclFirst26 checkItem) {
            // 项目名称
            final TextView risk_check_rname_txt = holder.getView(R.id.risk_check_rname_txt);
            final TextView risk_check_status_txt = holder.getView(R.id.risk_check_status_txt);
            final TextView risk_check_area_txt = holder.getView(R.id.risk_check_area_txt);
            risk_check_rname_txt.setText(checkItem.getXmmc() != null ? checkItem.getXmmc() : "");
            risk_check_status_txt.setText("行政区划：" + (checkItem.getXzqhdm() != null ? checkItem.getXzqhdm() : ""));
            risk_check_area_txt.setText("行政区域：" + (checkItem.getCity() != null ? checkItem.getCity() : "") + (checkItem.getCounty() != null ? checkItem.getCounty() : ""));

            //点击事件
            setOnItemClick(checkItem, holder.getConvertView(), holder.getIndex());
            // Click and long-click are registered on the row view at each bind with the item now
            // bound, and they feed the listeners set in initContent.
            setOnItemLongClick(checkItem, holder.getConvertView(), holder.getIndex());
        }

    }
}
