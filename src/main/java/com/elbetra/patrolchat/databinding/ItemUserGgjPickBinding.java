/*
 * Binds the single name text view of the item_user_ggj_pick layout, whose root is a LinearLayout.
 * Inflation never attaches by itself, and bind builds the instance only after the view is found.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ItemUserGgjPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView userGgjPickTxtName;

  private ItemUserGgjPickBinding(@NonNull LinearLayout rootView,
      @NonNull TextView userGgjPickTxtName) {
    this.rootView = rootView;
    this.userGgjPickTxtName = userGgjPickTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserGgjPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserGgjPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it here rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.item_user_ggj_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserGgjPickBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.user_ggj_pick_txt_name;
      // The lookup's return type is taken from this variable, so a view with this id that is not a
      // TextView fails here with ClassCastException.
      TextView userGgjPickTxtName = ViewBindings.findChildViewById(rootView, id);
      if (userGgjPickTxtName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemUserGgjPickBinding((LinearLayout) rootView, userGgjPickTxtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
