/*
 * Connects a GhxmcjNcglxjqlFinish2026CollectFragment to its inflated layout, in addition to
 * whatever GhxmcjBaseFragment_ViewBinding binds; the parent constructor runs first and the parent
 * unbind runs last. Views the fragment only reads are assigned directly to its fields. Three views
 * are both assigned to fields and given click handlers, and three more only forward taps to
 * fragment methods. All six clickable views are also kept here so that unbind can strip their
 * listeners before everything is cleared.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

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

public class GhxmcjNcglxjqlFinish2026CollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
  /**
   * A reference of this class's own type, because the fields bound below belong to this fragment
   * class; unbind sets it to null so that a repeat call can be detected.
   */
  private GhxmcjNcglxjqlFinish2026CollectFragment target;

  private View sfyzTxt;

  private View saveBtn;

  private View zancunBtn;

  private View navTxt;

  private View navTxtDh;

  private View detailAddWidth;

  public GhxmcjNcglxjqlFinish2026CollectFragment_ViewBinding(GhxmcjNcglxjqlFinish2026CollectFragment target,
      View source) {
    // The parent binding runs before any lookup here, so if it throws, none of this class's fields
    // are set.
    super(target, source);

    this.target = target;

    View view;
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    target.mEdQc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_qc_txt, "field 'mEdQc'", EditText.class);
    target.mEdQk = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_qk_txt, "field 'mEdQk'", EditText.class);
    // For a view that is both a field and a click target, findRequiredView gets the plain view,
    // then castView checks that it is a TextView and otherwise throws IllegalStateException naming
    // txtSfyz; the same view object is kept in sfyzTxt so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfinish26_sfyz_txt, "field 'txtSfyz' and method 'sfOptions'");
    target.txtSfyz = Utils.castView(view, R.id.ghxmcj_gcglxjqlfinish26_sfyz_txt, "field 'txtSfyz'", TextView.class);
    sfyzTxt = view;
    // Forwards the tapped view to sfOptions; the debounce drops a second tap that arrives while
    // the first is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfinish26_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_gcglxjqlfinish26_save_btn, "field 'mbtnSave'", TextView.class);
    saveBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfinish26_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_gcglxjqlfinish26_zancun_btn, "field 'mbtnZancun'", TextView.class);
    zancunBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zancunClick(p0);
      }
    });

    // The three add-image buttons, no-data texts and attachment lists are bound by their 1, 2 and
    // 3 suffixes, so each index groups one button, one empty-state text and one RecyclerView.
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);

    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_main_linear, "field 'mainLinear'", LinearLayout.class);
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglxjqlfinish26_clear_guiji, "field 'clearGuiji'", TextView.class);
    // toLocx and toLoc take no arguments, so these two listeners drop the tapped view; the two ids
    // call different methods.
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfinish26_nav_txt, "method 'toLocx'");
    navTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglxjqlfinish26_nav_txt_dh, "method 'toLoc'");
    navTxtDh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
    // Unlike the other ids here, this one has no gcglxjqlfinish26 segment, so the layout must
    // contain a view with exactly this id or construction throws.
    view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
    detailAddWidth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjkw(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local so that the fields can be cleared after this.target is nulled.
    GhxmcjNcglxjqlFinish2026CollectFragment target = this.target;
    // A repeat call throws here, before super.unbind is reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.mEdQc = null;
    target.mEdQk = null;
    target.txtSfyz = null;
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

    // Listeners come off before the references are dropped, since each anonymous listener holds
    // the fragment.
    sfyzTxt.setOnClickListener(null);
    sfyzTxt = null;
    saveBtn.setOnClickListener(null);
    saveBtn = null;
    zancunBtn.setOnClickListener(null);
    zancunBtn = null;
    navTxt.setOnClickListener(null);
    navTxt = null;
    navTxtDh.setOnClickListener(null);
    navTxtDh = null;
    detailAddWidth.setOnClickListener(null);
    detailAddWidth = null;

    // The parent is unbound last, after this class has released its own views, which mirrors the
    // constructor where the parent binds first.
    super.unbind();
  }
}
