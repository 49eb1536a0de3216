/*
 * Final binder that takes seventeen views from a root view and assigns them to
 * DiseaseListFragment's fields. These are a title bar, a DrawerLayout, a SmartRefreshLayout,
 * eleven TextViews and three EditTexts. unbind sets the same seventeen fields to null, and calling
 * it twice throws.
 */
package com.elbetra.feature.diseasecheck.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public final class DiseaseListFragment_ViewBinding implements Unbinder {
    private DiseaseListFragment target;

    /**
     * Each lookup is required and type-checked, so the inflated layout must contain all seventeen
     * IDs with the stated widget classes; the first one missing throws.
     */
    public DiseaseListFragment_ViewBinding(DiseaseListFragment target, View source) {
        this.target = target;

        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.disease_list_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
        // The IDs come from several prefixes; only the ID string matters for the lookup, and each
        // field takes whatever view carries that ID.
        target.mTxtRoadSectionChoose = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_section_choose_tv, "field 'mTxtRoadSectionChoose'", TextView.class);
        target.mTxtSure = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_sure_txt, "field 'mTxtSure'", TextView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.construction_road_drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mTxtReset = Utils.findRequiredViewAsType(source, R.id.glj_meet_calendar_filter_reset_txt, "field 'mTxtReset'", TextView.class);
        target.mTxtStartTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_time_tv, "field 'mTxtStartTime'", TextView.class);
        target.mTxtEndTime = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_end_time_tv, "field 'mTxtEndTime'", TextView.class);
        target.mTxtDiseaseLoc = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_disease_loc_tv, "field 'mTxtDiseaseLoc'", TextView.class);
        target.mTxtDiseaseType = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_disease_type_tv, "field 'mTxtDiseaseType'", TextView.class);
        target.mTxtCzdj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_czdj_tv, "field 'mTxtCzdj'", TextView.class);
        target.mTxtWszt = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_wszt_tv, "field 'mTxtWszt'", TextView.class);
        target.mTxtBhdj = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_bhdj_tv, "field 'mTxtBhdj'", TextView.class);
        // The two stake fields and mEditDjr are EditText, so the fragment can read typed input
        // from them, while the other text fields are plain TextView.
        target.mEditStartStake = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_start_stake_edit, "field 'mEditStartStake'", EditText.class);
        target.mEditEndStake = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_end_stake_edit, "field 'mEditEndStake'", EditText.class);
        target.mEditDjr = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_djr_edit, "field 'mEditDjr'", EditText.class);
        target.mTvRoadDirection = Utils.findRequiredViewAsType(source, R.id.daily_check_filter_road_direction_choose_tv, "field 'mTvRoadDirection'", TextView.class);
        // The refresh layout is looked up from the same root view as the drawer, so its ID must be
        // reachable from that root.
        target.drawLayoutRefreshLayout = Utils.findRequiredViewAsType(source, R.id.project_meet_calendar_draw_layout_refreshLayout, "field 'drawLayoutRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DiseaseListFragment target = this.target;
        // target is cleared before any field is reset, so this guard fires on every unbind after
        // the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields assigned in the constructor, in the same order, so that none
        // keeps a view reference after unbinding.
        target.titleBarView = null;
        target.mTxtRoadSectionChoose = null;
        target.mTxtSure = null;
        target.mDrawerLayout = null;
        target.mTxtReset = null;
        target.mTxtStartTime = null;
        target.mTxtEndTime = null;
        target.mTxtDiseaseLoc = null;
        target.mTxtDiseaseType = null;
        target.mTxtCzdj = null;
        target.mTxtWszt = null;
        target.mTxtBhdj = null;
        target.mEditStartStake = null;
        target.mEditEndStake = null;
        target.mEditDjr = null;
        target.mTvRoadDirection = null;
        target.drawLayoutRefreshLayout = null;
    }
}
