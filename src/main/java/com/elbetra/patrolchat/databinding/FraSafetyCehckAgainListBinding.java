/*
 * Wraps the safety check-again list layout so its LinearLayout root and five child views are
 * reachable as typed fields. The two inflate methods inflate the layout, optionally add it to a
 * parent, and then delegate to bind; bind can also be called on a root inflated elsewhere. bind
 * checks each required child in turn and builds the binding only when all are present, which keeps
 * every public field non-null, and reports the first missing child as a NullPointerException with
 * its resource name.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;

/**
 * The root and child references are final and assigned once in the private constructor, whose only
 * caller is bind after every lookup has succeeded.
 */
public final class FraSafetyCehckAgainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView checkAgainListEmptyView;

  @NonNull
  public final RecyclerView checkAgainListRecyclerView;

  @NonNull
  public final SmartRefreshLayout checkAgainListRefreshLayout;

  @NonNull
  public final SafetyListSelectView checkAgainListSelectView;

  @NonNull
  public final CommonTitleBarView checkAgainListTitleBar;

  private FraSafetyCehckAgainListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView checkAgainListEmptyView,
      @NonNull RecyclerView checkAgainListRecyclerView,
      @NonNull SmartRefreshLayout checkAgainListRefreshLayout,
      @NonNull SafetyListSelectView checkAgainListSelectView,
      @NonNull CommonTitleBarView checkAgainListTitleBar) {
    this.rootView = rootView;
    this.checkAgainListEmptyView = checkAgainListEmptyView;
    this.checkAgainListRecyclerView = checkAgainListRecyclerView;
    this.checkAgainListRefreshLayout = checkAgainListRefreshLayout;
    this.checkAgainListSelectView = checkAgainListSelectView;
    this.checkAgainListTitleBar = checkAgainListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraSafetyCehckAgainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach, so the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraSafetyCehckAgainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root, which bind
    // requires; the parent, when given, only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fra_safety_cehck_again_list, parent, false);
    // With attachToParent true the parent must not be null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraSafetyCehckAgainListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups start with the empty view and end with the title bar; id is overwritten before each
    // one, so when two children are missing, for example the empty view and the select view, only
    // the empty view id is reported.
    missingId: {
      id = R.id.check_again_list_empty_view;
      ListEmptyView checkAgainListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainListEmptyView == null) {
        break missingId;
      }

      id = R.id.check_again_list_recyclerView;
      RecyclerView checkAgainListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainListRecyclerView == null) {
        break missingId;
      }

      id = R.id.check_again_list_refreshLayout;
      SmartRefreshLayout checkAgainListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.check_again_list_select_view;
      SafetyListSelectView checkAgainListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainListSelectView == null) {
        break missingId;
      }

      id = R.id.check_again_list_title_bar;
      CommonTitleBarView checkAgainListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (checkAgainListTitleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException after all children were found.
      return new FraSafetyCehckAgainListBinding((LinearLayout) rootView, checkAgainListEmptyView,
          checkAgainListRecyclerView, checkAgainListRefreshLayout, checkAgainListSelectView,
          checkAgainListTitleBar);
    }
    // getResourceName turns the integer id into its package-qualified name, so the message names
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
