/*
 * Detail page for a 2024 safety check task. The task comes in through the arguments, and
 * initContent sets the title, distance and info views, then requests full collect details by ctId.
 * A successful response's "entity" object replaces the stored task and feeds the history view and
 * the collect-data view, which draws the road and collect lines. A loading dialog stays up until
 * the response or an error dismisses it. A map-mark click event opens the full-map fragment for
 * the clicked check, and lifecycle callbacks are forwarded to the collect-data view.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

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

/**
 * 安全检查查看详情
 **/
public class SafetyCheck2024ZgfsDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.check_again_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.check_again_detail_distance_view)
    ConstructDetailDistanceView distanceView;
    @BindView(R.id.check_again_detail_info_view)
    SafetyTaskDetailInfoView taskDetailInfoView;
    @BindView(R.id.check_again_detail_collect_data_view)
    SafetyTaskCollectInfoView2022 collectDataView;
    @BindView(R.id.check_again_detail_his_view)
    SafetyHistoryView historyView;


    /**
     * Starts as the task from the arguments. After a successful load it is replaced by the
     * server's version, which the mark-click handler then uses.
     */
    private CollectTaskInfo collectTaskInfo;

    /**
     * Recreated on every loadCollectInfo call. The response handlers dismiss it only when it is
     * still showing.
     */
    private QMUITipDialog tipDialog;


    /**
     * Caller args may be null, in which case a new Bundle is created. The task always goes under
     * the "collectTaskInfo" key.
     */
    public static void showSafetyCheckAgainDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle args, CollectTaskInfo collectTaskInfo) {
        if (args == null) {
            args = new Bundle();
        }
        args.putSerializable("collectTaskInfo", collectTaskInfo);
        SafetyCheck2024ZgfsDetailFragment fragment = new SafetyCheck2024ZgfsDetailFragment();
        fragment.setArguments(args);
        baseQMUIFragment.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_check_2024zgfs_detail, null);
    }

    @Override
    protected void initContent() {
        // The collect-data view receives onCreate before it is asked to load or draw anything.
        collectDataView.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("collectTaskInfo")) {
            collectTaskInfo = (CollectTaskInfo) bundle.getSerializable("collectTaskInfo");
            // A present but null entry returns at once, skipping the info view, the back listener
            // and the network load. Without the key at all, only the title and distance steps are
            // skipped.
            if (collectTaskInfo == null) {
                return;
            }

            mTitleBarView.setTitle(collectTaskInfo.getrName());
            distanceView.setSafeDistance(collectTaskInfo);
        }
        taskDetailInfoView.loadCollectTaskInfo(collectTaskInfo, false);

        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });

        loadCollectInfo();
    }


    /**
     * 加载采集详情
     */

    private void loadCollectInfo() {
        // The loading dialog is shown before the request is sent. Every response path below ends
        // by dismissing it.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();

        //网络请求
        JSONObject paramJson = new JSONObject();
        // A JSONException is only logged, and the request is still sent with whatever the object
        // holds, for example {"ctId": 42}.
        try {
            paramJson.put("ctId", collectTaskInfo.getCtId());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The result is typed as Object, so onSuccess converts it back to a JSONObject before
        // reading fields.
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
                .upJson(paramJson.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        // A non-JSON result updates no views. Only the dialog is dismissed.
                        if (JSONUtil.isJson(result.toString())) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(result);
                                // A response without "entity" changes nothing, but the finally
                                // block still closes the dialog.
                                if (jsonObject.has("entity")) {
                                    String entityJsonStr = jsonObject.getJSONObject("entity").toString();

                                    CollectTaskInfo collectTaskInfo2 = new Gson().fromJson(entityJsonStr, CollectTaskInfo.class);
                                    // The stored task and the history view change only when Gson
                                    // yields a non-null object.
                                    if (collectTaskInfo2 != null) {
                                        collectTaskInfo = collectTaskInfo2;
                                        if (historyView != null) {
                                            historyView.setDiseaseInfoData(collectTaskInfo);
                                        }
                                    }
                                    // loadCheckRoadMain receives the freshly parsed object, while
                                    // the line drawing uses the stored field, which is either the
                                    // new object or the argument task.
                                    collectDataView.loadCheckRoadMain(collectTaskInfo2);
                                    collectDataView.drawRoadAndCpllectLine(collectTaskInfo);

                                    Log.d("tjl", "查询采集详情=" + collectTaskInfo2);
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                Log.e("tjl", "查询采集详情=" + exception.getMessage());
                                MyToastUtil.showShort(getContext(), "加载详情失败，" + exception.getMessage());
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
     * These repository lookups run as field initializers, when the fragment instance is
     * constructed.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);


    private SureCancelDialog deleteDialog;


    /**
     * EventBus handler for a map-mark click. It opens the full-map fragment with the current task,
     * its CheckRoadMain and the clicked check record, passing true as the last argument.
     */
    @Subscribe
    public void onEventMainThread(SafetyMarkClickEvent event) {
        CimsRoadCheck cimsRoadCheckList = event.getCimsRoadCheck();

        SafetyCheck2024ZgfsDetailFullMapFragment.showSafetyDetailFragment(this, null, collectTaskInfo, collectTaskInfo.getCheckRoadMain(), cimsRoadCheckList, true);
    }
}
