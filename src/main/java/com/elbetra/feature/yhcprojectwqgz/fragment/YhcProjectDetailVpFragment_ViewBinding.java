/*
 * Connects YhcProjectDetailVpFragment's title bar, tab segment and pager fields to the views with
 * matching ids inside the given root view, and clears them again on unbind.
 */
package com.elbetra.feature.yhcprojectwqgz.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class YhcProjectDetailVpFragment_ViewBinding implements Unbinder {
  private YhcProjectDetailVpFragment target;

  public YhcProjectDetailVpFragment_ViewBinding(YhcProjectDetailVpFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the named class;
    // the quoted field text appears in that error.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.disasterPoiAuditTabs = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_tabs, "field 'disasterPoiAuditTabs'", QMUITabSegment.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.yhc_project_detail_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    YhcProjectDetailVpFragment target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.disasterPoiAuditTabs = null;
    target.viewPager = null;
  }
}
