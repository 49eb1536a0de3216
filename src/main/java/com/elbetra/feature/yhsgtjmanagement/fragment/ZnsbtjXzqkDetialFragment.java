/*
 * Shows a detail screen of device usage: a map with a draggable bottom sheet that lists devices,
 * plus three count tiles for the total, frequently used and idle devices. On start it requests the
 * usage totals once, and it requests the device list filtered by the selected state. Tapping a
 * tile changes sbState, requests the list again and moves the highlight to that tile. Each list
 * response replaces both the map markers and the adapter rows, and each row can center the map on
 * its device or open a shared detail dialog. The map view's lifecycle is started in initContent
 * and then forwarded from onResume, onPause, onSaveInstanceState and onDestroy.
 */
package com.elbetra.feature.yhsgtjmanagement.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import com.amap.api.maps.model.CameraPosition;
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

import org.json.JSONObject;

/**
 * Views are injected by the matching _ViewBinding class, so they are only usable between binding
 * and unbind. sbState holds the selected tile (0 idle, 1 frequently used, 2 total) and is shared
 * by the tile handlers and initMapData.
 */
public class ZnsbtjXzqkDetialFragment extends BaseQMUIFragment {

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
    LinearLayout znsbtjKxLin;

    @BindView(R.id.znsbtj_type_detial_rv)
    RecyclerView mRvList;

    @BindView(R.id.znsbtj_type_detial_zx_text)
    TextView znsbtjZxText;
    @BindView(R.id.znsbtj_type_detial_lx_text)
    TextView znsbtjLxText;

    //使用状态
    private int sbState;
    private String sbType;
    /**
     * Created on the first detail tap and reused for every later tap on any row.
     */
    private ShowZnsbDetailDialog showZnsbDetailDialog;
    /**
     * Holds the list rows; each successful list response clears it before adding the new devices.
     */
    private ZnsbtjListRvAdapter znsbtjListRvAdapter;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_znsbtj_type_detial, null);
    }

    /**
     * Opens this fragment from another one. The state value is written only when no bundle is
     * passed; a supplied bundle is used as given, so it must already carry a "state" int to select
     * a tile other than the default.
     */
    public static void showZnsbtjSyqkDetialFragment(BaseQMUIFragment baseFragment, Bundle bundle, int state) {
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putInt("state", state);
        }
        ZnsbtjXzqkDetialFragment znsbtjXzqkDetialFragment = new ZnsbtjXzqkDetialFragment();
        znsbtjXzqkDetialFragment.setArguments(bundle);

        baseFragment.startFragment(znsbtjXzqkDetialFragment);
    }

    @Override
    protected void initContent() {

        //记得要在地图生命周期对应下添加地图的生命周期
        diseaseStatMapview.onCreate(savedInstanceState);

        titleBarView.setTitle("设备使用情况统计详情");
        titleBarView.setBackClickListener(v -> onBackPressed());

        // Sets up the sliding sheet before any data loads, leaving it opened with a fully
        // transparent background.
        initView();

        znsbtjZxText.setText(("经常使用"));
        znsbtjLxText.setText(("闲置"));
        znsbtjZxText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_znsb_detial_zzsy, 0, 0, 0);
        znsbtjLxText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_znsb_detial_kx, 0, 0, 0);

        // For a passed state this only applies the highlight. When no "state" key is given,
        // sbState stays 0, which selects the idle filter for the first list request. A value
        // outside 0 to 2 sets sbState but changes no tile's background.
        if (getArguments() != null) {
            if (getArguments().containsKey("state")) {
                sbState = getArguments().getInt("state");
                switch (sbState) {
                    case 0:
                        znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjKxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));

                        break;
                    case 1:
                        znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjKxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjZxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));

                        break;
                    case 2:
                        znsbtjKxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
                        znsbtjSbzsLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
                        break;
                }
            }
        }
        // Each tile handler sets sbState before calling initMapData, because the request builds
        // its filter from that field. The tapped tile gets the highlight drawable and the other
        // two turn white.
        znsbtjSbzsLin.setOnClickListener(v -> {
            sbState = 2;
            initMapData();
            znsbtjKxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjSbzsLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
        });
        znsbtjZxLin.setOnClickListener(v -> {
            sbState = 1;
            initMapData();

            znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjKxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
        });
        znsbtjKxLin.setOnClickListener(v -> {
            sbState = 0;
            initMapData();

            znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
            znsbtjKxLin.setBackground(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7, getContext().getTheme()));
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts empty; rows arrive when the list request succeeds.
        znsbtjListRvAdapter = new ZnsbtjListRvAdapter(getContext(), null);

        mRvList.setAdapter(znsbtjListRvAdapter);

        // The totals request and the list request run independently, and neither waits for the
        // other.
        initData();
        initMapData();
    }

    private void initView() {
        int MinOffSet = PxUtil.dip2px(getContext(), 0);
        int ExitOffSet = PxUtil.dip2px(getContext(), 150);
        int openOffset = PxUtil.dip2px(getContext(), 200);
        int statusBarHeight = PxUtil.dip2px(getContext(), 300);
        // MaxOffSet is the screen height minus the converted 300 value, e.g. 2000 − 900 = 1100
        // pixels on a 2000-pixel screen where 300 converts to 900.
        int MaxOffSet = ScreenUtils.getScreenHeight() - statusBarHeight;
        mScrollLayout.setMinOffset(MinOffSet);
        mScrollLayout.setMaxOffset(MaxOffSet);
        mScrollLayout.setExitOffset(ExitOffSet);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // Fades the sheet background as it moves: alpha is 255 minus 255 times the
                // progress, clamped to 0..255, so progress 0.4 gives 255 − 102 = 153. Negative
                // progress leaves the alpha unchanged.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                    if (null != mScrollLayout) {
                        mScrollLayout.getBackground().setAlpha(255 - (int) precent);
                    }
                }
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                // lastStatus makes each map move fire once per transition. Entering EXIT from any
                // other status recenters on the last position, and reaching OPENED directly from
                // EXIT uses the top-center variant. Repeated callbacks with the same status do
                // nothing.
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
        });
        // Starts opened, which matches the initial OPENED value of lastStatus, so the first EXIT
        // counts as a transition.
        mScrollLayout.setToOpen();

        //背景透明
        mScrollLayout.getBackground().setAlpha(0);
    }

    /**
     * Status seen at the previous scroll finish; only onScrollFinished reads and updates it.
     */
    private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;

    //必须重写好生命周期
    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle callback forwards to the map view after the fragment's own handling. The
        // null check skips forwarding once the bound field has been cleared.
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
     * Loads the usage totals with an empty JSON body. The array at data.deviceIdleStatusMapStatics
     * is read as name/value entries. A missing data key or array leaves the count views unchanged.
     */
    public void initData() {
        JSONObject params = new JSONObject();
        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getDeviceUsedStatusStatics)
                .keepJson(true)
                .upJson(params.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {

                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jobData = JSONUtil.parseObj(response);
                            if (jobData.containsKey("data")) {
                                cn.hutool.json.JSONObject jobArr = jobData.getJSONObject("data");
                                Gson gson = new Gson();
                                if (jobArr.containsKey("deviceIdleStatusMapStatics")) {
                                    JSONArray jsonarr = jobArr.getJSONArray("deviceIdleStatusMapStatics");

                                    List<YhsgtjMainFragment.ZnsbOnlineVo> znsbTypeList = gson.fromJson(jsonarr.toString(), new TypeToken<List<YhsgtjMainFragment.ZnsbOnlineVo>>() {
                                    }.getType());
                                    // Totals are updated only when the list has at least one
                                    // entry. Otherwise the count views keep their previous text.
                                    if (znsbTypeList.size() > 0) {
                                        int zs_znsb_zx = 0;
                                        int zs_znsb_lx = 0;
                                        // Only entries whose name equals one of the two tile
                                        // labels are counted; if a name repeats, the later value
                                        // wins, and entries with other names never reach the
                                        // total.
                                        for (YhsgtjMainFragment.ZnsbOnlineVo znsbOnlineVo : znsbTypeList) {
                                            if (znsbOnlineVo.getName().equals("经常使用")) {
                                                zs_znsb_zx = znsbOnlineVo.getValue();
                                            }
                                            if (znsbOnlineVo.getName().equals("闲置")) {
                                                zs_znsb_lx = znsbOnlineVo.getValue();
                                            }
                                        }
                                        // The total is the sum of the two counts, e.g. 12
                                        // frequently used and 5 idle show 17.
                                        int countSum = zs_znsb_zx + zs_znsb_lx;
                                        znsbtjTotal.setText(countSum + "");
                                        znsbtjZx.setText(zs_znsb_zx + "");
                                        znsbtjLx.setText(zs_znsb_lx + "");
                                    }
                                }

                            }


                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failure shows a short toast with the error text after the base
                        // subscriber's own handling.
                        MyToastUtil.showShort(ZnsbtjXzqkDetialFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());

                    }
                });
    }

    /**
     * Requests the device list for the selected state and shows it on both the map and the list.
     */
    public void initMapData() {
        String oftenUsedStatus = "";
        // State 0 maps to the idle label and state 1 to the frequently-used label. Any other
        // value, including 2 from the total tile, keeps the empty initial string as the filter.
        switch (sbState) {
            case 0:
                oftenUsedStatus = ("闲置");
                break;
            case 1:
                oftenUsedStatus = ("经常使用");
                break;
        }


        JSONObject params = new JSONObject();
        // JSONObject.put declares a checked exception, hence the try. A failure only prints the
        // trace, and the request still goes out without the field.
        try {
            params.put("oftenUsedStatus", oftenUsedStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainDeviceList)
                .keepJson(true)
                .upJson(params.toString())
                .execute(String.class)
                .subscribeWith(new TipRequestSubscriber<String>() {
                    @Override
                    protected void onSuccess(String response) {

                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jobData = JSONUtil.parseObj(response);
                            if (jobData.containsKey("data")) {
                                JSONArray jsonarr = jobData.getJSONArray("data");
                                Gson gson = new Gson();
                                List<ZnsbxxVo> znsbxxVoList = gson.fromJson(jsonarr.toString(), new TypeToken<List<ZnsbxxVo>>() {
                                }.getType());
                                // The same parsed list feeds the map markers and the rows. The
                                // adapter is cleared first so rows from the previous filter do not
                                // remain.
                                diseaseStatMapview.addDisease(znsbxxVoList);
                                znsbtjListRvAdapter.clearAll();
                                znsbtjListRvAdapter.addData(znsbxxVoList);
                            }


                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Same failure handling as the totals request; the map and list keep their
                        // previous contents.
                        MyToastUtil.showShort(ZnsbtjXzqkDetialFragment.this.getContext(), "加载失败:" + e.getDisplayMessage());
                    }
                });
    }

    /**
     * Tests the lowest bit, so 3 is odd and 4 is not; used to stripe rows by their 1-based number.
     */
    public boolean isOdd(int num) {
        return ((num & 1) == 1) ? true : false;
    }

    /**
     * Binds one device per row. As an inner class it can reach the fragment's map view and shared
     * dialog from its click handlers.
     */
    public class ZnsbtjListRvAdapter extends BaseRvAdapter<ZnsbxxVo> {
        private int mGridViewWidth = -1;

        public ZnsbtjListRvAdapter(Context context, List<ZnsbxxVo> datas) {
            super(context, R.layout.item_znsbtj_type_detial, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ZnsbxxVo data) {

            TextView textViewXh = holder.getView(R.id.znsbtj_detial_type_xh);
            TextView textViewMc = holder.getView(R.id.znsbtj_detial_type_mc);
            TextView textViewZt = holder.getView(R.id.znsbtj_detial_type_zt);
            TextView textViewDl = holder.getView(R.id.znsbtj_detial_type_dl);


            QMUIRoundButton tvDw = holder.getView(R.id.znsbtj_detial_type_dw);
            QMUIRoundButton tvxq = holder.getView(R.id.znsbtj_detial_type_xq);
            LinearLayout linBg = holder.getView(R.id.znsbtj_detial_bg);


            ColorStateList colors = null;
            // The locate button is blue only when both longitude and latitude are positive, and
            // grey otherwise. The click handler checks the same condition, so tapping a grey
            // button shows a toast instead of moving the map.
            if (data.getLon() > 0 && data.getLat() > 0) {
                colors = ColorStateList.valueOf(Color.parseColor("#409eff"));
                tvDw.setTextColor(Color.parseColor("#409eff"));
            } else {
                colors = ColorStateList.valueOf(Color.parseColor("#dbdbdb"));
                tvDw.setTextColor(Color.parseColor("#dbdbdb"));

            }
            if (colors != null)
                tvDw.setStrokeColors(colors);

            tvDw.setOnClickListener((View v) -> {
                if (data.getLat() > 0 && data.getLon() > 0) {
                    LatLng latLng = new LatLng(data.getLat(), data.getLon());
                    // Keeps the current zoom so the tap only recenters.
                    CameraPosition cameraPosition = diseaseStatMapview.aMap.getCameraPosition();
                    float zoom = cameraPosition.zoom;
                    diseaseStatMapview.moveCameraCenter(latLng, zoom, new AMap.CancelableCallback() {
                        @Override
                        public void onFinish() {
                            //延迟移动视角偏移
                            new Handler()
                                    .postDelayed(() -> {
                                        // After the centering animation finishes, this waits 500
                                        // ms and then scrolls the camera by a quarter of the
                                        // screen height over 200 ms, e.g. 500 pixels on a
                                        // 2000-pixel screen, shifting the device off center
                                        // vertically.
                                        int scorlloff = (int) (ScreenUtils.getScreenHeight() * 0.25f);
                                        diseaseStatMapview.aMap.animateCamera(CameraUpdateFactory.scrollBy(0, scorlloff), 200, null);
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

            tvxq.setOnClickListener((View v) -> {
                if (showZnsbDetailDialog == null) {
                    showZnsbDetailDialog = new ShowZnsbDetailDialog(getContext(), R.style.Custom_share_Dialog);
                }
                // initData runs before show on every tap, so the shared dialog always displays the
                // row that was tapped.
                showZnsbDetailDialog.initData(data);
                showZnsbDetailDialog.show();
            });

            // Rows are numbered from 1 by adapter index. Status 0 reads as offline in red, and any
            // other value reads as online in green.
            textViewXh.setText((holder.getIndex() + 1) + "");
            textViewMc.setText(data.getDeviceName());
            textViewZt.setText(data.getStatus() == 0 ? "离线" : "在线");
            textViewDl.setText(data.getPowerLevel() + "%");

            textViewZt.setTextColor(data.getStatus() == 0 ? Color.parseColor("#fb6775") : Color.parseColor("#2bcba5"));
            // The power text is the raw value plus a percent sign. It turns red only when a
            // non-null value parses below 20, e.g. "15" is red while "20" and null stay green.
            textViewDl.setTextColor(data.getPowerLevel() != null && Integer.valueOf(data.getPowerLevel()) < 20 ? Color.parseColor("#fb6775") : Color.parseColor("#2bcba5"));
            // Rows with even 1-based numbers (2nd, 4th, ...) get the striped drawable and odd ones
            // get plain white. Both branches set the background because RecyclerView reuses row
            // views.
            if (!isOdd(holder.getIndex() + 1)) {
                Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item12, getContext().getTheme());
                linBg.setBackground(drawable);
            } else {
                linBg.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }
    }

}
