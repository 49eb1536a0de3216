/*
 * Shows the locally stored GhxmhcBridge26FinishQtwqgz records whose update flag is 10 and lets the
 * user start collection on one or delete it. Every reload goes through the refresh layout:
 * onResume, a search, a tap on the empty view, a deletion and an UpdateYhxcLocalEvent all call
 * autoRefresh, whose listener runs loadData(true). That method reads the database on an IO thread
 * and filters by keyword on the main thread. Opening a record first looks for a stored record with
 * the same gbId and, if one exists, asks whether to continue it or start again. The bound view
 * fields are filled and cleared by the binding class, so callbacks check them for null.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishQtwqgz;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjQtNcglwqgzOfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private SureCancelDialog sureCancelDialog;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Created once with the fragment and used only for deletion; loadData and startCheck each
     * fetch their own service from the same repository.
     */
    private DBService<GhxmhcBridge26FinishQtwqgz> collectTaskInfoDBService =
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class);

    /**
     * Starts empty so the first load shows every row; a submitted search replaces it, and an empty
     * search text shows the full list again.
     */
    private String keyWords = "";
    /**
     * Stays null unless the launching bundle carries a "type" entry.
     */
    private String type;
    /**
     * Shared by deleteOfflineWork and the delete option's finally block, so the loading dialog is
     * dismissed even when deletion throws.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Passes type through the argument bundle so initContent can read it after the fragment is
     * recreated.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment parentFragment, Integer requestCode, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        GhxmcjQtNcglwqgzOfflineListFragment fragment = new GhxmcjQtNcglwqgzOfflineListFragment();
        fragment.setArguments(bundle);
        parentFragment.startFragment(fragment);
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
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }
        mTitleBarView.setSearch("请输入关键字搜索");
        // Storing the keyword and then refreshing is enough, because loadData reads keyWords when
        // each result arrives.
        mTitleBarView.setSearchListener(txt -> {
            keyWords = txt;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {

                hideSoftInput(mTitleBarView.getmEditSearch());

            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The only caller of loadData, so every autoRefresh call ends in a full clear and reload.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            loadData(true);
        });
        // Load-more is off because loadData returns all matching rows at once; the empty listener
        // is never reached.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
        });
        refreshLayout.autoRefresh(50);
        // Visible until the first load finishes; loadData then shows or hides it by the adapter's
        // item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((item, v, pos) -> {
            doClick(item, v, pos);
        });
        // Long press opens the same options dialog as a tap.
        taskRvAdapter.setmOnItemLongClickListener((item, v, pos) -> {
            doClick(item, v, pos);
        });
        mRvList.setAdapter(taskRvAdapter);

        // Hides the keyboard on any touch of the list and returns false, so scrolling and row
        // clicks still get the event.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_DOWN:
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

    private void doClick(GhxmhcBridge26FinishQtwqgz item, View v, int pos) {
        // A new dialog is built on every click and replaces the field, so the option callbacks
        // dismiss the dialog for this item.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", option -> {
            // 开始排查
            startCheck(item);
            mCommonOptDialog.dismiss();
        });
        // Deletion runs synchronously on the main thread; a thrown exception becomes a toast with
        // its message.
        mCommonOptDialog.setOption3("删除离线任务", option -> {
            mCommonOptDialog.dismiss();
            try {
                deleteOfflineWork(item);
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
     * Any dialog still showing is dismissed first so only one loading dialog exists at a time.
     */
    private void deleteOfflineWork(GhxmhcBridge26FinishQtwqgz item) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();
        // deleteData returns the number of rows removed, so 0 is reported as failure and 1 as
        // success.
        int updateResult = collectTaskInfoDBService.deleteData(item);
        MyToastUtil.showShort(getContext(), "删除" + (updateResult > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            // Reloads the list so the deleted row disappears; loadData clears the adapter before
            // adding rows.
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtCancel("知道了").setSureBtnGONE().setContent("您不能进行复核采集！").setOnCancleClickListener(v -> {
        });
        sureCancelDialog.show();
    }

    /**
     * Reads the whole table and matches records by gbId with StrUtil.equals, which also counts two
     * null ids as equal. If any record matches, the first one is offered to continueCheck. If none
     * matches, or the query throws, the tapped item goes straight to the collect screen.
     */
    private void startCheck(GhxmhcBridge26FinishQtwqgz item) {
        try {
            DBService<GhxmhcBridge26FinishQtwqgz> riskCheckTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class);
            List<GhxmhcBridge26FinishQtwqgz> riskCheckTaskInfos = riskCheckTaskInfoDBService.queryAllData();

            List<GhxmhcBridge26FinishQtwqgz> collect = riskCheckTaskInfos.stream().filter(CheckList -> StrUtil.equals(item.getGbId(), CheckList.getGbId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(collect)) {
                continueCheck(collect.get(0), item);
            } else {
                GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, item);
            }

        } catch (Exception e) {
            GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, item);
        }
    }

    /**
     * "Continue" opens the collect screen with the stored record found by gbId, and "restart"
     * opens it with the record the user tapped.
     */
    private void continueCheck(GhxmhcBridge26FinishQtwqgz localItem, GhxmhcBridge26FinishQtwqgz remoteItem) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集").setContent("本地有未完成任务,请确认是否要继续采集?").setOnSureClickListener(v -> {
            sureCancelDialog.dismiss();
            GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, localItem);
        }).setOnCancleClickListener(v -> {
            GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, remoteItem);
        }).show();
    }

    private void showResultFromLocal(GhxmhcBridge26FinishQtwqgz localItem) {
    }

    private void loadData(boolean isRefresh) {
        // Runs on an IO thread. A failed query emits an empty list instead of an error, so the
        // subscriber still ends the refresh animation and shows the empty view.
        Observable.create((ObservableEmitter<List<GhxmhcBridge26FinishQtwqgz>> emitter) -> {
            try {
                DBService<GhxmhcBridge26FinishQtwqgz> service = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class);
                List<GhxmhcBridge26FinishQtwqgz> collectSquadTaskInfos = service.queryAll();
                // Only rows with update flag 10 are listed. All other rows in the table are
                // skipped here.
                List<GhxmhcBridge26FinishQtwqgz> list = collectSquadTaskInfos.stream().filter(p -> p.getUpdateFlag() == 10).collect(Collectors.toList());
                emitter.onNext(list);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<GhxmhcBridge26FinishQtwqgz> taskList) -> {
                    // Both views are null after unbinding, so a result that arrives after the view
                    // is gone is dropped.
                    if (refreshLayout == null || collectTaskTaskListEmptyView == null) {
                        return;
                    }
                    if (isRefresh) {
                        // Clears before adding so repeated refreshes don't duplicate rows.
                        taskRvAdapter.clearAll();
                    }
                    if (!TextUtils.isEmpty(keyWords)) {
                        // Case-sensitive substring match on xmmc. Rows with a null name never
                        // match, so with keyword "A" a row named "AB" stays and a nameless row is
                        // dropped.
                        List<GhxmhcBridge26FinishQtwqgz> collect = taskList.stream().filter(p -> p.getXmmc() != null && p.getXmmc().contains(keyWords)).collect(Collectors.toList());
                        taskRvAdapter.addData(collect);
                    } else {
                        taskRvAdapter.addData(taskList);
                    }
                    if (isRefresh) {
                        // Ends the refresh animation after 200 ms, marked successful, without
                        // setting the no-more-data state.
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // Uses the adapter's count after filtering, so a search that matches nothing
                    // also shows the empty view.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, Throwable::printStackTrace);
    }

    /**
     * Called by EventBus for each posted UpdateYhxcLocalEvent while this fragment is a registered
     * subscriber, and triggers the same full reload.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Binds one row per record: the project name, the division code, and the city and county.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishQtwqgz> {
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26FinishQtwqgz> data) {
            super(context, R.layout.item_ghxmcj_check_offline_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishQtwqgz item) {
            TextView name = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView xzqh = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView xzqy = (TextView) holder.getView(R.id.risk_check_area_txt);
            // Null fields are shown as empty text, so a row always shows its labels even when its
            // data is missing.
            name.setText(item.getXmmc() != null ? item.getXmmc() : "");
            String xzqhStrBuff = "行政区划：" +
                    (item.getXzqhdm() != null ? item.getXzqhdm() : "");
            xzqh.setText(xzqhStrBuff);
            StringBuffer sb = new StringBuffer();
            sb.append("行政区域：");
            sb.append(item.getCity() != null ? item.getCity() : "");
            // County is appended straight after city with no separator.
            sb.append(item.getCounty() != null ? item.getCounty() : "");
            xzqy.setText(sb.toString());
            // Click handlers are attached again on every bind with the holder's current index, so
            // recycled rows report the item they now show.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

}
