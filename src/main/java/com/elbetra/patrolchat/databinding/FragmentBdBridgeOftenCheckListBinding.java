/*
 * Binds the fragment_bd_bridge_often_check_list layout to typed references for an empty-state
 * view, a SmartRefreshLayout, a RecyclerView and a title bar, using the same four view types as
 * the daily check list binding but different layout and id names. Both inflate overloads build the
 * view tree and pass its root to bind, which finds the required children by id and builds an
 * instance only when all four are present. getRoot returns the LinearLayout root.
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

public final class FragmentBdBridgeOftenCheckListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout, so a layout with another
   * root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Ids carry the bd_bridge_often_check prefix, so this binding does not find views from the daily
   * check layout even though the types match.
   */
  @NonNull
  public final ListEmptyView bdBridgeOftenCheckListEmptyView;

  /**
   * Refresh container from the imported smart refresh library, looked up by its own id like the
   * other children.
   */
  @NonNull
  public final SmartRefreshLayout bdBridgeOftenCheckRefreshLayout;

  @NonNull
  public final RecyclerView bdBridgeOftenCheckRvList;

  @NonNull
  public final CommonTitleBarView bdBridgeOftenCheckTitleBar;

  /**
   * Private, so the only path to an instance is bind, after all four views have been checked for
   * null.
   */
  private FragmentBdBridgeOftenCheckListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView bdBridgeOftenCheckListEmptyView,
      @NonNull SmartRefreshLayout bdBridgeOftenCheckRefreshLayout,
      @NonNull RecyclerView bdBridgeOftenCheckRvList,
      @NonNull CommonTitleBarView bdBridgeOftenCheckTitleBar) {
    this.rootView = rootView;
    this.bdBridgeOftenCheckListEmptyView = bdBridgeOftenCheckListEmptyView;
    this.bdBridgeOftenCheckRefreshLayout = bdBridgeOftenCheckRefreshLayout;
    this.bdBridgeOftenCheckRvList = bdBridgeOftenCheckRvList;
    this.bdBridgeOftenCheckTitleBar = bdBridgeOftenCheckTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBdBridgeOftenCheckListBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, leaving the root without container layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBdBridgeOftenCheckListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses parent for layout params but returns the layout
    // root rather than parent; adding it afterwards requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bd_bridge_often_check_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBdBridgeOftenCheckListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id changes before each lookup, so a break leaves it at the first missing child; with only
    // the RecyclerView absent, the first two lookups pass, the third breaks and the error names
    // bd_bridge_often_check_rv_list.
    missingId: {
      id = R.id.bd_bridge_often_check_list_empty_view;
      ListEmptyView bdBridgeOftenCheckListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeOftenCheckListEmptyView == null) {
        break missingId;
      }

      id = R.id.bd_bridge_often_check_refreshLayout;
      SmartRefreshLayout bdBridgeOftenCheckRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeOftenCheckRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bd_bridge_often_check_rv_list;
      RecyclerView bdBridgeOftenCheckRvList = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeOftenCheckRvList == null) {
        break missingId;
      }

      id = R.id.bd_bridge_often_check_title_bar;
      CommonTitleBarView bdBridgeOftenCheckTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bdBridgeOftenCheckTitleBar == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded.
      return new FragmentBdBridgeOftenCheckListBinding((LinearLayout) rootView,
          bdBridgeOftenCheckListEmptyView, bdBridgeOftenCheckRefreshLayout,
          bdBridgeOftenCheckRvList, bdBridgeOftenCheckTitleBar);
    }
    // Converts the failing id into its "package:id/entry" name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
