/*
 * Holds typed references to the root LinearLayout and eight child views of the
 * fragment_service_quality_evaluation_add layout, so fragment code can reach them without its own
 * lookups. Both inflate overloads build the view tree and pass it to bind, which finds each child
 * by ID and hands them to the private constructor. Every field is final, so an instance stays tied
 * to one view tree. If any child is absent, bind throws instead of returning a partial object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentServiceQualityEvaluationAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sqEvaAddContentRv;

  @NonNull
  public final ListEmptyView sqEvaAddEmptyView;

  @NonNull
  public final TextView sqEvaAddEvaContentTxt;

  @NonNull
  public final TextView sqEvaAddMonthTv;

  @NonNull
  public final TextView sqEvaAddNoticeCompanyTxt;

  @NonNull
  public final TextView sqEvaAddRoadSectionTipTv;

  @NonNull
  public final TextView sqEvaAddRoadSectionTv;

  @NonNull
  public final CommonTitleBarView sqEvaAddTitleBar;

  private FragmentServiceQualityEvaluationAddBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sqEvaAddContentRv, @NonNull ListEmptyView sqEvaAddEmptyView,
      @NonNull TextView sqEvaAddEvaContentTxt, @NonNull TextView sqEvaAddMonthTv,
      @NonNull TextView sqEvaAddNoticeCompanyTxt, @NonNull TextView sqEvaAddRoadSectionTipTv,
      @NonNull TextView sqEvaAddRoadSectionTv, @NonNull CommonTitleBarView sqEvaAddTitleBar) {
    this.rootView = rootView;
    this.sqEvaAddContentRv = sqEvaAddContentRv;
    this.sqEvaAddEmptyView = sqEvaAddEmptyView;
    this.sqEvaAddEvaContentTxt = sqEvaAddEvaContentTxt;
    this.sqEvaAddMonthTv = sqEvaAddMonthTv;
    this.sqEvaAddNoticeCompanyTxt = sqEvaAddNoticeCompanyTxt;
    this.sqEvaAddRoadSectionTipTv = sqEvaAddRoadSectionTipTv;
    this.sqEvaAddRoadSectionTv = sqEvaAddRoadSectionTv;
    this.sqEvaAddTitleBar = sqEvaAddTitleBar;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceQualityEvaluationAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceQualityEvaluationAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a false attach flag lets the parent supply layout params while the adding happens
    // below. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_service_quality_evaluation_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceQualityEvaluationAddBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed, which the error message then names.
    int id;
    // Each lookup breaks out on the first null, so only the first absent view in this order is
    // reported. For example, if both the month TextView and the title bar were absent, the message
    // names sq_eva_add_month_tv.
    missingId: {
      id = R.id.sq_eva_add_content_rv;
      RecyclerView sqEvaAddContentRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddContentRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_empty_view;
      ListEmptyView sqEvaAddEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddEmptyView == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_eva_content_txt;
      TextView sqEvaAddEvaContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddEvaContentTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_month_tv;
      TextView sqEvaAddMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddMonthTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_notice_company_txt;
      TextView sqEvaAddNoticeCompanyTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddNoticeCompanyTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_road_section_tip_tv;
      TextView sqEvaAddRoadSectionTipTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddRoadSectionTipTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_road_section_tv;
      TextView sqEvaAddRoadSectionTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddRoadSectionTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_add_title_bar;
      CommonTitleBarView sqEvaAddTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaAddTitleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast assumes the root is a LinearLayout;
      // any other root type throws ClassCastException here.
      return new FragmentServiceQualityEvaluationAddBinding((LinearLayout) rootView,
          sqEvaAddContentRv, sqEvaAddEmptyView, sqEvaAddEvaContentTxt, sqEvaAddMonthTv,
          sqEvaAddNoticeCompanyTxt, sqEvaAddRoadSectionTipTv, sqEvaAddRoadSectionTv,
          sqEvaAddTitleBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
