/*
 * Connects a collection fragment's view fields and click handlers to the views in an inflated
 * layout, then disconnects them. The constructor calls the base binding first, then looks up each
 * required view by id in source, checks its type and stores it in a field on target. Six views
 * also get a DebouncingOnClickListener that forwards clicks to a method on target, and each of
 * those views is kept here. unbind clears target's fields, removes those listeners and then calls
 * the base unbind; it may run only once per binding.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.feature.gfxmcj.fragment.GhxmcjBaseFragment_ViewBinding;
import com.elbetra.feature.gfxmcj.view.GhxmcjTitleBarView;
import com.elbetra.feature.gljproject.view.GLJProjectMapViewPlus;
import com.elbetra.patrolchat.R;

public class GhxmcjXclWgqsCollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
    /**
     * Set in the constructor and cleared in unbind, so a null value means the bindings are already
     * gone.
     */
    private GhxmcjXclWgqsCollectFragment target;

    /**
     * The six view fields that follow hold the clickable views, so unbind can remove their
     * listeners. This includes views with no matching field on target.
     */
    private View viewJnxjTxt;

    private View viewSaveBtn;

    private View viewZancunBtn;

    private View viewNavTxt;

    private View viewNavTxtDh;

    private View viewAddWidth;

    public GhxmcjXclWgqsCollectFragment_ViewBinding(final GhxmcjXclWgqsCollectFragment target, View source) {
        // Runs first so the base fragment's views are bound before this subclass binds its own.
        super(target, source);

        this.target = target;

        // One local is reused for every view that needs both a field and a click listener.
        View view;
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
        // The description text names both the field and the handler. It only appears in the
        // exception that findRequiredView throws when the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.ghxmcj_xclwgqs_jnxj_txt, "field 'txtjnxj' and method 'sfOptions'");
        // castView checks that the view found is a TextView and throws with the field description
        // if it is not.
        target.txtjnxj = Utils.castView(view, R.id.ghxmcj_xclwgqs_jnxj_txt, "field 'txtjnxj'", TextView.class);
        viewJnxjTxt = view;
        // The listener captures the final target parameter rather than this.target, so clearing
        // this.target alone would not stop clicks. unbind detaches the listener as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sfOptions(v);
            }
        });
        // The six EditText fields from here to txtSjys are bound by lookup only, with no listeners
        // attached.
        target.txtCjlc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_cjlc_txt, "field 'txtCjlc'", EditText.class);
        target.txt55 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_5_5_txt, "field 'txt55'", EditText.class);
        target.txtScd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_scd_txt, "field 'txtScd'", EditText.class);
        target.txt6 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_6_txt, "field 'txt6'", EditText.class);
        target.txt65 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_6_5_txt, "field 'txt65'", EditText.class);
        target.txtSjys = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_sjys_txt, "field 'txtSjys'", EditText.class);
        // The save button is typed as a TextView, not a button class, and its clicks go to
        // saveClick with the clicked view.
        view = Utils.findRequiredView(source, R.id.ghxmcj_xclwgqs_save_btn, "field 'mbtnSave' and method 'saveClick'");
        target.mbtnSave = Utils.castView(view, R.id.ghxmcj_xclwgqs_save_btn, "field 'mbtnSave'", TextView.class);
        viewSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveClick(v);
            }
        });
        // The zancun button follows the same pattern as save, with clicks going to zancunClick.
        view = Utils.findRequiredView(source, R.id.ghxmcj_xclwgqs_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
        target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_xclwgqs_zancun_btn, "field 'mbtnZancun'", TextView.class);
        viewZancunBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zancunClick(v);
            }
        });
        // Three parallel groups follow, each with an add button, an empty-state text and a
        // RecyclerView, numbered 1 to 3.
        target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
        target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
        target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
        target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
        target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
        target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
        target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
        target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
        target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_main_linear, "field 'mainLinear'", LinearLayout.class);
        target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_switch_record_gps, "field 'switch_record_gps'", Switch.class);
        target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclwgqs_clear_guiji, "field 'clearGuiji'", TextView.class);
        // Bound only for its click, so target gets no field for it. The handler toLocx is called
        // without the clicked view.
        view = Utils.findRequiredView(source, R.id.ghxmcj_xclwgqs_nav_txt, "method 'toLocx'");
        viewNavTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLocx();
            }
        });
        // Same pattern as the view above, but clicks call toLoc instead.
        view = Utils.findRequiredView(source, R.id.ghxmcj_xclwgqs_nav_txt_dh, "method 'toLoc'");
        viewNavTxtDh = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLoc();
            }
        });
        // This id lacks the xclwgqs part shared by the other ids. The clicked view is passed on to
        // cjkw.
        view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
        viewAddWidth = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cjkw(v);
            }
        });
    }

    /**
     * Must run after the constructor and only once. A second call throws because target is already
     * null.
     */
    @Override
    public void unbind() {
        // Copies target into a local so this.target can be cleared before the fields are released.
        GhxmcjXclWgqsCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field on the fragment so it stops holding on to views that belong to
        // the released layout.
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.txtjnxj = null;
        target.txtCjlc = null;
        target.txt55 = null;
        target.txtScd = null;
        target.txt6 = null;
        target.txt65 = null;
        target.txtSjys = null;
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
        target.switch_record_gps = null;
        target.clearGuiji = null;

        // Removing each listener drops the anonymous class's reference to the fragment from the
        // view. The view fields are then cleared.
        viewJnxjTxt.setOnClickListener(null);
        viewJnxjTxt = null;
        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
        viewZancunBtn.setOnClickListener(null);
        viewZancunBtn = null;
        viewNavTxt.setOnClickListener(null);
        viewNavTxt = null;
        viewNavTxtDh.setOnClickListener(null);
        viewNavTxtDh = null;
        viewAddWidth.setOnClickListener(null);
        viewAddWidth = null;

        // Runs last, so the base binding releases its own fields only after this subclass has
        // released all of its bindings.
        super.unbind();
    }
}
