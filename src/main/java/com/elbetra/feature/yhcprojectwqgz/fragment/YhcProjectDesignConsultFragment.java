/*
 * Shows a project's design section and its consultation-review section as read-only text, with
 * edit icons that open editing screens. initContent() takes the project from the fragment
 * arguments, turns the refresh layout into a fixed non-refreshing container, wires the click
 * listeners and fills the views through loadData(). setYhcProjectVo() replaces the project later
 * and refills the same views. Navigation goes through a host fragment held only weakly, which must
 * be supplied through setBaseQMUIFragmentPlusWeakReference before an edit icon is tapped. When the
 * project's state matches a section, the audit state is added to that section's title, and a
 * failed-audit notice scrolls in a marquee.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.text.StrBuilder;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.baseplus.BaseNormalFragment;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcDesignVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectwqgz.entity.YhcReviewVo;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcDesignEditFragment;
import com.elbetra.feature.yhcprojectwqgz.fragment.edit.YhcReviewEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectDesignConsultFragment extends BaseNormalFragment{

    @BindView(R.id.yhc_design_refresh)
    SmartRefreshLayout refreshLayout;

    //设计
    @BindView(R.id.yhc_design_title_txt)
    TextView tvDesignTitle;
    @BindView(R.id.yhc_design_marquee_view)
    MarqueeTextView marqueeTvDesign;
    @BindView(R.id.yhc_design_edit_img)
    ImageView imvDesignEdit;
    @BindView(R.id.design_org_tv)
    TextView tvDesignOrg;
    @BindView(R.id.design_bidding_way_tv)
    TextView tvBiddingWay;
    @BindView(R.id.design_bidding_time_tv)
    TextView tvBiddingTime;
    @BindView(R.id.design_design_fin_time_tv)
    TextView tvDesignFinTime;
    @BindView(R.id.design_pm_phone_tv)
    TextView tvPmPhone;
    @BindView(R.id.design_file_num_tv)
    TextView tvDesignFileNum;
    @BindView(R.id.design_file_num_ll)
    QMUILinearLayout llDesignFiles;

    //审查

    @BindView(R.id.yhc_review_title_txt)
    TextView tvReviewTitle;
    @BindView(R.id.yhc_review_marquee_view)
    MarqueeTextView marqueeTvReview;
    @BindView(R.id.yhc_sj_zxsc_edit_img)
    ImageView imvZxscEdit;
    @BindView(R.id.review_org_tv)
    TextView tvReviewOrg;
    @BindView(R.id.review_contract_time_tv)
    TextView tvContractTime;
    @BindView(R.id.review_meeting_time_tv)
    TextView tvReviewMeetingTime;
    @BindView(R.id.expert_survey_time_tv)
    TextView tvExpertSurveyTime;
    @BindView(R.id.review_pm_tv)
    TextView tvReviewPm;
    @BindView(R.id.review_confirm_time_tv)
    TextView tvReviewConfirmTime;
    @BindView(R.id.review_file_num_tv)
    TextView tvReviewFileNum;
    @BindView(R.id.review_file_num_ll)
    QMUILinearLayout llReviewFiles;

    //待传递的项目数据
    private YhcProjectVo yhcProjectVo;

    /**
     * Host whose startFragment opens the editors. It is held weakly so this fragment does not keep
     * the host alive, and get() can return null once the host has been collected.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlus){
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<BaseQMUIFragment>(baseQMUIFragmentPlus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_design;
    }

    @Override
    protected void initContent() {
        // The project arrives serialized under the key yhcProjectVo. Without that key the field
        // stays null, and everything after the edit listeners is skipped.
        if (getArguments()!= null && getArguments().containsKey("yhcProjectVo")){
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        // Pull-to-refresh is switched off, so the layout only provides over-scroll bounce.
        refreshLayout.setEnableRefresh(false);
        //不开启上拉加载
        refreshLayout.setEnableLoadMore(false);
        //刷新view可以出界
        refreshLayout.setEnableOverScrollDrag(true);

        //修改设计
        imvDesignEdit.setOnClickListener(v -> {
            YhcDesignEditFragment yhcDesignEditFragment = new YhcDesignEditFragment();
            // The editor receives this fragment's own argument bundle, so it sees the yhcProjectVo
            // entry originally passed here, not a value set later through setYhcProjectVo.
            yhcDesignEditFragment.setArguments(getArguments());
            // The host must have been set and still be reachable at the moment the icon is tapped.
            baseQMUIFragmentPlusWeakReference.get().startFragment(yhcDesignEditFragment);
        });

        //修改咨询审查
        imvZxscEdit.setOnClickListener(v -> {
            YhcReviewEditFragment yhcReviewEditFragment = new YhcReviewEditFragment();
            yhcReviewEditFragment.setArguments(getArguments());
            baseQMUIFragmentPlusWeakReference.get().startFragment(yhcReviewEditFragment);
        });

        // With no project there is nothing to fill, so the file-list listeners and the first
        // loadData() are skipped. The edit listeners above are still attached.
        if (yhcProjectVo == null){
            return;
        }
        llDesignFiles.setOnClickListener(v -> {
            YhcDesignVo yhcDesignVo = yhcProjectVo.getDesignVo();
            if (this.baseQMUIFragmentPlusWeakReference != null && this.baseQMUIFragmentPlusWeakReference.get() != null){
                yhcDesignVo.getDesignFiles();
            }
        });
        llReviewFiles.setOnClickListener(v -> {
            YhcReviewVo yhcReviewVo = yhcProjectVo.getReviewVo();
            if (this.baseQMUIFragmentPlusWeakReference != null && this.baseQMUIFragmentPlusWeakReference.get() != null){
                yhcReviewVo.getReviewFiles();
            }
        });
        // The first fill happens here, after every view has been bound.
        loadData();
    }

    /**
     * This refills the views at once, so it must be called only after the views are bound and with
     * a non-null project, because loadData() dereferences it directly.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * Repaints both sections from yhcProjectVo. Every view touched is reset on each call, so
     * calling it again after a change leaves no stale visibility or text behind.
     */
    private void loadData() {
        // isShowEditBtn is asked with 1 for the design icon and 2 for the review icon, the same
        // numbers used below for the project state of each section.
        if (!yhcProjectVo.isShowEditBtn(1)){
            imvDesignEdit.setVisibility(View.GONE);
        }else {
            imvDesignEdit.setVisibility(View.VISIBLE);
        }
        if (!yhcProjectVo.isShowEditBtn(2)){
            imvZxscEdit.setVisibility(View.GONE);
        }else {
            imvZxscEdit.setVisibility(View.VISIBLE);
        }

        // Only a project in state 1 shows its audit state in the design title, and audit states 3
        // and 5 also roll the failure notice. Example: state 1 with audit 3 ends with the title
        // 设计(desc) and the notice rolling. State 1 with audit 2 gives the same title with the
        // marquee hidden.
        if (yhcProjectVo.getProjectStateInt() == 1){
            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvDesign, yhcProjectVo.getAuditFailureNotice());
                marqueeTvDesign.setVisibility(View.VISIBLE);
                tvDesignTitle.setText("设计");
            } else {
                // INVISIBLE rather than GONE keeps the marquee's space, so the header does not
                // shift when the notice appears or disappears.
                marqueeTvDesign.setVisibility(View.INVISIBLE);
            }
            tvDesignTitle.setText("设计(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvDesignTitle.setText("设计");
            marqueeTvDesign.setVisibility(View.INVISIBLE);
        }
        // The design object is used without a null check, so the project must always carry one.
        // Text fields go through checkNull before display.
        YhcDesignVo yhcDesignVo = yhcProjectVo.getDesignVo();
        tvDesignOrg.setText(DisplayStringUtils.checkNull(yhcDesignVo.getDesignOrg()));
        tvBiddingWay.setText(DisplayStringUtils.checkNull(yhcDesignVo.getTenderMethod()));
        tvBiddingTime.setText("招标时间：" + DisplayStringUtils.checkNull(yhcDesignVo.getTenderDate()));
        tvDesignFinTime.setText("完成设计时间：" + DisplayStringUtils.checkNull(yhcDesignVo.getFinishDesignDate()));
        tvPmPhone.setText(DisplayStringUtils.checkNull(yhcDesignVo.getDesignUser()));

        List<?> yhcDesignFileVoList = yhcDesignVo.getDesignFiles();
        // The shown count is the list size, so three files give "3", and a missing list counts as
        // "0".
        tvDesignFileNum.setText(yhcDesignFileVoList == null ? "0" : (yhcDesignFileVoList.size() + ""));

        // Same rule as the design title, but applied for project state 2 to the review section.
        if (yhcProjectVo.getProjectStateInt() == 2){

            if (yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvReview, yhcProjectVo.getAuditFailureNotice());
                marqueeTvReview.setVisibility(View.VISIBLE);
                tvReviewTitle.setText("咨询审查");
            } else {
                marqueeTvReview.setVisibility(View.INVISIBLE);
            }

            tvReviewTitle.setText("咨询审查(" + yhcProjectVo.getAuditStateDesc() + ")");
        }else {
            tvReviewTitle.setText("咨询审查");
            marqueeTvReview.setVisibility(View.INVISIBLE);
        }

        // As with the design object, the review object is dereferenced directly and must be
        // present. Its file count follows the same null-means-zero rule.
        YhcReviewVo yhcReviewVo = yhcProjectVo.getReviewVo();
        tvReviewOrg.setText(DisplayStringUtils.checkNull(yhcReviewVo.getReviewOrg()));
        tvContractTime.setText(DisplayStringUtils.checkNull(yhcReviewVo.getContractSignDate()));
        tvReviewMeetingTime.setText("评审会议时间：" + DisplayStringUtils.checkNull(yhcReviewVo.getReviewMeetingDate()));
        tvExpertSurveyTime.setText("专家现场踏勘时间：" + DisplayStringUtils.checkNull(yhcReviewVo.getExpertVisitDate()));
        tvReviewPm.setText(DisplayStringUtils.checkNull(yhcReviewVo.getReviewUser()));
        tvReviewConfirmTime.setText(DisplayStringUtils.checkNull(yhcReviewVo.getConfirmFileDate()));
        List<?> yhcReviewFileList = yhcReviewVo.getReviewFiles();
        tvReviewFileNum.setText(yhcReviewFileList == null ? "0" : (yhcReviewFileList.size()+""));
    }

    /**
     * Filling is deferred by 200 ms through the view's own message queue, so it runs later on the
     * UI thread. A null view is ignored.
     */
    public void startMarqueeRoll(MarqueeTextView tv, String noticeString){
        if (tv != null) {
            tv.postDelayed(() -> {
                if (tv != null) {
                    StrBuilder strBuilder = new StrBuilder();

                    //不够一屏幕时走马灯无法滚动，因此重复拼接五次
                    for (int i = 0; i < 5; i++){
                        strBuilder.append(noticeString);
                    }
                    // Clearing first means repeated calls replace the current notice rather than
                    // adding to it.
                    tv.clear();
                    tv.addDisplayString(strBuilder.toString());
                    tv.startRoll();
                }
            },200);
        }
    }
}
