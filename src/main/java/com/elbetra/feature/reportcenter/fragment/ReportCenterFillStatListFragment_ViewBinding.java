/*
 * Binds ReportCenterFillStatListFragment's fields to views found under the given root: a title
 * bar, a refresh layout, a list, an empty view, a selector row and several counter texts with
 * their containers. Each lookup casts to the field's type and assigns it straight into the
 * fragment. A missing or wrongly typed view makes Utils.findRequiredViewAsType throw
 * IllegalStateException. unbind nulls the same fields once; a second call throws.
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

public final class ReportCenterFillStatListFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind; unbind uses null to detect a repeat
     * call.
     */
    private ReportCenterFillStatListFragment target;

    public ReportCenterFillStatListFragment_ViewBinding(ReportCenterFillStatListFragment reportCenterFillStatListFragment, View view) {
        this.target = reportCenterFillStatListFragment;
        // The quoted field name appears only in the exception raised when this id is missing from
        // the layout.
        reportCenterFillStatListFragment.mTitleBarView = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_list_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        reportCenterFillStatListFragment.refreshLayout = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_list_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        reportCenterFillStatListFragment.mRvList = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_list_recyclerView, "field 'mRvList'", RecyclerView.class);
        reportCenterFillStatListFragment.mEmptyView = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_list_empty_view, "field 'mEmptyView'", ListEmptyView.class);
        // mLinSelect and mTxtSelect form one selector row, bound as two separate fields.
        reportCenterFillStatListFragment.mLinSelect = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_list_select_lin, "field 'mLinSelect'", LinearLayout.class);
        reportCenterFillStatListFragment.mTxtSelect = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_list_select_txt, "field 'mTxtSelect'", TextView.class);
        // mTxtXysb is bound only as text; unlike the four counters after it, it has no matching
        // LinearLayout field.
        reportCenterFillStatListFragment.mTxtXysb = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_xysb_txt, "field 'mTxtXysb'", TextView.class);
        // mTxtWsb, mTxtWsh, mTxtYwc and mTxtYth each pair with a LinearLayout bound below, whose
        // id differs only by its _lin suffix in place of _txt.
        reportCenterFillStatListFragment.mTxtWsb = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_wsb_txt, "field 'mTxtWsb'", TextView.class);
        reportCenterFillStatListFragment.mTxtWsh = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_wsh_txt, "field 'mTxtWsh'", TextView.class);
        reportCenterFillStatListFragment.mTxtYwc = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_ywc_txt, "field 'mTxtYwc'", TextView.class);
        reportCenterFillStatListFragment.mTxtYth = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_yth_txt, "field 'mTxtYth'", TextView.class);
        // The containers follow the same order as their texts above: wsb, wsh, ywc, yth.
        reportCenterFillStatListFragment.mLinWsb = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_wsb_lin, "field 'mLinWsb'", LinearLayout.class);
        reportCenterFillStatListFragment.mLinWsh = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_wsh_lin, "field 'mLinWsh'", LinearLayout.class);
        reportCenterFillStatListFragment.mLinYwc = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_ywc_lin, "field 'mLinYwc'", LinearLayout.class);
        reportCenterFillStatListFragment.mLinYth = Utils.findRequiredViewAsType(view, R.id.report_center_fill_stat_yth_lin, "field 'mLinYth'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Reads the target once into a local so the null check and every clear act on one
        // reference.
        ReportCenterFillStatListFragment reportCenterFillStatListFragment = this.target;
        if (reportCenterFillStatListFragment != null) {
            // Cleared first so that calling unbind again reaches the exception instead of clearing
            // twice.
            this.target = null;
            reportCenterFillStatListFragment.mTitleBarView = null;
            reportCenterFillStatListFragment.refreshLayout = null;
            reportCenterFillStatListFragment.mRvList = null;
            reportCenterFillStatListFragment.mEmptyView = null;
            reportCenterFillStatListFragment.mLinSelect = null;
            reportCenterFillStatListFragment.mTxtSelect = null;
            // All five counter texts are released here, matching the five TextView lookups in the
            // constructor.
            reportCenterFillStatListFragment.mTxtXysb = null;
            reportCenterFillStatListFragment.mTxtWsb = null;
            reportCenterFillStatListFragment.mTxtWsh = null;
            reportCenterFillStatListFragment.mTxtYwc = null;
            reportCenterFillStatListFragment.mTxtYth = null;
            reportCenterFillStatListFragment.mLinWsb = null;
            reportCenterFillStatListFragment.mLinWsh = null;
            reportCenterFillStatListFragment.mLinYwc = null;
            // Any field added to the constructor needs a matching null assignment in this list to
            // be released.
            reportCenterFillStatListFragment.mLinYth = null;
            return;
        }
        // Signals a second unbind on a binding whose target was already cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
