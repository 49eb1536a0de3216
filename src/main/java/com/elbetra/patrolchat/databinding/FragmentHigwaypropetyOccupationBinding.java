/*
 * Gives typed references to the five children of the fragment_higwaypropety_occupation layout
 * under a LinearLayout root: a CommonTitleBarView, an OccListSelectView, a ListEmptyView, a
 * RecyclerView and a SmartRefreshLayout. Inflate builds the tree and hands its root to bind. Bind
 * looks up the ids in the order shown and then either constructs the binding with all five or
 * throws a NullPointerException naming the first id not found. The binding only holds these
 * references and configures none of the views.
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
import com.elbetra.feature.higwaypropetymaintin.view.OccListSelectView;
import com.elbetra.patrolchat.R;

public final class FragmentHigwaypropetyOccupationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OccListSelectView hwpOccListSelectView;

  @NonNull
  public final CommonTitleBarView hwpOccTitleBar;

  @NonNull
  public final ListEmptyView occListEmptyView;

  @NonNull
  public final RecyclerView occListRecyclerView;

  /**
   * The SmartRefreshLayout comes from the SmartRefresh library; bind only finds it and attaches no
   * listeners, so refresh handling belongs to the code using the binding.
   */
  @NonNull
  public final SmartRefreshLayout occListRefreshLayout;

  private FragmentHigwaypropetyOccupationBinding(@NonNull LinearLayout rootView,
      @NonNull OccListSelectView hwpOccListSelectView, @NonNull CommonTitleBarView hwpOccTitleBar,
      @NonNull ListEmptyView occListEmptyView, @NonNull RecyclerView occListRecyclerView,
      @NonNull SmartRefreshLayout occListRefreshLayout) {
    this.rootView = rootView;
    this.hwpOccListSelectView = hwpOccListSelectView;
    this.hwpOccTitleBar = hwpOccTitleBar;
    this.occListEmptyView = occListEmptyView;
    this.occListRecyclerView = occListRecyclerView;
    this.occListRefreshLayout = occListRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHigwaypropetyOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHigwaypropetyOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root LayoutParams that
    // suit parent, while the attach itself is left to the addView below. That addView needs parent
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_higwaypropety_occupation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHigwaypropetyOccupationBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw with id still set to the failing lookup. For example, if
    // only occ_list_empty_view is missing, the first two lookups pass and the message names
    // occ_list_empty_view.
    missingId: {
      id = R.id.hwp_occ_list_select_view;
      OccListSelectView hwpOccListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccListSelectView == null) {
        break missingId;
      }

      id = R.id.hwp_occ_title_bar;
      CommonTitleBarView hwpOccTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hwpOccTitleBar == null) {
        break missingId;
      }

      id = R.id.occ_list_empty_view;
      ListEmptyView occListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (occListEmptyView == null) {
        break missingId;
      }

      id = R.id.occ_list_recyclerView;
      RecyclerView occListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (occListRecyclerView == null) {
        break missingId;
      }

      id = R.id.occ_list_refreshLayout;
      SmartRefreshLayout occListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (occListRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root is cast to LinearLayout, so changing
      // the layout's root type makes bind throw ClassCastException.
      return new FragmentHigwaypropetyOccupationBinding((LinearLayout) rootView,
          hwpOccListSelectView, hwpOccTitleBar, occListEmptyView, occListRecyclerView,
          occListRefreshLayout);
    }
    // Reached only through a break. The numeric id is turned into its resource name so that the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
