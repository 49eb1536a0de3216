/*
 * Binds the fragment_device_repair_process_center layout, a LinearLayout root, to six typed views:
 * a RecyclerView, an empty view, a round button, a refresh layout, a tab segment and a title bar.
 * Both inflate overloads funnel into bind. bind checks each ID in turn and builds the binding only
 * when all six exist; otherwise it throws with the resource name of the first one missing. The
 * field set matches the man-main binding exactly; only the inflated layout resource differs.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * Holds only final view references, with no setter or reset.
 */
public final class FragmentDeviceRepairProcessCenterBinding implements ViewBinding {
  /**
   * getRoot returns this instance, which is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceRepairMainRegRecyclerView;

  /**
   * Found by R.id.problem_list_main_empty_view; non-null once bind returns, like every field here.
   */
  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  private FragmentDeviceRepairProcessCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceRepairMainRegRecyclerView,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar) {
    this.rootView = rootView;
    this.deviceRepairMainRegRecyclerView = deviceRepairMainRegRecyclerView;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainTablayout = problemListMainTablayout;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static FragmentDeviceRepairProcessCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by
   * addView rather than by the inflater.
   */
  @NonNull
  public static FragmentDeviceRepairProcessCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent is used here only to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_device_repair_process_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent ID in the order below, so a layout missing both the tab segment and
   * the title bar reports only the tab segment.
   */
  @NonNull
  public static FragmentDeviceRepairProcessCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, with id still
    // set to the ID that was just searched.
    missingId: {
      id = R.id.device_repair_main_reg_recyclerView;
      RecyclerView deviceRepairMainRegRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRepairMainRegRecyclerView == null) {
        break missingId;
      }

      id = R.id.problem_list_main_empty_view;
      ListEmptyView problemListMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainEmptyView == null) {
        break missingId;
      }

      id = R.id.problem_list_main_problem_trans_btn;
      QMUIRoundButton problemListMainProblemTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainProblemTransBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_refreshLayout;
      SmartRefreshLayout problemListMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_list_main_tablayout;
      QMUITabSegment problemListMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainTablayout == null) {
        break missingId;
      }

      id = R.id.service_check_main_title_bar;
      CommonTitleBarView serviceCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainTitleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all six
      // IDs were found.
      return new FragmentDeviceRepairProcessCenterBinding((LinearLayout) rootView,
          deviceRepairMainRegRecyclerView, problemListMainEmptyView,
          problemListMainProblemTransBtn, problemListMainRefreshLayout, problemListMainTablayout,
          serviceCheckMainTitleBar);
    }
    // For an absent refresh layout, for instance, this yields a name ending in
    // :id/problem_list_main_refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
