/*
 * Wires the views of a collection layout into the fields of a GhxmcjGsdCollectFragment and sends
 * clicks on six of those views to its handler methods, following ButterKnife's Unbinder contract.
 * The constructor runs once against an already inflated root view. It looks up each id and casts
 * the view to the field's declared type. For each clickable view it keeps the view in a private
 * field and attaches a listener that calls back into the fragment. unbind may run at most once,
 * after the constructor; it nulls the fragment's bound fields and detaches all six listeners.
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

public class GhxmcjGsdCollectFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. Its null state is what marks the binding as
   * cleared, so a second unbind call throws instead of running twice.
   */
  private GhxmcjGsdCollectFragment target;

  /**
   * Each clickable view is kept here, apart from the fragment's fields, because the two navigation
   * views have no fragment field at all. unbind needs a reference to every view whose listener it
   * must remove.
   */
  private View sfkgClickView;
  private View sffqClickView;
  private View saveClickView;
  private View zancunClickView;
  private View navClickView;
  private View navDhClickView;

  /**
   * source must be the root that contains every id below. If an id is missing or its view has the
   * wrong type, the ButterKnife lookup throws IllegalStateException naming the field or method
   * from the quoted description. A layout change that removes or retypes a view therefore fails
   * here at bind time rather than later as a null.
   */
  public GhxmcjGsdCollectFragment_ViewBinding(final GhxmcjGsdCollectFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. findRequiredView fetches the view untyped, so the same
    // object can be cast into the fragment field and also stored for listener removal.
    View view;
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_sfkg_txt, "field 'txtSfkg' and method 'sfOptions'");
    target.txtSfkg = Utils.castView(view, R.id.ghxmcj_collect_sfkg_txt, "field 'txtSfkg'", TextView.class);
    sfkgClickView = view;
    // DebouncingOnClickListener turns itself off on a click and posts its re-enable onto the view.
    // The flag is shared by every such listener, so a fast double tap, even across two of these
    // views, reaches the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    // This view and the one above both call sfOptions. The clicked view passed as v is the only
    // thing that tells the two calls apart.
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_sffq_txt, "field 'txtSffq' and method 'sfOptions'");
    target.txtSffq = Utils.castView(view, R.id.ghxmcj_collect_sffq_txt, "field 'txtSffq'", TextView.class);
    sffqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    // These sixteen inputs get only a field and no listener.
    target.txtSjjsdd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_sjjsdd_txt, "field 'txtSjjsdd'", EditText.class);
    target.txtSfsjxjsd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_sfsjxjsd_txt, "field 'txtSfsjxjsd'", EditText.class);
    target.txtXjsdjz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_xjsdjz_txt, "field 'txtXjsdjz'", EditText.class);
    target.txtTdqjsjz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_tdqjsjz_txt, "field 'txtTdqjsjz'", EditText.class);
    target.txtLjjclj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_ljjclj_txt, "field 'txtLjjclj'", EditText.class);
    target.txtJcljcjgj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_jcljcjgj_txt, "field 'txtJcljcjgj'", EditText.class);
    target.txtLjjclm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_ljjclm_txt, "field 'txtLjjclm'", EditText.class);
    target.txtJclmcjgj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_jclmcjgj_txt, "field 'txtJclmcjgj'", EditText.class);
    target.txtGcjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_gcjl_txt, "field 'txtGcjl'", EditText.class);
    target.txtLjzc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_ljzc_txt, "field 'txtLjzc'", EditText.class);
    target.txtTgldzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_tgldzh_txt, "field 'txtTgldzh'", EditText.class);
    target.txtTgyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_tgyy_txt, "field 'txtTgyy'", EditText.class);
    target.txtWkgldzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_wkgldzh_txt, "field 'txtWkgldzh'", EditText.class);
    target.txtWkgyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_wkgyy_txt, "field 'txtWkgyy'", EditText.class);
    target.txtQtsgjd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_qtsgjd_txt, "field 'txtQtsgjd'", EditText.class);
    target.txtWtjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_wtjl_txt, "field 'txtWtjl'", EditText.class);
    // Save and zancun are cast to TextView. The matching fragment fields must accept a TextView,
    // or the assignment will not compile.
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_collect_save_btn, "field 'mbtnSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
    zancunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zancunClick(v);
      }
    });
    // Three parallel groups, numbered 1 to 3, each with an add button, an empty-state text and a
    // RecyclerView. Ids and fields pair by the same suffix. Adding a fourth group therefore needs
    // a layout id, a field, a lookup here and a null-out in unbind.
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_linear, "field 'mainLinear'", LinearLayout.class);
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_clear_guiji, "field 'clearGuiji'", TextView.class);
    // No field is assigned here because the description names only the method. toLocx takes no
    // view argument, and this view is reachable afterwards only through navClickView.
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_nav_txt, "method 'toLocx'");
    navClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLocx();
      }
    });
    // Same pattern as the view above, but bound to toLoc.
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_nav_txt_dh, "method 'toLoc'");
    navDhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLoc();
      }
    });
  }

  /**
   * Must be called only after the constructor has completed, because it dereferences all six
   * stored click views without null checks.
   */
  @Override
  public void unbind() {
    GhxmcjGsdCollectFragment target = this.target;
    // Guards against a second call, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference to the fragment. The local copy
    // is still used below.
    this.target = null;

    // Nulling every bound field lets the views be collected while the fragment object outlives its
    // view hierarchy, which a fragment can do. Any fragment code that reads these fields after
    // unbind sees null.
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.txtSfkg = null;
    target.txtSffq = null;
    target.txtSjjsdd = null;
    target.txtSfsjxjsd = null;
    target.txtXjsdjz = null;
    target.txtTdqjsjz = null;
    target.txtLjjclj = null;
    target.txtJcljcjgj = null;
    target.txtLjjclm = null;
    target.txtJclmcjgj = null;
    target.txtGcjl = null;
    target.txtLjzc = null;
    target.txtTgldzh = null;
    target.txtTgyy = null;
    target.txtWkgldzh = null;
    target.txtWkgyy = null;
    target.txtQtsgjd = null;
    target.txtWtjl = null;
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

    // Listeners are removed through the stored views, not the fragment's fields, because those
    // were just nulled and the two navigation views never had fields. Each anonymous listener
    // holds the fragment, so leaving it attached would keep the fragment reachable from the view.
    sfkgClickView.setOnClickListener(null);
    sfkgClickView = null;
    sffqClickView.setOnClickListener(null);
    sffqClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    zancunClickView.setOnClickListener(null);
    zancunClickView = null;
    navClickView.setOnClickListener(null);
    navClickView = null;
    navDhClickView.setOnClickListener(null);
    navDhClickView = null;
  }
}
