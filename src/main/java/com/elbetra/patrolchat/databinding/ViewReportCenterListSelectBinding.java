/*
 * Gives typed access to the views of the view_report_center_list_select layout, whose root is a
 * LinearLayout. Callers either inflate the layout with one of the two inflate methods or pass an
 * existing view to bind, and both inflate paths end in bind. bind looks up fifteen child views by
 * id and hands them to the private constructor. An instance therefore exists only when every field
 * holds a view; a missing id ends in a NullPointerException naming that id instead. The binding
 * keeps no state beyond these final references.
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

import com.elbetra.patrolchat.R;

/**
 * A view containing the selection icons and text
 */
public final class ViewReportCenterListSelectBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to LinearLayout. getRoot returns it, so callers
   * can place the inflated layout in their own hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once from the matching lookup in bind. None is ever null,
   * because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final TextView reportCenterReviewIconTxt;

  @NonNull
  public final TextView reportCenterRoadIconTxt;

  @NonNull
  public final TextView reportCenterSbIconTxt;

  @NonNull
  public final LinearLayout reportCenterSelectReviewStatusLin;

  @NonNull
  public final TextView reportCenterSelectReviewTxt;

  @NonNull
  public final LinearLayout reportCenterSelectRoadLin;

  @NonNull
  public final TextView reportCenterSelectRoadTxt;

  @NonNull
  public final LinearLayout reportCenterSelectSbLin;

  @NonNull
  public final TextView reportCenterSelectSbTxt;

  @NonNull
  public final LinearLayout reportCenterSelectSgtypeLin;

  @NonNull
  public final LinearLayout reportCenterSelectSgztLin;

  @NonNull
  public final TextView reportCenterSelectSgztTxt;

  @NonNull
  public final TextView reportCenterSelectSureTxt;

  @NonNull
  public final TextView reportCenterSgtypeIconTxt;

  @NonNull
  public final TextView reportCenterSgztIconTxt;

  /**
   * Private, so bind is the only way to get an instance. Several parameters share the TextView or
   * LinearLayout type, so bind must pass views in exactly this order; swapping two of the same
   * type would still compile but bind the wrong views.
   */
  private ViewReportCenterListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportCenterReviewIconTxt, @NonNull TextView reportCenterRoadIconTxt,
      @NonNull TextView reportCenterSbIconTxt,
      @NonNull LinearLayout reportCenterSelectReviewStatusLin,
      @NonNull TextView reportCenterSelectReviewTxt, @NonNull LinearLayout reportCenterSelectRoadLin,
      @NonNull TextView reportCenterSelectRoadTxt, @NonNull LinearLayout reportCenterSelectSbLin,
      @NonNull TextView reportCenterSelectSbTxt, @NonNull LinearLayout reportCenterSelectSgtypeLin,
      @NonNull LinearLayout reportCenterSelectSgztLin, @NonNull TextView reportCenterSelectSgztTxt,
      @NonNull TextView reportCenterSelectSureTxt, @NonNull TextView reportCenterSgtypeIconTxt,
      @NonNull TextView reportCenterSgztIconTxt) {
    this.rootView = rootView;
    this.reportCenterReviewIconTxt = reportCenterReviewIconTxt;
    this.reportCenterRoadIconTxt = reportCenterRoadIconTxt;
    this.reportCenterSbIconTxt = reportCenterSbIconTxt;
    this.reportCenterSelectReviewStatusLin = reportCenterSelectReviewStatusLin;
    this.reportCenterSelectReviewTxt = reportCenterSelectReviewTxt;
    this.reportCenterSelectRoadLin = reportCenterSelectRoadLin;
    this.reportCenterSelectRoadTxt = reportCenterSelectRoadTxt;
    this.reportCenterSelectSbLin = reportCenterSelectSbLin;
    this.reportCenterSelectSbTxt = reportCenterSelectSbTxt;
    this.reportCenterSelectSgtypeLin = reportCenterSelectSgtypeLin;
    this.reportCenterSelectSgztLin = reportCenterSelectSgztLin;
    this.reportCenterSelectSgztTxt = reportCenterSelectSgztTxt;
    this.reportCenterSelectSureTxt = reportCenterSelectSureTxt;
    this.reportCenterSgtypeIconTxt = reportCenterSgtypeIconTxt;
    this.reportCenterSgztIconTxt = reportCenterSgztIconTxt;
  }

  /**
   * Satisfies the ViewBinding contract, so code that only knows the interface can still reach the
   * root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to build layout params for, so the root's
   * layout_ attributes from the XML are not applied and the view stays detached.
   */
  @NonNull
  public static ViewReportCenterListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that parent, while attachToRoot
   * stays false so the view is added by hand only when attachToParent is true. When attachToParent
   * is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewReportCenterListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_center_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids, including one inflated elsewhere.
   * rootView itself must be a LinearLayout, or the cast when constructing throws
   * ClassCastException.
   */
  @NonNull
  public static ViewReportCenterListSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup breaks out of the labeled block past the constructor call, with id still
    // holding the failed id. For example, if the first two lookups succeed and
    // report_center_sb_icon_txt is absent, id keeps that value and the message below names it.
    missingId: {
      id = R.id.report_center_review_icon_txt;
      // findChildViewById searches beneath rootView and returns the match cast to the declared
      // type. A view with this id but a different class fails here with ClassCastException rather
      // than producing null.
      TextView reportCenterReviewIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterReviewIconTxt == null) {
        break missingId;
      }

      id = R.id.report_center_road_icon_txt;
      TextView reportCenterRoadIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterRoadIconTxt == null) {
        break missingId;
      }

      id = R.id.report_center_sb_icon_txt;
      TextView reportCenterSbIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSbIconTxt == null) {
        break missingId;
      }

      id = R.id.report_center_select_review_status_lin;
      LinearLayout reportCenterSelectReviewStatusLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectReviewStatusLin == null) {
        break missingId;
      }

      id = R.id.report_center_select_review_txt;
      TextView reportCenterSelectReviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectReviewTxt == null) {
        break missingId;
      }

      id = R.id.report_center_select_road_lin;
      LinearLayout reportCenterSelectRoadLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectRoadLin == null) {
        break missingId;
      }

      id = R.id.report_center_select_road_txt;
      TextView reportCenterSelectRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectRoadTxt == null) {
        break missingId;
      }

      id = R.id.report_center_select_sb_lin;
      LinearLayout reportCenterSelectSbLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectSbLin == null) {
        break missingId;
      }

      id = R.id.report_center_select_sb_txt;
      TextView reportCenterSelectSbTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectSbTxt == null) {
        break missingId;
      }

      id = R.id.report_center_select_sgtype_lin;
      LinearLayout reportCenterSelectSgtypeLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectSgtypeLin == null) {
        break missingId;
      }

      id = R.id.report_center_select_sgzt_lin;
      LinearLayout reportCenterSelectSgztLin = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectSgztLin == null) {
        break missingId;
      }

      id = R.id.report_center_select_sgzt_txt;
      TextView reportCenterSelectSgztTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectSgztTxt == null) {
        break missingId;
      }

      id = R.id.report_center_select_sure_txt;
      TextView reportCenterSelectSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSelectSureTxt == null) {
        break missingId;
      }

      id = R.id.report_center_sgtype_icon_txt;
      TextView reportCenterSgtypeIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSgtypeIconTxt == null) {
        break missingId;
      }

      id = R.id.report_center_sgzt_icon_txt;
      TextView reportCenterSgztIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterSgztIconTxt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views.
      return new ViewReportCenterListSelectBinding((LinearLayout) rootView,
          reportCenterReviewIconTxt, reportCenterRoadIconTxt, reportCenterSbIconTxt,
          reportCenterSelectReviewStatusLin, reportCenterSelectReviewTxt,
          reportCenterSelectRoadLin, reportCenterSelectRoadTxt, reportCenterSelectSbLin,
          reportCenterSelectSbTxt, reportCenterSelectSgtypeLin, reportCenterSelectSgztLin,
          reportCenterSelectSgztTxt, reportCenterSelectSureTxt, reportCenterSgtypeIconTxt,
          reportCenterSgztIconTxt);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error shows a
    // readable id name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
