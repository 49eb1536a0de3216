/*
 * Shows a maintenance plan's basic information from a YhcProjectVo in the older layout.
 * initContent takes the project from the "yhcProjectVo" argument unless one was already set. It
 * then turns the refresh layout into an overscroll-only container, wires the edit icon and fills
 * the views through loadData. setYhcProjectVo swaps the project and refills at once. The audit
 * failure notice scrolls in the marquee only for project state 0 with audit state 3 or 5.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.gljproject.view.CenterImageSpan;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.fragment.edit.YhcBaseInfoEditAddFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

/**
 *
 * 养护计划基本信息（老版）
 */
public class YhcProjectBaseInfoFragment extends BaseNormalFragment {

    /**
     * Host fragment that opens the edit screen, held weakly so this fragment does not keep it
     * alive; edit clicks do nothing until setBaseQMUIFragmentPlusWeakReference is called or after
     * the host is collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @BindView(R.id.yhc_base_info_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_base_info_marquee_view)
    MarqueeTextView marqueeTextView;

    @BindView(R.id.yhc_base_info_jbqk_txt)
    TextView mTxtBaseInfo;
    @BindView(R.id.yhc_base_info_edit_img)
    ImageView mImgEdit;
    @BindView(R.id.yhc_base_info_project_name_txt)
    TextView mTxtName;
    @BindView(R.id.yhc_project_step_txt)
    TextView mTxtStep;
    @BindView(R.id.yhc_base_info_road_name_txt)
    TextView mTxtRoadName;
    @BindView(R.id.yhc_base_info_jsdj_txt)
    TextView mTxtJsdj;
    @BindView(R.id.yhc_project_scale_txt)
    TextView mTxtScale;
    @BindView(R.id.yhc_project_type_txt)
    TextView mTxtType;
    @BindView(R.id.yhc_base_info_start_stake_txt)
    TextView mTxtStartStake;
    @BindView(R.id.yhc_base_info_end_stake_txt)
    TextView mTxtEndStake;
    @BindView(R.id.yhc_base_info_bzzj_txt)
    TextView mTxtBzzj;
    @BindView(R.id.yhc_base_info_xmyz)
    TextView mTxtXmyz;
    @BindView(R.id.yhc_base_info_lxfs_txt)
    TextView mTxtLxfs;
    @BindView(R.id.yhc_project_szqx_txt)
    TextView mTxtSzqx;
    @BindView(R.id.yhc_project_gxsj_txt)
    TextView mTxtGxsj;

    /**
     * Project being shown, set either by setYhcProjectVo or from the arguments in initContent.
     */
    private YhcProjectVo yhcProjectVo;


    @Override
    protected void initContent() {

        // A project injected before the view was built wins over the copy in the arguments.
        if (yhcProjectVo == null && getArguments() != null) {
            if (getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }

        // Refresh and load-more are off, so the layout only gives an elastic overscroll effect.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // The listener is installed before the null check, so the icon is wired even without data;
        // it forwards this fragment's own arguments and the current project.
        mImgEdit.setOnClickListener(v->{
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcBaseInfoEditAddFragment.showGLJQQBZDWEditAddFragmentPlus(
                        baseQMUIFragmentPlusWeakReference.get(),
                        getArguments(),
                        yhcProjectVo
                );
            }
        });

        // Without a project the views keep their layout defaults.
        if (yhcProjectVo == null) {
            return;
        }

        loadData();

    }

    /**
     * After 200 ms it repeats strs five times, so "abc" becomes "abcabcabcabcabc", replaces
     * whatever the marquee held and starts rolling.
     */
    public void startMarqueeRoll(MarqueeTextView tv, String strs) {
        if (tv == null) {
            return;
        }
        //延迟显示滚动控件
        tv.postDelayed(() -> {
            if (tv != null) {
                StrBuilder strBuilder = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    strBuilder.append(strs);
                }
                // Clearing first keeps repeated loads from stacking several notices in the
                // marquee.
                tv.clear();
                tv.addDisplayString(strBuilder.toString());
                tv.startRoll();
            }
        }, 200);
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragment) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    /**
     * Calls loadData at once, so the argument must be non-null and the bound views must already
     * exist.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData(){
        // The title starts as the plain name; the state flags are checked in order and the first
        // true one prefixes a status icon through CenterImageSpan, otherwise the name stays plain.
        CharSequence title = yhcProjectVo.getProjectName();
        if (yhcProjectVo.isZaiJian()) {
            title = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_kg);
        } else if (yhcProjectVo.isWeiKaiGong()) {
            title = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_wkg);
        } else if (yhcProjectVo.isWanGong()) {
            title = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_wg);
        }
        mTxtName.setText(title);
        mTxtStep.setText("项目阶段:" + yhcProjectVo.getProjectStateDesc()+"("+yhcProjectVo.getAuditStateDesc()+")");

        mTxtRoadName.setText(yhcProjectVo.getRoadName());
        mTxtJsdj.setText(yhcProjectVo.getTechLevel());

        mTxtScale.setText(yhcProjectVo.getPlanScale() + "km");
        mTxtType.setText(yhcProjectVo.getMaintainType());

        mTxtStartStake.setText(yhcProjectVo.getStartStakeDesc());
        mTxtEndStake.setText(yhcProjectVo.getEndStakeDesc());
        mTxtBzzj.setText(yhcProjectVo.getSubsidyFundsDesc());
        mTxtXmyz.setText("项目业主:" + yhcProjectVo.getProjectOwner());
        mTxtLxfs.setText("联系方式" + yhcProjectVo.getProjectOwnerTel());

        // Only state 0 puts the audit description in the heading and may show the marquee;
        // INVISIBLE hides the marquee but keeps its space.
        if (yhcProjectVo.getProjectStateInt() == 0){
            // 审核状态为3或5时滚动显示审核不通过原因，否则隐藏
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                marqueeTextView.setVisibility(View.VISIBLE);
                startMarqueeRoll(marqueeTextView,yhcProjectVo.getAuditFailureNotice());
            } else {
                marqueeTextView.setVisibility(View.INVISIBLE);
            }
            mTxtBaseInfo.setText("基本情况("+yhcProjectVo.getAuditStateDesc()+")");

        }else {
            mTxtBaseInfo.setText("基本情况");
            marqueeTextView.setVisibility(View.INVISIBLE);
        }


        // GONE removes the icon's space entirely when isShowEditBtn(0) is false.
        mImgEdit.setVisibility(yhcProjectVo.isShowEditBtn(0)? View.VISIBLE:View.GONE);
        mTxtSzqx.setText("市州区县:" + yhcProjectVo.getCityName() + " " + yhcProjectVo.getCountyName());
        mTxtGxsj.setText("更新时间:" + yhcProjectVo.getUpdateTimeShort());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info;
    }
}
