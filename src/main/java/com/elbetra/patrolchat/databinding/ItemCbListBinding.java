/*
 * Wraps a list row whose root is a LinearLayout and exposes its five text views, one image view
 * and three linear layouts as typed fields. inflate creates the row and hands it to bind; bind can
 * also be called on a row built earlier. bind finds eight children by id. The ninth layout field
 * is the root itself, so cbTiemRootLin and getRoot return the same object.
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

public final class ItemCbListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cbIndexTxt;

  @NonNull
  public final ImageView cbSbdlImg;

  @NonNull
  public final TextView cbSbdlTxt;

  @NonNull
  public final TextView cbSbidTxt;

  @NonNull
  public final TextView cbSbnameTxt;

  @NonNull
  public final TextView cbSbztTxt;

  @NonNull
  public final LinearLayout cbTiemRoot1;

  @NonNull
  public final LinearLayout cbTiemRoot2;

  /**
   * Refers to the very same view as rootView; it is not a separate child.
   */
  @NonNull
  public final LinearLayout cbTiemRootLin;

  private ItemCbListBinding(@NonNull LinearLayout rootView, @NonNull TextView cbIndexTxt,
      @NonNull ImageView cbSbdlImg, @NonNull TextView cbSbdlTxt, @NonNull TextView cbSbidTxt,
      @NonNull TextView cbSbnameTxt, @NonNull TextView cbSbztTxt, @NonNull LinearLayout cbTiemRoot1,
      @NonNull LinearLayout cbTiemRoot2, @NonNull LinearLayout cbTiemRootLin) {
    this.rootView = rootView;
    this.cbIndexTxt = cbIndexTxt;
    this.cbSbdlImg = cbSbdlImg;
    this.cbSbdlTxt = cbSbdlTxt;
    this.cbSbidTxt = cbSbidTxt;
    this.cbSbnameTxt = cbSbnameTxt;
    this.cbSbztTxt = cbSbztTxt;
    this.cbTiemRoot1 = cbTiemRoot1;
    this.cbTiemRoot2 = cbTiemRoot2;
    this.cbTiemRootLin = cbTiemRootLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params, but the row is added to the parent only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_cb_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCbListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Eight children are checked in a fixed order. The first null leaves the block with its id
    // still in place, so the message always names the earliest missing one.
    missingId: {
      id = R.id.cb_index_txt;
      TextView cbIndexTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbIndexTxt == null) {
        break missingId;
      }

      id = R.id.cb_sbdl_img;
      ImageView cbSbdlImg = ViewBindings.findChildViewById(rootView, id);
      if (cbSbdlImg == null) {
        break missingId;
      }

      id = R.id.cb_sbdl_txt;
      TextView cbSbdlTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbSbdlTxt == null) {
        break missingId;
      }

      id = R.id.cb_sbid_txt;
      TextView cbSbidTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbSbidTxt == null) {
        break missingId;
      }

      id = R.id.cb_sbname_txt;
      TextView cbSbnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbSbnameTxt == null) {
        break missingId;
      }

      id = R.id.cb_sbzt_txt;
      TextView cbSbztTxt = ViewBindings.findChildViewById(rootView, id);
      if (cbSbztTxt == null) {
        break missingId;
      }

      id = R.id.cb_tiem_root_1;
      LinearLayout cbTiemRoot1 = ViewBindings.findChildViewById(rootView, id);
      if (cbTiemRoot1 == null) {
        break missingId;
      }

      id = R.id.cb_tiem_root_2;
      LinearLayout cbTiemRoot2 = ViewBindings.findChildViewById(rootView, id);
      if (cbTiemRoot2 == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for, because findChildViewById looks
      // only among the root's children, never at the root.
      LinearLayout cbTiemRootLin = (LinearLayout) rootView;

      // Both the root and the cbTiemRootLin argument come from the same unchecked cast, so a
      // non-LinearLayout root throws ClassCastException.
      return new ItemCbListBinding((LinearLayout) rootView, cbIndexTxt, cbSbdlImg, cbSbdlTxt,
          cbSbidTxt, cbSbnameTxt, cbSbztTxt, cbTiemRoot1, cbTiemRoot2, cbTiemRootLin);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
