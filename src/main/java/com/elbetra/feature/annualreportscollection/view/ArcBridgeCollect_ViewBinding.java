/*
 * Connects each @BindView field of ArcBridgeCollect to its view in the inflated layout and later
 * clears those references. The two-argument constructor looks up every id under source and casts
 * the view to the field's type. ButterKnife's findRequiredViewAsType throws if an id is missing or
 * the type differs, and the quoted field name identifies which one. unbind sets the same eleven
 * fields and the stored target to null, so calling it a second time throws IllegalStateException.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcBridgeCollect_ViewBinding implements Unbinder {
  private ArcBridgeCollect target;

  /**
   * ArcBridgeCollect is itself a View, so it is both the object to fill and the root searched for
   * ids.
   */
  public ArcBridgeCollect_ViewBinding(ArcBridgeCollect target) {
    this(target, target);
  }

  public ArcBridgeCollect_ViewBinding(ArcBridgeCollect target, View source) {
    this.target = target;

    target.txtLxdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_lxdm, "field 'txtLxdm'", TextView.class);
    target.txtLxmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_lxmc, "field 'txtLxmc'", EditText.class);
    target.txtLdxlh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_ldxlh, "field 'txtLdxlh'", EditText.class);
    target.txtQlbm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_qlbm, "field 'txtQlbm'", EditText.class);
    target.txtQlmc = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_qlmc, "field 'txtQlmc'", EditText.class);
    target.txtZxzh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_zxzh, "field 'txtZxzh'", EditText.class);
    target.txtSzzqdm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_szzqdm, "field 'txtSzzqdm'", EditText.class);
    target.txtKjzh = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_kjzh, "field 'txtKjzh'", EditText.class);
    target.txtQlcd = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_qlcd, "field 'txtQlcd'", EditText.class);
    target.txtAkjfl = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_akjfl, "field 'txtAkjfl'", TextView.class);
    target.txtSbjgxs = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_bdrige_sbjgxs, "field 'txtSbjgxs'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is set to null, so its views can still be
    // cleared afterwards. A null field is the sign that unbind has already run.
    ArcBridgeCollect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLxdm = null;
    target.txtLxmc = null;
    target.txtLdxlh = null;
    target.txtQlbm = null;
    target.txtQlmc = null;
    target.txtZxzh = null;
    target.txtSzzqdm = null;
    target.txtKjzh = null;
    target.txtQlcd = null;
    target.txtAkjfl = null;
    target.txtSbjgxs = null;
  }
}
