/*
 * Wraps the layout_min_repaire_process layout, whose root must be a LinearLayout, and exposes only
 * that root; no child views are bound by id, so bind just checks and casts the root.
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

public final class LayoutMinRepaireProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutMinRepaireProcessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMinRepaireProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static LayoutMinRepaireProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_min_repaire_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMinRepaireProcessBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with an explicit
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutMinRepaireProcessBinding((LinearLayout) rootView);
  }
}
