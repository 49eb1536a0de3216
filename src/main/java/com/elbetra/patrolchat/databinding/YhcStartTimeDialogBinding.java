/*
 * Gives typed access to the yhc_start_time_dialog layout: its root LinearLayout and five
 * TextViews, exposed as public final fields. Callers create it through inflate, which always
 * delegates to bind, or by handing bind a view already inflated from this layout. bind checks the
 * five children in a fixed order and either builds the object or throws a NullPointerException
 * naming the first one missing.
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

public final class YhcStartTimeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogYhcStartCancel;

  @NonNull
  public final TextView dialogYhcStartSure;

  @NonNull
  public final TextView dialogYhcStartTime;

  /**
   * dialogYhcStartTimeTitle and dialogYhcStartTitle below are distinct views under different IDs;
   * bind requires both.
   */
  @NonNull
  public final TextView dialogYhcStartTimeTitle;

  @NonNull
  public final TextView dialogYhcStartTitle;

  private YhcStartTimeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogYhcStartCancel, @NonNull TextView dialogYhcStartSure,
      @NonNull TextView dialogYhcStartTime, @NonNull TextView dialogYhcStartTimeTitle,
      @NonNull TextView dialogYhcStartTitle) {
    this.rootView = rootView;
    this.dialogYhcStartCancel = dialogYhcStartCancel;
    this.dialogYhcStartSure = dialogYhcStartSure;
    this.dialogYhcStartTime = dialogYhcStartTime;
    this.dialogYhcStartTimeTitle = dialogYhcStartTimeTitle;
    this.dialogYhcStartTitle = dialogYhcStartTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes in the XML are not turned into LayoutParams,
   * and the view is left unattached.
   */
  @NonNull
  public static YhcStartTimeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YhcStartTimeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and attachment is
    // left to the branch below.
    View root = inflater.inflate(R.layout.yhc_start_time_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YhcStartTimeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so any break leaves it naming the view that was not
    // found, and later lookups are skipped.
    missingId: {
      id = R.id.dialog_yhc_start_cancel;
      TextView dialogYhcStartCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogYhcStartCancel == null) {
        break missingId;
      }

      id = R.id.dialog_yhc_start_sure;
      TextView dialogYhcStartSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogYhcStartSure == null) {
        break missingId;
      }

      id = R.id.dialog_yhc_start_time;
      TextView dialogYhcStartTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogYhcStartTime == null) {
        break missingId;
      }

      id = R.id.dialog_yhc_start_time_title;
      TextView dialogYhcStartTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogYhcStartTimeTitle == null) {
        // Worked case: if the first three views exist but this one does not, id is
        // dialog_yhc_start_time_title at the break, and dialog_yhc_start_title is never looked up.
        break missingId;
      }

      id = R.id.dialog_yhc_start_title;
      TextView dialogYhcStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogYhcStartTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast here throws ClassCastException
      // if the root is not a LinearLayout.
      return new YhcStartTimeDialogBinding((LinearLayout) rootView, dialogYhcStartCancel,
          dialogYhcStartSure, dialogYhcStartTime, dialogYhcStartTimeTitle, dialogYhcStartTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
