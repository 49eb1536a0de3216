/*
 * Wraps the layout_glj_mini_loading_view layout, whose FrameLayout root must contain one TextView,
 * and exposes that TextView after inflate or bind. If the TextView's id is absent, bind throws a
 * NullPointerException with the resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutGljMiniLoadingViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView loadingLayoutMsgTxt;

  private LayoutGljMiniLoadingViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadingLayoutMsgTxt) {
    this.rootView = rootView;
    this.loadingLayoutMsgTxt = loadingLayoutMsgTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljMiniLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljMiniLoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent so it gets layout params, but it is never attached
    // here; the flag below decides that.
    View root = inflater.inflate(R.layout.layout_glj_mini_loading_view, parent, false);
    // Passing a null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljMiniLoadingViewBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so on failure id always holds loading_layout_msg_txt when the
    // error message is built.
    missingId: {
      id = R.id.loading_layout_msg_txt;
      TextView loadingLayoutMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayoutMsgTxt == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new LayoutGljMiniLoadingViewBinding((FrameLayout) rootView, loadingLayoutMsgTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
