/*
 * Exposes the views of layout_share_file_drawlayou_right, whose root is a SmartRefreshLayout
 * holding TextViews, LinearLayouts and one EditText. Binding starts from either inflate overload
 * or a direct bind call. bind resolves eleven children by ID in field order and fails on the first
 * one that is absent. The root is exposed twice, through getRoot and through
 * projectMeetCalendarDrawLayoutRefreshLayout, and both refer to the same object. No listeners or
 * state are set up here; callers attach behaviour to the public fields.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class LayoutShareFileDrawlayouRightBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final TextView dailyCheckFilterEndTimeTv;

  @NonNull
  public final LinearLayout dailyCheckFilterOrgLl;

  @NonNull
  public final TextView dailyCheckFilterOrgTipTv;

  @NonNull
  public final TextView dailyCheckFilterOrgTv;

  @NonNull
  public final TextView dailyCheckFilterStartTimeTv;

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
  public final EditText problemDrawlayoutTzdbhEd;

  /**
   * This is not a child view: bind assigns it the root itself, so it is identical to the object
   * getRoot returns, and no ID lookup can fail for it.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  private LayoutShareFileDrawlayouRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull TextView dailyCheckFilterEndTimeTv, @NonNull LinearLayout dailyCheckFilterOrgLl,
      @NonNull TextView dailyCheckFilterOrgTipTv, @NonNull TextView dailyCheckFilterOrgTv,
      @NonNull TextView dailyCheckFilterStartTimeTv,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull TextView gljMeetCalendarFilterResetTxt, @NonNull TextView gljMeetCalendarFilterSureTxt,
      @NonNull LinearLayout ldxmMcLl, @NonNull TextView ldxmMcTipTv,
      @NonNull EditText problemDrawlayoutTzdbhEd,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout) {
    this.rootView = rootView;
    this.dailyCheckFilterEndTimeTv = dailyCheckFilterEndTimeTv;
    this.dailyCheckFilterOrgLl = dailyCheckFilterOrgLl;
    this.dailyCheckFilterOrgTipTv = dailyCheckFilterOrgTipTv;
    this.dailyCheckFilterOrgTv = dailyCheckFilterOrgTv;
    this.dailyCheckFilterStartTimeTv = dailyCheckFilterStartTimeTv;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.gljMeetCalendarFilterResetTxt = gljMeetCalendarFilterResetTxt;
    this.gljMeetCalendarFilterSureTxt = gljMeetCalendarFilterSureTxt;
    this.ldxmMcLl = ldxmMcLl;
    this.ldxmMcTipTv = ldxmMcTipTv;
    this.problemDrawlayoutTzdbhEd = problemDrawlayoutTzdbhEd;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the same instance as projectMeetCalendarDrawLayoutRefreshLayout, so either reference
    // can be used to configure the SmartRefreshLayout.
    return rootView;
  }

  @NonNull
  public static LayoutShareFileDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are dropped and the caller must
    // attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareFileDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false at this call so that addView below does the attaching and bind gets
    // the inflated root. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_share_file_drawlayou_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareFileDrawlayouRightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The eleven lookups run in field order. For example, if daily_check_filter_org_tv and
    // ldxm_mc_ll are both missing, the org_tv lookup fails first and only it is reported.
    missingId: {
      id = R.id.daily_check_filter_end_time_tv;
      TextView dailyCheckFilterEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterEndTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_org_ll;
      LinearLayout dailyCheckFilterOrgLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterOrgLl == null) {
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

      id = R.id.daily_check_filter_start_time_tv;
      TextView dailyCheckFilterStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterStartTimeTv == null) {
        break missingId;
      }

      id = R.id.glj_meet_calendar_draw_layout_lin;
      LinearLayout gljMeetCalendarDrawLayoutLin = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarDrawLayoutLin == null) {
        break missingId;
      }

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

      // This is the last child lookup; an absent EditText here is reported only after the ten
      // views before it have all been found.
      id = R.id.problem_drawlayout_tzdbh_ed;
      EditText problemDrawlayoutTzdbhEd = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutTzdbhEd == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because ViewBindings.findChildViewById searches
      // the root's children and would not return the root itself. A root that is not a
      // SmartRefreshLayout throws ClassCastException here, after all eleven children have been
      // found.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      // rootView is cast again for the root field, so the constructor receives the same object as
      // its first and last arguments.
      return new LayoutShareFileDrawlayouRightBinding((SmartRefreshLayout) rootView,
          dailyCheckFilterEndTimeTv, dailyCheckFilterOrgLl, dailyCheckFilterOrgTipTv,
          dailyCheckFilterOrgTv, dailyCheckFilterStartTimeTv, gljMeetCalendarDrawLayoutLin,
          gljMeetCalendarFilterResetTxt, gljMeetCalendarFilterSureTxt, ldxmMcLl, ldxmMcTipTv,
          problemDrawlayoutTzdbhEd, projectMeetCalendarDrawLayoutRefreshLayout);
    }
    // id names the lookup that broke out of the block, and getResourceName turns it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
