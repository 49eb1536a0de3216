/*
 * Binds the downloading_layout layout, whose LinearLayout root holds two required TextViews.
 * inflate inflates the resource detached, adds it to the parent only when asked, and then calls
 * bind. bind returns a binding only if both views exist and otherwise throws, naming the missing
 * id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class DownloadingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downNoticeTxt;

  @NonNull
  public final TextView tvProgress;

  private DownloadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView downNoticeTxt, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.downNoticeTxt = downNoticeTxt;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout's root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.downloading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadingLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // down_notice_txt is checked before tv_progress, so when both are absent, only down_notice_txt
    // is named in the exception.
    missingId: {
      id = R.id.down_notice_txt;
      TextView downNoticeTxt = ViewBindings.findChildViewById(rootView, id);
      if (downNoticeTxt == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and any other type fails here with a ClassCastException.
      return new DownloadingLayoutBinding((LinearLayout) rootView, downNoticeTxt, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
