/*
 * Gives typed access to the marker_layout view tree: a LinearLayout root holding one IconImageView
 * stored as ivAr1. The inflate overloads create the tree and pass it to bind, which looks up that
 * child once and throws a NullPointerException naming the id when it cannot be found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public final class MarkerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconImageView ivAr1;

  private MarkerLayoutBinding(@NonNull LinearLayout rootView, @NonNull IconImageView ivAr1) {
    this.rootView = rootView;
    this.ivAr1 = ivAr1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.marker_layout, parent, false);
    // When attaching, parent must be non-null; the one-argument overload is safe here only because
    // it passes null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_ar1;
      IconImageView ivAr1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAr1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root makes
      // bind throw ClassCastException before the binding exists.
      return new MarkerLayoutBinding((LinearLayout) rootView, ivAr1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
