/*
 * Binds the views of a GhxmcjNcglXjqlCollectFragment layout to the fragment's fields and routes
 * clicks to the fragment's handlers. The layout holds a map, a GPS switch, text inputs, three
 * image grids and a scroll layout. Four TextViews share sfOptions, the save and zancun buttons
 * each have their own handler, and two views with no field call toLocx and toLoc. The constructor
 * performs all lookups against the source root. unbind nulls the fragment's fields, detaches the
 * eight listeners through the stored bound-view references and can run only once.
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

public class GhxmcjNcglXjqlCollectFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and nulled first in unbind; its null value is how unbind detects that
     * clearing already happened.
     */
    private GhxmcjNcglXjqlCollectFragment target;

    /**
     * Every lookup is required. If a layout lacks one of these ids, or has it on a view of a
     * different class, Butter Knife's Utils throws IllegalStateException while this binder is
     * constructed. The quoted strings only name the field or method in that message.
     */
    public GhxmcjNcglXjqlCollectFragment_ViewBinding(GhxmcjNcglXjqlCollectFragment target, View source) {
        this.target = target;

        // Fields without a click handler come from findRequiredViewAsType, which finds and casts
        // in one call, so each layout view must be the declared class or a subclass of it, for
        // example an EditText for the text inputs below.
        target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.switch_record_gps, "field 'switch_record_gps'", Switch.class);
        target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_clear_guiji, "field 'clearGuiji'", TextView.class);
        target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
        target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
        target.txtLmkd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_collect_lmkd_txt, "field 'txtLmkd'", EditText.class);
        target.fieldCheckCollectedMileage = Utils.findRequiredViewAsType(source, R.id.fieldCheckCollectedMileage, "field 'fieldCheckCollectedMileage'", EditText.class);
        target.fieldCheckTrackConsistency = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_collect_fieldCheckTrackConsistency_txt, "field 'fieldCheckTrackConsistency'", EditText.class);
        target.fieldCheckOverlapMileage = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_collect_fieldCheckOverlapMileage_txt, "field 'fieldCheckOverlapMileage'", EditText.class);
        // fieldCheckItems1 to fieldCheckItems3 and fieldCheckRecentConstruction all forward to
        // sfOptions with the clicked view, so that argument is the only way the handler can tell
        // which of the four was tapped.
        target.fieldCheckItems1 = Utils.castView(Utils.findRequiredView(source, R.id.fieldCheckItems1, "field 'fieldCheckItems1' and method 'sfOptions'"), R.id.fieldCheckItems1, "field 'fieldCheckItems1'", TextView.class);
        // Held separately because unbind nulls target.fieldCheckItems1 before detaching its
        // listener.
        this.boundFieldCheckItems1View = target.fieldCheckItems1;
        // The debounced listener captures the constructor's target parameter, so it keeps a
        // reference to the fragment until unbind clears it with setOnClickListener(null).
        target.fieldCheckItems1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfOptions(p0);
            }
       });
        target.fieldCheckItems2 = Utils.castView(Utils.findRequiredView(source, R.id.fieldCheckItems2, "field 'fieldCheckItems2' and method 'sfOptions'"), R.id.fieldCheckItems2, "field 'fieldCheckItems2'", TextView.class);
        this.boundFieldCheckItems2View = target.fieldCheckItems2;
        target.fieldCheckItems2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfOptions(p0);
            }
       });
        target.fieldCheckItems3 = Utils.castView(Utils.findRequiredView(source, R.id.fieldCheckItems3, "field 'fieldCheckItems3' and method 'sfOptions'"), R.id.fieldCheckItems3, "field 'fieldCheckItems3'", TextView.class);
        this.boundFieldCheckItems3View = target.fieldCheckItems3;
        target.fieldCheckItems3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfOptions(p0);
            }
       });
        target.fieldCheckRecentConstruction = Utils.castView(Utils.findRequiredView(source, R.id.fieldCheckRecentConstruction, "field 'fieldCheckRecentConstruction' and method 'sfOptions'"), R.id.fieldCheckRecentConstruction, "field 'fieldCheckRecentConstruction'", TextView.class);
        this.boundFieldCheckRecentConstructionView = target.fieldCheckRecentConstruction;
        target.fieldCheckRecentConstruction.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sfOptions(p0);
            }
       });
        target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
        // mbtnSave and mbtnZancun are typed TextView although their ids end in btn; castView only
        // requires the view to be a TextView or a subclass.
        target.mbtnSave = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_ncgl_collect_save_btn, "field 'mbtnSave' and method 'saveClick'"), R.id.ghxmcj_ncgl_collect_save_btn, "field 'mbtnSave'", TextView.class);
        this.boundSaveBtnView = target.mbtnSave;
        target.mbtnSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveClick(p0);
            }
       });
        // zancunClick is a separate handler from saveClick, though both receive the clicked view.
        target.mbtnZancun = Utils.castView(Utils.findRequiredView(source, R.id.ghxmcj_ncgl_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'"), R.id.ghxmcj_ncgl_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
        this.boundZancunBtnView = target.mbtnZancun;
        target.mbtnZancun.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zancunClick(p0);
            }
       });
        // The three add-image buttons, no-data labels and RecyclerView grids are bound as fields
        // only; no click listeners are attached to them here.
        target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
        target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
        target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
        target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
        target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
        target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
        target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
        target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
        target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
        target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
        target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_main_linear, "field 'mainLinear'", LinearLayout.class);
        // The two nav views have no fragment field, so boundNavTxtView and boundNavTxtDhView are
        // the only references kept to them.
        View view;
        view = Utils.findRequiredView(source, R.id.ghxmcj_ncgl_collect_nav_txt, "method 'toLocx'");
        this.boundNavTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // toLocx and toLoc take no arguments, so the clicked view is dropped when
                // forwarding.
                target.toLocx();
            }
       });
        view = Utils.findRequiredView(source, R.id.ghxmcj_ncgl_collect_nav_txt_dh, "method 'toLoc'");
        this.boundNavTxtDhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toLoc();
            }
       });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be nulled after this.target is cleared.
        GhxmcjNcglXjqlCollectFragment target = this.target;
        // Without this check, a repeated unbind would reach the already-null bound-view fields and
        // throw a NullPointerException instead of this message.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the fragment holds no views from this layout; any fragment code that
        // touches these fields later sees null.
        target.switch_record_gps = null;
        target.clearGuiji = null;
        target.diseaseStatMapview = null;
        target.gljTitleBarView = null;
        target.txtLmkd = null;
        target.fieldCheckCollectedMileage = null;
        target.fieldCheckTrackConsistency = null;
        target.fieldCheckOverlapMileage = null;
        target.fieldCheckItems1 = null;
        target.fieldCheckItems2 = null;
        target.fieldCheckItems3 = null;
        target.fieldCheckRecentConstruction = null;
        target.remarks = null;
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

        // Listeners are removed after the target fields are nulled; the views themselves may still
        // be attached, so removal stops later clicks from reaching the fragment.
        boundFieldCheckItems1View.setOnClickListener(null);
        boundFieldCheckItems1View = null;
        boundFieldCheckItems2View.setOnClickListener(null);
        boundFieldCheckItems2View = null;
        boundFieldCheckItems3View.setOnClickListener(null);
        boundFieldCheckItems3View = null;
        boundFieldCheckRecentConstructionView.setOnClickListener(null);
        boundFieldCheckRecentConstructionView = null;
        boundSaveBtnView.setOnClickListener(null);
        boundSaveBtnView = null;
        boundZancunBtnView.setOnClickListener(null);
        boundZancunBtnView = null;
        boundNavTxtView.setOnClickListener(null);
        boundNavTxtView = null;
        boundNavTxtDhView.setOnClickListener(null);
        boundNavTxtDhView = null;
    }

  /**
   * Eight references, one per listener set in the constructor, matching the eight removals in
   * unbind.
   */
  private View boundFieldCheckItems1View;
  private View boundFieldCheckItems2View;
  private View boundFieldCheckItems3View;
  private View boundFieldCheckRecentConstructionView;
  private View boundSaveBtnView;
  private View boundZancunBtnView;
  private View boundNavTxtView;
  private View boundNavTxtDhView;
}
