/*
 * Wraps the common_pull_down_footer layout, a RelativeLayout root holding a ProgressBar and a
 * TextView. Either inflate overload ends in bind, which finds both children by ID or throws naming
 * the first one missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class CommonPullDownFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pulldownFooterLoading;

  @NonNull
  public final TextView pulldownFooterText;

  /**
   * Private, so both child references always come from the same root passed to bind.
   */
  private CommonPullDownFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pulldownFooterLoading, @NonNull TextView pulldownFooterText) {
    this.rootView = rootView;
    this.pulldownFooterLoading = pulldownFooterLoading;
    this.pulldownFooterText = pulldownFooterText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPullDownFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPullDownFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand below. This way bind always gets the footer
    // root, never the parent. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_pull_down_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPullDownFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // The loading bar is checked before the text. If both are missing, the message names
    // pulldown_footer_loading.
    missingId: {
      id = R.id.pulldown_footer_loading;
      ProgressBar pulldownFooterLoading = ViewBindings.findChildViewById(rootView, id);
      if (pulldownFooterLoading == null) {
        break missingId;
      }

      id = R.id.pulldown_footer_text;
      TextView pulldownFooterText = ViewBindings.findChildViewById(rootView, id);
      if (pulldownFooterText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CommonPullDownFooterBinding((RelativeLayout) rootView, pulldownFooterLoading,
          pulldownFooterText);
    }
    // Converts the ID of the view that was not found into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
