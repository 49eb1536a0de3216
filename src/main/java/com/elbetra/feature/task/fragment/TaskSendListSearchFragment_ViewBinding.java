/*
 * Connects TaskSendListSearchFragment's list, type spinner and type row to the views with matching
 * ids in the inflated layout, and clears those fields again on unbind.
 */
package com.elbetra.feature.task.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;
import com.elbetra.widgt.ZrcListView.ZrcListView;

public class TaskSendListSearchFragment_ViewBinding implements Unbinder {
    private TaskSendListSearchFragment target;

    public TaskSendListSearchFragment_ViewBinding(TaskSendListSearchFragment target, View source) {
        this.target = target;

        // Each lookup fails immediately if the id is missing or the view has a different type.
        target.zListView = Utils.findRequiredViewAsType(source, R.id.zListView, "field 'zListView'", ZrcListView.class);
        target.spProjctType = Utils.findRequiredViewAsType(source, R.id.sp_projct_type, "field 'spProjctType'", Spinner.class);
        target.layoutType = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layoutType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TaskSendListSearchFragment target = this.target;
        // A second unbind throws, because target is set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zListView = null;
        target.spProjctType = null;
        target.layoutType = null;
    }
}
