/*
 * Shows a project's design section and consulting-review section, filled from one YhcProjectVo
 * that comes from the fragment arguments or from setYhcProjectVo. initContent configures the
 * views, wires the click handlers and, when a project is present, calls loadData. loadData then
 * sets the edit-icon visibility, the section titles, the audit-failure marquees and the field
 * texts. The edit icons open edit fragments through a weakly held host fragment, so the host must
 * be set and still alive when an icon is tapped. setYhcProjectVo redraws at once, so it needs the
 * views already bound.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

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
import com.elbetra.feature.yhcprojectqljc.entity.YhcDesignVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcProjectVo;
import com.elbetra.feature.yhcprojectqljc.entity.YhcReviewVo;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcDesignEditFragment;
import com.elbetra.feature.yhcprojectqljc.fragment.edit.YhcReviewEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectDesignConsultFragment extends BaseNormalFragment {

    /**
     * Host that pushes the edit screens. The weak reference keeps this fragment from holding the
     * host in memory, so get() can return null once the host is gone.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    /**
     * Single source for everything loadData draws. It must be non-null whenever loadData runs.
     */
    private YhcProjectVo yhcProjectVo;

    @BindView(R.id.yhc_design_refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.yhc_design_edit_img)
    ImageView imvDesignEdit;
    @BindView(R.id.yhc_sj_zxsc_edit_img)
    ImageView imvZxscEdit;

    @BindView(R.id.yhc_design_marquee_view)
    MarqueeTextView marqueeTvDesign;
    @BindView(R.id.yhc_review_marquee_view)
    MarqueeTextView marqueeTvReview;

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

    @BindView(R.id.yhc_design_title_txt)
    TextView tvDesignTitle;
    @BindView(R.id.yhc_review_title_txt)
    TextView tvReviewTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_design;
    }

    @Override
    protected void initContent() {
        // Takes the project from the serialized "yhcProjectVo" argument. Without that key the
        // field keeps whatever value it already had.
        if(getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }

        // Pull-to-refresh and load-more are both off, leaving only over-scroll drag, so the page
        // bounces but never triggers loading.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        imvDesignEdit.setOnClickListener(v -> {
            YhcDesignEditFragment yhcDesignEditFragment = new YhcDesignEditFragment();
            // The edit screen gets the same argument bundle, so it reads the same "yhcProjectVo"
            // entry as this fragment.
            yhcDesignEditFragment.setArguments(getArguments());
            baseQMUIFragmentPlusWeakReference.get().startFragment(yhcDesignEditFragment);
        });
        imvZxscEdit.setOnClickListener(v -> {
            YhcReviewEditFragment fragment = new YhcReviewEditFragment();
            fragment.setArguments(getArguments());
            baseQMUIFragmentPlusWeakReference.get().startFragment(fragment);
        });

        // With no project the edit handlers are still attached, but the file-row handlers and
        // loadData are skipped, so the views keep their layout defaults.
        if(yhcProjectVo == null) {
            return;
        }
        llDesignFiles.setOnClickListener(v -> {
            YhcDesignVo designVo = yhcProjectVo.getDesignVo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                designVo.getDesignFiles();
            }
        });
        llReviewFiles.setOnClickListener(v -> {
            YhcReviewVo reviewVo = yhcProjectVo.getReviewVo();
            if (baseQMUIFragmentPlusWeakReference != null && baseQMUIFragmentPlusWeakReference.get() != null) {
                reviewVo.getReviewFiles();
            }
        });

        loadData();
    }

    /**
     * Replaces the project and redraws immediately. Call it only after initContent has bound the
     * views, and never with null.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    private void loadData() {
        // Code 1 decides the design edit icon and code 2 the review edit icon; GONE removes an
        // icon from the row entirely.
        if(!yhcProjectVo.isShowEditBtn(1)) {
            imvDesignEdit.setVisibility(View.GONE);
        } else {
            imvDesignEdit.setVisibility(View.VISIBLE);
        }
        if(!yhcProjectVo.isShowEditBtn(2)) {
            imvZxscEdit.setVisibility(View.GONE);
        } else {
            imvZxscEdit.setVisibility(View.VISIBLE);
        }
        // The design title gets the audit description appended only in project state 1. For
        // example, state 1 with audit state 3 shows the failure notice in the marquee and a title
        // of "设计(" plus the description plus ")".
        if(yhcProjectVo.getProjectStateInt() == 1) {
            if(yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvDesign, yhcProjectVo.getAuditFailureNotice());
                marqueeTvDesign.setVisibility(View.VISIBLE);
                tvDesignTitle.setText("设计");
            } else {
                // INVISIBLE rather than GONE keeps the marquee's space, so the layout does not
                // shift between states.
                marqueeTvDesign.setVisibility(View.INVISIBLE);
            }
            tvDesignTitle.setText("设计" + "(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvDesignTitle.setText("设计");
            marqueeTvDesign.setVisibility(View.INVISIBLE);
        }
        YhcDesignVo designVo = yhcProjectVo.getDesignVo();
        tvDesignOrg.setText(DisplayStringUtils.checkNull(designVo.getDesignOrg()));
        tvBiddingWay.setText(DisplayStringUtils.checkNull(designVo.getTenderMethod()));
        tvBiddingTime.setText("招标时间：" + DisplayStringUtils.checkNull(designVo.getTenderDate()));
        tvDesignFinTime.setText("完成设计时间：" + DisplayStringUtils.checkNull(designVo.getFinishDesignDate()));
        tvPmPhone.setText(DisplayStringUtils.checkNull(designVo.getDesignUser()));
        List<?> designFiles = designVo.getDesignFiles();
        // A null list counts as "0"; otherwise the size is shown, for example "3" for three files.
        tvDesignFileNum.setText(designFiles == null ? "0" : designFiles.size() + "");

        // Same rules as the design section, but keyed on project state 2 and applied to the review
        // marquee and title.
        if(yhcProjectVo.getProjectStateInt() == 2) {
            if(yhcProjectVo.getAuditState() == 3 || yhcProjectVo.getAuditState() == 5) {
                startMarqueeRoll(marqueeTvReview, yhcProjectVo.getAuditFailureNotice());
                marqueeTvReview.setVisibility(View.VISIBLE);
                tvReviewTitle.setText("咨询审查");
            } else {
                marqueeTvReview.setVisibility(View.INVISIBLE);
            }
            tvReviewTitle.setText("咨询审查" + "(" + yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            tvReviewTitle.setText("咨询审查");
            marqueeTvReview.setVisibility(View.INVISIBLE);
        }
        YhcReviewVo reviewVo = yhcProjectVo.getReviewVo();
        tvReviewOrg.setText(DisplayStringUtils.checkNull(reviewVo.getReviewOrg()));
        tvContractTime.setText(DisplayStringUtils.checkNull(reviewVo.getContractSignDate()));
        tvReviewMeetingTime.setText("评审会议时间：" + DisplayStringUtils.checkNull(reviewVo.getReviewMeetingDate()));
        tvExpertSurveyTime.setText("专家现场踏勘时间：" + DisplayStringUtils.checkNull(reviewVo.getExpertVisitDate()));
        tvReviewPm.setText(DisplayStringUtils.checkNull(reviewVo.getReviewUser()));
        tvReviewConfirmTime.setText(DisplayStringUtils.checkNull(reviewVo.getConfirmFileDate()));
        // Counted the same way as the design files, with a null list shown as "0".
        List<?> reviewFiles = reviewVo.getReviewFiles();
        tvReviewFileNum.setText(reviewFiles == null ? "0" : reviewFiles.size() + "");
    }

    /**
     * Does nothing for a null view. Otherwise it posts the work on the view's queue to run after
     * 200 ms, so it runs on the UI thread once the view is ready.
     */
    public void startMarqueeRoll(final MarqueeTextView textview, String text) {
        if(textview == null) {
            return;
        }
        textview.postDelayed(() -> {
            if(textview == null) {
                return;
            }
            // The text is repeated five times before it is handed to the marquee
            StrBuilder stringBuilder = new StrBuilder();
            for (int i = 0; i < 5; i++) {
                stringBuilder.append(text);
            }
            // Clearing first replaces any earlier notice instead of adding to it. For a notice
            // "AB", the marquee receives "ABABABABAB" and then starts rolling.
            textview.clear();
            textview.addDisplayString(stringBuilder.toString());
            textview.startRoll();
        }, 200L);
    }

}
