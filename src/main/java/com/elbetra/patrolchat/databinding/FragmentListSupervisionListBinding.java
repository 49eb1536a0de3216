/*
 * Binds the fragment_list_supervision_list layout, whose root is a FrameLayout, to typed fields
 * for its empty view, button, refresh layout, two tab segments, list, title bar and a
 * LinearLayout. inflate inflates the layout and passes the root to bind. bind resolves the eight
 * child ids in order and constructs the holder only when all are present. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentListSupervisionListBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a FrameLayout; bind's cast requires the layout's
   * outer element to be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListEmptyView problemListMainEmptyView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final SmartRefreshLayout problemListMainRefreshLayout;

  /**
   * Both tab segments share the type QMUITabSegment, so only their ids tell them apart; swapping
   * the two ids in the layout would swap these fields without any error.
   */
  @NonNull
  public final QMUITabSegment problemListMainStateTablayout;

  @NonNull
  public final QMUITabSegment problemListMainTablayout;

  @NonNull
  public final RecyclerView problemListMainWttzRecyclerView;

  @NonNull
  public final CommonTitleBarView serviceCheckMainTitleBar;

  @NonNull
  public final LinearLayout supervisionAddGpdbView;

  /**
   * Private and called only from bind, which guarantees each argument is non-null before storing
   * it.
   */
  private FragmentListSupervisionListBinding(@NonNull FrameLayout rootView,
      @NonNull ListEmptyView problemListMainEmptyView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull SmartRefreshLayout problemListMainRefreshLayout,
      @NonNull QMUITabSegment problemListMainStateTablayout,
      @NonNull QMUITabSegment problemListMainTablayout,
      @NonNull RecyclerView problemListMainWttzRecyclerView,
      @NonNull CommonTitleBarView serviceCheckMainTitleBar,
      @NonNull LinearLayout supervisionAddGpdbView) {
    this.rootView = rootView;
    this.problemListMainEmptyView = problemListMainEmptyView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.problemListMainRefreshLayout = problemListMainRefreshLayout;
    this.problemListMainStateTablayout = problemListMainStateTablayout;
    this.problemListMainTablayout = problemListMainTablayout;
    this.problemListMainWttzRecyclerView = problemListMainWttzRecyclerView;
    this.serviceCheckMainTitleBar = serviceCheckMainTitleBar;
    this.supervisionAddGpdbView = supervisionAddGpdbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSupervisionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSupervisionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent, which is what
    // bind must receive; the parent, if given, still provides layout parameters.
    View root = inflater.inflate(R.layout.fragment_list_supervision_list, parent, false);
    // Attaching happens here instead; attachToParent true needs a non-null parent, since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSupervisionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id keeps the value set just before the failing lookup, so the code after the block can name
    // it; lookups stop at the first absent view.
    missingId: {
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

      id = R.id.problem_list_main_state_tablayout;
      QMUITabSegment problemListMainStateTablayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainStateTablayout == null) {
        break missingId;
      }

      id = R.id.problem_list_main_tablayout;
      QMUITabSegment problemListMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainTablayout == null) {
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

      id = R.id.supervision_add_gpdb_view;
      // This child is looked up as a LinearLayout inside a FrameLayout root; a view with this id
      // but another class throws ClassCastException on assignment rather than returning null.
      LinearLayout supervisionAddGpdbView = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddGpdbView == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the FrameLayout cast of the root is the last
      // check left.
      return new FragmentListSupervisionListBinding((FrameLayout) rootView, problemListMainEmptyView,
          problemListMainProblemTransBtn, problemListMainRefreshLayout,
          problemListMainStateTablayout, problemListMainTablayout, problemListMainWttzRecyclerView,
          serviceCheckMainTitleBar, supervisionAddGpdbView);
    }
    // Example: if every view but the title bar is present, id is service_check_main_title_bar here
    // and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
