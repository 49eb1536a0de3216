/*
 * Maps the item_bridge_detail_banner layout onto its root LinearLayout and a single
 * RoundImageView. inflate() builds the tree and passes its root to bind(). bind() either returns
 * the binding or throws a NullPointerException naming the missing ID.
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

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemBridgeDetailBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundImageView, so the view with this ID in the layout must be that type.
   */
  @NonNull
  public final RoundImageView bridgeBannerLayoutImg;

  private ItemBridgeDetailBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView bridgeBannerLayoutImg) {
    this.rootView = rootView;
    this.bridgeBannerLayoutImg = bridgeBannerLayoutImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBridgeDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBridgeDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams, so inflate() returns the layout root, and the view
    // is attached by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bridge_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBridgeDetailBannerBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only possible failure is bridge_banner_layout_img. That is the ID the
    // exception names when the break runs.
    missingId: {
      id = R.id.bridge_banner_layout_img;
      RoundImageView bridgeBannerLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (bridgeBannerLayoutImg == null) {
        break missingId;
      }

      return new ItemBridgeDetailBannerBinding((LinearLayout) rootView, bridgeBannerLayoutImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
