/*
 * Connects a YhcProjectDesignConsultFragment to its inflated layout. The constructor looks up
 * twenty-two views by resource id and stores each one in a field of the fragment, and unbind
 * clears those same fields. The target reference is the only state the two methods share, so they
 * must run in that order, and unbind only once per instance.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

public class YhcProjectDesignConsultFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private YhcProjectDesignConsultFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType, which searches source for the id and
   * casts the view to the given class. It throws if the view is missing or has another type, and
   * the quoted field text only appears in that error message. So a layout that lacks any of these
   * ids fails here instead of leaving a null field in the fragment.
   */
  public YhcProjectDesignConsultFragment_ViewBinding(YhcProjectDesignConsultFragment target,
      View source) {
    this.target = target;

    target.tvDesignOrg = Utils.findRequiredViewAsType(source, R.id.design_org_tv, "field 'tvDesignOrg'", TextView.class);
    target.tvBiddingWay = Utils.findRequiredViewAsType(source, R.id.design_bidding_way_tv, "field 'tvBiddingWay'", TextView.class);
    target.tvBiddingTime = Utils.findRequiredViewAsType(source, R.id.design_bidding_time_tv, "field 'tvBiddingTime'", TextView.class);
    target.tvDesignFinTime = Utils.findRequiredViewAsType(source, R.id.design_design_fin_time_tv, "field 'tvDesignFinTime'", TextView.class);
    target.tvPmPhone = Utils.findRequiredViewAsType(source, R.id.design_pm_phone_tv, "field 'tvPmPhone'", TextView.class);
    target.tvDesignFileNum = Utils.findRequiredViewAsType(source, R.id.design_file_num_tv, "field 'tvDesignFileNum'", TextView.class);
    target.imvDesignEdit = Utils.findRequiredViewAsType(source, R.id.yhc_design_edit_img, "field 'imvDesignEdit'", ImageView.class);
    target.imvZxscEdit = Utils.findRequiredViewAsType(source, R.id.yhc_sj_zxsc_edit_img, "field 'imvZxscEdit'", ImageView.class);
    target.tvReviewOrg = Utils.findRequiredViewAsType(source, R.id.review_org_tv, "field 'tvReviewOrg'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.review_contract_time_tv, "field 'tvContractTime'", TextView.class);
    target.tvReviewMeetingTime = Utils.findRequiredViewAsType(source, R.id.review_meeting_time_tv, "field 'tvReviewMeetingTime'", TextView.class);
    target.tvExpertSurveyTime = Utils.findRequiredViewAsType(source, R.id.expert_survey_time_tv, "field 'tvExpertSurveyTime'", TextView.class);
    target.tvReviewPm = Utils.findRequiredViewAsType(source, R.id.review_pm_tv, "field 'tvReviewPm'", TextView.class);
    target.tvReviewConfirmTime = Utils.findRequiredViewAsType(source, R.id.review_confirm_time_tv, "field 'tvReviewConfirmTime'", TextView.class);
    target.tvReviewFileNum = Utils.findRequiredViewAsType(source, R.id.review_file_num_tv, "field 'tvReviewFileNum'", TextView.class);
    // The refresh layout and the two file rows are third-party widget types, so the layout must
    // declare these ids with those classes (or subclasses) for the cast check to pass.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_design_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llDesignFiles = Utils.findRequiredViewAsType(source, R.id.design_file_num_ll, "field 'llDesignFiles'", QMUILinearLayout.class);
    target.llReviewFiles = Utils.findRequiredViewAsType(source, R.id.review_file_num_ll, "field 'llReviewFiles'", QMUILinearLayout.class);
    target.tvDesignTitle = Utils.findRequiredViewAsType(source, R.id.yhc_design_title_txt, "field 'tvDesignTitle'", TextView.class);
    target.marqueeTvDesign = Utils.findRequiredViewAsType(source, R.id.yhc_design_marquee_view, "field 'marqueeTvDesign'", MarqueeTextView.class);
    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.yhc_review_title_txt, "field 'tvReviewTitle'", TextView.class);
    target.marqueeTvReview = Utils.findRequiredViewAsType(source, R.id.yhc_review_marquee_view, "field 'marqueeTvReview'", MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    YhcProjectDesignConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference stops the fragment from keeping a destroyed view hierarchy
    // alive. Each field set in the constructor is cleared here, so a new bound field needs a line
    // in both places.
    target.tvDesignOrg = null;
    target.tvBiddingWay = null;
    target.tvBiddingTime = null;
    target.tvDesignFinTime = null;
    target.tvPmPhone = null;
    target.tvDesignFileNum = null;
    target.imvDesignEdit = null;
    target.imvZxscEdit = null;
    target.tvReviewOrg = null;
    target.tvContractTime = null;
    target.tvReviewMeetingTime = null;
    target.tvExpertSurveyTime = null;
    target.tvReviewPm = null;
    target.tvReviewConfirmTime = null;
    target.tvReviewFileNum = null;
    target.refreshLayout = null;
    target.llDesignFiles = null;
    target.llReviewFiles = null;
    target.tvDesignTitle = null;
    target.marqueeTvDesign = null;
    target.tvReviewTitle = null;
    target.marqueeTvReview = null;
  }
}
