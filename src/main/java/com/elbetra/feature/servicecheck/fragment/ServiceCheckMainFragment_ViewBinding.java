/*
 * Binds ServiceCheckMainFragment's title bar, CommonTabLayout and QMUIViewPager from source into
 * its fields. unbind nulls all three and throws if it is called a second time.
 */
package com.elbetra.feature.servicecheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class ServiceCheckMainFragment_ViewBinding implements Unbinder {
  private ServiceCheckMainFragment target;

  public ServiceCheckMainFragment_ViewBinding(ServiceCheckMainFragment target, View source) {
    this.target = target;

    // Each view must exist under source with the stated type; otherwise construction fails with an
    // exception naming the field.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.service_check_main_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.service_check_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.service_check_main_pager, "field 'viewPager'", QMUIViewPager.class);
  }

  @Override
  public void unbind() {
    ServiceCheckMainFragment target = this.target;
    // target becomes null after the first call, so a repeat call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mMenuTabLayout = null;
    target.viewPager = null;
  }
}
