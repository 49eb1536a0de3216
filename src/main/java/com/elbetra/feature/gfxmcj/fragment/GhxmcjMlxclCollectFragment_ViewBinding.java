/*
 * Wires a collection form's views into the fragment. Text inputs, a GPS switch, a map,
 * image-attachment grids and a scroll layout are looked up by id, and six views also get click
 * listeners that call back into fragment methods. The constructor fills the fields and listeners
 * in one pass; unbind then nulls every field and detaches every listener, in that order. The six
 * View fields hold the clickable views between these two calls, and two of those views have no
 * fragment field at all. Two text views route to the same handler, which receives the clicked
 * view.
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

public class GhxmcjMlxclCollectFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind, so a second call throws instead of touching the fields twice.
   */
  private GhxmcjMlxclCollectFragment target;

  /**
   * Each of these six holds a view that received a listener, so unbind can remove that listener.
   * They are the only references kept for the two navigation views, which have no fragment field.
   */
  private View sfkgView;

  private View saveView;

  private View zancunView;

  private View sfwjnjcView;

  private View toLocxView;

  private View toLocView;

  public GhxmcjMlxclCollectFragment_ViewBinding(final GhxmcjMlxclCollectFragment target,
      View source) {
    this.target = target;

    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_clear_guiji, "field 'clearGuiji'", TextView.class);
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    // Reused for every view that needs both a field and a listener. The view is found untyped
    // first, so the same reference can be cast into the field and also stored for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.ghxmcj_mlxcl_collect_sfkg_txt, "field 'txtSfkg' and method 'sfOptions'");
    target.txtSfkg = Utils.castView(view, R.id.ghxmcj_mlxcl_collect_sfkg_txt, "field 'txtSfkg'", TextView.class);
    sfkgView = view;
    // DebouncingOnClickListener ignores further clicks until its pending re-enable runs on the
    // main thread, so a rapid double tap calls sfOptions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // sfOptions is also bound to txtsfwjnjc below; p0 is the only argument that differs
        // between the two calls.
        target.sfOptions(p0);
      }
    });
    // These inputs get no listener, so findRequiredViewAsType does the lookup and the cast in one
    // call. A missing id, or a view that is not an EditText, throws here.
    target.txtxzjsdj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_xzjsdj_txt, "field 'txtxzjsdj'", EditText.class);
    target.txtxzlmkd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_xzlmkd_txt, "field 'txtxzlmkd'", EditText.class);
    target.txtxzlmkdynb = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_xzlmkdynb_txt, "field 'txtxzlmkdynb'", EditText.class);
    target.txtdlxjcd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_dlxjcd_txt, "field 'txtdlxjcd'", EditText.class);
    target.txtxcsglmjg = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_xcsglmjg_txt, "field 'txtxcsglmjg'", EditText.class);
    target.txtlmjgypf = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_lmjgypf_txt, "field 'txtlmjgypf'", EditText.class);
    target.txtLjjclj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_ljjclj_txt, "field 'txtLjjclj'", EditText.class);
    target.txtcjlxgjyzx = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_cjlxgjyzx_txt, "field 'txtcjlxgjyzx'", EditText.class);
    target.txtcjlxgjchlc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_cjlxgj_txt, "field 'txtcjlxgjchlc'", EditText.class);
    target.txtJcljcjgj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_jcljcjgj_txt, "field 'txtJcljcjgj'", EditText.class);
    target.txtLjjclm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_ljjclm_txt, "field 'txtLjjclm'", EditText.class);
    target.txtJclmcjgj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_jclmcjgj_txt, "field 'txtJclmcjgj'", EditText.class);
    target.txtGcjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_gcjl_txt, "field 'txtGcjl'", EditText.class);
    target.txtLjzc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_ljzc_txt, "field 'txtLjzc'", EditText.class);
    target.txtTgldzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_tgldzh_txt, "field 'txtTgldzh'", EditText.class);
    target.txtTgyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_tgyy_txt, "field 'txtTgyy'", EditText.class);
    target.txtWkgldzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_wkgldzh_txt, "field 'txtWkgldzh'", EditText.class);
    target.txtWkgyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_wkgyy_txt, "field 'txtWkgyy'", EditText.class);
    target.txtQtsgjd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_qtsgjd_txt, "field 'txtQtsgjd'", EditText.class);
    target.txtWtjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_collect_wtjl_txt, "field 'txtWtjl'", EditText.class);
    // Save and zancun are separate views with separate handlers; each keeps a reference so its
    // listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.ghxmcj_mlxcl_collect_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_mlxcl_collect_save_btn, "field 'mbtnSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_mlxcl_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_mlxcl_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
    zancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zancunClick(p0);
      }
    });
    // The three add-image buttons, no-data labels and grid views form three parallel sets numbered
    // 1 to 3, matched by suffix and not by any shared container.
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    // Bound to the same sfOptions handler as txtSfkg above.
    view = Utils.findRequiredView(source, R.id.ghxmcj_mlxcl_collect_sfwjnjc_txt, "field 'txtsfwjnjc' and method 'sfOptions'");
    target.txtsfwjnjc = Utils.castView(view, R.id.ghxmcj_mlxcl_collect_sfwjnjc_txt, "field 'txtsfwjnjc'", TextView.class);
    sfwjnjcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_mlxcl_main_linear, "field 'mainLinear'", LinearLayout.class);
    // Only a method is bound for this view, so no fragment field is set and toLocxView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.ghxmcj_mlxcl_collect_nav_txt, "method 'toLocx'");
    toLocxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the handlers above, toLocx and toLoc take no argument, so the clicked view is not
        // forwarded.
        target.toLocx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_mlxcl_collect_nav_txt_dh, "method 'toLoc'");
    toLocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjMlxclCollectFragment target = this.target;
    // Throws on a repeated unbind, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields does not affect the six views held below; they keep their
    // listeners until the next block removes them.
    target.switch_record_gps = null;
    target.clearGuiji = null;
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.txtSfkg = null;
    target.txtxzjsdj = null;
    target.txtxzlmkd = null;
    target.txtxzlmkdynb = null;
    target.txtdlxjcd = null;
    target.txtxcsglmjg = null;
    target.txtlmjgypf = null;
    target.txtLjjclj = null;
    target.txtcjlxgjyzx = null;
    target.txtcjlxgjchlc = null;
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
    target.txtsfwjnjc = null;
    target.mNoDataTxt1 = null;
    target.mNoDataTxt2 = null;
    target.mNoDataTxt3 = null;
    target.mAppendGridView1 = null;
    target.mAppendGridView2 = null;
    target.mAppendGridView3 = null;
    target.mScrollLayout = null;
    target.mainLinear = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so a view that
    // outlives the binding no longer calls back into it.
    sfkgView.setOnClickListener(null);
    sfkgView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    zancunView.setOnClickListener(null);
    zancunView = null;
    sfwjnjcView.setOnClickListener(null);
    sfwjnjcView = null;
    toLocxView.setOnClickListener(null);
    toLocxView = null;
    toLocView.setOnClickListener(null);
    toLocView = null;
  }
}
