/*
 * Connects the collect fragment's layout views to its fields and click handlers, and later removes
 * that link. The constructor looks up each view in the given root and assigns it into the target
 * fragment, so the fragment's view fields are usable only once construction finishes. unbind nulls
 * those fields and detaches every listener, and it may run only once. Three selection fields share
 * one handler that receives the clicked view, while two navigation views carry handlers but have
 * no matching fragment field.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.gfxmcj.view.GhxmcjTitleBarView;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.patrolchat.R;

public class GhxmcjJxhtsCollectFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null also marks the bindings as
     * already cleared.
     */
    private GhxmcjJxhtsCollectFragment target;

    /**
     * Views whose click listeners are registered here, kept only so unbind can remove each
     * listener, including the two navigation views the fragment holds no field for.
     */
    private View viewNav;
    private View viewTrackConsistency;
    private View viewDesignCompliance;
    private View viewIsRecentYear;
    private View viewSave;
    private View viewZancun;
    private View viewNavDh;

    /**
     * Every lookup is required: a missing id, or a view of the wrong type, stops construction with
     * an exception, so the source layout must contain all of these ids.
     */
    public GhxmcjJxhtsCollectFragment_ViewBinding(final GhxmcjJxhtsCollectFragment target, View source) {
        this.target = target;

        // Reused holder for each view that needs both a fragment field and a click listener.
        View view;
        target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.switch_record_gps, "field 'switch_record_gps'", Switch.class);
        target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_clear_guiji, "field 'clearGuiji'", TextView.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
        target.routeName = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_collect_routeName_txt, "field 'routeName'", TextView.class);
        target.hazardCondition = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_collect_hazardCondition_txt, "field 'hazardCondition'", TextView.class);
        target.startStake = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_collect_startStake_txt, "field 'startStake'", EditText.class);
        target.endStake = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_collect_endStake_txt, "field 'endStake'", EditText.class);
        // Looked up as a plain View first so the same instance can be cast into the field,
        // remembered for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.ghxmcj_jxhts_collect_trackConsistency_txt, "field 'trackConsistency' and method 'sfOptions'");
        target.trackConsistency = Utils.castView(view, R.id.ghxmcj_jxhts_collect_trackConsistency_txt, "field 'trackConsistency'", TextView.class);
        viewTrackConsistency = view;
        // The debouncing listener suppresses a second tap that arrives in quick succession, so a
        // fast double tap calls sfOptions once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so sfOptions can tell this field apart from
                // designCompliance and isRecentYear, which share the same handler.
                target.sfOptions(v);
            }
        });
        target.treatmentContent = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_collect_treatmentContent_txt, "field 'treatmentContent'", EditText.class);
        // Same pattern as trackConsistency: cast into the field, saved for unbind, and routed to
        // the shared sfOptions handler.
        view = Utils.findRequiredView(source, R.id.ghxmcj_jxhts_collect_designCompliance_txt, "field 'designCompliance' and method 'sfOptions'");
        target.designCompliance = Utils.castView(view, R.id.ghxmcj_jxhts_collect_designCompliance_txt, "field 'designCompliance'", TextView.class);
        viewDesignCompliance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sfOptions(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_jxhts_collect_isRecentYear_txt, "field 'isRecentYear' and method 'sfOptions'");
        target.isRecentYear = Utils.castView(view, R.id.ghxmcj_jxhts_collect_isRecentYear_txt, "field 'isRecentYear'", TextView.class);
        viewIsRecentYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sfOptions(v);
            }
        });
        target.issueRecord = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_collect_issueRecord_txt, "field 'issueRecord'", EditText.class);
        // The save and zancun buttons are cast to TextView, so the layout may use TextView or any
        // subclass of it for them.
        view = Utils.findRequiredView(source, R.id.ghxmcj_jxhts_collect_save_btn, "field 'mbtnSave' and method 'saveClick'");
        target.mbtnSave = Utils.castView(view, R.id.ghxmcj_jxhts_collect_save_btn, "field 'mbtnSave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_jxhts_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
        target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_jxhts_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
        viewZancun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zancunClick(v);
            }
        });
        // Three parallel attachment groups numbered 1 to 3, each with an add button, an
        // empty-state text and a RecyclerView grid, matched by their numeric suffix.
        target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
        target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
        target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
        target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
        target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
        target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
        target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
        target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
        target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_jxhts_main_linear, "field 'mainLinear'", LinearLayout.class);
        // Bound only for its click, with no fragment field, so viewNav is the only reference
        // unbind can use to detach it. toLocx takes no view argument.
        view = Utils.findRequiredView(source, R.id.ghxmcj_jxhts_collect_nav_txt, "method 'toLocx'");
        viewNav = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLocx();
            }
        });
        // Second navigation view, bound the same way as the first but routed to toLoc; viewNavDh
        // keeps it for unbind.
        view = Utils.findRequiredView(source, R.id.ghxmcj_jxhts_collect_nav_txt_dh, "method 'toLoc'");
        viewNavDh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLoc();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing this.target first means a second unbind call hits the
        // null check and throws instead of running again.
        GhxmcjJxhtsCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields lets the view hierarchy be released while the fragment
        // object lives on. The fragment must not touch these fields after unbind.
        target.switch_record_gps = null;
        target.clearGuiji = null;
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.routeName = null;
        target.hazardCondition = null;
        target.startStake = null;
        target.endStake = null;
        target.trackConsistency = null;
        target.treatmentContent = null;
        target.designCompliance = null;
        target.isRecentYear = null;
        target.issueRecord = null;
        target.mbtnSave = null;
        target.mbtnZancun = null;
        target.txtAddImg1 = null;
        target.txtAddImg2 = null;
        target.txtAddImg3 = null;
        target.mNoDataTxt1 = null;
        target.mNoDataTxt2 = null;
        target.mNoDataTxt3 = null;
        target.mAppendGridView1 = null;
        target.mAppendGridView2 = null;
        target.mAppendGridView3 = null;
        target.mScrollLayout = null;
        target.mainLinear = null;

        // Listeners are removed before the references are dropped because each one captures the
        // fragment and would otherwise keep it reachable from its view.
        viewTrackConsistency.setOnClickListener(null);
        viewTrackConsistency = null;
        viewDesignCompliance.setOnClickListener(null);
        viewDesignCompliance = null;
        viewIsRecentYear.setOnClickListener(null);
        viewIsRecentYear = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewZancun.setOnClickListener(null);
        viewZancun = null;
        viewNav.setOnClickListener(null);
        viewNav = null;
        viewNavDh.setOnClickListener(null);
        viewNavDh = null;
    }
}
