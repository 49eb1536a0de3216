/*
 * Gives typed references to four children of the fragment_higwaypropety_statistics layout under a
 * LinearLayout root: a ListEmptyView, a RecyclerView, a SmartRefreshLayout and a
 * CommonTitleBarView. Inflate builds the view tree and passes the root to bind. Bind finds each id
 * in turn, then either builds the binding or throws a NullPointerException naming the first
 * missing id. The fields are final and set only by the private constructor.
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

public final class FragmentHigwaypropetyStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView hwpStatListEmptyView;

  @NonNull
  public final RecyclerView hwpStatListRecyclerView;

  /**
   * Refresh layout from the SmartRefresh library; the binding attaches no listener to it and no
   * adapter to the list, so both are left to the code that uses the binding.
   */
  @NonNull
  public final SmartRefreshLayout hwpStatListRefreshLayout;

  @NonNull
  public final CommonTitleBarView hwpStatTitleBar;

  private FragmentHigwaypropetyStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView hwpStatListEmptyView, @NonNull RecyclerView hwpStatListRecyclerView,
      @NonNull SmartRefreshLayout hwpStatListRefreshLayout,
      @NonNull CommonTitleBarView hwpStatTitleBar) {
    this.rootView = rootView;
    this.hwpStatListEmptyView = hwpStatListEmptyView;
    this.hwpStatListRecyclerView = hwpStatListRecyclerView;
    this.hwpStatListRefreshLayout = hwpStatListRefreshLayout;
    this.hwpStatTitleBar = hwpStatTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHigwaypropetyStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHigwaypropetyStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's LayoutParams here. The root joins parent
    // through the addView below, and only when attachToParent is true, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_higwaypropety_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHigwaypropetyStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order empty view, recycler view, refresh layout, title bar. If both the
    // refresh layout and the title bar are missing, the break happens at
    // hwp_stat_list_refreshLayout, so only that id is reported.
    missingId: {
      id = R.id.hwp_stat_list_empty_view;
      ListEmptyView hwpStatListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (hwpStatListEmptyView == null) {
        break missingId;
      }

      id = R.id.hwp_stat_list_recyclerView;
      RecyclerView hwpStatListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hwpStatListRecyclerView == null) {
        break missingId;
      }

      id = R.id.hwp_stat_list_refreshLayout;
      SmartRefreshLayout hwpStatListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (hwpStatListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.hwp_stat_title_bar;
      CommonTitleBarView hwpStatTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hwpStatTitleBar == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root is cast to LinearLayout, so the
      // layout's root tag must stay a LinearLayout.
      return new FragmentHigwaypropetyStatisticsBinding((LinearLayout) rootView,
          hwpStatListEmptyView, hwpStatListRecyclerView, hwpStatListRefreshLayout, hwpStatTitleBar);
    }
    // Reached only through a break. Here id holds the failing lookup, and its resource name makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
