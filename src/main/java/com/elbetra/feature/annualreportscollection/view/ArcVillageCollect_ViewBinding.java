/*
 * Wires the four widget fields of an ArcVillageCollect to views found by id under a source view,
 * and clears them again in unbind. The constructor must run before unbind, and unbind can succeed
 * only once for each binding object.
 */
package com.elbetra.feature.annualreportscollection.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbetra.patrolchat.R;

public class ArcVillageCollect_ViewBinding implements Unbinder {
  private ArcVillageCollect target;

  /**
   * Uses the target as its own view root, so the target's inflated layout must already contain
   * these ids.
   */
  public ArcVillageCollect_ViewBinding(ArcVillageCollect target) {
    this(target, target);
  }

  public ArcVillageCollect_ViewBinding(ArcVillageCollect target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view has another type.
    target.txtTdxz = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_xz_tdxz, "field 'txtTdxz'", TextView.class);
    target.txtSfytsjgl = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_xz_sfytsjgl, "field 'txtSfytsjgl'", TextView.class);
    target.txtDm = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_xz_dm, "field 'txtDm'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.annual_report_collection_xz_name, "field 'txtName'", EditText.class);
  }

  @Override
  public void unbind() {
    ArcVillageCollect target = this.target;
    // A second call fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTdxz = null;
    target.txtSfytsjgl = null;
    target.txtDm = null;
    target.txtName = null;
  }
}
