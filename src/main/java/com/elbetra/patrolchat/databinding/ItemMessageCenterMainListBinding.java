/*
 * Wraps the item_message_center_main_list layout, a FrameLayout root with five required children:
 * three TextViews, a nested FrameLayout and an IconImageView. bind fills the fields from an
 * already inflated tree, and the inflate overloads create the tree first and then delegate to it,
 * so every construction path runs the same checks.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xuexiang.xui.widget.imageview.IconImageView;
import com.elbetra.patrolchat.R;

public final class ItemMessageCenterMainListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgCenterMainListItemFlagNumView;

  /**
   * Distinct from rootView even though both are FrameLayouts; getRoot returns the outer one.
   */
  @NonNull
  public final FrameLayout msgCenterMainListItemHeadFra;

  @NonNull
  public final IconImageView msgCenterMainListItemIconView;

  @NonNull
  public final TextView msgCenterMainListItemMsgView;

  @NonNull
  public final TextView msgCenterMainListItemTitleView;

  private ItemMessageCenterMainListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView msgCenterMainListItemFlagNumView,
      @NonNull FrameLayout msgCenterMainListItemHeadFra,
      @NonNull IconImageView msgCenterMainListItemIconView,
      @NonNull TextView msgCenterMainListItemMsgView,
      @NonNull TextView msgCenterMainListItemTitleView) {
    this.rootView = rootView;
    this.msgCenterMainListItemFlagNumView = msgCenterMainListItemFlagNumView;
    this.msgCenterMainListItemHeadFra = msgCenterMainListItemHeadFra;
    this.msgCenterMainListItemIconView = msgCenterMainListItemIconView;
    this.msgCenterMainListItemMsgView = msgCenterMainListItemMsgView;
    this.msgCenterMainListItemTitleView = msgCenterMainListItemTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageCenterMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageCenterMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs since it casts that root to FrameLayout.
    View root = inflater.inflate(R.layout.item_message_center_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageCenterMainListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null one breaks out, so later ids are not searched and
    // only one missing id is ever reported.
    missingId: {
      id = R.id.msg_center_main_list_item_flagNumView;
      TextView msgCenterMainListItemFlagNumView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterMainListItemFlagNumView == null) {
        break missingId;
      }

      id = R.id.msg_center_main_list_item_head_fra;
      FrameLayout msgCenterMainListItemHeadFra = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterMainListItemHeadFra == null) {
        break missingId;
      }

      id = R.id.msg_center_main_list_item_iconView;
      IconImageView msgCenterMainListItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterMainListItemIconView == null) {
        break missingId;
      }

      id = R.id.msg_center_main_list_item_msgView;
      TextView msgCenterMainListItemMsgView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterMainListItemMsgView == null) {
        break missingId;
      }

      id = R.id.msg_center_main_list_item_titleView;
      TextView msgCenterMainListItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (msgCenterMainListItemTitleView == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout's root element is
      // another type, even after all five children were found.
      return new ItemMessageCenterMainListBinding((FrameLayout) rootView,
          msgCenterMainListItemFlagNumView, msgCenterMainListItemHeadFra,
          msgCenterMainListItemIconView, msgCenterMainListItemMsgView,
          msgCenterMainListItemTitleView);
    }
    // Turns the numeric id into a readable package:type/entry name for the message; with head_fra
    // missing, the text ends in id/msg_center_main_list_item_head_fra.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
