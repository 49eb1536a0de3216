/*
 * Shows the scan-code help summary page: it inflates its layout, sets up the title bar and three
 * tappable rows, and fills five count views from one server call. Taps on the wsl and ysl rows
 * open list fragments on top of this one, and a true nav2wsl intent extra opens the wsl list at
 * once. reqStat runs once from initContent and again after each RefreshCodeForHelpListEvent, so
 * the counts follow changes made on other pages. CodeForHelpMainFragment_ViewBinding assigns and
 * clears the bound view fields.
 */
package com.elbetra.feature.codeforhelp.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.codeforhelp.activity.CodeForHelpMainActivity;
import com.elbetra.feature.codeforhelp.eventbean.RefreshCodeForHelpListEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * 扫码求助主页
 */
@RedirectActivity(CodeForHelpMainActivity.class)
public class CodeForHelpMainFragment extends BaseQMUIFragment {

    @BindView(R.id.btc_codeforhelp_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.code_for_help_wsl)
    LinearLayout linearWsl;
    @BindView(R.id.code_for_help_ysl)
    LinearLayout linearYsl;
    @BindView(R.id.code_for_help_wqr)
    LinearLayout linearWqr;
    @BindView(R.id.code_for_help_stat_wsl_count_tv)
    TextView mTxtWsl;
    @BindView(R.id.code_for_help_stat_ysl_count_tv)
    TextView mTxtYsl;
    @BindView(R.id.code_for_help_stat_wqr_count_tv)
    TextView mTxtWqr;
    @BindView(R.id.code_for_help_stat_clz_count_tv)
    TextView mTxtClz;
    @BindView(R.id.code_for_help_stat_yxh_count_tv)
    TextView mTxtYxh;


    @Override
    protected View onCreateViewPlus() {
        // With a null parent the inflater ignores layout_* attributes on the layout's root view,
        // since there is no container to build its layout params from.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_codeforhelp_main, null);
    }

    @Override
    protected void initContent() {
        //头部标题栏
        mTitleBarView.setTitle("在线求助");
        mTitleBarView.setTitleColor("#409EFF");
        mTitleBarView.setBackClickListener(view -> back());

        linearWsl.setOnClickListener(view -> {//未受理
            // Opens the wsl list with this fragment as host, null and an empty string; the nav2wsl
            // branch below makes the same call.
            CFHwslListFragment.showCFHwslListFragment(this, null, "");
        });

        linearYsl.setOnClickListener(view -> {//已受理
            CFHyslListFragment.showCFHyslListFragment(this, null);
        });

        linearWqr.setOnClickListener(view -> {//未确认
        });

        // A false or absent nav2wsl extra leaves the user on this page. Any exception here, such
        // as a null host activity or intent, is dropped so that the stats request below still
        // runs.
        try {
            if (baseFragmentActivityPlus.getIntent().getBooleanExtra("nav2wsl", false))
                CFHwslListFragment.showCFHwslListFragment(this, null, "");
        } catch (Exception ignored) {
        }

        reqStat();
    }

    /**
     * Returns the bound title bar, which is null before binding and again after unbind.
     */
    public CommonTitleBarView getmTitleBarView() {
        return mTitleBarView;
    }

    //统计数值
    private void reqStat() {
        // The body is an empty JSON object, sent as {}, so no filter fields reach the count
        // endpoint.
        JSONObject object1 = new JSONObject();

        XHttp.post(ServerInfo.SERVER_oa_ewmhelp_countAll)
                .upJson(object1.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // The response is typed Object, so its toString is first tested as JSON. A
                        // non-JSON body, or one without count, leaves the shown numbers as they
                        // were. Each absent key shows 0: {"count":{"wsl":3}} gives wsl 3 and 0 for
                        // ysl, wqr, clz and yxh.
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            if (jsonObject.containsKey("count")) {
                                cn.hutool.json.JSONObject countObj = jsonObject.getJSONObject("count");
                                mTxtWsl.setText("" + countObj.getInt("wsl", 0));
                                mTxtYsl.setText("" + countObj.getInt("ysl", 0));
                                mTxtWqr.setText("" + countObj.getInt("wqr", 0));

                                mTxtClz.setText("" + countObj.getInt("clz", 0));
                                mTxtYxh.setText("" + countObj.getInt("yxh", 0));
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(),"操作失败，请稍后再试！");
                    }
                });
    }

    @Subscribe
    public void onEventMainThread(RefreshCodeForHelpListEvent event) {
        // @Subscribe with no thread mode runs on the posting thread. Posting through the title bar
        // view defers reqStat by 50 ms and moves it onto the UI thread, which owns the count
        // views.
        mTitleBarView.postDelayed(new Runnable() {
            @Override
            public void run() {
                reqStat();
            }
        }, 50);
    }

    private void showAlert(){

    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent event) {
    }
}
