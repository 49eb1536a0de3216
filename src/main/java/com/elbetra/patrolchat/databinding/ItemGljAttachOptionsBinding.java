/*
 * Gives typed access to a TextView and an ImageView inside one inflated item layout rooted in a
 * LinearLayout. The inflate overloads inflate R.layout.item_glj_attach_options and pass the root
 * to bind. bind returns a binding only when both child ids resolve, and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class ItemGljAttachOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljAttachTitleTxt;

  @NonNull
  public final ImageView optionCheckImg;

  private ItemGljAttachOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gljAttachTitleTxt, @NonNull ImageView optionCheckImg) {
    this.rootView = rootView;
    this.gljAttachTitleTxt = gljAttachTitleTxt;
    this.optionCheckImg = optionCheckImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljAttachOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljAttachOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false; attachToParent true is honoured by addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_glj_attach_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljAttachOptionsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.glj_attach_title_txt;
      TextView gljAttachTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachTitleTxt == null) {
        break missingId;
      }

      // Checked only after glj_attach_title_txt was found, so if both are absent the message names
      // the title id.
      id = R.id.option_check_img;
      ImageView optionCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckImg == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ItemGljAttachOptionsBinding((LinearLayout) rootView, gljAttachTitleTxt,
          optionCheckImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
