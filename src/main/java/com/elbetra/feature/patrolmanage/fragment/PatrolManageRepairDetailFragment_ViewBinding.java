/*
 * Connects PatrolManageRepairDetailFragment to eight views of its layout, among them a map view, a
 * distance view and a scroll layout, using ButterKnife's Unbinder pattern. The constructor fills
 * the fragment's fields from required lookups under source, and unbind nulls the same fields once.
 * The target reference acts as the flag that rejects a second unbind.
 */
package com.elbetra.feature.patrolmanage.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.feature.diseasecheck.view.DisDistanceView;
import com.elbetra.feature.diseasecheck.view.DiseaseMapView;
import com.elbetra.feature.rapairmanage.view.MinRepDetailInfoView;
import com.elbetra.feature.rapairmanage.view.MinRepFlowView;
import com.elbetra.feature.rapairmanage.view.MinRepReplyView;
import com.elbetra.patrolchat.R;

public final class PatrolManageRepairDetailFragment_ViewBinding implements Unbinder {
    private PatrolManageRepairDetailFragment target;

    /**
     * Any id missing from source, or a view of the wrong class, throws IllegalStateException and
     * leaves later fields unset, so either construction completes with all eight fields filled or
     * it fails.
     */
    public PatrolManageRepairDetailFragment_ViewBinding(PatrolManageRepairDetailFragment target,
                                                        View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.min_rep_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_mapview, "field 'diseaseStatMapview'", DiseaseMapView.class);
        target.diseaseDetailDistanceView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_distance_view, "field 'diseaseDetailDistanceView'", DisDistanceView.class);
        target.minRepDetailInfoView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_info_view, "field 'minRepDetailInfoView'", MinRepDetailInfoView.class);
        target.minRepFlowView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_flow_view, "field 'minRepFlowView'", MinRepFlowView.class);
        target.mLlDiseaseFLow = Utils.findRequiredViewAsType(source, R.id.flow_disease_ll, "field 'mLlDiseaseFLow'", LinearLayout.class);
        target.minRepReplyView = Utils.findRequiredViewAsType(source, R.id.min_rep_detail_reply_view, "field 'minRepReplyView'", MinRepReplyView.class);
    }

    /**
     * After this returns, the map and the other views are no longer referenced from the fragment's
     * fields, and the fragment must not read them afterwards.
     */
    @Override
    public void unbind() {
        PatrolManageRepairDetailFragment target = this.target;
        // Throws on a second call, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarView = null;
        target.mScrollLayout = null;
        target.diseaseStatMapview = null;
        target.diseaseDetailDistanceView = null;
        target.minRepDetailInfoView = null;
        target.minRepFlowView = null;
        target.mLlDiseaseFLow = null;
        target.minRepReplyView = null;
    }
}
