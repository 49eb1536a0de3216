/*
 * Shows road construction records totalled by state, plus warning markers on a map that sits under
 * a draggable bottom sheet. initContent sets up the title bar, configures the sheet through
 * initView, attaches RoadStatRvAdapter to the list and then calls initMapData. initMapData fires
 * two independent POST requests. The count request fills the five total labels and the per-road
 * list, and the warning request feeds ZnsbxxMapView. The lifecycle overrides forward each event to
 * the map view, which gets its onCreate inside initContent before any data arrives.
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
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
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

public class SgxxzhzsSgzttjFragment extends BaseQMUIFragment {

    /**
     * The nine BindView fields are assigned by SgxxzhzsSgzttjFragment_ViewBinding and set back to
     * null by its unbind, which is why the lifecycle methods below check the map view for null.
     */
    @BindView(R.id.sgxxzhzs_sglxtj_detial_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_rv)
    RecyclerView mRoadRvList;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_mapview)
    ZnsbxxMapView diseaseStatMapview;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_jhztotal)
    TextView mTxtJhzTotal;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_sgztotal)
    TextView mTxtSgzTotal;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_yyqtotal)
    TextView mTxtYyqTotal;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_yzttotal)
    TextView mTxtYztTotal;
    @BindView(R.id.sgxxzhzs_sglxtj_detial_ythtotal)
    TextView mTxtYthTotal;


    private ShowZnsbDetailDialog showZnsbDetailDialog;
    /**
     * Loading dialog shared between initMapData and the count request's callbacks, replaced by a
     * new instance on every load.
     */
    private QMUITipDialog tipDialog;

    private RoadStatRvAdapter mRoadStatRvAdapter;

    private String sbType;

    private int sbState;

    /**
     * Copy of the latest road list from the count request, cleared and refilled together with the
     * adapter on each successful load.
     */
    private List<AppRoadStatListVo> allRoadStatListVos = new ArrayList<>();

    /**
     * Running totals per state description, reset to zero before each sum so that a reload does
     * not add to old values; a reload whose roads report "施工中" counts 3 and 4 sets sgz to 7.
     */
    private int jhz = 0;
    private int sgz = 0;
    private int yyq = 0;
    private int yzt = 0;
    private int yth = 0;


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so this call does not apply root layout params from the XML.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_sgxxzhzs_sgzt_detial, null);
    }

    /**
     * Opens this screen on top of the given host fragment; a null bundle is replaced by an empty
     * one so the new fragment always has arguments.
     */
    public static void showZnsbtjSyqkDetialFragment(BaseQMUIFragment fragment, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        SgxxzhzsSgzttjFragment fragment1 = new SgxxzhzsSgzttjFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected void initContent() {
        // Creation is forwarded to the map view before the list and data are set up;
        // savedInstanceState is inherited from the base fragment.
        diseaseStatMapview.onCreate(savedInstanceState);
        titleBarView.setTitle("施工状态统计详情");
        titleBarView.setBackClickListener(v -> onBackPressed());
        initView();
        mRoadRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRoadStatRvAdapter = new RoadStatRvAdapter(getContext(), null);
        mRoadRvList.setAdapter(mRoadStatRvAdapter);
        // Data is loaded only after the adapter is attached, because the count callback writes
        // into that adapter.
        initMapData();
    }


    /**
     * Converts dp to pixels for the sheet: min offset 0, exit offset 150dp, max offset screen
     * height minus 300dp; on a 2000px screen at density 3 the max offset is 2000 - 900 = 1100px.
     */
    private void initView() {
        int offset = PxUtil.dip2px(getContext(), 0);
        int headHeight = PxUtil.dip2px(getContext(), 150);
        int footHeight = PxUtil.dip2px(getContext(), 200);
        int offsetBottom = PxUtil.dip2px(getContext(), 300);
        int screenHeight = ScreenUtils.getScreenHeight() - offsetBottom;
        mScrollLayout.setMinOffset(offset);
        mScrollLayout.setMaxOffset(screenHeight);
        mScrollLayout.setExitOffset(headHeight);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        //对滚动关闭进行监听
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Negative progress is ignored; otherwise progress is scaled to 0..255 and the
                // background alpha is the inverse, so progress 0.4 gives 102 and alpha 153, and
                // the background fades as progress grows.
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
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // The map recenters only on a transition: entering EXIT from any other state, or
                // reaching OPENED straight from EXIT; repeated callbacks in the same state do
                // nothing.
                if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "退出状态");
                    diseaseStatMapview.moveLastLatLngCenter();
                }
                if (currentStatus == ScrollLayout.Status.OPENED && lastStatus == ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "打开状态");
                    diseaseStatMapview.moveLastLatLngTopCenter();
                }
                // Stored after both checks so the next callback compares against this state.
                lastStatus = currentStatus;
            }
        });
        // The sheet starts open, with its background alpha forced to 0 after opening.
        mScrollLayout.setToOpen();

        mScrollLayout.getBackground().setAlpha(0);
    }

    /**
     * Starts as OPENED to match setToOpen, so the first drag into EXIT already triggers
     * recentering.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;

    /*************************************************** Mapview 生命周期 *************************************/
    @Override
    public void onResume() {
        super.onResume();
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        diseaseStatMapview.onSaveInstanceState(outState);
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
            diseaseStatMapview.onDestroy();
        }
    }
    /************************************************* Mapview 生命周期 end ****************************************************/

    public void initMapData() {
        // A dialog still showing from an earlier call is dismissed before a new one replaces it,
        // so repeated loads do not stack dialogs; the dialog cannot be cancelled, and only the
        // count request's callbacks close it.
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中").create();
        tipDialog.setCancelable(false);
        tipDialog.show();

        // Builds the body {"condition":{"orderStateParam":""}}; any exception from put is only
        // logged.
        JSONObject params_screen = new JSONObject();
        JSONObject param_screen_2 = new JSONObject();
        try {
            param_screen_2.put("orderStateParam", "");
            params_screen.put("condition", param_screen_2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获取数据
        XHttp.post(ServerInfo.SERVER_maintain_maintainPoint_appRoadStatsCount)
                .upJson(params_screen.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        tipDialog.dismiss();
                        // Only an object-shaped response is parsed; any other response, or one
                        // without "list", leaves the totals, labels and list unchanged.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                if (jsonObject.has("list")) {
                                    jhz = 0;
                                    sgz = 0;
                                    yyq = 0;
                                    yzt = 0;
                                    yth = 0;

                                    // The response is serialized with fastjson and parsed again
                                    // with org.json to extract the "list" array as text, which
                                    // Gson then maps to AppRoadStatListVo.
                                    String data = new org.json.JSONObject(com.alibaba.fastjson.JSONObject.toJSONString(response)).getJSONArray("list").toString();
                                    List<AppRoadStatListVo> result = new Gson().fromJson(data, new TypeToken<List<AppRoadStatListVo>>() {
                                    }.getType());

                                    // Adds every road's per-state counts into the five totals; a
                                    // state description that matches none of the five strings is
                                    // not counted anywhere.
                                    result.forEach((appRoadStatListVo) -> {
                                        appRoadStatListVo.getAppRoadCountVos().forEach((appRoadStatCountVo) -> {
                                            if (appRoadStatCountVo.getStateDesc().equals("计划中")) {
                                                jhz += appRoadStatCountVo.getDataCount();
                                            } else if (appRoadStatCountVo.getStateDesc().equals("施工中")) {
                                                sgz += appRoadStatCountVo.getDataCount();
                                            } else if (appRoadStatCountVo.getStateDesc().equals("已延期")) {
                                                yyq += appRoadStatCountVo.getDataCount();
                                            } else if (appRoadStatCountVo.getStateDesc().equals("已暂停")) {
                                                yzt += appRoadStatCountVo.getDataCount();
                                            } else if (appRoadStatCountVo.getStateDesc().equals("已退回")) {
                                                yth += appRoadStatCountVo.getDataCount();
                                            }
                                        });
                                    });

                                    mTxtJhzTotal.setText(jhz + "");
                                    mTxtSgzTotal.setText(sgz + "");
                                    mTxtYyqTotal.setText(yyq + "");
                                    mTxtYztTotal.setText(yzt + "");
                                    mTxtYthTotal.setText(yth + "");

                                    // The adapter is cleared before new rows are added, so a
                                    // reload replaces the rows instead of appending to them.
                                    if (mRoadRvList != null) {
                                        mRoadStatRvAdapter.clearAll();
                                        allRoadStatListVos.clear();
                                        allRoadStatListVos.addAll(result);
                                        mRoadStatRvAdapter.addData(result);
                                        List<AppRoadStatListVo> appRoadStatListVos = new ArrayList<>();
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

        // The second request runs alongside the first and does not touch the loading dialog; it
        // posts an empty JSON object, and keepJson keeps the raw body so the top-level "data"
        // array can be read here.
        JSONObject params = new JSONObject();
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainWaringList)
                .keepJson(true).upJson(params.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {

                    @Override
                    protected void onSuccess(String result) {
                        // Results that are not JSON, or that have no "data" key, are ignored
                        // without notice; otherwise every parsed ZnsbxxVo is handed to the map
                        // view.
                        if (JSONUtil.isJson(result.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(result);
                            if (jsonObject.containsKey("data")) {
                                JSONArray dataJsonArr = jsonObject.getJSONArray("data");
                                List<ZnsbxxVo> data = new Gson().fromJson(dataJsonArr.toString(), new com.xuexiang.xhttp2.reflect.TypeToken<List<ZnsbxxVo>>() {
                                }.getType());
                                diseaseStatMapview.addDisease(data);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failure of the warning request shows a short toast with the
                        // exception's display message.
                        MyToastUtil.showShort(getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * Tests the lowest bit, so it is true for any odd value, negative ones included: 3 and -3 give
     * true, while 0 and 4 give false.
     */
    public boolean isOdd(int arg) {
        return (arg & 0x01) == 1;
    }

    /**
     * Rows of the per-road table; the adapter is created with null data and filled by the count
     * request in initMapData.
     */
    private class RoadStatRvAdapter extends BaseRvAdapter<AppRoadStatListVo> {

        public RoadStatRvAdapter(Context context, List<AppRoadStatListVo> data) {
            super(context, R.layout.item_sgxxzhzs_sgzttj_detial, data);
        }

        @Override
        public void bindView(CommViewHolder holder, AppRoadStatListVo itemData) {
            TextView roadTv = (TextView) holder.getView(R.id.sgxxzhzs_sglxtj_detial_road);
            TextView jhzTv = (TextView) holder.getView(R.id.sgxxzhzs_sglxtj_detial_jhz);
            TextView sgzTv = (TextView) holder.getView(R.id.sgxxzhzs_sglxtj_detial_sgz);
            TextView yyqTv = (TextView) holder.getView(R.id.sgxxzhzs_sglxtj_detial_yyq);
            TextView yztTv = (TextView) holder.getView(R.id.sgxxzhzs_sglxtj_detial_yzt);
            TextView ythTv = (TextView) holder.getView(R.id.sgxxzhzs_sglxtj_detial_yth);
            LinearLayout bgLayout = (LinearLayout) holder.getView(R.id.sgxxzhzs_sglxtj_detial_bg);

            String roadSectionName = itemData.getRoadSectionName();
            // A null or empty section name is shown as "未知路线".
            roadTv.setText(TextUtils.isEmpty(roadSectionName) ? "未知路线" : roadSectionName);

            List<AppRoadStatCountVo> appRoadCountVos = itemData.getAppRoadCountVos();
            // Each state cell shows the matching entry's count, or "0" when the lookup returns
            // null, so a road missing a state still fills all five columns.
            AppRoadStatCountVo tempVo1 = itemData.getAppRoadCountVosByState("计划中");
            AppRoadStatCountVo tempVo2 = itemData.getAppRoadCountVosByState("施工中");
            AppRoadStatCountVo tempVo3 = itemData.getAppRoadCountVosByState("已延期");
            AppRoadStatCountVo tempVo4 = itemData.getAppRoadCountVosByState("已暂停");
            AppRoadStatCountVo tempVo5 = itemData.getAppRoadCountVosByState("已退回");
            jhzTv.setText(tempVo1 == null ? "0" : (tempVo1.getDataCount() + ""));
            sgzTv.setText(tempVo2 == null ? "0" : (tempVo2.getDataCount() + ""));
            yyqTv.setText(tempVo3 == null ? "0" : (tempVo3.getDataCount() + ""));
            yztTv.setText(tempVo4 == null ? "0" : (tempVo4.getDataCount() + ""));
            ythTv.setText(tempVo5 == null ? "0" : (tempVo5.getDataCount() + ""));

            // Alternates row backgrounds: index 0 becomes 1, which is odd, so the row gets the
            // drawable, while index 1 becomes 2 and gets white.
            if (isOdd(holder.getIndex() + 1)) {
                bgLayout.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item12, getContext().getTheme()));
            } else {
                bgLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            }

            // Passes the item, the row view and its position to setOnItemClick from BaseRvAdapter.
            setOnItemClick(itemData, holder.getConvertView(), holder.getIndex());
        }
    }
}
