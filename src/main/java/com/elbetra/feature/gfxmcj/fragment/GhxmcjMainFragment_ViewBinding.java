/*
 * Looks up views in a fragment layout by resource id and stores them in the fragment's fields,
 * then clears those fields again on unbind. The constructor must run once the layout exists. Each
 * lookup throws if its view is absent or has another type, so a layout change that drops or
 * retypes an id fails at bind time instead of later. No click listeners are attached, so unbind
 * has only references to drop.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

public class GhxmcjMainFragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; unbind sets it to null to mark the binding as
   * spent.
   */
  private GhxmcjMainFragment target;

  public GhxmcjMainFragment_ViewBinding(GhxmcjMainFragment target, View source) {
    this.target = target;

    // Each string names the field for the exception message raised when the id is missing or the
    // view cannot be cast to the given class.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.linQl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_ql, "field 'linQl'", LinearLayout.class);
    target.linGsdjsxm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_gsdjsxm, "field 'linGsdjsxm'", LinearLayout.class);
    target.linXcl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_xcl, "field 'linXcl'", LinearLayout.class);
    target.linNcgl = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_ncgl, "field 'linNcgl'", LinearLayout.class);
    target.linJxhts = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_jxhts, "field 'linJxhts'", LinearLayout.class);
    target.linYhxm = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_yhxm, "field 'linYhxm'", LinearLayout.class);
    target.linQlCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_ql_count, "field 'linQlCount'", TextView.class);
    target.linBpCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_bp_count, "field 'linBpCount'", TextView.class);
    target.linShytqCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_shymq_count, "field 'linShytqCount'", TextView.class);
    target.linJcbdlCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_jcbdl_count, "field 'linJcbdlCount'", TextView.class);
    target.linZhfxldCount = Utils.findRequiredViewAsType(source, R.id.ghxmcj_main_zhfxld_count, "field 'linZhfxldCount'", TextView.class);
  }

  @Override
  public void unbind() {
    GhxmcjMainFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.linQl = null;
    target.linGsdjsxm = null;
    target.linXcl = null;
    target.linNcgl = null;
    target.linJxhts = null;
    target.linYhxm = null;
    target.linQlCount = null;
    target.linBpCount = null;
    target.linShytqCount = null;
    target.linJcbdlCount = null;
    target.linZhfxldCount = null;
  }
}
