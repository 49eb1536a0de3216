/*
 * Gives typed access to the item_emergency_attach_img_for_rv_list layout, whose RelativeLayout
 * root holds three ImageViews. The inflate overloads create the layout and delegate to bind, which
 * finds the three images by id and builds the binding only when all of them are present.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemEmergencyAttachImgForRvListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emergencyAttachAddBtn;

  @NonNull
  public final ImageView emergencyAttachDeleteBtn;

  @NonNull
  public final ImageView emergencyAttachVideoPlayBg;

  /**
   * Reached only from bind, with three non-null image views.
   */
  private ItemEmergencyAttachImgForRvListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emergencyAttachAddBtn, @NonNull ImageView emergencyAttachDeleteBtn,
      @NonNull ImageView emergencyAttachVideoPlayBg) {
    this.rootView = rootView;
    this.emergencyAttachAddBtn = emergencyAttachAddBtn;
    this.emergencyAttachDeleteBtn = emergencyAttachDeleteBtn;
    this.emergencyAttachVideoPlayBg = emergencyAttachVideoPlayBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmergencyAttachImgForRvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmergencyAttachImgForRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The root is attached below, so the item itself,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_emergency_attach_img_for_rv_list, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmergencyAttachImgForRvListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run add, then delete, then video-play background. If two are absent, the
      // message names whichever comes first in this order.
      id = R.id.emergency_attach_add_btn;
      ImageView emergencyAttachAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (emergencyAttachAddBtn == null) {
        break missingId;
      }

      id = R.id.emergency_attach_delete_btn;
      ImageView emergencyAttachDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (emergencyAttachDeleteBtn == null) {
        break missingId;
      }

      id = R.id.emergency_attach_video_play_bg;
      ImageView emergencyAttachVideoPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (emergencyAttachVideoPlayBg == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ItemEmergencyAttachImgForRvListBinding((RelativeLayout) rootView,
          emergencyAttachAddBtn, emergencyAttachDeleteBtn, emergencyAttachVideoPlayBg);
    }
    // For example, without emergency_attach_delete_btn the first lookup succeeds and the second
    // breaks, so id still holds R.id.emergency_attach_delete_btn and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
