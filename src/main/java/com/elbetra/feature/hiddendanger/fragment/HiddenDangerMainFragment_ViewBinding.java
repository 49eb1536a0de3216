/*
 * Connects HiddenDangerMainFragment's tab layout field to its view. The constructor looks up
 * hd_main_tablayout in the given root as a required CommonTabLayout, and unbind clears both that
 * field and the stored target.
 */
package com.elbetra.feature.hiddendanger.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.patrolchat.R;

public class HiddenDangerMainFragment_ViewBinding implements Unbinder {
  private HiddenDangerMainFragment target;

  public HiddenDangerMainFragment_ViewBinding(HiddenDangerMainFragment target, View source) {
    this.target = target;

    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.hd_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    HiddenDangerMainFragment target = this.target;
    // A second unbind finds the target already null and fails with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTabLayout = null;
  }
}
