/*
 * Binds the zahui_v_marquee_view layout to typed references for its eight TextViews under a
 * LinearLayout root. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or call bind directly on a view that already holds the layout. bind
 * looks each view up by id in a fixed order and builds the binding only when all eight are found;
 * otherwise it throws, so an instance never exists with a missing view.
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

public final class ZahuiVMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flipCcsbDesc;

  @NonNull
  public final TextView flipCcsbTxt;

  @NonNull
  public final TextView flipWshDesc;

  @NonNull
  public final TextView flipWshTxt;

  @NonNull
  public final TextView flipYtgDesc;

  @NonNull
  public final TextView flipYtgTxt;

  @NonNull
  public final TextView flipYthDesc;

  @NonNull
  public final TextView flipYthTxt;

  private ZahuiVMarqueeViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView flipCcsbDesc, @NonNull TextView flipCcsbTxt, @NonNull TextView flipWshDesc,
      @NonNull TextView flipWshTxt, @NonNull TextView flipYtgDesc, @NonNull TextView flipYtgTxt,
      @NonNull TextView flipYthDesc, @NonNull TextView flipYthTxt) {
    this.rootView = rootView;
    this.flipCcsbDesc = flipCcsbDesc;
    this.flipCcsbTxt = flipCcsbTxt;
    this.flipWshDesc = flipWshDesc;
    this.flipWshTxt = flipWshTxt;
    this.flipYtgDesc = flipYtgDesc;
    this.flipYtgTxt = flipYtgTxt;
    this.flipYthDesc = flipYthDesc;
    this.flipYthTxt = flipYthTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is attached nowhere and the caller must add getRoot()
   * to a hierarchy itself.
   */
  @NonNull
  public static ZahuiVMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZahuiVMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, yet still gets parent so that parent can generate the
    // root's layout params; attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.zahui_v_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZahuiVMarqueeViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the view that
    // was not found: if flip_ccsb_desc exists but flip_ccsb_txt does not, the block stops at the
    // second lookup, the message names flip_ccsb_txt, and the six later views are never checked.
    missingId: {
      id = R.id.flip_ccsb_desc;
      TextView flipCcsbDesc = ViewBindings.findChildViewById(rootView, id);
      if (flipCcsbDesc == null) {
        break missingId;
      }

      id = R.id.flip_ccsb_txt;
      TextView flipCcsbTxt = ViewBindings.findChildViewById(rootView, id);
      if (flipCcsbTxt == null) {
        break missingId;
      }

      id = R.id.flip_wsh_desc;
      TextView flipWshDesc = ViewBindings.findChildViewById(rootView, id);
      if (flipWshDesc == null) {
        break missingId;
      }

      id = R.id.flip_wsh_txt;
      TextView flipWshTxt = ViewBindings.findChildViewById(rootView, id);
      if (flipWshTxt == null) {
        break missingId;
      }

      id = R.id.flip_ytg_desc;
      TextView flipYtgDesc = ViewBindings.findChildViewById(rootView, id);
      if (flipYtgDesc == null) {
        break missingId;
      }

      id = R.id.flip_ytg_txt;
      TextView flipYtgTxt = ViewBindings.findChildViewById(rootView, id);
      if (flipYtgTxt == null) {
        break missingId;
      }

      id = R.id.flip_yth_desc;
      TextView flipYthDesc = ViewBindings.findChildViewById(rootView, id);
      if (flipYthDesc == null) {
        break missingId;
      }

      id = R.id.flip_yth_txt;
      TextView flipYthTxt = ViewBindings.findChildViewById(rootView, id);
      if (flipYthTxt == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different view that still contains all
      // eight ids fails here with ClassCastException.
      return new ZahuiVMarqueeViewBinding((LinearLayout) rootView, flipCcsbDesc, flipCcsbTxt,
          flipWshDesc, flipWshTxt, flipYtgDesc, flipYtgTxt, flipYthDesc, flipYthTxt);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
