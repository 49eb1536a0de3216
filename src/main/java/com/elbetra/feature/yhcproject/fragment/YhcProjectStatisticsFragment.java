/*
 * Shows a screen of project statistics. initContent sets up the title bar and two tappable counts,
 * then posts an empty JSON body to the list-stat endpoint. On success, each field of the reply's
 * "stat" object is written into its own TextView, either with a unit suffix or as a bare count. A
 * reply that is not JSON, or that lacks "stat", leaves every field as the layout set it.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.json.JSONUtil;

import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class YhcProjectStatisticsFragment extends BaseQMUIFragment {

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
    @BindView(R.id.yhc_stat_sgzb_txt)
    TextView mTxtSgzb;
    @BindView(R.id.yhc_stat_zj_txt)
    TextView mTxtZj;
    @BindView(R.id.yhc_stat_wg_txt)
    TextView mTxtWg;

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    /**
     * Wraps the given fragment in a WeakReference, so this fragment does not keep it reachable on
     * its own.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * A null bundle is replaced by an empty one, so setArguments always receives a Bundle; the new
     * fragment is then pushed through the caller's startFragment.
     */
    public static void showYhcProjectStatisticsFragment(BaseQMUIFragment baseQMUIFragment, Bundle bundle) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        YhcProjectStatisticsFragment yhcProjectStatisticsFragment = new YhcProjectStatisticsFragment();
        yhcProjectStatisticsFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(yhcProjectStatisticsFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_yhc_project_yhzxgc_stat,null);
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("基础数据");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // The third argument to showYhcProjectListFragment picks the list to open: 1 from the
        // mTxtDwcl count, 0 from the mTxtDqxm count.
        mTxtDwcl.setOnClickListener(v -> {
            YhcProjectListFragment.showYhcProjectListFragment(this, null, 1);
        });
        mTxtDqxm.setOnClickListener(v -> {
            YhcProjectListFragment.showYhcProjectListFragment(this, null, 0);
        });
        // No filter fields are added, so the request body is just "{}".
        JSONObject jsonObject = new JSONObject();
        XHttp.post(ServerInfo.SERVER_roadcheck_mpBaseInfo_listStat).upJson(jsonObject.toString()).execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object result) {
                // result is whatever XHttp produced for Object.class, so its string form is
                // checked first; a reply that is not JSON is ignored without any message.
                if (JSONUtil.isJson(result.toString())) {
                    cn.hutool.json.JSONObject o = JSONUtil.parseObj(result);
                    if (o.containsKey("stat")) {
                        cn.hutool.json.JSONObject stat = o.getJSONObject("stat");
                        // Amount fields are read as strings and get a unit suffix; for example,
                        // sjtzjeTotal of 120.5 is shown as "120.5万元", and ssgmTotal of 8 as "8km".
                        mTxtSjtz.setText(stat.getStr("sjtzjeTotal")+"万元");
                        mTxtWcztz.setText(stat.getStr("wcztzTotal")+"万元");
                        mTxtSsgm.setText(stat.getStr("ssgmTotal")+"km");
                        mTxtWkgxm.setText(stat.getInt("wkgTotal")+"个");
                        mTxtZjxm.setText(stat.getInt("zaijianTotal")+"个");
                        mTxtYwgxm.setText(stat.getInt("wangongTotal")+"个");
                        // The count fields pass a default of 0 to hutool's getInt, so a missing or
                        // non-numeric key yields 0 and toString shows "0".
                        mTxtDwcl.setText(stat.getInt("countDwclTotal",0).toString());
                        mTxtDqxm.setText(stat.getInt("countTotal",0).toString());
                        mTxtSj.setText(stat.getInt("countStepShejiTotal",0).toString());
                        mTxtZx.setText(stat.getInt("countStepZixunTotal",0).toString());
                        mTxtBp.setText(stat.getInt("countStepBaopiTotal",0).toString());
                        mTxtSgzb.setText(stat.getInt("countStepShigongzhaobiaoTotal",0).toString());
                        mTxtZj.setText(stat.getInt("countStepZaijianTotal",0).toString());
                        mTxtWg.setText(stat.getInt("countStepWangongTotal",0).toString());
                    }
                }
            }
            @Override
            public void onError(ApiException e) {
                // Only the TipRequestSubscriber handling runs; the text views keep their earlier
                // contents.
                super.onError(e);
            }
        });
    }
}
