/*
 * Binds line_demarcation and keeps only its LinearLayout root, since no child is looked up.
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

public final class LineDemarcationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LineDemarcationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LineDemarcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LineDemarcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params; false keeps the root detached until the addView below,
    // so attaching happens at most once.
    View root = inflater.inflate(R.layout.line_demarcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LineDemarcationBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and return a binding whose getRoot
    // yields null despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LineDemarcationBinding((LinearLayout) rootView);
  }
}
