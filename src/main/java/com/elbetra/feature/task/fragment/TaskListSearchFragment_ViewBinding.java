/*
 * Binds the list view, the type spinner and its container row into TaskListSearchFragment's
 * fields. There are no click listeners, since the fragment attaches its own. Each lookup goes
 * through Butterknife's Utils, which throws if a required id is missing or has the wrong type.
 * unbind clears the three fields and may be called only once.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class TaskListSearchFragment_ViewBinding implements Unbinder {
  private TaskListSearchFragment target;

  public TaskListSearchFragment_ViewBinding(TaskListSearchFragment target, View source) {
    this.target = target;

    target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
    target.spProjctType = Utils.findRequiredViewAsType(source, R.id.sp_projct_type, "field 'spProjctType'", Spinner.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskListSearchFragment target = this.target;
    // A second unbind throws, because target was already set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields does not remove the listeners the fragment set on the list and
    // spinner.
    target.zListView = null;
    target.spProjctType = null;
    target.layoutType = null;
  }
}
