/*
 * Binds the three TextViews of the item_device_collect_operator layout to final fields. inflate
 * builds the layout and hands the root to bind, which finds operator_delete, operator_name and
 * operator_type in that order. bind throws a NullPointerException naming the first absent one, and
 * otherwise wraps the root, which must be a LinearLayout.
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

public final class ItemDeviceCollectOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only a reference to the view; this binding sets no text or listeners on it, so all behaviour
   * comes from the caller.
   */
  @NonNull
  public final TextView operatorDelete;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView operatorType;

  private ItemDeviceCollectOperatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView operatorDelete, @NonNull TextView operatorName,
      @NonNull TextView operatorType) {
    this.rootView = rootView;
    this.operatorDelete = operatorDelete;
    this.operatorName = operatorName;
    this.operatorType = operatorType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCollectOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCollectOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds root to parent only when attachToParent is true, which
    // then requires a non-null parent; the result is always the item's binding, not the parent's.
    View root = inflater.inflate(R.layout.item_device_collect_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCollectOperatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.operator_delete;
      TextView operatorDelete = ViewBindings.findChildViewById(rootView, id);
      if (operatorDelete == null) {
        break missingId;
      }

      id = R.id.operator_name;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.operator_type;
      TextView operatorType = ViewBindings.findChildViewById(rootView, id);
      if (operatorType == null) {
        break missingId;
      }

      return new ItemDeviceCollectOperatorBinding((LinearLayout) rootView, operatorDelete,
          operatorName, operatorType);
    }
    // Reached only after a break, when id equals the last constant assigned, the one whose lookup
    // returned null; for a missing operator_type the message ends in id/operator_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
