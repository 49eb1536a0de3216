/*
 * Shows the locally stored GhxmhcBridge26FirstWqgz records whose update flag equals 10 as a
 * searchable, pull-to-refresh list, and lets the user start collection on a record or delete it.
 * Every reload, whether from first display, resume, search, a tap on the empty view, a delete or
 * an UpdateYhxcLocalEvent, goes through the refresh layout's listener into loadData(true). That
 * method reads the whole table on an IO thread and fills the adapter on the main thread. Tapping
 * or long-pressing a row opens an options dialog. Starting collection first looks for a stored
 * record with the same gbId and, if one exists, asks whether to continue it or restart before
 * opening GhxmcjBridge26FirstWqgzCollectFragment.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FirstWqgz;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjBridge26FirstWqgzOfflineListFragment extends BaseQMUIFragment {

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
     * An empty string means no keyword filter; the search listener sets it and loadData reads it
     * on every refresh.
     */
    private String keyWords = "";
    private String type;
    private SureCancelDialog sureCancelDialog;

    /**
     * Stores type in the arguments under the key "type", which initContent reads back into the
     * type field, then pushes the new fragment through the parent.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment parentFragment, Integer reType, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        GhxmcjBridge26FirstWqgzOfflineListFragment fragment = new GhxmcjBridge26FirstWqgzOfflineListFragment();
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
            // Triggers a refresh after a 50 ms delay every time the fragment resumes, so the list
            // is read again from the database when the user comes back to it.
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> onBackPressed());

        if (getArguments() != null && getArguments().containsKey("type")) {
            this.type = getArguments().getString("type");
        }

        mTitleBarView.setSearch("请输入关键字搜索");
        // A search stores the keyword and then triggers a refresh, so the filter is applied to a
        // fresh read rather than to the rows already shown.
        mTitleBarView.setSearchListener(searchKeyWords -> {
            this.keyWords = searchKeyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // This listener is the only caller of loadData, and it passes reLoad true so the adapter
        // is cleared before rows are added and the header is finished afterwards.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadData(true);
        });
        // Load-more is turned off because loadData always returns every matching row in one pass.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });
        refreshLayout.autoRefresh(50);

        //空数据布局
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Tap and long press both open the same options dialog for the row.
        taskRvAdapter.setOnItemClickListener((wqgz, itemView, postion) -> {
            doClick(wqgz, itemView, postion);
        });
        taskRvAdapter.setmOnItemLongClickListener((wqgz, itemView, postion) -> {
            doClick(wqgz, itemView, postion);
        });
        mRvList.setAdapter(taskRvAdapter);
        // The soft keyboard is hidden on down, move and up events, and the listener returns false
        // so the RecyclerView still handles scrolling and clicks.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
            }
            return false;
        });
    }

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Builds a new options dialog on each click and stores it in mCommonOptDialog, which the
     * option callbacks use to dismiss it.
     */
    private void doClick(GhxmhcBridge26FirstWqgz wqgz, View itemView, int postion) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("开始采集", v -> {
            startCheck(wqgz);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption3("删除离线任务", v -> {
                    mCommonOptDialog.dismiss();
                    // A failing delete is reported in a toast, and the finally block closes the
                    // loading dialog on both the success and the failure path.
                    try {
                        deleteOfflineWork(wqgz);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "删除离线任务失败,"+e.getMessage());
                    } finally {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * The database service for GhxmhcBridge26FirstWqgz is fetched once, when the fragment is
     * created, and is used only for deletes.
     */
    private DBService<GhxmhcBridge26FirstWqgz> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().
            getDataBase(GhxmhcBridge26FirstWqgz.class);
    private QMUITipDialog tipDialog = null;
    /**
     * Shows a loading dialog, deletes the record synchronously on the calling thread, shows a
     * toast with the result and triggers a refresh so the removed row disappears from the list.
     */
    private void deleteOfflineWork(GhxmhcBridge26FirstWqgz wqgz) throws Exception{
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();
        int i = collectTaskInfoDBService.deleteData(wqgz);
        // deleteData returns the number of affected rows, so 1 gives the success text and 0 gives
        // the failure text.
        String str = i >0 ? "成功":"失败";
        MyToastUtil.showShort(getContext(), "删除"+ str);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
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
                })
                ;
        sureCancelDialog.show();

    }



    /**
     * 是否有未完成的任务
     * 是-->继续采集-->打开fragment(传入采集对象)
     * 否--》打开fragment(传入采集对象)
     */
    private void startCheck(GhxmhcBridge26FirstWqgz info) {
        // Reads every stored row and keeps those whose gbId equals the chosen record's;
        // StrUtil.equals also treats two null ids as equal.
        try {
            List<GhxmhcBridge26FirstWqgz> filterInfos = null;
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class);
            List all = dataBase.queryAllData();
            filterInfos = (List<GhxmhcBridge26FirstWqgz>) all.stream()
                    .filter(o -> StrUtil.equals(info.getGbId(),
                            ((GhxmhcBridge26FirstWqgz) o).getGbId()))
                    .collect(Collectors.toList());
            // Only the first match is offered for continuation, even when several rows share the
            // gbId.
            if (CollUtil.isNotEmpty(filterInfos)) {
                continueCheck(filterInfos.get(0), info);
            } else {
                GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, info);
            }
        } catch (Exception e) {
            // Any failure in the query falls back to opening the collect screen with the tapped
            // record, as if no local match existed.
            GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, info);
        }
    }

    private void continueCheck(GhxmhcBridge26FirstWqgz localInfo, GhxmhcBridge26FirstWqgz externInfo) {
        // The sure button opens the collect screen with the stored local record; the cancel button
        // opens it with the tapped record and a false flag.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, localInfo);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, externInfo, false);
                });
        sureCancelDialog.show();
    }

    private void loadData(boolean reLoad) {
        // The table is read inside Observable.create on Schedulers.io(), and the result is
        // delivered on the main thread, where the adapter and views may be touched.
        Observable.create(emitter -> {
            try {
                List<GhxmhcBridge26FirstWqgz> collectTaskInfos = null;
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().
                        getDataBase(GhxmhcBridge26FirstWqgz.class);
                List<GhxmhcBridge26FirstWqgz> all = dataBase.queryAll();
                // Only rows whose updateFlag is exactly 10 are listed.
                collectTaskInfos = all.stream()
                        .filter(collectTaskInfo -> collectTaskInfo.getUpdateFlag() == 10)
                        .collect(Collectors.toList());
                emitter.onNext(collectTaskInfos);
            } catch (Exception e) {
                e.printStackTrace();
                // On a read failure an empty list is emitted, so the refresh still finishes and
                // the empty view is shown.
                emitter.onNext(new ArrayList<GhxmhcBridge26FirstWqgz>());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    List<GhxmhcBridge26FirstWqgz> taskInfos = (List<GhxmhcBridge26FirstWqgz>) o;
                    if (reLoad) {
                        taskRvAdapter.clearAll();
                    }
                    if (!TextUtils.isEmpty(keyWords)) {
                        // The keyword is matched as a case-sensitive substring of getXmmc(); for
                        // example, the keyword "桥" keeps a row whose Xmmc is "某桥项目" and drops any
                        // row with a null Xmmc.
                        List<GhxmhcBridge26FirstWqgz> filterInfos = taskInfos.stream().filter(info -> info.getXmmc() != null && info.getXmmc().contains(keyWords)).collect(Collectors.toList());
                        taskRvAdapter.addData(filterInfos);
                    } else {
                        taskRvAdapter.addData(taskInfos);
                    }
                    if (reLoad) {
                        // Finishes the header animation after 200 ms as a success, with the
                        // no-more-data flag false.
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // Visibility follows the adapter count after the filter, so a keyword that
                    // matches nothing also shows the empty view.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                });
    }

    private void showResultFromLocal(GhxmhcBridge26FirstWqgz wqgz) {

    }



    /**
     * Receiving an UpdateYhxcLocalEvent through EventBus triggers the same refresh path as a
     * pull-down.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Inner (non-static) class, so its items bind into the row layout and forward clicks to the
     * fragment's listeners.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26FirstWqgz> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26FirstWqgz> list) {
            super(context, R.layout.item_ghxmcj_check_offline_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FirstWqgz wqgz) {
            TextView rnameTxt = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView statusTxt = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView areaTxt = (TextView) holder.getView(R.id.risk_check_area_txt);
            rnameTxt.setText(wqgz.getProjectName());
            // A null Xzqhdm is shown as an empty value after the label instead of the text "null".
            statusTxt.setText("行政区划：" + (wqgz.getXzqhdm() != null ? wqgz.getXzqhdm() : ""));
            // City and county are joined with no separator; for example, city "A" and a null
            // county give "行政区域：A".
            areaTxt.setText("行政区域：" + (wqgz.getCity() != null ? wqgz.getCity():"")
                    + (wqgz.getCounty() != null ? wqgz.getCounty(): ""));
            // Click and long-click handlers are attached again on each bind, using the holder's
            // current index.
            setOnItemClick(wqgz, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(wqgz, holder.getConvertView(), holder.getIndex());
        }
    }
}
