/*
 * Binds the glj_dict_options_dialog layout to five typed views under a LinearLayout root. A caller
 * either inflates the layout or passes an existing tree to bind, and both paths end in the same
 * all-or-nothing lookup.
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

/**
 * Every public field is final and non-null, and is set once by the private constructor from bind.
 */
public final class GljDictOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonOptCancel;

  @NonNull
  public final TextView commonOptSure;

  @NonNull
  public final TextView gljOptNoDataTxt;

  /**
   * bind assigns the found view to this project class, so a different widget type at
   * glj_opt_rv_list surfaces as a ClassCastException.
   */
  @NonNull
  public final MaxHeightRecyclerView gljOptRvList;

  @NonNull
  public final TextView gljOptTitleTxt;

  private GljDictOptionsDialogBinding(@NonNull LinearLayout rootView,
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
  public static GljDictOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GljDictOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.glj_dict_options_dialog, parent, false);
    if (attachToParent) {
      // A parent is required whenever attachToParent is true; with a null parent this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GljDictOptionsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in declaration order, and the first null stops the search with id naming that
    // view.
    missingId: {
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
      MaxHeightRecyclerView gljOptRvList = ViewBindings.findChildViewById(rootView, id);
      if (gljOptRvList == null) {
        break missingId;
      }

      id = R.id.glj_opt_title_txt;
      TextView gljOptTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (gljOptTitleTxt == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new GljDictOptionsDialogBinding((LinearLayout) rootView, commonOptCancel, commonOptSure,
          gljOptNoDataTxt, gljOptRvList, gljOptTitleTxt);
    }
    // The thrown message carries the resource name of the first missing view, for example
    // common_opt_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
