/*
 * Binds the detail screen's title bar, tab bar and ViewPager2 by id into the fragment's @BindView
 * fields, and clears them in unbind. unbind may run only once; a second call finds the stored
 * target null and throws IllegalStateException.
 */
package com.elbetra.feature.yhcprojectqljc.fragment;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.yhcproject.view.QMUITabSegment2Plus;
import com.elbetra.patrolchat.R;

public class YhcProjectDetailFragmentViewPager2_ViewBinding implements Unbinder {
  private YhcProjectDetailFragmentViewPager2 target;

  public YhcProjectDetailFragmentViewPager2_ViewBinding(YhcProjectDetailFragmentViewPager2 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The tab bar
    // must be a QMUITabSegment2Plus or a subclass to pass the check.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_title_bar_vp2, "field 'mTitleBar'", CommonTitleBarView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_tabs_vp2, "field 'disasterPoiAuditTabs'", QMUITabSegment2Plus.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_viewpager_vp2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    YhcProjectDetailFragmentViewPager2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.disasterPoiAuditTabs = null;
    target.viewPager2 = null;
  }
}
