/*
 * Connects CovidCheckPointMainFragment's seven bound fields to views in the inflated layout, then
 * clears them again. The constructor looks up each id in the source view and casts it to the
 * field's type; Utils.findRequiredViewAsType throws when a view is missing or has the wrong type.
 * unbind can run once per binding: it nulls the target reference and every bound field, so the
 * fragment no longer holds the views.
 */
package com.elbetra.feature.covidcheckpoint.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectMapView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectRvListView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectSearchView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectSelectView;
import com.elbetra.feature.covidcheckpoint.view.CovidProjectTitleBarView;
import com.elbetra.feature.covidcheckpoint.view.CovidStatView;
import com.elbetra.patrolchat.R;

public class CovidCheckPointMainFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private CovidCheckPointMainFragment target;

    public CovidCheckPointMainFragment_ViewBinding(CovidCheckPointMainFragment target, View source) {
        this.target = target;

        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.covidcp_map_view, "field 'diseaseStatMapview'", CovidProjectMapView.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.covidcp_title_bar, "field 'gljTitleBarView'", CovidProjectTitleBarView.class);
        target.gljProjectSelectView = Utils.findRequiredViewAsType(source, R.id.covidcp_select_view, "field 'gljProjectSelectView'", CovidProjectSelectView.class);
        target.gljProjectSearchView = Utils.findRequiredViewAsType(source, R.id.covidcp_search_view, "field 'gljProjectSearchView'", CovidProjectSearchView.class);
        target.gljProjectRvListView = Utils.findRequiredViewAsType(source, R.id.covidcp_rvlist_view, "field 'gljProjectRvListView'", CovidProjectRvListView.class);
        target.covidStatView = Utils.findRequiredViewAsType(source, R.id.covidcp_stat_view, "field 'covidStatView'", CovidStatView.class);

        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.covidcp_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    }

    @Override
    public void unbind() {
        CovidCheckPointMainFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the annotated fields are cleared; the fragment's createdMapView still points at the
        // map view after this.
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.gljProjectSelectView = null;
        target.gljProjectSearchView = null;
        target.gljProjectRvListView = null;
        target.covidStatView = null;

        target.mScrollLayout = null;
    }
}
