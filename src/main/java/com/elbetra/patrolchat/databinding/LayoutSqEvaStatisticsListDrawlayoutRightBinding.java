/*
 * Binds the views of the layout_sq_eva_statistics_list_drawlayout_right drawer, whose root is a
 * SmartRefreshLayout, to typed final fields. Both inflate methods end in bind, which looks up
 * eight required children by id in a fixed order. bind throws on the first child that is absent,
 * naming its resource, and otherwise passes every view to the private constructor. The root is
 * reused as the refresh-layout field, so that field and getRoot() are one object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class LayoutSqEvaStatisticsListDrawlayoutRightBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout diseaseLibFilterLl;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  @NonNull
  public final SwitchCompat sqEvaStatisticsAllRoadSectionSwitch;

  @NonNull
  public final TextView sqEvaStatisticsCalendarFilterSureTxt;

  @NonNull
  public final TextView sqEvaStatisticsCompanyTv;

  @NonNull
  public final TextView sqEvaStatisticsFilterResetTxt;

  @NonNull
  public final LinearLayout sqEvaStatisticsZfzdLl;

  @NonNull
  public final TextView sqEvaStatisticsZfzdTv;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; no argument
   * is checked here.
   */
  private LayoutSqEvaStatisticsListDrawlayoutRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout diseaseLibFilterLl, @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout,
      @NonNull SwitchCompat sqEvaStatisticsAllRoadSectionSwitch,
      @NonNull TextView sqEvaStatisticsCalendarFilterSureTxt,
      @NonNull TextView sqEvaStatisticsCompanyTv, @NonNull TextView sqEvaStatisticsFilterResetTxt,
      @NonNull LinearLayout sqEvaStatisticsZfzdLl, @NonNull TextView sqEvaStatisticsZfzdTv) {
    this.rootView = rootView;
    this.diseaseLibFilterLl = diseaseLibFilterLl;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
    this.sqEvaStatisticsAllRoadSectionSwitch = sqEvaStatisticsAllRoadSectionSwitch;
    this.sqEvaStatisticsCalendarFilterSureTxt = sqEvaStatisticsCalendarFilterSureTxt;
    this.sqEvaStatisticsCompanyTv = sqEvaStatisticsCompanyTv;
    this.sqEvaStatisticsFilterResetTxt = sqEvaStatisticsFilterResetTxt;
    this.sqEvaStatisticsZfzdLl = sqEvaStatisticsZfzdLl;
    this.sqEvaStatisticsZfzdTv = sqEvaStatisticsZfzdTv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSqEvaStatisticsListDrawlayoutRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as addView is called on it.
   */
  @NonNull
  public static LayoutSqEvaStatisticsListDrawlayoutRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated SmartRefreshLayout as the return value for bind to
    // cast, while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.layout_sq_eva_statistics_list_drawlayout_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and reports only the first missing one: if both
   * disease_lib_filter_ll and sq_eva_statistics_zfzd_tv are absent, the error names
   * disease_lib_filter_ll. findChildViewById is generic, so a view of the wrong class under a
   * checked id fails with ClassCastException at the assignment instead.
   */
  @NonNull
  public static LayoutSqEvaStatisticsListDrawlayoutRightBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // After a break, id still holds the value set just before the failed lookup, and that is what
    // the error below reports.
    missingId: {
      id = R.id.disease_lib_filter_ll;
      LinearLayout diseaseLibFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (diseaseLibFilterLl == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_draw_layout_lin;
      LinearLayout gljMeetCalendarDrawLayoutLin = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarDrawLayoutLin == null) {
        break missingId;
      }

      // This cast runs between the lookups, so a root of the wrong type throws ClassCastException
      // only after the first two ids have been found.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.sq_eva_statistics_all_road_section_switch;
      SwitchCompat sqEvaStatisticsAllRoadSectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsAllRoadSectionSwitch == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_calendar_filter_sure_txt;
      TextView sqEvaStatisticsCalendarFilterSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsCalendarFilterSureTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_company_tv;
      TextView sqEvaStatisticsCompanyTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsCompanyTv == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_filter_reset_txt;
      TextView sqEvaStatisticsFilterResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsFilterResetTxt == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_zfzd_ll;
      LinearLayout sqEvaStatisticsZfzdLl = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsZfzdLl == null) {
        break missingId;
      }

      id = R.id.sq_eva_statistics_zfzd_tv;
      TextView sqEvaStatisticsZfzdTv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaStatisticsZfzdTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root is cast again for rootView,
      // matching the refresh-layout argument.
      return new LayoutSqEvaStatisticsListDrawlayoutRightBinding((SmartRefreshLayout) rootView,
          diseaseLibFilterLl, gljMeetCalendarDrawLayoutLin, projectMeetCalendarDrawLayoutRefreshLayout,
          sqEvaStatisticsAllRoadSectionSwitch, sqEvaStatisticsCalendarFilterSureTxt,
          sqEvaStatisticsCompanyTv, sqEvaStatisticsFilterResetTxt, sqEvaStatisticsZfzdLl,
          sqEvaStatisticsZfzdTv);
    }
    // Turns the numeric id into its package:type/entry name for the message. The unchecked
    // NullPointerException means callers need not catch anything.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
