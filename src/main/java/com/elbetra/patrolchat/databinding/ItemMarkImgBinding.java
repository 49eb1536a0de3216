/*
 * Binds the item_mark_img layout, whose root is a RelativeLayout, to three required ImageViews.
 * Both inflate overloads end in bind, which searches the ids in a fixed order and returns a
 * binding only when all three are found. Otherwise it throws, naming the first missing id.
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

/**
 * A view Binding object class for the layout item_mark_img.xml.
 *
 * <p>This class is a convenient class to hold reference of views of the
 * matching layout xml file and their ids.
 * </p>
 */
public final class ItemMarkImgBinding implements ViewBinding {
  /**
   * Unlike a LinearLayout root, this one is a RelativeLayout, and getRoot returns that narrower
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView markAddBtn;

  @NonNull
  public final ImageView markDeleteBtn;

  @NonNull
  public final ImageView markVideoPlayBg;

  private ItemMarkImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView markAddBtn,
      @NonNull ImageView markDeleteBtn, @NonNull ImageView markVideoPlayBg) {
    this.rootView = rootView;
    this.markAddBtn = markAddBtn;
    this.markDeleteBtn = markDeleteBtn;
    this.markVideoPlayBg = markVideoPlayBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false; the explicit addView below then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mark_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkImgBinding bind(@NonNull View rootView) {
    int id;
    // Writing id before each search leaves the failed id in place after a break; with
    // mark_delete_btn absent, mark_video_play_bg is never searched.
    missingId: {
      id = R.id.mark_add_btn;
      ImageView markAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (markAddBtn == null) {
        break missingId;
      }

      id = R.id.mark_delete_btn;
      ImageView markDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (markDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mark_video_play_bg;
      ImageView markVideoPlayBg = ViewBindings.findChildViewById(rootView, id);
      if (markVideoPlayBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemMarkImgBinding((RelativeLayout) rootView, markAddBtn, markDeleteBtn,
          markVideoPlayBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
