/*
 * Connects the collect screen's layout to the fragment's view fields and click handlers, and
 * undoes that connection in unbind. The constructor lets the base binding bind its own part first.
 * It then looks up each required view by id, stores it in the fragment, and attaches debounced
 * listeners that forward to saveClick, zancunClick, toLocx, toLoc and cjkw. The five clickable
 * views are also kept here so unbind can detach their listeners. unbind works once only: it nulls
 * the fragment's fields and listeners, then calls the base unbind, and a second call throws.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

import android.view.View;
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

public class GhxmcjNcglxjqlFirst2026CollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
    /**
     * Cleared in unbind and used as the marker that bindings have already been released.
     */
    private GhxmcjNcglxjqlFirst2026CollectFragment target;

    /**
     * This and the next four view fields exist only so unbind can remove the click listeners it
     * attached; they are never read otherwise.
     */
    private View saveButtonView;

    private View zancunButtonView;

    private View navTxtView;

    private View navTxtDhView;

    private View detailAddWidthView;

    public GhxmcjNcglxjqlFirst2026CollectFragment_ViewBinding(
            final GhxmcjNcglxjqlFirst2026CollectFragment target, View source) {
        // The base binding runs first, so fields the base fragment declares are filled before this
        // screen's own views.
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws IllegalStateException if the layout lacks this id or the
        // view has a different type; the quoted description names the field in that message.
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
        // One lookup serves both the mbtnSave field and the saveClick handler, so the description
        // names both and a missing view reports both uses.
        View view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfirst26_save_btn, "field 'mbtnSave' and method 'saveClick'");
        target.mbtnSave = Utils.castView(view, R.id.ghxmcj_gcglxjqlfirst26_save_btn, "field 'mbtnSave'", TextView.class);
        saveButtonView = view;
        // The listener captures the final constructor parameter rather than this.target, so it
        // keeps calling the fragment until unbind detaches it; the debouncing base drops rapid
        // repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveClick(v);
            }
        });
        // Same pattern as the save button: one lookup for the mbtnZancun field and the zancunClick
        // handler.
        view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfirst26_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
        target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_gcglxjqlfirst26_zancun_btn, "field 'mbtnZancun'", TextView.class);
        zancunButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zancunClick(v);
            }
        });
        // The three numbered groups of add button, no-data text and RecyclerView follow the same
        // index, so group 1 uses txtAddImg1, mNoDataTxt1 and mAppendGridView1.
        target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
        target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
        target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
        target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
        target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
        target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
        target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
        target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
        target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_main_linear, "field 'mainLinear'", LinearLayout.class);
        target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_switch_record_gps, "field 'switch_record_gps'", Switch.class);
        target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfirst26_clear_guiji, "field 'clearGuiji'", TextView.class);
        // These views get no fragment field, only a click handler, so findRequiredView is used
        // without a cast.
        view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfirst26_nav_txt, "method 'toLocx'");
        navTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // toLocx takes no arguments, unlike saveClick, so the clicked view is not passed
                // on.
                target.toLocx();
            }
        });
        view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfirst26_nav_txt_dh, "method 'toLoc'");
        navTxtDhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLoc();
            }
        });
        // This id lacks the screen prefix the other ids use, but the lookup is still required, so
        // binding fails if the inflated layout does not contain it.
        view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
        detailAddWidthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cjkw(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before any clearing makes a repeated unbind
        // fail at once instead of clearing twice.
        GhxmcjNcglxjqlFirst2026CollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to views after unbind; reading them
        // afterwards gives null.
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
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

        // Each listener is removed before its field is nulled, so the views no longer hold
        // listeners that reference the fragment.
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        zancunButtonView.setOnClickListener(null);
        zancunButtonView = null;
        navTxtView.setOnClickListener(null);
        navTxtView = null;
        navTxtDhView.setOnClickListener(null);
        navTxtDhView = null;
        detailAddWidthView.setOnClickListener(null);
        detailAddWidthView = null;

        // The base unbind runs last, mirroring the constructor, which bound the base part first.
        super.unbind();
    }
}
