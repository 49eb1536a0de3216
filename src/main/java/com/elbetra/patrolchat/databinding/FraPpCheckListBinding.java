/*
 * Binds the fra_pp_check_list layout to five final view fields: a title bar, a selection view, a
 * refresh layout, a RecyclerView and an empty-state view. Both inflate overloads end in bind. bind
 * looks up each view by id and calls the private constructor only when all five exist; otherwise
 * it throws with the name of the first missing id.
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

public final class FraPpCheckListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView ppCheckListEmptyView;

  @NonNull
  public final RecyclerView ppCheckListRecyclerView;

  @NonNull
  public final SmartRefreshLayout ppCheckListRefreshLayout;

  /**
   * Typed with the SafetyListSelectView class from the gljcollect feature package, so that class
   * must be available wherever this binding is compiled.
   */
  @NonNull
  public final SafetyListSelectView ppCheckListSelectView;

  @NonNull
  public final CommonTitleBarView ppCheckListTitleBar;

  /**
   * Private, so bind is the only way to create an instance; it stores references that bind has
   * already checked for null.
   */
  private FraPpCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView ppCheckListEmptyView, @NonNull RecyclerView ppCheckListRecyclerView,
      @NonNull SmartRefreshLayout ppCheckListRefreshLayout,
      @NonNull SafetyListSelectView ppCheckListSelectView,
      @NonNull CommonTitleBarView ppCheckListTitleBar) {
    this.rootView = rootView;
    this.ppCheckListEmptyView = ppCheckListEmptyView;
    this.ppCheckListRecyclerView = ppCheckListRecyclerView;
    this.ppCheckListRefreshLayout = ppCheckListRefreshLayout;
    this.ppCheckListSelectView = ppCheckListSelectView;
    this.ppCheckListTitleBar = ppCheckListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not applied and nothing is attached; the
   * caller places getRoot() into a container.
   */
  @NonNull
  public static FraPpCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraPpCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain its layout params; attachToRoot stays false so the
    // call returns the layout root, not parent.
    View root = inflater.inflate(R.layout.fra_pp_check_list, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to LinearLayout happens only after all five lookups succeed, so a missing view is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static FraPpCheckListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.pp_check_list_empty_view;
      ListEmptyView ppCheckListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckListEmptyView == null) {
        break missingId;
      }

      id = R.id.pp_check_list_recyclerView;
      RecyclerView ppCheckListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckListRecyclerView == null) {
        break missingId;
      }

      id = R.id.pp_check_list_refreshLayout;
      SmartRefreshLayout ppCheckListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pp_check_list_select_view;
      SafetyListSelectView ppCheckListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckListSelectView == null) {
        break missingId;
      }

      id = R.id.pp_check_list_title_bar;
      CommonTitleBarView ppCheckListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ppCheckListTitleBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FraPpCheckListBinding((LinearLayout) rootView, ppCheckListEmptyView,
          ppCheckListRecyclerView, ppCheckListRefreshLayout, ppCheckListSelectView,
          ppCheckListTitleBar);
    }
    // id still holds the last id tried, which is the missing one; for example, a layout without
    // pp_check_list_select_view fails at the fourth lookup, and the message names that id in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
