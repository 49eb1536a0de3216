/*
 * Binds one item_arc_road_detail_rs_list layout: a LinearLayout root holding a RoundImageView and
 * eight TextViews, all exposed as final fields. Views come either from inflate, which builds the
 * tree from the layout resource and then calls bind, or from bind alone when the caller already
 * has the view. bind needs all nine ids to be present. It looks up the image first and the
 * TextViews after it, and the first absent id stops the search and becomes the exception message.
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

import com.elbetra.feature.gljproject.view.RoundImageView;
import com.elbetra.patrolchat.R;

public final class ItemArcRoadDetailRsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ardRsImg;

  @NonNull
  public final TextView ardRsJsdjTxt;

  @NonNull
  public final TextView ardRsLjkdTxt;

  @NonNull
  public final TextView ardRsLmkdTxt;

  @NonNull
  public final TextView ardRsLmlxTxt;

  @NonNull
  public final TextView ardRsQdTxt;

  @NonNull
  public final TextView ardRsXlhTxt;

  @NonNull
  public final TextView ardRsXzqhTxt;

  @NonNull
  public final TextView ardRsZdTxt;

  private ItemArcRoadDetailRsListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ardRsImg, @NonNull TextView ardRsJsdjTxt,
      @NonNull TextView ardRsLjkdTxt, @NonNull TextView ardRsLmkdTxt,
      @NonNull TextView ardRsLmlxTxt, @NonNull TextView ardRsQdTxt, @NonNull TextView ardRsXlhTxt,
      @NonNull TextView ardRsXzqhTxt, @NonNull TextView ardRsZdTxt) {
    this.rootView = rootView;
    this.ardRsImg = ardRsImg;
    this.ardRsJsdjTxt = ardRsJsdjTxt;
    this.ardRsLjkdTxt = ardRsLjkdTxt;
    this.ardRsLmkdTxt = ardRsLmkdTxt;
    this.ardRsLmlxTxt = ardRsLmlxTxt;
    this.ardRsQdTxt = ardRsQdTxt;
    this.ardRsXlhTxt = ardRsXlhTxt;
    this.ardRsXzqhTxt = ardRsXzqhTxt;
    this.ardRsZdTxt = ardRsZdTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArcRoadDetailRsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is created without container layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArcRoadDetailRsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off keeps root as this layout's own root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.item_arc_road_detail_rs_list, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, so attaching requires a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArcRoadDetailRsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.ard_rs_img;
      RoundImageView ardRsImg = ViewBindings.findChildViewById(rootView, id);
      if (ardRsImg == null) {
        break missingId;
      }

      id = R.id.ard_rs_jsdj_txt;
      TextView ardRsJsdjTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsJsdjTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_ljkd_txt;
      TextView ardRsLjkdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsLjkdTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_lmkd_txt;
      TextView ardRsLmkdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsLmkdTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_lmlx_txt;
      TextView ardRsLmlxTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsLmlxTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_qd_txt;
      TextView ardRsQdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsQdTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_xlh_txt;
      TextView ardRsXlhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsXlhTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_xzqh_txt;
      TextView ardRsXzqhTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsXzqhTxt == null) {
        break missingId;
      }

      id = R.id.ard_rs_zd_txt;
      TextView ardRsZdTxt = ViewBindings.findChildViewById(rootView, id);
      if (ardRsZdTxt == null) {
        break missingId;
      }

      // All nine views were found. The root cast requires the layout root to be a LinearLayout.
      return new ItemArcRoadDetailRsListBinding((LinearLayout) rootView, ardRsImg, ardRsJsdjTxt,
          ardRsLjkdTxt, ardRsLmkdTxt, ardRsLmlxTxt, ardRsQdTxt, ardRsXlhTxt, ardRsXzqhTxt,
          ardRsZdTxt);
    }
    // For example, if ard_rs_qd_txt is missing while the image and the first four TextViews exist,
    // id equals R.id.ard_rs_qd_txt and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
