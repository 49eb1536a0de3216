/*
 * Turns the layout fragment_problem_list_main into one object that holds typed references to its
 * buttons, drawer, tab segment, refresh layout, list, empty view and title bar. Callers either
 * inflate the layout here or pass an existing tree to bind, and both routes end in bind. bind
 * resolves all eleven children in a fixed order and builds the binding only when every one is
 * present. If any is missing, no binding is returned and the first missing id is named in the
 * exception. The fields are final, so later changes to the layout need a new binding rather than
 * reassignment.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentProblemListMainBinding implements ViewBinding {
  /**
   * Kept private and returned as a FrameLayout by getRoot(), which is the view a host shows or
   * adds to its hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton problemListMainAddTbNotifyAddBtn;

  @NonNull
  public final QMUIRoundButton problemListMainAddYtNotifyAddBtn;

  @NonNull
  public final QMUIRoundButton problemListMainAddZgNotifyAddBtn;

  @NonNull
  public final QMUIRoundButton problemListMainChangeReviewOrgBtn;

  /**
   * The drawer is a child found below the root, not the root itself, so getRoot() returns the
   * enclosing FrameLayout rather than this DrawerLayout.
   */
  @NonNull
  public final DrawerLayout problemListMainDrawerLayout;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final CommonTitleBarView problemListMainTitleBar;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  /**
   * Only bind calls this constructor, so the eleven view arguments are never null; their order
   * must match the call in bind because several share the type QMUIRoundButton and would not be
   * caught if swapped.
   */
  private FragmentProblemListMainBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton problemListMainAddTbNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainAddYtNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainAddZgNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainChangeReviewOrgBtn,
      @NonNull DrawerLayout problemListMainDrawerLayout,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull CommonTitleBarView problemListMainTitleBar,
      @NonNull RecyclerView problemListMainWttzRecyclerView) {
    this.rootView = rootView;
    this.problemListMainAddTbNotifyAddBtn = problemListMainAddTbNotifyAddBtn;
    this.problemListMainAddYtNotifyAddBtn = problemListMainAddYtNotifyAddBtn;
    this.problemListMainAddZgNotifyAddBtn = problemListMainAddZgNotifyAddBtn;
    this.problemListMainChangeReviewOrgBtn = problemListMainChangeReviewOrgBtn;
    this.problemListMainDrawerLayout = problemListMainDrawerLayout;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainTablayout = problemListMainTablayout;
    this.problemListMainTitleBar = problemListMainTitleBar;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProblemListMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: passing a null parent and false means the root gets no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProblemListMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to inflate, because inflate with true returns
    // the parent and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_problem_list_main, parent, false);
    if (attachToParent) {
      // Adding by hand keeps the same result as attaching in inflate, but a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a tree inflated elsewhere, as long as it came from this layout;
   * an unrelated view fails on its first missing id.
   */
  @NonNull
  public static FragmentProblemListMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.problem_list_main_add_tb_notify_add_btn;
      // A child whose class differs from the declared one throws ClassCastException at this
      // assignment, before the null check runs.
      QMUIRoundButton problemListMainAddTbNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddTbNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_add_yt_notify_add_btn;
      QMUIRoundButton problemListMainAddYtNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddYtNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_add_zg_notify_add_btn;
      QMUIRoundButton problemListMainAddZgNotifyAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainAddZgNotifyAddBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_change_review_org_btn;
      QMUIRoundButton problemListMainChangeReviewOrgBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainChangeReviewOrgBtn == null) {
        break missingId;
      }

      id = R.id.problem_list_main_drawer_layout;
      // Lookups follow the field order, so if both this drawer and the tab segment further down
      // are missing, the drawer's id is the one reported.
      DrawerLayout problemListMainDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainDrawerLayout == null) {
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

      id = R.id.problem_list_main_title_bar;
      CommonTitleBarView problemListMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainTitleBar == null) {
        break missingId;
      }

      id = R.id.problem_list_main_wttz_recyclerView;
      RecyclerView problemListMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainWttzRecyclerView == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with ClassCastException if the layout root has another type,
      // even when all eleven children were found.
      return new FragmentProblemListMainBinding((FrameLayout) rootView,
          problemListMainAddTbNotifyAddBtn, problemListMainAddYtNotifyAddBtn,
          problemListMainAddZgNotifyAddBtn, problemListMainChangeReviewOrgBtn,
          problemListMainDrawerLayout, problemListMainEmptyView,
          problemListMainProblemTransBtn, problemListMainRefreshLayout,
          problemListMainTablayout, problemListMainTitleBar, problemListMainWttzRecyclerView);
    }
    // id still holds the value from the lookup that failed, because each assignment to id comes
    // right before its lookup and nothing changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception: a layout that lacks one of these ids crashes at bind time, not later on
    // first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
