/*
 * Binds the layout fragment_problem_handle_log to typed, final references for its empty-state
 * view, list, refresh layout and title bar. Both inflate overloads inflate the layout and then
 * pass the result to bind. bind finds each required child below the root, checks it for null, and
 * only then calls the private constructor. A binding is therefore never partly filled, and it
 * stays tied to the one view tree it was built from.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentProblemHandleLogBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot(); bind has already cast it to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView problemHandleLogEmptyView;

  @NonNull
  public final RecyclerView problemHandleLogJcrzRecyclerView;

  @NonNull
  public final SmartRefreshLayout problemHandleLogRefreshLayout;

  @NonNull
  public final CommonTitleBarView problemHandleLogTitleBar;

  /**
   * Private, so bind is the only caller, and every argument has already been found and
   * null-checked.
   */
  private FragmentProblemHandleLogBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView problemHandleLogEmptyView,
      @NonNull RecyclerView problemHandleLogJcrzRecyclerView,
      @NonNull SmartRefreshLayout problemHandleLogRefreshLayout,
      @NonNull CommonTitleBarView problemHandleLogTitleBar) {
    this.rootView = rootView;
    this.problemHandleLogEmptyView = problemHandleLogEmptyView;
    this.problemHandleLogJcrzRecyclerView = problemHandleLogJcrzRecyclerView;
    this.problemHandleLogRefreshLayout = problemHandleLogRefreshLayout;
    this.problemHandleLogTitleBar = problemHandleLogTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemHandleLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are dropped until a container gives it its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemHandleLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that match it; attaching is done by
    // hand below so the method still binds the layout root and not the parent that inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_problem_handle_log, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProblemHandleLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.problem_handle_log_empty_view;
      // findChildViewById searches below rootView and returns null when the id is absent; a view
      // of another class fails at this assignment with ClassCastException instead.
      ListEmptyView problemHandleLogEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogEmptyView == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_jcrz_recyclerView;
      RecyclerView problemHandleLogJcrzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogJcrzRecyclerView == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_refreshLayout;
      SmartRefreshLayout problemHandleLogRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_handle_log_title_bar;
      CommonTitleBarView problemHandleLogTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemHandleLogTitleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException even after all four lookups succeed.
      return new FragmentProblemHandleLogBinding((FrameLayout) rootView, problemHandleLogEmptyView,
          problemHandleLogJcrzRecyclerView, problemHandleLogRefreshLayout, problemHandleLogTitleBar);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName gives the
    // package:id/entry form, ending in id/problem_handle_log_title_bar when only the title bar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
