/*
 * Binds the monthly summary layout, rooted in a FrameLayout, to six typed views: a ListEmptyView,
 * a RecyclerView, a SmartRefreshLayout, a CommonTitleBarView, a LinearLayout and a TextView. Both
 * inflate overloads lead to bind, which looks up the six ids in declaration order. It constructs
 * the object only when all of them exist and otherwise throws naming the first missing one. The
 * class only exposes the views; showing or hiding any of them and setting text is left to the
 * caller.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentCheckMothlySummaryBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots in the other bindings here, this root is a FrameLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView serviceCheckMonthlySummaryEmptyView;

  @NonNull
  public final RecyclerView serviceCheckMonthlySummaryRecyclerView;

  @NonNull
  public final SmartRefreshLayout serviceCheckMonthlySummaryRefreshLayout;

  @NonNull
  public final CommonTitleBarView serviceCheckMonthlySummaryTitleBar;

  /**
   * The LinearLayout and the TextView below share the tb_notify_list_pick_year prefix, but they
   * are separate fields and nothing here links them.
   */
  @NonNull
  public final LinearLayout tbNotifyListPickYearLin;

  @NonNull
  public final TextView tbNotifyListPickYearTxt;

  private FragmentCheckMothlySummaryBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView serviceCheckMonthlySummaryEmptyView,
      @NonNull RecyclerView serviceCheckMonthlySummaryRecyclerView,
      @NonNull SmartRefreshLayout serviceCheckMonthlySummaryRefreshLayout,
      @NonNull CommonTitleBarView serviceCheckMonthlySummaryTitleBar,
      @NonNull LinearLayout tbNotifyListPickYearLin, @NonNull TextView tbNotifyListPickYearTxt) {
    this.rootView = rootView;
    this.serviceCheckMonthlySummaryEmptyView = serviceCheckMonthlySummaryEmptyView;
    this.serviceCheckMonthlySummaryRecyclerView = serviceCheckMonthlySummaryRecyclerView;
    this.serviceCheckMonthlySummaryRefreshLayout = serviceCheckMonthlySummaryRefreshLayout;
    this.serviceCheckMonthlySummaryTitleBar = serviceCheckMonthlySummaryTitleBar;
    this.tbNotifyListPickYearLin = tbNotifyListPickYearLin;
    this.tbNotifyListPickYearTxt = tbNotifyListPickYearTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckMothlySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckMothlySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params, since adding to it happens in the
    // step below.
    View root = inflater.inflate(R.layout.fragment_check_mothly_summary, parent, false);
    // A true attachToParent with a null parent reaches addView on null, so callers must pass a
    // real parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a FrameLayout that contains all six ids, so a root inflated from
   * this layout by other code can also be bound here.
   */
  @NonNull
  public static FragmentCheckMothlySummaryBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    // The title bar is the fourth lookup, so a layout missing both it and the year TextView
    // reports only service_check_monthly_summary_title_bar.
    missingId: {
      id = R.id.service_check_monthly_summary_empty_view;
      ListEmptyView serviceCheckMonthlySummaryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMonthlySummaryEmptyView == null) {
        break missingId;
      }

      id = R.id.service_check_monthly_summary_recyclerView;
      RecyclerView serviceCheckMonthlySummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMonthlySummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_check_monthly_summary_refreshLayout;
      SmartRefreshLayout serviceCheckMonthlySummaryRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMonthlySummaryRefreshLayout == null) {
        break missingId;
      }

      id = R.id.service_check_monthly_summary_title_bar;
      CommonTitleBarView serviceCheckMonthlySummaryTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMonthlySummaryTitleBar == null) {
        break missingId;
      }

      id = R.id.tb_notify_list_pick_year_lin;
      LinearLayout tbNotifyListPickYearLin = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListPickYearLin == null) {
        break missingId;
      }

      id = R.id.tb_notify_list_pick_year_txt;
      TextView tbNotifyListPickYearTxt = ViewBindings.findChildViewById(rootView, id);
      if (tbNotifyListPickYearTxt == null) {
        break missingId;
      }

      // Reached after six successful lookups; the FrameLayout cast throws ClassCastException if
      // the root is another type.
      return new FragmentCheckMothlySummaryBinding((FrameLayout) rootView,
          serviceCheckMonthlySummaryEmptyView, serviceCheckMonthlySummaryRecyclerView,
          serviceCheckMonthlySummaryRefreshLayout, serviceCheckMonthlySummaryTitleBar,
          tbNotifyListPickYearLin, tbNotifyListPickYearTxt);
    }
    // The name comes from the root's Resources, so it is the full package:id/entry string appended
    // to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
