/*
 * Wraps the layout_overlay layout in a binding that exposes only its LinearLayout root; no child
 * views are looked up, so bind only rejects a null root and casts it.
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

public final class LayoutOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutOverlayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by addView only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayBinding bind(@NonNull View rootView) {
    // Checks at run time, since @NonNull on the parameter is only an annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOverlayBinding((LinearLayout) rootView);
  }
}
