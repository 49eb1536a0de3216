/*
 * Binds the item_sgxxzhzs_sgzttj_detial layout, a LinearLayout root holding six TextViews that are
 * looked up by id. The Bg field is the root view itself, cast before any lookup, so it is the same
 * object that getRoot returns. Lookups run in a fixed order, and a binding is constructed only
 * when all six succeed. Otherwise a NullPointerException carries the resource name of the first
 * missing id.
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

public final class ItemSgxxzhzsSgzttjDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout sgxxzhzsSglxtjDetialBg;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialJhz;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialRoad;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialSgz;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialYth;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialYyq;

  @NonNull
  public final TextView sgxxzhzsSglxtjDetialYzt;

  /**
   * Private, so only bind calls it, after all six children were found, which means no argument is
   * null.
   */
  private ItemSgxxzhzsSgzttjDetialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sgxxzhzsSglxtjDetialBg, @NonNull TextView sgxxzhzsSglxtjDetialJhz,
      @NonNull TextView sgxxzhzsSglxtjDetialRoad, @NonNull TextView sgxxzhzsSglxtjDetialSgz,
      @NonNull TextView sgxxzhzsSglxtjDetialYth, @NonNull TextView sgxxzhzsSglxtjDetialYyq,
      @NonNull TextView sgxxzhzsSglxtjDetialYzt) {
    this.rootView = rootView;
    this.sgxxzhzsSglxtjDetialBg = sgxxzhzsSglxtjDetialBg;
    this.sgxxzhzsSglxtjDetialJhz = sgxxzhzsSglxtjDetialJhz;
    this.sgxxzhzsSglxtjDetialRoad = sgxxzhzsSglxtjDetialRoad;
    this.sgxxzhzsSglxtjDetialSgz = sgxxzhzsSglxtjDetialSgz;
    this.sgxxzhzsSglxtjDetialYth = sgxxzhzsSglxtjDetialYth;
    this.sgxxzhzsSglxtjDetialYyq = sgxxzhzsSglxtjDetialYyq;
    this.sgxxzhzsSglxtjDetialYzt = sgxxzhzsSglxtjDetialYzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgxxzhzsSgzttjDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element are dropped and the
    // result is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgxxzhzsSgzttjDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attach set to false, the inflater uses parent only for layout params;
    // attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_sgxxzhzs_sgzttj_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgxxzhzsSgzttjDetialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before the first lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child is searched; no id is set at that point.
      LinearLayout sgxxzhzsSglxtjDetialBg = (LinearLayout) rootView;

      // For example, if jhz and road are found but sgz is not, the break leaves id at
      // R.id.sgxxzhzs_sglxtj_detial_sgz, the message names it, and yth, yyq and yzt are never
      // searched.
      id = R.id.sgxxzhzs_sglxtj_detial_jhz;
      TextView sgxxzhzsSglxtjDetialJhz = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialJhz == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_road;
      TextView sgxxzhzsSglxtjDetialRoad = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialRoad == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_sgz;
      TextView sgxxzhzsSglxtjDetialSgz = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialSgz == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_yth;
      TextView sgxxzhzsSglxtjDetialYth = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialYth == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_yyq;
      TextView sgxxzhzsSglxtjDetialYyq = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialYyq == null) {
        break missingId;
      }

      id = R.id.sgxxzhzs_sglxtj_detial_yzt;
      TextView sgxxzhzsSglxtjDetialYzt = ViewBindings.findChildViewById(rootView, id);
      if (sgxxzhzsSglxtjDetialYzt == null) {
        break missingId;
      }

      return new ItemSgxxzhzsSgzttjDetialBinding((LinearLayout) rootView, sgxxzhzsSglxtjDetialBg,
          sgxxzhzsSglxtjDetialJhz, sgxxzhzsSglxtjDetialRoad, sgxxzhzsSglxtjDetialSgz,
          sgxxzhzsSglxtjDetialYth, sgxxzhzsSglxtjDetialYyq, sgxxzhzsSglxtjDetialYzt);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
