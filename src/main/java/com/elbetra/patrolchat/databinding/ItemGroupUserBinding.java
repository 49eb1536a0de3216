/*
 * Ties the item_group_user layout to typed fields: a LinearLayout root, two TextViews and two
 * RadioButtons. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order and builds the holder only when all four are found; the first absent one is reported by
 * resource name in a NullPointerException.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * Built only by bind through the private constructor, so each field is non-null once an instance
 * exists.
 */
public final class ItemGroupUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupUserDeleteTv;

  @NonNull
  public final TextView groupUserNameTv;

  @NonNull
  public final RadioButton groupUserSetDeputyGroupLeaderRb;

  @NonNull
  public final RadioButton groupUserSetGroupLeaderRb;

  private ItemGroupUserBinding(@NonNull LinearLayout rootView, @NonNull TextView groupUserDeleteTv,
      @NonNull TextView groupUserNameTv, @NonNull RadioButton groupUserSetDeputyGroupLeaderRb,
      @NonNull RadioButton groupUserSetGroupLeaderRb) {
    this.rootView = rootView;
    this.groupUserDeleteTv = groupUserDeleteTv;
    this.groupUserNameTv = groupUserNameTv;
    this.groupUserSetDeputyGroupLeaderRb = groupUserSetDeputyGroupLeaderRb;
    this.groupUserSetGroupLeaderRb = groupUserSetGroupLeaderRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for its layout params; attachToRoot stays false so inflate returns the
    // layout root itself, which bind needs, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_group_user, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_user_delete_tv;
      TextView groupUserDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (groupUserDeleteTv == null) {
        break missingId;
      }

      id = R.id.group_user_name_tv;
      TextView groupUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupUserNameTv == null) {
        break missingId;
      }

      id = R.id.group_user_set_deputy_group_leader_rb;
      RadioButton groupUserSetDeputyGroupLeaderRb = ViewBindings.findChildViewById(rootView, id);
      if (groupUserSetDeputyGroupLeaderRb == null) {
        break missingId;
      }

      id = R.id.group_user_set_group_leader_rb;
      RadioButton groupUserSetGroupLeaderRb = ViewBindings.findChildViewById(rootView, id);
      if (groupUserSetGroupLeaderRb == null) {
        break missingId;
      }

      // The cast needs the bound view to be a LinearLayout, or a ClassCastException follows even
      // with all children present.
      return new ItemGroupUserBinding((LinearLayout) rootView, groupUserDeleteTv, groupUserNameTv,
          groupUserSetDeputyGroupLeaderRb, groupUserSetGroupLeaderRb);
    }
    // Reached only by a break; e.g. if the delete text exists but the name text does not, id is
    // group_user_name_tv and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
