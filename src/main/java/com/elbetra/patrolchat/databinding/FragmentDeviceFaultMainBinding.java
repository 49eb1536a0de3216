/*
 * Binds the fragment_device_fault_main layout: inflate builds the view tree and passes its root to
 * bind, which looks up seven child views by id and wraps them, with the LinearLayout root, in an
 * unchanging holder. The lookups run in a fixed order inside one labeled block. The holder is
 * built only when all seven are found; the first missing id stops construction with a
 * NullPointerException that names it.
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

public final class FragmentDeviceFaultMainBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot. Because bind casts it, the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView deviceRepairMainRegRecyclerView;

  /**
   * This binding has two QMUIRoundButton fields. Each must resolve to that class or a subclass, or
   * its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton problemListFaultRegBtn;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  /**
   * The binding only exposes this QMUITabSegment; it adds no tabs or listeners.
   */
  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  /**
   * The constructor is fed only by bind, after every lookup has succeeded. Argument order must
   * match the call at bind's return: two parameters share the QMUIRoundButton type and would swap
   * silently.
   */
  private FragmentDeviceFaultMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deviceRepairMainRegRecyclerView,
      @NonNull QMUIRoundButton problemListFaultRegBtn,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar) {
    this.rootView = rootView;
    this.deviceRepairMainRegRecyclerView = deviceRepairMainRegRecyclerView;
    this.problemListFaultRegBtn = problemListFaultRegBtn;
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

  @NonNull
  public static FragmentDeviceFaultMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceFaultMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the new root instead of the parent, so bind
    // receives the right view. The optional addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_device_fault_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceFaultMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, skipping the constructor call.
    missingId: {
      id = R.id.device_repair_main_reg_recyclerView;
      RecyclerView deviceRepairMainRegRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deviceRepairMainRegRecyclerView == null) {
        break missingId;
      }

      id = R.id.problem_list_fault_reg_btn;
      QMUIRoundButton problemListFaultRegBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListFaultRegBtn == null) {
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

      // This line runs only once all seven lookups have returned non-null views.
      return new FragmentDeviceFaultMainBinding((LinearLayout) rootView,
          deviceRepairMainRegRecyclerView, problemListFaultRegBtn, problemListMainEmptyView,
          problemListMainProblemTransBtn, problemListMainRefreshLayout, problemListMainTablayout,
          serviceCheckMainTitleBar);
    }
    // id still holds the id that failed. For example, with the first five views found but the tab
    // segment absent, the message ends in id/problem_list_main_tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
