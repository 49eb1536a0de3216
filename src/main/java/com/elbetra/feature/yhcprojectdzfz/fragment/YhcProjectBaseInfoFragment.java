/*
 * Shows one project's basic information from a YhcProjectVo and lets the user open an edit screen
 * for it. The project comes either from the "yhcProjectVo" argument, read in initContent, or from
 * setYhcProjectVo, and both paths end in loadData. loadData writes the project's fields into the
 * bound text views, adds a status icon to the name, and shows a scrolling audit notice only for
 * certain states. The edit icon opens YhcBaseInfoEditAddFragment on a host fragment held through a
 * weak reference, which setBaseQMUIFragmentPlusWeakReference must supply first.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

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
import com.elbetra.feature.yhcprojectdzfz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectdzfz.fragment.edit.YhcBaseInfoEditAddFragment;
import com.elbetra.patrolchat.R;

import java.lang.ref.WeakReference;

public class YhcProjectBaseInfoFragment extends BaseNormalFragment {

    @BindView(R.id.yhc_base_info_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_base_info_project_name_txt)
    TextView mTxtName;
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
    @BindView(R.id.yhc_base_info_jbqk_txt)
    TextView mTxtBaseInfo;
    @BindView(R.id.yhc_project_step_txt)
    TextView mTxtStep;
    @BindView(R.id.yhc_base_info_edit_img)
    ImageView mImgEdit;
    @BindView(R.id.yhc_base_info_marquee_view)
    MarqueeTextView marqueeTextView;
    @BindView(R.id.yhc_project_szqx_txt)
    TextView mTxtSzqx;
    @BindView(R.id.yhc_project_gxsj_txt)
    TextView mTxtGxsj;

    /**
     * Project being shown; stays null until the arguments or setYhcProjectVo provide it. loadData
     * reads it without a null check, so it must be set before loadData runs.
     */
    private YhcProjectVo yhcProjectVo;


    /**
     * Host fragment used to push the edit screen; held weakly, so get() can return null once the
     * host is collected, and the click handler checks both.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;

    @Override
    protected void initContent() {
        // Arguments are read only when no project was set earlier, so a value passed to
        // setYhcProjectVo before this runs wins over the argument.
        if(yhcProjectVo == null && getArguments()!=null){
            if(getArguments().containsKey("yhcProjectVo")) {
                yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
            }
        }

        // With refresh and load-more both off, the layout here only gives the over-scroll drag
        // effect.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // The listener is set before the null return below, so the icon is clickable even with no
        // project, and it then passes a null project.
        mImgEdit.setOnClickListener(v -> {
            if(baseQMUIFragmentPlusWeakReference != null  && baseQMUIFragmentPlusWeakReference.get() != null){
                YhcBaseInfoEditAddFragment.showGLJQQBZDWEditAddFragmentPlus(baseQMUIFragmentPlusWeakReference.get(), getArguments(), yhcProjectVo);
            }
        });

        // Without a project the views keep their layout defaults.
        if(yhcProjectVo == null){
            return;
        }
        loadData();
    }

    /**
     * After a 200 ms delay, clears the marquee, then adds the text repeated five times with no
     * separator and starts rolling; for example "ab" becomes "ababababab".
     */
    public void startMarqueeRoll(MarqueeTextView marqueeTextView , String text){
        if(marqueeTextView == null) return;
        marqueeTextView.postDelayed(() -> {
            if(marqueeTextView != null){
                StrBuilder msg = new StrBuilder();
                for(int i=0;i<5;i++){
                    msg.append(text);
                }
                marqueeTextView.clear();
                marqueeTextView.addDisplayString(msg.toString());
                marqueeTextView.startRoll();
            }
        }, 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yhc_base_info;
    }

    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragmentPlus);
    }

    /**
     * Renders at once, so it must be called with a non-null project and only after the views are
     * bound.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo){
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData(){
        // Checks run in order (isZaiJian, isWeiKaiGong, isWanGong); the first that is true
        // replaces the name with an icon plus name from CenterImageSpan.set_img, and if none is
        // true the plain name stays.
        CharSequence name = yhcProjectVo.getProjectName();

        if(yhcProjectVo.isZaiJian()){
            name = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_kg);
        }
        else if(yhcProjectVo.isWeiKaiGong()){
            name = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_wkg);
        }
        else if(yhcProjectVo.isWanGong()){
            name = CenterImageSpan.set_img(getContext(), yhcProjectVo.getProjectName(), R.drawable.icon_glj_status_wg);
        }

        mTxtName.setText(name);

        mTxtStep.setText("项目阶段:" + yhcProjectVo.getProjectStateDesc() + "(" + yhcProjectVo.getAuditStateDesc() + ")");
        mTxtRoadName.setText(yhcProjectVo.getRoadName());
        mTxtJsdj.setText(yhcProjectVo.getTechLevel());
        // The unit is appended to the raw value; for example 12.5 gives "12.5km".
        mTxtScale.setText(yhcProjectVo.getPlanScale()+"km");
        mTxtType.setText(yhcProjectVo.getMaintainType());
        mTxtStartStake.setText(yhcProjectVo.getStartStakeDesc());
        mTxtEndStake.setText(yhcProjectVo.getEndStakeDesc());
        mTxtBzzj.setText(yhcProjectVo.getSubsidyFundsDesc());
        mTxtXmyz.setText("项目业主:"+yhcProjectVo.getProjectOwner());
        mTxtLxfs.setText("联系方式"+yhcProjectVo.getProjectOwnerTel());

        // Only when the project state int is 0 does the audit state appear in the section title
        // and decide the marquee.
        if(yhcProjectVo.getProjectStateInt() == 0){

            // Audit states 3 and 5 show the failure notice; for any other state the marquee is
            // INVISIBLE, which keeps its space in the layout.
            if(yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5){
                marqueeTextView.setVisibility(View.VISIBLE);
                startMarqueeRoll(marqueeTextView, yhcProjectVo.getAuditFailureNotice());

            }else{
                marqueeTextView.setVisibility(View.INVISIBLE);
            }
            mTxtBaseInfo.setText("基本情况(" + yhcProjectVo.getAuditStateDesc() + ")");
        }else{
            mTxtBaseInfo.setText("基本情况");
            marqueeTextView.setVisibility(View.INVISIBLE);
        }

        // GONE, unlike INVISIBLE, also removes the icon's space.
        mImgEdit.setVisibility(yhcProjectVo.isShowEditBtn(0) ? View.VISIBLE : View.GONE) ;
        mTxtSzqx.setText("市州区县:" + yhcProjectVo.getCityName() + " " + yhcProjectVo.getCountyName() );
        mTxtGxsj.setText("更新时间:" + yhcProjectVo.getUpdateTimeShort() );
    }

}
