/*
 * Binds the item_clearing_rescue_car layout, whose root is a QMUILinearLayout, to four typed
 * TextView fields. inflate expands the layout and may attach it, then calls bind. bind resolves
 * the views in order and either builds the object or throws, naming the first id it could not
 * find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ItemClearingRescueCarBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView crCarClsTxt;

  @NonNull
  public final TextView crCarCpTxt;

  @NonNull
  public final TextView crCarLxTxt;

  @NonNull
  public final TextView crCarSjnlTxt;

  private ItemClearingRescueCarBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView crCarClsTxt, @NonNull TextView crCarCpTxt, @NonNull TextView crCarLxTxt,
      @NonNull TextView crCarSjnlTxt) {
    this.rootView = rootView;
    this.crCarClsTxt = crCarClsTxt;
    this.crCarCpTxt = crCarCpTxt;
    this.crCarLxTxt = crCarLxTxt;
    this.crCarSjnlTxt = crCarSjnlTxt;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearingRescueCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearingRescueCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the row itself and not the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.item_clearing_rescue_car, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearingRescueCarBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are absent, the
      // error names the earliest one.
      id = R.id.cr_car_cls_txt;
      TextView crCarClsTxt = ViewBindings.findChildViewById(rootView, id);
      if (crCarClsTxt == null) {
        break missingId;
      }

      id = R.id.cr_car_cp_txt;
      TextView crCarCpTxt = ViewBindings.findChildViewById(rootView, id);
      if (crCarCpTxt == null) {
        break missingId;
      }

      id = R.id.cr_car_lx_txt;
      TextView crCarLxTxt = ViewBindings.findChildViewById(rootView, id);
      if (crCarLxTxt == null) {
        break missingId;
      }

      id = R.id.cr_car_sjnl_txt;
      TextView crCarSjnlTxt = ViewBindings.findChildViewById(rootView, id);
      if (crCarSjnlTxt == null) {
        break missingId;
      }

      // The root must be a QMUILinearLayout; a plain LinearLayout root would fail this cast with
      // ClassCastException.
      return new ItemClearingRescueCarBinding((QMUILinearLayout) rootView, crCarClsTxt, crCarCpTxt,
          crCarLxTxt, crCarSjnlTxt);
    }
    // id holds whichever R.id value failed last; for example, a missing cr_car_lx_txt yields a
    // message ending in id/cr_car_lx_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
