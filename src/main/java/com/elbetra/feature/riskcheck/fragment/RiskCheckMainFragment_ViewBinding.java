/*
 * Connects the fragment's @BindView fields to views in its inflated layout and later releases
 * them. The constructor looks up each view by id in the source view, checks its type, and stores
 * it on the fragment. unbind clears those same fields and may run only once per binding.
 */
package com.elbetra.feature.riskcheck.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.patrolchat.R;

/**
 * Holds the fragment only between construction and unbind. A null target marks the binding as
 * already released.
 */
public class RiskCheckMainFragment_ViewBinding implements Unbinder {
  private RiskCheckMainFragment target;

  /**
   * Each lookup is required: a missing id or a view of another class fails with an error naming
   * the field in the quoted string. The ids must match the fragment's annotations exactly.
   */
  public RiskCheckMainFragment_ViewBinding(RiskCheckMainFragment target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_title_bar, "field 'titleBarView'", CommonTitleBarView.class);
    target.linQl = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_ql, "field 'linQl'", LinearLayout.class);
    target.linSd = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_sd, "field 'linSd'", LinearLayout.class);
    target.linBp = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_bp, "field 'linBp'", LinearLayout.class);
    target.linFhbz = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_fhbz, "field 'linFhbz'", LinearLayout.class);
    target.linShytq = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_shytq, "field 'linShytq'", LinearLayout.class);
    target.linJcbdl = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_jcbdl, "field 'linJcbdl'", LinearLayout.class);
    target.linFhpsss = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_fhpsss, "field 'linFhpsss'", LinearLayout.class);
    target.linZhfxld = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_zhfxld, "field 'linZhfxld'", LinearLayout.class);
    target.linQlCount = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_ql_count, "field 'linQlCount'", TextView.class);
    target.linSdCount = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_sd_count, "field 'linSdCount'", TextView.class);
    target.linBpCount = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_bp_count, "field 'linBpCount'", TextView.class);
    // The label ids here differ from their field names, for example fhbs_count for linFhbzCount
    // and shymq_count for linShytqCount. They match the @BindView values in the fragment.
    target.linFhbzCount = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_fhbs_count, "field 'linFhbzCount'", TextView.class);
    target.linShytqCount = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_shymq_count, "field 'linShytqCount'", TextView.class);
    target.linJcbdlCount = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_jcbdl_count, "field 'linJcbdlCount'", TextView.class);
    target.linFhpsssCount = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_fhpsss_count, "field 'linFhpsssCount'", TextView.class);
    target.linZhfxldCount = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_zhfxld_count, "field 'linZhfxldCount'", TextView.class);
    // The ninth tile is bound last even though it is declared earlier. Lookup order has no effect
    // because each call is independent.
    target.linGzgljzyf = Utils.findRequiredViewAsType(source, R.id.riskcheck_main_gzgljzyf, "field 'linGzgljzyf'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RiskCheckMainFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding drops its own reference even though
    // the per-field clearing follows.
    this.target = null;

    // Nulling every view field stops the fragment from holding destroyed views. Any code that
    // touches these fields after unbind will see null.
    target.titleBarView = null;
    target.linQl = null;
    target.linSd = null;
    target.linBp = null;
    target.linFhbz = null;
    target.linShytq = null;
    target.linJcbdl = null;
    target.linFhpsss = null;
    target.linZhfxld = null;
    target.linQlCount = null;
    target.linSdCount = null;
    target.linBpCount = null;
    target.linFhbzCount = null;
    target.linShytqCount = null;
    target.linJcbdlCount = null;
    target.linFhpsssCount = null;
    target.linZhfxldCount = null;
    target.linGzgljzyf = null;
  }
}
