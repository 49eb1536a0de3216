/*
 * Wraps an inflated layout_touch_float view whose root is a LinearLayout; no child views are
 * bound. Both inflate overloads lead to bind, which rejects a null root and casts it, and getRoot
 * returns that same root.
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

public final class LayoutTouchFloatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutTouchFloatBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTouchFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTouchFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching happens
    // separately, only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_touch_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTouchFloatBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTouchFloatBinding((LinearLayout) rootView);
  }
}
