/*
 * Wraps the fra_common_list layout and exposes its title bar and its ZrcListView as typed final
 * fields. inflate builds the tree, and bind looks up the two ids in turn. The private constructor
 * is reached only when both ids are found; otherwise a NullPointerException names the first
 * missing one.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public final class FraCommonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView commonListTitleBar;

  @NonNull
  public final ZrcListView zListView;

  private FraCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView commonListTitleBar, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.commonListTitleBar = commonListTitleBar;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens on the next lines and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fra_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraCommonListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.common_list_title_bar;
      CommonTitleBarView commonListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonListTitleBar == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the exception names common_list_title_bar
      // instead.
      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FraCommonListBinding((LinearLayout) rootView, commonListTitleBar, zListView);
    }
    // id still holds whichever of the two lookups returned null, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
