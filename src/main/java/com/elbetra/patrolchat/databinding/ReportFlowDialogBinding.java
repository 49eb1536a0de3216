/*
 * Gives typed access to the report_flow_dialog layout: a LinearLayout root with three TextViews
 * and two EditTexts. inflate creates the tree and passes its root to bind. bind looks up the five
 * ids in a fixed order and returns an instance only if all of them exist. Otherwise it throws with
 * the first missing id.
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

public final class ReportFlowDialogBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView reportFlowCheck;

  @NonNull
  public final TextView reportFlowCommit;

  @NonNull
  public final EditText reportFlowTel;

  @NonNull
  public final EditText reportFlowUser;

  /**
   * Only bind builds instances, after every lookup has returned non-null.
   */
  private ReportFlowDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView msgTitle,
      @NonNull TextView reportFlowCheck, @NonNull TextView reportFlowCommit,
      @NonNull EditText reportFlowTel, @NonNull EditText reportFlowUser) {
    this.rootView = rootView;
    this.msgTitle = msgTitle;
    this.reportFlowCheck = reportFlowCheck;
    this.reportFlowCommit = reportFlowCommit;
    this.reportFlowTel = reportFlowTel;
    this.reportFlowUser = reportFlowUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportFlowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportFlowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the dialog root as the return value; parent only supplies layout params.
    View root = inflater.inflate(R.layout.report_flow_dialog, parent, false);
    // parent must be non-null when attachToParent is true, and the root stays added to it even if
    // bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportFlowDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.report_flow_check;
      TextView reportFlowCheck = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowCheck == null) {
        break missingId;
      }

      id = R.id.report_flow_commit;
      TextView reportFlowCommit = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowCommit == null) {
        break missingId;
      }

      id = R.id.report_flow_tel;
      EditText reportFlowTel = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowTel == null) {
        break missingId;
      }

      id = R.id.report_flow_user;
      EditText reportFlowUser = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowUser == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of another type; it is reached only after
      // the five lookups succeed.
      return new ReportFlowDialogBinding((LinearLayout) rootView, msgTitle, reportFlowCheck,
          reportFlowCommit, reportFlowTel, reportFlowUser);
    }
    // Reached only through a break; getResourceName gives the failed id in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
