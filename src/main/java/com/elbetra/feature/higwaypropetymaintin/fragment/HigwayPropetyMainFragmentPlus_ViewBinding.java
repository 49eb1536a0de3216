/*
 * Binds the tab bar view of the main layout into mMenuTabLayout of HigwayPropetyMainFragmentPlus
 * and clears it again. The constructor performs the lookup once the layout is inflated; unbind
 * nulls the field and the target, and throws if called a second time.
 */
package com.elbetra.feature.higwaypropetymaintin.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.feature.higwaypropetymaintin.view.HWPMainTabView;
import com.elbetra.patrolchat.R;

public class HigwayPropetyMainFragmentPlus_ViewBinding implements Unbinder {
  private HigwayPropetyMainFragmentPlus target;

  public HigwayPropetyMainFragmentPlus_ViewBinding(HigwayPropetyMainFragmentPlus target,
                                                   View source) {
    this.target = target;

    // Throws IllegalStateException if hwp_main_tab_layout is missing from source or is not an
    // HWPMainTabView.
    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.hwp_main_tab_layout, "field 'mMenuTabLayout'", HWPMainTabView.class);
  }

  @Override
  public void unbind() {
    HigwayPropetyMainFragmentPlus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMenuTabLayout = null;
  }
}
