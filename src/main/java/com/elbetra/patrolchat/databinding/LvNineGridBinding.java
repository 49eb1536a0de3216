/*
 * Wraps a layout whose root is a NineGridlayout and which exposes no child views, so binding is
 * only a null check and a cast of the root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.feature.maintainmanage.view.NineGridlayout;
import com.elbetra.patrolchat.R;

public final class LvNineGridBinding implements ViewBinding {
  @NonNull
  private final NineGridlayout rootView;

  private LvNineGridBinding(@NonNull NineGridlayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NineGridlayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvNineGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvNineGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lv_nine_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvNineGridBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here, with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new LvNineGridBinding((NineGridlayout) rootView);
  }
}
