/*
 * Binds GhxmcjNcglwqgzCollectFragment to its layout with ButterKnife, on top of the bindings made
 * by GhxmcjBaseFragment_ViewBinding. The constructor first lets the superclass bind, then looks up
 * this fragment's views by resource id and stores them in its fields. Those views are a map, a
 * title bar, text and edit fields, image buttons, attachment lists and a scroll layout. Eight
 * views also get click listeners that forward to several fragment methods, and those views are
 * kept here so unbind can detach them before handing over to the superclass's unbind. Construction
 * and unbind each happen once per inflated view tree.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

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

public class GhxmcjNcglwqgzCollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
  /**
   * Typed as the subclass so the fields this class adds can be reached; a null value marks this
   * level's bindings as cleared.
   */
  private GhxmcjNcglwqgzCollectFragment target;

  /**
   * Each View field below refers to a view that got a click listener, so unbind can remove it.
   * navTxtView, navTxtDhView and addWidthView have no matching fragment field, so these are their
   * only references.
   */
  private View txtSfywgView;

  private View txtGzlxView;

  private View txtSjssnrView;

  private View btnSaveView;

  private View btnZancunView;

  private View navTxtView;

  private View navTxtDhView;

  private View addWidthView;

  public GhxmcjNcglwqgzCollectFragment_ViewBinding(GhxmcjNcglwqgzCollectFragment target,
      View source) {
    // If the superclass constructor throws, none of the lookups below run, and the fragment's own
    // fields stay unset.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent under source or the
    // view is not of the given class; the quoted text names the field in that message.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    // txtSfywg and txtGzlx both call sfOptions2, so that method has only clickedView to tell which
    // of the two was tapped.
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglwqgz_sfywg_txt, "field 'txtSfywg' and method 'sfOptions2'");
    target.txtSfywg = Utils.castView(view, R.id.ghxmcj_gcglwqgz_sfywg_txt, "field 'txtSfywg'", TextView.class);
    txtSfywgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sfOptions2(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_gzlx_txt, "field 'txtGzlx' and method 'sfOptions2'");
    target.txtGzlx = Utils.castView(view, R.id.ghxmcj_collect_gzlx_txt, "field 'txtGzlx'", TextView.class);
    txtGzlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sfOptions2(clickedView);
      }
    });
    target.editGzqhqlzxzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_gzqhqlzxzh_txt, "field 'editGzqhqlzxzh'", EditText.class);
    target.editGzqhqlqc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_gzqhqlqc_txt, "field 'editGzqhqlqc'", EditText.class);
    target.editGzhqlqk = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_gzhqlqk_txt, "field 'editGzhqlqk'", EditText.class);
    target.editSjjcgm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_sjjcgm_txt, "field 'editSjjcgm'", EditText.class);
    target.editSjgzlx = Utils.findRequiredViewAsType(source, R.id.ghxmcj_collect_sjgzlx_txt, "field 'editSjgzlx'", EditText.class);
    // txtSjssnr alone is routed to sfOptions rather than sfOptions2.
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_sjssnr_txt, "field 'txtSjssnr' and method 'sfOptions'");
    target.txtSjssnr = Utils.castView(view, R.id.ghxmcj_collect_sjssnr_txt, "field 'txtSjssnr'", TextView.class);
    txtSjssnrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sfOptions(clickedView);
      }
    });
    // The save and zancun views are cast to TextView, so any TextView subclass in the layout
    // passes. Each has its own handler, saveClick and zancunClick.
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglwqgz_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_gcglwqgz_save_btn, "field 'mbtnSave'", TextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglwqgz_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_gcglwqgz_zancun_btn, "field 'mbtnZancun'", TextView.class);
    btnZancunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.zancunClick(clickedView);
      }
    });
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_main_linear, "field 'mainLinear'", LinearLayout.class);
    // switch_record_gps and clearGuiji get no listeners here, so any reaction to them has to be
    // attached by the fragment itself.
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_gcglwqgz_clear_guiji, "field 'clearGuiji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglwqgz_nav_txt, "method 'toLocx'");
    navTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // toLocx takes no argument, so the clicked view is dropped; the second nav view calls a
        // different method, toLoc.
        target.toLocx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_gcglwqgz_nav_txt_dh, "method 'toLoc'");
    navTxtDhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toLoc();
      }
    });
    // Wired only to cjkw, which, unlike toLoc and toLocx, receives the clicked view.
    view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
    addWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cjkw(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy and early null make a repeated unbind throw before anything is cleared,
    // including the superclass's part.
    GhxmcjNcglwqgzCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.txtSfywg = null;
    target.txtGzlx = null;
    target.editGzqhqlzxzh = null;
    target.editGzqhqlqc = null;
    target.editGzhqlqk = null;
    target.editSjjcgm = null;
    target.editSjgzlx = null;
    target.txtSjssnr = null;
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

    // Each anonymous listener captures target, so a view still holding one would keep the fragment
    // reachable; removing it and nulling the field breaks both links.
    txtSfywgView.setOnClickListener(null);
    txtSfywgView = null;
    txtGzlxView.setOnClickListener(null);
    txtGzlxView = null;
    txtSjssnrView.setOnClickListener(null);
    txtSjssnrView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnZancunView.setOnClickListener(null);
    btnZancunView = null;
    navTxtView.setOnClickListener(null);
    navTxtView = null;
    navTxtDhView.setOnClickListener(null);
    navTxtDhView = null;
    addWidthView.setOnClickListener(null);
    addWidthView = null;

    // The superclass is unbound last, only after this class has cleared its own fields and
    // listeners.
    super.unbind();
  }
}
