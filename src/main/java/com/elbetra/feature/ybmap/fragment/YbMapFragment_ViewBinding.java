/*
 * Sets YbMapFragment's title bar and map view fields from the inflated layout, and clears them on
 * unbind. findRequiredViewAsType throws if either id is missing or has the wrong view type.
 */
package com.elbetra.feature.ybmap.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.ybmap.view.YbMapView;
import com.elbetra.patrolchat.R;

public class YbMapFragment_ViewBinding implements Unbinder {
  private YbMapFragment target;

  public YbMapFragment_ViewBinding(YbMapFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_stake_map_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.stakeManageMapView = Utils.findRequiredViewAsType(source, R.id.base_stake_map_view, "field 'stakeManageMapView'", YbMapView.class);
  }

  @Override
  public void unbind() {
    YbMapFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.stakeManageMapView = null;
  }
}
