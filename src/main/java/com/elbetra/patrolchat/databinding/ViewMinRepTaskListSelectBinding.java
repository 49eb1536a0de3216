/*
 * Binds the view_min_rep_task_list_select layout: a LinearLayout root holding three LinearLayout
 * rows and six TextViews, all kept as public final fields. The rows and texts pair up by name into
 * org, road and sure groups, each with an icon text. Whether the layout comes from inflate or an
 * existing view is passed in, bind resolves all nine children by ID before any binding object is
 * built. A binding therefore never holds a partial set of views, and a missing child surfaces as
 * an exception naming that child's ID.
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
 * Holds the root and its nine found children; the only way to get one is through bind, because the
 * constructor is private.
 */
public final class ViewMinRepTaskListSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskOrgIconTxt;

  @NonNull
  public final TextView taskRoadIconTxt;

  @NonNull
  public final LinearLayout taskSelectOrgLin;

  @NonNull
  public final TextView taskSelectOrgTxt;

  @NonNull
  public final LinearLayout taskSelectRoadLin;

  @NonNull
  public final TextView taskSelectRoadTxt;

  @NonNull
  public final LinearLayout taskSelectSureLin;

  @NonNull
  public final TextView taskSelectSureTxt;

  @NonNull
  public final TextView taskSureIconTxt;

  private ViewMinRepTaskListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskOrgIconTxt, @NonNull TextView taskRoadIconTxt,
      @NonNull LinearLayout taskSelectOrgLin, @NonNull TextView taskSelectOrgTxt,
      @NonNull LinearLayout taskSelectRoadLin, @NonNull TextView taskSelectRoadTxt,
      @NonNull LinearLayout taskSelectSureLin, @NonNull TextView taskSelectSureTxt,
      @NonNull TextView taskSureIconTxt) {
    this.rootView = rootView;
    this.taskOrgIconTxt = taskOrgIconTxt;
    this.taskRoadIconTxt = taskRoadIconTxt;
    this.taskSelectOrgLin = taskSelectOrgLin;
    this.taskSelectOrgTxt = taskSelectOrgTxt;
    this.taskSelectRoadLin = taskSelectRoadLin;
    this.taskSelectRoadTxt = taskSelectRoadTxt;
    this.taskSelectSureLin = taskSelectSureLin;
    this.taskSelectSureTxt = taskSelectSureTxt;
    this.taskSureIconTxt = taskSureIconTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinRepTaskListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinRepTaskListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root's layout attributes are turned
    // into params; attaching is done by hand next. Asking to attach with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_min_rep_task_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinRepTaskListSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // Lookups run in field order, and id is overwritten before each one, so the reported ID is the
    // first missing child in that order, not all of them. If both task_org_icon_txt and
    // task_select_sure_lin are absent, only task_org_icon_txt is named.
    missingId: {
      id = R.id.task_org_icon_txt;
      TextView taskOrgIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskOrgIconTxt == null) {
        break missingId;
      }

      id = R.id.task_road_icon_txt;
      TextView taskRoadIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskRoadIconTxt == null) {
        break missingId;
      }

      id = R.id.task_select_org_lin;
      // The declared local type sets what findChildViewById returns. If a view with this ID exists
      // but is not a LinearLayout, the assignment throws ClassCastException instead of breaking
      // out.
      LinearLayout taskSelectOrgLin = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectOrgLin == null) {
        break missingId;
      }

      id = R.id.task_select_org_txt;
      TextView taskSelectOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectOrgTxt == null) {
        break missingId;
      }

      id = R.id.task_select_road_lin;
      LinearLayout taskSelectRoadLin = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectRoadLin == null) {
        break missingId;
      }

      id = R.id.task_select_road_txt;
      TextView taskSelectRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectRoadTxt == null) {
        break missingId;
      }

      id = R.id.task_select_sure_lin;
      LinearLayout taskSelectSureLin = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectSureLin == null) {
        break missingId;
      }

      id = R.id.task_select_sure_txt;
      TextView taskSelectSureTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectSureTxt == null) {
        break missingId;
      }

      id = R.id.task_sure_icon_txt;
      TextView taskSureIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSureIconTxt == null) {
        break missingId;
      }

      // Casting the root requires the bound view itself to be a LinearLayout; otherwise a
      // ClassCastException follows after all nine lookups passed.
      return new ViewMinRepTaskListSelectBinding((LinearLayout) rootView, taskOrgIconTxt,
          taskRoadIconTxt, taskSelectOrgLin, taskSelectOrgTxt, taskSelectRoadLin, taskSelectRoadTxt,
          taskSelectSureLin, taskSelectSureTxt, taskSureIconTxt);
    }
    // Reached only when a lookup came back null, so id is a real resource ID from this layout's
    // set and can be resolved to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
