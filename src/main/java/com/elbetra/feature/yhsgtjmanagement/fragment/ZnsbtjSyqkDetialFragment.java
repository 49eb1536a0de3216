/*
 * Shows device usage statistics on a map with a draggable bottom panel that holds three summary
 * tabs and a device list. The tab is chosen by the "state" argument or by a tap and stored in
 * sbState. The matching row is highlighted, and initMapData requests the device list filtered by
 * usage status and puts the result on both the map and the list. initData separately requests the
 * in-use and idle counts for the tab labels. The embedded map view receives the fragment's
 * lifecycle callbacks so it is created, resumed, paused, saved and destroyed in step with the
 * fragment.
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
import com.xuexiang.xhttp2.request.PostRequest;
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

public class ZnsbtjSyqkDetialFragment extends BaseQMUIFragment {
  @BindView(R.id.znsbtj_type_detial_title_bar) CommonTitleBarView titleBarView;
  @BindView(R.id.znsbtj_type_detial_scroll_down_layout) ScrollLayout mScrollLayout;
  @BindView(R.id.znsbtj_type_detial_mapview) ZnsbxxMapView diseaseStatMapview;
  @BindView(R.id.znsb_type_detial_sbzs) TextView znsbtjTotal;
  @BindView(R.id.znsb_type_detial_zx) TextView znsbtjZx;
  @BindView(R.id.znsb_type_detial_lx) TextView znsbtjLx;
  @BindView(R.id.znsbtj_type_detial_sbzs_lin) LinearLayout znsbtjSbzsLin;
  @BindView(R.id.znsbtj_type_detial_zx_lin) LinearLayout znsbtjZxLin;
  @BindView(R.id.znsbtj_type_detial_lx_lin) LinearLayout znsbtjKxLin;
  @BindView(R.id.znsbtj_type_detial_rv) RecyclerView mRvList;
  @BindView(R.id.znsbtj_type_detial_zx_text) TextView znsbtjZxText;
  @BindView(R.id.znsbtj_type_detial_lx_text) TextView znsbtjLxText;

  private ZnsbtjListRvAdapter znsbtjListRvAdapter;
  /**
   * Selected tab: 0 idle, 1 in use, 2 all devices. It stays 0 when no "state" argument is given,
   * so the first list request then asks for idle devices while no tab row is highlighted.
   */
  private int sbState;
  private String sbType;
  /**
   * Created on the first detail tap in any row and reused afterwards; each tap refills it with
   * that row's item before showing it.
   */
  private ShowZnsbDetailDialog showZnsbDetailDialog;

  /**
   * Status seen at the end of the previous scroll. It starts as OPENED to match setToOpen in
   * initView, so only later moves into or out of EXIT re-center the map.
   */
  private ScrollLayout.Status lastStatus = ScrollLayout.Status.OPENED;

  @Override
  protected View onCreateViewPlus() {
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_znsbtj_type_detial, null);
  }

  /**
   * The state value is stored only when no bundle is passed; a caller's bundle is used as is, and
   * its own "state" key, if any, decides the tab.
   */
  public static void showZnsbtjSyqkDetialFragment(BaseQMUIFragment fragment, Bundle bundle,
      int state) {
    if (null == bundle) {
      bundle = new Bundle();
      bundle.putInt("state", state);
    }
    ZnsbtjSyqkDetialFragment fragment1 = new ZnsbtjSyqkDetialFragment();
    fragment1.setArguments(bundle);
    fragment.startFragment(fragment1);
  }

  @Override protected void initContent() {
    // The map view gets onCreate here, before the lifecycle forwards below and before any markers
    // are added by initMapData.
    diseaseStatMapview.onCreate(savedInstanceState);
    titleBarView.setTitle("设备使用情况统计详情");
    titleBarView.setBackClickListener(view -> {
      onBackPressed();
    });

    initView();
    znsbtjZxText.setText("正在使用");
    znsbtjLxText.setText("空闲");
    znsbtjZxText.setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.icon_znsb_detial_zzsy, 0, 0,//drawableLeft
        0);//drawableBottom
    znsbtjLxText.setCompoundDrawablesWithIntrinsicBounds(
        R.drawable.icon_znsb_detial_kx, 0, 0,//drawableLeft
        0);//drawableBottom
    // Only the highlight is set here; the request for this tab is made by the initMapData call at
    // the end of this method. A state other than 0, 1 or 2 highlights nothing.
    if (getArguments() != null && getArguments().containsKey("state")) {
      sbState = getArguments().getInt("state");
      switch (sbState) {
        case 0:
          //空闲
          znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
          znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
          znsbtjKxLin.setBackground(
              ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7,
                  getContext().getTheme()));
          break;
        case 1:
          //正在使用
          znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
          znsbtjKxLin.setBackgroundColor(Color.parseColor("#ffffff"));
          znsbtjZxLin.setBackground(
              ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7,
                  getContext().getTheme()));
          break;
        case 2:
          //设备总数
          znsbtjKxLin.setBackgroundColor(Color.parseColor("#ffffff"));
          znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
          znsbtjSbzsLin.setBackground(
              ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7,
                  getContext().getTheme()));
          break;
      }
    }
    // Each tab handler sets sbState before calling initMapData, because the request reads it, then
    // highlights its own row with bg_rep_main_item7 and sets the other two rows to white.
    znsbtjSbzsLin.setOnClickListener(view -> {
      sbState = 2;
      initMapData();
      znsbtjKxLin.setBackgroundColor(Color.parseColor("#ffffff"));
      znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
      znsbtjSbzsLin.setBackground(
          ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7,
              getContext().getTheme()));
    });
    znsbtjZxLin.setOnClickListener(view -> {
      sbState = 1;
      initMapData();
      znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
      znsbtjKxLin.setBackgroundColor(Color.parseColor("#ffffff"));
      znsbtjZxLin.setBackground(
          ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7,
              getContext().getTheme()));
    });
    znsbtjKxLin.setOnClickListener(view -> {
      sbState = 0;
      initMapData();
      znsbtjSbzsLin.setBackgroundColor(Color.parseColor("#ffffff"));
      znsbtjZxLin.setBackgroundColor(Color.parseColor("#ffffff"));
      znsbtjKxLin.setBackground(
          ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item7,
              getContext().getTheme()));
    });
    // The adapter starts empty and must exist before initMapData's response arrives, since the
    // response clears and refills it.
    mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    znsbtjListRvAdapter = new ZnsbtjListRvAdapter(getContext(), null);
    mRvList.setAdapter(znsbtjListRvAdapter);
    initData();
    initMapData();
  }

  private void initView() {
    // Panel offsets are given in dp; the max offset leaves topOffset free at the top, so on a 2000
    // px screen where 300 dp comes to 900 px the max offset is 1100 px.
    int minOffset = PxUtil.dip2px(getContext(), 0);
    int exitOffset = PxUtil.dip2px(getContext(), 150);
    int initOffset = PxUtil.dip2px(getContext(), 200);
    int topOffset = PxUtil.dip2px(getContext(), 300);
    int maxOffset = ScreenUtils.getScreenHeight() - topOffset;

    mScrollLayout.setMinOffset(minOffset);
    mScrollLayout.setMaxOffset(maxOffset);
    mScrollLayout.setExitOffset(exitOffset);
    mScrollLayout.setIsSupportExit(true);
    mScrollLayout.setAllowHorizontalScroll(true);
    mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
      @Override public void onScrollProgressChanged(float currentProgress) {

        // Background opacity falls as progress rises: progress 0.4 gives alpha 102 and sets the
        // background alpha to 153; progress of 1 or more makes it fully transparent, and a
        // negative progress leaves it unchanged.
        float alpha = 0.0f;
        if (currentProgress >= 0) {
          alpha = currentProgress * 255;
          if (alpha > 255) {
            alpha = 255;
          } else if (alpha < 0) {
            alpha = 0;
          }
          if (mScrollLayout != null) {
            mScrollLayout.getBackground().setAlpha(255 - (int) alpha);
          }
        }
      }

      @Override public void onScrollFinished(ScrollLayout.Status currentStatus) {
        // Re-centers the map only on a change of state: entering EXIT calls moveLastLatLngCenter,
        // going from EXIT back to OPENED calls moveLastLatLngTopCenter, and repeated finishes in
        // the same state do nothing.
        if (currentStatus == ScrollLayout.Status.EXIT && lastStatus != ScrollLayout.Status.EXIT) {
          Log.e("tjl", "退出状态");
          diseaseStatMapview.moveLastLatLngCenter();
        }

        if (currentStatus == ScrollLayout.Status.OPENED
            && lastStatus == ScrollLayout.Status.EXIT) {
          Log.e("tjl", "打开状态");
          diseaseStatMapview.moveLastLatLngTopCenter();
        }
        lastStatus = currentStatus;
      }

      @Override public void onChildScroll(int top) {
      }
    });

    // The panel starts open with its background fully transparent until the first progress
    // callback sets it.
    mScrollLayout.setToOpen();
    mScrollLayout.getBackground().setAlpha(0);
  }

  @Override public void onResume() {
    super.onResume();
    // Map lifecycle calls are forwarded only while the bound view is non-null.
    if (null != diseaseStatMapview) {
      diseaseStatMapview.onResume();
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    diseaseStatMapview.onSaveInstanceState(outState);
  }

  @Override public void onPause() {
    super.onPause();
    if (null != diseaseStatMapview) {
      diseaseStatMapview.onPause();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (null != diseaseStatMapview) {
      diseaseStatMapview.onDestroy();
    }
  }

  public void initData() {
    // Sends an empty JSON object as the body; the counts come back under
    // data.usedStatusMapStatics.
    JSONObject upload = new JSONObject();
    XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getDeviceUsedStatusStatics)
        .keepJson(true)
        .upJson(upload.toString())
        .execute(String.class)
        .subscribeWith(new TipRequestSubscriber<String>() {
          @Override protected void onSuccess(String s) {
            int zxznsb = 0;
            int kxznsb = 0;
            if (JSONUtil.isJson(s.toString())) {
              cn.hutool.json.JSONObject json = JSONUtil.parseObj(s);
              if (json.containsKey("data")) {
                cn.hutool.json.JSONObject data = json.getJSONObject("data");
                Gson gson = new Gson();
                if (data.containsKey("usedStatusMapStatics")) {
                  List<YhsgtjMainFragment.ZnsbOnlineVo> list = gson.fromJson(
                      data.getJSONArray("usedStatusMapStatics").toString(),
                      new TypeToken<List<YhsgtjMainFragment.ZnsbOnlineVo>>() {
                      }.getType());
                  // The counts are written only when the list has at least one entry. An entry
                  // named neither "正在使用" nor "空闲" is ignored, and a missing name leaves that count
                  // at 0.
                  if (list.size() > 0) {
                    for (YhsgtjMainFragment.ZnsbOnlineVo znsbOnlineVo : list) {
                      if (znsbOnlineVo.getName().equals("正在使用")) {
                        zxznsb = znsbOnlineVo.getValue();
                      }
                      if (znsbOnlineVo.getName().equals("空闲")) {
                        kxznsb = znsbOnlineVo.getValue();
                      }
                    }
                    // The sum is taken before the string is appended, so counts 3 and 5 show "8",
                    // not "35".
                    znsbtjTotal.setText(zxznsb + kxznsb + "");
                    znsbtjZx.setText(zxznsb + "");
                    znsbtjLx.setText(kxznsb + "");
                  }
                }
              }
            }
          }

          // Errors show a short toast with the exception's display message after the base
          // subscriber's handling.
          @Override public void onError(ApiException e) {
            super.onError(e);
            MyToastUtil.showShort(ZnsbtjSyqkDetialFragment.this.getContext(),
                "加载失败:" + e.getDisplayMessage());
          }
        });
  }

  public void initMapData() {
    String usedStatus = "";
    JSONObject params = new JSONObject();
    // Maps sbState to the server filter: 0 sends "空闲", 1 sends "正在使用", and 2 or any other value
    // sends an empty string.
    if (sbState == 0) {
      usedStatus = "空闲";
    }
    if (sbState == 1) {
      usedStatus = "正在使用";
    }
    // JSONObject.put declares a checked exception; it is caught and logged, and the request is
    // still sent.
    try {
      params.put("usedStatus", usedStatus);
    } catch (Exception e) {
      e.printStackTrace();
    }
    XHttp.post(ServerInfo.SERVER_maintain_projectmaintainscreen_getMaintainDeviceList)
        .keepJson(true)
        .upJson(params.toString())
        .execute(String.class)
        .subscribeWith(new TipRequestSubscriber<String>() {
          @Override protected void onSuccess(String s) {
            if (JSONUtil.isJson(s.toString())) {
              cn.hutool.json.JSONObject json = JSONUtil.parseObj(s);
              if (json.containsKey("data")) {
                JSONArray data = json.getJSONArray("data");
                Gson gson = new Gson();
                List<ZnsbxxVo> list = gson.fromJson(data.toString(),
                    new TypeToken<List<ZnsbxxVo>>() {
                    }.getType());
                // Each successful response replaces the shown data: the map gets the new devices
                // through addDisease, and the adapter is cleared before the same list is added. A
                // response without a "data" key leaves map and list as they were.
                diseaseStatMapview.addDisease(list);
                znsbtjListRvAdapter.clearAll();
                znsbtjListRvAdapter.addData(list);
              }
            }
          }

          @Override public void onError(ApiException e) {
            super.onError(e);
            MyToastUtil.showShort(ZnsbtjSyqkDetialFragment.this.getContext(),
                "加载失败:" + e.getDisplayMessage());
          }
        });
  }

  /**
   * Binds each device row: serial number, name, online state, power level, a locate button and a
   * detail button, with alternating row backgrounds.
   */
  public class ZnsbtjListRvAdapter extends BaseRvAdapter<ZnsbxxVo> {

    /**
     * gridView的宽度
     */
    private int mGridViewWidth = -1;

    public ZnsbtjListRvAdapter(Context context, List<ZnsbxxVo> datas) {
      super(context, R.layout.item_znsbtj_type_detial, datas);
    }

    @Override public void bindView(CommViewHolder holder, ZnsbxxVo item) {
      TextView znsbtjDetialTypeXh = holder.getView(R.id.znsbtj_detial_type_xh);
      TextView znsbtjDetialTypeMc = holder.getView(R.id.znsbtj_detial_type_mc);
      TextView znsbtjDetialTypeZt = holder.getView(R.id.znsbtj_detial_type_zt);
      TextView znsbtjDetialTypeDl = holder.getView(R.id.znsbtj_detial_type_dl);
      QMUIRoundButton znsbtjDetialTypeDw = holder.getView(R.id.znsbtj_detial_type_dw);
      QMUIRoundButton znsbtjDetialTypeXq = holder.getView(R.id.znsbtj_detial_type_xq);
      LinearLayout znsbtjDetialTypeBg = holder.getView(R.id.znsbtj_detial_bg);

      // The locate button is blue only when both longitude and latitude are above zero, otherwise
      // grey. The same test in the click handler decides whether the map moves or a toast reports
      // bad coordinates.
      ColorStateList mStrokeColor = null;
      if (item.getLon() > 0 && item.getLat() > 0) {
        mStrokeColor = ColorStateList.valueOf(Color.parseColor("#409eff"));
        znsbtjDetialTypeDw.setTextColor(Color.parseColor("#409eff"));
      } else {
        mStrokeColor = ColorStateList.valueOf(Color.parseColor("#dbdbdb"));
        znsbtjDetialTypeDw.setTextColor(Color.parseColor("#dbdbdb"));
      }
      if (mStrokeColor != null) {
        znsbtjDetialTypeDw.setStrokeColors(mStrokeColor);
      }

      znsbtjDetialTypeDw.setOnClickListener(view -> {
        if (item.getLat() > 0 && item.getLon() > 0) {
          LatLng latLng = new LatLng(item.getLat(), item.getLon());
          // Keeps the current zoom while centering. Once the move finishes and a further 500 ms
          // pass, the camera scrolls by a quarter of the screen height over 200 ms, for example
          // 480 px on a 1920 px screen.
          float zoom = diseaseStatMapview.aMap.getCameraPosition().zoom;
          diseaseStatMapview.moveCameraCenter(latLng, zoom, new AMap.CancelableCallback() {
            @Override public void onFinish() {
              new Handler().postDelayed(() -> {
                int height = ScreenUtils.getScreenHeight();
                int moveH = (int) (height * 0.25f);
                diseaseStatMapview.aMap.animateCamera(CameraUpdateFactory.scrollBy(0, moveH), 200,
                    null);
              }, 500);
            }

            @Override public void onCancel() {

            }
          });
        } else {
          MyToastUtil.showShort(getContext(), "该设备经纬度异常！");
        }
      });

      znsbtjDetialTypeXq.setOnClickListener(view -> {
        if (null == showZnsbDetailDialog) {
          showZnsbDetailDialog = new ShowZnsbDetailDialog(getContext(), R.style.Custom_share_Dialog);
        }
        showZnsbDetailDialog.initData(item);
        showZnsbDetailDialog.show();
      });
      // Serial numbers start at 1 from the holder's zero-based index.
      znsbtjDetialTypeXh.setText((holder.getIndex() + 1) + "");
      znsbtjDetialTypeMc.setText(item.getDeviceName());
      // Status 0 shows offline in red; any other value shows online in green.
      znsbtjDetialTypeZt.setText(item.getStatus() == 0 ? "离线" : "在线");
      znsbtjDetialTypeDl.setText(item.getPowerLevel() + "%");
      znsbtjDetialTypeZt.setTextColor(
          item.getStatus() == 0 ? Color.parseColor("#fb6775") : Color.parseColor("#2bcba5"));
      // Power below 20 is red, otherwise green, and a null power level is green. The level is
      // parsed with Integer.valueOf, so a non-null value must be a whole-number string.
      znsbtjDetialTypeDl.setTextColor(item.getPowerLevel() != null && Integer.valueOf(item.getPowerLevel()) < 20 ? Color.parseColor(
          "#fb6775") : Color.parseColor("#2bcba5"));
      // Rows alternate by serial number: serial 1 (index 0) is white, serial 2 gets the
      // bg_rep_main_item12 drawable, and so on.
      if (!isOdd(holder.getIndex() + 1)) {
        znsbtjDetialTypeBg.setBackground(
            ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bg_rep_main_item12,
                getContext().getTheme()));
      } else {
        znsbtjDetialTypeBg.setBackgroundColor(Color.parseColor("#ffffff"));
      }
    }
  }

  /**
   * 是否是奇数
   */
  public boolean isOdd(int number) {
    // Tests the lowest bit, which also holds for negatives in two's complement: -3 gives true, 4
    // gives false.
    return (number & 1) == 1;
  }
}
