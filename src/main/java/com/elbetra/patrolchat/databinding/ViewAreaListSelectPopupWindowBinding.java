/*
 * Binds the view_area_list_select_popup_window layout, whose RelativeLayout root holds a plain
 * View and two MaxHeightRecyclerView lists. inflate builds the view tree and passes its root to
 * bind; bind finds the three children by ID and either returns the binding or throws, naming the
 * first ID it could not find.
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

public final class ViewAreaListSelectPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view carrying this ID passes the lookup; no type check applies
   * beyond View.
   */
  @NonNull
  public final View viewTaskConditionBg;

  /**
   * The two lists are separate MaxHeightRecyclerView instances, told apart only by their IDs
   * ending in 1 and 2.
   */
  @NonNull
  public final MaxHeightRecyclerView viewTaskConditionList1;

  @NonNull
  public final MaxHeightRecyclerView viewTaskConditionList2;

  private ViewAreaListSelectPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull View viewTaskConditionBg,
      @NonNull MaxHeightRecyclerView viewTaskConditionList1,
      @NonNull MaxHeightRecyclerView viewTaskConditionList2) {
    this.rootView = rootView;
    this.viewTaskConditionBg = viewTaskConditionBg;
    this.viewTaskConditionList1 = viewTaskConditionList1;
    this.viewTaskConditionList2 = viewTaskConditionList2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAreaListSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAreaListSelectPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so the returned binding always wraps the
    // root; true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_area_list_select_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAreaListSelectPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run bg, list_1, list_2, and a null result breaks out at once, leaving id on the ID
      // that failed.
      id = R.id.view_task_condition_bg;
      View viewTaskConditionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskConditionBg == null) {
        break missingId;
      }

      id = R.id.view_task_condition_list_1;
      // The assignment casts to MaxHeightRecyclerView, so a plain RecyclerView carrying this ID
      // fails with ClassCastException, not with the missing-ID error.
      MaxHeightRecyclerView viewTaskConditionList1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskConditionList1 == null) {
        break missingId;
      }

      id = R.id.view_task_condition_list_2;
      MaxHeightRecyclerView viewTaskConditionList2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTaskConditionList2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups pass.
      return new ViewAreaListSelectPopupWindowBinding((RelativeLayout) rootView,
          viewTaskConditionBg, viewTaskConditionList1, viewTaskConditionList2);
    }
    // The id left by the break is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
