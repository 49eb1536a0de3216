/*
 * Binds the five text views of the layout_glj_qqpf layout to typed fields on a LinearLayout root.
 * Inflating through either inflate method and calling bind on an existing root give the same
 * result, because both inflate paths finish in bind. The object is built only after all five
 * lookups succeed; otherwise bind throws with the name of the first missing id.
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

public final class LayoutGljQqpfBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gljCspfqkTxt;

  @NonNull
  public final TextView gljGkpfqkTxt;

  @NonNull
  public final TextView gljSgxkpfTxt;

  @NonNull
  public final TextView gljSspfqkTxt;

  @NonNull
  public final TextView gljZljdsxTxt;

  private LayoutGljQqpfBinding(@NonNull LinearLayout rootView, @NonNull TextView gljCspfqkTxt,
      @NonNull TextView gljGkpfqkTxt, @NonNull TextView gljSgxkpfTxt, @NonNull TextView gljSspfqkTxt,
      @NonNull TextView gljZljdsxTxt) {
    this.rootView = rootView;
    this.gljCspfqkTxt = gljCspfqkTxt;
    this.gljGkpfqkTxt = gljGkpfqkTxt;
    this.gljSgxkpfTxt = gljSgxkpfTxt;
    this.gljSspfqkTxt = gljSspfqkTxt;
    this.gljZljdsxTxt = gljZljdsxTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGljQqpfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGljQqpfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its layout params. Attaching is done by addView
    // below when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_glj_qqpf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGljQqpfBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can report the id that failed.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null; with glj_gkpfqk_txt and
      // glj_zljdsx_txt both absent, only glj_gkpfqk_txt is reported.
      id = R.id.glj_cspfqk_txt;
      TextView gljCspfqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljCspfqkTxt == null) {
        break missingId;
      }

      id = R.id.glj_gkpfqk_txt;
      TextView gljGkpfqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljGkpfqkTxt == null) {
        break missingId;
      }

      id = R.id.glj_sgxkpf_txt;
      TextView gljSgxkpfTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSgxkpfTxt == null) {
        break missingId;
      }

      id = R.id.glj_sspfqk_txt;
      TextView gljSspfqkTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljSspfqkTxt == null) {
        break missingId;
      }

      id = R.id.glj_zljdsx_txt;
      TextView gljZljdsxTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljZljdsxTxt == null) {
        break missingId;
      }

      // All five children were found; a root that is not a LinearLayout fails this cast.
      return new LayoutGljQqpfBinding((LinearLayout) rootView, gljCspfqkTxt, gljGkpfqkTxt,
          gljSgxkpfTxt, gljSspfqkTxt, gljZljdsxTxt);
    }
    // getResourceName gives the package:id/entry form, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
