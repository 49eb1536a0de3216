/*
 * Gives typed access to the views of the fragment_fast_patrol_main layout: a list with refresh and
 * empty views, a title bar, several pick rows, a tab segment and a button. Callers either inflate
 * the layout through one of the inflate overloads, which both end in bind, or call bind on a root
 * they already have. bind needs all sixteen children to be present before it builds an instance,
 * and it throws, naming the first ID it could not find, otherwise. After that the object does
 * nothing but hold the references and return the root.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class FragmentFastPatrolMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the very view it was given,
   * narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListEmptyView fastPatrolListEmptyView;

  @NonNull
  public final SmartRefreshLayout fastPatrolListRefreshLayout;

  @NonNull
  public final TextView fastPatrolListStartPatrolTxt;

  @NonNull
  public final CommonTitleBarView fastPatrolMainTitleBar;

  @NonNull
  public final LinearLayout fastPatrolPickEndTimeLin;

  @NonNull
  public final TextView fastPatrolPickEndTimeTxt;

  @NonNull
  public final LinearLayout fastPatrolPickResetLin;

  @NonNull
  public final LinearLayout fastPatrolPickRoadLin;

  @NonNull
  public final TextView fastPatrolPickRoadTxt;

  @NonNull
  public final LinearLayout fastPatrolPickStartTimeLin;

  @NonNull
  public final TextView fastPatrolPickStartTimeTxt;

  @NonNull
  public final LinearLayout fastPatrolPickUserLin;

  @NonNull
  public final TextView fastPatrolPickUserTxt;

  @NonNull
  public final RecyclerView fastPatrolRecyclerView;

  @NonNull
  public final QMUITabSegment fpTabs;

  @NonNull
  public final Button testDeleteAll;

  /**
   * Private, so the null checks in bind are the only guard on these sixteen arguments; a new field
   * has to be added here, to the lookup chain in bind and to the final constructor call, in
   * matching order.
   */
  private FragmentFastPatrolMainBinding(@NonNull LinearLayout rootView,
      @NonNull ListEmptyView fastPatrolListEmptyView,
      @NonNull SmartRefreshLayout fastPatrolListRefreshLayout,
      @NonNull TextView fastPatrolListStartPatrolTxt,
      @NonNull CommonTitleBarView fastPatrolMainTitleBar,
      @NonNull LinearLayout fastPatrolPickEndTimeLin, @NonNull TextView fastPatrolPickEndTimeTxt,
      @NonNull LinearLayout fastPatrolPickResetLin, @NonNull LinearLayout fastPatrolPickRoadLin,
      @NonNull TextView fastPatrolPickRoadTxt, @NonNull LinearLayout fastPatrolPickStartTimeLin,
      @NonNull TextView fastPatrolPickStartTimeTxt, @NonNull LinearLayout fastPatrolPickUserLin,
      @NonNull TextView fastPatrolPickUserTxt, @NonNull RecyclerView fastPatrolRecyclerView,
      @NonNull QMUITabSegment fpTabs, @NonNull Button testDeleteAll) {
    this.rootView = rootView;
    this.fastPatrolListEmptyView = fastPatrolListEmptyView;
    this.fastPatrolListRefreshLayout = fastPatrolListRefreshLayout;
    this.fastPatrolListStartPatrolTxt = fastPatrolListStartPatrolTxt;
    this.fastPatrolMainTitleBar = fastPatrolMainTitleBar;
    this.fastPatrolPickEndTimeLin = fastPatrolPickEndTimeLin;
    this.fastPatrolPickEndTimeTxt = fastPatrolPickEndTimeTxt;
    this.fastPatrolPickResetLin = fastPatrolPickResetLin;
    this.fastPatrolPickRoadLin = fastPatrolPickRoadLin;
    this.fastPatrolPickRoadTxt = fastPatrolPickRoadTxt;
    this.fastPatrolPickStartTimeLin = fastPatrolPickStartTimeLin;
    this.fastPatrolPickStartTimeTxt = fastPatrolPickStartTimeTxt;
    this.fastPatrolPickUserLin = fastPatrolPickUserLin;
    this.fastPatrolPickUserTxt = fastPatrolPickUserTxt;
    this.fastPatrolRecyclerView = fastPatrolRecyclerView;
    this.fpTabs = fpTabs;
    this.testDeleteAll = testDeleteAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no layout params come from a container and nothing is attached;
   * the caller places getRoot() in the hierarchy itself.
   */
  @NonNull
  public static FragmentFastPatrolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFastPatrolMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below: passing true to the inflater would make it return the
    // parent rather than the layout's root, and bind must receive that root. Passing the parent
    // here still lets the root get layout params that match it.
    View root = inflater.inflate(R.layout.fragment_fast_patrol_main, parent, false);
    // When attachToParent is true, a null parent fails at addView, so callers that ask to attach
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and reports only the first missing one, so a
   * layout lacking several IDs needs one run per fix to list them all.
   */
  @NonNull
  public static FragmentFastPatrolMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Example: if the first fourteen children are found but fp_tabs is not, id holds R.id.fp_tabs
    // at the break, test_delete_all is never looked up, and the message names fp_tabs.
    missingId: {
      id = R.id.fast_patrol_list_empty_view;
      ListEmptyView fastPatrolListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolListEmptyView == null) {
        break missingId;
      }

      id = R.id.fast_patrol_list_refreshLayout;
      SmartRefreshLayout fastPatrolListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fast_patrol_list_start_patrol_txt;
      TextView fastPatrolListStartPatrolTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolListStartPatrolTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_main_title_bar;
      CommonTitleBarView fastPatrolMainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolMainTitleBar == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_end_time_lin;
      LinearLayout fastPatrolPickEndTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickEndTimeLin == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_end_time_txt;
      TextView fastPatrolPickEndTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickEndTimeTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_reset_lin;
      LinearLayout fastPatrolPickResetLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickResetLin == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_road_lin;
      LinearLayout fastPatrolPickRoadLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickRoadLin == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_road_txt;
      TextView fastPatrolPickRoadTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickRoadTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_start_time_lin;
      LinearLayout fastPatrolPickStartTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickStartTimeLin == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_start_time_txt;
      TextView fastPatrolPickStartTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickStartTimeTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_user_lin;
      LinearLayout fastPatrolPickUserLin = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickUserLin == null) {
        break missingId;
      }

      id = R.id.fast_patrol_pick_user_txt;
      TextView fastPatrolPickUserTxt = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolPickUserTxt == null) {
        break missingId;
      }

      id = R.id.fast_patrol_recyclerView;
      RecyclerView fastPatrolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fastPatrolRecyclerView == null) {
        break missingId;
      }

      // The lookups run in the same order as the constructor's parameters, so the id left behind
      // by a break always matches the first parameter that would have been null.
      id = R.id.fp_tabs;
      QMUITabSegment fpTabs = ViewBindings.findChildViewById(rootView, id);
      if (fpTabs == null) {
        break missingId;
      }

      id = R.id.test_delete_all;
      Button testDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (testDeleteAll == null) {
        break missingId;
      }

      // Only reached when none of the sixteen lookups returned null; the cast throws
      // ClassCastException if the layout's root is anything other than a LinearLayout.
      return new FragmentFastPatrolMainBinding((LinearLayout) rootView, fastPatrolListEmptyView,
          fastPatrolListRefreshLayout, fastPatrolListStartPatrolTxt, fastPatrolMainTitleBar,
          fastPatrolPickEndTimeLin, fastPatrolPickEndTimeTxt, fastPatrolPickResetLin,
          fastPatrolPickRoadLin, fastPatrolPickRoadTxt, fastPatrolPickStartTimeLin,
          fastPatrolPickStartTimeTxt, fastPatrolPickUserLin, fastPatrolPickUserTxt,
          fastPatrolRecyclerView, fpTabs, testDeleteAll);
    }
    // Every path to this line comes from a break, so id names the view that failed;
    // getResourceName gives its full resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast here keeps every public field non-null for the binding's whole life, as the
    // annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
