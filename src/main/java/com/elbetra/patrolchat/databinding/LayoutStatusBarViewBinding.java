/*
 * Wraps the layout_status_bar_view layout, whose root is a LinearLayout that is also its only
 * bound view, so binding needs no child lookups.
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

public final class LayoutStatusBarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root for both.
   */
  @NonNull
  public final LinearLayout statusBarView;

  private LayoutStatusBarViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout statusBarView) {
    this.rootView = rootView;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_status_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusBarViewBinding bind(@NonNull View rootView) {
    // Without child lookups, nothing else here would reject a null root early, so a null argument
    // fails at once with the parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout rootView2 = (LinearLayout) rootView;
    // The layout has no required children, so statusBarView is just the root cast again; a root of
    // another type fails with ClassCastException.
    LinearLayout statusBarView = (LinearLayout) rootView;

    return new LayoutStatusBarViewBinding(rootView2, statusBarView);
  }
}
