/*
 * Binds the fragment's layout to its fields and routes clicks from eight views to fragment
 * methods, and unbind reverses both. The bound views include a Switch, a map view, a title bar,
 * EditText inputs, three add buttons with matching no-data texts and grids, labels, a ScrollLayout
 * and the clickable views. Four option texts share the sfOptions handler, and the save and zancun
 * views each have their own handler. Two navigation views call toLocx and toLoc without passing
 * the view. Each lookup fails fast if an id is missing or has another type. unbind must run at
 * most once.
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

/**
 * Keeps the fragment plus each of the eight views given a click listener, so unbind can detach
 * them after the fragment's fields are cleared.
 */
public class GhxmcjQlCollectFragment_ViewBinding implements Unbinder {
    private GhxmcjQlCollectFragment target;

    /**
     * navTxtClickView and navTxtDhClickView have no matching fragment field. Without these two
     * references their listeners could not be removed.
     */
    private View txtSfkgClickView;
    private View btnSaveClickView;
    private View btnZancunClickView;
    private View txtXcbhClickView;
    private View txtSfysClickView;
    private View txtSftgClickView;
    private View navTxtClickView;
    private View navTxtDhClickView;

    /**
     * Lookups run in this order against source. The first id not found throws
     * IllegalStateException out of the constructor, so no binding reaches the caller while fields
     * already assigned stay set on target.
     */
    public GhxmcjQlCollectFragment_ViewBinding(final GhxmcjQlCollectFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fetches and casts in one call. A view whose class is not Switch
        // throws IllegalStateException naming switch_record_gps.
        target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.switch_record_gps, "field 'switch_record_gps'", Switch.class);
        target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_clear_guiji, "field 'clearGuiji'", TextView.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
        // txtSfkg is both a field and a click source. The clicked view is passed to sfOptions so
        // that one handler can serve this and three other option texts.
        view = Utils.findRequiredView(source, R.id.ghxmcj_ql_collect_sfkg_txt, "field 'txtSfkg' and method 'sfOptions'");
        target.txtSfkg = Utils.castView(view, R.id.ghxmcj_ql_collect_sfkg_txt, "field 'txtSfkg'", TextView.class);
        txtSfkgClickView = view;
        // DebouncingOnClickListener ignores clicks until the main looper re-enables them after the
        // previous one. The gate is shared across all these listeners, so a fast second tap on any
        // view here is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfOptions(p0);
            }
        });
        // These EditText inputs are only stored and get no listener, so unbind simply nulls them.
        target.txtGzhqlgm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_jcljcjgj_txt, "field 'txtGzhqlgm'", EditText.class);
        target.txtZxzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_zxzh_txt, "field 'txtZxzh'", EditText.class);
        target.txtGzhZxzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_gzhzxzh_txt, "field 'txtGzhZxzh'", EditText.class);
        target.txtGcjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_gcjl_txt, "field 'txtGcjl'", EditText.class);
        target.txtLjzc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_ljzc_txt, "field 'txtLjzc'", EditText.class);
        target.txtTgyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_tgyy_txt, "field 'txtTgyy'", EditText.class);
        target.txtQtsgjd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_qtsgjd_txt, "field 'txtQtsgjd'", EditText.class);
        // The three add buttons are stored without a listener, so there is no click-view field for
        // them and nothing for unbind to detach.
        target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
        target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
        target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
        target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
        target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
        target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
        // Labels are bound as plain TextViews; none receives a listener.
        target.mTxtcccjqq = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_cccjqq_label, "field 'mTxtcccjqq'", TextView.class);
        target.mTxtccsbjg = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_ccsbjg_label, "field 'mTxtccsbjg'", TextView.class);
        target.mTxtwxjg = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_wxjg_label, "field 'mTxtwxjg'", TextView.class);
        target.mTxtyqdwbyz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_yqdwbyz_label, "field 'mTxtyqdwbyz'", TextView.class);
        target.mTxtqlbhyjc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_qlbhyjc_label, "field 'mTxtqlbhyjc'", TextView.class);
        target.mTxtwszxkg = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_wszxkg_label, "field 'mTxtwszxkg'", TextView.class);
        target.mTxtgttjwctz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_gttjwctz_label, "field 'mTxtgttjwctz'", TextView.class);
        target.mTxtjcgm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_jcgm_label, "field 'mTxtjcgm'", TextView.class);
        target.mTxtssnryhtbyz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_ssnryhtbyz_label, "field 'mTxtssnryhtbyz'", TextView.class);
        target.mTxtgzqh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_gzqh_label, "field 'mTxtgzqh'", TextView.class);
        // Save and zancun each get their own handler, and both receive the clicked view.
        view = Utils.findRequiredView(source, R.id.ghxmcj_ql_collect_save_btn, "field 'mbtnSave' and method 'saveClick'");
        target.mbtnSave = Utils.castView(view, R.id.ghxmcj_ql_collect_save_btn, "field 'mbtnSave'", TextView.class);
        btnSaveClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Because of the shared debounce gate, a tap on zancun right after a save tap in
                // the same frame does not reach zancunClick.
                target.saveClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_ql_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
        target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_ql_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
        btnZancunClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zancunClick(p0);
            }
        });
        // The 1, 2 and 3 suffixes on these grids match those on the txtAddImg and mNoDataTxt
        // fields above.
        target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
        target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
        target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_main_linear, "field 'mainLinear'", LinearLayout.class);
        // mTxtXcbh is the second of the four views routed to sfOptions. Its own view arrives as
        // p0, which lets that handler tell it apart from txtSfkg.
        view = Utils.findRequiredView(source, R.id.ghxmcj_ql_collect_xcbh_txt, "field 'mTxtXcbh' and method 'sfOptions'");
        target.mTxtXcbh = Utils.castView(view, R.id.ghxmcj_ql_collect_xcbh_txt, "field 'mTxtXcbh'", TextView.class);
        txtXcbhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfOptions(p0);
            }
        });
        // mTxtSfys is the third view sharing sfOptions.
        view = Utils.findRequiredView(source, R.id.ghxmcj_ql_collect_sfys_txt, "field 'mTxtSfys' and method 'sfOptions'");
        target.mTxtSfys = Utils.castView(view, R.id.ghxmcj_ql_collect_sfys_txt, "field 'mTxtSfys'", TextView.class);
        txtSfysClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfOptions(p0);
            }
        });
        target.txtYsgm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_ysgm_txt, "field 'txtYsgm'", EditText.class);
        target.txtZyssnr = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ql_collect_zyssnr_txt, "field 'txtZyssnr'", EditText.class);
        // mTxtSftg is the fourth and last view sharing sfOptions.
        view = Utils.findRequiredView(source, R.id.ghxmcj_ql_collect_sftg_txt, "field 'mTxtSftg' and method 'sfOptions'");
        target.mTxtSftg = Utils.castView(view, R.id.ghxmcj_ql_collect_sftg_txt, "field 'mTxtSftg'", TextView.class);
        txtSftgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfOptions(p0);
            }
        });
        // toLocx takes no argument, so the listener discards p0. This view is kept only in
        // navTxtClickView.
        view = Utils.findRequiredView(source, R.id.ghxmcj_ql_collect_nav_txt, "method 'toLocx'");
        navTxtClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLocx();
            }
        });
        // Same pattern as the view above, but it calls toLoc. Its only reference is
        // navTxtDhClickView.
        view = Utils.findRequiredView(source, R.id.ghxmcj_ql_collect_nav_txt_dh, "method 'toLoc'");
        navTxtDhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLoc();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and nulling the field first makes a second unbind throw
        // immediately rather than touch the fragment again.
        GhxmcjQlCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each of the 40 fields assigned in the constructor is nulled here, so the fragment stops
        // referencing views from the old layout.
        target.switch_record_gps = null;
        target.clearGuiji = null;
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.txtSfkg = null;
        target.txtGzhqlgm = null;
        target.txtZxzh = null;
        target.txtGzhZxzh = null;
        target.txtGcjl = null;
        target.txtLjzc = null;
        target.txtTgyy = null;
        target.txtQtsgjd = null;
        target.txtAddImg1 = null;
        target.txtAddImg2 = null;
        target.txtAddImg3 = null;
        target.mNoDataTxt1 = null;
        target.mNoDataTxt2 = null;
        target.mNoDataTxt3 = null;
        target.mTxtcccjqq = null;
        target.mTxtccsbjg = null;
        target.mTxtwxjg = null;
        target.mTxtyqdwbyz = null;
        target.mTxtqlbhyjc = null;
        target.mTxtwszxkg = null;
        target.mTxtgttjwctz = null;
        target.mTxtjcgm = null;
        target.mTxtssnryhtbyz = null;
        target.mTxtgzqh = null;
        target.mbtnSave = null;
        target.mbtnZancun = null;
        target.mAppendGridView1 = null;
        target.mAppendGridView2 = null;
        target.mAppendGridView3 = null;
        target.mScrollLayout = null;
        target.mainLinear = null;
        target.mTxtXcbh = null;
        target.mTxtSfys = null;
        target.txtYsgm = null;
        target.txtZyssnr = null;
        target.mTxtSftg = null;

        // Every listener captured target, so each is removed before its view reference is dropped.
        // This step can follow the field clearing because these references are separate from the
        // fragment's fields.
        txtSfkgClickView.setOnClickListener(null);
        txtSfkgClickView = null;
        btnSaveClickView.setOnClickListener(null);
        btnSaveClickView = null;
        btnZancunClickView.setOnClickListener(null);
        btnZancunClickView = null;
        txtXcbhClickView.setOnClickListener(null);
        txtXcbhClickView = null;
        txtSfysClickView.setOnClickListener(null);
        txtSfysClickView = null;
        txtSftgClickView.setOnClickListener(null);
        txtSftgClickView = null;
        navTxtClickView.setOnClickListener(null);
        navTxtClickView = null;
        navTxtDhClickView.setOnClickListener(null);
        navTxtDhClickView = null;
    }
}
