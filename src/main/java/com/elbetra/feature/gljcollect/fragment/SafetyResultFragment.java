/*
 * Shows the result of one safety collection task and lets the user report it or collect it again.
 * The static launcher packs the task, an optional main check record and a server-data flag into
 * the arguments, and initContent reads them back to fill the views. In server mode the details are
 * fetched by ctId, and that response replaces the task and main record. In local mode the record
 * passed in is shown. Reporting marks the local main, check and GPS rows for upload, deletes the
 * offline task row, posts a sync event and closes the page. Collecting again deletes those rows
 * and opens the collection page.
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
import com.elbetra.feature.gljcollect.fragment.collect2024.SafetyCollect2024Fragment;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyResultFragment extends BaseQMUIFragment {

    /**
     * Bottom bar with the action buttons. In server mode it is visible only when the task is in
     * the un-passed status.
     */
    @BindView(R.id.safety_result_bottom_lin)
    LinearLayout mLinBottom;
    @BindView(R.id.safety_result_title_bar)
    CommonTitleBarView mTitleBarView;
    /**
     * Report button. It is hidden in server mode, so reporting happens only from local data.
     */
    @BindView(R.id.safety_result_sb_txt)
    TextView mTxtSb;
    /**
     * Re-collect button. In server mode it is shown only for un-passed tasks.
     */
    @BindView(R.id.safety_result_chongcai_txt)
    TextView mTxtChongcai;
    @BindView(R.id.safety_result_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;
    @BindView(R.id.safety_result_distance_view)
    ConstructDetailDistanceView distanceView;
    @BindView(R.id.safety_result_his_view)
    SafetyHistoryView historyView;
    @BindView(R.id.safety_result_collect_data_view)
    SafetyTaskCollectInfoView collectDataView;
    /**
     * One field is reused for every confirmation dialog. Each flow overwrites it, and the
     * listeners call dismiss on the field, so they always close the dialog created last.
     */
    private SureCancelDialog deleteDialog;

    /**
     * Loading dialog shared by the load, delete and submit flows. Each flow replaces it with a new
     * instance before showing it.
     */
    private QMUITipDialog tipDialog;
    private CollectTaskInfo collectTaskInfo;
    /**
     * True means the task already exists on the server. Its details are then loaded remotely, and
     * back closes the page without asking.
     */
    private boolean isServerData = false;//是否从服务器加载采集信息
    private boolean isCheckAgain = true;

    /**
     * Main check record whose rcmId keys the check and GPS rows. It comes from the arguments or
     * the server response. While it is null, reporting is refused.
     */
    private CheckRoadMain checkRoadMain;

    /**
     * 跳转到详情页
     *
     * @param mFragment
     * @param arguments
     */
    public static void showSafeTyCollectResultFragment(BaseQMUIFragment mFragment, Bundle arguments, CollectTaskInfo collectTaskInfo,
                                                       CheckRoadMain checkRoadMain, boolean isServerData, boolean isDestroy) {
        // A null bundle is replaced, so callers may pass null and still get the keys set.
        if (arguments == null) {
            arguments = new Bundle();
        }
        arguments.putSerializable("collectTaskInfo", collectTaskInfo);
        // The key is written only for a non-null record. initContent's containsKey check then
        // skips loading the collect view from the arguments.
        if (checkRoadMain != null) {
            arguments.putSerializable("checkRoadMain", checkRoadMain);
        }
        // Stored as a serializable Boolean. getBoolean in initContent reads it back because the
        // stored object is a Boolean.
        arguments.putSerializable("isServerData", isServerData);
        SafetyResultFragment mineSafetyTaskDetailFragment = new SafetyResultFragment();
        mineSafetyTaskDetailFragment.setArguments(arguments);
        // isDestroy decides whether the calling fragment stays on the back stack under the new
        // page.
        if (isDestroy) {
            mFragment.startFragmentAndDestroyCurrent(mineSafetyTaskDetailFragment);
        } else {
            mFragment.startFragment(mineSafetyTaskDetailFragment);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_task_detail, null);
    }

    @Override
    protected void initContent() {
        // The collect view gets the lifecycle forwarded by hand: onCreate here, then onResume,
        // onPause, onSaveInstanceState and onDestroy in the overrides below.
        collectDataView.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            // A missing task ends setup early. The title, the listeners and the back handler on
            // the title bar are then never set.
            if (collectTaskInfo == null) return;
            mTitleBarView.setTitle(collectTaskInfo.getrName());
            distanceView.setSafeDistance(collectTaskInfo);
            historyView.setDiseaseInfoData(collectTaskInfo);
        }
        if (getArguments() != null && getArguments().containsKey("isServerData")) {
            isServerData = getArguments().getBoolean("isServerData");
            // The server load is asynchronous. The lines below and the loadCollectTaskInfo call
            // still use the argument copy of the task until the response replaces it.
            if (isServerData) {
                loadCollectInfo();
                mTxtSb.setVisibility(View.GONE);
                mTxtChongcai.setVisibility(collectTaskInfo.isUnPassStatus() ? View.VISIBLE : View.GONE);
                mLinBottom.setVisibility(collectTaskInfo.isUnPassStatus() ? View.VISIBLE : View.GONE);
            }
        }
        // Runs in both modes with the task from the arguments.
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, false);

        // Local-mode source of the collected data: the passed record is attached to the task
        // before the collect view renders it.
        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            if (checkRoadMain != null) {
                collectTaskInfo.setCheckRoadMain(checkRoadMain);
                collectDataView.loadCheckRoadMain(collectTaskInfo, false);
            }
        }
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        // Reporting takes two steps. The null check comes first, then a confirmation dialog, and
        // only its sure button reaches commitCollect.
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
                    .setOnSureClickListener(view -> {
                        // Dismissing first lets the loading dialog of commitCollect appear on its
                        // own.
                        deleteDialog.dismiss();
                        // 更新状态
                        commitCollect();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            deleteDialog.show();
        });
        mTxtChongcai.setOnClickListener(v -> {
            reCollectNotice();
        });
    }

    /**
     * 加载采集信息
     */
    private void loadCollectInfo() {
        // Every success and error path below dismisses this dialog if it is still showing.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // Request body is {"ctId": <id>}. A JSONException from put is only printed, and the body
        // then stays "{}".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        String result = response.toString();
                        // Only a response whose text starts with "{" is parsed. Any other text only
                        // closes the loading dialog.
                        if (result.startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                // A response without an "entity" key leaves the shown data and the
                                // fields unchanged.
                                if (jsonObject.has("entity")) {
                                    String base = jsonObject.getJSONObject("entity").toString();
                                    // Gson maps the entity onto CollectTaskInfo. The result
                                    // replaces the field only when non-null. Its embedded main
                                    // record becomes the one used by report, re-collect and mark
                                    // clicks.
                                    CollectTaskInfo collectTaskInfoResult = new Gson().fromJson(base, CollectTaskInfo.class);
                                    if (collectTaskInfoResult != null) {
                                        collectTaskInfo = collectTaskInfoResult;
                                    }
                                    checkRoadMain = collectTaskInfoResult.getCheckRoadMain();
                                    collectDataView.loadCheckRoadMain(collectTaskInfoResult, true);
                                    Log.d("tjl", "查询采集详情=" + collectTaskInfoResult);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "查询采集详情=" + e.getMessage());
                            } finally {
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
                        // The base callback runs first, then a toast appends the error's display
                        // message.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }) {

                });
    }

    /**
     * 点击重采按钮的处理
     */
    private void reCollectNotice() {
        // An un-passed server task needs one confirmation and goes straight to reCollect. Any
        // other case asks twice, through reCollectNoticeAgain, before local records are deleted.
        if (isServerData && collectTaskInfo.isUnPassStatus()) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("重新采集")
                    .setTxtSure("重新采集")
                    .setTxtCancel("取消")
                    .setContent("上次采集未通过审核，将重新采集！")
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        reCollect();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            deleteDialog.show();
        } else {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("重新采集")
                    .setTxtSure("重新采集")
                    .setTxtCancel("取消")
                    .setContent("你将重新采集，之前记录将删除，请确认是否重新采集！")
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        reCollectNoticeAgain();
                    })
                    .setOnCancleClickListener(view -> {
                    });
        }
        deleteDialog.show();

    }

    /**
     * Second confirmation of the local re-collect path. Only its sure button reaches reCollect,
     * and cancel leaves everything as it was.
     */
    private void reCollectNoticeAgain() {
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("再次提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContent("再次提示,删除后将不能恢复,请确认是否重新采集！")
                .setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    // 重采
                    reCollect();
                })
                .setOnCancleClickListener(view -> {
                });
        deleteDialog.show();
    }

    private void reCollect() {
        // The loading dialog is created and shown on the main thread before the background delete
        // starts.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create();
        tipDialog.show();
        // Deletes the main row, its check rows and its GPS rows by the same rcmId. With no
        // checkRoadMain nothing is deleted, but success is still emitted and the collection page
        // opens. An exception emits nothing and closes the loading dialog, so the collection page
        // is not opened.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    try {
                        if (checkRoadMain != null) {
                            // The id is passed as a string bind argument to each of the three raw
                            // DELETE statements.
                            String rcmId = String.valueOf(checkRoadMain.getRcmId());
                            int rowCount2 = checkRoadMainDBService.getDao()
                                    .executeRaw("delete from cims_road_check_main where rcmId=?", rcmId);
                            Log.e("tjl", "删除CheckRoadMain个数=" + rowCount2);

                            rowCount2 = cimsRoadCheckDBService.getDao()
                                    .executeRaw("delete from cims_road_check where rcmId=?", rcmId);
                            Log.e("tjl", "删除CimsRoadCheck个数=" + rowCount2);

                            rowCount2 = checkGpsDBService.getDao()
                                    .executeRaw("delete from check_gps where rcmId=?", rcmId);
                            Log.e("tjl", "删除CheckGps个数=" + rowCount2);
                        }
                        emitter.onNext("删除成功");
                    } catch (Exception e) {
                        MyToastUtil.showShort(getContext(), "删除失败，请重试！");
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Reached only after a successful emit. It closes the loading dialog, then
                    // opens the 2024 collection page for the same task.
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // 重采在这里做处理
                    SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, collectTaskInfo, null, true);
                });
    }

    /**
     * 提交采集信息
     */
    private void commitCollect() {
        // Submits the local collection: it validates the GPS count, resets the upload flags,
        // deletes the offline task, then triggers a sync.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    try {
                        // Counts the GPS points stored for this rcmId. Above 36000 the method
                        // shows a notice and returns without emitting. The subscriber never runs,
                        // the page stays open, and the loading dialog closes only when the notice
                        // is acknowledged. For example, 36000 points pass and 36001 are rejected.
                        long gpsCount = checkGpsDBService.getDao()
                                .queryBuilder().where().eq("rcmId", checkRoadMain.getRcmId()).countOf();
                        if (gpsCount > 36000) {
                            if (taskDetailInfoView != null) {
                                // The emitter runs on an io thread, so the notice is posted to the
                                // UI thread through a view. Any confirmation dialog still open is
                                // closed first.
                                taskDetailInfoView.post(() -> {
                                    if (deleteDialog != null && deleteDialog.isShowing()) {
                                        deleteDialog.dismiss();
                                    }
                                    deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                            .setTitle("提示")
                                            .setCancelBtnGONE()
                                            .setTxtSure("知道了")
                                            .setContent("您采集的数据异常，记录经纬度的轨迹点数量过多(" + gpsCount + ")，请重新采集！")
                                            .setOnSureClickListener(view -> {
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
                        // 结束采集保存到本地，后续在同步
                        CheckRoadMain checkRoadMain1 = checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
                        if (checkRoadMain1 != null) {
                            checkRoadMain1.setUpdateFlag(0);
                            int rowCount2 = checkRoadMainDBService.updateData(checkRoadMain1);
                            Log.e("tjl", "更新CheckRoadMain个数=" + rowCount2);
                        }
                        List<CimsRoadCheck> cimsRoadCheckList = cimsRoadCheckDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                        Log.e("tjl", "查询出来CimsRoadCheck个数=" + cimsRoadCheckList.size());
                        // An AtomicInteger gives the lambda below a mutable counter. It is then
                        // reused to hold the GPS update count and the delete count.
                        AtomicInteger rowCount2 = new AtomicInteger();
                        if (cimsRoadCheckList != null && cimsRoadCheckList.size() > 0) {
                            // A failure on one row is printed and skipped, so the submit
                            // continues. The counter sums only successful updates. For example, 5
                            // rows with one throwing, each update returning 1, logs 4.
                            cimsRoadCheckList.forEach((Consumer<CimsRoadCheck>) cimsRoadCheck -> {
                                try {
                                    cimsRoadCheck.setUpdateFlag(0);
                                    int i = cimsRoadCheckDBService.updateData(cimsRoadCheck);
                                    rowCount2.addAndGet(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                        Log.e("tjl", "更新CimsRoadCheck个数=" + rowCount2.get());
                        // A single raw UPDATE resets updateFlag on every GPS row of this rcmId.
                        rowCount2.set(checkGpsDBService.getDao()
                                .executeRaw("update   check_gps set updateFlag = 0 where rcmId=?", String.valueOf(checkRoadMain.getRcmId())));
                        Log.e("tjl", "更新CheckGps个数=" + rowCount2);


                        // 删除本地离线采集数据
                        rowCount2.set(ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class).getDao()
                                .executeRaw("delete from collect_task_info where ctId=?", String.valueOf(collectTaskInfo.getCtId())));
                        Log.d("tjl", "删除本地离线采集数量" + rowCount2);
                        // Emitted only after every step above has completed. Any exception instead
                        // shows a toast, closes the loading dialog and leaves the page open.
                        emitter.onNext("更新成功");
                    } catch (Exception e) {
                        MyToastUtil.showShort(getContext(), "更新失败，请重试！错误信息：" + e.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // The view null check skips the exit if the view is gone. Otherwise, after a
                    // 1000 ms delay, it closes the loading dialog and posts a DataSyncEvent with
                    // action 1. The toast text depends on connectivity, and then the page closes.
                    if (mTxtSb != null) {
                        mTxtSb.postDelayed(() -> {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            DataSyncEvent mDataSyncEvent = new DataSyncEvent();
                            mDataSyncEvent.setSyncAction(1);
                            EventBus.getDefault().post(mDataSyncEvent);
                            MyToastUtil.showShort(getContext(), NetworkUtils.isHaveInternet() ? "数据上传开始" : "数据已添加到本地缓存，待网络恢复后会自动上传");
                            // The superclass back is called directly, so this class's unsaved-data
                            // confirmation is not shown after a successful submit.
                            super.onBackPressed();
                        }, 1000);
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // Server data has nothing local to lose, so the page closes at once. Local mode asks
        // first, because unreported data stays stored on the device.
        if (isServerData) {
            super.onBackPressed();
            return;
        }
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtCancel("取消")
                .setTxtSure("确认退出")
                .setContent("您已经采集数据，但数据还未上报，退出后数据将保存本地，请确认是否退出！")
                .setOnCancleClickListener(view -> {
                    deleteDialog.dismiss();
                })
                .setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    // Calls the superclass directly, since calling this override again would
                    // reopen the confirmation.
                    super.onBackPressed();
                });
        deleteDialog.show();
    }

    @Override
    public void onResume() {
        // Each lifecycle override calls super first, then forwards to the collect view if it is
        // bound.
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
     * 跳转到单条检查结果编辑页面
     */
    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event) {
        // Events without a check record are ignored. Otherwise the edit page opens with the
        // current task, the main record and the mode, so edits use the latest server or local
        // data. With no thread mode given, EventBus delivers on the posting thread.
        if (event != null && event.getCimsRoadCheck() != null) {
            CimsRoadCheck cimsRoadCheck = event.getCimsRoadCheck();
            SafetyDetailFragment.showSafetyDetailFragment(this, null, collectTaskInfo, checkRoadMain, cimsRoadCheck, isServerData);
        }
    }

    /**
     * The database services are built when the fragment instance is created, one per entity, from
     * the shared repository. reCollect and commitCollect use the check, main and GPS services on
     * io threads.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
}
