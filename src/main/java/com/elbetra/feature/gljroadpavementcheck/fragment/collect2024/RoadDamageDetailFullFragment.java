/*
 * Shows one road pavement collection record full screen. The record arrives as a serializable
 * argument. The title bar shows its road name, and the map draws the road line between its start
 * and end stakes. A request keyed by the record's rcnId then fetches the damage details; the
 * reply's narrow object is parsed with Gson and handed to the map. Tapping a mark on the map feeds
 * that mark to the bottom detail panel. The fragment forwards its resume, pause, save-state and
 * destroy calls to the map view.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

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
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectBottomPopDetailView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RoadDamageDetailFullFragment extends BaseQMUIFragment {
    //标题
    @BindView(R.id.road_damage_detail_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.road_damage_detail_mapview)
    RoadCollectMapView diseaseStatMapview;
    @BindView(R.id.road_damage_detail_bottom_pop_detail_view)
    RoadCollectBottomPopDetailView mPopDetailView;

    /**
     * Record read from the arguments under the key collectTaskInfo. It stays null when the
     * arguments lack it, and then initContent skips all setup and loadCollectInfoFromServer
     * returns at once.
     */
    private GljRoadPavementCheckNarrow collectTaskInfo;

    public RoadDamageDetailFullFragment() { }

    /**
     * Static launcher. It uses a fresh bundle when data is null, stores the record under
     * collectTaskInfo (the key initContent reads back), and pushes the new fragment from the
     * caller's fragment.
     */
    public static void showRoadDamageDetailFullFragment(BaseQMUIFragment baseQMUIFragment, Bundle data, GljRoadPavementCheckNarrow collectTaskInfo) {
        if (data == null) data = new Bundle();
        data.putSerializable("collectTaskInfo", collectTaskInfo);

        RoadDamageDetailFullFragment fragment = new RoadDamageDetailFullFragment();
        fragment.setArguments(data);
        baseQMUIFragment.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_road_damage_detail, null);
    }

    @Override
    protected void initContent() {
        //地图初始化
        diseaseStatMapview.onCreate(savedInstanceState);
        mPopDetailView.setBaseXpageFragment(this);

        if (getArguments() != null && getArguments().containsKey("collectTaskInfo"))
            collectTaskInfo = (GljRoadPavementCheckNarrow) getArguments().getSerializable("collectTaskInfo");

        // Without a record, only a toast is shown: the title, map line, listeners and server load
        // are all skipped.
        if (collectTaskInfo==null){
            MyToastUtil.showShort(getContext(), "数据不对");
        }else {
            mTitleBarView.setTitle(collectTaskInfo.getRoadName());
            // The road code plus the start and end stakes pick the stretch of road that the map
            // draws.
            diseaseStatMapview.drawSafetyRoadLine(
                    collectTaskInfo.getRoadCode(),
                    collectTaskInfo.getStartStake(),
                    collectTaskInfo.getEndStake()
            );
            diseaseStatMapview.setSafetyMarkClickListener(safetyMark -> {
                // A mark reaches the panel only when both the panel and the mark are non-null; a
                // null mark is ignored.
                if (mPopDetailView!=null && safetyMark!=null){
                    mPopDetailView.setCimsRoadCheck(safetyMark);
                }
            });

            mTitleBarView.setBackClickListener(v -> RoadDamageDetailFullFragment.this.onBackPressed());

            loadCollectInfoFromServer();
        }

    }


    /**
     * Loading dialog shared with the request callbacks. Each way out of the request dismisses it
     * if it is still showing.
     */
    private QMUITipDialog tipDialog;
    public void loadCollectInfoFromServer(){
        if (collectTaskInfo==null) return;
        // Closes a dialog left from an earlier call, so a repeated load does not leave the old
        // dialog on screen behind the new one.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.setCanceledOnTouchOutside(true);
        tipDialog.show();

        JSONObject bodyObject = new JSONObject();
        try {
            // The body is {"id": rcnId}. A JSONException here is only printed, and the request is
            // still sent with whatever the body holds.
            bodyObject.put("id", collectTaskInfo.getRcnId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadpavementchecknarrow_getRoadDamageInfo)
                .upJson(bodyObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The reply's text must be JSON. Otherwise nothing reaches the map and the
                        // dialog is just closed.
                        if (JSONUtil.isJson(data.toString())){
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                // Only the narrow object of the reply is used. If that key is
                                // missing, getJSONObject throws, and the catch below logs the
                                // error.
                                String narrowStr = jsonObject.getJSONObject("narrow").toString();
                                GljRoadPavementCheckNarrow gljRoadPavementCheckNarrow = new Gson().fromJson(narrowStr, GljRoadPavementCheckNarrow.class);
                                // The bound map view can be cleared before the reply arrives, so
                                // it is null-checked before the parsed record is drawn.
                                if (diseaseStatMapview!=null) diseaseStatMapview.loadDamageRoadData(gljRoadPavementCheckNarrow);

                                Log.d("tjl", "查询采集详情="+ gljRoadPavementCheckNarrow);
                            }catch (Exception e){
                                e.printStackTrace();
                                Log.e("tjl", "查询采集详情="+ e.getMessage());
                            }finally {
                                // Runs from finally, so the dialog closes whether parsing worked
                                // or threw.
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
                        // The toast appends the exception's display message to the fixed failure
                        // prefix.
                        MyToastUtil.showShort(RoadDamageDetailFullFragment.this.getContext(), "加载详情失败，"+e.getDisplayMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call below is passed on to the map view, which is null-checked because
        // unbinding clears it.
        if (diseaseStatMapview!=null){
            diseaseStatMapview.onResume();
        }
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (diseaseStatMapview!=null) {
            diseaseStatMapview.onSaveInstanceState(outState);
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (diseaseStatMapview!=null) {
            diseaseStatMapview.onPause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview!=null){
            diseaseStatMapview.onDestroy();
        }
    }
}
