/*
 * Detail screen for one disease record that arrives as a Serializable argument. The record fills
 * three info views and a map, and a title-bar button opens DiseaseCreateFragment for the record's
 * id. Each onResume re-posts the id to the server and refreshes only the detail info view from the
 * "entity" in the reply. A ScrollLayout sheet fades its background as it scrolls and moves the map
 * camera when it switches between EXIT and OPENED. The fragment forwards its lifecycle calls to
 * the map view.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.diseasecheck.entity.DiseaseInfoVo;
import com.elbetra.feature.diseasecheck.view.DisDetailInfoView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DisHistoryView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class DiseaseDetailFragment extends BaseQMUIFragment {

    @BindView(R.id.disease_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.disease_detail_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.disease_detail_mapview)
    DiseaseMapView diseaseStatMapview;
    @BindView(R.id.disease_detail_distance_view)
    DisDistanceView diseaseDetailDistanceView;
    @BindView(R.id.disease_detail_info_view)
    DisDetailInfoView disDetailInfoView;
    @BindView(R.id.disease_detail_handle_his_view)
    DisHistoryView disHistoryView;
    /**
     * Holds the status of the previous finished scroll and starts at OPENED, so the first EXIT
     * counts as a change and recentres the map.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Null until initContent reads it from the arguments; while null, onResume makes no request.
     */
    private DiseaseInfoVo diseaseInfoVo;
    /**
     * Stores the record under the "DiseaseInfoVo" key, the same key initContent checks and reads.
     */
    public static void showDiseaseDetailFragmentt(BaseQMUIFragment from, Bundle bundle, DiseaseInfoVo diseaseInfoVo) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable("DiseaseInfoVo",diseaseInfoVo);
        DiseaseDetailFragment fragment = new DiseaseDetailFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_disease_detail, null);
    }

    /**
     * Runs on every resume, including a return from DiseaseCreateFragment, so an edited record is
     * fetched again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
        if(diseaseInfoVo != null ){
            reqDiseaseInfo(diseaseInfoVo.getBhdjId());
        }
    }

    @Override
    protected void initContent() {
        // savedInstanceState comes from the base class; the map view then receives onResume,
        // onPause, onSaveInstanceState and onDestroy from the matching fragment callbacks.
        diseaseStatMapview.onCreate(savedInstanceState);
        titleBarView.setBackClickListener(vw->{
            onBackPressed();
        });
        titleBarView.setTitle("病害详情");
        if(getArguments() != null && getArguments().containsKey("DiseaseInfoVo")){
            diseaseInfoVo = (DiseaseInfoVo) getArguments().getSerializable("DiseaseInfoVo");
            diseaseDetailDistanceView.setDiseaseInfoData(diseaseInfoVo);
            disDetailInfoView.setDiseaseInfoData(diseaseInfoVo);
            disHistoryView.setDiseaseInfoData(diseaseInfoVo);
            diseaseStatMapview.addDisease(diseaseInfoVo);
            // The right-hand label is the first literal only when getXdztbs equals "未下单" exactly;
            // any other value, including null, gives the second. Both labels open the same screen.
            String title = TextUtils.equals(diseaseInfoVo.getXdztbs(), "未下单") ? "编辑":"详情";
            titleBarView.setRightTxt(title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the record id is passed, with a null bundle that the launcher is left
                    // to handle.
                    DiseaseCreateFragment.showDiseaseInfoFragment(DiseaseDetailFragment.this,null,diseaseInfoVo.getBhdjId());
                }
            });
        }
        initView();
    }

    /**
     * Updates only disDetailInfoView; the distance view, history view and map keep the data from
     * the arguments.
     */
    private void updateDiseaseInfo(DiseaseInfoVo diseaseInfoVo){
        disDetailInfoView.setDiseaseInfoData(diseaseInfoVo);
    }
    /**
     * Posts {"id": bandejkID} as a JSON body. A JSONException from put is printed and the request
     * is still sent.
     */
    private void reqDiseaseInfo(String bandejkID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", bandejkID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_disease_info)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object xiaquSelEntity) {
                        // The response is read loosely: if its text is not JSON, or it has no
                        // "entity" key, nothing is updated and no message is shown.
                        if (JSONUtil.isJson(xiaquSelEntity.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(xiaquSelEntity);
                            if (jsonObject.containsKey("entity")) {
                                cn.hutool.json.JSONObject entityJsObj = jsonObject.getJSONObject("entity");
                                // Gson maps the "entity" object onto DiseaseInfoVo; properties it
                                // does not match are skipped.
                                DiseaseInfoVo vo = new Gson().fromJson(entityJsObj.toString(), DiseaseInfoVo.class);
                                updateDiseaseInfo(vo);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Runs after the superclass error handling and adds a short toast.
                        MyToastUtil.showShort(DiseaseDetailFragment.this.getContext(), "操作失败");
                    }
                });
    }
    /**
     * Sets the sheet's offsets, links its scroll progress to the background alpha, and links
     * status changes to map camera moves.
     */
    private void initView(){
        int offset = PxUtil.dip2px(getContext(), 0);
        int offsetExit = PxUtil.dip2px(getContext(), 150);
        PxUtil.dip2px(getContext(), 200);
        int offsetMax = PxUtil.dip2px(getContext(), 300);
        // The largest offset is the screen height minus 300 dp; for example a 2400 px screen at
        // density 3 gives 2400 − 900 = 1500 px.
        int offsetdefaultMax = ScreenUtils.getScreenHeight()  - offsetMax;
        mScrollLayout.setMinOffset(offset);
        mScrollLayout.setMaxOffset(offsetdefaultMax);
        mScrollLayout.setExitOffset(offsetExit);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Negative progress is ignored. Otherwise alpha is 255 minus 255×progress, clamped
                // to 0..255; for example progress 0.4 gives 102 and alpha 153, and progress above
                // 1 gives alpha 0.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Recentres only when EXIT is newly reached, not when a scroll settles again in
                // EXIT.
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    if (lastStatus != currentStatus) {
                        Log.e("tjl","退出状态");
                        diseaseStatMapview.moveLastLatLngCenter();
                    }
                }
                // Moves the map to the top-centre position only on a direct EXIT-to-OPENED change;
                // OPENED reached from any other status leaves the map where it is.
                if (currentStatus == ScrollLayout.Status.OPENED) {
                    if (lastStatus == ScrollLayout.Status.EXIT) {
                        Log.e("tjl","打开状态");
                        diseaseStatMapview.moveLastLatLngTopCenter();
                    }
                }
                // Updated after both checks so that they compare against the previous status.
                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {
            }
        });
        // Opens the sheet and starts its background fully transparent before any scroll-progress
        // callback sets the alpha.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The binding's unbind sets this field to null, so the check avoids a null call once
        // bindings have been cleared.
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
    }


}
