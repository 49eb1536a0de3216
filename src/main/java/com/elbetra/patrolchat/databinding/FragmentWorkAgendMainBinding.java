/*
 * Binds the fragment_work_agend_main layout into an object holding its root FrameLayout and typed
 * references to its required children, among them a DrawerLayout, a SmartRefreshLayout, a
 * RecyclerView and a ListEmptyView. Inflation ends in bind, which looks each view up by id and
 * builds the object only when all of them are present; otherwise it throws with the first missing
 * id. Unlike the LinearLayout roots of the other bindings, the root here is a FrameLayout, so
 * getRoot returns that type.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentWorkAgendMainBinding implements ViewBinding {
  /**
   * Holds the root as a FrameLayout; the drawer is a descendant found by id, not the root itself.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView workAgendAddTxt;

  @NonNull
  public final CommonTitleBarView workAgendMainBar;

  @NonNull
  public final DrawerLayout workAgendMainDrawerLayout;

  @NonNull
  public final ListEmptyView workAgendMainEmptyView;

  @NonNull
  public final RecyclerView workAgendMainRecyclerView;

  @NonNull
  public final SmartRefreshLayout workAgendMainRefreshLayout;

  private FragmentWorkAgendMainBinding(@NonNull FrameLayout rootView,
      @NonNull TextView workAgendAddTxt, @NonNull CommonTitleBarView workAgendMainBar,
      @NonNull DrawerLayout workAgendMainDrawerLayout,
      @NonNull ListEmptyView workAgendMainEmptyView,
      @NonNull RecyclerView workAgendMainRecyclerView,
      @NonNull SmartRefreshLayout workAgendMainRefreshLayout) {
    this.rootView = rootView;
    this.workAgendAddTxt = workAgendAddTxt;
    this.workAgendMainBar = workAgendMainBar;
    this.workAgendMainDrawerLayout = workAgendMainDrawerLayout;
    this.workAgendMainEmptyView = workAgendMainEmptyView;
    this.workAgendMainRecyclerView = workAgendMainRecyclerView;
    this.workAgendMainRefreshLayout = workAgendMainRefreshLayout;
  }

  /**
   * Returns the FrameLayout given to bind, not the DrawerLayout; code that needs the drawer uses
   * workAgendMainDrawerLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkAgendMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkAgendMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here; addView below does the attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_agend_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkAgendMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches rootView's children and their descendants, so the drawer, the
      // refresh layout and the list are found however deeply they are nested.
      id = R.id.work_agend_add_txt;
      TextView workAgendAddTxt = ViewBindings.findChildViewById(rootView, id);
      if (workAgendAddTxt == null) {
        break missingId;
      }

      id = R.id.work_agend_main_bar;
      CommonTitleBarView workAgendMainBar = ViewBindings.findChildViewById(rootView, id);
      if (workAgendMainBar == null) {
        break missingId;
      }

      id = R.id.work_agend_main_drawer_layout;
      DrawerLayout workAgendMainDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (workAgendMainDrawerLayout == null) {
        break missingId;
      }

      id = R.id.work_agend_main_empty_view;
      ListEmptyView workAgendMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (workAgendMainEmptyView == null) {
        break missingId;
      }

      id = R.id.work_agend_main_recyclerView;
      RecyclerView workAgendMainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workAgendMainRecyclerView == null) {
        break missingId;
      }

      id = R.id.work_agend_main_refreshLayout;
      SmartRefreshLayout workAgendMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (workAgendMainRefreshLayout == null) {
        break missingId;
      }

      // This is reached only with all six views found; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new FragmentWorkAgendMainBinding((FrameLayout) rootView, workAgendAddTxt,
          workAgendMainBar, workAgendMainDrawerLayout, workAgendMainEmptyView,
          workAgendMainRecyclerView, workAgendMainRefreshLayout);
    }
    // If the refresh layout alone is missing, the first five checks pass and id holds
    // R.id.work_agend_main_refreshLayout, whose resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
