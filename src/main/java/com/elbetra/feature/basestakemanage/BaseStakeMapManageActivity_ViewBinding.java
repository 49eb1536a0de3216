/*
 * Connects the activity's title bar field and stake map view field to their views in the layout,
 * and clears them again. The one-argument constructor searches the window's decor view. unbind
 * nulls both fields and can succeed only once, because a second call finds the target already
 * cleared and throws.
 */
package com.elbetra.feature.basestakemanage;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basestakemanage.view.StakeManageMapView;
import com.elbetra.patrolchat.R;

public class BaseStakeMapManageActivity_ViewBinding implements Unbinder {
  private BaseStakeMapManageActivity target;

  public BaseStakeMapManageActivity_ViewBinding(BaseStakeMapManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseStakeMapManageActivity_ViewBinding(BaseStakeMapManageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.base_stake_map_titlebar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.stakeManageMapView = Utils.findRequiredViewAsType(source, R.id.base_stake_map_view, "field 'stakeManageMapView'", StakeManageMapView.class);
  }

  @Override
  public void unbind() {
    BaseStakeMapManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.stakeManageMapView = null;
  }
}
