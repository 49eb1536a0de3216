/*
 * Gives typed access to an ImageView and a TextView inside one inflated item layout rooted in a
 * LinearLayout. The inflate overloads inflate R.layout.item_glj_attach_detail_list and hand the
 * root to bind. bind is the only creator of instances, and it returns a binding only when both
 * child ids resolve.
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

public final class ItemGljAttachDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gljAttachImg;

  @NonNull
  public final TextView gljAttachTxt;

  private ItemGljAttachDetailListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gljAttachImg, @NonNull TextView gljAttachTxt) {
    this.rootView = rootView;
    this.gljAttachImg = gljAttachImg;
    this.gljAttachTxt = gljAttachTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljAttachDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljAttachDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the item root; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_glj_attach_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljAttachDetailListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.glj_attach_img;
      // The view with this id must be an ImageView or a subclass, or this assignment throws
      // ClassCastException.
      ImageView gljAttachImg = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachImg == null) {
        break missingId;
      }

      id = R.id.glj_attach_txt;
      TextView gljAttachTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljAttachTxt == null) {
        break missingId;
      }

      return new ItemGljAttachDetailListBinding((LinearLayout) rootView, gljAttachImg,
          gljAttachTxt);
    }
    // Only two ids can fail here: glj_attach_img if the first lookup returned null, otherwise
    // glj_attach_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
