/*
 * Shows one project's basic information from a YhcProjectVo, which comes either from the fragment
 * arguments under the key "yhcProjectVo" or from setYhcProjectVo. initContent resolves the object
 * and sets the refresh layout to over-scroll only. It then wires the edit icon to open
 * YhcBaseInfoEditAddFragment through a weakly held host fragment, and finally calls loadData.
 * loadData writes every bound view and picks the status icon, the marquee visibility and the edit
 * icon visibility from the project and audit states. setYhcProjectVo renders at once, so it must
 * only be called once the views are bound.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.os.Bundle;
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
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcBaseInfoEditAddFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

public class YhcProjectBaseInfoFragment extends BaseNormalFragment {

    @BindView(R.id.yhc_project_gxsj_txt)
    TextView mTxtGxsj;
    @BindView(R.id.yhc_project_type_txt)
    TextView mTxtType;
    @BindView(R.id.yhc_project_step_txt)
    TextView mTxtStep;
    @BindView(R.id.yhc_base_info_project_name_txt)
    TextView mTxtName;
    @BindView(R.id.yhc_project_scale_txt)
    TextView mTxtScale;
    @BindView(R.id.yhc_base_info_road_name_txt)
    TextView mTxtRoadName;
    @BindView(R.id.yhc_base_info_jbqk_txt)
    TextView mTxtBaseInfo;


    @BindView(R.id.yhc_base_info_start_stake_txt)
    TextView mTxtStartStake;
    @BindView(R.id.yhc_base_info_end_stake_txt)
    TextView mTxtEndStake;
    @BindView(R.id.yhc_base_info_jsdj_txt)
    TextView mTxtJsdj;
    @BindView(R.id.yhc_base_info_bzzj_txt)
    TextView mTxtBzzj;
    @BindView(R.id.yhc_base_info_lxfs_txt)
    TextView mTxtLxfs;
    @BindView(R.id.yhc_base_info_xmyz)
    TextView mTxtXmyz;
    @BindView(R.id.yhc_base_info_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.yhc_project_szqx_txt)
    TextView mTxtSzqx;
    @BindView(R.id.yhc_base_info_edit_img)
    ImageView mImgEdit;
    @BindView(R.id.yhc_base_info_marquee_view)
    MarqueeTextView marqueeTextView;

    /**
     * The project being shown; it is null until the arguments or the setter supply it, and
     * loadData dereferences it without a check.
     */
    private YhcProjectVo yhcProjectVo;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info;
    }

    @Override
    protected void initContent() {
        // 业务代码
        if(null == this.yhcProjectVo){
            // Arguments are read only when no object was set beforehand, so a value passed through
            // setYhcProjectVo takes precedence over the bundle.
            if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
                Bundle arg = getArguments();
                this.yhcProjectVo = (YhcProjectVo)arg.getSerializable("yhcProjectVo");
            }
        }

        // With refresh and load-more both off, only the elastic over-scroll bounce remains.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        mImgEdit.setOnClickListener((View v)->{
            // The host is checked on each click because the reference may never have been set or
            // may have been cleared; in that case the click does nothing. The field is read at
            // click time, so the latest object from setYhcProjectVo is passed.
            if(null != baseQMUIFragmentPlusWeakReference && null != baseQMUIFragmentPlusWeakReference.get()){
                YhcBaseInfoEditAddFragment.showGLJQQBZDWEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(),getArguments(),yhcProjectVo);
            }
        });
        // Without data the edit listener is still installed, but no view is filled.
        if(null == this.yhcProjectVo) return;
        loadData();
    }

    /**
     * After a 200 ms delay, concatenates txt five times into one string, for example "ab" becomes
     * "ababababab", then replaces the marquee content and starts scrolling.
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView,String txt){
        if(null != marqueeTextView){
            marqueeTextView.postDelayed(()->{
                if(null != marqueeTextView){
                    StrBuilder sbr = new StrBuilder();
                    for(int i = 0;i<5;i++){ // 加五遍
                        sbr.append(txt);
                    }
                    // Clearing first keeps repeated loadData calls from stacking earlier notices
                    // in the marquee.
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(sbr.toString());
                    marqueeTextView.startRoll();// 开始滚动
                }
            },200);
        }
    }

    /**
     * Host fragment used to launch the edit page; it is held weakly so this fragment does not keep
     * the host from being collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData(){

        CharSequence projectNameStyle = yhcProjectVo.getProjectName();
        // Only the first true check sets the icon, in the order isZaiJian, isWeiKaiGong,
        // isWanGong; when none is true the plain name is shown.
        if(yhcProjectVo.isZaiJian()){
            projectNameStyle = CenterImageSpan.set_img(getContext(),yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_kg);
        }else if(yhcProjectVo.isWeiKaiGong()){
            projectNameStyle = CenterImageSpan.set_img(getContext(),yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_wkg);
        }else if(yhcProjectVo.isWanGong()){
            projectNameStyle = CenterImageSpan.set_img(getContext(),yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_wg);
        }

        mTxtName.setText(projectNameStyle);
        mTxtStep.setText("项目阶段:"+yhcProjectVo.getProjectStateDesc()+"("+yhcProjectVo.getAuditStateDesc()+")");
        mTxtRoadName.setText(yhcProjectVo.getRoadName());

        mTxtJsdj.setText(yhcProjectVo.getTechLevel());
        mTxtScale.setText(yhcProjectVo.getPlanScale()+"km");

        mTxtType.setText(yhcProjectVo.getMaintainType());
        mTxtStartStake.setText(yhcProjectVo.getStartStakeDesc());
        mTxtEndStake.setText(yhcProjectVo.getEndStakeDesc());

        mTxtBzzj.setText(yhcProjectVo.getSubsidyFundsDesc());

        mTxtXmyz.setText("项目业主:"+yhcProjectVo.getProjectOwner());
        mTxtLxfs.setText("联系方式"+yhcProjectVo.getProjectOwnerTel());

        // Only project state 0 adds the audit description to the heading and may show the marquee;
        // any other state gets the plain heading and a hidden marquee.
        if(yhcProjectVo.getProjectStateInt()==0){
            if(yhcProjectVo.getAuditState()==3 || yhcProjectVo.getAuditState() == 5){   // 审核状态为3或5时滚动显示审核失败提示
                marqueeTextView.setVisibility(View.VISIBLE);
                startMarqueeRoll(marqueeTextView,yhcProjectVo.getAuditFailureNotice());
            }else{
                marqueeTextView.setVisibility(View.INVISIBLE);// View.GONE 会影响高度
            }

            mTxtBaseInfo.setText("基本情况("+yhcProjectVo.getAuditStateDesc()+")");
        }else{
            mTxtBaseInfo.setText("基本情况");
            marqueeTextView.setVisibility(View.INVISIBLE);// View.GONE 会影响高度
        }
        // The edit icon uses GONE rather than INVISIBLE, so it frees its space when
        // isShowEditBtn(0) is false.
        mImgEdit.setVisibility(yhcProjectVo.isShowEditBtn(0)?View.VISIBLE:View.GONE);
        // City and county are joined by a single space.
        mTxtSzqx.setText("市州区县:"+yhcProjectVo.getCityName() +" " +yhcProjectVo.getCountyName());
        mTxtGxsj.setText("更新时间:"+yhcProjectVo.getUpdateTimeShort());
    }
}
