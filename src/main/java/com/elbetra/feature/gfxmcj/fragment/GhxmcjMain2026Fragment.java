/*
 * Shows the menu screen for the 2026 first-batch plan check and sends each tap on one of its rows
 * to a tally fragment, opened with a title string. initContent wires every listener and relies on
 * the @BindView fields being filled first by GhxmcjMain2026Fragment_ViewBinding from the inflated
 * layout. One row does not navigate: it expands or collapses a hidden group of rows, and
 * isShowNcglMore records which state is showing. loadData posts an empty JSON body to a statistics
 * endpoint, parses the reply into RiskTypeVo items and writes each matching total into one of four
 * count views.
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
import com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz.GhxmcjBridge26TjFragment;
import com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz.GhxmcjBridge26XczxFinishTjFragment;
import com.elbetra.feature.gfxmcj.fragment.two.gsd.GhxmcjGsdTj2026Fragment;
import com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz.GhxmcjNcglwqgzTjFragment;
import com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.GhxmcjNcglxjql2026TjFragment;
import com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz.GhxmcjQtNcglwqgzTjFragment;
import com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026.GhxmcjRoadMainten2026TjFragment;
import com.elbetra.feature.gfxmcj.fragment.two.xcl.GhxmcjTjXclScapFragment;
import com.elbetra.feature.riskcheck.entity.RiskTypeVo;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import java.util.List;

import org.json.JSONObject;

@RedirectActivity(GhxmcjMainFragmentActivity.class)
public class GhxmcjMain2026Fragment extends BaseQMUIFragment {

    private int dataType;

    @BindView(R.id.ghxmcj_main_2026_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.ghxmcj_main_2026_ql)
    LinearLayout linQl;

    @BindView(R.id.ghxmcj_main_2026_gsdjsxm)
    LinearLayout linGsdjsxm;

    @BindView(R.id.ghxmcj_main_2026_xcl)
    LinearLayout linXcl;

    @BindView(R.id.ghxmcj_main_2026_ncgl)
    LinearLayout linNcgl;
    @BindView(R.id.ghxmcj_main_2026_ncgl_more)
    LinearLayout linNcglMore;

    @BindView(R.id.ghxmcj_main_2026_yhxm)
    LinearLayout linYhxm;

    @BindView(R.id.ghxmcj_main_ncgl_xjql)
    LinearLayout linXjql;

    @BindView(R.id.ghxmcj_main_ncgl_tlz)
    LinearLayout linTlz;

    @BindView(R.id.ghxmcj_main_ncgl_wqgz)
    LinearLayout linWqgz;

    @BindView(R.id.ghxmcj_main_2026_xczxwqgz)
    LinearLayout linXczxWqgz;

    @BindView(R.id.ghxmcj_main_2026_qtwqgz)
    LinearLayout linQtWqgz;

    @BindView(R.id.ghxmcj_main_2026_ql_count)
    TextView linQlCount;
    @BindView(R.id.ghxmcj_main_2026_bp_count)
    TextView linBpCount;
    @BindView(R.id.ghxmcj_main_2026_shymq_count)
    TextView linShytqCount;
    @BindView(R.id.ghxmcj_main_2026_zhfxld_count)
    TextView linZhfxldCount;

    /**
     * Tracks whether linNcglMore is currently visible. It starts false, so the layout is expected
     * to show that group hidden at first. Each tap on linNcgl flips it together with the
     * visibility and the arrow icon, so the three stay in step.
     */
    private boolean isShowNcglMore = false;

    /**
     * @desc : 展示GhxmcjMain2026Fragment
     */
    public static void showGhxmcjMainFragment(BaseQMUIFragment baseQMUIFragment) {
        // Builds a fresh instance with an empty argument Bundle and has the calling fragment start
        // it, so no state is passed in.
        Bundle args = new Bundle();
        GhxmcjMain2026Fragment fragment = new GhxmcjMain2026Fragment();
        fragment.setArguments(args);
        baseQMUIFragment.startFragment(fragment);
    }
    @Override
    protected View onCreateViewPlus() {
        // The layout is inflated with no parent, so the view comes back unattached and its root
        // layout parameters are not resolved against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_main_new, null);
    }
    @Override
    protected void initContent() {
        titleBarView.setTitle("2026年第一批次计划核查项目");
        titleBarView.setBackClickListener(view -> onBackPressed());

        linGsdjsxm.setOnClickListener(view -> {
            GhxmcjGsdTj2026Fragment.showRiskCheckMainTwoFragmentPlus(this, "普通国省道建设项目");
        });
        linYhxm.setOnClickListener(view -> {
            GhxmcjRoadMainten2026TjFragment.showRiskCheckMainTwoFragmentPlus(this, "国省道养护项目");
        });
        linQl.setOnClickListener(view -> {
            GhxmcjBridge26TjFragment.showRiskCheckMainTwoFragmentPlus(this, "危桥(隧)改造");
        });
        linXcl.setOnClickListener(view -> {
            GhxmcjTjXclScapFragment.showRiskCheckMainTwoFragmentPlus(this, "幸福美丽乡村路");
        });
        // Toggles the extra rows: when shown they are set GONE, the flag is cleared and the down
        // arrow is set; otherwise the reverse, with the up arrow.
        linNcgl.setOnClickListener(view -> {
            if (isShowNcglMore) {
                linNcglMore.setVisibility(View.GONE);
                isShowNcglMore = false;
                // The zeros mean no drawable on the left, top and bottom; only the right-hand end
                // gets the arrow, sized to its intrinsic bounds.
                linZhfxldCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_xia_jiantou_blue2, 0);
            } else {
                isShowNcglMore = true;
                linNcglMore.setVisibility(View.VISIBLE);
                linZhfxldCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_shang_jiantou_blue, 0);
            }
        });
        linXjql.setOnClickListener(view -> {
            GhxmcjNcglxjql2026TjFragment.showRiskCheckMainTwoFragmentPlus(this, "农村公路新建桥梁");
        });
        linTlz.setOnClickListener(view -> {
            // This row has no target screen; a tap only shows a short toast.
            MyToastUtil.showShort(getContext(), "暂无数据");
        });
        linWqgz.setOnClickListener(view -> {
            GhxmcjNcglwqgzTjFragment.showRiskCheckMainTwoFragmentPlus(this, "农村公路危桥改造");
        });
        linXczxWqgz.setOnClickListener(view -> {
            GhxmcjBridge26XczxFinishTjFragment.showRiskCheckMainTwoFragmentPlus(this, "乡村振兴农村公路危桥改造任务(已完工)");
        });
        linQtWqgz.setOnClickListener(view -> {
            GhxmcjQtNcglwqgzTjFragment.showRiskCheckMainTwoFragmentPlus(this, "其他农村公路危桥改造项目(已完工)");
        });

    }

    //将dp转换为px
    public int dpToPx(int dp) {
        // Multiplies by the display density and rounds to the nearest pixel, e.g. 16 dp at density
        // 2.0 gives 32 px, and at 1.5 gives 24 px.
        return Math.round(dp * getResources().getDisplayMetrics().density); // density 是屏幕像素密度
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void loadData(){
        JSONObject jsonObject = new JSONObject();
        // An empty JSONObject serialises to "{}", so the request carries no filter fields.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_ghxmGsdCollect_statCount)
                .upJson(jsonObject.toString());
        CallBackProxy<CustomApiResult<Object>, Object> retrofitCallBack = new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The result's string form must be a JSON array of RiskTypeVo objects, or Gson
                // cannot build the list.
                List<RiskTypeVo> resultList = new Gson().fromJson(result.toString(), new TypeToken<List<RiskTypeVo>>() {}.getType());
                // Each item is checked against four fixed type labels and other types are ignored.
                // Views with no matching item keep their layout text. If two items share a type,
                // the later one wins. For example, [{type "边坡", total 3}] sets linBpCount to "3"
                // only. getType() must not be null, since equals is called on it.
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
                    if(item.getType().equals("灾害风险路段")){
                        linZhfxldCount.setText(item.getTotal()+"");
                    }
                });
            }

            @Override
            public void onError(ApiException e) {
                // The parent handler runs first, then a short toast appends the exception message
                // to the failure text.
                super.onError(e);
                MyToastUtil.showShort(getContext(), "请求失败："+e.getMessage());
            }
        }) {
        };
        // The counts are written only from the callback, never directly by this method.
        postRequest.execute(retrofitCallBack);
    }

}
