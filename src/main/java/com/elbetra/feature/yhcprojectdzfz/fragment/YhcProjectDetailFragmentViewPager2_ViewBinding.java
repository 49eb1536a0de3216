/*
 * Binds the title bar, tab segment and pager fields of the pager-based project detail fragment to
 * views in a root view, and clears them on unbind; unbinding twice throws.
 */
package com.elbetra.feature.yhcprojectdzfz.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhcproject.view.QMUITabSegment2Plus;
import com.elbetra.patrolchat.R;

public class YhcProjectDetailFragmentViewPager2_ViewBinding implements Unbinder {
  private YhcProjectDetailFragmentViewPager2 target;

  @UiThread
  public YhcProjectDetailFragmentViewPager2_ViewBinding(
      YhcProjectDetailFragmentViewPager2 target, View source) {
    this.target = target;

    // Each view must exist under its id with the stated type, or the lookup fails naming the
    // quoted field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_title_bar_vp2, "field 'mTitleBar'", CommonTitleBarView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_tabs_vp2, "field 'disasterPoiAuditTabs'", QMUITabSegment2Plus.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_viewpager_vp2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YhcProjectDetailFragmentViewPager2 target = this.target;
    // A null target means unbind already ran, since the target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.disasterPoiAuditTabs = null;
    target.viewPager2 = null;
  }
}
