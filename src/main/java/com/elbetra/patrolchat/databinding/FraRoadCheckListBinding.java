/*
 * Binds the fra_road_check_list layout. inflate builds the view tree and passes it to bind, which
 * finds the title bar and the list view by ID and wraps them, with the LinearLayout root, in a new
 * instance. Both child references are final and set once, so an instance only holds them for its
 * callers to read.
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

public final class FraRoadCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView roadCkListTitleBar;

  @NonNull
  public final ZrcListView zListView;

  private FraRoadCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView roadCkListTitleBar, @NonNull ZrcListView zListView) {
    this.rootView = rootView;
    this.roadCkListTitleBar = roadCkListTitleBar;
    this.zListView = zListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraRoadCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraRoadCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fra_road_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraRoadCheckListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // There are only two lookups, so if the title bar is missing, zListView is never searched and
    // its ID cannot appear in the error.
    missingId: {
      id = R.id.road_ck_list_title_bar;
      CommonTitleBarView roadCkListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (roadCkListTitleBar == null) {
        break missingId;
      }

      id = R.id.zListView;
      ZrcListView zListView = ViewBindings.findChildViewById(rootView, id);
      if (zListView == null) {
        break missingId;
      }

      return new FraRoadCheckListBinding((LinearLayout) rootView, roadCkListTitleBar, zListView);
    }
    // The ID left in id by the break is turned into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
