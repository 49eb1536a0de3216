/*
 * Binds the safty_flow_tag_item layout: its LinearLayout root and the TextView found under
 * tv_tag_item, held as final fields set once by the private constructor. Callers inflate through
 * either inflate method or pass an existing root to bind, the only place instances are made.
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

public final class SaftyFlowTagItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagItem;

  private SaftyFlowTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagItem) {
    this.rootView = rootView;
    this.tvTagItem = tvTagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaftyFlowTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaftyFlowTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the new view itself; when attachToParent is
    // true it is added afterwards, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.safty_flow_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaftyFlowTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tag_item;
      TextView tvTagItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTagItem == null) {
        break missingId;
      }

      return new SaftyFlowTagItemBinding((LinearLayout) rootView, tvTagItem);
    }
    // Reached only when tv_tag_item was not found; the resource name in the message identifies it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
