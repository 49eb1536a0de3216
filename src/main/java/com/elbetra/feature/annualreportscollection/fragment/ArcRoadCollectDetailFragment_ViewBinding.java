/*
 * Connects the detail fragment's annotated view fields to views in its inflated layout, and clears
 * them again later. The constructor looks up each of the seven fields by id with
 * findRequiredViewAsType, which fails when the id is absent or the view has another type. unbind
 * sets all seven fields back to null.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.annualreportscollection.view.ARCMapView;
import com.elbetra.patrolchat.R;

public class ArcRoadCollectDetailFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private ArcRoadCollectDetailFragment target;

    public ArcRoadCollectDetailFragment_ViewBinding(ArcRoadCollectDetailFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.annual_report_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.annual_report_mapview, "field 'diseaseStatMapview'", ARCMapView.class);
        target.txtRoadNo = Utils.findRequiredViewAsType(source, R.id.ard_road_no_txt, "field 'txtRoadNo'", TextView.class);
        target.txtRoadName = Utils.findRequiredViewAsType(source, R.id.ard_road_name_txt, "field 'txtRoadName'", TextView.class);
        target.txtCollectTime = Utils.findRequiredViewAsType(source, R.id.ard_collect_time_txt, "field 'txtCollectTime'", TextView.class);
        target.txtRsCount = Utils.findRequiredViewAsType(source, R.id.ard_rs_count_txt, "field 'txtRsCount'", TextView.class);
        target.rvRs = Utils.findRequiredViewAsType(source, R.id.ard_rs_rv, "field 'rvRs'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ArcRoadCollectDetailFragment target = this.target;
        // Unbinding is allowed only once. A repeated call throws instead of silently clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.diseaseStatMapview = null;
        target.txtRoadNo = null;
        target.txtRoadName = null;
        target.txtCollectTime = null;
        target.txtRsCount = null;
        target.rvRs = null;
    }
}
