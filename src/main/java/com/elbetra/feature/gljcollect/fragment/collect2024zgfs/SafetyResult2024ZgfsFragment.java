/*
 * Shows the outcome of one road safety collection task, either a record collected on the device
 * or, when the "isServerData" argument is true, a record fetched from the server by its ctId. In
 * local mode the user can report the record: an IO-thread job checks the GPS point count, sets
 * updateFlag to 0 on the main record, its check rows and its GPS rows, and deletes the local task
 * entry. It then posts a DataSyncEvent and closes the screen. Re-collecting deletes the local rows
 * for the record's rcmId and opens the collection screen again. The collectTaskInfo, checkRoadMain
 * and isServerData fields link these paths, and one deleteDialog field holds whichever dialog is
 * current.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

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
import com.elbetra.feature.gljcollect.fragment.SafetyDetailFragment;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen fragment whose bound views are filled from its arguments in initContent. Its lifecycle
 * overrides forward to the embedded collect data view.
 */
public class SafetyResult2024ZgfsFragment extends BaseQMUIFragment {
    @BindView(R.id.safety_result_collect_data_view)
    SafetyTaskCollectInfoView collectDataView;

    @BindView(R.id.safety_result_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_result_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;
    @BindView(R.id.safety_result_his_view)
    SafetyHistoryView historyView;
    @BindView(R.id.safety_result_distance_view)
    ConstructDetailDistanceView distanceView;
    @BindView(R.id.safety_result_bottom_lin)
    LinearLayout mLinBottom;
    @BindView(R.id.safety_result_sb_txt)
    TextView mTxtSb;
    @BindView(R.id.safety_result_chongcai_txt)
    TextView mTxtChongcai;


    /**
     * Task being shown. It comes from the arguments and, in server mode, is replaced by the
     * fetched entity.
     */
    private CollectTaskInfo collectTaskInfo;
    /**
     * Holds the most recent confirmation or warning dialog. Each new dialog overwrites it, so the
     * click lambdas dismiss whatever dialog is current at click time.
     */
    private SureCancelDialog deleteDialog;
    private QMUITipDialog tipDialog;
    /**
     * Main check record. Its rcmId keys every delete, update and count in reCollect and
     * commitCollect.
     */
    private CheckRoadMain checkRoadMain;

    /**
     * True means the record came from the server. It decides whether back asks for confirmation
     * and which buttons are shown.
     */
    private boolean isServerData = false;

    private boolean isCheckAgain = true;

    /* 表的操作类 */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    /**
     * Each DAO wrapper is fetched once per fragment instance from the repository singleton, keyed
     * by entity class.
     */
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);


    /**
     * Packs the task, the optional main record and the mode flag into the bundle, creating one if
     * none is given. A null checkRoadMain leaves its key out, so initContent skips attaching it.
     * The flag is stored through putSerializable as a boxed Boolean and read back with getBoolean.
     * When isClearLast is true, the calling fragment is destroyed as the new one starts.
     */
    public static void showSafeTyCollectResultFragment(BaseQMUIFragment fragment, Bundle bundle, CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain, boolean isLoadData, boolean isClearLast) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        if (checkRoadMain != null) {
            bundle.putSerializable("checkRoadMain", checkRoadMain);
        }
        bundle.putSerializable("isServerData", isLoadData);
        SafetyResult2024ZgfsFragment safetyResultFragment = new SafetyResult2024ZgfsFragment();
        safetyResultFragment.setArguments(bundle);
        if (isClearLast) {
            fragment.startFragmentAndDestroyCurrent(safetyResultFragment);
        } else {
            fragment.startFragment(safetyResultFragment);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_task_detail_2024zgfs, null);
        return rootView;
    }

    @Override
    protected void initContent() {
        // The collect data view is given the saved state before any data is loaded into it. The
        // lifecycle overrides at the end of the class keep it in step afterwards.
        collectDataView.onCreate(savedInstanceState);

        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            // A missing task ends setup early, leaving the title, the buttons and all click
            // listeners unset.
            if (collectTaskInfo == null) {
                return;
            }

            mTitleBarView.setTitle(collectTaskInfo.getrName());
            distanceView.setSafeDistance(collectTaskInfo);
            historyView.setDiseaseInfoData(collectTaskInfo);
        }
        if (getArguments() != null && getArguments().containsKey("isServerData")) {
            isServerData = getArguments().getBoolean("isServerData");
            // Server mode starts the fetch and hides the report button. The re-collect button and
            // the bottom bar appear only when the task is in un-passed status, and the fetched
            // record is loaded once the request returns.
            if (isServerData) {
                loadCollectInfo();
                mTxtSb.setVisibility(View.GONE);
                mTxtChongcai.setVisibility(collectTaskInfo.isUnPassStatus() ? View.VISIBLE : View.GONE);
                mLinBottom.setVisibility(collectTaskInfo.isUnPassStatus() ? View.VISIBLE : View.GONE);
            }
        }
        // The header is filled from the argument task right away, without waiting for the server
        // fetch.
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, false);
        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            if (checkRoadMain != null) {
                // A local record is attached to the task before loading so the view reads it
                // through collectTaskInfo. The server path instead passes the fetched entity, with
                // true as the flag.
                collectTaskInfo.setCheckRoadMain(checkRoadMain);
                collectDataView.loadCheckRoadMain(collectTaskInfo, false);
            }
        }
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        mTxtSb.setOnClickListener(view -> {
            // Reporting needs checkRoadMain because commitCollect counts and updates rows by its
            // rcmId.
            if (checkRoadMain == null) {
                MyToastUtil.showShort(getContext(), "数据错误，请重新打开此页面");
                return;
            }
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("上报提示").setTxtSure("上报").setTxtCancel("取消")
                    .setContent("上报提示,请确认是否采集完整,上报后无法补充！").setOnSureClickListener(view1 -> {
                        deleteDialog.dismiss();
                        commitCollect();
                    }).setOnCancleClickListener(view12 -> {
                    });
            deleteDialog.show();

        });
        mTxtChongcai.setOnClickListener(view -> {
            reCollectNotice();
        });
    }

    /**
     * Shows a loading dialog and posts {"ctId": <task id>} as JSON. Every branch below dismisses
     * the dialog, whether it succeeds, fails or returns data that is not an object.
     */
    private void loadCollectInfo() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only data whose text starts with "{" is parsed. For example, a response
                        // whose data is {"entity":{...}} is turned into a CollectTaskInfo by Gson,
                        // while any other data just closes the loading dialog.
                        if (data.toString().startsWith("{")) {
                            try {
                                JSONObject json = JsonUtil.toJSONObject(data);
                                // Without an "entity" key the current task and main record stay as
                                // they are; the finally block still closes the dialog.
                                if (json.has("entity")) {
                                    JSONObject jsonObject = json.getJSONObject("entity");
                                    String mJson = jsonObject.toString();
                                    CollectTaskInfo info = new Gson().fromJson(mJson, CollectTaskInfo.class);
                                    if (info != null) {
                                        collectTaskInfo = info;
                                    }
                                    // The main record is taken from the fetched task, so later
                                    // reporting, re-collecting and detail views use the server
                                    // copy.
                                    checkRoadMain = info.getCheckRoadMain();
                                    collectDataView.loadCheckRoadMain(info, true);
                                    Log.d("tjl", "查询采集详情=" + info);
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
                        // Base handling runs first, then a toast appends the exception's display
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
     * A server record in un-passed status needs one confirmation before deletion. Any other
     * record, such as a local one, goes through a second warning in reCollectNoticeAgain, so the
     * user confirms twice.
     */
    private void reCollectNotice() {
        if (isServerData && collectTaskInfo.isUnPassStatus()) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("重新采集").setTxtSure("重新采集").setTxtCancel("取消")
                    .setContent("上次采集未通过审核，将重新采集！").setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        reCollect();
                    }).setOnCancleClickListener(view12 -> {
                    });
            deleteDialog.show();
        } else {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("重新采集").setTxtSure("重新采集").setTxtCancel("取消")
                    .setContent("你将重新采集，之前记录将删除，请确认是否重新采集！").setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        reCollectNoticeAgain();
                    }).setOnCancleClickListener(view12 -> {
                    });
            deleteDialog.show();
        }
    }

    /**
     * Second-stage confirmation that the deletion cannot be undone. Only its confirm button
     * reaches reCollect.
     */
    private void reCollectNoticeAgain() {
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("再次提示").setTxtSure("确认").setTxtCancel("取消")
                .setContent("再次提示,删除后将不能恢复,请确认是否重新采集！").setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    reCollect();
                }).setOnCancleClickListener(view12 -> {
                });
        deleteDialog.show();
    }

    /**
     * Deletes, on the IO scheduler, the main record, its check rows and its GPS rows for one
     * rcmId, then opens the collection screen on the main thread. When checkRoadMain is null
     * nothing is deleted, but success is still emitted and the collection screen still opens.
     */
    private void reCollect() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("删除中...")
                .create();
        tipDialog.show();
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            try {
                if (checkRoadMain != null) {
                    // The id is passed as a string because executeRaw takes its SQL arguments as
                    // strings. Each call returns the number of rows it removed, which is logged.
                    String rcmId = String.valueOf(checkRoadMain.getRcmId());
                    int CheckRoadMain = checkRoadMainDBService.getDao().executeRaw("delete from cims_road_check_main where rcmId=?", rcmId);
                    Log.e("tjl", "删除CheckRoadMain个数=" + CheckRoadMain);
                    int CimsRoadCheck = cimsRoadCheckDBService.getDao().executeRaw("delete from cims_road_check where rcmId=?", rcmId);
                    Log.e("tjl", "删除CimsRoadCheck个数=" + CimsRoadCheck);
                    int CheckGps = checkGpsDBService.getDao().executeRaw("delete from check_gps where rcmId=?", rcmId);
                    Log.e("tjl", "删除CheckGps个数=" + CheckGps);
                }
                emitter.onNext("删除成功");
            } catch (Exception e) {
                emitter.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // The collection screen gets the current task and no main record.
            SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, collectTaskInfo, null, true);
        }, throwable -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Any exception thrown by a delete arrives here. The loading dialog closes and the
            // user stays on this screen.
            MyToastUtil.showShort(getContext(), "删除失败，请重试！");
        });


    }

    /**
     * Runs the report on the IO scheduler and, only when it emits, closes the screen on the main
     * thread. Rows are updated only when the GPS point count passes the limit check.
     */
    private void commitCollect() {
        //异步判断数据是否存储完毕，存储完毕后提示存储成功。
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        Observable.create((ObservableOnSubscribe<Object>) emitter -> {
            try {
                // Counts the GPS rows stored for this record's rcmId.
                long count = checkGpsDBService.getDao().queryBuilder().where().eq("rcmId", checkRoadMain.getRcmId()).countOf();
                // With more than 36000 points, for example 36001, nothing is updated or deleted.
                // The warning is posted to the UI thread through a bound view, and the early
                // return emits nothing, so the loading dialog stays until the user taps the
                // dialog's only button.
                if (count > 36000) {
                if(taskDetailInfoView != null){
                    taskDetailInfoView.post(() -> {
                        // Any dialog still showing is closed before the warning replaces it in the
                        // shared field.
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                                .setCancelBtnGONE().setTxtSure("知道了")
                                .setContent("您采集的数据异常，记录经纬度的轨迹点数量过多("+count+")，请重新采集！")
                                .setOnSureClickListener(view1 -> {
                                    deleteDialog.dismiss();
                                    if (tipDialog != null && tipDialog.isShowing()) {
                                        tipDialog.dismiss();
                                    }
                                });
                        deleteDialog.show();
                    });

                    }
                    return;
                } else {
                    // Zero is written to the main record, to each of its check rows and, by the
                    // raw SQL below, to its GPS rows.
                    int updateFlag = 0;
                    // Only the first main record with this rcmId is updated. A missing record is
                    // skipped without failing the report.
                    CheckRoadMain checkRoadMain1 = checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
                    if (checkRoadMain1 != null) {
                        checkRoadMain1.setUpdateFlag(updateFlag);
                        int CheckRoadMain = checkRoadMainDBService.updateData(checkRoadMain1);
                        Log.e("tjl", "更新CheckRoadMain个数=" + CheckRoadMain);
                    }

                    List<CimsRoadCheck> cimsRoadChecks = cimsRoadCheckDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                    Log.e("tjl", "查询出来CimsRoadCheck个数=" + cimsRoadChecks.size());
                    // The counter is an AtomicInteger because the forEach lambda needs an
                    // effectively final holder. A failed row update is logged and stops the
                    // report, so the task entry is kept.
                    AtomicInteger i = new AtomicInteger();
                    if (cimsRoadChecks != null && cimsRoadChecks.size() > 0) {
                        cimsRoadChecks.forEach(cimsRoadCheck1 -> {
                            try {
                                cimsRoadCheck1.setUpdateFlag(updateFlag);
                                int CimsRoadCheck = cimsRoadCheckDBService.updateData(cimsRoadCheck1);
                                i.addAndGet(CimsRoadCheck);
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw new RuntimeException(e);
                            }

                        });
                    }
                    Log.e("tjl", "更新CimsRoadCheck个数=" + i.get());

                }

                // One raw UPDATE covers all GPS rows of the record instead of loading each one,
                // which matters when there are tens of thousands of points.
                int CheckGps = checkGpsDBService.getDao().executeRaw("update   check_gps set updateFlag = 0 where rcmId=?", String.valueOf(checkRoadMain.getRcmId()));
                Log.e("tjl", "更新CheckGps个数=" + CheckGps);
                // Removes the local task entry for this ctId. It runs only after every update
                // above has succeeded.
                int delete = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class).getDao().executeRaw("delete from collect_task_info where ctId=?", String.valueOf(collectTaskInfo.getCtId()));
                Log.d("tjl", "删除本地离线采集数量" + delete);

                emitter.onNext("更新成功");
            } catch (Exception e) {
                // Any exception ends the job without emitting, so the screen stays open with an
                // error toast and the loading dialog closed.
                MyToastUtil.showShort(getContext(), "更新失败，请重试！" + "错误信息：" + e.getMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (mTxtSb != null) {
                // The close is delayed by 1000 ms. It then posts a DataSyncEvent with action 1 and
                // shows a toast that depends on whether the network is reachable.
                mTxtSb.postDelayed(() -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    DataSyncEvent dataSyncEvent = new DataSyncEvent();
                    dataSyncEvent.setSyncAction(1);
                    EventBus.getDefault().post(dataSyncEvent);
                    MyToastUtil.showShort(getContext(), NetworkUtils.isHaveInternet() ? "数据上传开始" : "数据已添加到本地缓存，待网络恢复后会自动上传");
                    // Calls the superclass directly, which skips this class's unreported-data
                    // confirmation.
                    super.onBackPressed();
                }, 1000);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Server records leave at once. Local records first show a dialog saying that unreported
        // data will stay on the device. The title bar's back button also comes here.
        if (isServerData) {
            super.onBackPressed();
        } else {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                    .setTxtCancel("取消").setTxtSure("确认退出").setContent("您已经采集数据，但数据还未上报，退出后数据将保存本地，请确认是否退出！")
                    .setOnCancleClickListener(view -> {
                        deleteDialog.dismiss();
                    }).setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        super.onBackPressed();
                    });
            deleteDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bound views can be null outside the view's lifetime, so each forwarding call checks
        // first.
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

    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent safetyMarkClickEvent) {

        // Events that carry no check row are ignored.
        if (safetyMarkClickEvent == null || safetyMarkClickEvent.getCimsRoadCheck() == null) {
            return;
        }
        CimsRoadCheck cimsRoadCheck = safetyMarkClickEvent.getCimsRoadCheck();
        // Opens the detail screen for the clicked check row, passing along the current task, main
        // record and mode flag so the detail screen matches this one.
        SafetyDetailFragment.showSafetyDetailFragment(this, null, collectTaskInfo, checkRoadMain, cimsRoadCheck, isServerData);
    }
}
