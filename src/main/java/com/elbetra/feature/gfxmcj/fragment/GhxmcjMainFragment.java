/*
 * Shows the menu screen for the 2025 plan check; six rows each open a different tally fragment
 * with a title string. Unlike GhxmcjMain2026Fragment, no row toggles a hidden group. loadData also
 * fills a fifth count view, linJcbdlCount. Its @BindView fields are filled from the inflated
 * layout and dereferenced in initContent, so binding must happen first. loadData posts an empty
 * JSON body to the same statistics endpoint and writes each matching total into its count view.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.riskcheck.entity.RiskTypeVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.json.JSONObject;

@RedirectActivity(GhxmcjMainFragmentActivity.class)
public class GhxmcjMainFragment extends BaseQMUIFragment {

    private int dataType;

    @BindView(R.id.ghxmcj_main_title_bar)
    CommonTitleBarView titleBarView;
    @BindView(R.id.ghxmcj_main_ql)
    LinearLayout linQl;
    @BindView(R.id.ghxmcj_main_gsdjsxm)
    LinearLayout linGsdjsxm;
    @BindView(R.id.ghxmcj_main_xcl)
    LinearLayout linXcl;
    @BindView(R.id.ghxmcj_main_ncgl)
    LinearLayout linNcgl;
    @BindView(R.id.ghxmcj_main_yhxm)
    LinearLayout linYhxm;
    @BindView(R.id.ghxmcj_main_jxhts)
    LinearLayout linJxhts;

    @BindView(R.id.ghxmcj_main_ql_count)
    TextView linQlCount;
    @BindView(R.id.ghxmcj_main_bp_count)
    TextView linBpCount;
    @BindView(R.id.ghxmcj_main_shymq_count)
    TextView linShytqCount;
    @BindView(R.id.ghxmcj_main_jcbdl_count)
    TextView linJcbdlCount;
    @BindView(R.id.ghxmcj_main_zhfxld_count)
    TextView linZhfxldCount;
    /**
     * @desc : 展示GhxmcjMainFragment
     */
    public static void showGhxmcjMainFragment(BaseQMUIFragment baseQMUIFragment) {
        Bundle args = new Bundle();
        GhxmcjMainFragment fragment = new GhxmcjMainFragment();
        fragment.setArguments(args);
        baseQMUIFragment.startFragment(fragment);
    }
    @Override
    protected View onCreateViewPlus() {
        // Uses fragment_ghxmcj_main, a different layout from the 2026 screen. Its ids must match
        // the @BindView ids above or binding fails.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_main, null);
    }
    @Override
    protected void initContent() {
        titleBarView.setTitle("2025年计划核查项目");
        titleBarView.setBackClickListener(view -> onBackPressed());

        // Each row opens its own tally fragment class and passes the text used as that screen's
        // title.
        linGsdjsxm.setOnClickListener(view -> {
            GhxmcjTjFragment.showRiskCheckMainTwoFragmentPlus(this, "国省道建设项目");
        });
        linYhxm.setOnClickListener(view -> {
            GhxmcjYhxmTjFragment.showRiskCheckMainTwoFragmentPlus(this, "国省道养护项目");
        });
        linQl.setOnClickListener(view -> {
            GhxmcjQlTjFragment.showRiskCheckMainTwoFragmentPlus(this, "危桥改造工程");
        });
        linXcl.setOnClickListener(view -> {
            GhxmcjMlxclTjFragment.showRiskCheckMainTwoFragmentPlus(this, "幸福美丽乡村路");
        });
        linNcgl.setOnClickListener(view -> {
            GhxmcjNcglTjFragment.showRiskCheckMainTwoFragmentPlus(this, "农场公路“以奖代补");
        });
        linJxhts.setOnClickListener(view -> {
            GhxmcjJxhtsTjFragment.showRiskCheckMainTwoFragmentPlus(this, "精细化提升");
        });

    }
    /**
     * Sends "{}" (an empty JSONObject) as the body. The reply is read the same way as in the 2026
     * screen, but with five type labels matched.
     */
    private void loadData(){
        JSONObject jsonObject = new JSONObject();
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_ghxmGsdCollect_statCount)
                .upJson(jsonObject.toString());
        CallBackProxy<CustomApiResult<Object>, Object> retrofitCallBack = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Requires the result's string form to be a JSON array that Gson can map to
                // RiskTypeVo.
                List<RiskTypeVo> resultList = new Gson().fromJson(result.toString(), new TypeToken<List<RiskTypeVo>>() {}.getType());
                // Items whose type matches none of the five labels are skipped. A later duplicate
                // of a type overwrites the earlier total. A null type would fail at equals.
                resultList.forEach(item -> {
                    if(item.getType().equals("桥梁")){
                        linQlCount.setText(item.getTotal()+"");
                    }
                    if(item.getType().equals("边坡")){
                        linBpCount.setText(item.getTotal()+"");
                    }
                    if(item.getType().equals("山洪淹没区")){
                        linShytqCount.setText(item.getTotal()+"");
                    }
                    // This label feeds linJcbdlCount, a count view that only this screen has.
                    if(item.getType().equals("检查步道路")){
                        linJcbdlCount.setText(item.getTotal()+"");
                    }
                    if(item.getType().equals("灾害风险路段")){
                        linZhfxldCount.setText(item.getTotal()+"");
                    }
                });
            }

            @Override
            public void onError(ApiException e) {
                // Runs the parent error handling, then shows a short toast with the exception
                // message.
                super.onError(e);
                MyToastUtil.showShort(getContext(), "请求失败："+e.getMessage());
            }
        }) {
        };
        // Counts are only set when the callback fires.
        postRequest.execute(retrofitCallBack);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
