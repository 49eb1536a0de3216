/*
 * Builds the flood-season hazard inspection home screen: nine category tiles plus a title-bar
 * shortcut to nearby tasks. Tapping a tile opens RiskCheckMainTwoFragment with that category's
 * Chinese name as the only argument. After the listeners are wired, initContent calls loadData,
 * which posts to the per-type statistics endpoint and writes each returned total into the matching
 * count label. Tiles are clickable before the request finishes, and the counts fill in later.
 */
package com.elbetra.feature.riskcheck.fragment;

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

/**
 * Paired with RiskCheckMainFragmentActivity, which names this fragment as its default first
 * fragment.
 */
@RedirectActivity(RiskCheckMainFragmentActivity.class)
public class RiskCheckMainFragment extends BaseQMUIFragment {
    @BindView(R.id.riskcheck_main_title_bar)
    CommonTitleBarView titleBarView;

    @BindView(R.id.riskcheck_main_ql)
    LinearLayout linQl;
    @BindView(R.id.riskcheck_main_sd)
    LinearLayout linSd;
    @BindView(R.id.riskcheck_main_bp)
    LinearLayout linBp;
    @BindView(R.id.riskcheck_main_fhbz)
    LinearLayout linFhbz;
    @BindView(R.id.riskcheck_main_shytq)
    LinearLayout linShytq;
    @BindView(R.id.riskcheck_main_jcbdl)
    LinearLayout linJcbdl;
    @BindView(R.id.riskcheck_main_fhpsss)
    LinearLayout linFhpsss;
    @BindView(R.id.riskcheck_main_zhfxld)
    LinearLayout linZhfxld;
    @BindView(R.id.riskcheck_main_gzgljzyf)
    LinearLayout linGzgljzyf;

    @BindView(R.id.riskcheck_main_ql_count)
    TextView linQlCount;
    @BindView(R.id.riskcheck_main_sd_count)
    TextView linSdCount;
    @BindView(R.id.riskcheck_main_bp_count)
    TextView linBpCount;
    @BindView(R.id.riskcheck_main_fhbs_count)
    TextView linFhbzCount;
    @BindView(R.id.riskcheck_main_shymq_count)
    TextView linShytqCount;
    @BindView(R.id.riskcheck_main_jcbdl_count)
    TextView linJcbdlCount;
    @BindView(R.id.riskcheck_main_fhpsss_count)
    TextView linFhpsssCount;
    @BindView(R.id.riskcheck_main_zhfxld_count)
    TextView linZhfxldCount;
    private int dataType;

    @Override
    protected View onCreateViewPlus() {
        // Inflating with a null root means no parent layout params are applied to the returned
        // view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_main, null);
    }

    @Override
    protected void initContent() {
        titleBarView.setTitle("汛期隐患排查");
        titleBarView.setBackClickListener((View v) -> onBackPressed());
        // The right-hand text opens the task list with 0 and the label "附近" rather than opening a
        // category.
        titleBarView.setRightTxt("附近的任务", getResources().getColor(R.color.colorAccent), (View v) -> {
            RiskCheckListFragment.showSafetyCollectListFragmentPlus(this, 0,"附近");
        });

        //点击查看踏勘资料(桥梁)
        linQl.setOnClickListener((View v) -> {
            // The category string passed here is the only thing that tells the second screen which
            // tile was tapped. Each tile below repeats this with its own name.
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "桥梁");
        });

        //点击查看踏勘资料(隧道)
        linSd.setOnClickListener((View v) -> {
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "隧道");
        });

        //点击查看踏勘资料(边坡)
        linBp.setOnClickListener((View v) -> {
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "边坡");
        });

        //点击查看踏勘资料(防洪标识)
        linFhbz.setOnClickListener((View v) -> {
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "防洪标识");
        });

        //点击查看踏勘资料(山洪淹没区)
        linShytq.setOnClickListener((View v) -> {
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "山洪淹没区");
        });

        //点击查看踏勘资料(检查步道路)
        linJcbdl.setOnClickListener((View v) -> {
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "检查步道路");
        });

        //点击查看踏勘资料(防洪排水设施)
        linFhpsss.setOnClickListener((View v) -> {
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "防洪排水设施");
        });

        //点击查看踏勘资料(灾害风险路段)
        linZhfxld.setOnClickListener((View v) -> {
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "灾害风险路段");
        });

        //点击查看踏勘资料(工作管理机制隐患)
        linGzgljzyf.setOnClickListener((View v) -> {
            // This ninth category has a tile but no count label, so any total the server returns
            // for it is never shown.
            RiskCheckMainTwoFragment.showRiskCheckMainTwoFragmentPlus(this, "工作管理机制隐患");
        });


        // This runs after every listener is set, so a slow or failed request does not stop
        // navigation.
        loadData();
    }

    private void loadData() {
        JSONObject requestObject = new JSONObject();
        // The body is an empty JSON object, "{}", so the endpoint receives no filter and returns
        // totals across all types.
        PostRequest request = XHttp.post(ServerInfo.SERVER_gljroadriskcheck_staticsCountByType).upJson(requestObject.toString());
        // The trailing empty braces make this an anonymous subclass of the proxy, so the result
        // type is carried in a generic superclass for the HTTP library to read. The inner callback
        // only sees the unwrapped payload.
        request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object o) {
                //按风险类型统计总数量
                List<RiskTypeVo> riskTypeVoList = new Gson().fromJson(o.toString(),new TypeToken<List<RiskTypeVo>>(){}.getType());
                // Every entry is compared against all eight names by exact string equality. Names
                // that match no label are ignored. If a type appears twice, the later total
                // overwrites the earlier one. An empty list leaves every label as the layout set
                // it.
                riskTypeVoList.forEach((RiskTypeVo riskTypeVo) -> {
                    if (riskTypeVo.getType().equals("桥梁")) {
                        // Concatenating with "" turns the total into text, so setText receives a
                        // string. For example, an entry of type 桥梁 with total 3 shows "3".
                        linQlCount.setText("" + riskTypeVo.getTotal());
                    }
                    if (riskTypeVo.getType().equals("隧道")) {
                        linSdCount.setText("" + riskTypeVo.getTotal());
                    }
                    if (riskTypeVo.getType().equals("边坡")) {
                        linBpCount.setText("" + riskTypeVo.getTotal());
                    }
                    if (riskTypeVo.getType().equals("防洪标识")) {
                        linFhbzCount.setText("" + riskTypeVo.getTotal());
                    }
                    if (riskTypeVo.getType().equals("山洪淹没区")) {
                        linShytqCount.setText("" + riskTypeVo.getTotal());
                    }
                    if (riskTypeVo.getType().equals("检查步道路")) {
                        linJcbdlCount.setText("" + riskTypeVo.getTotal());
                    }
                    if (riskTypeVo.getType().equals("防洪排水设施")) {
                        linFhpsssCount.setText("" + riskTypeVo.getTotal());
                    }
                    if (riskTypeVo.getType().equals("灾害风险路段")) {
                        linZhfxldCount.setText("" + riskTypeVo.getTotal());
                    }
                });

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The base callback handles the error first, then a short toast appends the
                // exception message to a fixed prefix.
                MyToastUtil.showShort(RiskCheckMainFragment.this.getContext(), "请求失败：" + e.getMessage());
            }
        }) {
        });
    }

    @Override
    public void onResume() {
        // Nothing is refreshed here, so the counts stay as loaded during initContent until that
        // runs again.
        super.onResume();
    }
}
