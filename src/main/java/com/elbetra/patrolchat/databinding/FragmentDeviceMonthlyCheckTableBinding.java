/*
 * Binds the ten views of the fragment_device_monthly_check_table layout, whose outermost element
 * is a FrameLayout, to typed final fields. Callers use inflate, which inflates the layout
 * detached, adds it to the parent only on request, and then calls bind. bind may also be used on a
 * view inflated elsewhere. bind looks up each id in order and builds the instance only when all
 * are present; otherwise it throws a NullPointerException naming the first missing id. The fields
 * are set once in the private constructor and never change.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentDeviceMonthlyCheckTableBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast in bind, so the layout's outermost element has to be a
   * FrameLayout for binding to succeed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  @NonNull
  public final TextView resetDateTv;

  @NonNull
  public final TextView searchDateTv;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  @NonNull
  public final TextView startDateTv;

  @NonNull
  public final LinearLayout zgNotifyListPickYearLin;

  /**
   * Called only from bind after all ten lookups returned non-null; its parameter order must stay
   * in step with that call.
   */
  private FragmentDeviceMonthlyCheckTableBinding(@NonNull FrameLayout rootView,
      @NonNull TextView endDateTv, @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull RecyclerView problemListMainWttzRecyclerView, @NonNull TextView resetDateTv,
      @NonNull TextView searchDateTv, @NonNull CommonTitleBarView serviceCheckMainTitleBar,
      @NonNull TextView startDateTv, @NonNull LinearLayout zgNotifyListPickYearLin) {
    this.rootView = rootView;
    this.endDateTv = endDateTv;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
    this.resetDateTv = resetDateTv;
    this.searchDateTv = searchDateTv;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
    this.startDateTv = startDateTv;
    this.zgNotifyListPickYearLin = zgNotifyListPickYearLin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMonthlyCheckTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are dropped, because there is no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMonthlyCheckTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the inflated root itself; passing true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_device_monthly_check_table, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMonthlyCheckTableBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path below can name the view that was
    // missing.
    int id;
    // A null from any lookup leaves this block at once, so later ids are not checked and only the
    // first missing one appears in the message.
    missingId: {
      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.problem_list_main_empty_view;
      ListEmptyView problemListMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainEmptyView == null) {
        break missingId;
      }

      id = R.id.problem_list_main_problem_trans_btn;
      // A view with this id but of another class fails with ClassCastException at this assignment,
      // not through the missing-id path.
      QMUIRoundButton problemListMainProblemTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainProblemTransBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_refreshLayout;
      SmartRefreshLayout problemListMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.problem_list_main_wttz_recyclerView;
      RecyclerView problemListMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainWttzRecyclerView == null) {
        break missingId;
      }

      id = R.id.reset_date_tv;
      TextView resetDateTv = ViewBindings.findChildViewById(rootView, id);
      if (resetDateTv == null) {
        break missingId;
      }

      id = R.id.search_date_tv;
      TextView searchDateTv = ViewBindings.findChildViewById(rootView, id);
      if (searchDateTv == null) {
        break missingId;
      }

      id = R.id.service_check_main_title_bar;
      CommonTitleBarView serviceCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      // This is the final check; once it passes, all ten views are known to be present.
      id = R.id.zg_notify_list_pick_year_lin;
      LinearLayout zgNotifyListPickYearLin = ViewBindings.findChildViewById(rootView, id);
      if (zgNotifyListPickYearLin == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when the root is not a FrameLayout, even
      // though every child was found.
      return new FragmentDeviceMonthlyCheckTableBinding((FrameLayout) rootView, endDateTv,
          problemListMainEmptyView, problemListMainProblemTransBtn, problemListMainRefreshLayout,
          problemListMainWttzRecyclerView, resetDateTv, searchDateTv, serviceCheckMainTitleBar,
          startDateTv, zgNotifyListPickYearLin);
    }
    // For example "com.elbetra.patrolchat:id/start_date_tv" rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so no partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
