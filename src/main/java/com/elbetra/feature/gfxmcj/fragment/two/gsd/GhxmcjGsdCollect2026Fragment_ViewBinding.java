/*
 * Binds the fragment's collection form to the views inside a given root view and routes their
 * clicks back to fragment methods. The constructor first lets the base binding run, then looks up
 * each required view by id, casts it where a typed field is needed, and stores it on the fragment.
 * Views that carry a click handler are also kept in this object's own fields. unbind reverses the
 * work in a fixed order: it clears the fragment's fields, detaches every listener, and only then
 * hands off to the base class. It may be called only once per binding.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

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
 * Pairs one fragment instance with one inflated view tree; the parent class handles the views it
 * declares, and this class adds the ones specific to this form.
 */
public class GhxmcjGsdCollect2026Fragment_ViewBinding extends GhxmcjBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect that the bindings
   * were already cleared.
   */
  private GhxmcjGsdCollect2026Fragment target;

  /**
   * Each of the view fields below holds a view that received a click listener, so unbind can
   * remove that listener without looking the view up again.
   */
  private View viewSfkg;

  private View viewSfysgzym;

  private View viewSffq;

  private View viewSfypfqkjbyz;

  private View viewSfqxcjgj;

  private View viewSave;

  private View viewNavDh;

  private View viewNav;

  private View viewZancun;

  private View viewAddWidth;

  /**
   * Every id looked up here must exist in source. A missing one makes the required-view lookup
   * throw and name the field or method from the description string, so a layout change that drops
   * an id fails at bind time rather than later.
   */
  public GhxmcjGsdCollect2026Fragment_ViewBinding(final GhxmcjGsdCollect2026Fragment target,
      View source) {
    // Runs before any field assignment below, so the base-class views are bound first and a
    // failure there stops the constructor before this class touches the fragment.
    super(target, source);

    this.target = target;

    // A single scratch variable that is reused for each view that needs both a field and a
    // listener.
    View view;
    target.diseaseStatMapview = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_map_view, "field 'diseaseStatMapview'", GLJProjectMapViewPlus.class);
    target.gljTitleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_title_bar, "field 'gljTitleBarView'", GhxmcjTitleBarView.class);
    target.txtHcrq = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_hcrq_txt, "field 'txtHcrq'", TextView.class);
    // Views that also get a listener are found untyped first, then cast in a separate step,
    // because the raw View is needed both for the listener and for the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_sfkg_txt, "field 'txtSfkg' and method 'sfOptions'");
    target.txtSfkg = Utils.castView(view, R.id.ghxmcj_2026_collect_sfkg_txt, "field 'txtSfkg'", TextView.class);
    viewSfkg = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a quick double tap reaches the fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Five option views share this one handler, and the clicked view is passed along so
        // sfOptions can tell which field to update.
        target.sfOptions(v);
      }
    });
    target.txtDqjszt = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_dqjszt_txt, "field 'txtDqjszt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_sfysgzym_txt, "field 'txtSfysgzym' and method 'sfOptions'");
    target.txtSfysgzym = Utils.castView(view, R.id.ghxmcj_2026_collect_sfysgzym_txt, "field 'txtSfysgzym'", TextView.class);
    viewSfysgzym = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_sffq_txt, "field 'txtSffq' and method 'sfOptions'");
    target.txtSffq = Utils.castView(view, R.id.ghxmcj_2026_collect_sffq_txt, "field 'txtSffq'", TextView.class);
    viewSffq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    // The row container and its label are bound separately from the input, which lets the fragment
    // toggle or relabel the row without touching the text.
    target.linSjjsdd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_sjjsdd_lin, "field 'linSjjsdd'", LinearLayout.class);
    target.labelSjjsdd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_sjjsdd_label, "field 'labelSjjsdd'", TextView.class);
    target.etSjjsdd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_sjjsdd_txt, "field 'etSjjsdd'", EditText.class);
    target.labelSfsjxjsd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_sfsjxjsd_label, "field 'labelSfsjxjsd'", TextView.class);
    target.etSfsjxjsd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_sfsjxjsd_txt, "field 'etSfsjxjsd'", EditText.class);
    target.etQzd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_qzd_txt, "field 'etQzd'", EditText.class);
    target.etCjlc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_cjlc_txt, "field 'etCjlc'", EditText.class);
    target.etYzx = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_yzx_txt, "field 'etYzx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_sfypfqkjbyz_txt, "field 'txtSfypfqkjbyz' and method 'sfOptions'");
    target.txtSfypfqkjbyz = Utils.castView(view, R.id.ghxmcj_2026_collect_sfypfqkjbyz_txt, "field 'txtSfypfqkjbyz'", TextView.class);
    viewSfypfqkjbyz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    target.etLjjclm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_ljjclm_txt, "field 'etLjjclm'", EditText.class);
    target.txtQlgc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_qlgc_txt, "field 'txtQlgc'", TextView.class);
    target.txtSdgc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_sdgc_txt, "field 'txtSdgc'", TextView.class);
    // Bound with the type given in the call, whatever its prefix suggests; the field's declared
    // type has to accept a TextView.
    target.etSjwctz = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_sjwctz_txt, "field 'etSjwctz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_sfqxcjgj_txt, "field 'txtSfqxcjgj' and method 'sfOptions'");
    target.txtSfqxcjgj = Utils.castView(view, R.id.ghxmcj_2026_collect_sfqxcjgj_txt, "field 'txtSfqxcjgj'", TextView.class);
    viewSfqxcjgj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sfOptions(v);
      }
    });
    target.etWqxcjyy = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_wqxcjyy_txt, "field 'etWqxcjyy'", EditText.class);
    target.etCjwglc = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_cjwglc_txt, "field 'etCjwglc'", EditText.class);
    target.etLmkd6m = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_lmkd6m_txt, "field 'etLmkd6m'", EditText.class);
    target.etLmkd65m = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_lmkd6_5m_txt, "field 'etLmkd65m'", EditText.class);
    target.etLmkd7m = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_lmkd7m_txt, "field 'etLmkd7m'", EditText.class);
    target.etLmkd10m = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_lmkd10m_txt, "field 'etLmkd10m'", EditText.class);
    target.etLmkd15m = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_lmkd15m_txt, "field 'etLmkd15m'", EditText.class);
    target.etXjtdq = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_xjtdq_txt, "field 'etXjtdq'", EditText.class);
    target.etXjsd = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_xjsd_txt, "field 'etXjsd'", EditText.class);
    target.etJcgmyzx = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_collect_jcgmyzx_txt, "field 'etJcgmyzx'", EditText.class);
    // Bound as a plain View with no cast, so the layout may use any view class for this id.
    target.divisionView = Utils.findRequiredView(source, R.id.ghxmcj_2026_detail_base_info_division_view, "field 'divisionView'");
    // The cast only needs a TextView or a subclass of it, so the button's concrete class can
    // change in the layout as long as it still extends TextView.
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_save_btn, "field 'mbtnSave' and method 'saveClick'");
    target.mbtnSave = Utils.castView(view, R.id.ghxmcj_2026_collect_save_btn, "field 'mbtnSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick(v);
      }
    });
    // The second form button has its own handler, zancunClick, which is separate from saveClick.
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_zancun_btn, "field 'mbtnZancun' and method 'zancunClick'");
    target.mbtnZancun = Utils.castView(view, R.id.ghxmcj_2026_collect_zancun_btn, "field 'mbtnZancun'", TextView.class);
    viewZancun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.zancunClick(v);
      }
    });
    // Three parallel attachment groups, numbered 1 to 3. Each group has an add button, a no-data
    // text and a RecyclerView, and the fragment is expected to keep them in step by index.
    target.txtAddImg1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_detail_add_appendimg_1, "field 'txtAddImg1'", QMUIRoundButton.class);
    target.txtAddImg2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_detail_add_appendimg_2, "field 'txtAddImg2'", QMUIRoundButton.class);
    target.txtAddImg3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_detail_add_appendimg_3, "field 'txtAddImg3'", QMUIRoundButton.class);
    target.mNoDataTxt1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_detail_attach_no_data_txt_1, "field 'mNoDataTxt1'", TextView.class);
    target.mNoDataTxt2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_detail_attach_no_data_txt_2, "field 'mNoDataTxt2'", TextView.class);
    target.mNoDataTxt3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_detail_attach_no_data_txt_3, "field 'mNoDataTxt3'", TextView.class);
    target.mAppendGridView1 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_append_attach_gridview_1, "field 'mAppendGridView1'", RecyclerView.class);
    target.mAppendGridView2 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_append_attach_gridview_2, "field 'mAppendGridView2'", RecyclerView.class);
    target.mAppendGridView3 = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_append_attach_gridview_3, "field 'mAppendGridView3'", RecyclerView.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_scroll_down_layout, "field 'mScrollLayout'", ScrollLayout.class);
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_main_linear, "field 'mainLinear'", LinearLayout.class);
    // Unlike the other ids, this one has no screen prefix, so it must still be unique within the
    // inflated tree.
    target.switch_record_gps = Utils.findRequiredViewAsType(source, R.id.switch_record_gps, "field 'switch_record_gps'", Switch.class);
    target.clearGuiji = Utils.findRequiredViewAsType(source, R.id.ghxmcj_2026_mlxcl_clear_guiji, "field 'clearGuiji'", TextView.class);
    // The views from here down are bound only for their click handler; nothing is stored on the
    // fragment, and this class's own field is the only reference to them.
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_nav_txt, "method 'toLocx'");
    viewNav = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // toLocx and toLoc take no argument, so the clicked view is dropped, while cjkw below does
        // receive it.
        target.toLocx();
      }
    });
    view = Utils.findRequiredView(source, R.id.ghxmcj_2026_collect_nav_txt_dh, "method 'toLoc'");
    viewNavDh = view;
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

  /**
   * Releases everything the constructor attached. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    GhxmcjGsdCollect2026Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work so that if a later step throws, a retry fails fast at the
    // guard instead of running partway again.
    this.target = null;

    // After this point, fragment code that reads any of these fields gets null, so it must not
    // touch them once the binding is released.
    target.diseaseStatMapview = null;
    target.gljTitleBarView = null;
    target.txtHcrq = null;
    target.txtSfkg = null;
    target.txtDqjszt = null;
    target.txtSfysgzym = null;
    target.txtSffq = null;
    target.linSjjsdd = null;
    target.labelSjjsdd = null;
    target.etSjjsdd = null;
    target.labelSfsjxjsd = null;
    target.etSfsjxjsd = null;
    target.etQzd = null;
    target.etCjlc = null;
    target.etYzx = null;
    target.txtSfypfqkjbyz = null;
    target.etLjjclm = null;
    target.txtQlgc = null;
    target.txtSdgc = null;
    target.etSjwctz = null;
    target.txtSfqxcjgj = null;
    target.etWqxcjyy = null;
    target.etCjwglc = null;
    target.etLmkd6m = null;
    target.etLmkd65m = null;
    target.etLmkd7m = null;
    target.etLmkd10m = null;
    target.etLmkd15m = null;
    target.etXjtdq = null;
    target.etXjsd = null;
    target.etJcgmyzx = null;
    target.divisionView = null;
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

    // Each anonymous listener holds the final target parameter, so a view that outlives this call
    // would keep the fragment reachable unless its listener is removed here.
    viewSfkg.setOnClickListener(null);
    viewSfkg = null;
    viewSfysgzym.setOnClickListener(null);
    viewSfysgzym = null;
    viewSffq.setOnClickListener(null);
    viewSffq = null;
    viewSfypfqkjbyz.setOnClickListener(null);
    viewSfypfqkjbyz = null;
    viewSfqxcjgj.setOnClickListener(null);
    viewSfqxcjgj = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewZancun.setOnClickListener(null);
    viewZancun = null;
    viewNav.setOnClickListener(null);
    viewNav = null;
    viewNavDh.setOnClickListener(null);
    viewNavDh = null;
    viewAddWidth.setOnClickListener(null);
    viewAddWidth = null;

    // Called last, mirroring the constructor, so the base-class bindings are cleared only after
    // this class has released its own.
    super.unbind();
  }
}
