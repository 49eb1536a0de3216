/*
 * Binds the seven required views of the activity_base_stake_data_xxzx_manage layout, including a
 * RecyclerView, a ListEmptyView and a SmartRefreshLayout, to final public fields. Inflation goes
 * through the two inflate overloads, which never let the inflater attach the root, add it to the
 * parent only when asked, and then call bind. bind resolves each ID in turn, and a single null
 * result ends the lookups and raises a NullPointerException carrying that ID's resource name.
 * Success yields a binding whose root is cast to LinearLayout.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

/**
 * An instance can only be obtained from bind, whose checks guarantee that no view field is null.
 */
public final class ActivityBaseStakeDataXxzxManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseStakeClearTxt;

  @NonNull
  public final CommonTitleBarView baseStakeDownManageTitleBar;

  @NonNull
  public final ListEmptyView baseStakeListEmptyView;

  @NonNull
  public final SmartRefreshLayout baseStakeManageRefreshLayout;

  @NonNull
  public final TextView baseStakeShowAllTxt;

  @NonNull
  public final RecyclerView highwayRoadRvList;

  @NonNull
  public final Button test;

  /**
   * Private, so the non-null promise on each field rests on the checks in bind.
   */
  private ActivityBaseStakeDataXxzxManageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView baseStakeClearTxt,
      @NonNull CommonTitleBarView baseStakeDownManageTitleBar,
      @NonNull ListEmptyView baseStakeListEmptyView,
      @NonNull SmartRefreshLayout baseStakeManageRefreshLayout,
      @NonNull TextView baseStakeShowAllTxt, @NonNull RecyclerView highwayRoadRvList,
      @NonNull Button test) {
    this.rootView = rootView;
    this.baseStakeClearTxt = baseStakeClearTxt;
    this.baseStakeDownManageTitleBar = baseStakeDownManageTitleBar;
    this.baseStakeListEmptyView = baseStakeListEmptyView;
    this.baseStakeManageRefreshLayout = baseStakeManageRefreshLayout;
    this.baseStakeShowAllTxt = baseStakeShowAllTxt;
    this.highwayRoadRvList = highwayRoadRvList;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStakeDataXxzxManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated detached with no container
    // supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStakeDataXxzxManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, keeping root as the inflated top view.
    View root = inflater.inflate(R.layout.activity_base_stake_data_xxzx_manage, parent, false);
    // With attachToParent true, parent must be non-null since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStakeDataXxzxManageBinding bind(@NonNull View rootView) {
    int id;
    // Any break jumps past the return to the exception; with all seven lookups passing, the error
    // lines below are never run.
    missingId: {
      id = R.id.base_stake_clear_txt;
      TextView baseStakeClearTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeClearTxt == null) {
        break missingId;
      }

      id = R.id.base_stake_down_manage_title_bar;
      CommonTitleBarView baseStakeDownManageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeDownManageTitleBar == null) {
        break missingId;
      }

      // The empty-list view is required too: a null here breaks out with id set to
      // base_stake_list_empty_view.
      id = R.id.base_stake_list_empty_view;
      ListEmptyView baseStakeListEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeListEmptyView == null) {
        break missingId;
      }

      id = R.id.base_stake_manage_refreshLayout;
      SmartRefreshLayout baseStakeManageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeManageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.base_stake_show_all_txt;
      TextView baseStakeShowAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeShowAllTxt == null) {
        break missingId;
      }

      id = R.id.highway_road_rv_list;
      RecyclerView highwayRoadRvList = ViewBindings.findChildViewById(rootView, id);
      if (highwayRoadRvList == null) {
        break missingId;
      }

      id = R.id.test;
      Button test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      return new ActivityBaseStakeDataXxzxManageBinding((LinearLayout) rootView, baseStakeClearTxt,
          baseStakeDownManageTitleBar, baseStakeListEmptyView, baseStakeManageRefreshLayout,
          baseStakeShowAllTxt, highwayRoadRvList, test);
    }
    // Looks up the human-readable resource name of the ID that failed, so the message names the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
