/*
 * Binds the monthly-result publishing screen's seven views into the fragment by resource id: the
 * title bar, month, search and publish buttons, list, refresh layout and empty view. Unbind nulls
 * them again and is allowed only once.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class SqEvaPubMonthResultFragment_ViewBinding implements Unbinder {
    private SqEvaPubMonthResultFragment target;

    /**
     * Runs all seven lookups during construction; each one throws, naming its field, if source
     * lacks the id or has a different view type under it.
     */
    public SqEvaPubMonthResultFragment_ViewBinding(SqEvaPubMonthResultFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_pub_result_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        // btnMonth, btnSearch and btnPub must each be a QMUIRoundButton in the layout for their
        // lookups to pass.
        target.btnMonth = Utils.findRequiredViewAsType(source, R.id.sq_eva_pub_result_month_btn, "field 'btnMonth'", QMUIRoundButton.class);
        target.btnSearch = Utils.findRequiredViewAsType(source, R.id.sq_eva_pub_result_search_btn, "field 'btnSearch'", QMUIRoundButton.class);
        target.btnPub = Utils.findRequiredViewAsType(source, R.id.sq_eva_pub_result_pub_btn, "field 'btnPub'", QMUIRoundButton.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.sq_eva_pub_result_recyclerView, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_pub_result_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_pub_result_list_empty_view, "field 'emptyView'", ListEmptyView.class);
    }

    @Override
    public void unbind() {
        SqEvaPubMonthResultFragment target = this.target;
        // A second unbind on this instance ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropped before the fields so the binding stops referencing the fragment and a later call
        // fails at the check.
        this.target = null;
        target.titleBarView = null;
        target.btnMonth = null;
        target.btnSearch = null;
        target.btnPub = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.emptyView = null;
    }
}
