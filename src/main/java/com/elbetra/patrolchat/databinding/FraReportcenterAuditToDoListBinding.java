/*
 * Binds the fra_reportcenter_audit_to_do_list layout to seven final view fields: two
 * QMUITabSegment bars, two RecyclerViews, a single ListEmptyView, a single SmartRefreshLayout and
 * a title bar. Both inflate overloads inflate the layout and pass its root to bind. bind resolves
 * each view by id in a fixed order and creates the binding only when all seven are found.
 * Otherwise it throws a NullPointerException that names the first id it failed to find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FraReportcenterAuditToDoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of two QMUITabSegment fields; this one is bound to rc_audit_tm_status_tabSegment, and the
   * one below to rc_audit_tm_type_tabSegment.
   */
  @NonNull
  public final QMUITabSegment rcAuditTmStatusTabSegment;

  @NonNull
  public final QMUITabSegment rcAuditTmTypeTabSegment;

  /**
   * Only one empty view and one refresh layout are bound, although two RecyclerView fields exist.
   */
  @NonNull
  public final ListEmptyView reportCenterAuditToDoListEmptyView;

  @NonNull
  public final RecyclerView reportCenterAuditToDoListRecyclerView;

  @NonNull
  public final SmartRefreshLayout reportCenterAuditToDoListRefreshLayout;

  @NonNull
  public final CommonTitleBarView reportCenterAuditToDoListTitleBar;

  /**
   * A second RecyclerView, bound to report_center_audit_to_processed_list_recyclerView and
   * separate from the to-do list above.
   */
  @NonNull
  public final RecyclerView reportCenterAuditToProcessedListRecyclerView;

  /**
   * Private; bind supplies all seven arguments only after each lookup has returned non-null.
   */
  private FraReportcenterAuditToDoListBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment rcAuditTmStatusTabSegment,
      @NonNull QMUITabSegment rcAuditTmTypeTabSegment,
      @NonNull ListEmptyView reportCenterAuditToDoListEmptyView,
      @NonNull RecyclerView reportCenterAuditToDoListRecyclerView,
      @NonNull SmartRefreshLayout reportCenterAuditToDoListRefreshLayout,
      @NonNull CommonTitleBarView reportCenterAuditToDoListTitleBar,
      @NonNull RecyclerView reportCenterAuditToProcessedListRecyclerView) {
    this.rootView = rootView;
    this.rcAuditTmStatusTabSegment = rcAuditTmStatusTabSegment;
    this.rcAuditTmTypeTabSegment = rcAuditTmTypeTabSegment;
    this.reportCenterAuditToDoListEmptyView = reportCenterAuditToDoListEmptyView;
    this.reportCenterAuditToDoListRecyclerView = reportCenterAuditToDoListRecyclerView;
    this.reportCenterAuditToDoListRefreshLayout = reportCenterAuditToDoListRefreshLayout;
    this.reportCenterAuditToDoListTitleBar = reportCenterAuditToDoListTitleBar;
    this.reportCenterAuditToProcessedListRecyclerView = reportCenterAuditToProcessedListRecyclerView;
  }

  /**
   * Returns the root exactly as bind received it, typed as LinearLayout because of the cast in
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no layout params come from a container and the root is not attached.
   */
  @NonNull
  public static FraReportcenterAuditToDoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraReportcenterAuditToDoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root itself, which is what bind
    // expects; parent only shapes its layout params.
    View root = inflater.inflate(R.layout.fra_reportcenter_audit_to_do_list, parent, false);
    // parent must not be null when this flag is true, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout passes every lookup but then fails the cast in the return
   * statement with ClassCastException.
   */
  @NonNull
  public static FraReportcenterAuditToDoListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Leaving the block through break preserves id for the message below; the only normal exit is
    // the return.
    missingId: {
      id = R.id.rc_audit_tm_status_tabSegment;
      QMUITabSegment rcAuditTmStatusTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditTmStatusTabSegment == null) {
        break missingId;
      }

      id = R.id.rc_audit_tm_type_tabSegment;
      QMUITabSegment rcAuditTmTypeTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (rcAuditTmTypeTabSegment == null) {
        break missingId;
      }

      id = R.id.report_center_audit_to_do_list_empty_view;
      ListEmptyView reportCenterAuditToDoListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterAuditToDoListEmptyView == null) {
        break missingId;
      }

      id = R.id.report_center_audit_to_do_list_recyclerView;
      RecyclerView reportCenterAuditToDoListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterAuditToDoListRecyclerView == null) {
        break missingId;
      }

      id = R.id.report_center_audit_to_do_list_refreshLayout;
      SmartRefreshLayout reportCenterAuditToDoListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterAuditToDoListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.report_center_audit_to_do_list_title_bar;
      CommonTitleBarView reportCenterAuditToDoListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterAuditToDoListTitleBar == null) {
        break missingId;
      }

      // Checked last, so if this view and an earlier one are both absent, only the earlier id is
      // reported.
      id = R.id.report_center_audit_to_processed_list_recyclerView;
      RecyclerView reportCenterAuditToProcessedListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterAuditToProcessedListRecyclerView == null) {
        break missingId;
      }

      // Reached only when all seven views were found, which keeps every @NonNull field actually
      // non-null.
      return new FraReportcenterAuditToDoListBinding((LinearLayout) rootView,
          rcAuditTmStatusTabSegment, rcAuditTmTypeTabSegment, reportCenterAuditToDoListEmptyView,
          reportCenterAuditToDoListRecyclerView, reportCenterAuditToDoListRefreshLayout,
          reportCenterAuditToDoListTitleBar, reportCenterAuditToProcessedListRecyclerView);
    }
    // getResourceName turns the failing id into its package:type/entry name; for example, a
    // missing rc_audit_tm_type_tabSegment stops at the second lookup and is named in full in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
