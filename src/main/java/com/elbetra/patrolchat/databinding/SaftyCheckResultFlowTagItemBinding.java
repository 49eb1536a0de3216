/*
 * Wraps the safty_check_result_flow_tag_item layout, whose LinearLayout root holds a TextView with
 * id tv_tag_item_x, and exposes that text view as a final field. Both inflate methods pass the new
 * root to bind, which returns the binding or throws NullPointerException naming tv_tag_item_x when
 * no such view exists.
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

public final class SaftyCheckResultFlowTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagItemX;

  private SaftyCheckResultFlowTagItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTagItemX) {
    this.rootView = rootView;
    this.tvTagItemX = tvTagItemX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaftyCheckResultFlowTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaftyCheckResultFlowTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the new root, not parent, comes back for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.safty_check_result_flow_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaftyCheckResultFlowTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag_item_x;
      TextView tvTagItemX = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItemX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so a root of another
      // class throws ClassCastException here.
      return new SaftyCheckResultFlowTagItemBinding((LinearLayout) rootView, tvTagItemX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
