/*
 * Injects five views of the list fragment's layout, namely a title bar, a selection bar, a
 * RecyclerView, an empty-state view and a refresh layout, into fields on that fragment. The
 * lookups run once in the constructor. unbind later clears every one of them together with the
 * stored fragment reference. The layout ids all carry the risk_check prefix, so this binding works
 * only against a layout that defines all five.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjBridge26FinishWqgzListFragment_ViewBinding implements Unbinder {
    private GhxmcjBridge26FinishWqgzListFragment target;

    public GhxmcjBridge26FinishWqgzListFragment_ViewBinding(GhxmcjBridge26FinishWqgzListFragment target, View source) {
        this.target = target;

        // Each lookup is required, so the first missing id or wrong view type throws, and later
        // fields are then never assigned.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjBridge26FinishWqgzListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so a repeated call hits the null
        // check above and throws rather than touching the fragment again.
        this.target = null;

        // Nulls all five injected view fields so the fragment no longer keeps references to views
        // from the torn-down layout.
        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
