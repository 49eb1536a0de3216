/*
 * Shows the village-check statistics screen: counts of finished and unchecked items, a local
 * pending count, a server total and three scrolling notices, with buttons that open the related
 * screens. Each onResume restarts the notices, shows a loading dialog and calls loadStatCount.
 * loadStatCount counts matching local database rows on an IO thread and sends two POSTs to the
 * statistics endpoint. Either response, success or error, ends the pull-to-refresh and dismisses
 * the dialog. The views are bound by the companion binding class, and every asynchronous callback
 * null-checks its view because unbind clears those fields.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.annotation.SuppressLint;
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
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

@RedirectActivity(VillageCheckMainFragmentActivity.class)
public class VillageCheckMainFragment extends BaseQMUIFragment {
    @BindView(R.id.bridge_stat_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.bridge_stat_2024_has_lin)
    LinearLayout mLin2024Has;
    @BindView(R.id.bridge_stat_2024_has_tv)
    TextView mTxt2024Has;
    @BindView(R.id.bridge_stat_2024_dsc_tv)
    TextView mTxt2024Dsc;

    @BindView(R.id.bridge_stat_2024_not_lin)
    LinearLayout mLin2024Not;
    @BindView(R.id.bridge_stat_2024_not_tv)
    TextView mTxt2024Not;

    @BindView(R.id.bridge_stat_msq_dsc_lin)
    LinearLayout mLinMsqDsc;
    @BindView(R.id.bridge_stat_msq_dsc_tv)
    TextView mTxtMsqDsc;

    @BindView(R.id.bridge_stat_msq_ypc_lin)
    LinearLayout mLinMsqYpc;
    @BindView(R.id.bridge_stat_msq_ypc_tv)
    TextView mTxtMsqYpc;

    @BindView(R.id.bridge_stat_msq_start_check_btn)
    QMUIRoundButton mBtnMsqStartCheck;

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

    private QMUITipDialog tipDialog;
    /**
     * Last pass count passed to reRoll0. onResume shows this value in the first notice before a
     * new response arrives, so the notice starts at 0 and later repeats the previous result.
     */
    public int aduit_pass = 0;
    public int aduit_reject = 0;

    @Override
    protected View onCreateViewPlus() {
        // With a null root, the layout's own root layout_* attributes are not resolved against a
        // parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_village_check_main, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both restart on every resume. reRoll0 shows the stored counts at once, and the success
        // callback of the first request replaces them.
        reRoll();
        reRoll0(aduit_pass,aduit_reject);
        // A new dialog is built on every resume and replaces the previous reference. A dialog
        // still showing from an earlier resume is dismissed first; the request callbacks in
        // loadStatCount dismiss the new one.
        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();
        // The dialog is dismissed in loadStatCount's callbacks, by the first response or error
        // that arrives.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        loadStatCount();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initContent() {
        // Only pull-down refresh is used. Load-more is turned off because the screen has no paged
        // list.
        refreshLayout.setEnableRefresh(true);
        ClassicsHeader classicsHeader = new ClassicsHeader(getContext());
        refreshLayout.setRefreshHeader(classicsHeader);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        mTitleBarView.setTitle("建制村排查");
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        // A pull refresh calls loadStatCount without creating a dialog. The callbacks check
        // isShowing, so dismissing an existing dialog that is no longer showing does nothing.
        refreshLayout.setOnRefreshListener(refreshLayout -> loadStatCount());
        // onResume calls reRoll again. Each call clears the notice before adding text, so the
        // repeated calls do not pile up strings.
        reRoll();
    }

    /**
     * Counts local records whose update flag is below 9.
     */
    @SuppressLint("CheckResult")
    private void getDscCount() {
        // Reads the whole table off the main thread and emits one Integer, which is delivered on
        // the main thread.
        Observable.create(emitter -> {
                    try {
                        Integer makeCount = 0;
                        // Rows with a null flag are skipped. For example, flags {null, 3, 9, 12}
                        // give a count of 1, because 9 is not below 9.
                        List<VillageDisasterCheck> makeCountList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).queryAll().stream()
                                .filter(road -> road.getUpdateFlag() != null && road.getUpdateFlag() < 9)
                                .collect(Collectors.toList());
                        if (makeCountList != null) {
                            makeCount = makeCountList.size();
                        }
                        emitter.onNext(makeCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext(0);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // The view can be null if the fragment was unbound before the IO work
                    // finished.
                    if (count != null && mTxtMsqDsc != null) {
                        mTxtMsqDsc.setText("" + String.valueOf(count));
                    }
                });
    }

    /**
     * 加载服务端数据
     */
    private void loadStatCount() {
        // Runs asynchronously, at the same time as the two requests below, so the three results
        // can arrive in any order.
        getDscCount();

        // The body sent is the empty JSON object "{}".
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray arr = new JSONArray();
        } catch (Exception e) {
        }


        XHttp.post(ServerInfo.SERVER_villagedisastercheck_staticsCount)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object data) {
                        // A response that is not JSON leaves the numbers as they were but still
                        // ends the refresh and dismisses the dialog.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject json = JSONUtil.parseObj(data);
                            // Any missing key falls back to 0, so an empty object shows 0
                            // everywhere.
                            Integer no_check = json.getInt("no_check", 0);
                            Integer finish_check = json.getInt("finish_check", 0);
                            Integer no_audit = json.getInt("no_audit", 0);
                            Integer report = json.getInt("report", 0);

                            // These locals hide the fields of the same name. reRoll0 copies them
                            // into the fields.
                            Integer aduit_pass = json.getInt("aduit_pass", 0);
                            Integer aduit_reject = json.getInt("aduit_reject", 0);
                            // Example: {"aduit_pass":3,"aduit_reject":1} makes the first notice
                            // repeat its sentence with 3 and 1, five times.
                            reRoll0(aduit_pass, aduit_reject);

                            if (mTxt2024Has != null && mTxt2024Not != null) {
                                mTxt2024Has.setText(finish_check.toString());
                                mTxt2024Not.setText(no_check.toString());
                            }
                        }
                        // Both requests call this. The first one to return ends the refresh
                        // indicator.
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh(true);
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh(false);
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                    }
                });

        JSONObject jsonObject2 = new JSONObject();
        try {
            JSONArray arr = new JSONArray();
        } catch (Exception ee) {
        }

        // The same endpoint is posted again with an empty body. This handler reads only "total"
        // and sends it to a different text view.
        XHttp.post(ServerInfo.SERVER_villagedisastercheck_staticsCount)
                .upJson(jsonObject2.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject json = JSONUtil.parseObj(data);
                            Integer total = json.getInt("total", 0);
                            if (mTxtMsqYpc != null)
                                mTxtMsqYpc.setText(total.toString());
                        }

                        if (refreshLayout != null)
                            refreshLayout.finishRefresh(true);
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (refreshLayout != null)
                            refreshLayout.finishRefresh(false);
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                    }
                });

    }

    /**
     * Fifteen ids are wired to this handler, but only three have a case in the switch. Clicks on
     * any other listed view fall through and do nothing.
     */
    @OnClick({
            R.id.bridge_stat_2024_not_lin,
            R.id.bridge_stat_2024_has_lin,
            R.id.weikaishi_lin,
            R.id.weishangbao_lin,
            R.id.daishenhe_lin,
            R.id.weitongguo_lin,
            R.id.review_has_lin,
            R.id.review_not_lin,
            R.id.bridge_main_ytg_lin,
            R.id.offline_need_lin,
            R.id.bridge_stat_msq_ypc_lin,
            R.id.check_again_not_lin,
            R.id.bridge_stat_2024_dhc_lin,
            R.id.bridge_stat_msq_start_check_btn,
            R.id.bridge_stat_msq_dsc_lin
    })
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.bridge_stat_msq_dsc_lin: {
                // Opens the screen of locally cached records, which are the rows counted by
                // getDscCount.
                VillageCheckLocalCacheFragment.showYhxcLocalCacheActivity(this);
                break;
            }
            case R.id.bridge_stat_msq_ypc_lin: {

                // A null second argument is passed, the same way as the start-check button below.
                VillageCheckListFragment.showSafetyCollectListFragmentPlus(this, null);


                break;
            }

            case R.id.bridge_stat_msq_start_check_btn: {
                VillageCollectFragment.showBridgeCheckCollectFragment(this, null);
                break;
            }
        }
    }

    /**
     * Each notice is filled 200 ms after the call. The field is checked again inside the runnable
     * because unbind may have nulled it by then. The text is one notice repeated five times, which
     * gives the marquee a long single string.
     */
    public void reRoll() {
        if (mNoticeMarqueeView1 != null) {
            mNoticeMarqueeView1.postDelayed(() -> {
                if (mNoticeMarqueeView1 != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append("注：(长按列表条目，可添加到离线任务)         ");
                    }
                    mNoticeMarqueeView1.clear();
                    mNoticeMarqueeView1.addDisplayString(strBuilder.toString());
                    mNoticeMarqueeView1.startRoll();
                }
            }, 200);
        }
        if (mNoticeMarqueeView2 != null) {
            mNoticeMarqueeView2.postDelayed(() -> {
                if (mNoticeMarqueeView2 != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append("注：适用于无网络或网络条件差的地方采集        ");
                    }
                    mNoticeMarqueeView2.clear();
                    mNoticeMarqueeView2.addDisplayString(strBuilder.toString());
                    mNoticeMarqueeView2.startRoll();
                }
            }, 200);
        }
    }

    /**
     * The counts are stored before posting, and the runnable reads the fields when it runs. If two
     * calls land within 200 ms, both runnables show the newer pair. The arguments are unboxed into
     * int fields, so a null argument throws.
     */
    public void reRoll0(Integer pass, Integer reject) {
        aduit_pass = pass;
        aduit_reject = reject;

        if (mNoticeMarqueeView0 != null) {
            mNoticeMarqueeView0.postDelayed(() -> {
                if (mNoticeMarqueeView0 != null) {
                    StrBuilder strBuilder = new StrBuilder();
                    for (int i = 0; i < 5; i++) {
                        // StrUtil.format fills each {} in order, first pass and then reject.
                        strBuilder.append(StrUtil.format("注：已通过{}条，未通过{}条        ", aduit_pass, aduit_reject));
                    }
                    mNoticeMarqueeView0.clear();
                    mNoticeMarqueeView0.addDisplayString(strBuilder.toString());
                    mNoticeMarqueeView0.startRoll();
                }
            }, 200);
        }
    }
}
