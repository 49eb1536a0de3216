/*
 * Binds the fragment_btc_bridge_list layout to typed fields: a LinearLayout root, a ListEmptyView,
 * a BridgeListSelectView, a RecyclerView and a SmartRefreshLayout. inflate creates the view tree
 * and always passes its root to bind. bind checks the four children in order and builds an
 * instance only when all are present; otherwise it throws with the missing id's resource name.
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
import com.elbetra.feature.btcmanage.view.BridgeListSelectView;
import com.elbetra.patrolchat.R;

public final class FragmentBtcBridgeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView bridgeListEmptyView;

  @NonNull
  public final BridgeListSelectView bridgeListListSelectView;

  @NonNull
  public final RecyclerView bridgeListRecyclerView;

  @NonNull
  public final SmartRefreshLayout bridgeListRefreshLayout;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private FragmentBtcBridgeListBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView bridgeListEmptyView,
      @NonNull BridgeListSelectView bridgeListListSelectView,
      @NonNull RecyclerView bridgeListRecyclerView,
      @NonNull SmartRefreshLayout bridgeListRefreshLayout) {
    this.rootView = rootView;
    this.bridgeListEmptyView = bridgeListEmptyView;
    this.bridgeListListSelectView = bridgeListListSelectView;
    this.bridgeListRecyclerView = bridgeListRecyclerView;
    this.bridgeListRefreshLayout = bridgeListRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBtcBridgeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller must attach getRoot() and supply layout params
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBtcBridgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root view and bind can cast it
    // below.
    View root = inflater.inflate(R.layout.fragment_btc_bridge_list, parent, false);
    // Manual attach; passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBtcBridgeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id set to the view that was not found; the return below runs
    // only after all four checks pass.
    missingId: {
      id = R.id.bridge_list_empty_view;
      ListEmptyView bridgeListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeListEmptyView == null) {
        break missingId;
      }

      id = R.id.bridge_list_list_select_view;
      // findChildViewById looks below the root, not at the root itself, and yields null when no
      // descendant has this id.
      BridgeListSelectView bridgeListListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeListListSelectView == null) {
        break missingId;
      }

      id = R.id.bridge_list_recyclerView;
      RecyclerView bridgeListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeListRecyclerView == null) {
        break missingId;
      }

      id = R.id.bridge_list_refreshLayout;
      SmartRefreshLayout bridgeListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeListRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentBtcBridgeListBinding((LinearLayout) rootView, bridgeListEmptyView,
          bridgeListListSelectView, bridgeListRecyclerView, bridgeListRefreshLayout);
    }
    // Example: without bridge_list_recyclerView in the layout, the empty view and select view
    // lookups succeed, the third breaks, and the message names that recyclerView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
