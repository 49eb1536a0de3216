/*
 * Holds the four TextViews of the LinearLayout inflated from layout_glj_xmcd as final, non-null
 * fields. A caller either inflates through one of the inflate overloads, which both end in bind,
 * or passes an existing view to bind. bind resolves the children in a fixed order and throws if
 * any one is absent, so a returned instance never holds a null view.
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

public final class LayoutGljXmcdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljJsdjTxt;

  @NonNull
  public final TextView gljJsgmTxt;

  @NonNull
  public final TextView gljQlqcTxt;

  @NonNull
  public final TextView gljSdcdTxt;

  private LayoutGljXmcdBinding(@NonNull LinearLayout rootView, @NonNull TextView gljJsdjTxt,
      @NonNull TextView gljJsgmTxt, @NonNull TextView gljQlqcTxt, @NonNull TextView gljSdcdTxt) {
    this.rootView = rootView;
    this.gljJsdjTxt = gljJsdjTxt;
    this.gljJsgmTxt = gljJsgmTxt;
    this.gljQlqcTxt = gljQlqcTxt;
    this.gljSdcdTxt = gljSdcdTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljXmcdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add the
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljXmcdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_glj_xmcd, parent, false);
    // Attaching is done here rather than by the inflater so that root, not parent, is what gets
    // bound; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljXmcdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glj_jsdj_txt;
      TextView gljJsdjTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsdjTxt == null) {
        break missingId;
      }

      id = R.id.glj_jsgm_txt;
      TextView gljJsgmTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljJsgmTxt == null) {
        break missingId;
      }

      id = R.id.glj_qlqc_txt;
      TextView gljQlqcTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljQlqcTxt == null) {
        break missingId;
      }

      id = R.id.glj_sdcd_txt;
      TextView gljSdcdTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSdcdTxt == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if a view handed to bind directly is not a
      // LinearLayout.
      return new LayoutGljXmcdBinding((LinearLayout) rootView, gljJsdjTxt, gljJsgmTxt, gljQlqcTxt,
          gljSdcdTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
