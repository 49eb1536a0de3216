/*
 * Shows a dashboard of bridge and MSQ check counts, and routes taps on its tiles to the matching
 * list, cache or collect screens. Each resume redraws the notice marquees, shows a loading dialog
 * and calls loadStatCount. loadStatCount counts local database rows on the io scheduler and posts
 * two statistics requests. Every result is written into a text view on the main thread. The
 * aduit_pass and aduit_reject fields and tipDialog are shared between onResume and the request
 * callbacks, and pull-to-refresh reruns the same load without the dialog.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.view.LayoutInflater;
import android.view.View;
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

@RedirectActivity(BridgeCheckMainFragmentActivity.class)
public class BridgeCheckMainFragment extends BaseQMUIFragment {

    /**
     * The last pass and reject counts given to reRoll0, both starting at 0. onResume redraws
     * marquee 0 from them before the new network result arrives, so returning to the screen shows
     * the previous numbers until the refresh completes.
     */
    public int aduit_pass = 0;//审核通过的数量
    public int aduit_reject = 0;//审核未通过的数量
    @BindView(R.id.bridge_stat_title_bar)
    CommonTitleBarView mTitleBarView;


    @BindView(R.id.bridge_stat_2024_has_tv)
    TextView mTxt2024Has;

    @BindView(R.id.bridge_stat_2024_not_tv)
    TextView mTxt2024Not;

    @BindView(R.id.bridge_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;


    @BindView(R.id.bridge_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;

    @BindView(R.id.bridge_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;

    @BindView(R.id.offline_need_lin)
    LinearLayout mLinOfflineNeed;
    @BindView(R.id.offline_need_tv)
    TextView mTxtOfflineNeed;

    @BindView(R.id.bridge_main_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.bridge_main_notice_marquee_view_0)
    MarqueeTextView mNoticeMarqueeView0;

    @BindView(R.id.bridge_main_notice_marquee_view_1)
    MarqueeTextView mNoticeMarqueeView1;

    @BindView(R.id.bridge_main_notice_marquee_view_2)
    MarqueeTextView mNoticeMarqueeView2;

    @BindView(R.id.bridge_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.bridge_stat_2024_not_lin)
    LinearLayout mLin2024Not;

    @BindView(R.id.bridge_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.bridge_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;

    /**
     * A new dialog is built on each resume. Each request's success and error callbacks dismiss it
     * if it is showing, so whichever response arrives first hides it.
     */
    private QMUITipDialog tipDialog;
    @BindView(R.id.bridge_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the root view's layout_* attributes from the XML are not
        // applied against any container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridge_check_main,null);
    }

    /**
     * 页面进入时
     */
    @Override
    public void onResume() {
        // Marquees are redrawn first with the cached counts, then the loading dialog is shown,
        // then the counts are reloaded.
        super.onResume();
        reRoll();
        reRoll0(aduit_pass,aduit_reject);
        // A dialog from an earlier resume is dismissed before the field is replaced, so it is not
        // left on screen with no reference to close it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    @Override
    protected void initContent() {

        // Only pull-down refresh is enabled. Load-more is off because this screen shows counts,
        // not a paged list.
        refreshLayout.setEnableRefresh(true);
        //设置头部
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //不开启上拉加载更多
        refreshLayout.setEnableLoadMore(false);
        //开启越界拖动
        refreshLayout.setEnableOverScrollDrag(true);

        mTitleBarView.setTitle("隐患桥梁排查");
        mTitleBarView.setBackClickListener((view) -> {
            this.onBackPressed();
        });

       // Pull-to-refresh reloads without showing tipDialog. The refresh animation is ended by
       // finishRefresh in the request callbacks.
       refreshLayout.setOnRefreshListener(layout -> loadStatCount());

        // reRoll is called again in onResume. Each call clears the marquee before adding text, so
        // the text is not duplicated.
        reRoll();
    }

    /**
     * 查询离线待上传的数据
     */
    private void getOfflineCount() {
        // Loads every BridgeDisasterCheck row on the io thread and counts those whose update flag
        // equals exactly 10, skipping null flags. For example, flags [10, 9, null, 10] give 2. The
        // count is shown in mTxtOfflineNeed on the main thread.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<BridgeDisasterCheck> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class).queryAll().stream().filter(bridgeSafetycollect -> bridgeSafetycollect.getUpdateFlag()!=null&&bridgeSafetycollect.getUpdateFlag()==10).collect(Collectors.toList());
                emitter.onNext(list == null ? 0 : list.size());
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // The view field may already be null when the callback runs after the
                    // fragment's views are gone, so it is checked before use.
                    if (count != null) {
                        if (mTxtOfflineNeed != null) {

                            mTxtOfflineNeed.setText("" + String.valueOf(count));
                        }
                    }
                });
    }

    /**
     *尚未排查的
     */
    private void getDscCount() {
        // Counts BridgeDisasterCheck rows whose update flag is non-null and below 9 and shows the
        // count in mTxt2024Dsc. For example, flags [3, 9, 10, null] give 1.
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                List<BridgeDisasterCheck> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class).queryAll().stream().filter(bridgeSafetycollect -> bridgeSafetycollect.getUpdateFlag()!=null&&bridgeSafetycollect.getUpdateFlag()<9).collect(Collectors.toList());
                emitter.onNext(list == null ? 0 : list.size());
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (count != null) {
                        if (mTxt2024Dsc != null) {

                            mTxt2024Dsc.setText("" + String.valueOf(count));
                        }
                    }
                });

        //查询MSQ尚未排查的个数
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            try {
                // Applies the same below-9 filter to MsqDisasterCheck rows, for mTxtMsqDsc. The
                // two pipelines are independent and may complete in either order.
                List<MsqDisasterCheck> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).queryAll().stream().filter(bridgeSafetycollect -> bridgeSafetycollect.getUpdateFlag()!=null&&bridgeSafetycollect.getUpdateFlag()<9).collect(Collectors.toList());
                emitter.onNext(list == null ? 0 : list.size());
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onNext(0);
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    if (count != null) {
                        if (mTxtMsqDsc != null) {

                            mTxtMsqDsc.setText("" + String.valueOf(count));
                        }
                    }
                });

    }



    /**
     * 加载统计数量
     */
    private void loadStatCount() {
        // Both local counts only subscribe and return at once. The two network requests below are
        // then posted without waiting for them or for each other.
        getOfflineCount();
        getDscCount();

        // Sent as an empty JSON object, "{}".
        JSONObject requestBody = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
        } catch (Exception e) {
        }

        // The response is read as a plain Object and checked with JSONUtil.isJson on its toString
        // before any field is parsed.
        XHttp.post(ServerInfo.SERVER_bridgeDisasterCheck_staticsCount)
                .upJson(requestBody.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {


                    @Override
                    protected void onSuccess(Object data) {
                        // A non-JSON response leaves the count views unchanged, but the refresh is
                        // still finished and the dialog dismissed below.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jsonObj = JSONUtil.parseObj(data);
                            // Each key defaults to 0 when absent, so a partial response still
                            // yields numbers.
                            Integer no_check = jsonObj.getInt("no_check", 0);//未排查
                            Integer finish_check = jsonObj.getInt("finish_check", 0);//已完排查
                            Integer no_audit = jsonObj.getInt("no_audit", 0);//未审核
                            Integer report = jsonObj.getInt("report", 0);//专报
                            Integer aduit_pass = jsonObj.getInt("aduit_pass", 0);// 审核通过
                            Integer aduit_reject = jsonObj.getInt("aduit_reject", 0);//审核未通过

                            // Stores the pass and reject counts in the fields and redraws marquee
                            // 0 with them.
                            reRoll0(aduit_pass,aduit_reject);

                            if (mTxt2024Has != null) {
                                mTxt2024Has.setText(finish_check.toString());
                            }
                            if (mTxt2024Not != null) {
                                mTxt2024Not.setText(no_check.toString());
                            }


                        }
                        // Both requests call finishRefresh, so the first response to arrive ends
                        // the pull-to-refresh animation.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                        if (tipDialog != null&&tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // After the base subscriber handles the error, the refresh is marked
                        // failed and the dialog is closed, so neither stays stuck waiting.
                        super.onError(e);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                        }
                        if (tipDialog != null&&tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });

        //msq数量
        JSONObject msqRequestBody = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
        } catch (Exception e) {
        }

        // A separate MSQ statistics request that does not depend on the bridge request above.
        XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_staticsCount)
                .upJson(msqRequestBody.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {


                    @Override
                    protected void onSuccess(Object data) {
                        if (JSONUtil.isJson(data.toString())) {

                            cn.hutool.json.JSONObject msqJsonObj = JSONUtil.parseObj(data);
                            // Only the total is read. It defaults to 0 and is shown in mTxtMsqYpc.
                            Integer msqTotal = msqJsonObj.getInt("total", 0);//总的排查的个数，只针对MSQ


                            if (mTxtMsqYpc != null) {
                                mTxtMsqYpc.setText(msqTotal.toString());
                            }

                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                        if (tipDialog != null&&tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(false);
                        }
                        if (tipDialog != null&&tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });


    }



    @OnClick({R.id.bridge_stat_2024_dhc_lin, R.id.bridge_stat_2024_has_lin, R.id.bridge_stat_2024_not_lin, R.id.bridge_stat_msq_dsc_lin, R.id.bridge_stat_msq_start_check_btn, R.id.bridge_stat_msq_ypc_lin, R.id.offline_need_lin})
    public void onViewClicked(View view) {

        // Each bound id maps to one navigation call, and any id without a case does nothing.
        switch (view.getId()) {
            //已排查
            case R.id.bridge_stat_2024_has_lin:
                // The list fragment is opened with 1 here and 0 for the not-checked tile, so one
                // list screen serves both tiles.
                BridgeCheckListFragment.showSafetyCollectListFragmentPlus(this, 1);
                break;
            //离线待排查
            case R.id.bridge_stat_2024_dhc_lin:
                BridgeCheckLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            //待排查
            case R.id.bridge_stat_2024_not_lin:
                BridgeCheckListFragment.showSafetyCollectListFragmentPlus(this, 0);
                break;

            //待上传
            case R.id.offline_need_lin:
                // Opened with a null argument, as are the MSQ list and collect screens below.
                BridgeCheckOfflineListFragment.showBridgeCheckOfflineListFragment(this, null);
                break;



            // MSQ
            case R.id.bridge_stat_msq_ypc_lin:
                MsqCheckListFragment.showSafetyCollectListFragmentPlus(this, null);
                break;
            case R.id.bridge_stat_msq_dsc_lin:
                MsqCheckLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            case R.id.bridge_stat_msq_start_check_btn:
                MsqCollectFragment.showBridgeCheckCollectFragment(this, null);
                break;
        }

    }

    /**
     * Fills marquees 1 and 2 after a 200 ms delay. Each hint is repeated five times to build one
     * long scrolling string.
     */
    public void reRoll(){

        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                // Checked again inside the delayed runnable because the field may be null by the
                // time it runs.
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder build = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        build.append("注：(长按列表条目，可添加到离线任务)         ");
                    }

                    // Clearing before adding keeps repeated calls from onResume and initContent
                    // from stacking copies of the string.
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(build.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }
       if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder build = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        build.append("注：适用于无网络或网络条件差的地方采集        ");
                    }

                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(build.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }


    /**
     * The parameters are copied into the fields before the delay, and the runnable reads the
     * fields. When several calls are posted, every runnable shows the values from the latest call.
     */
    public void reRoll0(Integer aduit_p,Integer aduit_re){
        aduit_pass = aduit_p;
        aduit_reject = aduit_re;

        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder build = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        // StrUtil.format fills each {} in order. For example, pass 3 and reject 1
                        // give "注：已通过3条，未通过1条", repeated five times.
                        build.append(StrUtil.format("注：已通过{}条，未通过{}条        ", aduit_pass, aduit_reject));
                    }

                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(build.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }

    }




}
