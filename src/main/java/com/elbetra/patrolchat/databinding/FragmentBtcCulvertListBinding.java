/*
 * Binds the fragment_btc_culvert_list layout to a LinearLayout root plus a ListEmptyView, a
 * RecyclerView and a SmartRefreshLayout held in final fields. Both inflate overloads end in bind,
 * which checks the three children in order. It returns an instance only when all three exist, and
 * otherwise throws naming the first one missing.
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
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentBtcCulvertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView culvertListEmptyView;

  @NonNull
  public final RecyclerView culvertListRecyclerView;

  @NonNull
  public final SmartRefreshLayout culvertListRefreshLayout;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private FragmentBtcCulvertListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView culvertListEmptyView,
      @NonNull RecyclerView culvertListRecyclerView,
      @NonNull SmartRefreshLayout culvertListRefreshLayout) {
    this.rootView = rootView;
    this.culvertListEmptyView = culvertListEmptyView;
    this.culvertListRecyclerView = culvertListRecyclerView;
    this.culvertListRefreshLayout = culvertListRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtcCulvertListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtcCulvertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_btc_culvert_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtcCulvertListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out keeps id at the failed lookup's value, so the code after the block reports
    // exactly which view was absent.
    missingId: {
      id = R.id.culvert_list_empty_view;
      ListEmptyView culvertListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (culvertListEmptyView == null) {
        break missingId;
      }

      id = R.id.culvert_list_recyclerView;
      RecyclerView culvertListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (culvertListRecyclerView == null) {
        break missingId;
      }

      id = R.id.culvert_list_refreshLayout;
      SmartRefreshLayout culvertListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (culvertListRefreshLayout == null) {
        break missingId;
      }

      // Requires a LinearLayout root, matching getRoot's return type; any other root type throws
      // ClassCastException.
      return new FragmentBtcCulvertListBinding((LinearLayout) rootView, culvertListEmptyView,
          culvertListRecyclerView, culvertListRefreshLayout);
    }
    // Example: if only culvert_list_refreshLayout is missing, two lookups pass, the third breaks,
    // and the exception message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
