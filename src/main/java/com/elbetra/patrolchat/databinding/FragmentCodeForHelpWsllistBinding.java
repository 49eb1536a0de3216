/*
 * Binds the fragment_code_for_help_wsllist layout to four typed fields: an empty-state view, a
 * RecyclerView, a SmartRefreshLayout and a title bar. inflate builds the tree from that layout and
 * passes its root to bind. bind checks the four ids in order and throws a NullPointerException
 * naming the first one not found; only a full match reaches the private constructor.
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

public final class FragmentCodeForHelpWsllistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView cfhWsllistEmptyView;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; those are left to the code
   * that holds the binding.
   */
  @NonNull
  public final RecyclerView cfhWsllistRecyclerView;

  @NonNull
  public final SmartRefreshLayout cfhWsllistRefreshLayout;

  @NonNull
  public final CommonTitleBarView codeForHelpWsllistTitleBar;

  private FragmentCodeForHelpWsllistBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView cfhWsllistEmptyView, @NonNull RecyclerView cfhWsllistRecyclerView,
      @NonNull SmartRefreshLayout cfhWsllistRefreshLayout,
      @NonNull CommonTitleBarView codeForHelpWsllistTitleBar) {
    this.rootView = rootView;
    this.cfhWsllistEmptyView = cfhWsllistEmptyView;
    this.cfhWsllistRecyclerView = cfhWsllistRecyclerView;
    this.cfhWsllistRefreshLayout = cfhWsllistRefreshLayout;
    this.codeForHelpWsllistTitleBar = codeForHelpWsllistTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeForHelpWsllistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation and, if attachToParent is true, for
   * addView, which then needs it to be non-null.
   */
  @NonNull
  public static FragmentCodeForHelpWsllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_code_for_help_wsllist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeForHelpWsllistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break carries the failing id out of the block. For
    // example, if the refresh layout is absent, the third check breaks with id equal to
    // R.id.cfh_wsllist_refreshLayout, and the title bar is never looked up.
    missingId: {
      id = R.id.cfh_wsllist_empty_view;
      ListEmptyView cfhWsllistEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cfhWsllistEmptyView == null) {
        break missingId;
      }

      id = R.id.cfh_wsllist_recyclerView;
      RecyclerView cfhWsllistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cfhWsllistRecyclerView == null) {
        break missingId;
      }

      id = R.id.cfh_wsllist_refreshLayout;
      SmartRefreshLayout cfhWsllistRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cfhWsllistRefreshLayout == null) {
        break missingId;
      }

      id = R.id.code_for_help_wsllist_title_bar;
      CommonTitleBarView codeForHelpWsllistTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (codeForHelpWsllistTitleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException even though every child was found.
      return new FragmentCodeForHelpWsllistBinding((LinearLayout) rootView, cfhWsllistEmptyView,
          cfhWsllistRecyclerView, cfhWsllistRefreshLayout, codeForHelpWsllistTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
