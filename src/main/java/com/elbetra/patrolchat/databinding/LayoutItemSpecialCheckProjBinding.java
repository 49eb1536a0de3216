/*
 * Binds a layout whose LinearLayout root holds two text views, exposing each through a final
 * field. Inflating and binding an existing view both end in bind, which creates the binding only
 * if both children exist under the root.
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

public final class LayoutItemSpecialCheckProjBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeSpecialCheckDetailJcjgTxt;

  @NonNull
  public final TextView bridgeSpecialCheckDetailJcxmTxt;

  private LayoutItemSpecialCheckProjBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeSpecialCheckDetailJcjgTxt,
      @NonNull TextView bridgeSpecialCheckDetailJcxmTxt) {
    this.rootView = rootView;
    this.bridgeSpecialCheckDetailJcjgTxt = bridgeSpecialCheckDetailJcjgTxt;
    this.bridgeSpecialCheckDetailJcxmTxt = bridgeSpecialCheckDetailJcxmTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemSpecialCheckProjBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container LayoutParams are built for the root, and it is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemSpecialCheckProjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams; addView below attaches when asked, which
    // fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_item_special_check_proj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemSpecialCheckProjBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // findChildViewById looks only below rootView; if rootView is not a ViewGroup this first
      // lookup returns null and its ID is the one reported.
      id = R.id.bridge_special_check_detail_jcjg_txt;
      TextView bridgeSpecialCheckDetailJcjgTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSpecialCheckDetailJcjgTxt == null) {
        break missingId;
      }

      id = R.id.bridge_special_check_detail_jcxm_txt;
      TextView bridgeSpecialCheckDetailJcxmTxt = ViewBindings.findChildViewById(rootView, id);
      if (bridgeSpecialCheckDetailJcxmTxt == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new LayoutItemSpecialCheckProjBinding((LinearLayout) rootView,
          bridgeSpecialCheckDetailJcjgTxt, bridgeSpecialCheckDetailJcxmTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
