/*
 * Shows road construction statistics as a draggable list panel laid over a map. initContent sets
 * up the panel's offsets and scroll listener, builds an empty list adapter, and then calls
 * initMapData. That method sends two independent POST requests. The first returns per-road counts,
 * which are summed into four totals and loaded into the list. The second returns items that are
 * added to the map. The fragment's resume, pause, save and destroy callbacks are forwarded to the
 * map view, and panel state changes recentre the map.
 */
package com.elbetra.feature.sgxxzhzs.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatCountVo;
import com.elbetra.feature.constructionmanage.entiy.AppRoadStatListVo;
import com.elbetra.feature.yhsgtjmanagement.entity.ZnsbxxVo;
import com.elbetra.feature.yhsgtjmanagement.view.ShowZnsbDetailDialog;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Opened through showZnsbtjSyqkDetialFragment. It fills its views only through the two network
 * callbacks started from initContent.
 */
public class SgxxzhzsSglxtjFragment extends BaseQMUIFragment {


    @BindView(R.id.sgxxzhzs_sglxtj_detial_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_mapview)
    ZnsbxxMapView diseaseStatMapview;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_rv)
    RecyclerView mRoadRvList;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_atotal)
    TextView mTxtATotal;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_btotal)
    TextView mTxtBTotal;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_ctotal)
    TextView mTxtCTotal;

    @BindView(R.id.sgxxzhzs_sglxtj_detial_sltotal)
    TextView mTxtSlTotal;

    /**
     * Loading dialog for the count request only. It is dismissed on success, on error and on a
     * parse exception.
     */
    private QMUITipDialog tipDialog;
    private RoadStatRvAdapter mRoadStatRvAdapter;
    /**
     * Holds the rows from the last count response that had a "list". It is cleared and refilled
     * together with the adapter.
     */
    private List<AppRoadStatListVo> allRoadStatListVos = new ArrayList<>();
    private ShowZnsbDetailDialog showZnsbDetailDialog;
    private String sbType;
    private int sbState;
    /**
     * These totals are fields rather than locals because the forEach lambdas add to them, and a
     * captured local would have to be effectively final. They are reset to zero before each
     * response is tallied.
     */
    private int aTotal=0;
    private int bTotal=0;
    private int cTotal=0;
    private int slTotal=0;

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater v = LayoutInflater.from(getContext());
        return v.inflate(R.layout.fragment_sgxxzhzs_sglx_detial, null);
    }

    /**
     * Replaces a null bundle with an empty one, so setArguments always receives a non-null value.
     * It then pushes a new instance through the host fragment's startFragment.
     */
    public static void showZnsbtjSyqkDetialFragment(BaseQMUIFragment fragment,Bundle bundle) {
        if (bundle==null){
            bundle=new Bundle();
        }
        SgxxzhzsSglxtjFragment baseQMUIFragment = new SgxxzhzsSglxtjFragment();
        baseQMUIFragment.setArguments(bundle);
        fragment.startFragment(baseQMUIFragment);
    }

    @Override
    protected void initContent() {
        // The map view needs its onCreate before the lifecycle calls that the fragment forwards to
        // it later.
        diseaseStatMapview.onCreate(savedInstanceState);
        titleBarView.setTitle("施工类型统计详情");
        titleBarView.setBackClickListener(v -> onBackPressed());
        initView();
        mRoadRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with a null list. Rows arrive later through addData in the count callback.
        mRoadStatRvAdapter = new RoadStatRvAdapter(getContext(), null);
        mRoadRvList.setAdapter(mRoadStatRvAdapter);
        // Must run after the adapter is set, because the success callback writes to
        // mRoadStatRvAdapter.
        initMapData();
    }

    private void initView() {
        // Offsets are given in dp and converted to px. For example, on a 1920 px tall screen at
        // density 3, topOffset is 900 and maxOffset is 1020, and exitOffset is 450.
        int minOffset = PxUtil.dip2px(getContext(), 0);
        int exitOffset = PxUtil.dip2px(getContext(), 150);
        int openOffset = PxUtil.dip2px(getContext(), 200);
        int topOffset = PxUtil.dip2px(getContext(), 300);
        int maxOffset = ScreenUtils.getScreenHeight() - topOffset;

        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // The panel background fades out as progress grows. For example, progress 0.4
                // gives precent 102 and alpha 153. Progress of 1 or more is clamped, which gives
                // alpha 0.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    if (mScrollLayout != null) {
                        mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                    }
                }
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // Comparing with lastStatus recentres the map only on transitions. It moves to the
                // last centre on entering EXIT from another state, and to the top centre when
                // OPENED follows EXIT.
                if (currentStatus == ScrollLayout.Status.EXIT) {
                    if (lastStatus != ScrollLayout.Status.EXIT) {
                        Log.e("tjl", "退出状态");
                        diseaseStatMapview.moveLastLatLngCenter();
                    }

                }
                if (currentStatus == ScrollLayout.Status.OPENED) {
                    if (lastStatus == ScrollLayout.Status.EXIT) {
                        Log.e("tjl", "打开状态");
                        diseaseStatMapview.moveLastLatLngTopCenter();
                    }
                }
                // Remembered so that the next onScrollFinished can detect the transition.
                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        // The panel starts opened with a fully transparent background, matching the initial
        // lastStatus.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
    }

    /**
     * Starts as OPENED to agree with setToOpen, so the first move to EXIT triggers recentring.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;
    @Override
    public void onResume() {
        super.onResume();
        if (null != diseaseStatMapview)
            diseaseStatMapview.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != diseaseStatMapview)
            diseaseStatMapview.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != diseaseStatMapview)
            diseaseStatMapview.onDestroy();
    }


    /**
     * Replaces any open loading dialog, then fires both requests. They complete independently, in
     * either order.
     */
    public void initMapData() {
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中")
                .create();
        tipDialog.setCancelable(false);
        tipDialog.show();
        // The body is {"condition":{"orderStateParam":...}}. A failing put is only logged, and
        // whatever was built is still sent.
        JSONObject root = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            condition.put("orderStateParam", "施工中");
            root.put("condition", condition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_appRoadStatCount)
                .upJson(root.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object apiResult) {
                        tipDialog.dismiss();
                        // Only results whose string form starts with "{" are parsed. Anything else
                        // is ignored after the dialog has been dismissed.
                        if (apiResult.toString().startsWith("{")) {
                            try {
                                // A response without "list" leaves the totals, the labels and the
                                // list unchanged.
                                if (JsonUtil.toJSONObject(apiResult).has("list")) {
                                    aTotal=0;
                                    bTotal=0;
                                    cTotal=0;
                                    slTotal=0;
                                    // The result is serialised with fastjson and re-read with
                                    // org.json to pull out the "list" array as text. Gson then
                                    // maps that text to typed rows.
                                    String listdata = new JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(apiResult)).getJSONArray("list").toString();
                                    List<AppRoadStatListVo> list = new Gson().fromJson(listdata, new com.google.gson.reflect.TypeToken<List<AppRoadStatListVo>>() {
                                    }.getType());

                                    // Each row's type entries are added to the total whose
                                    // description matches exactly, and unmatched descriptions are
                                    // skipped. For example, two roads with A-type counts 3 and 2
                                    // give aTotal 5.
                                    list.forEach(x ->{
                                        x.getAppRoadCountVos().forEach(k ->{
                                            if (k.getSgTypeDesc().equals("A级养护施工")){
                                                aTotal+=k.getDataCount();
                                            }else if (k.getSgTypeDesc().equals("B级养护施工")){
                                                bTotal+=k.getDataCount();
                                            }else if (k.getSgTypeDesc().equals("C级养护施工")){
                                                cTotal+=k.getDataCount();
                                            }else if (k.getSgTypeDesc().equals("涉路施工")){
                                                slTotal+=k.getDataCount();

                                            }
                                        });
                                    });
                                    mTxtATotal.setText(aTotal+"");
                                    mTxtBTotal.setText(bTotal+"");
                                    mTxtCTotal.setText(cTotal+"");
                                    mTxtSlTotal.setText(slTotal+"");
                                    if (mRoadRvList != null) {
                                        // Both the adapter and the mirror list are cleared before
                                        // refilling, so reloading never duplicates rows.
                                        mRoadStatRvAdapter.clearAll();
                                        allRoadStatListVos.clear();

                                        allRoadStatListVos.addAll(list);

                                        mRoadStatRvAdapter.addData(list);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                tipDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        tipDialog.dismiss();
                    }
                }) {
                });

        // The second request has an empty JSON body and does not use tipDialog. keepJson(true)
        // delivers the raw response string, so the "data" array is read here by hand.
        JSONObject waringRequest = new JSONObject();
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainWaringList)
                .keepJson(true)
                .upJson(waringRequest.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String s) {

                        if (JSONUtil.isJson(s.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(s);
                            // A response without "data" leaves the map unchanged. Errors only show
                            // a toast carrying the display message.
                            if (jsonObject.containsKey("data")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                List<ZnsbxxVo> list11 = new Gson().fromJson(jsonArray.toString(), new com.xuexiang.xhttp2.reflect.TypeToken<List<ZnsbxxVo>>() {
                                }.getType());
                                diseaseStatMapview.addDisease(list11);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(SgxxzhzsSglxtjFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }

                });

    }






    /**
     * Binds one row per road section, showing the four type counts next to the section name.
     */
    private class RoadStatRvAdapter extends BaseRvAdapter<AppRoadStatListVo> {

        public RoadStatRvAdapter(Context context, List<AppRoadStatListVo> dataList) {
            super(context, R.layout.item_sgxxzhzs_sglxtj_detial, dataList);
        }

        @Override
        public void bindView(CommViewHolder holder, AppRoadStatListVo data) {
            TextView road = holder.getView(R.id.sgxxzhzs_sglxtj_detial_road);
            TextView txtA = holder.getView(R.id.sgxxzhzs_sglxtj_detial_a);
            TextView txtB = holder.getView(R.id.sgxxzhzs_sglxtj_detial_b);
            TextView txtC = holder.getView(R.id.sgxxzhzs_sglxtj_detial_c);
            TextView txtSl = holder.getView(R.id.sgxxzhzs_sglxtj_detial_sl);
            LinearLayout linBg = holder.getView(R.id.sgxxzhzs_sglxtj_detial_bg);

            String roadSectionName = data.getRoadSectionName();
            // An empty or null section name shows the placeholder text instead.
            road.setText(TextUtils.isEmpty(roadSectionName) ? "未知路线" : roadSectionName);

            List<AppRoadStatCountVo> appRoadCountVos = data.getAppRoadCountVos();
            // Each count is looked up by its type description. A type missing from the row shows
            // "0".
            AppRoadStatCountVo appRoadCountVosA = data.getAppRoadCountVosByType("A级养护施工");
            AppRoadStatCountVo appRoadCountVosB = data.getAppRoadCountVosByType("B级养护施工");
            AppRoadStatCountVo appRoadCountVosC = data.getAppRoadCountVosByType("C级养护施工");
            AppRoadStatCountVo appRoadCountVosSl = data.getAppRoadCountVosByType("涉路施工");
            txtA.setText(appRoadCountVosA == null ? "0" : appRoadCountVosA.getDataCount() + "");
            txtB.setText(appRoadCountVosB == null ? "0" : appRoadCountVosB.getDataCount() + "");
            txtC.setText(appRoadCountVosC == null ? "0" : appRoadCountVosC.getDataCount() + "");
            txtSl.setText(appRoadCountVosSl == null ? "0" : (appRoadCountVosSl.getDataCount() + ""));

            // Alternating rows: index 0 gives 1, which is odd, so it gets the drawable; index 1
            // gives 2 and gets white. Even indexes are therefore drawn with the drawable.
            if (isOdd(holder.getIndex() + 1)) {
                linBg.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item12, getContext().getTheme()));
            } else {
                linBg.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            // Registers the row's click through the base adapter, using the row's data and
            // position.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());

        }
    }


    /**
     * Tests the lowest bit, so negative odd numbers also count as odd. For example, -3 & 1 is 1.
     */
    public boolean isOdd(int x) {
        return (x & 1) == 1;
    }


}
