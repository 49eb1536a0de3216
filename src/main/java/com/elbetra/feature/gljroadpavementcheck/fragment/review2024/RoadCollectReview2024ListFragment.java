/*
 * Shows a paged list of pavement-check tasks fetched from the server, filtered by review status,
 * keyword and sort order, and lets qualifying users start or resume a review collection or save a
 * task for offline work. initContent wires the search bar, the select view and the refresh layout
 * so that every filter change ends in an auto-refresh, whose listener resets the page and calls
 * loadData. loadData posts the current filters and pushes the returned records into the inner
 * adapter, clearing it first on a refresh. A tap or long press on a row leads to
 * startCheckForReview or addOfflineWork, which read and write the local database before opening
 * the review screen.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.review2024;

import android.content.Context;
import android.content.pm.PackageInfo;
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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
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
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.entity.UpdateRoadCollectLocalEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RoadCollectReview2024ListFragment extends BaseQMUIFragment {

    @BindView(R.id.safety_collect_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.safety_list_select_view)
    SafetyListSelectView safetyListSelectView;
    /**
     * One-based page number sent as pageNumber; a refresh resets it to 1, a load-more raises it
     * before the request, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server and also the threshold for ending load-more: a page with fewer
     * rows than this marks the list as having no more data.
     */
    private int pageSize = 10;
    private Integer reviewStatus;  //复核状态
    /**
     * Review status text sent as reviewStatusFilter; an empty value leaves the filter out of the
     * request.
     */
    private String safetyReviewStr = "";
    /**
     * Sort label chosen in the select view; loadData maps only two known labels to server values
     * and ignores any other.
     */
    private String orderType="";
    private String keyWords="";
    /**
     * Loading dialog shared by repeated addOfflineWork calls; a showing one is dismissed before a
     * new one is created.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Puts reviewStatus into the arguments under the key that initContent reads to preset the
     * review filter.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment sourceFragment, Integer reviewStatus){
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        RoadCollectReview2024ListFragment fragment = new RoadCollectReview2024ListFragment();
        fragment.setArguments(bundle);
        sourceFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_roadcollect_review_2024_list, null);
    }

    @Override
    public void onBackPressed() {
        // When the select view's back() returns true, the press is treated as handled and the
        // fragment stays open.
        if (safetyListSelectView != null && safetyListSelectView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        // Only 0 and 1 map to a filter string; any other value leaves safetyReviewStr empty, so
        // the list is not filtered by review status.
        if (getArguments() != null) {
            if (getArguments().containsKey("reviewStatus")) {
                reviewStatus = getArguments().getInt("reviewStatus");
                if(reviewStatus==0){
                    this.safetyReviewStr="未复核";
                }else if(reviewStatus==1){
                    this.safetyReviewStr="已复核";
                }
                safetyListSelectView.setReviewShow();
                safetyListSelectView.setCollectStatusGone();
            }
        }
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称或编码");
        // A search stores the keyword and triggers a refresh, which goes through the refresh
        // listener and so restarts at page 1.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords=keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every autoRefresh call in this class ends here, so any new filter always starts from the
        // first page.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData(true);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadData(false);
        });

        refreshLayout.autoRefresh(50);
        // The empty view starts visible and loadData hides it once the adapter holds rows; tapping
        // it retries the refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        taskRvAdapter=new SafetyCollectTaskRvAdapter(getContext(),null);
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {

            // Rows marked "已复核" open the read-only detail screen, rows marked "未复核" start a review
            // after the account check, and any other status does nothing on tap.
            String reviewStatus = item.getReviewStatus();
            if (StrUtil.equals(reviewStatus,"已复核" )) {
                //跳转详情界面
                RoadCollectReviewDetailFullFragment.showRoadCollectReviewDetailFullFragment(this, null,item);
            }else if (StrUtil.equals(reviewStatus,"未复核" )) {

                if (!isMatchReviewUser()) {
                    MyToastUtil.showShort(getContext(), "非市州账号，不可进行复核采集");
                    return;
                }
                try{
                    startCheckForReview(item);
                }catch(Exception e){
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "去复核采集失败," + e.getMessage());
                }
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> showReviewOptionsDialog(item));
        mRvList.setAdapter(taskRvAdapter);
        // DOWN, UP and MOVE deliberately fall through to the same keyboard-hiding call; returning
        // false leaves scrolling and item clicks to the RecyclerView.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                case MotionEvent.ACTION_UP:

                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
                default:
                    break;
            }
            return false;
        });
        safetyListSelectView.setReviewOptions(this.reviewStatus);
        safetyListSelectView.setReviewShow();
        safetyListSelectView.setCollectStatusGone();

        // Each filter callback that matters stores its value (road selection stores nothing) and
        // triggers a refresh, so the next request carries the updated condition.
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnType(String strType) {


            }

            @Override
            public void doOnRoadSelect(String roadType) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnStatusSelect(String strStatus) {

            }

            @Override
            public void doOnReviewSelect(String safetyReviewStr) {
                RoadCollectReview2024ListFragment.this.safetyReviewStr = safetyReviewStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String checkAgainStr) {

            }

            @Override
            public void doOnOrderType(String orderType) {
                RoadCollectReview2024ListFragment.this.orderType=orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * Created at construction from the shared repository; used by addOfflineWork to replace a
     * road's stakes locally.
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * Local task table; addOfflineWork checks it for an existing taskId and inserts the new task
     * into it.
     */
    private DBService<GljRoadPavementCheckTask> collectTaskInfoDBService= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class);

    //转义单引号,用于拼接到SQL字符串中
    private static String escapeSql(Object value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. A'B
        // becomes A''B.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Reads the cached detail user and accepts it only when its organisation's area code has
     * exactly 4 characters; a missing user, missing organisation, empty code or a code of any
     * other length, such as 6 characters, gives false.
     */
    private boolean isMatchReviewUser() {
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if (detailUser != null) {
            if (detailUser.getOrg() != null) {
                if (!TextUtils.isEmpty(detailUser.getOrg().getoAreaCode())) {
                    int alengh = detailUser.getOrg().getoAreaCode().length();
                    if (alengh == 4) {//区域编码为4位的账号可采
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * The dialog is built before the account check, but on a failed check the method returns
     * before show(), so no options appear.
     */
    private void showReviewOptionsDialog(GljRoadPavementCheckTask roadRecord) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        //判断是复核用户
        if (!isMatchReviewUser()) {
            MyToastUtil.showShort(getContext(), "非市州账号，不可进行复核采集");
            return;
        }

        mCommonOptDialog.setOption2("添加离线复核任务", v -> {
            try {
                // Marks the row's task as a review collection before it is stored, so the saved
                // local copy carries this flag.
                roadRecord.setIsReviewCollect(1);
                addOfflineWork(roadRecord);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });

        mCommonOptDialog.show();
    }

    /**
     * Runs two stages in order with concatArray: the second is subscribed only after the first
     * completes, and it reads the stake list the first fills. Errors from either stage reach the
     * error handler on the main thread, which shows the message and closes the loading dialog.
     */
    private void addOfflineWork(GljRoadPavementCheckTask roadRecord)throws Exception{
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在添加到离线任务...").create();
        tipDialog.show();
        // Filled by the first stage's network callback and read by the second stage; it stays
        // empty if the request fails or returns no list.
        List<BaseRoadStake> baseRoadStakes = new ArrayList();
        Observable.concatArray(
                //1 查询桩号
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    // A task whose taskId already exists locally is not added again; the user is
                    // told it already exists.
                    List<GljRoadPavementCheckTask> list = collectTaskInfoDBService.queryByField("taskId", roadRecord.getTaskId());
                    if (list.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                    } else {
                        // With an empty taskId the stake request is skipped, so the list stays
                        // empty and the second stage fails with the no-stake message.
                        if (TextUtils.isEmpty(roadRecord.getTaskId())) {
                            emitter.onNext("observable1");
                            emitter.onComplete();
                        } else {
                            //查询桩号
                            JSONObject jsonParams = new JSONObject();
                            try {
                                // The stake request is keyed by the task's road code sent as rId.
                                jsonParams.put("rId", roadRecord.getRoadCode());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            PostRequest requestQueryStakes = XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid).upJson(jsonParams.toString());
                            requestQueryStakes.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object baseResponse) {//接口调用方法
                                    // Only a JSON-object response is parsed; the finally block
                                    // completes the stage even when parsing fails, leaving the
                                    // second stage to judge by the list size.
                                    if (baseResponse.toString().startsWith("{")) {
                                        try {
                                            JSONObject obj = JsonUtil.toJSONObject(baseResponse);
                                            JSONArray array = obj.getJSONArray("list");
                                            Gson gson = new Gson();
                                            List<BaseRoadStake> data = gson.fromJson(array.toString(), new TypeToken<List<BaseRoadStake>>() {
                                            }.getType());
                                            baseRoadStakes.addAll(data);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.e("tjl", "查桩号失败=" + e.getMessage());
                                        } finally {
                                            emitter.onNext("observable1");
                                            emitter.onComplete();
                                        }
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {//接口调用失败方法
                                    super.onError(e);
                                    // A failed request still completes the first stage, so the
                                    // second stage reports the empty stake list instead of the
                                    // network error.
                                    emitter.onNext("observable1");
                                    emitter.onComplete();
                                }
                            }) {
                            });
                        }
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())





                ,Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    // onError ends the stream at once, so the onComplete after it has no effect
                    // and the success toast never appears.
                    if (baseRoadStakes.size() == 0) {
                        emitter.onError(new Throwable("该路线无桩号数据"));
                        emitter.onComplete();
                    } else {
                        //更新桩号
                        if (!TextUtils.isEmpty(roadRecord.getRoadCode())) {
                            // Existing stakes for the road are deleted before the fresh set is
                            // inserted, so each road keeps only the latest downloaded stakes.
                            Integer r = baseRoadStakeDBService.executeSql("delete from base_road_stake where rId='" + escapeSql(roadRecord.getRoadCode()) + "'");
                            Log.d("tjl", "删除桩号=" + r+",rid="+roadRecord.getRoadCode());

                        }
                        if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                            int t = baseRoadStakeDBService.insertDatas(baseRoadStakes);
                            Log.d("tjl", "新增桩号=" + t+",rid="+roadRecord.getRoadCode());
                        }


                        //更新离线采集
                        int r = collectTaskInfoDBService.insert(roadRecord);
                        Log.d("tjl", "新增采集=" + r+",RId="+roadRecord.getRoadCode());
                        emitter.onNext("observable2");
                        emitter.onComplete();
                    }
                }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // The first stage's "observable1" value is ignored; only "observable2", sent
                    // after the inserts, counts as success.
                    if (TextUtils.equals(s, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, throwable -> {
                    Log.d("tjl", "保存失败：" +throwable.getMessage() );
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" +throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();
                }, () -> {

                });
    }
    private SureCancelDialog sureCancelDialog;
    /**
     * Looks for the newest local record whose fid is the task id, whose type is "市州复核" and whose
     * updateFlag is neither 0 nor 9. If one exists the user can resume it or start over; otherwise
     * a fresh review opens with no record. Any exception is caught and shown as a start failure.
     */
    private void startCheckForReview(GljRoadPavementCheckTask warnRoadItem) {
        try {
            DBService<GljRoadPavementCheckRecord> collectRecordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
            CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            List<GljRoadPavementCheckRecord> gljRoadRecordList = collectRecordDBService.queryDataBySql("select * from glj_road_pavement_check_record where fid = '"
                            + escapeSql(warnRoadItem.getTaskId()) + "' and  type = '市州复核' and updateFlag != 0  and updateFlag != 9  order by startTime desc limit 1",
                    collectRecordDBService.getDao().getRawRowMapper());

            if (gljRoadRecordList != null && gljRoadRecordList.size() > 0) {
                // 存在已开始的记录
                String startTime = gljRoadRecordList.get(0).getStartTime();
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("采集提示")
                        .setTxtSure("继续采集").setTxtCancel("重新采集")
                        .setContentFormHtml("本地有开始于:<font color=\"#0060FF\"> "+ startTime+" </font>未完成的历史记录,请确认是否要继续采集?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            // Resuming passes the found record so the review screen continues from
                            // it.
                            RoadCollectReview2024Fragment.showRoadCollectReview2024Fragment(this, warnRoadItem, gljRoadRecordList.get(0));
                        }).setOnCancleClickListener(v -> {
                            //重新开始
                            reCollectNoticeAgain(warnRoadItem, gljRoadRecordList.get(0));
                        });


                sureCancelDialog.show();
            } else {
                //直接复核
                RoadCollectReview2024Fragment.showRoadCollectReview2024Fragment(this, warnRoadItem, null);
            }
        } catch (Exception e) {
            Log.d("tjl", "启动失败:" + e.getMessage());
            MyToastUtil.showShort(getContext(), "启动失败,请重试:" +  e.getMessage());
        }
    }

    /**
     * Second confirmation before discarding; cancel only closes the dialog and keeps the old
     * record.
     */
    private void reCollectNoticeAgain(GljRoadPavementCheckTask warnRoadItem, GljRoadPavementCheckRecord gljRoadRecord) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("再次提示")
                .setTxtSure("确认").setTxtCancel("取消")
                .setContentFormHtml("再次提示,重新开始后:<b><font color=\"#eb0000\">历史数据将不能恢复</font></b>请确认是否重新采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    reCollect(  warnRoadItem,   gljRoadRecord);
                }).setOnCancleClickListener(v -> {
                });
        sureCancelDialog.show();
    }


    /**
     * Deletes the old record by its recordId and its GPS rows, which point to the record through
     * fid, on an IO thread, then opens a fresh review with no record on the main thread. A failure
     * in either delete is caught by the inner block, so the success value is still emitted and the
     * new collection still opens.
     */
    private void reCollect(GljRoadPavementCheckTask warnRoadItem, GljRoadPavementCheckRecord gljRoadRecord){

        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                DBService<GljRoadPavementCheckRecord> recordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                DBService<GljRoadPavementCheckGps> gpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);
                try {
                    Integer j = recordDBService.executeSql("delete from glj_road_pavement_check_record where recordId='" + escapeSql(gljRoadRecord.getRecordId()) + "'");
                    Log.e("tjl", "删除GljRoadPavementCheckRecord个数=" + j);

                    Integer s = gpsDBService.executeSql("delete from glj_road_pavement_check_gps where fid='" + escapeSql(gljRoadRecord.getRecordId()) + "'");
                    Log.e("tjl", "删除Gps个数=" + s);
                } catch (Exception e) {
                }
                emitter.onNext("删除成功");
            } catch (Exception e) {
                MyToastUtil.showShort(getContext(), "处理失败，请重试！");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    RoadCollectReview2024Fragment.showRoadCollectReview2024Fragment(this, warnRoadItem, null);
                });
    }

    /**
     * Builds the page request from pageIndex, pageSize and the stored filters, then on a JSON
     * object with page.records fills the adapter and closes the refresh or load-more. Every other
     * outcome, including a missing page or records key, closes it as failed and on load-more
     * lowers pageIndex.
     */
    private void loadData(boolean isRefresh) {
        // The view may be gone when a callback triggers a load; without the layout there is
        // nothing to finish, so the request is not sent.
        if (refreshLayout == null)
            return;
        JSONObject jsonParams = new JSONObject();
        JSONObject condition =new JSONObject();
        try {
            jsonParams.put("pageNumber", pageIndex);
            jsonParams.put("pageSize", pageSize);

            // Position is sent only when a location exists and neither coordinate is exactly 0, so
            // an unset fix never reaches the server.
            if (DBCommon.nowlocation!=null&&DBCommon.nowlocation.getLatitude() != 0 && DBCommon.nowlocation.getLongitude() != 0) {
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                // Coordinates are rounded to 6 decimals, e.g. 30.1234567 becomes 30.123457.
                condition.put("appLat",NumberUtil.round(gps.getWgLat(),6));
                condition.put("appLng",NumberUtil.round(gps.getWgLon(),6));
            }
            //复核状态
            if (!TextUtils.isEmpty(safetyReviewStr)) {
                condition.put("reviewStatusFilter", safetyReviewStr);
            }

            //版本号
            try {
                // A failed version lookup only drops appVersion; the rest of the request still
                // goes out.
                PackageInfo info = getContext().getPackageManager()
                        .getPackageInfo(getContext().getPackageName(), 1);
                if (info != null) {
                    condition.put("appVersion", info.versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(this.orderType)) {
                // Only these two labels are recognised; they are sent as the server values "距离"
                // and "采集时间", and any other label sends no orderType.
                if (TextUtils.equals("按距离最近排序", orderType)) {
                    condition.put("orderType", "距离");
                } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    condition.put("orderType", "采集时间");
                }
            }
            //关键字
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }

            jsonParams.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }



        PostRequest requestPost = XHttp.post(ServerInfo.SERVER_roadcheck_roadpavementchecktask_list).upJson(jsonParams.toString());
        requestPost.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object baseResponse) {//接口调用方法
                if (baseResponse.toString().startsWith("{")) {
                    try {
                        JSONObject obj = JsonUtil.toJSONObject(baseResponse);
                        if (obj.has("page")) {
                            JSONObject page = obj.getJSONObject("page");
                            if (page.has("records")) {
                                JSONArray array = page.getJSONArray("records");
                                String strArray = array.toString();
                                Gson gson = new Gson();
                                List<GljRoadPavementCheckTask> data = gson.fromJson(strArray, new TypeToken<List<GljRoadPavementCheckTask>>() {
                                }.getType());
                                // A refresh replaces the list while a load-more appends to it, so
                                // the adapter is cleared before the new page is added.
                                if (isRefresh) {
                                    taskRvAdapter.clearAll();
                                }
                                taskRvAdapter.addData(data);
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // With pageSize 10, a page of 7 rows marks no more data and
                                    // stops further load-more; a full page of 10 leaves it
                                    // enabled.
                                    refreshLayout.finishLoadMore(200, true, data.size() < pageSize);
                                }
                                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                return;
                            }
                        }
                    }catch (Exception e) {
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            // Undo the increment made by the load-more listener so a retry asks
                            // for the same page, e.g. a failed page 3 leaves pageIndex at 2 and
                            // the next load-more asks for 3 again.
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        e.printStackTrace();
                        Log.e("tjl", "查询列表失败=" +e.getMessage());
                        return;
                    }
                }
                // Reached when the response is not a JSON object or lacks page or records.
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }

            @Override
            public void onError(ApiException e) {//接口调用失败方法
                super.onError(e);
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50, false, false);
                }
                MyToastUtil.showShort(RoadCollectReview2024ListFragment.this.getContext(), "请求失败："+e.getMessage());
            }
        }) {
        });
    }


    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * Binds each task row's name, distance, area, status, reviewer and time; taps and long presses
     * are passed on to the listeners set in initContent.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljRoadPavementCheckTask> {

        public SafetyCollectTaskRvAdapter(Context context, List<GljRoadPavementCheckTask> dataList) {
            super(context, R.layout.item_road_collect_review_item, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, GljRoadPavementCheckTask item) {
            TextView roadRNameTxt = (TextView) holder.getView(R.id.road_review_rname_txt);
            TextView statusTxt = (TextView) holder.getView(R.id.road_review_status_txt);
            TextView auditStatusTxt = (TextView) holder.getView(R.id.road_review_audit_status_txt);
            TextView areaTxt = (TextView) holder.getView(R.id.road_review_area_txt);
            TextView stakeTxt = (TextView) holder.getView(R.id.road_review_stake_txt);
            TextView juliTxt = (TextView) holder.getView(R.id.road_review_juli_txt);
            TextView userTxt = (TextView) holder.getView(R.id.road_review_user_txt);
            TextView timeTxt = (TextView) holder.getView(R.id.road_review_time_txt);
            TextView automaticTestTxt = (TextView) holder.getView(R.id.road_review_autotest_txt);
            TextView audit_txt = (TextView) holder.getView(R.id.road_review_reason_txt); //未通过原因

            roadRNameTxt.setText(item.getRoadName() + "-" + item.getRoadCode());
            juliTxt.setText("距离您"+item.getAppDistanceDes());
            areaTxt.setText("行政区域:" + item.getCity() + " " + item.getCounty() + " ");
            // The reason is always set, but shown only when the task status contains "不通过" or
            // "未通过".
            audit_txt.setText( "未通过原因：" + item.getAuditReason());
            audit_txt.setVisibility(View.GONE);
            if (StrUtil.containsAny(item.getStatus(), "不通过", "未通过")) {
                audit_txt.setVisibility(View.VISIBLE);
            }else{
                audit_txt.setVisibility(View.GONE);
            }



            // Three cases: "已复核" shows the reviewer and review time; any other non-empty status
            // except "未复核" shows that status with blank reviewer and time; empty or "未复核" shows
            // "未复核" and hides the auto-test text.
            if (!StrUtil.isEmpty(item.getReviewStatus()) && !StrUtil.equals("未复核",item.getReviewStatus())) {
                if (StrUtil.equals("已复核",item.getReviewStatus()) ){

                    String strAutoTest = item.getAutomaticTest();
                    statusTxt.setText("已复核");
                    userTxt.setText("采集人:" + item.getReviewUserName());
                    timeTxt.setText("时间:" + item.getReviewTime());
                } else {
                    statusTxt.setText(item.getReviewStatus());
                    userTxt.setText("采集人:");
                    timeTxt.setText("时间:");
                }
            } else {
                statusTxt.setText("未复核");
                userTxt.setText("采集人:");
                timeTxt.setText("时间:");
                automaticTestTxt.setVisibility(View.GONE);
            }
            // Hands the item, row view and index to the base adapter so the click and long-click
            // listeners receive them.
            setOnItemClick(item,holder.getConvertView(),holder.getIndex());
            setOnItemLongClick(item,holder.getConvertView(),holder.getIndex());
        }
    }



    /**
     * Each UpdateRoadCollectLocalEvent reloads the list from page 1; the null check skips the
     * refresh once the view is gone.
     */
    @Subscribe
    public void onEventMainThread(UpdateRoadCollectLocalEvent updateRoadCollectLocalEvent) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
