/*
 * Binds the three annotated views of RoadDamageDetailFullFragment from an inflated layout, and
 * clears them again later. The constructor looks up each id in the source view and casts it to the
 * field's type; findRequiredViewAsType fails when a view is absent or of another type. unbind
 * nulls the target reference first and then nulls each field.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectBottomPopDetailView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.patrolchat.R;

public class RoadDamageDetailFullFragment_ViewBinding implements Unbinder {
    private RoadDamageDetailFullFragment target;

    public RoadDamageDetailFullFragment_ViewBinding(RoadDamageDetailFullFragment target, View source) {
        this.target = target;

        target.mTitleBarView = Utils.findRequiredViewAsType(source, R.id.road_damage_detail_title_bar, "field 'mTitleBarView'", CommonTitleBarView.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.road_damage_detail_mapview, "field 'diseaseStatMapview'", RoadCollectMapView.class);
        target.mPopDetailView = Utils.findRequiredViewAsType(source, R.id.road_damage_detail_bottom_pop_detail_view, "field 'mPopDetailView'", RoadCollectBottomPopDetailView.class);
    }

    @Override
    public void unbind() {
        RoadDamageDetailFullFragment target = this.target;
        // unbind works only once. A second call finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBarView = null;
        target.diseaseStatMapview = null;
        target.mPopDetailView = null;
    }
}
