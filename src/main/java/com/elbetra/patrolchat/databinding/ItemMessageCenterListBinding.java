/*
 * Binds the item_message_center_list layout, rooted in a FrameLayout, to five required child
 * views: three TextViews, an ImageView and an IconImageView. Callers get an instance from inflate,
 * which builds the tree, or from bind on an existing tree. bind resolves the children one id at a
 * time in a fixed order and throws on the first one absent, so a returned instance has every field
 * set.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public final class ItemMessageCenterListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgCenterListItemDateView;

  @NonNull
  public final ImageView msgCenterListItemFlagNumView;

  /**
   * Typed as IconImageView, so the view under this id must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final IconImageView msgCenterListItemIconView;

  @NonNull
  public final TextView msgCenterListItemMsgView;

  @NonNull
  public final TextView msgCenterListItemTitleView;

  private ItemMessageCenterListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView msgCenterListItemDateView,
      @NonNull ImageView msgCenterListItemFlagNumView,
      @NonNull IconImageView msgCenterListItemIconView,
      @NonNull TextView msgCenterListItemMsgView, @NonNull TextView msgCenterListItemTitleView) {
    this.rootView = rootView;
    this.msgCenterListItemDateView = msgCenterListItemDateView;
    this.msgCenterListItemFlagNumView = msgCenterListItemFlagNumView;
    this.msgCenterListItemIconView = msgCenterListItemIconView;
    this.msgCenterListItemMsgView = msgCenterListItemMsgView;
    this.msgCenterListItemTitleView = msgCenterListItemTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; the root is added to it by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_center_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the throw below, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.msg_center_list_item_dateView;
      TextView msgCenterListItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterListItemDateView == null) {
        break missingId;
      }

      id = R.id.msg_center_list_item_flagNumView;
      ImageView msgCenterListItemFlagNumView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterListItemFlagNumView == null) {
        break missingId;
      }

      id = R.id.msg_center_list_item_iconView;
      IconImageView msgCenterListItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterListItemIconView == null) {
        break missingId;
      }

      id = R.id.msg_center_list_item_msgView;
      TextView msgCenterListItemMsgView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterListItemMsgView == null) {
        break missingId;
      }

      id = R.id.msg_center_list_item_titleView;
      TextView msgCenterListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterListItemTitleView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ItemMessageCenterListBinding((FrameLayout) rootView, msgCenterListItemDateView,
          msgCenterListItemFlagNumView, msgCenterListItemIconView, msgCenterListItemMsgView,
          msgCenterListItemTitleView);
    }
    // For example, if dateView is found but flagNumView is not, id is
    // msg_center_list_item_flagNumView, getResourceName gives its
    // package:id/msg_center_list_item_flagNumView form, and the last three ids are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
