/*
 * Shows a paged, filterable list of collect tasks from the server and lets the user copy one task,
 * with its road stakes, into the local database for offline work. initContent wires the search
 * box, the filter view and the refresh layout so that each filter change calls autoRefresh. The
 * refresh listener resets pageIndex to 1 and calls loadData, while load-more advances pageIndex
 * and loadData steps it back when a page fails. loadData builds the request from the shared filter
 * fields and the current location. A long press on an unchecked row runs addOfflineWork.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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

import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyCollect2024ListFragment extends BaseQMUIFragment {

    @BindView(R.id.check_again_list_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.check_again_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.check_again_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.check_again_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.check_again_list_select_view)
    SafetyListSelectView safetyListSelectView;

    /**
     * pageIndex is 1-based and is sent as pageNumber; pageSize is also the threshold loadData uses
     * to detect the last page.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * The three filter values hold UI labels and search text, and only loadData turns them into
     * request fields; "全部" or empty strings add no condition.
     */
    private String checkAgainStatusStr="全部",orderType="",keyWords="";
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Shared across calls of addOfflineWork; a showing instance is dismissed before a new one is
     * built.
     */
    private QMUITipDialog tipDialog = null;
    private CommonOptionsDialog mCommonOptDialog;

    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class);

    /**
     * A null status leaves the "againStatus" key out of the arguments, so initContent keeps the
     * default "全部" filter.
     */
    public static void showSafetyCollect2024ListFragment(BaseQMUIFragment baseQMUIFragment, Integer checkAgainStatus) {
        Bundle bundle = new Bundle();
        if (checkAgainStatus != null) {
            bundle.putInt("againStatus", checkAgainStatus);
        }
        SafetyCollect2024ListFragment safetyCollect2024ListFragment = new SafetyCollect2024ListFragment();
        safetyCollect2024ListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(safetyCollect2024ListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_safety_cehck_again_list, null);
    }

    @Override
    public void onBackPressed() {
        // The select view's back() gets the first chance at the back press; the fragment pops only
        // when the view is absent or back() returns false.
        if (safetyListSelectView == null || !safetyListSelectView.back ()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        if (getArguments() != null) {
            if (getArguments().containsKey("againStatus")) {
                Integer checkAgainStatus = getArguments().getInt("againStatus");
                // Only 0 and 1 map to a label; any other value keeps "全部" but is still passed to
                // setCheckAgainOptions.
                if (checkAgainStatus == 0) {
                    checkAgainStatusStr = "未排查";
                }else if (checkAgainStatus == 1) {
                    checkAgainStatusStr = "已排查";
                }
                safetyListSelectView.setCheckAgainOptions(checkAgainStatus);
            }
        }
        mTitleBarView.setBackClickListener(view -> onBackPressed());

        mTitleBarView.setSearch("请输入路线名称或编码");
        // The search stores the keyword and reloads through autoRefresh rather than calling
        // loadData directly, so the refresh listener resets pageIndex to 1 and the old rows are
        // replaced.
        mTitleBarView.setSearchListener(s -> {
            keyWords=s;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                //隐藏键盘
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh always restarts at page 1 and passes true so a successful load clears the old
        // rows.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // pageIndex is advanced before the request; each failure path in loadData steps it back,
        // so if page 2 fails pageIndex returns to 1 and the next load-more asks for page 2 again.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        refreshLayout.autoRefresh(50);

        //无数据的view
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                //隐藏键盘
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // A tap opens the detail fragment with the tapped task and an empty Bundle.
        taskRvAdapter.setOnItemClickListener((t, view, position) -> SafetyCheck2024DetailFragment.showSafetyCheck2024DetailFragment(SafetyCollect2024ListFragment.this, new Bundle(), t));
        taskRvAdapter.setmOnItemLongClickListener((t, view, position) -> {
            // Rows whose status is 1, shown as "已排查", skip the offline option and act like a plain
            // tap instead.
            if (t.getIsCheckAgainStatus() == 1) {
                view.performClick ();
                return;
            }
            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.setOption1("添加至离线任务", view1 -> {
                // Catches only exceptions raised while setting up the offline copy; errors inside
                // the Rx chain reach its own error handler.
                try {
                    addOfflineWork(t);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "添加离线任务失败,"+e.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
                mCommonOptDialog.dismiss();
            }).show();
        });
        mRvList.setAdapter(taskRvAdapter);
        // Down, move and up events hide the keyboard; returning false leaves scrolling and clicks
        // to the RecyclerView.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mTitleBarView != null) {
                        //隐藏键盘
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    return false;
            }
            return false;
        });

        safetyListSelectView.setCheckAgainShow();
        safetyListSelectView.setCollectStatusGone();
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String status) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String status) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String roadType) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String typeStr) {
                // Stored before the reload so loadData reads the new sort label.
                orderType=typeStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnType(String type) {

            }

            @Override
            public void doOnCheckAgainSelect(String checkAgainStatus) {
                // Stored before the reload so loadData maps the new label to isCheckAgainStatus.
                checkAgainStatusStr = checkAgainStatus;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    private void loadData(boolean isRefresh) {
        // Returns before building a request when refreshLayout is not bound.
        if (refreshLayout == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject conditionJsonObj = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            // Coordinates are sent only when both latitude and longitude are non-zero; with
            // latitude 0 and any longitude no appLat or appLng is added.
            if (DBCommon.nowlocation != null) {
                if (DBCommon.nowlocation.getLatitude() != 0 && DBCommon.nowlocation.getLongitude() != 0) {
                    Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                    // The Gps values are rounded to 6 decimal places before sending.
                    conditionJsonObj.put("appLat", NumberUtil.round(gps.getWgLat(), 6));
                    conditionJsonObj.put("appLng", NumberUtil.round(gps.getWgLon(), 6));
                }
            }
            // "已排查" maps to isCheckAgainStatus 1 and "未排查" to 0; "全部", an empty string or any
            // other label adds no status condition.
            if (!TextUtils.isEmpty(checkAgainStatusStr)&&!TextUtils.equals(checkAgainStatusStr,"全部")) {
                if (TextUtils.equals("已排查", checkAgainStatusStr)) {
                    conditionJsonObj.put("isCheckAgainStatus",1);
                }else if (TextUtils.equals("未排查", checkAgainStatusStr)) {
                    conditionJsonObj.put("isCheckAgainStatus",0);
                }
            }
            if (!TextUtils.isEmpty(orderType)) {
                // Only these two sort labels are recognized, each sent as a shorter server value;
                // any other label adds no orderType.
                if (TextUtils.equals("按距离最近排序", orderType)) {
                    conditionJsonObj.put("orderType", "距离");
                }else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    conditionJsonObj.put("orderType", "采集时间");
                }
            }

            if (!TextUtils.isEmpty(keyWords)) {
                conditionJsonObj.put("keyWords", keyWords);
            }
            // Caught on its own so a failed version lookup only drops appVersion and the rest of
            // the body is still built.
            try {
                PackageManager packageManager = getContext().getPackageManager();
                PackageInfo packInfo = packageManager.getPackageInfo(getContext().getPackageName(), 1);
                if (packInfo != null) {
                    conditionJsonObj.put("appVersion", packInfo.versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            JSONArray jsonArray = new JSONArray();
            // dataVersionList is always sent with the single entry "2024fourarea".
            jsonArray.put("2024fourarea");
            conditionJsonObj.put("dataVersionList", jsonArray);
            jsonObject.put("condition", conditionJsonObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_list).upJson(jsonObject.toString())
                .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object t) {

                // The expected shape is an object with page.records, an array that Gson turns into
                // CollectTaskInfo items.
                if (JSONUtil.isJson(t.toString())) {
                    try {
                        JSONObject jsonObject = JsonUtil.toJSONObject(t);
                        if (jsonObject.has("page")) {
                            JSONObject pageJson = jsonObject.getJSONObject("page");
                            if (pageJson.has("records")) {
                                JSONArray safetyCheckRecordListJsonArr = pageJson.getJSONArray("records");
                                String safetyCheckListJsonStr = safetyCheckRecordListJsonArr.toString();
                                Gson gson = new Gson();
                                List<CollectTaskInfo> collectTaskInfos = gson.fromJson(safetyCheckListJsonStr, new TypeToken<List<CollectTaskInfo>>() {
                                }.getType());
                                // Refresh clears first so page 1 replaces the list; load-more
                                // appends to it.
                                if (isRefresh) {
                                    taskRvAdapter.clearAll();
                                }
                                taskRvAdapter.addData(collectTaskInfos);
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // A page shorter than pageSize marks the end: with pageSize
                                    // 10, 7 records stop load-more, while exactly 10 keeps it
                                    // enabled even if no more exist.
                                    refreshLayout.finishLoadMore(200, true, collectTaskInfos.size()<pageSize);
                                }

                                // The empty view follows the adapter's total count after each
                                // successful page, not the size of this page.
                                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Parse failures end the indicator as failed and, for load-more, undo the
                        // pageIndex increment.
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
                // Reached when the response is not JSON or lacks page or records, and handled like
                // a parse failure.
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(SafetyCollect2024ListFragment.this.getContext(), "请求失败:" + e.getMessage());
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }
        });
    }

    /**
     * Runs two observables in order: the first checks the local table for the task's ctId and
     * downloads the route's stakes into baseRoadStakes, and the second writes the stakes and the
     * task locally. Both share baseRoadStakes, so the second must start only after the first
     * completes, which concatArray provides.
     */
    private void addOfflineWork(CollectTaskInfo collectTaskInfo) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        List<BaseRoadStake> baseRoadStakes=new ArrayList<>();
        Observable<String> observable1 = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            List<CollectTaskInfo> displayInfos = collectTaskInfoDBService.queryByField("ctId", collectTaskInfo.getCtId());
            // When the task already exists this branch emits nothing and never completes, so
            // concatArray never subscribes to observable2 and only the toast appears.
            if (displayInfos.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
            } else {
                // With no rId no stake query is made, the stake list stays empty and observable2
                // ends in its "该路线无桩号数据" error.
                if (TextUtils.isEmpty(collectTaskInfo.getrId())) {
                    emitter.onNext("observable1");
                    emitter.onComplete();
                }else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("rId",collectTaskInfo.getrId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The stake request is asynchronous; observable1 is signalled from its
                    // callbacks, so it completes only after the response or error arrives.
                    XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid).upJson(jsonObject.toString())
                            .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object t) {

                            if (JSONUtil.isJson(t.toString())) {
                                try {
                                    JSONObject jsonObject = JsonUtil.toJSONObject(t);
                                    JSONArray jsonArray = jsonObject.getJSONArray("list");
                                    String jsonStr = jsonArray.toString();
                                    Gson gson = new Gson();
                                    List<BaseRoadStake> stakeList = gson.fromJson(jsonStr, new TypeToken<List<BaseRoadStake>>() {
                                    }.getType());
                                    baseRoadStakes.addAll(stakeList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("tjl", "查桩号失败=" + e.getMessage());
                                } finally {
                                    emitter.onNext("observable1");
                                    emitter.onComplete();
                                }
                            } else {
                                emitter.onNext("observable1");
                                emitter.onComplete();
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onNext("observable1");
                            emitter.onComplete();
                        }
                    });
                }
            }
        });
        Observable<String> observable2 = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // An empty stake list fails the chain before any database change, so nothing is
            // deleted or inserted.
            if (baseRoadStakes.size() == 0) {
                emitter.onError ( new Throwable("该路线无桩号数据") );
                emitter.onComplete();
                return;
            }
            //插入离线基础桩号数据和采集任务详情数据
            if (!TextUtils.isEmpty(collectTaskInfo.getrId())) {
                // Stakes already stored for this rId are deleted first, so adding the route again
                // replaces them instead of duplicating them; single quotes are doubled for the SQL
                // literal, so a'b becomes 'a''b'.
                String sql = "delete from base_road_stake where rId='" + collectTaskInfo.getrId().replace("'", "''") + "'";
                int delCount = baseRoadStakeDBService.executeSql(sql);
                Log.d("tjl", "删除桩号=" + delCount + ",rid=" + collectTaskInfo.getrId());
            }

            if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                List<BaseRoadStake> baseRoadStakeList = baseRoadStakes;
                int i = baseRoadStakeDBService.insertDatas(baseRoadStakeList);
                Log.d("tjl", "新增桩号=" + i + ",rid=" + collectTaskInfo.getrId());
            }
            // The task row is inserted after its stakes; the returned count is only logged.
            int i = collectTaskInfoDBService.insert(collectTaskInfo);
            Log.d("tjl", "新增采集=" + i + ",RId=" + collectTaskInfo.getrId());
            emitter.onNext("observable2");
            emitter.onComplete();
        });

        // Both observables are subscribed on the main thread, so the database delete and inserts
        // run there. Only the "observable2" emission shows the success toast; "observable1" passes
        // through without effect.
        Observable.concatArray(observable1, observable2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (TextUtils.equals(o, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, throwable -> {
                    // Any error from either observable, including the no-stakes error, is logged,
                    // shown in a toast and closes the loading dialog.
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });
    }

    /**
     * Adapter for the task rows, each filled from one CollectTaskInfo using the
     * item_check_again_item layout.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<CollectTaskInfo> {

        public SafetyCollectTaskRvAdapter(Context context, List<CollectTaskInfo> data) {
            super(context, R.layout.item_check_again_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectTaskInfo data) {

            TextView rnameTxt = holder.getView(R.id.check_again_rname_txt);
            TextView statusTxt = holder.getView(R.id.check_again_status_txt);
            TextView areaTxt = holder.getView(R.id.check_again_area_txt);
            TextView juliTxt = holder.getView(R.id.check_again_juli_txt);

            // Route name and id are joined with "-"; string concatenation writes a null value as
            // "null".
            rnameTxt.setText(data.getrName() + "-" + data.getrId());
            juliTxt.setText("距离您" + data.getAppDistanceDes());
            // The four region names are joined with single spaces after the "行政区域:" label.
            areaTxt.setText("行政区域:" + data.getProvinceName() + " " + data.getCityName() + " " + data.getAreaName() + " " + data.getTownName());
            // Status values other than 0 or 1 set no text on statusTxt.
            if (data.getIsCheckAgainStatus() == 0) {
                statusTxt.setText("未排查");
            }else if (data.getIsCheckAgainStatus() == 1) {
                statusTxt.setText("已排查");
            }

            // Passes this row's task, view and index to the base adapter's tap and long-press
            // handling, which the listeners set in initContent receive.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }

}
