/*
 * Extends a base binding to bind a bridge-collection form fragment: a map, a title bar, selection
 * text views, numeric-style edit texts, save and temporary-save buttons, three attachment areas
 * and navigation actions. The constructor first lets the base class bind its own views and then
 * does the lookups declared here. Each clickable view gets a debounced listener that calls the
 * fragment method named in its lookup description, and the view is kept so unbind() can detach it.
 * unbind() reverses this: it clears this class's fields and listeners, then calls the base
 * unbind().
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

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

public class GhxmcjBridge26FinishWqgzCollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
  /**
   * Typed as the concrete fragment so the fields and handlers declared here are reachable. It is
   * non-null until unbind(), which uses its null value to reject a second call.
   */
  private GhxmcjBridge26FinishWqgzCollectFragment target;

  /**
   * Each *Click field exists only so unbind() can detach the listener from that view. The last
   * three keep views that have no fragment field at all.
   */
  private View jsztClick;

  private View xcbhqkyjcbgsfyzClick;

  private View yqdwgmynbbyzClick;

  private View qlbhyjcbgbyzClick;

  private View wszxkgClick;

  private View gttjwctzbyzClick;

  private View jcgmgzlxyjhxdqkbyzClick;

  private View ssnryhtbyzClick;

  private View saveClick;

  private View zancunClick;

  private View navClick;

  private View navDhClick;

  private View addWidthClick;

  public GhxmcjBridge26FinishWqgzCollectFragment_ViewBinding(
      GhxmcjBridge26FinishWqgzCollectFragment target, View source) {
    // The base binding runs first, so base-class views are already bound when this class's lookups
    // start. If a base lookup throws, none of the lookups below run.
    super(target, source);

    this.target = target;

    View view;
    // Butter Knife's Utils lookups throw IllegalStateException on a missing id or a wrong view
    // type. This makes the layout and the fragment's field types a contract that is checked at
    // bind time.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    // This view is both stored on the fragment and wired to jsztOptions. The description string
    // names both and is used only in the exception message.
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_finish_jszt_txt, "field 'txtJszt' and method 'jsztOptions'");
    target.txtJszt = Utils.castView(view, R.id.ghxmcj_bridge26_finish_jszt_txt, "field 'txtJszt'", TextView.class);
    jsztClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jsztOptions(p0);
      }
    });
    // sfOptions is shared by seven text views, this one and the six that follow. The handler
    // receives the clicked view and must use it to tell which field it is filling.
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_finish_xcbhqkyjcbgsfyz_txt, "field 'txtXcbhqkyjcbgsfyz' and method 'sfOptions'");
    target.txtXcbhqkyjcbgsfyz = Utils.castView(view, R.id.ghxmcj_bridge26_finish_xcbhqkyjcbgsfyz_txt, "field 'txtXcbhqkyjcbgsfyz'", TextView.class);
    xcbhqkyjcbgsfyzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    // These six EditText fields take typed input and get no listener from this binding.
    target.txtGzqqlzxzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_finish_gzqqlzxzh_txt, "field 'txtGzqqlzxzh'", EditText.class);
    target.txtGzhqlzxzh = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_finish_gzhqlzxzh_txt, "field 'txtGzhqlzxzh'", EditText.class);
    target.txtGzqhzxzhzxjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_finish_gzqhzxzhzxjl_txt, "field 'txtGzqhzxzhzxjl'", EditText.class);
    target.txtGzhqlqc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_finish_gzhqlqc_txt, "field 'txtGzhqlqc'", EditText.class);
    target.txtGzhqlqk = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_finish_gzhqlqk_txt, "field 'txtGzhqlqk'", EditText.class);
    target.txtGzlx = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_finish_gzlx_txt, "field 'txtGzlx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_finish_yqdwgmynbbyz_txt, "field 'txtYqdwgmynbbyz' and method 'sfOptions'");
    target.txtYqdwgmynbbyz = Utils.castView(view, R.id.ghxmcj_bridge26_finish_yqdwgmynbbyz_txt, "field 'txtYqdwgmynbbyz'", TextView.class);
    yqdwgmynbbyzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_finish_qlbhyjcbgbyz_txt, "field 'txtQlbhyjcbgbyz' and method 'sfOptions'");
    target.txtQlbhyjcbgbyz = Utils.castView(view, R.id.ghxmcj_bridge26_finish_qlbhyjcbgbyz_txt, "field 'txtQlbhyjcbgbyz'", TextView.class);
    qlbhyjcbgbyzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_finish_wszxkg_txt, "field 'txtWszxkg' and method 'sfOptions'");
    target.txtWszxkg = Utils.castView(view, R.id.ghxmcj_bridge26_finish_wszxkg_txt, "field 'txtWszxkg'", TextView.class);
    wszxkgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_finish_gttjwctzbyz_txt, "field 'txtGttjwctzbyz' and method 'sfOptions'");
    target.txtGttjwctzbyz = Utils.castView(view, R.id.ghxmcj_bridge26_finish_gttjwctzbyz_txt, "field 'txtGttjwctzbyz'", TextView.class);
    gttjwctzbyzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_finish_jcgmgzlxyjhxdqkbyz_txt, "field 'txtJcgmgzlxyjhxdqkbyz' and method 'sfOptions'");
    target.txtJcgmgzlxyjhxdqkbyz = Utils.castView(view, R.id.ghxmcj_bridge26_finish_jcgmgzlxyjhxdqkbyz_txt, "field 'txtJcgmgzlxyjhxdqkbyz'", TextView.class);
    jcgmgzlxyjhxdqkbyzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_finish_ssnryhtbyz_txt, "field 'txtSsnryhtbyz' and method 'sfOptions'");
    target.txtSsnryhtbyz = Utils.castView(view, R.id.ghxmcj_bridge26_finish_ssnryhtbyz_txt, "field 'txtSsnryhtbyz'", TextView.class);
    ssnryhtbyzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    // Save and temporary-save call separate handlers. Both views are TextViews, and the debouncing
    // stops a quick double tap from triggering the same action twice.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_rm26_save_btn, "field 'mbtnSave'", TextView.class);
    saveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
    zancunClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zancunClick(p0);
      }
    });
    // Three parallel attachment groups follow, numbered 1 to 3. Each has an add button, a no-data
    // text and a RecyclerView, and the fragment pairs them by number.
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    // The scroll layout, main container, GPS-record switch and clear-track text are only stored
    // here. Any behaviour they have is wired by the fragment itself.
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_main_linear, "field 'mainLinear'", LinearLayout.class);
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_clear_guiji, "field 'clearGuiji'", TextView.class);
    // toLocx takes no arguments, so the clicked view is not passed on, unlike the other handlers
    // in this binding.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_nav_txt, "method 'toLocx'");
    navClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocx();
      }
    });
    // toLoc is a separate no-argument handler on its own view, so the two navigation texts start
    // different actions.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_nav_txt_dh, "method 'toLoc'");
    navDhClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
    // Bound only for its click, so the fragment has no field for this view and nothing is nulled
    // for it in unbind().
    view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
    addWidthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjkw(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the fragment's fields can still
    // be cleared below.
    GhxmcjBridge26FinishWqgzCollectFragment target = this.target;
    // A repeated unbind() fails here, before any listener view, already nulled, would be
    // dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every fragment field that this class's constructor assigned. The base class's fields
    // are left for super.unbind().
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.txtJszt = null;
    target.txtXcbhqkyjcbgsfyz = null;
    target.txtGzqqlzxzh = null;
    target.txtGzhqlzxzh = null;
    target.txtGzqhzxzhzxjl = null;
    target.txtGzhqlqc = null;
    target.txtGzhqlqk = null;
    target.txtGzlx = null;
    target.txtYqdwgmynbbyz = null;
    target.txtQlbhyjcbgbyz = null;
    target.txtWszxkg = null;
    target.txtGttjwctzbyz = null;
    target.txtJcgmgzlxyjhxdqkbyz = null;
    target.txtSsnryhtbyz = null;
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

    // Removes each listener, because its anonymous class keeps a reference to the fragment through
    // target, and then drops the view.
    jsztClick.setOnClickListener(null);
    jsztClick = null;
    xcbhqkyjcbgsfyzClick.setOnClickListener(null);
    xcbhqkyjcbgsfyzClick = null;
    yqdwgmynbbyzClick.setOnClickListener(null);
    yqdwgmynbbyzClick = null;
    qlbhyjcbgbyzClick.setOnClickListener(null);
    qlbhyjcbgbyzClick = null;
    wszxkgClick.setOnClickListener(null);
    wszxkgClick = null;
    gttjwctzbyzClick.setOnClickListener(null);
    gttjwctzbyzClick = null;
    jcgmgzlxyjhxdqkbyzClick.setOnClickListener(null);
    jcgmgzlxyjhxdqkbyzClick = null;
    ssnryhtbyzClick.setOnClickListener(null);
    ssnryhtbyzClick = null;
    saveClick.setOnClickListener(null);
    saveClick = null;
    zancunClick.setOnClickListener(null);
    zancunClick = null;
    navClick.setOnClickListener(null);
    navClick = null;
    navDhClick.setOnClickListener(null);
    navDhClick = null;
    addWidthClick.setOnClickListener(null);
    addWidthClick = null;

    // The base binding is released last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
