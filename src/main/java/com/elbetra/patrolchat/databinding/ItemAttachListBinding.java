/*
 * Binds the item_attach_list layout, a LinearLayout root with an ImageView and a TextView exposed
 * as attachImg and attachTxt. inflate creates the tree and defers to bind, which looks up both
 * children by id and throws, naming the id, if either is missing.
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

public final class ItemAttachListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final TextView attachTxt;

  private ItemAttachListBinding(@NonNull LinearLayout rootView, @NonNull ImageView attachImg,
      @NonNull TextView attachTxt) {
    this.rootView = rootView;
    this.attachImg = attachImg;
    this.attachTxt = attachTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_attach_list, parent, false);
    // Requires a non-null parent when true. The view is added after inflation, so root stays the
    // item root that is passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked before the text, so if both are absent the message names attach_img.
    missingId: {
      id = R.id.attach_img;
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.attach_txt;
      TextView attachTxt = ViewBindings.findChildViewById(rootView, id);
      if (attachTxt == null) {
        break missingId;
      }

      return new ItemAttachListBinding((LinearLayout) rootView, attachImg, attachTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
