/*
 * Links PatrolMainFragment's two @BindView fields to views in the inflated layout through Butter
 * Knife, and sets them back to null on unbind.
 */
package com.elbetra.feature.patrol.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class PatrolMainFragment_ViewBinding implements Unbinder {
  private PatrolMainFragment target;

  public PatrolMainFragment_ViewBinding(PatrolMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or of another type; the string names the
    // field in that error.
    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.real_time_patrol_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
    target.mCommonTitleBar = Utils.findRequiredViewAsType(source, R.id.real_time_patrol_titlebar, "field 'mCommonTitleBar'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    PatrolMainFragment target = this.target;
    // unbind works once. A second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTabLayout = null;
    target.mCommonTitleBar = null;
  }
}
