/*
 * Shows a statistics screen for one bridge collection task. It combines local counts read from the
 * on-device table (rows with update flag 10 and flag 2) with collected and uncollected counts
 * fetched from the server, and runs three rolling notice marquees. The static launcher passes a
 * "type" string, which becomes the title and is forwarded to the list, offline and collect
 * screens. Each onResume restarts the marquees, shows a loading dialog and reloads all counts, and
 * pull-to-refresh reloads them again. Tapping start check requests a location; when a fix arrives,
 * a road selection dialog opens at that position, and the resulting road event opens the collect
 * screen. The single tipDialog field serves both loading and locating, so whichever flow finishes
 * dismisses the dialog that is current at that moment.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26XczxFinishWqgz;
import com.elbetra.feature.riskcheck.fragment.RiskCheckCollectFragment;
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

public class GhxmcjBridge26XczxFinishTjFragment extends BaseQMUIFragment {
	
	@BindView(R.id.ghxmcj_start_check_btn)
	Button mStartCheckBtn;
	/**
	 * Shows the server's "ycj" count; a tap on its row opens the list with status 1.
	 */
	@BindView(R.id.ghxmcj_stat_2024_has_tv)
	TextView mTxt2024Has;
	
	/**
	 * Shows the server's "wcj" count; a tap on its row opens the list with status 0.
	 */
	@BindView(R.id.ghxmcj_stat_2024_not_tv)
	TextView mTxt2024Not;
	@BindView(R.id.ghxmcj_stat_2024_has_lin)
	LinearLayout mLin2024Has;
	@BindView(R.id.ghxmcj_stat_2024_not_lin)
	LinearLayout mLin2024Not;
	
	
	@BindView(R.id.ghxmcj_wgqs_stat_2024_has_tv)
	TextView mTxtWgqs2024Has;
	@BindView(R.id.ghxmcj_wgqs_stat_2024_not_tv)
	TextView mTxtWgqs2024Not;
	@BindView(R.id.ghxmcj_wgqs_stat_2024_has_lin)
	LinearLayout mLinWgqs2024Has;
	@BindView(R.id.ghxmcj_wgqs_stat_2024_not_lin)
	LinearLayout mLinWgqs2024Not;
	
	@BindView(R.id.ghxmcj_stat_2026_xap_lin)
	QMUIFrameLayout mLinXap;
	
	@BindView(R.id.ghxmcj_man_type_2026)
	TextView mTxttypeXap;
	@BindView(R.id.ghxmcj_man_type)
	TextView mTxttype;
	
	
	@BindView(R.id.ghxmcj_wgqs_offline_need_tv)
	TextView mTxtWgqsOfflineNeed;
	/**
	 * Shows the number of local rows whose update flag is 10.
	 */
	@BindView(R.id.ghxmcj_offline_need_tv)
	TextView mTxtOfflineNeed;
	
	
	/**
	 * Shows the number of local rows whose update flag is 2.
	 */
	@BindView(R.id.ghxmcj_stat_2024_dsc_tv)
	TextView mTxt2024Dsc;
	
	@BindView(R.id.ghxmcj_wgqs_stat_2024_dsc_tv)
	TextView mTxtWgqs2024Dsc;
	
	@BindView(R.id.ghxmcj_stat_msq_dsc_lin)
	LinearLayout mLinMsqDsc;
	
	
	@BindView(R.id.ghxmcj_stat_msq_dsc_tv)
	TextView mTxtMsqDsc;
	@BindView(R.id.ghxmcj_stat_msq_ypc_tv)
	TextView mTxtMsqYpc;
	
	@BindView(R.id.ghxmcj_stat_msq_ypc_lin)
	LinearLayout mLinMsqYpc;
	
	
	@BindView(R.id.ghxmcj_stat_msq_start_check_btn)
	QMUIRoundButton mBtnMsqStartCheck;
	
	
	@BindView(R.id.ghxmcj_main_refreshLayout)
	SmartRefreshLayout refreshLayout;
	
	
	@BindView(R.id.ghxmcj_stat_title_bar)
	CommonTitleBarView mTitleBarView;
	@BindView(R.id.ghxmcj_main_notice_marquee_view_2)
	MarqueeTextView mNoticeMarqueeView2;
	@BindView(R.id.ghxmcj_main_notice_marquee_view_0)
	MarqueeTextView mNoticeMarqueeView0;
	@BindView(R.id.ghxmcj_main_notice_marquee_view_1)
	MarqueeTextView mNoticeMarqueeView1;
	/**
	 * Read from the "type" argument in initContent and left null when absent; used as the title
	 * and passed to every screen opened from here.
	 */
	private String type;
	/**
	 * Replaced on each location fix; any earlier instance is dismissed first, so only one road
	 * dialog is open at a time.
	 */
	private RiskSelectRoadDialog mDisasterSelectRoadDialog;
	/**
	 * Creates a new instance with the type in its arguments and pushes it through the caller's
	 * fragment navigation.
	 */
	public static void showRiskCheckMainTwoFragmentPlus(BaseQMUIFragment fragment, String type) {
		Bundle params = new Bundle();
		params.putString("type", type);
		GhxmcjBridge26XczxFinishTjFragment fragmentRo = new GhxmcjBridge26XczxFinishTjFragment();
		fragmentRo.setArguments(params);
		fragment.startFragment(fragmentRo);
	}
	
	@Override
	protected View onCreateViewPlus() {
		return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_bridge26_xczx_finish_tj, null);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		reRoll();
		// Passes the current field values, which stay 0 unless reRoll0 was called earlier with
		// other counts.
		reRoll0(aduit_pass, aduit_reject);
		// Overwrites the shared dialog reference; loadStatCount dismisses it on both success and
		// error.
		tipDialog=new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
		tipDialog.show();
		loadStatCount();
	}
	
	@Override
	protected void initContent() {
		if (getArguments() != null) {
			if (getArguments().containsKey("type")) {
				// Read before the title is set below, so the title always reflects the argument.
				type = getArguments().getString("type");
			}
		}
		
		
		
		refreshLayout.setEnableRefresh(true);
		refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
		refreshLayout.setEnableLoadMore(false);
		refreshLayout.setEnableOverScrollDrag(true);
		
		mTitleBarView.setTitle(type);
		mTitleBarView.setBackClickListener(v -> onBackPressed());
		// The lambda parameter shadows the field; loadStatCount ends the refresh animation in both
		// of its outcomes.
		refreshLayout.setOnRefreshListener(refreshLayout -> {
			loadStatCount();
		});
		reRoll();
		
	}
	
	
	/**
	 * Counts rows with update flag 10 on the io scheduler by loading the whole table and filtering
	 * in memory; for example, 8 rows with 3 flagged 10 emit 3. Any exception emits 0 instead.
	 */
	private void getOfflineCount() {
		//获得总数
		Observable observable = Observable.create(emitter -> {
			try {
				List<GhxmhcBridge26XczxFinishWqgz> list = ZonwiteamDbDataBaseRepository.getInstance()
						.getDataBase(GhxmhcBridge26XczxFinishWqgz.class)
						.queryAll()
						.stream()
						.filter(
								wqgz -> {
									return wqgz.getUpdateFlag() == 10;
								}
						).collect(Collectors.toList());
				emitter.onNext(list != null ? list.size() : 0);
			} catch (Exception ex) {
				ex.printStackTrace();
				emitter.onNext(0);
			}
			
		});
		
		// The Observable is raw, so the emitted value is cast back to Integer; the view is
		// null-checked because the result may arrive after the view is unbound.
		observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
			Integer haveCount = (Integer) o;
			if (haveCount != null && mTxtOfflineNeed != null) {
				mTxtOfflineNeed.setText("" + String.valueOf(haveCount));
			}
		});
	}
	
	/**
	 * Same pattern as getOfflineCount, but counts update flag 2 and writes to mTxt2024Dsc.
	 */
	private void getDscCount() {
		//获得总数
		Observable observable = Observable.create(emitter -> {
			try {
				List<GhxmhcBridge26XczxFinishWqgz> list = ZonwiteamDbDataBaseRepository.getInstance()
						.getDataBase(GhxmhcBridge26XczxFinishWqgz.class)
						.queryAll()
						.stream()
						.filter(
								wqgz -> {
									return wqgz.getUpdateFlag() == 2;
								}
						).collect(Collectors.toList());
				emitter.onNext(list != null ? list.size() : 0);
			} catch (Exception ex) {
				ex.printStackTrace();
				emitter.onNext(0);
			}
		});
		
		observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
			Integer haveCount = (Integer) o;
			
			if (haveCount != null && mTxt2024Dsc != null) {
				mTxt2024Dsc.setText("" + String.valueOf(haveCount));
			}
		});
	}
	
	
	/**
	 * Starts both local counts in parallel with the server request; the local results do not
	 * affect when the refresh or dialog ends.
	 */
	private void loadStatCount() {
		//本地的数目
		getOfflineCount();
		getDscCount();
		
		//服务端
		JSONObject params = new JSONObject();
		
		String url = ServerInfo.SERVER_ghxmcollectbridge5_statCount;
		// The body is an empty JSON object, "{}".
		PostRequest request = XHttp.post(url).upJson(params.toString());
		request.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
			@Override
			protected void onSuccess(Object extra) {
				// Expects a body like {"statCount":{"wcj":n,"ycj":m}}, where a missing key reads
				// as 0; for example, {"statCount":{"ycj":5}} shows 5 collected and 0 not
				// collected. A body that is not JSON leaves the texts unchanged.
				if (JSONUtil.isJson(extra.toString())) {
					cn.hutool.json.JSONObject obj = JSONUtil.parseObj(extra);
					if (obj.containsKey("statCount")) {
						cn.hutool.json.JSONObject statCountObj = obj.getJSONObject("statCount");
						Integer wcj = statCountObj.getInt("wcj", 0);
						Integer ycj = statCountObj.getInt("ycj", 0);
						if (mTxt2024Has != null && mTxt2024Not != null) {
							mTxt2024Has.setText(ycj.toString());
							mTxt2024Not.setText(wcj.toString());
						}
					}
				}
				// Runs whether or not parsing succeeded, so the spinner and dialog never stay up
				// after a response.
				if (refreshLayout != null) {
					refreshLayout.finishRefresh(true);
				}
				if (tipDialog != null && tipDialog.isShowing()) {
					tipDialog.dismiss();
				}
			}
			
			@Override
			public void onError(ApiException e) {
				super.onError(e);
				if (refreshLayout != null) {
					// Passing false tells the refresh header that the load failed.
					refreshLayout.finishRefresh(false);
				}
				if (tipDialog != null && tipDialog.isShowing()) {
					tipDialog.dismiss();
				}
			}
		});
		
		
	}
	
	
	@OnClick({R.id.ghxmcj_stat_msq_start_check_btn, R.id.ghxmcj_stat_2024_dhc_lin, R.id.ghxmcj_start_check_btn, R.id
			.ghxmcj_stat_msq_ypc_lin, R.id.ghxmcj_offline_need_lin, R.id.ghxmcj_stat_msq_dsc_lin, R.id
			.ghxmcj_stat_2024_has_lin, R.id.ghxmcj_wgqs_stat_2024_not_lin, R.id
			.ghxmcj_stat_2024_not_lin, R.id.ghxmcj_wgqs_stat_2024_has_lin, R.id
			.ghxmcj_wgqs_offline_need_lin, R.id.ghxmcj_wgqs_stat_2024_dhc_lin})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			
			case R.id.ghxmcj_start_check_btn:
				// Blocks a second request while a location is still pending; the flag is cleared
				// only in stopPoiService.
				if (isStartPoiService) {
					MyToastUtil.showShort(getContext(), "正在定位中，请稍等!");
					return;
				}
				startPoiService();
				break;
			
			case R.id.ghxmcj_stat_2024_dhc_lin:
				GhxmcjBridge26XczxFinishWqgzLocalCacheFragment.showYhxcLocalCacheActivity(this);
				break;
			case R.id.ghxmcj_stat_2024_has_lin:
				// Status 1 pairs with the "has" row, and 0 below pairs with the "not" row.
				GhxmcjBridge26XczxFinishWqgzListFragment.showSafetyCollectListFragmentPlus(this, 1, type);
				break;
			
			case R.id.ghxmcj_stat_2024_not_lin:
				GhxmcjBridge26XczxFinishWqgzListFragment.showSafetyCollectListFragmentPlus(this, 0, type);
				break;
			
			
			case R.id.ghxmcj_offline_need_lin:
				// Passes null as the second argument, with the type forwarded unchanged.
				GhxmcjBridge26XczxFinishWqgzOfflineListFragment.showBridgeCheckOfflineListFragment(this, null, type);
				break;
		}
	}
	
	/**
	 * Set in startPoiService and cleared in stopPoiService, which runs on a location fix and in
	 * onDestroy.
	 */
	private boolean isStartPoiService = false;
	
	/**
	 * Starts the location service with the shared listener only when none is running, and then
	 * always shows a new "locating" dialog over the shared field.
	 */
	public void startPoiService() {
		if (isStartPoiService == false) {
			isStartPoiService = true;
			startPoiServiceXXX(mRequestResultListener);
		} else {
			MyToastUtil.showShort(getContext(), "定位服务已启动");
			
			
		}
		
		tipDialog = new QMUITipDialog.Builder(getContext())
				.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
				.setTipWord("定位中...").create();
		tipDialog.show();
	}
	
	// 关闭服务
	public void stopPoiService() {
		// The service is stopped only if this fragment started it, but the flag is reset and the
		// dialog dismissed in every case.
		if (isStartPoiService) {
			stopPoiServiceXXX(mRequestResultListener);
		}
		isStartPoiService = false;
		
		if (tipDialog != null && tipDialog.isShowing()) {
			tipDialog.dismiss();
		}
		
		
	}
	
	
	private QMUITipDialog tipDialog;
	/**
	 * Only onGpsLatLngNotify does work; onEnableGps returns true for any message.
	 */
	private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
		@Override
		public void refreshNotice(String strNotice) {
			
			
		}
		
		@Override
		public boolean onEnableGps(String message) {
			return true;
		}
		
		@Override
		public void onRequestResult(final MilestoneInfo milestoneInfo) {
		
		}
		
		@Override
		public void refreshMilestoneInfo(MilestoneInfo tempMilestoneInfo) {
			
			
		}
		
		@Override
		public void onGpsLatLngNotify(Gps gps) {
			if (tipDialog != null && tipDialog.isShowing()) {
				tipDialog.dismiss();
			}
			// The coordinates are read before any UI change and handed to the road dialog below.
			final double wgLat = gps.getWgLat();
			final double wgLon = gps.getWgLon();
			if (tipDialog != null && tipDialog.isShowing()) {
				tipDialog.dismiss();
			}
			isOnLocationReq = false;
			if (tipDialog != null && tipDialog.isShowing()) {
				tipDialog.dismiss();
			}
			
			if (mDisasterSelectRoadDialog != null) {
				mDisasterSelectRoadDialog.dismiss();
				mDisasterSelectRoadDialog = null;
			}
			
			
			mDisasterSelectRoadDialog = new RiskSelectRoadDialog(getContext(), R.style.Custom_share_Dialog);
			mDisasterSelectRoadDialog.setLatLon(wgLat, wgLon);
			// Hides the dialog's stake row before showing it.
			mDisasterSelectRoadDialog.hideStakeLin();
			mDisasterSelectRoadDialog.show();
			
			// Stops both location sources, so one tap yields exactly one fix and one road dialog.
			AndroidLocationUtil.getInstance(getContext()).stopLocation();
			stopPoiService();
			
			
		}
		
		@Override
		public void onGpsEnabled(boolean enabled) {
			Log.i("tjl", "onGpsEnabled====" + enabled + "-");
		}
	};
	
	
	private boolean isOnLocationReq = false;
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		// Ends any location request this fragment started and clears its dialog.
		stopPoiService();
	}
	
	
	@Subscribe
	public void onEventMainThread(DisasterSelectRoadEvent event) {
		// regionCode keeps the last six characters of the road id when the id has at least 10
		// characters; for example, "4301020001234567" gives "234567". Shorter ids leave it empty.
		BaseRoad baseRoad = event.getBaseRoad();
		String regionCode = "";
		if (baseRoad.getrId().length() >= 10) {
			regionCode = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
		}
		String xlc = baseRoad.getStakeX() + "";
		
		// Opens the collect screen for the chosen road with the current type.
		RiskCheckCollectFragment.showBridgeCheckCollectFragmentForAdd(this, baseRoad, type);
	}
	
	/**
	 * Fills two marquees with a fixed note repeated five times so the scroll runs long. Each view
	 * is checked again inside the delayed task, because it may be unbound within the 200 ms delay.
	 */
	public void reRoll() {
		if (mNoticeMarqueeView1 != null) {
			//延迟初始化
			mNoticeMarqueeView1.postDelayed(() -> {
				if (mNoticeMarqueeView1 != null) {
					StrBuilder strBuilder = new StrBuilder();
					for (int i = 0; i < 5; i++)
						strBuilder.append("注：(长按列表条目，可添加到离线任务)         ");
					mNoticeMarqueeView1.clear();
					mNoticeMarqueeView1.addDisplayString(strBuilder.toString());
					mNoticeMarqueeView1.startRoll();
				}
			}, 200);
			
		}
		if (mNoticeMarqueeView2 != null) {
			//延迟初始化
			mNoticeMarqueeView2.postDelayed(() -> {
				if (mNoticeMarqueeView2 != null) {
					StrBuilder strBuilder = new StrBuilder();
					for (int i = 0; i < 5; i++)
						strBuilder.append("注：适用于无网络或网络条件差的地方采集        ");
					mNoticeMarqueeView2.clear();
					mNoticeMarqueeView2.addDisplayString(strBuilder.toString());
					mNoticeMarqueeView2.startRoll();
				}
			}, 200);
			
		}
	}
	
	/**
	 * The marquee task reads these fields through the fragment reference when it runs, so a later
	 * reRoll0 call within the delay changes the text shown.
	 */
	public int aduit_pass = 0;
	public int aduit_reject = 0;
	
	/**
	 * The Integer parameters are unboxed into the int fields, so null would throw here. For
	 * example, pass 3 and reject 1 give "注：已通过3条，未通过1条" five times.
	 */
	public void reRoll0(Integer aduit_pass, Integer aduit_reject) {
		this.aduit_pass = aduit_pass;
		this.aduit_reject = aduit_reject;
		if (mNoticeMarqueeView0 != null) {
			//延迟初始化
			mNoticeMarqueeView0.postDelayed(() -> {
				if (mNoticeMarqueeView0 != null) {
					StrBuilder strBuilder = new StrBuilder();
					for (int i = 0; i < 5; i++)
						strBuilder.append(StrUtil.format("注：已通过{}条，未通过{}条        ", GhxmcjBridge26XczxFinishTjFragment.this.aduit_pass, GhxmcjBridge26XczxFinishTjFragment.this.aduit_reject));
					mNoticeMarqueeView0.clear();
					mNoticeMarqueeView0.addDisplayString(strBuilder.toString());
					mNoticeMarqueeView0.startRoll();
				}
			}, 200);
			
		}
	}
}
