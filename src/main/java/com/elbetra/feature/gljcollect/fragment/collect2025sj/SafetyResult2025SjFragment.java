/*
 * Shows the result page of a collected road safety task: task info, the collected route, distance
 * and history views, plus buttons to report the collection or collect it again.
 * showSafeTyCollectResultFragment packs the task, an optional route record and a server-data flag
 * into arguments; initContent reads them and, for server data, fetches the full record over HTTP
 * and hides the report button. Reporting runs on an IO thread: it refuses routes with more than
 * 36000 GPS points, otherwise clears updateFlag on the route, check and GPS rows, deletes the
 * local task row, then posts a DataSyncEvent and leaves. Recollecting deletes the local route,
 * check and GPS rows for the route id and opens the collect page in place of this one. The
 * tipDialog and deleteDialog fields are shared slots that each step overwrites.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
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
import com.elbetra.feature.gljcollect.fragment.SafetyDetailFragment;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采集结果
 */
public class SafetyResult2025SjFragment extends BaseQMUIFragment {

    /**
     * Its back click goes through this fragment's onBackPressed, so local, unreported data gets an
     * exit confirmation first.
     */
    @BindView(R.id.safety_result_title_bar)
    CommonTitleBarView mTitleBarView;

    /**
     * Filled once in initContent from the argument task with the flag false; it is not reloaded
     * after the server response.
     */
    @BindView(R.id.safety_result_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;

    /**
     * Receives this fragment's onCreate, onResume, onPause, onSaveInstanceState and onDestroy
     * calls, and is loaded with the route from arguments (flag false) and again from the server
     * response (flag true).
     */
    @BindView(R.id.safety_result_collect_data_view)
    SafetyTaskCollectInfoView collectDataView;

    /**
     * Report button: it asks for confirmation before commitCollect, and initContent hides it for
     * server data.
     */
    @BindView(R.id.safety_result_sb_txt)
    TextView mTxtSb;

    /**
     * For server data, shown only when the task failed review; otherwise left as the layout sets
     * it.
     */
    @BindView(R.id.safety_result_bottom_lin)
    LinearLayout mLinBottom;

    /**
     * Recollect button; reCollectNotice chooses a one-step or a two-step confirmation.
     */
    @BindView(R.id.safety_result_chongcai_txt)
    TextView mTxtChongcai;

    @BindView(R.id.safety_result_distance_view)
    ConstructDetailDistanceView distanceView;

    @BindView(R.id.safety_result_his_view)
    SafetyHistoryView historyView;

    /**
     * One loading dialog slot shared by loadCollectInfo, reCollect and commitCollect; each call
     * replaces the instance, and every dismiss checks isShowing first, so a second dismiss does
     * nothing.
     */
    private QMUITipDialog tipDialog;
    /**
     * Read from arguments; it selects the HTTP load in initContent, a direct exit in onBackPressed
     * and the shorter recollect prompt for tasks that failed review.
     */
    private boolean isServerData=false;

    private boolean isCheckAgain=true;

    //病害\资产数据
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    //病害图片数据
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    //采集的路线基础信息
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    //采集的路线逐米点数据
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
    /**
     * Posts {"ctId": ...} to the collect-info endpoint. On success, the "entity" object is parsed
     * into a CollectTaskInfo that replaces the argument task, its route becomes checkRoadMain, and
     * the collect view is reloaded; the loading dialog closes on success and on error.
     */
    private void loadCollectInfo(){

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        JSONObject object=new JSONObject();
        try {
            object.put("ctId",collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>,Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object t) {
                        // Only a JSON object response is handled. The loading dialog is closed on
                        // every path.
                        if (t.toString().startsWith("{")) {
                            try {
                                JSONObject jsno= JsonUtil.toJSONObject(t);
                                // A response without an "entity" key leaves collectTaskInfo and
                                // checkRoadMain as they came from the arguments.
                                if (jsno.has("entity")){
                                    String entityStr=jsno.getJSONObject("entity").toString();
                                    CollectTaskInfo entity = new  Gson().fromJson(entityStr, CollectTaskInfo.class);
                                    if (entity!=null){
                                        // From here on, the report, recollect and mark-detail
                                        // actions use the server copy of the task.
                                        collectTaskInfo=entity;
                                    }
                                    checkRoadMain=entity.getCheckRoadMain();
                                    // Passes true here, whereas the argument-based load in
                                    // initContent passes false.
                                    collectDataView.loadCheckRoadMain(entity,true);
                                    Log.d("tjl","查询采集详情="+entity);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("tjl","查询采集详情="+e.getMessage());
                            }finally {
                                if (tipDialog!=null&&tipDialog.isShowing()){
                                    tipDialog.dismiss();
                                }
                            }
                        } else if (tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The toast joins a fixed prefix with the exception's display message.
                        MyToastUtil.showShort(getContext(),"加载详情失败，"+e.getDisplayMessage());
                        if (tipDialog!=null&&tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                    }
                }){});
    }
    /**
     * Keys written: collectTaskInfo, checkRoadMain (only when non-null) and isServerData. A null
     * bundle is replaced by a new one, and a given bundle is changed in place. isCurrentEx true
     * replaces the current fragment; false pushes on top of it.
     */
    public static void showSafeTyCollectResultFragment(BaseQMUIFragment fragment, Bundle bundle, CollectTaskInfo collectTaskInfo,CheckRoadMain checkRoadMain,boolean isServerData,boolean isCurrentEx) {
        if (bundle == null) {
            bundle= new Bundle();
        }
        bundle.putSerializable("collectTaskInfo",collectTaskInfo);
        if(checkRoadMain!=null){
            bundle.putSerializable("checkRoadMain",checkRoadMain);
        }
        // Stored boxed through putSerializable under the same key map that getBoolean reads in
        // initContent, so the value comes back as a plain boolean.
        bundle.putSerializable("isServerData",isServerData);
        SafetyResult2025SjFragment safetyTaskDetailFragment = new SafetyResult2025SjFragment();
        safetyTaskDetailFragment.setArguments(bundle);
        if (isCurrentEx){
            fragment.startFragmentAndDestroyCurrent(safetyTaskDetailFragment);
        }else {
            fragment.startFragment(safetyTaskDetailFragment);
        }
    }
    /**
     * Both start from the arguments and may be overwritten by loadCollectInfo; the click handlers
     * and the event handler read them when they fire.
     */
    private CollectTaskInfo collectTaskInfo;
    private CheckRoadMain checkRoadMain;
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_task_detail_2024zgfs, null);
    }

    /**
     * Setup order: state goes to the collect view, the task is read, the server load starts when
     * flagged, then the info view, argument route and click listeners are set.
     */
    @Override
    protected void initContent() {

        collectDataView.onCreate(savedInstanceState);


        if (getArguments()!=null&&getArguments().containsKey("collectTaskInfo")){
            collectTaskInfo= (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            // A null task returns early, so the server load, the info view and all click and back
            // listeners are skipped.
            if (collectTaskInfo==null){
                return;
            }
            mTitleBarView.setTitle(collectTaskInfo.getrName());

            distanceView.setSafeDistance(collectTaskInfo);
            historyView.setDiseaseInfoData(collectTaskInfo);
        }
        if (getArguments()!=null&&getArguments().containsKey("isServerData")){
            isServerData=getArguments().getBoolean("isServerData");
            // For server data, the route normally arrives later through loadCollectInfo, since the
            // argument route is optional.
            if (isServerData){
                loadCollectInfo();
                mTxtSb.setVisibility(View.GONE);
                // Example: a server task that failed review shows recollect and the bottom bar;
                // one that passed hides both, and report stays hidden either way.
                mTxtChongcai.setVisibility(collectTaskInfo.isUnPassStatus()?View.VISIBLE:View.GONE);
                mLinBottom.setVisibility(collectTaskInfo.isUnPassStatus()?View.VISIBLE:View.GONE);
            }
        }
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo,false);
        // The argument route is attached to the task because the collect view takes the task and
        // reads the route from it.
        if (getArguments()!=null&&getArguments().containsKey("checkRoadMain")){
            checkRoadMain= (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            if (checkRoadMain!=null){
                collectTaskInfo.setCheckRoadMain(checkRoadMain);
                collectDataView.loadCheckRoadMain(collectTaskInfo,false);
            }
        }
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });

        mTxtSb.setOnClickListener(v->{
            // commitCollect queries by checkRoadMain's rcmId, so without a route only a toast is
            // shown.
            if (checkRoadMain==null){
                MyToastUtil.showShort(getContext(),"数据错误，请重新打开此页面");
                return;
            }
            // Kept in the shared deleteDialog field so the sure listener can dismiss it when
            // clicked.
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("上报提示")
                    .setTxtSure("上报").setTxtCancel("取消")
                    .setContent("上报提示,请确认是否采集完整,上报后无法补充！")
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        commitCollect();
                    })
                    .setOnCancleClickListener(v1 -> {

                    });

            deleteDialog.show();
        });

        mTxtChongcai.setOnClickListener(v->{
            reCollectNotice();
        });
    }
    /**
     * Single slot for whichever confirmation is current. Lambdas read the field when clicked, so
     * they dismiss the latest dialog stored here.
     */
    private SureCancelDialog deleteDialog;

    /**
     * A server task that failed review goes straight to reCollect after one prompt; every other
     * case goes through reCollectNoticeAgain, giving two prompts before local rows are deleted.
     */
    private void reCollectNotice() {
        if (isServerData&&collectTaskInfo.isUnPassStatus()){
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("重新采集")
                    .setTxtSure("重新采集").setTxtCancel("取消")
                    .setContent("上次采集未通过审核，将重新采集！")
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        reCollect();
                    })
                    .setOnCancleClickListener(v1 -> {

                    });
        }else {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("重新采集")
                    .setTxtSure("重新采集").setTxtCancel("取消")
                    .setContent("你将重新采集，之前记录将删除，请确认是否重新采集！")
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        reCollectNoticeAgain();
                    })
                    .setOnCancleClickListener(v1 -> {

                    });
        }
        deleteDialog.show();
    }
    private void reCollectNoticeAgain() {
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("再次提示")
                .setTxtSure("确认").setTxtCancel("取消")
                .setContent("再次提示,删除后将不能恢复,请确认是否重新采集！")
                .setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    reCollect();
                })
                .setOnCancleClickListener(v -> {

                });

        deleteDialog.show();
    }
    /**
     * On an IO thread, deletes rows matching the route's rcmId from cims_road_check_main,
     * cims_road_check and check_gps, then on the main thread closes the dialog and opens the
     * collect page in place of this one. With no route, nothing is deleted but the page still
     * switches.
     */
    private void reCollect(){

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create();
        tipDialog.show();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {
                    if (checkRoadMain!=null){
                        // The id is passed as a string bind argument to each raw delete; the logs
                        // record the row counts returned.
                        String rcmId = String.valueOf(checkRoadMain.getRcmId());
                        Log.e("tjl","删除CheckRoadMain个数="+checkRoadMainDBService.getDao().executeRaw("delete from cims_road_check_main where rcmId=?", rcmId));
                        Log.e("tjl","删除CimsRoadCheck个数="+cimsRoadCheckDBService.getDao().executeRaw("delete from cims_road_check where rcmId=?", rcmId));
                        Log.e("tjl","删除CheckGps个数="+checkGpsDBService.getDao().executeRaw("delete from check_gps where rcmId=?", rcmId));
                    }
                    // If a delete throws, the catch shows a toast and closes the dialog, and no
                    // item is emitted, so the page stays.
                    emitter.onNext("删除成功");
                }catch (Exception e){
                    MyToastUtil.showShort(getContext(), "删除失败，请重试！");
                    if (tipDialog!=null&&tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (tipDialog!=null&&tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                    // Passes a null bundle and a null route; true destroys this fragment as the
                    // collect page starts.
                    SafetyCollect2025SjFragment.showSafetyCollectFragment(this,null,collectTaskInfo,null,true);
                });
    }
    /**
     * Pressing report runs the steps in order on an IO thread: check the GPS point count, clear
     * updateFlag on the route row, each check row and all GPS rows, then delete the local task
     * row. Only when all succeed is an item emitted, which after one second closes the dialog,
     * posts the sync event and leaves.
     */
    private void commitCollect(){

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                try {

                    //判断逐米点轨迹点总数量,如果太大就判定为异常,全部不允许上传
                    long count = checkGpsDBService.getDao().queryBuilder().where().eq("rcmId", checkRoadMain.getRcmId()).countOf();
                    // Example: 36001 points shows the warning and changes nothing; 36000 points
                    // continues with the update.
                    if (count>36000){
                        if (taskDetailInfoView!=null){
                            // post moves the dialog work from the IO thread onto the view's main
                            // thread.
                            taskDetailInfoView.post(()->{
                                if (deleteDialog!=null&&deleteDialog.isShowing()){
                                    deleteDialog.dismiss();
                                }
                                deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                        .setTitle("提示").setCancelBtnGONE()
                                        .setTxtSure("知道了")
                                        .setContent("您采集的数据异常，记录经纬度的轨迹点数量过多("+count+")，请重新采集！")
                                        .setOnSureClickListener(view -> {
                                            deleteDialog.dismiss();
                                            if (tipDialog!=null&&tipDialog.isShowing()){
                                                tipDialog.dismiss();
                                            }
                                        });
                                deleteDialog.show();
                            });
                        }
                        // Returns without emitting, so the loading dialog stays until the user
                        // taps the warning's sure button.
                        return;
                    }
                    //路线修改状态
                    CheckRoadMain mainTemp = checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
                    if (mainTemp!=null){
                        mainTemp.setUpdateFlag(0);
                        Log.e("tjl","更新CheckRoadMain个数="+checkRoadMainDBService.updateData(mainTemp));
                    }
                    List<CimsRoadCheck> byColumn = cimsRoadCheckDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                    Log.e("tjl","查询出来CimsRoadCheck个数="+byColumn.size());
                    // A lambda cannot change a local int, so the atomic counter sums the row
                    // counts returned by each updateData.
                    AtomicInteger updateNum= new AtomicInteger();
                    // byColumn is used by the log line above before this null check. Each row is
                    // updated on its own, and a failing row is printed and stops the submit, so
                    // the task entry is kept.
                    if (byColumn!=null&&byColumn.size()>0){
                        //修改病害信息
                        byColumn.forEach(cims -> {
                            try {
                                cims.setUpdateFlag(0);
                                updateNum.addAndGet(cimsRoadCheckDBService.updateData(cims));
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new RuntimeException(e);
                            }
                        });
                    }
                    Log.e("tjl","更新CimsRoadCheck个数="+updateNum.get());

                    // One raw statement clears updateFlag on every GPS row of the route instead of
                    // updating rows one by one.
                    Log.e("tjl","更新CheckGps个数="+checkGpsDBService.getDao().executeRaw("update   check_gps set updateFlag = 0 where rcmId=?", String.valueOf(checkRoadMain.getRcmId())));
                    // Removes the local offline task row by ctId; the route, check and GPS rows
                    // stay, now with updateFlag 0.
                    int delete = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class).getDao().executeRaw("delete from collect_task_info where ctId=?", String.valueOf(collectTaskInfo.getCtId()));
                    Log.d("tjl","删除本地离线采集数量"+delete);
                    emitter.onNext("更新成功");
                }catch (Exception e){
                    MyToastUtil.showShort(getContext(), "更新失败，请重试！错误信息："+e.getMessage());
                    if (tipDialog!=null&&tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (mTxtSb!=null){
                        // The one-second delay keeps the loading dialog up before the sync event,
                        // the toast and the exit.
                        mTxtSb.postDelayed(()->{
                            if (tipDialog!=null&&tipDialog.isShowing()){
                                tipDialog.dismiss();
                            }
                            DataSyncEvent dataSyncEvent=new DataSyncEvent();
                            // Action 1 is what the event's subscribers receive; their handling is
                            // outside this class.
                            dataSyncEvent.setSyncAction(1);
                            EventBus.getDefault().post(dataSyncEvent);
                            // The message depends only on whether a network is present at this
                            // moment.
                            MyToastUtil.showShort(getContext(),NetworkUtils.isHaveInternet()?"数据上传开始":"数据已添加到本地缓存，待网络恢复后会自动上传");
                            // Calls the base class directly, bypassing this class's onBackPressed
                            // so no unsaved-data prompt appears after reporting.
                            SafetyResult2025SjFragment.super.onBackPressed();
                        },1000);
                    }
                });
    }
    /**
     * Server data exits at once. Local data asks first, and only the sure button calls the base
     * exit; the prompt text says the local data stays stored.
     */
    @Override
    public void onBackPressed() {
        if (isServerData){
            super.onBackPressed();
        }else {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示").setTxtCancel("取消").setTxtSure("确认退出")
                    .setContent("您已经采集数据，但数据还未上报，退出后数据将保存本地，请确认是否退出！")
                    .setOnCancleClickListener(v -> {
                        deleteDialog.dismiss();
                    })
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        // Inside the lambda, super still refers to the base fragment, so this does
                        // not loop back into this override.
                        super.onBackPressed();
                    });

            deleteDialog.show();
        }
    }

    /**
     * Each lifecycle method calls the base first and then forwards to the collect view when it is
     * bound.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(collectDataView!=null){
            collectDataView.onResume();
        }
    }

    /**
     * The collect view writes its own state into the same bundle after the base class.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if(collectDataView!=null){
            collectDataView.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(collectDataView!=null){
            collectDataView.onPause();
        }
    }

    /**
     * The collect view's onDestroy runs after the base onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(collectDataView!=null){
            collectDataView.onDestroy();
        }
    }

    /**
     * Opens the detail page for the tapped mark's check record, passing the current task, route
     * and server flag so the detail page matches this one.
     */
    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event) {
        if (event!=null&&event.getCimsRoadCheck()!=null){
            CimsRoadCheck cimsRoadCheck = event.getCimsRoadCheck();
            SafetyDetailFragment.showSafetyDetailFragment(this,null,collectTaskInfo,checkRoadMain,cimsRoadCheck,isServerData);
        }
    }
}
