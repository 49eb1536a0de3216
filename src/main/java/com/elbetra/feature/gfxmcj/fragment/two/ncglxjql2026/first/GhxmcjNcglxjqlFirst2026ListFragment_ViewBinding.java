/*
 * Binds the list fragment's five views, namely title bar, selector, RecyclerView, empty view and
 * refresh layout, into its fields when constructed with the fragment and its root view. No click
 * handlers are attached here. unbind nulls those fields, after which the fragment must not touch
 * them. It may run only once: the stored target is cleared first and a repeated call throws
 * IllegalStateException.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;

public class GhxmcjNcglxjqlFirst2026ListFragment_ViewBinding implements Unbinder {
    private GhxmcjNcglxjqlFirst2026ListFragment target;

    public GhxmcjNcglxjqlFirst2026ListFragment_ViewBinding(
            GhxmcjNcglxjqlFirst2026ListFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type makes the constructor
        // throw, with the quoted field name in the message.
        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.risk_check_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.safetyListSelectView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_select_view, "field 'safetyListSelectView'", RiskCheckListSelectView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.risk_check_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.collectTaskTaskListEmptyView = Utils.findRequiredViewAsType(source, R.id.risk_check_list_empty_view, "field 'collectTaskTaskListEmptyView'", ListEmptyView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.risk_check_list_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        GhxmcjNcglxjqlFirst2026ListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields marks the binding as released even if a later step
        // fails.
        this.target = null;

        target.mTitleBarView = null;
        target.safetyListSelectView = null;
        target.mRvList = null;
        target.collectTaskTaskListEmptyView = null;
        target.refreshLayout = null;
    }
}
