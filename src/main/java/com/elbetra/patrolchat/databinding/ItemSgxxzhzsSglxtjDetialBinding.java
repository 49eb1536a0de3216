/*
 * Binds the item_sgxxzhzs_sglxtj_detial layout, a LinearLayout root with five TextViews found by
 * id. sgxxzhzsSglxtjDetialBg is not looked up; bind sets it to the root itself, so that field and
 * getRoot return the same object. Construction happens only after all five id searches succeed;
 * otherwise a NullPointerException names the first missing id.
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

public final class ItemSgxxzhzsSglxtjDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialA;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialB;

  /**
   * Same LinearLayout as rootView, so changes made through either reference affect the one root
   * view.
   */
  @NonNull
  public final LinearLayout sgxxzhzsSglxtjDetialBg;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialC;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialRoad;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialSl;

  private ItemSgxxzhzsSglxtjDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sgxxzhzsSglxtjDetialA, @NonNull TextView sgxxzhzsSglxtjDetialB,
      @NonNull LinearLayout sgxxzhzsSglxtjDetialBg, @NonNull TextView sgxxzhzsSglxtjDetialC,
      @NonNull TextView sgxxzhzsSglxtjDetialRoad, @NonNull TextView sgxxzhzsSglxtjDetialSl) {
    this.rootView = rootView;
    this.sgxxzhzsSglxtjDetialA = sgxxzhzsSglxtjDetialA;
    this.sgxxzhzsSglxtjDetialB = sgxxzhzsSglxtjDetialB;
    this.sgxxzhzsSglxtjDetialBg = sgxxzhzsSglxtjDetialBg;
    this.sgxxzhzsSglxtjDetialC = sgxxzhzsSglxtjDetialC;
    this.sgxxzhzsSglxtjDetialRoad = sgxxzhzsSglxtjDetialRoad;
    this.sgxxzhzsSglxtjDetialSl = sgxxzhzsSglxtjDetialSl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgxxzhzsSglxtjDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root-level layout attributes are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgxxzhzsSglxtjDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params, and false leaves attaching to the explicit addView; if
    // attachToParent is true and parent is null, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_sgxxzhzs_sglxtj_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgxxzhzsSglxtjDetialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if detial_a is found but detial_b is not, the break leaves id at
    // R.id.sgxxzhzs_sglxtj_detial_b and the message names that view.
    missingId: {
      id = R.id.sgxxzhzs_sglxtj_detial_a;
      TextView sgxxzhzsSglxtjDetialA = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialA == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_b;
      TextView sgxxzhzsSglxtjDetialB = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialB == null) {
        break missingId;
      }

      // The background needs no id lookup because the root is reused, so id is untouched here and
      // a later failure on detial_c still reports detial_c. A root that is not a LinearLayout
      // throws ClassCastException at this cast, after detial_a and detial_b were already found.
      LinearLayout sgxxzhzsSglxtjDetialBg = (LinearLayout) rootView;

      id = R.id.sgxxzhzs_sglxtj_detial_c;
      TextView sgxxzhzsSglxtjDetialC = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialC == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_road;
      TextView sgxxzhzsSglxtjDetialRoad = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialRoad == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_sl;
      TextView sgxxzhzsSglxtjDetialSl = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialSl == null) {
        break missingId;
      }

      return new ItemSgxxzhzsSglxtjDetialBinding((LinearLayout) rootView, sgxxzhzsSglxtjDetialA,
          sgxxzhzsSglxtjDetialB, sgxxzhzsSglxtjDetialBg, sgxxzhzsSglxtjDetialC,
          sgxxzhzsSglxtjDetialRoad, sgxxzhzsSglxtjDetialSl);
    }
    // Converts the stored id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
