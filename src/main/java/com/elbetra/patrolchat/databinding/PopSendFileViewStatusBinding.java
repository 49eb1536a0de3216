/*
 * Wraps the pop_send_file_view_status layout, a LinearLayout root, and holds four of its
 * descendants as final fields: a ListEmptyView, a SmartRefreshLayout, a QMUITabSegment and a
 * RecyclerView. inflate builds the view tree from the resource and passes it to bind. bind looks
 * up the four ids in order and only then constructs the binding; an absent one ends in an
 * exception naming it.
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

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class PopSendFileViewStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  /**
   * Stores the four views without checks, because bind has already rejected nulls.
   */
  private PopSendFileViewStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull RecyclerView problemListMainWttzRecyclerView) {
    this.rootView = rootView;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainTablayout = problemListMainTablayout;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSendFileViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there are no layout params from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSendFileViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout's own root view; parent, when given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.pop_send_file_view_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSendFileViewStatusBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The order is empty view, refresh layout, tab segment, then recycler view; for example, with
    // the refresh layout and recycler view both absent, the error names
    // problem_list_main_refreshLayout.
    missingId: {
      id = R.id.problem_list_main_empty_view;
      ListEmptyView problemListMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainEmptyView == null) {
        break missingId;
      }

      id = R.id.problem_list_main_refreshLayout;
      // findChildViewById takes its return type from this variable, so a view with this id but of
      // another class fails with ClassCastException rather than the missing-view error.
      SmartRefreshLayout problemListMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_list_main_tablayout;
      QMUITabSegment problemListMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainTablayout == null) {
        break missingId;
      }

      id = R.id.problem_list_main_wttz_recyclerView;
      RecyclerView problemListMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainWttzRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new PopSendFileViewStatusBinding((LinearLayout) rootView, problemListMainEmptyView,
          problemListMainRefreshLayout, problemListMainTablayout, problemListMainWttzRecyclerView);
    }
    // For example "com.elbetra.patrolchat:id/problem_list_main_tablayout" when the tab segment is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a null result, so callers either get all four views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
