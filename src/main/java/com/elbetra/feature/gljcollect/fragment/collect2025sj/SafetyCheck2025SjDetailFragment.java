/*
 * Shows the details of one collection task. It reads a CollectTaskInfo from its arguments and
 * fills the title, distance and task-info views from it. It then posts the task's ctId to the
 * server and redraws the collect data and history views from the returned entity. A loading dialog
 * stays up during that request and is dismissed on both the success and error paths. The lifecycle
 * overrides forward resume, pause, save and destroy to the collect data view. A
 * SafetyMarkClickEvent opens SafetyCheck2025SjDetailFullMapFragment for the current task with
 * server data enabled.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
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
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView2022;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyCheck2025SjDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.check_again_detail_distance_view)
    ConstructDetailDistanceView distanceView;

    @BindView(R.id.check_again_detail_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;

    @BindView(R.id.check_again_detail_collect_data_view)
    SafetyTaskCollectInfoView2022 collectDataView;

    @BindView(R.id.check_again_detail_his_view)
    SafetyHistoryView historyView;

    @BindView(R.id.check_again_detail_title_bar)
    CommonTitleBarView mTitleBarView;

    /**
     * Starts as the task passed in the arguments and is replaced by the server's copy once
     * loadCollectInfo parses one, so a later map click passes the server version on.
     */
    private CollectTaskInfo collectTaskInfo;
    /**
     * Shared between loadCollectInfo and its callbacks, which each check isShowing before
     * dismissing it.
     */
    private QMUITipDialog tipDialog;
    private SureCancelDialog deleteDialog;

    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

    /**
     * Puts the task under the key "collectTaskInfo" in the given bundle, or in a new bundle when
     * data is null, so other extras from the caller travel with it. The new fragment is then
     * started from the calling fragment.
     */
    public static void showSafetyCheckAgainDetailFragment(BaseQMUIFragment fragment, Bundle data, CollectTaskInfo collectTaskInfo) {
        if (data == null) {
            data = new Bundle();
        }
        data.putSerializable("collectTaskInfo", collectTaskInfo);
        SafetyCheck2025SjDetailFragment safetyCheck2025SjDetailFragment = new SafetyCheck2025SjDetailFragment();
        safetyCheck2025SjDetailFragment.setArguments(data);
        fragment.startFragment(safetyCheck2025SjDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_check_2024zgfs_detail, null);
    }

    @Override
    protected void initContent() {
        // The collect data view receives onCreate with the saved state before it gets any data;
        // the lifecycle overrides below continue that forwarding.
        collectDataView.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
            // A null task stops setup here, so no back listener is set and no request is sent.
            if (collectTaskInfo == null) {
                return;
            }
            mTitleBarView.setTitle(collectTaskInfo.getrName());
            distanceView.setSafeDistance(collectTaskInfo);
        }
        // Reached both after a task was read and when the arguments lack the "collectTaskInfo"
        // key.
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, false);
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        loadCollectInfo();
    }

    private void loadCollectInfo() {
        // The loading tip stays up until the request reaches onSuccess or onError.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // The request body is a single-field object such as {"ctId": <the task's ctId>}. A
        // JSONException is only printed, and the request is still sent.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The response is read as a plain Object so that onSuccess can test its string form for
        // JSON before parsing it.
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object jsonResponseObject) {
                        // A response that is not JSON only closes the loading dialog.
                        if (!JSONUtil.isJson(jsonResponseObject.toString())) {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            return;
                        }
                        try {
                            JSONObject jsonObject = JsonUtil.toJSONObject(jsonResponseObject);
                            // Only the "entity" member is used. A JSON response without it changes
                            // no view, and the dialog is still closed through finally.
                            if (jsonObject.has("entity")) {
                                JSONObject jsonObject1 = jsonObject.getJSONObject("entity");
                                String infoStr = jsonObject1.toString();
                                CollectTaskInfo collectTaskInfoServer = new Gson().fromJson(infoStr, CollectTaskInfo.class);
                                // The field is replaced only when Gson yields an object, and the
                                // history view is updated only in that case.
                                if (collectTaskInfoServer != null) {
                                    collectTaskInfo = collectTaskInfoServer;
                                    if (historyView != null) {
                                        historyView.setDiseaseInfoData(collectTaskInfo);
                                    }
                                }
                                // loadCheckRoadMain receives the parsed object itself, while
                                // drawRoadAndCpllectLine receives the field; the two differ only
                                // when Gson yields null.
                                collectDataView.loadCheckRoadMain(collectTaskInfoServer);
                                collectDataView.drawRoadAndCpllectLine(collectTaskInfo);
                                Log.d("SafetyCheck2025Sj", "查询采集详情=" + collectTaskInfoServer);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("SafetyCheck2025Sj", "查询采集详情=" + e.getMessage());
                            MyToastUtil.showShort(SafetyCheck2025SjDetailFragment.this.getContext(), "加载详情失败，" + e.getMessage());
                        } finally {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base handler runs first, then a toast shows the exception's display
                        // message, and the dialog is closed last.
                        super.onError(e);
                        MyToastUtil.showShort(SafetyCheck2025SjDetailFragment.this.getContext(), "加载详情失败，" + e.getDisplayMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips forwarding if the bound view field has already been cleared when
        // this callback arrives.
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

    /***
     * 打开地图全屏，展示病害数据
     */
    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event) {
        // Opens the full map for the clicked record with the task's CheckRoadMain and isServerData
        // set to true, so the full map loads records from the server rather than from local
        // storage.
        CimsRoadCheck cimsRoadCheck = event.getCimsRoadCheck();
        SafetyCheck2025SjDetailFullMapFragment.showSafetyDetailFragment(SafetyCheck2025SjDetailFragment.this, null,
                collectTaskInfo, collectTaskInfo.getCheckRoadMain(), cimsRoadCheck, true);

    }
}
