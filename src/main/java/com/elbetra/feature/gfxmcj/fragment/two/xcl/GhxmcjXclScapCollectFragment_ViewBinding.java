/*
 * Binds the views of a collect screen's layout to fields of its fragment and routes clicks to the
 * fragment's handlers, using Butter Knife helpers. The constructor first lets the base binding
 * attach its own views. It then looks up each view by resource id in the inflated source view,
 * casts it to the declared widget type and stores it on the target. Six views also get debouncing
 * click listeners that call back into the fragment. unbind undoes all of this in reverse and may
 * succeed only once per instance, since it clears the stored target that it checks on entry.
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

public class GhxmcjXclScapCollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment later; it becomes null after the first unbind, which is
   * how a repeat call is detected.
   */
  private GhxmcjXclScapCollectFragment target;

  /**
   * Each clickable view is held here because unbind must detach its listener, and three of them
   * (nav, nav dh, width) are stored in no fragment field.
   */
  private View jsgjClickView;
  private View saveClickView;
  private View zancunClickView;
  private View navClickView;
  private View navDhClickView;
  private View widthClickView;

  public GhxmcjXclScapCollectFragment_ViewBinding(final GhxmcjXclScapCollectFragment target, View source) {
    // Must run first so the base class binds its shared views from the same source before this
    // class binds the screen-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent from the layout or the
    // view has another type; the quoted text names the field in that error message.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    target.linSjjsdd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_sjjsdd_lin, "field 'linSjjsdd'", LinearLayout.class);
    target.txtThjyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_sfjbcjtj_txt, "field 'txtThjyy'", EditText.class);
    target.txtXmxctjqk = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_xmxctjqk_txt, "field 'txtXmxctjqk'", TextView.class);
    target.txtCjlc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_cjlc_txt, "field 'txtCjlc'", EditText.class);
    target.txt35 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_3_5_txt, "field 'txt35'", EditText.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_6_txt, "field 'txt6'", EditText.class);
    target.txt65 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_6_5_txt, "field 'txt65'", EditText.class);
    target.txtSjys = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_sjys_txt, "field 'txtSjys'", EditText.class);
    target.linXjsdjz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_xjsdjz_lin, "field 'linXjsdjz'", LinearLayout.class);
    // Looked up and cast in two steps, not with findRequiredViewAsType, because the same View
    // object also needs a click listener and has to be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ghxmcj_xclscpc_jsgj_txt, "field 'txtJsgj' and method 'sfOptions'");
    target.txtJsgj = Utils.castView(view, R.id.ghxmcj_xclscpc_jsgj_txt, "field 'txtJsgj'", TextView.class);
    jsgjClickView = view;
    // The debouncing listener ignores further clicks until it resets, so a quick double tap calls
    // sfOptions once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    target.txtLmxjcd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_lmxjcd_txt, "field 'txtLmxjcd'", EditText.class);
    target.txtCzwt = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_czwt_txt, "field 'txtCzwt'", EditText.class);
    target.txtJyyj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_jyyj_txt, "field 'txtJyyj'", EditText.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_note_txt, "field 'txtNote'", EditText.class);
    // The save and zancun buttons follow the same pattern: the field is bound, the view is kept
    // and clicks are forwarded with the clicked view as argument.
    view = Utils.findRequiredView(source, R.id.ghxmcj_xclscpc_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_xclscpc_save_btn, "field 'mbtnSave'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_xclscpc_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_xclscpc_zancun_btn, "field 'mbtnZancun'", TextView.class);
    zancunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zancunClick(v);
      }
    });
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_main_linear, "field 'mainLinear'", LinearLayout.class);
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_xclscpc_clear_guiji, "field 'clearGuiji'", TextView.class);
    // This view is never stored on the fragment; its only binding is the click handler, so
    // navClickView is the sole reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.ghxmcj_xclscpc_nav_txt, "method 'toLocx'");
    navClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // toLocx and toLoc take no arguments, unlike sfOptions, saveClick, zancunClick and cjkw,
        // which receive the clicked view.
        target.toLocx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_xclscpc_nav_txt_dh, "method 'toLoc'");
    navDhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLoc();
      }
    });
    // The width view uses an id outside the xclscpc group used by the other views, yet it must
    // still exist in this layout, or the lookup fails.
    view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
    widthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cjkw(v);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjXclScapCollectFragment target = this.target;
    // A second unbind on the same binding ends here with an exception instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a call that reaches this point already counts
    // as unbound, even if a later step throws.
    this.target = null;

    // Nulling every bound field drops the fragment's references to the destroyed view hierarchy;
    // any fragment code that reads these fields afterward sees null.
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.linSjjsdd = null;
    target.txtThjyy = null;
    target.txtXmxctjqk = null;
    target.txtCjlc = null;
    target.txt35 = null;
    target.txt6 = null;
    target.txt65 = null;
    target.txtSjys = null;
    target.linXjsdjz = null;
    target.txtJsgj = null;
    target.txtLmxjcd = null;
    target.txtCzwt = null;
    target.txtJyyj = null;
    target.txtNote = null;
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

    // Each listener captures the fragment, so it is removed from its view before the reference is
    // dropped; otherwise a view that outlives the binding would keep the fragment reachable.
    jsgjClickView.setOnClickListener(null);
    jsgjClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    zancunClickView.setOnClickListener(null);
    zancunClickView = null;
    navClickView.setOnClickListener(null);
    navClickView = null;
    navDhClickView.setOnClickListener(null);
    navDhClickView = null;
    widthClickView.setOnClickListener(null);
    widthClickView = null;

    // The base class unbinds last, the reverse of the constructor order, so its shared views stay
    // bound until this class has released its own.
    super.unbind();
  }
}
