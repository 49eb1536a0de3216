/*
 * Holds typed references to the views of the fragment_code_for_help_ysllist layout: a FrameLayout
 * root holding a title bar, two QMUITabSegment tab bars, a SmartRefreshLayout, a RecyclerView, a
 * ListEmptyView, a QMUIRoundButton and a LinearLayout. inflate builds the layout, optionally
 * attaches it, and hands the root to bind. bind resolves each child by ID and passes the results
 * to the private constructor. Any unresolved ID stops construction with an exception, so every
 * field of an existing instance is non-null.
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

/**
 * Implements ViewBinding so the root is available through getRoot. All fields are final and
 * assigned once in the constructor.
 */
public final class FragmentCodeForHelpYsllistBinding implements ViewBinding {
  /**
   * bind casts the supplied view to FrameLayout, so the layout's root must be a FrameLayout or a
   * subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTitleBarView cfhYslTitleBar;

  @NonNull
  public final ListEmptyView cfhYsllistMainEmptyView;

  @NonNull
  public final SmartRefreshLayout cfhYsllistMainRefreshLayout;

  @NonNull
  public final QMUITabSegment cfhYsllistMainStateTablayout;

  @NonNull
  public final QMUITabSegment cfhYsllistMainTablayout;

  @NonNull
  public final RecyclerView cfhYsllistMainWttzRecyclerView;

  @NonNull
  public final QMUIRoundButton problemListMainProblemTransBtn;

  @NonNull
  public final LinearLayout supervisionAddGpdbView;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentCodeForHelpYsllistBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleBarView cfhYslTitleBar, @NonNull ListEmptyView cfhYsllistMainEmptyView,
      @NonNull SmartRefreshLayout cfhYsllistMainRefreshLayout,
      @NonNull QMUITabSegment cfhYsllistMainStateTablayout,
      @NonNull QMUITabSegment cfhYsllistMainTablayout,
      @NonNull RecyclerView cfhYsllistMainWttzRecyclerView,
      @NonNull QMUIRoundButton problemListMainProblemTransBtn,
      @NonNull LinearLayout supervisionAddGpdbView) {
    this.rootView = rootView;
    this.cfhYslTitleBar = cfhYslTitleBar;
    this.cfhYsllistMainEmptyView = cfhYsllistMainEmptyView;
    this.cfhYsllistMainRefreshLayout = cfhYsllistMainRefreshLayout;
    this.cfhYsllistMainStateTablayout = cfhYsllistMainStateTablayout;
    this.cfhYsllistMainTablayout = cfhYsllistMainTablayout;
    this.cfhYsllistMainWttzRecyclerView = cfhYsllistMainWttzRecyclerView;
    this.problemListMainProblemTransBtn = problemListMainProblemTransBtn;
    this.supervisionAddGpdbView = supervisionAddGpdbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeForHelpYsllistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeForHelpYsllistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than the parent, while parent
    // still supplies LayoutParams. The addView below attaches the root only when asked, and it
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_code_for_help_ysllist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeForHelpYsllistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Before each lookup, id is set to the ID about to be searched. If that lookup returns null,
    // the break leaves id naming that view, and the code after the block uses it for the error.
    missingId: {
      id = R.id.cfh_ysl_title_bar;
      CommonTitleBarView cfhYslTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cfhYslTitleBar == null) {
        break missingId;
      }

      id = R.id.cfh_ysllist_main_empty_view;
      ListEmptyView cfhYsllistMainEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (cfhYsllistMainEmptyView == null) {
        break missingId;
      }

      id = R.id.cfh_ysllist_main_refreshLayout;
      // The result is cast to the third-party type on assignment, so a different view class under
      // this ID throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout cfhYsllistMainRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (cfhYsllistMainRefreshLayout == null) {
        break missingId;
      }

      id = R.id.cfh_ysllist_main_state_tablayout;
      QMUITabSegment cfhYsllistMainStateTablayout = ViewBindings.findChildViewById(rootView, id);
      if (cfhYsllistMainStateTablayout == null) {
        break missingId;
      }

      id = R.id.cfh_ysllist_main_tablayout;
      QMUITabSegment cfhYsllistMainTablayout = ViewBindings.findChildViewById(rootView, id);
      if (cfhYsllistMainTablayout == null) {
        break missingId;
      }

      id = R.id.cfh_ysllist_main_wttz_recyclerView;
      RecyclerView cfhYsllistMainWttzRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cfhYsllistMainWttzRecyclerView == null) {
        break missingId;
      }

      id = R.id.problem_list_main_problem_trans_btn;
      QMUIRoundButton problemListMainProblemTransBtn = ViewBindings.findChildViewById(rootView, id);
      if (problemListMainProblemTransBtn == null) {
        break missingId;
      }

      id = R.id.supervision_add_gpdb_view;
      LinearLayout supervisionAddGpdbView = ViewBindings.findChildViewById(rootView, id);
      if (supervisionAddGpdbView == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root cast here is the last point at which bind
      // can fail.
      return new FragmentCodeForHelpYsllistBinding((FrameLayout) rootView, cfhYslTitleBar,
          cfhYsllistMainEmptyView, cfhYsllistMainRefreshLayout, cfhYsllistMainStateTablayout,
          cfhYsllistMainTablayout, cfhYsllistMainWttzRecyclerView, problemListMainProblemTransBtn,
          supervisionAddGpdbView);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name, so the
    // exception message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
