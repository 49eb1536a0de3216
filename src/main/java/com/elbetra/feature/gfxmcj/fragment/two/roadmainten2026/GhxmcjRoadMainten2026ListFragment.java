/*
 * Shows a paged, filterable list of road maintenance project records fetched from the server, and
 * lets the user open a record for collection or save it as an offline task in a local database.
 * Search and filter widgets write into string fields, and each change triggers the refresh layout.
 * Its refresh listener resets the page to 1 and calls loadData, while load-more increments the
 * page first. loadData turns the current filter fields into a JSON request body; its callback
 * fills the adapter, finishes the refresh or load-more, and rolls the page back on failure. Item
 * clicks branch on the record's shFlag, and nearby mode needs a location cached in
 * DBCommon.nowlocation before it can query.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公路进养工程 | 主页  -  路面大中修工程（26年）
 */
public class GhxmcjRoadMainten2026ListFragment extends BaseQMUIFragment {

    /**
     * Starts this list with its arguments packed in a Bundle. putInt unboxes reviewStatus, so
     * passing null throws NullPointerException here. initContent reads both values back:
     * reviewStatus 0 or 1 presets the collection-state filter, and type "附近" switches on location
     * filtering.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment from, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjRoadMainten2026ListFragment fragment = new GhxmcjRoadMainten2026ListFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private Integer reviewStatus;
    private String type;

    /**
     * Page number sent to the server, starting at 1. A refresh resets it to 1, each load-more
     * increments it before loading, and a failed load-more decrements it again, so the same page
     * is requested next time.
     */
    private int pageIndex = 1;
    /**
     * Sent as pageSize on every request; it is also the threshold for ending paging, because a
     * load-more page with fewer records than this sets noMoreData.
     */
    private int pageSize = 10;

    private SureCancelDialog sureCancelDialog;
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * For these filter fields, an empty value or "全部" means the filter is left out of the request
     * condition entirely.
     */
    private String auditStatusStr = "全部";//搜索 - 审核状态
    private String checkStateStr = "";//搜索 - 采集状态 采集状态:未采集/已采集
    private String reviewStateStr = "";//搜索 - 回复省局下派整改意见

    private String safetyRoadId = "";//搜索 - 路线
    private String orderType = "";//搜索 - 工单标签类型

    private String keyWords = "";
    private String xmlxStr = "";//搜索 - 项目类型

    private QMUITipDialog tipDialog = null;
    /**
     * Local table of offline records, opened once in the constructor; addOfflineWork checks it for
     * rmId duplicates and inserts into it.
     */
    private DBService<GhxmhcRoadMaintenance26> collectTaskInfoDBService;//采集数据库操作对象

    public GhxmcjRoadMainten2026ListFragment() {
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        //返回键时关闭选择view
        if (!(safetyListSelectView != null && safetyListSelectView.back())) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        if (getArguments() != null) {
            if (getArguments().containsKey("reviewStatus")) {
                reviewStatus = getArguments().getInt("reviewStatus");

                // reviewStatus 0 presets the collection filter to "未采集" and 1 to "已采集"; any other
                // value leaves checkStateStr empty, so no shFlag condition is sent. In every case
                // the select view hides two of its pickers and shows the project-type picker.
                if (reviewStatus == 0) {
                    checkStateStr = "未采集";
                }else if (reviewStatus == 1) {
                    checkStateStr = "已采集";
                }

                safetyListSelectView.setCollectOrderGone();
                safetyListSelectView.setCollectStatusGone();
                safetyListSelectView.setXmlxShow();
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }
        // In nearby mode with no cached location, a one-off location request starts. The
        // autoRefresh below can run before a fix arrives; loadData then shows a no-location toast
        // and ends the refresh as failed, and the location callback reloads later.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }

        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入关键字搜索");
        // Submitting a search stores the keyword, reloads from page 1 through autoRefresh, and
        // hides the keyboard.
        mTitleBarView.setSearchListener(s -> {
            keyWords = s;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView!=null)hideSoftInput(mTitleBarView.getmEditSearch());
        });

        // 初始化SmartRefreshLayout的刷新事件
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts at page 1, and loadData(true) clears the adapter on success.
        // Load-more bumps the page before loading, so the request carries the next page number.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        refreshLayout.autoRefresh(50);
        // The empty view stays visible until a successful load finds items; tapping it hides the
        // keyboard and retries through autoRefresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v->{
            if (mTitleBarView!=null)hideSoftInput(mTitleBarView.getmEditSearch());
            refreshLayout.autoRefresh(50);
        });


        //初始化recyclerView列表控件
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // A record with shFlag 0 gets the options dialog (collect or save offline); any other
        // shFlag opens the collect screen directly.
        taskRvAdapter.setOnItemClickListener((T, view, position) -> {
            if (T.getShFlag() == 0) {
                itemClick(T);
            }else {
                GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(GhxmcjRoadMainten2026ListFragment.this,T);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((T, view, position) -> {  });
        mRvList.setAdapter(taskRvAdapter);

        // Down, move and up events all hide the keyboard. Returning false leaves the event to the
        // RecyclerView, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((view, motionEvent) -> {
            int action = motionEvent.getAction();
            switch (action){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView!=null)hideSoftInput(mTitleBarView.getmEditSearch());
                    break;
                default:
                    break;
            }
            return false;
        });

        // =====================================    条件筛选   =========================================
        //项目类型
        safetyListSelectView.setOnXmlxClickListener(new RiskCheckListSelectView.OnXmlxClickListener() {
            @Override
            public void OnXmlx(String xmlxStr) {
                GhxmcjRoadMainten2026ListFragment.this.xmlxStr = xmlxStr;
                if (refreshLayout!=null)refreshLayout.autoRefresh(50);
            }
        });
        //控件点击事件--状态下拉列表点击
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String indexStr) {
                auditStatusStr = indexStr;
                if (refreshLayout!=null)refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnReviewSelect(String indexStr) {
                checkStateStr = indexStr;
                if (refreshLayout!=null)refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnCheckAgainSelect(String indexStr) {
                reviewStateStr = indexStr;
                if (refreshLayout!=null)refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnRoadSelect(String roadCodeOrId) {
                safetyRoadId = roadCodeOrId;
                if (refreshLayout!=null)refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnOrderType(String orderType) {
                GhxmcjRoadMainten2026ListFragment.this.orderType = orderType;
                if (refreshLayout!=null)refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnCjztType(String code) {
                //采集状态
                checkStateStr = code;
                if (refreshLayout!=null)refreshLayout.autoRefresh(50);
            }
        });

    }

    /**
     * Reads every local record and keeps those whose rmId equals the clicked one. Any match means
     * local data exists, so continueCheck lets the user choose. No match, or an exception while
     * reading, opens the collect screen directly.
     */
    private void startCheck(GhxmhcRoadMaintenance26 T) {
        try {
            List<GhxmhcRoadMaintenance26> needResumeList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class)
                    .queryAllData().stream().filter(collectSlopeMainChoice -> StrUtil.equals(T.getRmId(), collectSlopeMainChoice.getRmId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(needResumeList)) {
                continueCheck(T);
            }else {
                GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(GhxmcjRoadMainten2026ListFragment.this,T);
            }
        } catch (Exception e) {
            GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(GhxmcjRoadMainten2026ListFragment.this,T);
        }
    }

    /**
     * "继续采集" dismisses the dialog and opens the collect screen through the two-argument call.
     * "重新采集" opens it through the overload that takes false as a third argument.
     */
    private void continueCheck(GhxmhcRoadMaintenance26 T) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("采集提示").setTxtSure("继续采集").setTxtCancel("重新采集").setContent("本地有未完成任务,请确认是否要继续采集?").setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(GhxmcjRoadMainten2026ListFragment.this,T);
                })
                .setOnCancleClickListener(view -> {
                    GhxmcjRoadMainten2026CollectFragment.showGhxmcjCollectFragment(GhxmcjRoadMainten2026ListFragment.this,T, false);
                });
        sureCancelDialog.show();
    }

    /**
     * The dialog is dismissed after the chosen action runs. An exception thrown synchronously by
     * addOfflineWork is printed and shown as a failure toast.
     */
    private void itemClick(GhxmhcRoadMaintenance26 T) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", view2 -> {
            startCheck(T);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", view2 -> {
            try {
                addOfflineWork(T);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    /**
     * Closes any tip dialog still showing and shows a loading one. It then runs two io-thread
     * sources in order with concatArray: the first looks up rmId in the local table, and the
     * second sets updateFlag and inserts. concatArray subscribes to the second only after the
     * first completes, so when a duplicate exists the first shows a toast and never completes, and
     * the insert never runs.
     */
    private void addOfflineWork(GhxmhcRoadMaintenance26 T) {

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        Observable.concatArray(Observable.create((ObservableEmitter<String> emitter) -> {
                    List<GhxmhcRoadMaintenance26> existingTasks = collectTaskInfoDBService.queryByField("rmId", T.getRmId());
                    if (existingTasks.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                    } else {
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io()), Observable.create((ObservableEmitter<String> emitter) -> {
                    // updateFlag 10 is set on the clicked item itself before the insert, so the
                    // adapter's object carries the new flag as well.
                    T.setUpdateFlag(10);
                    Log.d("dev_log", "新增采集=" + collectTaskInfoDBService.insert(T));
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            // Only the insert source's "observable2" closes the dialog and shows
                            // the success toast; "observable1" from the duplicate check passes
                            // through with no UI change.
                            if (TextUtils.equals(result, "observable2")) {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                MyToastUtil.showShort(getContext(), "已添加至离线任务");
                            }
                        },
                        error -> {
                            Log.d("dev_log", "保存失败：" + error.getMessage());
                            MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + error.getMessage());
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                        });

    }

    /**
     * Requests location through AndroidLocationUtil with arguments 1000 and false. The first fix
     * stops updates and stores the location in the global DBCommon.nowlocation. In nearby mode it
     * then reloads in refresh mode.
     */
    private void startLocation() {
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {
                AndroidLocationUtil.getInstance(GhxmcjRoadMainten2026ListFragment.this.getContext()).stopLocation();
                DBCommon.nowlocation = location;
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo info) { }
        }, 1 * 1000, false);
    }

    /**
     * Returns at once when refreshLayout is null. Otherwise it builds {pageNumber, pageSize,
     * condition}. For example, page 2 with "已采集" and keyword "K" sends pageNumber 2, pageSize 10
     * and condition {shFlag:1, keyWords:"K"}; auditStatusStr stays "全部" and is left out.
     */
    private void loadData(boolean isRefresh) {
        if (refreshLayout==null) return;
        JSONObject postJson = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            postJson.put("pageNumber", pageIndex);
            postJson.put("pageSize", pageSize);

            //查询条件
            //----如果有搜索条件 搜索项目
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    condition.put("shFlag", 1);
                }else if (StrUtil.equals("未采集", checkStateStr)) {
                    condition.put("shFlag", 0);
                }
            }
            //----如果有搜索条件  项目类型
            if (!TextUtils.isEmpty(xmlxStr) && !TextUtils.equals("全部", xmlxStr)) {
                condition.put("projectType", xmlxStr);
            }
            //----如果有搜索条件  审核状态
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray statusFilterArray = new JSONArray();
                if (StrUtil.equals("市州退回", auditStatusStr)){
                    statusFilterArray.put("市州未通过");
                }else if (StrUtil.equals("省局退回", auditStatusStr)){
                    statusFilterArray.put("省局未通过");
                }else {
                    statusFilterArray.put(auditStatusStr);
                }
                condition.put("statusFilterArray", statusFilterArray);
            }
            //----如果有搜索条件 是否回复省局下派整改意见
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray reviewStatusFilterArray = new JSONArray();
                reviewStatusFilterArray.put(reviewStateStr);
                condition.put("reviewStatusFilterArray", reviewStatusFilterArray);
            }
            //---如果params 需要更新附近的数据
            if (StrUtil.equals(this.type, "附近")) {
                // Without a location, nearby mode cannot query. It shows a toast, ends the refresh
                // or load-more as failed, rolls the page back on load-more, and returns without
                // sending a request.
                if (DBCommon.nowlocation==null){
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }

                // The cached location is wrapped in Gps, and its getWgLon/getWgLat values are sent
                // as appLng/appLat, with appDistance fixed at 0.5.
                Gps g = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLng", g.getWgLon());
                condition.put("appLat", g.getWgLat());
                condition.put("appDistance", 0.5);
            }
            //----如果有搜索条件 关键字搜索
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }

            postJson.put("condition", condition);

        } catch (JSONException e) {
            // A JSONException is only printed; the request is still sent with whatever fields were
            // put before it.
            e.printStackTrace();
        }

        //http请求
        XHttp.post(ServerInfo.SERVER_ghxmroadmaintain26_list)
                .upJson(postJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only a response whose text starts with "{" is parsed, and the list is
                        // read from page.records through Gson. Any other shape, including a
                        // missing page or records key, falls through to the failure finish at the
                        // end.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jobj = JsonUtil.toJSONObject(response);
                                if (jobj.has("page")) {
                                    JSONObject json2 = jobj.getJSONObject("page");
                                    if (json2.has("records")) {
                                        String list = json2.getJSONArray("records").toString();
                                        Gson gson = new Gson();
                                        List<GhxmhcRoadMaintenance26> llist = gson.fromJson(list, new TypeToken<List<GhxmhcRoadMaintenance26>>() {}.getType());
                                        // Refresh clears the list before adding, so page 1
                                        // replaces it; load-more appends. noMoreData is true when
                                        // the page is short: 7 records against pageSize 10 stops
                                        // paging, while exactly 10 keeps load-more enabled.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(llist);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            refreshLayout.finishLoadMore(200, true, llist.size() < pageSize);
                                        }

                                        // The empty view shows only when the adapter holds no
                                        // items after this page.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // An exception while parsing or mapping ends the refresh or
                                // load-more as failed and rolls the page back, the same as the
                                // other failure paths.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("dev_log", "查询列表失败=" + e.getMessage());
                                return;
                            }
                        }
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network or API error calls super first, then does the same failure
                        // finish and shows a toast with the error message.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(GhxmcjRoadMainten2026ListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {});
    }

    /**
     * Both EventBus events reload through autoRefresh, which goes through the refresh listener, so
     * the page resets to 1 and the list is replaced.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        // 重新查询列表
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent updateYhxcLocalEvent) {
        // 重新查询列表
        refreshLayout.autoRefresh();

    }

    /**
     * Binds each record into the project row layout, using empty text for null fields, and wires
     * the row's click and long-click to the listeners set in initContent.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcRoadMaintenance26> {
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcRoadMaintenance26> datalist) {
            super(context, R.layout.item_ghxmcj_collect_task_item, datalist);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcRoadMaintenance26 info) {
            TextView typeNameTxt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCodeTxt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaNameTxt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView yhdStakeTxt = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView collectStatus = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView auditStatus = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView reviewStatus = (TextView) holder.getView(R.id.ghxmcj_review_status);

            typeNameTxt.setText(info.getProjectName()!=null?info.getProjectName():"");
            roadCodeTxt.setText("行政区划："+(info.getXzqhdm()!=null?info.getXzqhdm():""));
            areaNameTxt.setText("行政区域："+(info.getCity()!=null?info.getCity():"")+(info.getCounty()!=null?info.getCounty():""));

            TextView xmlxTxt = (TextView)holder.getView(R.id.ghxmcj_xmlx_txt);
            xmlxTxt.setVisibility(View.VISIBLE);
            // The regex removes every "1." and "2." in the project type, so "1.路面大修" shows as
            // "路面大修".
            xmlxTxt.setText("项目类型:"+(info.getProjectType()!=null?info.getProjectType().replaceAll("(1\\.|2\\.)",""):""));
            // 采集状态
            collectStatus.setText(info.getShFlag() == 0 ? "未采集" : "已采集");
            collectStatus.setBackground(info.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));

            setOnItemClick(info, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(info, holder.getConvertView(), holder.getIndex());
        }

    }


}
