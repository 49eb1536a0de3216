/*
 * Binds a layout with a LinearLayout root that holds one RecyclerView and two TextViews, and
 * exposes them as final fields. inflate produces the tree from layout_glj_ndmb and delegates to
 * bind. bind looks up the three children in order and constructs the object only when all are
 * present; otherwise it throws with the name of the first id not found. This class sets no adapter
 * or layout manager on the RecyclerView.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutGljNdmbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView gljNdmbRvList;

  @NonNull
  public final TextView gljNdmbZjeTxt;

  @NonNull
  public final TextView gljNdmbZlcTxt;

  private LayoutGljNdmbBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gljNdmbRvList, @NonNull TextView gljNdmbZjeTxt,
      @NonNull TextView gljNdmbZlcTxt) {
    this.rootView = rootView;
    this.gljNdmbRvList = gljNdmbRvList;
    this.gljNdmbZjeTxt = gljNdmbZjeTxt;
    this.gljNdmbZlcTxt = gljNdmbZlcTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljNdmbBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and does not attach, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljNdmbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when a parent is given. Only the addView below can
    // attach the root, so it is never added twice.
    View root = inflater.inflate(R.layout.layout_glj_ndmb, parent, false);
    // attachToParent must be false when parent is null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljNdmbBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so after a break it identifies exactly which child was
    // missing.
    int id;
    // Each failed lookup jumps past the return to the throw, which makes the return reachable only
    // when all three children were found.
    missingId: {
      id = R.id.glj_ndmb_rv_list;
      RecyclerView gljNdmbRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbRvList == null) {
        break missingId;
      }

      id = R.id.glj_ndmb_zje_txt;
      TextView gljNdmbZjeTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbZjeTxt == null) {
        break missingId;
      }

      id = R.id.glj_ndmb_zlc_txt;
      TextView gljNdmbZlcTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljNdmbZlcTxt == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A root of another type throws ClassCastException here,
      // after the id checks have already passed.
      return new LayoutGljNdmbBinding((LinearLayout) rootView, gljNdmbRvList, gljNdmbZjeTxt,
          gljNdmbZlcTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
