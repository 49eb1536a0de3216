/*
 * Shows summary statistics for the project module. initContent hides one section, wires two count
 * labels to open the project list, and posts an empty query to the statistics endpoint. From the
 * "stat" object in the reply, money totals get a 万元 suffix, scale gets km, and project counts get
 * 个. The to-do count, current count and six stage counts are shown as bare numbers.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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

public class YhcProjectWqgzStatisticsFragment extends BaseQMUIFragment {

    /**
     * Set only through setBaseQMUIFragmentPlusWeakReference; held weakly so this fragment does not
     * keep the other one alive.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @BindView(R.id.yhc_project_stat_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.yhc_projrct_jcsj_stat)
    LinearLayout statLin;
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
    @BindView(R.id.yhc_stat_sgzb_txt)
    TextView mTxtSgzb;
    @BindView(R.id.yhc_stat_zj_txt)
    TextView mTxtZj;
    @BindView(R.id.yhc_stat_wg_txt)
    TextView mTxtWg;


    /**
     * Wraps the given fragment so it can still be garbage collected while this screen exists.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }


    /**
     * 显示统计页面
     */
    public static void showYhcProjectStatisticsFragment(BaseQMUIFragment fragmentPlus, Bundle param) {
        if (param == null) {
            param = new Bundle();
        }
        YhcProjectWqgzStatisticsFragment fragment = new YhcProjectWqgzStatisticsFragment();
        fragment.setArguments(param);
        fragmentPlus.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_yhc_project_yhzxgc_stat,null);
    }

    @Override
    protected void initContent() {

        mTitleBar.setTitle("基础数据");
        mTitleBar.setBackClickListener(view -> this.onBackPressed());

        // This section is hidden every time, whatever data arrives.
        statLin.setVisibility(View.GONE);

        //待办处理
        mTxtDwcl.setOnClickListener(v-> YhcProjectListFragment.showYhcProjectListFragment(
                this, null, 1));
        //当前项目
        mTxtDqxm.setOnClickListener(v-> YhcProjectListFragment.showYhcProjectListFragment(
                this, null, 0));

        //加载项目数据
        JSONObject param = new JSONObject();
        // The body is the empty object "{}"; the request carries no filter.
        XHttp.post(ServerInfo.SERVER_roadcheck_dbBaseInfo_listStat)
                .upJson(param.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // A reply that is not JSON text is ignored, leaving the labels with their
                        // layout text.
                        if (JSONUtil.isJson(response.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(response);
                            // Without a "stat" object no label is updated.
                            if (jsonObject.containsKey("stat")){
                                jsonObject = jsonObject.getJSONObject("stat");

                                // Totals are shown as the server's text plus a unit; for example,
                                // 12.5 becomes "12.5万元".
                                mTxtSjtz.setText(jsonObject.getStr("sjtzjeTotal") + "万元");
                                mTxtWcztz.setText(jsonObject.getStr("wcztzTotal") + "万元");

                                mTxtSsgm.setText(jsonObject.getStr("ssgmTotal") + "km");
                                // These three counts are read as integers; for example, 3 becomes
                                // "3个".
                                mTxtWkgxm.setText(jsonObject.getInt("wkgTotal") + "个");
                                mTxtZjxm.setText(jsonObject.getInt("zaijianTotal") + "个");
                                mTxtYwgxm.setText(jsonObject.getInt("wangongTotal") + "个");

                                // A default of 0 makes a missing count show "0" instead of leaving
                                // the label unset.
                                mTxtDwcl.setText(jsonObject.getInt("countDwclTotal", 0).toString());
                                mTxtDqxm.setText(jsonObject.getInt("countTotal", 0).toString());

                                mTxtSj.setText(jsonObject.getInt("countStepShejiTotal", 0).toString());
                                mTxtZx.setText(jsonObject.getInt("countStepZixunTotal", 0).toString());
                                mTxtBp.setText(jsonObject.getInt("countStepBaopiTotal", 0).toString());
                                mTxtSgzb.setText(jsonObject.getInt("countStepShigongzhaobiaoTotal", 0).toString());
                                mTxtZj.setText(jsonObject.getInt("countStepZaijianTotal", 0).toString());
                                mTxtWg.setText(jsonObject.getInt("countStepWangongTotal", 0).toString());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors are left to the base subscriber's handling; no label is changed.
                        super.onError(e);
                    }
                });

    }

}
