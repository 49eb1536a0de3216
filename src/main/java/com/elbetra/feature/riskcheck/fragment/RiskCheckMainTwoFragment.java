/*
 * Shows a per-type hazard check dashboard. Its counters come from two local table counts and one
 * server statistics call, and it has rolling notice lines and rows that open list, offline and
 * collect pages. onResume shows a loading tip and runs loadStatCount. The HTTP call's success or
 * error closes the pull-to-refresh and the tip, while the local counts fill their labels on their
 * own. The start button turns on location through mRequestResultListener. The first GPS fix stops
 * location and opens a road-selection dialog, and a DisasterSelectRoadEvent received while resumed
 * opens the collect page with that road and the type.
 */
package com.elbetra.feature.riskcheck.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.riskcheck.view.RiskSelectRoadDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 主界面
 */
public class RiskCheckMainTwoFragment extends BaseQMUIFragment {


  @BindView(R.id.risk_check_stat_title_bar)
  CommonTitleBarView mTitleBarView;


  @BindView(R.id.risk_check_stat_msq_ypc_lin)
  LinearLayout mLinMsqYpc;
  @BindView(R.id.risk_check_stat_msq_ypc_tv)
  TextView mTxtMsqYpc;
  @BindView(R.id.risk_check_stat_msq_dsc_lin)
  LinearLayout mLinMsqDsc;
  @BindView(R.id.risk_check_stat_msq_dsc_tv)
  TextView mTxtMsqDsc;
  @BindView(R.id.risk_check_offline_need_lin)
  LinearLayout mLinOfflineNeed;

  @BindView(R.id.risk_check_offline_need_tv)
  TextView mTxtOfflineNeed;
  @BindView(R.id.risk_check_stat_2024_not_lin)
  LinearLayout mLin2024Not;
  @BindView(R.id.risk_check_stat_2024_not_tv)
  TextView mTxt2024Not;
  @BindView(R.id.risk_check_stat_2024_has_lin)
  LinearLayout mLin2024Has;
  @BindView(R.id.risk_check_stat_2024_has_tv)
  TextView mTxt2024Has;
  @BindView(R.id.risk_check_stat_2024_dsc_tv)
  TextView mTxt2024Dsc;
  @BindView(R.id.risk_check_start_check_btn)
  Button mStartCheckBtn;
  @BindView(R.id.risk_check_stat_msq_start_check_btn)
  QMUIRoundButton mBtnMsqStartCheck;
  @BindView(R.id.risk_check_man_type)
  TextView mTxttype;
  @BindView(R.id.risk_check_main_refreshLayout)
  SmartRefreshLayout refreshLayout;

  @BindView(R.id.risk_check_main_notice_marquee_view_0)
  MarqueeTextView mNoticeMarqueeView0;
  @BindView(R.id.risk_check_main_notice_marquee_view_1)
  MarqueeTextView mNoticeMarqueeView1;
  @BindView(R.id.risk_check_main_notice_marquee_view_2)
  MarqueeTextView mNoticeMarqueeView2;

  private RiskSelectRoadDialog mDisasterSelectRoadDialog;

  private String type;

  /**
   * Stores the type under the "type" key, which initContent reads back into the type field that
   * every child page and the statistics request receive.
   */
  public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment fragment,String type) {
    Bundle bundle = new Bundle();
    bundle.putString("type", type);
    RiskCheckMainTwoFragment riskCheckMainTwoFragment = new RiskCheckMainTwoFragment();
    riskCheckMainTwoFragment.setArguments(bundle);
    fragment.startFragment(riskCheckMainTwoFragment);
  }

  @Override
  protected View onCreateViewPlus() {
    // Inflates with no parent view, so the layout's root layout params are not resolved against a
    // container here.
    return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_main_two, null);
  }

  /**
   * Set true in startPoiService and false in stopPoiService; it decides whether a start click is
   * refused and whether stopPoiServiceXXX is called.
   */
  private boolean isStartPoiService = false;
  /**
   * 地图定位成功后的监听器
   */
  private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
    @Override
    public void onRequestResult(MilestoneInfo milestoneInfo) {

    }

    @Override
    public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {

    }

    @Override
    public void refreshNotice(String s) {

    }

    @Override
    public void onGpsEnabled(boolean b) {
      Log.i("tjl", "onGpsEnabled====" + b + "-");
    }

    @Override
    public void onGpsLatLngNotify(Gps gps) {
      // Closes the "定位中..." tip, then reads the fix coordinates that the new dialog is centred on.
      if (tipDialog != null && tipDialog.isShowing()) {
        tipDialog.dismiss();
      }
      double lat = gps.getWgLat();
      double lng = gps.getWgLon();
      if (tipDialog != null && tipDialog.isShowing()) {
        tipDialog.dismiss();
      }
      isOnLocationReq = false;
      if (tipDialog != null && tipDialog.isShowing()) {
        tipDialog.dismiss();
      }
      // Drops any dialog left from an earlier fix so only one road-selection dialog is open at a
      // time.
      if (mDisasterSelectRoadDialog != null) {
        mDisasterSelectRoadDialog.dismiss();
        mDisasterSelectRoadDialog = null;
      }
      mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext()
          , R.style.Custom_share_Dialog);
      mDisasterSelectRoadDialog.setLatLon(lat, lng);
      mDisasterSelectRoadDialog.hideStakeLin();
      mDisasterSelectRoadDialog.show();
      // Stops both location sources so no further fix arrives to build another dialog;
      // stopPoiService also clears isStartPoiService so the button works again.
      AndroidLocationUtil.getInstance(getContext()).stopLocation();
      stopPoiService();
    }


    @Override
    public boolean onEnableGps(String s) {
      // Answers true for every enable-GPS request.
      return true;
    }
  };

  private boolean isOnLocationReq = false;

  @OnClick({R.id.risk_check_offline_need_lin, R.id.risk_check_start_check_btn
      , R.id.risk_check_stat_2024_dhc_lin, R.id.risk_check_stat_2024_has_lin
      , R.id.risk_check_stat_2024_not_lin, R.id.risk_check_stat_msq_dsc_lin
      , R.id.risk_check_stat_msq_start_check_btn, R.id.risk_check_stat_msq_ypc_lin})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.risk_check_start_check_btn:
        // Checked here as well as in startPoiService so a repeated click only toasts and does not
        // build a second loading tip.
        if (isStartPoiService) {
          MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
          return;
        }
        startPoiService();
        break;
      case R.id.risk_check_offline_need_lin:
        RiskCheckOfflineListFragment.showBridgeCheckOfflineListFragment(this, null,type);
        break;
      case R.id.risk_check_stat_2024_not_lin:
        // 0 comes from the not-yet-checked row and 1 from the checked row, matching the
        // mTxt2024Not and mTxt2024Has counters.
        RiskCheckListFragment.showSafetyCollectListFragmentPlus(this, 0,type);
        break;
      case R.id.risk_check_stat_2024_has_lin:
        RiskCheckListFragment.showSafetyCollectListFragmentPlus(this, 1,type);
        break;
      case R.id.risk_check_stat_2024_dhc_lin:
        // 离线任务列表
        RiskCheckLocalCacheFragment.showYhxcLocalCacheActivity(this);
        break;
      default:
        break;
    }
  }

  private QMUITipDialog tipDialog;

  /**
   * Raises the flag before calling startPoiServiceXXX, so a click during start-up is refused by
   * onViewClicked. A new loading tip is created on every call, even when the service is already
   * running.
   */
  public void startPoiService() {
    if (!isStartPoiService) {
      isStartPoiService = true;
      startPoiServiceXXX(mRequestResultListener);
    } else {
      MyToastUtil.showShort(getContext(), "定位服务已启动");
    }
    tipDialog = new QMUITipDialog.Builder(getContext())
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord("定位中...")
        .create();
    tipDialog.show();
  }

  /**
   * Calls stopPoiServiceXXX only when started, but always clears the flag and closes a showing
   * tip, so a second call, e.g. onDestroy after a GPS fix, does nothing more.
   */
  public void stopPoiService() {
    if (isStartPoiService) {
      stopPoiServiceXXX(mRequestResultListener);
    }
    isStartPoiService = false;
    if (tipDialog != null && tipDialog.isShowing()) {
      tipDialog.dismiss();
    }
  }


  @Override
  protected void initContent() {
    // Without a "type" argument, type stays null; org.json's put with a null value removes the
    // key, so loadStatCount then posts "{}".
    if (getArguments() != null && getArguments().containsKey("type")) {
       type  =getArguments().getString("type");
      mTxttype.setText(type);
      mStartCheckBtn.setVisibility(StrUtil.containsAny(type,"防洪排水设施","检查步道路","防洪标识")?View.VISIBLE:View.VISIBLE);
    }

    // 刷新设置
    refreshLayout.setEnableRefresh(true);
    // Only pull-down refresh is used; load-more is off, and over-scroll drag stays on.
    refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setEnableOverScrollDrag(true);
    mTitleBarView.setTitle("汛期隐患排查");
    mTitleBarView.setBackClickListener(view -> RiskCheckMainTwoFragment.this.onBackPressed());

    // A pull re-runs all three counts; the refresh indicator is finished only by the HTTP
    // callbacks in loadStatCount.
    refreshLayout.setOnRefreshListener(refreshLayout -> {
      loadStatCount();
    });
    // Each marquee is cleared before its text is added, so calling reRoll here and again in
    // onResume does not stack strings.
    reRoll();
  }

  @Override
  public void onResume() {
    super.onResume();
    reRoll();
    // Redraws the pass/reject notice from the stored fields, 0 and 0 before the first response,
    // until loadStatCount supplies new values.
    reRoll0(aduit_pass,aduit_reject);
    if (tipDialog != null && tipDialog.isShowing()) {
      tipDialog.dismiss();
    }
    // This tip is closed by loadStatCount's success or error callback.
    tipDialog = new QMUITipDialog.Builder(getContext())
        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
        .setTipWord("加载中...")
        .create();
    tipDialog.show();
    loadStatCount();
  }

  private void getOfflineCount() {
    // Counts local rows whose updateFlag is exactly 10; rows with a null flag are skipped, and any
    // exception emits 0 instead of an error.
    Observable<Integer> objectObservable = Observable.create(emitter -> {
      try {
        List<GljRoadRiskCheck> all = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class).queryAll().stream().filter(item -> {
          return item.getUpdateFlag() != null && item.getUpdateFlag() == 10;
        }).collect(Collectors.toList());
        emitter.onNext(all != null ? all.size() : 0);
      } catch (Exception e) {
        e.printStackTrace();
        emitter.onNext(0);
      }

    });
    objectObservable.subscribeOn(Schedulers.io())//指定 subscribe() 发生在 IO 线程
        .observeOn(AndroidSchedulers.mainThread()) //指定 Subscriber 的回调发生在主线程
        .subscribe(c -> {
          // Guards against the bound label being null when the result reaches the main thread.
          if (c != null && mTxtOfflineNeed != null) {
            mTxtOfflineNeed.setText("" + String.valueOf(c));
          }
        });
  }

  /**
   * 2024防洪风险排查-已采集
   */
  private void getDscCount() {
    // Counts rows with a non-null flag below 9; e.g. flags 0, 8, 9, 10 and null give 2.
    Observable<Integer> observable = Observable.create(emitter -> {
      try {
        List<GljRoadRiskCheck> all = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(GljRoadRiskCheck.class).queryAll()
            .stream()
            .filter(item -> {
              return item.getUpdateFlag() != null && item.getUpdateFlag() < 9;
            }).collect(Collectors.toList());
        emitter.onNext(all != null ? all.size() : 0);
      } catch (Exception e) {
        e.printStackTrace();
        emitter.onNext(0);
      }
    });

    observable.subscribeOn(Schedulers.io())//指定 subscribe() 发生在 IO 线程
        .observeOn(AndroidSchedulers.mainThread()) //指定 Subscriber 的回调发生在主线程
        .subscribe(c -> {
          if (c != null && mTxt2024Dsc != null) {
            mTxt2024Dsc.setText("" + String.valueOf(c));
          }
        });


    // Applies the same below-9 rule to the MsqDisasterCheck table and shows the result in
    // mTxtMsqDsc; a failure inside the try shows 0.
    Observable<Integer> observable2 = Observable.create(emitter -> {
      try {
        List<MsqDisasterCheck> all = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(MsqDisasterCheck.class).queryAll()
            .stream()
            .filter(item -> {
              return item.getUpdateFlag() < 9;
            }).collect(Collectors.toList());
        emitter.onNext(all != null ? all.size() : 0);
      } catch (Exception e) {
        e.printStackTrace();
        emitter.onNext(0);
      }
    });

    observable2.subscribeOn(Schedulers.io())//指定 subscribe() 发生在 IO 线程
        .observeOn(AndroidSchedulers.mainThread()) //指定 Subscriber 的回调发生在主线程
        .subscribe(c -> {
          if (c != null && mTxtMsqDsc != null) {
            mTxtMsqDsc.setText("" + String.valueOf(c));
          }
        });

  }


  /**
   * The two local counts run independently of the request; only the HTTP result finishes the
   * refresh and closes the tip.
   */
  private void loadStatCount() {
    getOfflineCount();
    getDscCount();
    // 2024防洪风险排查-已采集
    JSONObject jsonObject1 = new JSONObject();
    try {
      jsonObject1.put("type", this.type);
    } catch (Exception e) {

    }
    // Posts {"type": type} as the JSON body and receives the reply as a plain Object.
    XHttp.post(ServerInfo.SERVER_gljroadriskcheck_staticsCount)
        .upJson(jsonObject1.toString())
        .execute(Object.class)
        .subscribe(new TipRequestSubscriber<Object>() {
          @Override
          protected void onSuccess(Object s) {
            // The reply is parsed only when its toString is JSON; missing keys default to 0, e.g.
            // {"no_check":3,"finish_check":5} shows 3 not checked, 5 checked, and passed 0,
            // rejected 0.
            if (JSONUtil.isJson(s.toString())) {
              cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(s);
              Integer no_check = jsonObject.getInt("no_check", 0);
              Integer finish_check = jsonObject.getInt("finish_check", 0);
              Integer no_audit = jsonObject.getInt("no_audit", 0);
              Integer report = jsonObject.getInt("report", 0);
              Integer aduit_pass = jsonObject.getInt("aduit_pass", 0);
              Integer aduit_reject = jsonObject.getInt("aduit_reject", 0);
              reRoll0(aduit_pass,aduit_reject);
              mTxt2024Has.setText(finish_check.toString());
              mTxt2024Not.setText(no_check.toString());
            }
            // Runs even when the reply is not JSON, so the spinner and tip never stay open after a
            // successful call.
            if (refreshLayout != null) {
              refreshLayout.finishRefresh(true);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
              tipDialog.dismiss();
            }
          }

          @Override
          public void onError(ApiException e) {
            // finishRefresh(false) ends the pull with the failed state; the tip is closed as on
            // success.
            super.onError(e);
            if (refreshLayout != null) {
              refreshLayout.finishRefresh(false);
            }
            if (tipDialog != null && tipDialog.isShowing()) {
              tipDialog.dismiss();
            }
          }
        });
  }


  @Subscribe
  public void onEventMainThread(DisasterSelectRoadEvent event) {
    // only this page's own pick: a stake picked on a hazard's page above it is no new hazard
    if (!isResumed()) return;
    // The selected BaseRoad is handed on, with this page's type, to the collect page that adds a
    // new hazard.
    BaseRoad result = event.getBaseRoad();
    String roadCode = "";
    if (result.getrId().length() >= 10) {
      roadCode = result.getrId().substring(result.getrId().length() - 6);
    }
    double stak = result.getStakeX();
    // 跳转采集页面
    RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, result,this.type);
  }

  /**
   * Each notice view gets its text 200 ms later through a posted runnable, which re-checks the
   * view since it may be gone by then; the note is repeated five times into one rolling string.
   */
  public void reRoll() {
    if (mNoticeMarqueeView1 != null) {
      mNoticeMarqueeView1.postDelayed(() -> {
        if (mNoticeMarqueeView1 != null) {
          StrBuilder stringBuilder = new StrBuilder();
          for (int i = 0; i < 5; i++) {
            stringBuilder.append("注：(长按列表条目，可添加到离线任务)         ");
          }
          mNoticeMarqueeView1.clear();
          mNoticeMarqueeView1.addDisplayString(stringBuilder.toString());
          mNoticeMarqueeView1.startRoll();
        }
      }, 200);
    }
    if (mNoticeMarqueeView2 != null) {
      mNoticeMarqueeView2.postDelayed(() -> {
        if (mNoticeMarqueeView2 != null) {
          StrBuilder stringBuilder = new StrBuilder();
          for (int i = 0; i < 5; i++) {
            stringBuilder.append("注：适用于无网络或网络条件差的地方采集        ");
          }
          mNoticeMarqueeView2.clear();
          mNoticeMarqueeView2.addDisplayString(stringBuilder.toString());
          mNoticeMarqueeView2.startRoll();
        }
      }, 200);
    }
  }

  /**
   * Last pass and reject counts from the server, kept so onResume can redraw the notice before the
   * new reply.
   */
  public  int aduit_pass = 0;
  public  int aduit_reject = 0;

  /**
   * The runnable reads the fields when it runs, not the arguments, so two calls within 200 ms both
   * show the later pair; e.g. pass 4, reject 1 gives "注：已通过4条，未通过1条" five times.
   */
  public  void reRoll0(Integer pass,Integer reject) {
    aduit_pass = pass;
    aduit_reject = reject;
    if (mNoticeMarqueeView0 != null) {
      mNoticeMarqueeView0.postDelayed(() -> {
        if (mNoticeMarqueeView0 != null) {
          StrBuilder stringBuilder = new StrBuilder();
          for (int i = 0; i < 5; i++) {
            stringBuilder.append(StrUtil.format("注：已通过{}条，未通过{}条        ",aduit_pass,aduit_reject));
          }
          mNoticeMarqueeView0.clear();
          mNoticeMarqueeView0.addDisplayString(stringBuilder.toString());
          mNoticeMarqueeView0.startRoll();
        }
      }, 200);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stops location when the fragment is destroyed so the service no longer reports to this
    // fragment's listener.
    stopPoiService();
  }
}
