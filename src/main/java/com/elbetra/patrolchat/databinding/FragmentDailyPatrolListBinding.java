/*
 * Gives typed access to the views of the fragment_daily_patrol_list layout. Both inflate overloads
 * build the view tree from that resource and hand its root to bind, which looks up eight child
 * views by id and passes them, with the root, to the private constructor. Every instance therefore
 * holds a FrameLayout root and eight non-null child references. The fields are final, so a binding
 * stays tied to the one view tree it was built from. If any expected view is absent, bind throws
 * instead of returning a partial binding.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * 巡查页
 */
public final class FragmentDailyPatrolListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the given view to FrameLayout, so
   * the layout's top element must be one.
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
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  /**
   * Private, so bind is the only way to create an instance. bind passes each view only after its
   * null check, which is what keeps the NonNull fields true.
   */
  private FragmentDailyPatrolListBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIRoundButton problemListMainAddTbNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainAddYtNotifyAddBtn,
      @NonNull QMUIRoundButton problemListMainAddZgNotifyAddBtn,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull RecyclerView problemListMainWttzRecyclerView,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar) {
    this.rootView = rootView;
    this.problemListMainAddTbNotifyAddBtn = problemListMainAddTbNotifyAddBtn;
    this.problemListMainAddYtNotifyAddBtn = problemListMainAddYtNotifyAddBtn;
    this.problemListMainAddZgNotifyAddBtn = problemListMainAddZgNotifyAddBtn;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPatrolListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes on the layout's root, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPatrolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a real parent but attachToRoot false lets LayoutInflater build layout params
    // from that parent, while the attach step below stays under attachToParent's control.
    View root = inflater.inflate(R.layout.fragment_daily_patrol_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional addView, so when attachToParent is true the root is already in
    // parent while the lookups happen.
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPatrolListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight past the return to the throw below, and id still holds the
    // id that failed. Lookups stop at the first missing view, so only that one is reported even if
    // several are absent.
    missingId: {
      id = R.id.problem_list_main_add_tb_notify_add_btn;
      // findChildViewById returns null when no view with the id is found. Its result is cast to
      // the declared type at this assignment, so a view of another class throws ClassCastException
      // before the null check is reached.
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

      id = R.id.problem_list_main_wttz_recyclerView;
      RecyclerView problemListMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainWttzRecyclerView == null) {
        break missingId;
      }

      id = R.id.service_check_main_title_bar;
      CommonTitleBarView serviceCheckMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceCheckMainTitleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The FrameLayout cast throws
      // ClassCastException if rootView is another kind of view.
      return new FragmentDailyPatrolListBinding((FrameLayout) rootView,
          problemListMainAddTbNotifyAddBtn, problemListMainAddYtNotifyAddBtn,
          problemListMainAddZgNotifyAddBtn, problemListMainEmptyView,
          problemListMainProblemTransBtn, problemListMainRefreshLayout,
          problemListMainWttzRecyclerView, serviceCheckMainTitleBar);
    }
    // Example: if the third lookup fails, id is R.id.problem_list_main_add_zg_notify_add_btn.
    // getResourceName returns the full package:type/entry name, ending in
    // id/problem_list_main_add_zg_notify_add_btn, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
