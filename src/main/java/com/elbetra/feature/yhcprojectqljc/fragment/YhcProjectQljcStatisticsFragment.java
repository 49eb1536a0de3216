/*
 * Shows summary statistics for maintenance special projects. It inflates
 * fra_yhc_project_yhzxgc_stat, hides the statLin block, and makes two count fields open
 * YhcProjectListFragment. It then posts an empty JSON object to the statistics endpoint. On
 * success, the response's "stat" object fills fourteen text views: amounts with "万元", length with
 * "km", project counts with "个", and step counts as bare numbers. Other fragments open this screen
 * through the static showYhcProjectStatisticsFragment, which starts it from the calling fragment.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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

/**
 * 养护专项工程统计
 */
public class YhcProjectQljcStatisticsFragment extends BaseQMUIFragment {
    /**
     * Holds the fragment passed to setBaseQMUIFragmentPlusWeakReference without keeping that
     * fragment from being garbage-collected.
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


    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * A null bundle is replaced with an empty one, so the new fragment always gets non-null
     * arguments. baseQMUIFragmentPlus itself must be non-null because startFragment is called on
     * it.
     */
    public static void showYhcProjectStatisticsFragment(BaseQMUIFragment baseQMUIFragmentPlus, Bundle bundle){
        if(bundle == null){
            bundle = new Bundle();
        }
        YhcProjectQljcStatisticsFragment rcConditionFragment = new YhcProjectQljcStatisticsFragment();
        rcConditionFragment.setArguments(bundle);
        baseQMUIFragmentPlus.startFragment(rcConditionFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_yhc_project_yhzxgc_stat, null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("基础数据");
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YhcProjectQljcStatisticsFragment.this.onBackPressed();
            }
        });
        // Hides the block holding the six amount and project-count views. Those views are still
        // filled by the response below but are not visible.
        statLin.setVisibility(View.GONE);
        mTxtDwcl.setOnClickListener(v->{
            // The third argument picks the list's mode: 1 for taps on mTxtDwcl, 0 for taps on
            // mTxtDqxm below. What each value means is decided inside YhcProjectListFragment.
            YhcProjectListFragment.showYhcProjectListFragment(
                    YhcProjectQljcStatisticsFragment.this,
                    null,1);
        });

        mTxtDqxm.setOnClickListener(v->{
            YhcProjectListFragment.showYhcProjectListFragment(
                    YhcProjectQljcStatisticsFragment.this,
                    null,0);
        });
        // The request body is always the empty object "{}".
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_roadcheck_bmBaseInfo_listStat)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>(){
                    @Override
                    protected void onSuccess(Object res) {
                        // If the response's string form is not JSON, or it has no "stat" key,
                        // every view keeps its layout text.
                        if(JSONUtil.isJson(res.toString())){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(res);
                            if(jsonObject.containsKey("stat")){
                                cn.hutool.json.JSONObject stat = jsonObject.getJSONObject("stat");
                                // getStr and the one-argument getInt return null for a missing
                                // key, and concatenation then prints it literally. For example, a
                                // stat without wkgTotal makes mTxtWkgxm show "null个".
                                mTxtSjtz.setText(stat.getStr("sjtzjeTotal") + "万元");
                                mTxtWcztz.setText(stat.getStr("wcztzTotal") + "万元");
                                mTxtSsgm.setText(stat.getStr("ssgmTotal") + "km");
                                mTxtWkgxm.setText(stat.getInt("wkgTotal") + "个");
                                mTxtZjxm.setText(stat.getInt("zaijianTotal") + "个");
                                mTxtYwgxm.setText(stat.getInt("wangongTotal") + "个");
                                // The two-argument getInt falls back to 0. For stat
                                // {"countTotal":12}, mTxtDqxm shows "12" while mTxtDwcl and the
                                // six step views show "0".
                                mTxtDwcl.setText(stat.getInt("countDwclTotal", 0) + "");
                                mTxtDqxm.setText(stat.getInt("countTotal", 0) + "");
                                mTxtSj.setText(stat.getInt("countStepShejiTotal", 0) + "");
                                mTxtZx.setText(stat.getInt("countStepZixunTotal", 0) + "");
                                mTxtBp.setText(stat.getInt("countStepBaopiTotal", 0) + "");
                                mTxtSgzb.setText(stat.getInt("countStepShigongzhaobiaoTotal", 0) + "");
                                mTxtZj.setText(stat.getInt("countStepZaijianTotal", 0) + "");
                                mTxtWg.setText(stat.getInt("countStepWangongTotal", 0) + "");
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Error handling is left entirely to TipRequestSubscriber, and no view is
                        // changed.
                        super.onError(e);
                    }
                });
    }
}
