/*
 * Shows a paged, filterable list of survey collection tasks fetched from the server and lets the
 * user act on one task. Filter labels chosen in the select view, the search keyword and the launch
 * argument are kept in fields. Every change triggers a refresh, and loadData turns those fields
 * into the request condition. Pull-to-refresh reloads page 1 and replaces the rows, while
 * load-more appends the next page. Tapping a task opens an options dialog. From it the user can
 * start a collection (resuming the newest local draft or starting over), view details, or copy the
 * task and its road stakes into the local database for offline work.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;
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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.databinding.FraSafetycollectListBinding;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyCollect2025SjListFragment extends BaseQMUIFragment {

    @BindView(R.id.safety_collect_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.collect_task_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.safety_list_select_view)
    SafetyListSelectView safetyListSelectView;

    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * Pages are 1-based. Refresh resets pageIndex to 1, and load-more increments it before the
     * request; loadData decrements it again on any failure, so the same page is requested next
     * time. pageSize also decides when the footer reports no more data.
     */
    private int pageIndex = 1, pageSize = 10;

    //复查状态（可忽略）
    private String checkStatusStr = "";
    //派发状态
    private String safetyStatusStr = "全部";

    //审核状态（可忽略）
    private String safetyReviewStr = "";
    //路线
    private String safetyRoadId = "";
    /**
     * Only the two sort labels handled in loadData reach the request; any other value adds no
     * orderType.
     */
    private String orderType = "";
    /**
     * Set from the title bar search box; an empty value drops the keyWords condition.
     */
    private String keyWords = "";

    /**
     * Replaced on every item tap, and each option listener dismisses whichever instance this field
     * holds at that moment.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Local tables written by addOfflineWork: road stakes for the task's road, and the task row
     * itself.
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class);
    private Integer safetyStatus;
    /**
     * Read from the fragment arguments in initContent. Only 0 and 1 produce a label for
     * checkStatusStr; any other value leaves the report-status filter out of the request.
     */
    private Integer checkStatus;

    private FraSafetycollectListBinding binding;

    /**
     * Puts statusType into the arguments under the "checkStatus" key that initContent reads.
     * putInt takes an int, so statusType must not be null or unboxing throws a
     * NullPointerException.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment context, Integer statusType) {
        Bundle arg = new Bundle();
        arg.putInt("checkStatus", statusType);
        SafetyCollect2025SjListFragment fragment = new SafetyCollect2025SjListFragment();
        fragment.setArguments(arg);
        context.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        binding = FraSafetycollectListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        // When the select view's back() returns true, the press counts as handled and the fragment
        // is not popped.
        if (safetyListSelectView != null && safetyListSelectView.back()) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // This must run before the first refresh, because loadData reads checkStatusStr when it
        // builds reportStatusFilterArr. For example, an argument of 0 becomes "未排查", which is sent
        // as ["未上报","未开始"].
        if (getArguments() != null && getArguments().containsKey("checkStatus")) {
            checkStatus = getArguments().getInt("checkStatus");
            if (checkStatus == 0) {
                checkStatusStr = "未排查";
            } else if (checkStatus == 1) {
                checkStatusStr = "已排查";
            }
        }

        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入路线名称/编码/管养单位");
        // Storing the keyword and then auto-refreshing sends it with page 1. The keyboard is
        // hidden so the list is visible while it reloads.
        mTitleBarView.setSearchListener(keyWords1 -> {
            keyWords = keyWords1;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // isFresh=true tells loadData to clear the adapter before adding the new first page.
        refreshLayout.setOnRefreshListener(layout -> {
            pageIndex = 1;
            loadData(true);
        });
        // The page number is advanced before the request, and loadData rolls it back if the load
        // fails.
        refreshLayout.setOnLoadMoreListener(layout -> {
            pageIndex++;
            loadData(false);
        });

        // The initial load goes through the refresh listener 50 ms later, so it uses the same page
        // reset and clear-on-success path as a manual pull.
        refreshLayout.autoRefresh(50);
        // The empty view stays visible until a successful response sets its visibility from the
        // adapter's item count; tapping it retries the load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // The adapter starts with a null list; rows arrive only through addData and clearAll in
        // loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((data, view, position) -> {

            showReviewOptionsDialog(data);

        });

        // A long press performs a click on the same item view, so it acts like a tap.
        taskRvAdapter.setmOnItemLongClickListener((data, view, position) ->
                view.performClick());

        mRvList.setAdapter(taskRvAdapter);

        // Every down, move or up on the list hides the keyboard. Returning false leaves the event
        // to the RecyclerView, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });



        safetyListSelectView.setSafetyStatus(this.safetyStatus);
        //复查状态显示
        safetyListSelectView.setCheckAgainShow();
        //复查状态选项设置
        safetyListSelectView.setCheckAgainOptions(checkStatus);


        // Each callback only stores the selected label and triggers a refresh. loadData reads
        // these fields when it builds the request, so the latest selection always applies to the
        // next request.
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String status) {
                safetyStatusStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String review) {
                safetyReviewStr = review;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            //复查状态
            @Override
            public void doOnCheckAgainSelect(String checkAgainStr) {
                checkStatusStr = checkAgainStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String roadId) {
                safetyRoadId = roadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String osrderType) {
                orderType = osrderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnType(String type) {

            }

        });
    }

    /**
     * 开始采集还是查看详情
     */
    private void showReviewOptionsDialog(CollectTaskInfo taskInfo) {
        mCommonOptDialog =
                new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        taskInfo.getReviewStatus();
        // The three-option menu appears when ctStatus is 0 or 1, or when the task reports an
        // unpassed status; loadData maps those two codes to "未开始" and "未上报". A null ctStatus
        // depends only on isUnPassStatus. For example, ctStatus 6 ("已通过") with no unpassed status
        // gets only the details option.
        if ((taskInfo.getCtStatus() != null && taskInfo.getCtStatus() <= 1) || taskInfo.isUnPassStatus()) {
            //显示开始采集
            mCommonOptDialog.setOption1("开始采集", view -> {
                // Any exception from startCheck is caught and shown as a toast with its message,
                // and the dialog is dismissed either way.
                try {
                    startCheck(taskInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "去采集失败," + e.getMessage());
                }
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.setOption2("查看详情", view -> {
                SafetyCheck2025SjDetailFragment.showSafetyCheckAgainDetailFragment(this, null, taskInfo);
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.setOption3("添加离线任务", false, view -> {
                try {
                    addOfflineWork(taskInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败");
                }
                mCommonOptDialog.dismiss();
            });
        } else {
            //显示查看详情
            mCommonOptDialog.setOption1("查看详情", view -> {
                SafetyCheck2025SjDetailFragment.showSafetyCheckAgainDetailFragment(this, null, taskInfo);
                mCommonOptDialog.dismiss();
            });
        }
        mCommonOptDialog.show();
    }

    /**
     * 添加离线任务
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Runs two steps in order. observable1 checks for a duplicate and downloads the road's stakes
     * into baseRoadStakes. observable2 then replaces the local stakes and inserts the task. The
     * shared list is the only link between the two steps, so the second step must not start before
     * the first has completed.
     */
    private void addOfflineWork(final CollectTaskInfo info) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // Filled only from the HTTP callback inside observable1 and read by observable2 after
        // observable1 has completed.
        List<BaseRoadStake> baseRoadStakes = new ArrayList<>();
        Observable<String> observable1 = Observable.create((ObservableEmitter<String> emitter) -> {
            // A task already stored under the same ctId stops the pipeline. observable1 then emits
            // nothing and does not complete, so observable2 never subscribes and nothing is
            // written.
            List<CollectTaskInfo> taskInfos = collectTaskInfoDBService.queryByField("ctId", info.getCtId());
            if (taskInfos.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
            } else {
                // With no rId there is no stake request. The list stays empty, so observable2
                // fails with "该路线无桩号数据".
                if (TextUtils.isEmpty(info.getrId())) {
                    emitter.onNext("observable1");
                    emitter.onComplete();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("rId", info.getrId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Requests every stake of the road with a JSON body holding only rId.
                    XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                            .upJson(jsonObject.toString())
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                                @Override
                                public void onSuccess(Object response) {
                                    // Only a JSON object response is parsed. Its "list" array is
                                    // converted to BaseRoadStake objects with Gson and added to
                                    // the shared list.
                                    if (response.toString().startsWith("{")) {
                                        try {
                                            JSONObject jsonObj = JsonUtil.toJSONObject(response);
                                            JSONArray jsonArrData = jsonObj.getJSONArray("list");
                                            Gson gson = new Gson();
                                            List<BaseRoadStake> baseRoadStakeTempList = gson.fromJson(jsonArrData.toString(), new TypeToken<List<BaseRoadStake>>() {
                                            }.getType());
                                            baseRoadStakes.addAll(baseRoadStakeTempList);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            Log.e("tjl", "查桩号失败=" + ex.getMessage());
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
                            }) {
                            });
                }
            }
        });

        Observable<String> observable2 = Observable.create(emitter -> {
            // onError ends the stream, so the onComplete that follows has no effect, and the
            // subscriber's error handler shows the message.
            if (baseRoadStakes.size() == 0) {
                emitter.onError(new Throwable("该路线无桩号数据"));
                emitter.onComplete();
            } else {
                if (!TextUtils.isEmpty(info.getrId())) {
                    // Deleting the road's existing stakes before inserting the downloaded ones
                    // keeps repeated saves of the same road from duplicating rows. rId is passed
                    // through escapeSqlValue because it is concatenated into the SQL.
                    String sql = "delete from base_road_stake where rId='" + escapeSqlValue(info.getrId()) + "'";
                    Log.d("tjl", "删除桩号=" + baseRoadStakeDBService.executeSql(sql) + ",rid=" + info.getrId());
                }
                if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                    Log.d("tjl", "新增桩号=" + baseRoadStakeDBService.insertDatas(baseRoadStakes) + ",rid=" + info.getrId());
                }
                // The task row is inserted last, only after its stakes have been written.
                Log.d("tjl", "新增采集=" + collectTaskInfoDBService.insert(info) + ",RId=" + info.getrId());
                emitter.onNext("observable2");
                emitter.onComplete();
            }
        });

        // concatArray subscribes to observable2 only after observable1 completes. Each step runs
        // on the io scheduler, and results are observed on the main thread where the dialog and
        // toasts are touched.
        Observable.concatArray(observable1.subscribeOn(Schedulers.io()),
                observable2.subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(item -> {
                    // Only the "observable2" item means the save finished; the "observable1" item
                    // is ignored.
                    if (TextUtils.equals(item, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, throwable -> {
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

    //采集检查
    private void startCheck(CollectTaskInfo info) {
        try {
            DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            // The user id comes from the cached "cimsUser" object in the "UserInfo" cache, with an
            // empty CimsUser as the fallback.
            String nowUId = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser()).getUId();
            // Both values are concatenated into the SQL text, so each is passed through
            // escapeSqlValue first.
            List<CheckRoadMain> list = checkRoadMainDBService.queryDataBySql("select * from cims_road_check_main where mId = '" + escapeSqlValue(info.getCtId()) + "' and  rcmType = 11 and  updateFlag != 9 and  rcmRegistrar = '" + escapeSqlValue(nowUId) + "' order by rcmStartTime desc limit 1", checkRoadMainDBService.getDao().getRawRowMapper());
            if (list != null && list.size() > 0) {
                continueCheck(info, list.get(0));
            } else {
                SafetyCollect2025SjFragment.showSafetyCollectFragment(this, null, info, null);
            }
        } catch (Exception e) {
            SafetyCollect2025SjFragment.showSafetyCollectFragment(this, null, info, null);
        }
    }

    /**
     * 转义SQL字符串字面量中的单引号
     */
    private static String escapeSqlValue(Object value) {
        // Doubles each single quote so the value stays inside a quoted SQL literal; for example,
        // a'b becomes a''b. String.valueOf turns null into the text "null".
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * 继续采集 or 重新采集
     */
    private SureCancelDialog deleteDialog;

    /**
     * Sure resumes the collection with the found record. Cancel does not start over directly; it
     * opens a second confirmation.
     */
    private void continueCheck(CollectTaskInfo info, CheckRoadMain checkRoadMain) {
        String rcmStartTime = checkRoadMain.getRcmStartTime();
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContentFormHtml("本地有开始于:<font color=\"#0060FF\"> " + rcmStartTime + " </font>未完成的历史记录,请确认是否要继续采集?")
                .setOnSureClickListener(v2 -> {
                    deleteDialog.dismiss();
                    SafetyCollect2025SjFragment.showSafetyCollectFragment(this, null, info, checkRoadMain);
                })
                .setOnCancleClickListener(v -> {
                    reCollectNoticeAgain(info, checkRoadMain);
                });
        deleteDialog.show();
    }


    /**
     * 再次提示，是否重新采集
     */
    private void reCollectNoticeAgain(CollectTaskInfo info, CheckRoadMain checkRoadMain) {
        // Only the confirm button starts a new collection, passing a null record; cancel leaves
        // the dialog open and does nothing.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("再次提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContentFormHtml("再次提示,重新开始后:<b><font color=\"#eb0000\">历史数据将不能恢复</font></b>请确认是否重新采集?")
                .setOnSureClickListener(v2 -> {
                    deleteDialog.dismiss();
                    SafetyCollect2025SjFragment.showSafetyCollectFragment(this, null, info, null);
                })
                .setOnCancleClickListener(v1 -> {
                });
        deleteDialog.show();
    }

    private void loadData(boolean isFresh) {
        // Returns when the refresh layout is not bound, because every result path below calls it.
        if (refreshLayout == null) return;
        JSONObject jsonObj = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            jsonObj.put("pageNumber", pageIndex);
            jsonObj.put("pageSize", pageSize);
            // Coordinates are sent only when a location exists and neither value is 0. They come
            // from Gps's getWgLat and getWgLon and are rounded to 6 decimals, so 30.1234567
            // becomes 30.123457.
            if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude() != 0 && DBCommon.nowlocation.getLongitude() != 0) {
                Gps location = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLat", NumberUtil.round(location.getWgLat(), 6));
                condition.put("appLng", NumberUtil.round(location.getWgLon(), 6));
            }
            // Maps the status label to ctStatus codes. For example, "等待审核" sends [2,4] and "审核未通过"
            // sends [3,5,7]; an unmatched label such as "全部" sends [].
            if (!TextUtils.isEmpty(safetyStatusStr)) {
                JSONArray jsonArray = new JSONArray();
                if (TextUtils.equals(safetyStatusStr, "未开始")) {
                    jsonArray.put(0);
                } else if (TextUtils.equals(safetyStatusStr, "未上报")) {
                    jsonArray.put(1);
                } else if (TextUtils.equals(safetyStatusStr, "等待审核")) {
                    jsonArray.put(2);
                    jsonArray.put(4);
                } else if (TextUtils.equals(safetyStatusStr, "审核未通过")) {
                    jsonArray.put(3);
                    jsonArray.put(5);
                    jsonArray.put(7);
                } else if (TextUtils.equals(safetyStatusStr, "已通过")) {
                    jsonArray.put(6);
                }
                condition.put("ctStatusFilter", jsonArray);
            }
            // 排查状态筛选条件(已排查未排查)
            if (!TextUtils.isEmpty(checkStatusStr)) {
                JSONArray jsonArray = new JSONArray();
                if (TextUtils.equals(checkStatusStr, "未排查")) {
                    jsonArray.put("未上报");
                    jsonArray.put("未开始");
                } else if (TextUtils.equals(checkStatusStr, "已排查")) {
                    jsonArray.put("已上报");
                }
                condition.put("reportStatusFilterArr", jsonArray);
            }
            if (!TextUtils.isEmpty(safetyRoadId)) {
                condition.put("rId", safetyRoadId);
            }

            // The app versionCode is added to the condition; if the package lookup fails, only
            // appVersion is left out and the request still goes out.
            try {
                PackageManager p = getContext().getPackageManager();
                PackageInfo pak = p.getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pak != null) {
                    condition.put("appVersion", pak.versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals("按距离最近排序", orderType)) {
                    condition.put("orderType", "距离");
                } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    condition.put("orderType", "采集时间");
                }
            }

            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }

            // Every request is limited to the single data version "2025shengju".
            JSONArray dataVersionArr=new JSONArray();
            dataVersionArr.put("2025shengju");
            condition.put("dataVersionList", dataVersionArr);

            // A JSONException here skips the remaining puts, but the request is still sent with
            // whatever was already added.
            jsonObj.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_list)
                .upJson(jsonObj.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object response) {
                        // Only a JSON object with page.records counts as success and returns
                        // early. Any other response falls through to the failure handling below.
                        if (response.toString().startsWith("{")) {
                            try {

                                JSONObject jsonObj = JsonUtil.toJSONObject(response);

                                if (jsonObj.has("page")) {
                                    JSONObject pageObj = jsonObj.getJSONObject("page");
                                    if (pageObj.has("records")) {
                                        JSONArray jsonArrData = pageObj.getJSONArray("records");

                                        Gson gson = new Gson();
                                        List<CollectTaskInfo> roadCheckMainListTemp = gson.fromJson(jsonArrData.toString(), new TypeToken<List<CollectTaskInfo>>() {
                                        }.getType());

                                        // On refresh the rows are cleared just before the new page
                                        // is added, so the old rows stay visible until data
                                        // arrives.
                                        if (isFresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(roadCheckMainListTemp);

                                        if (isFresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // Fewer rows than pageSize marks the end of the data;
                                            // for example, 7 rows on page 3 sets noMoreData. A
                                            // last page of exactly 10 rows needs one more request
                                            // that returns 0 rows.
                                            refreshLayout.finishLoadMore(200, true, roadCheckMainListTemp.size() < pageSize);
                                        }
                                        // The empty view follows the adapter's total row count,
                                        // not the size of this page.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception ex) {
                                // A parse failure rolls back the load-more page increment, so the
                                // same page is requested on the next pull-up.
                                if (isFresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                ex.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + ex.getMessage());
                                return;
                            }
                        }
                        // Reached when the response is not a JSON object or lacks page.records; it
                        // is handled as a failed load with the same page rollback.
                        if (isFresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network errors roll back the page the same way and show the error
                        // message in a toast.
                        super.onError(e);
                        if (isFresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(SafetyCollect2025SjListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    /**
     * Inner, not static, so bindView can call the fragment's getContext() for status text.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<CollectTaskInfo> {

        public SafetyCollectTaskRvAdapter(Context ctx, List<CollectTaskInfo> list) {
            super(ctx, R.layout.item_glj_collect_task_2024zgfs_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectTaskInfo data) {
            //桩号,区域,采集人员,采集时间,审核人员,审核时间,采集人照,审核人照
            TextView stake = holder.getView(R.id.safety_task_stake_txt);

            TextView tvRname = holder.getView(R.id.safety_task_rname_txt);
            TextView juli = holder.getView(R.id.safety_juli_txt);
            TextView xingzhengquyu = holder.getView(R.id.safety_task_area_txt);
            TextView gyorg = holder.getView(R.id.safety_task_gyorg_txt);
            TextView person = holder.getView(R.id.safety_cjr_txt);
            TextView cjsj = holder.getView(R.id.safety_cjsj_txt);
            TextView shr = holder.getView(R.id.safety_shr_txt);
            TextView shsj = holder.getView(R.id.safety_shsj_txt);
            ImageView cjImg = holder.getView(R.id.safety_cjr_img);
            ImageView shImg = holder.getView(R.id.safety_shr_img);
            //隐藏照片内容
            cjImg.setVisibility(View.GONE);
            shImg.setVisibility(View.GONE);
            TextView shr2 = holder.getView(R.id.safety_fhr_txt);
            TextView shsj2 = holder.getView(R.id.safety_fhsj_txt);

            LinearLayout checkLin = holder.getView(R.id.check_lin);
            LinearLayout reviewLin = holder.getView(R.id.review_lin);
            // Each row keeps the check section visible and the review section hidden. The title
            // view shows the status text from getCtStatusDes, and the reviewer fields use the
            // review user and time.
            String rnameStr = data.getrName() + "-" + data.getrId();
            checkLin.setVisibility(View.VISIBLE);
            reviewLin.setVisibility(View.GONE);
            tvRname.setText(data.getCtStatusDes(getContext()));
            juli.setText("距离您" + data.getAppDistanceDes());
            // The four region names are joined with spaces, and a null part prints as the word
            // "null" through string concatenation.
            xingzhengquyu.setText("行政区域:" + data.getProvinceName() + " " + data.getCityName() + " " + data.getAreaName() + " " + data.getTownName());
            // A missing or empty managing unit is shown as an empty value after the label.
            gyorg.setText("管养单位:" + (StrUtil.isNotEmpty(data.getManageOrg()) ? data.getManageOrg() : ""));
            person.setText("采集人:" + data.getCollectUserName());
            cjsj.setText("采集时间:" + data.getCollectCreateTime());
            shr.setText("审核人:" + data.getShrName());
            shsj.setText("审核时间:" + data.getShsj());
            shr2.setText("复核人:" + data.getReviewUserName());
            shsj2.setText("复核时间:" + data.getReviewTime());
            //桩号
            if (data.getStartStake() != null && data.getEndStake() != null) {
                stake.setText("桩号:" + data.getStartStake().toString() + "~" + data.getEndStake().toString());
            } else {
                stake.setText("桩号:");
            }

            // Click handlers are registered again on every bind with the current data and index,
            // so a recycled view reports the task it now shows.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }
}
