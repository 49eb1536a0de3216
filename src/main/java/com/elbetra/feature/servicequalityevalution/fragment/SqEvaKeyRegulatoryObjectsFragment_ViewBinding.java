/*
 * Looks up fourteen child views of the given root view by resource id and stores each in a field
 * of the key-regulatory-objects fragment, then clears those same fields when unbind is called. The
 * constructor does every lookup at once, so the layout must already be inflated into the root
 * view. Unbind may run once per binding, after which neither the binding nor the fragment holds
 * these views.
 */
package com.elbetra.feature.servicequalityevalution.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public class SqEvaKeyRegulatoryObjectsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind and is null afterwards, which is how a
     * second unbind is detected.
     */
    private SqEvaKeyRegulatoryObjectsFragment target;

    /**
     * source is the root view that is searched; the fields are written straight into target, so
     * they must be reachable from this package and cannot be private.
     */
    public SqEvaKeyRegulatoryObjectsFragment_ViewBinding(SqEvaKeyRegulatoryObjectsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the id under source and casts the view to the given class;
        // if the id is absent or the view has another type it throws, with the quoted field name
        // in the message, and any fields set before it stay set.
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_drawer, "field 'drawerLayout'", DrawerLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_list_rv, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_list_empty_view, "field 'listEmptyView'", ListEmptyView.class);
        target.mTabs = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_tab, "field 'mTabs'", QMUITabSegment.class);
        target.mBtnMonth = Utils.findRequiredViewAsType(source, R.id.sq_eva_month_btn, "field 'mBtnMonth'", QMUIRoundButton.class);
        target.mBtnHalfYear = Utils.findRequiredViewAsType(source, R.id.sq_eva_half_year_btn, "field 'mBtnHalfYear'", QMUIRoundButton.class);
        target.mBtnYear = Utils.findRequiredViewAsType(source, R.id.sq_eva_year_btn, "field 'mBtnYear'", QMUIRoundButton.class);
        target.mBtnRoadSection = Utils.findRequiredViewAsType(source, R.id.sq_eva_road_section_btn, "field 'mBtnRoadSection'", QMUIRoundButton.class);
        target.mTxtCompany = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_company_tv, "field 'mTxtCompany'", TextView.class);
        target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
        target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_filter_reset_txt, "field 'mTxtReset'", TextView.class);
        target.mSwitchAll = Utils.findRequiredViewAsType(source, R.id.sq_eva_statistics_all_road_section_switch, "field 'mSwitchAll'", SwitchCompat.class);
    }

    /**
     * Releases every view reference assigned in the constructor so the fragment no longer keeps
     * them after this call.
     */
    @Override
    public void unbind() {
        // Copied to a local so the binding's own field can be cleared while the fragment can still
        // be reached.
        SqEvaKeyRegulatoryObjectsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the view fields, so a repeated call hits the exception above instead of
        // running again.
        this.target = null;
        target.titleBarView = null;
        target.drawerLayout = null;
        target.rvList = null;
        target.refreshLayout = null;
        target.listEmptyView = null;
        target.mTabs = null;
        target.mBtnMonth = null;
        target.mBtnHalfYear = null;
        target.mBtnYear = null;
        target.mBtnRoadSection = null;
        target.mTxtCompany = null;
        target.mTxtSure = null;
        target.mTxtReset = null;
        target.mSwitchAll = null;
    }
}
