/*
 * Binds fragment_gsbdb_list: a LinearLayout root with five required children, namely a
 * ListEmptyView, a RecyclerView, a SmartRefreshLayout, a CommonTitleBarView and a
 * GsdbdbListSelectView. inflate builds the tree and calls bind. bind resolves each child by id and
 * either returns a binding holding all five or throws a NullPointerException naming the first id
 * it could not find.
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
import com.elbetra.feature.gsdbdb.view.GsdbdbListSelectView;
import com.elbetra.patrolchat.R;

public final class FragmentGsbdbListBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout to match the cast in bind; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView gsbdbListEmptyView;

  @NonNull
  public final RecyclerView gsbdbListRecyclerView;

  @NonNull
  public final SmartRefreshLayout gsbdbListRefreshLayout;

  @NonNull
  public final CommonTitleBarView gsbdbTitleBar;

  @NonNull
  public final GsdbdbListSelectView gsdbdbListSelectView;

  private FragmentGsbdbListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView gsbdbListEmptyView, @NonNull RecyclerView gsbdbListRecyclerView,
      @NonNull SmartRefreshLayout gsbdbListRefreshLayout,
      @NonNull CommonTitleBarView gsbdbTitleBar,
      @NonNull GsdbdbListSelectView gsdbdbListSelectView) {
    this.rootView = rootView;
    this.gsbdbListEmptyView = gsbdbListEmptyView;
    this.gsbdbListRecyclerView = gsbdbListRecyclerView;
    this.gsbdbListRefreshLayout = gsbdbListRefreshLayout;
    this.gsbdbTitleBar = gsbdbTitleBar;
    this.gsdbdbListSelectView = gsdbdbListSelectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGsbdbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true; otherwise parent only shapes the
   * root's layout params, and the root is left unattached.
   */
  @NonNull
  public static FragmentGsbdbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, the view that bind expects and casts.
    View root = inflater.inflate(R.layout.fragment_gsbdb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGsbdbListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order gsbdb_list_empty_view, gsbdb_list_recyclerView,
    // gsbdb_list_refreshLayout, gsbdb_title_bar, gsdbdb_list_select_view. A failed one breaks here
    // with id still set, so if the recycler view and the title bar are both absent, only
    // gsbdb_list_recyclerView is reported.
    missingId: {
      id = R.id.gsbdb_list_empty_view;
      ListEmptyView gsbdbListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (gsbdbListEmptyView == null) {
        break missingId;
      }

      id = R.id.gsbdb_list_recyclerView;
      RecyclerView gsbdbListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gsbdbListRecyclerView == null) {
        break missingId;
      }

      id = R.id.gsbdb_list_refreshLayout;
      SmartRefreshLayout gsbdbListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (gsbdbListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.gsbdb_title_bar;
      CommonTitleBarView gsbdbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (gsbdbTitleBar == null) {
        break missingId;
      }

      id = R.id.gsdbdb_list_select_view;
      GsdbdbListSelectView gsdbdbListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (gsdbdbListSelectView == null) {
        break missingId;
      }

      // Reached with all five found; rootView must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentGsbdbListBinding((LinearLayout) rootView, gsbdbListEmptyView,
          gsbdbListRecyclerView, gsbdbListRefreshLayout, gsbdbTitleBar, gsdbdbListSelectView);
    }
    // Turns the id into its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
