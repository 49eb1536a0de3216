/*
 * Binds fragment_glj_his_progress to a LinearLayout root and four typed child views. inflate
 * creates the tree and defers to bind, which either builds the binding or throws, naming the first
 * absent id. Callers get a fully populated binding or an exception, never a partial one.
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

public final class FragmentGljHisProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView gljHisProgressEmptyView;

  @NonNull
  public final SmartRefreshLayout gljHisProgressRefreshLayout;

  @NonNull
  public final RecyclerView gljHisProgressRvList;

  @NonNull
  public final CommonTitleBarView gljHisProgressTitleBar;

  /**
   * Private; bind is the only caller, and it passes only views it has already found.
   */
  private FragmentGljHisProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView gljHisProgressEmptyView,
      @NonNull SmartRefreshLayout gljHisProgressRefreshLayout,
      @NonNull RecyclerView gljHisProgressRvList, @NonNull CommonTitleBarView gljHisProgressTitleBar) {
    this.rootView = rootView;
    this.gljHisProgressEmptyView = gljHisProgressEmptyView;
    this.gljHisProgressRefreshLayout = gljHisProgressRefreshLayout;
    this.gljHisProgressRvList = gljHisProgressRvList;
    this.gljHisProgressTitleBar = gljHisProgressTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGljHisProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGljHisProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent; attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_glj_his_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGljHisProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in constructor order. If both the empty view and the list are absent, the error
    // names glj_his_progress_empty_view, because it is checked first and the block is left at
    // once.
    missingId: {
      id = R.id.glj_his_progress_empty_view;
      ListEmptyView gljHisProgressEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gljHisProgressEmptyView == null) {
        break missingId;
      }

      id = R.id.glj_his_progress_refreshLayout;
      SmartRefreshLayout gljHisProgressRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gljHisProgressRefreshLayout == null) {
        break missingId;
      }

      id = R.id.glj_his_progress_rv_list;
      RecyclerView gljHisProgressRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljHisProgressRvList == null) {
        break missingId;
      }

      id = R.id.glj_his_progress_title_bar;
      CommonTitleBarView gljHisProgressTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gljHisProgressTitleBar == null) {
        break missingId;
      }

      // Assumes a LinearLayout at the top of the layout; any other root class throws
      // ClassCastException here.
      return new FragmentGljHisProgressBinding((LinearLayout) rootView, gljHisProgressEmptyView,
          gljHisProgressRefreshLayout, gljHisProgressRvList, gljHisProgressTitleBar);
    }
    // Resolves id to its resource name for the message; the exception replaces any null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
