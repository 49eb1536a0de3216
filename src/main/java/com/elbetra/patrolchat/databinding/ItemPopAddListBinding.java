/*
 * Wraps the item_pop_add_list layout, whose root LinearLayout holds one required TextView,
 * title_pop_tv. inflate builds the view tree, and bind looks that view up and either returns a
 * binding or throws.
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

public final class ItemPopAddListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titlePopTv;

  private ItemPopAddListBinding(@NonNull LinearLayout rootView, @NonNull TextView titlePopTv) {
    this.rootView = rootView;
    this.titlePopTv = titlePopTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopAddListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopAddListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only and attaches by hand, so the item root rather
    // than the parent goes to bind. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_add_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopAddListBinding bind(@NonNull View rootView) {
    TextView titlePopTv = ViewBindings.findChildViewById(rootView, R.id.title_pop_tv);
    // With a single required view no labeled block is needed: a missing title view fails at once
    // with its resource name in the message, so no partial binding is ever returned.
    if (titlePopTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.title_pop_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemPopAddListBinding((LinearLayout) rootView, titlePopTv);
  }
}
