/*
 * Looks up the fragment's title bar and list views in the inflated layout, assigns them to its
 * fields, and clears those fields again on unbind.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class LocalTaskListFragment_ViewBinding implements Unbinder {
  private LocalTaskListFragment target;

  public LocalTaskListFragment_ViewBinding(LocalTaskListFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the layout or the view has another
    // type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.local_task_titlebar, "field 'titleBarView'", CommonTitleBarView.class);
    target.localTaskList = Utils.findRequiredViewAsType(source, R.id.local_task_list, "field 'localTaskList'", ListView.class);
  }

  @Override
  public void unbind() {
    LocalTaskListFragment target = this.target;
    // An unbinder works only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.localTaskList = null;
  }
}
