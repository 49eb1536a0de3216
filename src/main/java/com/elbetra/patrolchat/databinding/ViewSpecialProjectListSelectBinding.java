/*
 * Binds view_special_project_list_select to nine child views: three icon TextViews, plus three
 * pairs of a LinearLayout and a TextView. inflate creates the tree and calls bind, which looks the
 * views up one at a time and returns a binding only when every id resolves. The first missing id
 * makes it throw, and a root that isn't a LinearLayout fails at the cast.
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

public final class ViewSpecialProjectListSelectBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept so getRoot can return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskGclxIconTxt;

  @NonNull
  public final TextView taskGctypeIconTxt;

  @NonNull
  public final TextView taskOrgIconTxt;

  @NonNull
  public final LinearLayout taskSelectGclxLin;

  @NonNull
  public final TextView taskSelectGclxTxt;

  @NonNull
  public final LinearLayout taskSelectGctypeLin;

  @NonNull
  public final TextView taskSelectGctypeTxt;

  @NonNull
  public final LinearLayout taskSelectOrgLin;

  @NonNull
  public final TextView taskSelectOrgTxt;

  /**
   * The parameters follow the order in which bind finds the views, and the constructor stores them
   * without checks.
   */
  private ViewSpecialProjectListSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskGclxIconTxt, @NonNull TextView taskGctypeIconTxt,
      @NonNull TextView taskOrgIconTxt, @NonNull LinearLayout taskSelectGclxLin,
      @NonNull TextView taskSelectGclxTxt, @NonNull LinearLayout taskSelectGctypeLin,
      @NonNull TextView taskSelectGctypeTxt, @NonNull LinearLayout taskSelectOrgLin,
      @NonNull TextView taskSelectOrgTxt) {
    this.rootView = rootView;
    this.taskGclxIconTxt = taskGclxIconTxt;
    this.taskGctypeIconTxt = taskGctypeIconTxt;
    this.taskOrgIconTxt = taskOrgIconTxt;
    this.taskSelectGclxLin = taskSelectGclxLin;
    this.taskSelectGclxTxt = taskSelectGclxTxt;
    this.taskSelectGctypeLin = taskSelectGctypeLin;
    this.taskSelectGctypeTxt = taskSelectGctypeTxt;
    this.taskSelectOrgLin = taskSelectOrgLin;
    this.taskSelectOrgTxt = taskSelectOrgTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialProjectListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root's layout_* attributes are not turned into
    // LayoutParams at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialProjectListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is this layout's root for bind to
    // search; attaching, if asked, comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_special_project_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialProjectListSelectBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first null: with task_select_gctype_lin missing, five lookups pass,
    // the sixth breaks with id set to task_select_gctype_lin, and the last three are never tried.
    missingId: {
      id = R.id.task_gclx_icon_txt;
      TextView taskGclxIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskGclxIconTxt == null) {
        break missingId;
      }

      id = R.id.task_gctype_icon_txt;
      TextView taskGctypeIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskGctypeIconTxt == null) {
        break missingId;
      }

      id = R.id.task_org_icon_txt;
      TextView taskOrgIconTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskOrgIconTxt == null) {
        break missingId;
      }

      id = R.id.task_select_gclx_lin;
      LinearLayout taskSelectGclxLin = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectGclxLin == null) {
        break missingId;
      }

      id = R.id.task_select_gclx_txt;
      TextView taskSelectGclxTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectGclxTxt == null) {
        break missingId;
      }

      id = R.id.task_select_gctype_lin;
      LinearLayout taskSelectGctypeLin = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectGctypeLin == null) {
        break missingId;
      }

      id = R.id.task_select_gctype_txt;
      TextView taskSelectGctypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectGctypeTxt == null) {
        break missingId;
      }

      id = R.id.task_select_org_lin;
      LinearLayout taskSelectOrgLin = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectOrgLin == null) {
        break missingId;
      }

      id = R.id.task_select_org_txt;
      TextView taskSelectOrgTxt = ViewBindings.findChildViewById(rootView, id);
      if (taskSelectOrgTxt == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded; it throws ClassCastException if the view given
      // to bind isn't a LinearLayout.
      return new ViewSpecialProjectListSelectBinding((LinearLayout) rootView, taskGclxIconTxt,
          taskGctypeIconTxt, taskOrgIconTxt, taskSelectGclxLin, taskSelectGclxTxt,
          taskSelectGctypeLin, taskSelectGctypeTxt, taskSelectOrgLin, taskSelectOrgTxt);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
