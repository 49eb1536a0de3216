/*
 * Connects a MaintainProjectMainlistFragment to its layout by looking up the title bar, pager, tab
 * segment and pop view by id and storing them in the fragment's fields. unbind sets those fields
 * back to null and rejects a second call. No listeners are attached here, so nothing else needs
 * releasing.
 */
package com.elbetra.feature.conservecheck.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class MaintainProjectMainlistFragment_ViewBinding implements Unbinder {
  private MaintainProjectMainlistFragment target;

  @UiThread
  public MaintainProjectMainlistFragment_ViewBinding(MaintainProjectMainlistFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, so a
    // layout without these views fails at bind time.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.task_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.popview = Utils.findRequiredView(source, R.id.popview, "field 'popview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintainProjectMainlistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.mViewPager = null;
    target.mTabSegment = null;
    target.popview = null;
  }
}
