/*
 * Binds the item_glj_child_rv_list layout, which exposes only its LinearLayout root and no child
 * views. bind does no id lookups, so unlike the other bindings it cannot fail for a missing child.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class ItemGljChildRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGljChildRvListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljChildRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljChildRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here; attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_glj_child_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljChildRvListBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only guard against a null root; it throws with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a LinearLayout.
    return new ItemGljChildRvListBinding((LinearLayout) rootView);
  }
}
