/*
 * Lists locally stored GhxmhcNcglxjqlFinish2026 records whose updateFlag is 10, filtered by a
 * search keyword on the project name. Loading runs on an IO thread through RxJava, and the results
 * are applied to the adapter on the main thread. A reload starts from onResume, initContent, a
 * search, a tap on the empty view, a deletion or an UpdateYhxcLocalEvent. Each of these paths
 * calls autoRefresh, whose listener calls loadData(true). Tapping or long-pressing a row opens a
 * menu with two actions. One starts collection and offers to resume a stored record with the same
 * gbId, and the other deletes the record.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFinish2026;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

/**
 * 离线任务列表.
 */
public class GhxmcjNcglxjqlFinish2026OfflineListFragment extends BaseQMUIFragment {
    /**
     * These fields are null until the view-binding class fills them and null again after its
     * unbind. That is why onResume and deleteOfflineWork check refreshLayout for null.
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
     * An empty keyword means no filtering. The value is read when each load result arrives, not
     * when the load starts.
     */
    private String keyWords = "";
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private SureCancelDialog sureCancelDialog;
    private String type;
    private CommonOptionsDialog mCommonOptDialog;
    private QMUITipDialog tipDialog = null;
    /**
     * Holds every load subscription so that onDestroyView can dispose any pending one before the
     * views are unbound. clear() disposes without closing the container, so later loads can still
     * be added.
     */
    private final CompositeDisposable mLoadDisposables = new CompositeDisposable();

    /**
     * Obtained once when the fragment is constructed and used only for deletion. loadData and
     * startCheck fetch the same table's service again.
     */
    private DBService<GhxmhcNcglxjqlFinish2026> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class);


    /**
     * The type travels in the arguments bundle under the key "type" and is read back in
     * initContent. The new fragment is pushed through the parent's startFragment.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment parentFragment, Integer requestCode, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);

        GhxmcjNcglxjqlFinish2026OfflineListFragment fragment = new GhxmcjNcglxjqlFinish2026OfflineListFragment();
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
        // Reloads each time the fragment returns to the foreground, for example after coming back
        // from the collect page.
        if(refreshLayout!=null) {
            // The 50 ms value delays the refresh animation, after which the refresh listener runs
            // loadData(true).
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    public void onDestroyView() {
        // Runs before super so that no pending load result reaches views that are about to be
        // unbound.
        mLoadDisposables.clear();
        super.onDestroyView();
    }

    @Override
    protected void initContent() {
        // 导航栏返回
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        // If the key is absent, type keeps its previous value, which is null for a new fragment.
        if(this.getArguments()!=null) {
            Bundle bundle = this.getArguments();
            if (bundle.containsKey("type")) {
                this.type = bundle.getString("type");
            }
        }

        mTitleBarView.setSearch("\u8bf7\u8f93\u5165\u5173\u952e\u5b57\u641c\u7d22");
        // Stores the keyword and reloads. The filter itself runs in the loadData subscriber, so an
        // empty search shows every flagged record again.
        mTitleBarView.setSearchListener((keyWords) -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (null != mTitleBarView){
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        // Each refresh passes true, so the list is replaced rather than appended to.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadData(true));
        // Load-more is switched off, and its listener does nothing; every record arrives in a
        // single refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        refreshLayout.autoRefresh(50);
        // Visible until the first load result sets it from the adapter's item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (null != mTitleBarView){
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        // 初始化recycleView
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data, and rows arrive only through addData in loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(),null);
        // 设置单击事件
        taskRvAdapter.setOnItemClickListener((data, view, position) -> {
            this.doClick(data,view,position);
        });
        taskRvAdapter.setmOnItemLongClickListener((data, view, position) -> {
            this.doClick(data,view,position);
        });
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on down, move and up events. Returning false leaves the event
        // unconsumed, so scrolling and row clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (null != mTitleBarView){
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * 长按、单击 → 都弹出操作菜单（合并为同一套操作）.
     */
    private void doClick(GhxmhcNcglxjqlFinish2026 data, View view, int position) {
        // A new dialog is built on each click, replacing the earlier reference in
        // mCommonOptDialog.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("\u5f00\u59cb\u91c7\u96c6", v -> {
            this.startCheck(data);
            mCommonOptDialog.dismiss();
        });
        // The menu is dismissed before deleting. Any exception from deleteOfflineWork becomes a
        // toast that includes its message, and finally closes the loading tip if the exception
        // left it open.
        mCommonOptDialog.setOption3("\u5220\u9664\u79bb\u7ebf\u4efb\u52a1", v -> {
            mCommonOptDialog.dismiss();
            try {
                deleteOfflineWork(data);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "\u5220\u9664\u79bb\u7ebf\u4efb\u52a1\u5931\u8d25," + e.getMessage());
            } finally {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        }).show();
    }

    /**
     * 删除离线任务.
     *
     * @param item data
     */
    private void deleteOfflineWork(GhxmhcNcglxjqlFinish2026 item) throws Exception {
        // Only one tip dialog is tracked, so an old one is closed before the field is overwritten.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("\u5220\u9664\u79bb\u7ebf\u4efb\u52a1...")
                .create();
        tipDialog.show();
        // The delete runs synchronously on the main thread. A count above zero is shown as
        // success; zero or less is shown as failure.
        int deleteSize = collectTaskInfoDBService.deleteData(item);
        MyToastUtil.showShort(getContext(), "\u5220\u9664" + (deleteSize > 0 ? "\u6210\u529f" : "\u5931\u8d25"));
        if (null != refreshLayout) {
            // No delay is given here, so the list reloads at once and the deleted row disappears.
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("\u63d0\u793a")
                .setTxtCancel("\u77e5\u9053\u4e86")
                .setSureBtnGONE()
                .setContent("\u60a8\u4e0d\u80fd\u8fdb\u884c\u590d\u6838\u91c7\u96c6\uff01")
                .setOnCancleClickListener(v->{})
                .show();
    }

    /**
     * 列表项进入编辑：优先读取当前离线记录，否则回退传入对象.
     */
    private void startCheck(GhxmhcNcglxjqlFinish2026 data) {
        // Scans the whole table and keeps the records whose gbId equals the clicked row's.
        // StrUtil.equals treats two nulls as equal, so a row with a null gbId matches any stored
        // record whose gbId is null.
        try {
            List<GhxmhcNcglxjqlFinish2026> cacheCheckList = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcNcglxjqlFinish2026.class).queryAllData()
                    .stream().filter(bridgeCheckEntity -> StrUtil.equals(data.getGbId(), bridgeCheckEntity.getGbId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(cacheCheckList)) {
                // Only the first match is offered for continuation, even when several records
                // share the gbId.
                this.continueCheck(cacheCheckList.get(0), data);
            } else {
                GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, data);
            }
        } catch (Exception e) {
            GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, data);
        }
    }

    /**
     * 编辑入口：仅打开编辑 Fragment（弹窗入口).
     */
    private void continueCheck(GhxmhcNcglxjqlFinish2026 localCacheData, GhxmhcNcglxjqlFinish2026 listData) {
        // Sure resumes with the stored record and cancel restarts with the list row. Both paths
        // open the same collect fragment and differ only in the object passed.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("\u91c7\u96c6\u63d0\u793a");
        sureCancelDialog.setTxtSure("\u7ee7\u7eed\u91c7\u96c6");
        sureCancelDialog.setTxtCancel("\u91cd\u65b0\u91c7\u96c6");
        sureCancelDialog.setContent("\u672c\u5730\u6709\u672a\u5b8c\u6210\u4efb\u52a1,\u8bf7\u786e\u8ba4\u662f\u5426\u8981\u7ee7\u7eed\u91c7\u96c6?");
        sureCancelDialog.setOnSureClickListener(v -> {
            sureCancelDialog.dismiss();
            // 进入采集页面
            GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, localCacheData);
        }).setOnCancleClickListener(v -> {
            // 进入采集页面
            GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, listData);
        }).show();
    }

    /**
     * With true, the adapter is cleared first and the refresh animation is finished. With false,
     * new rows would be appended to the existing ones, and finishRefresh would be skipped.
     */
    private void loadData(final boolean isRefreshOrLoadMore) {
        mLoadDisposables.add(Observable.create((ObservableOnSubscribe<List<GhxmhcNcglxjqlFinish2026>>)emitter -> {
            try{
                // The database query and the updateFlag == 10 filter run on the IO thread. Any
                // exception in either is caught below.
                List<GhxmhcNcglxjqlFinish2026> finds = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class).queryAll()
                        .stream().filter(item -> item.getUpdateFlag()==10).collect(Collectors.toList());
                emitter.onNext(finds);
            }catch (Exception e){
                e.printStackTrace();
                // A failed query emits an empty list, so the subscriber still runs and shows the
                // empty view.
                emitter.onNext(new ArrayList<>());
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (isRefreshOrLoadMore) {
                        taskRvAdapter.clearAll();
                    }
                    // Filtering uses a case-sensitive substring match, and records with a null
                    // project name are dropped. With keyword "Road", "Old Road Bridge" stays but
                    // "old road" goes.
                    if(!TextUtils.isEmpty(keyWords)){
                        value = value.stream().filter(item->item.getProjectName() != null && item.getProjectName().contains(keyWords)).collect(Collectors.toList());
                        taskRvAdapter.addData(value);
                    }else{
                        taskRvAdapter.addData(value);
                    }
                    if (isRefreshOrLoadMore) {
                        // The arguments are a 200 ms delay, success, and no flag for "no more
                        // data", since load-more is disabled.
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // Visibility is decided by the final adapter count, so a keyword that matches
                    // nothing also shows the empty view.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, Throwable::printStackTrace));

    }

    private void showResultFromLocal(GhxmhcNcglxjqlFinish2026 item) {
    }

    /**
     * Reloads the list when the event arrives. With EventBus's default thread mode, this method
     * runs on the thread that posts the event.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Each record is shown as three lines: the project name; a fixed label followed by
     * getXzqhdm(); and a fixed label followed by city and county joined with no separator, so city
     * "A" and county "B" show as the label plus "AB".
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcNcglxjqlFinish2026> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcNcglxjqlFinish2026> data) {
            super(context, R.layout.item_ghxmcj_check_offline_item, data);
        }
        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglxjqlFinish2026 data) {
            TextView name = holder.getView(R.id.risk_check_rname_txt);
            TextView statusTxt = holder.getView(R.id.risk_check_status_txt);
            TextView areaTxt = holder.getView(R.id.risk_check_area_txt);

            // Null fields are shown as empty strings.
            String content = data.getProjectName() != null ?data.getProjectName():"";
            name.setText(content);

            content = "\u884c\u653f\u533a\u5212\uff1a";
            content += data.getXzqhdm() != null ? data.getXzqhdm() : "";
            statusTxt.setText(content);

            content = "\u884c\u653f\u533a\u57df\uff1a";
            content += data.getCity() != null ? data.getCity() : "";
            content+= data.getCounty() != null ? data.getCounty() : "";
            areaTxt.setText(content);

            // Runs on every bind, so the click and long-click handlers receive the record and
            // index that this holder shows now.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }

    }

}
