/*
 * Binds the tl_kx_local_photo_item layout: a CheckBox and two ImageViews under a LinearLayout
 * root. inflate builds the view tree from that layout and hands it to bind. bind resolves
 * checkBox1, iv_cover_videl and kx_thumb in that order and stops at the first absent one, throwing
 * with its resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class TlKxLocalPhotoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final ImageView ivCoverVidel;

  @NonNull
  public final ImageView kxThumb;

  private TlKxLocalPhotoItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull ImageView ivCoverVidel, @NonNull ImageView kxThumb) {
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.ivCoverVidel = ivCoverVidel;
    this.kxThumb = kxThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TlKxLocalPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TlKxLocalPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned root as this item's
    // LinearLayout; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.tl_kx_local_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TlKxLocalPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing checkBox1 ends the search immediately, so neither ImageView is looked up and the
      // message names checkBox1.
      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.iv_cover_videl;
      ImageView ivCoverVidel = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverVidel == null) {
        break missingId;
      }

      // By this point the CheckBox and the first ImageView exist. A null here sets the message to
      // kx_thumb.
      id = R.id.kx_thumb;
      ImageView kxThumb = ViewBindings.findChildViewById(rootView, id);
      if (kxThumb == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new TlKxLocalPhotoItemBinding((LinearLayout) rootView, checkBox1, ivCoverVidel,
          kxThumb);
    }
    // id holds the ID of the lookup that returned null, converted here to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
