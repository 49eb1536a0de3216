/*
 * Binds the m00_coverlayer layout by its LinearLayout root alone; no child views are looked up, so
 * bind succeeds for any non-null LinearLayout.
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

public final class M00CoverlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private M00CoverlayerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static M00CoverlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static M00CoverlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m00_coverlayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static M00CoverlayerBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly, since the annotation alone does not stop it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new M00CoverlayerBinding((LinearLayout) rootView);
  }
}
