/*
 * Gives typed access to the report_audit_dialog layout: a LinearLayout root holding three
 * EditTexts and two TextViews. inflate creates the tree and hands it to bind. bind looks up the
 * five views in order and builds the instance only when all of them are present. Otherwise it
 * throws with the missing view's resource name.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class ReportAuditDialogBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts it to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText rcAuditShdhEd;

  @NonNull
  public final EditText rcAuditShrEd;

  @NonNull
  public final TextView rcAuditShtgTxt;

  @NonNull
  public final TextView rcAuditShthTxt;

  @NonNull
  public final EditText rcAuditShyjEd;

  /**
   * Private and reached only from bind, so no instance exists with a null view field.
   */
  private ReportAuditDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText rcAuditShdhEd,
      @NonNull EditText rcAuditShrEd, @NonNull TextView rcAuditShtgTxt,
      @NonNull TextView rcAuditShthTxt, @NonNull EditText rcAuditShyjEd) {
    this.rootView = rootView;
    this.rcAuditShdhEd = rcAuditShdhEd;
    this.rcAuditShrEd = rcAuditShrEd;
    this.rcAuditShtgTxt = rcAuditShtgTxt;
    this.rcAuditShthTxt = rcAuditShthTxt;
    this.rcAuditShyjEd = rcAuditShyjEd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAuditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAuditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the dialog root itself; parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.report_audit_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true; the root is added before bind runs,
    // so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAuditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.rc_audit_shdh_ed;
      EditText rcAuditShdhEd = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditShdhEd == null) {
        break missingId;
      }

      id = R.id.rc_audit_shr_ed;
      EditText rcAuditShrEd = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditShrEd == null) {
        break missingId;
      }

      id = R.id.rc_audit_shtg_txt;
      TextView rcAuditShtgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditShtgTxt == null) {
        break missingId;
      }

      id = R.id.rc_audit_shth_txt;
      TextView rcAuditShthTxt = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditShthTxt == null) {
        break missingId;
      }

      id = R.id.rc_audit_shyj_ed;
      EditText rcAuditShyjEd = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditShyjEd == null) {
        break missingId;
      }

      // The root cast is done last, so a missing child is reported before a wrong root type.
      return new ReportAuditDialogBinding((LinearLayout) rootView, rcAuditShdhEd, rcAuditShrEd,
          rcAuditShtgTxt, rcAuditShthTxt, rcAuditShyjEd);
    }
    // id holds the failed lookup here; getResourceName turns it into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
