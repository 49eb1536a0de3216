/*
 * Shows the result of a 2024 safety review collection task and lets the user report it or collect
 * it again. The arguments carry a CollectTaskInfo and, optionally, a CheckRoadMain. initContent
 * fills the header views from them, shows the locally stored result when a CheckRoadMain is
 * present, and then asks the server for the task detail by ctId. Reporting first checks the GPS
 * point count. It then sets updateFlag to 0 on the main, check and GPS rows for the rcmId, deletes
 * the offline task row and posts a DataSyncEvent before leaving. Collecting again asks twice,
 * deletes the main, check and GPS rows for the rcmId and then opens the collect page.
 */
package com.elbetra.feature.gljcollect.fragment.review2024;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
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
 * 安全类复核采集结果页面
 */
public class SafetyReviewCollect2024ResultFragment extends BaseQMUIFragment {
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
     * Every confirmation in this class reuses this field, and each new dialog overwrites it, so
     * the listeners that dismiss through the field always act on the dialog built last.
     */
    private SureCancelDialog deleteDialog;
    /**
     * The loading indicator shared by the load, delete and report flows; each run builds a new
     * one, and every handler checks for null and isShowing before dismissing it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Taken from the arguments in initContent; its ctId keys the server request and the offline
     * row deletion, and it is passed on to the collect and detail pages.
     */
    private CollectTaskInfo collectTaskInfo;
    /**
     * Set only when the arguments hold one; its rcmId keys every local table operation here, and
     * reporting refuses to start while it is null.
     */
    private CheckRoadMain checkRoadMain;

    /**
     * Handles to the four local tables; this class touches all of them through rows matching the
     * current rcmId.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

    /**
     * Always stores collectTaskInfo, even when it is null, but stores checkRoadMain only when it
     * is non-null, in the given bundle or in a new one. The keys must match those read in
     * initContent. When remove is true the caller is replaced; otherwise the result page is pushed
     * on top of it.
     */
    public static void showSafetyCheck2024ResultFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain, boolean remove) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        if (checkRoadMain != null) {
            bundle.putSerializable("checkRoadMain", checkRoadMain);
        }
        SafetyReviewCollect2024ResultFragment resultFragment = new SafetyReviewCollect2024ResultFragment();
        resultFragment.setArguments(bundle);
        if (remove) {
            baseQMUIFragment.startFragmentAndDestroyCurrent(resultFragment);
        } else {
            baseQMUIFragment.startFragment(resultFragment);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_review_collect_2024_result, null);
    }

    @Override
    protected void initContent() {
        // The collect data view receives the fragment's lifecycle, starting with onCreate and the
        // saved state here; onResume, onPause, onSaveInstanceState and onDestroy below forward the
        // rest.
        collectDataView.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            // Returning here also skips the click listeners and the server load, so the buttons
            // stay inert.
            if (collectTaskInfo == null) {
                return;
            }

            mTitleBarView.setTitle("复核采集详情：" + collectTaskInfo.getrName());
            distanceView.setSafeDistance(collectTaskInfo);

            historyView.setDiseaseInfoData(collectTaskInfo);
        }

        // This runs even when the arguments lack the task key, in which case collectTaskInfo is
        // still null.
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, true);

        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            // The local variable shadows the field, so the field is assigned right after it so
            // that the click handlers and commitCollect can see it.
            CheckRoadMain checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            this.checkRoadMain = checkRoadMain;

            //加载本地数据
            if (checkRoadMain != null) {
                // The main record is attached to the task before the view reads it to render the
                // locally saved review result.
                collectTaskInfo.setCheckRoadMain(checkRoadMain);
                collectDataView.load2024ReviewResultLocal(collectTaskInfo);
            }
        }

        mTitleBarView.setBackClickListener(v -> onBackPressed());
        // Reporting needs a main record and an explicit confirmation before commitCollect runs.
        mTxtSb.setOnClickListener(v -> {
            if (checkRoadMain == null) {
                MyToastUtil.showShort(getContext(), "数据错误，请重新打开此页面");
                return;
            }

            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("上报提示")
                    .setTxtSure("上报")
                    .setTxtCancel("取消")
                    .setContent("上报提示,请确认是否采集完整,上报后无法补充！")
                    .setOnSureClickListener(v1 -> {
                        deleteDialog.dismiss();
                        commitCollect();
                    }).setOnCancleClickListener(v1 -> {
                    });
            deleteDialog.show();
        });
        // Collecting again goes through two confirmation dialogs before anything is deleted.
        mTxtChongcai.setOnClickListener(v -> {
            reCollectNotice();
        });

        // The request is asynchronous, so the server detail reaches the view after the local
        // result has already been shown.
        load2024CollectInfo();
    }

    /**
     * Posts {"ctId": …} as JSON and shows a loading dialog until the response arrives. On success
     * the result's "entity" object is parsed with Gson and handed to collectDataView; the
     * collectTaskInfo field itself is never replaced. The dialog is closed in the finally block,
     * in the non-JSON branch or in onError.
     */
    private void load2024CollectInfo() {
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the exception is only printed and the request is sent without a ctId.
            jsonObject.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        // A body whose string form is not JSON skips parsing and only closes the
                        // dialog.
                        if (JSONUtil.isJson(result.toString())) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(result);
                                if (jsonObject.has("entity")) {
                                    String entity = jsonObject.getJSONObject("entity").toString();
                                    // This local task shadows the field and is used only to feed
                                    // the view.
                                    CollectTaskInfo collectTaskInfo = new Gson().fromJson(entity, CollectTaskInfo.class);
                                    if (collectTaskInfo != null) {
                                        //加载数据
                                        if (collectDataView != null) {
                                            collectDataView.load2024CollectInfo(collectTaskInfo);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询采集详情=" + e.getMessage());
                            } finally {
                                // The finally block closes the loading dialog whether parsing
                                // succeeded or threw.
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
                        // The super call keeps TipRequestSubscriber's own error handling before
                        // the toast shows the display message.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 重新采集提示
     */
    private void reCollectNotice() {
        // This is the first of the two confirmations; only its sure button leads to the second
        // one.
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

    /**
     * 重新采集再次提示
     */
    private void reCollectNoticeAgain() {
        // The second confirmation is the only path to reCollect.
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

    /**
     * 重新采集
     */
    private void reCollect() {
        // Deletion runs on the io scheduler, and the navigation in the subscriber runs on the main
        // thread.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中...").create();
        tipDialog.show();
        Observable.create(observer -> {
                    try {
                        //删除本地采集记录，之后跳转重新采集
                        if (checkRoadMain != null) {
                            //先删除checkRoadMain
                            int checkRoadMainDaResult = checkRoadMainDBService.executeSql("delete from cims_road_check_main where rcmId='" + checkRoadMain.getRcmId() + "'");
                            Log.e("tjl", "删除CheckRoadMain个数=" + checkRoadMainDaResult);

                            //删除CimsRoadCheck表数据
                            int cimsRoadCheckDaResult = cimsRoadCheckDBService.executeSql("delete from cims_road_check where rcmId='" + checkRoadMain.getRcmId() + "'");
                            Log.e("tjl", "删除CimsRoadCheck个数=" + cimsRoadCheckDaResult);

                            //删除checkGps数据
                            int checkGpsDaResult = checkGpsDBService.executeSql("delete from check_gps where rcmId='" + checkRoadMain.getRcmId() + "'");
                            Log.e("tjl", "删除CheckGps个数=" + checkGpsDaResult);
                        }

                        // onNext is emitted only when no statement threw. On an exception the
                        // catch block closes the dialog instead, the subscriber never runs and the
                        // page stays open.
                        observer.onNext("删除成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "删除失败，请重试！");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    //直接跳转到复核采集页面，重新采集
                    SafetyReviewCollect2024Fragment.showSafetyCollectFragmentForCollect2024(SafetyReviewCollect2024ResultFragment.this, collectTaskInfo, null, true);
                });
    }

    /**
     * 提交
     */
    private void commitCollect() {
        // Runs the report on the io scheduler: a size check, then four local steps, then a delayed
        // hand-off on the main thread that triggers sync and leaves the page.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        Observable.create(observer -> {
                    try {
                        // Counts the GPS rows for the rcmId. Any count above 180 * 200 = 36000
                        // (for example 36001) stops the report before anything is changed.
                        long totalSizes = checkGpsDBService.getDao().queryBuilder().where().eq("rcmId", checkRoadMain.getRcmId()).countOf();
                        if (totalSizes > 180 * 200) {
                            if (taskDetailInfoView != null) {
                                // This code runs on an io thread, so the notice is built inside a
                                // post on a view, which runs it on the UI thread.
                                taskDetailInfoView.post(() -> {
                                    // Any earlier dialog still on screen is closed before the
                                    // notice replaces it.
                                    if (deleteDialog != null && deleteDialog.isShowing()) {
                                        deleteDialog.dismiss();
                                    }
                                    deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                            .setTitle("提示")
                                            .setCancelBtnGONE()
                                            .setTxtSure("知道了")
                                            .setContent("您采集的数据异常，记录经纬度的轨迹点数量过多(" + totalSizes + ")，请重新采集！")
                                            .setOnSureClickListener(v1 -> {
                                                // Closing the notice also closes the loading dialog,
                                                // because the early return below skips the
                                                // subscriber that would otherwise do it.
                                                deleteDialog.dismiss();
                                                if (tipDialog != null && tipDialog.isShowing()) {
                                                    tipDialog.dismiss();
                                                }
                                            });
                                    deleteDialog.show();
                                });
                            }

                            // Returns without onNext, so no table is touched and the page stays
                            // open.
                            return;
                        }

                        //1.更新checkRoadMain表，updateFlag为0
                        CheckRoadMain dbCheckRoadMain = checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
                        if (dbCheckRoadMain != null) {
                            dbCheckRoadMain.setUpdateFlag(0);
                            int checkRoadMainDaResult = checkRoadMainDBService.updateData(dbCheckRoadMain);
                            Log.e("tjl", "更新CheckRoadMain个数=" + checkRoadMainDaResult);
                        }
                        //2.更新CimsRoadCheck表，updateFlag为0
                        List<CimsRoadCheck> cimsRoadChecks = cimsRoadCheckDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                        Log.e("tjl", "查询出来CimsRoadCheck个数=" + cimsRoadChecks.size());
                        AtomicInteger cimsRoadCheckDaResult = new AtomicInteger();
                        // Each row is updated on its own: a failure on one row is printed and the
                        // loop goes on, and the counter sums the updateData results.
                        if (cimsRoadChecks != null && cimsRoadChecks.size() > 0) {
                            cimsRoadChecks.forEach(cimsRoadCheck -> {
                                try {
                                    cimsRoadCheck.setUpdateFlag(0);
                                    int resultInt = cimsRoadCheckDBService.updateData(cimsRoadCheck);
                                    cimsRoadCheckDaResult.addAndGet(resultInt);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                        Log.e("tjl", "更新CimsRoadCheck个数=" + cimsRoadCheckDaResult.get());
                        //3.更新CheckGps表，updateFlag为0
                        int checkGpsDaResult = checkGpsDBService.executeSql("update   check_gps set updateFlag = 0 where rcmId='" + checkRoadMain.getRcmId() + "'");
                        Log.e("tjl", "更新CheckGps个数=" + checkGpsDaResult);
                        //4.删除本地离线采集数据
                        DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class);
                        // Removes the offline task row whose ctId matches the current task.
                        int deleteResult = collectTaskInfoDBService.executeSql("delete from collect_task_info where ctId='" + collectTaskInfo.getCtId() + "'");
                        Log.d("tjl", "删除本地离线采集数量" + deleteResult);

                        // onNext is reached only after all four steps. An exception in any step
                        // shows a toast and closes the loading dialog, the subscriber is never
                        // reached, and the steps already done stay applied.
                        observer.onNext("更新成功");
                    } catch (Exception e) {
                        MyToastUtil.showShort(getContext(), "更新失败，请重试！错误信息：" + e.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (mTxtSb != null) {
                        // Waits 1000 ms before closing the loading dialog, posting the sync event
                        // and leaving the page.
                        mTxtSb.postDelayed(() -> {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            //通知数据同步
                            DataSyncEvent event = new DataSyncEvent();
                            // A DataSyncEvent with syncAction 1 is posted on the default EventBus.
                            event.setSyncAction(1);
                            EventBus.getDefault().post(event);

                            // The toast text depends on whether NetworkUtils reports an internet
                            // connection at this moment.
                            MyToastUtil.showShort(getContext(), NetworkUtils.isHaveInternet() ? "数据上传开始" : "数据已添加到本地缓存，待网络恢复后会自动上传");
                            // Calling the base onBackPressed skips this class's exit confirmation.
                            SafetyReviewCollect2024ResultFragment.super.onBackPressed();
                        }, 1000);
                    }
                });
    }

    /**
     * Both the title bar back button and the system back key land here. Only the "确认退出" button
     * leaves the page, through the base handler; cancel just closes the dialog.
     */
    @Override
    public void onBackPressed() {
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确认退出")
                .setContent("您已经采集数据，但数据还未上报，退出后数据将保存本地，请确认是否退出！")
                .setOnCancleClickListener(v -> deleteDialog.dismiss())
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (collectDataView != null) {
            collectDataView.onSaveInstanceState(outState);
        }
    }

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

    /**
     * Any non-null SafetyMarkClickEvent opens the full local detail page with the current task and
     * main record.
     */
    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event) {
        if (event != null) {
            SafetyReviewCollect2024FullDetailLocalFragment.showFullDetailFragment(this, null, collectTaskInfo, checkRoadMain);
        }
    }
}
