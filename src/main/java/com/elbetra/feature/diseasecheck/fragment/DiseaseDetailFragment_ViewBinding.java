/*
 * Looks up six views in the root view and stores them in DiseaseDetailFragment's fields: a title
 * bar, a ScrollLayout, the map view and three info views. unbind sets those same six fields to
 * null.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDetailInfoView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DisHistoryView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.patrolchat.R;

public class DiseaseDetailFragment_ViewBinding implements Unbinder {
    private DiseaseDetailFragment target;

    /**
     * Every lookup is required and type-checked, so a missing ID or a view of a different class
     * fails here, before initContent touches the fields.
     */
    public DiseaseDetailFragment_ViewBinding(DiseaseDetailFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.disease_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.disease_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        // The map field must be bound before the fragment forwards onCreate and the other
        // lifecycle calls to it.
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.disease_detail_mapview, "field 'diseaseStatMapview'", DiseaseMapView.class);
        target.diseaseDetailDistanceView = Utils.findRequiredViewAsType(source, R.id.disease_detail_distance_view, "field 'diseaseDetailDistanceView'", DisDistanceView.class);
        target.disDetailInfoView = Utils.findRequiredViewAsType(source, R.id.disease_detail_info_view, "field 'disDetailInfoView'", DisDetailInfoView.class);
        target.disHistoryView = Utils.findRequiredViewAsType(source, R.id.disease_detail_handle_his_view, "field 'disHistoryView'", DisHistoryView.class);
    }

    @Override
    public void unbind() {
        DiseaseDetailFragment target = this.target;
        // target is cleared first, so a second unbind throws "Bindings already cleared." and does
        // not repeat the nulling.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.mScrollLayout = null;
        target.diseaseStatMapview = null;
        target.diseaseDetailDistanceView = null;
        target.disDetailInfoView = null;
        target.disHistoryView = null;
    }
}
