/*
 * Binds the item_manage_list_img_more layout, a LinearLayout root with four required ImageViews.
 * The inflate overloads inflate it and pass the root to bind. bind finds each id in a fixed order
 * and builds the object only when all four are present. A missing id ends the search and throws
 * with its resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * A view Binding object class for the layout item_manage_list_img_more.xml.
 *
 * <p>This class is a convenient class to hold reference of views of the
 * matching layout xml file and their ids.
 * </p>
 */
public final class ItemManageListImgMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivMore;

  /**
   * Private so that only bind, after checking every lookup for null, can create an instance.
   */
  private ItemManageListImgMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv4, @NonNull ImageView ivMore) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv4 = iv4;
    this.ivMore = ivMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageListImgMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, leaving the root outside any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageListImgMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attaching happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_list_img_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageListImgMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it still names the failed view. If iv_2
    // is missing, iv_1 is found, the block exits at iv_2, and iv_4 and iv_more are never looked
    // up.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemManageListImgMoreBinding((LinearLayout) rootView, iv1, iv2, iv4, ivMore);
    }
    // Produces a name such as com.elbetra.patrolchat:id/iv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
