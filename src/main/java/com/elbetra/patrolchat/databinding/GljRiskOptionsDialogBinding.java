/*
 * Binds the options dialog layout, whose LinearLayout root holds a title, a no-data text, a list
 * and cancel and confirm texts, and exposes each one as a typed field. Inflation runs through the
 * three-argument inflate into bind, which checks the five children in a fixed order and builds the
 * binding only after all are found. Dialog code reads the list and text fields straight from the
 * returned instance.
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

public final class GljRiskOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonOptCancel;

  @NonNull
  public final TextView commonOptSure;

  @NonNull
  public final TextView gljOptNoDataTxt;

  @NonNull
  public final MaxHeightRecyclerView gljOptRvList;

  @NonNull
  public final TextView gljOptTitleTxt;

  private GljRiskOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonOptCancel, @NonNull TextView commonOptSure,
      @NonNull TextView gljOptNoDataTxt, @NonNull MaxHeightRecyclerView gljOptRvList,
      @NonNull TextView gljOptTitleTxt) {
    this.rootView = rootView;
    this.commonOptCancel = commonOptCancel;
    this.commonOptSure = commonOptSure;
    this.gljOptNoDataTxt = gljOptNoDataTxt;
    this.gljOptRvList = gljOptRvList;
    this.gljOptTitleTxt = gljOptTitleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GljRiskOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GljRiskOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so that attaching, when requested, happens through addView below;
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.glj_risk_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GljRiskOptionsDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run cancel, confirm, no-data text, list, title; when several are absent, the
      // earliest in this order is the one named in the exception.
      id = R.id.common_opt_cancel;
      TextView commonOptCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonOptCancel == null) {
        break missingId;
      }

      id = R.id.common_opt_sure;
      TextView commonOptSure = ViewBindings.findChildViewById(rootView, id);
      if (commonOptSure == null) {
        break missingId;
      }

      id = R.id.glj_opt_no_data_txt;
      TextView gljOptNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljOptNoDataTxt == null) {
        break missingId;
      }

      id = R.id.glj_opt_rv_list;
      // The list is matched by id and returned as MaxHeightRecyclerView; the lookup itself does
      // not check the view's class.
      MaxHeightRecyclerView gljOptRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljOptRvList == null) {
        break missingId;
      }

      id = R.id.glj_opt_title_txt;
      TextView gljOptTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljOptTitleTxt == null) {
        break missingId;
      }

      // All five children are non-null at this point; the cast to LinearLayout is the last way
      // bind can still fail.
      return new GljRiskOptionsDialogBinding((LinearLayout) rootView, commonOptCancel,
          commonOptSure, gljOptNoDataTxt, gljOptRvList, gljOptTitleTxt);
    }
    // Only a break reaches this point, with id holding the failed lookup, e.g.
    // com.elbetra.patrolchat:id/glj_opt_title_txt when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
