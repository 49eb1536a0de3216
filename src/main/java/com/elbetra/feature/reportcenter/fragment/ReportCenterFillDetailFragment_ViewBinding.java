/*
 * Binds ReportCenterFillDetailFragment's fields to views under the root passed to the constructor.
 * Each lookup casts the view to the field's type and assigns it directly, so every field must be
 * accessible from this package. Each id must be present, or Utils.findRequiredViewAsType throws
 * IllegalStateException naming the field. unbind must run once after use; it clears every assigned
 * field and the target.
 */
package com.elbetra.feature.reportcenter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.patrolchat.R;

public final class ReportCenterFillDetailFragment_ViewBinding implements Unbinder {
    private ReportCenterFillDetailFragment target;

    /**
     * Stores the target first so unbind can later reach the same fragment.
     */
    public ReportCenterFillDetailFragment_ViewBinding(ReportCenterFillDetailFragment reportCenterFillDetailFragment, View view) {
        this.target = reportCenterFillDetailFragment;
        // The quoted string is used only to build the error message when the view is missing or
        // has the wrong type.
        reportCenterFillDetailFragment.mTitleBarView = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        reportCenterFillDetailFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        reportCenterFillDetailFragment.mRvListRow = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_recyclerView, "field 'mRvListRow'", RecyclerView.class);
        reportCenterFillDetailFragment.mEmptyView = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        // A second RecyclerView, separate from mRvListRow; both are required.
        reportCenterFillDetailFragment.mRvListStat = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_stat_rv_list, "field 'mRvListStat'", RecyclerView.class);
        // The road selector is bound as a LinearLayout plus a TextView in two separate fields; the
        // org selector below follows the same pattern.
        reportCenterFillDetailFragment.mLinSelectRoad = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_select_road_lin, "field 'mLinSelectRoad'", LinearLayout.class);
        reportCenterFillDetailFragment.mTxtSelectRoad = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_select_road_txt, "field 'mTxtSelectRoad'", TextView.class);
        reportCenterFillDetailFragment.mLinSelectOrg = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_select_org_lin, "field 'mLinSelectOrg'", LinearLayout.class);
        reportCenterFillDetailFragment.mTxtSelectOrg = Utils.findRequiredViewAsType(view, R.id.report_center_fill_detail_select_org_txt, "field 'mTxtSelectOrg'", TextView.class);
        // These three attachment views use ids from a different naming group than the rest, but
        // they must still sit under the same root or construction throws.
        reportCenterFillDetailFragment.mRvListAttach = Utils.findRequiredViewAsType(view, R.id.tunnel_often_check_imv_rv, "field 'mRvListAttach'", RecyclerView.class);
        // TextView bound next to the attachment list; it is required like every other view here.
        reportCenterFillDetailFragment.mTxtNoImg = Utils.findRequiredViewAsType(view, R.id.tunnel_check_img_no_data_txt, "field 'mTxtNoImg'", TextView.class);
        reportCenterFillDetailFragment.mLlAttach = Utils.findRequiredViewAsType(view, R.id.tunnel_often_check_imv_ll, "field 'mLlAttach'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // A local copy keeps the null check and the field clearing on one reference once
        // this.target is reset.
        ReportCenterFillDetailFragment reportCenterFillDetailFragment = this.target;
        if (reportCenterFillDetailFragment != null) {
            // Reset before the fields so a second call finds null and throws.
            this.target = null;
            reportCenterFillDetailFragment.mTitleBarView = null;
            reportCenterFillDetailFragment.refreshLayout = null;
            reportCenterFillDetailFragment.mRvListRow = null;
            reportCenterFillDetailFragment.mEmptyView = null;
            reportCenterFillDetailFragment.mRvListStat = null;
            reportCenterFillDetailFragment.mLinSelectRoad = null;
            reportCenterFillDetailFragment.mTxtSelectRoad = null;
            reportCenterFillDetailFragment.mLinSelectOrg = null;
            reportCenterFillDetailFragment.mTxtSelectOrg = null;
            reportCenterFillDetailFragment.mRvListAttach = null;
            reportCenterFillDetailFragment.mTxtNoImg = null;
            // Every field assigned in the constructor is cleared here; a new bound field needs a
            // matching line in both places.
            reportCenterFillDetailFragment.mLlAttach = null;
            return;
        }
        // Thrown only on a repeat unbind of the same binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
