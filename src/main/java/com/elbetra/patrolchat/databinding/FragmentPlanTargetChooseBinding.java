/*
 * Gives typed access to the fragment_plan_target_choose layout. Its LinearLayout root holds a
 * ListEmptyView, a SmartRefreshLayout, a RecyclerView and a CommonTitleBarView, each stored under
 * its notifyReview field name. Instances come only from bind, reached directly or through either
 * inflate overload, and bind refuses to build one unless all four views are present.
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
import com.elbetra.patrolchat.R;

public final class FragmentPlanTargetChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView notifyReviewEmptyView;

  @NonNull
  public final SmartRefreshLayout notifyReviewRefreshLayout;

  @NonNull
  public final RecyclerView notifyReviewRv;

  @NonNull
  public final CommonTitleBarView notifyReviewTitleBar;

  private FragmentPlanTargetChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView notifyReviewEmptyView,
      @NonNull SmartRefreshLayout notifyReviewRefreshLayout, @NonNull RecyclerView notifyReviewRv,
      @NonNull CommonTitleBarView notifyReviewTitleBar) {
    this.rootView = rootView;
    this.notifyReviewEmptyView = notifyReviewEmptyView;
    this.notifyReviewRefreshLayout = notifyReviewRefreshLayout;
    this.notifyReviewRv = notifyReviewRv;
    this.notifyReviewTitleBar = notifyReviewTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanTargetChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from one, nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanTargetChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plan_target_choose, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanTargetChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty view, refresh layout, recycler view, title bar. id always
    // holds the id of the step that ran last, and that is the one reported if the block is left
    // early.
    missingId: {
      id = R.id.notify_review_empty_view;
      ListEmptyView notifyReviewEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyReviewEmptyView == null) {
        break missingId;
      }

      id = R.id.notify_review_refreshLayout;
      SmartRefreshLayout notifyReviewRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyReviewRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notify_review_rv;
      RecyclerView notifyReviewRv = ViewBindings.findChildViewById(rootView, id);
      if (notifyReviewRv == null) {
        break missingId;
      }

      id = R.id.notify_review_title_bar;
      CommonTitleBarView notifyReviewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (notifyReviewTitleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass. A root of another class
      // therefore fails with ClassCastException rather than with the missing-view error.
      return new FragmentPlanTargetChooseBinding((LinearLayout) rootView, notifyReviewEmptyView,
          notifyReviewRefreshLayout, notifyReviewRv, notifyReviewTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
