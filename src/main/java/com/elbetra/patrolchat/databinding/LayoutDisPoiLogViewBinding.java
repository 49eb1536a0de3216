/*
 * Binds layout_dis_poi_log_view: a LinearLayout root with a TextView and a RecyclerView, both
 * required. Inflation ends in bind, which checks the TextView first and then the RecyclerView. It
 * builds the holder only when both exist; otherwise it throws with the resource name of the first
 * one missing.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.patrolchat.R;

public final class LayoutDisPoiLogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disAuditLogNoDataTxt;

  @NonNull
  public final RecyclerView disAuditLogRvList;

  private LayoutDisPoiLogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disAuditLogNoDataTxt, @NonNull RecyclerView disAuditLogRvList) {
    this.rootView = rootView;
    this.disAuditLogNoDataTxt = disAuditLogNoDataTxt;
    this.disAuditLogRvList = disAuditLogRvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisPoiLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisPoiLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params from that parent; the
    // attach, if requested, is done next.
    View root = inflater.inflate(R.layout.layout_dis_poi_log_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisPoiLogViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // If both children were absent, the message would name dis_audit_log_no_data_txt, since it
      // is looked up first.
      TextView disAuditLogNoDataTxt = ViewBindings.findChildViewById(rootView, R.id.dis_audit_log_no_data_txt);
      if (disAuditLogNoDataTxt == null) {
        id = R.id.dis_audit_log_no_data_txt;
        break missingId;
      }

      RecyclerView disAuditLogRvList = ViewBindings.findChildViewById(rootView, R.id.dis_audit_log_rv_list);
      if (disAuditLogRvList == null) {
        id = R.id.dis_audit_log_rv_list;
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutDisPoiLogViewBinding((LinearLayout) rootView, disAuditLogNoDataTxt,
          disAuditLogRvList);
    }
    // getResourceName maps the int ID to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
