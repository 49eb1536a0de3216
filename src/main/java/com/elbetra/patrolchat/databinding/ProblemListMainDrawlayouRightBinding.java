/*
 * Gives typed references to the views of the problem_list_main_drawlayou_right layout, so callers
 * avoid repeated findViewById calls. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order and throws on the first
 * one that is absent. Only bind calls the private constructor, so every instance has all thirteen
 * public view fields set. The root must be a SmartRefreshLayout, and that same object is exposed
 * both by getRoot and as projectMeetCalendarDrawLayoutRefreshLayout.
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
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.elbetra.patrolchat.R;

public final class ProblemListMainDrawlayouRightBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  /**
   * One of three FlowTagLayout fields, with wttzFczt and wttzZt; bind looks each one up by its own
   * id.
   */
  @NonNull
  public final FlowTagLayout jcrzZt;

  @NonNull
  public final TextView problemDrawlayoutJssjTxt;

  @NonNull
  public final TextView problemDrawlayoutKssjTxt;

  @NonNull
  public final TextView problemDrawlayoutOrgTxt;

  @NonNull
  public final TextView problemDrawlayoutResetTxt;

  @NonNull
  public final TextView problemDrawlayoutRoadTxt;

  @NonNull
  public final TextView problemDrawlayoutSearchTxt;

  @NonNull
  public final TextView problemDrawlayoutTypeTxt;

  @NonNull
  public final EditText problemDrawlayoutTzdbhEd;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  @NonNull
  public final FlowTagLayout wttzFczt;

  @NonNull
  public final FlowTagLayout wttzZt;

  /**
   * Private, so bind is the only way to build an instance; it stores the views as given, relying
   * on bind having already rejected any null.
   */
  private ProblemListMainDrawlayouRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin, @NonNull FlowTagLayout jcrzZt,
      @NonNull TextView problemDrawlayoutJssjTxt, @NonNull TextView problemDrawlayoutKssjTxt,
      @NonNull TextView problemDrawlayoutOrgTxt, @NonNull TextView problemDrawlayoutResetTxt,
      @NonNull TextView problemDrawlayoutRoadTxt, @NonNull TextView problemDrawlayoutSearchTxt,
      @NonNull TextView problemDrawlayoutTypeTxt, @NonNull EditText problemDrawlayoutTzdbhEd,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout,
      @NonNull FlowTagLayout wttzFczt, @NonNull FlowTagLayout wttzZt) {
    this.rootView = rootView;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.jcrzZt = jcrzZt;
    this.problemDrawlayoutJssjTxt = problemDrawlayoutJssjTxt;
    this.problemDrawlayoutKssjTxt = problemDrawlayoutKssjTxt;
    this.problemDrawlayoutOrgTxt = problemDrawlayoutOrgTxt;
    this.problemDrawlayoutResetTxt = problemDrawlayoutResetTxt;
    this.problemDrawlayoutRoadTxt = problemDrawlayoutRoadTxt;
    this.problemDrawlayoutSearchTxt = problemDrawlayoutSearchTxt;
    this.problemDrawlayoutTypeTxt = problemDrawlayoutTypeTxt;
    this.problemDrawlayoutTzdbhEd = problemDrawlayoutTzdbhEd;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
    this.wttzFczt = wttzFczt;
    this.wttzZt = wttzZt;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProblemListMainDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProblemListMainDrawlayouRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.problem_list_main_drawlayou_right, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id; a root that was already added to
    // parent stays attached in that case.
    return bind(root);
  }

  @NonNull
  public static ProblemListMainDrawlayouRightBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.glj_meet_calendar_draw_layout_lin;
      LinearLayout gljMeetCalendarDrawLayoutLin = ViewBindings.findChildViewById(rootView, id);
      if (gljMeetCalendarDrawLayoutLin == null) {
        break missingId;
      }

      id = R.id.jcrz_zt;
      FlowTagLayout jcrzZt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzZt == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_jssj_txt;
      TextView problemDrawlayoutJssjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutJssjTxt == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_kssj_txt;
      TextView problemDrawlayoutKssjTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutKssjTxt == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_org_txt;
      TextView problemDrawlayoutOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutOrgTxt == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_reset_txt;
      TextView problemDrawlayoutResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutResetTxt == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_road_txt;
      TextView problemDrawlayoutRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutRoadTxt == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_search_txt;
      TextView problemDrawlayoutSearchTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutSearchTxt == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_type_txt;
      TextView problemDrawlayoutTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutTypeTxt == null) {
        break missingId;
      }

      id = R.id.problem_drawlayout_tzdbh_ed;
      EditText problemDrawlayoutTzdbhEd = ViewBindings.findChildViewById(rootView, id);
      if (problemDrawlayoutTzdbhEd == null) {
        break missingId;
      }

      // No id lookup here: a root of another type throws ClassCastException at this point, after
      // the ten lookups above and before the two FlowTagLayout checks below. id is not updated for
      // this step.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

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

      // The root is cast again for the private rootView field; it is the same object as
      // projectMeetCalendarDrawLayoutRefreshLayout.
      return new ProblemListMainDrawlayouRightBinding((SmartRefreshLayout) rootView,
          gljMeetCalendarDrawLayoutLin, jcrzZt, problemDrawlayoutJssjTxt, problemDrawlayoutKssjTxt,
          problemDrawlayoutOrgTxt, problemDrawlayoutResetTxt, problemDrawlayoutRoadTxt,
          problemDrawlayoutSearchTxt, problemDrawlayoutTypeTxt, problemDrawlayoutTzdbhEd,
          projectMeetCalendarDrawLayoutRefreshLayout, wttzFczt, wttzZt);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName returns the
    // name in package:type/entry form and throws Resources.NotFoundException if id has no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
