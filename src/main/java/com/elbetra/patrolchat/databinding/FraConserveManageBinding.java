/*
 * Binds the fra_conserve_manage layout to five typed final fields: a title bar, a grid view, two
 * linear layouts and a text view. inflate builds the tree and then calls bind, which checks the
 * ids in field order. bind builds the binding only when all five ids are found; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FraConserveManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView conserveTitleBarX;

  @NonNull
  public final GridView gvCheckRoad;

  /**
   * Uses the same R.id.layout_add_project constant as FraConserveBasicmessageBinding. Lookups
   * search only below this binding's root, so the shared id causes no clash.
   */
  @NonNull
  public final LinearLayout layoutAddProject;

  @NonNull
  public final LinearLayout layoutCheckProject;

  @NonNull
  public final TextView tvStartCheck;

  private FraConserveManageBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView conserveTitleBarX, @NonNull GridView gvCheckRoad,
      @NonNull LinearLayout layoutAddProject, @NonNull LinearLayout layoutCheckProject,
      @NonNull TextView tvStartCheck) {
    this.rootView = rootView;
    this.conserveTitleBarX = conserveTitleBarX;
    this.gvCheckRoad = gvCheckRoad;
    this.layoutAddProject = layoutAddProject;
    this.layoutCheckProject = layoutCheckProject;
    this.tvStartCheck = tvStartCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraConserveManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no parent-derived layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraConserveManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater returns the inflated view itself. The parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fra_conserve_manage, parent, false);
    // With attachToParent true, parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null. For example, if gv_check_road and tv_start_check are both
   * missing, the exception names gv_check_road.
   */
  @NonNull
  public static FraConserveManageBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.conserve_title_bar_x;
      CommonTitleBarView conserveTitleBarX = ViewBindings.findChildViewById(rootView, id);
      if (conserveTitleBarX == null) {
        break missingId;
      }

      id = R.id.gv_check_road;
      GridView gvCheckRoad = ViewBindings.findChildViewById(rootView, id);
      if (gvCheckRoad == null) {
        break missingId;
      }

      id = R.id.layout_add_project;
      LinearLayout layoutAddProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddProject == null) {
        break missingId;
      }

      id = R.id.layout_check_project;
      LinearLayout layoutCheckProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutCheckProject == null) {
        break missingId;
      }

      id = R.id.tv_start_check;
      TextView tvStartCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCheck == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast requires the layout's root to be a
      // LinearLayout.
      return new FraConserveManageBinding((LinearLayout) rootView, conserveTitleBarX, gvCheckRoad,
          layoutAddProject, layoutCheckProject, tvStartCheck);
    }
    // id still holds the failed lookup's id, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
