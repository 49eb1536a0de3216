/*
 * Binds an item_plan_road_list row: a TextView and a nested RecyclerView under a LinearLayout
 * root. bind resolves both IDs and throws on the first missing one; the inflate overloads create
 * the tree and call it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemPlanRoadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView planRoadName;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager, so the holder of
   * the binding must configure the nested list.
   */
  @NonNull
  public final RecyclerView planRoadWorkListRecyclerView;

  private ItemPlanRoadListBinding(@NonNull LinearLayout rootView, @NonNull TextView planRoadName,
      @NonNull RecyclerView planRoadWorkListRecyclerView) {
    this.rootView = rootView;
    this.planRoadName = planRoadName;
    this.planRoadWorkListRecyclerView = planRoadWorkListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanRoadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanRoadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the item root is what bind receives; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_plan_road_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanRoadListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If plan_road_name is found but the RecyclerView ID is not, id is left at the RecyclerView's
    // ID and that name goes into the exception.
    missingId: {
      id = R.id.plan_road_name;
      TextView planRoadName = ViewBindings.findChildViewById(rootView, id);
      if (planRoadName == null) {
        break missingId;
      }

      id = R.id.plan_road_work_list_recyclerView;
      RecyclerView planRoadWorkListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (planRoadWorkListRecyclerView == null) {
        break missingId;
      }

      return new ItemPlanRoadListBinding((LinearLayout) rootView, planRoadName,
          planRoadWorkListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
