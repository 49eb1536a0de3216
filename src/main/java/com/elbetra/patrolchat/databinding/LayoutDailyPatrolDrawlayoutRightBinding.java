/*
 * Turns the layout_daily_patrol_drawlayout_right resource into a holder of typed view references,
 * following the same inflate-then-bind path as the daily-check binding. bind looks up 15 required
 * child ids under a SmartRefreshLayout root in a fixed order, then passes the found views and the
 * root to the private constructor. Several ids, such as all_problem_switch and the org and
 * glj_meet_calendar ids, also appear in the daily-check binding. This layout adds its own patrol
 * views, including the EditText dailyPatrolXjmcEdit. The first id not found makes bind throw a
 * NullPointerException that names it.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.patrolchat.R;

public final class LayoutDailyPatrolDrawlayoutRightBinding implements ViewBinding {
  /**
   * This holds the root passed to bind; projectMeetCalendarDrawLayoutRefreshLayout refers to the
   * same instance.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SwitchCompat allProblemSwitch;

  @NonNull
  public final LinearLayout dailyCheckFilterOrgLl;

  @NonNull
  public final TextView dailyCheckFilterOrgTipTv;

  @NonNull
  public final TextView dailyCheckFilterOrgTv;

  @NonNull
  public final TextView dailyCheckFilterStartTimeTv;

  @NonNull
  public final LinearLayout dailyCheckFilterZfOrgLl;

  @NonNull
  public final TextView dailyCheckFilterZfOrgTipTv;

  @NonNull
  public final TextView dailyCheckFilterZfOrgTv;

  @NonNull
  public final TextView dailyPatrolGlsbflTv;

  @NonNull
  public final LinearLayout dailyPatrolJhztLl;

  @NonNull
  public final LinearLayout dailyPatrolRwqkLl;

  /**
   * This is the only EditText in this binding. bind checks only that the view exists, so any text
   * it holds comes from the layout or from later callers.
   */
  @NonNull
  public final EditText dailyPatrolXjmcEdit;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  @NonNull
  public final TextView gljMeetCalendarFilterResetTxt;

  @NonNull
  public final TextView gljMeetCalendarFilterSureTxt;

  /**
   * bind sets this field by casting the root, not by an id lookup, so it is identical to
   * getRoot().
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  /**
   * The constructor is private and is reached only from bind once all 15 lookups have succeeded,
   * so no field is ever null.
   */
  private LayoutDailyPatrolDrawlayoutRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SwitchCompat allProblemSwitch, @NonNull LinearLayout dailyCheckFilterOrgLl,
      @NonNull TextView dailyCheckFilterOrgTipTv, @NonNull TextView dailyCheckFilterOrgTv,
      @NonNull TextView dailyCheckFilterStartTimeTv, @NonNull LinearLayout dailyCheckFilterZfOrgLl,
      @NonNull TextView dailyCheckFilterZfOrgTipTv, @NonNull TextView dailyCheckFilterZfOrgTv,
      @NonNull TextView dailyPatrolGlsbflTv, @NonNull LinearLayout dailyPatrolJhztLl,
      @NonNull LinearLayout dailyPatrolRwqkLl, @NonNull EditText dailyPatrolXjmcEdit,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull TextView gljMeetCalendarFilterResetTxt,
      @NonNull TextView gljMeetCalendarFilterSureTxt,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout) {
    this.rootView = rootView;
    this.allProblemSwitch = allProblemSwitch;
    this.dailyCheckFilterOrgLl = dailyCheckFilterOrgLl;
    this.dailyCheckFilterOrgTipTv = dailyCheckFilterOrgTipTv;
    this.dailyCheckFilterOrgTv = dailyCheckFilterOrgTv;
    this.dailyCheckFilterStartTimeTv = dailyCheckFilterStartTimeTv;
    this.dailyCheckFilterZfOrgLl = dailyCheckFilterZfOrgLl;
    this.dailyCheckFilterZfOrgTipTv = dailyCheckFilterZfOrgTipTv;
    this.dailyCheckFilterZfOrgTv = dailyCheckFilterZfOrgTv;
    this.dailyPatrolGlsbflTv = dailyPatrolGlsbflTv;
    this.dailyPatrolJhztLl = dailyPatrolJhztLl;
    this.dailyPatrolRwqkLl = dailyPatrolRwqkLl;
    this.dailyPatrolXjmcEdit = dailyPatrolXjmcEdit;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.gljMeetCalendarFilterResetTxt = gljMeetCalendarFilterResetTxt;
    this.gljMeetCalendarFilterSureTxt = gljMeetCalendarFilterSureTxt;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
  }

  /**
   * Returns the root typed as SmartRefreshLayout, so callers need no cast to use it as a refresh
   * layout.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDailyPatrolDrawlayoutRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyPatrolDrawlayoutRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root view itself rather than parent;
    // parent is still used to build LayoutParams.
    View root = inflater.inflate(R.layout.layout_daily_patrol_drawlayout_right, parent, false);
    // A true attachToParent with a null parent fails here in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already added to parent before bind can throw for a missing id.
    return bind(root);
  }

  /**
   * This works on any view tree from this layout. Lookups run in the order the fields are
   * declared, and the first miss stops the method.
   */
  @NonNull
  public static LayoutDailyPatrolDrawlayoutRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.all_problem_switch;
      SwitchCompat allProblemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allProblemSwitch == null) {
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

      id = R.id.daily_check_filter_zf_org_ll;
      LinearLayout dailyCheckFilterZfOrgLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterZfOrgLl == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_zf_org_tip_tv;
      TextView dailyCheckFilterZfOrgTipTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterZfOrgTipTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_zf_org_tv;
      TextView dailyCheckFilterZfOrgTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterZfOrgTv == null) {
        break missingId;
      }

      id = R.id.daily_patrol_glsbfl_tv;
      TextView dailyPatrolGlsbflTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyPatrolGlsbflTv == null) {
        break missingId;
      }

      id = R.id.daily_patrol_jhzt_ll;
      LinearLayout dailyPatrolJhztLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyPatrolJhztLl == null) {
        break missingId;
      }

      id = R.id.daily_patrol_rwqk_ll;
      LinearLayout dailyPatrolRwqkLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyPatrolRwqkLl == null) {
        break missingId;
      }

      id = R.id.daily_patrol_xjmc_edit;
      EditText dailyPatrolXjmcEdit = ViewBindings.findChildViewById(rootView, id);
      if (dailyPatrolXjmcEdit == null) {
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

      // This step needs no lookup because the root is the refresh layout. A root of another type
      // fails this cast only when the earlier 15 lookups all succeeded.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      // This is reached only when every lookup found its view. The root is passed both as rootView
      // and as projectMeetCalendarDrawLayoutRefreshLayout.
      return new LayoutDailyPatrolDrawlayoutRightBinding((SmartRefreshLayout) rootView,
          allProblemSwitch, dailyCheckFilterOrgLl, dailyCheckFilterOrgTipTv, dailyCheckFilterOrgTv,
          dailyCheckFilterStartTimeTv, dailyCheckFilterZfOrgLl, dailyCheckFilterZfOrgTipTv,
          dailyCheckFilterZfOrgTv, dailyPatrolGlsbflTv, dailyPatrolJhztLl, dailyPatrolRwqkLl,
          dailyPatrolXjmcEdit, gljMeetCalendarDrawLayoutLin, gljMeetCalendarFilterResetTxt,
          gljMeetCalendarFilterSureTxt, projectMeetCalendarDrawLayoutRefreshLayout);
    }
    // This line is reached only by a break, so id is the first id in lookup order that was not
    // found. For example, a layout lacking daily_patrol_xjmc_edit but holding every earlier id
    // reports com.elbetra.patrolchat:id/daily_patrol_xjmc_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind or inflate are not forced to catch it. If
    // all_problem_switch is the missing id, the message ends in
    // com.elbetra.patrolchat:id/all_problem_switch and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
