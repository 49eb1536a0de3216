/*
 * Inflates or wraps the fragment_exam_scores_list layout and exposes its LinearLayout root and
 * four children: an empty-state view, a SmartRefreshLayout, a title bar and a RecyclerView. The
 * inflate overloads defer to bind, which finds each child by id in order. bind builds the binding
 * only when all four are present and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentExamScoresListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once from bind's lookup of the matching id and is never null in a
   * constructed binding.
   */
  @NonNull
  public final ListEmptyView examScoresEmptyView;

  @NonNull
  public final SmartRefreshLayout examScoresListRefreshLayout;

  @NonNull
  public final CommonTitleBarView examScoresListTitleBar;

  @NonNull
  public final RecyclerView examScoresRecyclerView;

  private FragmentExamScoresListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView examScoresEmptyView,
      @NonNull SmartRefreshLayout examScoresListRefreshLayout,
      @NonNull CommonTitleBarView examScoresListTitleBar,
      @NonNull RecyclerView examScoresRecyclerView) {
    this.rootView = rootView;
    this.examScoresEmptyView = examScoresEmptyView;
    this.examScoresListRefreshLayout = examScoresListRefreshLayout;
    this.examScoresListTitleBar = examScoresListTitleBar;
    this.examScoresRecyclerView = examScoresRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static FragmentExamScoresListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static FragmentExamScoresListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root the parent's layout params; the
    // attach below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exam_scores_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentExamScoresListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks here with id holding the missing resource: if the empty view and
    // refresh layout are found but exam_scores_list_title_bar is not, that id is reported and the
    // RecyclerView is never searched.
    missingId: {
      id = R.id.exam_scores_empty_view;
      ListEmptyView examScoresEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (examScoresEmptyView == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_refreshLayout;
      SmartRefreshLayout examScoresListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.exam_scores_list_title_bar;
      CommonTitleBarView examScoresListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (examScoresListTitleBar == null) {
        break missingId;
      }

      id = R.id.exam_scores_recyclerView;
      RecyclerView examScoresRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examScoresRecyclerView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another class fails here
      // with ClassCastException.
      return new FragmentExamScoresListBinding((LinearLayout) rootView, examScoresEmptyView,
          examScoresListRefreshLayout, examScoresListTitleBar, examScoresRecyclerView);
    }
    // The message carries the resolved resource name rather than the raw integer, so the failing
    // layout entry can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
