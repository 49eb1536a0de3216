/*
 * Binds the item_supervise_choosed_cc_user layout, whose root view is itself a QMUIRoundButton and
 * has no looked-up children. bind only checks the view for null and casts it, so getRoot and
 * superviseChoosedCcUserBtn refer to the same object.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elbetra.patrolchat.R;

public final class ItemSuperviseChoosedCcUserBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundButton rootView;

  @NonNull
  public final QMUIRoundButton superviseChoosedCcUserBtn;

  private ItemSuperviseChoosedCcUserBinding(@NonNull QMUIRoundButton rootView,
      @NonNull QMUIRoundButton superviseChoosedCcUserBtn) {
    this.rootView = rootView;
    this.superviseChoosedCcUserBtn = superviseChoosedCcUserBtn;
  }

  @Override
  @NonNull
  public QMUIRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuperviseChoosedCcUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuperviseChoosedCcUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_supervise_choosed_cc_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuperviseChoosedCcUserBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null view would pass through and be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same reference as the root; a view of any other class fails this cast with
    // ClassCastException.
    QMUIRoundButton superviseChoosedCcUserBtn = (QMUIRoundButton) rootView;

    return new ItemSuperviseChoosedCcUserBinding((QMUIRoundButton) rootView,
        superviseChoosedCcUserBtn);
  }
}
