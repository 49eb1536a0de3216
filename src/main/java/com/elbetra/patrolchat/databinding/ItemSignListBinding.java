/*
 * Holds the views of the item_sign_list layout, which are three TextViews and one ImageView under
 * a LinearLayout root. inflate creates the tree and calls bind, which searches for the four
 * children in order and throws a NullPointerException naming the first missing id. A returned
 * binding therefore has all four fields set.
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

public final class ItemSignListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSignListNoteTv;

  /**
   * item_sign_list_sign_imv must be an ImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView itemSignListSignImv;

  @NonNull
  public final TextView itemSignListTimeTv;

  @NonNull
  public final TextView itemSignListTypeTv;

  private ItemSignListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSignListNoteTv,
      @NonNull ImageView itemSignListSignImv, @NonNull TextView itemSignListTimeTv,
      @NonNull TextView itemSignListTypeTv) {
    this.rootView = rootView;
    this.itemSignListNoteTv = itemSignListNoteTv;
    this.itemSignListSignImv = itemSignListSignImv;
    this.itemSignListTimeTv = itemSignListTimeTv;
    this.itemSignListTypeTv = itemSignListTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; addView then attaches it only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, with the note and sign views present but the time view missing, the break
    // leaves id at R.id.item_sign_list_time_tv, and the type view is never searched.
    missingId: {
      id = R.id.item_sign_list_note_tv;
      TextView itemSignListNoteTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSignListNoteTv == null) {
        break missingId;
      }

      id = R.id.item_sign_list_sign_imv;
      ImageView itemSignListSignImv = ViewBindings.findChildViewById(rootView, id);
      if (itemSignListSignImv == null) {
        break missingId;
      }

      id = R.id.item_sign_list_time_tv;
      TextView itemSignListTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSignListTimeTv == null) {
        break missingId;
      }

      id = R.id.item_sign_list_type_tv;
      TextView itemSignListTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSignListTypeTv == null) {
        break missingId;
      }

      return new ItemSignListBinding((LinearLayout) rootView, itemSignListNoteTv,
          itemSignListSignImv, itemSignListTimeTv, itemSignListTypeTv);
    }
    // The id's resource name is resolved through the root's Resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
