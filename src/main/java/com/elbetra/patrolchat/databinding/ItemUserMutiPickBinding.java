/*
 * Binds the four views of the item_user_muti_pick layout under a LinearLayout root: an image, a
 * nested RecyclerView, a CheckBox and a name text view. Inflation and lookup run as in the other
 * item bindings, and bind builds no instance unless all four views are found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemUserMutiPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pickImg;

  @NonNull
  public final RecyclerView pickUserList;

  @NonNull
  public final CheckBox userGgjPickCheckbox;

  /**
   * Uses the same R.id.user_ggj_pick_txt_name constant as ItemUserGgjPickBinding, so code that
   * looks this id up matches the name view in either layout.
   */
  @NonNull
  public final TextView userGgjPickTxtName;

  private ItemUserMutiPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView pickImg,
      @NonNull RecyclerView pickUserList, @NonNull CheckBox userGgjPickCheckbox,
      @NonNull TextView userGgjPickTxtName) {
    this.rootView = rootView;
    this.pickImg = pickImg;
    this.pickUserList = pickUserList;
    this.userGgjPickCheckbox = userGgjPickCheckbox;
    this.userGgjPickTxtName = userGgjPickTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserMutiPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserMutiPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams. Attaching is left to the check below, so the
    // returned root stays the item itself.
    View root = inflater.inflate(R.layout.item_user_muti_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserMutiPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pick_img;
      ImageView pickImg = ViewBindings.findChildViewById(rootView, id);
      if (pickImg == null) {
        break missingId;
      }

      id = R.id.pick_user_list;
      RecyclerView pickUserList = ViewBindings.findChildViewById(rootView, id);
      if (pickUserList == null) {
        break missingId;
      }

      // A view with this id that is not a CheckBox fails at this assignment with
      // ClassCastException, not with the missing-view exception below.
      id = R.id.user_ggj_pick_checkbox;
      CheckBox userGgjPickCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userGgjPickCheckbox == null) {
        break missingId;
      }

      id = R.id.user_ggj_pick_txt_name;
      TextView userGgjPickTxtName = ViewBindings.findChildViewById(rootView, id);
      if (userGgjPickTxtName == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed. A root other than a LinearLayout
      // still throws ClassCastException at this cast.
      return new ItemUserMutiPickBinding((LinearLayout) rootView, pickImg, pickUserList,
          userGgjPickCheckbox, userGgjPickTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
