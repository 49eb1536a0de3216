/*
 * Binds the item_layer_rv_list layout, a LinearLayout root holding two ImageViews, a TextView and
 * a RelativeLayout, to typed non-null fields. Both inflate overloads end in bind, which finds the
 * four child ids in a fixed order and builds the object only when all are present; if one is
 * missing it throws and names it.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

/**
 * A view Binding object class for the layout item_layer_rv_list.xml.
 *
 * <p>This class is a convenient class to hold reference of views of the
 * matching layout xml file and their ids.
 * </p>
 */
public final class ItemLayerRvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layerBgImg;

  @NonNull
  public final TextView layerNameTxt;

  @NonNull
  public final ImageView layerSelectImg;

  @NonNull
  public final RelativeLayout layerSelectRe;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private ItemLayerRvListBinding(@NonNull LinearLayout rootView, @NonNull ImageView layerBgImg,
      @NonNull TextView layerNameTxt, @NonNull ImageView layerSelectImg,
      @NonNull RelativeLayout layerSelectRe) {
    this.rootView = rootView;
    this.layerBgImg = layerBgImg;
    this.layerNameTxt = layerNameTxt;
    this.layerSelectImg = layerSelectImg;
    this.layerSelectRe = layerSelectRe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerRvListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerRvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding it, and the add follows only on request, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layer_rv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerRvListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so on a break id still holds the one not found; if
    // layer_name_txt is absent, the last two ids are never searched.
    missingId: {
      id = R.id.layer_bg_img;
      ImageView layerBgImg = ViewBindings.findChildViewById(rootView, id);
      if (layerBgImg == null) {
        break missingId;
      }

      id = R.id.layer_name_txt;
      TextView layerNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (layerNameTxt == null) {
        break missingId;
      }

      id = R.id.layer_select_img;
      ImageView layerSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (layerSelectImg == null) {
        break missingId;
      }

      id = R.id.layer_select_re;
      RelativeLayout layerSelectRe = ViewBindings.findChildViewById(rootView, id);
      if (layerSelectRe == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLayerRvListBinding((LinearLayout) rootView, layerBgImg, layerNameTxt,
          layerSelectImg, layerSelectRe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
