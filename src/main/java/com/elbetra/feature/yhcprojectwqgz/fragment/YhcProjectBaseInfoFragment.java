/*
 * Shows one project's base details read-only, with an edit icon that opens an edit screen on a
 * host fragment. The project comes either from the "yhcProjectVo" argument, read in initContent,
 * or later from setYhcProjectVo. Both paths end in loadData, which fills every text view and sets
 * the status icon, the audit marquee and the edit icon's visibility. The host fragment for editing
 * must be supplied through setBaseQMUIFragmentPlusWeakReference, and it is held only weakly.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcBaseInfoEditAddFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

public class YhcProjectBaseInfoFragment extends BaseNormalFragment {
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
    @BindView(R.id.yhc_base_info_marquee_view)
    MarqueeTextView marqueeTextView;
    @BindView(R.id.yhc_base_info_refresh)
    SmartRefreshLayout refreshLayout;

    private YhcProjectVo yhcProjectVo;

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info;
    }

    @Override
    protected void initContent() {
        // The bundled argument is read only when no project was set earlier, so a value assigned
        // before initContent takes precedence.
        if (yhcProjectVo == null && getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        // Refresh and load-more are both switched off, so the layout only gives the elastic
        // over-scroll bounce.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // The listener is attached before the null check below, so the icon is wired even without
        // data. A click does nothing if no host was set or the host has been garbage-collected.
        mImgEdit.setOnClickListener(view -> {
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                YhcBaseInfoEditAddFragment.showGLJQQBZDWEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });

        // Without a project, the views keep their layout defaults.
        if (yhcProjectVo == null) {
            return;
        }

        loadData();
    }

    /**
     * 滚动字幕
     */
    public void startMarqueeRoll(final MarqueeTextView marqueeTextView, final String stringBuilder) {
        // The text is repeated five times back to back before rolling; for example "abc" becomes
        // "abcabcabcabcabc".
        if (marqueeTextView == null) {
            return;
        }
        // The work is posted with a 200 ms delay on the view's own queue, so it runs on the UI
        // thread after pending layout work.
        marqueeTextView.postDelayed(() -> {
            if (marqueeTextView != null) {
                StrBuilder sb = new StrBuilder();
                for (int i = 0; i < 5; i++) {
                    sb.append(stringBuilder);
                }
                // Clearing first makes a second loadData replace the marquee text instead of
                // adding another string.
                marqueeTextView.clear();
                marqueeTextView.addDisplayString(sb.toString());
                marqueeTextView.startRoll();
            }
        }, 200);
    }

    /**
     * 设置开始调用的fragment
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        // A weak reference keeps this fragment from holding the host alive.
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlus);
    }

    /**
     * 更新
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        // This redraws immediately, so the bound views must already exist when it is called.
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData() {
        // 项目名称
        CharSequence projectName = yhcProjectVo.getProjectName();
        // isZaiJian, isWeiKaiGong and isWanGong are checked in that order. The first true one puts
        // its status drawable beside the name through CenterImageSpan; if none is true, the plain
        // name is shown.
        if (yhcProjectVo.isZaiJian()) {
            projectName = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_kg);
        } else if (yhcProjectVo.isWeiKaiGong()) {
            projectName = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_wkg);
        } else if (yhcProjectVo.isWanGong()) {
            projectName = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_wg);
        }

        mTxtName.setText(projectName);

        // 阶段
        mTxtStep.setText("项目阶段:" + yhcProjectVo.getProjectStateDesc() + "(" + yhcProjectVo.getAuditStateDesc() + ")");

        // 路名称
        mTxtRoadName.setText(yhcProjectVo.getRoadName());

        // 技术等级
        mTxtJsdj.setText(yhcProjectVo.getTechLevel());

        // 规划规模
        mTxtScale.setText(yhcProjectVo.getPlanScale() + "km");

        // 项目类型
        mTxtType.setText(yhcProjectVo.getMaintainType());

        // 起点桩号
        mTxtStartStake.setText(yhcProjectVo.getStartStakeDesc());

        // 终点桩号
        mTxtEndStake.setText(yhcProjectVo.getEndStakeDesc());

        // 补助资金
        mTxtBzzj.setText(yhcProjectVo.getSubsidyFundsDesc());

        // 项目业主
        mTxtXmyz.setText("项目业主:" + yhcProjectVo.getProjectOwner());
        mTxtLxfs.setText("联系方式" + yhcProjectVo.getProjectOwnerTel());

        // Only a project state of 0 adds the audit description to the heading. Within it, an audit
        // state of 3 or 5 shows the marquee with the audit failure notice. INVISIBLE keeps the
        // marquee's space in the layout; GONE is used only for the edit icon.
        if (yhcProjectVo.getProjectStateInt() == 0) {
            if (yhcProjectVo.getAuditState().intValue() == 3
                    || yhcProjectVo.getAuditState().intValue() == 5) {
                marqueeTextView.setVisibility(View.VISIBLE);
                startMarqueeRoll(marqueeTextView, yhcProjectVo.getAuditFailureNotice());
            } else {
                marqueeTextView.setVisibility(View.INVISIBLE);
            }
            mTxtBaseInfo.setText("基本情况(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            mTxtBaseInfo.setText("基本情况");
            marqueeTextView.setVisibility(View.INVISIBLE);
        }

        // GONE removes the edit icon from the layout entirely when isShowEditBtn(0) is false.
        mImgEdit.setVisibility(yhcProjectVo.isShowEditBtn(0) ? View.VISIBLE : View.GONE);

        // 市州区县
        mTxtSzqx.setText("市州区县:" + yhcProjectVo.getCityName() + " " + yhcProjectVo.getCountyName());
        mTxtGxsj.setText("更新时间:" + yhcProjectVo.getUpdateTimeShort());
    }
}
