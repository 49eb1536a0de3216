/*
 * Looks up the views of the design-and-review consult layout and stores them in the matching
 * fields of the fragment, then clears those fields again. The constructor runs once on a view that
 * already holds the inflated layout. Each lookup finds the view by resource id and casts it to the
 * field's type, and ButterKnife throws naming the field if the view is missing or of another type.
 * unbind nulls every field it set and may run only once per binding.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.textview.MarqueeTextView;
import com.elbetra.patrolchat.R;

/**
 * Ties the fragment's view fields to the lifetime of one inflated layout; the fragment holds these
 * fields only between construction and unbind.
 */
public class YhcProjectDesignConsultFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private YhcProjectDesignConsultFragment target;

  /**
   * source must be the root that contains every id below; one missing id fails the whole binding
   * in the constructor.
   */
  public YhcProjectDesignConsultFragment_ViewBinding(YhcProjectDesignConsultFragment target,
      View source) {
    this.target = target;

    // The quoted text only labels the field in the exception message; lookup is by the resource id
    // alone.
    target.tvDesignOrg = Utils.findRequiredViewAsType(source, R.id.design_org_tv, "field 'tvDesignOrg'", TextView.class);
    target.tvBiddingWay = Utils.findRequiredViewAsType(source, R.id.design_bidding_way_tv, "field 'tvBiddingWay'", TextView.class);
    target.tvBiddingTime = Utils.findRequiredViewAsType(source, R.id.design_bidding_time_tv, "field 'tvBiddingTime'", TextView.class);
    target.tvDesignFinTime = Utils.findRequiredViewAsType(source, R.id.design_design_fin_time_tv, "field 'tvDesignFinTime'", TextView.class);
    target.tvPmPhone = Utils.findRequiredViewAsType(source, R.id.design_pm_phone_tv, "field 'tvPmPhone'", TextView.class);
    target.tvDesignFileNum = Utils.findRequiredViewAsType(source, R.id.design_file_num_tv, "field 'tvDesignFileNum'", TextView.class);
    // The two edit icons are bound as ImageView, so the layout elements behind these ids must be
    // ImageViews or subclasses of it.
    target.imvDesignEdit = Utils.findRequiredViewAsType(source, R.id.yhc_design_edit_img, "field 'imvDesignEdit'", ImageView.class);
    target.imvZxscEdit = Utils.findRequiredViewAsType(source, R.id.yhc_sj_zxsc_edit_img, "field 'imvZxscEdit'", ImageView.class);

    target.tvReviewOrg = Utils.findRequiredViewAsType(source, R.id.review_org_tv, "field 'tvReviewOrg'", TextView.class);
    target.tvContractTime = Utils.findRequiredViewAsType(source, R.id.review_contract_time_tv, "field 'tvContractTime'", TextView.class);
    target.tvReviewMeetingTime = Utils.findRequiredViewAsType(source, R.id.review_meeting_time_tv, "field 'tvReviewMeetingTime'", TextView.class);
    target.tvExpertSurveyTime = Utils.findRequiredViewAsType(source, R.id.expert_survey_time_tv, "field 'tvExpertSurveyTime'", TextView.class);
    target.tvReviewPm = Utils.findRequiredViewAsType(source, R.id.review_pm_tv, "field 'tvReviewPm'", TextView.class);
    target.tvReviewConfirmTime = Utils.findRequiredViewAsType(source, R.id.review_confirm_time_tv, "field 'tvReviewConfirmTime'", TextView.class);
    target.tvReviewFileNum = Utils.findRequiredViewAsType(source, R.id.review_file_num_tv, "field 'tvReviewFileNum'", TextView.class);
    // The pull-to-refresh container is bound like the other views and cleared along with them in
    // unbind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.yhc_design_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);

    // Both file-count rows are bound as QMUILinearLayout, not plain LinearLayout, so the cast
    // fails if the layout uses another container.
    target.llDesignFiles = Utils.findRequiredViewAsType(source, R.id.design_file_num_ll, "field 'llDesignFiles'", QMUILinearLayout.class);
    target.llReviewFiles = Utils.findRequiredViewAsType(source, R.id.review_file_num_ll, "field 'llReviewFiles'", QMUILinearLayout.class);

    target.tvDesignTitle= Utils.findRequiredViewAsType(source, R.id.yhc_design_title_txt, "field 'tvDesignTitle'", TextView.class);
    // The two marquee views must be MarqueeTextView instances in the layout for the cast to
    // succeed.
    target.marqueeTvDesign = Utils.findRequiredViewAsType(source, R.id.yhc_design_marquee_view, "field 'marqueeTvDesign'", MarqueeTextView.class);
    target.tvReviewTitle = Utils.findRequiredViewAsType(source, R.id.yhc_review_title_txt, "field 'tvReviewTitle'", TextView.class);
    target.marqueeTvReview = Utils.findRequiredViewAsType(source, R.id.yhc_review_marquee_view, "field 'marqueeTvReview'", MarqueeTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local first so the field can be cleared before the views are
    // released.
    YhcProjectDesignConsultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the views makes any repeat call hit the exception above,
    // even if this call fails partway.
    this.target = null;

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
