/*
 * Shows the detail of one 2024 safety-check collection task and lets the user start its collection
 * again. The task comes in as the serializable "collectTaskInfo" argument and fills the title,
 * distance and info views. Its ctId is then posted to the server, and the returned entity replaces
 * the task and drives the collected-data and history views. Re-collecting looks for an unfinished
 * local main record for that ctId, then resumes it, deletes it with its check and GPS rows on a
 * background thread, or starts fresh in SafetyCollect2024Fragment. The lifecycle callbacks are
 * passed on to collectDataView, which gets onCreate before any data is loaded.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.FileUploadTable;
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
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

// 安全检查2024 采集详情页
public class SafetyCheck2024DetailFragment extends BaseQMUIFragment {
    @BindView(R.id.check_2024_detail_distance_view)
    ConstructDetailDistanceView distanceView;
    @BindView(R.id.check_2024_detail_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;
    @BindView(R.id.check_2024_detail_collect_data_view)
    SafetyTaskCollectInfoView collectDataView;
    @BindView(R.id.check_2024_detail_his_view)
    SafetyHistoryView historyView;
    @BindView(R.id.check_2024_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.check_2024_detail_bottom_lin)
    LinearLayout mLinBottom;
    @BindView(R.id.check_2024_detail_chongcai_txt)
    TextView mTxtChongcai;

    /**
     * The task shown by this page. It is set from the arguments in initContent and replaced by
     * each parsed server entity, so later actions use the latest copy.
     */
    private CollectTaskInfo collectTaskInfo;
    /**
     * One loading dialog shared by the detail, last-data and re-collect requests. Each request
     * overwrites the field, so callbacks dismiss whichever dialog the field holds when they run.
     */
    private QMUITipDialog tipDialog;
    /**
     * Kept in a field so that the dialog's own click listeners can dismiss it.
     */
    private SureCancelDialog deleteDialog;

    /**
     * Table services taken from the repository singleton when the fragment is constructed. The
     * CimsRoadCheck, CheckRoadMain and CheckGps services are used when a local unfinished
     * collection is deleted.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

    /**
     * Puts the task into the given bundle, or into a new one when it is null, under the key that
     * initContent reads. It then pushes the page onto the parent's stack. Other keys already in a
     * passed bundle are kept.
     */
    public static void showSafetyCheck2024DetailFragment(BaseQMUIFragment parent, Bundle bundle, CollectTaskInfo collectTaskInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        SafetyCheck2024DetailFragment fragment = new SafetyCheck2024DetailFragment();
        fragment.setArguments(bundle);
        parent.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_check_2024_result, null);
    }

    @Override
    protected void initContent() {
        // 采集情况获取信息
        collectDataView.onCreate(savedInstanceState);

        // Title and distance are set only when the argument is present. A null task returns before
        // any listener or request is set up.
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            if (collectTaskInfo == null){
                return;
            }

            mTitleBarView.setTitle(collectTaskInfo.getrName());
            distanceView.setSafeDistance(collectTaskInfo);
        }

        // The detail view is first filled from the argument copy, before the server detail
        // arrives.
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, false);
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });

        mTxtChongcai.setOnClickListener(view -> reCollect());

        // isCheckAgainStatus = 1 时隐藏重新采集按钮
        Integer isCheckAgainStatus = collectTaskInfo.getIsCheckAgainStatus();
        // Status 1 hides the button and any other value shows it. The same rule is applied again
        // after the server entity is parsed.
        mTxtChongcai.setVisibility(isCheckAgainStatus == 1 ? View.GONE : View.VISIBLE);

        loadCollectInfo();
    }

    /**
     * Reads the cached auth setting, which defaults to 0. When it is 1, the whole bottom bar,
     * re-collect button included, is hidden and the user is told collecting is off. It runs after
     * each successful detail parse, so the bar follows the setting at that moment.
     */
    private void loadCloseConfig() {
        // is_close_aqyhpc：0 启用   1 禁用（关闭采集功能）
        int is_close_aqyhpc = (Integer) KPreferencesUtils.get(getContext(), "auth_config_file", "is_close_aqyhpc", 0);
        mLinBottom.setVisibility(is_close_aqyhpc == 1 ? View.GONE : View.VISIBLE);
        if (is_close_aqyhpc == 1) {
            MyToastUtil.showShort(getContext(), "采集功能已关闭");
        }
    }

    /**
     * 使用上次采集信息
     */
    private void useLastData() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts only the ctId to the check-again-use-last-data endpoint. The response body is
        // ignored, and success triggers a fresh detail load.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_checkAgainUseLastData).upJson(object.toString());
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object resp) {
                MyToastUtil.showShort(getContext(), "提交成功");
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                // The dialog is dismissed before the reload because loadCollectInfo puts a new
                // dialog into tipDialog. In the reverse order this one would stay on screen and
                // the new one would close at once.
                loadCollectInfo();
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(), "提交失败，" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    /**
     * 加载采集详情信息
     */
    private void loadCollectInfo() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts {"ctId": ...} to the collect-info endpoint. The response is read as a JSON object,
        // and its "entity" member is mapped onto CollectTaskInfo with Gson.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo).upJson(object.toString());
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object resp) {
                // Only a JSON response is parsed. The loading dialog is dismissed in the finally
                // below, or in the else branch for any other response.
                if (JSONUtil.isJson(resp.toString())) {
                    try {
                        // If the response has no "entity" key, the page is left unchanged apart
                        // from the dialog being closed.
                        JSONObject jsonObject = JsonUtil.toJSONObject(resp);
                        if (jsonObject.has("entity")) {
                            String entity = jsonObject.getJSONObject("entity").toString();
                            Gson gson = new Gson();
                            CollectTaskInfo info = gson.fromJson(entity, CollectTaskInfo.class);
                            if (info != null) {
                                // The server copy replaces the argument copy, so re-collect and
                                // the full-detail event use its ctId and status.
                                collectTaskInfo = info;
                                Integer isCheckAgainStatus = collectTaskInfo.getIsCheckAgainStatus();
                                mTxtChongcai.setVisibility(isCheckAgainStatus == 1 ? View.GONE : View.VISIBLE);
                                if (historyView != null) {
                                    historyView.setDiseaseInfoData(collectTaskInfo);
                                }
                            }

                            // A task with no againCheckRoadMain is shown as a first collection,
                            // passing true. Otherwise the re-check view of the data is used.
                            if (info.getAgainCheckRoadMain() == null) {
                                collectDataView.loadCheckRoadMain(info, true);
                            } else {
                                collectDataView.loadCheckRoadMainForAgain(info);
                            }
                            // Runs after the data views are filled, so the stored setting can
                            // still hide the bottom bar even when the server status would show the
                            // button.
                            loadCloseConfig();
                            Log.d("tjl", "查询采集详情=" + info);
                        }
                    } catch (Exception e) {
                        // Any parsing or view error ends in a toast with the exception message,
                        // and the finally block still closes the dialog.
                        e.printStackTrace();
                        Log.e("tjl", "查询采集详情=" + e.getMessage());
                        MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getMessage());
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
                super.onError(e);
                MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }


    /**
     * 重新采集
     */
    private void reCollect() {
        // The local lookup runs synchronously on the calling thread. The dialog is closed in
        // finally, whether a prompt, a new page or an error toast follows.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("处理中...")
                .create();
        tipDialog.show();
        try {
            DBService<CheckRoadMain> db = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            // Picks at most one row: the newest by rcmStartTime among this task's records with
            // rcmType 13 and updateFlag other than 9. The ctId goes through escapeSql because it
            // is spliced into a quoted literal.
            String sql = "select * from cims_road_check_main where mId = '" + escapeSql(collectTaskInfo.getCtId()) + "' and  rcmType = 13 and updateFlag != 9 order by rcmStartTime desc limit 1";
            List<CheckRoadMain> rcmS = db.queryDataBySql(sql, db.getDao().getRawRowMapper());
            // A row here means an unfinished local collection exists, so the user chooses what to
            // do. With no row, the collect page opens with a null record.
            if (rcmS != null && rcmS.size() > 0) {
                //有未完成的采集数据
                //进入页面，提示用户是继续采集还是重新采集？
                continueCheck(collectTaskInfo, rcmS.get(0));
            } else {
                SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, collectTaskInfo, null, true);
            }
        } catch (Exception e) {
            MyToastUtil.showShort(getContext(), "数据出错");
        } finally {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    /**
     * 提示用户继续采集或重新采集
     */
    private void continueCheck(CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain) {
        // Sure keeps the local record and hands it to the collect page. Cancel deletes it and its
        // child rows, then opens the collect page with no record.
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有历史采集信息,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, collectTaskInfo, checkRoadMain, true);
                })
                .setOnCancleClickListener(view -> {
                    //取消 则是重新采集 需删除旧数据
                    Observable.create(emitter -> {
                                // This block runs on an io thread. Its result is observed on the
                                // main thread, where the dialog is closed and the new page is
                                // opened.
                                try {
                                    // 删除路线存在数据
                                    String sql = "select * from cims_road_check_main where mId = '" + escapeSql(collectTaskInfo.getCtId()) + "' and  rcmType = 13 and updateFlag != 9 order by rcmStartTime desc limit 1";
                                    // Repeats the query from reCollect instead of reusing the
                                    // passed record, so it deletes whichever row is newest at this
                                    // moment.
                                    List<CheckRoadMain> rcmS = checkRoadMainDBService.queryDataBySql(sql, checkRoadMainDBService.getDao().getRawRowMapper());
                                    if (rcmS != null && rcmS.size() > 0) {
                                        rcmS.forEach(checkMain -> {
                                            // Rows are removed by rcmId: the main record first,
                                            // then its road checks, then its GPS points. A failure
                                            // here is swallowed, which skips the remaining deletes
                                            // for that row, and the loop goes on.
                                            try {
                                                // 删除 CheckRoadMain
                                                int num_cimsRoadCheckMain = checkRoadMainDBService.executeSql("delete from cims_road_check_main where rcmId='" + escapeSql(checkMain.getRcmId()) + "'");
                                                Log.e("tjl", "删除CheckRoadMain个数=" + num_cimsRoadCheckMain);
                                                // 删除 CimsRoadCheck
                                                int num_cimsRoadCheck = cimsRoadCheckDBService.executeSql("delete from cims_road_check where rcmId='" + escapeSql(checkMain.getRcmId()) + "'");
                                                Log.e("tjl", "删除CimsRoadCheck个数=" + num_cimsRoadCheck);
                                                // 删除 CheckGps
                                                int num_CheckGps = checkGpsDBService.executeSql("delete from check_gps where rcmId='" + escapeSql(checkMain.getRcmId()) + "'");
                                                Log.e("tjl", "删除CheckGps个数=" + num_CheckGps);
                                            } catch (Exception e) {
                                                //删除失败
                                            }
                                        });
                                    }
                                    // Emitted even when no row matched or a delete inside the loop
                                    // failed. Only an exception from the query itself skips it,
                                    // and then the subscriber never runs.
                                    emitter.onNext("删除成功");
                                } catch (Exception e) {
                                    MyToastUtil.showShort(getContext(), "处理失败，请重试！");
                                }
                            }
                    ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(value -> {
                                // Runs on the main thread once the deletes finish. Until then the
                                // prompt stays open.
                                deleteDialog.dismiss();
                                SafetyCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, collectTaskInfo, null, true);
                            });
                });
        deleteDialog.show();
    }

    // 转义 SQL 字符串字面量中的单引号
    private static String escapeSql(Object value) {
        // String.valueOf turns null into "null" before quotes are doubled. For example, ab'c
        // becomes ab''c, which stays inside the surrounding single-quoted literal.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Each lifecycle callback below calls the superclass first and then forwards to
     * collectDataView. The null check covers the field having been cleared by unbind.
     */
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
     * When a SafetyMarkClickEvent is delivered, opens the full-detail page for the current task.
     * After a successful load, that task is the server copy.
     */
    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event) {
        SafetyCheck2024FullDetailFragment.showFullDetailFragment(this, null, collectTaskInfo);
    }

}
