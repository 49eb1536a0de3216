/*
 * Binds the views of SafetyCollect2024Fragment's layout to the fragment's fields and later
 * releases them. The constructor looks up each view id inside the given root view and assigns the
 * view, cast to the expected type, to the matching field on the fragment. unbind sets those same
 * fields back to null so the fragment stops holding the views. Construction must come before
 * unbind, and unbind can succeed only once.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;

public class SafetyCollect2024Fragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; a null value marks the binding as already cleared.
     */
    private SafetyCollect2024Fragment target;

    /**
     * findRequiredViewAsType throws, naming the field, when an id is missing from source or its
     * view has another type, so a layout lacking any of these twelve ids stops binding at that
     * field.
     */
    public SafetyCollect2024Fragment_ViewBinding(SafetyCollect2024Fragment target, View source) {
        this.target = target;

        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.safety_collect_map_view, "field 'diseaseStatMapview'", SafetyCollectMapView.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.safety_title_bar, "field 'gljTitleBarView'", SafetyLocationTitleBarView.class);
        target.mSafetyDistanceView = Utils.findRequiredViewAsType(source, R.id.safety_collect_distance_view, "field 'mSafetyDistanceView'", ConstructDetailDistanceView.class);
        target.mSafetyDetailView = Utils.findRequiredViewAsType(source, R.id.safety_collect_detail_view, "field 'mSafetyDetailView'", SafetyTaskDetailInfoView.class);
        target.mTxtCollectEnd = Utils.findRequiredViewAsType(source, R.id.safety_collect_end_btn, "field 'mTxtCollectEnd'", TextView.class);
        target.mTxtCollectStart = Utils.findRequiredViewAsType(source, R.id.safety_collect_start_btn, "field 'mTxtCollectStart'", TextView.class);
        target.mTxtPause = Utils.findRequiredViewAsType(source, R.id.safety_collect_pause_btn, "field 'mTxtPause'", TextView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.safety_collect_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.safety_collect_collect_options_gridview, "field 'mGridView'", GridView.class);
        target.collectTypeTv = Utils.findRequiredViewAsType(source, R.id.collect_type_tv, "field 'collectTypeTv'", TextView.class);
        target.taskInfoLin = Utils.findRequiredViewAsType(source, R.id.task_info_lin, "field 'taskInfoLin'", LinearLayout.class);
        target.mTxtSmallShow = Utils.findRequiredViewAsType(source, R.id.safety_collect_small_show_txt, "field 'mTxtSmallShow'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies the fragment into a local before clearing the field, so the fields below can
        // still be nulled after this binding drops its reference; a second call finds null and
        // throws.
        SafetyCollect2024Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the twelve fields assigned in the constructor; a field added there must
        // also be cleared here.
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.mSafetyDistanceView = null;
        target.mSafetyDetailView = null;
        target.mTxtCollectEnd = null;
        target.mTxtCollectStart = null;
        target.mTxtPause = null;
        target.mScrollLayout = null;
        target.mGridView = null;
        target.collectTypeTv = null;
        target.taskInfoLin = null;
        target.mTxtSmallShow = null;
    }
}
