/*
 * Binds the layout fragment_no_flow_choose_disease_list to typed fields: a FrameLayout root
 * holding a list empty view, a RecyclerView, a SmartRefreshLayout and a title bar. inflate builds
 * the tree and passes it to bind, which resolves the four children by id and constructs the
 * binding only when all of them exist.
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

public final class FragmentNoFlowChooseDiseaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView disListEmptyView;

  @NonNull
  public final RecyclerView disListRecyclerView;

  @NonNull
  public final SmartRefreshLayout disListRefreshLayout;

  @NonNull
  public final CommonTitleBarView diseaseListTitleBar;

  private FragmentNoFlowChooseDiseaseListBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView disListEmptyView, @NonNull RecyclerView disListRecyclerView,
      @NonNull SmartRefreshLayout disListRefreshLayout,
      @NonNull CommonTitleBarView diseaseListTitleBar) {
    // Stores references only. bind has already checked each one, so every field is non-null for
    // the life of the binding.
    this.rootView = rootView;
    this.disListEmptyView = disListEmptyView;
    this.disListRecyclerView = disListRecyclerView;
    this.disListRefreshLayout = disListRefreshLayout;
    this.diseaseListTitleBar = diseaseListTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoFlowChooseDiseaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoFlowChooseDiseaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call. When attachToParent is true, parent must be
    // non-null for the addView below, and the new root rather than the parent is what reaches
    // bind.
    View root = inflater.inflate(R.layout.fragment_no_flow_choose_disease_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoFlowChooseDiseaseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order: empty view, RecyclerView, refresh layout, title bar. If the
    // RecyclerView and the title bar are both missing, the error names dis_list_recyclerView
    // because it is checked first.
    missingId: {
      id = R.id.dis_list_empty_view;
      ListEmptyView disListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (disListEmptyView == null) {
        break missingId;
      }

      id = R.id.dis_list_recyclerView;
      RecyclerView disListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disListRecyclerView == null) {
        break missingId;
      }

      id = R.id.dis_list_refreshLayout;
      SmartRefreshLayout disListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (disListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.disease_list_title_bar;
      CommonTitleBarView diseaseListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (diseaseListTitleBar == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout. Any other root type fails this cast even
      // after all four lookups succeed.
      return new FragmentNoFlowChooseDiseaseListBinding((FrameLayout) rootView, disListEmptyView,
          disListRecyclerView, disListRefreshLayout, diseaseListTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
