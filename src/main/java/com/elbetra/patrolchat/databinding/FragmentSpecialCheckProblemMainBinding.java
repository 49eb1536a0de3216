/*
 * Binds the fragment_special_check_problem_main layout's ten required child views to typed public
 * fields, with a FrameLayout as root. The inflate overloads read the layout and pass its root to
 * bind. Bind looks up each id in declaration order and builds the binding through the private
 * constructor only when all are found. The fields are three QMUIRoundButtons, two RecyclerViews, a
 * SmartRefreshLayout, two tab widgets from different libraries, and a title bar and empty-list
 * view from the base view package.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SegmentTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentSpecialCheckProblemMainBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private; getRoot returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton dailyCheckProblemMainAddMemberBtn;

  @NonNull
  public final QMUIRoundButton dailyCheckProblemMainAddNoticeBtn;

  @NonNull
  public final ListEmptyView dailyCheckProblemMainEmptyView;

  @NonNull
  public final QMUIRoundButton dailyCheckProblemMainEndBtn;

  /**
   * One of two RecyclerView fields bound from separate ids, jcjh and wttz. Each needs its own
   * adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView dailyCheckProblemMainJcjhRecyclerView;

  @NonNull
  public final SmartRefreshLayout dailyCheckProblemMainRefreshLayout;

  @NonNull
  public final SegmentTabLayout dailyCheckProblemMainTablayout;

  @NonNull
  public final CommonTitleBarView dailyCheckProblemMainTitleBar;

  @NonNull
  public final RecyclerView dailyCheckProblemMainWttzRecyclerView;

  /**
   * Bind requires this QMUITabSegment as well as the SegmentTabLayout above, so the layout must
   * contain both widgets under these ids.
   */
  @NonNull
  public final QMUITabSegment problemListTab;

  /**
   * Only assigns the references; the non-null guarantee on every field rests on bind passing only
   * views it has found.
   */
  private FragmentSpecialCheckProblemMainBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton dailyCheckProblemMainAddMemberBtn,
      @NonNull QMUIRoundButton dailyCheckProblemMainAddNoticeBtn,
      @NonNull ListEmptyView dailyCheckProblemMainEmptyView,
      @NonNull QMUIRoundButton dailyCheckProblemMainEndBtn,
      @NonNull RecyclerView dailyCheckProblemMainJcjhRecyclerView,
      @NonNull SmartRefreshLayout dailyCheckProblemMainRefreshLayout,
      @NonNull SegmentTabLayout dailyCheckProblemMainTablayout,
      @NonNull CommonTitleBarView dailyCheckProblemMainTitleBar,
      @NonNull RecyclerView dailyCheckProblemMainWttzRecyclerView,
      @NonNull QMUITabSegment problemListTab) {
    this.rootView = rootView;
    this.dailyCheckProblemMainAddMemberBtn = dailyCheckProblemMainAddMemberBtn;
    this.dailyCheckProblemMainAddNoticeBtn = dailyCheckProblemMainAddNoticeBtn;
    this.dailyCheckProblemMainEmptyView = dailyCheckProblemMainEmptyView;
    this.dailyCheckProblemMainEndBtn = dailyCheckProblemMainEndBtn;
    this.dailyCheckProblemMainJcjhRecyclerView = dailyCheckProblemMainJcjhRecyclerView;
    this.dailyCheckProblemMainRefreshLayout = dailyCheckProblemMainRefreshLayout;
    this.dailyCheckProblemMainTablayout = dailyCheckProblemMainTablayout;
    this.dailyCheckProblemMainTitleBar = dailyCheckProblemMainTitleBar;
    this.dailyCheckProblemMainWttzRecyclerView = dailyCheckProblemMainWttzRecyclerView;
    this.problemListTab = problemListTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialCheckProblemMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not built for any parent type,
    // and the caller attaches the view later.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentSpecialCheckProblemMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and bind gets the FrameLayout it expects.
    View root = inflater.inflate(R.layout.fragment_special_check_problem_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, findChildViewById finds nothing, so the first id,
   * daily_check_problem_main_add_member_btn, is the one reported missing.
   */
  @NonNull
  public static FragmentSpecialCheckProblemMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.daily_check_problem_main_add_member_btn;
      QMUIRoundButton dailyCheckProblemMainAddMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainAddMemberBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_add_notice_btn;
      QMUIRoundButton dailyCheckProblemMainAddNoticeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainAddNoticeBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_empty_view;
      ListEmptyView dailyCheckProblemMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainEmptyView == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_end_btn;
      QMUIRoundButton dailyCheckProblemMainEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainEndBtn == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_jcjh_recyclerView;
      RecyclerView dailyCheckProblemMainJcjhRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainJcjhRecyclerView == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_refreshLayout;
      SmartRefreshLayout dailyCheckProblemMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_tablayout;
      SegmentTabLayout dailyCheckProblemMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainTablayout == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_title_bar;
      CommonTitleBarView dailyCheckProblemMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainTitleBar == null) {
        break missingId;
      }

      id = R.id.daily_check_problem_main_wttz_recyclerView;
      RecyclerView dailyCheckProblemMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyCheckProblemMainWttzRecyclerView == null) {
        break missingId;
      }

      id = R.id.problem_list_tab;
      QMUITabSegment problemListTab = ViewBindings.findChildViewById(rootView, id);
      if (problemListTab == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's top view is not a FrameLayout.
      return new FragmentSpecialCheckProblemMainBinding((FrameLayout) rootView,
          dailyCheckProblemMainAddMemberBtn, dailyCheckProblemMainAddNoticeBtn,
          dailyCheckProblemMainEmptyView, dailyCheckProblemMainEndBtn,
          dailyCheckProblemMainJcjhRecyclerView, dailyCheckProblemMainRefreshLayout,
          dailyCheckProblemMainTablayout, dailyCheckProblemMainTitleBar,
          dailyCheckProblemMainWttzRecyclerView, problemListTab);
    }
    // id still holds the lookup that failed, and getResourceName turns it into readable
    // package:type/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
