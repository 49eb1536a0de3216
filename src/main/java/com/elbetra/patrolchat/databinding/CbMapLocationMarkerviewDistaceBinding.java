/*
 * Binds the cb_map_location_markerview_distace layout, whose root LinearLayout must contain one
 * TextView with id cb_map_mark_title. inflate builds the tree and bind looks up that single child,
 * returning a binding that holds it or throwing a NullPointerException that names the id when it
 * is absent.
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

public final class CbMapLocationMarkerviewDistaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbMapMarkTitle;

  private CbMapLocationMarkerviewDistaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cbMapMarkTitle) {
    this.rootView = rootView;
    this.cbMapMarkTitle = cbMapMarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbMapLocationMarkerviewDistaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbMapLocationMarkerviewDistaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; attachToParent true then adds it to a
    // parent that must be non-null.
    View root = inflater.inflate(R.layout.cb_map_location_markerview_distace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbMapLocationMarkerviewDistaceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Single-lookup form of the labeled block: a break skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.cb_map_mark_title;
      TextView cbMapMarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbMapMarkTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new CbMapLocationMarkerviewDistaceBinding((LinearLayout) rootView, cbMapMarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
