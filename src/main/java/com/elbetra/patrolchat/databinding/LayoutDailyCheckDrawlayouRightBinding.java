/*
 * Turns the layout_daily_check_drawlayou_right resource into a holder of typed view references.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child id under that root in a fixed order, then casts the root to SmartRefreshLayout and calls
 * the private constructor. The constructor stores every reference in a final field, and callers
 * read those fields directly or call getRoot. bind can also be called alone on a view tree that is
 * already inflated. The first id it cannot find makes it throw a NullPointerException that names
 * that id.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.patrolchat.R;

public final class LayoutDailyCheckDrawlayouRightBinding implements ViewBinding {
  /**
   * This is the same object bind received and the value getRoot returns; the constructor also
   * stores it in projectMeetCalendarDrawLayoutRefreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SwitchCompat allProblemSwitch;

  @NonNull
  public final LinearLayout dailyCheckCreateTimeLl;

  @NonNull
  public final TextView dailyCheckFilterEndTimeTv;

  @NonNull
  public final LinearLayout dailyCheckFilterOrgLl;

  @NonNull
  public final TextView dailyCheckFilterOrgTipTv;

  @NonNull
  public final TextView dailyCheckFilterOrgTv;

  @NonNull
  public final TextView dailyCheckFilterRoadProjTv;

  @NonNull
  public final TextView dailyCheckFilterSdlxTv;

  @NonNull
  public final TextView dailyCheckFilterStartTimeTv;

  @NonNull
  public final LinearLayout dailyCheckFilterZfOrgLl;

  @NonNull
  public final TextView dailyCheckFilterZfOrgTipTv;

  @NonNull
  public final TextView dailyCheckFilterZfOrgTv;

  @NonNull
  public final TextView dailyCheckNotifyFilterEndTimeTv;

  @NonNull
  public final TextView dailyCheckNotifyFilterStartTimeTv;

  @NonNull
  public final LinearLayout dailyCheckNotifyTimeLl;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  @NonNull
  public final TextView gljMeetCalendarFilterResetTxt;

  @NonNull
  public final TextView gljMeetCalendarFilterSureTxt;

  /**
   * jcrzZt, wttzFczt and wttzZt are FlowTagLayout views from the XUI library; bind only finds them
   * by id, and nothing in this class sets their contents.
   */
  @NonNull
  public final FlowTagLayout jcrzZt;

  @NonNull
  public final LinearLayout ldxmMcLl;

  @NonNull
  public final TextView ldxmMcTipTv;

  /**
   * This field is not found by id: bind fills it with the root itself, so it and getRoot() return
   * the same instance.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  @NonNull
  public final LinearLayout sdlxMcLl;

  @NonNull
  public final TextView sdlxMcTipTv;

  @NonNull
  public final FlowTagLayout wttzFczt;

  @NonNull
  public final FlowTagLayout wttzZt;

  @NonNull
  public final TextView wttzZtTipTv;

  private LayoutDailyCheckDrawlayouRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SwitchCompat allProblemSwitch, @NonNull LinearLayout dailyCheckCreateTimeLl,
      @NonNull TextView dailyCheckFilterEndTimeTv, @NonNull LinearLayout dailyCheckFilterOrgLl,
      @NonNull TextView dailyCheckFilterOrgTipTv, @NonNull TextView dailyCheckFilterOrgTv,
      @NonNull TextView dailyCheckFilterRoadProjTv, @NonNull TextView dailyCheckFilterSdlxTv,
      @NonNull TextView dailyCheckFilterStartTimeTv, @NonNull LinearLayout dailyCheckFilterZfOrgLl,
      @NonNull TextView dailyCheckFilterZfOrgTipTv, @NonNull TextView dailyCheckFilterZfOrgTv,
      @NonNull TextView dailyCheckNotifyFilterEndTimeTv,
      @NonNull TextView dailyCheckNotifyFilterStartTimeTv,
      @NonNull LinearLayout dailyCheckNotifyTimeLl,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin,
      @NonNull TextView gljMeetCalendarFilterResetTxt,
      @NonNull TextView gljMeetCalendarFilterSureTxt, @NonNull FlowTagLayout jcrzZt,
      @NonNull LinearLayout ldxmMcLl, @NonNull TextView ldxmMcTipTv,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout,
      @NonNull LinearLayout sdlxMcLl, @NonNull TextView sdlxMcTipTv,
      @NonNull FlowTagLayout wttzFczt, @NonNull FlowTagLayout wttzZt,
      @NonNull TextView wttzZtTipTv) {
    // This stores the view references as given, so each field points at the live view in the
    // inflated tree; changes made through a field show on screen.
    this.rootView = rootView;
    this.allProblemSwitch = allProblemSwitch;
    this.dailyCheckCreateTimeLl = dailyCheckCreateTimeLl;
    this.dailyCheckFilterEndTimeTv = dailyCheckFilterEndTimeTv;
    this.dailyCheckFilterOrgLl = dailyCheckFilterOrgLl;
    this.dailyCheckFilterOrgTipTv = dailyCheckFilterOrgTipTv;
    this.dailyCheckFilterOrgTv = dailyCheckFilterOrgTv;
    this.dailyCheckFilterRoadProjTv = dailyCheckFilterRoadProjTv;
    this.dailyCheckFilterSdlxTv = dailyCheckFilterSdlxTv;
    this.dailyCheckFilterStartTimeTv = dailyCheckFilterStartTimeTv;
    this.dailyCheckFilterZfOrgLl = dailyCheckFilterZfOrgLl;
    this.dailyCheckFilterZfOrgTipTv = dailyCheckFilterZfOrgTipTv;
    this.dailyCheckFilterZfOrgTv = dailyCheckFilterZfOrgTv;
    this.dailyCheckNotifyFilterEndTimeTv = dailyCheckNotifyFilterEndTimeTv;
    this.dailyCheckNotifyFilterStartTimeTv = dailyCheckNotifyFilterStartTimeTv;
    this.dailyCheckNotifyTimeLl = dailyCheckNotifyTimeLl;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.gljMeetCalendarFilterResetTxt = gljMeetCalendarFilterResetTxt;
    this.gljMeetCalendarFilterSureTxt = gljMeetCalendarFilterSureTxt;
    this.jcrzZt = jcrzZt;
    this.ldxmMcLl = ldxmMcLl;
    this.ldxmMcTipTv = ldxmMcTipTv;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
    this.sdlxMcLl = sdlxMcLl;
    this.sdlxMcTipTv = sdlxMcTipTv;
    this.wttzFczt = wttzFczt;
    this.wttzZt = wttzZt;
    this.wttzZtTipTv = wttzZtTipTv;
  }

  /**
   * The return type is narrowed to SmartRefreshLayout rather than plain View, so callers can use
   * the refresh layout's methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are ignored until the caller adds the view to a container.
   */
  @NonNull
  public static LayoutDailyCheckDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDailyCheckDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Passing parent still lets the
    // inflater build matching LayoutParams, and the call returns the inflated root rather than
    // parent, which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.layout_daily_check_drawlayou_right, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs after addView, so when attaching, a layout that lacks a required id is already
    // inside parent by the time bind throws.
    return bind(root);
  }

  /**
   * This accepts any view tree built from this layout, not only one returned by inflate. It looks
   * up 26 ids one after another, and the first one missing ends the method.
   */
  @NonNull
  public static LayoutDailyCheckDrawlayouRightBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.all_problem_switch;
      SwitchCompat allProblemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allProblemSwitch == null) {
        break missingId;
      }

      id = R.id.daily_check_create_time_ll;
      LinearLayout dailyCheckCreateTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckCreateTimeLl == null) {
        break missingId;
      }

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

      id = R.id.daily_check_filter_road_proj_tv;
      TextView dailyCheckFilterRoadProjTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterRoadProjTv == null) {
        break missingId;
      }

      id = R.id.daily_check_filter_sdlx_tv;
      TextView dailyCheckFilterSdlxTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckFilterSdlxTv == null) {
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

      id = R.id.daily_check_notify_filter_end_time_tv;
      TextView dailyCheckNotifyFilterEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckNotifyFilterEndTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_notify_filter_start_time_tv;
      TextView dailyCheckNotifyFilterStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckNotifyFilterStartTimeTv == null) {
        break missingId;
      }

      id = R.id.daily_check_notify_time_ll;
      LinearLayout dailyCheckNotifyTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckNotifyTimeLl == null) {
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

      id = R.id.jcrz_zt;
      FlowTagLayout jcrzZt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzZt == null) {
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

      // There is no lookup or null check here because the root itself is this view. The cast runs
      // only after the 20 earlier lookups succeed, so a root of another type that also lacks
      // all_problem_switch reports the missing id rather than a ClassCastException.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.sdlx_mc_ll;
      LinearLayout sdlxMcLl = ViewBindings.findChildViewById(rootView, id);
      if (sdlxMcLl == null) {
        break missingId;
      }

      id = R.id.sdlx_mc_tip_tv;
      TextView sdlxMcTipTv = ViewBindings.findChildViewById(rootView, id);
      if (sdlxMcTipTv == null) {
        break missingId;
      }

      id = R.id.wttz_fczt;
      FlowTagLayout wttzFczt = ViewBindings.findChildViewById(rootView, id);
      if (wttzFczt == null) {
        break missingId;
      }

      id = R.id.wttz_zt;
      FlowTagLayout wttzZt = ViewBindings.findChildViewById(rootView, id);
      if (wttzZt == null) {
        break missingId;
      }

      id = R.id.wttz_zt_tip_tv;
      TextView wttzZtTipTv = ViewBindings.findChildViewById(rootView, id);
      if (wttzZtTipTv == null) {
        break missingId;
      }

      // This is reached only when all 26 lookups returned a view. rootView is cast again and
      // passed twice: once as the root and once as projectMeetCalendarDrawLayoutRefreshLayout.
      return new LayoutDailyCheckDrawlayouRightBinding((SmartRefreshLayout) rootView,
          allProblemSwitch, dailyCheckCreateTimeLl, dailyCheckFilterEndTimeTv,
          dailyCheckFilterOrgLl, dailyCheckFilterOrgTipTv, dailyCheckFilterOrgTv,
          dailyCheckFilterRoadProjTv, dailyCheckFilterSdlxTv, dailyCheckFilterStartTimeTv,
          dailyCheckFilterZfOrgLl, dailyCheckFilterZfOrgTipTv, dailyCheckFilterZfOrgTv,
          dailyCheckNotifyFilterEndTimeTv, dailyCheckNotifyFilterStartTimeTv, dailyCheckNotifyTimeLl,
          gljMeetCalendarDrawLayoutLin, gljMeetCalendarFilterResetTxt,
          gljMeetCalendarFilterSureTxt, jcrzZt, ldxmMcLl, ldxmMcTipTv,
          projectMeetCalendarDrawLayoutRefreshLayout, sdlxMcLl, sdlxMcTipTv, wttzFczt, wttzZt,
          wttzZtTipTv);
    }
    // This line is reached only through a break, so id names the first view in lookup order that
    // was absent. getResourceName gives the full name; for example, with only the last lookup
    // failing, the message ends in com.elbetra.patrolchat:id/wttz_zt.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the full resource name. With all_problem_switch
    // absent it reads "Missing required view with ID:
    // com.elbetra.patrolchat:id/all_problem_switch", and no later lookup runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
