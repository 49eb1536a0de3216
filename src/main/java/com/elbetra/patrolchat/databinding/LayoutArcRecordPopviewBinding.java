/*
 * Binds layout_arc_record_popview, a LinearLayout with three TextViews that bind finds and the
 * private constructor stores for callers to fill.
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

public final class LayoutArcRecordPopviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arcDianTxt;

  @NonNull
  public final TextView arcXianTxt;

  @NonNull
  public final TextView arcZhaopianTxt;

  /**
   * Private, so bind is the only way to build one, and it guarantees all three views are non-null.
   */
  private LayoutArcRecordPopviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arcDianTxt, @NonNull TextView arcXianTxt,
      @NonNull TextView arcZhaopianTxt) {
    this.rootView = rootView;
    this.arcDianTxt = arcDianTxt;
    this.arcXianTxt = arcXianTxt;
    this.arcZhaopianTxt = arcZhaopianTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArcRecordPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which suits a root later handed to a popup or other
    // host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArcRecordPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps root as the layout's own view, which bind requires.
    View root = inflater.inflate(R.layout.layout_arc_record_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArcRecordPopviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by resource name.
    int id;
    // If arc_dian_txt and arc_xian_txt are found but arc_zhaopian_txt is not, id is left at
    // arc_zhaopian_txt and the throw names it.
    missingId: {
      id = R.id.arc_dian_txt;
      TextView arcDianTxt = ViewBindings.findChildViewById(rootView, id);
      if (arcDianTxt == null) {
        break missingId;
      }

      id = R.id.arc_xian_txt;
      TextView arcXianTxt = ViewBindings.findChildViewById(rootView, id);
      if (arcXianTxt == null) {
        break missingId;
      }

      id = R.id.arc_zhaopian_txt;
      TextView arcZhaopianTxt = ViewBindings.findChildViewById(rootView, id);
      if (arcZhaopianTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutArcRecordPopviewBinding((LinearLayout) rootView, arcDianTxt, arcXianTxt,
          arcZhaopianTxt);
    }
    // Throwing instead of returning null means no caller sees a binding with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
