/*
 * Gives typed access to the views of the item_check_plan_group layout, which mixes a RecyclerView,
 * a QMUIRoundButton, an ImageView, a nested LinearLayout and a TextView under a LinearLayout root.
 * inflate creates the layout unattached, adds it to a parent on request, and passes the root to
 * bind. bind resolves the five children in order and either constructs the instance or throws for
 * the first missing id. The RecyclerView is only looked up here, so its adapter and layout manager
 * must be set by whoever uses the binding.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemCheckPlanGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView groupPlanRv;

  @NonNull
  public final QMUIRoundButton groupTypeTv;

  @NonNull
  public final ImageView itemGroupIndicatorImv;

  /**
   * A separate LinearLayout inside the hierarchy, not the same object as rootView.
   */
  @NonNull
  public final LinearLayout itemGroupLl;

  @NonNull
  public final TextView itemGroupPlanTypeTv;

  /**
   * Reached only from bind, so all five fields are non-null.
   */
  private ItemCheckPlanGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView groupPlanRv, @NonNull QMUIRoundButton groupTypeTv,
      @NonNull ImageView itemGroupIndicatorImv, @NonNull LinearLayout itemGroupLl,
      @NonNull TextView itemGroupPlanTypeTv) {
    this.rootView = rootView;
    this.groupPlanRv = groupPlanRv;
    this.groupTypeTv = groupTypeTv;
    this.itemGroupIndicatorImv = itemGroupIndicatorImv;
    this.itemGroupLl = itemGroupLl;
    this.itemGroupPlanTypeTv = itemGroupPlanTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPlanGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPlanGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below so that bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_check_plan_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPlanGroupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each lookup is typed by the variable it is assigned to. A view that has the right id but a
    // different class throws ClassCastException at the assignment instead of reaching the
    // missing-id report.
    missingId: {
      id = R.id.group_plan_rv;
      RecyclerView groupPlanRv = ViewBindings.findChildViewById(rootView, id);
      if (groupPlanRv == null) {
        break missingId;
      }

      id = R.id.group_type_tv;
      // The button's class comes from the QMUI widget library, so the layout must declare that
      // exact widget, or a subclass of it, under this id.
      QMUIRoundButton groupTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (groupTypeTv == null) {
        break missingId;
      }

      id = R.id.item_group_indicator_imv;
      ImageView itemGroupIndicatorImv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupIndicatorImv == null) {
        break missingId;
      }

      id = R.id.item_group_ll;
      LinearLayout itemGroupLl = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupLl == null) {
        break missingId;
      }

      id = R.id.item_group_plan_type_tv;
      TextView itemGroupPlanTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupPlanTypeTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a LinearLayout.
      return new ItemCheckPlanGroupBinding((LinearLayout) rootView, groupPlanRv, groupTypeTv,
          itemGroupIndicatorImv, itemGroupLl, itemGroupPlanTypeTv);
    }
    // The id reached when the block was left is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
