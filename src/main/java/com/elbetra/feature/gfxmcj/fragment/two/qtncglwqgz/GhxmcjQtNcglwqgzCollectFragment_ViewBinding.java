/*
 * Binds the collect fragment's widgets and click handlers to one inflated layout, and later
 * releases them. The constructor runs the base binding first. It then looks up each required view
 * under `source` by its id and stores it, cast to its type, in a field of the target fragment.
 * Five views also get debouncing click listeners that forward to a method on the target. Those
 * views are also kept in this class's own fields, so `unbind` can detach the listeners. `unbind`
 * must run at most once: it nulls the target fragment's fields, removes the listeners, and then
 * lets the base class clear its own bindings.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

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

/**
 * Views declared on the parent fragment are bound by the super constructor, so this class only
 * handles the views that belong to this screen.
 */
public class GhxmcjQtNcglwqgzCollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {

    /**
     * Non-null from construction until `unbind`. A null value here marks the bindings as already
     * cleared.
     */
    private GhxmcjQtNcglwqgzCollectFragment target;

    /**
     * Holds the save view only so that `unbind` can remove its click listener. The other `view*`
     * fields below exist for the same reason.
     */
    private View viewSave;

    private View viewZancun;

    private View viewNavTxt;

    private View viewNavTxtDh;

    private View viewAddWidth;

    public GhxmcjQtNcglwqgzCollectFragment_ViewBinding(GhxmcjQtNcglwqgzCollectFragment target, View source) {
        // Must come first, so the base-class fields are bound before this screen's views are
        // looked up in the same `source`.
        super(target, source);

        this.target = target;

        // Each lookup throws an `IllegalStateException` if the id is missing from `source` or the
        // view has a different class. The quoted field description is used in that error message.
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
        target.txtJszt = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_jszt_txt, "field 'txtJszt'", TextView.class);
        target.txtGzlx = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_gzlx_txt, "field 'txtGzlx'", TextView.class);
        target.editQlqc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_qlqc_txt, "field 'editQlqc'", EditText.class);
        target.editQlqk = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_qlqk_txt, "field 'editQlqk'", EditText.class);

        // A single lookup serves both the `mbtnSave` field and the `saveClick` handler, which is
        // why the description names both.
        View view = Utils.findRequiredView(source, R.id.ghxmcj_qtgcglwqgz_save_btn, "field 'mbtnSave' and method 'saveClick'");
        target.mbtnSave = Utils.castView(view, R.id.ghxmcj_qtgcglwqgz_save_btn, "field 'mbtnSave'", TextView.class);
        viewSave = view;
        // The debouncing listener drops a repeat click that arrives before the previous click has
        // been handled, so a double tap calls `saveClick` once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveClick(v);
            }
        });

        // Reuses the local `view` variable. The save view stays reachable through `viewSave`,
        // which was assigned before this line.
        view = Utils.findRequiredView(source, R.id.ghxmcj_qtgcglwqgz_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
        target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_qtgcglwqgz_zancun_btn, "field 'mbtnZancun'", TextView.class);
        viewZancun = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.zancunClick(v);
            }
        });

        // The three image buttons, no-data texts and grids are bound as numbered triples (1, 2,
        // 3).
        target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
        target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
        target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);

        target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
        target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
        target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
        target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
        target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
        target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_main_linear, "field 'mainLinear'", LinearLayout.class);

        target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_switch_record_gps, "field 'switch_record_gps'", Switch.class);

        target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_qtgcglwqgz_clear_guiji, "field 'clearGuiji'", TextView.class);

        // This view gets only a click handler. It is not stored on the target, so `viewNavTxt` is
        // its only reference for `unbind`.
        viewNavTxt = Utils.findRequiredView(source, R.id.ghxmcj_qtgcglwqgz_nav_txt, "method 'toLocx'");
        viewNavTxt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLocx();
            }
        });

        viewNavTxtDh = Utils.findRequiredView(source, R.id.ghxmcj_qtgcglwqgz_nav_txt_dh, "method 'toLoc'");
        viewNavTxtDh.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toLoc();
            }
        });

        // Unlike `toLocx` and `toLoc`, the `cjkw` handler receives the clicked view.
        viewAddWidth = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
        viewAddWidth.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cjkw(v);
            }
        });
    }

    @Override
    public void unbind() {
        GhxmcjQtNcglwqgzCollectFragment target = this.target;
        // A second call to `unbind` fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared up front, so any later call sees it as null and throws.
        this.target = null;
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.txtJszt = null;
        target.txtGzlx = null;
        target.editQlqc = null;
        target.editQlqk = null;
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

        // Removing each listener drops the anonymous class's captured `target`, so the views no
        // longer keep the fragment reachable.
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewZancun.setOnClickListener(null);
        viewZancun = null;
        viewNavTxt.setOnClickListener(null);
        viewNavTxt = null;
        viewNavTxtDh.setOnClickListener(null);
        viewNavTxtDh = null;
        viewAddWidth.setOnClickListener(null);
        viewAddWidth = null;

        // The base class clears its own fields last, mirroring the constructor's order.
        super.unbind();
    }
}
