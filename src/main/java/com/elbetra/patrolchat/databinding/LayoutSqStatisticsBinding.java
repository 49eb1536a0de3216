/*
 * Binds the views of the layout_sq_statistics layout to typed fields so callers reach each one
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which finds each required child by ID and only then calls the private constructor. bind
 * can also be called alone on a tree inflated elsewhere. The root must be a LinearLayout, and it
 * fills both rootView and gljMeetCalendarDrawLayoutLin. The first required child that cannot be
 * found stops binding with an exception naming its resource ID.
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

public final class LayoutSqStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as
   * gljMeetCalendarDrawLayoutLin, because bind casts the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dailyCheckFilterGsmcLl;

  @NonNull
  public final TextView dailyCheckFilterGsmcTv;

  @NonNull
  public final TextView dailyCheckFilterMonthTv;

  @NonNull
  public final LinearLayout dailyCheckFilterOrgLl;

  @NonNull
  public final LinearLayout dailyCheckFilterOrgTipLl;

  @NonNull
  public final TextView dailyCheckFilterOrgTipTv;

  @NonNull
  public final TextView dailyCheckFilterOrgTv;

  @NonNull
  public final TextView dailyCheckFilterQuarterTv;

  @NonNull
  public final TextView dailyCheckFilterRoadProjTv;

  @NonNull
  public final TextView dailyCheckFilterYearTv;

  /**
   * Unlike the other fields, this is not a child found by ID but the root view itself, so anything
   * set on it also applies to getRoot().
   */
  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  @NonNull
  public final TextView gljMeetCalendarFilterResetTxt;

  @NonNull
  public final TextView gljMeetCalendarFilterSureTxt;

  @NonNull
  public final LinearLayout ldxmMcLl;

  @NonNull
  public final TextView ldxmMcTipTv;

  @NonNull
  public final LinearLayout sqStatisticsMonthLl;

  @NonNull
  public final LinearLayout sqStatisticsQuarterLl;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor stores the references without checking them again.
   */
  private LayoutSqStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dailyCheckFilterGsmcLl, @NonNull TextView dailyCheckFilterGsmcTv,
      @NonNull TextView dailyCheckFilterMonthTv, @NonNull LinearLayout dailyCheckFilterOrgLl,
      @NonNull LinearLayout dailyCheckFilterOrgTipLl, @NonNull TextView dailyCheckFilterOrgTipTv,
      @NonNull TextView dailyCheckFilterOrgTv, @NonNull TextView dailyCheckFilterQuarterTv,
      @NonNull TextView dailyCheckFilterRoadProjTv, @NonNull TextView dailyCheckFilterYearTv,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull TextView gljMeetCalendarFilterResetTxt,
      @NonNull TextView gljMeetCalendarFilterSureTxt, @NonNull LinearLayout ldxmMcLl,
      @NonNull TextView ldxmMcTipTv, @NonNull LinearLayout sqStatisticsMonthLl,
      @NonNull LinearLayout sqStatisticsQuarterLl) {
    this.rootView = rootView;
    this.dailyCheckFilterGsmcLl = dailyCheckFilterGsmcLl;
    this.dailyCheckFilterGsmcTv = dailyCheckFilterGsmcTv;
    this.dailyCheckFilterMonthTv = dailyCheckFilterMonthTv;
    this.dailyCheckFilterOrgLl = dailyCheckFilterOrgLl;
    this.dailyCheckFilterOrgTipLl = dailyCheckFilterOrgTipLl;
    this.dailyCheckFilterOrgTipTv = dailyCheckFilterOrgTipTv;
    this.dailyCheckFilterOrgTv = dailyCheckFilterOrgTv;
    this.dailyCheckFilterQuarterTv = dailyCheckFilterQuarterTv;
    this.dailyCheckFilterRoadProjTv = dailyCheckFilterRoadProjTv;
    this.dailyCheckFilterYearTv = dailyCheckFilterYearTv;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.gljMeetCalendarFilterResetTxt = gljMeetCalendarFilterResetTxt;
    this.gljMeetCalendarFilterSureTxt = gljMeetCalendarFilterSureTxt;
    this.ldxmMcLl = ldxmMcLl;
    this.ldxmMcTipTv = ldxmMcTipTv;
    this.sqStatisticsMonthLl = sqStatisticsMonthLl;
    this.sqStatisticsQuarterLl = sqStatisticsQuarterLl;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout parameters from a container; use the
   * three-argument overload when the parent is known.
   */
  @NonNull
  public static LayoutSqStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSqStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always false here, so the inflater can build layout
    // parameters from the parent while the returned view stays this layout's root; with true the
    // inflater would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_sq_statistics, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all of these child IDs, whether or not
   * it came from inflate here.
   */
  @NonNull
  public static LayoutSqStatisticsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it still holds the ID that failed; the
    // block's first statement assigns it, which satisfies Java's definite-assignment rule for its
    // use after the block.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception; the
    // lookups run in field-name order, so when several IDs are missing the message names the first
    // in this sequence, for example daily_check_filter_gsmc_ll before ldxm_mc_ll.
    missingId: {
      id = R.id.daily_check_filter_gsmc_ll;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and gives null when no view has the ID; a view of another class under this ID
      // fails with ClassCastException on assignment instead.
      LinearLayout dailyCheckFilterGsmcLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterGsmcLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_gsmc_tv;
      TextView dailyCheckFilterGsmcTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterGsmcTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_month_tv;
      TextView dailyCheckFilterMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterMonthTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_ll;
      LinearLayout dailyCheckFilterOrgLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_tip_ll;
      LinearLayout dailyCheckFilterOrgTipLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgTipLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_tip_tv;
      TextView dailyCheckFilterOrgTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgTipTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_tv;
      TextView dailyCheckFilterOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_quarter_tv;
      TextView dailyCheckFilterQuarterTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterQuarterTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_road_proj_tv;
      TextView dailyCheckFilterRoadProjTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRoadProjTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_year_tv;
      TextView dailyCheckFilterYearTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterYearTv == null) {
        break missingId;
      }

      // No lookup here: the root is this view, and a root of another type fails with
      // ClassCastException rather than the missing-ID exception.
      LinearLayout gljMeetCalendarDrawLayoutLin = (LinearLayout) rootView;

      id = R.id.glj_meet_calendar_filter_reset_txt;
      TextView gljMeetCalendarFilterResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarFilterResetTxt == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_filter_sure_txt;
      TextView gljMeetCalendarFilterSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarFilterSureTxt == null) {
        break missingId;
      }

      id = R.id.ldxm_mc_ll;
      LinearLayout ldxmMcLl = ViewBindings.findChildViewById(rootView, id);
      if (ldxmMcLl == null) {
        break missingId;
      }

      id = R.id.ldxm_mc_tip_tv;
      TextView ldxmMcTipTv = ViewBindings.findChildViewById(rootView, id);
      if (ldxmMcTipTv == null) {
        break missingId;
      }

      id = R.id.sq_statistics_month_ll;
      LinearLayout sqStatisticsMonthLl = ViewBindings.findChildViewById(rootView, id);
      if (sqStatisticsMonthLl == null) {
        break missingId;
      }

      id = R.id.sq_statistics_quarter_ll;
      LinearLayout sqStatisticsQuarterLl = ViewBindings.findChildViewById(rootView, id);
      if (sqStatisticsQuarterLl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; binding is all-or-nothing, so no partly
      // filled instance is ever returned.
      return new LayoutSqStatisticsBinding((LinearLayout) rootView, dailyCheckFilterGsmcLl,
          dailyCheckFilterGsmcTv, dailyCheckFilterMonthTv, dailyCheckFilterOrgLl,
          dailyCheckFilterOrgTipLl, dailyCheckFilterOrgTipTv, dailyCheckFilterOrgTv,
          dailyCheckFilterQuarterTv, dailyCheckFilterRoadProjTv, dailyCheckFilterYearTv,
          gljMeetCalendarDrawLayoutLin, gljMeetCalendarFilterResetTxt,
          gljMeetCalendarFilterSureTxt, ldxmMcLl, ldxmMcTipTv, sqStatisticsMonthLl,
          sqStatisticsQuarterLl);
    }
    // Turns the integer ID into its full resource name, for example
    // com.elbetra.patrolchat:id/ldxm_mc_ll, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception also propagates out of both inflate overloads, since they end by
    // calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
