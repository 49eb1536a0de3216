/*
 * Shows a paged, filterable list of village disaster check records loaded from the server, and
 * lets the user open or delete a record. Filter, search and sort values live in fields. The search
 * box and the select view change these fields, then call autoRefresh. The refresh listener resets
 * pageIndex to 1 and calls loadData(true); the load-more listener raises pageIndex and calls
 * loadData(false). loadData posts the page number, page size and the set filters, then fills the
 * adapter from page.records and finishes the refresh indicator. The two @Subscribe methods reload
 * the list when their events arrive.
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
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.feature.bridgecheck.view.BridgeCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 民生桥排查
 */
public class VillageCheckListFragment extends BaseQMUIFragment {

    /**
     * The five view fields below are assigned by the generated binding class and set back to null
     * on unbind, which is why several callbacks check them for null before use.
     */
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
     * Holds the options dialog from the latest long press; the option click handlers dismiss
     * through this field, so each long press replaces it.
     */
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Local database access for VillageDisasterCheck rows, queried by mdcId and inserted into when
     * a record is copied to local storage.
     */
    private DBService<VillageDisasterCheck> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(VillageDisasterCheck.class);
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * One-based page number sent as pageNumber; reset to 1 on refresh, raised by one per
     * load-more, and lowered again when a load-more request errors.
     */
    private int pageIndex = 1;
    /**
     * Also decides whether more pages exist: a load-more that returns 7 records, fewer than 10,
     * marks the list as having no more data.
     */
    private int pageSize = 10;

    /**
     * Starts as "全部", which loadData treats like an empty value and leaves out of the request
     * condition.
     */
    private String auditStatusStr = "全部";
    /**
     * Empty unless set from the reviewStatus argument or from a review selection; empty sends no
     * checkState.
     */
    private String checkStateStr = "";
    /**
     * Empty road id, sort type and keyword are each left out of the request condition.
     */
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    /**
     * One shared loading dialog; each operation dismisses any dialog still showing before it
     * creates a new one.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Stays null when the arguments carry no "reviewStatus" key.
     */
    private Integer reviewStatus; // 0：未排查 1：已排查

    /**
     * Puts reviewStatus into the bundle only when it is non-null, so initContent can tell a
     * missing value from 0, then starts the new fragment from the given host fragment.
     */
    public static void showSafetyCollectListFragmentPlus
            (BaseQMUIFragment fragment, Integer reviewStatus) {
        Bundle bundle = new Bundle();
        if (reviewStatus != null) {
            bundle.putInt("reviewStatus", reviewStatus);
        }
        VillageCheckListFragment compileListFragmentPlus = new VillageCheckListFragment();
        compileListFragmentPlus.setArguments(bundle);
        fragment.startFragment(compileListFragmentPlus);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_msqcollect_list,null);
    }

    /**
     * The select view gets the first chance to handle back; default back handling runs when that
     * view is already unbound or its back() returns false.
     */
    @Override
    public void onBackPressed() {
        if (safetyListSelectView == null){
            super.onBackPressed();
        }else {
            if (!safetyListSelectView.back()){
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void initContent() {
        // Maps reviewStatus 0 and 1 to check-state labels, so the first request already filters;
        // any other value leaves checkStateStr empty, and no checkState is sent.
        if (getArguments() != null) {
            if (getArguments().containsKey("reviewStatus")){
                reviewStatus = getArguments().getInt("reviewStatus");
                if (reviewStatus == 0){ // 未排查
                    checkStateStr = "未排查";
                }else if (reviewStatus == 1){ // 已排查
                    checkStateStr = "已排查";
                }
            }
        }
        // Shows the review selector and hides the status and order selectors of the select view.
        safetyListSelectView.setReviewShow();
        safetyListSelectView.setCollectStatusGone();
        safetyListSelectView.setCollectOrderGone();

        mTitleBarView.setBackClickListener(view -> onBackPressed());
        mTitleBarView.setSearch("请输入桥梁名称或编码");
        // Stores the typed keyword and reloads from page 1 after a 50 ms delay; an empty query
        // clears the keyword filter, because loadData omits an empty searchKey.
        mTitleBarView.setSearchListener(content -> {
            keyWords = content;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh restarts at page 1 and replaces the list; load-more asks for the next page and
        // appends to it.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            loadData(false);
        });
        // Starts the first load; the empty view stays visible until a loaded result shows the
        // adapter has items.
        refreshLayout.autoRefresh(50);
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view hides the keyboard and retries the load.
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with a null list; its items come only from loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((bean, view, position) ->
                // 查看详情
                VillageCollectFragment.showBridgeCheckCollectFragment(VillageCheckListFragment.this
                        , bean));
        // Each long press builds a fresh options dialog with a details option and, for deletable
        // audit states, a delete option.
        taskRvAdapter.setmOnItemLongClickListener(((bean, view, position) -> {
            CommonOptionsDialog commonOptDialog = new CommonOptionsDialog(getContext(),
                    R.style.Custom_share_Dialog);
            mCommonOptDialog = commonOptDialog;
            commonOptDialog.setOption1("查看详情", v12 -> {
                VillageCollectFragment.showBridgeCheckCollectFragment(VillageCheckListFragment.this
                        , bean);
                mCommonOptDialog.dismiss();
            });
            // 待审核显示删除
            if (StrUtil.equalsAny(bean.getAuditState(), "未审核","省局退回")){
                mCommonOptDialog.setOption3("删除", v1 -> {
                        SureCancelDialog dialog = new SureCancelDialog(getContext(), R
                                .style.Custom_share_Dialog);
                        // The record is deleted only after the user confirms; the options dialog
                        // is dismissed as soon as the confirm dialog opens.
                        dialog.setTitle("提示").setTxtCancel("取消").setTxtSure("删除").setContent("请确认是否删除，删除后不可恢复?").setOnSureClickListener(view13 -> {
                                dialog.dismiss();
                                deleteData(bean);
                        });
                        dialog.show();
                        mCommonOptDialog.dismiss();
                });
            }

            commonOptDialog.show();
        }));
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on down, move and up touches; returning false leaves the event
        // unconsumed, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_MOVE) {
                if (mTitleBarView != null) {
                    hideSoftInput(mTitleBarView.getmEditSearch());
                }
            }
            return false;
        });

        // Hands the argument value, possibly null, to the select view.
        safetyListSelectView.setReviewOptions(reviewStatus);
        // Each selection callback stores its value in the matching filter field and triggers a
        // refresh, which restarts from page 1; the check-again callback ignores its value.
        safetyListSelectView.setOnSelectItemClickListener(new BridgeCheckListSelectView.OnSelectItemClickListener() {

            @Override
            public void doOnCheckAgainSelect(String checkAgainStatus) {
            }

            @Override
            public void doOnReviewSelect(String reviewStatus) {
                checkStateStr = reviewStatus;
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
            public void doOnRoadSelect(String roadId) {
                // 查询条件更改，刷新列表数据
                safetyRoadId = roadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderType) {
                VillageCheckListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });

    }

    /**
     * Shows a loading dialog and posts {"id": mdcId} to the delete endpoint. On success it
     * dismisses the dialog, shows a toast and refreshes the list from page 1. On error it
     * dismisses the dialog and shows the error message.
     */
    private void deleteData(VillageDisasterCheck bean) {
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请求中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",bean.getMdcId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_delete).upJson(jsonObject.toString());
        request.execute(new TipRequestCallBack<Object>(){
            @Override
            public void onSuccess(Object o) throws Throwable {
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(),"删除成功");
                refreshLayout.autoRefresh();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(),"请求失败："+e.getMessage());
            }
              });
    }

    /**
     * Chains two steps on the io scheduler: a lookup by mdcId, then an insert. concatArray
     * subscribes to the second step only after the first completes, so when the lookup finds a
     * match the first step returns without completing and the insert does not run.
     */
    private void addOfflineWork(VillageDisasterCheck bean) {
        if (tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        Observable<String> ob1 = Observable.<String>create(emitter -> {
            //查询条件：按任务id查询
            String taskId = bean.getMdcId();
            //查询获取条数
            List<VillageDisasterCheck> mdcId = collectTaskInfoDBService.queryByField("mdcId", taskId);
            // Any stored row with the same mdcId counts as an existing task.
            int nums = mdcId.size();
            if (nums > 0){
                if (tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(),"该任务已存在！");
                return;
            }
            //outSubscriber的onNext和onComplete会在此处调用
            emitter.onNext("observable1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        Observable<String> ob2 = Observable.<String>create(emitter -> {
            // 更新标识
            bean.setUpdateFlag(10);
            //向数据库增加数据
            long result = collectTaskInfoDBService.insert(bean);
            Log.d("tjl","新增采集="+result);
            emitter.onNext("observable2");
            emitter.onComplete();


        }).subscribeOn(Schedulers.io());

        // Only the "observable2" item, emitted after the insert, closes the dialog and shows the
        // success toast; the lookup step's item is ignored.
        Observable.concatArray(ob1, ob2)
                  .subscribeOn(AndroidSchedulers.mainThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(result -> {
                      if (TextUtils.equals(result,"observable2")){
                          if (tipDialog != null && tipDialog.isShowing()){
                              tipDialog.dismiss();
                          }
                          MyToastUtil.showShort(getContext(),"已添加至离线任务");
                      }
                  }, e -> {
                      Log.d("tjl","保存失败："+e.getMessage());
                      MyToastUtil.showShort(getContext(),"添加到离线任务失败:"+e.getMessage());
                      if (tipDialog != null && tipDialog.isShowing()){
                          tipDialog.dismiss();
                      }
                  }, () -> {

                  });
    }


    /**
     * Returns at once if the views are already unbound. With pageIndex 2, keyword "abc" and the
     * audit filter at "全部", the body is
     * {"pageNumber":2,"pageSize":10,"condition":{"searchKey":"abc"}}.
     */
    private void loadData(boolean isRefresh) {
        if (refreshLayout == null){
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject searchObject = new JSONObject();
        try {
            jsonObject.put("pageNumber",pageIndex);
            jsonObject.put("pageSize",pageSize);
            // An empty label and "全部" both mean no filter for check state and for audit state.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部",checkStateStr)){
                searchObject.put("checkState",checkStateStr);
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部",auditStatusStr)){
                searchObject.put("auditState",auditStatusStr);
            }
            if (!TextUtils.isEmpty(safetyRoadId)) {
                searchObject.put("rId",safetyRoadId);
            }
            // Only the two sort labels map to a server order type; any other value sends none.
            if (TextUtils.equals("按距离最近排序",orderType)){
                searchObject.put("orderType","距离");
            } else if (TextUtils.equals("按采集时间最近排序",orderType)){
                searchObject.put("orderType","采集时间");
            }
            if (!TextUtils.isEmpty(keyWords)) {
                searchObject.put("searchKey",keyWords);
            }
            jsonObject.put("condition",searchObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The TipRequestCallBack is wrapped in a CallBackProxy typed with CustomApiResult, which
        // sets the result type XHttp uses to parse the response before onSuccess gets the payload.
        PostRequest request = XHttp.post(ServerInfo.SERVER_villagedisastercheck_list).upJson(jsonObject.toString());
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // Only payloads whose text starts with "{" are parsed; any other payload
                    // leaves the list untouched and finishes the refresh state as failed.
                    boolean done = false;
                    if (o.toString().startsWith("{")) {
                        try {
                            JSONObject json = JsonUtil.toJSONObject(o);
                            // If "page" or "records" is missing, nothing is added and the refresh
                            // indicator is finished as failed below.
                            if (json.has("page")) {
                                JSONObject pagesJson = json.getJSONObject("page");
                                if (pagesJson.has("records")) {
                                    String s = pagesJson.getJSONArray("records").toString();
                                    // Gson turns the records array into VillageDisasterCheck
                                    // objects.
                                    List<VillageDisasterCheck> result = new Gson().fromJson(s,
                                            new TypeToken<List<VillageDisasterCheck>>() {
                                            }.getType());
                                    // Only a refresh clears the adapter; a load-more keeps the old
                                    // rows and appends.
                                    if (isRefresh) {
                                        taskRvAdapter.clearAll();
                                    }
                                    taskRvAdapter.addData(result);
                                    if (isRefresh) {
                                        // A refresh finishes as successful after 200 ms and never
                                        // marks no-more-data.
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // A full page of exactly 10 still allows one more
                                        // load-more; that request returns 0 records, and 0 < 10
                                        // then marks the end.
                                        refreshLayout.finishLoadMore(200, true, result.size() <
                                                pageSize);
                                    }
                                    // The empty view follows the adapter's total item count after
                                    // the merge, not the size of this page.
                                    collectTaskTaskListEmptyView.setVisibility(
                                    taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    done = true;
                                }
                            }
                        } catch (Exception e) {
                            // A parse exception counts as handled, so the indicator is finished as
                            // failed here and not again below.
                            done = true;
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false);
                            } else {
                                refreshLayout.finishLoadMore(50, false, false);
                            }
                            e.printStackTrace();
                            Log.e("tjl","查询列表失败="+e.getMessage());
                        }
                    }
                    if (!done) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }
                }

                // On a load-more error, pageIndex is lowered so the next load-more asks for the
                // same page again; refresh needs no rollback because it always resets to 1.
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex -= 1;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    MyToastUtil.showShort(getContext(),"请求失败："+e.getMessage());
                }
            }) {
            });
    }

    /**
     * Binds each record to the item layout: village name, location text, a fixed check-status
     * label and the audit state as stored.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<VillageDisasterCheck> {

        public SafetyCollectTaskRvAdapter(Context context, List<VillageDisasterCheck> list) {
            super(context, R.layout.item_village_collect_task_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, VillageDisasterCheck bean) {
            TextView bridge_name_txt = holder.getView(R.id.bridge_name_txt);
            TextView bridge_code_txt = holder.getView(R.id.bridge_code_txt);
            TextView bridge_area_name_txt = holder.getView(R.id.bridge_area_name_txt);
            TextView bridge_yhd_name_txt = holder.getView(R.id.bridge_yhd_name_txt);
            TextView bridge_check_status = holder.getView(R.id.bridge_check_status);
            TextView bridge_audit_status = holder.getView(R.id.bridge_audit_status);
            bridge_name_txt.setText("建制村名称:" + bean.getVillage());
            bridge_area_name_txt.setText("行政区域:" + bean.getLocationDesc());
            bridge_check_status.setText("已排查");
            bridge_audit_status.setText(bean.getAuditState());
            // Passes the bean and row index to the click and long-click listeners set on the
            // adapter in initContent.
            setOnItemClick(bean, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(bean, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Each of the two events reloads the list from page 1 through autoRefresh.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck updateSafetyCollectTask) {
        refreshLayout.autoRefresh();
    }
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

}
