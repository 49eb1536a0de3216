/*
 * Binds the item_sq_satistics layout to a typed holder: a LinearLayout root with one
 * QMUIRoundButton, twenty-one TextViews and two inner LinearLayouts, each reached by a field.
 * Callers either inflate the layout through one of the inflate methods, both of which end in bind,
 * or hand an already inflated view to bind directly. bind looks up each view by its R.id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names that ID. The private constructor runs only when every lookup succeeds, so a returned
 * binding never holds a null view.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

/**
 * Instances cannot change: all fields are final and the constructor is private. The static
 * factories are the only way to get one, and every path through them runs the null checks in bind.
 */
public final class ItemSqSatisticsBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and handed out through getRoot; bind fills
   * it by casting the view it was given to LinearLayout, after all child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton detailBtn;

  @NonNull
  public final TextView itemStatisticsCategoryNotCoverageTv;

  @NonNull
  public final TextView itemStatisticsCompanyTv;

  @NonNull
  public final TextView itemStatisticsComplaintTv;

  @NonNull
  public final TextView itemStatisticsDoneTv;

  @NonNull
  public final TextView itemStatisticsEnvironmentProTv;

  @NonNull
  public final TextView itemStatisticsInterviewNoticeTv;

  @NonNull
  public final TextView itemStatisticsNoticeNoticeTv;

  @NonNull
  public final TextView itemStatisticsOpinionNoticeTv;

  @NonNull
  public final TextView itemStatisticsProblemEndedTv;

  @NonNull
  public final TextView itemStatisticsProblemNotEndTv;

  @NonNull
  public final TextView itemStatisticsProblemNumTv;

  @NonNull
  public final TextView itemStatisticsRectNoticeTv;

  @NonNull
  public final TextView itemStatisticsReviewNoticeTv;

  @NonNull
  public final TextView itemStatisticsRoadInfoTv;

  @NonNull
  public final TextView itemStatisticsRsNameTv;

  @NonNull
  public final TextView itemStatisticsRspNameTv;

  @NonNull
  public final TextView itemStatisticsRunTv;

  @NonNull
  public final TextView itemStatisticsSafetyBuildTv;

  @NonNull
  public final TextView itemStatisticsServiceAreaTv;

  @NonNull
  public final TextView itemStatisticsTimeTv;

  @NonNull
  public final TextView itemStatisticsTollgateTv;

  @NonNull
  public final LinearLayout rectInterNoticeLl;

  @NonNull
  public final LinearLayout topRoadSectionLl;

  /**
   * Only stores its arguments; it does no checking itself and relies on bind having rejected any
   * null view before calling it.
   */
  private ItemSqSatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton detailBtn, @NonNull TextView itemStatisticsCategoryNotCoverageTv,
      @NonNull TextView itemStatisticsCompanyTv, @NonNull TextView itemStatisticsComplaintTv,
      @NonNull TextView itemStatisticsDoneTv, @NonNull TextView itemStatisticsEnvironmentProTv,
      @NonNull TextView itemStatisticsInterviewNoticeTv,
      @NonNull TextView itemStatisticsNoticeNoticeTv,
      @NonNull TextView itemStatisticsOpinionNoticeTv,
      @NonNull TextView itemStatisticsProblemEndedTv,
      @NonNull TextView itemStatisticsProblemNotEndTv,
      @NonNull TextView itemStatisticsProblemNumTv, @NonNull TextView itemStatisticsRectNoticeTv,
      @NonNull TextView itemStatisticsReviewNoticeTv, @NonNull TextView itemStatisticsRoadInfoTv,
      @NonNull TextView itemStatisticsRsNameTv, @NonNull TextView itemStatisticsRspNameTv,
      @NonNull TextView itemStatisticsRunTv, @NonNull TextView itemStatisticsSafetyBuildTv,
      @NonNull TextView itemStatisticsServiceAreaTv, @NonNull TextView itemStatisticsTimeTv,
      @NonNull TextView itemStatisticsTollgateTv, @NonNull LinearLayout rectInterNoticeLl,
      @NonNull LinearLayout topRoadSectionLl) {
    this.rootView = rootView;
    this.detailBtn = detailBtn;
    this.itemStatisticsCategoryNotCoverageTv = itemStatisticsCategoryNotCoverageTv;
    this.itemStatisticsCompanyTv = itemStatisticsCompanyTv;
    this.itemStatisticsComplaintTv = itemStatisticsComplaintTv;
    this.itemStatisticsDoneTv = itemStatisticsDoneTv;
    this.itemStatisticsEnvironmentProTv = itemStatisticsEnvironmentProTv;
    this.itemStatisticsInterviewNoticeTv = itemStatisticsInterviewNoticeTv;
    this.itemStatisticsNoticeNoticeTv = itemStatisticsNoticeNoticeTv;
    this.itemStatisticsOpinionNoticeTv = itemStatisticsOpinionNoticeTv;
    this.itemStatisticsProblemEndedTv = itemStatisticsProblemEndedTv;
    this.itemStatisticsProblemNotEndTv = itemStatisticsProblemNotEndTv;
    this.itemStatisticsProblemNumTv = itemStatisticsProblemNumTv;
    this.itemStatisticsRectNoticeTv = itemStatisticsRectNoticeTv;
    this.itemStatisticsReviewNoticeTv = itemStatisticsReviewNoticeTv;
    this.itemStatisticsRoadInfoTv = itemStatisticsRoadInfoTv;
    this.itemStatisticsRsNameTv = itemStatisticsRsNameTv;
    this.itemStatisticsRspNameTv = itemStatisticsRspNameTv;
    this.itemStatisticsRunTv = itemStatisticsRunTv;
    this.itemStatisticsSafetyBuildTv = itemStatisticsSafetyBuildTv;
    this.itemStatisticsServiceAreaTv = itemStatisticsServiceAreaTv;
    this.itemStatisticsTimeTv = itemStatisticsTimeTv;
    this.itemStatisticsTollgateTv = itemStatisticsTollgateTv;
    this.rectInterNoticeLl = rectInterNoticeLl;
    this.topRoadSectionLl = topRoadSectionLl;
  }

  /**
   * Returns the same root view on every call; the return type is narrowed from View to
   * LinearLayout so callers can use it as that type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes are not turned
   * into LayoutParams; use the three-argument form when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static ItemSqSatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds, so a missing child ID surfaces here as the NullPointerException from
   * bind, and by then the view may already have been added to parent.
   */
  @NonNull
  public static ItemSqSatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent while keeping attachment a separate step below; when parent is null, the root
    // gets no LayoutParams from it.
    View root = inflater.inflate(R.layout.item_sq_satistics, parent, false);
    // Attaching requires a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from item_sq_satistics and fails fast rather than returning a
   * partly filled binding.
   */
  @NonNull
  public static ItemSqSatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the only exit for failures: each null lookup breaks out of it and skips
    // the return, so control reaches the exception code below only when some view is absent.
    missingId: {
      // id is written before each lookup so that, when a break happens, it still holds the ID of
      // the view that was not found; the same pattern repeats for every field below.
      id = R.id.detail_btn;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. The result is assigned to the declared type without a check, so a view of another
      // class with this ID fails here with a ClassCastException.
      QMUIRoundButton detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.item_statistics_category_not_coverage_tv;
      TextView itemStatisticsCategoryNotCoverageTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsCategoryNotCoverageTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_company_tv;
      TextView itemStatisticsCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsCompanyTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_complaint_tv;
      TextView itemStatisticsComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsComplaintTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_done_tv;
      TextView itemStatisticsDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsDoneTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_environment_pro_tv;
      TextView itemStatisticsEnvironmentProTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsEnvironmentProTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_interview_notice_tv;
      TextView itemStatisticsInterviewNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsInterviewNoticeTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_notice_notice_tv;
      TextView itemStatisticsNoticeNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsNoticeNoticeTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_opinion_notice_tv;
      TextView itemStatisticsOpinionNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsOpinionNoticeTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_problem_ended_tv;
      TextView itemStatisticsProblemEndedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsProblemEndedTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_problem_not_end_tv;
      TextView itemStatisticsProblemNotEndTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsProblemNotEndTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_problem_num_tv;
      TextView itemStatisticsProblemNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsProblemNumTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_rect_notice_tv;
      TextView itemStatisticsRectNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsRectNoticeTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_review_notice_tv;
      TextView itemStatisticsReviewNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsReviewNoticeTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_road_info_tv;
      TextView itemStatisticsRoadInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsRoadInfoTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_rs_name_tv;
      TextView itemStatisticsRsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsRsNameTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_rsp_name_tv;
      TextView itemStatisticsRspNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsRspNameTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_run_tv;
      TextView itemStatisticsRunTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsRunTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_safety_build_tv;
      TextView itemStatisticsSafetyBuildTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsSafetyBuildTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_service_area_tv;
      TextView itemStatisticsServiceAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsServiceAreaTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_time_tv;
      TextView itemStatisticsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsTimeTv == null) {
        break missingId;
      }

      id = R.id.item_statistics_tollgate_tv;
      TextView itemStatisticsTollgateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatisticsTollgateTv == null) {
        break missingId;
      }

      // The two LinearLayouts are looked up last. When several views are missing, the exception
      // names the earliest one in this order, which is not necessarily the first in the layout
      // file.
      id = R.id.rect_inter_notice_ll;
      LinearLayout rectInterNoticeLl = ViewBindings.findChildViewById(rootView, id);
      if (rectInterNoticeLl == null) {
        break missingId;
      }

      id = R.id.top_road_section_ll;
      LinearLayout topRoadSectionLl = ViewBindings.findChildViewById(rootView, id);
      if (topRoadSectionLl == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups returned non-null. The root itself is cast to
      // LinearLayout here, so a root of any other class throws ClassCastException even though
      // every child was found.
      return new ItemSqSatisticsBinding((LinearLayout) rootView, detailBtn,
          itemStatisticsCategoryNotCoverageTv, itemStatisticsCompanyTv, itemStatisticsComplaintTv,
          itemStatisticsDoneTv, itemStatisticsEnvironmentProTv, itemStatisticsInterviewNoticeTv,
          itemStatisticsNoticeNoticeTv, itemStatisticsOpinionNoticeTv, itemStatisticsProblemEndedTv,
          itemStatisticsProblemNotEndTv, itemStatisticsProblemNumTv, itemStatisticsRectNoticeTv,
          itemStatisticsReviewNoticeTv, itemStatisticsRoadInfoTv, itemStatisticsRsNameTv,
          itemStatisticsRspNameTv, itemStatisticsRunTv, itemStatisticsSafetyBuildTv,
          itemStatisticsServiceAreaTv, itemStatisticsTimeTv, itemStatisticsTollgateTv,
          rectInterNoticeLl, topRoadSectionLl);
    }
    // Only reached through a break, so id is the first missing view's ID. getResourceName turns it
    // into a readable name of the form package:type/entry, for example ending in id/detail_btn
    // when the button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and of both inflate methods need no
    // throws clause; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
