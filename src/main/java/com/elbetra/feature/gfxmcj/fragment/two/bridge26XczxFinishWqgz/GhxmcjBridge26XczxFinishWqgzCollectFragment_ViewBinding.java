/*
 * Binds the collect fragment's views from its inflated layout. The constructor first lets the base
 * binding fill its fields, then looks up each required view by id, stores it on the fragment and
 * attaches debounced click handlers that call back into the fragment. Views that carry a listener
 * are also kept in private fields so unbind can detach them. unbind nulls the fragment's fields,
 * then removes the listeners, then hands over to the base binding, and may run only once per
 * instance.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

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

public class GhxmcjBridge26XczxFinishWqgzCollectFragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected
   * and rejected.
   */
  private GhxmcjBridge26XczxFinishWqgzCollectFragment target;

  /**
   * This and the following ViewRef fields hold views only so unbind can remove the click listener
   * attached to each; every one is assigned exactly once in the constructor.
   */
  private View jsztViewRef;

  private View gzlxViewRef;

  private View yqlsfyktViewRef;

  private View sfszxdgViewRef;

  private View sjjcgmyjhxdqkbyzViewRef;

  private View sjgzlxyjhxdqkbyzViewRef;

  private View sjshnrsfyjjgysbgyzViewRef;

  private View saveViewRef;

  private View zancunViewRef;

  private View navViewRef;

  private View navDhViewRef;

  private View addWidthViewRef;

  public GhxmcjBridge26XczxFinishWqgzCollectFragment_ViewBinding(
      GhxmcjBridge26XczxFinishWqgzCollectFragment target, View source) {
    // The base binding runs first so fields declared on the base fragment are populated before
    // this class's own lookups; its unbind is correspondingly called last.
    super(target, source);

    this.target = target;

    // Reused for each view that needs both a field assignment and a listener; every lookup
    // overwrites it, and the handlers below call target directly rather than reading this
    // variable.
    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // class, so a layout change that drops or retypes one of these ids fails here at bind time
    // instead of leaving a null field.
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_rm26_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    // The description names both the field and the handler so a missing-view error says which
    // binding failed; the raw view is cast separately because it is also needed for the listener
    // and the ViewRef.
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_jszt_txt, "field 'txtJszt' and method 'jsztOptions'");
    target.txtJszt = Utils.castView(view, R.id.ghxmcj_bridge26_first_jszt_txt, "field 'txtJszt'", TextView.class);
    jsztViewRef = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been fully processed, and that gate is shared by all such listeners, so a rapid double tap
    // reaches jsztOptions once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jsztOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_gzlx_txt, "field 'txtGzlx' and method 'gzlxOptions'");
    target.txtGzlx = Utils.castView(view, R.id.ghxmcj_bridge26_first_gzlx_txt, "field 'txtGzlx'", TextView.class);
    gzlxViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gzlxOptions(p0);
      }
    });
    // This and the four sj/sfszxdg text views all route to the same sfOptions handler, which
    // receives the tapped view as its argument.
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_yqlsfykt_txt, "field 'txtYqlsfykt' and method 'sfOptions'");
    target.txtYqlsfykt = Utils.castView(view, R.id.ghxmcj_bridge26_first_yqlsfykt_txt, "field 'txtYqlsfykt'", TextView.class);
    yqlsfyktViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_sfszxdg_txt, "field 'txtSfszxdg' and method 'sfOptions'");
    target.txtSfszxdg = Utils.castView(view, R.id.ghxmcj_bridge26_first_sfszxdg_txt, "field 'txtSfszxdg'", TextView.class);
    sfszxdgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    // These three are EditText inputs with no listener, so they get no ViewRef field and unbind
    // only nulls them.
    target.txtGzqhzxzhzxjl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_first_gzqhzxzhzxjl_txt, "field 'txtGzqhzxzhzxjl'", EditText.class);
    target.txtGzhqlqc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_first_gzhqlqc_txt, "field 'txtGzhqlqc'", EditText.class);
    target.txtGzhqlqk = Utils.findRequiredViewAsType(source, R.id.ghxmcj_bridge26_first_gzhqlqk_txt, "field 'txtGzhqlqk'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt, "field 'txtSjjcgmyjhxdqkbyz' and method 'sfOptions'");
    target.txtSjjcgmyjhxdqkbyz = Utils.castView(view, R.id.ghxmcj_bridge26_first_sjjcgmyjhxdqkbyz_txt, "field 'txtSjjcgmyjhxdqkbyz'", TextView.class);
    sjjcgmyjhxdqkbyzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt, "field 'txtSjgzlxyjhxdqkbyz' and method 'sfOptions'");
    target.txtSjgzlxyjhxdqkbyz = Utils.castView(view, R.id.ghxmcj_bridge26_first_sjgzlxyjhxdqkbyz_txt, "field 'txtSjgzlxyjhxdqkbyz'", TextView.class);
    sjgzlxyjhxdqkbyzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt, "field 'txtSjshnrsfyjjgysbgyz' and method 'sfOptions'");
    target.txtSjshnrsfyjjgysbgyz = Utils.castView(view, R.id.ghxmcj_bridge26_first_sjshnrsfyjjgysbgyz_txt, "field 'txtSjshnrsfyjjgysbgyz'", TextView.class);
    sjshnrsfyjjgysbgyzViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sfOptions(p0);
      }
    });
    // castView accepts any TextView subclass for save and zancun; if the layout declares a view of
    // another class, binding fails here.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_rm26_save_btn, "field 'mbtnSave'", TextView.class);
    saveViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
    zancunViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zancunClick(p0);
      }
    });
    // Bound in three parallel sets numbered 1 to 3, each with an add button, a no-data label and a
    // grid; none of these gets a listener in this class.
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
    // The nav, nav_dh and add-width views only carry handlers, so nothing is stored on the
    // fragment for them; toLocx and toLoc take no argument while cjkw receives the clicked view.
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_nav_txt, "method 'toLocx'");
    navViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLocx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_rm26_nav_txt_dh, "method 'toLoc'");
    navDhViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLoc();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_detail_add_width, "method 'cjkw'");
    addWidthViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjkw(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // works and a repeated call sees null and throws.
    GhxmcjBridge26XczxFinishWqgzCollectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fragment's references to the views lets the view hierarchy be garbage
    // collected while the fragment instance itself stays alive.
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

    // Listeners are removed before the refs are nulled; each ref was set in the constructor, so
    // none is null on the first unbind.
    jsztViewRef.setOnClickListener(null);
    jsztViewRef = null;
    gzlxViewRef.setOnClickListener(null);
    gzlxViewRef = null;
    yqlsfyktViewRef.setOnClickListener(null);
    yqlsfyktViewRef = null;
    sfszxdgViewRef.setOnClickListener(null);
    sfszxdgViewRef = null;
    sjjcgmyjhxdqkbyzViewRef.setOnClickListener(null);
    sjjcgmyjhxdqkbyzViewRef = null;
    sjgzlxyjhxdqkbyzViewRef.setOnClickListener(null);
    sjgzlxyjhxdqkbyzViewRef = null;
    sjshnrsfyjjgysbgyzViewRef.setOnClickListener(null);
    sjshnrsfyjjgysbgyzViewRef = null;
    saveViewRef.setOnClickListener(null);
    saveViewRef = null;
    zancunViewRef.setOnClickListener(null);
    zancunViewRef = null;
    navViewRef.setOnClickListener(null);
    navViewRef = null;
    navDhViewRef.setOnClickListener(null);
    navDhViewRef = null;
    addWidthViewRef.setOnClickListener(null);
    addWidthViewRef = null;

    // Base fields are cleared last, mirroring the constructor, where the base binding ran first.
    super.unbind();
  }
}
