/*
 * Binds the views of a GhxmcjNcglCollectFragment layout to that fragment's fields and connects
 * clicks on eight views to five of its handlers, following the ButterKnife Unbinder pattern. The
 * constructor finds each view by id under source. Views used only for display or input are bound
 * with findRequiredViewAsType. Clickable views are found once, cast, given a
 * DebouncingOnClickListener and kept in a private field. Four option views share sfOptions; the
 * save and zancun views call saveClick and zancunClick with the clicked view; two navigation views
 * call toLocx and toLoc with no argument. unbind nulls all twenty-six fragment fields, removes all
 * eight listeners, drops the fragment, and throws if called twice.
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

public class GhxmcjNcglCollectFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; the constructor sets it and unbind clears it, and null here marks the
   * binding as already released.
   */
  private GhxmcjNcglCollectFragment target;

  /**
   * Each view that carries a listener is kept in one of these fields so unbind can detach it;
   * navTxtClickView and navTxtDhClickView are the only references to their views because neither
   * has a fragment field.
   */
  private View fieldCheckItems1ClickView;

  private View fieldCheckItems2ClickView;

  private View fieldCheckItems3ClickView;

  private View fieldCheckRecentConstructionClickView;

  private View saveClickView;

  private View zancunClickView;

  private View navTxtClickView;

  private View navTxtDhClickView;

  /**
   * Any id missing from source, or any view of the wrong class, makes the ButterKnife lookup throw
   * IllegalStateException, which leaves the fragment with only the fields bound before that point.
   */
  public GhxmcjNcglCollectFragment_ViewBinding(final GhxmcjNcglCollectFragment target, View source) {
    this.target = target;

    View view;
    // Bound as android.widget.Switch, so the layout must declare this id as that class or a
    // subclass for the typed lookup to succeed.
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_clear_guiji, "field 'clearGuiji'", TextView.class);
    // The field diseaseStatMapview receives the view with id ghxmcj_ncgl_map_view and must be a
    // GLJProjectMapViewPlus; any other class makes binding fail.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    // These EditText inputs get no listeners here, so the fragment reads and writes their text
    // through the fields alone.
    target.txtLmkd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_collect_lmkd_txt, "field 'txtLmkd'", EditText.class);
    target.fieldCheckCollectedMileage = Utils.findRequiredViewAsType(source, R.id.fieldCheckCollectedMileage, "field 'fieldCheckCollectedMileage'", EditText.class);
    target.fieldCheckTrackConsistency = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_collect_fieldCheckTrackConsistency_txt, "field 'fieldCheckTrackConsistency'", EditText.class);
    target.fieldCheckOverlapMileage = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_collect_fieldCheckOverlapMileage_txt, "field 'fieldCheckOverlapMileage'", EditText.class);
    // This view and the next three all call sfOptions with the clicked view, so sfOptions has to
    // branch on whether fieldCheckItems1, fieldCheckItems2, fieldCheckItems3 or
    // fieldCheckRecentConstruction was tapped.
    view = Utils.findRequiredView(source, R.id.fieldCheckItems1, "field 'fieldCheckItems1' and method 'sfOptions'");
    target.fieldCheckItems1 = Utils.castView(view, R.id.fieldCheckItems1, "field 'fieldCheckItems1'", TextView.class);
    fieldCheckItems1ClickView = view;
    // The anonymous listener holds the final target parameter, so the fragment stays reachable
    // through this view until unbind sets the listener to null; the debouncing base class drops
    // repeated taps that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fieldCheckItems2, "field 'fieldCheckItems2' and method 'sfOptions'");
    target.fieldCheckItems2 = Utils.castView(view, R.id.fieldCheckItems2, "field 'fieldCheckItems2'", TextView.class);
    fieldCheckItems2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fieldCheckItems3, "field 'fieldCheckItems3' and method 'sfOptions'");
    target.fieldCheckItems3 = Utils.castView(view, R.id.fieldCheckItems3, "field 'fieldCheckItems3'", TextView.class);
    fieldCheckItems3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fieldCheckRecentConstruction, "field 'fieldCheckRecentConstruction' and method 'sfOptions'");
    target.fieldCheckRecentConstruction = Utils.castView(view, R.id.fieldCheckRecentConstruction, "field 'fieldCheckRecentConstruction'", TextView.class);
    fieldCheckRecentConstructionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    target.remarks = Utils.findRequiredViewAsType(source, R.id.remarks, "field 'remarks'", EditText.class);
    // Save and zancun are both bound as TextView, and each sends the clicked view to its own
    // handler instead of the shared sfOptions.
    view = Utils.findRequiredView(source, R.id.ghxmcj_ncgl_collect_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_ncgl_collect_save_btn, "field 'mbtnSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_ncgl_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_ncgl_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
    zancunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zancunClick(p0);
      }
    });
    // Three parallel attachment groups numbered 1 to 3, each with an add button, a no-data text
    // and a RecyclerView; none of them gets a listener in this binding.
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    // ScrollLayout and mainLinear are bound for field access only; nothing in this class reacts to
    // their events.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_ncgl_main_linear, "field 'mainLinear'", LinearLayout.class);
    // Bound for clicks only, with no fragment field. toLocx takes no argument, so the handler is
    // not told which view was clicked.
    view = Utils.findRequiredView(source, R.id.ghxmcj_ncgl_collect_nav_txt, "method 'toLocx'");
    navTxtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocx();
      }
    });
    // Same pattern as the view above, but clicks go to toLoc, so the two navigation views reach
    // different handlers.
    view = Utils.findRequiredView(source, R.id.ghxmcj_ncgl_collect_nav_txt_dh, "method 'toLoc'");
    navTxtDhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
  }

  /**
   * Releases the binding once; a repeated call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    GhxmcjNcglCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the field work below, so the guard above also catches calls
    // made after a partly failed unbind.
    this.target = null;

    // All twenty-six fields assigned in the constructor are nulled so the fragment stops holding
    // its views; fragment code that uses them after unbind will find null.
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

    // Each stored view loses its listener, which drops the listener's captured reference to the
    // fragment; the holder field is then nulled, so unbind leaves no reference to any of the eight
    // views.
    fieldCheckItems1ClickView.setOnClickListener(null);
    fieldCheckItems1ClickView = null;
    fieldCheckItems2ClickView.setOnClickListener(null);
    fieldCheckItems2ClickView = null;
    fieldCheckItems3ClickView.setOnClickListener(null);
    fieldCheckItems3ClickView = null;
    fieldCheckRecentConstructionClickView.setOnClickListener(null);
    fieldCheckRecentConstructionClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    zancunClickView.setOnClickListener(null);
    zancunClickView = null;
    navTxtClickView.setOnClickListener(null);
    navTxtClickView = null;
    navTxtDhClickView.setOnClickListener(null);
    navTxtDhClickView = null;
  }
}
