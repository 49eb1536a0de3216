/*
 * Binds PickPositionActivity's four view fields from the layout: the title bar, map view, label
 * and confirm button. unbind clears them again. The map view must be bound before onCreate
 * forwards its first lifecycle call to it.
 */
package com.elbetra.patrolchat.logic.more;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.basestakemanage.view.StakeManageMapView;
import com.elbetra.patrolchat.R;

public class PickPositionActivity_ViewBinding implements Unbinder {
  private PickPositionActivity target;

  public PickPositionActivity_ViewBinding(PickPositionActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PickPositionActivity_ViewBinding(PickPositionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, and the quoted field name
    // appears in the message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.pick_position_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.pick_position_map_view, "field 'mMapView'", StakeManageMapView.class);
    target.mTxt = Utils.findRequiredViewAsType(source, R.id.pick_position_txt, "field 'mTxt'", TextView.class);
    target.mBtnSure = Utils.findRequiredViewAsType(source, R.id.pick_position_btn, "field 'mBtnSure'", Button.class);
  }

  @Override
  public void unbind() {
    PickPositionActivity target = this.target;
    // Unbind works only once; after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMapView = null;
    target.mTxt = null;
    target.mBtnSure = null;
  }
}
