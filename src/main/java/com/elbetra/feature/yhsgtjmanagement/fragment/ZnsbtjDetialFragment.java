/*
 * Shows a device-statistics screen: four counter tiles (total, online, offline, low power), a map,
 * and a slide-up drawer holding a device list. initContent reads the "state" argument into sbState
 * and highlights the matching tile. It then sets up the map, drawer and list, and calls initData.
 * initData fetches the counts and calls initMapData, which fetches the device list for the current
 * sbState and feeds the same list to both the map and the adapter. Tapping a tile changes sbState,
 * moves the highlight and calls initMapData again. The fragment's lifecycle callbacks are passed
 * on to the map view.
 */
package com.elbetra.feature.yhsgtjmanagement.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.reflect.TypeToken;
import com.xuexiang.xutil.display.ScreenUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.yhsgtjmanagement.entity.ZnsbxxVo;
import com.elbetra.feature.yhsgtjmanagement.view.ShowZnsbDetailDialog;
import com.elbetra.feature.yhsgtjmanagement.view.ZnsbxxMapView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * @description: 智能设备统计
 */

public class ZnsbtjDetialFragment extends BaseQMUIFragment {

    @BindView(R.id.znsbtj_detial_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.znsbtj_detial_scroll_down_layout)
    ScrollLayout mScrollLayout;

    @BindView(R.id.znsbtj_detial_mapview)
    ZnsbxxMapView diseaseStatMapview;

    /**
     * The four counters are filled from the statistics response in initData. They do not change
     * when a tile is tapped.
     */
    @BindView(R.id.znsb_detial_sbzs)
    TextView znsbtjTotal;

    @BindView(R.id.znsb_detial_zx)
    TextView znsbtjZx;

    @BindView(R.id.znsb_detial_lx)
    TextView znsbtjLx;

    @BindView(R.id.znsb_detial_dlbz)
    TextView znsbtjDlbz;

    /**
     * These four tiles act as a selector. The tile matching sbState gets the bg_rep_main_item7
     * drawable and the other three are painted white.
     */
    @BindView(R.id.znsbtj_detial_sbzs_lin)
    LinearLayout znsbtjSbzsLin;

    @BindView(R.id.znsbtj_detial_zx_lin)
    LinearLayout znsbtjZxLin;

    @BindView(R.id.znsbtj_detial_lx_lin)
    LinearLayout znsbtjLxLin;

    @BindView(R.id.znsbtj_detial_dlbz_lin)
    LinearLayout znsbtjDlbzLin;

    @BindView(R.id.znsbtj_detial_rv)
    RecyclerView mRvList;

    /**
     * Created in initContent before any request is sent, so the initMapData callback always has an
     * adapter to fill.
     */
    private ZnsbtjListRvAdapter znsbtjListRvAdapter;
    /**
     * Holds the drawer status from the previous onScrollFinished call, so the map is only
     * re-centred when the drawer enters or leaves EXIT.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;
    /**
     * Read by initMapData both when the request is built and when the response arrives. Values 0
     * and 1 become a server-side onlineStatus filter. Value 3 filters on the client for power
     * below 20. Value 4, or any other value, sends no filter.
     */
    private int sbState;// 0离线，1在线，3电量不足，4设备总数

    /**
     * Created on the first detail tap and then reused for every row, with initData refilling it
     * each time.
     */
    private ShowZnsbDetailDialog showZnsbDetailDialog;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_znsbtj_detial, null);
    }

    /**
     * A "state" entry is only written when the caller passes a null bundle. If a bundle is
     * supplied, sbState is ignored and the fragment reads "state" from that bundle, if it has one.
     */
    public static void showZnsbtjDetialFragment(BaseQMUIFragment context, Bundle bundle, int sbState) {
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putInt("state", sbState);
        }
        ZnsbtjDetialFragment newInstance = new ZnsbtjDetialFragment();
        newInstance.setArguments(bundle);
        context.startFragment(newInstance);
    }
    @Override
    protected void initContent() {
        // With no "state" key, sbState keeps its default of 0. No tile is highlighted, yet
        // initMapData still sends the "离线" filter.
        if (getArguments() != null) {
            if (getArguments().containsKey("state")) {
                sbState = getArguments().getInt("state");
                // Values other than 0, 1, 3 and 4 match no case, so every tile keeps its layout
                // background.
                switch (sbState){
                    case 4:
                    {
                        znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjDlbzLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjSbzsLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                    }
                    break;
                    case 3:
                    {
                        znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjDlbzLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                    }
                    break;
                    case 1:
                    {
                        znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjDlbzLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjZxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                    }
                    break;
                    case 0:
                    {
                        znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjDlbzLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjLxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                    }
                    break;
                }
            }
        }
        // Starts the map view. onResume, onPause, onDestroy and onSaveInstanceState below pass on
        // the rest of its lifecycle.
        diseaseStatMapview.onCreate(savedInstanceState);
        titleBarView.setTitle("设备统计详情");
        titleBarView.setBackClickListener(v -> onBackPressed());
        initView();

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The adapter starts with null data; initMapData fills it once the device list arrives.
        znsbtjListRvAdapter = new ZnsbtjListRvAdapter(getContext(), null);
        mRvList.setAdapter(znsbtjListRvAdapter);
        // Runs after the adapter is attached, because initData also starts initMapData, whose
        // callback writes into the adapter and the map.
        initData();
        // In each tile listener, sbState is set before initMapData is called, since initMapData
        // uses it to build the request.
        znsbtjSbzsLin.setOnClickListener(v ->{
            sbState = 4;
            initMapData();
            znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjDlbzLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjSbzsLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                }
        );
        znsbtjZxLin.setOnClickListener(v ->
        {
            sbState = 1;
            initMapData();
            znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjDlbzLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                }
        );
        znsbtjLxLin.setOnClickListener(v ->{
            sbState = 0;
            initMapData();
            znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjDlbzLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjLxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                }
        );
        znsbtjDlbzLin.setOnClickListener(v -> {
            sbState = 3;
            initMapData();
            znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjDlbzLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                }
        );
    }

    /**
     * 视图初始化
     */
    private void initView() {
        //底部抽屉不露出
        int minOffset = PxUtil.dip2px(getContext(), 0);
        // The offsets are converted from dp to px. For example, at 3x density 150dp becomes 450px.
        int exitOffset = PxUtil.dip2px(getContext(), 150);
        int documentsTitleHeight = PxUtil.dip2px(getContext(), 200);
        int scrollHeaderHeight = PxUtil.dip2px(getContext(), 300);
        // The drawer's maximum offset is the screen height minus 300dp. For example, a 1920px
        // screen at 3x density gives 1920 - 900 = 1020px.
        int maxOffset = ScreenUtils.getScreenHeight() - scrollHeaderHeight;

        mScrollLayout.setMinOffset(minOffset);
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        // Lets the drawer reach the EXIT status that onScrollFinished reacts to.
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Negative progress is ignored. Otherwise alpha = 255 - clamp(255 × progress, 0,
                // 255). For example, progress 0.4 gives 102, so alpha is 153; progress 1 or more
                // gives alpha 0.
                if (currentProgress >= 0) {
                    //透明度变化  完全关闭255，完全打开0
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    // This callback can still fire after unbind has set mScrollLayout to null,
                    // hence the check.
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
                // Moving into EXIT re-centres the map once. Going from EXIT straight back to
                // OPENED moves the point to the top-centre instead. Other transitions leave the
                // map alone.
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
                // Updated only after both checks, so they compare against the previous status.
                lastStatus = currentStatus;
            }
        });
        // Opens the drawer first, then sets its background fully transparent as the starting
        // state.
        mScrollLayout.setToOpen();
        //初始额默认状态为打开状态 背景透明度为 255完全显示  0 完全隐藏
        mScrollLayout.getBackground().setAlpha(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field is null after unbind, so lifecycle calls that arrive later are skipped.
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

    /**
     * Posts an empty JSON body to the statistics endpoint. initMapData is called right after the
     * request is issued, not after it returns, so the two requests run at the same time.
     */
    public void initData() {
        JSONObject object = new JSONObject();
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getDevicePowerStatics)
                .keepJson(true)
                .upJson(object.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {

                    @Override
                    protected void onSuccess(String response) {
                        // If the response is not JSON or has no "data" key, nothing happens and
                        // the counters keep their layout text.
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonParam = JSONUtil.parseObj(response);
                            if (jsonParam.containsKey("data")) {
                                cn.hutool.json.JSONObject data = jsonParam.getJSONObject("data");
                                // Gson maps the "data" object onto the ZnsbtjVo class declared in
                                // YhsgtjMainFragment.
                                YhsgtjMainFragment.ZnsbtjVo znsbtjVo = new Gson().fromJson(data.toString(), YhsgtjMainFragment.ZnsbtjVo.class);
                                znsbtjTotal.setText(znsbtjVo.getTotalCount() + "");
                                znsbtjZx.setText(znsbtjVo.getOnlineCount() + "");
                                znsbtjLx.setText(znsbtjVo.getOutlineCount() + "");
                                znsbtjDlbz.setText(znsbtjVo.getWarningCount() + "");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first; a toast then shows the
                        // message.
                        super.onError(e);
                        MyToastUtil.showShort(ZnsbtjDetialFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
        initMapData();
    }

    public void initMapData() {
        // Maps sbState to the server filter: 0 → "离线", 1 → "在线", anything else → empty. For
        // example, sbState 3 sends {} and the narrowing happens after the response.
        String onlineStatus = sbState==0?"离线":"";
        if(sbState==1){
            onlineStatus = "在线";
        }
        JSONObject object = new JSONObject();
        // The key is only added for a non-empty status. org.json's put declares a checked
        // JSONException, which is why it sits in a try block.
        if (!onlineStatus.equals("")) {//"设备在线状态 “在线”/”离线””
            try {
                object.put("onlineStatus", onlineStatus);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainDeviceList)
                .keepJson(true)
                .upJson(object.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {

                    @Override
                    protected void onSuccess(String response) {
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonParam = JSONUtil.parseObj(response);
                            if (jsonParam.containsKey("data")) {
                                JSONArray data = jsonParam.getJSONArray("data");
                                // The xhttp2 TypeToken subclass keeps the generic List<ZnsbxxVo>
                                // type for Gson.
                                List<ZnsbxxVo> dataList = new Gson().fromJson(data.toString(), new TypeToken<List<ZnsbxxVo>>() {
                                }.getType());
                                // For the low-power tile, only items whose powerLevel is non-null
                                // and parses below 20 are kept. For example, "15" is kept and "20"
                                // is dropped. A non-numeric value throws NumberFormatException
                                // inside this callback.
                                if (sbState==3) {
                                    List<ZnsbxxVo> collect = dataList.stream().filter(item -> (item.getPowerLevel() != null && Integer.parseInt(item.getPowerLevel()) < 20)).collect(Collectors.toList());
                                    dataList = collect;
                                }
                                // The same list goes to the map and to the list. clearAll before
                                // addData makes each response replace the rows rather than add to
                                // them.
                                diseaseStatMapview.addDisease(dataList);
                                znsbtjListRvAdapter.clearAll();
                                znsbtjListRvAdapter.addData(dataList);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(ZnsbtjDetialFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * An inner (non-static) class, so rows can reach the fragment's map view, the shared dialog
     * and isOdd.
     */
    public class ZnsbtjListRvAdapter extends BaseRvAdapter<ZnsbxxVo> {
        private int mGridViewWidth = ViewGroup.LayoutParams.MATCH_PARENT;

        public ZnsbtjListRvAdapter(Context context, List<ZnsbxxVo> data) {
            super(context, R.layout.item_znsbtj_type_detial, data);
        }

        @Override
        public void bindView(CommViewHolder holder, ZnsbxxVo ddxxVoEntity) {
            TextView xhtv = holder.getView(R.id.znsbtj_detial_type_xh);
            TextView mctv = holder.getView(R.id.znsbtj_detial_type_mc);
            TextView zttv = holder.getView(R.id.znsbtj_detial_type_zt);
            TextView dltv = holder.getView(R.id.znsbtj_detial_type_dl);
            QMUIRoundButton dwBtn = holder.getView(R.id.znsbtj_detial_type_dw);
            QMUIRoundButton xqBtn = holder.getView(R.id.znsbtj_detial_type_xq);
            LinearLayout bgLin = holder.getView(R.id.znsbtj_detial_bg);

            ColorStateList normalBgColor = null;

            // A position counts as usable only when both lon and lat are greater than 0. Zero or
            // negative values grey the locate button, and the click handler applies the same test.
            if (ddxxVoEntity.getLon() > 0 && ddxxVoEntity.getLat() > 0) {
                normalBgColor = ColorStateList.valueOf(Color.parseColor("#409eff"));
                dwBtn.setTextColor(Color.parseColor("#409eff"));
            } else {
                normalBgColor = ColorStateList.valueOf(Color.parseColor("#dbdbdb"));
                dwBtn.setTextColor(Color.parseColor("#dbdbdb"));
            }
            if (normalBgColor != null) {
                dwBtn.setStrokeColors(normalBgColor);
            }
            dwBtn.setOnClickListener(v -> {
                if (ddxxVoEntity.getLat() > 0 && ddxxVoEntity.getLon() > 0) {
                    LatLng latLng = new LatLng(ddxxVoEntity.getLat(), ddxxVoEntity.getLon());
                    // Centres the map on the device and keeps the current zoom. When that
                    // finishes, it waits 500ms and then scrolls the camera by a quarter of the
                    // screen height over 200ms. For example, a 1920px screen scrolls by 480px.
                    float zoom = diseaseStatMapview.aMap.getCameraPosition().zoom;
                    diseaseStatMapview.moveCameraCenter(latLng, zoom, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            new Handler().postDelayed(() -> {
                                int i = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                                diseaseStatMapview.aMap.animateCamera(CameraUpdateFactory.scrollBy(0, i), 200L, null);
                            }, 500L);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    MyToastUtil.showShort(getContext(), "该设备经纬度异常！");
                }
            });

            xqBtn.setOnClickListener(v -> {
                if (showZnsbDetailDialog == null) {
                    showZnsbDetailDialog = new ShowZnsbDetailDialog(getContext(), R.style.Custom_share_Dialog);
                }
                showZnsbDetailDialog.initData(ddxxVoEntity);
                showZnsbDetailDialog.show();
            });

            // The addition runs left to right, so index 0 becomes 1 before it is turned into the
            // text "1": rows are numbered from 1.
            xhtv.setText(holder.getIndex() + 1 + "");
            mctv.setText(ddxxVoEntity.getDeviceName());
            // Status 0 shows offline in red; any other value shows online in green.
            zttv.setText(ddxxVoEntity.getStatus() == 0 ? "离线" : "在线");
            dltv.setText(ddxxVoEntity.getPowerLevel() + "%");

            zttv.setTextColor(ddxxVoEntity.getStatus() == 0 ? Color.parseColor("#fb6775") : Color.parseColor("#2bcba5"));
            // Power below 20 is shown in red, the same threshold as the low-power filter; higher
            // values are green.
            dltv.setTextColor(ddxxVoEntity.getPowerLevel() != null && Integer.valueOf(ddxxVoEntity.getPowerLevel()) < 20 ? Color.parseColor("#fb6775") : Color.parseColor("#2bcba5"));

            // Rows with even 1-based numbers get the bg_rep_main_item12 drawable and odd ones are
            // white. For example, index 1 is row 2, so it gets the drawable.
            if (!isOdd(holder.getIndex() + 1)) {
                bgLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item12, getContext().getTheme()));
            } else {
                bgLin.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
    }

    /**
     * Tests the lowest bit, which also works for negative numbers in two's complement: -3 & 1 is
     * 1.
     */
    public boolean isOdd(int input) {
        return (input & 1) == 1;
    }

}
