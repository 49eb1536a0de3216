/*
 * Binds ldxm_pick_dialog and exposes a cancel TextView, a no-data TextView and a
 * MaxHeightRecyclerView as fields. Both inflate overloads end in bind. bind needs a LinearLayout
 * root and all three children, which it checks in that order.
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

import com.elbetra.feature.rapairmanage.view.MaxHeightRecyclerView;
import com.elbetra.patrolchat.R;

public final class LdxmPickDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ldxmPickCancel;

  @NonNull
  public final TextView ldxmPickNoDataTxt;

  /**
   * Typed as MaxHeightRecyclerView, so the layout must use that class, or one derived from it, for
   * this id; a plain RecyclerView there makes bind throw ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView ldxmPickRvList;

  private LdxmPickDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView ldxmPickCancel,
      @NonNull TextView ldxmPickNoDataTxt, @NonNull MaxHeightRecyclerView ldxmPickRvList) {
    this.rootView = rootView;
    this.ldxmPickCancel = ldxmPickCancel;
    this.ldxmPickNoDataTxt = ldxmPickNoDataTxt;
    this.ldxmPickRvList = ldxmPickRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LdxmPickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LdxmPickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below means bind always gets the inflated root; with
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.ldxm_pick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LdxmPickDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ldxm_pick_cancel;
      TextView ldxmPickCancel = ViewBindings.findChildViewById(rootView, id);
      if (ldxmPickCancel == null) {
        break missingId;
      }

      id = R.id.ldxm_pick_no_data_txt;
      TextView ldxmPickNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (ldxmPickNoDataTxt == null) {
        break missingId;
      }

      id = R.id.ldxm_pick_rv_list;
      // This is the third and last check; a missing list leaves id as R.id.ldxm_pick_rv_list for
      // the message.
      MaxHeightRecyclerView ldxmPickRvList = ViewBindings.findChildViewById(rootView, id);
      if (ldxmPickRvList == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is anything else.
      return new LdxmPickDialogBinding((LinearLayout) rootView, ldxmPickCancel, ldxmPickNoDataTxt,
          ldxmPickRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
