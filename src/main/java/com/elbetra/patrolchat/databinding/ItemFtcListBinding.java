/*
 * Wraps one item_ftc_list layout, a LinearLayout root holding an ImageView and a TextView found by
 * id. Either inflate method ends in bind, which builds the object only after both children are
 * found.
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

public final class ItemFtcListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gljFtcSelectImg;

  @NonNull
  public final TextView gljFtcTitleTxt;

  private ItemFtcListBinding(@NonNull LinearLayout rootView, @NonNull ImageView gljFtcSelectImg,
      @NonNull TextView gljFtcTitleTxt) {
    this.rootView = rootView;
    this.gljFtcSelectImg = gljFtcSelectImg;
    this.gljFtcTitleTxt = gljFtcTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFtcListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFtcListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, then adds it by hand. A
    // null parent with attachToParent true throws at the addView call.
    View root = inflater.inflate(R.layout.item_ftc_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFtcListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.glj_ftc_select_img;
      // The lookup's generic result is cast to ImageView on assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ImageView gljFtcSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (gljFtcSelectImg == null) {
        break missingId;
      }

      id = R.id.glj_ftc_title_txt;
      TextView gljFtcTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljFtcTitleTxt == null) {
        break missingId;
      }

      return new ItemFtcListBinding((LinearLayout) rootView, gljFtcSelectImg, gljFtcTitleTxt);
    }
    // getResourceName gives the package:type/entry form, so a missing title view yields a message
    // ending in id/glj_ftc_title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
