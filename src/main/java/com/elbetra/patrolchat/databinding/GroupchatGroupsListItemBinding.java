/*
 * Binds a group list row layout: a LinearLayout root holding a group image, name, member count,
 * creation time, owner and silent icons and three status tag texts. The three-argument inflate
 * inflates the row and hands it to bind, which looks the children up one by one in a fixed order
 * and only then calls the private constructor. The content field and the root field end up as the
 * same view, so code holding this binding can treat the row itself as the content container. Any
 * missing child, or a root that is not a LinearLayout, makes bind throw instead of returning.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * Instances come only from bind, so every public field below is non-null for the object's
 * lifetime.
 */
public final class GroupchatGroupsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupchatGroupsListItemContentLL;

  @NonNull
  public final TextView groupchatGroupsListItemCreateTimeView;

  @NonNull
  public final ImageView groupchatGroupsListItemImageView;

  @NonNull
  public final TextView groupchatGroupsListItemMembernumView;

  @NonNull
  public final TextView groupchatGroupsListItemNameView;

  @NonNull
  public final ImageView groupchatGroupsListItemOwnerView;

  @NonNull
  public final ImageView groupchatGroupsListItemSilentIconView;

  @NonNull
  public final TextView groupchatGroupsListItemTagClose;

  @NonNull
  public final TextView groupchatGroupsListItemTagDelete;

  @NonNull
  public final TextView groupchatGroupsListItemTagNormal;

  /**
   * The first argument and the content argument are always the same view when called from bind.
   */
  private GroupchatGroupsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupchatGroupsListItemContentLL,
      @NonNull TextView groupchatGroupsListItemCreateTimeView,
      @NonNull ImageView groupchatGroupsListItemImageView,
      @NonNull TextView groupchatGroupsListItemMembernumView,
      @NonNull TextView groupchatGroupsListItemNameView,
      @NonNull ImageView groupchatGroupsListItemOwnerView,
      @NonNull ImageView groupchatGroupsListItemSilentIconView,
      @NonNull TextView groupchatGroupsListItemTagClose,
      @NonNull TextView groupchatGroupsListItemTagDelete,
      @NonNull TextView groupchatGroupsListItemTagNormal) {
    this.rootView = rootView;
    this.groupchatGroupsListItemContentLL = groupchatGroupsListItemContentLL;
    this.groupchatGroupsListItemCreateTimeView = groupchatGroupsListItemCreateTimeView;
    this.groupchatGroupsListItemImageView = groupchatGroupsListItemImageView;
    this.groupchatGroupsListItemMembernumView = groupchatGroupsListItemMembernumView;
    this.groupchatGroupsListItemNameView = groupchatGroupsListItemNameView;
    this.groupchatGroupsListItemOwnerView = groupchatGroupsListItemOwnerView;
    this.groupchatGroupsListItemSilentIconView = groupchatGroupsListItemSilentIconView;
    this.groupchatGroupsListItemTagClose = groupchatGroupsListItemTagClose;
    this.groupchatGroupsListItemTagDelete = groupchatGroupsListItemTagDelete;
    this.groupchatGroupsListItemTagNormal = groupchatGroupsListItemTagNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupchatGroupsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached and with no parent, so no container layout params are applied to
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupchatGroupsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but the row is added only below; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.groupchat_groups_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupchatGroupsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The root layout itself serves as the content container.
      LinearLayout groupchatGroupsListItemContentLL = (LinearLayout) rootView;

      // From here on ids are checked in a fixed order; when several are absent, the first in this
      // sequence is the one named in the exception.
      id = R.id.groupchat_groups_list_item_createTimeView;
      TextView groupchatGroupsListItemCreateTimeView = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemCreateTimeView == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_item_imageView;
      ImageView groupchatGroupsListItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemImageView == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_item_membernumView;
      TextView groupchatGroupsListItemMembernumView = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemMembernumView == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_item_nameView;
      TextView groupchatGroupsListItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemNameView == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_item_ownerView;
      ImageView groupchatGroupsListItemOwnerView = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemOwnerView == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_item_silentIconView;
      // The silent icon is still required, so a layout variant without it fails here even if the
      // icon is never shown.
      ImageView groupchatGroupsListItemSilentIconView = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemSilentIconView == null) {
        break missingId;
      }

      // All three status tags must exist together; the first missing one stops the lookup and the
      // later ones are not checked.
      id = R.id.groupchat_groups_list_item_tag_close;
      TextView groupchatGroupsListItemTagClose = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemTagClose == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_item_tag_delete;
      TextView groupchatGroupsListItemTagDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemTagDelete == null) {
        break missingId;
      }

      id = R.id.groupchat_groups_list_item_tag_normal;
      TextView groupchatGroupsListItemTagNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupchatGroupsListItemTagNormal == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so root and content refer to the same
      // LinearLayout.
      return new GroupchatGroupsListItemBinding((LinearLayout) rootView,
          groupchatGroupsListItemContentLL, groupchatGroupsListItemCreateTimeView,
          groupchatGroupsListItemImageView, groupchatGroupsListItemMembernumView,
          groupchatGroupsListItemNameView, groupchatGroupsListItemOwnerView,
          groupchatGroupsListItemSilentIconView, groupchatGroupsListItemTagClose,
          groupchatGroupsListItemTagDelete, groupchatGroupsListItemTagNormal);
    }
    // Reached only by a break, so id still holds the failing lookup, e.g.
    // com.elbetra.patrolchat:id/groupchat_groups_list_item_tag_normal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
