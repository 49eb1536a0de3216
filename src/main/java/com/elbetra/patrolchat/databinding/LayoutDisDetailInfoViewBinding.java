/*
 * Wraps the root QMUILinearLayout of layout_dis_detail_info_view and keeps no child references.
 * Both inflate overloads inflate the layout and pass it to bind, which only checks the root for
 * null and casts it.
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

public final class LayoutDisDetailInfoViewBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  private LayoutDisDetailInfoViewBinding(@NonNull QMUILinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisDetailInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dis_detail_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisDetailInfoViewBinding bind(@NonNull View rootView) {
    // Needed because there are no child lookups to fail first. A null root would otherwise pass
    // the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than QMUILinearLayout throws ClassCastException here.
    return new LayoutDisDetailInfoViewBinding((QMUILinearLayout) rootView);
  }
}
