/*
 * Binds the item_device_repair_main_list layout, whose root is a QMUIRoundLinearLayout and which
 * exposes no child views. inflate builds the layout and passes it to bind, which checks the root
 * for null, casts it and wraps it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemDeviceRepairMainListBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  private ItemDeviceRepairMainListBinding(@NonNull QMUIRoundLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceRepairMainListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceRepairMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_repair_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child ids to look up, bind fails only on a null root, with a NullPointerException
   * whose message is "rootView", or on a root that is not a QMUIRoundLinearLayout, with a
   * ClassCastException.
   */
  @NonNull
  public static ItemDeviceRepairMainListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Callers reach the row only through getRoot.
    return new ItemDeviceRepairMainListBinding((QMUIRoundLinearLayout) rootView);
  }
}
