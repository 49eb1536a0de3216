/*
 * Binds the views of the item_reportcenter_task_item layout to typed fields. The inflate overloads
 * build the layout and pass its root to bind, which looks up eleven views by id: ten TextViews and
 * the LinearLayout reportLinearFzr. It wraps them with the root LinearLayout in one instance.
 * Lookups follow a fixed order, and any id that is not found aborts with a NullPointerException
 * naming it, so callers can use every field without null checks.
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

public final class ItemReportcenterTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportItemFzr;

  @NonNull
  public final TextView reportItemFzrtel;

  @NonNull
  public final TextView reportItemName;

  @NonNull
  public final TextView reportItemNumber;

  @NonNull
  public final TextView reportItemPc;

  @NonNull
  public final TextView reportItemState;

  @NonNull
  public final TextView reportItemState1;

  @NonNull
  public final TextView reportItemState2;

  @NonNull
  public final TextView reportItemState3;

  @NonNull
  public final TextView reportItemState4;

  /**
   * This is the only LinearLayout field besides the root, and bind requires it just as strictly as
   * the TextViews.
   */
  @NonNull
  public final LinearLayout reportLinearFzr;

  /**
   * The constructor is private, so instances come only from bind, after each argument has been
   * found non-null.
   */
  private ItemReportcenterTaskItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportItemFzr, @NonNull TextView reportItemFzrtel,
      @NonNull TextView reportItemName, @NonNull TextView reportItemNumber,
      @NonNull TextView reportItemPc, @NonNull TextView reportItemState,
      @NonNull TextView reportItemState1, @NonNull TextView reportItemState2,
      @NonNull TextView reportItemState3, @NonNull TextView reportItemState4,
      @NonNull LinearLayout reportLinearFzr) {
    this.rootView = rootView;
    this.reportItemFzr = reportItemFzr;
    this.reportItemFzrtel = reportItemFzrtel;
    this.reportItemName = reportItemName;
    this.reportItemNumber = reportItemNumber;
    this.reportItemPc = reportItemPc;
    this.reportItemState = reportItemState;
    this.reportItemState1 = reportItemState1;
    this.reportItemState2 = reportItemState2;
    this.reportItemState3 = reportItemState3;
    this.reportItemState4 = reportItemState4;
    this.reportLinearFzr = reportLinearFzr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportcenterTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is for callers with no parent: the returned root is detached and carries no
    // layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportcenterTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. The parent only shapes its layout
    // params, and the optional attach happens through addView.
    View root = inflater.inflate(R.layout.item_reportcenter_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportcenterTaskItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error message below.
    int id;
    missingId: {
      id = R.id.report_item_fzr;
      // findChildViewById takes its return type from the variable, so a view under this id that is
      // not a TextView fails with ClassCastException here rather than being reported as missing.
      TextView reportItemFzr = ViewBindings.findChildViewById(rootView, id);
      if (reportItemFzr == null) {
        break missingId;
      }

      id = R.id.report_item_fzrtel;
      TextView reportItemFzrtel = ViewBindings.findChildViewById(rootView, id);
      if (reportItemFzrtel == null) {
        break missingId;
      }

      id = R.id.report_item_name;
      TextView reportItemName = ViewBindings.findChildViewById(rootView, id);
      if (reportItemName == null) {
        break missingId;
      }

      id = R.id.report_item_number;
      TextView reportItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (reportItemNumber == null) {
        break missingId;
      }

      id = R.id.report_item_pc;
      TextView reportItemPc = ViewBindings.findChildViewById(rootView, id);
      if (reportItemPc == null) {
        break missingId;
      }

      id = R.id.report_item_state;
      TextView reportItemState = ViewBindings.findChildViewById(rootView, id);
      if (reportItemState == null) {
        break missingId;
      }

      id = R.id.report_item_state1;
      TextView reportItemState1 = ViewBindings.findChildViewById(rootView, id);
      if (reportItemState1 == null) {
        break missingId;
      }

      id = R.id.report_item_state2;
      TextView reportItemState2 = ViewBindings.findChildViewById(rootView, id);
      if (reportItemState2 == null) {
        break missingId;
      }

      id = R.id.report_item_state3;
      TextView reportItemState3 = ViewBindings.findChildViewById(rootView, id);
      if (reportItemState3 == null) {
        break missingId;
      }

      id = R.id.report_item_state4;
      TextView reportItemState4 = ViewBindings.findChildViewById(rootView, id);
      if (reportItemState4 == null) {
        break missingId;
      }

      id = R.id.report_linear_fzr;
      LinearLayout reportLinearFzr = ViewBindings.findChildViewById(rootView, id);
      if (reportLinearFzr == null) {
        break missingId;
      }

      // Only the root is cast without a lookup, so it must itself be a LinearLayout or this line
      // throws ClassCastException.
      return new ItemReportcenterTaskItemBinding((LinearLayout) rootView, reportItemFzr,
          reportItemFzrtel, reportItemName, reportItemNumber, reportItemPc, reportItemState,
          reportItemState1, reportItemState2, reportItemState3, reportItemState4, reportLinearFzr);
    }
    // The search stops at the first gap. A layout lacking both report_item_state2 and
    // report_linear_fzr reports only report_item_state2, and the second missing view shows up
    // after the first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
