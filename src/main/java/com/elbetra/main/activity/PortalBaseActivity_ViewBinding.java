/*
 * Finds the views of PortalBaseActivity by id and stores them in its fields, then clears those
 * fields on unbind. Each lookup is required, so a missing id or a wrong view type throws with the
 * field name in the message.
 */
package com.elbetra.main.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.elbetra.patrolchat.R;

public class PortalBaseActivity_ViewBinding implements Unbinder {
  private PortalBaseActivity target;

  @UiThread
  public PortalBaseActivity_ViewBinding(PortalBaseActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortalBaseActivity_ViewBinding(PortalBaseActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.mMenuTabLayout = Utils.findRequiredViewAsType(source, R.id.portal_main_tablayout, "field 'mMenuTabLayout'", CommonTabLayout.class);
    target.test_share = Utils.findRequiredViewAsType(source, R.id.test_share, "field 'test_share'", Button.class);
    target.test_open_view = Utils.findRequiredViewAsType(source, R.id.test_open_view, "field 'test_open_view'", Button.class);
    target.test_notify = Utils.findRequiredViewAsType(source, R.id.test_notify, "field 'test_notify'", Button.class);
  }

  @Override
  public void unbind() {
    PortalBaseActivity target = this.target;
    // unbind works once; a second call throws because target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mMenuTabLayout = null;
    target.test_share = null;
    target.test_open_view = null;
    target.test_notify = null;
  }
}
