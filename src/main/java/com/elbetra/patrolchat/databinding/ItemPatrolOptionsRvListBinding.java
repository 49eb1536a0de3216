/*
 * Binds a two-view row from item_patrol_options_rv_list, an ImageView and a TextView under a
 * LinearLayout root. inflate produces the tree and calls bind, which requires both child IDs to be
 * present and otherwise throws naming the missing one.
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

public final class ItemPatrolOptionsRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView patrolOptionsRvItemImg;

  @NonNull
  public final TextView patrolOptionsRvItemTxt;

  private ItemPatrolOptionsRvListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView patrolOptionsRvItemImg, @NonNull TextView patrolOptionsRvItemTxt) {
    this.rootView = rootView;
    this.patrolOptionsRvItemImg = patrolOptionsRvItemImg;
    this.patrolOptionsRvItemTxt = patrolOptionsRvItemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatrolOptionsRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters from the XML are not applied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatrolOptionsRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false so that the item root, not the parent,
    // reaches bind. attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_patrol_options_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatrolOptionsRvListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is looked up before the text, so when both are missing the exception reports the
    // image's ID.
    missingId: {
      id = R.id.patrol_options_rv_item_img;
      ImageView patrolOptionsRvItemImg = ViewBindings.findChildViewById(rootView, id);
      if (patrolOptionsRvItemImg == null) {
        break missingId;
      }

      id = R.id.patrol_options_rv_item_txt;
      TextView patrolOptionsRvItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (patrolOptionsRvItemTxt == null) {
        break missingId;
      }

      return new ItemPatrolOptionsRvListBinding((LinearLayout) rootView, patrolOptionsRvItemImg,
          patrolOptionsRvItemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
