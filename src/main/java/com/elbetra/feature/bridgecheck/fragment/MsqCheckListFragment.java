/*
 * Shows a paged, filterable list of bridge disaster-check records fetched from the server, and
 * lets the user open or delete them. initContent wires the title-bar search, the filter view and
 * the empty view so that each input stores its value in a field and calls autoRefresh. The refresh
 * listener resets pageIndex to 1 and calls loadData, while load-more increments pageIndex first.
 * loadData builds its request from those shared filter fields, and its callback fills
 * SafetyCollectTaskRvAdapter, finishes the refresh or load-more, and toggles the empty view.
 * Long-press actions and EventBus events also end in autoRefresh, so every reload goes through the
 * same listener.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.bridgecheck.view.BridgeCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MsqCheckListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_collect_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.bridge_collect_list_select_view)
    BridgeCheckListSelectView safetyListSelectView;
    @BindView(R.id.bridge_collect_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_collect_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_collect_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created with no data in initContent; loadData clears it on refresh and appends to it on
     * load-more.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Rebuilt on every long press; the field holds the latest dialog so its option handlers can
     * dismiss it.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Stays null when the launch bundle has no reviewStatus key, and is then handed to
     * setReviewOptions unchanged.
     */
    private Integer reviewStatus;//排查状态：0 未排查 1已排查
    /**
     * One-based page number sent as pageNumber. It is reset to 1 on refresh and raised before a
     * load-more; a failed load-more lowers it back, so it keeps naming the last page loaded.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-data test: a load-more that returns fewer rows than this marks the list as
     * having no more data.
     */
    private int pageSize = 10;
    /**
     * Empty or "全部" means no auditState condition is sent; the same rule applies to checkStateStr.
     */
    private String auditStatusStr = "全部";
    private String checkStateStr = "";
    /**
     * Sent as rId only when non-empty.
     */
    private String safetyRoadId = "";
    /**
     * Holds the filter view's sort label; loadData maps only two labels to a server orderType.
     */
    private String orderType = "";
    /**
     * Sent as searchKey only when non-empty; set from the title-bar search.
     */
    private String keyWords = "";
    /**
     * Shared loading dialog; a dialog that is still showing is dismissed before a new one replaces
     * it.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Local database access for MsqDisasterCheck rows, obtained when the fragment instance is
     * constructed.
     */
    private DBService<MsqDisasterCheck> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class);

    /**
     * reviewStatus goes into the bundle only when non-null, so initContent can use containsKey to
     * tell "no preset filter" from a real 0.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment, Integer reviewStatus) {
        Bundle args = new Bundle();
        if (reviewStatus != null) {
            args.putInt("reviewStatus", reviewStatus);
        }
        MsqCheckListFragment fragment = new MsqCheckListFragment();
        fragment.setArguments(args);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent, so no container layout params are applied here.
        View view = layoutInflater.inflate(R.layout.fragment_msqcollect_list, null);
        return view;
    }

    @Override
    public void onBackPressed() {
        // When the filter view's back() returns true it has consumed the press and the fragment
        // stays open.
        if (safetyListSelectView != null && safetyListSelectView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");
            // 0 presets "未排查" and 1 presets "已排查"; any other value leaves checkStateStr empty, so
            // no checkState condition is sent.
            if (reviewStatus == 0) {
                checkStateStr = "未排查";
            } else if (reviewStatus == 1) {
                checkStateStr = "已排查";
            }
        }
        safetyListSelectView.setReviewShow();
        safetyListSelectView.setCollectStatusGone();
        safetyListSelectView.setCollectOrderGone();
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入桥梁名称或编码");
        // The new keyword takes effect through the delayed refresh, which reloads from page 1. The
        // soft keyboard is then hidden.
        mTitleBarView.setSearchListener(keyWord -> {
            keyWords = keyWord;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) hideSoftInput(mTitleBarView.getmEditSearch());
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // pageIndex is raised before the request so loadData asks for the next page, e.g. 1 to 2
        // after the first page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // The first load is posted with a 50 ms delay, so it fires after the rest of this method
        // has set up the adapter and the filter listeners.
        refreshLayout.autoRefresh(50);

        // Visible until a load returns rows; tapping it retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) hideSoftInput(mTitleBarView.getmEditSearch());
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            MsqCollectFragment.showBridgeCheckCollectFragment(this, item);
        });
        // Long press builds a new options dialog each time with a details option, plus a delete
        // option in some audit states.
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> {
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.setOption1("查看详情", v -> {
                MsqCollectFragment.showBridgeCheckCollectFragment(this, item);
                mCommonOptDialog.dismiss();
            });
            // Delete is offered only when auditState equals one of these two labels; records in
            // any other state get only the details option.
            if (StrUtil.equalsAny(item.getAuditState(), "未审核", "省局退回")) {
                mCommonOptDialog.setOption3("删除", v -> {
                    SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                    dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("删除").setContent("请确认是否删除，删除后不可恢复?")
                            .setOnSureClickListener(view2 -> {
                                dialog.dismiss();
                                deleteData(item);
                            });
                    dialog.show();
                    mCommonOptDialog.dismiss();
                });
            }
            mCommonOptDialog.show();
        });
        mRvList.setAdapter(taskRvAdapter);

        // Hides the keyboard on down, move and up; returning false leaves the event to the
        // RecyclerView, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) hideSoftInput(mTitleBarView.getmEditSearch());
                    break;
            }
            return false;
        });

        safetyListSelectView.setReviewOptions(reviewStatus);
        // Every filter callback stores its value and reloads from page 1 through autoRefresh; the
        // refreshLayout check skips the reload once the views are unbound.
        safetyListSelectView.setOnSelectItemClickListener(new BridgeCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnRoadSelect(String roadId) {
                safetyRoadId = roadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderStr) {
                orderType = orderStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnStatusSelect(String status) {
                auditStatusStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String review) {
                checkStateStr = review;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String check) {
            }
        });
    }

    /**
     * Posts {"id": mdcId} to the delete endpoint. The loading dialog is dismissed on both success
     * and error; on success the list reloads so the removed row disappears.
     */
    private void deleteData(MsqDisasterCheck item) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请求中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", item.getMdcId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_delete);
        request.upJson(jsonObject.toString()).execute(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) throws Throwable {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "删除成功");
                // Goes through the refresh listener, so the list restarts at page 1 rather than
                // keeping loaded pages.
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
            }
        });

    }

    private void addOfflineWork(MsqDisasterCheck item) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        io.reactivex.Observable<String> watchDataBaseObservable = io.reactivex.Observable.concatArray(
                /*1.查询任务本地是否已经存在*/
                io.reactivex.Observable.<String>create(emitter -> {
                    List<MsqDisasterCheck> checkList = collectTaskInfoDBService.queryByField("mdcId", item.getMdcId());
                    if (checkList.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                        return;
                    }
                    emitter.onNext("observable1");
                    emitter.onComplete();
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                /*2.添加采集任务到本地*/
                io.reactivex.Observable.<String>create(emitter -> {
                    item.setUpdateFlag(10);
                    long num = collectTaskInfoDBService.insert(item);
                    Log.d("tjl", "新增采集=" + num);
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
        watchDataBaseObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (TextUtils.equals(s, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, e -> {
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + e.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

    /**
     * Builds the request from pageIndex, pageSize and the filter fields, then parses page.records
     * into MsqDisasterCheck rows. isRefresh chooses between replacing and appending rows and
     * between finishing a refresh or a load-more.
     */
    private void loadData(boolean isRefresh) {
        // Returns without a request once the views are unbound.
        if (refreshLayout == null) return;
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            // A resulting body looks like
            // {"pageNumber":2,"pageSize":10,"condition":{"checkState":"已排查","searchKey":"K1"}}.
            // Filters that are empty or "全部" are left out of condition.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                jsonObject1.put("checkState", checkStateStr);
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                jsonObject1.put("auditState", auditStatusStr);
            }
            if (!TextUtils.isEmpty(safetyRoadId)) {
                jsonObject1.put("rId", safetyRoadId);
            }
            // Only the two sort labels map to a server order type; any other value sends none.
            if (TextUtils.equals("按距离最近排序", orderType)) {
                jsonObject1.put("orderType", "距离");
            } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                jsonObject1.put("orderType", "采集时间");
            }
            if (!TextUtils.isEmpty(keyWords)) {
                jsonObject1.put("searchKey", keyWords);
            }
            jsonObject.put("condition", jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_list);
        // The callback is wrapped in a CallBackProxy typed with CustomApiResult as the response
        // wrapper, and onSuccess receives the Object payload.
        request.upJson(jsonObject.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // Only a JSON-object body is parsed. Any other shape leaves the list as it was
                // and finishes the refresh or load-more as failed below.
                if (response.toString().startsWith("{")) {
                    try {
                        JSONObject responseObject = JsonUtil.toJSONObject(response);
                        // A body without page, or a page without records, skips the return below
                        // and reaches the failed finish at the end.
                        if (responseObject.has("page")) {
                            JSONObject pageObject = responseObject.getJSONObject("page");
                            if (pageObject.has("records")) {
                                String recordsStr = pageObject.getJSONArray("records").toString();
                                List<MsqDisasterCheck> msqDisasterChecks = new Gson().fromJson(recordsStr, new TypeToken<List<MsqDisasterCheck>>() {
                                }.getType());
                                // On refresh the old rows are cleared just before new ones are
                                // added, so a failed refresh keeps the previous rows on screen.
                                if (isRefresh) {
                                    taskRvAdapter.clearAll();
                                }
                                taskRvAdapter.addData(msqDisasterChecks);
                                if (isRefresh) {
                                    // Passing false for noMoreData here resets any earlier
                                    // end-of-data state, so load-more works again after a refresh.
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // noMoreData is true when the page is short: with pageSize 10,
                                    // a page of 7 rows stops further load-more, while 10 rows
                                    // allows another.
                                    refreshLayout.finishLoadMore(200, true, msqDisasterChecks.size() < pageSize);
                                }
                                // The empty view is shown only when the adapter holds no rows
                                // after the update.
                                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure finishes as failed. On load-more pageIndex is lowered
                        // back, e.g. from 3 to 2, so the next load-more asks for page 3 again.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        e.printStackTrace();
                        Log.e("tjl", "查询列表失败=" + e.getMessage());
                        return;
                    }
                }
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    // The same rollback as the parse-failure path, so a server error does not skip
                    // a page.
                    pageIndex--;
                    refreshLayout.finishLoadMore(50, false, false);
                }
                MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
            }
        }) {
        });
    }

    /**
     * An UpdateBridgeCheck event reloads the list from page 1 through the refresh listener.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    /**
     * An UpdateYhxcLocalEvent is handled like UpdateBridgeCheck: the list reloads from page 1.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

    //排查信息适配器
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<MsqDisasterCheck> {
        /**
         * Uses the item_msq_collect_task_item layout; data may be null, as passed from
         * initContent.
         */
        public SafetyCollectTaskRvAdapter(Context mContext, List<MsqDisasterCheck> data) {
            super(mContext, R.layout.item_msq_collect_task_item, data);
        }

        /**
         * Fills the labeled name, code and region texts and the audit state for one record. It
         * then registers click and long-click for that record and position, so the listeners set
         * in initContent receive the MsqDisasterCheck.
         */
        @Override
        public void bindView(CommViewHolder holder, MsqDisasterCheck msqDisasterCheck) {
            TextView bridgeNameTxt = (TextView) holder.getView(R.id.bridge_name_txt);//桥梁名称
            TextView codeTxt = (TextView) holder.getView(R.id.bridge_code_txt);//编码
            TextView areaNameTxt = (TextView) holder.getView(R.id.bridge_area_name_txt);//行政区域
            TextView yhdTxt = (TextView) holder.getView(R.id.bridge_yhd_name_txt);
            TextView checkStatusTxt = (TextView) holder.getView(R.id.bridge_check_status);
            TextView auditStatusTxt = (TextView) holder.getView(R.id.bridge_audit_status);
            bridgeNameTxt.setText("桥梁名称:" + msqDisasterCheck.getbName());
            codeTxt.setText("桥梁编码:" + msqDisasterCheck.getbCode());
            areaNameTxt.setText("行政区域:" + msqDisasterCheck.getLocationDesc());
            checkStatusTxt.setText("已排查");
            auditStatusTxt.setText(msqDisasterCheck.getAuditState());
            setOnItemClick(msqDisasterCheck, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(msqDisasterCheck, holder.getConvertView(), holder.getIndex());
        }
    }
}
