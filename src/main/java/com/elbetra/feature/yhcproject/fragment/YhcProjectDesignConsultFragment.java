/*
 * Fills two sections from one project value object: the design section from getDesignVo and the
 * consultation-review section from getReviewVo. Each section shows text fields, a file count, a
 * title and a scrolling audit-failure notice. The project arrives either as the "yhcProjectVo"
 * argument read in initContent or through setYhcProjectVo, and both paths end in loadData, which
 * writes every view. The two edit icons open edit fragments through a host fragment held weakly,
 * so the host must be registered with setBaseQMUIFragmentPlusWeakReference before either icon is
 * tapped.
 */
package com.elbetra.feature.yhcproject.fragment;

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
import com.elbetra.feature.yhcproject.entity.YhcDesignVo;
import com.elbetra.feature.yhcproject.entity.YhcProjectVo;
import com.elbetra.feature.yhcproject.entity.YhcReviewVo;
import com.elbetra.feature.yhcproject.fragment.edit.YhcDesignEditFragment;
import com.elbetra.feature.yhcproject.fragment.edit.YhcReviewEditFragment;
import com.elbetra.patrolchat.R;
import com.elbetra.util.DisplayStringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class YhcProjectDesignConsultFragment extends BaseNormalFragment {
    @BindView(R.id.yhc_design_edit_img)
    ImageView imvDesignEdit;
    @BindView(R.id.yhc_sj_zxsc_edit_img)
    ImageView imvZxscEdit;
    @BindView(R.id.design_file_num_ll)
    QMUILinearLayout llDesignFiles;
    @BindView(R.id.review_file_num_ll)
    QMUILinearLayout llReviewFiles;
    @BindView(R.id.yhc_design_marquee_view)
    MarqueeTextView marqueeTvDesign;
    @BindView(R.id.yhc_review_marquee_view)
    MarqueeTextView marqueeTvReview;
    @BindView(R.id.yhc_design_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.design_bidding_time_tv)
    TextView tvBiddingTime;
    @BindView(R.id.design_bidding_way_tv)
    TextView tvBiddingWay;
    @BindView(R.id.review_contract_time_tv)
    TextView tvContractTime;
    @BindView(R.id.design_file_num_tv)
    TextView tvDesignFileNum;
    @BindView(R.id.design_design_fin_time_tv)
    TextView tvDesignFinTime;
    @BindView(R.id.design_org_tv)
    TextView tvDesignOrg;
    @BindView(R.id.yhc_design_title_txt)
    TextView tvDesignTitle;
    @BindView(R.id.expert_survey_time_tv)
    TextView tvExpertSurveyTime;
    @BindView(R.id.design_pm_phone_tv)
    TextView tvPmPhone;
    @BindView(R.id.review_confirm_time_tv)
    TextView tvReviewConfirmTime;
    @BindView(R.id.review_file_num_tv)
    TextView tvReviewFileNum;
    @BindView(R.id.review_meeting_time_tv)
    TextView tvReviewMeetingTime;
    @BindView(R.id.review_org_tv)
    TextView tvReviewOrg;
    @BindView(R.id.review_pm_tv)
    TextView tvReviewPm;
    @BindView(R.id.yhc_review_title_txt)
    TextView tvReviewTitle;
    /**
     * Held weakly so this fragment does not keep its host alive. get() can return null once the
     * host is gone, and the edit-icon listeners dereference it without checking.
     */
    private WeakReference<BaseQMUIFragment> baseQMUIFragmentPlusWeakReference;
    /**
     * Null until the argument is read or the setter is called. loadData reads it with no null
     * check.
     */
    private YhcProjectVo yhcProjectVo;

    /**
     * Each call wraps the given host in a new WeakReference, replacing any earlier one.
     */
    public void setBaseQMUIFragmentPlusWeakReference(BaseQMUIFragment baseQMUIFragmentPlusWeakReference) {
        this.baseQMUIFragmentPlusWeakReference = new WeakReference<>(baseQMUIFragmentPlusWeakReference);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_yhc_design;
    }

    @Override
    protected void initContent() {
        // The bundle must hold a Serializable YhcProjectVo under this exact key. Without it, the
        // field keeps whatever setYhcProjectVo stored.
        if (getArguments() != null && getArguments().containsKey("yhcProjectVo")) {
            this.yhcProjectVo = (YhcProjectVo) getArguments().getSerializable("yhcProjectVo");
        }
        // Pull-to-refresh and load-more are both off, so overscroll drag is the only gesture left
        // on this layout.
        this.refreshLayout.setEnableRefresh(false);
        this.refreshLayout.setEnableLoadMore(false);
        this.refreshLayout.setEnableOverScrollDrag(true);
        this.imvDesignEdit.setOnClickListener(view -> {
            YhcDesignEditFragment selectEntFragment = new YhcDesignEditFragment();
            // The edit fragment receives this fragment's own argument bundle, so it opens on the
            // same project.
            selectEntFragment.setArguments(getArguments());
            this.baseQMUIFragmentPlusWeakReference.get().startFragment(selectEntFragment);
        });
        this.imvZxscEdit.setOnClickListener(view -> {
            YhcReviewEditFragment selectEntFragment = new YhcReviewEditFragment();
            selectEntFragment.setArguments(getArguments());
            this.baseQMUIFragmentPlusWeakReference.get().startFragment(selectEntFragment);
        });
        // The edit listeners are already attached at this point. With no project, the file
        // listeners and loadData are skipped and the views keep their layout defaults.
        if (this.yhcProjectVo == null) {
            return;
        }
        this.llDesignFiles.setOnClickListener(view -> {
            YhcDesignVo yhcDesignVo = this.yhcProjectVo.getDesignVo();
            if (!(this.baseQMUIFragmentPlusWeakReference == null || this.baseQMUIFragmentPlusWeakReference.get() == null)) {
                yhcDesignVo.getDesignFiles();
            }
        });
        this.llReviewFiles.setOnClickListener(view -> {
            YhcReviewVo yhcReviewVo = this.yhcProjectVo.getReviewVo();
            if (!(this.baseQMUIFragmentPlusWeakReference == null || this.baseQMUIFragmentPlusWeakReference.get() == null)) {
                yhcReviewVo.getReviewFiles();
            }
        });
        loadData();
    }

    /**
     * Triggers loadData at once, so this must be called with a non-null project and only after the
     * views are bound.
     */
    public void setYhcProjectVo(YhcProjectVo yhcProjectVo) {
        this.yhcProjectVo = yhcProjectVo;
        loadData();
    }

    /**
     * Assumes yhcProjectVo, its design object and its review object are all non-null, because each
     * is dereferenced directly.
     */
    private void loadData() {
        // Flag 1 controls the design editor icon and flag 2 the review editor icon.
        if (!this.yhcProjectVo.isShowEditBtn(1)) {
            this.imvDesignEdit.setVisibility(View.GONE);
        } else {
            this.imvDesignEdit.setVisibility(View.VISIBLE);
        }
        if (!this.yhcProjectVo.isShowEditBtn(2)) {
            this.imvZxscEdit.setVisibility(View.GONE);
        } else {
            this.imvZxscEdit.setVisibility(View.VISIBLE);
        }
        // Project state 1 selects the design section for the audit display. For example, with
        // state 1 and audit state 3, the design marquee shows the failure notice, the design title
        // ends with the audit description in parentheses, and the review section keeps its plain
        // title with an invisible marquee.
        if (this.yhcProjectVo.getProjectStateInt() == 1) {
            // Audit states 3 and 5 scroll the failure notice. View.INVISIBLE hides the
            // marquee but keeps its space in the layout.
            if (this.yhcProjectVo.getAuditState().intValue() == 3 || this.yhcProjectVo.getAuditState().intValue() == 5) {
                startMarqueeRoll(this.marqueeTvDesign, this.yhcProjectVo.getAuditFailureNotice());
                this.marqueeTvDesign.setVisibility(View.VISIBLE);
                this.tvDesignTitle.setText("设计");
            } else {
                this.marqueeTvDesign.setVisibility(View.INVISIBLE);
            }
            // Runs whenever the state is 1, so in that state the design title always ends with the
            // audit description, whatever the audit state is.
            this.tvDesignTitle.setText("设计(" + this.yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            this.tvDesignTitle.setText("设计");
            this.marqueeTvDesign.setVisibility(View.INVISIBLE);
        }
        YhcDesignVo yhcDesignVo = this.yhcProjectVo.getDesignVo();
        this.tvDesignOrg.setText(DisplayStringUtils.checkNull(yhcDesignVo.getDesignOrg()));
        this.tvBiddingWay.setText(DisplayStringUtils.checkNull(yhcDesignVo.getTenderMethod()));
        this.tvBiddingTime.setText("招标时间：" + DisplayStringUtils.checkNull(yhcDesignVo.getTenderDate()));
        this.tvDesignFinTime.setText("完成设计时间：" + DisplayStringUtils.checkNull(yhcDesignVo.getFinishDesignDate()));
        this.tvPmPhone.setText(DisplayStringUtils.checkNull(yhcDesignVo.getDesignUser()));
        List<?> designFiles = yhcDesignVo.getDesignFiles();
        // A null list shows "0". Otherwise the size is shown, so three files display "3".
        this.tvDesignFileNum.setText(designFiles == null ? "0" : designFiles.size() + "");
        // Project state 2 applies the same audit display to the review section.
        if (this.yhcProjectVo.getProjectStateInt() == 2) {
            if (this.yhcProjectVo.getAuditState().intValue() == 3 || this.yhcProjectVo.getAuditState().intValue() == 5) {
                startMarqueeRoll(this.marqueeTvReview, this.yhcProjectVo.getAuditFailureNotice());
                this.marqueeTvReview.setVisibility(View.VISIBLE);
                this.tvReviewTitle.setText("咨询审查");
            } else {
                this.marqueeTvReview.setVisibility(View.INVISIBLE);
            }
            this.tvReviewTitle.setText("咨询审查(" + this.yhcProjectVo.getAuditStateDesc() + ")");
        } else {
            this.tvReviewTitle.setText("咨询审查");
            this.marqueeTvReview.setVisibility(View.INVISIBLE);
        }
        YhcReviewVo yhcReviewVo = this.yhcProjectVo.getReviewVo();
        this.tvReviewOrg.setText(DisplayStringUtils.checkNull(yhcReviewVo.getReviewOrg()));
        this.tvContractTime.setText(DisplayStringUtils.checkNull(yhcReviewVo.getContractSignDate()));
        this.tvReviewMeetingTime.setText("评审会议时间：" + DisplayStringUtils.checkNull(yhcReviewVo.getReviewMeetingDate()));
        this.tvExpertSurveyTime.setText("专家现场踏勘时间：" + DisplayStringUtils.checkNull(yhcReviewVo.getExpertVisitDate()));
        this.tvReviewPm.setText(DisplayStringUtils.checkNull(yhcReviewVo.getReviewUser()));
        this.tvReviewConfirmTime.setText(DisplayStringUtils.checkNull(yhcReviewVo.getConfirmFileDate()));
        List<?> reviewFiles = yhcReviewVo.getReviewFiles();
        // Uses the same count rule as the design files: a null list shows "0".
        this.tvReviewFileNum.setText(reviewFiles == null ? "0" : reviewFiles.size() + "");
    }

    /**
     * Does nothing if the view is null. Otherwise it schedules the update 200 ms later on the
     * view's message queue, so this method returns before the marquee changes.
     */
    public void startMarqueeRoll(final MarqueeTextView marqueeTextView, final String text) {
        if (marqueeTextView != null) {
            marqueeTextView.postDelayed(() -> {
                if (marqueeTextView != null) {
                    // Repeat the notice so the marquee has enough text to scroll
                    StrBuilder strBuilder = new StrBuilder();
                    // The notice is repeated five times into one string before display. For
                    // example, a 10-character notice becomes 50 characters.
                    for (int i = 0; i < 5; i++) {
                        strBuilder.append(text);
                    }
                    // The marquee is cleared before the new string is added, so each loadData
                    // replaces the displayed notice instead of adding to it.
                    marqueeTextView.clear();
                    marqueeTextView.addDisplayString(strBuilder.toString());
                    marqueeTextView.startRoll();
                }
            }, 200L);
        }
    }
}
