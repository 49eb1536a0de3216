/*
 * Binds the tab layout view into MaintainManageMainFragment and clears it again; the constructor
 * assigns the field from the source view, and unbind nulls it and may run only once.
 */
package com.elbetra.feature.maintainmanage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.patrolchat.R;

public class MaintainManageMainFragment_ViewBinding implements Unbinder {
  private MaintainManageMainFragment target;

  public MaintainManageMainFragment_ViewBinding(MaintainManageMainFragment target, View source) {
    this.target = target;

    // Fails if the view is absent or of another type; the string names the field in that error.
    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.wxgl_patrol_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MaintainManageMainFragment target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTabLayout = null;
  }
}
