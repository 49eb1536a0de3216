/*
 * Shows the result of a safety hazard review task and lets the user report it or collect it again.
 * initContent reads the task, the optional review main record and the server flag from the
 * arguments, fills the title, distance, detail and collect views, and then asks the server for the
 * collect details to reload the collect view. Reporting resets the update flags of the local
 * review records and deletes the local offline task. Collecting again deletes those records and
 * opens the collect page. Both run their database work on the io scheduler and finish on the main
 * thread. The shared tipDialog and deleteDialog fields always hold whichever dialog was opened
 * last.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyReviewResultFragment extends BaseQMUIFragment{
    @BindView(R.id.safety_result_distance_view)
    ConstructDetailDistanceView distanceView;
    @BindView(R.id.safety_result_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;
    @BindView(R.id.safety_result_collect_data_view)
    SafetyTaskCollectInfoView collectDataView;
    @BindView(R.id.safety_result_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_result_bottom_lin)
    LinearLayout mLinBottom;

    @BindView(R.id.safety_result_sb_txt)
    TextView mTxtSb;
    @BindView(R.id.safety_result_chongcai_txt)
    TextView mTxtChongcai;

    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;
    /**
     * Set from the arguments in initContent. When true, the bottom actions are hidden, back leaves
     * without any confirmation, and a server reply also reloads the review data.
     */
    private boolean isReviewServerData = false;

    //数据库dao
    DBService<CimsRoadCheck> cimsRoadCheckDBService;
    DBService<FileUploadTable> fileUploadTableDBService;
    DBService<CheckRoadMain> checkRoadMainDBService;
    DBService<CheckGps> checkGpsDBService;

    {
        // Each DAO is fetched from the repository singleton when the fragment object is built,
        // before any view exists. reCollect and commitCollect then use these DAOs on the io
        // thread.
        cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
        checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
        checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    }

    /**
     * 安全隐患复核结果显示页面
     */
    public static void showReviewResultFragment(BaseQMUIFragment fragment, Bundle bundle, CollectTaskInfo collectTaskInfo,
                                                CheckRoadMain reviewCheckRoadMain,boolean isServerData,boolean isRemove){
        // The caller's bundle is reused, so keys it already holds stay in the arguments. A null
        // bundle is replaced by a new one.
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo",collectTaskInfo);
        // The key is added only when the record exists, because initContent tests containsKey to
        // decide whether to load review data.
        if(reviewCheckRoadMain != null){
            bundle.putSerializable("reviewCheckRoadMain",reviewCheckRoadMain);
        }
        // The flag is stored as a boxed Boolean, which initContent reads back with getBoolean.
        bundle.putSerializable("isReviewServerData",isServerData);
        SafetyReviewResultFragment reviewResultFragment = new SafetyReviewResultFragment();
        reviewResultFragment.setArguments(bundle);
        // isRemove chooses between replacing the calling page and stacking this page on top of it.
        if(isRemove){
            fragment.startFragmentAndDestroyCurrent(reviewResultFragment);
        }else{
            fragment.startFragment(reviewResultFragment);
        }
    }

    private CollectTaskInfo collectTaskInfo;
    private CheckRoadMain reviewCheckRoadMain;

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with no parent, so the base class receives a detached root view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_task_detail,null);
    }

    @Override
    protected void initContent() {
        // Forwards the create step to the collect view; onResume, onPause, onSaveInstanceState and
        // onDestroy below forward the rest of its lifecycle.
        collectDataView.onCreate(savedInstanceState);
        //取出上级页面传递过来的数据
        if(getArguments() != null && getArguments().containsKey("collectTaskInfo")){
            collectTaskInfo = (CollectTaskInfo)getArguments().getSerializable("collectTaskInfo");
            // Returning here also skips the back and button listeners below, so a null task leaves
            // the page without actions.
            if(collectTaskInfo == null){
                return;
            }
            mTitleBarView.setTitle("复核任务："+collectTaskInfo.getrName());
            distanceView.setSafeDistance(collectTaskInfo);
        }
        //是否是是从网上加载下来的复核数据
        if(getArguments() != null && getArguments().containsKey("isReviewServerData")){
            isReviewServerData = getArguments().getBoolean("isReviewServerData");
            if(isReviewServerData){
                //从云端下载的复核数据，不能再采集，需要从界面上移除复核采集按钮（如果要重新采集，删除再重新下载最新的数据）
                mLinBottom.setVisibility(View.GONE);
                mTxtSb.setVisibility(View.GONE);
                mTxtChongcai.setVisibility(View.GONE);
            }
        }
        //复核主数据
        if(getArguments() != null && getArguments().containsKey("reviewCheckRoadMain")){
            reviewCheckRoadMain = (CheckRoadMain) getArguments().getSerializable("reviewCheckRoadMain");
            // The record is attached to the task before the collect view loads it, so the view
            // reads it through the task.
            if(reviewCheckRoadMain != null){
                //复核数据
                collectTaskInfo.setReviewCheckRoadMain(reviewCheckRoadMain);
                collectDataView.loadReviewCheckRoadMain(collectTaskInfo,false);
            }
        }
        //加载历史采集数据
        loadCollectInfo();
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo,true);

        mTitleBarView.setBackClickListener(view -> onBackPressed());
        //上报
        mTxtSb.setOnClickListener(view -> {
            // reviewCheckRoadMain is null when the arguments lacked it. commitCollect reads its
            // rcmId, so reporting is stopped here with a toast instead.
            if(reviewCheckRoadMain == null){
                MyToastUtil.showShort(getContext(),"数据错误，请重新打开此页面");
                return;
            }
            // The dialog is kept in deleteDialog so its own sure listener can dismiss it before
            // reporting starts.
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("上报提示")
                    .setTxtSure("上报")
                    .setTxtCancel("取消")
                    .setContent("上报提示,请确认是否采集完整,上报后无法补充！")
                    .setOnSureClickListener(v -> {
                        deleteDialog.dismiss();
                        commitCollect();
                    }).setOnCancleClickListener(v -> {
                    });
            deleteDialog.show();
        });
        //重采
        mTxtChongcai.setOnClickListener(v -> reCollectNotice());
    }
    //region 加载复核采集历史  loadCollectInfo


    private void loadCollectInfo(){
        // Shows a loading dialog, then posts a JSON body holding only ctId to the collect info
        // endpoint. The reply handlers close the dialog.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            // A JSONException is only printed, and the request is still sent with whatever the
            // object holds.
            jsonObject.put("ctId",collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
                .upJson(jsonObject.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                // Only a reply whose text starts with a brace is parsed; any other reply just
                // closes the loading dialog.
                if(o.toString().startsWith("{")) {
                    try {
                        JSONObject responseResult = JsonUtil.toJSONObject(o);
                        if (responseResult.has("entity")) {
                            JSONObject dataInfo = responseResult.getJSONObject("entity");
                            String data = dataInfo.toString();
                            // The local variable shadows the field. The field is replaced only
                            // when Gson returns a task, while the review reload below uses the
                            // local value.
                            CollectTaskInfo collectTaskInfo = new Gson().fromJson(data, CollectTaskInfo.class);
                            if (collectTaskInfo != null) {
                                SafetyReviewResultFragment.this.collectTaskInfo = collectTaskInfo;
                            }
                            //复核数据
                            if (isReviewServerData) {
                                //复核数据
                                collectDataView.loadReviewCheckRoadMain(collectTaskInfo, true);
                            }
                            //加载采集数据
                            collectDataView.loadCheckRoadMain(SafetyReviewResultFragment.this.collectTaskInfo, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("tjl", "查询采集详情="+e.getMessage());
                    }finally {
                        if(tipDialog != null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                } else if(tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Shows the library's display message in the toast so the user sees why loading
                // failed.
                MyToastUtil.showShort(getContext(),"加载详情失败，" + e.getDisplayMessage());
                if(tipDialog != null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        }){});
    }
    //endregion
    private QMUITipDialog tipDialog;
    private SureCancelDialog deleteDialog;

    // 转义单引号，使值可安全放入 SQL 字符串字面量
    private static String escapeSql(Object value){
        // Doubles every single quote so the value stays inside one quoted literal: a'b becomes
        // a''b. String.valueOf turns null into the text null.
        return String.valueOf(value).replace("'", "''");
    }

    //region 重新采集
    private void reCollectNotice(){
        // This is the first of two confirmations; only the second one, in reCollectNoticeAgain,
        // starts the deletion.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("重新采集")
                .setTxtSure("重新采集")
                .setTxtCancel("取消")
                .setContent("你将重新采集，之前记录将删除，请确认是否重新采集！")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    reCollectNoticeAgain();
                }).setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }

    private void reCollectNoticeAgain(){
        // Confirming here calls reCollect, which deletes the local review records.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("再次提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContent("再次提示,删除后将不能恢复,请确认是否重新采集！")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    reCollect();
                }).setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }
    private void reCollect(){
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create();
        tipDialog.show();
        // Deletes the review's rows from the main, road check and gps tables by rcmId, each count
        // only logged. With no review record nothing is deleted but success is still emitted.
        Observable.create(emitter -> {
            try {
                //重采处理：删除复核任务相关的 CheckRoadMain、CimsRoadCheck、check_gps
                if(reviewCheckRoadMain != null){
                    int mainCount = checkRoadMainDBService.executeSql("delete from cims_road_check_main where rcmId='"+escapeSql(reviewCheckRoadMain.getRcmId())+"'");
                    Log.e("tjl", "删除CheckRoadMain个数="+mainCount);
                    int roadCheckCount = cimsRoadCheckDBService.executeSql("delete from cims_road_check where rcmId='"+escapeSql(reviewCheckRoadMain.getRcmId())+"'");
                    Log.e("tjl", "删除CimsRoadCheck个数="+roadCheckCount);
                    int gpsCount = checkGpsDBService.executeSql("delete from check_gps where rcmId='"+escapeSql(reviewCheckRoadMain.getRcmId())+"'");
                    Log.e("tjl", "删除CheckGps个数="+gpsCount);
                }
                emitter.onNext("删除成功");
            }catch (Exception e){
                // On failure the error goes to the error consumer, so the page stays open.
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if(tipDialog != null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    // The super call closes this page without the exit confirmations of the
                    // override. The collect page is then opened for the same task with no bundle
                    // and no review record.
                    super.onBackPressed();
                    SafetyCollectFragment.showSafetyCollectFragmentForReview(SafetyReviewResultFragment.this,
                            null,collectTaskInfo,null);
                }, throwable -> {
                    if(tipDialog != null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    MyToastUtil.showShort(getContext(),"删除失败，请重试！");
                });
    }
    //endregion
    // 提交复核数据：重置复核相关记录的更新标记，并删除本地离线采集任务
    private void commitCollect(){
        // Any loading dialog still showing is closed before the field is pointed at a new one, so
        // the old one is not left open.
        if(tipDialog != null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
         tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("加载中...")
                        .create();
                tipDialog.show();

        Observable.create(emitter -> {
            try {
                // 1.更新复核主表
              CheckRoadMain checkRoadMain =  checkRoadMainDBService.queryForColumnFirst("rcmId", reviewCheckRoadMain.getRcmId());
              if(checkRoadMain != null){
                  checkRoadMain.setUpdateFlag(0);
                  int mainCount = checkRoadMainDBService.updateData(checkRoadMain);
                  Log.e("tjl", "更新CheckRoadMain个数="+mainCount);
              }
              //2.复核中 CimsRoadCheck
                List<CimsRoadCheck> cimsRoadCheckList = cimsRoadCheckDBService.queryByColumn("rcmId", reviewCheckRoadMain.getRcmId());
                Log.e("tjl", "查询出来CimsRoadCheck个数="+cimsRoadCheckList.size());

                AtomicInteger roadCheckCount = new AtomicInteger();
                if(cimsRoadCheckList != null && cimsRoadCheckList.size() > 0){
                    // Rows are updated one by one, so a failure is printed and the rest still run.
                    // The AtomicInteger gives the lambda a counter it can add to.
                    cimsRoadCheckList.forEach(item->{
                        try {
                            item.setUpdateFlag(0);
                            roadCheckCount.addAndGet(cimsRoadCheckDBService.updateData(item));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

                Log.e("tjl", "更新CimsRoadCheck个数="+roadCheckCount.get());

                //3.更新gps
                int gpsCount = checkGpsDBService.executeSql("update   check_gps set updateFlag = 0 where rcmId='"+escapeSql(reviewCheckRoadMain.getRcmId())+"'");
                Log.e("tjl", "更新CheckGps个数="+gpsCount);

                //4.本地离线采集数据处理
                DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class);
                // Removes the local offline copy of the task by ctId after the flags are reset, so
                // a failure in an earlier step keeps the task.
                int count = collectTaskInfoDBService.executeSql("delete from collect_task_info where ctId='"+escapeSql(collectTaskInfo.getCtId())+"'");
                Log.d("tjl","删除本地离线采集数量"+count);

                emitter.onNext("更新成功");
            }catch (Exception e){
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if(tipDialog != null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    // A sync event with action 1 is posted before leaving, and the toast tells the
                    // user an upload is starting.
                    DataSyncEvent event = new DataSyncEvent();
                    event.setSyncAction(1);
                    EventBus.getDefault().post(event);
                    MyToastUtil.showShort(getContext(),"数据上传开始");
                    super.onBackPressed();
                }, throwable -> {
                    if(tipDialog != null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    MyToastUtil.showShort(getContext(),"更新失败，请重试！");
                });
    }


    @Override
    protected void onBackPressed() {
        // The title bar's back button also comes here. Downloaded data leaves at once; local data
        // needs two confirmations, this dialog and popNoticeAgain.
        if(isReviewServerData){
            //下载的
            super.onBackPressed();
        }else{
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtCancel("取消")
                    .setTxtSure("确认退出")
                    .setContent("您已经采集数据，但数据还未上报，退出后数据会丢失，请确认是否退出！")
                    .setOnCancleClickListener(v -> deleteDialog.dismiss())
                    .setOnSureClickListener(v -> {
                        deleteDialog.dismiss();
                        popNoticeAgain();
                    });
            deleteDialog.show();
        }
    }

    private void popNoticeAgain(){
        // The second exit warning; only confirming here leaves the page, through the super call so
        // this override is not entered again.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("再次提示")
                .setTxtSure("确认退出")
                .setTxtCancel("取消")
                .setContent("再次提示,退出后数据将不能恢复,请确认是否退出！")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    super.onBackPressed();
                }).setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }


    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event){
        if(event !=null){
            CimsRoadCheck markData = event.getCimsRoadCheck();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover lifecycle calls that arrive while the collect view is not bound.
        if (collectDataView != null)
        collectDataView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (collectDataView != null)
        collectDataView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (collectDataView != null)
        collectDataView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (collectDataView != null)
        collectDataView.onDestroy();
    }
}
