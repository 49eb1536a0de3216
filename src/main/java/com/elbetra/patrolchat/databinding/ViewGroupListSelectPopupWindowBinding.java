/*
 * Gives typed access to the view_group_list_select_popup_window layout, a RelativeLayout root with
 * one RecyclerView, view_stage_condition_list. Either inflate overload inflates the layout and
 * hands its root to bind, which builds the binding only if that RecyclerView is found. Nothing
 * here sets an adapter or layout manager; that is left to the caller.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ViewGroupListSelectPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView viewStageConditionList;

  private ViewGroupListSelectPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewStageConditionList) {
    this.rootView = rootView;
    this.viewStageConditionList = viewStageConditionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupListSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupListSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but never attaches here, so bind receives the
    // RelativeLayout root rather than the parent.
    View root = inflater.inflate(R.layout.view_group_list_select_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupListSelectPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a missing RecyclerView the break leaves id set to its ID, and the code after the block
      // throws a NullPointerException with that resource's name.
      id = R.id.view_stage_condition_list;
      RecyclerView viewStageConditionList = ViewBindings.findChildViewById(rootView, id);
      if (viewStageConditionList == null) {
        break missingId;
      }

      return new ViewGroupListSelectPopupWindowBinding((RelativeLayout) rootView,
          viewStageConditionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
