/*
 * Binds the view_operation_manage layout to a QMUILinearLayout root and four TextViews exposed as
 * public final fields for callers to set. The inflate overloads inflate the layout and delegate to
 * bind, which can also wrap a view already in place. bind needs all four children to be present
 * before the private constructor runs, so callers can use every field without a null check.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.elbetra.patrolchat.R;

public final class ViewOperationManageBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView dayBeforeYesterdayTrafficFlowTv;

  @NonNull
  public final TextView lastYearTrafficFlowTv;

  @NonNull
  public final TextView yearBeforeLastTrafficFlowTv;

  @NonNull
  public final TextView yesterdayTrafficFlowTv;

  private ViewOperationManageBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TextView dayBeforeYesterdayTrafficFlowTv, @NonNull TextView lastYearTrafficFlowTv,
      @NonNull TextView yearBeforeLastTrafficFlowTv, @NonNull TextView yesterdayTrafficFlowTv) {
    this.rootView = rootView;
    this.dayBeforeYesterdayTrafficFlowTv = dayBeforeYesterdayTrafficFlowTv;
    this.lastYearTrafficFlowTv = lastYearTrafficFlowTv;
    this.yearBeforeLastTrafficFlowTv = yearBeforeLastTrafficFlowTv;
    this.yesterdayTrafficFlowTv = yesterdayTrafficFlowTv;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOperationManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOperationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; it is added to the parent
    // below and only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_operation_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOperationManageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // The four lookups run in a fixed order, and the first null stops the block with id still on
    // that child. For example, a layout missing only yesterday_traffic_flow_tv passes three
    // lookups and then breaks with id set to R.id.yesterday_traffic_flow_tv.
    missingId: {
      id = R.id.day_before_yesterday_traffic_flow_tv;
      TextView dayBeforeYesterdayTrafficFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (dayBeforeYesterdayTrafficFlowTv == null) {
        break missingId;
      }

      id = R.id.last_year_traffic_flow_tv;
      TextView lastYearTrafficFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (lastYearTrafficFlowTv == null) {
        break missingId;
      }

      id = R.id.year_before_last_traffic_flow_tv;
      TextView yearBeforeLastTrafficFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (yearBeforeLastTrafficFlowTv == null) {
        break missingId;
      }

      id = R.id.yesterday_traffic_flow_tv;
      TextView yesterdayTrafficFlowTv = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTrafficFlowTv == null) {
        break missingId;
      }

      // The root cast succeeds only when the bound view is a QMUILinearLayout; any other root type
      // throws ClassCastException here.
      return new ViewOperationManageBinding((QMUILinearLayout) rootView,
          dayBeforeYesterdayTrafficFlowTv, lastYearTrafficFlowTv, yearBeforeLastTrafficFlowTv,
          yesterdayTrafficFlowTv);
    }
    // Reached only by a break; the numeric ID is turned into its resource name so that the
    // exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
