/*
 * Binds the seven EditText fields of an ArcYxfwssCollect to views by id and clears them on unbind.
 * The single-argument constructor uses the target as its own view root. unbind works once per
 * binding and throws on any later call.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcYxfwssCollect_ViewBinding implements Unbinder {
  private ArcYxfwssCollect target;

  public ArcYxfwssCollect_ViewBinding(ArcYxfwssCollect target) {
    this(target, target);
  }

  /**
   * Keeps target so that unbind can reach the same object later.
   */
  public ArcYxfwssCollect_ViewBinding(ArcYxfwssCollect target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or is not an EditText, so a layout
    // lacking any of the seven views fails at bind time.
    target.txtLxdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_yxfwss_lxdm, "field 'txtLxdm'", EditText.class);
    target.txtLxmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_yxfwss_lxmc, "field 'txtLxmc'", EditText.class);
    target.txtLdxlh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_yxfwss_ldxlh, "field 'txtLdxlh'", EditText.class);
    target.txtFwssbm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_yxfwss_fwssbm, "field 'txtFwssbm'", EditText.class);
    target.txtFwssmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_yxfwss_fwssmc, "field 'txtFwssmc'", EditText.class);
    target.txtZxzh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_yxfwss_zxzh, "field 'txtZxzh'", EditText.class);
    target.txtSzzqdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_yxfwss_szzqdm, "field 'txtSzzqdm'", EditText.class);
  }

  @Override
  public void unbind() {
    ArcYxfwssCollect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call is stopped at the guard above.
    this.target = null;

    target.txtLxdm = null;
    target.txtLxmc = null;
    target.txtLdxlh = null;
    target.txtFwssbm = null;
    target.txtFwssmc = null;
    target.txtZxzh = null;
    target.txtSzzqdm = null;
  }
}
