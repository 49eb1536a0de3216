/*
 * Lists the locally stored GhxmhcXclFinish26 records whose update flag is 10. The user can filter
 * them by a keyword matched against getXmmc, and can start collection on a record or delete it.
 * Every refresh runs loadData, whether it comes from pull-down, resume, search, tapping the empty
 * view or an UpdateYhxcLocalEvent. loadData reads the database on an IO thread and fills the
 * adapter on the main thread. Tapping or long-pressing a row opens an options dialog. Starting
 * collection looks for a stored record with the same XclId and may ask whether to continue it
 * before opening GhxmcjXclWgqsCollectFragment.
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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFinish26;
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

/**
 * 巡查未完成 离线
 */
public class GhxmcjXcWgqsOfflineListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_check_offline_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_check_offline_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_check_offline_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    /**
     * Created in initContent; before that it is null, so nothing may call loadData earlier.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    @BindView(R.id.bridge_check_offline_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * An empty value means no filter. The search listener sets it and every later refresh reads
     * it, so a filter stays until a new search replaces it.
     */
    private String keyWords = "";
    private SureCancelDialog sureCancelDialog;

    /**
     * Obtained once in the constructor and used only for deletion; startCheck and loadData fetch
     * their own service from the repository.
     */
    private DBService<GhxmhcXclFinish26> collectTaskInfoDBService;
    private CommonOptionsDialog mCommonOptDialog; // 选项弹出框
    /**
     * Kept in a field so that the finally block in doClick can close the loading dialog even when
     * deleteOfflineWork throws.
     */
    private QMUITipDialog tipDialog = null;
    //巡查类型
    private String type;

    public GhxmcjXcWgqsOfflineListFragment() {
        //获取ZonwiteamDbDataBaseRepository对象
        ZonwiteamDbDataBaseRepository dataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
        //获取DBService
        collectTaskInfoDBService = dataBaseRepository.getDataBase(GhxmhcXclFinish26.class);
    }

    /**
     * Opens a new instance on top of from, with type stored under the key "type", which
     * initContent reads back.
     */
    public static void showBridgeCheckOfflineListFragment(BaseQMUIFragment from, Integer recordId, String type) {
        Bundle bundle = new Bundle();
        //巡查类型
        bundle.putString("type", type);
        GhxmcjXcWgqsOfflineListFragment fragment = new GhxmcjXcWgqsOfflineListFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        View mContentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_offline_list, null);
        return mContentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so changes made in the collect screen show up;
        // the guard skips this while the view field is unset.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh(50);
        }
    }

    @Override
    protected void initContent() {
        mTitleBarView.setBackClickListener(v -> onBackPressed());

        //巡查类型
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitleBarView.setSearch("请输入关键字搜索");
        // Stores the search text, reloads after 50 ms so the filter applies, and hides the
        // keyboard.
        mTitleBarView.setSearchListener(s -> {
            keyWords = s;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every refresh passes true, so the adapter is cleared before rows are added; load-more is
        // disabled, so this is the only path that fills the list.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> loadData(true));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
        });
        refreshLayout.autoRefresh(50);
        // Shown until the first load decides; tapping it works as a retry.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with no data; rows arrive only through addData in loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((info, view, position) -> {
            doClick(info, view, position);
        });
        // A long press leads to the same options dialog as a tap.
        taskRvAdapter.setmOnItemLongClickListener((info, view, position) -> {
            doClick(info, view, position);
        });
        mRvList.setAdapter(taskRvAdapter);
        // Returning false lets the RecyclerView still scroll, while any down, move or up event
        // hides the keyboard.
        mRvList.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE: {
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
                }
            }
            return false;
        });
    }

    /**
     * A new dialog is built on each click and stored in the field so its option callbacks can
     * dismiss it.
     */
    private void doClick(GhxmhcXclFinish26 info, View view, int position) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog
                .setOption1("开始采集", view16 -> {
                    //显示采集
                    startCheck(info);
                    mCommonOptDialog.dismiss();
                });
        mCommonOptDialog
                .setOption3("删除离线任务", view16 -> {
                    mCommonOptDialog.dismiss();
                    // A failure is reported in a toast with the exception message.
                    try {
                        deleteOfflineWork(info);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "删除离线任务失败," + e.getMessage());
                    } finally {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                })
                .show();
    }

    /**
     * The delete runs on the calling thread while the loading dialog shows. A positive result is
     * reported as success, and zero or less as failure. The list then reloads either way.
     */
    private void deleteOfflineWork(GhxmhcXclFinish26 info) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除离线任务...")
                .create();
        tipDialog.show();
        int result = collectTaskInfoDBService.deleteData(info);
        MyToastUtil.showShort(getContext(), "删除" + (result > 0 ? "成功" : "失败"));
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    /**
     * Shows a notice with the confirm button hidden and an empty cancel listener.
     */
    private void showNoticeDialog() {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("知道了")
                .setSureBtnGONE()
                .setContent("您不能进行复核采集！")
                .setOnCancleClickListener(view -> {
                });
        sureCancelDialog.show();
    }

    /**
     * 启动采集
     *
     * @param info 此处要把所有信息跟着走
     */
    private void startCheck(GhxmhcXclFinish26 info) {
        try {
            // Records are matched on XclId across everything stored, the clicked record included.
            // A record with a null XclId matches nothing and is opened directly. Only the first
            // match is offered for continuing.
            List<GhxmhcXclFinish26> collect = ZonwiteamDbDataBaseRepository.getInstance().
                    getDataBase(GhxmhcXclFinish26.class)
                    .queryAllData().stream()
                    .filter(x -> info.getXclId() != null && StrUtil.equals(info.getXclId(), x.getXclId()))
                    .collect(Collectors.toList());
            // When XclId is set and the clicked record is stored, the list holds at least that
            // record, so the continue prompt appears.
            if (CollUtil.isNotEmpty(collect)) {
                GhxmhcXclFinish26 taskInfo = collect.get(0);
                continueCheck(taskInfo, info);
            } else {
                GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(this, info);
            }
        } catch (Exception e) {
            // If the query throws, collection opens with the clicked record as if no match were
            // found.
            GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(this, info);
        }
    }


    /**
     * 是否继续采集
     */
    private void continueCheck(GhxmhcXclFinish26 taskInfo, GhxmhcXclFinish26 info) {
        // Confirm opens the stored match and cancel opens the clicked record. When the match is
        // the clicked record itself, both buttons open the same data.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(this, taskInfo);
                })
                .setOnCancleClickListener(view -> GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(this, info));
        sureCancelDialog.show();
    }

    /**
     * 刷新数据
     *
     * @param isRef 是否清空后重新加载
     */
    private void loadData(boolean isRef) {
        // A failed read emits an empty list rather than an error, so the subscriber still ends the
        // refresh and shows the empty view.
        Observable.create((ObservableOnSubscribe<List<GhxmhcXclFinish26>>) emitter -> {
            try {
                List<GhxmhcXclFinish26> roadListEntities = ZonwiteamDbDataBaseRepository.getInstance().
                        getDataBase(GhxmhcXclFinish26.class)
                        .queryAll().stream()
                        .filter(x -> x.getUpdateFlag() == 10)
                        .collect(Collectors.toList());
                emitter.onNext(roadListEntities);
            } catch (Exception e) {
                e.printStackTrace();
                List<GhxmhcXclFinish26> roadListEntities = new ArrayList<>();
                emitter.onNext(roadListEntities);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    // The views may be unbound (set to null) before the result arrives; returning
                    // early avoids touching them.
                    if (refreshLayout == null || collectTaskTaskListEmptyView == null) {
                        return;
                    }
                    List<GhxmhcXclFinish26> xboxListDatas = obj;
                    if (isRef) {
                        taskRvAdapter.clearAll();
                    }
                    // The filter runs on the main thread. With keyword "A", a record named "A1" is
                    // kept, while "B2" and records with a null name are dropped.
                    if (!TextUtils.isEmpty(keyWords)) {
                        List<GhxmhcXclFinish26> filterList = xboxListDatas.stream()
                                .filter(info -> info.getXmmc() != null && info.getXmmc().contains(keyWords))
                                .collect(Collectors.toList());
                        taskRvAdapter.addData(filterList);
                    } else {
                        taskRvAdapter.addData(xboxListDatas);
                    }
                    if (isRef) {
                        // Ends the header animation as successful after 200 ms, without marking
                        // that there is no more data.
                        refreshLayout.finishRefresh(200, true, false);
                    }
                    // The empty view shows exactly when no rows remain after the keyword filter.
                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, Throwable::printStackTrace);
    }

    private void showResultFromLocal(GhxmhcXclFinish26 info) {
    }


    /**
     * Binds the name, administrative code and city plus county of each record; null fields show as
     * empty text.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcXclFinish26> {
        /**
         * 构造函数
         */
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcXclFinish26> data) {
            super(context, R.layout.item_ghxmcj_check_offline_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXclFinish26 bean) {
            TextView rename = (TextView) holder.getView(R.id.risk_check_rname_txt);
            TextView status = (TextView) holder.getView(R.id.risk_check_status_txt);
            TextView area = (TextView) holder.getView(R.id.risk_check_area_txt);

            rename.setText(bean.getXmmc() != null ? bean.getXmmc() : "");
            status.setText(new StringBuilder("行政区划：")
                    .append(bean.getXzqhdm() != null ? bean.getXzqhdm() : "")
                    .toString());
            // City and county are joined with no separator, e.g. city "X" and county "Y" give
            // "行政区域：XY".
            area.setText(new StringBuilder("行政区域：")
                    .append(bean.getCity() != null ? bean.getCity() : "")
                    .append(bean.getCounty() != null ? bean.getCounty() : "")
                    .toString());

            // Listeners are set again on each bind with the current bean and index, so a recycled
            // row reports the record it now shows.
            setOnItemClick(bean, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(bean, holder.getConvertView(), holder.getIndex());
        }


    }

    /**
     * 本地巡查数据更新后刷新列表
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        // Reloads the list whenever this subscriber receives the event.
        refreshLayout.autoRefresh();
    }

}
