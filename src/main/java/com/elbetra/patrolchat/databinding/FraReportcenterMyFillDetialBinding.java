/*
 * Holds typed references to the views of the fra_reportcenter_my_fill_detial layout so callers can
 * reach them without repeated findViewById calls. Instances are only built by bind, which callers
 * reach either directly on an already inflated view or through the two inflate overloads. Those
 * overloads inflate the layout and hand the root to bind. bind resolves eleven child views by id
 * and calls the private constructor only when all of them are present, so every public field of a
 * returned instance is non-null. The root itself must be a LinearLayout, because bind casts it to
 * that type.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Implementing ViewBinding lets generic code obtain the root through getRoot without knowing this
 * concrete class.
 */
public final class FraReportcenterMyFillDetialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor, so a binding keeps
   * pointing at the same view objects for its whole life, even if the hierarchy is changed later.
   */
  @NonNull
  public final TextView reportAllRoad;

  @NonNull
  public final TextView reportDetialCheckroad;

  @NonNull
  public final TextView reportDetialCheckroadName;

  @NonNull
  public final TextView reportDetialReport;

  @NonNull
  public final ListEmptyView reportcenterDetialTaskListEmptyView;

  @NonNull
  public final RecyclerView reportcenterDetialTaskListRecyclerView;

  @NonNull
  public final SmartRefreshLayout reportcenterDetialTaskListRefreshLayout;

  @NonNull
  public final CommonTitleBarView reportcenterDetialTitleBar;

  @NonNull
  public final TextView tunnelCheckImgNoDataTxt;

  @NonNull
  public final LinearLayout tunnelOftenCheckImvLl;

  @NonNull
  public final RecyclerView tunnelOftenCheckImvRv;

  /**
   * Private, so bind is the only way to build an instance; it receives only views that bind has
   * already checked for null.
   */
  private FraReportcenterMyFillDetialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reportAllRoad, @NonNull TextView reportDetialCheckroad,
      @NonNull TextView reportDetialCheckroadName, @NonNull TextView reportDetialReport,
      @NonNull ListEmptyView reportcenterDetialTaskListEmptyView,
      @NonNull RecyclerView reportcenterDetialTaskListRecyclerView,
      @NonNull SmartRefreshLayout reportcenterDetialTaskListRefreshLayout,
      @NonNull CommonTitleBarView reportcenterDetialTitleBar,
      @NonNull TextView tunnelCheckImgNoDataTxt, @NonNull LinearLayout tunnelOftenCheckImvLl,
      @NonNull RecyclerView tunnelOftenCheckImvRv) {
    this.rootView = rootView;
    this.reportAllRoad = reportAllRoad;
    this.reportDetialCheckroad = reportDetialCheckroad;
    this.reportDetialCheckroadName = reportDetialCheckroadName;
    this.reportDetialReport = reportDetialReport;
    this.reportcenterDetialTaskListEmptyView = reportcenterDetialTaskListEmptyView;
    this.reportcenterDetialTaskListRecyclerView = reportcenterDetialTaskListRecyclerView;
    this.reportcenterDetialTaskListRefreshLayout = reportcenterDetialTaskListRefreshLayout;
    this.reportcenterDetialTitleBar = reportcenterDetialTitleBar;
    this.tunnelCheckImgNoDataTxt = tunnelCheckImgNoDataTxt;
    this.tunnelOftenCheckImvLl = tunnelOftenCheckImvLl;
    this.tunnelOftenCheckImvRv = tunnelOftenCheckImvRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraReportcenterMyFillDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element have nothing to resolve
    // against, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraReportcenterMyFillDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here; with attach true the inflater would return the parent, and bind needs the
    // inflated root.
    View root = inflater.inflate(R.layout.fra_reportcenter_my_fill_detial, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraReportcenterMyFillDetialBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // id is assigned before each lookup, so when a check breaks out of this labelled block, id
    // still names the view that was not found; a full run returns from inside the block and never
    // reaches the throw.
    missingId: {
      id = R.id.report_allRoad;
      // findChildViewById is generic and its result is cast to the declared type, so a view with
      // this id but a different class raises ClassCastException instead of the missing-view error.
      TextView reportAllRoad = ViewBindings.findChildViewById(rootView, id);
      if (reportAllRoad == null) {
        break missingId;
      }

      id = R.id.report_detial_checkroad;
      TextView reportDetialCheckroad = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialCheckroad == null) {
        break missingId;
      }

      id = R.id.report_detial_checkroad_name;
      TextView reportDetialCheckroadName = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialCheckroadName == null) {
        break missingId;
      }

      id = R.id.report_detial_report;
      TextView reportDetialReport = ViewBindings.findChildViewById(rootView, id);
      if (reportDetialReport == null) {
        break missingId;
      }

      id = R.id.reportcenter_detial_task_list_empty_view;
      ListEmptyView reportcenterDetialTaskListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (reportcenterDetialTaskListEmptyView == null) {
        break missingId;
      }

      id = R.id.reportcenter_detial_task_list_recyclerView;
      RecyclerView reportcenterDetialTaskListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportcenterDetialTaskListRecyclerView == null) {
        break missingId;
      }

      id = R.id.reportcenter_detial_task_list_refreshLayout;
      SmartRefreshLayout reportcenterDetialTaskListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportcenterDetialTaskListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.reportcenter_detial_title_bar;
      CommonTitleBarView reportcenterDetialTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (reportcenterDetialTitleBar == null) {
        break missingId;
      }

      id = R.id.tunnel_check_img_no_data_txt;
      TextView tunnelCheckImgNoDataTxt = ViewBindings.findChildViewById(rootView, id);
      if (tunnelCheckImgNoDataTxt == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_imv_ll;
      LinearLayout tunnelOftenCheckImvLl = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckImvLl == null) {
        break missingId;
      }

      id = R.id.tunnel_often_check_imv_rv;
      RecyclerView tunnelOftenCheckImvRv = ViewBindings.findChildViewById(rootView, id);
      if (tunnelOftenCheckImvRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type, even when
      // every child was found.
      return new FraReportcenterMyFillDetialBinding((LinearLayout) rootView, reportAllRoad,
          reportDetialCheckroad, reportDetialCheckroadName, reportDetialReport,
          reportcenterDetialTaskListEmptyView, reportcenterDetialTaskListRecyclerView,
          reportcenterDetialTaskListRefreshLayout, reportcenterDetialTitleBar,
          tunnelCheckImgNoDataTxt, tunnelOftenCheckImvLl, tunnelOftenCheckImvRv);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
