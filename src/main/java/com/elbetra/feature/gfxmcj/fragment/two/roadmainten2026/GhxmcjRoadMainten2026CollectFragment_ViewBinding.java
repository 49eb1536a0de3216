/*
 * Binds a fragment's views and click handlers on top of the base fragment binding. The constructor
 * first lets the superclass bind its part of the same source view, then looks up this fragment's
 * map, title bar, text, edit, button, attachment, scroll and switch views by id and assigns them
 * to the fragment. Twelve views get debouncing click listeners that forward to the fragment's
 * handlers; six text fields share sfOptions and one uses sfOptions2. unbind clears this class's
 * fields and listeners first and then calls the superclass unbind, and calling it twice throws.
 */
package com.elbetra.feature.gfxmcj.fragment.two.roadmainten2026;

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

public class GhxmcjRoadMainten2026CollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
  /**
   * Reference to the fragment with its subclass type, so that this class's fields can be reached
   * and cleared in unbind; a null value means this layer is already unbound.
   */
  private GhxmcjRoadMainten2026CollectFragment target;

  /**
   * Each clickable view is stored so unbind can remove its listener. The last three, nav, nav dh
   * and add width, have no fragment field, so these fields are the only references to them.
   */
  private View viewTxtSfykg;

  private View viewTxtSfthj;

  private View viewTxtSfwg;

  private View viewTxtSfqtzjxm;

  private View viewTxtLmlx;

  private View viewTxtBzxqx;

  private View viewTxtSfyz;

  private View viewSaveBtn;

  private View viewZancunBtn;

  private View viewNavTxt;

  private View viewNavTxtDh;

  private View viewAddWidth;

  public GhxmcjRoadMainten2026CollectFragment_ViewBinding(
      final GhxmcjRoadMainten2026CollectFragment target, View source) {
    // Runs the base binding against the same source first, so base-class views are assigned before
    // this class's. A missing required view in either layer throws IllegalStateException naming
    // the field from the description string.
    super(target, source);

    this.target = target;

    View view;
    // Non-clickable views are found and checked against the given class in one call. The map view
    // and title bar must be that custom class or a subclass, or the lookup throws.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    target.txtHcsj = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_hcsj_txt, "field 'txtHcsj'", TextView.class);
    // This field and the five others routed to sfOptions pass the clicked view itself, so
    // sfOptions must branch on v to tell the six fields apart.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_sfykg_txt, "field 'txtSfykg' and method 'sfOptions'");
    target.txtSfykg = Utils.castView(view, R.id.ghxmcj_rm26_sfykg_txt, "field 'txtSfykg'", TextView.class);
    viewTxtSfykg = view;
    // The debouncing wrapper ignores a click that arrives before an earlier one has been
    // processed, so one fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_sfthj_txt, "field 'txtSfthj' and method 'sfOptions'");
    target.txtSfthj = Utils.castView(view, R.id.ghxmcj_rm26_sfthj_txt, "field 'txtSfthj'", TextView.class);
    viewTxtSfthj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    target.txtSjjsdd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_thjyy_txt, "field 'txtSjjsdd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_sfwg_txt, "field 'txtSfwg' and method 'sfOptions'");
    target.txtSfwg = Utils.castView(view, R.id.ghxmcj_rm26_sfwg_txt, "field 'txtSfwg'", TextView.class);
    viewTxtSfwg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_sfqtzjxm_txt, "field 'txtSfqtzjxm' and method 'sfOptions'");
    target.txtSfqtzjxm = Utils.castView(view, R.id.ghxmcj_rm26_sfqtzjxm_txt, "field 'txtSfqtzjxm'", TextView.class);
    viewTxtSfqtzjxm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    // This is the only field routed to sfOptions2, so it is handled apart from the six sfOptions
    // fields.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_lmlx_txt, "field 'txtLmlx' and method 'sfOptions2'");
    target.txtLmlx = Utils.castView(view, R.id.ghxmcj_rm26_lmlx_txt, "field 'txtLmlx'", TextView.class);
    viewTxtLmlx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_bzxqx_txt, "field 'txtBzxqx' and method 'sfOptions'");
    target.txtBzxqx = Utils.castView(view, R.id.ghxmcj_rm26_bzxqx_txt, "field 'txtBzxqx'", TextView.class);
    viewTxtBzxqx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_sfyz_txt, "field 'txtSfyz' and method 'sfOptions'");
    target.txtSfyz = Utils.castView(view, R.id.ghxmcj_rm26_sfyz_txt, "field 'txtSfyz'", TextView.class);
    viewTxtSfyz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    target.txtSfnrbpcjh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_sfnrbpcjh_txt, "field 'txtSfnrbpcjh'", TextView.class);
    target.txtWtlx = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_wtlx_txt, "field 'txtWtlx'", TextView.class);
    target.layoutSjjsdd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_sjjsdd_lin, "field 'layoutSjjsdd'", LinearLayout.class);
    target.txtCjlc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_cjlc_txt, "field 'txtCjlc'", EditText.class);
    target.txtQdzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_qdzh_txt, "field 'txtQdzh'", EditText.class);
    target.txtZdzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_zdzh_txt, "field 'txtZdzh'", EditText.class);
    target.txtHyhcwt = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_hyhcwt_txt, "field 'txtHyhcwt'", EditText.class);
    target.txtXchcwt = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_xchcwt_txt, "field 'txtXchcwt'", EditText.class);
    // Save and zancun use separate handlers. Each is bound to a TextView used as a button, and
    // both handlers receive the clicked view.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_rm26_save_btn, "field 'mbtnSave'", TextView.class);
    viewSaveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_rm26_zancun_btn, "field 'mbtnZancun'", TextView.class);
    viewZancunBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zancunClick(v);
      }
    });
    // The add-image buttons, no-data texts and grid views come in parallel triples indexed 1 to 3.
    // They are bound here without listeners, so any click handling on them is set up elsewhere.
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_main_linear, "field 'mainLinear'", LinearLayout.class);
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_clear_guiji, "field 'clearGuiji'", TextView.class);
    // toLocx and toLoc take no arguments, so the listener drops v. This view and the next two are
    // bound for clicks only and assign no fragment field.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_nav_txt, "method 'toLocx'");
    viewNavTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLocx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_nav_txt_dh, "method 'toLoc'");
    viewNavTxtDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
    viewAddWidth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cjkw(v);
      }
    });
  }

  @Override
  public void unbind() {
    GhxmcjRoadMainten2026CollectFragment target = this.target;
    // Nulling this.target before any other work makes a second call fail here. Without this check,
    // the already-null stored views below would be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.txtHcsj = null;
    target.txtSfykg = null;
    target.txtSfthj = null;
    target.txtSjjsdd = null;
    target.txtSfwg = null;
    target.txtSfqtzjxm = null;
    target.txtLmlx = null;
    target.txtBzxqx = null;
    target.txtSfyz = null;
    target.txtSfnrbpcjh = null;
    target.txtWtlx = null;
    target.layoutSjjsdd = null;
    target.txtCjlc = null;
    target.txtQdzh = null;
    target.txtZdzh = null;
    target.txtHyhcwt = null;
    target.txtXchcwt = null;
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

    // Removing each listener breaks the view's hold on the anonymous listener that captures the
    // fragment; the binder's own reference is then nulled.
    viewTxtSfykg.setOnClickListener(null);
    viewTxtSfykg = null;
    viewTxtSfthj.setOnClickListener(null);
    viewTxtSfthj = null;
    viewTxtSfwg.setOnClickListener(null);
    viewTxtSfwg = null;
    viewTxtSfqtzjxm.setOnClickListener(null);
    viewTxtSfqtzjxm = null;
    viewTxtLmlx.setOnClickListener(null);
    viewTxtLmlx = null;
    viewTxtBzxqx.setOnClickListener(null);
    viewTxtBzxqx = null;
    viewTxtSfyz.setOnClickListener(null);
    viewTxtSfyz = null;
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

    // Called last so that the base binding clears its own views and listeners only after this
    // layer's are gone.
    super.unbind();
  }
}
