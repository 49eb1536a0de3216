/*
 * Binds the views of the fragment_notice layout, whose LinearLayout root contains a title bar, a
 * SegmentTabLayout, a SmartRefreshLayout, a ListEmptyView and two RecyclerViews. inflate builds
 * the tree and hands it to bind. bind looks up the six children by id in a fixed order and throws
 * on the first one absent, naming its id. Otherwise the private constructor stores them as final
 * fields.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * The two RecyclerView fields share a type, so if the jcrz and plan ids were swapped in the
 * layout, bind would still succeed. Only the id tells them apart.
 */
public final class FragmentNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView dailyCheckMainEmptyView;

  @NonNull
  public final RecyclerView dailyCheckMainJcrzRecyclerView;

  @NonNull
  public final RecyclerView dailyCheckMainPlanRecyclerView;

  @NonNull
  public final SmartRefreshLayout dailyCheckMainRefreshLayout;

  @NonNull
  public final SegmentTabLayout dailyCheckMainTablayout;

  @NonNull
  public final CommonTitleBarView noticeDetailTitleBar;

  private FragmentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView dailyCheckMainEmptyView,
      @NonNull RecyclerView dailyCheckMainJcrzRecyclerView,
      @NonNull RecyclerView dailyCheckMainPlanRecyclerView,
      @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
      @NonNull SegmentTabLayout dailyCheckMainTablayout,
      @NonNull CommonTitleBarView noticeDetailTitleBar) {
    this.rootView = rootView;
    this.dailyCheckMainEmptyView = dailyCheckMainEmptyView;
    this.dailyCheckMainJcrzRecyclerView = dailyCheckMainJcrzRecyclerView;
    this.dailyCheckMainPlanRecyclerView = dailyCheckMainPlanRecyclerView;
    this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
    this.dailyCheckMainTablayout = dailyCheckMainTablayout;
    this.noticeDetailTitleBar = noticeDetailTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root has no layout params from a container until the
   * caller adds it.
   */
  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets LayoutInflater derive layout params for the root
    // without adding it. The add is done by hand below.
    View root = inflater.inflate(R.layout.fragment_notice, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticeBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.daily_check_main_empty_view;
      ListEmptyView dailyCheckMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainEmptyView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_jcrz_recyclerView;
      RecyclerView dailyCheckMainJcrzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainJcrzRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_plan_recyclerView;
      RecyclerView dailyCheckMainPlanRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainPlanRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_check_main_refreshLayout;
      SmartRefreshLayout dailyCheckMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_tablayout;
      SegmentTabLayout dailyCheckMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTablayout == null) {
        break missingId;
      }

      id = R.id.notice_detail_title_bar;
      CommonTitleBarView noticeDetailTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailTitleBar == null) {
        break missingId;
      }

      // The cast runs only once all six views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentNoticeBinding((LinearLayout) rootView, dailyCheckMainEmptyView,
          dailyCheckMainJcrzRecyclerView, dailyCheckMainPlanRecyclerView, dailyCheckMainRefreshLayout,
          dailyCheckMainTablayout, noticeDetailTitleBar);
    }
    // Only the first missing id in lookup order is named. The int id is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
