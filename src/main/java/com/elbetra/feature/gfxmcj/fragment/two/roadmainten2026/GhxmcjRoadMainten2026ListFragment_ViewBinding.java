/*
 * Binds five views into fields of GhxmcjRoadMainten2026ListFragment: the title bar, select view,
 * recycler list, empty view and refresh layout, all looked up by ids with a risk_check prefix. The
 * constructor fills them, and unbind sets them back to null, so the fragment must not use them
 * after unbinding.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjRoadMainten2026ListFragment_ViewBinding implements Unbinder {
    private GhxmcjRoadMainten2026ListFragment target;

    public GhxmcjRoadMainten2026ListFragment_ViewBinding(GhxmcjRoadMainten2026ListFragment target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType fails if the id is missing from source
        // or the view is not of the given class, and the quoted field name appears in that error.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjRoadMainten2026ListFragment target = this.target;
        // Guards against a second unbind. target is cleared before the fields so the binding drops
        // its reference to the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same five fields the constructor set.
        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
