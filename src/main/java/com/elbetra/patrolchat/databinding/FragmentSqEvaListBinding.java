/*
 * Gives typed access to the four views of the evaluation list layout: an empty-state view, a
 * refresh container, a RecyclerView and a title bar. Both inflate methods end in bind, which finds
 * each view by id below a LinearLayout root and throws an exception naming the first one missing.
 * A returned instance therefore always holds all four views.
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

public final class FragmentSqEvaListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView sqEvaListEmptyView;

  @NonNull
  public final SmartRefreshLayout sqEvaListRefresh;

  @NonNull
  public final RecyclerView sqEvaListRv;

  @NonNull
  public final CommonTitleBarView sqEvaListTitleBar;

  /**
   * Reached only from bind, after every view has been checked for null.
   */
  private FragmentSqEvaListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView sqEvaListEmptyView, @NonNull SmartRefreshLayout sqEvaListRefresh,
      @NonNull RecyclerView sqEvaListRv, @NonNull CommonTitleBarView sqEvaListTitleBar) {
    this.rootView = rootView;
    this.sqEvaListEmptyView = sqEvaListEmptyView;
    this.sqEvaListRefresh = sqEvaListRefresh;
    this.sqEvaListRv = sqEvaListRv;
    this.sqEvaListTitleBar = sqEvaListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSqEvaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSqEvaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always receives this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_sq_eva_list, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSqEvaListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If the refresh layout is absent, for example, the empty
    // view is found first, then id is set to the refresh id, and the break jumps to the throw with
    // that id.
    missingId: {
      id = R.id.sq_eva_list_empty_view;
      ListEmptyView sqEvaListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListEmptyView == null) {
        break missingId;
      }

      id = R.id.sq_eva_list_refresh;
      SmartRefreshLayout sqEvaListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListRefresh == null) {
        break missingId;
      }

      id = R.id.sq_eva_list_rv;
      RecyclerView sqEvaListRv = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListRv == null) {
        break missingId;
      }

      id = R.id.sq_eva_list_title_bar;
      CommonTitleBarView sqEvaListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (sqEvaListTitleBar == null) {
        break missingId;
      }

      // Casting rootView here requires the layout's root element to be a LinearLayout.
      return new FragmentSqEvaListBinding((LinearLayout) rootView, sqEvaListEmptyView,
          sqEvaListRefresh, sqEvaListRv, sqEvaListTitleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
