/*
 * Shows a paged, filterable list of bridge collection tasks fetched from the server, and lets the
 * user open a task for collection or copy it into the local database as offline work. initContent
 * wires the title-bar search, the filter view and the pull-to-refresh layout so that every filter
 * change ends in autoRefresh. The refresh listener resets pageIndex to 1 and calls loadData, while
 * load-more advances pageIndex instead. loadData builds a JSON condition from the shared filter
 * fields and replaces or appends adapter rows from page.records. Tapping a row opens the collect
 * screen, or for uncollected rows offers a dialog leading to startCheck (local draft check) or
 * addOfflineWork (local insert).
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.content.Context;
import android.location.Location;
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

import cn.hutool.core.collection.CollUtil;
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
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishNcwqgz;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GhxmcjNcglwqgzListFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;

    /**
     * Holds the reviewStatus argument. In initContent, 0 presets the 未采集 filter and 1 the 已采集
     * filter, and the value is handed to the filter view as its initial collection-state option.
     * It stays null when the argument is absent.
     */
    private Integer reviewStatus;

    /**
     * 1-based page number sent as pageNumber. It is reset to 1 on refresh, incremented before each
     * load-more, and decremented again when that load-more fails, so the same page is retried next
     * time.
     */
    private int pageIndex = 1;
    /**
     * Sent as pageSize and also used as the no-more-data threshold: a load-more returning fewer
     * than 10 records marks the footer as finished.
     */
    private int pageSize = 10;
    /**
     * Filter values written by the search bar and filter view callbacks and read by loadData. An
     * empty value or 全部 means that condition is left out of the request.
     */
    private String auditStatusStr = "全部";
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    /**
     * Listing mode taken from the arguments. The value 附近 makes loadData require a stored location
     * and add a distance filter.
     */
    private String type;
    private QMUITipDialog tipDialog = null;
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * Local table of tasks saved for offline work; addOfflineWork checks for and inserts rows
     * through it.
     */
    private DBService<GhxmhcBridge26FinishNcwqgz> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class);

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Creates this fragment with reviewStatus and type in its arguments and pushes it onto the
     * caller's fragment stack. reviewStatus is unboxed by putInt, so it must be non-null here.
     */
    public static  void showSafetyCollectListFragmentPlus(BaseQMUIFragment fragment, Integer reviewStatus, String type){
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjNcglwqgzListFragment fragment1 = new GhxmcjNcglwqgzListFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null
        );
    }

    @Override
    public void onBackPressed() {
        // The filter view's back() gets the first chance to consume the back press. The fragment
        // itself goes back only when that returns false or the view is not bound.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // Only when reviewStatus is supplied is the collection-state filter preset, with the order
        // and status selectors hidden in favour of the Cjzt selector.
        if(getArguments() != null && getArguments().containsKey("reviewStatus")){
            reviewStatus = getArguments().getInt("reviewStatus");
            if(reviewStatus == 0){
                checkStateStr = "未采集";
            }else if(reviewStatus == 1){
                checkStateStr = "已采集";
            }

            safetyListSelectView.setCollectOrderGone();
            safetyListSelectView.setCollectStatusGone();
            safetyListSelectView.setCjztShow();
        }
        if(getArguments() != null && getArguments().containsKey("type")){
            type = getArguments().getString("type");
        }
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入关键字搜索");
        // Search stores the keyword and triggers a refresh. The keyword then applies to every
        // later page and refresh until the search changes.
        mTitleBarView.setSearchListener((keyWords) -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null)
                hideSoftInput(mTitleBarView.getmEditSearch());
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新
        refreshLayout.setOnRefreshListener((refreshView) -> {
            // A refresh always restarts from page 1 and replaces the list, because loadData(true)
            // clears the adapter on success.
            pageIndex = 1;
            loadData(true);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener((refreshView) -> {
            // pageIndex is advanced before the request; loadData rolls it back on any failure.
            pageIndex++;
            loadData(false);
        });
        // Triggers the first page load through the refresh listener after a 50 ms delay.
        refreshLayout.autoRefresh(50);

        // The empty view starts visible and loadData hides it once the adapter has rows. Tapping
        // it hides the keyboard and retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener((view) -> {
            if (mTitleBarView != null)
                hideSoftInput(mTitleBarView.getmEditSearch());
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with no data; loadData fills it.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);

        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            // Uncollected rows (shFlag 0) get the options dialog. Any other shFlag opens the
            // collect screen directly, skipping the local draft check.
            if(item.getShFlag() == 0){
                itemClick(item);
            }else{
                GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, item);
            }

        });
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> {

        });
        mRvList.setAdapter(taskRvAdapter);
        // Any touch on the list hides the keyboard. Returning false leaves scrolling and item
        // clicks to the RecyclerView.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_DOWN:
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    break;
            }
            return false;
        });
        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each selection stores its value in the matching filter field and triggers a refresh, so
        // a new filter always starts again from page 1. doOnReviewSelect and doOnCjztType both
        // write checkStateStr, so the later of the two wins.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String str) {
                auditStatusStr = str;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnReviewSelect(String str) {
                checkStateStr = str;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnCheckAgainSelect(String reviewStateStr) {
                GhxmcjNcglwqgzListFragment.this.reviewStateStr = reviewStateStr;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnRoadSelect(String s) {
                safetyRoadId = s;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnOrderType(String s) {
                orderType = s;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnCjztType(String s) {
                checkStateStr = s;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }
        });
    }

    /**
     * Checks for a local copy of the task by loading every row of the local table and matching
     * gbId with StrUtil.equals, so two null gbIds also match. Any match asks whether to continue
     * or restart. No match, or any exception, opens the collect screen directly.
     */
    private void startCheck(GhxmhcBridge26FinishNcwqgz t) {
        try{
            // The table lookup sits inside the try, so a failure to obtain it also falls back to
            // opening the collect screen.
            DBService<GhxmhcBridge26FinishNcwqgz> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class);
            List<GhxmhcBridge26FinishNcwqgz> list = collectTaskInfoDBService.queryAllData();
            List<GhxmhcBridge26FinishNcwqgz> collectList = list.stream()
                    .filter(taskInfo -> StrUtil.equals(t.getGbId(), taskInfo.getGbId()))
                    .collect(Collectors.toList());
            if(CollUtil.isNotEmpty(collectList)) {
                continueCheck(t);
            } else {
                GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjNcglwqgzListFragment.this, t);
            }
        }catch (Exception e){
            GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjNcglwqgzListFragment.this, t);
        }
    }

    /**
     * Continue dismisses the dialog and opens the collect screen with the two-argument call.
     * Restart opens the same screen with false as the third argument.
     */
    private void continueCheck(GhxmhcBridge26FinishNcwqgz t) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener((v) -> {
                    sureCancelDialog.dismiss();
                    GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjNcglwqgzListFragment.this, t);
                })
                .setOnCancleClickListener((v) -> {
                    GhxmcjNcglwqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjNcglwqgzListFragment.this, t, false);
                }).show();
    }

    /**
     * Option 1 goes through the local draft check and option 2 copies the task into the local
     * table. The dialog is dismissed after either action, and a synchronous exception from
     * addOfflineWork is reported with a toast.
     */
    private void itemClick(GhxmhcBridge26FinishNcwqgz t) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", (v) -> {
            startCheck(t);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", (v) -> {
            try {
                addOfflineWork(t);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    /**
     * Saves the task locally in two sequential steps joined by concatArray. The first step checks
     * for an existing local row by gb_id; the second sets updateFlag 10 and inserts. concat
     * subscribes to the second source only after the first completes, so when a duplicate is found
     * the first step returns without emitting or completing, the insert never runs, and the
     * 'already exists' toast is the only feedback.
     */
    private void addOfflineWork(GhxmhcBridge26FinishNcwqgz t) {

        // Any previous tip dialog is closed before the new loading dialog replaces it.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        Observable.concatArray(
                        Observable.create(emitter -> {
                            // Runs on the io scheduler, and exceptions from queryByField reach the
                            // error handler below.
                            List<GhxmhcBridge26FinishNcwqgz> taskInfos = collectTaskInfoDBService.queryByField("gb_id", t.getGbId());
                            if (taskInfos.size() > 0) {
                                if (tipDialog != null && tipDialog.isShowing())
                                    tipDialog.dismiss();
                                MyToastUtil.showShort(getContext(), "该任务已存在！");
                                return;
                            }
                            emitter.onNext("observable1");
                            emitter.onComplete();
                        }).subscribeOn(Schedulers.io()),
                        Observable.create(emitter -> {
                            // updateFlag is set on the passed item itself before the insert, so
                            // the adapter's row object carries the flag too.
                            t.setUpdateFlag(10);
                            long id = collectTaskInfoDBService.insert(t);
                            Log.d("tjl","新增采集="+id);
                            emitter.onNext("observable2");
                            emitter.onComplete();
                        }).subscribeOn(Schedulers.io())
                ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    // Only the second step's marker closes the dialog and confirms success; the
                    // first step's emission is ignored.
                    if (TextUtils.equals(((String) o), "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, (e) -> {
                    // Any exception from either step ends the chain here, showing a toast and
                    // closing the loading dialog.
                    Log.d("tjl","保存失败："+e.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + e.getMessage());
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();
                }, () -> {

                });

    }


    /**
     * Requests a location and stops updates after the first fix. It stores the fix in the shared
     * DBCommon.nowlocation that loadData reads, then reloads the first page when in 附近 mode.
     */
    private void startLocation() {
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location nowlocation) {
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                DBCommon.nowlocation = nowlocation;
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo milestoneInfo) {

            }
        }, 1000, false);
    }

    /**
     * 查询
     *
     * @param isRefresh
     */
    private void loadData(boolean isRefresh) {
        // Returns silently when the views are not bound, leaving any refresh or load-more
        // indicator as it is.
        if (refreshLayout == null)
            return;
        // The request body holds pageNumber, pageSize and a condition object that contains only
        // the filters that are set.
        JSONObject param = new JSONObject();
        JSONObject conditionJSON = new JSONObject();
        try {
            param.put("pageNumber", pageIndex);
            param.put("pageSize", pageSize);
            // Collection state maps to shFlag: 已采集 gives 1 and 未采集 gives 0. Any other value other
            // than 全部 adds no shFlag.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    conditionJSON.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    conditionJSON.put("shFlag", 0);
                }
            }
            // Audit status is sent as a one-element array. The two 退回 choices are renamed to their
            // 未通过 server values and every other value is sent unchanged; for example, 省局退回 yields
            // statusFilterArray ["省局未通过"].
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray reviewStatus1Array = new JSONArray();
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    reviewStatus1Array.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    reviewStatus1Array.put("省局未通过");
                } else {
                    reviewStatus1Array.put(auditStatusStr);
                }
                conditionJSON.put("statusFilterArray", reviewStatus1Array);
            }
            // Review state is likewise sent as a single-element reviewStatusFilterArray.
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray reviewStatus1Array = new JSONArray();
                reviewStatus1Array.put(reviewStateStr);
                conditionJSON.put("reviewStatusFilterArray", reviewStatus1Array);
            }

            if (StrUtil.equals(type, "附近")) {

                // Without a stored location the request is not sent. The indicator is closed as
                // failed and a load-more's page increment is rolled back.
                if (DBCommon.nowlocation == null) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isRefresh)
                        refreshLayout.finishRefresh(50, false, false);
                    else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50,
                                false, false);
                    }
                    return;
                }

                // The stored location is wrapped in Gps, and its WG getters supply appLng and
                // appLat, sent with a fixed appDistance of 0.5 as the search radius.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                conditionJSON.put("appLng", gps.getWgLon());
                conditionJSON.put("appLat", gps.getWgLat());
                //查询半径范围内
                conditionJSON.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                conditionJSON.put("keyWords", keyWords);
            }
            param.put("condition", conditionJSON);

        } catch (JSONException e) {
            // A JSON error is only logged, and the request still goes out with whatever was added
            // before the failure.
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_ghxmcollectbridge1_list)
                .upJson(param.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object list) {
                        // Only an object-shaped payload containing page.records is accepted.
                        // Anything else falls through to the failure handling at the end of
                        // onSuccess.
                        if (list.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject1 = JsonUtil.toJSONObject(list);
                                if (jsonObject1.has("page")) {
                                    JSONObject jsonObject2 = jsonObject1.getJSONObject("page");
                                    if (jsonObject2.has("records")) {
                                        String s = jsonObject2.getJSONArray("records").toString();
                                        List<GhxmhcBridge26FinishNcwqgz> entities = new Gson().fromJson(s,
                                                (new TypeToken<List<GhxmhcBridge26FinishNcwqgz>>() {
                                                }).getType());
                                        // On refresh the old rows are cleared before appending, so
                                        // the list shows page 1 only; on load-more the rows are
                                        // appended.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(entities);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // noMoreData is set when the page comes back short:
                                            // with pageSize 10, seven records end paging, while
                                            // ten keep load-more enabled.
                                            refreshLayout.finishLoadMore(200, true, entities.size() < pageSize);
                                        }
                                        // The empty view follows the adapter count after the
                                        // update, so it also reappears when a refresh returns no
                                        // records.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }

                            } catch (Exception e) {
                                // A parsing failure closes the indicator as failed and rolls back
                                // the page increment, the same as a network error.
                                if (isRefresh)
                                    refreshLayout.finishRefresh(50, false, false);
                                else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                                return;
                            }
                        }
                        // Reached when the payload is not an object or lacks page.records.
                        if (isRefresh)
                            refreshLayout.finishRefresh(50, false, false);
                        else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs first. Then the indicator is closed as failed, a
                        // load-more's page is rolled back, and the message is shown.
                        super.onError(e);
                        if (isRefresh)
                            refreshLayout.finishRefresh(50, false, false);
                        else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }

                }) {
                });
    }


    /**
     * Binds each task row to its name, division code, city plus county, a fixed project-type label
     * and a collection-state badge.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishNcwqgz> {
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26FinishNcwqgz> list) {
            super(context, R.layout.item_ghxmcj_collect_task_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishNcwqgz t) {
            TextView typeNameTxt = holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCodeTxt = holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaNameTxt = holder.getView(R.id.ghxmcj_area_name_txt);
            TextView yhdStakeTxt = holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView checkStatus = holder.getView(R.id.ghxmcj_check_status);
            TextView checkSb = holder.getView(R.id.ghxmcj_audit_status);
            TextView reviewStatus = holder.getView(R.id.ghxmcj_review_status);

            // Null fields are shown as empty text instead of being concatenated as null.
            typeNameTxt.setText(t.getBridgeName() != null ? t.getBridgeName() : "");
            roadCodeTxt.setText("行政区划：" + (t.getXzqhdm() != null ? t.getXzqhdm() : ""));
            areaNameTxt.setText("行政区域：" + (t.getCity() != null ? t.getCity(): "") + (t.getCounty() != null ? t.getCounty(): ""));

            TextView xmlx = holder.getView(R.id.ghxmcj_xmlx_txt);
            xmlx.setVisibility(View.VISIBLE);
            xmlx.setText("项目类型：完工清算");

            // The badge shows 未采集 on red for shFlag 0 and 已采集 on blue for any other value,
            // matching the click routing in initContent.
            checkStatus.setText(t.getShFlag() == 0 ? "未采集" : "已采集");
            checkStatus.setBackground(t.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            // Click listeners are re-attached on every bind with the current item and position, so
            // recycled views dispatch the right row.
            setOnItemClick(t, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(t, holder.getConvertView(), holder.getIndex());
        }

    }

    /**
     * Both event handlers reload from page 1 through the refresh listener when an
     * UpdateBridgeCheck or UpdateYhxcLocalEvent arrives.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

}
