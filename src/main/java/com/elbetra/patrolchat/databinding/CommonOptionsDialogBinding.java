/*
 * Binds the common_options_dialog layout, a LinearLayout root holding a title TextView, three
 * option TextViews and a cancel TextView. Callers inflate the layout, or bind an existing tree,
 * and then read the five fields. bind resolves them in the order opt_1, opt_2, opt_3, cancel,
 * title. It builds the binding only when all five are present, so code using the fields needs no
 * null checks.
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

public final class CommonOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three options are separate fields, not a list. A fourth option would need a new view id in
   * the layout plus its own field, constructor parameter and lookup in bind.
   */
  @NonNull
  public final TextView commonOpt1;

  @NonNull
  public final TextView commonOpt2;

  @NonNull
  public final TextView commonOpt3;

  @NonNull
  public final TextView commonOptCancel;

  @NonNull
  public final TextView commonTitle;

  private CommonOptionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonOpt1, @NonNull TextView commonOpt2, @NonNull TextView commonOpt3,
      @NonNull TextView commonOptCancel, @NonNull TextView commonTitle) {
    this.rootView = rootView;
    this.commonOpt1 = commonOpt1;
    this.commonOpt2 = commonOpt2;
    this.commonOpt3 = commonOpt3;
    this.commonOptCancel = commonOptCancel;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get fitting layout params. Attaching is a separate addView call
    // so that bind always gets the LinearLayout root.
    View root = inflater.inflate(R.layout.common_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonOptionsDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // If common_opt_1 is absent, the checks stop here and the message names common_opt_1 whether
      // or not the later views exist.
      id = R.id.common_opt_1;
      TextView commonOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (commonOpt1 == null) {
        break missingId;
      }

      id = R.id.common_opt_2;
      TextView commonOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (commonOpt2 == null) {
        break missingId;
      }

      id = R.id.common_opt_3;
      TextView commonOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (commonOpt3 == null) {
        break missingId;
      }

      id = R.id.common_opt_cancel;
      TextView commonOptCancel = ViewBindings.findChildViewById(rootView, id);
      if (commonOptCancel == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the layout's root to be a
      // LinearLayout.
      return new CommonOptionsDialogBinding((LinearLayout) rootView, commonOpt1, commonOpt2,
          commonOpt3, commonOptCancel, commonTitle);
    }
    // Turns the id of the failed lookup into its resource name so that the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
