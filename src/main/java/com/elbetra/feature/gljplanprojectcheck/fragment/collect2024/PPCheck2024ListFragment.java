/*
 * Shows a paged, filterable list of road pavement check tasks fetched from the server, and lets
 * the user start, resume or restart a local collection for a task, or save the task for offline
 * work. The two static launchers put an optional check status and a list of task type labels into
 * the arguments. initContent copies these into the filter fields and wires the title-bar search,
 * the select view and the refresh layout. Every filter change calls autoRefresh, whose listener
 * resets pageIndex and calls loadData; loadData builds the request from those fields and the
 * current location, then fills the adapter. Taps on unfinished or rejected tasks look up the
 * newest local record to offer continue or restart, while long presses download the road's stakes
 * and store the task locally.
 */
package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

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

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.entity.UpdateRoadCollectLocalEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PPCheck2024ListFragment extends BaseQMUIFragment {
    @BindView(R.id.pp_check_list_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.pp_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.pp_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.pp_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.pp_check_list_select_view)
    SafetyListSelectView safetyListSelectView;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * 1-based page number sent as pageNumber. Refresh resets it to 1 and load-more increments it
     * before the request. Every load-more failure path in loadData decrements it again, so the
     * next load-more asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Also used to detect the last page: a load-more that returns fewer rows than this marks no
     * more data.
     */
    private int pageSize = 10;
    /**
     * Filter label from the select view, or derived from the isCheckStatus argument. Empty or "全部"
     * means loadData sends no isCheckAgainStatusArr.
     */
    private String checkAgainStatusStr = "全部";
    /**
     * Display labels from the select view, mapped to server values in loadData. An empty value or
     * an unrecognised label adds nothing to the condition.
     */
    private String orderType = "";
    private String selectType = "";
    private String keyWords = "";
    /**
     * Task type labels taken from the arguments and sent as typeArrays on every request. If the
     * argument is absent, this stays an empty list and an empty array is sent.
     */
    private List<String> creteTypeArrays=new ArrayList<>();

    private CommonOptionsDialog mCommonOptDialog;

    private QMUITipDialog tipDialog = null;//添加离线任务时展示

    /**
     * Both services are obtained when the fragment is constructed. addOfflineWork uses them to
     * replace a road's stakes and to store the task for offline use.
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private DBService<GljRoadPavementCheckTask> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class);

    public static void showSafetyCollect2024ListFragment(BaseQMUIFragment fragment, Integer appReview) {
        // isCheckStatus is only put when appReview is non-null; without it, initContent keeps the
        // default "全部" filter. The type list here holds only the label "常规".
        Bundle bundle=new Bundle();
        if(appReview!=null)
            bundle.putInt("isCheckStatus", appReview);
        //类型
        List<String> creteTypeArrays=new ArrayList<>();
        creteTypeArrays.add("常规");
        bundle.putSerializable("creteTypeArrays", (Serializable) creteTypeArrays);

        PPCheck2024ListFragment fragment2 = new PPCheck2024ListFragment();
        fragment2.setArguments(bundle);
        fragment.startFragment(fragment2);
    }

    //自建、舆情
    public static void showSafetyCollect2024ListFragmentForUserCreate(BaseQMUIFragment fragment, Integer appReview) {
        // Same as the launcher above, except that the two labels "自建" and "舆情" are sent together
        // as typeArrays, so the list covers both kinds.
        Bundle bundle=new Bundle();
        if(appReview!=null)
            bundle.putInt("isCheckStatus", appReview);
        //类型
        List<String> creteTypeArrays=new ArrayList<>();
        creteTypeArrays.add("自建");
        creteTypeArrays.add("舆情");
        bundle.putSerializable("creteTypeArrays", (Serializable) creteTypeArrays);

        PPCheck2024ListFragment fragment2 = new PPCheck2024ListFragment();
        fragment2.setArguments(bundle);
        fragment.startFragment(fragment2);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_pp_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // The select view gets the back press first. Only when it is null or its back() returns
        // false does the fragment's normal back handling run.
        if (safetyListSelectView == null || !safetyListSelectView.back())
            super.onBackPressed();
    }

    @Override
    protected void initContent() {
        if(getArguments()!=null){
            if (getArguments().containsKey("isCheckStatus")){
                // 0 selects "未排查" and 1 selects "已排查"; any other value keeps "全部". The value is
                // passed to the select view in every case, so its options match what loadData
                // sends.
                Integer appReview=getArguments().getInt("isCheckStatus");
                if(appReview == 0)
                    checkAgainStatusStr="未排查";
                else if(appReview == 1)
                    checkAgainStatusStr="已排查";

                safetyListSelectView.setCheckAgainOptions(appReview);
            }
            if (getArguments().containsKey("creteTypeArrays"))
                creteTypeArrays= (List<String>) getArguments().getSerializable("creteTypeArrays");
        }

        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称或编码");
        // Stores the search text for loadData, then schedules a refresh 50 ms later, which starts
        // again from page 1.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords=keyWords;
            refreshLayout.autoRefresh(50);

            if (mTitleBarView != null)
                hideSoftInput(mTitleBarView.getmEditSearch());
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A pull or autoRefresh always reloads from page 1 with isRefresh true, so a successful
        // response replaces the adapter contents.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageIndex = 1;
            loadData(true);
        });
        // pageIndex is advanced before loading; loadData rolls it back on failure.
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            pageIndex++;
            loadData(false);
        });
        refreshLayout.autoRefresh(50);

        // Shown until the first result arrives. Tapping it hides the keyboard and retries the
        // load.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null)
                hideSoftInput(mTitleBarView.getmEditSearch());

            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((item, parentView, position) -> {
            // A task can be collected when finish is "否" or its status contains "不通过" or "未通过".
            // Any other task opens the read-only detail screen with a null first argument.
            if (StrUtil.equals(item.getFinish(), "否") || StrUtil.containsAny(item.getStatus(), new CharSequence[]{"不通过","未通过"})) {
                //继续采集、重新采集（需删除数据）
                DBService<GljRoadPavementCheckRecord> mRecordDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                List<GljRoadPavementCheckRecord> checkRecordList = new ArrayList<>();
                try {
                    // Picks the newest local record for this task: type '区县采集', updateFlag neither
                    // 0 nor 9, ordered by startTime descending with limit 1. The task id goes
                    // through escapeSql because it is placed inside a quoted literal.
                    String sql = "select * from glj_road_pavement_check_record where fid = '" + escapeSql(item.getTaskId()) + "' and type = '区县采集' and updateFlag != 0 and  updateFlag!= 9  order by startTime desc limit 1";
                    checkRecordList = mRecordDbService.queryDataBySql(sql, mRecordDbService.getDao().getRawRowMapper());
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Log.d("tjl", "查询数据出错" + exception.getMessage());
                }
                // A matching record leads to the continue-or-restart dialog. With no record, a new
                // collection starts with a null record.
                if (CollectionUtil.isNotEmpty(checkRecordList)) {
                    continueCheck(item, checkRecordList.get(0));
                } else {
                    PPCheck2024Fragment.showSafetyCollectFragmentForCollect2024(PPCheck2024ListFragment.this, item, null);
                }
            } else {
                PPCheckDetailFullFragment.showRoadCollectDetailFullFragment(PPCheck2024ListFragment.this, null, item);//查看
            }
        });

        //长按添加离线任务
        taskRvAdapter.setmOnItemLongClickListener((item, parentView, position) -> {
            // Long press offers the offline option only for the same collectable tasks that a tap
            // would collect; long presses on other items do nothing.
            if (StrUtil.equals(item.getFinish(), "否") || StrUtil.containsAny(item.getStatus(), new CharSequence[]{"不通过","未通过"})) {
                mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
                mCommonOptDialog.setOption1("添加至离线任务", v -> {
                    // This catch covers only exceptions thrown synchronously by addOfflineWork.
                    // Errors from its asynchronous steps are reported by its own subscriber.
                    try {
                        addOfflineWork(item);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "添加离线任务失败," + e.getMessage());
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                    }

                    // The options dialog is closed whether addOfflineWork returned normally or
                    // threw.
                    mCommonOptDialog.dismiss();
                });
                mCommonOptDialog.show();
            }
        });

        mRvList.setAdapter(taskRvAdapter);

        // Hides the keyboard on any down, move or up touch in the list. Returning false leaves the
        // event to the RecyclerView, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    break;
            }
            return false;
        });

        // Configures the select view for this list: the check-again filter and the type row are
        // shown, and the collect status filter is hidden.
        safetyListSelectView.setCheckAgainShow();
        safetyListSelectView.setCollectStatusGone();
        safetyListSelectView.setmTypeLinShow();
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            // Status, review and road selections only trigger a refresh. Their values are not
            // stored here, so loadData sends nothing for them.
            @Override
            public void doOnStatusSelect(String s) {
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }
            @Override
            public void doOnReviewSelect(String s) { if (refreshLayout != null) refreshLayout.autoRefresh(50); }
            @Override
            public void doOnCheckAgainSelect(String s) {
                // Stored label is mapped to isCheckAgainStatusArr in loadData.
                checkAgainStatusStr = s;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }
            @Override
            public void doOnRoadSelect(String s) {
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
            public void doOnType(String s) {
                selectType = s;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

        });
    }

    /**
     * Holds whichever confirmation dialog was created last. continueCheck and reCollectNoticeAgain
     * both assign it, and their click handlers dismiss through this field.
     */
    private SureCancelDialog deleteDialog;
    private void reCollectNoticeAgain(GljRoadPavementCheckTask item,GljRoadPavementCheckRecord roadRecord) {
        // Second confirmation before local data is deleted. Sure closes the dialog and calls
        // reCollect. The cancel listener is empty, so nothing is deleted.
        deleteDialog=new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("再次提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContentFormHtml("再次提示,重新开始后:<b><font color=\"#eb0000\">历史数据将不能恢复</font></b>请确认是否重新采集?")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    reCollect(item,roadRecord);
                }).setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }

    private void reCollect(GljRoadPavementCheckTask item,GljRoadPavementCheckRecord roadRecord) {
        // Deletes the record row by recordId, and the GPS rows whose fid equals that recordId, on
        // an io thread. Then, on the main thread, it opens a fresh collection with a null record.
        Observable.create((ObservableEmitter<String> e) -> {
            try{
                DBService<GljRoadPavementCheckRecord> roadRecordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                DBService<GljRoadPavementCheckGps> roadGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);

                // Errors from the two deletes are caught here and ignored. onNext still fires, so
                // the fresh collection opens even if a delete failed.
                try {
                    int roadRecordNum = roadRecordDBService.executeSql("delete from glj_road_pavement_check_record where recordId='" + escapeSql(roadRecord.getRecordId()) + "'");
                    Log.e("tjl", "删除GljRoadPavementCheckRecord个数=" + roadRecordNum);

                    int roadGpsNum = roadGpsDBService.executeSql("delete from glj_road_pavement_check_gps where fid='" + escapeSql(roadRecord.getRecordId()) + "'");
                    Log.e("tjl", "删除Gps个数=" + roadGpsNum);
                } catch (Exception ea) {
                }
                e.onNext("删除成功");
            } catch (Exception ea) {
                MyToastUtil.showShort(getContext(), "处理失败，请重试！");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    deleteDialog.dismiss();
                    PPCheck2024Fragment.showSafetyCollectFragmentForCollect2024(PPCheck2024ListFragment.this, item, null);
                });
    }

    private void continueCheck(GljRoadPavementCheckTask item, GljRoadPavementCheckRecord roadRecord) {
        String startTimeA = roadRecord.getStartTime();
        // Sure ("继续采集") resumes with the found record. Cancel ("重新采集") does not delete anything
        // itself; it goes to the second confirmation in reCollectNoticeAgain.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContentFormHtml("本地有开始于:<font color=\"#0060FF\"> " + startTimeA + " </font>未完成的历史记录,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    PPCheck2024Fragment.showSafetyCollectFragmentForCollect2024(PPCheck2024ListFragment.this, item, roadRecord);
                }).setOnCancleClickListener(v -> {
                    reCollectNoticeAgain(item, roadRecord);
                });
        deleteDialog.show();
    }

    //SQL 字符串值中的单引号转义
    private static String escapeSql(Object value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
        // a'b becomes a''b. String.valueOf turns a null value into the text "null".
        return String.valueOf(value).replace("'", "''");
    }

    private void loadData(boolean isRefresh) {
        // Skips the request when refreshLayout is null. The body has the shape {pageNumber,
        // pageSize, condition:{...}}, and the condition object is filled below.
        if (refreshLayout == null) return;

        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);

            // Location is only sent when it exists and neither coordinate is 0. It is converted
            // through Gps, and getWgLat/getWgLon are rounded half-up to six decimals, so
            // 30.1234567 becomes 30.123457.
            if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude() != 0 && DBCommon.nowlocation.getLongitude() != 0) {
                Gps nowLocationGps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                jsonObject1.put("appLat", NumberUtil.round(nowLocationGps.getWgLat(), 6));
                jsonObject1.put("appLng", NumberUtil.round(nowLocationGps.getWgLon(), 6));
            }
            //是否需要再次排查
            if (!TextUtils.isEmpty(checkAgainStatusStr) && !TextUtils.equals(checkAgainStatusStr, "全部")) {
                JSONArray ja = new JSONArray();
                if (TextUtils.equals("已排查", checkAgainStatusStr)) {
                    ja.put("是");
                } else if (TextUtils.equals("未排查", checkAgainStatusStr)) {
                    ja.put("否");
                }
                jsonObject1.put("isCheckAgainStatusArr", ja);
            }

            if (!TextUtils.isEmpty(orderType)) {
                // "按距离最近排序" becomes "距离" and "按采集时间最近排序" becomes "采集时间". Other labels send no
                // orderType.
                if (TextUtils.equals("按距离最近排序", orderType)) {//按距离最近排序
                    jsonObject1.put("orderType", "距离");
                } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    jsonObject1.put("orderType", "采集时间");
                }
            }
            if(StrUtil.isNotEmpty(selectType)){
                // Maps the select-view label to the server type: "任务" becomes "常规", "自查" becomes
                // "自建", and "舆情" is sent unchanged.
                if(StrUtil.equals(selectType,"任务"))
                    jsonObject1.put("type", "常规");
                else if(StrUtil.equals(selectType,"自查"))
                    jsonObject1.put("type", "自建");
                else if(StrUtil.equals(selectType,"舆情"))
                    jsonObject1.put("type", "舆情");
            }
            if (!TextUtils.isEmpty(keyWords))//仅路线编码/路线名称
                jsonObject1.put("keyWords", keyWords);

            // Gson writes the list as JSON text, which is parsed back into an org.json array; for
            // example, ["自建","舆情"].
            jsonObject1.put("typeArrays",new JSONArray(new Gson().toJson(creteTypeArrays)));

            try {
                // Sends the installed versionCode. A lookup failure is only logged, and the
                // request still goes out without appVersion.
                PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
                if (packageInfo != null)
                    jsonObject1.put("appVersion", packageInfo.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }


            jsonObject.put("condition", jsonObject1);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_roadpavementchecktask_list)
                .upJson(jsonObject.toString())
                .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object o) {
                // Only a JSON response that contains page.records counts as success. Any other
                // shape falls through to the failure handling below.
                if (JSONUtil.isJson(o.toString())) {
                    try {
                        JSONObject jsonStr = JsonUtil.toJSONObject(o);
                        if(jsonStr.has("page")){
                            JSONObject jsonPage=jsonStr.getJSONObject("page");
                            if(jsonPage.has("records")){
                                String resultStr=jsonPage.getJSONArray("records").toString();
                                List<GljRoadPavementCheckTask> list = new Gson().fromJson(resultStr, new TypeToken<List<GljRoadPavementCheckTask>>() {}.getType());

                                // A refresh clears the list before adding, so page 1 replaces it;
                                // load-more appends.
                                if (isRefresh)
                                    taskRvAdapter.clearAll();
                                taskRvAdapter.addData(list);
                                // A refresh ends as success with noMoreData false. Load-more sets
                                // noMoreData when the page is short: 7 rows with pageSize 10 stops
                                // further loading.
                                if (isRefresh)
                                    refreshLayout.finishRefresh(200, true, false);
                                else
                                    refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                // Visibility follows the adapter's total item count, not the size
                                // of this page.
                                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Parsing failed. A failed load-more moves pageIndex back, so the next
                        // load-more requests the same page again.
                        if (isRefresh)
                            refreshLayout.finishRefresh(50, false, false);
                        else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50,false,false);
                        }
                        e.printStackTrace();
                        Log.e("tjl","查询列表失败="+e.getMessage());
                        return;
                    }
                }
                // Non-JSON response or missing page/records. This gets the same rollback as a
                // parse failure.
                if (isRefresh)
                    refreshLayout.finishRefresh(50, false, false);
                else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50,false,false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Runs the base subscriber's error handling first, then shows a toast and applies
                // the same failure rollback.
                super.onError(e);
                MyToastUtil.showShort(getContext(), "请求失败:" + e.getMessage());
                if (isRefresh)
                    refreshLayout.finishRefresh(50, false, false);
                else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50,false,false);
                }
            }
        });
    }

    //安全排查列表适配器
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljRoadPavementCheckTask> {
        /**
         * Binds each task to item_pp_check_item. It is created with a null list and filled later
         * through addData.
         */
        public SafetyCollectTaskRvAdapter(Context context, List<GljRoadPavementCheckTask> list) {
            super(context, R.layout.item_pp_check_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, GljRoadPavementCheckTask entity) {
            TextView mTvRName = holder.getView(R.id.road_collect_rname_txt);//路线名称
            TextView mTvStatus = holder.getView(R.id.road_collect_status_txt);//状态
            TextView mTvAuditStatus = holder.getView(R.id.road_collect_audit_status_txt);//审核状态
            TextView isAuto = holder.getView(R.id.road_collect_autotest_txt);
            TextView roadArea =holder.getView(R.id.road_collect_area_txt);
            TextView roadStakeNum = holder.getView(R.id.road_collect_stake_txt);//桩号
            TextView roadJuli = holder.getView(R.id.road_collect_juli_txt);//距离
            TextView roadUser = holder.getView(R.id.road_collect_user_txt);
            TextView roadTime = holder.getView(R.id.road_collect_time_txt);
            TextView tvNoPassReason=holder.getView(R.id.road_collect_reason_txt) ;
            TextView mTvTypeDesc = holder.getView(R.id.road_collect_audit_type_txt);

            // Values are concatenated as returned, so a null field appears as the text "null".
            mTvTypeDesc.setText(entity.getTypeDesc());
            mTvRName.setText(entity.getRoadName()+"-"+entity.getRoadCode());
            roadJuli.setText("距离您" + entity.getAppDistanceDes());
            roadArea.setText("行政区域:" + entity.getCity() + " " + entity.getCounty() + " ");

            mTvAuditStatus.setText(entity.getStatus());
            // The audit status is hidden when empty. The rejection reason is shown only when the
            // status contains "不通过" or "未通过", which matches the click rule in initContent.
            mTvAuditStatus.setVisibility(StrUtil.isEmpty(entity.getStatus()) ? View.GONE : View.VISIBLE);
            tvNoPassReason.setText("未通过原因："+entity.getAuditReason());
            if(StrUtil.containsAny(entity.getStatus(), new CharSequence[]{"不通过","未通过"})){
                tvNoPassReason.setVisibility(View.VISIBLE);
            }else{
                tvNoPassReason.setVisibility(View.GONE);
            }

            // An empty or "否" finish shows "未排查" with blank collector and time, and the auto tag
            // hidden. "是" shows collector names and a start~end time range, and the tag appears
            // only when automaticTest is "是".
            if(StrUtil.isEmpty(entity.getFinish())||
                    StrUtil.equals("否",entity.getFinish())){//未排查
                mTvStatus.setText("未排查");
                roadUser.setText("采集人:");
                roadTime.setText("时间:");
                isAuto.setVisibility(View.GONE);
            } else if(StrUtil.equals("是",entity.getFinish())){//已排查
                if(StrUtil.equals(entity.getAutomaticTest(),"是")){
                    isAuto.setVisibility(View.VISIBLE);
                }else{
                    isAuto.setVisibility(View.GONE);
                }
                mTvStatus.setText("已排查");
                roadUser.setText("采集人:" + entity.getCrewNames());
                roadTime.setText("时间:" + entity.getStartTime() + "~" + entity.getEndTime());
            }
            setOnItemClick(entity, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(entity, holder.getConvertView(), holder.getIndex());
        }
    }


    //添加至离线任务
    private void addOfflineWork(GljRoadPavementCheckTask item) throws Exception {
        // Replaces any loading dialog that is still showing with a new one for this add.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // o1's HTTP callback fills this list and o2 reads it. concatArray subscribes to o2 only
        // after o1 completes, so o2 sees the downloaded stakes.
        List<BaseRoadStake> stakeList = new ArrayList<>();

        Observable<String> o1 = Observable.create(t1 -> {
            // A task with this taskId is already stored locally. The code shows a toast and
            // returns without emitting anything.
            List<GljRoadPavementCheckTask> ss = collectTaskInfoDBService.queryByField("taskId", item.getTaskId());
            if (ss.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
                MyToastUtil.showShort(getContext(), "该任务已存在！");
                return;
            }
            // With no road code nothing is downloaded. stakeList stays empty, so o2 fails with
            // "该路线无桩号数据".
            if (TextUtils.isEmpty(item.getRoadCode())) {
                t1.onNext("observable1");
                t1.onComplete();
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rId", item.getRoadCode());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Requests every stake of the road, passing the road code as rId.
                XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                        .upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (JSONUtil.isJson(data.toString())) {
                            try {
                                JSONObject jsonStr = JsonUtil.toJSONObject(data);
                                JSONArray list = jsonStr.getJSONArray("list");
                                List<BaseRoadStake> stakeNews = new Gson().fromJson(list.toString(), new TypeToken<List<BaseRoadStake>>() {}.getType());
                                stakeList.addAll(stakeNews);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl","查桩号失败="+e.getMessage());
                            } finally {
                                // finally completes o1 whether the stake list parsed or not. After
                                // a parse error the list stays empty and o2 reports the failure.
                                t1.onNext("observable1");
                                t1.onComplete();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network error also completes o1, so o2 still runs and reports the
                        // missing stakes.
                        super.onError(e);
                        t1.onNext("observable1");
                        t1.onComplete();
                    }
                });
            }
        });

        Observable<String> o2 = Observable.create(t1 -> {
            // An empty stake list ends the chain with an error. The error handler below shows its
            // message and closes the loading dialog.
            if (stakeList.size() == 0) {
                t1.onError(new Throwable("该路线无桩号数据"));
                t1.onComplete();
                return;
            }

            if (!TextUtils.isEmpty(item.getRoadCode())) {
                // Old stakes for this road are deleted before the insert, so adding the road again
                // does not leave duplicate rows.
                int deleteNum = baseRoadStakeDBService.executeSql("delete from base_road_stake where rId='" + escapeSql(item.getRoadCode()) + "'");
                Log.d("tjl", "删除桩号=" + deleteNum + ",rid=" + item.getRoadCode());
            }

            if (stakeList != null && stakeList.size() > 0) {
                long baseRoadNum = baseRoadStakeDBService.insertDatas(stakeList);
                Log.d("tjl", "新增桩号=" + baseRoadNum + ",rid=" + item.getRoadCode());
            }

            // The task row is written last, after its stakes are stored.
            long checkNum = collectTaskInfoDBService.insert(item);
            Log.d("tjl", "新增采集=" + checkNum + ",RId=" + item.getRoadCode());

            t1.onNext("observable2");
            t1.onComplete();
        });

        // Runs o1 then o2 in order; both subscribe and observe on the main thread. Only the
        // "observable2" value ends with the success toast; "observable1" is ignored.
        Observable.concatArray(o1, o2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (TextUtils.equals(s, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, e -> {
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + e.getMessage());
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();
                }, () -> {
                });
    }


    /**
     * Reloads the list from page 1 whenever an UpdateRoadCollectLocalEvent is delivered. The null
     * check skips the reload when refreshLayout is null.
     */
    @Subscribe
    public void onEventMainThread(UpdateRoadCollectLocalEvent event) {
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

}
