/*
 * Shows a statistics screen that posts an empty JSON body to the server's listStat endpoint and
 * writes the totals under the response's "stat" object into the bound text views. Callers open it
 * through the static launcher, which pushes a new instance onto the given fragment's stack.
 * initContent sets up the title bar and click handlers, then sends the request. onSuccess fills
 * the views when the response arrives, so until then they show their layout defaults.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class YhcProjectDzfzStatisticsFragment extends BaseQMUIFragment {
    /**
     * Held weakly, so keeping this reference does not by itself keep the other fragment reachable.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    @BindView(R.id.yhc_project_stat_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.rc_stat_sjtz_txt)
    TextView mTxtSjtz;
    @BindView(R.id.rc_stat_wcztz_txt)
    TextView mTxtWcztz;
    @BindView(R.id.rc_stat_ssgm_txt)
    TextView mTxtSsgm;
    @BindView(R.id.rc_stat_wkgxm_txt)
    TextView mTxtWkgxm;
    @BindView(R.id.rc_stat_zjxm_txt)
    TextView mTxtZjxm;
    @BindView(R.id.rc_stat_ywgxm_txt)
    TextView mTxtYwgxm;
    @BindView(R.id.yhc_stat_countTodo_txt)
    TextView mTxtDwcl;
    @BindView(R.id.yhc_stat_dqxm_txt)
    TextView mTxtDqxm;
    @BindView(R.id.yhc_stat_sj_txt)
    TextView mTxtSj;
    @BindView(R.id.yhc_stat_zx_txt)
    TextView mTxtZx;
    @BindView(R.id.yhc_stat_bp_txt)
    TextView mTxtBp;
    @BindView(R.id.yhc_projrct_jcsj_stat)
    LinearLayout listLin;
    @BindView(R.id.yhc_stat_sgzb_txt)
    TextView mTxtSgzb;
    @BindView(R.id.yhc_stat_zj_txt)
    TextView mTxtZj;
    @BindView(R.id.yhc_stat_wg_txt)
    TextView mTxtWg;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentWeakReference);
    }

    public static void showYhcProjectStatisticsFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle){
        // A null bundle is replaced with an empty one, so setArguments always gets a non-null
        // Bundle.
        if (bundle == null) {
            bundle = new Bundle();

        }
        YhcProjectDzfzStatisticsFragment yhcProjectDzfzStatisticsFragment = new YhcProjectDzfzStatisticsFragment();
        yhcProjectDzfzStatisticsFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(yhcProjectDzfzStatisticsFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, and the view is handed back to the base class as this
        // fragment's content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fra_yhc_project_yhzxgc_stat, null);
        return view;
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("基础数据");
        // The container is hidden from the start, and nothing here shows it again.
        listLin.setVisibility(View.GONE);
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // The last argument to the list fragment is 1 for the countTodo view and 0 for the dqxm
        // view below, and both pass a null bundle.
        mTxtDwcl.setOnClickListener(v -> YhcProjectListFragment.showYhcProjectListFragment(YhcProjectDzfzStatisticsFragment.this, null,1));
        mTxtDqxm.setOnClickListener(v -> YhcProjectListFragment.showYhcProjectListFragment(YhcProjectDzfzStatisticsFragment.this, null,0));

        // An empty org.json object serializes as "{}", so the request carries no filters.
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_roadcheck_dpBaseInfo_listStat)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The response is first checked as JSON text; anything else leaves every
                        // view unchanged, as does a JSON object without a "stat" key.
                        if (JSONUtil.isJson(data.toString())) {
                            cn.hutool.json.JSONObject jSONObject = JSONUtil.parseObj(data);
                            if (jSONObject.containsKey("stat")) {
                                cn.hutool.json.JSONObject stat = jSONObject.getJSONObject("stat");
                                // Money totals get 万元, the scale total km and the project counts
                                // 个, each appended to the server value as received.
                                mTxtSjtz.setText(stat.getStr("sjtzjeTotal") + "万元");
                                mTxtWcztz.setText(stat.getStr("wcztzTotal") + "万元");
                                mTxtSsgm.setText(stat.getStr("ssgmTotal") + "km");
                                mTxtWkgxm.setText(stat.getInt("wkgTotal") + "个");
                                mTxtZjxm.setText(stat.getInt("zaijianTotal") + "个");
                                mTxtYwgxm.setText(stat.getInt("wangongTotal") + "个");

                                // These counters default to 0, so an absent key shows "0"; for
                                // example, a response without countStepShejiTotal puts "0" in
                                // mTxtSj.
                                mTxtDwcl.setText(stat.getInt("countDwclTotal", 0).toString());
                                mTxtDqxm.setText(stat.getInt("countTotal", 0).toString());
                                mTxtSj.setText(stat.getInt("countStepShejiTotal", 0).toString());
                                mTxtZx.setText(stat.getInt("countStepZixunTotal", 0).toString());
                                mTxtBp.setText(stat.getInt("countStepBaopiTotal", 0).toString());
                                mTxtSgzb.setText(stat.getInt("countStepShigongzhaobiaoTotal", 0).toString());
                                mTxtZj.setText(stat.getInt("countStepZaijianTotal", 0).toString());
                                mTxtWg.setText(stat.getInt("countStepWangongTotal", 0).toString());
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        // Only the base subscriber's error handling runs, and the views keep
                        // whatever they showed before the request.
                        super.onError(e);
                    }
                });
    }

}
