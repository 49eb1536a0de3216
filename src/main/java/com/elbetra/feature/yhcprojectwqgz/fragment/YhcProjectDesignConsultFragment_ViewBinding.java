/*
 * Binds the views of YhcProjectDesignConsultFragment's layout into that fragment's fields and
 * clears them again. The constructor looks up each view by id under the given root and writes it
 * into the matching target field. unbind nulls the same fields and drops the target. The
 * constructor needs the inflated layout, and unbind works only once per instance.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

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
   * Set by the constructor and nulled by unbind, so a null value marks this binding as already
   * cleared.
   */
  private YhcProjectDesignConsultFragment target;

  /**
   * source must be a root that holds every id below. findRequiredViewAsType throws if an id is
   * absent or its view is not of the given class, and the quoted text names the field in that
   * error.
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
    // The two edit icons bind as ImageView, so these ids must hold an ImageView or a subclass in
    // the layout, unlike the TextViews around them.
    target.imvDesignEdit = Utils.findRequiredViewAsType(source, R.id.yhc_design_edit_img, "field 'imvDesignEdit'", ImageView.class);
    target.imvZxscEdit = Utils.findRequiredViewAsType(source, R.id.yhc_sj_zxsc_edit_img, "field 'imvZxscEdit'", ImageView.class);
    target.tvReviewOrg = Utils.findRequiredViewAsType(source, R.id.review_org_tv, "field 'tvReviewOrg'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.review_contract_time_tv, "field 'tvContractTime'", TextView.class);
    target.tvReviewMeetingTime = Utils.findRequiredViewAsType(source, R.id.review_meeting_time_tv, "field 'tvReviewMeetingTime'", TextView.class);
    target.tvExpertSurveyTime = Utils.findRequiredViewAsType(source, R.id.expert_survey_time_tv, "field 'tvExpertSurveyTime'", TextView.class);
    target.tvReviewPm = Utils.findRequiredViewAsType(source, R.id.review_pm_tv, "field 'tvReviewPm'", TextView.class);
    target.tvReviewConfirmTime = Utils.findRequiredViewAsType(source, R.id.review_confirm_time_tv, "field 'tvReviewConfirmTime'", TextView.class);
    target.tvReviewFileNum = Utils.findRequiredViewAsType(source, R.id.review_file_num_tv, "field 'tvReviewFileNum'", TextView.class);
    // The refresh layout, the two file rows and, further down, the marquee views are typed with
    // library classes. The layout must declare those classes or subclasses at these ids, or the
    // lookup throws.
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
    // The target is copied to a local and the field is nulled before any view is cleared. A second
    // call therefore fails at the null check with IllegalStateException.
    YhcProjectDesignConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is set back to null, one for one, so the fragment keeps
    // no views after unbinding. A field added to the constructor needs a matching line here.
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
