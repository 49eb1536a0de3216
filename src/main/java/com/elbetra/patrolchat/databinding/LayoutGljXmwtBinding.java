/*
 * Wraps the LinearLayout of layout_glj_xmwt and its single RecyclerView. inflate builds the tree
 * and passes it to bind, which returns a binding only if the RecyclerView is found and otherwise
 * throws.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutGljXmwtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gljXmwtRvList;

  private LayoutGljXmwtBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gljXmwtRvList) {
    this.rootView = rootView;
    this.gljXmwtRvList = gljXmwtRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljXmwtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljXmwtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; it is joined by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_glj_xmwt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljXmwtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glj_xmwt_rv_list;
      RecyclerView gljXmwtRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljXmwtRvList == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutGljXmwtBinding((LinearLayout) rootView, gljXmwtRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
