/*
 * Binds the RelativeLayout from R.layout.view_task_list_select_popup_window and exposes a plain
 * View and a MaxHeightRecyclerView as final fields. bind requires both ids to resolve, checking
 * view_task_condition_bg first, and otherwise throws a NullPointerException naming the first id it
 * could not find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.feature.rapairmanage.view.MaxHeightRecyclerView;
import com.elbetra.patrolchat.R;

public final class ViewTaskListSelectPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id passes the assignment in bind.
   */
  @NonNull
  public final View viewTaskConditionBg;

  @NonNull
  public final MaxHeightRecyclerView viewTaskConditionList;

  private ViewTaskListSelectPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewTaskConditionBg,
      @NonNull MaxHeightRecyclerView viewTaskConditionList) {
    this.rootView = rootView;
    this.viewTaskConditionBg = viewTaskConditionBg;
    this.viewTaskConditionList = viewTaskConditionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaskListSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaskListSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root gets parent-derived layout params; the
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_task_list_select_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaskListSelectPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_task_condition_bg;
      View viewTaskConditionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskConditionBg == null) {
        break missingId;
      }

      id = R.id.view_task_condition_list;
      // MaxHeightRecyclerView is imported from the com.elbetra.feature.rapairmanage.view package;
      // a view of another class under this id throws ClassCastException at this assignment.
      MaxHeightRecyclerView viewTaskConditionList = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskConditionList == null) {
        break missingId;
      }

      // The root here must be a RelativeLayout, unlike the LinearLayout roots of the tab bindings,
      // or the cast throws ClassCastException.
      return new ViewTaskListSelectPopupWindowBinding((RelativeLayout) rootView,
          viewTaskConditionBg, viewTaskConditionList);
    }
    // If view_task_condition_bg is missing, id still holds it, so the message ends with
    // id/view_task_condition_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
