/*
 * Wraps the activity_wxentry layout, keeping only its ConstraintLayout root. No child views are
 * bound. inflate passes the new root to bind, which rejects null and casts.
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

public final class ActivityWxentryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityWxentryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this check is what stops a null root; without it,
    // casting null succeeds and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
    return new ActivityWxentryBinding((ConstraintLayout) rootView);
  }
}
