/*
 * Connects the fragment_comprehensive_add_year_plan layout to a typed holder of six views: a round
 * save button, a year RecyclerView, a year TextView, a SmartRefreshLayout, a title bar and a
 * ListEmptyView. Either inflate overload builds the layout and passes its root to bind. bind finds
 * each view by id in a fixed order and builds the binding only when all six exist; otherwise it
 * throws a NullPointerException naming the first absent id. The root is cast to LinearLayout, so a
 * layout with another root type fails there with a ClassCastException.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentComprehensiveAddYearPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton addYearPlanSaveBtn;

  @NonNull
  public final RecyclerView addYearPlanYearRecyclerView;

  @NonNull
  public final TextView addYearPlanYearTv;

  @NonNull
  public final SmartRefreshLayout dailyCheckMainRefreshLayout;

  @NonNull
  public final CommonTitleBarView dailyCheckMainTitleBar;

  @NonNull
  public final ListEmptyView dailyCheckProblemMainEmptyView;

  private FragmentComprehensiveAddYearPlanBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton addYearPlanSaveBtn,
      @NonNull RecyclerView addYearPlanYearRecyclerView, @NonNull TextView addYearPlanYearTv,
      @NonNull SmartRefreshLayout dailyCheckMainRefreshLayout,
      @NonNull CommonTitleBarView dailyCheckMainTitleBar,
      @NonNull ListEmptyView dailyCheckProblemMainEmptyView) {
    this.rootView = rootView;
    this.addYearPlanSaveBtn = addYearPlanSaveBtn;
    this.addYearPlanYearRecyclerView = addYearPlanYearRecyclerView;
    this.addYearPlanYearTv = addYearPlanYearTv;
    this.dailyCheckMainRefreshLayout = dailyCheckMainRefreshLayout;
    this.dailyCheckMainTitleBar = dailyCheckMainTitleBar;
    this.dailyCheckProblemMainEmptyView = dailyCheckProblemMainEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComprehensiveAddYearPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so use the three-argument form when the root will be placed in a known
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComprehensiveAddYearPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comprehensive_add_year_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComprehensiveAddYearPlanBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches inside the children of rootView, not rootView
    // itself. It returns null when rootView is not a ViewGroup, in which case the first lookup
    // breaks out.
    missingId: {
      id = R.id.add_year_plan_save_btn;
      QMUIRoundButton addYearPlanSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (addYearPlanSaveBtn == null) {
        break missingId;
      }

      id = R.id.add_year_plan_year_recyclerView;
      RecyclerView addYearPlanYearRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addYearPlanYearRecyclerView == null) {
        break missingId;
      }

      id = R.id.add_year_plan_year_tv;
      TextView addYearPlanYearTv = ViewBindings.findChildViewById(rootView, id);
      if (addYearPlanYearTv == null) {
        break missingId;
      }

      id = R.id.daily_check_main_refreshLayout;
      SmartRefreshLayout dailyCheckMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_main_title_bar;
      CommonTitleBarView dailyCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckMainTitleBar == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_empty_view;
      ListEmptyView dailyCheckProblemMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainEmptyView == null) {
        break missingId;
      }

      return new FragmentComprehensiveAddYearPlanBinding((LinearLayout) rootView,
          addYearPlanSaveBtn, addYearPlanYearRecyclerView, addYearPlanYearTv,
          dailyCheckMainRefreshLayout, dailyCheckMainTitleBar, dailyCheckProblemMainEmptyView);
    }
    // getResourceName turns the id into a package:type/entry string. For example, the string ends
    // in id/add_year_plan_year_tv when only the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
