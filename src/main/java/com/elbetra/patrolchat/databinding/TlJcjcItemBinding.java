/*
 * Binds the tl_jcjc_item layout, a LinearLayout root with two TextViews, bridgeOftenCheckJcjcTime
 * and bridgeOftenCheckJcjcUser. inflate builds the tree and calls bind. bind resolves both IDs in
 * order and throws a NullPointerException naming the first missing one.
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

public final class TlJcjcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bridgeOftenCheckJcjcTime;

  @NonNull
  public final TextView bridgeOftenCheckJcjcUser;

  private TlJcjcItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bridgeOftenCheckJcjcTime, @NonNull TextView bridgeOftenCheckJcjcUser) {
    this.rootView = rootView;
    this.bridgeOftenCheckJcjcTime = bridgeOftenCheckJcjcTime;
    this.bridgeOftenCheckJcjcUser = bridgeOftenCheckJcjcUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlJcjcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlJcjcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent only gives the root matching LayoutParams; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.tl_jcjc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlJcjcItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The time view is checked first. If it is missing, the user view is never searched and the
      // message names bridge_often_check_jcjc_time.
      id = R.id.bridge_often_check_jcjc_time;
      TextView bridgeOftenCheckJcjcTime = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckJcjcTime == null) {
        break missingId;
      }

      id = R.id.bridge_often_check_jcjc_user;
      TextView bridgeOftenCheckJcjcUser = ViewBindings.findChildViewById(rootView, id);
      if (bridgeOftenCheckJcjcUser == null) {
        break missingId;
      }

      // Both children exist here. The root must be a LinearLayout for the cast to succeed.
      return new TlJcjcItemBinding((LinearLayout) rootView, bridgeOftenCheckJcjcTime,
          bridgeOftenCheckJcjcUser);
    }
    // The remembered ID is resolved to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
