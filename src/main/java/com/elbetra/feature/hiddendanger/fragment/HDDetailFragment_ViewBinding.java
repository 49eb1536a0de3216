/*
 * Fills HDDetailFragment's six bound view fields from a source view and clears them again on
 * unbind.
 */
package com.elbetra.feature.hiddendanger.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.hiddendanger.view.HDDetailDistanceView;
import com.elbetra.feature.hiddendanger.view.HDDetailFlowView;
import com.elbetra.feature.hiddendanger.view.HDDetailView;
import com.elbetra.feature.hiddendanger.view.HDMapView;
import com.elbetra.patrolchat.R;

@SuppressWarnings("unchecked")
public class HDDetailFragment_ViewBinding implements Unbinder {
    private HDDetailFragment target;

    /**
     * Each lookup finds the view by id and checks its type. A missing or wrongly typed view fails
     * here with the quoted field name in the error, so every bound field is non-null once
     * construction returns.
     */
    public HDDetailFragment_ViewBinding(HDDetailFragment target, View source) {
        this.target = target;

        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.hd_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.hd_detail_mapview, "field 'diseaseStatMapview'", HDMapView.class);
        target.detailDistanceView = Utils.findRequiredViewAsType(source, R.id.hd_detail_distance_view, "field 'detailDistanceView'", HDDetailDistanceView.class);
        target.hdDetailView = Utils.findRequiredViewAsType(source, R.id.hd_detail_info_view, "field 'hdDetailView'", HDDetailView.class);
        target.detailFlowView = Utils.findRequiredViewAsType(source, R.id.hd_detail_flow_view, "field 'detailFlowView'", HDDetailFlowView.class);
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.hd_detail_title_bar, "field 'mTitleBar'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        HDDetailFragment target = this.target;
        // The target field doubles as the bound flag. Clearing it first makes a second unbind
        // throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is why the fragment's map
        // lifecycle calls check diseaseStatMapview.
        target.mScrollLayout = null;
        target.diseaseStatMapview = null;
        target.detailDistanceView = null;
        target.hdDetailView = null;
        target.detailFlowView = null;
        target.mTitleBar = null;
    }
}
