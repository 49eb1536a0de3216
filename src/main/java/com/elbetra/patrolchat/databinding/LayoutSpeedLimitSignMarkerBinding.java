/*
 * Wraps the speed-limit sign marker layout, whose root is a single TextView, exposing that one
 * view both as getRoot() and as speedLimitSignTitleTv.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbetra.patrolchat.R;

public final class LayoutSpeedLimitSignMarkerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView speedLimitSignTitleTv;

  private LayoutSpeedLimitSignMarkerBinding(@NonNull TextView rootView,
      @NonNull TextView speedLimitSignTitleTv) {
    this.rootView = rootView;
    this.speedLimitSignTitleTv = speedLimitSignTitleTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedLimitSignMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedLimitSignMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the TextView root rather than the parent,
    // which bind then casts.
    View root = inflater.inflate(R.layout.layout_speed_limit_sign_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedLimitSignMarkerBinding bind(@NonNull View rootView) {
    // An explicit check despite the @NonNull annotation, since the annotation is not enforced at
    // run time; no child lookups follow because the root is the only view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView speedLimitSignTitleTv = (TextView) rootView;

    return new LayoutSpeedLimitSignMarkerBinding((TextView) rootView, speedLimitSignTitleTv);
  }
}
