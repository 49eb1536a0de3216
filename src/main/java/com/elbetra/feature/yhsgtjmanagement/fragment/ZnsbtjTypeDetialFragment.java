/*
 * Shows the device detail screen for one device type: a map under a bottom sheet that holds three
 * count tiles and a device list. initContent reads the "type" and "state" arguments. It sends one
 * request for the online and offline counts (initData) and one for the device list (initMapData),
 * then highlights the tile that matches the state. The sbState field links the tile click handlers
 * to initMapData's response handler. Each click sets sbState and fetches the list again, and the
 * handler filters the result by sbState before passing it to both the map and the list adapter.
 * The fragment's lifecycle callbacks are forwarded to the map view.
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

public class ZnsbtjTypeDetialFragment extends BaseQMUIFragment {
    @BindView(R.id.znsbtj_type_detial_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.znsbtj_type_detial_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.znsbtj_type_detial_mapview)
    ZnsbxxMapView diseaseStatMapview;
    @BindView(R.id.znsb_type_detial_sbzs)
    TextView znsbtjTotal;
    @BindView(R.id.znsb_type_detial_zx)
    TextView znsbtjZx;
    @BindView(R.id.znsb_type_detial_lx)
    TextView znsbtjLx;
    @BindView(R.id.znsbtj_type_detial_sbzs_lin)
    LinearLayout znsbtjSbzsLin;
    @BindView(R.id.znsbtj_type_detial_zx_lin)
    LinearLayout znsbtjZxLin;
    @BindView(R.id.znsbtj_type_detial_lx_lin)
    LinearLayout znsbtjLxLin;
    @BindView(R.id.znsbtj_type_detial_rv)
    RecyclerView mRvList;

    //设备类型
    private String sbType;

    /**
     * Read inside initMapData's response handler when the response arrives, not when the request
     * is sent, so a response is filtered by whatever value the latest tile click stored.
     */
    private int sbState;//0离线 1在线 2所有

    /**
     * Created on the first detail click and reused for every later row, with initData loading the
     * new row into the same dialog.
     */
    private ShowZnsbDetailDialog showZnsbDetailDialog;
    /**
     * Starts as OPENED to match setToOpen in initView; onScrollFinished compares against it so the
     * map recenters only on a change into or out of EXIT, not on every scroll that settles.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;

    private ZnsbtjListRvAdapter znsbtjListRvAdapter;

    /**
     * A caller-supplied bundle is passed through unchanged and type and state are then ignored;
     * only when bundle is null are they packed under the keys "type" and "state" that initContent
     * reads back.
     */
    public static void showZnsbtjTypeDetialFragment(BaseQMUIFragment fragment, Bundle bundle, String type, int state) {
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putString("type", type);
            bundle.putInt("state", state);
        }
        ZnsbtjTypeDetialFragment znsbtjTypeDetialFragment = new ZnsbtjTypeDetialFragment();
        znsbtjTypeDetialFragment.setArguments(bundle);
        fragment.startFragment(znsbtjTypeDetialFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_znsbtj_type_detial, null);
    }

    @Override
    protected void initContent() {
        // The map view is created first, before initView and the two requests, so the data
        // callbacks find it ready to draw on.
        diseaseStatMapview.onCreate(savedInstanceState);
        titleBarView.setTitle("设备分类统计详情");
        titleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        initView();
        // With no "type" argument, neither request is sent and sbType stays null, so the screen
        // stays empty until a tile is clicked.
        if (getArguments() != null && getArguments().containsKey("type")) {
            sbType = getArguments().getString("type");
            initData(sbType);
            initMapData(sbType);
        }
        // The state is read after initMapData has already been called; this works because the
        // filter reads sbState only in the response handler. Without a "state" argument sbState
        // keeps its default 0, so the list shows offline devices only and no tile is highlighted.
        if (getArguments() != null && getArguments().containsKey("state")) {
            sbState = getArguments().getInt("state");
            // Each case paints the selected tile with the bg_rep_main_item7 drawable and the other
            // two white; any other value leaves all three as the layout defines them.
            switch (sbState){
                case 0://0离线
                    znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
                    znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                    znsbtjLxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                    break;
                case 1://1在线
                    znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
                    znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                    znsbtjZxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                    break;
                case 2://2所有
                    znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                    znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                    znsbtjSbzsLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                    break;
                default:
                    break;

            }
        }

        // Each tile click sets sbState before calling initMapData, because the response handler
        // filters by it. The whole list is fetched again, while the counts from initData are not
        // refreshed.
        znsbtjSbzsLin.setOnClickListener(v -> {
            sbState = 2;//0离线 1在线 2所有
            initMapData(sbType);
            znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjSbzsLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
        });
        znsbtjZxLin.setOnClickListener(v -> {
            sbState = 1;//1在线
            initMapData(sbType);
            znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjLxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
        });
        znsbtjLxLin.setOnClickListener(v -> {
            sbState = 0;//0离线
            initMapData(sbType);
            znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjLxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
        });

        // The list adapter starts with no records; initMapData's response handler fills it by
        // calling clearAll and then addData.
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        znsbtjListRvAdapter = new ZnsbtjListRvAdapter(getContext(), null);
        mRvList.setAdapter(znsbtjListRvAdapter);
    }

    /**
     * Sets the bottom sheet's offsets in pixels. For example, at density 3 on a 2000 px screen,
     * the max offset is 2000 − 900 = 1100 px and the exit offset is 450 px.
     */
    private void initView() {
        int MINOFFSET = PxUtil.dip2px(getContext(), 0);
        int EXITHEIGHT = PxUtil.dip2px(getContext(), 150);

        int headerHeight = PxUtil.dip2px(getContext(), 200);
        int bottomHeight = PxUtil.dip2px(getContext(), 300);
        int MAXDISTANCE = ScreenUtils.getScreenHeight() - bottomHeight;
        mScrollLayout.setMinOffset(MINOFFSET);
        mScrollLayout.setMaxOffset(MAXDISTANCE);
        mScrollLayout.setExitOffset(EXITHEIGHT);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Fades the sheet background as it scrolls. Progress is scaled to 0–255 and
                // subtracted from 255, so progress 0.4 gives 102 and alpha 153; values above 1 are
                // clamped to 255, giving full transparency.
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
                // Entering EXIT from any other state recenters the map on its last position. Going
                // from EXIT straight back to OPENED recenters it toward the top instead, and any
                // other change does nothing to the map.
                if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "退出状态");
                    diseaseStatMapview.moveLastLatLngCenter();
                }
                if (currentStatus == ScrollLayout.Status.OPENED && lastStatus == ScrollLayout.Status.EXIT) {
                    Log.e("tjl", "打开状态");
                    diseaseStatMapview.moveLastLatLngTopCenter();
                }

                lastStatus = currentStatus;
            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        // The sheet starts open with a fully transparent background; scrolling then sets the alpha
        // through onScrollProgressChanged.
        mScrollLayout.setToOpen();

        mScrollLayout.getBackground().setAlpha(0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null checks matter because unbinding sets the bound view fields, this map view among
        // them, back to null.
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
     * Posts {"type": type} and expects a "data" array of name/value pairs. The labels "在线数" and
     * "离线数" are matched exactly, and a missing label counts as 0.
     */
    public void initData(String type) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainPowerStatics)
                .keepJson(true)
                .upJson(jsonObj.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // A body that is not JSON, or has no "data" key, is ignored without a
                        // toast, so the counters keep their old text.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject allJson = JSONUtil.parseObj(data);
                            if (allJson.containsKey("data")) {
                                JSONArray jsonArray = allJson.getJSONArray("data");
                                Gson gson = new Gson();
                                List<YhsgtjMainFragment.ZnsbOnlineVo> modelList = gson.fromJson(jsonArray.toString(), new TypeToken<List<YhsgtjMainFragment.ZnsbOnlineVo>>() {
                                }.getType());
                                // The counters are updated only when the array has at least two
                                // entries; with one entry or none, they keep their layout text.
                                if (modelList.size() > 1) {
                                    int zxNum = 0;
                                    int lxNum = 0;
                                    for (YhsgtjMainFragment.ZnsbOnlineVo znsbOnlineVo : modelList) {
                                        if (znsbOnlineVo.getName().equals("在线数")) {
                                            zxNum = znsbOnlineVo.getValue();
                                        }
                                        if (znsbOnlineVo.getName().equals("离线数")) {
                                            lxNum = znsbOnlineVo.getValue();
                                        }
                                    }
                                    // Addition runs left to right, so the two ints are summed
                                    // before being joined to "". For example, 12 online and 3
                                    // offline show "15", not "123".
                                    znsbtjTotal.setText(zxNum + lxNum + "");
                                    znsbtjZx.setText(zxNum + "");
                                    znsbtjLx.setText(lxNum + "");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(ZnsbtjTypeDetialFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * Fetches every device of the given type. Filtering by sbState is done on the client inside
     * the response handler, not by the server.
     */
    public void initMapData(String type) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("type", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainDeviceList)
                .keepJson(true)
                .upJson(jsonObj.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject allJson = JSONUtil.parseObj(data);
                            if (allJson.containsKey("data")) {
                                JSONArray jsonArray = allJson.getJSONArray("data");
                                Gson gson = new Gson();
                                List<ZnsbxxVo> modelList = gson.fromJson(jsonArray.toString(), new TypeToken<List<ZnsbxxVo>>() {
                                }.getType());
                                // States 0 and 1 keep only devices whose status equals sbState, so
                                // state 1 keeps status-1 devices; state 2 keeps every device.
                                if (sbState < 2) {
                                    modelList = modelList.stream().filter(n -> n.getStatus() == sbState).collect(Collectors.toList());
                                }
                                // The map and the list get the same filtered list. The list is
                                // cleared first so that a tile click replaces the rows instead of
                                // adding to them.
                                diseaseStatMapview.addDisease(modelList);
                                znsbtjListRvAdapter.clearAll();
                                znsbtjListRvAdapter.addData(modelList);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(ZnsbtjTypeDetialFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * An inner, non-static class, so its row handlers can reach the fragment's map view, detail
     * dialog and isOdd.
     */
    public class ZnsbtjListRvAdapter extends BaseRvAdapter<ZnsbxxVo> {

        private int mGridViewWidth = -1;

        public ZnsbtjListRvAdapter(Context context, List<ZnsbxxVo> records) {
            super(context, R.layout.item_znsbtj_type_detial, records);
        }

        @Override
        public void bindView(CommViewHolder holder, ZnsbxxVo vo) {
            TextView xhTv = holder.getView(R.id.znsbtj_detial_type_xh);
            TextView nameTv = holder.getView(R.id.znsbtj_detial_type_mc);
            TextView ztTv = holder.getView(R.id.znsbtj_detial_type_zt);
            TextView dlTv = holder.getView(R.id.znsbtj_detial_type_dl);
            QMUIRoundButton dwBtn = holder.getView(R.id.znsbtj_detial_type_dw);
            QMUIRoundButton xqBtn = holder.getView(R.id.znsbtj_detial_type_xq);
            LinearLayout itemBg = holder.getView(R.id.znsbtj_detial_bg);

            ColorStateList colorStateList = null;
            // A device counts as locatable only when both longitude and latitude are strictly
            // positive; zero or negative values grey out the locate button, and clicking it shows
            // a toast.
            if (vo.getLon() > 0 && vo.getLat() > 0) {
                // 启用状态的颜色
                colorStateList = ColorStateList.valueOf(Color.parseColor("#409eff"));
                dwBtn.setTextColor(Color.parseColor("#409eff"));
            } else {
                // 不可用状态的颜色
                colorStateList = ColorStateList.valueOf(Color.parseColor("#dbdbdb"));
                dwBtn.setTextColor(Color.parseColor("#dbdbdb"));
            }
            if (colorStateList != null) {
                dwBtn.setStrokeColors(colorStateList); // 设置描边颜色
            }
            dwBtn.setOnClickListener(v -> {
                if (vo.getLat() > 0 && vo.getLon() > 0) {
                    LatLng latLng = new LatLng(vo.getLat(), vo.getLon());
                    // Keeps the current zoom, so locating a device only pans the map.
                    float zoom = diseaseStatMapview.aMap.getCameraPosition().zoom;
                    diseaseStatMapview.moveCameraCenter(latLng, zoom, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            // After the camera centers on the device, waits 500 ms, then scrolls
                            // the camera vertically by a quarter of the screen height over 200 ms.
                            // On a 2000 px screen that is 500 px.
                            new Handler().postDelayed(() -> {
                                int moveTopPx = (int) ((float) ScreenUtils.getScreenHeight() * 0.25f);
                                diseaseStatMapview.aMap.animateCamera(CameraUpdateFactory.scrollBy(0, moveTopPx), 200, null);
                            }, 500);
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
                showZnsbDetailDialog.initData(vo);
                showZnsbDetailDialog.show();
            });

            // Serial numbers start at 1 from the holder index.
            xhTv.setText((holder.getIndex() + 1) + "");
            nameTv.setText(vo.getDeviceName());
            // Status 0 shows offline in red; any other value shows online in green.
            ztTv.setText(vo.getStatus() == 0 ? "离线" : "在线");
            dlTv.setText(vo.getPowerLevel() + "%");

            ztTv.setTextColor(vo.getStatus() == 0 ? Color.parseColor("#fb6775") : Color.parseColor("#2bcba5"));
            // Power below 20 shows red: "19" is red and "20" is green, and a null level is green.
            // Text that is not an integer makes Integer.valueOf throw NumberFormatException.
            dlTv.setTextColor(vo.getPowerLevel() != null && Integer.valueOf(vo.getPowerLevel()) < 20 ? Color.parseColor("#fb6775") : Color.parseColor("#2bcba5"));

            // Zebra striping by 1-based position: rows 2, 4, 6 get the bg_rep_main_item12
            // drawable, and odd rows are white.
            if (!isOdd(holder.getIndex() + 1)) {
                itemBg.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item12, getContext().getTheme()));
            } else {
                itemBg.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
    }

    /**
     * 判断是否为奇数
     *
     * @param num
     * @return true为奇 false为偶
     */
    public boolean isOdd(int num) {
        // Tests the lowest bit, which also holds for negatives: -3 & 1 is 1, while -3 % 2 would be
        // -1.
        return (num & 1) == 1;
    }
}
