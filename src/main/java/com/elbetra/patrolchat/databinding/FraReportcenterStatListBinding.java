/*
 * Binds the fra_reportcenter_stat_list layout to typed view references. inflate builds the view
 * tree and hands it to bind, which looks up six child views by ID and stores them, with the
 * LinearLayout root, in final fields. Once built, an instance holds nothing else and every
 * reference is non-null, so callers read the fields directly and place getRoot() in the screen.
 * bind also accepts a tree inflated elsewhere, as long as its root is a LinearLayout that holds
 * all six IDs.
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
import com.elbetra.feature.reportcenter.view.ReportCenterListSelectView;
import com.elbetra.patrolchat.R;

public final class FraReportcenterStatListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUITabSegment rcTmpMainListTabSegment;

  @NonNull
  public final ListEmptyView reportCenterStatListEmptyView;

  @NonNull
  public final RecyclerView reportCenterStatListRecyclerView;

  @NonNull
  public final SmartRefreshLayout reportCenterStatListRefreshLayout;

  @NonNull
  public final ReportCenterListSelectView reportCenterStatListSelectView;

  @NonNull
  public final CommonTitleBarView reportCenterStatListTitleBar;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FraReportcenterStatListBinding(@NonNull LinearLayout rootView,
      @NonNull QMUITabSegment rcTmpMainListTabSegment,
      @NonNull ListEmptyView reportCenterStatListEmptyView,
      @NonNull RecyclerView reportCenterStatListRecyclerView,
      @NonNull SmartRefreshLayout reportCenterStatListRefreshLayout,
      @NonNull ReportCenterListSelectView reportCenterStatListSelectView,
      @NonNull CommonTitleBarView reportCenterStatListTitleBar) {
    this.rootView = rootView;
    this.rcTmpMainListTabSegment = rcTmpMainListTabSegment;
    this.reportCenterStatListEmptyView = reportCenterStatListEmptyView;
    this.reportCenterStatListRecyclerView = reportCenterStatListRecyclerView;
    this.reportCenterStatListRefreshLayout = reportCenterStatListRefreshLayout;
    this.reportCenterStatListSelectView = reportCenterStatListSelectView;
    this.reportCenterStatListTitleBar = reportCenterStatListTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraReportcenterStatListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraReportcenterStatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attaching is forced off here,
    // so the view is attached only by the addView below; with attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fra_reportcenter_stat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraReportcenterStatListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding that
    // view's ID. For example, if the tab segment is found but the empty view is not, id equals
    // R.id.report_center_stat_list_empty_view when the block exits.
    missingId: {
      id = R.id.rc_tmp_main_list_tabSegment;
      QMUITabSegment rcTmpMainListTabSegment = ViewBindings.findChildViewById(rootView, id);
      if (rcTmpMainListTabSegment == null) {
        break missingId;
      }

      id = R.id.report_center_stat_list_empty_view;
      ListEmptyView reportCenterStatListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatListEmptyView == null) {
        break missingId;
      }

      id = R.id.report_center_stat_list_recyclerView;
      RecyclerView reportCenterStatListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatListRecyclerView == null) {
        break missingId;
      }

      id = R.id.report_center_stat_list_refreshLayout;
      SmartRefreshLayout reportCenterStatListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.report_center_stat_list_select_view;
      ReportCenterListSelectView reportCenterStatListSelectView = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatListSelectView == null) {
        break missingId;
      }

      id = R.id.report_center_stat_list_title_bar;
      CommonTitleBarView reportCenterStatListTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (reportCenterStatListTitleBar == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, so a root that is not a LinearLayout
      // throws ClassCastException here rather than a missing-view error.
      return new FraReportcenterStatListBinding((LinearLayout) rootView, rcTmpMainListTabSegment,
          reportCenterStatListEmptyView, reportCenterStatListRecyclerView,
          reportCenterStatListRefreshLayout, reportCenterStatListSelectView,
          reportCenterStatListTitleBar);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message names the absent view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
