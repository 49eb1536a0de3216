/*
 * Binds the fragment's view fields to views in the inflated layout and releases them again. The
 * constructor looks each field up by id, checks its type and assigns it on the target; unbind
 * clears the same fields so the fragment stops holding the views, and it may run only once.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.feature.patrol.view.CheckMapView;
import com.elbetra.feature.patrol.view.PatrolWorkStatusView;
import com.elbetra.feature.rapairmanage.view.RoadOrganSelectView;
import com.elbetra.patrolchat.R;

public class DiseaseStatFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; null once unbind has run.
     */
    private DiseaseStatFragment target;

    /**
     * findRequiredViewAsType throws if an id is absent from source or its view is not of the given
     * class, and the quoted field name goes into that error message.
     */
    public DiseaseStatFragment_ViewBinding(DiseaseStatFragment target, View source) {
        this.target = target;

        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.disease_stat_mapview, "field 'diseaseStatMapview'", CheckMapView.class);
        target.diseaseStatStatusview = Utils.findRequiredViewAsType(source, R.id.disease_stat_statusview, "field 'diseaseStatStatusview'", PatrolWorkStatusView.class);
        target.disStatTransitionRe = Utils.findRequiredViewAsType(source, R.id.dis_stat_transition_re, "field 'disStatTransitionRe'", LinearLayout.class);
        target.disSelectOrganTxt = Utils.findRequiredViewAsType(source, R.id.dis_select_organ_txt, "field 'disSelectOrganTxt'", TextView.class);
        target.disSelectRoadTxt = Utils.findRequiredViewAsType(source, R.id.dis_select_road_txt, "field 'disSelectRoadTxt'", TextView.class);
        target.listEmptyView = Utils.findRequiredViewAsType(source, R.id.dis_stat__empty_view, "field 'listEmptyView'", ListEmptyView.class);
        target.roadOrganSelectView = Utils.findRequiredViewAsType(source, R.id.dis_stat_road_organ_select_view, "field 'roadOrganSelectView'", RoadOrganSelectView.class);
        target.disSelectRoadLin = Utils.findRequiredViewAsType(source, R.id.dis_select_road_lin, "field 'disSelectRoadLin'", LinearLayout.class);
        target.disSelectOrganLin = Utils.findRequiredViewAsType(source, R.id.dis_select_groan_lin, "field 'disSelectOrganLin'", LinearLayout.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.dis_stat_recyclerView, "field 'mRvList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.dis_stat_refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.disease_stat_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    }

    @Override
    public void unbind() {
        // Reading target first and then nulling it makes a second unbind throw instead of clearing
        // twice; the fields are then set to null in the same order they were bound.
        DiseaseStatFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.diseaseStatMapview = null;
        target.diseaseStatStatusview = null;
        target.disStatTransitionRe = null;
        target.disSelectOrganTxt = null;
        target.disSelectRoadTxt = null;
        target.listEmptyView = null;
        target.roadOrganSelectView = null;
        target.disSelectRoadLin = null;
        target.disSelectOrganLin = null;
        target.mRvList = null;
        target.refreshLayout = null;
        target.titleBarView = null;
    }
}
