/*
 * Binds five view fields of GhxmcjGsdListFragment to the views with risk_check ids inside source,
 * then clears them in unbind. The fields are the title bar, select view, list, empty view and
 * refresh layout. These ids are the only link between the fields and the layout, so renaming one
 * needs a change here too.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjGsdListFragment_ViewBinding implements Unbinder {
    private GhxmcjGsdListFragment target;

    public GhxmcjGsdListFragment_ViewBinding(GhxmcjGsdListFragment target, View source) {
        this.target = target;

        // Each lookup needs a view of the exact class given; otherwise binding throws, and the
        // fields after it stay unset.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjGsdListFragment target = this.target;
        // Guards against a second unbind, since target is null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first means the binder keeps no reference to the fragment once its
        // fields are cleared.
        this.target = null;

        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
