/*
 * Builds a typed holder for the views of a filter layout whose root is a SmartRefreshLayout. A
 * caller either inflates the layout through inflate, which always hands the new tree to bind, or
 * passes an already inflated tree straight to bind. bind looks up each required child by id in a
 * fixed order and either returns a binding with every field set or throws, naming the first id it
 * could not find. Once built, the binding holds only final references, so callers read the views
 * from its fields instead of looking them up again.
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

/**
 * Each public field is final and set once by the private constructor, so instances come only from
 * inflate or bind.
 */
public final class LayoutCompliantsListDrawlayoutRightBinding implements ViewBinding {
  /**
   * Same object as projectMeetCalendarDrawLayoutRefreshLayout, because bind fills both from the
   * one rootView it was given.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SwitchCompat allProblemSwitch;

  @NonNull
  public final TextView complaintsListCalendarFilterSureTxt;

  @NonNull
  public final TextView complaintsListFilterEndTimeTv;

  @NonNull
  public final TextView complaintsListFilterGxzdTv;

  @NonNull
  public final TextView complaintsListFilterLdxmTv;

  @NonNull
  public final TextView complaintsListFilterLrjhTv;

  @NonNull
  public final TextView complaintsListFilterResetTxt;

  @NonNull
  public final TextView complaintsListFilterSjlyTv;

  @NonNull
  public final TextView complaintsListFilterSqlxTv;

  @NonNull
  public final TextView complaintsListFilterStartTimeTv;

  @NonNull
  public final LinearLayout diseaseLibFilterLl;

  @NonNull
  public final LinearLayout gljMeetCalendarDrawLayoutLin;

  @NonNull
  public final FlowTagLayout jcrzZt;

  /**
   * Not found by a child lookup: bind casts the root view to this type, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout;

  @NonNull
  public final LinearLayout statusLl;

  /**
   * Private so that every instance first passes the null checks in bind; it only stores its
   * arguments and checks nothing itself.
   */
  private LayoutCompliantsListDrawlayoutRightBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SwitchCompat allProblemSwitch,
      @NonNull TextView complaintsListCalendarFilterSureTxt,
      @NonNull TextView complaintsListFilterEndTimeTv, @NonNull TextView complaintsListFilterGxzdTv,
      @NonNull TextView complaintsListFilterLdxmTv, @NonNull TextView complaintsListFilterLrjhTv,
      @NonNull TextView complaintsListFilterResetTxt, @NonNull TextView complaintsListFilterSjlyTv,
      @NonNull TextView complaintsListFilterSqlxTv,
      @NonNull TextView complaintsListFilterStartTimeTv, @NonNull LinearLayout diseaseLibFilterLl,
      @NonNull LinearLayout gljMeetCalendarDrawLayoutLin, @NonNull FlowTagLayout jcrzZt,
      @NonNull SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout,
      @NonNull LinearLayout statusLl) {
    this.rootView = rootView;
    this.allProblemSwitch = allProblemSwitch;
    this.complaintsListCalendarFilterSureTxt = complaintsListCalendarFilterSureTxt;
    this.complaintsListFilterEndTimeTv = complaintsListFilterEndTimeTv;
    this.complaintsListFilterGxzdTv = complaintsListFilterGxzdTv;
    this.complaintsListFilterLdxmTv = complaintsListFilterLdxmTv;
    this.complaintsListFilterLrjhTv = complaintsListFilterLrjhTv;
    this.complaintsListFilterResetTxt = complaintsListFilterResetTxt;
    this.complaintsListFilterSjlyTv = complaintsListFilterSjlyTv;
    this.complaintsListFilterSqlxTv = complaintsListFilterSqlxTv;
    this.complaintsListFilterStartTimeTv = complaintsListFilterStartTimeTv;
    this.diseaseLibFilterLl = diseaseLibFilterLl;
    this.gljMeetCalendarDrawLayoutLin = gljMeetCalendarDrawLayoutLin;
    this.jcrzZt = jcrzZt;
    this.projectMeetCalendarDrawLayoutRefreshLayout = projectMeetCalendarDrawLayoutRefreshLayout;
    this.statusLl = statusLl;
  }

  /**
   * Narrows the ViewBinding return type to SmartRefreshLayout, so callers can use refresh-layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static LayoutCompliantsListDrawlayoutRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompliantsListDrawlayoutRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from the parent
    // while leaving attachment to the next step; a null parent is accepted here.
    View root = inflater.inflate(R.layout.layout_compliants_list_drawlayout_right, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as any direct caller of bind, so a layout that lacks a required view
    // fails here, at inflate time.
    return bind(root);
  }

  /**
   * Expects a SmartRefreshLayout root; any other root type ends in ClassCastException at the cast
   * before the status_ll lookup, provided the earlier ids were found.
   */
  @NonNull
  public static LayoutCompliantsListDrawlayoutRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in declaration order, so with both jcrz_zt and status_ll absent the exception
    // names jcrz_zt, the one checked first.
    missingId: {
      id = R.id.all_problem_switch;
      // findChildViewById searches only the views inside rootView, not rootView itself, and
      // returns null on no match rather than throwing.
      SwitchCompat allProblemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (allProblemSwitch == null) {
        break missingId;
      }

      id = R.id.complaints_list_calendar_filter_sure_txt;
      TextView complaintsListCalendarFilterSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListCalendarFilterSureTxt == null) {
        break missingId;
      }

      id = R.id.complaints_list_filter_end_time_tv;
      TextView complaintsListFilterEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListFilterEndTimeTv == null) {
        break missingId;
      }

      id = R.id.complaints_list_filter_gxzd_tv;
      TextView complaintsListFilterGxzdTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListFilterGxzdTv == null) {
        break missingId;
      }

      id = R.id.complaints_list_filter_ldxm_tv;
      TextView complaintsListFilterLdxmTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListFilterLdxmTv == null) {
        break missingId;
      }

      id = R.id.complaints_list_filter_lrjh_tv;
      TextView complaintsListFilterLrjhTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListFilterLrjhTv == null) {
        break missingId;
      }

      id = R.id.complaints_list_filter_reset_txt;
      TextView complaintsListFilterResetTxt = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListFilterResetTxt == null) {
        break missingId;
      }

      id = R.id.complaints_list_filter_sjly_tv;
      TextView complaintsListFilterSjlyTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListFilterSjlyTv == null) {
        break missingId;
      }

      id = R.id.complaints_list_filter_sqlx_tv;
      TextView complaintsListFilterSqlxTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListFilterSqlxTv == null) {
        break missingId;
      }

      id = R.id.complaints_list_filter_start_time_tv;
      TextView complaintsListFilterStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (complaintsListFilterStartTimeTv == null) {
        break missingId;
      }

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

      id = R.id.jcrz_zt;
      FlowTagLayout jcrzZt = ViewBindings.findChildViewById(rootView, id);
      if (jcrzZt == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a child search, since the root itself is never
      // visited by findChildViewById.
      SmartRefreshLayout projectMeetCalendarDrawLayoutRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.status_ll;
      LinearLayout statusLl = ViewBindings.findChildViewById(rootView, id);
      if (statusLl == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what lets each field
      // carry @NonNull.
      return new LayoutCompliantsListDrawlayoutRightBinding((SmartRefreshLayout) rootView,
          allProblemSwitch, complaintsListCalendarFilterSureTxt, complaintsListFilterEndTimeTv,
          complaintsListFilterGxzdTv, complaintsListFilterLdxmTv, complaintsListFilterLrjhTv,
          complaintsListFilterResetTxt, complaintsListFilterSjlyTv, complaintsListFilterSqlxTv,
          complaintsListFilterStartTimeTv, diseaseLibFilterLl, gljMeetCalendarDrawLayoutLin, jcrzZt,
          projectMeetCalendarDrawLayoutRefreshLayout, statusLl);
    }
    // Turns the numeric id into its resource name so the message names the view. For example, a
    // missing status_ll gives "com.elbetra.patrolchat:id/status_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view ends in this throw, so no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
