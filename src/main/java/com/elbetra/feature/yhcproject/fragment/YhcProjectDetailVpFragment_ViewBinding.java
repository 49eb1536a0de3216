/*
 * Binds the detail page's title bar, tab strip and ViewPager to its fields by view id when
 * constructed, and clears those fields again on unbind. A missing view or a wrong view type fails
 * during construction.
 */
package com.elbetra.feature.yhcproject.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectDetailVpFragment_ViewBinding implements Unbinder {
  private YhcProjectDetailVpFragment target;

  /**
   * Each lookup fails if the id is absent from source or the view is not of the given class.
   */
  public YhcProjectDetailVpFragment_ViewBinding(YhcProjectDetailVpFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    YhcProjectDetailVpFragment target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.disasterPoiAuditTabs = null;
    target.viewPager = null;
  }
}
