/*
 * Shows the re-check detail for one collect task. A static helper starts the fragment with the
 * task in its arguments, and initContent fills the title, distance and info views from that task,
 * then calls loadCollectInfo. loadCollectInfo posts the task's ctId to the server, parses the
 * returned entity into a new CollectTaskInfo that replaces the field, and reloads the history and
 * collect-data views from it. The collectTaskInfo and tipDialog fields are shared by both request
 * methods, and the collect-data view gets the fragment's lifecycle calls forwarded to it.
 */
package com.elbetra.feature.gljcollect.fragment;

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
import com.elbetra.feature.gljcollect.fragment.collect2024.SafetyCollectDetail2022FullFragment;
import com.elbetra.feature.gljcollect.view.SafetyHistoryView;
import com.elbetra.feature.gljcollect.view.SafetyTaskCollectInfoView2022;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.feature.gljproject.entity.SafetyMarkClickEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyCheckAgainDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.check_again_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.check_again_detail_distance_view)
    ConstructDetailDistanceView distanceView;
    @BindView(R.id.check_again_detail_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;

    @BindView(R.id.check_again_detail_collect_data_view)
    SafetyTaskCollectInfoView2022 collectDataView;

    // 历史
    @BindView(R.id.check_again_detail_his_view)
    SafetyHistoryView historyView;

    /**
     * Set first from the arguments, then replaced by each successful loadCollectInfo parse; later
     * requests and the mark-click handler use whichever value is current.
     */
    private CollectTaskInfo collectTaskInfo;

    /**
     * Shared by useLastData and loadCollectInfo. Each method builds a new dialog and overwrites
     * this reference, so only the latest dialog can be dismissed through it.
     */
    private QMUITipDialog tipDialog;
    private SureCancelDialog deleteDialog;

    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);

    /**
     * Creates a bundle when none is passed. Otherwise the caller's bundle is changed in place by
     * adding the task under "collectTaskInfo", the key initContent reads back.
     */
    public static void showSafetyCheckAgainDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, CollectTaskInfo collectTaskInfo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        SafetyCheckAgainDetailFragment fragment = new SafetyCheckAgainDetailFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_check_again_result, null);
    }

    @Override
    protected void initContent() {
        // Passes the saved state to the collect-data view before any data is loaded into it,
        // matching the lifecycle calls forwarded further below.
        collectDataView.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("collectTaskInfo")) {
                collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
                // Returns early only when the key exists but holds null. The info view, back
                // listener and first load below are then skipped.
                if (collectTaskInfo == null) {
                    return;
                }
                mTitleBarView.setTitle(collectTaskInfo.getrName());

                    distanceView.setSafeDistance(collectTaskInfo);


            }

        }

        // Runs after the argument block, so it sees the task read from the arguments; the fresh
        // server copy arrives later through loadCollectInfo.
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, false);

        mTitleBarView.setBackClickListener(view -> onBackPressed());

        // Started last, after the views are filled from the arguments, so the server response
        // overwrites that first display when it arrives.
        loadCollectInfo();
    }


    /**
     * Posts only the ctId to the use-last-data endpoint. On success it reloads the detail; on
     * error it only shows the message and closes the dialog.
     */
    private void useLastData() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the stack trace is printed and the request still goes out with an
            // empty JSON object.
            jsonObject.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_checkAgainUseLastData).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                MyToastUtil.showShort(getContext(), "提交成功");

                if (tipDialog != null && tipDialog.isShowing()) {
                    // Dismissed before loadCollectInfo runs: that call replaces tipDialog, so
                    // dismissing afterwards would close the new dialog and leave this one showing.
                    tipDialog.dismiss();
                }
                // 刷新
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
     * 加载采集任务的采集信息，用于刷新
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
        // The response is taken as a plain Object and parsed by hand in onSuccess rather than
        // mapped by XHttp.
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object result) {
                // When the result's string form is not JSON, only the dialog is dismissed and no
                // view is refreshed.
                if (JSONUtil.isJson(result.toString())) {
                    try {
                        JSONObject object1 = JsonUtil.toJSONObject(result);
                        // A response without an "entity" key changes nothing, and the finally
                        // block still closes the dialog.
                        if (object1.has("entity")) {
                            JSONObject taskObject = object1.getJSONObject("entity");
                            String json = taskObject.toString();
                            // Gson builds a new object, so the field is replaced as a whole rather
                            // than merged with the argument copy.
                            CollectTaskInfo taskInfo = new Gson().fromJson(json, CollectTaskInfo.class);

                            if (taskInfo != null) {
                                collectTaskInfo = taskInfo;
                                collectTaskInfo.getIsCheckAgainStatus();

                                // Null-checked because ButterKnife clears bound views in unbind,
                                // and the response can arrive after that.
                                if (historyView != null) {
                                    historyView.setDiseaseInfoData(collectTaskInfo);
                                }
                            }

                            // 有复查数据时加载复查数据，否则加载采集数据
                            if (taskInfo.getAgainCheckRoadMain() == null) {
                                collectDataView.loadCheckRoadMain(taskInfo);
                            } else {
                                collectDataView.loadCheckRoadMainForAgain(taskInfo);
                            }

                            // Uses the field, which holds the parsed taskInfo when parsing
                            // produced one.
                            collectDataView.drawRoadAndCpllectLine(collectTaskInfo);

                            Log.d("tjl", "查询采集详情=" + taskInfo);
                        }
                    } catch (Exception e) {
                        // Any exception in parsing or view loading lands here and is logged under
                        // the tag "tjl", and the finally block still closes the dialog.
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
                super.onError(e);
                // super.onError runs first, then a toast adds the display message; no retry is
                // made.
                MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());

                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each forwarded lifecycle call checks for null because the bound view is set to null on
        // unbind.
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
     * Handles every SafetyMarkClickEvent without reading its contents, opening the full detail
     * fragment for the current collectTaskInfo.
     */
    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event) {
        // 标点 点击事件
        SafetyCollectDetail2022FullFragment.showSafetyReviewDetailFragment(this, null, collectTaskInfo);
    }
}
