/*
 * Shows one GhxmhcGsd record read-only. sGhxmcjDetailFragment puts the record into the arguments
 * under "project" and starts the fragment. initContent sets up the title bar, reads the record
 * back and then calls initViews. initViews copies each getter into the TextView with the matching
 * id through setText, which shows "无" for null and skips ids the layout lacks. Object and numeric
 * getters are turned into strings first, and the review status int is mapped to a label by
 * getShFlagText.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
import com.elbetra.patrolchat.R;

import org.greenrobot.eventbus.Subscribe;

public class GhxmcjGsdDetailFragment extends BaseQMUIFragment {
    /**
     * Set by GhxmcjGsdDetailFragment_ViewBinding to the view with id title_bar, and set back to
     * null on unbind.
     */
    @BindView(R.id.title_bar)
    CommonTitleBarView gljTitleBarView;
    /**
     * The record being shown: set in initContent from the arguments and read field by field in
     * initViews.
     */
    private GhxmhcGsd ghxmhcGsd;
    /**
     * Launcher for other fragments: builds a new detail fragment and pushes it through the
     * caller's startFragment. The key "project" must match the one read in initContent.
     */
    public static void sGhxmcjDetailFragment(BaseQMUIFragment mBaseQMUIFragment, GhxmhcGsd ghxmhcGsd) {
        Bundle bundle = new Bundle();
        // With a null record, nothing is stored and the bundle has no "project" entry.
        if (ghxmhcGsd != null){
            bundle.putSerializable("project", ghxmhcGsd);
        }
        GhxmcjGsdDetailFragment ghxmcjDetailFragment = new GhxmcjGsdDetailFragment();
        ghxmcjDetailFragment.setArguments(bundle);
        mBaseQMUIFragment.startFragment(ghxmcjDetailFragment);

    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent, so layout params on the root of fragment_ghxmcj_detail are not
        // resolved against a container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_ghxmcj_detail, null);
    }

    @Override
    protected void initContent() {
        // The title bar's back button behaves like the back key.
        gljTitleBarView.setBackClickListener(v -> onBackPressed());
        gljTitleBarView.setTitle("详情");
        // Reads back the record stored by sGhxmcjDetailFragment. This must come before initViews,
        // which reads every field from ghxmhcGsd.
        ghxmhcGsd = (GhxmhcGsd) getArguments().getSerializable("project");
        initViews();
    }
    // 公共方法：设置 TextView 文本（处理 null 值）
    private void setText(int id, String text) {
        // The null check means an id missing from the layout is skipped instead of throwing.
        TextView tv = (TextView) findViewByID(id);
        if (tv != null) {
            tv.setText(text != null ? text : "无");  // 空值显示“无”
        }
    }
    /**
     * Fills one TextView per record field, pairing ids and getters by name. Adding a field needs
     * both a view in fragment_ghxmcj_detail and a line here.
     */
    private void initViews() {
        setText(R.id.tv_xh, ghxmhcGsd.getXh());
        setText(R.id.tv_sz, ghxmhcGsd.getSz());
        setText(R.id.tv_xqs, ghxmhcGsd.getXqs());
        setText(R.id.tv_xzqhdm, ghxmhcGsd.getXzqhdm());
        setText(R.id.tv_xmmc, ghxmhcGsd.getXmmc());
        setText(R.id.tv_xmwybm, ghxmhcGsd.getXmwybm());
        setText(R.id.tv_jsxz, ghxmhcGsd.getJsxz());
        setText(R.id.tv_cspfhj, ghxmhcGsd.getCspfhj());
        setText(R.id.tv_cspfyj, ghxmhcGsd.getCspfyj());
        setText(R.id.tv_xjg, ghxmhcGsd.getXjg());
        setText(R.id.tv_lmgz, ghxmhcGsd.getLmgz());
        setText(R.id.tv_cspfej, ghxmhcGsd.getCspfej());
        setText(R.id.tv_cspfejXjg, ghxmhcGsd.getCspfejXjg());
        setText(R.id.tv_cspfejLm, ghxmhcGsd.getCspfejLm());
        setText(R.id.tv_cspfsj, ghxmhcGsd.getCspfsj());
        setText(R.id.tv_cspfsjXjg, ghxmhcGsd.getCspfsjXjg());
        setText(R.id.tv_cspfsjLm, ghxmhcGsd.getCspfsjLm());
        setText(R.id.tv_cspfYlyl, ghxmhcGsd.getCspfYlyl());
        setText(R.id.tv_cspfXjtdqLen, ghxmhcGsd.getCspfXjtdqLen());
        setText(R.id.tv_cspfXjtdqWidth, ghxmhcGsd.getCspfXjtdqWidth());
        setText(R.id.tv_cspfXjtdqType, ghxmhcGsd.getCspfXjtdqType());
        setText(R.id.tv_cspfXjsdLen, ghxmhcGsd.getCspfXjsdLen());
        setText(R.id.tv_cspfXjsdWidth, ghxmhcGsd.getCspfXjsdWidth());
        setText(R.id.tv_cspfXjsdLong, ghxmhcGsd.getCspfXjsdLong());
        setText(R.id.tv_cspfZtz, ghxmhcGsd.getCspfZtz());
        setText(R.id.tv_cspfJaf, ghxmhcGsd.getCspfJaf());
        setText(R.id.tv_cspfPhwh, ghxmhcGsd.getCspfPhwh());
        setText(R.id.tv_cspfPhtime, ghxmhcGsd.getCspfPhtime());
        setText(R.id.tv_ydysXzyjs, ghxmhcGsd.getYdysXzyjs());
        setText(R.id.tv_hyjcyj, ghxmhcGsd.getHyjcyj());
        setText(R.id.tv_gkpfPhwh, ghxmhcGsd.getGkpfPhwh());
        setText(R.id.tv_gkpfPhtime, ghxmhcGsd.getGkpfPhtime());
        setText(R.id.tv_gkpfJsdj, ghxmhcGsd.getGkpfJsdj());
        setText(R.id.tv_gkpfJslc, ghxmhcGsd.getGkpfJslc());
        setText(R.id.tv_gkpfZtz, ghxmhcGsd.getGkpfZtz());
        setText(R.id.tv_gkpfJaf, ghxmhcGsd.getGkpfJaf());
        setText(R.id.tv_sspfPhwh, ghxmhcGsd.getSspfPhwh());
        setText(R.id.tv_sspfPhtime, ghxmhcGsd.getSspfPhtime());
        setText(R.id.tv_sspfJsdj, ghxmhcGsd.getSspfJsdj());
        setText(R.id.tv_sspfJslc, ghxmhcGsd.getSspfJslc());
        setText(R.id.tv_sspfZtz, ghxmhcGsd.getSspfZtz());
        setText(R.id.tv_sspfJaf, ghxmhcGsd.getSspfJaf());
        setText(R.id.tv_sghtQdtime, ghxmhcGsd.getSghtQdtime());
        setText(R.id.tv_sghtKgtime, ghxmhcGsd.getSghtKgtime());
        setText(R.id.tv_sghtHtgq, ghxmhcGsd.getSghtHtgq());
        setText(R.id.tv_sghtHtje, ghxmhcGsd.getSghtHtje());
        setText(R.id.tv_sghtFqfd, ghxmhcGsd.getSghtFqfd());
        setText(R.id.tv_sghtEpc, ghxmhcGsd.getSghtEpc());
        setText(R.id.tv_sghtTxjy, ghxmhcGsd.getSghtTxjy());
        setText(R.id.tv_qtyjZbgw, ghxmhcGsd.getQtyjZbgw());
        setText(R.id.tv_qtyjZbtzs, ghxmhcGsd.getQtyjZbtzs());
        setText(R.id.tv_xmjsJszt, ghxmhcGsd.getXmjsJszt());
        setText(R.id.tv_xmjsZtz, ghxmhcGsd.getXmjsZtz());
        setText(R.id.tv_xmjsBnwctz, ghxmhcGsd.getXmjsBnwctz());
        setText(R.id.tv_xmjsLjwctz, ghxmhcGsd.getXmjsLjwctz());
        setText(R.id.tv_xmjsBncjlc, ghxmhcGsd.getXmjsBncjlc());
        setText(R.id.tv_xmjsLjcjlc, ghxmhcGsd.getXmjsLjcjlc());
        setText(R.id.tv_xmjsYsze, ghxmhcGsd.getXmjsYsze());
        setText(R.id.tv_xmjsLjxdze, ghxmhcGsd.getXmjsLjxdze());
        setText(R.id.tv_xmjsLjzcze, ghxmhcGsd.getXmjsLjzcze());
        setText(R.id.tv_jgqkSfjg, ghxmhcGsd.getJgqkSfjg());
        setText(R.id.tv_jgqkJgtime, ghxmhcGsd.getJgqkJgtime());
        setText(R.id.tv_jgqkJggm, ghxmhcGsd.getJgqkJggm());
        setText(R.id.tv_jgqkJgje, ghxmhcGsd.getJgqkJgje());
        setText(R.id.tv_xchcHctime, ghxmhcGsd.getXchcHctime());
        setText(R.id.tv_xchcSfkg, ghxmhcGsd.getXchcSfkg());
        setText(R.id.tv_xchcWkgjsdj, ghxmhcGsd.getXchcWkgjsdj());
        setText(R.id.tv_xchcDqjszt, ghxmhcGsd.getXchcDqjszt());
        setText(R.id.tv_xchcSfzy, ghxmhcGsd.getXchcSfzy());
        setText(R.id.tv_xchcTgywkg, ghxmhcGsd.getXchcTgywkg());
        setText(R.id.tv_xchcQzd, ghxmhcGsd.getXchcQzd());
        setText(R.id.tv_xchcTjd, ghxmhcGsd.getXchcTjd());
        setText(R.id.tv_xchcCjlc, ghxmhcGsd.getXchcCjlc());
        setText(R.id.tv_xchcLjgx, ghxmhcGsd.getXchcLjgx());
        setText(R.id.tv_xchcSfyz, ghxmhcGsd.getXchcSfyz());
        setText(R.id.tv_xchcLjcjlj, ghxmhcGsd.getXchcLjcjlj());
        setText(R.id.tv_xchcLjcjlm, ghxmhcGsd.getXchcLjcjlm());
        setText(R.id.tv_xchcQlgc, ghxmhcGsd.getXchcQlgc());
        setText(R.id.tv_xchcSdgc, ghxmhcGsd.getXchcSdgc());
        setText(R.id.tv_xchcTzwcgq, ghxmhcGsd.getXchcTzwcgq());
        setText(R.id.tv_xchcJlpz, ghxmhcGsd.getXchcJlpz());
        setText(R.id.tv_xchcZfpz, ghxmhcGsd.getXchcZfpz());
        setText(R.id.tv_xchcZjzcgq, ghxmhcGsd.getXchcZjzcgq());
        setText(R.id.tv_xchcJcgm, ghxmhcGsd.getXchcJcgm());
        setText(R.id.tv_xchcWxqcj, ghxmhcGsd.getXchcWxqcj());
        setText(R.id.tv_xchcCjwclc, ghxmhcGsd.getXchcCjwclc());
        setText(R.id.tv_xchcXjtdqgm, ghxmhcGsd.getXchcXjtdqgm());
        setText(R.id.tv_xchcXjsdgm, ghxmhcGsd.getXchcXjsdgm());
        setText(R.id.tv_xchcJcgmyz, ghxmhcGsd.getXchcJcgmyz());
        setText(R.id.tv_jhxd2024, ghxmhcGsd.getJhxd2024());
        setText(R.id.tv_jhxd2025d1, ghxmhcGsd.getJhxd2025d1());
        setText(R.id.tv_jhxd2025d2, ghxmhcGsd.getJhxd2025d2());
        setText(R.id.tv_sfkg, ghxmhcGsd.getSfkg());
        setText(R.id.tv_sffqfd, ghxmhcGsd.getSffqfd());
        setText(R.id.tv_sjjsdd, ghxmhcGsd.getSjjsdd());
        setText(R.id.tv_sfxjtdq, ghxmhcGsd.getSfxjtdq());
        setText(R.id.tv_xjsdJzqk, ghxmhcGsd.getXjsdJzqk());
        setText(R.id.tv_tdqJzqk, ghxmhcGsd.getTdqJzqk());
        // Object values are turned into text with toString. A null value stays null, so setText
        // shows "无" and toString is never called on null.
        setText(R.id.tv_ljcjlj, ghxmhcGsd.getLjcjlj() != null ? ghxmhcGsd.getLjcjlj().toString() : null);
        // Zero counts as not filled in: 0 becomes null and shows "无", while 12 shows "12".
        setText(R.id.tv_ljcjljZjh, ghxmhcGsd.getLjcjljZjh() != 0 ? String.valueOf(ghxmhcGsd.getLjcjljZjh()) : null);
        setText(R.id.tv_ljcjlm, ghxmhcGsd.getLjcjlm() != null ? ghxmhcGsd.getLjcjlm().toString() : null);
        setText(R.id.tv_ljcjlmZjh, ghxmhcGsd.getLjcjlmZjh() != 0 ? String.valueOf(ghxmhcGsd.getLjcjlmZjh()) : null);
        // Same null handling as for ljcjlj, applied to the two gcjl values.
        setText(R.id.tv_gcjlWctz, ghxmhcGsd.getGcjlWctz() != null ? ghxmhcGsd.getGcjlWctz().toString() : null);
        setText(R.id.tv_gcjlZjzf, ghxmhcGsd.getGcjlZjzf()!= null ? ghxmhcGsd.getGcjlZjzf().toString():null);
        setText(R.id.tv_tgddZjh, ghxmhcGsd.getTgddZjh());
        setText(R.id.tv_tgyy, ghxmhcGsd.getTgyy());
        setText(R.id.tv_wkgddZjh, ghxmhcGsd.getWkgddZjh());
        setText(R.id.tv_wkgyy, ghxmhcGsd.getWkgyy());
        setText(R.id.tv_qtjzqk, ghxmhcGsd.getQtjzqk());
        setText(R.id.tv_wtjl, ghxmhcGsd.getWtjl());
        setText(R.id.tv_cjrName, ghxmhcGsd.getCjrName());
        setText(R.id.tv_cjTime, ghxmhcGsd.getCjTime());
        setText(R.id.tv_shFlag, getShFlagText(ghxmhcGsd.getShFlag()));  // 审核状态转换
        setText(R.id.tv_bz, ghxmhcGsd.getBz());

    }
    /**
     * EventBus subscriber for ActivityResultEvent. Of the result codes it checks, only 105 leads
     * to an action, a debug log entry.
     */
    @Subscribe
    public void onEventMainThread(ActivityResultEvent mActivityResultEvent) {
        if (mActivityResultEvent.getResultCode() == -1) {
        } else if (mActivityResultEvent.getResultCode() == 105) {
            Log.d("tjl", "取消选择:");
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    // 审核状态转换
    private String getShFlagText(int status) {
        // Maps review states 0 to 6 to fixed labels; for example, 3 gives "市州待审核". Any other
        // value, such as 7 or -1, gives "未知状态", so the status row never falls back to "无".
        switch (status) {
            case 0: return "区县未采集";
            case 1: return "区县待审核";
            case 2: return "区县未通过";
            case 3: return "市州待审核";
            case 4: return "市州通过";
            case 5: return "省局待审核";
            case 6: return "省局已通过";
            default: return "未知状态";
        }
    }

}
