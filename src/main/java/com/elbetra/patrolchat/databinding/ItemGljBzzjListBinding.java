/*
 * Binds the item_glj_bzzj_list layout: a LinearLayout root with one ImageView and two TextViews
 * below it. inflate builds the view tree and optionally adds it to a parent, then defers to bind.
 * bind resolves the three children in a fixed order and either returns the binding or throws for
 * the first absent one.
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

public final class ItemGljBzzjListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gljBzzjEditImg;

  @NonNull
  public final TextView gljBzzjNdTxt;

  @NonNull
  public final TextView gljBzzjXdjeTxt;

  private ItemGljBzzjListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gljBzzjEditImg, @NonNull TextView gljBzzjNdTxt,
      @NonNull TextView gljBzzjXdjeTxt) {
    this.rootView = rootView;
    this.gljBzzjEditImg = gljBzzjEditImg;
    this.gljBzzjNdTxt = gljBzzjNdTxt;
    this.gljBzzjXdjeTxt = gljBzzjXdjeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGljBzzjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGljBzzjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only shapes the layout params; attaching happens below, and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_glj_bzzj_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGljBzzjListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image first, then the two TextViews; if both glj_bzzj_edit_img and
    // glj_bzzj_xdje_txt were absent, only the image's id would reach the error, because the first
    // break skips the rest.
    missingId: {
      id = R.id.glj_bzzj_edit_img;
      ImageView gljBzzjEditImg = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjEditImg == null) {
        break missingId;
      }

      id = R.id.glj_bzzj_nd_txt;
      TextView gljBzzjNdTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjNdTxt == null) {
        break missingId;
      }

      id = R.id.glj_bzzj_xdje_txt;
      TextView gljBzzjXdjeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljBzzjXdjeTxt == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the inflated root
      // to be a LinearLayout.
      return new ItemGljBzzjListBinding((LinearLayout) rootView, gljBzzjEditImg, gljBzzjNdTxt,
          gljBzzjXdjeTxt);
    }
    // id still holds the failing lookup's value, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
