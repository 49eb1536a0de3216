/*
 * Wires the collect fragment's views to its fields and click handlers when it is constructed with
 * the fragment and its root view, and undoes that wiring in unbind. The constructor lets the
 * parent binding run first. It then looks up each required view by id, casts it to the field's
 * declared type and assigns it onto the target. For clickable views it also keeps the view in a
 * private field and attaches a DebouncingOnClickListener that forwards to a method on the target.
 * unbind nulls the target fields, detaches every stored listener and then delegates to the parent,
 * and it throws if called a second time.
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

/**
 * Extending the base fragment binding puts the parent's bindings first in the constructor and last
 * in unbind.
 */
public class GhxmcjBridge26FirstWqgzCollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
  /**
   * Held until unbind and set to null there; that null is how a repeated unbind is detected.
   */
  private GhxmcjBridge26FirstWqgzCollectFragment target;

  /**
   * Each of the *ClickView fields keeps a view that received a listener, so unbind can detach it;
   * views bound only as fields need no such reference.
   */
  private View jsztClickView;

  private View yqlsfyktClickView;

  private View sfszxdgClickView;

  private View sjjcgmyjhxdqkbyzClickView;

  private View sjgzlxyjhxdqkbyzClickView;

  private View sjshnrsfyjjgysbgyzClickView;

  private View saveClickView;

  private View zancunClickView;

  private View navClickView;

  private View navDhClickView;

  private View cjkwClickView;

  public GhxmcjBridge26FirstWqgzCollectFragment_ViewBinding(
      GhxmcjBridge26FirstWqgzCollectFragment target, View source) {
    // The parent binding runs before any lookup in this class.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted text only appears in that error message.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    // Reused for every view that needs both a field and a listener, so a single findRequiredView
    // lookup serves the castView assignment and the setOnClickListener call.
    View view;
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_jszt_txt, "field 'txtJszt' and method 'jsztOptions'");
    target.txtJszt = Utils.castView(view, R.id.ghxmcj_bridge26_first_jszt_txt, "field 'txtJszt'", TextView.class);
    jsztClickView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a rapid double tap
    // reaches jsztOptions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jsztOptions(v);
      }
    });
    // Inputs bound like this get no listener and no stored view; unbind only nulls the target
    // field.
    target.txtGzlx = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_first_gzlx_txt, "field 'txtGzlx'", EditText.class);
    // This and the next four text views all route to sfOptions, which receives the clicked view v
    // and must tell the five fields apart by it.
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_yqlsfykt_txt, "field 'txtYqlsfykt' and method 'sfOptions'");
    target.txtYqlsfykt = Utils.castView(view, R.id.ghxmcj_bridge26_first_yqlsfykt_txt, "field 'txtYqlsfykt'", TextView.class);
    yqlsfyktClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_sfszxdg_txt, "field 'txtSfszxdg' and method 'sfOptions'");
    target.txtSfszxdg = Utils.castView(view, R.id.ghxmcj_bridge26_first_sfszxdg_txt, "field 'txtSfszxdg'", TextView.class);
    sfszxdgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    target.txtGzqhzxzhzxjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_first_gzqhzxzhzxjl_txt, "field 'txtGzqhzxzhzxjl'", EditText.class);
    target.txtGzhqlqc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_first_gzhqlqc_txt, "field 'txtGzhqlqc'", EditText.class);
    target.txtGzhqlqk = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_first_gzhqlqk_txt, "field 'txtGzhqlqk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt, "field 'txtSjjcgmyjhxdqkbyz' and method 'sfOptions'");
    target.txtSjjcgmyjhxdqkbyz = Utils.castView(view, R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt, "field 'txtSjjcgmyjhxdqkbyz'", TextView.class);
    sjjcgmyjhxdqkbyzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt, "field 'txtSjgzlxyjhxdqkbyz' and method 'sfOptions'");
    target.txtSjgzlxyjhxdqkbyz = Utils.castView(view, R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt, "field 'txtSjgzlxyjhxdqkbyz'", TextView.class);
    sjgzlxyjhxdqkbyzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt, "field 'txtSjshnrsfyjjgysbgyz' and method 'sfOptions'");
    target.txtSjshnrsfyjjgysbgyz = Utils.castView(view, R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt, "field 'txtSjshnrsfyjjgysbgyz'", TextView.class);
    sjshnrsfyjjgysbgyzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    // The save and zancun buttons follow the same pattern: one lookup yields both the target field
    // and the view that carries the listener.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_rm26_save_btn, "field 'mbtnSave'", TextView.class);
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
    // The three attachment groups are bound as parallel sets indexed 1 to 3, each an add button,
    // an empty-state text and a RecyclerView, with no listeners attached here.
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
    // The GPS switch and clearGuiji are bound only as fields, so any listener on them has to be
    // set by the fragment itself.
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_clear_guiji, "field 'clearGuiji'", TextView.class);
    // From here on, views are bound for clicks only: the fragment gets no field for them, and the
    // stored click view is the only reference that remains.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_nav_txt, "method 'toLocx'");
    navClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // toLocx and toLoc take no argument, so the clicked view is not passed on, unlike cjkw
        // below.
        target.toLocx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_nav_txt_dh, "method 'toLoc'");
    navDhClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
    cjkwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cjkw(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so that the nulling below can still reach the
    // fragment.
    GhxmcjBridge26FirstWqgzCollectFragment target = this.target;
    // Guards against a second unbind, where the click-view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object itself lives on.
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.txtJszt = null;
    target.txtGzlx = null;
    target.txtYqlsfykt = null;
    target.txtSfszxdg = null;
    target.txtGzqhzxzhzxjl = null;
    target.txtGzhqlqc = null;
    target.txtGzhqlqk = null;
    target.txtSjjcgmyjhxdqkbyz = null;
    target.txtSjgzlxyjhxdqkbyz = null;
    target.txtSjshnrsfyjjgysbgyz = null;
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

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the target and the view may outlive this binding.
    jsztClickView.setOnClickListener(null);
    jsztClickView = null;
    yqlsfyktClickView.setOnClickListener(null);
    yqlsfyktClickView = null;
    sfszxdgClickView.setOnClickListener(null);
    sfszxdgClickView = null;
    sjjcgmyjhxdqkbyzClickView.setOnClickListener(null);
    sjjcgmyjhxdqkbyzClickView = null;
    sjgzlxyjhxdqkbyzClickView.setOnClickListener(null);
    sjgzlxyjhxdqkbyzClickView = null;
    sjshnrsfyjjgysbgyzClickView.setOnClickListener(null);
    sjshnrsfyjjgysbgyzClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    zancunClickView.setOnClickListener(null);
    zancunClickView = null;
    navClickView.setOnClickListener(null);
    navClickView = null;
    navDhClickView.setOnClickListener(null);
    navDhClickView = null;
    cjkwClickView.setOnClickListener(null);
    cjkwClickView = null;

    // The parent unbind runs last, mirroring the order of the constructor.
    super.unbind();
  }
}
