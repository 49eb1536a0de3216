/*
 * Binds a banner item whose root is a QMUIRoundLinearLayout to the one image view inside it.
 * inflate creates the item and passes it to bind. bind either returns a holder with that image
 * view or throws naming the missing id.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemCgBannerImgBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView cgBannerImv;

  private ItemCgBannerImgBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView cgBannerImv) {
    this.rootView = rootView;
    this.cgBannerImv = cgBannerImv;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCgBannerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCgBannerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, while attaching is decided only by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_cg_banner_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCgBannerImgBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Only one child is required, so the id left for the error message can only be cg_banner_imv.
    missingId: {
      id = R.id.cg_banner_imv;
      ImageView cgBannerImv = ViewBindings.findChildViewById(rootView, id);
      if (cgBannerImv == null) {
        break missingId;
      }

      // Requires the outer view to be a QMUIRoundLinearLayout; any other root type fails this
      // cast.
      return new ItemCgBannerImgBinding((QMUIRoundLinearLayout) rootView, cgBannerImv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
