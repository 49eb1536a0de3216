/*
 * Binds the view_block_info layout, which exposes no child views, so the holder carries only its
 * QMUILinearLayout root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ViewBlockInfoBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  private ViewBlockInfoBinding(@NonNull QMUILinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBlockInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBlockInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.view_block_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBlockInfoBinding bind(@NonNull View rootView) {
    // With no children to look up, bind can fail in only two ways: this null check, and the cast
    // below, which throws ClassCastException for a root that is not a QMUILinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewBlockInfoBinding((QMUILinearLayout) rootView);
  }
}
