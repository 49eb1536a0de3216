/*
 * Shows a dashboard for road pavement checks. On each resume it shows a loading dialog and fills
 * the counters: three from the local database, computed on an io thread, and two from server
 * statistics posts. Pull-to-refresh reruns the same load. Tapping a counter row opens the matching
 * list with a status flag. The two start buttons remember a selection type and start the location
 * service. A location fix opens a road-selection dialog at that point and stops the service. The
 * road picked there arrives as an EventBus event, which opens the collect screen for the
 * remembered type.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.lang.UUID;
import cn.hutool.core.text.StrBuilder;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljroadpavementcheck.activity.RoadCollectMainActivity;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCheckLocalCacheFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024Fragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024ListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollectNearbyTaskFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollectOfflineListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadDamageListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.review2024.RoadCollectReview2024ListFragment;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCheckSelectDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 主界面
 */
@RedirectActivity(RoadCollectMainActivity.class)
public class RoadCollectMainFragment extends BaseQMUIFragment {

    @BindView(R.id.road_collect_stat_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.road_collect_start_lmzzpc)
    Button mBtnStartLumian;

    @BindView(R.id.road_collect_start_lmpspc)
    Button mBtnStartLlpc;

    @BindView(R.id.road_collect_main_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.road_collect_stat_lmpc_has_lin)
    LinearLayout mLinLmpcHas;

    @BindView(R.id.road_collect_stat_lmpc_has_tv)
    TextView mTxtLmpcHas;

    @BindView(R.id.road_collect_stat_lmpc_not_lin)
    LinearLayout mLinZgfsNot;

    @BindView(R.id.road_collect_stat_lmpc_not_tv)
    TextView mTxtLmpcNot;

    @BindView(R.id.road_collect_stat_lmzzpc_has_lin)
    LinearLayout mLin2024Has;

    @BindView(R.id.road_collect_stat_lmzzpc_has_tv)
    TextView mTxtLmzzpcHas;

    @BindView(R.id.road_collect_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;

    @BindView(R.id.road_collect_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;

    @BindView(R.id.road_collect_main_ytg_lin)
    LinearLayout mLinYtg;

    @BindView(R.id.road_collect_main_ytg_tv)
    TextView mTxtYtg;


    @BindView(R.id.road_collect_stat_lmpc_offline_lin)
    LinearLayout mLinOffline;

    @BindView(R.id.road_collect_stat_lmpc_offline_tv)
    TextView mTxtOffline;

    @BindView(R.id.road_collect_lmps_has_lin)
    LinearLayout mLinLmpsHas;

    @BindView(R.id.road_collect_lmps_has_tv)
    TextView mTxtLmpsHas;

    /**
     * True from startPoiService until stopPoiService. It blocks a second start while a request is
     * pending, and lets stop skip the service call when nothing was started.
     */
    private boolean isOnLocationReq = false;

    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with a null parent, so the root's layout parameters are not
        // resolved against any container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_road_collect_main, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The marquees are restarted on every resume, not only once in initContent, so the notices
        // scroll again after returning from a child screen.
        reRoll();
        // A new dialog is built on each resume and overwrites tipDialog. Only the general
        // statistics callbacks in loadStatCount dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    @Override
    protected void initContent() {
        // Only pull-down refresh is used; load-more is disabled because the page is a fixed set of
        // counters, not a paged list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mTitleBarView.setTitle("道路排查");
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setRightTxt("附近的任务", getResources().getColor(R.color.colorAccent), v -> {
            startFragment(new RoadCollectNearbyTaskFragment());
        });
        // A pull reruns the full load without a loading dialog. The spinner is ended by the
        // general statistics callbacks, with true on success and false on error.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> {
            loadStatCount();
        });
        //初始化通知
        reRoll();
        //加载功能关闭设置
        loadCloseConfig();
    }
    @BindView(R.id.daishenhe_lin)
    LinearLayout daishenheLin;
    @BindView(R.id.daishenhe_tv)
    TextView daishenheTv;
    @BindView(R.id.weishangbao_lin)
    LinearLayout weishangbaoLin;
    @BindView(R.id.weishangbao_tv)
    TextView weishangbaoTv;
    @BindView(R.id.weitongguo_lin)
    LinearLayout weitongguoLin;
    @BindView(R.id.weitonguo_tv)
    TextView weitonguoTv;
    @BindView(R.id.weikaishi_lin)
    LinearLayout weikaishiLin;
    @BindView(R.id.weikaishi_tv)
    TextView weikaishiTv;
    @BindView(R.id.road_collect_dsh)
    TextView road_check_dsh;
    @BindView(R.id.road_collect_dsh_lin)
    LinearLayout road_check_dsh_lin;
    @BindView(R.id.road_collect_review_offline_lin)
    LinearLayout mLinOfflineReview;
    @BindView(R.id.road_collect_review_offline_txt)
    TextView mTxtOfflineReview;
    @BindView(R.id.road_collect_review_fram)
    FrameLayout reviewFrame;
    @BindView(R.id.road_collect_review_has_lin)
    LinearLayout reviewHasLin;
    @BindView(R.id.road_collect_review_has_tv)
    TextView reviewHasTxt;
    @BindView(R.id.road_collect_review_not_lin)
    LinearLayout reviewNotLin;
    @BindView(R.id.road_collect_review_not_tv)
    TextView reviewNotTxt;

    /**
     * Shared by the loading dialog and the locating dialog. Whichever was shown last is the one
     * the statistics callbacks or the location fix dismiss.
     */
    private QMUITipDialog tipDialog;

    /**
     * Counts local check records whose update flag is below 9 and shows the number on the
     * local-cache row. For flags 0, 5 and 9 the count is 2. Any exception during the query emits 0
     * instead of an error.
     */
    private void getDscCount() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<GljRoadPavementCheckRecord> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).queryAll().stream().filter(it -> it.getUpdateFlag() < 9).collect(Collectors.toList());
                emitter.onNext(list != null ? list.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // The view field is checked because the async result can arrive after the view
                    // has been unbound.
                    if (it != null) {
                        if (road_check_dsh != null) {
                            road_check_dsh.setText("" + it);
                        }
                    }
                });
    }

    /**
     * Counts local tasks whose review-collect flag is null or anything other than 1, for the
     * collect offline row. For flags null, 0 and 1 this gives 2.
     */
    private void getOfflineCount() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<GljRoadPavementCheckTask> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class).queryAll().stream().filter(it -> (it.getIsReviewCollect() == null || it.getIsReviewCollect() !=1)).collect(Collectors.toList());
                emitter.onNext(list != null ? list.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it != null) {
                        if (mTxtOffline != null) {
                            mTxtOffline.setText("" + it);
                        }
                    }
                });
    }

    /**
     * The complement of getOfflineCount: it counts only tasks with review-collect flag exactly 1,
     * so null, 0 and 1 give 1 here. If both queries succeed, the two counters together cover every
     * local task.
     */
    private void getOfflineCountReview() {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<GljRoadPavementCheckTask> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class).queryAll()
                        .stream().filter(it -> (it.getIsReviewCollect() != null&&it.getIsReviewCollect() ==1)).collect(Collectors.toList());
                emitter.onNext(list != null ? list.size() : 0);
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (it != null) {
                        if (mTxtOfflineReview != null) {
                            mTxtOfflineReview.setText("" + it);
                        }
                    }
                });
    }

    /**
     * Starts all five loads without waiting. The three local counts and the two server posts
     * finish independently and each writes its own text views.
     */
    private void loadStatCount() {


        getDscCount();
        getOfflineCount();
        getOfflineCountReview();
        //加载的通用道路排查的信息
        JSONObject jsonObject = new JSONObject();

        // The general statistics request sends an empty JSON object as its body.
        PostRequest request = XHttp.<Object>post(ServerInfo.SERVER_roadpavementchecktask_staticsCount)
                .upJson(jsonObject.toString());
        request.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // A response that is not JSON changes nothing, including the refresh and
                        // dialog calls further down.
                        if (cn.hutool.json.JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject json = cn.hutool.json.JSONUtil.parseObj(data);
                            // Each key is read with a default of 0, so a missing key shows as 0
                            // rather than failing.
                            Integer total = json.getInt("total", 0);
                            Integer ypc_order = json.getInt("ypc_order", 0);
                            Integer wpc_order = json.getInt("wpc_order", 0);
                            Integer ypc_user_create = json.getInt("ypc_user_create", 0);
                            Integer yfh = json.getInt("yfh", 0);
                            Integer wfh = json.getInt("wfh", 0);

                            // Each value fills the counter of a row whose click in onViewClicked
                            // opens the list with the matching has/not flag.
                            mTxtLmpcHas.setText(ypc_order.toString());
                            mTxtLmpcNot.setText(wpc_order.toString());
                            mTxtLmzzpcHas.setText(ypc_user_create.toString());
                            reviewHasTxt.setText(yfh.toString());
                            reviewNotTxt.setText(wfh.toString());

                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh(true);
                            }
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // The toast is added on top of the base subscriber's error handling.
                        // finishRefresh(false) ends the pull spinner as a failed refresh.
                        MyToastUtil.showShort(getContext(), "加载统计信息失败");
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });


        //加载的窄路的的信息
        JSONObject jsonObject2 = new JSONObject();

        // The narrow-road statistics request never touches the refresh spinner or the dialog, so
        // only the general request controls when those end.
        PostRequest request2 = XHttp.<Object>post(ServerInfo.SERVER_roadpavementchecknarrow_staticsCount)
                .upJson(jsonObject2.toString());
        request2.execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (cn.hutool.json.JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject json = cn.hutool.json.JSONUtil.parseObj(data);
                            Integer total = json.getInt("total", 0);
                            Integer lmps_count = json.getInt("lmps_count", 0);

                            // This count goes to the damage row, which opens
                            // RoadDamageListFragment.
                            mTxtLmpsHas.setText(lmps_count.toString());
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Failures here get only the base subscriber's handling; no toast is shown
                        // and the counter keeps its previous text.
                        super.onError(e);
                    }
                });
    }

    @OnClick({R.id.road_collect_lmps_has_lin,
            R.id.road_collect_stat_lmzzpc_has_lin,
            R.id.road_collect_stat_lmpc_has_lin,
            R.id.road_collect_stat_lmpc_not_lin,
            R.id.road_collect_stat_lmpc_offline_lin,
            R.id.road_collect_review_offline_lin,
            R.id.road_collect_review_has_lin,
            R.id.road_collect_review_not_lin})
    public void onViewClicked(View view) {
        // The "has" rows pass 1 and the "not" rows pass 0. The two offline rows pass 0 for collect
        // tasks and 1 for review tasks, the same split used by the two offline counts.
        switch (view.getId()) {
            case R.id.road_collect_lmps_has_lin:
                RoadDamageListFragment.showRoadDamageListFragment(this);
                break;
            case R.id.road_collect_stat_lmzzpc_has_lin:
                RoadCollect2024ListFragment.showSafetyCollect2024ListFragmentForUserCreate(this, 1);
                break;
            case R.id.road_collect_stat_lmpc_has_lin:
                RoadCollect2024ListFragment.showSafetyCollect2024ListFragment(this, 1);
                break;
            case R.id.road_collect_review_has_lin:
                RoadCollectReview2024ListFragment.showSafetyCollectListFragmentPlus(this, 1);
                break;
            case R.id.road_collect_stat_lmpc_not_lin:
                RoadCollect2024ListFragment.showSafetyCollect2024ListFragment(this, 0);
                break;
            case R.id.road_collect_review_not_lin:
                RoadCollectReview2024ListFragment.showSafetyCollectListFragmentPlus(this, 0);
                break;
            case R.id.road_collect_stat_lmpc_offline_lin:
                RoadCollectOfflineListFragment.showRoadCollectOfflineListFragment(this, 0);
                break;
            case R.id.road_collect_review_offline_lin:
                RoadCollectOfflineListFragment.showRoadCollectOfflineListFragment(this, 1);
                break;
        }
    }


    /**
     * Each notice runs 200 ms after posting. The view is checked again inside the runnable because
     * it may be unbound during the delay.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder tipContent = new StrBuilder();
                    String txt = "注：已安装安防设施的路线长度         ";
                    // The notice text is repeated five times into one string so the marquee has a
                    // long run before it wraps.
                    for (int i = 0; i < 5; i++) {
                        tipContent.append(txt);
                    }
                    // Clearing first stops the display strings from piling up, since this runs on
                    // every resume as well as at init.
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(tipContent.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }

        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder tipContent = new StrBuilder();
                    String txt = "注：适用于无网络或网络条件差的地方采集        ";
                    for (int i = 0; i < 5; i++) {
                        tipContent.append(txt);
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(tipContent.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }

    /**
     * 开始路面采集
     */
    @OnClick(R.id.road_collect_start_lmzzpc)
    public void lmzzpcStart() {
        // The type must be set before locating starts, because the road-selection event handler
        // switches on it later.
        selectType = Select_Type.LMZZPC;
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...")
                .create();
        tipDialog.show();

        // If a request is already pending, startPoiService only shows a toast, while the locating
        // dialog just shown stays open.
        startPoiService();
    }

    /**
     * 开始路面采集
     */
    @OnClick(R.id.road_collect_start_lmpspc)
    public void lmpspcStart() {
        // This is the same flow as lmzzpcStart, except the remembered type leads the selection
        // event to open damage collection.
        selectType = Select_Type.PMPSPC;
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...")
                .create();
        tipDialog.show();
        startPoiService();
    }

    @OnClick(R.id.road_collect_dsh_lin)
    public void road_check_dsh_lin() {
        // Opens the local cache list, the row whose counter getDscCount fills.
        RoadCheckLocalCacheFragment.showYhxcLocalCacheActivity(this);
    }

    /**
     * Records which start button began the location request. It is read back when the
     * road-selection event arrives.
     */
    private enum Select_Type {
        LMZZPC,
        PMPSPC
    }

    private Select_Type selectType;

    @Subscribe
    public void onEventMainThread(RoadCheckSelectDialog.SelectRoadEvent event) {
        // The selection dialog's map carries the chosen road under "baseRoad" and the stake under
        // "stake".
        Map<String, Object> map = event.getMap();
        BaseRoad road = (BaseRoad) map.get("baseRoad");
        String roadCode = null;
        // The value is the last six characters of the road id, and only for ids of 10 or more
        // characters. For a 12-character id it is substring(6), the final six; shorter ids leave
        // it null.
        if (road.getrId().length() >= 10) {
            roadCode = road.getrId().substring(road.getrId().length() - 6);
        }
        BaseRoadStake stake = (BaseRoadStake) map.get("stake");
        Float station = stake.getRsStake();

        // LMZZPC builds a new task carrying the road's code and name; PMPSPC opens damage
        // collection with the road name and code and no record.
        switch (selectType) {
            case LMZZPC:
                GljRoadPavementCheckTask t = new GljRoadPavementCheckTask();
                t.setRoadCode(road.getRCode());
                t.setRoadName(road.getRName());
                // The task id is a random UUID generated on the device, so a new task is
                // identifiable before the server has seen it.
                t.setTaskId(UUID.randomUUID().toString());
                RoadCollect2024Fragment.showSafetyCollectFragmentForCreateTask(this, t, null);
                break;
            case PMPSPC:
                RoadCollect2024Fragment.showSafetyCollectFragmentForRoadDamage(this, null, road.getRName(), road.getRCode());
                break;
        }
    }

    /**
     * Kept so a dialog opened by an earlier fix can be dismissed before a new one is shown.
     */
    private RoadCheckSelectDialog mDisasterSelectRoadDialog;
    /**
     * Only the GPS fix callback acts. The notice, milestone and GPS-enabled callbacks do nothing,
     * and onEnableGps always returns true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshNotice(String notice) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo info) {

        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void onGpsLatLngNotify(Gps location) {
            Log.d("tjl", "当前线程名称1=" + Thread.currentThread().getName());
            double latitude = location.getWgLat();
            double longitude = location.getWgLon();
            // The fix ends the wait, so the locating dialog is closed first.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // Any earlier selection dialog is dismissed, so at most one stays open.
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }
            // The dialog receives the fix coordinates to look up roads near that point. Its choice
            // comes back through onEventMainThread.
            mDisasterSelectRoadDialog = new RoadCheckSelectDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(latitude, longitude);
            mDisasterSelectRoadDialog.show();

            // Stopping after the fix keeps later updates from reopening the dialog. It also clears
            // isOnLocationReq so either start button works again.
            stopPoiService();
        }

        @Override
        public void onGpsEnabled(boolean isEnable) {

        }

        @Override
        public boolean onEnableGps(String error) {
            return true;
        }
    };

    public void startPoiService() {
        if (!isOnLocationReq) {
            // The listener is passed to the base-class start call. The flag is set right after, so
            // a second tap only gets the toast.
            startPoiServiceXXX(mRequestResultListener);
            isOnLocationReq = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    public void stopPoiService() {
        if (isOnLocationReq) {
            // The stop call is made only if a start was recorded, but the flag is cleared either
            // way.
            stopPoiServiceXXX(false, mRequestResultListener);
        }
        isOnLocationReq = false;
    }

    private void loadCloseConfig() {
        // An int preference read from the "auth_config_file" store with default 0. The value 1
        // hides only the first start button and shows a toast; any other value leaves the button
        // visible. The second start button is never affected.
        int val = (int) KPreferencesUtils.get(getContext(), "auth_config_file", "is_close_road_collect_zzpc", 0);
        mBtnStartLumian.setVisibility(val == 1 ? View.GONE : View.VISIBLE);
        if (val == 1) {
            MyToastUtil.showShort(getContext(), "采集功能已关闭");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending location request on destroy so the listener does not call back into a
        // destroyed fragment.
        stopPoiService();
    }
}
