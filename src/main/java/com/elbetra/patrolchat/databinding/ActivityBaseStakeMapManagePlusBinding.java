/*
 * Binds the title bar and StakeManageMapView of the activity_base_stake_map_manage_plus layout to
 * final fields. The inflate overloads inflate without attaching, add the root to the parent only
 * on request, and call bind. bind throws a NullPointerException naming the first of the two IDs
 * not found, and otherwise builds the binding around the root cast to LinearLayout.
 */
package com.elbetra.patrolchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basestakemanage.view.StakeManageMapView;
import com.elbetra.patrolchat.R;

public final class ActivityBaseStakeMapManagePlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleBarView baseStakeMapTitlebar;

  @NonNull
  public final StakeManageMapView baseStakeMapView;

  private ActivityBaseStakeMapManagePlusBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarView baseStakeMapTitlebar,
      @NonNull StakeManageMapView baseStakeMapView) {
    this.rootView = rootView;
    this.baseStakeMapTitlebar = baseStakeMapTitlebar;
    this.baseStakeMapView = baseStakeMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseStakeMapManagePlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseStakeMapManagePlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so root is the inflated top view; parent, if non-null, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_base_stake_map_manage_plus, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseStakeMapManagePlusBinding bind(@NonNull View rootView) {
    int id;
    // If base_stake_map_titlebar is missing, the break skips the map view check and id still holds
    // the title bar's ID.
    missingId: {
      id = R.id.base_stake_map_titlebar;
      CommonTitleBarView baseStakeMapTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeMapTitlebar == null) {
        break missingId;
      }

      id = R.id.base_stake_map_view;
      StakeManageMapView baseStakeMapView = ViewBindings.findChildViewById(rootView, id);
      if (baseStakeMapView == null) {
        break missingId;
      }

      return new ActivityBaseStakeMapManagePlusBinding((LinearLayout) rootView,
          baseStakeMapTitlebar, baseStakeMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
