/*
 * Binds line_demarcation_1px, a layout with no child looked up by id, so the binding holds only
 * its LinearLayout root.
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

/**
 * 间隔线
 */

public final class LineDemarcation1pxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineDemarcation1pxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineDemarcation1pxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineDemarcation1pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attaching is done once, in
    // the branch below.
    View root = inflater.inflate(R.layout.line_demarcation_1px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineDemarcation1pxBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only guard bind has; its
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LineDemarcation1pxBinding((LinearLayout) rootView);
  }
}
