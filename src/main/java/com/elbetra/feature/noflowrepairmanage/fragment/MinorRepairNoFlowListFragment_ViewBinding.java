/*
 * Binds each of the list fragment's nine view fields to its view in the inflated layout by id and
 * checks the expected type. unbind later clears them, and it may be called only once.
 */
package com.elbetra.feature.noflowrepairmanage.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.rapairmanage.view.MinRepairTaskSelectView;
import com.elbetra.patrolchat.R;

public class MinorRepairNoFlowListFragment_ViewBinding implements Unbinder {
    private MinorRepairNoFlowListFragment target;

    /**
     * findRequiredViewAsType fails when an id is absent from the layout or its view has the wrong
     * class, and the field name string labels that failure.
     */
    public MinorRepairNoFlowListFragment_ViewBinding(MinorRepairNoFlowListFragment target, View source) {
        this.target = target;

        target.minRepListBackTxt = Utils.findRequiredViewAsType(source, R.id.min_rep_list_back_txt, "field 'minRepListBackTxt'", TextView.class);
        target.minRepSearchIconTxt = Utils.findRequiredViewAsType(source, R.id.min_rep_search_icon_txt, "field 'minRepSearchIconTxt'", TextView.class);
        target.minRepSearchSearchEdit = Utils.findRequiredViewAsType(source, R.id.min_rep_search_search_edit, "field 'minRepSearchSearchEdit'", EditText.class);
        target.minRepTaskListSelectView = Utils.findRequiredViewAsType(source, R.id.min_rep_task_list_select_view, "field 'minRepTaskListSelectView'", MinRepairTaskSelectView.class);
        target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.min_rep_task_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.min_rep_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.min_rep_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.mImgCreate = Utils.findRequiredViewAsType(source, R.id.min_rep_create_img, "field 'mImgCreate'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.repair_list_title_tv, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MinorRepairNoFlowListFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.minRepListBackTxt = null;
        target.minRepSearchIconTxt = null;
        target.minRepSearchSearchEdit = null;
        target.minRepTaskListSelectView = null;
        target.listEmptyView = null;
        target.refreshLayout = null;
        target.mRvList = null;
        target.mImgCreate = null;
        target.tvTitle = null;
    }
}
