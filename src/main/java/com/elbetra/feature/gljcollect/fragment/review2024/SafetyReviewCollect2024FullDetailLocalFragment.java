/*
 * Shows a collect task's road line on one map, together with its locally stored records and the
 * again records fetched for it online. showFullDetailFragment puts the task and a CheckRoadMain
 * into the arguments. initContent reads both, switches on the 2022 and review modes of the map
 * view, draws the line and loads the local records from checkRoadMain. It then wires marker clicks
 * and the back button, starts positioning and finally requests the task's online data, drawing
 * only the again records from the response. The map view follows the fragment's lifecycle, and the
 * loading dialog field is shared by both request callbacks.
 */
package com.elbetra.feature.gljcollect.fragment.review2024;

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
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyBottomPopDetailView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 复审采集的详情
 * 一是 地图上直接从本地去加载数据
 * 二是 从网络查询任务的采集数据
 */
public class SafetyReviewCollect2024FullDetailLocalFragment extends BaseQMUIFragment {


    /**
     * Title bar; its title comes from getrName and its back button calls onBackPressed.
     */
    @BindView(R.id.safety_detail_title_bar)
    CommonTitleBarView mTitleBarView;

    /**
     * Map for the line, the local and online markers and the current position; initContent calls
     * its onCreate before drawing.
     */
    @BindView(R.id.safety_detail_mapview)
    SafetyCollectMapView diseaseStatMapview;


    /**
     * Bottom panel that shows the record handed over by a marker click.
     */
    @BindView(R.id.safety_bottom_pop_detail_view)
    SafetyBottomPopDetailView mPopDetailView;
    /**
     * Required: if it is null, initContent stops after a toast.
     */
    private CollectTaskInfo collectTaskInfo;
    /**
     * Stays null when the key is absent and is passed to loadSafetyRecordsFromLocal as it is.
     */
    private CheckRoadMain checkRoadMain;

    /**
     * Both objects go into the bundle, even when null; a null bundle is replaced by a new one, and
     * existing entries under the two keys are overwritten.
     */
    public static void showFullDetailFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle, CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain) {

        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        bundle.putSerializable("checkRoadMain", checkRoadMain);

        SafetyReviewCollect2024FullDetailLocalFragment fullDetailFragment = new SafetyReviewCollect2024FullDetailLocalFragment();
        fullDetailFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fullDetailFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // This layout differs from the one used by SafetyReviewCollect2024FullDetailFragment.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_review_2024_detail_full_local, null);
    }

    @Override
    protected void initContent() {
        // Comes first, so the map view is created before any line, marker or position is drawn.
        diseaseStatMapview.onCreate(savedInstanceState);

        // The panel gets this fragment as its host.
        mPopDetailView.setBaseXpageFragment(this);

        if (getArguments() != null && getArguments().containsKey("collectTaskInfo")) {
            this.collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
        }
        // The two keys are read separately, so a task without a checkRoadMain still gets its line
        // drawn.
        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            this.checkRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
        }

        // Only the task is checked; returning skips the listeners, positioning and the network
        // load.
        if (collectTaskInfo == null) {
            MyToastUtil.showShort(getContext(), "数据不对");
            return;
        }
        mTitleBarView.setTitle(collectTaskInfo.getrName());//设置名称
        //先画线
        diseaseStatMapview.setNeed2022(true);
        diseaseStatMapview.setNeedReview(true);
        // The line is drawn before the local records are loaded onto the map.
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo, true);

        //加载采集的本地文件模式
        diseaseStatMapview.loadSafetyRecordsFromLocal(checkRoadMain);


        // On a marker tap, the record's uploaded files are looked up by rcId in
        // T_Local_File_Upload, and their paths are joined with commas into rcUrl. For example, two
        // rows with paths a.jpg and b.jpg give "a.jpg,b.jpg"; with no rows, rcUrl is left as it
        // was. Any exception from the lookup is caught and ignored.
        diseaseStatMapview.setSafetyMarkClickListener(check -> {
            if (mPopDetailView != null && check != null) {
                try {

                    DBService dbService = ZonwiteamDbDataBaseRepository.getInstance()
                            .getDataBase(
                                    FileUploadTable.class
                            );
                    // rcId is bound as a string, so tbid is compared with the record id's text
                    // form.
                    List<FileUploadTable> uploadTables = dbService.getDao().queryRaw(" select * from T_Local_File_Upload  where  tbid = ? ", dbService.getDao().getRawRowMapper(), String.valueOf(check.getRcId())).getResults();
                    if (uploadTables != null && uploadTables.size() > 0) {
                        String url = uploadTables.stream().map(FileUploadTable::getFilePath)
                                .collect(Collectors.joining(","));
                        check.setRcUrl(url);
                    }

                } catch (Exception ez) {

                }
                // The panel gets the record whether or not the file lookup succeeded.
                mPopDetailView.setCimsRoadCheck(check);

            }
        });

        // Starts locating the device on the map, with this fragment passed in.
        diseaseStatMapview.requesNowPostion(this);//添加定位


        mTitleBarView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //1、 从网络加载采集的在线的数据
        load2024CollectInfo();
    }


    /**
     * Created in load2024CollectInfo and closed by either callback; the isShowing check leaves a
     * dialog that is already closed alone.
     */
    private QMUITipDialog tipDialog;

    /**
     * Posts {"ctId": task id}. Unlike SafetyReviewCollect2024FullDetailFragment, only the again
     * records from the response are drawn; local records were already loaded from checkRoadMain.
     * The loading dialog is closed in onError or in onSuccess, for a JSON response in the finally block.
     */
    private void load2024CollectInfo() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            // The body holds only the task id, under ctId.
            jsonObject.put("ctId", collectTaskInfo.getCtId());//任务ID
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The response comes back as a plain Object and is parsed by hand in onSuccess.
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_collectInfo)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {


                    @Override
                    public void onError(ApiException e) {
                        // The base handling runs first, then a toast with the error's display
                        // message.
                        super.onError(e);

                        MyToastUtil.showShort(getContext(), "加载详情失败，" + e.getDisplayMessage());

                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        //1、 加载采集的复审数据

                        if (JSONUtil.isJson(response.toString())) {

                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                // Records are read only from "entity"; a response without it adds
                                // nothing to the map.
                                if (jsonObject.has("entity")) {

                                    String json = jsonObject.getJSONObject("entity").toString();
                                    //重新处理回显地图的Euity

                                    Gson gson = new Gson();
                                    // Gson maps entity onto CollectTaskInfo; only its again record
                                    // list and again GPS list are used here.
                                    CollectTaskInfo collectTaskInfoReback = gson.fromJson(json, CollectTaskInfo.class);
                                    //复审数据（目前不绘制）
                                    if (collectTaskInfoReback != null && diseaseStatMapview != null) {
                                        // The response's review lists are not drawn; the records
                                        // on the map besides these come from checkRoadMain.
                                        diseaseStatMapview.loadSafetyRecordsAgain(collectTaskInfoReback.getAgainCheckRoadList(), collectTaskInfoReback.getAgainGpsMsgClients());


                                    }


                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                // The error is logged, and the finally block still closes the
                                // dialog.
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
                });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Null once the bindings are cleared, hence the check in each lifecycle forward.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview != null) {
            // The map view writes its own state into the same bundle after the fragment's.
            diseaseStatMapview.onSaveInstanceState(outState);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null) {
            // Last call the map view gets from this fragment.
            diseaseStatMapview.onDestroy();
        }
    }
}
