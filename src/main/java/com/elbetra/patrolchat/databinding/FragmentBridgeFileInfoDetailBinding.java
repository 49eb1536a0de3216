/*
 * Gives typed access to the two required views of the bridge file detail layout, an attach-file
 * view and a title bar, under a LinearLayout root. Both inflate methods end in bind, which finds
 * the two children by id and only then builds the object; if either is missing, bind throws.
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

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.btcmanage.view.BridgeFileDetailAttachFileView;
import com.elbetra.patrolchat.R;

public final class FragmentBridgeFileInfoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeFileDetailAttachFileView bridgeDetailFileAttachView;

  @NonNull
  public final CommonTitleBarView bridgeFileDetailsTitleBar;

  private FragmentBridgeFileInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeFileDetailAttachFileView bridgeDetailFileAttachView,
      @NonNull CommonTitleBarView bridgeFileDetailsTitleBar) {
    this.rootView = rootView;
    this.bridgeDetailFileAttachView = bridgeDetailFileAttachView;
    this.bridgeFileDetailsTitleBar = bridgeFileDetailsTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBridgeFileInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBridgeFileInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root and not the parent. When
    // attachToParent is true, the root is added afterwards to the parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bridge_file_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBridgeFileInfoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The attach-file view is checked first, so if both views are missing the message names
      // bridge_detail_file_attach_view.
      id = R.id.bridge_detail_file_attach_view;
      BridgeFileDetailAttachFileView bridgeDetailFileAttachView = ViewBindings.findChildViewById(rootView, id);
      if (bridgeDetailFileAttachView == null) {
        break missingId;
      }

      id = R.id.bridge_file_details_title_bar;
      CommonTitleBarView bridgeFileDetailsTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (bridgeFileDetailsTitleBar == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the view passed to bind is not a LinearLayout.
      return new FragmentBridgeFileInfoDetailBinding((LinearLayout) rootView,
          bridgeDetailFileAttachView, bridgeFileDetailsTitleBar);
    }
    // id is the first id that was not found, which getResourceName formats for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
