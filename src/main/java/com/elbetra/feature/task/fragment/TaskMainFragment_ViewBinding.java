/*
 * Binds the three views of TaskMainFragment's layout to its fields by id and clears them on
 * unbind; each lookup requires the view to exist with the expected type and names the field when
 * it does not.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class TaskMainFragment_ViewBinding implements Unbinder {
  private TaskMainFragment target;

  @UiThread
  public TaskMainFragment_ViewBinding(TaskMainFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", QMUIViewPager.class);
    target.mTabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabSegment'", QMUITabSegment.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.task_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
  }

  @Override
  public void unbind() {
    TaskMainFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabSegment = null;
    target.titleBarView = null;
  }
}
