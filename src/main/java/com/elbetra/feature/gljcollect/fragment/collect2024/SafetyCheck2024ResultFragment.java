/*
 * Shows one finished safety collection (task details, distance, history and the collected
 * road-check data) and lets the user either submit it or discard it and collect again. The caller
 * passes a CollectTaskInfo and, when one exists, a CheckRoadMain in the arguments, and initContent
 * copies both into fields and fills the views. Submitting runs commitCollect on an IO thread,
 * which clears updateFlag on the main, check and GPS rows for the record's rcmId and deletes the
 * local task row, then posts a DataSyncEvent and leaves. Recollecting takes two confirmations,
 * deletes those rows and opens the collect page. Every confirmation dialog shares deleteDialog and
 * every loading dialog shares tipDialog, and each new dialog overwrites the field.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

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
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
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

/**
 * 功能：安全采集结果页面
 */
public class SafetyCheck2024ResultFragment extends BaseQMUIFragment {

    /**
     * These views are assigned by SafetyCheck2024ResultFragment_ViewBinding from the inflated
     * layout and set back to null by its unbind.
     */
    @BindView(R.id.safety_result_distance_view)
    ConstructDetailDistanceView distanceView;
    @BindView(R.id.safety_result_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;

    @BindView(R.id.safety_result_collect_data_view)
    SafetyTaskCollectInfoView collectDataView;

    @BindView(R.id.safety_result_his_view)
    SafetyHistoryView historyView;

    @BindView(R.id.safety_result_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_result_bottom_lin)
    LinearLayout mLinBottom;
    @BindView(R.id.safety_result_sb_txt)
    TextView mTxtSb;
    @BindView(R.id.safety_result_chongcai_txt)
    TextView mTxtChongcai;

    /**
     * Filled from the arguments in initContent, and replaced in loadCollectInfo when the server
     * returns a parsed entity.
     */
    private CollectTaskInfo collectTaskInfo;
    /**
     * Its rcmId keys every delete and update below, so submit refuses to run while it is null.
     */
    private CheckRoadMain checkRoadMain;
    /**
     * Each dialog listener reads this field when clicked, so dismiss acts on whichever dialog was
     * created last.
     */
    private SureCancelDialog deleteDialog;
    private QMUITipDialog tipDialog;

    /**
     * All four services come from the shared repository when the fragment is constructed; the
     * queries below select rows by rcmId.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);


    /**
     * The task is always stored, even when null, but checkRoadMain is stored only when non-null,
     * so initContent treats a missing key as no main record. A null bundle is replaced by a new
     * one; a given bundle has the two keys written into it.
     */
    public static void showSafetyCheck2024ResultFragment(BaseQMUIFragment startFragment, Bundle bundle, CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain, boolean destroyCurrent){
        if(bundle == null){
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        if(checkRoadMain != null){
            bundle.putSerializable("checkRoadMain", checkRoadMain);
        }
        SafetyCheck2024ResultFragment resultFragment = new SafetyCheck2024ResultFragment();
        resultFragment.setArguments(bundle);
        if(destroyCurrent){
            startFragment.startFragmentAndDestroyCurrent(resultFragment);
        }else{
            startFragment.startFragment(resultFragment);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_task_detail, null);
    }

    @Override
    protected void initContent() {
        // Hands the saved state to collectDataView before any data is loaded, matching the
        // lifecycle forwarding further down.
        collectDataView.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("collectTaskInfo")) {
                collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");

                // Returning here skips all the listener setup below, so the back arrow and both
                // bottom buttons get no click handlers.
                if(collectTaskInfo == null){
                    return;
                }
                mTitleBarView.setTitle("采集详情：" + collectTaskInfo.getrName());
                distanceView.setSafeDistance(collectTaskInfo);
                historyView.setDiseaseInfoData(collectTaskInfo);
            }
        }
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, false);



        if (getArguments() != null) {
            if (getArguments().containsKey("checkRoadMain")) {
                checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
                if(checkRoadMain != null){
                    // The main record is attached to the task because collectDataView reads it
                    // from the task object.
                    collectTaskInfo.setCheckRoadMain(checkRoadMain);
                    collectDataView.loadCheckRoadMain(collectTaskInfo, false);

                }
            }
        }

        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });


        //上报
        mTxtSb.setOnClickListener(v -> {
            // commitCollect keys every update by this record's rcmId, so submit stops here with a
            // toast instead.
            if(checkRoadMain == null){
                MyToastUtil.showShort(getContext(), "数据错误，请重新打开此页面");
                return;
            }
            // Only the sure button starts the submit, and the cancel listener does nothing.
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("上报提示")
                    .setTxtSure("上报")
                    .setTxtCancel("取消")
                    .setContent("上报提示,请确认是否采集完整,上报后无法补充！")
                    .setOnSureClickListener(v1 -> {
                        deleteDialog.dismiss();
                        commitCollect();
                    })
                    .setOnCancleClickListener(v1 -> {
                    });
            deleteDialog.show();
        });

        //重采
        mTxtChongcai.setOnClickListener(v -> {
            // Deleting collected data takes two confirmations in a row: reCollectNotice, then
            // reCollectNoticeAgain.
            reCollectNotice();
        });



    }


    /**
     * Posts the task's ctId as JSON and parses the reply's "entity" object with Gson into a
     * CollectTaskInfo, which becomes the current task and reloads collectDataView with true. The
     * loading dialog is closed on each exit path: in finally, on a reply that is not an object,
     * and on error.
     */
    private void loadCollectInfo(){

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        JSONObject jsonParams = new JSONObject();
        try {
            // A JSONException here is only printed, and the request is still sent.
            jsonParams.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
                .upJson(jsonParams.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object o) {

                        String json = o.toString();
                        // Only reply text starting with "{" is parsed; any other reply just closes
                        // the loading dialog.
                        if (json.startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(o);

                                if(jsonObject.has("entity")){
                                    JSONObject object = jsonObject.getJSONObject("entity");
                                    String json1 = object.toString();
                                    Gson gson = new Gson();
                                    CollectTaskInfo collectTaskInfo1 = gson.fromJson(json1, CollectTaskInfo.class);
                                    // The field is replaced only when Gson produces an object.
                                    if(collectTaskInfo1!=null){
                                        collectTaskInfo = collectTaskInfo1;
                                    }
                                    checkRoadMain = collectTaskInfo1.getCheckRoadMain();
                                    collectDataView.loadCheckRoadMain(collectTaskInfo1, true);
                                    Log.d("tjl", "查询采集详情=" + collectTaskInfo1);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询采集详情=" + e.getMessage());
                            }finally {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        } else if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The server's display message is appended to the toast text.
                        MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }){
                });

    }




    /**
     * First confirmation; its sure button opens the second one.
     */
    private void reCollectNotice(){

        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("重新采集")
                .setTxtSure("重新采集")
                .setTxtCancel("取消")
                .setContent("你将重新采集，之前记录将删除，请确认是否重新采集！")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    reCollectNoticeAgain();
                })
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }

    /**
     * Second confirmation; only its sure button starts the deletion.
     */
    private void reCollectNoticeAgain(){

        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("再次提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContent("再次提示,删除后将不能恢复,请确认是否重新采集！")
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();

                    reCollect();
                })
                .setOnCancleClickListener(v -> {
                });
        deleteDialog.show();
    }



    /**
     * Deletes the record's rows on an IO thread. When that succeeds, the main thread closes the
     * loader and opens SafetyCollect2024Fragment with the current task.
     */
    private void reCollect(){

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create();
        tipDialog.show();

        Observable.create(emitter -> {
                    try {

                        // With no main record nothing is deleted, but success is still emitted, so
                        // the collect page opens anyway.
                        if (checkRoadMain != null) {

                            // Deletes the main row first, then the check rows, then the GPS rows;
                            // each count is only logged.
                            String sqlCheckRoadMain = "delete from cims_road_check_main where rcmId='" + checkRoadMain.getRcmId() + "'";
                            int deletedMainCount = checkRoadMainDBService.executeSql(sqlCheckRoadMain);
                            Log.e("tjl","删除CheckRoadMain个数="+deletedMainCount);

                            String sqlCheck = "delete from cims_road_check where rcmId='" + checkRoadMain.getRcmId() + "'";
                            int deletedCheckCount = cimsRoadCheckDBService.executeSql(sqlCheck);
                            Log.e("tjl","删除CimsRoadCheck个数="+deletedCheckCount);

                            String sqlGps = "delete from check_gps where rcmId='" + checkRoadMain.getRcmId() + "'";
                            int deletedGpsCount = checkGpsDBService.executeSql(sqlGps);
                            Log.e("tjl","删除CheckGps个数="+deletedGpsCount);
                        }

                        emitter.onNext("删除成功");
                    } catch (Exception e) {
                        MyToastUtil.showShort(getContext(), "删除失败，请重试！");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(SafetyCheck2024ResultFragment.this, collectTaskInfo, null, true);

                });


    }

    /**
     * After the GPS count check, commitCollect clears updateFlag on the main row, each check row
     * and the GPS rows. It then deletes the local task row, and if all of that succeeds it posts a
     * DataSyncEvent on the main thread and leaves.
     */
    private void commitCollect(){

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        Observable.create(emitter -> {
            try {

                //轨迹点数量过多时提示重新采集，不再上报
                long gpsCount = checkGpsDBService.getDao().queryBuilder().where().eq("rcmId", checkRoadMain.getRcmId()).countOf();
                // The limit is strict: 36001 points block the submit and 36000 pass. Returning
                // before any update emits nothing, so the data stays as it was.
                if(gpsCount > 36000){
                    //提示错误，请重新采集
                    if(taskDetailInfoView != null){
                        final long finalGpsCount = gpsCount;
                        // This runs on the IO thread, so the dialog is built through the view's
                        // message queue.
                        taskDetailInfoView.post(()->{
                            // An open confirmation is closed before the shared field is pointed at
                            // the new dialog.
                            if(deleteDialog != null && deleteDialog.isShowing()){
                                deleteDialog.dismiss();
                            }
                            // The loading dialog stays up until the user taps the single button,
                            // which closes both dialogs.
                            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                                    .setCancelBtnGONE()
                                    .setTxtSure("知道了")
                                    .setContent("您采集的数据异常，记录经纬度的轨迹点数量过多(" + finalGpsCount +")，请重新采集！")
                                    .setOnSureClickListener(v -> {
                                        deleteDialog.dismiss();
                                        if (tipDialog != null && tipDialog.isShowing()) {
                                            tipDialog.dismiss();
                                        }
                                    });
                            deleteDialog.show();

                        });
                    }
                    return;
                }

                //更新需要被拉取标识
                CheckRoadMain localCheckRoadMain = checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
                if(localCheckRoadMain!=null){
                    localCheckRoadMain.setUpdateFlag(0);
                    int updatedMainCount = checkRoadMainDBService.updateData(localCheckRoadMain);
                    Log.e("tjl","更新CheckRoadMain个数="+updatedMainCount);
                }

                //更新需要被拉取标识 CimsRoadCheck
                List<CimsRoadCheck> cimsRoadCheckList = cimsRoadCheckDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                Log.e("tjl","查询出来CimsRoadCheck个数="+cimsRoadCheckList.size());
                // An AtomicInteger is used because the forEach lambda cannot reassign a local int.
                AtomicInteger updatedCheckCount = new AtomicInteger();
                if(cimsRoadCheckList != null && cimsRoadCheckList.size() > 0){
                    cimsRoadCheckList.forEach(cimsRoadCheck -> {
                        // A failure on one row is logged and stops the submit, so the task entry
                        // is kept.
                        try {
                            cimsRoadCheck.setUpdateFlag(0);
                            int updated = cimsRoadCheckDBService.updateData(cimsRoadCheck);
                            updatedCheckCount.addAndGet(updated);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    });

                }
                Log.e("tjl","更新CimsRoadCheck个数="+updatedCheckCount.get());

                //更新需要被拉取标识 checkGps
                int updatedGpsCount = checkGpsDBService.executeSql("update   check_gps set updateFlag = 0 where rcmId='" + checkRoadMain.getRcmId() + "'");
                Log.e("tjl","更新CheckGps个数="+updatedGpsCount);

                //删除本地离线采集数据
                int collectDelete = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class)
                        .executeSql("delete from collect_task_info where ctId='" + collectTaskInfo.getCtId()  + "'");
                Log.d("tjl", "删除本地离线采集数量" + collectDelete);


                emitter.onNext("更新成功");

            } catch (Exception e) {
                // Any exception skips the remaining steps and emits nothing, so the page is not
                // left.
                MyToastUtil.showShort(getContext(), "更新失败，请重试！错误信息：" + e.getMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    // The null check covers the case where the views were unbound before the
                    // result arrived.
                    if(mTxtSb != null){
                        // After a 1000 ms delay the loader closes, a sync event with action 1 is
                        // posted, and a toast picks its text by connectivity.
                        mTxtSb.postDelayed(() -> {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            //触发数据同步上传
                            DataSyncEvent dataSyncEvent = new DataSyncEvent();
                            dataSyncEvent.setSyncAction(1);
                            EventBus.getDefault().post(dataSyncEvent);
                            MyToastUtil.showShort(getContext(),  NetworkUtils.isHaveInternet()? "数据上传开始":"数据已添加到本地缓存，待网络恢复后会自动上传");


                            // Calls the base class directly, skipping this class's exit
                            // confirmation, since the data has been submitted.
                            super.onBackPressed();

                        }, 1000);
                    }

                });

    }


    @Override
    public void onBackPressed() {
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确认退出")
                .setContent("您已经采集数据，但数据还未上报，退出后数据将保存本地，请确认是否退出！")
                .setOnCancleClickListener(v -> {
                    deleteDialog.dismiss();
                })
                .setOnSureClickListener(v -> {
                    deleteDialog.dismiss();
                    super.onBackPressed();
                });
        deleteDialog.show();

    }


    @Override
    public void onResume() {
        super.onResume();
        if (collectDataView != null) {
            collectDataView.onResume();
        }
    }

    /**
     * 保存Bundle
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (collectDataView != null) {
            collectDataView.onSaveInstanceState(outState);
        }
    }

    /**
     * 暂停时，同步暂停采集信息控件
     */
    @Override
    public void onPause() {
        super.onPause();
        if (collectDataView != null) {
            collectDataView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (collectDataView != null) {
            collectDataView.onDestroy();
        }
    }



    //----------------------------点击标记跳转详情-----------------------------------

    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event) {
        if (event != null) {
            SafetyCheck2024FullDetailLocalFragment.showFullDetailFragment(SafetyCheck2024ResultFragment.this, null, collectTaskInfo, checkRoadMain);

        }
    }

}
