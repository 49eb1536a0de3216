/*
 * Runs the plan-project check home screen. It fills stat counters from three local database counts
 * and two server statistics calls, and opens the matching list page when a counter row is tapped.
 * Each start button stores a Select_Type, shows a locating tip and starts location through the
 * base class. The first GPS fix opens a RoadCheckSelectDialog, and the road picked there comes
 * back as an EventBus event that opens the collection page for the stored type. tipDialog is
 * shared by loading and locating, and isOnLocationReq blocks a second location start.
 */
package com.elbetra.feature.gljplanprojectcheck.fragment;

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
import cn.hutool.json.JSONUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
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
import com.elbetra.feature.gljplanprojectcheck.activity.PlanProjectCheckActivity;
import com.elbetra.feature.gljplanprojectcheck.fragment.collect2024.PPCheck2024ListFragment;
import com.elbetra.feature.gljplanprojectcheck.fragment.collect2024.PPCheckOfflineListFragment;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCheckLocalCacheFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadCollect2024Fragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.collect2024.RoadDamageListFragment;
import com.elbetra.feature.gljroadpavementcheck.fragment.review2024.RoadCollectReview2024ListFragment;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCheckSelectDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

@RedirectActivity(PlanProjectCheckActivity.class)
public class PlanProjectMainFragment extends BaseQMUIFragment {

    /**
     * One tip dialog shared by the stats load and the locate flow. Each place that replaces it
     * first dismisses the one still showing, because only the latest reference is kept.
     */
    private QMUITipDialog tipDialog;

    /**
     * Set by the two start buttons before location begins and read only when the road-selection
     * event arrives, so it decides which collection page the chosen road opens.
     */
    private Select_Type selectType;

    /**
     * Holds at most one road picker; each new GPS fix dismisses the previous picker before showing
     * a fresh one.
     */
    private RoadCheckSelectDialog mDisasterSelectRoadDialog;

    /**
     * One value per start button; the selection event handler switches on it.
     */
    private enum Select_Type{
        LMZZPC,PMPSPC
    }
    @BindView(R.id.plan_project_stat_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.plan_project_stat_lmpc_has_lin)
    LinearLayout mLinLmpcHas;
    @BindView(R.id.plan_project_lmps_has_lin)
    LinearLayout mLinLmpsHas;
    @BindView(R.id.plan_project_stat_lmpc_not_lin)
    LinearLayout mLinZgfsNot;
    @BindView(R.id.plan_project_stat_lmpc_offline_lin)
    LinearLayout mLinOffline;
    @BindView(R.id.plan_project_review_offline_lin)
    LinearLayout mLinOfflineReview;
    @BindView(R.id.plan_project_stat_lmpc_has_tv)
    TextView mTxtLmpcHas;
    @BindView(R.id.plan_project_stat_lmzzpc_has_tv)
    TextView mTxtLmzzpcHas;
    @BindView(R.id.plan_project_lmps_has_tv)
    TextView mTxtLmpsHas;
    @BindView(R.id.plan_project_stat_lmpc_not_tv)
    TextView mTxtLmpcNot;
    @BindView(R.id.plan_project_stat_lmpc_offline_tv)
    TextView mTxtOffline;
    @BindView(R.id.plan_project_review_offline_txt)
    TextView mTxtOfflineReview;
    @BindView(R.id.plan_project_dsh_lin)
    LinearLayout road_check_dsh_lin;
    @BindView(R.id.plan_project_dsh)
    TextView road_check_dsh;
    @BindView(R.id.plan_project_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;
    @BindView(R.id.plan_project_main_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.plan_project_start_lmzzpc)
    Button mBtnStartLumian;
    @BindView(R.id.plan_project_start_lmpspc)
    Button mBtnStartLlpc;
    @BindView(R.id.plan_project_stat_lmzzpc_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.plan_project_review_fram)
    FrameLayout reviewFrame;
    @BindView(R.id.plan_project_review_has_tv)
    TextView reviewHasTxt;
    @BindView(R.id.plan_project_review_not_tv)
    TextView reviewNotTxt;
    @BindView(R.id.plan_project_review_has_lin)
    LinearLayout reviewHasLin;
    @BindView(R.id.plan_project_review_not_lin)
    LinearLayout reviewNotLin;

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent view; the base class receives the returned root.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_plan_project_main,null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the marquee restarts and all counts reload after
        // the user comes back from a list or collection page.
        reRoll();
        if(tipDialog!=null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        // The loading tip is closed by the task statistics callback, either on error or on a JSON
        // reply.
        loadStatCount();
    }

    @Override
    protected void initContent() {
        // Only pull-to-refresh is enabled; load-more is off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mTitleBarView.setTitle("计划项目轨迹核查");
        mTitleBarView.setBackClickListener(v -> {
            // 关闭页面
            onBackPressed();
        });
        // A pull reloads the counts without the loading tip; the task statistics callback finishes
        // the refresh header.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> loadStatCount());
        reRoll();
        // Hides the first start button when the stored close flag is 1.
        loadCloseConfig();
    }

    /**
     * Counts local check records whose updateFlag is below 9 on an IO thread and shows the number
     * on the main thread. Any database error emits 0 instead of an error, so the subscriber needs
     * no error handler. Example: records with flags 0, 5 and 9 give 2.
     */
    private void getDscCount() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GljRoadPavementCheckRecord> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).queryAll().stream().filter((t) ->{return t.getUpdateFlag() < 9;}).collect(Collectors.toList());
                    emitter.onNext(list != null ? list.size() : 0);
                }catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            // The bound view can be null by the time the result reaches the main thread, so the
            // text is only set while it exists.
            if (data != null && road_check_dsh != null) {
                road_check_dsh.setText(""+String.valueOf(data));
            }
        });
    }

    /**
     * Counts local tasks that are not review collections, meaning isReviewCollect is null or any
     * value but 1. getOfflineCountReview counts exactly the rest, so the two numbers together
     * cover every stored task.
     */
    private void getOfflineCount() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GljRoadPavementCheckTask> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class).queryAll()
                            .stream().filter(t ->
                                (t.getIsReviewCollect() == null || t.getIsReviewCollect() != 1)).collect(Collectors.toList());
                    emitter.onNext(list != null ? list.size() : 0);
                }catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            if (data != null &&  mTxtOffline != null) {
                mTxtOffline.setText(""+String.valueOf(data));
            }
        });
    }

    /**
     * Counts only local tasks whose isReviewCollect is exactly 1; a null value is excluded by the
     * first check before unboxing.
     */
    private void getOfflineCountReview() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                try {
                    List<GljRoadPavementCheckTask> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class).queryAll()
                            .stream().filter(t ->
                                (t.getIsReviewCollect() != null &&  t.getIsReviewCollect() == 1)).collect(Collectors.toList());
                    emitter.onNext(list != null ? list.size() : 0);
                }catch (Exception e) {
                    e.printStackTrace();
                    emitter.onNext(0);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {

            if (data != null &&  mTxtOfflineReview != null) {
                mTxtOfflineReview.setText(""+String.valueOf(data));
            }
        });
    }

    /**
     * Starts three local counts and two server requests without waiting on any of them, so the
     * counters fill in whatever order the results arrive.
     */
    private void loadStatCount() {
        getDscCount();
        getOfflineCount();
        getOfflineCountReview();
        // Both statistics requests post an empty JSON object as the body.
        JSONObject o = new JSONObject();
        XHttp.post(ServerInfo.SERVER_roadpavementchecktask_staticsCount).upJson(o.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>(){

            @Override
            protected void onSuccess(Object s) {
                // Only a JSON reply updates the counters and closes the refresh header and the
                // tip.
                if(JSONUtil.isJson(s.toString())){
                    cn.hutool.json.JSONObject jo = JSONUtil.parseObj(s);
                    // Keys missing from the reply read as 0, so a partial reply shows zeros
                    // instead of throwing.
                    int total = jo.getInt("total",0);
                    Integer ypc_order = jo.getInt("ypc_order",0);
                    Integer wpc_order = jo.getInt("wpc_order",0);
                    Integer ypc_user_create = jo.getInt("ypc_user_create",0);
                    Integer yfh = jo.getInt("yfh",0);
                    Integer wfh = jo.getInt("wfh",0);


                    // Only the first counter view is checked before all five are written.
                    if(mTxtLmpcHas!=null){
                        mTxtLmpcHas.setText(ypc_order.toString());
                        mTxtLmpcNot.setText(wpc_order.toString());
                        mTxtLmzzpcHas.setText(ypc_user_create.toString());
                        reviewHasTxt.setText(yfh.toString());
                        reviewNotTxt.setText(wfh.toString());
                    }
                    // Only this request finishes the pull-to-refresh; the second request never
                    // touches the header or the tip.
                    if(refreshLayout!=null){
                        refreshLayout.finishRefresh(true);
                    }
                    if(tipDialog!=null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(getContext(),"加载统计信息失败");
                if(refreshLayout!=null){
                    // Finishing with false marks the pull as failed; the toast tells the user the
                    // load failed.
                    refreshLayout.finishRefresh(false);
                }
                if(tipDialog!=null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }
            }
        });
        JSONObject param1 = new JSONObject();
        // Fills only the lmps counter. Its errors go to the base subscriber alone and leave the
        // header and the tip as they are.
        XHttp.post(ServerInfo.SERVER_roadpavementchecknarrow_staticsCount).upJson(param1.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>(){

            @Override
            protected void onSuccess(Object s) {
                if(JSONUtil.isJson(s.toString())){
                    cn.hutool.json.JSONObject jo = JSONUtil.parseObj(s);
                    int total = jo.getInt("total",0);
                    Integer lmps_count = jo.getInt("lmps_count",0);

                    if(mTxtLmpsHas!=null){
                        mTxtLmpsHas.setText(lmps_count.toString());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }

    @OnClick({R.id.plan_project_stat_lmpc_offline_lin,R.id.plan_project_stat_lmpc_not_lin,R.id.plan_project_stat_lmpc_has_lin,R.id.plan_project_stat_lmzzpc_has_lin,R.id.plan_project_review_has_lin,R.id.plan_project_review_not_lin,R.id.plan_project_review_offline_lin,R.id.plan_project_lmps_has_lin})
    public void onViewClicked(View view) {
        // Each counter row opens the list behind its number. The has rows pass 1 and the not rows
        // pass 0; of the two offline rows, the review row passes 1 and the other passes 0,
        // matching the review and non-review local task counts.
        switch (view.getId()){
            case R.id.plan_project_review_offline_lin:
                PPCheckOfflineListFragment.showRoadCollectOfflineListFragment(this,1);
                break;
            case R.id.plan_project_stat_lmpc_has_lin:
                PPCheck2024ListFragment.showSafetyCollect2024ListFragment(this,1);
                break;
            case R.id.plan_project_stat_lmpc_not_lin:
                PPCheck2024ListFragment.showSafetyCollect2024ListFragment(this,0);
                break;
            case R.id.plan_project_stat_lmpc_offline_lin:
                PPCheckOfflineListFragment.showRoadCollectOfflineListFragment(this,0);
                break;
            case R.id.plan_project_stat_lmzzpc_has_lin:
                PPCheck2024ListFragment.showSafetyCollect2024ListFragmentForUserCreate(this,1);
                break;
            case R.id.plan_project_review_has_lin:
                RoadCollectReview2024ListFragment.showSafetyCollectListFragmentPlus(this,1);
                break;
            case R.id.plan_project_review_not_lin:
                RoadCollectReview2024ListFragment.showSafetyCollectListFragmentPlus(this,0);
                break;
            case R.id.plan_project_lmps_has_lin:
                RoadDamageListFragment.showRoadDamageListFragment(this);
                break;
        }
    }

    /**
     * Refills the notice marquee after a 200 ms delay. The text is five copies of the notice, each
     * followed by spaces, so the roll reads as a continuous band.
     */
    public void reRoll(){
        if(mNoticeMarqueeView2!=null){
            mNoticeMarqueeView2.postDelayed(() -> {
                // Checked again because the view may be gone when the delayed task runs.
                if(mNoticeMarqueeView2!=null){
                    StrBuilder s = new StrBuilder();
                    for(int i=0;i<5;i++){
                        s.append("注：适用于无网络或网络条件差的地方采集        ");
                    }

                    // Clearing first keeps repeated calls from initContent and onResume from
                    // stacking copies of the text.
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(s.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            },200);
        }
    }

    @OnClick(R.id.plan_project_start_lmzzpc)
    public void lmzzpcStart() {
        // The mode must be stored before location starts, because the selection event arrives
        // later and reads it.
        selectType = Select_Type.LMZZPC;
        if(tipDialog!=null && tipDialog.isShowing()) tipDialog.dismiss();
        // This tip stays up until the first GPS fix arrives and onGpsLatLngNotify dismisses it.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
        tipDialog.show();
        startPoiService();
    }

    @OnClick(R.id.plan_project_start_lmpspc)
    public void lmpspcStart() {
        // Same flow as lmzzpcStart, but later selection opens the damage collection page.
        selectType = Select_Type.PMPSPC;
        if(tipDialog!=null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
        tipDialog.show();
        startPoiService();
    }

    @OnClick(R.id.plan_project_dsh_lin)
    public void road_check_dsh_lin() {
        RoadCheckLocalCacheFragment.showYhxcLocalCacheActivity(this);
    }

    /*****
     * 道路选择事件，按选择类型进入对应的采集页面
     */
    @Subscribe
    public void onEventMainThread(RoadCheckSelectDialog.SelectRoadEvent selectRoadEvent) {
        // The map is expected to hold a BaseRoad under baseRoad and a BaseRoadStake under stake;
        // any other type there throws ClassCastException at the casts.
        Map<String, Object> map = selectRoadEvent.getMap();

        BaseRoad baseRoad = (BaseRoad) map.get("baseRoad");
        // Keeps the last six characters of an rId of ten or more characters, so a 12-character id
        // gives characters 6 through 11; shorter ids give an empty string.
        String roadCode = baseRoad.getrId().length()>=10?baseRoad.getrId().substring(baseRoad.getrId().length() - 6):"";
        String roadName = baseRoad.getRName();

        BaseRoadStake baseRoadStake = (BaseRoadStake) map.get("stake");
        Float stakeNum = baseRoadStake.getRsStake();
        // Uses the mode saved by the most recent start button press.
        switch (selectType) {
            // 路面质量普查
            case LMZZPC:
                GljRoadPavementCheckTask task = new GljRoadPavementCheckTask();
                task.setRoadCode(baseRoad.getRCode());
                task.setRoadName(baseRoad.getRName());
                // Each selection gets a new random UUID as task id, so every pick opens a fresh
                // task.
                task.setTaskId(UUID.randomUUID().toString());
                RoadCollect2024Fragment.showSafetyCollectFragmentForCreateTask(this, task, null);
                break;
            // 路面破损普查
            case PMPSPC:
                // Opens the damage collection page with the road's name and code and no prepared
                // task.
                RoadCollect2024Fragment.showSafetyCollectFragmentForRoadDamage(this,null,baseRoad.getRName(),baseRoad.getRCode());
                break;
            default:
                break;
        }
    }

    /**
     * Only onGpsLatLngNotify does work. The other callbacks are empty, and onEnableGps returns
     * true.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshNotice(String visitorStatus) {

        }

        @Override
        public boolean onEnableGps(String message) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean isEnabled) {
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            Log.d("tjl", "当前线程名称1=" + Thread.currentThread().getName());
            // Takes the fix's WgLat and WgLon values for the picker.
            double lat = gps.getWgLat();
            double lon = gps.getWgLon();
            // Closes the locating tip and any earlier picker so only one picker is ever on screen.
            if(tipDialog!=null && tipDialog.isShowing()) tipDialog.dismiss();
            if (mDisasterSelectRoadDialog != null) {
                mDisasterSelectRoadDialog.dismiss();
                mDisasterSelectRoadDialog = null;
            }

            // The road chosen in this picker returns through onEventMainThread as a
            // SelectRoadEvent.
            mDisasterSelectRoadDialog = new RoadCheckSelectDialog(getContext(), R.style.Custom_share_Dialog);
            mDisasterSelectRoadDialog.setLatLon(lat, lon);
            mDisasterSelectRoadDialog.show();
            //定位完成后停止定位服务
            stopPoiService();
        }
    };

    /**
     * True from startPoiService until stopPoiService. It turns a second start into a toast and
     * lets stop skip the base-class call when nothing was started.
     */
    private boolean isOnLocationReq = false;

    /**
     * A second tap while locating only toasts. The new tip the button already showed stays up
     * until the pending fix arrives.
     */
    public void startPoiService() {
        if (!isOnLocationReq) {
            startPoiServiceXXX(mRequestResultListener);
            isOnLocationReq = true;
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * The flag is cleared whether or not location was running, so calling this again, as onDestroy
     * does after a fix, does nothing more.
     */
    public void stopPoiService() {
        if (isOnLocationReq) {
            stopPoiServiceXXX(false,mRequestResultListener);
        }
        isOnLocationReq = false;
    }

    private void  loadCloseConfig(){
        // Reads an int preference with default 0 from the auth config file.
        Object isClosePatorlCollect = KPreferencesUtils.get(getContext(), "auth_config_file","is_close_road_collect_zzpc",0);
        // A value of 1 hides only the first start button; the other start button stays visible.
        mBtnStartLumian.setVisibility((int) isClosePatorlCollect==1?View.GONE:View.VISIBLE);
         if((int) isClosePatorlCollect == 1){
             MyToastUtil.showShort(getContext(),"采集功能已关闭");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location and closes both dialogs so none of them outlives the fragment.
        stopPoiService();
        if(tipDialog!=null && tipDialog.isShowing()) tipDialog.dismiss();
        if (mDisasterSelectRoadDialog != null) {
            mDisasterSelectRoadDialog.dismiss();
            mDisasterSelectRoadDialog = null;
        }
    }
}
