/*
 * Binds the views of a form-style fragment, which holds a map view, a GPS switch, many text inputs
 * and three attachment grids, and routes taps to fragment methods through ButterKnife. The
 * constructor resolves every required id under source, casts it to its declared type and assigns
 * it to a fragment field. Six clickable views get debouncing listeners calling four methods:
 * sfOptions, saveClick, zancunClick, and the no-argument toLocx and toLoc. unbind() is the single
 * teardown step: it nulls all 32 fragment fields and then removes the six listeners, throwing if
 * it is called again.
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

public class GhxmcjYhxmCollectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind checks it to reject a repeated
   * call.
   */
  private GhxmcjYhxmCollectFragment target;

  /**
   * The six View fields that follow exist only so unbind can detach the listeners attached to
   * those views.
   */
  private View sfkgTxtView;

  private View sfjbkgtjTxtView;

  private View saveBtnView;

  private View zancunBtnView;

  private View navTxtView;

  private View navTxtDhView;

  /**
   * If an id is absent or has an unexpected type, the constructor throws at that point and the
   * fields bound before it stay set.
   */
  public GhxmcjYhxmCollectFragment_ViewBinding(final GhxmcjYhxmCollectFragment target,
      View source) {
    this.target = target;

    View view;
    // Bound as android.widget.Switch with no listener attached here, so any handling of its state
    // lies outside this class.
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_clear_guiji, "field 'clearGuiji'", TextView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    // This view and the next both call sfOptions with the tapped view, so that argument is the
    // only thing that separates the two sources.
    view = Utils.findRequiredView(source, R.id.ghxmcj_yhxm_collect_sfkg_txt, "field 'txtSfkg' and method 'sfOptions'");
    target.txtSfkg = Utils.castView(view, R.id.ghxmcj_yhxm_collect_sfkg_txt, "field 'txtSfkg'", TextView.class);
    sfkgTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_yhxm_collect_sfjbkgtj_scsqxm_txt, "field 'txtsfjbkgtj' and method 'sfOptions'");
    target.txtsfjbkgtj = Utils.castView(view, R.id.ghxmcj_yhxm_collect_sfjbkgtj_scsqxm_txt, "field 'txtsfjbkgtj'", TextView.class);
    sfjbkgtjTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    target.txtpqi = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_pqi_txt, "field 'txtpqi'", TextView.class);
    target.txtsjjsld = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_sjjsld_txt, "field 'txtsjjsld'", EditText.class);
    target.txtsbjfld = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_sbjfld_txt, "field 'txtsbjfld'", EditText.class);
    target.txtLjjclj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_ljjclj_txt, "field 'txtLjjclj'", EditText.class);
    target.txtJclmcjgj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_jclmcjgj_txt, "field 'txtJclmcjgj'", EditText.class);
    target.txtGcjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_gcjl_txt, "field 'txtGcjl'", EditText.class);
    target.txtLjzc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_ljzc_txt, "field 'txtLjzc'", EditText.class);
    target.txtTgldzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_tgldzh_txt, "field 'txtTgldzh'", EditText.class);
    target.txtTgyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_tgyy_txt, "field 'txtTgyy'", EditText.class);
    target.txtWkgldzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_wkgldzh_txt, "field 'txtWkgldzh'", EditText.class);
    target.txtWkgyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_wkgyy_txt, "field 'txtWkgyy'", EditText.class);
    target.txtWtjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_wtjl_txt, "field 'txtWtjl'", EditText.class);
    target.txtqtsgjd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_collect_qtsgjd_txt, "field 'txtqtsgjd'", EditText.class);
    // The save view is cast to TextView, not Button, and its taps reach saveClick with the view as
    // argument.
    view = Utils.findRequiredView(source, R.id.ghxmcj_yhxm_collect_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_yhxm_collect_save_btn, "field 'mbtnSave'", TextView.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    // Bound the same way as the save view, but taps go to zancunClick instead.
    view = Utils.findRequiredView(source, R.id.ghxmcj_yhxm_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_yhxm_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
    zancunBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zancunClick(p0);
      }
    });
    // The three QMUIRoundButton views get fields but no listeners here, so none of them appears in
    // unbind's listener cleanup.
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    // The three attachment grids are RecyclerView instances, and any adapter or layout manager for
    // them is set somewhere else.
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_yhxm_main_linear, "field 'mainLinear'", LinearLayout.class);
    // This view gets no fragment field, and its listener drops the view argument and calls
    // toLocx() with none.
    view = Utils.findRequiredView(source, R.id.ghxmcj_yhxm_collect_nav_txt, "method 'toLocx'");
    navTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocx();
      }
    });
    // Bound like the previous view, but it calls toLoc() instead, again with no argument.
    view = Utils.findRequiredView(source, R.id.ghxmcj_yhxm_collect_nav_txt_dh, "method 'toLoc'");
    navTxtDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
  }

  /**
   * Releases what the constructor set up, in two phases: first the fragment's fields, then the
   * listeners held in this object.
   */
  @Override
  public void unbind() {
    GhxmcjYhxmCollectFragment target = this.target;
    // Turns a second unbind into an IllegalStateException rather than a quiet no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the instance counts as unbound even if a later step throws.
    this.target = null;

    // Every field that the constructor assigned on the fragment is set back to null, including
    // those bound without a listener.
    target.switch_record_gps = null;
    target.clearGuiji = null;
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.txtSfkg = null;
    target.txtsfjbkgtj = null;
    target.txtpqi = null;
    target.txtsjjsld = null;
    target.txtsbjfld = null;
    target.txtLjjclj = null;
    target.txtJclmcjgj = null;
    target.txtGcjl = null;
    target.txtLjzc = null;
    target.txtTgldzh = null;
    target.txtTgyy = null;
    target.txtWkgldzh = null;
    target.txtWkgyy = null;
    target.txtWtjl = null;
    target.txtqtsgjd = null;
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

    // Removing each listener drops the captured reference to the fragment; the View field is then
    // nulled so this object keeps no views either.
    sfkgTxtView.setOnClickListener(null);
    sfkgTxtView = null;
    sfjbkgtjTxtView.setOnClickListener(null);
    sfjbkgtjTxtView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    zancunBtnView.setOnClickListener(null);
    zancunBtnView = null;
    navTxtView.setOnClickListener(null);
    navTxtView = null;
    navTxtDhView.setOnClickListener(null);
    navTxtDhView = null;
  }
}
