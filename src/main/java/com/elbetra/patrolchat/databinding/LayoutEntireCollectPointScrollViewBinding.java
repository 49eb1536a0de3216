/*
 * Wraps a layout whose only bound view is its ConstraintLayout root. bind performs no child
 * lookups; it only checks the root for null and casts it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class LayoutEntireCollectPointScrollViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutEntireCollectPointScrollViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEntireCollectPointScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEntireCollectPointScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_entire_collect_point_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEntireCollectPointScrollViewBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is the only thing that turns a null
    // root into a NullPointerException carrying the text "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the inflated layout's root is not a ConstraintLayout.
    return new LayoutEntireCollectPointScrollViewBinding((ConstraintLayout) rootView);
  }
}
