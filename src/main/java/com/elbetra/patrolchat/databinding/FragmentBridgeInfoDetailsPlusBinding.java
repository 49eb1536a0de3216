/*
 * Holds references to a refresh layout, a title bar and two inner LinearLayouts of the bridge info
 * details plus layout, whose root is also a LinearLayout. inflate produces the root and calls
 * bind; bind can also be called on a view that is already inflated. bind checks the four children
 * in order and builds the binding only when all of them are present. Otherwise it throws, naming
 * the first one missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class FragmentBridgeInfoDetailsPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout bridgeCheckAddRefreshLayout;

  @NonNull
  public final CommonTitleBarView bridgeInfoDetailsTitleBar;

  /**
   * The two inner LinearLayouts have distinct ids, and each is looked up and checked on its own.
   */
  @NonNull
  public final LinearLayout infoDetailsContextLl;

  @NonNull
  public final LinearLayout infoDetailsContextLl2;

  private FragmentBridgeInfoDetailsPlusBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout bridgeCheckAddRefreshLayout,
      @NonNull CommonTitleBarView bridgeInfoDetailsTitleBar,
      @NonNull LinearLayout infoDetailsContextLl, @NonNull LinearLayout infoDetailsContextLl2) {
    this.rootView = rootView;
    this.bridgeCheckAddRefreshLayout = bridgeCheckAddRefreshLayout;
    this.bridgeInfoDetailsTitleBar = bridgeInfoDetailsTitleBar;
    this.infoDetailsContextLl = infoDetailsContextLl;
    this.infoDetailsContextLl2 = infoDetailsContextLl2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBridgeInfoDetailsPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBridgeInfoDetailsPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; a given parent only supplies
    // layout params, and the root is added to it below.
    View root = inflater.inflate(R.layout.fragment_bridge_info_details_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBridgeInfoDetailsPlusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if only info_details_context_ll2 is absent, the first three lookups succeed, id is
    // left as R.id.info_details_context_ll2 at the break, and the exception names that resource.
    missingId: {
      id = R.id.bridge_check_add_refreshLayout;
      SmartRefreshLayout bridgeCheckAddRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (bridgeCheckAddRefreshLayout == null) {
        break missingId;
      }

      id = R.id.bridge_info_details_title_bar;
      CommonTitleBarView bridgeInfoDetailsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeInfoDetailsTitleBar == null) {
        break missingId;
      }

      id = R.id.info_details_context_ll;
      LinearLayout infoDetailsContextLl = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailsContextLl == null) {
        break missingId;
      }

      id = R.id.info_details_context_ll2;
      LinearLayout infoDetailsContextLl2 = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailsContextLl2 == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentBridgeInfoDetailsPlusBinding((LinearLayout) rootView,
          bridgeCheckAddRefreshLayout, bridgeInfoDetailsTitleBar, infoDetailsContextLl,
          infoDetailsContextLl2);
    }
    // Reached only after a break, so id is the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
