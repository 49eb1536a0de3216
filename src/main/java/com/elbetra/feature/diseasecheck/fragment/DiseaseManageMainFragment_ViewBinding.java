/*
 * Binds the tab bar of a DiseaseManageMainFragment by looking up its required id and casting it to
 * CommonTabLayout, then clears that field again in unbind.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.patrolchat.R;

public class DiseaseManageMainFragment_ViewBinding implements Unbinder {
  private DiseaseManageMainFragment target;

  public DiseaseManageMainFragment_ViewBinding(DiseaseManageMainFragment target, View source) {
    this.target = target;

    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.disease_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    DiseaseManageMainFragment target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTabLayout = null;
  }
}
